/*
 * Binds NaviDetailsActivity's views from the layout rooted at source onto its fields. It routes
 * the go_back, share and push_button taps to its one onClick(View), which must tell them apart by
 * view id. unbind undoes this once: it clears the fields, detaches the three listeners and drops
 * the activity reference.
 */
package com.solvaro.zhangzhongbao.aboutapp.discover.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class NaviDetailsActivity_ViewBinding implements Unbinder {
  private NaviDetailsActivity target;

  private View goBackView;

  private View pushButtonView;

  private View shareView;

  public NaviDetailsActivity_ViewBinding(NaviDetailsActivity target) {
    // Uses the window's decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  public NaviDetailsActivity_ViewBinding(final NaviDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Throws with the quoted description if the layout lacks this id; the same view is then cast
    // for the field and kept for unbind.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    goBackView = view;
    // DebouncingOnClickListener ignores taps that follow too closely on one already being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.web_view = Utils.findRequiredViewAsType(source, R.id.navi_details_web, "field 'web_view'", WebView.class);
    target.navi_details_comment_list = Utils.findRequiredViewAsType(source, R.id.navi_details_comment_list, "field 'navi_details_comment_list'", RecyclerView.class);
    target.prissize_layout = Utils.findRequiredViewAsType(source, R.id.prissize_layout, "field 'prissize_layout'", RelativeLayout.class);
    target.prissize_img = Utils.findRequiredViewAsType(source, R.id.prissize_img, "field 'prissize_img'", ImageView.class);
    target.prissize_num = Utils.findRequiredViewAsType(source, R.id.prissize_num, "field 'prissize_num'", TextView.class);
    target.comment_num_sum = Utils.findRequiredViewAsType(source, R.id.comment_num_sum, "field 'comment_num_sum'", TextView.class);
    target.edit_comment = Utils.findRequiredViewAsType(source, R.id.edit_comment, "field 'edit_comment'", EditText.class);
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // push_button has no field on the activity; only its listener is bound and kept.
    view = Utils.findRequiredView(source, R.id.push_button, "method 'onClick'");
    pushButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NaviDetailsActivity target = this.target;
    // A second unbind fails here rather than touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.go_back = null;
    target.title = null;
    target.web_view = null;
    target.navi_details_comment_list = null;
    target.prissize_layout = null;
    target.prissize_img = null;
    target.prissize_num = null;
    target.comment_num_sum = null;
    target.edit_comment = null;
    target.share = null;

    // Listeners are removed so the views no longer reach the activity through them.
    goBackView.setOnClickListener(null);
    goBackView = null;
    pushButtonView.setOnClickListener(null);
    pushButtonView = null;
    shareView.setOnClickListener(null);
    shareView = null;
  }
}
