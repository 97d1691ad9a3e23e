/*
 * Butter Knife binding for GetDreamListFragment. The constructor looks up magic_indicator and
 * viewpager in the source view and throws if either is missing or has the wrong type. unbind nulls
 * both fields.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class GetDreamListFragment_ViewBinding implements Unbinder {
  private GetDreamListFragment target;

  @UiThread
  public GetDreamListFragment_ViewBinding(GetDreamListFragment target, View source) {
    this.target = target;

    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", NoScrollViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetDreamListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind hits the IllegalStateException
    // above.
    this.target = null;

    target.magic_indicator = null;
    target.viewPager = null;
  }
}
