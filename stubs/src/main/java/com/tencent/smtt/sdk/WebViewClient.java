// Stand-in for the Tencent X5 browser SDK (not served): the X5 page client. The stand-in WebView calls
// it from the system android.webkit.WebViewClient of the WebView that shows the page.
package com.tencent.smtt.sdk;

public class WebViewClient {

    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return false;
    }

    public void onPageFinished(WebView view, String url) {
    }
}
