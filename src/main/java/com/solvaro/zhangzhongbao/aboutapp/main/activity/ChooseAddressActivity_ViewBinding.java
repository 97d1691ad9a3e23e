/*
 * Binds ChooseAddressActivity's five view fields from its layout and routes clicks on btn_add,
 * save and go_back to the activity's onClick through debounced listeners. Those three views are
 * also kept here, so unbind() can remove their listeners after nulling the activity's fields.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.PullToRefreshRecyclerView;

public class ChooseAddressActivity_ViewBinding implements Unbinder {
  private ChooseAddressActivity target;

  /**
   * Each view that gets a listener is stored in its own field, so unbind can detach it even after
   * the activity's fields are nulled.
   */
  private View view7f0900dc;

  private View view7f0907e3;

  private View view7f0902b1;

  public ChooseAddressActivity_ViewBinding(ChooseAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseAddressActivity_ViewBinding(final ChooseAddressActivity target, View source) {
    this.target = target;

    View view;
    target.pull_to_recyclerview = Utils.findRequiredViewAsType(source, R.id.pull_to_recyclerview, "field 'pull_to_recyclerview'", PullToRefreshRecyclerView.class);
    // btn_add is both a field (mBtnAdd) and a click target. It is looked up once, cast into the
    // field, and also stored for unbinding.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'mBtnAdd' and method 'onClick'");
    target.mBtnAdd = Utils.castView(view, R.id.btn_add, "field 'mBtnAdd'", Button.class);
    view7f0900dc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The view with id save is bound to the field manage. Binding goes by id and field name as
    // given here, so the two need not match.
    view = Utils.findRequiredView(source, R.id.save, "field 'manage' and method 'onClick'");
    target.manage = Utils.castView(view, R.id.save, "field 'manage'", TextView.class);
    view7f0907e3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    view7f0902b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseAddressActivity target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pull_to_recyclerview = null;
    target.mBtnAdd = null;
    target.title = null;
    target.manage = null;
    target.go_back = null;

    view7f0900dc.setOnClickListener(null);
    view7f0900dc = null;
    view7f0907e3.setOnClickListener(null);
    view7f0907e3 = null;
    view7f0902b1.setOnClickListener(null);
    view7f0902b1 = null;
  }
}
