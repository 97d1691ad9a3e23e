/*
 * Connects ErweimayYqActivity's bound fields and its onClick handler to the views under a given
 * root. The constructor finds each required view by id and casts it into the activity's field, and
 * for go_back, share and tv_shaer it also attaches a listener that forwards to target.onClick. It
 * keeps those three views so that unbind can detach their listeners and clear every field it set.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.CircleImageView;

public class ErweimayYqActivity_ViewBinding implements Unbinder {
  private ErweimayYqActivity target;

  private View viewGoBack;
  private View viewShare;
  /**
   * tv_shaer has no field on the activity, so this reference exists only so unbind can remove its
   * listener.
   */
  private View viewShaer;

  public ErweimayYqActivity_ViewBinding(ErweimayYqActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public ErweimayYqActivity_ViewBinding(final ErweimayYqActivity target, View source) {
    this.target = target;

    View view;
    // Every lookup here is required, so the layout must contain all seven field ids plus tv_shaer,
    // or the constructor throws.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    viewGoBack = view;
    // The debouncing listener ignores a repeat click that follows too soon, so a quick double tap
    // on go_back calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.share, "field 'share' and method 'onClick'");
    target.share = Utils.castView(view, R.id.share, "field 'share'", ImageView.class);
    viewShare = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_erwei_iamg = Utils.findRequiredViewAsType(source, R.id.iv_erwei_iamg, "field 'iv_erwei_iamg'", CircleImageView.class);
    target.iv_erwei_qrcodeurl = Utils.findRequiredViewAsType(source, R.id.iv_erwei_qrcodeurl, "field 'iv_erwei_qrcodeurl'", ImageView.class);
    target.tv_erwei_name = Utils.findRequiredViewAsType(source, R.id.tv_erwei_name, "field 'tv_erwei_name'", TextView.class);
    target.tv_erwei_code = Utils.findRequiredViewAsType(source, R.id.tv_erwei_code, "field 'tv_erwei_code'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shaer, "method 'onClick'");
    viewShaer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ErweimayYqActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.go_back = null;
    target.share = null;
    target.iv_erwei_iamg = null;
    target.iv_erwei_qrcodeurl = null;
    target.tv_erwei_name = null;
    target.tv_erwei_code = null;

    // Removing the listeners drops the references from these views back to the activity.
    viewGoBack.setOnClickListener(null);
    viewGoBack = null;
    viewShare.setOnClickListener(null);
    viewShare = null;
    viewShaer.setOnClickListener(null);
    viewShaer = null;
  }
}
