/*
 * Binds the account-management activity's ten view fields by resource id. It attaches a debounced
 * click listener to six of them: the avatar, nickname and sex rows, the address and
 * account-security texts, and the artist row. Each listener passes the clicked view to the
 * activity's onClick(View), which switches on the id. Each clickable view is also kept in a field
 * of its own so unbind can detach its listener. unbind nulls all the fields, and calling it a
 * second time throws IllegalStateException.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.RoundImageView;

public class ZhangHaoGuanLiActivity_ViewBinding implements Unbinder {
  /**
   * Set to null in unbind. A null value marks the bindings as already cleared.
   */
  private ZhangHaoGuanLiActivity target;

  /**
   * One field is held for each clickable view bound below, so that unbind can remove its listener.
   */
  private View view2131297450;

  private View view2131297502;

  private View view2131297476;

  private View view2131298565;

  private View view2131299359;

  private View view2131297458;

  public ZhangHaoGuanLiActivity_ViewBinding(ZhangHaoGuanLiActivity target) {
    // The one-argument form searches the window's decor view for every id.
    this(target, target.getWindow().getDecorView());
  }

  public ZhangHaoGuanLiActivity_ViewBinding(final ZhangHaoGuanLiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing from the layout or the view has the wrong
    // type, and the message names the field.
    target.mIvHeadPic = Utils.findRequiredViewAsType(source, R.id.iv_head_pic, "field 'mIvHeadPic'", RoundImageView.class);
    // The view is looked up untyped and then cast, because it serves both as a field and as a
    // click source.
    view = Utils.findRequiredView(source, R.id.ll_head_pic, "field 'mLlHeadPic' and method 'onClick'");
    target.mLlHeadPic = Utils.castView(view, R.id.ll_head_pic, "field 'mLlHeadPic'", LinearLayout.class);
    view2131297450 = view;
    // DebouncingOnClickListener filters clicks that arrive in quick succession before calling
    // doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so onClick can choose its case by id.
        target.onClick(p0);
      }
    });
    target.mTvNiCheng = Utils.findRequiredViewAsType(source, R.id.tv_ni_cheng, "field 'mTvNiCheng'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_ni_cheng, "field 'mLlNiCheng' and method 'onClick'");
    target.mLlNiCheng = Utils.castView(view, R.id.ll_ni_cheng, "field 'mLlNiCheng'", LinearLayout.class);
    view2131297476 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSexy = Utils.findRequiredViewAsType(source, R.id.tv_sexy, "field 'mTvSexy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_sexy, "field 'mLlSexy' and method 'onClick'");
    target.mLlSexy = Utils.castView(view, R.id.ll_sexy, "field 'mLlSexy'", LinearLayout.class);
    view2131297502 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address_manage, "field 'mTvAddressManage' and method 'onClick'");
    target.mTvAddressManage = Utils.castView(view, R.id.tv_address_manage, "field 'mTvAddressManage'", TextView.class);
    view2131298565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhang_hu_an_quan, "field 'mTvZhangHuAnQuan' and method 'onClick'");
    target.mTvZhangHuAnQuan = Utils.castView(view, R.id.tv_zhang_hu_an_quan, "field 'mTvZhangHuAnQuan'", TextView.class);
    view2131299359 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only the artist row gets a listener. Its inner text view is bound as a field without one.
    target.mTvIsArtist = Utils.findRequiredViewAsType(source, R.id.tv_is_artist, "field 'mTvIsArtist'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_is_artist, "field 'mLlIsArtist' and method 'onClick'");
    target.mLlIsArtist = Utils.castView(view, R.id.ll_is_artist, "field 'mLlIsArtist'", LinearLayout.class);
    view2131297458 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZhangHaoGuanLiActivity target = this.target;
    // Guards against a second unbind, because the target is cleared on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvHeadPic = null;
    target.mLlHeadPic = null;
    target.mTvNiCheng = null;
    target.mLlNiCheng = null;
    target.mTvSexy = null;
    target.mLlSexy = null;
    target.mTvAddressManage = null;
    target.mTvZhangHuAnQuan = null;
    target.mTvIsArtist = null;
    target.mLlIsArtist = null;

    // Removing the listeners drops the anonymous classes, which capture target, from the views.
    view2131297450.setOnClickListener(null);
    view2131297450 = null;
    view2131297502.setOnClickListener(null);
    view2131297502 = null;
    view2131297476.setOnClickListener(null);
    view2131297476 = null;
    view2131298565.setOnClickListener(null);
    view2131298565 = null;
    view2131299359.setOnClickListener(null);
    view2131299359 = null;
    view2131297458.setOnClickListener(null);
    view2131297458 = null;
  }
}
