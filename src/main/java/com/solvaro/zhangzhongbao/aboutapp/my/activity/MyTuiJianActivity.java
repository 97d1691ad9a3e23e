/*
 * Builds the recommendation screen, which shows a description, an invite code and a QR image, and
 * shares a link to one of five platforms. onCreate binds the views and calls initData, which posts
 * one request, parses the reply with Gson and stores the share title, link, description and QR URL
 * in fields. Tapping the share icon opens a bottom popup, and all of its entries go through one
 * listener. Each platform entry calls showShare with an int constant and then closes the popup.
 * showShare reads only the stored fields, so the shared content is whatever the last successful
 * initData reply left there.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.content.Context;
import android.content.Intent;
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
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseSecondLevelActy;
import com.solvaro.zhangzhongbao.bean.OrcorerulBean;
import com.solvaro.zhangzhongbao.commons.PopupWindowHelper;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.http.Url;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 我的推荐活动（推荐码）
 */
public class MyTuiJianActivity extends BaseSecondLevelActy {

    @BindView(R.id.iv_er_wei_ma)
    ImageView mIvErWeiMa;
    @BindView(R.id.iv_share)
    ImageView mIvShare;
    @BindView(R.id.tv_yi_ji_num)
    TextView mTvYiJiNum;
    @BindView(R.id.tv_er_ji_num)
    TextView mTvErJiNum;
    @BindView(R.id.tv_des)
    TextView mTvDes;
    @BindView(R.id.tv_tui_jian_ma)
    TextView mTvTuiJianMa;
    /**
     * Set to this in onCreate and used as the context for inflating the popup, loading the QR
     * image and starting ShareSDK.
     */
    private Context mContext;
    /**
     * A new popup helper replaces this on every tap of the share icon; the shared listener always
     * dismisses the most recently created one.
     */
    private PopupWindowHelper popupWindowHelper;
    /**
     * Platform codes from the popup listener to showShare: 1 through 5 each select one SDK
     * platform, and any other value leaves the platform unset.
     */
    public static final int WEBCHAT = 1;
    public static final int WEBCHAT_FRIEND = 2;
    public static final int QQ_2 = 3;
    public static final int QZONE = 4;
    public static final int SINA = 5;
    /**
     * The four share fields stay null until initData gets a successful reply, and they keep their
     * last values if a later reload fails.
     */
    private String share_title;
    private String share_link;
    private String share_content;
    /**
     * QR image URL from the reply's user info; it is shown in mIvErWeiMa and is also the image
     * attached to every share.
     */
    private String qrcode;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_tui_jian);
        mContext = this;//context
        // Binding has to come after setContentView, because the generated binding looks views up
        // in the window's decor view.
        ButterKnife.bind(this);

        setToolbarTitle("我的推荐");

        // Loads the share data asynchronously, so the views are filled only after the reply
        // arrives.
        initData();
    }

    @OnClick({R.id.iv_er_wei_ma, R.id.iv_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_er_wei_ma:
                break;
            case R.id.iv_share:
                //弹出分享窗口
                showSharePopupWindow(this.mIvShare);
                break;
        }
    }

    /**
     * 弹出分享窗口
     */
    private void showSharePopupWindow(ImageView mIvShare) {
        // Inflated without a parent view, so the popup layout's root layout_* attributes are not
        // applied by this inflate call.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_share, null);
        popupWindowHelper = new PopupWindowHelper(view);
        // Shows the popup anchored to the share icon; the entry listeners are attached right
        // after, before the user can tap anything in it.
        popupWindowHelper.showFromBottom(mIvShare);
        view.findViewById(R.id.tv_wei_xin).setOnClickListener(clickListener);
        view.findViewById(R.id.tv_friend).setOnClickListener(clickListener);
        view.findViewById(R.id.tv_qzone).setOnClickListener(clickListener);
        view.findViewById(R.id.tv_qq).setOnClickListener(clickListener);
        view.findViewById(R.id.tv_weibo).setOnClickListener(clickListener);
        view.findViewById(R.id.iv_close).setOnClickListener(clickListener);
    }

    /**
     * 分享窗口点击事件
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_wei_xin://微信
                    showShare(WEBCHAT);
                    popupWindowHelper.dismiss();
                    break;
                case R.id.tv_friend://朋友圈
                    showShare(WEBCHAT_FRIEND);
                    popupWindowHelper.dismiss();
                    break;
                case R.id.tv_qzone://QQ空间
                    showShare(QZONE);
                    popupWindowHelper.dismiss();
                    break;
                case R.id.tv_qq://QQ
                    showShare(QQ_2);
                    popupWindowHelper.dismiss();
                    break;
                case R.id.tv_weibo://新浪微博
                    showShare(SINA);
                    popupWindowHelper.dismiss();
                    break;
                case R.id.iv_close:
                    popupWindowHelper.dismiss();
                    break;
            }
        }
    };

    /**
     * Posts to Url.URL_MAIN + Url.GETSHAREPAGE with no extra parameters. It fills the fields and
     * views only when the flag is "200" and the status is 1. For example, flag "200" with status 0
     * shows the server's msg in a toast and leaves all fields unchanged.
     */
    private void initData() {
        RequestParams requestParams = new RequestParams(Url.URL_MAIN + Url.GETSHAREPAGE);
        HttpUtils.post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                OrcorerulBean orcorerulBean = new Gson().fromJson(result, OrcorerulBean.class);
                if (orcorerulBean.getFlag().equals("200") && orcorerulBean.getResponse().getStatus() == 1) {
                    OrcorerulBean.ResponseBean.ContentBean content = orcorerulBean.getResponse().getContent();
                    share_title = content.getShare().getTitle();
                    share_link = content.getShare().getUrl();
                    share_content = content.getShare().getDesc();
                    qrcode = content.getUserinfo().getQrcode_url();
                    mTvDes.setText(share_content);
                    // The invite code is shown after a fixed label prefix.
                    mTvTuiJianMa.setText("推荐码：" + content.getUserinfo().getInvitecode());
                    ImageLoaderUtils.displayImage(mContext, qrcode, mIvErWeiMa);
                } else {
                    DToastUtil.toastS(MyTuiJianActivity.this, orcorerulBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A network failure shows a generic toast, and earlier share data stays in place.
                DToastUtil.toastS(MyTuiJianActivity.this, "加载失败，请检查网络后重试");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Starts ShareSDK and builds a new OnekeyShare on each call. share_link goes to the title URL,
     * the URL and the site URL, and share_content goes to both the text and the comment.
     */
    private void showShare(int index) {
        ShareSDK.initSDK(mContext);
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        oks.setTitle(share_title);
        oks.setTitleUrl(share_link);
        oks.setText(share_content);

        oks.setImageUrl(qrcode);

        oks.setUrl(share_link);

        oks.setComment(share_content);
        oks.setSiteUrl(share_link);

        // Maps the code to a platform; for example, index 3 (QQ_2) selects QQ.NAME.
        switch (index) {
            case WEBCHAT:
                oks.setPlatform(Wechat.NAME);
                break;
            case WEBCHAT_FRIEND:
                oks.setPlatform(WechatMoments.NAME);
                break;
            case QQ_2:
                oks.setPlatform(QQ.NAME);
                break;
            case QZONE:
                oks.setPlatform(QZone.NAME);
                break;
            case SINA:
                oks.setPlatform(SinaWeibo.NAME);
                break;
            default:
                break;
        }

        oks.show(mContext);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result for request code 1 reloads the share data, whatever the result code.
        if (requestCode == 1) {
            initData();
        }
    }
}
