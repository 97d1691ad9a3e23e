/*
 * Binds MyWalletActivity's ten view fields by id and wires its six clickable views to
 * target.onClick. Each clickable view is found, cast, saved in its own field, and given a
 * debouncing listener. The remaining views are only found and cast. unbind clears all the fields
 * and listeners, and calling it twice throws.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  private MyWalletActivity target;

  /**
   * The six clickable views are kept here so that unbind can remove exactly the listeners it
   * added.
   */
  private View tvShouYiView;

  private View tvShouRuView;

  private View tvZhiChuView;

  private View rlQianBaoMingXiView;

  private View rlZhiFuBaoView;

  private View btnTakeCashView;

  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    // Binding from the decor view requires setContentView to have run first.
    this(target, target.getWindow().getDecorView());
  }

  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    // The balance view is looked up but gets no listener.
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
    // The message string names the field and the click method, so a missing id gives a readable
    // error.
    view = Utils.findRequiredView(source, R.id.tv_shou_yi, "field 'mTvShouYi' and method 'onClick'");
    target.mTvShouYi = Utils.castView(view, R.id.tv_shou_yi, "field 'mTvShouYi'", TextView.class);
    tvShouYiView = view;
    // Every click listener forwards to the same onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shou_ru, "field 'mTvShouRu' and method 'onClick'");
    target.mTvShouRu = Utils.castView(view, R.id.tv_shou_ru, "field 'mTvShouRu'", TextView.class);
    tvShouRuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhi_chu, "field 'mTvZhiChu' and method 'onClick'");
    target.mTvZhiChu = Utils.castView(view, R.id.tv_zhi_chu, "field 'mTvZhiChu'", TextView.class);
    tvZhiChuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The two image views and the account count view are found only, with no click handling.
    target.mImageView1 = Utils.findRequiredViewAsType(source, R.id.image_view1, "field 'mImageView1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_qian_bao_ming_xi, "field 'mRlQianBaoMingXi' and method 'onClick'");
    target.mRlQianBaoMingXi = Utils.castView(view, R.id.rl_qian_bao_ming_xi, "field 'mRlQianBaoMingXi'", RelativeLayout.class);
    rlQianBaoMingXiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvZhiFuBaoNum = Utils.findRequiredViewAsType(source, R.id.tv_zhi_fu_bao_num, "field 'mTvZhiFuBaoNum'", TextView.class);
    target.mImageView2 = Utils.findRequiredViewAsType(source, R.id.image_view2, "field 'mImageView2'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_zhi_fu_bao, "field 'mRlZhiFuBao' and method 'onClick'");
    target.mRlZhiFuBao = Utils.castView(view, R.id.rl_zhi_fu_bao, "field 'mRlZhiFuBao'", RelativeLayout.class);
    rlZhiFuBaoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_take_cash, "field 'mBtnTakeCash' and method 'onClick'");
    target.mBtnTakeCash = Utils.castView(view, R.id.btn_take_cash, "field 'mBtnTakeCash'", Button.class);
    btnTakeCashView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyWalletActivity target = this.target;
    // The target is set to null before the fields are cleared, so a repeated unbind fails at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the field references so that the activity no longer points at the views.
    target.mTvMoney = null;
    target.mTvShouYi = null;
    target.mTvShouRu = null;
    target.mTvZhiChu = null;
    target.mImageView1 = null;
    target.mRlQianBaoMingXi = null;
    target.mTvZhiFuBaoNum = null;
    target.mImageView2 = null;
    target.mRlZhiFuBao = null;
    target.mBtnTakeCash = null;

    // Removing each listener breaks the link from the view back to the activity.
    tvShouYiView.setOnClickListener(null);
    tvShouYiView = null;
    tvShouRuView.setOnClickListener(null);
    tvShouRuView = null;
    tvZhiChuView.setOnClickListener(null);
    tvZhiChuView = null;
    rlQianBaoMingXiView.setOnClickListener(null);
    rlQianBaoMingXiView = null;
    rlZhiFuBaoView.setOnClickListener(null);
    rlZhiFuBaoView = null;
    btnTakeCashView.setOnClickListener(null);
    btnTakeCashView = null;
  }
}
