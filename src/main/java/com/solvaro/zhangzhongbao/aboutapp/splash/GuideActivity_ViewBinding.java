/*
 * Assigns the activity's ViewPager, CircleIndicator and Button fields from views found by id. The
 * one-argument constructor searches the window's decor view, so setContentView must have run
 * first. A missing or wrongly typed view makes findRequiredViewAsType throw. unbind nulls the
 * three fields and the target, and a second unbind throws IllegalStateException.
 */
package com.solvaro.zhangzhongbao.aboutapp.splash;

import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

import me.relex.circleindicator.CircleIndicator;

public class GuideActivity_ViewBinding implements Unbinder {
  private GuideActivity target;

  public GuideActivity_ViewBinding(GuideActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuideActivity_ViewBinding(GuideActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", CircleIndicator.class);
    target.splash_three_button = Utils.findRequiredViewAsType(source, R.id.splash_three_button, "field 'splash_three_button'", Button.class);
  }

  @Override
  public void unbind() {
    GuideActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mIndicator = null;
    target.splash_three_button = null;
  }
}
