/*
 * Shows a two-level news feed: a horizontal strip of circle categories and, below it, a paged
 * vertical list of posts for the chosen category. lazyLoad starts two independent POST requests:
 * one fills the category strip, the other loads page 1 of posts for defaultType. Tapping a
 * category, pulling down or pulling up all go through initData. The response callbacks compare
 * their captured page and type against the fields page and defaultType, so replies to superseded
 * requests are ignored. Each accepted page rebuilds the post list adapter over art_scene_list, and
 * each post's like icon posts its own toggle request.
 */
package com.solvaro.zhangzhongbao.aboutapp.discover;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.discover.activity.NaviDetailsActivity;
import com.solvaro.zhangzhongbao.aboutapp.discover.adapter.HorizontalRecyclerAdapter;
import com.solvaro.zhangzhongbao.aboutapp.discover.adapter.NaviAdapter;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.LoginActivityPassTYB;
import com.solvaro.zhangzhongbao.app.BaseFragment;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.OnItemClickListener;
import com.solvaro.zhangzhongbao.bean.CircleNaviBean;
import com.solvaro.zhangzhongbao.bean.DiscoverNewsBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;
import com.solvaro.zhangzhongbao.views.NoScrollGridview;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class NewsFragment extends BaseFragment {
    /**
     * ButterKnife.bind in onCreateView fills these four views, so they are null until then.
     */
    @BindView(R.id.artist_circle_recycler)
    MaxRecyclerView artist_circle_recycler;
    @BindView(R.id.scroll_view)
    PullToRefreshScrollView scroll_view;
    @BindView(R.id.horizontal_recycler)
    RecyclerView horizontal_recycler;
    @BindView(R.id.artist_circle)
    TextView artist_circle;
    /**
     * lazyLoad needs both flags: isPrepared means the view exists, and mHasLoadedOnce stops repeat
     * loads until onDestroyView clears both.
     */
    private boolean mHasLoadedOnce = false;
    private boolean isPrepared = false;
    /**
     * Sent as the "type" parameter. It stays 1 until a category in the strip is tapped.
     */
    private int defaultType = 1;
    private List<CircleNaviBean.CircleNavi> circleNaviList = new ArrayList<CircleNaviBean.CircleNavi>();
    /**
     * Page 1 replaces this list and later pages append to it. The post adapter and the item click
     * handler both index into it.
     */
    private List<DiscoverNewsBean.ResponseBean.ContentBean> art_scene_list = new ArrayList<>();
    /**
     * The current 1-based page. Callbacks compare their own page to this field to detect stale
     * replies.
     */
    private int page = 1;
    /**
     * Comes from the last accepted response and starts at 0. A pull-up before any load therefore
     * only stops the indicator, because 0 > 1 is false.
     */
    private int totalPages;
    HorizontalRecyclerAdapter hadapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView=inflater.inflate(R.layout.fragment_news,container,false);
        isPrepared = true;
        ButterKnife.bind(this,rootView);


        // Runs after bind so that the views the request callbacks touch are already set.
        lazyLoad();

        // BOTH turns on pull-down (reload page 1) and pull-up (next page).
        scroll_view.setMode(PullToRefreshBase.Mode.BOTH);
        scroll_view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                page = 1;
                initData(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Example: totalPages 3 and page 2 move page to 3 and fetch it. Page 3 of 3 only
                // ends the refresh.
                if (totalPages > page){
                    page++;
                    initData(page);
                }else{
                    scroll_view.onRefreshComplete();
                }
            }
        });

        return rootView;
    }

    /**
     * 获取圈子导航数据
     */
    private void initcirclenavi(){
        RequestParams params = new RequestParams("https://api.example/app228.php/Find/circlesNavi");
        HttpUtils.post(params,new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Trimmed flag "200" means success. Any other flag, or a failed request, leaves
                // the strip empty.
                CircleNaviBean artistCircleBean = new Gson().fromJson(result,CircleNaviBean.class);
                if (artistCircleBean.getFlag() != null && artistCircleBean.getFlag().trim().equals("200")){
                    // The click handler below reads this same list, so tap positions match the
                    // items the adapter shows.
                    circleNaviList = artistCircleBean.getResponse();
                    LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
                    //线性布局，横向
                    layoutManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
                    horizontal_recycler.setLayoutManager(layoutManager1);
                    horizontal_recycler.setHasFixedSize(true);
                    horizontal_recycler.setNestedScrollingEnabled(false);
                    hadapter = new HorizontalRecyclerAdapter(getActivity(), circleNaviList);
                    horizontal_recycler.setAdapter(hadapter);
                    hadapter.setmOnItemClickListener(new HorizontalRecyclerAdapter.OnRecyclerViewItemClickListener() {
                        @Override
                        public void onItemClick(View view, int i) {
                            // Selecting a category stores its type, highlights it, shows its title
                            // above the list, and reloads from page 1.
                            defaultType = circleNaviList.get(i).getType();
                            hadapter.setSelectIndex(i);
                            hadapter.notifyDataSetChanged();
                            artist_circle.setText(circleNaviList.get(i).getTitle());
                            // Resetting page also makes any reply still pending for the old type
                            // or page fail the staleness check in initData.
                            page = 1;
                            initData(page);
                        }
                    });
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
     * 获取圈子列表数据
     */
    private void initData(final int page){
        // The type and page in effect when the request was sent, kept for the staleness checks in
        // the callbacks.
        final int type = defaultType;
        RequestParams params = new RequestParams("https://api.example/app228.php/Find/circlesList");
        params.addBodyParameter("type",String.valueOf(defaultType));
        // Sends the page number as a decimal string, e.g. "2".
        params.addBodyParameter("p",page + "");
        params.addBodyParameter("version","1");
        HttpUtils.post(params,new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // A response for a page or type that is no longer current is dropped.
                if (page != NewsFragment.this.page || type != defaultType){
                    return;
                }
                DiscoverNewsBean artSenceBean = new Gson().fromJson(result,DiscoverNewsBean.class);
                if (artSenceBean.getFlag() != null && artSenceBean.getFlag().equals("200")){
                    // The response's page value is taken as the total page count that pull-up
                    // compares against.
                    totalPages = artSenceBean.getResponse().getPage();
                    // Example: on page 1 with 10 items the list becomes those 10, and page 2 adds
                    // its items after them.
                    if (page == 1){
                        art_scene_list = artSenceBean.getResponse().getContent();
                    }else{
                        art_scene_list.addAll(artSenceBean.getResponse().getContent());
                    }
                    // Rebinds the list so the newly merged items appear.
                    initArtistCirclrData();
                }
                // Runs on any current parsed response, whatever the flag, so the refresh indicator stops.
                scroll_view.onRefreshComplete();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Drops stale failures just like stale successes, so an old error cannot move
                // page.
                if (page != NewsFragment.this.page || type != defaultType){
                    return;
                }
                // Rolls the page back after a failed next-page load, so the next pull-up asks for
                // the same page again. Example: page 3 fails, page becomes 2.
                if (page > 1){
                    NewsFragment.this.page = page - 1;
                }
                scroll_view.onRefreshComplete();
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
     * 初始化列表数据
     */
    private void initArtistCirclrData() {
        // A new layout manager and adapter are created on every accepted page, over the current
        // art_scene_list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        artist_circle_recycler.setLayoutManager(layoutManager);
        artist_circle_recycler.setHasFixedSize(true);
        artist_circle_recycler.setNestedScrollingEnabled(false);
        CommonAdapter<DiscoverNewsBean.ResponseBean.ContentBean> adapter = new CommonAdapter<DiscoverNewsBean.ResponseBean.ContentBean>(getActivity(), R.layout.news_item_layout, art_scene_list) {
            @Override
            public void convert(ViewHolder holder, DiscoverNewsBean.ResponseBean.ContentBean paint) {
                holder.setText(R.id.title,paint.getTitle());
                holder.setText(R.id.content,paint.getDescribe());
                holder.setText(R.id.time,"发布时间：" + paint.getAdd_time());
                holder.setText(R.id.pagerview_num,paint.getPageview());
                holder.setText(R.id.comment_num,paint.getComment_num());
                // Hides the divider only when the item's first index in art_scene_list is the last
                // index, so the final row has no bottom line.
                if (art_scene_list.indexOf(paint) == art_scene_list.size()-1){
                    holder.setVisible(R.id.bottom_line,false);
                }else{
                    holder.setVisible(R.id.bottom_line,true);
                }
                final ImageView prissize_img = holder.getConvertView().findViewById(R.id.prissize_img);
                final TextView prissize_num = holder.getConvertView().findViewById(R.id.prissize_num);
                prissize_num.setText(paint.getHitnum());
                // Only a trimmed "0" shows the not-liked icon. A null or any other value shows the
                // liked icon.
                if (paint.getHit_status() != null && paint.getHit_status().trim().equals("0")){
                    //未赞
                    prissize_img.setImageResource(R.drawable.no_prisse_iv);
                }else{
                    //已赞
                    prissize_img.setImageResource(R.drawable.prissize_iv);
                }
                // The toggle request gets this row's icon, count view and item, so its reply
                // updates those views directly.
                holder.setOnClickListener(R.id.prissize_img, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        naviPrissize(prissize_img,prissize_num,paint);
                    }
                });
                NoScrollGridview mNoScrollGridview = (NoScrollGridview) holder.getConvertView().findViewById(R.id.grid_news);
                mNoScrollGridview.setFocusable(false);
                if (paint.getPic() != null){
                    // The comma-separated picture list feeds the grid. Example: "a.jpg,b.jpg"
                    // gives two entries. With no pic, no adapter is set here.
                    List<String> picList = Arrays.asList(paint.getPic().split(","));
                    mNoScrollGridview.setAdapter(new NaviAdapter(getActivity(),picList));
                }
            }
        };
        // The position is used as an index into art_scene_list to build the detail extras.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                Intent intent = new Intent(getActivity(), NaviDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("id",art_scene_list.get(position).getId());
                bundle.putString("detail_link",art_scene_list.get(position).getDetail_link());
                bundle.putString("title",art_scene_list.get(position).getTitle());
                bundle.putString("sharecontent",art_scene_list.get(position).getDescribe());
                bundle.putString("sharepictrue",art_scene_list.get(position).getShare());
                intent.putExtras(bundle);
                startActivity(intent);
            }
            @Override
            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
        artist_circle_recycler.setAdapter(adapter);
    }

    /**
     * 获赞点赞功能接口
     */
    private void naviPrissize(final ImageView img, final TextView num, final DiscoverNewsBean.ResponseBean.ContentBean paint){
        RequestParams params = new RequestParams("https://api.example/app228.php/Find/hitCircles");
        // Identifies the post by its id. Each tap sends one toggle, and the server's flag decides
        // the resulting state.
        params.addBodyParameter("circles_id",paint.getId());
        HttpUtils.post(params,new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject obj = new JSONObject(result);
                    // Trimmed flag "1" shows liked and "2" shows not liked. In both cases "info"
                    // becomes the new count text. "401" opens login with fromother set, and other
                    // flags change nothing.
                    if (obj.getString("flag").trim().equals("1")){
                        img.setImageResource(R.drawable.prissize_iv);
                        num.setText(obj.getString("info"));
                    }else if (obj.getString("flag").trim().equals("2")){
                        img.setImageResource(R.drawable.no_prisse_iv);
                        num.setText(obj.getString("info"));
                    }else if (obj.getString("flag").trim().equals("401")){
                        Intent intent = new Intent(getActivity(), LoginActivityPassTYB.class);
                        intent.putExtra("fromother",true);
                        startActivity(intent);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing both flags lets the next onCreateView load the data again.
        mHasLoadedOnce = false;
        isPrepared = false;
    }

    @Override
    protected void lazyLoad() {
        // Loads only once per view. For example, a second call after a load finds mHasLoadedOnce
        // true and does nothing.
        if (!mHasLoadedOnce && isPrepared){
            initcirclenavi();
            page = 1;
            initData(page);
            mHasLoadedOnce = true;
        }
    }
}
