/*
 * Links MineIncomeActivity's annotated fields and click method to its views. The constructor finds
 * each required view by id under source, assigns it to the target, and makes go_back's clicks call
 * target.onClick. unbind nulls those fields, detaches the listener, and can succeed only once.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class MineIncomeActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which marks the bindings as cleared.
   */
  private MineIncomeActivity target;

  /**
   * Kept so the listener can be removed after the go_back field is nulled.
   */
  private View view7f0902b1;

  public MineIncomeActivity_ViewBinding(MineIncomeActivity target) {
    // For an activity, the window's decor view is the root of the search.
    this(target, target.getWindow().getDecorView());
  }

  public MineIncomeActivity_ViewBinding(final MineIncomeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type; the message names the field.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.totle_income = Utils.findRequiredViewAsType(source, R.id.totle_income, "field 'totle_income'", TextView.class);
    target.income_details_recyclerview = Utils.findRequiredViewAsType(source, R.id.income_details_recyclerview, "field 'income_details_recyclerview'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    view7f0902b1 = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MineIncomeActivity target = this.target;
    // A second unbind throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.totle_income = null;
    target.income_details_recyclerview = null;
    target.go_back = null;

    view7f0902b1.setOnClickListener(null);
    view7f0902b1 = null;
  }
}
