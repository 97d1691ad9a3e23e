/*
 * Finds the shopping-cart screen's views under a root view, stores them in the activity's fields,
 * and sends clicks on three of those views to the activity's onClick through debouncing listeners.
 * The one-argument constructor uses the window's decor view as the root. The three view fields
 * keep the clickable views so unbind can detach their listeners, including the address icon, which
 * has no activity field. unbind nulls the activity fields and detaches the listeners, and it may
 * run only once.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class GalleryShoppingCartActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value means the bindings are already cleared, and unbind checks for
   * that.
   */
  private GalleryShoppingCartActivity target;

  private View view7f0902b1;

  private View view7f0909d4;

  private View view7f0903ad;

  public GalleryShoppingCartActivity_ViewBinding(GalleryShoppingCartActivity target) {
    // Searches the whole window, so the activity's content view must already be set; a missing
    // required view makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public GalleryShoppingCartActivity_ViewBinding(final GalleryShoppingCartActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the quoted
    // string names the field in that error.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    view7f0902b1 = view;
    // After one accepted click, the debouncing listener ignores further clicks on any such
    // listener until a re-enable posted to the main thread runs, so a quick double tap calls
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_galleryshoppingcart_name = Utils.findRequiredViewAsType(source, R.id.tv_galleryshoppingcart_name, "field 'tv_galleryshoppingcart_name'", TextView.class);
    target.tv_galleryshoppingcart_address = Utils.findRequiredViewAsType(source, R.id.tv_galleryshoppingcart_address, "field 'tv_galleryshoppingcart_address'", TextView.class);
    target.recy_galleryshoppingcart_goods = Utils.findRequiredViewAsType(source, R.id.recy_galleryshoppingcart_goods, "field 'recy_galleryshoppingcart_goods'", RecyclerView.class);
    target.ed_galleryshoppingcart = Utils.findRequiredViewAsType(source, R.id.ed_galleryshoppingcart, "field 'ed_galleryshoppingcart'", EditText.class);
    target.tv_galleryshoppingcart_price = Utils.findRequiredViewAsType(source, R.id.tv_galleryshoppingcart_price, "field 'tv_galleryshoppingcart_price'", TextView.class);
    target.tv_galleryshoppingcart_zhekou = Utils.findRequiredViewAsType(source, R.id.tv_galleryshoppingcart_zhekou, "field 'tv_galleryshoppingcart_zhekou'", TextView.class);
    target.tv_galleryshoppingcart_totleprice = Utils.findRequiredViewAsType(source, R.id.tv_galleryshoppingcart_totleprice, "field 'tv_galleryshoppingcart_totleprice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_galleryshoppingcart_ok, "field 'tv_galleryshoppingcart_ok' and method 'onClick'");
    target.tv_galleryshoppingcart_ok = Utils.castView(view, R.id.tv_galleryshoppingcart_ok, "field 'tv_galleryshoppingcart_ok'", TextView.class);
    view7f0909d4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view gets only a click handler and no activity field, so view7f0903ad is the only
    // reference unbind can use to detach it.
    view = Utils.findRequiredView(source, R.id.iv_galleryshoppingcart_address, "method 'onClick'");
    view7f0903ad = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    GalleryShoppingCartActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.go_back = null;
    target.tv_galleryshoppingcart_name = null;
    target.tv_galleryshoppingcart_address = null;
    target.recy_galleryshoppingcart_goods = null;
    target.ed_galleryshoppingcart = null;
    target.tv_galleryshoppingcart_price = null;
    target.tv_galleryshoppingcart_zhekou = null;
    target.tv_galleryshoppingcart_totleprice = null;
    target.tv_galleryshoppingcart_ok = null;

    // Detaching the listeners drops the anonymous listeners' hold on the captured activity; each
    // view field is then nulled.
    view7f0902b1.setOnClickListener(null);
    view7f0902b1 = null;
    view7f0909d4.setOnClickListener(null);
    view7f0909d4 = null;
    view7f0903ad.setOnClickListener(null);
    view7f0903ad = null;
  }
}
