/*
 * Connects ArtistIntroduceActivity's annotated fields to views in a layout and detaches them
 * again. The constructor looks up each view by id with a type check, failing fast if one is
 * missing. Both artist_icon and go_back get debouncing click listeners that forward to the
 * activity's single onClick, which tells them apart by view id. unbind nulls all six fields,
 * removes both listeners and throws if called a second time.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.BottomScrollview;
import com.solvaro.zhangzhongbao.views.RoundImageView;

public class ArtistIntroduceActivity_ViewBinding implements Unbinder {
  private ArtistIntroduceActivity target;

  /**
   * The raw avatar view is kept so unbind can remove its click listener.
   */
  private View view7f09008f;

  /**
   * The raw back-button view is kept for the same listener cleanup.
   */
  private View view7f0902b1;

  public ArtistIntroduceActivity_ViewBinding(ArtistIntroduceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ArtistIntroduceActivity_ViewBinding(final ArtistIntroduceActivity target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.artist_introduce_img = Utils.findRequiredViewAsType(source, R.id.artist_introduce_img, "field 'artist_introduce_img'", ImageView.class);
    // The avatar is fetched as a plain View so it can be cast into the RoundImageView field and
    // still be kept for the listener.
    view = Utils.findRequiredView(source, R.id.artist_icon, "field 'artist_icon' and method 'onClick'");
    target.artist_icon = Utils.castView(view, R.id.artist_icon, "field 'artist_icon'", RoundImageView.class);
    view7f09008f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.artist_name = Utils.findRequiredViewAsType(source, R.id.artist_name, "field 'artist_name'", TextView.class);
    // The local view variable is reused here, after the avatar reference has been stored in its
    // own field.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    view7f0902b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.custome_scrollview = Utils.findRequiredViewAsType(source, R.id.custome_scrollview, "field 'custome_scrollview'", BottomScrollview.class);
  }

  @Override
  public void unbind() {
    ArtistIntroduceActivity target = this.target;
    // target is cleared before the fields, so a repeated unbind fails instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.artist_introduce_img = null;
    target.artist_icon = null;
    target.artist_name = null;
    target.go_back = null;
    target.custome_scrollview = null;

    // Removing the listeners keeps the views from calling into a destroyed activity after
    // unbinding.
    view7f09008f.setOnClickListener(null);
    view7f09008f = null;
    view7f0902b1.setOnClickListener(null);
    view7f0902b1 = null;
  }
}
