/*
 * Shows an article page in a WebView and, once that page finishes loading, fetches and renders its
 * comment list, like state and share options. onCreate binds the views, then initviews copies the
 * launching Intent's extras into fields and starts the WebView. Its onPageFinished calls
 * enquryCommentData, which posts the article id and, on flag "200", fills the like badge and
 * comment count and builds a new list adapter. The like, comment-like, delete and post actions
 * each post to the server, then either update views in place or re-query the comments; a "401"
 * flag opens the login screen instead. The share popup maps its buttons to the platform constants
 * that showShare turns into a share target.
 */
package com.solvaro.zhangzhongbao.aboutapp.discover.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.solvaro.zhangzhongbao.aboutapp.my.activity.LoginActivityPassTYB;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.bean.NaviCommentBean;
import com.solvaro.zhangzhongbao.commons.PopupWindowHelper;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.views.AndroidBug54971Workaround;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 资讯详情页
 */
public class NaviDetailsActivity extends BaseActy {


    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.navi_details_web)
    WebView web_view;
    @BindView(R.id.navi_details_comment_list)
    RecyclerView navi_details_comment_list;
    @BindView(R.id.prissize_layout)
    RelativeLayout prissize_layout;
    @BindView(R.id.prissize_img)
    ImageView prissize_img;
    @BindView(R.id.prissize_num)
    TextView prissize_num;
    @BindView(R.id.comment_num_sum)
    TextView comment_num_sum;
    @BindView(R.id.edit_comment)
    EditText edit_comment;
    @BindView(R.id.share)
    ImageView share;
    /**
     * Set to this activity in initviews; dialogs, toasts, adapters, image loading and Intents all
     * use it, so it must be assigned before any request callback can run.
     */
    private Context mcontext;
    /**
     * id is the article id, sent as circles_id by the comment query, like and post requests;
     * detail_link is both the page loaded into the WebView and the link used when sharing, and
     * detail_title is the share title.
     */
    private String id, detail_link,detail_title;
    /**
     * Replaced by each successful comment query; it holds the like status, like count and comment
     * list of the latest response.
     */
    private NaviCommentBean.NaviCommentResponse response;
    /**
     * Reassigned to the list in every "200" response, so the adapter built in the same callback
     * always wraps the newest list, and convert's last-row check compares against that list.
     */
    private List<NaviCommentBean.NaviCommentResponse.NaviComment> naviCommentList = new ArrayList<>();
    /**
     * Share text and image address copied from the Intent extras and passed unchanged to the share
     * builder.
     */
    private String sharecontent,sharepictrue;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_navi_details);
        AndroidBug54971Workaround.assistActivity(findViewById(R.id.content));
        // The @BindView fields stay null until this bind call, so it must run before initviews
        // touches any of them.
        ButterKnife.bind(this);
        initviews();
    }


    private void initviews() {

        // Passes 60 for each of the four sides of the back button to the touch-delegate helper.
        DisplayUtil.expandViewTouchDelegate(go_back,60, 60, 60, 60);
        share.setVisibility(View.VISIBLE);
        mcontext = NaviDetailsActivity.this;


        // The launching Intent must carry an extras Bundle with these keys: "id", "detail_link",
        // "title", "sharecontent" and "sharepictrue"; getExtras() returns null when there are no
        // extras at all.
        id = getIntent().getExtras().getString("id");
        detail_link = getIntent().getExtras().getString("detail_link");
        detail_title = getIntent().getExtras().getString("title");
        sharecontent = getIntent().getExtras().getString("sharecontent");
        sharepictrue = getIntent().getExtras().getString("sharepictrue");



        title.setText("资讯详情");
        /*先加载webview获取页面布局，页面加载完成后再加载评论*/
        loadwebview(detail_link);
    }

    /**
     * Applies the settings and installs the client before loadUrl, so the onPageFinished hook is
     * in place before loading starts; the comment list depends on that hook, because nothing else
     * triggers the first comment query.
     */
    private void loadwebview(String detail_link) {

            web_view.getSettings().setJavaScriptEnabled(true);
            web_view.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
            web_view.getSettings().setDomStorageEnabled(true);  //设置本地DOM存储
            web_view.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);  //设置 缓存模式
            web_view.getSettings().setAllowFileAccess(false);  //设置不允许访问文件数据
            web_view.getSettings().setDatabaseEnabled(true);  //启用数据库
            web_view.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);  //允许JS自动打开窗口
            web_view.getSettings().setAllowFileAccess(false);
            web_view.getSettings().setSaveFormData(true);  //保存表单数据
            web_view.getSettings().setGeolocationEnabled(true);  //启用地理定位
            web_view.getSettings().setSupportZoom(true); //支持缩放
            web_view.getSettings().setBuiltInZoomControls(true);
            web_view.getSettings().setUseWideViewPort(true);  //使用宽视口
            web_view.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            web_view.getSettings().setLoadWithOverviewMode(true);  //与setUseWideViewPort配合，把页面缩放到屏幕宽度
            // A WebView can report onPageFinished more than once for one load, for example after a
            // redirect, and each report sends a new comment query that rebuilds the list. The
            // other overrides only call through to super.
            web_view.setWebViewClient(new WebViewClient(){
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    enquryCommentData();
                }

                @Override
                public void onLoadResource(WebView view, String url) {
                    super.onLoadResource(view, url);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }


                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                }
            });
            web_view.loadUrl(detail_link);

        }


    /**
     * Posts circles_id and parses the reply with Gson. Only a trimmed flag of "200" changes the
     * screen; any other flag is ignored without feedback, and only a transport error shows a
     * toast.
     */
    private void enquryCommentData() {
        RequestParams requestParams = new RequestParams("https://api.example/app228.php/Find/cirCommList");
        requestParams.addBodyParameter("circles_id", id);
        HttpUtils.post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {


                NaviCommentBean naviCommentBean = new Gson().fromJson(result, NaviCommentBean.class);

                if (naviCommentBean.getFlag().trim().equals("200")) {

                    response = naviCommentBean.getResponse();

                    naviCommentList = response.getComment();

                    // A like status of exactly "0" after trimming shows the unliked icon and
                    // background; null or any other value, for example "1", gets the liked style.
                    if (null != response.getCir_hit_sta() && response.getCir_hit_sta().trim().equals("0")) {

                        prissize_img.setImageResource(R.drawable.no_prisse_iv);
                        prissize_layout.setBackgroundResource(R.drawable.navi_details_unprissize_bg);

                    } else {

                        prissize_layout.setBackgroundResource(R.drawable.navi_details_prissize_bg);
                        prissize_img.setImageResource(R.drawable.prissize_iv);
                    }
                    // The like count is shown as the raw string from the server, with no parsing.
                    prissize_num.setText(response.getCir_hit_num());


                    //评论总数
                    comment_num_sum.setText("共" + naviCommentList.size() + "条评论");

                    //点击赞
                    prissize_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            naviDetailsPrissize();
                        }
                    });

                    // The layout manager and adapter are recreated on every query, so a delete or
                    // a new post refreshes the list by rebuilding it completely. Nested scrolling
                    // is turned off so the list does not scroll on its own inside its parent.
                    navi_details_comment_list.setLayoutManager(new LinearLayoutManager(mcontext));
                    navi_details_comment_list.setHasFixedSize(true);
                    navi_details_comment_list.setNestedScrollingEnabled(false);

                    // convert binds one comment row; it runs for each position shown and again
                    // whenever a recycled row is rebound.
                    CommonAdapter<NaviCommentBean.NaviCommentResponse.NaviComment> naviCommentAdapter = new CommonAdapter<NaviCommentBean.NaviCommentResponse.NaviComment>(mcontext, R.layout.navidetail_comment_item, naviCommentList) {
                        @Override
                        public void convert(ViewHolder viewHolder, final NaviCommentBean.NaviCommentResponse.NaviComment item) {

                            //头像 icon
                            ImageView icon_imageView = (ImageView) viewHolder.getConvertView().findViewById(R.id.comment_item_icon);
                            ImageLoaderUtils.displayImage(mcontext, item.getAvatar(), icon_imageView, R.drawable.icon_touxiang);


                            //用户名
                            viewHolder.setText(R.id.commenter_name, item.getNickname());


                            //评论的内容
                            viewHolder.setText(R.id.comment_content, item.getComment());

                            //点赞
                            final ImageView prissize_img = (ImageView) viewHolder.getConvertView().findViewById(R.id.prissize_img);
                            final TextView prissize_num = (TextView) viewHolder.getConvertView().findViewById(R.id.priss_num);
                            // "0" shows the unliked icon and "1" the liked one; null or any other
                            // value leaves whatever icon the recycled view already shows, while
                            // the count is always overwritten.
                            if (null != item.getHit_status() && item.getHit_status().trim().equals("0")) {
                                prissize_img.setImageResource(R.drawable.no_prisse_iv);

                            } else if (null != item.getHit_status() && item.getHit_status().trim().equals("1")) {
                                prissize_img.setImageResource(R.drawable.prissize_iv);
                            }
                            prissize_num.setText(item.getHitnum());
                            viewHolder.setOnClickListener(R.id.prissize_layout, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    commentPrissize(item, prissize_img, prissize_num);
                                }
                            });

                            //评论时间
                            viewHolder.setText(R.id.comment_time, item.getAdd_time());

                            //删除评论
                            if (item.getDel() == 0) {
                                viewHolder.setVisible(R.id.delate_comment, false);
                            } else {
                                viewHolder.setVisible(R.id.delate_comment, true);
                            }
                            viewHolder.setOnClickListener(R.id.delate_comment, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    showDelateDialog(item.getId());

                                }
                            });

                            //回复
                            if (null != item.getRevert() && !item.getRevert().trim().equals("")) {
                                viewHolder.setVisible(R.id.revert_layout, true);
                                viewHolder.setVisible(R.id.prissize_line, true);
                                viewHolder.setText(R.id.revert_content, item.getRevert().trim());
                            } else {
                                viewHolder.setVisible(R.id.prissize_line, false);
                                viewHolder.setVisible(R.id.revert_layout, false);
                            }

                            //底部分割边 只有最下面一条没有
                            if (naviCommentList.indexOf(item) == naviCommentList.size() - 1) {
                                viewHolder.setVisible(R.id.bottom_line, false);
                            } else {
                                viewHolder.setVisible(R.id.bottom_line, true);
                            }


                        }


                    };


                    navi_details_comment_list.setAdapter(naviCommentAdapter);


                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Shown only on a transport error; a parse failure or a non-"200" flag never
                // reaches this toast.
                Toast.makeText(mcontext, "评论加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * ButterKnife routes taps on these three ids here; push_button has no bound field and is only
     * wired through this handler.
     */
    @OnClick({R.id.go_back, R.id.push_button,R.id.share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.push_button:
                pushComment();
                break;
            case R.id.share:
                showSharePopupWindow(share);
                break;
        }

    }

    //资讯点赞
    private void naviDetailsPrissize() {
        RequestParams requestParams = new RequestParams("https://api.example/app228.php/Find/hitCircles");
        requestParams.addBodyParameter("circles_id", id);
        HttpUtils.post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);

                    if (jsonObject.getString("flag").trim().equals("1")) {


                        prissize_img.setImageResource(R.drawable.prissize_iv);
                        prissize_num.setText(jsonObject.getString("info"));

                        prissize_layout.setBackgroundResource(R.drawable.navi_details_prissize_bg);

                    } else if (jsonObject.getString("flag").trim().equals("2")) {


                        prissize_img.setImageResource(R.drawable.no_prisse_iv);
                        prissize_num.setText(jsonObject.getString("info"));

                        prissize_layout.setBackgroundResource(R.drawable.navi_details_unprissize_bg);


                    } else if (jsonObject.getString("flag").trim().equals("401")) {
                        Intent intent = new Intent(mcontext, LoginActivityPassTYB.class);
                        intent.putExtra("fromother", true);
                        startActivity(intent);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    //资讯评论点赞
    private void commentPrissize(NaviCommentBean.NaviCommentResponse.NaviComment item, final ImageView img, final TextView num) {

        RequestParams requestParams = new RequestParams("https://api.example/app228.php/Find/hitCirComm");
        requestParams.addBodyParameter("circles_comment_id", item.getId());
        HttpUtils.post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                Logger.json(result);
                try {
                    JSONObject jsonObject = new JSONObject(result);

                    if (jsonObject.getString("flag").trim().equals("1")) {

                        img.setImageResource(R.drawable.prissize_iv);
                        num.setText(jsonObject.getString("info"));


                    } else if (jsonObject.getString("flag").trim().equals("2")) {

                        img.setImageResource(R.drawable.no_prisse_iv);
                        num.setText(jsonObject.getString("info"));

                    } else if (jsonObject.getString("flag").trim().equals("401")) {
                        Intent intent = new Intent(mcontext, LoginActivityPassTYB.class);
                        intent.putExtra("fromother", true);
                        startActivity(intent);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    //删除评论
    private void showDelateDialog(final String id) {
        final Dialog dialog = new Dialog(mcontext, R.style.list_dialog_Style);
        View view = View.inflate(mcontext, R.layout.delate_comment_layout, null);
        dialog.setContentView(view);
        // Tapping outside the dialog closes it without deleting, just like the cancel button.
        dialog.setCanceledOnTouchOutside(true);


        final TextView confirm_btn = (TextView) view.findViewById(R.id.dialog_alert_ok_btn);
        final TextView cancle_btn = (TextView) view.findViewById(R.id.dialog_alert_canncel_btn);

        confirm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete request is asynchronous, so the dialog closes at once, before the
                // server replies.
                deleteMineComment(id);
                dialog.dismiss();
            }
        });

        cancle_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The dialog is 80% of the screen width, so on a 1080-pixel-wide screen lp.width becomes
        // (int) 864.0 = 864.
        lp.width = (int) (DisplayUtil.getScreenWidth(mcontext) * 0.8);
        dialogWindow.setAttributes(lp);
        dialog.show();


    }


    //删除评论接口
    private void deleteMineComment(String id) {
        RequestParams requestParams = new RequestParams("https://api.example/app228.php/Find/delComment");
        requestParams.addBodyParameter("id", id);
        HttpUtils.post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.getString("flag").trim().equals("1")) {

                        enquryCommentData();
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    //发表评论
    private void pushComment() {

        RequestParams requestParams = new RequestParams("https://api.example/app228.php/Find/cirComment");
        requestParams.addBodyParameter("circles_id", id);
        if (!edit_comment.getText().toString().trim().equals("")) {
            requestParams.addBodyParameter("comment", edit_comment.getText().toString());
        }
        HttpUtils.post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                try {
                    JSONObject jsonObject = new JSONObject(result);

                    if (jsonObject.getString("flag").equals("1")) {

                        // After a "1" flag, the list is re-queried, the input is cleared, and
                        // hintKbTwo is called.
                        navi_details_comment_list.setFocusable(true);

                        enquryCommentData();

                        edit_comment.setText("");
                        hintKbTwo();

                    } else if (jsonObject.getString("flag").equals("401")) {
                        Intent intent = new Intent(mcontext, LoginActivityPassTYB.class);
                        intent.putExtra("fromother", true);
                        startActivity(intent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Toast.makeText(mcontext, "评论发表失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * Replaced each time the share popup opens; clickListener always dismisses the most recently
     * created helper.
     */
    private PopupWindowHelper popupWindowHelper;

    /**
     * 分享弹框
     *
     * @param parent
     */
    private void showSharePopupWindow(ImageView parent) {
        View customView = LayoutInflater.from(mcontext).inflate(R.layout.layout_share,
                null, false);
        popupWindowHelper = new PopupWindowHelper(customView);
        popupWindowHelper.showFromBottom(parent);
        customView.findViewById(R.id.tv_wei_xin).setOnClickListener(clickListener);
        customView.findViewById(R.id.tv_friend).setOnClickListener(clickListener);
        customView.findViewById(R.id.tv_qzone).setOnClickListener(clickListener);
        customView.findViewById(R.id.tv_qq).setOnClickListener(clickListener);
        customView.findViewById(R.id.tv_weibo).setOnClickListener(clickListener);
        customView.findViewById(R.id.iv_close).setOnClickListener(clickListener);
    }


    //以下是弹框点击事件
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.tv_wei_xin:  //微信好友
                    showShare(WEBCHAT);
                    popupWindowHelper.dismiss();
                    break;
                case R.id.tv_friend:  //微信朋友圈
                    showShare(WEBCHAT_FRIEND);
                    popupWindowHelper.dismiss();
                    break;
                case R.id.tv_qzone: //QQ空间
                    showShare(QZONE);
                    popupWindowHelper.dismiss();
                    break;
                case R.id.tv_qq: //QQ好友
                    showShare(QQ_2);
                    popupWindowHelper.dismiss();
                    break;
                case R.id.tv_weibo: //新浪微博
                    showShare(SINA);
                    popupWindowHelper.dismiss();
                    break;
                case R.id.iv_close: //点击关闭按钮
                    popupWindowHelper.dismiss();
                    break;
            }

        }
    };

    /**
     * These values are used only by the switch in showShare; a value that matches none of them
     * sets no platform on the share builder.
     */
    public static final int WEBCHAT = 1;             //微信
    public static final int WEBCHAT_FRIEND = 2;      //微信朋友圈
    public static final int QQ_2 = 3;                //qq好友
    public static final int QZONE = 4;               //qq空间
    public static final int SINA = 5;                //新浪微博



    /**
     * Initializes the share SDK on each call, then builds a new share. A null or empty title is
     * replaced by an empty string. detail_link is used as the title link, the URL and the site
     * link, and sharecontent as both the text and the comment; only the platform differs between
     * the five share buttons.
     */
    private void showShare(int platformType) {
        ShareSDK.initSDK(mcontext);
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        oks.setTitle(TextUtils.isEmpty(detail_title) ? "" : detail_title);  // 分享标题
        oks.setTitleUrl(detail_link);  // 分享链接
        oks.setText(sharecontent);   //分享文本

        oks.setImageUrl(sharepictrue);

        oks.setUrl(detail_link);
        oks.setComment(sharecontent);
        oks.setSiteUrl(detail_link);

        switch (platformType) {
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

        }
        // 启动分享GUI
        oks.show(mcontext);


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
