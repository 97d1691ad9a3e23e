/*
 * Connects ArtistIntroduceDetailsActivity's 17 annotated fields to views in a layout and detaches
 * them again. The constructor resolves each view by id with a required, type-checked lookup, so a
 * layout missing any of them fails at construction time. Only go_back and tv_share are clickable
 * here; both get debouncing listeners that forward to the activity's one onClick, which must tell
 * them apart by view id. unbind nulls all 17 fields, removes both listeners and may run only once.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.views.ExpandableTextView;
import com.solvaro.zhangzhongbao.views.MerchantWebView;
import com.solvaro.zhangzhongbao.views.RoundImageView;

public class ArtistIntroduceDetailsActivity_ViewBinding implements Unbinder {
  private ArtistIntroduceDetailsActivity target;

  private View view7f0902b1;

  private View view7f090b3f;

  public ArtistIntroduceDetailsActivity_ViewBinding(ArtistIntroduceDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * This constructor does the actual binding; the single-argument form above feeds it the window's
   * decor view as the root.
   */
  public ArtistIntroduceDetailsActivity_ViewBinding(final ArtistIntroduceDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // The text argument only names the field in the error raised when the view is missing or of
    // another type.
    target.artist_details_recyclerview = Utils.findRequiredViewAsType(source, R.id.artist_details_recyclerview, "field 'artist_details_recyclerview'", RecyclerView.class);
    target.artist_introduce_web_layout = Utils.findRequiredViewAsType(source, R.id.artist_introduce_web_layout, "field 'artist_introduce_web_layout'", LinearLayout.class);
    // The field name differs from the layout id: web_view is bound to artist_introduce_web, as a
    // MerchantWebView.
    target.web_view = Utils.findRequiredViewAsType(source, R.id.artist_introduce_web, "field 'web_view'", MerchantWebView.class);
    target.artist_introduce_newweb = Utils.findRequiredViewAsType(source, R.id.artist_introduce_newweb, "field 'artist_introduce_newweb'", WebView.class);
    target.radiogroup_layout = Utils.findRequiredViewAsType(source, R.id.radiogroup_layout, "field 'radiogroup_layout'", RadioGroup.class);
    target.artist_icon = Utils.findRequiredViewAsType(source, R.id.artist_icon, "field 'artist_icon'", RoundImageView.class);
    target.artist_name = Utils.findRequiredViewAsType(source, R.id.artist_name, "field 'artist_name'", TextView.class);
    target.artist_address = Utils.findRequiredViewAsType(source, R.id.artist_address, "field 'artist_address'", TextView.class);
    target.artist_sex = Utils.findRequiredViewAsType(source, R.id.artist_sex, "field 'artist_sex'", TextView.class);
    target.artist_roots = Utils.findRequiredViewAsType(source, R.id.artist_roots, "field 'artist_roots'", TextView.class);
    target.artist_description = Utils.findRequiredViewAsType(source, R.id.artist_description, "field 'artist_description'", ExpandableTextView.class);
    target.artist_title = Utils.findRequiredViewAsType(source, R.id.artist_title, "field 'artist_title'", TextView.class);
    // Fetched as a plain View so the reference can be cast into go_back and also kept for the
    // listener.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    view7f0902b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.no_exhibition = Utils.findRequiredViewAsType(source, R.id.no_exhibition, "field 'no_exhibition'", ImageView.class);
    // The field name differs from the layout id: mrefresh is bound to refresh_goods.
    target.mrefresh = Utils.findRequiredViewAsType(source, R.id.refresh_goods, "field 'mrefresh'", PullToRefreshScrollView.class);
    // The share view is wired to the same onClick as go_back, so that method must switch on the
    // view id.
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tv_share' and method 'onClick'");
    target.tv_share = Utils.castView(view, R.id.tv_share, "field 'tv_share'", TextView.class);
    view7f090b3f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvno_exhibition = Utils.findRequiredViewAsType(source, R.id.tvno_exhibition, "field 'tvno_exhibition'", TextView.class);
  }

  @Override
  public void unbind() {
    ArtistIntroduceDetailsActivity target = this.target;
    // A cleared target means unbind already ran, so a repeat call throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.artist_details_recyclerview = null;
    target.artist_introduce_web_layout = null;
    target.web_view = null;
    target.artist_introduce_newweb = null;
    target.radiogroup_layout = null;
    target.artist_icon = null;
    target.artist_name = null;
    target.artist_address = null;
    target.artist_sex = null;
    target.artist_roots = null;
    target.artist_description = null;
    target.artist_title = null;
    target.go_back = null;
    target.no_exhibition = null;
    target.mrefresh = null;
    target.tv_share = null;
    target.tvno_exhibition = null;

    // Both stored click views lose their listeners so no click reaches the activity after
    // unbinding.
    view7f0902b1.setOnClickListener(null);
    view7f0902b1 = null;
    view7f090b3f.setOnClickListener(null);
    view7f090b3f = null;
  }
}
