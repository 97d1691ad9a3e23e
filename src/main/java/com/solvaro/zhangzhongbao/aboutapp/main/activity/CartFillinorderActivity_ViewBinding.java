/*
 * Binds a CartFillinorderActivity to its layout. The constructor looks up each required view by
 * id, casts it into the activity's matching field, and attaches debounced click listeners that all
 * forward to the activity's single onClick(View). The eight clickable views are also kept in this
 * object's own fields, so unbind() can later detach their listeners. The constructor must run
 * before the activity reads any bound field, and unbind() may run only once.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

/**
 * target stays non-null from construction until unbind() clears it, and that null is how a
 * repeated unbind is detected.
 */
public class CartFillinorderActivity_ViewBinding implements Unbinder {
  private CartFillinorderActivity target;

  /**
   * Clickable views are held here, apart from the activity's fields, because several of them (such
   * as iv_cartorder_address and tv_cartorder_ok) have no field on the activity, yet their
   * listeners must still be removed on unbind.
   */
  private View view7f0902b1;

  private View view7f09036f;

  private View view7f09051d;

  private View view7f090946;

  private View view7f09051a;

  private View view7f090518;

  private View view7f09051b;

  private View view7f090519;

  /**
   * Binds against the activity window's decor view, so every id is searched across the whole
   * window hierarchy. The content view must already be set, otherwise each required lookup throws.
   */
  public CartFillinorderActivity_ViewBinding(CartFillinorderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CartFillinorderActivity_ViewBinding(final CartFillinorderActivity target, View source) {
    this.target = target;

    // view is reused for every lookup that needs a listener, so it only ever holds the view most
    // recently found.
    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // go_back is fetched as a plain View first, so the same instance can be cast into the activity
    // field and also stored in view7f0902b1 for listener removal. The description string is what
    // ButterKnife reports if the id is missing or the type does not match.
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back = Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    view7f0902b1 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the first
    // one, so a double tap does not run onClick twice. The activity tells the callers apart by
    // v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Plain field bindings. Each lookup throws if the id is absent from source or the view is not
    // of the given class, so the layout and the activity must agree on every id here.
    target.tv_cartorder_name = Utils.findRequiredViewAsType(source, R.id.tv_cartorder_name, "field 'tv_cartorder_name'", TextView.class);
    target.tv_cartorder_address = Utils.findRequiredViewAsType(source, R.id.tv_cartorder_address, "field 'tv_cartorder_address'", TextView.class);
    target.cardview_cartorder_type1 = Utils.findRequiredViewAsType(source, R.id.cardview_cartorder_type1, "field 'cardview_cartorder_type1'", CardView.class);
    target.cardview_cartorder_type2 = Utils.findRequiredViewAsType(source, R.id.cardview_cartorder_type2, "field 'cardview_cartorder_type2'", CardView.class);
    target.cardview_cartorder_type3 = Utils.findRequiredViewAsType(source, R.id.cardview_cartorder_type3, "field 'cardview_cartorder_type3'", CardView.class);
    target.recy_cartorder_type1 = Utils.findRequiredViewAsType(source, R.id.recy_cartorder_type1, "field 'recy_cartorder_type1'", RecyclerView.class);
    target.recy_cartorder_type2 = Utils.findRequiredViewAsType(source, R.id.recy_cartorder_type2, "field 'recy_cartorder_type2'", RecyclerView.class);
    target.recy_cartorder_type3 = Utils.findRequiredViewAsType(source, R.id.recy_cartorder_type3, "field 'recy_cartorder_type3'", RecyclerView.class);
    target.tv_cartorder_youhui = Utils.findRequiredViewAsType(source, R.id.tv_cartorder_youhui, "field 'tv_cartorder_youhui'", TextView.class);
    target.tv_cartorder_shiprice = Utils.findRequiredViewAsType(source, R.id.tv_cartorder_shiprice, "field 'tv_cartorder_shiprice'", TextView.class);
    target.tv_cartorder_youhuijuan = Utils.findRequiredViewAsType(source, R.id.tv_cartorder_youhuijuan, "field 'tv_cartorder_youhuijuan'", TextView.class);
    target.iv_cartorder_fahuotruetype2 = Utils.findRequiredViewAsType(source, R.id.iv_cartorder_fahuotruetype2, "field 'iv_cartorder_fahuotruetype2'", ImageView.class);
    target.iv_cartorder_fahuofalsetype2 = Utils.findRequiredViewAsType(source, R.id.iv_cartorder_fahuofalsetype2, "field 'iv_cartorder_fahuofalsetype2'", ImageView.class);
    target.iv_cartorder_fahuotruetype3 = Utils.findRequiredViewAsType(source, R.id.iv_cartorder_fahuotruetype3, "field 'iv_cartorder_fahuotruetype3'", ImageView.class);
    target.iv_cartorder_fahuofalsetype3 = Utils.findRequiredViewAsType(source, R.id.iv_cartorder_fahuofalsetype3, "field 'iv_cartorder_fahuofalsetype3'", ImageView.class);
    target.ed_cartorder_liuyan = Utils.findRequiredViewAsType(source, R.id.ed_cartorder_liuyan, "field 'ed_cartorder_liuyan'", EditText.class);
    target.tv_cartorder_price = Utils.findRequiredViewAsType(source, R.id.tv_cartorder_price, "field 'tv_cartorder_price'", TextView.class);
    target.ly_cartorder_juan = Utils.findRequiredViewAsType(source, R.id.ly_cartorder_juan, "field 'ly_cartorder_juan'", LinearLayout.class);
    target.ly_zhifahuo = Utils.findRequiredViewAsType(source, R.id.ly_zhifahuo, "field 'ly_zhifahuo'", LinearLayout.class);
    // From here on, views are bound for clicks only. Nothing on the activity references them, so
    // the matching field of this class is their only handle for unbinding.
    view = Utils.findRequiredView(source, R.id.iv_cartorder_address, "method 'onClick'");
    view7f09036f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_cartorder_youhui, "method 'onClick'");
    view7f09051d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cartorder_ok, "method 'onClick'");
    view7f090946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The four fahuo containers also route to the same onClick, which has to distinguish them by
    // id.
    view = Utils.findRequiredView(source, R.id.ly_cartorder_fahuotruetype2, "method 'onClick'");
    view7f09051a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_cartorder_fahuofalsetype2, "method 'onClick'");
    view7f090518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_cartorder_fahuotruetype3, "method 'onClick'");
    view7f09051b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_cartorder_fahuofalsetype3, "method 'onClick'");
    view7f090519 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Clears target first, then nulls every activity field and removes each stored listener.
   * Afterwards the activity no longer holds the views, and the views no longer hold the activity
   * through the anonymous listeners. A second call throws IllegalStateException because target is
   * already null.
   */
  @Override
  public void unbind() {
    CartFillinorderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.go_back = null;
    target.tv_cartorder_name = null;
    target.tv_cartorder_address = null;
    target.cardview_cartorder_type1 = null;
    target.cardview_cartorder_type2 = null;
    target.cardview_cartorder_type3 = null;
    target.recy_cartorder_type1 = null;
    target.recy_cartorder_type2 = null;
    target.recy_cartorder_type3 = null;
    target.tv_cartorder_youhui = null;
    target.tv_cartorder_shiprice = null;
    target.tv_cartorder_youhuijuan = null;
    target.iv_cartorder_fahuotruetype2 = null;
    target.iv_cartorder_fahuofalsetype2 = null;
    target.iv_cartorder_fahuotruetype3 = null;
    target.iv_cartorder_fahuofalsetype3 = null;
    target.ed_cartorder_liuyan = null;
    target.tv_cartorder_price = null;
    target.ly_cartorder_juan = null;
    target.ly_zhifahuo = null;

    // Listeners are removed through the stored views rather than the activity fields, because
    // those fields were just nulled and several clickable views never had one.
    view7f0902b1.setOnClickListener(null);
    view7f0902b1 = null;
    view7f09036f.setOnClickListener(null);
    view7f09036f = null;
    view7f09051d.setOnClickListener(null);
    view7f09051d = null;
    view7f090946.setOnClickListener(null);
    view7f090946 = null;
    view7f09051a.setOnClickListener(null);
    view7f09051a = null;
    view7f090518.setOnClickListener(null);
    view7f090518 = null;
    view7f09051b.setOnClickListener(null);
    view7f09051b = null;
    view7f090519.setOnClickListener(null);
    view7f090519 = null;
  }
}
