/*
 * Connects CertificationActivity's fields to views found under one root view and routes clicks
 * from seven views to the activity's onClick. The clicked view is passed along, so one handler
 * serves all seven. The constructor looks up each view by id and casts it where the activity holds
 * a field. It keeps every clickable view in its own field and attaches a listener to it. unbind
 * later reverses this, may run only after construction, and may run once only.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class CertificationActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private CertificationActivity target;

  /**
   * Holds the go_back view so unbind can detach its listener; each view field below does the same
   * for its own clickable view.
   */
  private View view7f080054;

  private View view7f080080;

  private View view7f080225;

  private View view7f080227;

  private View view7f0802bf;

  private View view7f0801d4;

  private View view7f0800a7;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set or every required lookup fails.
   */
  public CertificationActivity_ViewBinding(CertificationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CertificationActivity_ViewBinding(final CertificationActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not of the given class; the
    // quoted text names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    view7f080054 = view;
    // The debouncing listener drops a click that arrives before the previous one has been let
    // through, so a quick double tap does not call onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.sex = Utils.findRequiredViewAsType(source, R.id.sex, "field 'sex'", EditText.class);
    target.borth = Utils.findRequiredViewAsType(source, R.id.borth, "field 'borth'", EditText.class);
    view = Utils.findRequiredView(source, R.id.correct_side, "field 'correct_side' and method 'onClick'");
    target.correct_side = Utils.castView(view, R.id.correct_side, "field 'correct_side'", ImageView.class);
    view7f080225 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.opposite_side, "field 'opposite_side' and method 'onClick'");
    target.opposite_side = Utils.castView(view, R.id.opposite_side, "field 'opposite_side'", ImageView.class);
    view7f080227 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hand_correct_side, "field 'hand_correct_side' and method 'onClick'");
    target.hand_correct_side = Utils.castView(view, R.id.hand_correct_side, "field 'hand_correct_side'", ImageView.class);
    view7f0802bf = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.real_name = Utils.findRequiredViewAsType(source, R.id.real_name, "field 'real_name'", EditText.class);
    target.nation = Utils.findRequiredViewAsType(source, R.id.nation, "field 'nation'", EditText.class);
    target.id_card = Utils.findRequiredViewAsType(source, R.id.id_card, "field 'id_card'", EditText.class);
    target.location = Utils.findRequiredViewAsType(source, R.id.location, "field 'location'", EditText.class);
    // sex_layout, brith_layout and commit only get listeners; the activity holds no field for
    // them, so they are looked up without a cast.
    view = Utils.findRequiredView(source, R.id.sex_layout, "method 'onClick'");
    view7f0801d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.brith_layout, "method 'onClick'");
    view7f080080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.commit, "method 'onClick'");
    view7f0800a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CertificationActivity target = this.target;
    // A second call throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.go_back = null;
    target.sex = null;
    target.borth = null;
    target.correct_side = null;
    target.opposite_side = null;
    target.hand_correct_side = null;
    target.real_name = null;
    target.nation = null;
    target.id_card = null;
    target.location = null;

    // Each listener is detached before its field is cleared, so the view no longer reaches the
    // activity through the listener.
    view7f080054.setOnClickListener(null);
    view7f080054 = null;
    view7f080225.setOnClickListener(null);
    view7f080225 = null;
    view7f080227.setOnClickListener(null);
    view7f080227 = null;
    view7f0802bf.setOnClickListener(null);
    view7f0802bf = null;
    view7f0801d4.setOnClickListener(null);
    view7f0801d4 = null;
    view7f080080.setOnClickListener(null);
    view7f080080 = null;
    view7f0800a7.setOnClickListener(null);
    view7f0800a7 = null;
  }
}
