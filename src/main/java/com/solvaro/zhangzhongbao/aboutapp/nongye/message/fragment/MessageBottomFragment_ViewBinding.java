/*
 * Binds MessageBottomFragment to its inflated layout. The web view, progress bar and button are
 * found under source and stored in the fragment's fields, and button clicks forward to onclick.
 * unbind then clears those fields and the listener, once only.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.message.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tencent.smtt.sdk.WebView;
import com.solvaro.zhangzhongbao.R;

public class MessageBottomFragment_ViewBinding implements Unbinder {
  private MessageBottomFragment target;

  private View btnTransDataView;

  /**
   * There is no single-argument constructor, so the caller must pass the root view; the fragment
   * passes its inflated layout.
   */
  public MessageBottomFragment_ViewBinding(final MessageBottomFragment target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
    target.messagemall_progress = Utils.findRequiredViewAsType(source, R.id.messagemall_progress, "field 'messagemall_progress'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_trans_data, "field 'btn_trans_data' and method 'onclick'");
    target.btn_trans_data = Utils.castView(view, R.id.btn_trans_data, "field 'btn_trans_data'", Button.class);
    btnTransDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MessageBottomFragment target = this.target;
    // A second unbind throws here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.messagemall_progress = null;
    target.btn_trans_data = null;

    btnTransDataView.setOnClickListener(null);
    btnTransDataView = null;
  }
}
