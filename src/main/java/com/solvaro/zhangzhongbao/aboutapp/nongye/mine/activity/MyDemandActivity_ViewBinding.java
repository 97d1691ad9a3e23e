/*
 * Binds MyDemandActivity's title, tab indicator, pager and post button fields from the layout and
 * sends back-icon clicks to the activity's onClick; unbind undoes this and can run only once.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.NoScrollViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MyDemandActivity_ViewBinding implements Unbinder {
  private MyDemandActivity target;

  private View view7f090384;

  public MyDemandActivity_ViewBinding(MyDemandActivity target) {
    // Uses the decor view as root, so it must run after setContentView; MyDemandActivity calls
    // bind right after setting its layout.
    this(target, target.getWindow().getDecorView());
  }

  public MyDemandActivity_ViewBinding(final MyDemandActivity target, View source) {
    this.target = target;

    View view;
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    target.magic_indicator = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'magic_indicator'", MagicIndicator.class);
    // The id viewpager fills the field viewPager; the view must be a NoScrollViewPager or the
    // lookup throws.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", NoScrollViewPager.class);
    target.btn_post_demand = Utils.findRequiredViewAsType(source, R.id.btn_post_demand, "field 'btn_post_demand'", Button.class);
    view = Utils.findRequiredView(source, R.id.iv_common_back, "method 'onClick'");
    view7f090384 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyDemandActivity target = this.target;
    // A second call throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_common_title = null;
    target.magic_indicator = null;
    target.viewPager = null;
    target.btn_post_demand = null;

    // Removes the listener that captured the activity, so the back icon no longer holds a
    // reference to it.
    view7f090384.setOnClickListener(null);
    view7f090384 = null;
  }
}
