/*
 * Opens a web form for adding or editing a demand entry in a CommWebView. onCreate reads the "Id"
 * and page-type extras, picks the title and URL for add or edit mode, and loadWebView loads that
 * URL with a JavaScript bridge named "android" and a callback that shows a progress dialog at
 * start and hides it once progress passes 80. The page leaves through openMyDemandList, which
 * opens the demand list and closes this screen.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.utils.L;
import com.solvaro.zhangzhongbao.views.webview.CommWebView;
import com.solvaro.zhangzhongbao.views.webview.WebViewCallback;

public class DemandOrderEditOrAddH5Activity extends BaseActy implements View.OnClickListener {

    @BindView(R.id.webview)
    CommWebView webview;
    @BindView(R.id.iv_common_back)
    ImageView iv_common_back;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;

    public static String pageTypeTag = "pageTypeTag";

    private String id;
    /**
     * Starts as edit but is replaced by the intent extra in onCreate.
     */
    private String pageType = IPapeType.edit;
    private Context mContext;
    private String curUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_demand_order_edit);
        ButterKnife.bind(this);
        setImmersePaddingTop();
        mContext = this;

        id = getIntent().getStringExtra("Id");
        pageType = getIntent().getStringExtra(pageTypeTag);
        // Only the exact value "add" selects add mode; the add URL carries pageType and token,
        // while any other value gives the edit URL, which also carries id, for example
        // pageType=edit&id=42.
        if (pageType.equals(IPapeType.add)) {
            tv_common_title.setText("发布需求");
            curUrl = "https://app.example/h5/addDemandGoods?pageType=" + pageType + "&token=" + getToken();
        } else {
            tv_common_title.setText("编辑需求");
            curUrl = "https://app.example/h5/addDemandGoods?pageType=" + pageType + "&id=" + id + "&token=" + getToken();
        }

        loadWebView(curUrl);

    }

    private void loadWebView(String curUrl) {
        // The setters return the view itself, so the URL, bridge and callback are chained in one
        // statement.
        webview.setCurWebUrl(curUrl)
                .addJavascriptInterface(new AndroidtoJs(), "android")
                .startCallback(new WebViewCallback() {
                    @Override
                    public void onStart() {
                        startProgressDialog();
                    }

                    @Override
                    public void onProgress(int i) {
                        // Progress 81 hides the dialog and 80 does not; every later report above
                        // 80 calls stopProgressDialog again.
                        if (i > 80)
                            stopProgressDialog();
                    }

                    @Override
                    public void onError(int errorCode, String description, String failingUrl) {
                        super.onError(errorCode, description, failingUrl);
                        // Load errors are only logged after the default handling; the page stays
                        // as the WebView left it.
                        L.e(errorCode + " \t" + description + "\t" + failingUrl);
                    }

                    @Override
                    public void onPageFinished(String url) {
                        super.onPageFinished(url);
                        L.e("打印---：" + url);
                    }
                });

    }


    /**
     * The back button closes the screen without telling the page.
     */
    @OnClick({R.id.iv_common_back})
    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_common_back) {
            finish();
        }
    }

    private class AndroidtoJs {

        // 定义JS需要调用的方法
        @JavascriptInterface
        public void openMyDemandList() {
            // 被JS调用的方法
            startActivity(new Intent(mContext, MyDemandActivity.class));
            finish();
        }
    }

    /**
     * The values of the page-type extra; they also appear in the URL as the pageType parameter.
     */
    public interface IPapeType {
        String add = "add";
        String edit = "edit";
    }
}
