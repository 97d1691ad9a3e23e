/*
 * Shows a list of artists in a pull-to-refresh scroll view, fetched from the server on first
 * display and again on each pull. onCreateView inflates and binds the layout once and caches the
 * root view, so later calls only reattach it. init hooks the pull gesture to initData, and
 * lazyLoad runs initData only on the first pass while the layout is prepared. On a successful
 * response, initData rebuilds the recycler view's layout manager and adapter from the returned
 * list. Each row shows an artist's picture, texts and up to three work images, and tapping a row
 * opens ArtistIntroduceActivity with that artist's details.
 */
package com.solvaro.zhangzhongbao.aboutapp.IndexFrag.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.IndexFrag.adapter.FamousMasterAdapter;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.ArtistIntroduceActivity;
import com.solvaro.zhangzhongbao.app.BaseFragment;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.bean.Artist;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;
import com.solvaro.zhangzhongbao.views.NoScrollGridview;
import com.solvaro.zhangzhongbao.views.RoundImageView;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class FamousFrag extends BaseFragment {
    /**
     * The list is replaced as a whole, never edited in place, and each adapter keeps the list it
     * was built with.
     */
    private List<Artist.ResponseBean.ContentBean> artists_lists = new ArrayList<>();
    /**
     * The root view is cached across onCreateView calls, so the inflated layout and its bindings
     * survive the view being destroyed and recreated.
     */
    private View view;
    @BindView(R.id.refresh)
    PullToRefreshScrollView refresh;
    @BindView(R.id.famous_recyclerview)
    MaxRecyclerView famous_recyclerview;
    private    boolean mHasLoadedOnce=false;// 是否已被加载过一次，第二次就不再去请求数据了
    /**布局是否准备*/
    private boolean isPrepared=false;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // On a repeat call the cached view may still be attached to its old container. It is
        // removed from that parent first, because a view that has a parent cannot be added
        // elsewhere. This path skips binding, init and lazyLoad.
        if (view != null) {
            ViewGroup p = (ViewGroup) view.getParent();
            if (p != null) {
                p.removeView(view);
            }
            return view;
        }
        view=inflater.inflate(R.layout.fragment_famous, container, false);
        // This is set before lazyLoad below so the first call can load. Binding must come before
        // init, because init uses the bound refresh view.
        isPrepared = true;
        ButterKnife.bind(this, view);
        init();
        lazyLoad();
        return view;

    }

    /**
     * initData runs only when the layout has been inflated and no load has happened since the last
     * onDestroyView.
     */
    @Override
    protected void lazyLoad() {
        //不是第一次不去请求数据
        if (!mHasLoadedOnce && isPrepared) {
            initData();
            mHasLoadedOnce = true;
        }
    }

    private void init() {
        // PULL_FROM_START enables only the pull-down gesture, so there is no pull-up loading of
        // further pages.
        refresh.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        refresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // The field gets a new empty list, leaving the adapter's list alone, then page 1
                // is fetched again; a successful response replaces the list.
                artists_lists = new ArrayList<>();
                initData();
            }
        });
    }

    private void initData() {
        // The request always asks for page 1 with version 1, so a pull refresh reloads the same
        // first page rather than paging.
        final String URL="https://api.example/app228.php/Index/artistMoreList";
        RequestParams params = new RequestParams(URL);
        params.addBodyParameter("p","1");
        params.addBodyParameter("version","1");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson=new Gson();
                // Gson maps the JSON body onto Artist, and a body that does not fit that shape
                // throws here.
                Artist artist=gson.fromJson(result,Artist.class);
                // Only the string flag "200" counts as success. Any other flag leaves the list and
                // the views as they were, but the refresh animation still ends below.
                if(artist.getFlag()!=null&&artist.getFlag().equals("200")){
                    artists_lists = artist.getResponse().getContent();
                    // For example, an empty content array hides the list, while three artists show
                    // it and build three rows.
                    if(artists_lists!=null&&artists_lists.size()>0){
                        famous_recyclerview.setVisibility(View.VISIBLE);
                        if (famous_recyclerview != null) {
                            //设置固定大小
                            famous_recyclerview.setHasFixedSize(true);
                            //屏蔽滑动事件
                            famous_recyclerview.setNestedScrollingEnabled(false);
                        }
                        // A new layout manager and a new adapter are created on every successful
                        // load, so a refresh rebuilds the list from scratch rather than notifying
                        // the old adapter.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                        //设置RecyclerView管理器
                        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        famous_recyclerview.setLayoutManager(linearLayoutManager);
                        CommonAdapter<Artist.ResponseBean.ContentBean> commonAdapter=new CommonAdapter<Artist.ResponseBean.ContentBean>(getActivity(),R.layout.famous_item_layout,artists_lists){

                            @Override
                            public void onBindViewHolder(ViewHolder holder, int position) {
                                // Applies AutoLayout's screen-size scaling to the row view before
                                // the base class binds its data.
                                AutoUtils.auto(holder.getConvertView());

                                super.onBindViewHolder(holder, position);

                            }

                            @Override
                            public void convert(ViewHolder holder, final Artist.ResponseBean.ContentBean responseBean) {
                                RoundImageView artist_icon= (RoundImageView) holder.getConvertView().findViewById(R.id.artist_icon);
                                ImageLoaderUtils.displayImage(getActivity(),responseBean.getPicture(),artist_icon,R.drawable.icon_touxiang);
                                holder.setText(R.id.artist_name,responseBean.getName());
                                holder.setText(R.id.artist_descirption,responseBean.getDescription());
                                holder.setText(R.id.artist_direction,responseBean.getDirection());
                                NoScrollGridview artist_master_gridview= (NoScrollGridview) holder.getConvertView().findViewById(R.id.artist_master_gridview);
                                // Keeps the inner grid from taking focus away from the row.
                                artist_master_gridview.setFocusable(false);
                                String pictures=responseBean.getPictures();
                                // When there is no pictures string, the grid keeps whatever
                                // adapter a reused row view already had.
                                if(pictures!=null){
                                    final List<String> urls;
                                    // At most the first three comma-separated URLs are shown. For
                                    // example, "a,b,c,d,e" yields [a, b, c], while "a,b" is used
                                    // whole as [a, b].
                                    String [] allPics=pictures.split(",");
                                    if(allPics.length>3){
                                        String [] pics= Arrays.copyOfRange(allPics,0,3);
                                        // Arrays.asList returns a fixed-size list backed by the
                                        // array, so the grid adapter cannot add or remove entries.
                                        urls=Arrays.asList(pics);
                                    }else {
                                        urls=Arrays.asList(allPics);
                                    }
                                    FamousMasterAdapter famousMasterAdapter=new FamousMasterAdapter(getActivity(),urls);
                                    artist_master_gridview.setAdapter(famousMasterAdapter);
                                }




                                RelativeLayout item_main_relayout = (RelativeLayout) holder.getConvertView().findViewById(R.id.item_main_relayout);
                                item_main_relayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Intent intent = new Intent(getActivity(), ArtistIntroduceActivity.class);
                                        Bundle bundle = new Bundle();
                                        // The id is sent as a string, since appending "" turns a
                                        // value such as 42 into "42". The pictures extra carries
                                        // the full comma list, not just the three images shown in
                                        // the grid.
                                        bundle.putString("id",responseBean.getId()+"");
                                        bundle.putString("head_pic",responseBean.getPicture());
                                        bundle.putString("name",responseBean.getName());
                                        bundle.putString("pictures",responseBean.getPictures());
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    }
                                });
                            }
                        };
                        famous_recyclerview.setAdapter(commonAdapter);
                    }else {
                        famous_recyclerview.setVisibility(View.GONE);
                    }



                }
                // Ends the pull animation whether or not the flag was "200". onError does the
                // same, while a cancelled request leaves the animation running.
                refresh.onRefreshComplete();


            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                refresh.onRefreshComplete();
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
     * Resets both flags. isPrepared becomes true again only at the inflate step in onCreateView,
     * so lazyLoad stays idle until then.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mHasLoadedOnce=false;
        isPrepared=false;
    }
}
