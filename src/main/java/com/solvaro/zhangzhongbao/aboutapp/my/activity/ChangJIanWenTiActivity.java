/*
 * Opens one fixed server page, the base URL joined with the question path, in the shared web-page
 * layout; the WebView is given only the URL, with no settings or client set here, and the back
 * button closes the screen.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.http.Url;

/**
 * 常见问题: shows the question page of the server (Url.INDEX_QUESTION).
 */
public class ChangJIanWenTiActivity extends BaseActy {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_page);
        ((TextView) findViewById(R.id.title)).setText("常见问题");
        findViewById(R.id.go_back).setOnClickListener(v -> finish());
        ((WebView) findViewById(R.id.web_view)).loadUrl(Url.URL_MAIN + Url.INDEX_QUESTION);
    }
}
