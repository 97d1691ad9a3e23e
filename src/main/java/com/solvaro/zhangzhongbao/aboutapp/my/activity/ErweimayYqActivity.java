/*
 * Fetches the current user's invite code, name, avatar and QR image from the sharepage endpoint
 * and shows them, and lets the user share a link to one of five platforms. requst runs from
 * onCreate and, on success, stores the share data in sharebean. The share icon or tv_shaer opens a
 * bottom popup, and each platform item there calls showShare with one of the int constants.
 * showShare builds an OnekeyShare from sharebean. If sharing starts before a successful reply,
 * sharebean is still null and only the platform is set.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.OrcorerulBean;
import com.solvaro.zhangzhongbao.commons.PopupWindowHelper;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.views.CircleImageView;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class ErweimayYqActivity extends BaseActy {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.share)
    ImageView share;
    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.iv_erwei_iamg)
    CircleImageView iv_erwei_iamg;
    @BindView(R.id.iv_erwei_qrcodeurl)
    ImageView iv_erwei_qrcodeurl;
    @BindView(R.id.tv_erwei_name)
    TextView tv_erwei_name;
    @BindView(R.id.tv_erwei_code)
    TextView tv_erwei_code;
    private Context mContext;
    /**
     * Stays null until a reply with flag "200" and status 1; showShare checks for null before
     * reading it.
     */
    private OrcorerulBean.ResponseBean.ContentBean.ShareBean sharebean;
    private String code;
    /**
     * Platform selectors for showShare; a value outside 1 to 5 matches no case in its switch, so
     * no platform is set.
     */
    public final static int WEBCHAT = 1;
    public final static int WEBCHAT_FRIEND = 2;
    public final static int QQ_2 = 3;
    public final static int QZONE = 4;
    public final static int SINA = 5;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_erweimay_yq);
        ButterKnife.bind(this);
        mContext = this;
        title.setText("邀请码分享");
        share.setVisibility(View.VISIBLE);
        DisplayUtil.expandViewTouchDelegate(go_back, 40, 40, 40, 40);
        DisplayUtil.expandViewTouchDelegate(share, 40, 40, 40, 40);
        
        requst();
    }

    private void requst() {
        RequestParams requestParams = new RequestParams("https://api.example/app228.php/Member/sharepage");
        HttpUtils.post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                Logger.json(result);
                Gson gson = new Gson();
                OrcorerulBean orcorerulBean = gson.fromJson(result, OrcorerulBean.class);
                // Success needs both the string flag "200" and a response status of 1; a failure
                // at either level shows the server's msg.
                if (orcorerulBean.getFlag().equals("200")) {
                    if (orcorerulBean.getResponse().getStatus() == 1) {
                        sharebean = orcorerulBean.getResponse().getContent().getShare();
                        // The code, name, avatar and QR image all come from the userinfo object
                        // inside content.
                        tv_erwei_code.setText("邀请码：" + orcorerulBean.getResponse().getContent().getUserinfo().getInvitecode());
                        tv_erwei_name.setText(orcorerulBean.getResponse().getContent().getUserinfo().getName());
                        ImageLoaderUtils.displayImage(mContext, orcorerulBean.getResponse().getContent().getUserinfo().getAvatar(), iv_erwei_iamg);
                        ImageLoaderUtils.displayImage(mContext, orcorerulBean.getResponse().getContent().getUserinfo().getQrcode_url(), iv_erwei_qrcodeurl);
                    } else {
                        DToastUtil.toastS(ErweimayYqActivity.this, orcorerulBean.getMsg());
                    }
                } else {
                    DToastUtil.toastS(ErweimayYqActivity.this, orcorerulBean.getMsg());

                }


            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // After a failure the views keep their layout defaults, and sharebean stays null.
                DToastUtil.toastS(ErweimayYqActivity.this, "加载失败，请稍后重试");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });


    }

    @OnClick({R.id.go_back, R.id.share, R.id.tv_shaer})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.share:
                // The share icon and the tv_shaer text both anchor the popup to the share icon.
                showSharePopupWindow(share);
                break;
            case R.id.tv_shaer:
                showSharePopupWindow(share);
                break;
        }
    }

    private PopupWindowHelper popupWindowHelper;

    private void showSharePopupWindow(ImageView imageView) {
        // Each call inflates a new content view and replaces popupWindowHelper, so the listener
        // below dismisses the popup that was shown most recently.
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_share, null);
        popupWindowHelper = new PopupWindowHelper(contentView);
        popupWindowHelper.showFromBottom(imageView);
        View tv_wei_xin = contentView.findViewById(R.id.tv_wei_xin);
        tv_wei_xin.setOnClickListener(clickListener);
        View tv_friend = contentView.findViewById(R.id.tv_friend);
        tv_friend.setOnClickListener(clickListener);
        View tv_qzone = contentView.findViewById(R.id.tv_qzone);
        tv_qzone.setOnClickListener(clickListener);
        View tv_qq = contentView.findViewById(R.id.tv_qq);
        tv_qq.setOnClickListener(clickListener);
        View tv_weibo = contentView.findViewById(R.id.tv_weibo);
        tv_weibo.setOnClickListener(clickListener);
        View iv_close = contentView.findViewById(R.id.iv_close);
        iv_close.setOnClickListener(clickListener);
    }

    /**
     * Each platform item starts the share first and then dismisses the popup; iv_close only
     * dismisses it.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_wei_xin:
                    showShare(WEBCHAT);
                    popupWindowHelper.dismiss();
                    break;
                case R.id.tv_friend:
                    showShare(WEBCHAT_FRIEND);
                    popupWindowHelper.dismiss();
                    break;
                case R.id.tv_qzone:
                    showShare(QZONE);
                    popupWindowHelper.dismiss();
                    break;
                case R.id.tv_qq:
                    showShare(QQ_2);
                    popupWindowHelper.dismiss();
                    break;
                case R.id.tv_weibo:
                    showShare(SINA);
                    popupWindowHelper.dismiss();
                    break;
                case R.id.iv_close:
                    popupWindowHelper.dismiss();
                    break;
            }
        }
    };

    @SuppressWarnings("static-access")
    private void showShare(int pflt) {
        // The SDK is initialized again on every share rather than once per screen.
        ShareSDK.initSDK(mContext);
        OnekeyShare oks = new OnekeyShare();
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();
        // With sharebean present, the same url fills titleUrl, url and siteUrl, and desc is used
        // both as the text and as the comment.
        if (sharebean != null) {
            // title标题，微信、QQ和QQ空间等平台使用
            oks.setTitle(sharebean.getTitle());
            // titleUrl QQ和QQ空间跳转链接
            oks.setTitleUrl(sharebean.getUrl());
            // text是分享文本，所有平台都需要这个字段
            oks.setText(sharebean.getDesc());
            // 分享图片的网络地址
            oks.setImageUrl(sharebean.getImg());
            // url在微信、Wechat Moments和Wechat Favorites等平台中使用
            oks.setUrl(sharebean.getUrl());
            // comment是我对这条分享的评论，仅在人人网和QQ空间使用
            oks.setComment(sharebean.getDesc());

            // siteUrl是分享此内容的网站地址，仅在QQ空间使用
            oks.setSiteUrl(sharebean.getUrl());

        }
        // Maps the int constants to SDK platform names, so the share goes to that one platform.
        switch (pflt) {
            case WEBCHAT:
                oks.setPlatform(Wechat.NAME);
                break;
            case WEBCHAT_FRIEND:
                oks.setPlatform(WechatMoments.NAME);
                break;
            case QZONE:
                oks.setPlatform(QZone.NAME);
                break;
            case QQ_2:
                oks.setPlatform(QQ.NAME);
                break;
            case SINA:
                oks.setPlatform(SinaWeibo.NAME);
                break;

        }
        // 启动分享GUI
        oks.show(mContext);
    }
}
