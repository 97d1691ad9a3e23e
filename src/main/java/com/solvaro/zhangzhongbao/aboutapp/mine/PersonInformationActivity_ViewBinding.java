/*
 * Wires PersonInformationActivity's views to its fields and routes taps on eleven views to the
 * activity's single onClick(View) method. The constructor looks up every view under one root view,
 * assigns twenty fields on the activity, and attaches debounced listeners. It keeps its own
 * reference to each clickable view so that unbind() can remove the listeners later. unbind()
 * clears all twenty fields and all eleven listeners. It must be called at most once, because a
 * second call throws.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.RoundImageView;

/**
 * Holds the bound activity plus one raw reference per clickable view. These references exist only
 * so that unbind() can detach the listeners; several of those views have no field on the activity.
 */
public class PersonInformationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(); unbind() reads null here as proof that
   * the bindings were already cleared.
   */
  private PersonInformationActivity target;

  private View viewSave;

  private View viewBindOtherQq;

  private View viewBindOther;

  private View viewGoBack;

  private View viewCertification;

  private View viewHeadPic;

  private View viewNiCheng;

  private View viewSexy;

  private View viewLocation;

  private View viewAddressManage;

  private View viewLoginOut;

  public PersonInformationActivity_ViewBinding(PersonInformationActivity target) {
    // Uses the window's decor view as the lookup root, so this only succeeds after the activity
    // has set its content view; otherwise the required-view lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public PersonInformationActivity_ViewBinding(final PersonInformationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws instead of returning null when the id is missing or the view
    // has a different class, and the quoted description goes into that error message.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // Clickable fields follow a fixed pattern: look the view up once, cast it for the activity
    // field, keep the uncast view for unbind(), then attach the listener.
    view = Utils.findRequiredView(source, R.id.save, "field 'save' and method 'onClick'");
    target.save = Utils.castView(view, R.id.save, "field 'save'", TextView.class);
    viewSave = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the earlier one has been
    // handled, so a double tap on save reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The layout id is iv_head_pics while the field is iv_head_pic; the description string names
    // the field, so a lookup failure reports the field name.
    target.iv_head_pic = Utils.findRequiredViewAsType(source, R.id.iv_head_pics, "field 'iv_head_pic'", RoundImageView.class);
    target.tv_ni_cheng = Utils.findRequiredViewAsType(source, R.id.tv_ni_cheng, "field 'tv_ni_cheng'", TextView.class);
    target.tv_sexy = Utils.findRequiredViewAsType(source, R.id.tv_sexy, "field 'tv_sexy'", TextView.class);
    target.tv_place = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tv_place'", TextView.class);
    target.mailbox_loaction = Utils.findRequiredViewAsType(source, R.id.mailbox_loaction, "field 'mailbox_loaction'", EditText.class);
    target.tv_real_name = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tv_real_name'", TextView.class);
    target.bind_img = Utils.findRequiredViewAsType(source, R.id.bind_img, "field 'bind_img'", ImageView.class);
    target.bind_imgqq = Utils.findRequiredViewAsType(source, R.id.bind_imgqq, "field 'bind_imgqq'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_bind_otherqq, "field 'll_bind_otherqq' and method 'onClick'");
    target.ll_bind_otherqq = Utils.castView(view, R.id.ll_bind_otherqq, "field 'll_bind_otherqq'", LinearLayout.class);
    viewBindOtherQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bind_other, "field 'll_bind_other' and method 'onClick'");
    target.ll_bind_other = Utils.castView(view, R.id.ll_bind_other, "field 'll_bind_other'", LinearLayout.class);
    viewBindOther = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    viewGoBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.certification_state = Utils.findRequiredViewAsType(source, R.id.certification_state, "field 'certification_state'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_certification, "field 'll_certification' and method 'onClick'");
    target.ll_certification = Utils.castView(view, R.id.ll_certification, "field 'll_certification'", LinearLayout.class);
    viewCertification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.certification_toright = Utils.findRequiredViewAsType(source, R.id.certification_toright, "field 'certification_toright'", ImageView.class);
    target.bind_account = Utils.findRequiredViewAsType(source, R.id.bind_account, "field 'bind_account'", TextView.class);
    target.bind_accountqq = Utils.findRequiredViewAsType(source, R.id.bind_accountqq, "field 'bind_accountqq'", TextView.class);
    target.switch_individualization = Utils.findRequiredViewAsType(source, R.id.switch_individualization, "field 'switch_individualization'", SwitchCompat.class);
    target.tv_cancel_account = Utils.findRequiredViewAsType(source, R.id.tv_cancel_account, "field 'tv_cancel_account'", TextView.class);
    // Method-only binding: no activity field receives this view, so viewHeadPic is the only
    // reference kept to it for clearing its listener.
    view = Utils.findRequiredView(source, R.id.ll_head_pic, "method 'onClick'");
    viewHeadPic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ni_cheng, "method 'onClick'");
    viewNiCheng = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sexy, "method 'onClick'");
    viewSexy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_location, "method 'onClick'");
    viewLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address_manage, "method 'onClick'");
    viewAddressManage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_out, "method 'onClick'");
    viewLoginOut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PersonInformationActivity target = this.target;
    // Guards against double unbinding; the fields below would already be null, and the listener
    // views would throw on the second pass.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so any later call fails at the guard above rather than partway through
    // clearing.
    this.target = null;

    // Nulling the activity's fields lets the view tree be released even if the activity object is
    // still referenced after unbinding.
    target.title = null;
    target.save = null;
    target.iv_head_pic = null;
    target.tv_ni_cheng = null;
    target.tv_sexy = null;
    target.tv_place = null;
    target.mailbox_loaction = null;
    target.tv_real_name = null;
    target.bind_img = null;
    target.bind_imgqq = null;
    target.ll_bind_otherqq = null;
    target.ll_bind_other = null;
    target.go_back = null;
    target.certification_state = null;
    target.ll_certification = null;
    target.certification_toright = null;
    target.bind_account = null;
    target.bind_accountqq = null;
    target.switch_individualization = null;
    target.tv_cancel_account = null;

    // Each listener captures the activity, so it is detached from its view before the reference is
    // dropped; otherwise a view that outlives the activity would still keep it reachable.
    viewSave.setOnClickListener(null);
    viewSave = null;
    viewBindOtherQq.setOnClickListener(null);
    viewBindOtherQq = null;
    viewBindOther.setOnClickListener(null);
    viewBindOther = null;
    viewGoBack.setOnClickListener(null);
    viewGoBack = null;
    viewCertification.setOnClickListener(null);
    viewCertification = null;
    viewHeadPic.setOnClickListener(null);
    viewHeadPic = null;
    viewNiCheng.setOnClickListener(null);
    viewNiCheng = null;
    viewSexy.setOnClickListener(null);
    viewSexy = null;
    viewLocation.setOnClickListener(null);
    viewLocation = null;
    viewAddressManage.setOnClickListener(null);
    viewAddressManage = null;
    viewLoginOut.setOnClickListener(null);
    viewLoginOut = null;
  }
}
