/*
 * Binds MyScoreTabActivity's back button, pager and tab bar from a root view, which defaults to
 * the window's decor view, and routes back-button clicks through a DebouncingOnClickListener to
 * target.onClick. unbind may run once: it nulls the three view fields and removes the click
 * listener, and a second call throws IllegalStateException.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyScoreTabActivity_ViewBinding implements Unbinder {
  private MyScoreTabActivity target;

  private View viewCommonBack;

  public MyScoreTabActivity_ViewBinding(MyScoreTabActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyScoreTabActivity_ViewBinding(final MyScoreTabActivity target, View source) {
    this.target = target;

    View view;
    // The back button is both a field and a click source, so one lookup serves the cast, the
    // stored reference and the listener.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'iv_common_back' and method 'onClick'");
    target.iv_common_back = Utils.castView(view, R.id.iv_common_back, "field 'iv_common_back'", ImageView.class);
    viewCommonBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The pager and the indicator have no click handling, so they are only looked up and cast.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_bottom_list, "field 'viewPager'", NoScrollViewPager.class);
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
  }

  @Override
  public void unbind() {
    MyScoreTabActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.iv_common_back = null;
    target.viewPager = null;
    target.magic_indicator = null;

    viewCommonBack.setOnClickListener(null);
    viewCommonBack = null;
  }
}
