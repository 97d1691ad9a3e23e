// Stand-in for the Tencent X5 browser SDK (not served): the X5 browser client. The stand-in WebView
// calls it from the system android.webkit.WebChromeClient of the WebView that shows the page.
package com.tencent.smtt.sdk;

import android.net.Uri;

public class WebChromeClient {

    /** What the page asks of a file chooser; the callers read none of it. */
    public static class FileChooserParams {
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }

    /** The X5 form for pages that ask for one file; the system WebView asks onShowFileChooser. */
    public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
        uploadFile.onReceiveValue(null);
    }

    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
        return false;
    }
}
