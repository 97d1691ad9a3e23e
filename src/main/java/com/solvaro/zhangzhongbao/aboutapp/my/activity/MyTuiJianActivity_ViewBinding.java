/*
 * Binds MyTuiJianActivity's views by id and wires its clicks. The two image views are found, cast,
 * stored on the target, and given a listener that forwards to target.onClick. The four text views
 * are only found and cast. unbind clears every field and listener it set, and a second call
 * throws.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class MyTuiJianActivity_ViewBinding implements Unbinder {
  private MyTuiJianActivity target;

  /**
   * The clickable views are kept here so that unbind can remove their listeners.
   */
  private View ivErWeiMaView;

  private View ivShareView;

  public MyTuiJianActivity_ViewBinding(MyTuiJianActivity target) {
    // This constructor binds from the activity's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MyTuiJianActivity_ViewBinding(final MyTuiJianActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.iv_er_wei_ma, "field 'mIvErWeiMa' and method 'onClick'");
    target.mIvErWeiMa = Utils.castView(view, R.id.iv_er_wei_ma, "field 'mIvErWeiMa'", ImageView.class);
    ivErWeiMaView = view;
    // The debouncing listener passes clicks to doClick, which hands them to the activity's single
    // onClick switch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share, "field 'mIvShare' and method 'onClick'");
    target.mIvShare = Utils.castView(view, R.id.iv_share, "field 'mIvShare'", ImageView.class);
    ivShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // These text views get fields only, with no click handling.
    target.mTvYiJiNum = Utils.findRequiredViewAsType(source, R.id.tv_yi_ji_num, "field 'mTvYiJiNum'", TextView.class);
    target.mTvErJiNum = Utils.findRequiredViewAsType(source, R.id.tv_er_ji_num, "field 'mTvErJiNum'", TextView.class);
    target.mTvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'mTvDes'", TextView.class);
    target.mTvTuiJianMa = Utils.findRequiredViewAsType(source, R.id.tv_tui_jian_ma, "field 'mTvTuiJianMa'", TextView.class);
  }

  @Override
  public void unbind() {
    MyTuiJianActivity target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvErWeiMa = null;
    target.mIvShare = null;
    target.mTvYiJiNum = null;
    target.mTvErJiNum = null;
    target.mTvDes = null;
    target.mTvTuiJianMa = null;

    // Removing the listeners stops them from calling the released activity.
    ivErWeiMaView.setOnClickListener(null);
    ivErWeiMaView = null;
    ivShareView.setOnClickListener(null);
    ivShareView = null;
  }
}
