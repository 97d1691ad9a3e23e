/*
 * Reads two extras. isArtist picks between the two toolbar titles, and the second is used when the
 * extra is absent. link is loaded into the WebView when present, and the WebView is destroyed in
 * onDestroy.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseSecondLevelActy;

/**
 * The page of an artist (ArtistListActivity, isArtist true) or an art adviser
 * (YiShuGuWenListActivity): shows the web page at the extra "link".
 */
public class ArtistDetailActivity extends BaseSecondLevelActy {

    WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artist_detail);
        ButterKnife.bind(this);
        setToolbarTitle(getIntent().getBooleanExtra("isArtist", false) ? "艺术家" : "艺术顾问");
        mWebView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of handing them
        // to another app.
        mWebView.setWebViewClient(new WebViewClient());
        String link = getIntent().getStringExtra("link");
        // Without a link the page stays blank.
        if (link != null) {
            mWebView.loadUrl(link);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Destroyed after super.onDestroy, once the activity no longer uses it.
        mWebView.destroy();
    }
}
