/*
 * Wires TianXieDingDanActivity1's view fields and click handling to a layout with ButterKnife, and
 * undoes that wiring on request. The constructor looks up each view by id under a root view and
 * stores it in the matching activity field. Each clickable view gets a DebouncingOnClickListener
 * that forwards to the activity's onClick, and is also kept in a private field here so unbind can
 * detach that listener later. unbind is meant to run once after construction; it nulls the
 * activity's fields and listeners, and a second call throws.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class TianXieDingDanActivity1_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value here is how unbind detects
   * that it already ran.
   */
  private TianXieDingDanActivity1 target;

  /**
   * This and the following View fields each keep one view that received a click listener, so
   * unbind can remove the listener without looking the view up again.
   */
  private View view2131297073;

  private View view2131296534;

  private View view2131298247;

  private View view2131297321;

  private View view2131297187;

  private View view2131296642;

  private View view2131297209;

  private View view2131296561;

  private View view2131296562;

  private View view2131297614;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set; otherwise the required lookups below find nothing and throw.
   */
  public TianXieDingDanActivity1_ViewBinding(TianXieDingDanActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view that contains the layout. Each findRequired lookup throws an
   * IllegalStateException naming the quoted field or method when the id is absent, and the typed
   * lookups and castView throw likewise when the view has a different class, so a layout mismatch
   * fails here rather than as a later NullPointerException.
   */
  public TianXieDingDanActivity1_ViewBinding(final TianXieDingDanActivity1 target, View source) {
    this.target = target;

    // Scratch holder reused for each view that needs both a field and a listener.
    View view;
    target.mTvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'mTvAddressName'", TextView.class);
    target.mTvAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'mTvAddressPhone'", TextView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    // Fetched as a plain View first so the same object can be cast into the field and also given a
    // listener; the quoted description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.ll_address_choose, "field 'mLlAddressChoose' and method 'onClick'");
    target.mLlAddressChoose = Utils.castView(view, R.id.ll_address_choose, "field 'mLlAddressChoose'", LinearLayout.class);
    view2131297073 = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // handled, and ButterKnife shares that guard across all such listeners, so a quick double tap
    // on any bound controls reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound control calls the same onClick with the clicked view, so the activity has to
        // tell controls apart by that view.
        target.onClick(p0);
      }
    });
    target.mTvYouHuiQuanNum = Utils.findRequiredViewAsType(source, R.id.tv_you_hui_quan_num, "field 'mTvYouHuiQuanNum'", TextView.class);
    target.mTvYouHuiMoney = Utils.findRequiredViewAsType(source, R.id.tv_you_hui_money, "field 'mTvYouHuiMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_you_hui_quan, "field 'mLlYouHuiQuan' and method 'onClick'");
    target.mLlYouHuiQuan = Utils.castView(view, R.id.ll_you_hui_quan, "field 'mLlYouHuiQuan'", LinearLayout.class);
    view2131296534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEdtLiuYan = Utils.findRequiredViewAsType(source, R.id.edt_liu_yan, "field 'mEdtLiuYan'", EditText.class);
    target.mTvGoodsMoney = Utils.findRequiredViewAsType(source, R.id.tv_goods_money, "field 'mTvGoodsMoney'", TextView.class);
    target.mTvYouHuiMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_you_hui_money1, "field 'mTvYouHuiMoney1'", TextView.class);
    target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTvTotalMoney'", TextView.class);
    // With debouncing, a rapid double tap on this control reaches onClick once instead of twice.
    view = Utils.findRequiredView(source, R.id.tv_ti_jiao_ding_dan, "field 'mTvTiJiaoDingDan' and method 'onClick'");
    target.mTvTiJiaoDingDan = Utils.castView(view, R.id.tv_ti_jiao_ding_dan, "field 'mTvTiJiaoDingDan'", TextView.class);
    view2131298247 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mIvGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_goods_pic, "field 'mIvGoodsPic'", ImageView.class);
    target.artist_name=Utils.findRequiredViewAsType(source, R.id.artist_name, "field 'artist_name'", TextView.class);
    target.goods_size=Utils.findRequiredViewAsType(source, R.id.goods_size, "field 'goods_size'", TextView.class);
    target.mTvGoodsDes = Utils.findRequiredViewAsType(source, R.id.tv_goods_des, "field 'mTvGoodsDes'", TextView.class);
    target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'mTvPrice'", TextView.class);
    target.discount_price=Utils.findRequiredViewAsType(source, R.id.discount_price, "field 'discount_price'", TextView.class);
    // Typed as RelativeLayout; if the layout declares another class for this id, the lookup throws
    // instead of returning a wrong view.
    target.mLlJiaQian = Utils.findRequiredViewAsType(source, R.id.ll_jia_qian, "field 'mLlJiaQian'", RelativeLayout.class);
    // The whole goods block is clickable, and clicks on it go to the same onClick as the rows
    // above.
    view = Utils.findRequiredView(source, R.id.rl_goods, "field 'mRlGoods' and method 'onClick'");
    target.mRlGoods = Utils.castView(view, R.id.rl_goods, "field 'mRlGoods'", RelativeLayout.class);
    view2131297321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title =Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.go_back, "field 'go_back' and method 'onClick'");
    target.go_back =Utils.castView(view, R.id.go_back, "field 'go_back'", ImageView.class);
    view2131297187 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_invoice =Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tv_invoice'", TextView.class);
    target.tv_sendtime =Utils.findRequiredViewAsType(source, R.id.tv_sendtime, "field 'tv_sendtime'", TextView.class);
    target.discount_txt =Utils.findRequiredViewAsType(source, R.id.discount_txt, "field 'discount_txt'", TextView.class);
    // This container is only stored; the clickable row for this section is the next one bound.
    target.ll_selectfahuo=Utils.findRequiredViewAsType(source, R.id.ll_selectfahuo, "field 'll_selectfahuo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_isfahuo, "field 'll_isfahuo' and method 'onClick'");
    target.ll_isfahuo = Utils.castView(view, R.id.ll_isfahuo, "field 'll_isfahuo'", LinearLayout.class);
    view2131296642=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_isfahuo=Utils.findRequiredViewAsType(source, R.id.tv_isfahuo, "field 'tv_isfahuo'", TextView.class);
    target.iv_onfahuo=Utils.findRequiredViewAsType(source, R.id.iv_onfahuo, "field 'iv_onfahuo'", ImageView.class);
    target.iv_fahuo=Utils.findRequiredViewAsType(source, R.id.iv_fahuo, "field 'iv_fahuo'", ImageView.class);
    view=Utils.findRequiredView(source, R.id.ll_sendgoodstime, "field 'll_sendgoodstime' and method 'onClick'");
    target.ll_sendgoodstime = Utils.castView(view, R.id.ll_sendgoodstime, "field 'll_sendgoodstime'", LinearLayout.class);
    view2131297209=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // These last three views get a listener but no activity field, so the description mentions
    // only the method; the private holder field is their sole reference here and exists for
    // unbind.
    view=Utils.findRequiredView(source,R.id.ll_invoice,"method 'onClick'");
    view2131296561=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view=Utils.findRequiredView(source,R.id.ly_fahuo,"method 'onClick'");
    view2131296562=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view=Utils.findRequiredView(source,R.id.ly_nofahuo,"method 'onClick'");
    view2131297614=view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    TianXieDingDanActivity1 target = this.target;
    // Throws on a second call because the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields so the method stays one-shot even though the rest only
    // assigns nulls.
    this.target = null;

    // Drops the activity's references to the bound views; any later access in the activity sees
    // null, not a view.
    target.mTvAddressName = null;
    target.mTvAddressPhone = null;
    target.mTvAddress = null;
    target.mLlAddressChoose = null;
    target.mTvYouHuiQuanNum = null;
    target.mTvYouHuiMoney = null;
    target.mLlYouHuiQuan = null;
    target.mEdtLiuYan = null;
    target.mTvGoodsMoney = null;
    target.mTvYouHuiMoney1 = null;
    target.mTvTotalMoney = null;
    target.mTvTiJiaoDingDan = null;
    target.mIvGoodsPic = null;
    target.artist_name=null;
    target.goods_size=null;
    target.mTvGoodsDes = null;
    target.mTvPrice = null;
    target.discount_price=null;
    target.mLlJiaQian = null;
    target.mRlGoods = null;
    target.title =null;
    target.go_back =null;
    target.tv_invoice =null;
    target.tv_sendtime =null;
    target.discount_txt =null;
    target.ll_selectfahuo =null;
    target.ll_isfahuo=null;
    target.tv_isfahuo=null;
    target.iv_onfahuo=null;
    target.iv_fahuo=null;
    target.ll_sendgoodstime=null;

    // Listeners are detached because each anonymous listener captures target; left in place, a
    // click could still call onClick on the unbound activity.
    view2131297073.setOnClickListener(null);
    view2131297073 = null;
    view2131296534.setOnClickListener(null);
    view2131296534 = null;
    view2131298247.setOnClickListener(null);
    view2131298247 = null;
    view2131297321.setOnClickListener(null);
    view2131297321 = null;
    view2131297187.setOnClickListener(null);
    view2131297187 = null;
    view2131296642.setOnClickListener(null);
    view2131296642 = null;
    view2131297209.setOnClickListener(null);
    view2131297209 = null;
    view2131296561.setOnClickListener(null);
    view2131296561=null;
    view2131296562.setOnClickListener(null);
    view2131296562=null;
    view2131297614.setOnClickListener(null);
    view2131297614=null;
  }
}
