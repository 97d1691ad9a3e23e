/*
 * Binds TianXieDingDanActivity's view fields and click handling to a layout with ButterKnife and
 * releases them again. The constructor finds each view by id under a root view, stores it in the
 * activity field, and gives clickable views a DebouncingOnClickListener that forwards to the
 * activity's onClick. Each view that got a listener is also held in a private field here so unbind
 * can detach it. This layout binds a RecyclerView for the goods and a transport-money text, and
 * several ids carry a trailing s that the activity field names do not.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solvaro.zhangzhongbao.R;

public class TianXieDingDanActivity_ViewBinding implements Unbinder {
	/**
	 * Non-null between construction and the first unbind; unbind uses null here to reject a
	 * repeated call.
	 */
	private TianXieDingDanActivity target;

	/**
	 * Each View field here keeps one view that was given a click listener, solely so unbind can
	 * clear that listener.
	 */
	private View view2131297073;

	private View view2131296534;

	private View view2131298247;

	private View view2131297187;

	private View view2131296642;

	private View view2131297209;

	private View view2131296561;

	private View view2131296562;

	private View view2131297615;

	/**
	 * Searches from the window's decor view, so the content view has to be set before this runs or
	 * the required lookups throw.
	 */
	public TianXieDingDanActivity_ViewBinding(TianXieDingDanActivity target) {
		this(target, target.getWindow().getDecorView());
	}

	/**
	 * Any missing id or wrong view class raises an IllegalStateException whose message uses the
	 * quoted description, so layout mismatches show up at bind time.
	 */
	public TianXieDingDanActivity_ViewBinding(final TianXieDingDanActivity target, View source) {
		this.target = target;

		View view;
		target.mTvAddressName = Utils.findRequiredViewAsType(source, R.id.tv_address_name, "field 'mTvAddressName'", TextView.class);
		target.mTvAddressPhone = Utils.findRequiredViewAsType(source, R.id.tv_address_phone, "field 'mTvAddressPhone'", TextView.class);
		target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
		// Looked up once as a plain View so it can both fill the typed field and carry the
		// listener.
		view = Utils.findRequiredView(source, R.id.ll_address_choose, "field 'mLlAddressChoose' and method 'onClick'");
		target.mLlAddressChoose = Utils.castView(view, R.id.ll_address_choose, "field 'mLlAddressChoose'", LinearLayout.class);
		view2131297073 = view;
		// Debounced: a click arriving while an earlier one on any debounced control is still
		// pending is dropped.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// All controls share one onClick that receives the clicked view, so the activity
				// has to distinguish them by that view.
				target.onClick(p0);
			}
		});
		// Only the list widget is bound here; its adapter and items are not set up by this class.
		target.mRecyclerTianXieDingDanGoods = Utils.findRequiredViewAsType(source, R.id.recycler_tian_xie_ding_dan_goods, "field 'mRecyclerTianXieDingDanGoods'", RecyclerView.class);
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
		// Transport money has its own text view between goods money and the discount line.
		target.mTvTransportMoney = Utils.findRequiredViewAsType(source, R.id.tv_transport_money, "field 'mTvTransportMoney'", TextView.class);
		target.mTvYouHuiMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_you_hui_money1, "field 'mTvYouHuiMoney1'", TextView.class);
		target.mTvTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_total_money, "field 'mTvTotalMoney'", TextView.class);
		view = Utils.findRequiredView(source, R.id.tv_ti_jiao_ding_dan, "field 'mTvTiJiaoDingDan' and method 'onClick'");
		target.mTvTiJiaoDingDan = Utils.castView(view, R.id.tv_ti_jiao_ding_dan, "field 'mTvTiJiaoDingDan'", TextView.class);
		view2131298247 = view;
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
		// The layout ids in this group end in s while the activity fields do not; the field name
		// in the quoted string is what an error message will show.
		target.ll_selectfahuo=Utils.findRequiredViewAsType(source, R.id.ll_selectfahuos, "field 'll_selectfahuo'", LinearLayout.class);
		view = Utils.findRequiredView(source, R.id.ll_isfahuos, "field 'll_isfahuo' and method 'onClick'");
		target.ll_isfahuo = Utils.castView(view, R.id.ll_isfahuos, "field 'll_isfahuo'", LinearLayout.class);
		view2131296642=view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.tv_isfahuo=Utils.findRequiredViewAsType(source, R.id.tv_isfahuos, "field 'tv_isfahuo'", TextView.class);
		target.iv_onfahuo=Utils.findRequiredViewAsType(source, R.id.iv_onfahuos, "field 'iv_onfahuo'", ImageView.class);
		target.iv_fahuo=Utils.findRequiredViewAsType(source, R.id.iv_fahuos, "field 'iv_fahuo'", ImageView.class);
		view=Utils.findRequiredView(source, R.id.ll_sendgoodstime, "field 'll_sendgoodstime' and method 'onClick'");
		target.ll_sendgoodstime = Utils.castView(view, R.id.ll_sendgoodstime, "field 'll_sendgoodstime'", LinearLayout.class);
		view2131297209=view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});

		// These three views have no activity field, only a listener, so the description names just
		// the method and the private holder field is their only reference here.
		view=Utils.findRequiredView(source,R.id.ll_invoice,"method 'onClick'");
		view2131296561=view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view=Utils.findRequiredView(source,R.id.ly_fahuos,"method 'onClick'");
		view2131296562=view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
		view=Utils.findRequiredView(source,R.id.ly_nofahuos,"method 'onClick'");
		// Its holder is the field unbind clears last, so the two must stay paired if the id
		// changes.
		view2131297615=view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onClick(v);
			}
		});
	}

	@Override
	public void unbind() {
		TianXieDingDanActivity target = this.target;
		// A second call fails here because the first one nulled target.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// Nulled before the fields so unbind stays one-shot.
		this.target = null;

		// Releases the activity's view references; after this the activity's view fields read as
		// null.
		target.mTvAddressName = null;
		target.mTvAddressPhone = null;
		target.mTvAddress = null;
		target.mLlAddressChoose = null;
		target.mRecyclerTianXieDingDanGoods = null;
		target.mTvYouHuiQuanNum = null;
		target.mTvYouHuiMoney = null;
		target.mLlYouHuiQuan = null;
		target.mEdtLiuYan = null;
		target.mTvGoodsMoney = null;
		target.mTvTransportMoney = null;
		target.mTvYouHuiMoney1 = null;
		target.mTvTotalMoney = null;
		target.mTvTiJiaoDingDan = null;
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

		// Removing each listener stops the anonymous listeners, which capture target, from calling
		// onClick on the activity after unbinding.
		view2131297073.setOnClickListener(null);
		view2131297073 = null;
		view2131296534.setOnClickListener(null);
		view2131296534 = null;
		view2131298247.setOnClickListener(null);
		view2131298247 = null;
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
		view2131297615.setOnClickListener(null);
		view2131297615=null;
	}
}
