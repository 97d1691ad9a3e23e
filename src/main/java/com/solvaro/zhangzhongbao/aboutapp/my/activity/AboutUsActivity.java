/*
 * Shows a fixed web page in a WebView under a title bar, whose back button closes the screen.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.http.Url;

/**
 * 关于我们: shows the H5 page Url.web_about_us.
 */
public class AboutUsActivity extends BaseActy {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_page);
        ((TextView) findViewById(R.id.title)).setText("关于我们");
        // The back button finishes the activity rather than stepping back through the web view's
        // history.
        findViewById(R.id.go_back).setOnClickListener(v -> finish());
        ((WebView) findViewById(R.id.web_view)).loadUrl(Url.web_about_us);
    }
}
