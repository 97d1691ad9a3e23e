/*
 * Shows new products in a two-column grid with pull-down refresh and pull-up paging. initView sets
 * up the refresh listeners and a spacing decoration, then requests page 1. initData posts the page
 * number; on a "200" reply it either replaces the list (page 1) or appends to it (later pages),
 * then builds a new adapter over it. The page and totalPages fields carry paging state between
 * calls: pull-up advances page only while it is below totalPages, and a failed request for a later
 * page steps page back. Each row shows a struck-through original price next to the discount price
 * when a discount applies.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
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
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.mall.SpacesItemDecoration;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.OnItemClickListener;
import com.solvaro.zhangzhongbao.bean.AllTxpBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.views.AndroidBug54971Workaround;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 淘新品
 */

public class AllTxpActivity extends BaseActy {


    /**
     * Assigned by AllTxpActivity_ViewBinding during ButterKnife.bind; null before that.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.refresh)
    PullToRefreshScrollView refresh;
    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.pull_to_recyclerview)
    MaxRecyclerView pull_to_recyclerview;
    //列表
    private List<AllTxpBean.ResponseBean.ContentBean>newgoods_list = new ArrayList<>();
    /**
     * 1-based page last requested; reset to 1 on pull-down.
     */
    private int page = 1;
    /**
     * Page count from the last "200" reply. It stays 0 until one arrives, so a pull-up before then
     * only shows the no-more toast.
     */
    private int totalPages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_txp);
        AndroidBug54971Workaround.assistActivity(findViewById(R.id.content));
        ButterKnife.bind(this);

        initView();
    }

    private void initView() {
        title.setText("淘新品");
        DisplayUtil.expandViewTouchDelegate(go_back,60,60,60,60);//扩大点击区域
        // Both directions are enabled: pull-down reloads page 1, pull-up fetches the next page.
        refresh.setMode(PullToRefreshBase.Mode.BOTH);
        refresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                //下拉刷新
                page = 1;
                initData(page);
            }

            // Example: with totalPages 3, pulls from page 1 request pages 2 and 3. At page 3 the
            // toast is shown and the indicator is completed here, since no request is made that
            // would complete it.
            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                //上拉加载
                if (totalPages > page){
                    //页码+1获取数据
                    page ++;
                    initData(page);
                }else {
                    DToastUtil.toastS(AllTxpActivity.this,"淘小艺没有更多该类商品");
                    refresh.onRefreshComplete();
                }
            }
        });
        pull_to_recyclerview.setHasFixedSize(true);
        pull_to_recyclerview.setNestedScrollingEnabled(false);
        // The decoration is added once here, not on each reply, so the spacing does not stack as
        // adapters are replaced.
        SpacesItemDecoration spdc = new SpacesItemDecoration(10);
        pull_to_recyclerview.addItemDecoration(spdc);
        page = 1;
        initData(page);
    }

    private void initData(final int pages) {
        startProgressDialog();
        RequestParams params = new RequestParams("https://app.shop.example/app228.php/index/newProductInfo");
        // The page number goes as the form field "p", with a fixed "version" of "1".
        params.addBodyParameter("p", pages + "");
        params.addBodyParameter("version", "1");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                stopProgressDialog();
                //解析成功,获取请求信息
                Gson gson = new Gson();
                // The indicator completes before parsing, so it stops even when the flag is not
                // "200".
                refresh.onRefreshComplete();
                AllTxpBean bean = gson.fromJson(result, AllTxpBean.class);
                if (bean.getFlag() != null && bean.getFlag().equals("200")) {
                    // The reply's page value is taken as the total page count that gates pull-up.
                    totalPages = bean.getResponse().getPage();
                    // Branches on the field page rather than the pages argument: page 1 replaces
                    // the list reference, later pages append to the current list.
                    if (page == 1) {
                        newgoods_list = bean.getResponse().getContent();
                    } else {
                        newgoods_list.addAll(bean.getResponse().getContent());
                    }
                    // A new grid manager and adapter are installed on every reply; with appended
                    // pages the adapter receives the whole accumulated list.
                    GridLayoutManager latestlayoutmanager = new GridLayoutManager(AllTxpActivity.this, 2);
                    pull_to_recyclerview.setLayoutManager(latestlayoutmanager);
                    CommonAdapter<AllTxpBean.ResponseBean.ContentBean> newgoods_adapter = new CommonAdapter<AllTxpBean.ResponseBean.ContentBean>(AllTxpActivity.this, R.layout.item_all_txp_layout, newgoods_list) {
                        @Override
                        public void convert(ViewHolder holder, AllTxpBean.ResponseBean.ContentBean commonBean) {
                            ImageView xianshi_picture = holder.getConvertView().findViewById(R.id.iv_xian_shi);
                            // The picture value is passed to the loader as given, with no host
                            // prefix.
                            ImageLoaderUtils.displayImage(AllTxpActivity.this, commonBean.getPicture(), xianshi_picture, R.drawable.tuijian);
                            holder.setText(R.id.goods_name,commonBean.getName());//商品名字
                            holder.setText(R.id.goods_author,commonBean.getArtist_name());//商品作者
                            holder.setText(R.id.goods_size,commonBean.getSize());//商品尺寸
                            holder.setText(R.id.scan_tv,commonBean.getPageview());//商品浏览数量
                            TextView original_price = holder.getConvertView().findViewById(R.id.goods_discount_price);
                            // The discount branch needs is_discount to be "1" after trimming and a
                            // discount price above 0; the && keeps discount_price from being
                            // parsed unless is_discount matches. Example: price "100" with
                            // discount "80" shows a struck "¥ 100" and "¥ 80"; discount "0" shows
                            // only "¥ 100". A non-numeric discount_price makes parseDouble throw
                            // NumberFormatException.
                            if (commonBean.getIs_discount().trim().equals("1") && Double.parseDouble(commonBean.getDiscount_price().trim()) > 0 ) {
                                //售价
                                original_price.setVisibility(View.VISIBLE);
                                original_price.setText("¥ " + commonBean.getPrice());
                                // Adds strike-through to the paint's existing flags.
                                original_price.getPaint().setFlags(original_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                holder.setText(R.id.goods_price, "¥ " + commonBean.getDiscount_price());
                            } else {
                                //原价
                                original_price.setVisibility(View.GONE);
                                holder.setText(R.id.goods_price, "¥ " + commonBean.getPrice());
                            }
                        }
                    };
                    newgoods_adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                            Intent intent = new Intent(AllTxpActivity.this, GoodsDetailsNewActivity.class);
                            // position indexes newgoods_list, the list this adapter was built
                            // with.
                            intent.putExtra("id",newgoods_list.get(position).getId());
                            intent.putExtra("isQiangGou", false);
                            startActivity(intent);
                        }

                        @Override
                        public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                            return false;
                        }
                    });
                    pull_to_recyclerview.setAdapter(newgoods_adapter);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                stopProgressDialog();
                refresh.onRefreshComplete();
                // Rolls back a failed pull-up. If page 3 was requested and fails while page is
                // still 3, page returns to 2, so the next pull-up asks for 3 again. Page 1
                // requests are never rolled back.
                if (pages > 1 && page == pages) {
                    page--;
                }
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
     * Reached through the binding's debounced listener; only go_back is routed here.
     */
    @OnClick(R.id.go_back)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.go_back:
                //返回
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
