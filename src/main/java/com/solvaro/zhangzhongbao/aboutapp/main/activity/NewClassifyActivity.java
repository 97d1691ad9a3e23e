/*
 * Shows a product listing screen that pages through a two-column grid of goods from the mallList
 * endpoint, with filters for listing status, price preset or custom range, category and rate sort.
 * onCreate reads the intent's selectType, and initView reads cat_id, wires the views and fires
 * three independent requests: the zone tabs (initZhuanqu), the category tree (initSelectFl) and
 * page 1 of goods (initData). Every filter change writes the shared filter fields, resets page to
 * 1 and calls initData with all of them, so each request carries the full current filter set. The
 * isState and isTheme flags track which dropdown panel is open.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.mall.SpacesItemDecoration;
import com.solvaro.zhangzhongbao.aboutapp.mall.adapters.MallAdapter;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.LoginActivityPassTYB;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.support.Com1Adapter;
import com.solvaro.zhangzhongbao.bean.GoodsGettabBean;
import com.solvaro.zhangzhongbao.bean.MallBean;
import com.solvaro.zhangzhongbao.bean.shopingflnewBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.views.AndroidBug54971Workaround;
import com.solvaro.zhangzhongbao.views.PullToRefreshRecyclerView;

import es.dmoral.prefs.Prefs;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class NewClassifyActivity extends BaseActy implements View.OnClickListener {

    private TextView syshop_search;
    private PullToRefreshRecyclerView syshop_to_recyclerview;
    private LinearLayout sort_layout;
    /**
     * Replaced, not appended, by each successful initData response, so it holds only the latest
     * page's items. Those items go either into a new MallAdapter (page 1) or to adapter.updateRes.
     */
    private List<MallBean.Response.Mall> mall_lists = new ArrayList<>();
    /**
     * Created only when a page-1 response arrives. Later pages call updateRes on it, so a later
     * page can only be applied once a page-1 response has set it.
     */
    private MallAdapter adapter;
    private MallBean.Response response;
    /**
     * Current 1-based page of the goods list. Pull-up increments it before fetching, every filter
     * change and pull-down resets it to 1, and a failed fetch beyond page 1 steps it back. Being a
     * double, it is sent as decimal text (see initData).
     */
    private double page = 1;
    /**
     * correct_recycler is the inner list of the pull-to-refresh wrapper that shows the goods; the
     * other two hold the category tree and the zone tabs.
     */
    private RecyclerView rec_shop_newflsx, syshop_zp_recyclerview, correct_recycler;
    /**
     * Activity context captured in onCreate; the adapters and layout managers built in the
     * response callbacks are created from it.
     */
    private Context mContxet;
    private View view_fl3, view_fl2, view_fl1,view_sy4;
    /**
     * sadapter lists the top-level categories. sadapters, rc_gl_listfl and fllist_item are
     * overwritten on every row bind, so they hold only the grid of the row bound last.
     */
    private Com1Adapter<shopingflnewBean.ResponseBean> sadapter;
    private List<shopingflnewBean.ResponseBean> accountdetail_list = new ArrayList();
    private RecyclerView rc_gl_listfl;
    private Com1Adapter<shopingflnewBean.ResponseBean.SonBean> sadapters;
    private List<shopingflnewBean.ResponseBean.SonBean> fllist_item = new ArrayList();
    private ImageView iv_syshopback, iv_syshopmsg;
    /**
     * Total page count from the last successful response; pull-up stops fetching once page exceeds
     * it. It is 0 until a response arrives, so an early pull-up (page 2 against 0) only closes the
     * indicator.
     */
    private int sum;
    /**
     * Filter fields sent by initData; null leaves the parameter out. is_sell is "1" or "0", price
     * is one of the five preset labels sent verbatim, price_min and price_max hold the custom
     * range text, and sort is "high_rate_desc" or "high_rate_asc".
     */
    private String is_sell, price, sort, price_min, price_max;
    /**
     * isState records whether the status panel is open. isTheme is shared by the price, category
     * and rate panels, so one flag answers for all three. isLogin caches the saved login flag.
     */
    private boolean isState, isTheme, isPrice, isLogin;
    //综合 综合的分类 折扣 分类 价格 筛选
    private LinearLayout ly_newsecc_zzlv, ly_newsecc_tabzt, ly_newsecc_tabjg, ly_newsecc_tabfl, ly_newsecc_zt, ly_newsecc_jg, ly_newsecc_fl;
    //上架 上架状态的选择文字和状态
    private LinearLayout ly_syshop_ztoff, ly_syshop_zton;
    /**
     * Text and check icon of the two status options: the selected option gets #010101 text and a
     * visible icon, the other #b0afb0 text and a hidden icon.
     */
    private TextView tv_syshop_ztoff, tv_syshop_zton;
    private ImageView iv_syshop_ztoff, iv_syshop_zton;
    //价格筛选
    private TextView tv_newsecc_price1, tv_newsecc_price2, tv_newsecc_price3, tv_newsecc_price4, tv_newsecc_price5, tv_newsecc_reset, tv_newsecc_ok;
    /**
     * Custom range boxes; their text is read only when the confirm button is tapped.
     */
    private EditText ed_newsecc_pricemin, ed_newsecc_pricemax;
    //赚赚率
    private LinearLayout ly_newsecc_zzlvs, ly_newsecc_zzlv01, ly_newsecc_zzlv02;
    /**
     * Markers for the descending (01) and ascending (02) rate sort; a sort choice shows one and
     * hides the other.
     */
    private ImageView iv_newsecc_zzlv01, iv_newsecc_zzlv02;
    /**
     * Selected category id. It starts as the intent's cat_id; a category tap sets that id, the
     * "all" button sets "", and a zone tap sets null. Both null and "" count as no category
     * selected when rows are painted.
     */
    private String sub_id;
    /**
     * Zone type, sent as the type parameter. Type "4" also shows the rate sort tab (see isshow).
     */
    private String selectType="0";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_classify);
        AndroidBug54971Workaround.assistActivity(findViewById(R.id.ly_syseccing));
        mContxet = this;
        //判断是否为登陆信息
        isLogin = Prefs.with(this).readBoolean("isLogin");
        // The extra may be absent. Null is replaced with "0" below, since isshow calls equals on
        // it.
        selectType =  getIntent().getStringExtra("selectType");
        if(selectType==null){
            selectType="0";
        }
        // initView must run before isshow, because isshow touches ly_newsecc_zzlv, which initView
        // looks up.
        initView();
        isshow(selectType);
    }

    /**
     * Binds every view and click listener, starts the zone and category requests, clears the
     * filter fields, paints the status and price selectors from them, sets up the pull-to-refresh
     * grid and finally requests page 1. The requests run asynchronously, so their responses may
     * arrive in any order.
     */
    private void initView() {
        // The intent's cat_id becomes the initial category filter for the first goods request at
        // the end of this method.
        sub_id = getIntent().getStringExtra("cat_id");

        syshop_to_recyclerview = (PullToRefreshRecyclerView) findViewById(R.id.syshop_to_recyclerview);
        sort_layout = (LinearLayout) findViewById(R.id.sort_layout);
        //综合 综合的分类 折扣 分类 价格 筛选
        ly_newsecc_tabzt = (LinearLayout) findViewById(R.id.ly_newsecc_tabzt);
        ly_newsecc_tabjg = (LinearLayout) findViewById(R.id.ly_newsecc_tabjg);
        ly_newsecc_tabfl = (LinearLayout) findViewById(R.id.ly_newsecc_tabfl);
        ly_newsecc_zt = (LinearLayout) findViewById(R.id.ly_newsecc_zt);
        ly_newsecc_jg = (LinearLayout) findViewById(R.id.ly_newsecc_jg);
        ly_newsecc_fl = (LinearLayout) findViewById(R.id.ly_newsecc_fl);
        ly_newsecc_tabzt.setOnClickListener(this);
        ly_newsecc_tabjg.setOnClickListener(this);
        ly_newsecc_tabfl.setOnClickListener(this);
        iv_syshopback = (ImageView) findViewById(R.id.iv_syshopback);
        syshop_search = (TextView) findViewById(R.id.syshop_search);
        iv_syshopmsg = (ImageView) findViewById(R.id.iv_syshopmsg);
        iv_syshopback.setOnClickListener(this);
        syshop_search.setOnClickListener(this);
        iv_syshopmsg.setOnClickListener(this);
        view_fl3 = findViewById(R.id.view_fl3);
        view_fl2 = findViewById(R.id.view_fl2);
        view_fl1 = findViewById(R.id.view_fl1);
        view_sy4 = findViewById(R.id.view_sy4);
        view_fl1.setOnClickListener(this);
        view_fl2.setOnClickListener(this);
        view_fl3.setOnClickListener(this);
        view_sy4.setOnClickListener(this);
        //上架 上架状态的选择文字和状态
        ly_syshop_ztoff = (LinearLayout) findViewById(R.id.ly_syshop_ztoff);
        tv_syshop_ztoff = (TextView) findViewById(R.id.tv_syshop_ztoff);
        iv_syshop_ztoff = (ImageView) findViewById(R.id.iv_syshop_ztoff);
        ly_syshop_zton = (LinearLayout) findViewById(R.id.ly_syshop_zton);
        tv_syshop_zton = (TextView) findViewById(R.id.tv_syshop_zton);
        iv_syshop_zton = (ImageView) findViewById(R.id.iv_syshop_zton);
        ly_syshop_ztoff.setOnClickListener(this);
        ly_syshop_zton.setOnClickListener(this);
        //价格筛选
        tv_newsecc_price1 = (TextView) findViewById(R.id.tv_newsecc_price1);
        tv_newsecc_price2 = (TextView) findViewById(R.id.tv_newsecc_price2);
        tv_newsecc_price3 = (TextView) findViewById(R.id.tv_newsecc_price3);
        tv_newsecc_price4 = (TextView) findViewById(R.id.tv_newsecc_price4);
        tv_newsecc_price5 = (TextView) findViewById(R.id.tv_newsecc_price5);
        ed_newsecc_pricemin = (EditText) findViewById(R.id.ed_newsecc_pricemin);
        ed_newsecc_pricemax = (EditText) findViewById(R.id.ed_newsecc_pricemax);
        tv_newsecc_reset = (TextView) findViewById(R.id.tv_newsecc_reset);
        tv_newsecc_ok = (TextView) findViewById(R.id.tv_newsecc_ok);
        tv_newsecc_price1.setOnClickListener(this);
        tv_newsecc_price2.setOnClickListener(this);
        tv_newsecc_price3.setOnClickListener(this);
        tv_newsecc_price4.setOnClickListener(this);
        tv_newsecc_price5.setOnClickListener(this);
        tv_newsecc_reset.setOnClickListener(this);
        tv_newsecc_ok.setOnClickListener(this);
        //赚赚率
        ly_newsecc_zzlv01 = (LinearLayout) findViewById(R.id.ly_newsecc_zzlv01);
        ly_newsecc_zzlv02 = (LinearLayout) findViewById(R.id.ly_newsecc_zzlv02);
        iv_newsecc_zzlv01 = (ImageView) findViewById(R.id.iv_newsecc_zzlv01);
        iv_newsecc_zzlv02 = (ImageView) findViewById(R.id.iv_newsecc_zzlv02);
        ly_newsecc_zzlv01.setOnClickListener(this);
        ly_newsecc_zzlv02.setOnClickListener(this);
        ly_newsecc_zzlvs = (LinearLayout) findViewById(R.id.ly_newsecc_zzlvs);
        ly_newsecc_zzlv = (LinearLayout) findViewById(R.id.ly_newsecc_zzlv);
        ly_newsecc_zzlv.setOnClickListener(this);

        rec_shop_newflsx = (RecyclerView) findViewById(R.id.rec_shop_newflsx);
        syshop_zp_recyclerview = (RecyclerView) findViewById(R.id.syshop_zp_recyclerview);
        // This LinearLayoutManager reports that it cannot scroll vertically, so vertical drags
        // over the zone list are not taken by this list.
        syshop_zp_recyclerview.setLayoutManager(new LinearLayoutManager(mContxet, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                //禁止滑动
                return false;
            }
        });
        // The zone adapter is attached only when this request's response arrives.
        initZhuanqu();
        is_sell = null;
        price = null;
        price_min = null;
        price_max = null;
        isState = false;
        isPrice = false;
        isTheme = false;

        // The category tree is requested here and again each time the category panel is opened, so
        // the panel is rebuilt from the current sub_id.
        initSelectFl();
        // Paints the status toggle from is_sell: "1" marks the ztoff option, "0" marks the zton
        // option, and any other value leaves both as the layout defines them.
        if (is_sell != null && is_sell.equals("1")) {
            tv_syshop_ztoff.setTextColor(Color.parseColor("#010101"));
            tv_syshop_zton.setTextColor(Color.parseColor("#b0afb0"));
            iv_syshop_ztoff.setVisibility(View.VISIBLE);
            iv_syshop_zton.setVisibility(View.GONE);
        } else if (is_sell != null && is_sell.equals("0")) {
            tv_syshop_zton.setTextColor(Color.parseColor("#010101"));
            tv_syshop_ztoff.setTextColor(Color.parseColor("#b0afb0"));
            iv_syshop_ztoff.setVisibility(View.GONE);
            iv_syshop_zton.setVisibility(View.VISIBLE);
        }
        // Highlights the preset matching price with white text on xianoff_background and sets the
        // other four to grey on xian_background. With price null, none of the branches run.
        if (price != null && price.equals("1000以下")) {
            tv_newsecc_price1.setTextColor(Color.WHITE);
            tv_newsecc_price1.setBackgroundResource(R.drawable.xianoff_background);
            tv_newsecc_price2.setTextColor(Color.parseColor("#757677"));
            tv_newsecc_price2.setBackgroundResource(R.drawable.xian_background);
            tv_newsecc_price3.setTextColor(Color.parseColor("#757677"));
            tv_newsecc_price3.setBackgroundResource(R.drawable.xian_background);
            tv_newsecc_price4.setTextColor(Color.parseColor("#757677"));
            tv_newsecc_price4.setBackgroundResource(R.drawable.xian_background);
            tv_newsecc_price5.setTextColor(Color.parseColor("#757677"));
            tv_newsecc_price5.setBackgroundResource(R.drawable.xian_background);
        } else if (price != null && price.equals("1000-5000")) {
            tv_newsecc_price1.setTextColor(Color.parseColor("#757677"));
            tv_newsecc_price1.setBackgroundResource(R.drawable.xian_background);
            tv_newsecc_price2.setTextColor(Color.WHITE);
            tv_newsecc_price2.setBackgroundResource(R.drawable.xianoff_background);
            tv_newsecc_price3.setTextColor(Color.parseColor("#757677"));
            tv_newsecc_price3.setBackgroundResource(R.drawable.xian_background);
            tv_newsecc_price4.setTextColor(Color.parseColor("#757677"));
            tv_newsecc_price4.setBackgroundResource(R.drawable.xian_background);
            tv_newsecc_price5.setTextColor(Color.parseColor("#757677"));
            tv_newsecc_price5.setBackgroundResource(R.drawable.xian_background);
        } else if (price != null && price.equals("5000-1W")) {
            tv_newsecc_price1.setTextColor(Color.parseColor("#757677"));
            tv_newsecc_price1.setBackgroundResource(R.drawable.xian_background);
            tv_newsecc_price2.setTextColor(Color.parseColor("#757677"));
            tv_newsecc_price2.setBackgroundResource(R.drawable.xian_background);
            tv_newsecc_price3.setTextColor(Color.WHITE);
            tv_newsecc_price3.setBackgroundResource(R.drawable.xianoff_background);
            tv_newsecc_price4.setTextColor(Color.parseColor("#757677"));
            tv_newsecc_price4.setBackgroundResource(R.drawable.xian_background);
            tv_newsecc_price5.setTextColor(Color.parseColor("#757677"));
            tv_newsecc_price5.setBackgroundResource(R.drawable.xian_background);
        } else if (price != null && price.equals("1W-5W")) {
            tv_newsecc_price1.setTextColor(Color.parseColor("#757677"));
            tv_newsecc_price1.setBackgroundResource(R.drawable.xian_background);
            tv_newsecc_price2.setTextColor(Color.parseColor("#757677"));
            tv_newsecc_price2.setBackgroundResource(R.drawable.xian_background);
            tv_newsecc_price3.setTextColor(Color.parseColor("#757677"));
            tv_newsecc_price3.setBackgroundResource(R.drawable.xian_background);
            tv_newsecc_price4.setTextColor(Color.WHITE);
            tv_newsecc_price4.setBackgroundResource(R.drawable.xianoff_background);
            tv_newsecc_price5.setTextColor(Color.parseColor("#757677"));
            tv_newsecc_price5.setBackgroundResource(R.drawable.xian_background);
        } else if (price != null && price.equals("5W以上")) {
            tv_newsecc_price1.setTextColor(Color.parseColor("#757677"));
            tv_newsecc_price1.setBackgroundResource(R.drawable.xian_background);
            tv_newsecc_price2.setTextColor(Color.parseColor("#757677"));
            tv_newsecc_price2.setBackgroundResource(R.drawable.xian_background);
            tv_newsecc_price3.setTextColor(Color.parseColor("#757677"));
            tv_newsecc_price3.setBackgroundResource(R.drawable.xian_background);
            tv_newsecc_price4.setTextColor(Color.parseColor("#757677"));
            tv_newsecc_price4.setBackgroundResource(R.drawable.xian_background);
            tv_newsecc_price5.setTextColor(Color.WHITE);
            tv_newsecc_price5.setBackgroundResource(R.drawable.xianoff_background);
        }
        // The goods grid is the wrapper's inner RecyclerView. Its layout manager and adapter are
        // set later, in initData, when a page-1 response arrives.
        correct_recycler = syshop_to_recyclerview.getRefreshableView();
        correct_recycler.setHasFixedSize(true);
        // With nested scrolling off, the grid does not dispatch nested scroll events to its
        // parents.
        correct_recycler.setNestedScrollingEnabled(false);
        SpacesItemDecoration separator = new SpacesItemDecoration(5);
        correct_recycler.addItemDecoration(separator);
        // BOTH enables pull-down, which reloads page 1, and pull-up, which fetches the next page.
        syshop_to_recyclerview.setMode(PullToRefreshBase.Mode.BOTH);
        syshop_to_recyclerview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Pull-down restarts from page 1, which makes initData build a new adapter instead
                // of handing items to updateRes.
                page = 1;
                initData(sub_id, is_sell, price, price_min, price_max, selectType, sort);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Example: with sum 3 and page 3, page becomes 4; 4 <= 3 fails, so the indicator
                // closes without a request. Page stays 4, and each further pull only raises it,
                // until a filter change or pull-down resets it to 1.
                page++;
                if (page <= sum) {
                    initData(sub_id, is_sell, price, price_min, price_max, selectType, sort);
                } else {
                    syshop_to_recyclerview.onRefreshComplete();

                }
            }
        });
        // First goods request: page 1 with sub_id from the intent and every other filter null;
        // sort is still at its default null.
        initData(sub_id, is_sell, price, price_min, price_max, selectType, sort);
    }

    /**
     * Requests the zone tab list. On flag "200" it fills syshop_zp_recyclerview with one row per
     * tab; any other flag shows the response's msg as a toast. Errors, cancels and completion have
     * empty handlers, so after a failed request the zone list stays empty.
     */
    private void initZhuanqu() {
        RequestParams params = new RequestParams("https://shop.example/app228.php/Goods/getTab");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                final GoodsGettabBean goodsGettabBean = gson.fromJson(result, GoodsGettabBean.class);
                if (goodsGettabBean.getFlag().equals("200")) {
                    CommonAdapter commonAdapter = new CommonAdapter<GoodsGettabBean.ResponseBean>(mContxet, R.layout.shop_zhuanqu_listitem, goodsGettabBean.getResponse()) {
                        @Override
                        public void convert(ViewHolder holder, final GoodsGettabBean.ResponseBean goodsBean) {
                            holder.setText(R.id.tv_shopzq_name, goodsBean.getTitle());
                            View view = holder.getView(R.id.iv_shopzq_pic);
                            // The row whose type equals selectType is drawn as selected, with a
                            // white background, zqread text and a visible marker. Other rows get
                            // the app background, grey text and an invisible marker that still
                            // keeps its space.
                            if (goodsBean.getType().equals(selectType)) {
                                view.setVisibility(View.VISIBLE);
                                holder.setBackgroundColor(R.id.ly_shopzq, mContext.getResources().getColor(R.color.white));
                                holder.setTextColor(R.id.tv_shopzq_name, mContext.getResources().getColor(R.color.zqread));
                            } else {
                                view.setVisibility(View.INVISIBLE);
                                holder.setBackgroundColor(R.id.ly_shopzq, mContext.getResources().getColor(R.color.app_main_bg));
                                holder.setTextColor(R.id.tv_shopzq_name, mContext.getResources().getColor(R.color.gary_text));
                            }
                            holder.setOnClickListener(R.id.ly_shopzq, new View.OnClickListener() {
                                @Override
                                public void onClick(View arg0) {
                                    // Switching zone starts a fresh query. Category, status,
                                    // price, custom range and sort are all cleared and page
                                    // returns to 1, so none of the previous zone's filters carry
                                    // over.
                                    selectType = goodsBean.getType();
                                    sub_id = null;
                                    is_sell = null;
                                    price = null;
                                    price_min = null;
                                    price_max = null;
                                    page = 1;
                                    sort = null;

                                    // The visual reset matches the cleared fields: both status
                                    // options grey without icons, both rate markers hidden, all
                                    // five presets grey and both custom price boxes emptied.
                                    tv_syshop_ztoff.setTextColor(Color.parseColor("#b0afb0"));
                                    tv_syshop_zton.setTextColor(Color.parseColor("#b0afb0"));
                                    iv_syshop_ztoff.setVisibility(View.GONE);
                                    iv_syshop_zton.setVisibility(View.GONE);
                                    iv_newsecc_zzlv01.setVisibility(View.GONE);
                                    iv_newsecc_zzlv02.setVisibility(View.GONE);

                                    tv_newsecc_price1.setTextColor(Color.parseColor("#757677"));
                                    tv_newsecc_price1.setBackgroundResource(R.drawable.xian_background);
                                    tv_newsecc_price2.setTextColor(Color.parseColor("#757677"));
                                    tv_newsecc_price2.setBackgroundResource(R.drawable.xian_background);
                                    tv_newsecc_price3.setTextColor(Color.parseColor("#757677"));
                                    tv_newsecc_price3.setBackgroundResource(R.drawable.xian_background);
                                    tv_newsecc_price4.setTextColor(Color.parseColor("#757677"));
                                    tv_newsecc_price4.setBackgroundResource(R.drawable.xian_background);
                                    tv_newsecc_price5.setTextColor(Color.parseColor("#757677"));
                                    tv_newsecc_price5.setBackgroundResource(R.drawable.xian_background);
                                    ed_newsecc_pricemin.setText(null);
                                    ed_newsecc_pricemax.setText(null);

                                    // All four dropdown panels are closed. isTheme is cleared,
                                    // while isState keeps its value.
                                    ly_newsecc_zt.setVisibility(View.GONE);
                                    isTheme = false;
                                    ly_newsecc_jg.setVisibility(View.GONE);
                                    ly_newsecc_fl.setVisibility(View.GONE);
                                    ly_newsecc_zzlvs.setVisibility(View.GONE);

                                    // The request uses the fields just cleared. isshow then shows
                                    // or hides the rate tab for the new type, and
                                    // notifyDataSetChanged rebinds the rows so the highlight moves
                                    // to the tapped tab.
                                    initData(sub_id, is_sell, price, price_min, price_max, selectType, sort);
                                    isshow(selectType);
                                    notifyDataSetChanged();
                                }
                            });
                        }
                    };
                    syshop_zp_recyclerview.setAdapter(commonAdapter);
                } else {
                    DToastUtil.toastS(NewClassifyActivity.this, goodsGettabBean.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Shows the rate sort tab only for type "4"; every other type hides it. It calls equals on the
     * argument, so the argument must not be null.
     */
    private void isshow(String selectType) {
        if (selectType.equals("4")) {//赚赚率
            ly_newsecc_zzlv.setVisibility(View.VISIBLE);
        } else {
            ly_newsecc_zzlv.setVisibility(View.GONE);
        }
    }

    /**
     * Requests the category tree. On flag "200" it lists the top-level categories in
     * rec_shop_newflsx, each row holding a four-column grid of its sub-categories. Any other flag
     * and any failure leave the previous list as it was. Each successful call creates a new layout
     * manager and adapter, so reopening the panel rebuilds the list with the current sub_id.
     */
    private void initSelectFl() {
        RequestParams params = new RequestParams("https://shop.example/app228.php/Goods/subjectLists_New");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                final shopingflnewBean shopingfl = gson.fromJson(result, shopingflnewBean.class);
                if (shopingfl.getFlag() != null && shopingfl.getFlag().equals("200")) {
                    rec_shop_newflsx.setLayoutManager(new LinearLayoutManager(mContxet));
                    accountdetail_list = shopingfl.getResponse();
                    sadapter = new Com1Adapter<shopingflnewBean.ResponseBean>(mContxet, R.layout.gl_list_fl, accountdetail_list) {

                        @Override
                        public void convert(ViewHolder holder, final shopingflnewBean.ResponseBean accountDetail, int position) {
                            // A null or empty name is shown as an empty string.
                            holder.setText(R.id.tv_shop_lists, TextUtils.isEmpty(accountDetail.getName()) ? "" : accountDetail.getName());
                            //选择之后的状态
                            if (sub_id != null && !sub_id.equals("")) {
                                if (sub_id.equals(accountDetail.getId())) {
                                    holder.setTextColor(R.id.tv_shop_lists, getResources().getColor(R.color.white));
                                    holder.setTextColorRes(R.id.tv_shop_lists, getResources().getDrawable(R.drawable.xianoff_background));
                                } else {
                                    holder.setTextColor(R.id.tv_shop_lists, getResources().getColor(R.color.tv_shaixuan_off));
                                    holder.setTextColorRes(R.id.tv_shop_lists, getResources().getDrawable(R.drawable.xian_background));
                                }
                                //不是选择之后的状态
                                holder.setTextColor(R.id.tv_shop_all, getResources().getColor(R.color.saixuans));
                                holder.setTextColorRes(R.id.tv_shop_all, getResources().getDrawable(R.drawable.xian_background));
                            } else {
                                //不是选择之后的状态
                                holder.setTextColor(R.id.tv_shop_all, getResources().getColor(R.color.white));
                                holder.setTextColorRes(R.id.tv_shop_all, getResources().getDrawable(R.drawable.xianoff_background));
                            }


                            // The "all" button is shown only on the last row. For 5 rows, position
                            // 4 gives 5 == 4 + 1, so only that row shows it.
                            if (accountdetail_list.size() == position + 1) {
                                holder.setVisible(R.id.tv_shop_all, true);
                            } else {
                                holder.setVisible(R.id.tv_shop_all, false);
                            }
                            // A new grid adapter is built on every bind of this row, so the shared
                            // fields end up holding the row that was bound last.
                            rc_gl_listfl = (RecyclerView) holder.getView(R.id.rc_gl_listfl);
                            GridLayoutManager gridLayoutManager = new GridLayoutManager(mContxet, 4);
                            rc_gl_listfl.setLayoutManager(gridLayoutManager);
                            fllist_item = accountDetail.getSon();
                            sadapters = new Com1Adapter<shopingflnewBean.ResponseBean.SonBean>(mContxet, R.layout.gl_item_fl, fllist_item) {
                                @Override
                                public void convert(ViewHolder holder, final shopingflnewBean.ResponseBean.SonBean sonbean, int position) {
                                    holder.setText(R.id.tv_shop_sss, TextUtils.isEmpty(sonbean.getName()) ? "" : sonbean.getName());
                                    //选择之后的状态
                                    if (sub_id != null && !sub_id.equals("")) {
                                        if (sub_id.equals(sonbean.getId())) {
                                            holder.setTextColor(R.id.tv_shop_sss, getResources().getColor(R.color.white));
                                            holder.setTextColorRes(R.id.tv_shop_sss, getResources().getDrawable(R.drawable.xianoff_background));
                                        } else {
                                            holder.setTextColor(R.id.tv_shop_sss, getResources().getColor(R.color.saixuans));
                                            holder.setTextColorRes(R.id.tv_shop_sss, getResources().getDrawable(R.drawable.xian_background));
                                        }
                                    }
                                    holder.setOnClickListener(R.id.tv_shop_sss, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Choosing a sub-category replaces sub_id, restarts
                                            // from page 1 and closes the panel. Here
                                            // notifyDataSetChanged refers to this row's grid
                                            // adapter, so only this grid repaints at once; other
                                            // rows show the new selection when the panel is next
                                            // opened and initSelectFl rebuilds them.
                                            sub_id = sonbean.getId();
                                            page = 1;
                                            initData(sub_id, is_sell, price, price_min, price_max, selectType, sort);
                                            ly_newsecc_fl.setVisibility(View.GONE);
                                            isTheme = false;
                                            notifyDataSetChanged();
                                        }
                                    });
                                }
                            };
                            rc_gl_listfl.setAdapter(sadapters);

                            holder.setOnClickListener(R.id.tv_shop_lists, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // Choosing a top-level category works the same way. Here,
                                    // though, notifyDataSetChanged refers to the top-level
                                    // adapter, so every row, and every row's grid, is rebound with
                                    // the new sub_id.
                                    sub_id = accountDetail.getId();
                                    page = 1;
                                    initData(sub_id, is_sell, price, price_min, price_max, selectType, sort);
                                    ly_newsecc_fl.setVisibility(View.GONE);
                                    isTheme = false;
                                    notifyDataSetChanged();
                                }
                            });

                            holder.setOnClickListener(R.id.tv_shop_all, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // "all" clears the category with an empty string rather than
                                    // null. Both fail the selected-state check, so afterwards the
                                    // "all" button is drawn selected.
                                    sub_id = "";
                                    page = 1;
                                    initData(sub_id, is_sell, price, price_min, price_max, selectType, sort);
                                    ly_newsecc_fl.setVisibility(View.GONE);
                                    isTheme = false;
                                    notifyDataSetChanged();
                                }
                            });
                        }
                    };
                    rec_shop_newflsx.setAdapter(sadapter);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Builds one mallList request from the given filters and the page field. sub_id is always
     * added, while the other filters are posted only when non-null. On flag "200" it records the
     * total page count in sum and either rebuilds the grid (page 1) or passes the new items to the
     * existing adapter.
     */
    private void initData(String sub_id, String is_sell, String price, String price_min, String price_max, String selectType, String sort) {
        RequestParams params = new RequestParams("https://shop.example/app228.php/goods/mallList");
        if (is_sell != null) {
            params.addBodyParameter("is_sell", is_sell);
        }
        params.addBodyParameter("sub_id", sub_id);
        if (price != null) {
            params.addBodyParameter("price", price);
        }
        if (price_min != null) {
            params.addBodyParameter("price_min", price_min);
        }
        if (price_max != null) {
            params.addBodyParameter("price_max", price_max);
        }
        if (selectType != null) {
            params.addBodyParameter("type", selectType);
        }
        if (sort != null) {
            params.addBodyParameter("sort", sort);
        }
        // Because page is a double, this sends its decimal text: "1.0" for the first page, "2.0"
        // for the second.
        params.addBodyParameter("p", page + "");
        // Snapshot of the page this request was made for, so onError can tell whether page has
        // moved on since.
        final double requestPage = page;
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                final MallBean mallBean = gson.fromJson(result, MallBean.class);
                if (mallBean.getFlag() != null && mallBean.getFlag().equals("200")) {
                    response = mallBean.getResponse();
                    // Holds only this page's items; combining them with earlier pages is left to
                    // the adapter's updateRes.
                    mall_lists = response.getList();
                    sum = response.getPage();
                    // This tests the page field when the response arrives, not requestPage. Page 1
                    // builds a fresh two-column staggered grid with gap handling off and a new
                    // MallAdapter, discarding the previous items.
                    if (page == 1) {
                        StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                        manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
                        correct_recycler.setLayoutManager(manager);
                        adapter = new MallAdapter(mContxet, mall_lists);
                        correct_recycler.setAdapter(adapter);
                    } else {
                        // Relies on adapter having been created by an earlier page-1 response.
                        adapter.updateRes(mall_lists);
                    }
                    // The pull indicator is finished here on a "200" flag and in onError; other
                    // flags leave it untouched.
                    syshop_to_recyclerview.onRefreshComplete();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                syshop_to_recyclerview.onRefreshComplete();
                // Reverses the increment of a failed pull-up so the next pull-up asks for the same
                // page. Example: a request for page 2 fails while page is still 2, so page drops
                // to 1 and the next pull-up requests 2 again. If page has changed since, for
                // instance a filter reset it to 1, or the request was for page 1, page is left
                // alone.
                if (requestPage > 1 && page == requestPage) {
                    page--;
                }
                // The toast appears on every failed goods request, whatever the page.
                DToastUtil.toastS(NewClassifyActivity.this, "网络请求失败，请稍后重试");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * True only when both strings parse as ints and min is strictly below max. "100" and "500"
     * pass, while "500" and "500" fail. "12.5", "" or a value outside the int range throws
     * NumberFormatException and yields false.
     */
    private boolean isPriceRangeValid(String min, String max) {
        try {
            return Integer.parseInt(min) < Integer.parseInt(max);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // Dispatches every click registered in initView by view id.
        switch (view.getId()) {
            case R.id.iv_syshopback:
                this.finish();
                break;
            case R.id.syshop_search:
                startActivity(new Intent(mContxet, SearchActivity1.class));
                break;
            case R.id.iv_syshopmsg:
                // The saved login flag is read again here rather than reusing the value from
                // onCreate, so a login completed after this screen opened takes effect. Without a
                // login, the login screen opens with fromother set.
                isLogin = Prefs.with(mContxet).readBoolean("isLogin");
                if (isLogin) {
                    startActivity(new Intent(mContxet, MessageActivity.class));
                } else {
                    Intent intent = new Intent(mContxet, LoginActivityPassTYB.class);
                    intent.putExtra("fromother", true);
                    startActivity(intent);
                }
                break;
            // Tapping any of these four views hides all four dropdown panels. view_fl1 clears
            // isState, and the other three clear isTheme.
            case R.id.view_fl1:
                ly_newsecc_zt.setVisibility(View.GONE);
                isState = false;
                ly_newsecc_jg.setVisibility(View.GONE);
                ly_newsecc_fl.setVisibility(View.GONE);
                ly_newsecc_zzlvs.setVisibility(View.GONE);
                break;
            case R.id.view_fl2:
                ly_newsecc_zt.setVisibility(View.GONE);
                isTheme = false;
                ly_newsecc_jg.setVisibility(View.GONE);
                ly_newsecc_fl.setVisibility(View.GONE);
                ly_newsecc_zzlvs.setVisibility(View.GONE);
                break;
            case R.id.view_fl3:
                ly_newsecc_zt.setVisibility(View.GONE);
                isTheme = false;
                ly_newsecc_jg.setVisibility(View.GONE);
                ly_newsecc_fl.setVisibility(View.GONE);
                ly_newsecc_zzlvs.setVisibility(View.GONE);
                break;
            case R.id.view_sy4:
                ly_newsecc_zt.setVisibility(View.GONE);
                isTheme = false;
                ly_newsecc_jg.setVisibility(View.GONE);
                ly_newsecc_fl.setVisibility(View.GONE);
                ly_newsecc_zzlvs.setVisibility(View.GONE);
                break;
            // The status tab toggles its panel on isState and closes the other three panels
            // without changing isTheme.
            case R.id.ly_newsecc_tabzt://上架
                if (isState) {
                    ly_newsecc_zt.setVisibility(View.GONE);
                    isState = false;
                } else {
                    ly_newsecc_zt.setVisibility(View.VISIBLE);
                    isState = true;
                }
                ly_newsecc_jg.setVisibility(View.GONE);
                ly_newsecc_fl.setVisibility(View.GONE);
                ly_newsecc_zzlvs.setVisibility(View.GONE);
                break;
            case R.id.ly_newsecc_tabjg://价格筛选
                // isTheme is shared with the category and rate tabs. If one of those panels is
                // open, the first tap here sees true, sets the flag false and closes that panel
                // without opening this one; a second tap opens it.
                if (isTheme) {
                    ly_newsecc_jg.setVisibility(View.GONE);
                    isTheme = false;
                } else {
                    ly_newsecc_jg.setVisibility(View.VISIBLE);
                    isTheme = true;
                }
                ly_newsecc_zt.setVisibility(View.GONE);
                ly_newsecc_fl.setVisibility(View.GONE);
                ly_newsecc_zzlvs.setVisibility(View.GONE);
                break;
            case R.id.ly_newsecc_tabfl:
                if (isTheme) {
                    ly_newsecc_fl.setVisibility(View.GONE);
                    isTheme = false;
                } else {
                    ly_newsecc_fl.setVisibility(View.VISIBLE);
                    isTheme = true;
                    // Opening the category panel requests the tree again, so the list is rebuilt
                    // with the current sub_id.
                    initSelectFl();
                }
                ly_newsecc_zt.setVisibility(View.GONE);
                ly_newsecc_jg.setVisibility(View.GONE);
                ly_newsecc_zzlvs.setVisibility(View.GONE);
                break;
            // Choosing a status sets is_sell ("1" here, "0" in the next case), keeps all other
            // filters, restarts from page 1 and closes the status panel.
            case R.id.ly_syshop_ztoff://上架状态切换
                tv_syshop_ztoff.setTextColor(Color.parseColor("#010101"));
                tv_syshop_zton.setTextColor(Color.parseColor("#b0afb0"));
                iv_syshop_ztoff.setVisibility(View.VISIBLE);
                iv_syshop_zton.setVisibility(View.GONE);
                is_sell = "1";
                page = 1;
                initData(sub_id, is_sell, price, price_min, price_max, selectType, sort);
                ly_newsecc_zt.setVisibility(View.GONE);
                isState = false;
                break;
            case R.id.ly_syshop_zton://上架状态切换
                tv_syshop_zton.setTextColor(Color.parseColor("#010101"));
                tv_syshop_ztoff.setTextColor(Color.parseColor("#b0afb0"));
                iv_syshop_ztoff.setVisibility(View.GONE);
                iv_syshop_zton.setVisibility(View.VISIBLE);
                is_sell = "0";
                page = 1;
                initData(sub_id, is_sell, price, price_min, price_max, selectType, sort);
                ly_newsecc_zt.setVisibility(View.GONE);
                isState = false;
                break;
            // Each preset toggles. Tapping the selected preset clears price, and tapping another
            // selects it. Either way the custom range is cleared, so a preset and a custom range
            // are not sent together. The other four presets turn grey, and the list reloads from
            // page 1 with the panel closed.
            case R.id.tv_newsecc_price1:
                ed_newsecc_pricemin.setText(null);
                ed_newsecc_pricemax.setText(null);
                price_min = null;
                price_max = null;
                if (price != null && price.equals("1000以下")) {
                    price = null;
                    tv_newsecc_price1.setTextColor(Color.parseColor("#757677"));
                    tv_newsecc_price1.setBackgroundResource(R.drawable.xian_background);
                } else {
                    price = "1000以下";
                    tv_newsecc_price1.setTextColor(Color.WHITE);
                    tv_newsecc_price1.setBackgroundResource(R.drawable.xianoff_background);
                }
                tv_newsecc_price2.setTextColor(Color.parseColor("#757677"));
                tv_newsecc_price2.setBackgroundResource(R.drawable.xian_background);
                tv_newsecc_price3.setTextColor(Color.parseColor("#757677"));
                tv_newsecc_price3.setBackgroundResource(R.drawable.xian_background);
                tv_newsecc_price4.setTextColor(Color.parseColor("#757677"));
                tv_newsecc_price4.setBackgroundResource(R.drawable.xian_background);
                tv_newsecc_price5.setTextColor(Color.parseColor("#757677"));
                tv_newsecc_price5.setBackgroundResource(R.drawable.xian_background);
                page = 1;
                initData(sub_id, is_sell, price, price_min, price_max, selectType, sort);
                ly_newsecc_jg.setVisibility(View.GONE);
                isTheme = false;
                break;
            // Same toggle as the first preset, for "1000-5000".
            case R.id.tv_newsecc_price2:
                ed_newsecc_pricemin.setText(null);
                ed_newsecc_pricemax.setText(null);
                price_min = null;
                price_max = null;
                if (price != null && price.equals("1000-5000")) {
                    price = null;
                    tv_newsecc_price2.setTextColor(Color.parseColor("#757677"));
                    tv_newsecc_price2.setBackgroundResource(R.drawable.xian_background);
                } else {
                    price = "1000-5000";
                    tv_newsecc_price2.setTextColor(Color.WHITE);
                    tv_newsecc_price2.setBackgroundResource(R.drawable.xianoff_background);
                }
                tv_newsecc_price1.setTextColor(Color.parseColor("#757677"));
                tv_newsecc_price1.setBackgroundResource(R.drawable.xian_background);
                tv_newsecc_price3.setTextColor(Color.parseColor("#757677"));
                tv_newsecc_price3.setBackgroundResource(R.drawable.xian_background);
                tv_newsecc_price4.setTextColor(Color.parseColor("#757677"));
                tv_newsecc_price4.setBackgroundResource(R.drawable.xian_background);
                tv_newsecc_price5.setTextColor(Color.parseColor("#757677"));
                tv_newsecc_price5.setBackgroundResource(R.drawable.xian_background);
                page = 1;
                initData(sub_id, is_sell, price, price_min, price_max, selectType, sort);
                ly_newsecc_jg.setVisibility(View.GONE);
                isTheme = false;
                break;
            // Same toggle, for "5000-1W".
            case R.id.tv_newsecc_price3:
                ed_newsecc_pricemin.setText(null);
                ed_newsecc_pricemax.setText(null);
                price_min = null;
                price_max = null;
                if (price != null && price.equals("5000-1W")) {
                    price = null;
                    tv_newsecc_price3.setTextColor(Color.parseColor("#757677"));
                    tv_newsecc_price3.setBackgroundResource(R.drawable.xian_background);
                } else {
                    price = "5000-1W";
                    tv_newsecc_price3.setTextColor(Color.WHITE);
                    tv_newsecc_price3.setBackgroundResource(R.drawable.xianoff_background);
                }
                tv_newsecc_price1.setTextColor(Color.parseColor("#757677"));
                tv_newsecc_price1.setBackgroundResource(R.drawable.xian_background);
                tv_newsecc_price2.setTextColor(Color.parseColor("#757677"));
                tv_newsecc_price2.setBackgroundResource(R.drawable.xian_background);
                tv_newsecc_price4.setTextColor(Color.parseColor("#757677"));
                tv_newsecc_price4.setBackgroundResource(R.drawable.xian_background);
                tv_newsecc_price5.setTextColor(Color.parseColor("#757677"));
                tv_newsecc_price5.setBackgroundResource(R.drawable.xian_background);
                page = 1;
                initData(sub_id, is_sell, price, price_min, price_max, selectType, sort);
                ly_newsecc_jg.setVisibility(View.GONE);
                isTheme = false;
                break;
            // Same toggle, for "1W-5W".
            case R.id.tv_newsecc_price4:
                ed_newsecc_pricemin.setText(null);
                ed_newsecc_pricemax.setText(null);
                price_min = null;
                price_max = null;
                if (price != null && price.equals("1W-5W")) {
                    price = null;
                    tv_newsecc_price4.setTextColor(Color.parseColor("#757677"));
                    tv_newsecc_price4.setBackgroundResource(R.drawable.xian_background);
                } else {
                    price = "1W-5W";
                    tv_newsecc_price4.setTextColor(Color.WHITE);
                    tv_newsecc_price4.setBackgroundResource(R.drawable.xianoff_background);
                }
                tv_newsecc_price1.setTextColor(Color.parseColor("#757677"));
                tv_newsecc_price1.setBackgroundResource(R.drawable.xian_background);
                tv_newsecc_price2.setTextColor(Color.parseColor("#757677"));
                tv_newsecc_price2.setBackgroundResource(R.drawable.xian_background);
                tv_newsecc_price3.setTextColor(Color.parseColor("#757677"));
                tv_newsecc_price3.setBackgroundResource(R.drawable.xian_background);
                tv_newsecc_price5.setTextColor(Color.parseColor("#757677"));
                tv_newsecc_price5.setBackgroundResource(R.drawable.xian_background);
                page = 1;
                initData(sub_id, is_sell, price, price_min, price_max, selectType, sort);
                ly_newsecc_jg.setVisibility(View.GONE);
                isTheme = false;
                break;
            // Same toggle, for "5W以上".
            case R.id.tv_newsecc_price5:
                ed_newsecc_pricemin.setText(null);
                ed_newsecc_pricemax.setText(null);
                price_min = null;
                price_max = null;
                if (price != null && price.equals("5W以上")) {
                    price = null;
                    tv_newsecc_price5.setTextColor(Color.parseColor("#757677"));
                    tv_newsecc_price5.setBackgroundResource(R.drawable.xian_background);
                } else {
                    price = "5W以上";
                    tv_newsecc_price5.setTextColor(Color.WHITE);
                    tv_newsecc_price5.setBackgroundResource(R.drawable.xianoff_background);
                }
                tv_newsecc_price1.setTextColor(Color.parseColor("#757677"));
                tv_newsecc_price1.setBackgroundResource(R.drawable.xian_background);
                tv_newsecc_price2.setTextColor(Color.parseColor("#757677"));
                tv_newsecc_price2.setBackgroundResource(R.drawable.xian_background);
                tv_newsecc_price3.setTextColor(Color.parseColor("#757677"));
                tv_newsecc_price3.setBackgroundResource(R.drawable.xian_background);
                tv_newsecc_price4.setTextColor(Color.parseColor("#757677"));
                tv_newsecc_price4.setBackgroundResource(R.drawable.xian_background);
                page = 1;
                initData(sub_id, is_sell, price, price_min, price_max, selectType, sort);
                ly_newsecc_jg.setVisibility(View.GONE);
                isTheme = false;
                break;
            // Reset greys all presets, clears both the preset and the custom range, reloads page 1
            // with no price filter and closes the panel.
            case R.id.tv_newsecc_reset://价格 重置
                tv_newsecc_price1.setTextColor(Color.parseColor("#757677"));
                tv_newsecc_price1.setBackgroundResource(R.drawable.xian_background);
                tv_newsecc_price2.setTextColor(Color.parseColor("#757677"));
                tv_newsecc_price2.setBackgroundResource(R.drawable.xian_background);
                tv_newsecc_price3.setTextColor(Color.parseColor("#757677"));
                tv_newsecc_price3.setBackgroundResource(R.drawable.xian_background);
                tv_newsecc_price4.setTextColor(Color.parseColor("#757677"));
                tv_newsecc_price4.setBackgroundResource(R.drawable.xian_background);
                tv_newsecc_price5.setTextColor(Color.parseColor("#757677"));
                tv_newsecc_price5.setBackgroundResource(R.drawable.xian_background);
                ed_newsecc_pricemin.setText(null);
                ed_newsecc_pricemax.setText(null);
                price_min = null;
                price_max = null;
                price = null;
                page = 1;
                initData(sub_id, is_sell, price, price_min, price_max, selectType, sort);
                ly_newsecc_jg.setVisibility(View.GONE);
                isTheme = false;
                hintKbTwo();
                break;
            case R.id.tv_newsecc_ok://价格 确定
                // Confirming a custom range drops any preset first, so price is left out of the
                // request and all presets turn grey, even when the entered range is then rejected.
                price = null;
                tv_newsecc_price1.setTextColor(Color.parseColor("#757677"));
                tv_newsecc_price1.setBackgroundResource(R.drawable.xian_background);
                tv_newsecc_price2.setTextColor(Color.parseColor("#757677"));
                tv_newsecc_price2.setBackgroundResource(R.drawable.xian_background);
                tv_newsecc_price3.setTextColor(Color.parseColor("#757677"));
                tv_newsecc_price3.setBackgroundResource(R.drawable.xian_background);
                tv_newsecc_price4.setTextColor(Color.parseColor("#757677"));
                tv_newsecc_price4.setBackgroundResource(R.drawable.xian_background);
                tv_newsecc_price5.setTextColor(Color.parseColor("#757677"));
                tv_newsecc_price5.setBackgroundResource(R.drawable.xian_background);
                // With an empty minimum, only a toast is shown: price_min and price_max keep
                // whatever values they had, and no request is made.
                if (ed_newsecc_pricemin.getText().toString() != null && !ed_newsecc_pricemin.getText().toString().equals("")) {
                    // price_min, and below it price_max, are stored before the checks run. A
                    // rejected entry clears them again.
                    price_min = ed_newsecc_pricemin.getText().toString();
                    if (ed_newsecc_pricemax.getText().toString() != null && !ed_newsecc_pricemax.getText().toString().equals("")) {
                        price_max = ed_newsecc_pricemax.getText().toString();
                        // Only a range that passes isPriceRangeValid triggers a reload from page 1
                        // and closes the panel. A rejected range leaves the panel open with both
                        // fields cleared.
                        if (isPriceRangeValid(price_min, price_max)) {
                            page = 1;
                            initData(sub_id, is_sell, price, price_min, price_max, selectType, sort);
                            ly_newsecc_jg.setVisibility(View.GONE);
                        } else {
                            price_min = null;
                            price_max = null;
                            DToastUtil.toastS(NewClassifyActivity.this, "请填写正确的价格！");
                        }
                    } else {
                        price_min = null;
                        price_max = null;
                        DToastUtil.toastS(NewClassifyActivity.this, "最高价不能为空！");
                    }
                } else {
                    DToastUtil.toastS(NewClassifyActivity.this, "最低价不能为空！");
                }
                // isTheme is cleared in every outcome, including when the panel stays open after a
                // rejected range.
                isTheme = false;
                hintKbTwo();
                break;
            // The rate tab toggles its panel on the shared isTheme flag and closes the other three
            // panels.
            case R.id.ly_newsecc_zzlv://赚赚率
                if (isTheme) {
                    ly_newsecc_zzlvs.setVisibility(View.GONE);
                    isTheme = false;
                } else {
                    ly_newsecc_zzlvs.setVisibility(View.VISIBLE);
                    isTheme = true;
                }
                ly_newsecc_fl.setVisibility(View.GONE);
                ly_newsecc_zt.setVisibility(View.GONE);
                ly_newsecc_jg.setVisibility(View.GONE);
                break;
            case R.id.ly_newsecc_zzlv01://筛选-降序
                // The descending rate sort is stored in sort, and the list reloads from page 1
                // with the other filters kept. The marker moves to this option and the panel
                // closes; the ascending case below mirrors this.
                sort = "high_rate_desc";
                page = 1;
                isTheme = false;
                initData(sub_id, is_sell, price, price_min, price_max, selectType, sort);
                iv_newsecc_zzlv01.setVisibility(View.VISIBLE);
                iv_newsecc_zzlv02.setVisibility(View.GONE);
                ly_newsecc_zzlvs.setVisibility(View.GONE);
                break;
            case R.id.ly_newsecc_zzlv02://筛选-升序
                sort = "high_rate_asc";
                page = 1;
                isTheme = false;
                initData(sub_id, is_sell, price, price_min, price_max, selectType, sort);
                iv_newsecc_zzlv01.setVisibility(View.GONE);
                iv_newsecc_zzlv02.setVisibility(View.VISIBLE);
                ly_newsecc_zzlvs.setVisibility(View.GONE);
                break;
        }
    }

}
