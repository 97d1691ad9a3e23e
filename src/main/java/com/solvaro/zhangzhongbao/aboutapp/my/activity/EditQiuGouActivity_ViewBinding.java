/*
 * Connects EditQiuGouActivity's bound fields and its onClick handler to the views under a given
 * root. The constructor looks up each required view by id, casts it into the activity's field, and
 * attaches to each of the four clickable views a listener that forwards to target.onClick. It
 * keeps those four views so that unbind can detach their listeners and clear the activity's
 * fields.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class EditQiuGouActivity_ViewBinding implements Unbinder {
  private EditQiuGouActivity target;

  /**
   * Kept for unbind; the two contact rows have no field on the activity, so this is the only
   * reference to them.
   */
  private View viewBtnConfirm;
  private View viewTvKeFuPhone;
  private View viewLlKeFuPhone;
  private View viewLlKeFuQq;

  public EditQiuGouActivity_ViewBinding(EditQiuGouActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public EditQiuGouActivity_ViewBinding(final EditQiuGouActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is of another type; the quoted
    // text names the field in that error.
    target.mEdtQiuGouTitle = Utils.findRequiredViewAsType(source, R.id.edt_qiu_gou_title, "field 'mEdtQiuGouTitle'", EditText.class);
    target.mEdtArtistName = Utils.findRequiredViewAsType(source, R.id.edt_artist_name, "field 'mEdtArtistName'", EditText.class);
    target.mEdtQiuGouDes = Utils.findRequiredViewAsType(source, R.id.edt_qiu_gou_des, "field 'mEdtQiuGouDes'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm' and method 'onClick'");
    target.mBtnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'", Button.class);
    viewBtnConfirm = view;
    // DebouncingOnClickListener drops a second click that comes in right after the first, so one
    // tap cannot start confirmEdit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ke_fu_phone, "field 'mTvKeFuPhone' and method 'onClick'");
    target.mTvKeFuPhone = Utils.castView(view, R.id.tv_ke_fu_phone, "field 'mTvKeFuPhone'", TextView.class);
    viewTvKeFuPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ke_fu_phone, "method 'onClick'");
    viewLlKeFuPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ke_fu_qq, "method 'onClick'");
    viewLlKeFuQq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditQiuGouActivity target = this.target;
    // A second unbind call fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtQiuGouTitle = null;
    target.mEdtArtistName = null;
    target.mEdtQiuGouDes = null;
    target.mBtnConfirm = null;
    target.mTvKeFuPhone = null;

    // Removing the listeners drops the views' references back to the activity through target.
    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;
    viewTvKeFuPhone.setOnClickListener(null);
    viewTvKeFuPhone = null;
    viewLlKeFuPhone.setOnClickListener(null);
    viewLlKeFuPhone = null;
    viewLlKeFuQq.setOnClickListener(null);
    viewLlKeFuQq = null;
  }
}
