// Stand-in for the Tencent X5 browser SDK (not served): the X5 form of android.webkit.ValueCallback.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> extends android.webkit.ValueCallback<T> {
}
