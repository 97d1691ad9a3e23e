/*
 * Shows a two-column grid of goods from a keyword search, and pulling down reloads it. onCreate
 * binds the views and calls initview, which reads the keyword from the launching Intent, sets up
 * the grid and the refresh view, and sends the first request through initGoodsList. Each pull
 * clears the current list and calls initGoodsList again. On a "200" flag with a non-empty list,
 * the callback builds a fresh adapter over the returned list and attaches it. datas and adapter
 * are shared by that callback, the refresh listener, the item-click handler and onActivityResult.
 */
package com.solvaro.zhangzhongbao.aboutapp.classify;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.GoodsDetailsNewActivity;
import com.solvaro.zhangzhongbao.aboutapp.mall.SpacesItemDecoration;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.OnItemClickListener;
import com.solvaro.zhangzhongbao.bean.GoodsList;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.views.AndroidBug54971Workaround;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class GoodsListActivity extends BaseActy {

    /**
     * Holds this activity as the Context for the layout manager, adapter, image loading and the
     * detail Intent.
     */
    private Context mContext;

    private String keyword;
    /**
     * Null until the first "200" response. The adapter is built over this same list, so a grid
     * position indexes it directly.
     */
    List<GoodsList.ResponseBean.SearchResult> datas;

    /**
     * Null until the first non-empty result, then replaced by a new instance on each later one.
     */
    private CommonAdapter adapter;

    @BindView(R.id.iv_back)
    ImageView mIvBack;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.mcustom_grid)
    MaxRecyclerView mcustom_grid;
    @BindView(R.id.refresh)
    PullToRefreshScrollView mrefresh;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_classify);

        AndroidBug54971Workaround.assistActivity(findViewById(R.id.content));

        mContext = this;
        // Must follow setContentView so the @BindView ids can be found; initview uses those
        // fields, so it runs after this.
        ButterKnife.bind(this);

        initview();
    }

    private void initview() {
        Intent intent1 = getIntent();
        // A missing extra becomes "", so keyword is never null when it is sent as the request
        // parameter.
        keyword = intent1.getStringExtra("keyword") == null ? "" : intent1.getStringExtra("keyword");
        title.setText(TextUtils.isEmpty(keyword) ? "" : keyword);
        mcustom_grid.setLayoutManager(new GridLayoutManager(mContext, 2));

        mcustom_grid.setHasFixedSize(true);
        mcustom_grid.setNestedScrollingEnabled(false);
        //设置item的分割线
        SpacesItemDecoration decoration = new SpacesItemDecoration(8);
        mcustom_grid.addItemDecoration(decoration);

        // Only pulling down from the top triggers a reload; there is no load-more from the end.
        mrefresh.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mrefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // datas is still null if no list has been loaded yet
                if (datas != null) {
                    // The adapter holds this same list, so clearing it empties the grid at once.
                    // If the next response has no items or a non-"200" flag, no new adapter is set
                    // and the grid stays empty.
                    datas.clear();
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
                initGoodsList();
            }
        });

        initGoodsList();
    }

    private void initGoodsList() {
        // The dialog is closed in onSuccess and onError; onCancelled and onFinished do nothing, so
        // a cancelled request leaves both the dialog and the pull indicator as they are.
        startProgressDialog();
        RequestParams params = new RequestParams("https://shop.example/app228.php/Goods/search");
        params.addBodyParameter("keyword", keyword);
        HttpUtils.get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                stopProgressDialog();
                Logger.json(result);
                GoodsList bean = new Gson().fromJson(result, GoodsList.class);

                // Any flag other than "200" shows the server's msg and leaves datas unchanged.
                if (bean.getFlag().equals("200")) {
                    datas = bean.getResponse().getList();
                    if (datas.size() > 0) {
                        // A new adapter is created for each response rather than the old one being
                        // refilled, so the old one is dropped when setAdapter swaps it out.
                        adapter = new CommonAdapter<GoodsList.ResponseBean.SearchResult>(mContext, R.layout.item_goods_list, datas) {
                            @Override
                            public void convert(ViewHolder holder, GoodsList.ResponseBean.SearchResult mainPageGoods) {
                                ImageView ImageView = (ImageView) holder.getConvertView().findViewById(R.id.iv_pic);
                                ImageLoaderUtils.displayImage(mContext, mainPageGoods.getPic_over_11(), ImageView, R.drawable.tuijian_da);
                                holder.setText(R.id.tv_des, mainPageGoods.getName());

                                TextView discount_price = (TextView) holder.getConvertView().findViewById(R.id.discount_price);

                                // The discount layout is used only when is_discount is "1" and
                                // discount_price parses above 0. For example, price "99" and
                                // discount "79" show 79 as the price and "¥ 99" struck through; a
                                // discount of "0" takes the plain branch. A non-numeric
                                // discount_price makes parseDouble throw.
                                if (mainPageGoods.getIs_discount().trim().equals("1") && Double.parseDouble(mainPageGoods.getDiscount_price().trim()) > 0) {
                                    discount_price.setVisibility(View.VISIBLE);
                                    discount_price.setText("¥ " + mainPageGoods.getPrice());
                                    // OR-ing keeps the paint's existing flags. The strike flag
                                    // stays on a recycled view, but the other branch hides that
                                    // view with GONE.
                                    discount_price.getPaint().setFlags(discount_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                    holder.setText(R.id.tv_price, mainPageGoods.getDiscount_price());

                                } else {
                                    discount_price.setVisibility(View.GONE);
                                    holder.setText(R.id.tv_price, mainPageGoods.getPrice());
                                }
                                // Only the value "0" hides the no_stoke marker; any other is_sell
                                // value shows it.
                                if (!mainPageGoods.getIs_sell().equals("0")) {
                                    holder.setVisible(R.id.no_stoke, true);
                                } else {
                                    holder.setVisible(R.id.no_stoke, false);
                                }
                            }
                        };
                        mcustom_grid.setAdapter(adapter);
                        adapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                                Intent intent = new Intent(mContext, GoodsDetailsNewActivity.class);
                                // position comes from the adapter built over datas, so the id
                                // matches the tapped cell.
                                intent.putExtra("id", datas.get(position).getId());
                                // isQiangGou is true only when is_activity is exactly "1".
                                if (datas.get(position).getIs_activity().equals("1")) {
                                    intent.putExtra("isQiangGou", true);
                                } else {
                                    intent.putExtra("isQiangGou", false);
                                }
                                mContext.startActivity(intent);
                            }

                            @Override
                            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                                // Returning false leaves long presses unconsumed.
                                return false;
                            }
                        });
                    } else {
                        DToastUtil.toastS(GoodsListActivity.this, "没有你要找的宝贝，换个关键词试试~");
                    }
                } else {
                    DToastUtil.toastS(GoodsListActivity.this, bean.getMsg());
                }
                // Runs on every success path, so the pull indicator resets whether or not items
                // were shown.
                mrefresh.onRefreshComplete();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                stopProgressDialog();
                // A failed request resets the indicator too, and keeps whatever datas held,
                // including a list just cleared by a pull.
                mrefresh.onRefreshComplete();
                DToastUtil.toastS(GoodsListActivity.this, "加载失败，请稍后重试");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }

        });
    }

    @OnClick(R.id.iv_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request code 1 with RESULT_OK starts a reload. notifyDataSetChanged runs at once on
            // the current adapter, before the new response arrives, so this path assumes a list
            // was already loaded.
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    initGoodsList();
                    adapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
