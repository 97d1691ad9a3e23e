/*
 * Connects LiveTelPayActivity's annotated fields to views in its layout and sends clicks on five
 * views to the activity's onClick. It keeps those five views so unbind can detach their listeners.
 * The one-argument constructor searches the window's decor view. unbind clears the fields and
 * listeners and may be called only once.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class LiveTelPayActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private LiveTelPayActivity target;

  /**
   * This and the next four fields are held only so unbind can remove their click listeners.
   */
  private View viewCommonBack;

  private View viewPayList;

  private View viewHelpCenter;

  private View viewPhoneAccount;

  private View viewButtonContract;

  @UiThread
  public LiveTelPayActivity_ViewBinding(LiveTelPayActivity target) {
    // Uses the whole window as the search root for every view id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LiveTelPayActivity_ViewBinding(final LiveTelPayActivity target, View source) {
    this.target = target;

    View view;
    // A "required" lookup raises an error naming the field when the id is absent from the layout.
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'iv_common_back' and method 'onClick'");
    target.iv_common_back = Utils.castView(view, R.id.iv_common_back, "field 'iv_common_back'", ImageView.class);
    viewCommonBack = view;
    // The debouncing listener drops a click that arrives while an earlier click is still pending,
    // so a double tap runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rcy_list_bottom = Utils.findRequiredViewAsType(source, R.id.rcy_list_bottom, "field 'rcy_list_bottom'", RecyclerView.class);
    target.rcy_list_top = Utils.findRequiredViewAsType(source, R.id.rcy_list_top, "field 'rcy_list_top'", RecyclerView.class);
    target.ll_empty_pay = Utils.findRequiredViewAsType(source, R.id.ll_empty_pay, "field 'll_empty_pay'", LinearLayout.class);
    target.et_input_number = Utils.findRequiredViewAsType(source, R.id.et_input_number, "field 'et_input_number'", EditText.class);
    target.tv_hint_phone_address = Utils.findRequiredViewAsType(source, R.id.tv_hint_phone_address, "field 'tv_hint_phone_address'", TextView.class);
    target.cb_check_and_argee = Utils.findRequiredViewAsType(source, R.id.cb_check_and_argee, "field 'cb_check_and_argee'", CheckBox.class);
    // This view and the three below get a click listener only; the activity has no field for them.
    view = Utils.findRequiredView(source, R.id.tv_pay_list, "method 'onClick'");
    viewPayList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help_center, "method 'onClick'");
    viewHelpCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_phone_acount, "method 'onClick'");
    viewPhoneAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_contract, "method 'onClick'");
    viewButtonContract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveTelPayActivity target = this.target;
    // A second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_common_title = null;
    target.iv_common_back = null;
    target.rcy_list_bottom = null;
    target.rcy_list_top = null;
    target.ll_empty_pay = null;
    target.et_input_number = null;
    target.tv_hint_phone_address = null;
    target.cb_check_and_argee = null;

    // Removing the listeners stops the views from keeping references to the activity through the
    // anonymous listeners.
    viewCommonBack.setOnClickListener(null);
    viewCommonBack = null;
    viewPayList.setOnClickListener(null);
    viewPayList = null;
    viewHelpCenter.setOnClickListener(null);
    viewHelpCenter = null;
    viewPhoneAccount.setOnClickListener(null);
    viewPhoneAccount = null;
    viewButtonContract.setOnClickListener(null);
    viewButtonContract = null;
  }
}
