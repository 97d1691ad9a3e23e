/*
 * Wires the certification screen's views into fields of MyCertificationActivity. Clicks on the
 * back icon, the three rl_certifi rows and the submit button all go to the activity's single
 * onClick, which tells them apart by view id. The constructor looks up every view once, and a
 * missing id or wrong view type stops it with an error from ButterKnife's Utils. unbind reverses
 * that work and can run only once. Each field set in the constructor must be nulled in unbind, and
 * each view held in a view7f field must have its listener removed there.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class MyCertificationActivity_ViewBinding implements Unbinder {
  private MyCertificationActivity target;

  /**
   * Each view7f field keeps one click target so unbind can detach its listener; the four fields
   * below do the same for the other click targets.
   */
  private View view7f090384;

  private View view7f09078f;

  private View view7f090790;

  private View view7f090791;

  private View view7f090105;

  /**
   * Uses the window's decor view as the search root, so the ids are found anywhere in the activity
   * window; this must run after setContentView or every lookup fails.
   */
  public MyCertificationActivity_ViewBinding(MyCertificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyCertificationActivity_ViewBinding(final MyCertificationActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not of the given class; the
    // quoted string names the member in that error message.
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    target.et_real_name = Utils.findRequiredViewAsType(source, R.id.et_real_name, "field 'et_real_name'", EditText.class);
    target.et_id_no = Utils.findRequiredViewAsType(source, R.id.et_id_no, "field 'et_id_no'", EditText.class);
    target.ll_certifi_1 = Utils.findRequiredViewAsType(source, R.id.ll_certifi_1, "field 'll_certifi_1'", LinearLayout.class);
    target.ll_certifi_2 = Utils.findRequiredViewAsType(source, R.id.ll_certifi_2, "field 'll_certifi_2'", LinearLayout.class);
    target.ll_certifi_3 = Utils.findRequiredViewAsType(source, R.id.ll_certifi_3, "field 'll_certifi_3'", LinearLayout.class);
    target.iv_certifi_1 = Utils.findRequiredViewAsType(source, R.id.iv_certifi_1, "field 'iv_certifi_1'", ImageView.class);
    target.iv_certifi_2 = Utils.findRequiredViewAsType(source, R.id.iv_certifi_2, "field 'iv_certifi_2'", ImageView.class);
    target.iv_certifi_3 = Utils.findRequiredViewAsType(source, R.id.iv_certifi_3, "field 'iv_certifi_3'", ImageView.class);
    // Click targets are fetched as plain Views because only setOnClickListener is needed; the
    // debouncing listener ignores repeat taps that arrive before it re-enables, then passes the
    // tapped view so onClick can switch on its id.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "method 'onClick'");
    view7f090384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_certifi_1, "method 'onClick'");
    view7f09078f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_certifi_2, "method 'onClick'");
    view7f090790 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_certifi_3, "method 'onClick'");
    view7f090791 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // The submit button shares the same onClick entry, so the activity's handler needs a case for
    // btn_sumbit to react to it.
    view = Utils.findRequiredView(source, R.id.btn_sumbit, "method 'onClick'");
    view7f090105 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyCertificationActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding is single-use.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The listeners captured the constructor's final parameter, not this field, so clearing it
    // does not silence them; they are removed explicitly below.
    this.target = null;

    target.tv_common_title = null;
    target.et_real_name = null;
    target.et_id_no = null;
    target.ll_certifi_1 = null;
    target.ll_certifi_2 = null;
    target.ll_certifi_3 = null;
    target.iv_certifi_1 = null;
    target.iv_certifi_2 = null;
    target.iv_certifi_3 = null;

    // Removing each listener drops the reference to the activity that the anonymous listener held
    // through the view.
    view7f090384.setOnClickListener(null);
    view7f090384 = null;
    view7f09078f.setOnClickListener(null);
    view7f09078f = null;
    view7f090790.setOnClickListener(null);
    view7f090790 = null;
    view7f090791.setOnClickListener(null);
    view7f090791 = null;
    view7f090105.setOnClickListener(null);
    view7f090105 = null;
  }
}
