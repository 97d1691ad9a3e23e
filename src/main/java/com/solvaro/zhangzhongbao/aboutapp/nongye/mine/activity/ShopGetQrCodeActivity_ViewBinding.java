/*
 * Connects ShopGetQrCodeActivity to its layout. Six views are looked up by ID, five of them are
 * stored in the activity's fields, and clicks on five are forwarded to the activity's single
 * onClick. Each clickable view is also kept in a field of this class so unbind can detach its
 * listener after clearing the activity's fields. unbind may be called only once.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class ShopGetQrCodeActivity_ViewBinding implements Unbinder {
  private ShopGetQrCodeActivity target;

  /**
   * Each clicked view is held here so unbind can remove its listener.
   */
  private View viewCommonBack;

  private View viewCenterQrcode;

  private View viewVoiceBroadcast;

  private View viewSaveQrCode;

  /**
   * The activity has no field for the bill-list row, so this is its only reference.
   */
  private View viewCollectBillList;

  public ShopGetQrCodeActivity_ViewBinding(ShopGetQrCodeActivity target) {
    // Uses the window's decor view as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public ShopGetQrCodeActivity_ViewBinding(final ShopGetQrCodeActivity target, View source) {
    this.target = target;

    View view;
    target.tv_common_title = Utils.findRequiredViewAsType(source, R.id.tv_common_title, "field 'tv_common_title'", TextView.class);
    // findRequiredView fails with this description when the ID is absent, and castView then checks
    // the view's type before it is stored.
    view = Utils.findRequiredView(source, R.id.iv_common_back, "field 'iv_common_back' and method 'onClick'");
    target.iv_common_back = Utils.castView(view, R.id.iv_common_back, "field 'iv_common_back'", ImageView.class);
    viewCommonBack = view;
    // DebouncingOnClickListener ignores repeated clicks in quick succession, then hands the
    // accepted click to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_center_qrcode, "field 'iv_center_qrcode' and method 'onClick'");
    target.iv_center_qrcode = Utils.castView(view, R.id.iv_center_qrcode, "field 'iv_center_qrcode'", ImageView.class);
    viewCenterQrcode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_voice_broadcast, "field 'iv_voice_broadcast' and method 'onClick'");
    target.iv_voice_broadcast = Utils.castView(view, R.id.iv_voice_broadcast, "field 'iv_voice_broadcast'", ImageView.class);
    viewVoiceBroadcast = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_save_qr_code, "field 'tv_save_qr_code' and method 'onClick'");
    target.tv_save_qr_code = Utils.castView(view, R.id.tv_save_qr_code, "field 'tv_save_qr_code'", TextView.class);
    viewSaveQrCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The bill-list row is bound for clicks only and is never written to an activity field.
    view = Utils.findRequiredView(source, R.id.ll_collect_bill_list, "method 'onClick'");
    viewCollectBillList = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShopGetQrCodeActivity target = this.target;
    // target is cleared first so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_common_title = null;
    target.iv_common_back = null;
    target.iv_center_qrcode = null;
    target.iv_voice_broadcast = null;
    target.tv_save_qr_code = null;

    // Removing the listeners stops the kept views from forwarding clicks to the activity.
    viewCommonBack.setOnClickListener(null);
    viewCommonBack = null;
    viewCenterQrcode.setOnClickListener(null);
    viewCenterQrcode = null;
    viewVoiceBroadcast.setOnClickListener(null);
    viewVoiceBroadcast = null;
    viewSaveQrCode.setOnClickListener(null);
    viewSaveQrCode = null;
    viewCollectBillList.setOnClickListener(null);
    viewCollectBillList = null;
  }
}
