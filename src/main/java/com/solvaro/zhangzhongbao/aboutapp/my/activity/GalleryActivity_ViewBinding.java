/*
 * Connects GalleryActivity's annotated fields and its click handler to the views of its layout.
 * The constructor looks up each view by ID under a source view, checks its type and stores it in
 * the activity's field. It also gives the back button and the avatar click listeners that forward
 * to the activity's onClick. unbind reverses this by clearing every field and both listeners, and
 * it may be called only once.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.CardiImageView;

public class GalleryActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; unbind checks this to refuse a second call.
   */
  private GalleryActivity target;

  /**
   * Kept only so unbind can detach the back button's listener.
   */
  private View viewGoBack;

  /**
   * Kept only so unbind can detach the avatar's listener.
   */
  private View viewCardImage;

  public GalleryActivity_ViewBinding(GalleryActivity target) {
    // Uses the window's decor view as the root, so lookups cover all content set by
    // setContentView; it must run after the layout has been set.
    this(target, target.getWindow().getDecorView());
  }

  public GalleryActivity_ViewBinding(final GalleryActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // findRequiredView throws when the ID is not in the layout, naming the field and the method in
    // its message.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    viewGoBack = view;
    // DebouncingOnClickListener drops taps that come in quick succession, so a burst of taps runs
    // onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ly_gallery = Utils.findRequiredViewAsType(source, R.id.ly_gallery, "field 'ly_gallery'", PullToRefreshScrollView.class);
    target.recy_gallery = Utils.findRequiredViewAsType(source, R.id.recy_gallery, "field 'recy_gallery'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.cardimage_dallery, "field 'cardimage_dallery' and method 'onClick'");
    target.cardimage_dallery = Utils.castView(view, R.id.cardimage_dallery, "field 'cardimage_dallery'", CardiImageView.class);
    viewCardImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tv_dallery_name = Utils.findRequiredViewAsType(source, R.id.tv_dallery_name, "field 'tv_dallery_name'", TextView.class);
    target.tv_dallery_goodssum = Utils.findRequiredViewAsType(source, R.id.tv_dallery_goodssum, "field 'tv_dallery_goodssum'", TextView.class);
    target.tv_dallery_goodstotalprice = Utils.findRequiredViewAsType(source, R.id.tv_dallery_goodstotalprice, "field 'tv_dallery_goodstotalprice'", TextView.class);
    target.tv_dallery_profittotal = Utils.findRequiredViewAsType(source, R.id.tv_dallery_profittotal, "field 'tv_dallery_profittotal'", TextView.class);
    target.tv_dallery_profitweek = Utils.findRequiredViewAsType(source, R.id.tv_dallery_profitweek, "field 'tv_dallery_profitweek'", TextView.class);
    target.tv_dallery_profitquarter = Utils.findRequiredViewAsType(source, R.id.tv_dallery_profitquarter, "field 'tv_dallery_profitquarter'", TextView.class);
    target.tv_dallery_profityear = Utils.findRequiredViewAsType(source, R.id.tv_dallery_profityear, "field 'tv_dallery_profityear'", TextView.class);
    target.tv_gallery_null = Utils.findRequiredViewAsType(source, R.id.tv_gallery_null, "field 'tv_gallery_null'", TextView.class);
  }

  @Override
  public void unbind() {
    GalleryActivity target = this.target;
    // A second unbind throws instead of running again on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.go_back = null;
    target.ly_gallery = null;
    target.recy_gallery = null;
    target.cardimage_dallery = null;
    target.tv_dallery_name = null;
    target.tv_dallery_goodssum = null;
    target.tv_dallery_goodstotalprice = null;
    target.tv_dallery_profittotal = null;
    target.tv_dallery_profitweek = null;
    target.tv_dallery_profitquarter = null;
    target.tv_dallery_profityear = null;
    target.tv_gallery_null = null;

    // The listeners are removed so the views no longer hold a reference back to the activity.
    viewGoBack.setOnClickListener(null);
    viewGoBack = null;
    viewCardImage.setOnClickListener(null);
    viewCardImage = null;
  }
}
