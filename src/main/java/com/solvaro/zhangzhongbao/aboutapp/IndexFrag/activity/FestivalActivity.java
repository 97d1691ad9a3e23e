/*
 * Shows a banner image above a three-column grid of rush-buy goods loaded page by page from the
 * server. Each request sends the current page number, and its response is parsed with Gson into
 * FestivalBean. A page-1 result builds a fresh grid and adapter, while later pages feed the
 * existing adapter through updateRes. Pull-down refresh resets page to 1, and the load-more button
 * advances it using the page count from the previous response. Tapping an item opens the goods
 * detail screen only once that item's start time has been reached.
 */
package com.solvaro.zhangzhongbao.aboutapp.IndexFrag.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.IndexFrag.indexbean.FestivalBean;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.GoodsDetailsNewActivity;
import com.solvaro.zhangzhongbao.aboutapp.mall.SpacesItemDecoration;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.OnItemClickListener;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.CalendarUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class FestivalActivity extends BaseActy {
    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.festival_img)
    ImageView festival_img;
    @BindView(R.id.mscrollview)
    PullToRefreshScrollView mscrollview;
    @BindView(R.id.festival_recycler)
    RecyclerView festival_recycler;
    @BindView(R.id.goTop)
    ImageView goTop;
    @BindView(R.id.loadmore_toxinpin)
    RelativeLayout loadmore_toxinpin;
    private Context mcontext;
    /**
     * Items of the most recent successful response; the item click handler looks items up here by
     * position.
     */
    private List<FestivalBean.Response.Festival> list;
    /**
     * Last successful response; load-more compares the next page number against its getPage().
     */
    FestivalBean.Response response;
    /**
     * Created only when page 1 loads; later pages reuse it through updateRes.
     */
    CommonAdapter adapter;
    private int page = 1;//首次加载第一页
    ScrollView scrollView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_festival);
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        mcontext = this;
        // Falls back to "详情" when the extra is missing or empty.
        title.setText(TextUtils.isEmpty(getIntent().getStringExtra("title")) ? "详情"
                : getIntent().getStringExtra("title"));
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);

        String pic = getIntent().getStringExtra("pic");
        int screenWidth = DisplayUtil.getScreenWidth(mcontext);
        // Banner height is width / 9 * 5 in integer arithmetic, so the division truncates first:
        // 1080 gives 120 * 5 = 600, and 1000 gives 111 * 5 = 555.
        festival_img.setLayoutParams(new LinearLayout.LayoutParams(screenWidth, screenWidth / 9 * 5));
        ImageLoaderUtils.displayImage(mcontext, pic, festival_img, R.drawable.tuijian_da);
        festival_recycler.setHasFixedSize(true);
        // With nested scrolling off and the layout manager refusing vertical scrolling, the grid
        // lays out at full height and the outer ScrollView does all the scrolling.
        festival_recycler.setNestedScrollingEnabled(false);
        SpacesItemDecoration decoration = new SpacesItemDecoration(5);
        festival_recycler.addItemDecoration(decoration);
        scrollView = mscrollview.getRefreshableView();
        // Only pull-down refresh is enabled; further pages come from the load-more button, not
        // from pulling up.
        mscrollview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mscrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Returns to page 1, so the success handler rebuilds the layout manager and
                // adapter rather than updating them.
                page = 1;
                goTop.setVisibility(View.GONE);
                loadmore_toxinpin.setVisibility(View.VISIBLE);
                initData();
            }
        });
        initData();
    }

    private void initData() {
        startProgressDialog(); //加载提示框
        RequestParams params = new RequestParams("https://shop.example/app228.php/index/rushBuyList");
        // The current page goes to the server as the string body parameter "p".
        params.addBodyParameter("p", page + "");
        HttpUtils.get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                stopProgressDialog(); //关闭加载提示框
                Logger.json(s);
                FestivalBean bean = new Gson().fromJson(s, FestivalBean.class);

                // Only a non-null flag that equals "200" after trimming updates the data.
                // Otherwise response, list and adapter keep their earlier values.
                if (bean.getFlag() != null && bean.getFlag().trim().equals("200")) {
                    response = bean.getResponse();
                    list = response.getRushBuy();
                    // Page 1 installs a new 3-column grid and adapter; any later page hands its
                    // items to the adapter built on page 1.
                    if (page == 1) {
                        GridLayoutManager layoutManager = new GridLayoutManager(mcontext, 3) {
                            @Override
                            public boolean canScrollVertically() {
                                return false; //禁止滑动
                            }
                        };
                        layoutManager.setOrientation(RecyclerView.VERTICAL);
                        festival_recycler.setLayoutManager(layoutManager);

                        adapter = new CommonAdapter<FestivalBean.Response.Festival>(mcontext, R.layout.festival_item_layout, list) {
                            @Override
                            public void convert(ViewHolder holder, FestivalBean.Response.Festival festival) {
                                ImageView festival_item_pic = holder.getConvertView().findViewById(R.id.festival_item_pic);
                                ImageLoaderUtils.displayImage(mcontext, festival.getPicture(), festival_item_pic, R.drawable.tuijian);
                                holder.setText(R.id.festival_item_goodsname, festival.getGoods_name());
                                holder.setText(R.id.festival_item_goods_author, festival.getArtist_name());
                                holder.setText(R.id.festival_item_goods_price, "¥" + festival.getRush_price());
                                holder.setText(R.id.festival_item_goods_origin_price, "¥" + festival.getOld_price());
                                TextView festival_item_goods_origin_price = holder.getConvertView().findViewById(R.id.festival_item_goods_origin_price);
                                // The strike-through bit is OR'd onto the existing paint flags on
                                // every bind, so a recycled view keeps it.
                                festival_item_goods_origin_price.getPaint().setFlags(festival_item_goods_origin_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//加横线
                                // Only is_sell equal to "0" shows the buy label; null or any other
                                // value shows the sold-out style.
                                if (festival.getIs_sell() != null && festival.getIs_sell().equals("0")) {
                                    holder.setBackgroundRes(R.id.buy_this, R.drawable.rush_buy_bg);
                                    holder.setText(R.id.buy_this, "立即抢购");
                                } else {
                                    holder.setBackgroundRes(R.id.buy_this, R.drawable.takecrash_drawable);
                                    holder.setText(R.id.buy_this, "已售罄");
                                }
                            }
                        };
                        festival_recycler.setAdapter(adapter);
                    } else {
                        adapter.updateRes(list);
                    }
                    // The listener is set again after each successful load, and it reads the list
                    // field at click time rather than a captured copy.
                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                            // Both values go through Long.valueOf and must be in the same unit. If
                            // now is at or past start_time, the detail screen opens with
                            // isQiangGou=true and the goods id; otherwise a centered long toast is
                            // shown.
                            Long st = Long.valueOf(CalendarUtil.timeStamp());
                            Long time = Long.valueOf(list.get(position).getStart_time());
                            if (st.compareTo(time) >= 0) {
                                Intent intent = new Intent(mcontext, GoodsDetailsNewActivity.class);
                                intent.putExtra("isQiangGou", true);//是从抢购页面跳转过来的
                                intent.putExtra("id", list.get(position).getGoods_id());
                                startActivity(intent);
                            } else {
                                Toast toast = Toast.makeText(mcontext, "活动尚未开始，请您耐心等待!", Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.CENTER, 0, 0);
                                toast.show();
                            }

                        }

                        @Override
                        public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                            return false;
                        }
                    });
                }
                // An empty or absent item list hides both load-more and go-to-top. This also runs
                // after a non-200 reply, using whatever list was held before.
                if (list == null || list.size() == 0) {
                    loadmore_toxinpin.setVisibility(View.GONE);
                    goTop.setVisibility(View.GONE);
                }
                // Ends the pull-to-refresh indicator; onError ends it too.
                mscrollview.onRefreshComplete();


            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                stopProgressDialog(); //关闭加载提示框
                mscrollview.onRefreshComplete();
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @OnClick({R.id.go_back, R.id.loadmore_toxinpin, R.id.goTop})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.loadmore_toxinpin:
                // If response is null, short-circuiting skips ++page and the same page reloads.
                // Otherwise page advances before the comparison: with getPage() returning 3 and
                // page at 2, page becomes 3, the button hides and page 3 loads. The increment
                // stays even if that request later fails.
                if (response != null && ++page == response.getPage()) {
                    loadmore_toxinpin.setVisibility(View.GONE);
                } else {
                    loadmore_toxinpin.setVisibility(View.VISIBLE);//恢复按钮
                }
                goTop.setVisibility(View.VISIBLE);
                initData();
                break;
            case R.id.goTop:
                // Posting defers the jump until the ScrollView processes its message queue.
                scrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        scrollView.scrollTo(0, 0);
                    }
                });
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
