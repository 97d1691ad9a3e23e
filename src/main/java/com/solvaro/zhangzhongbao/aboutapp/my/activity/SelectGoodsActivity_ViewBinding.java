/*
 * Binds the views of the goods-selection screen onto SelectGoodsActivity's fields and sends clicks
 * on four of them to its single onClick method. The constructor finds each id under a root view
 * and casts it to the field's type. It keeps each clickable view in its own private field so that
 * unbind can later detach the listener. unbind also clears the activity's view fields and may run
 * only once.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class SelectGoodsActivity_ViewBinding implements Unbinder {
  private SelectGoodsActivity target;

  private View view7f0902b1;

  private View view7f090b31;

  private View view7f09056b;

  private View view7f090b2e;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be set
   * or the required lookups below fail.
   */
  public SelectGoodsActivity_ViewBinding(SelectGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelectGoodsActivity_ViewBinding(final SelectGoodsActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception carrying the quoted description if the id is missing
    // or the view is not of the stated type.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    // Kept so unbind can remove this view's listener later.
    view7f0902b1 = view;
    // The listener captures target, so the view holds a reference to the activity until unbind
    // detaches it. Rapid repeated taps are debounced before onClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_selectgoods_name = Utils.findRequiredViewAsType(source, R.id.tv_selectgoods_name, "field 'tv_selectgoods_name'", TextView.class);
    target.tv_selectgoods_address = Utils.findRequiredViewAsType(source, R.id.tv_selectgoods_address, "field 'tv_selectgoods_address'", TextView.class);
    target.recy_selectgoods = Utils.findRequiredViewAsType(source, R.id.recy_selectgoods, "field 'recy_selectgoods'", RecyclerView.class);
    target.tv_selectgoods_phone = Utils.findRequiredViewAsType(source, R.id.tv_selectgoods_phone, "field 'tv_selectgoods_phone'", TextView.class);
    target.ed_selectgoods_code = Utils.findRequiredViewAsType(source, R.id.ed_selectgoods_code, "field 'ed_selectgoods_code'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_selectgoods_sendcode, "field 'tv_selectgoods_sendcode' and method 'onClick'");
    target.tv_selectgoods_sendcode = Utils.castView(view, R.id.tv_selectgoods_sendcode, "field 'tv_selectgoods_sendcode'", TextView.class);
    view7f090b31 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view and tv_selectgoods_give have no activity field and serve only as click sources, so
    // onClick must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.ly_selectgoods_address, "method 'onClick'");
    view7f09056b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selectgoods_give, "method 'onClick'");
    view7f090b2e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SelectGoodsActivity target = this.target;
    // A second call fails here because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.go_back = null;
    target.tv_selectgoods_name = null;
    target.tv_selectgoods_address = null;
    target.recy_selectgoods = null;
    target.tv_selectgoods_phone = null;
    target.ed_selectgoods_code = null;
    target.tv_selectgoods_sendcode = null;

    // Removing each listener drops the view's reference to the captured activity, which the
    // cleared fields alone would not do.
    view7f0902b1.setOnClickListener(null);
    view7f0902b1 = null;
    view7f090b31.setOnClickListener(null);
    view7f090b31 = null;
    view7f09056b.setOnClickListener(null);
    view7f09056b = null;
    view7f090b2e.setOnClickListener(null);
    view7f090b2e = null;
  }
}
