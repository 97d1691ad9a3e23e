/*
 * Shows a pull-to-refresh page listing selected works, all fetched in one POST with no paging.
 * onCreate binds the views with ButterKnife and then calls initview, which sets up the pull-down
 * listener and makes the first request. Each pull-down clears the list and calls initData again.
 * On a "200" reply, initData swaps in the returned list and builds a fresh layout manager and
 * adapter. Each row loads two images, fills four text fields and opens the artist page from one
 * sub-view, while a tap on the row opens the goods detail page. Both onSuccess and onError close
 * the progress dialog and complete the refresh indicator.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.OnItemClickListener;
import com.solvaro.zhangzhongbao.bean.AllJingXuanBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.views.AndroidBug54971Workaround;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;
import com.solvaro.zhangzhongbao.views.RoundImageView;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 全部作品精选
 */

public class AllJingXuanActivity extends BaseActy {

    /**
     * Views below are assigned by AllJingXuanActivity_ViewBinding when ButterKnife.bind runs, so
     * they are null until onCreate reaches that call.
     */
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.refresh)
    PullToRefreshScrollView refresh;
    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.pull_to_recyclerview)
    MaxRecyclerView pull_to_recyclerview;
    /**
     * Holds the rows shown. It is cleared on pull-down and replaced by the response list on each
     * "200" reply, so the row-click handler reads the same list the newest adapter was created
     * with.
     */
    private List<AllJingXuanBean.AllJingXuan> jingxuan_list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_jing_xuan);
        // Comes after setContentView because it looks up R.id.content in the layout just inflated.
        AndroidBug54971Workaround.assistActivity(findViewById(R.id.content));
        // Binding must come before initview, which reads title, go_back, refresh and
        // pull_to_recyclerview.
        ButterKnife.bind(this);

        initview();
    }


    private void initview() {
        //修改标题
        title.setText("作品精选");
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);//扩大点击区域
        // Only pull-down is enabled; the request sends no page parameter, so there is nothing to
        // load on pull-up.
        refresh.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        refresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                //下拉刷新
                jingxuan_list.clear();
                // The adapter is null until the first successful reply, so it is notified only
                // once it exists, letting it re-read its data after the clear.
                if (pull_to_recyclerview.getAdapter() != null) {
                    pull_to_recyclerview.getAdapter().notifyDataSetChanged();
                }
                initData();
            }
        });

        // First load; later loads come only from pull-down.
        initData();
    }

    //获取数据
    private void initData() {
        // The dialog is closed in onSuccess and onError; the cancel and finish callbacks are
        // empty.
        startProgressDialog();
        // POST with no body parameters; the whole selection comes back in one reply.
        RequestParams params = new RequestParams("https://app.shop.example/app228.php/index/worksSelectedInfo");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                stopProgressDialog();
                //解析成功,获取请求信息
                Gson gson = new Gson();
                // Only flag "200" is handled. Any other flag leaves the list and adapter as they
                // are, and only the refresh indicator is completed.
                AllJingXuanBean bean = gson.fromJson(result, AllJingXuanBean.class);
                if (bean.getFlag() != null && bean.getFlag().equals("200")) {
                    // The field now points at the response list instead of the cleared one, and
                    // the adapter below is built on it.
                    jingxuan_list = bean.getResponse();
                    // A new layout manager and adapter are created on every successful reply,
                    // replacing the previous ones.
                    LinearLayoutManager recommendlayoutmanager = new LinearLayoutManager(AllJingXuanActivity.this);
                    recommendlayoutmanager.setOrientation(LinearLayoutManager.VERTICAL);
                    pull_to_recyclerview.setLayoutManager(recommendlayoutmanager);
                    pull_to_recyclerview.setHasFixedSize(true);
                    // Nested scrolling is off so the surrounding pull-to-refresh ScrollView
                    // scrolls the whole page.
                    pull_to_recyclerview.setNestedScrollingEnabled(false);
                    CommonAdapter<AllJingXuanBean.AllJingXuan> jingxuan_adapter = new CommonAdapter<AllJingXuanBean.AllJingXuan>(AllJingXuanActivity.this, R.layout.all_jingxuan_itemlayout, jingxuan_list) {
                        @Override
                        public void convert(ViewHolder holder, final AllJingXuanBean.AllJingXuan jingxuanbean) {
                            RoundImageView artist_icon = holder.getConvertView().findViewById(R.id.artist_icon);
                            // The head picture path is appended to the image host to form the URL.
                            ImageLoaderUtils.displayImage(AllJingXuanActivity.this, "https://img.shop.example/" + jingxuanbean.getHead_pic(), artist_icon, R.drawable.icon_touxiang);
                            holder.setText(R.id.artist_name, jingxuanbean.getArtist_name());
                            holder.setText(R.id.goods_name, jingxuanbean.getName());
                            holder.setText(R.id.scan_tv, jingxuanbean.getPageview());
                            holder.setText(R.id.collection_tv, jingxuanbean.getCollections());
                            ImageView artist_goods_pic = holder.getConvertView().findViewById(R.id.artist_goods_pic);
                            int width = DisplayUtil.getScreenWidth(AllJingXuanActivity.this);
                            // Integer division runs first, so the height is about half the width,
                            // rounded down in steps of 36. A 1080 px width gives 1080/72 = 15,
                            // times 36 = 540; a 1000 px width gives 13 × 36 = 468.
                            int height = width / 72 * 36;
                            RelativeLayout.LayoutParams mparams = new RelativeLayout.LayoutParams(width, height);
                            artist_goods_pic.setLayoutParams(mparams);
                            ImageLoaderUtils.displayImage(AllJingXuanActivity.this, "https://img.shop.example/" + jingxuanbean.getPicture(), artist_goods_pic, R.drawable.tuijian_da);
                            // Only the artist_introduce sub-view opens ArtistIntroduceActivity,
                            // with the artist id, head picture path, name and pictures as string
                            // extras.
                            holder.setOnClickListener(R.id.artist_introduce, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    //艺术家介绍
                                    Intent intent = new Intent(AllJingXuanActivity.this, ArtistIntroduceActivity.class);
                                    Bundle bundle = new Bundle();
                                    bundle.putString("id", jingxuanbean.getArtist_id());
                                    bundle.putString("head_pic", jingxuanbean.getHead_pic());
                                    bundle.putString("name", jingxuanbean.getArtist_name());
                                    bundle.putString("pictures", jingxuanbean.getPictures());
                                    intent.putExtras(bundle);
                                    startActivity(intent);
                                }
                            });
                        }
                    };
                    // Row taps open GoodsDetailsNewActivity with the work id and isQiangGou false;
                    // position indexes jingxuan_list, the list this adapter was built with.
                    jingxuan_adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                            Intent intent = new Intent(AllJingXuanActivity.this, GoodsDetailsNewActivity.class);
                            intent.putExtra("id", jingxuan_list.get(position).getId());
                            intent.putExtra("isQiangGou", false);
                            startActivity(intent);
                        }

                        @Override
                        public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                            // Returning false leaves long presses unhandled.
                            return false;
                        }
                    });
                    pull_to_recyclerview.setAdapter(jingxuan_adapter);
                    // The refresh indicator is completed on this success path too.
                    refresh.onRefreshComplete();
                } else {
                    refresh.onRefreshComplete();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Closing both the dialog and the indicator keeps a failed pull-down from spinning
                // on; the list is left as it was.
                stopProgressDialog();
                refresh.onRefreshComplete();
                Toast.makeText(AllJingXuanActivity.this, "网络错误", Toast.LENGTH_SHORT).show();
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
     * Reached through the binding's debounced listener; go_back is the only id routed here.
     */
    @OnClick({R.id.go_back})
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
