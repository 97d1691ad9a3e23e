/*
 * Shows the mall's goods in a two-column staggered grid, loaded from the server and loaded again
 * whenever the filter menu or a sort button changes the query. initview wires the drop-down filter
 * adapter, whose callback records the query kind (TAG), category id and condition list, then
 * dispatches through requestGoodsData; onClick later repeats that same query kind with another
 * sort key. Each of the four request methods parses the JSON reply with Gson and, only when the
 * flag is "200", stores the list in its own field and puts a new layout manager, scroll listener
 * and adapter on the RecyclerView. Item clicks open the goods detail screen with the id taken from
 * the list behind that adapter. TAG starts as "general", so sorting before any filter reloads the
 * unfiltered list.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.GoodsDetailsNewActivity;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.SearchActivity1;
import com.solvaro.zhangzhongbao.aboutapp.mall.SpacesItemDecoration;
import com.solvaro.zhangzhongbao.aboutapp.mall.mallrelated.ListPopuScreenMenuView;
import com.solvaro.zhangzhongbao.aboutapp.mall.mallrelated.ScreenMenuBaseAdapter;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.OnItemClickListener;
import com.solvaro.zhangzhongbao.bean.MallBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 商城
 *
 */

public class MallFragment extends Fragment {
    /**
     * Filled in by MallFragment_ViewBinding during ButterKnife.bind in onCreateView; null before
     * that.
     */
    @BindView(R.id.dropDownMenu)
    ListPopuScreenMenuView listPopuScreenMenuView;

    @BindView(R.id.mall_recyclerview)
    RecyclerView mall_recyclerview;

    /**
     * Backs the adapter built by initData; replaced by each successful reply, so item clicks index
     * into the list that adapter was built from.
     */
    private List<MallBean.Response.Mall> mall_lists = new ArrayList<>();
    private ScreenMenuBaseAdapter mAdapter;
    /**
     * Last condition list reported by the filter menu, null until the menu first reports; onClick
     * passes it again for "selection" sorts.
     */
    private List<String> condition_list;

    /**
     * Last category id from the filter menu, passed again by onClick for "gategory" and "subject"
     * sorts.
     */
    private String goods_Id;
    /**
     * Selects which query the sort buttons repeat: "gategory", "subject", "selection" or
     * "general"; with any other tag the four sort buttons do nothing.
     */
    private String TAG="general";

    /**
     * Each of these three lists holds the last successful reply of one query method and backs that
     * method's adapter and click handler.
     */
    private List<MallBean.Response.Mall> gategoryQueryResult_list=new ArrayList<>();
    private List<MallBean.Response.Mall> subjectQueryResult_list=new ArrayList<>();
    private List<MallBean.Response.Mall> selectConditionQuery_list=new ArrayList<>();
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with no parent, so the view is returned to the framework to attach rather than
        // added here.
        View view = inflater.inflate(R.layout.fragment_mall, null);
        // Must run before initview, which uses the two bound views.
        ButterKnife.bind(this, view);

        initview();
        return view;
    }

    private void initview() {

        mAdapter = new ScreenMenuBaseAdapter(getActivity());
        // The menu reports a tag, a query type, a category id and a condition list; all are stored
        // before the request so later sort clicks can repeat the same query.
        mAdapter.setOnScreenLisenter(new ScreenMenuBaseAdapter.ScreenLisenter() {
            @Override
            public void screen(String tag,int type, String goods_Id, List<String> condition_list) {
                TAG=tag;
                MallFragment.this.goods_Id=goods_Id;
                MallFragment.this.condition_list=condition_list;
                requestGoodsData(type,MallFragment.this.goods_Id, MallFragment.this.condition_list);
            }
        });
        // Attaches the filter adapter, whose selections reach this fragment only through the
        // listener set above.
        listPopuScreenMenuView.setAdapter(mAdapter);
        mall_recyclerview.setHasFixedSize(true);

        // With nested scrolling off, the grid does not pass its scroll to an enclosing scrolling
        // parent.
        mall_recyclerview.setNestedScrollingEnabled(false);
        //设置item之间的间隔
        SpacesItemDecoration decoration=new SpacesItemDecoration(8);
        mall_recyclerview.addItemDecoration(decoration);
        // First load of the plain list with the "default" sort key; nothing is shown until the
        // reply arrives.
        initData("default");

    }


    /**
     * Loads the unfiltered goods list with the given sort key by POST and rebuilds the grid from
     * the reply; called on start, for type 3 with no conditions, and by the sort buttons while TAG
     * is "general".
     */
    private void initData(String sort) {
        RequestParams params=new RequestParams("https://api.example/app228.php/goods/mallList");
        params.addBodyParameter("sort",sort);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson=new Gson();
                MallBean mallBean = gson.fromJson(result, MallBean.class);
                // Any other flag leaves the grid showing whatever it showed before.
                if (mallBean.getFlag()!=null && mallBean.getFlag().equals("200")){
                    mall_lists = mallBean.getResponse().getList();

                    // A new manager per reply; GAP_HANDLING_NONE stops the grid from moving items
                    // between columns to close gaps on its own.
                    final StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
                    mall_recyclerview.setLayoutManager(manager);
                    // Removes the listener added by the previous load, which points at the old
                    // manager, so listeners do not pile up across reloads.
                    mall_recyclerview.clearOnScrollListeners();
                    //解决突然由最热调到最新，刷新行高依旧按照最热的行高来处理，而引起的图片错乱问题
                    mall_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            // Makes the manager assign items to columns again whenever scrolling
                            // starts or stops, since item heights change between result lists.
                            manager.invalidateSpanAssignments();
                        }
                    });
                    CommonAdapter<MallBean.Response.Mall> adapter = new CommonAdapter<MallBean.Response.Mall>(getActivity(),R.layout.mall_item_staggerdlayout,mall_lists) {
                        @Override
                        public void convert(ViewHolder holder, MallBean.Response.Mall mall) {
                            ImageView img = holder.getConvertView().findViewById(R.id.mall_item_img);

                            // Loads the picture URL into the item image, with R.drawable.tuijian
                            // shown in its place.
                            ImageLoaderUtils.displayImage(getActivity(),mall.getPicture(),img,R.drawable.tuijian);

                            holder.setText(R.id.goods_name, mall.getName());
                            holder.setText(R.id.goods_artist,mall.getArtist());
                            holder.setText(R.id.goods_size, mall.getSize());
                            holder.setText(R.id.goods_price, mall.getPrice());

                        }
                    };
                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(ViewGroup parent, View view, Object item, int position) {
                            Intent intent = new Intent(getActivity(), GoodsDetailsNewActivity.class);

                            // Reads the id from mall_lists by adapter position; this matches the
                            // clicked item only while mall_lists is the list the current adapter
                            // was built from.
                            intent.putExtra("id", mall_lists.get(position).getId());
                            intent.putExtra("isQiangGou", false);
                            startActivity(intent);
                        }

                        @Override
                        public boolean onItemLongClick(ViewGroup parent, View view, Object item, int position) {
                            // Returning false leaves long clicks unhandled.
                            return false;
                        }
                    });
                    // Replacing the adapter discards the old items and scroll position.
                    mall_recyclerview.setAdapter(adapter);

                }
            }

            // Failures are ignored; the grid keeps its previous content.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Routes a filter selection: type 0 does nothing, 1 and 2 search by category id, 3 searches by
     * conditions, each with the "default" sort. For type 3 with all four conditions null, e.g.
     * [null, null, null, null], it falls back to initData("default"); [null, "x", null, null] goes
     * to accordingToSelectConditionQuery. Other type values do nothing.
     */
    private void requestGoodsData(int type, String goods_Id, List<String> condition_list) {
        switch (type){

            case 0:
                break;
            case 1://一级

                accordingToGategoryQuery(goods_Id, "default");
                break;
            case 2://二级

                accordingToSubjectgoryQuery(goods_Id, "default");
                break;
            case 3://三级
                // Requires at least four entries in condition_list; fewer throws
                // IndexOutOfBoundsException, and a null list throws NullPointerException.
                if (condition_list.get(0)==null && condition_list.get(1)==null
                        && condition_list.get(2)==null && condition_list.get(3)==null){
                    initData("default");

                }else {
                    accordingToSelectConditionQuery(condition_list, "default");

                }
                break;
        }

    }

    /**
     * 一级
     * 按照分类搜索
     * @param goods_Id   分类Id
     * @param sort       排序方式
     */
    private void accordingToGategoryQuery(String goods_Id, String sort) {
        // Searches by first-level category: the id is sent as cat_id, and the reply is handled
        // like initData's, but into gategoryQueryResult_list.
        RequestParams params=new RequestParams("https://api.example/app228.php/Goods/search");

        params.addBodyParameter("cat_id",goods_Id);
        params.addBodyParameter("sort",sort);
        // A GET request, unlike the POST used by initData.
        HttpUtils.get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Logs the raw reply as formatted JSON before parsing.
                Logger.json(result);
                Gson gson=new Gson();
                MallBean mallBean = gson.fromJson(result, MallBean.class);
                if (mallBean.getFlag()!=null && mallBean.getFlag().equals("200")){
                    gategoryQueryResult_list = mallBean.getResponse().getList();

                    final StaggeredGridLayoutManager gategory_manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    gategory_manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
                    mall_recyclerview.setLayoutManager(gategory_manager);
                    mall_recyclerview.clearOnScrollListeners();

                    //解决突然由最热调到最新，刷新行高依旧按照最热的行高来处理，而引起的图片错乱问题
                    mall_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            gategory_manager.invalidateSpanAssignments();
                        }
                    });
                    CommonAdapter<MallBean.Response.Mall> adapter = new CommonAdapter<MallBean.Response.Mall>(getActivity(),R.layout.mall_item_staggerdlayout,gategoryQueryResult_list) {
                        @Override
                        public void convert(ViewHolder holder, MallBean.Response.Mall mall) {
                            ImageView img = holder.getConvertView().findViewById(R.id.mall_item_img);

                            ImageLoaderUtils.displayImage(getActivity(),mall.getPicture(),img,R.drawable.tuijian);

                            holder.setText(R.id.goods_name, mall.getName());
                            holder.setText(R.id.goods_artist,mall.getArtist());
                            holder.setText(R.id.goods_size, mall.getSize());
                            holder.setText(R.id.goods_price, mall.getPrice());

                        }
                    };
                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(ViewGroup parent, View view, Object item, int position) {
                            Intent intent = new Intent(getActivity(), GoodsDetailsNewActivity.class);
                            // The id comes from gategoryQueryResult_list, the list behind this
                            // adapter.
                            intent.putExtra("id", gategoryQueryResult_list.get(position).getId());
                            intent.putExtra("isQiangGou", false);
                            startActivity(intent);
                        }

                        @Override
                        public boolean onItemLongClick(ViewGroup parent, View view, Object item, int position) {
                            return false;
                        }
                    });
                    mall_recyclerview.setAdapter(adapter);

                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    /**
     * 二级
     *
     * 按照二级分类搜索
     * @param goods_Id  分类Id
     * @param sort      排序方式
     */
    private void accordingToSubjectgoryQuery(String goods_Id, String sort) {
        // Searches by second-level category: the same endpoint as the first-level search, but the
        // id is sent as sub_id.
        RequestParams params=new RequestParams("https://api.example/app228.php/Goods/search");
        params.addBodyParameter("sub_id",goods_Id);
        params.addBodyParameter("sort",sort);
        HttpUtils.get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson=new Gson();
                MallBean mallBean = gson.fromJson(result, MallBean.class);
                if (mallBean.getFlag()!=null && mallBean.getFlag().equals("200")){
                    subjectQueryResult_list = mallBean.getResponse().getList();

                    final StaggeredGridLayoutManager subject_manager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    // Here the manager is attached before its gap strategy is set; the first-level
                    // search does it the other way round.
                    mall_recyclerview.setLayoutManager(subject_manager);

                    subject_manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
                    mall_recyclerview.clearOnScrollListeners();

                    mall_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            subject_manager.invalidateSpanAssignments();
                        }
                    });
                    CommonAdapter<MallBean.Response.Mall> adapter = new CommonAdapter<MallBean.Response.Mall>(getActivity(),R.layout.mall_item_staggerdlayout,subjectQueryResult_list) {
                        @Override
                        public void convert(ViewHolder holder, MallBean.Response.Mall mall) {
                            ImageView img = holder.getConvertView().findViewById(R.id.mall_item_img);

                            ImageLoaderUtils.displayImage(getActivity(),mall.getPicture(),img,R.drawable.tuijian);

                            holder.setText(R.id.goods_name, mall.getName());
                            holder.setText(R.id.goods_artist,mall.getArtist());
                            holder.setText(R.id.goods_size, mall.getSize());
                            holder.setText(R.id.goods_price, mall.getPrice());

                        }
                    };
                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(ViewGroup parent, View view, Object item, int position) {
                            Intent intent = new Intent(getActivity(), GoodsDetailsNewActivity.class);
                            // The id comes from subjectQueryResult_list, the list behind this
                            // adapter.
                            intent.putExtra("id", subjectQueryResult_list.get(position).getId());
                            intent.putExtra("isQiangGou", false);
                            startActivity(intent);
                        }

                        @Override
                        public boolean onItemLongClick(ViewGroup parent, View view, Object item, int position) {
                            return false;
                        }
                    });
                    mall_recyclerview.setAdapter(adapter);

                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    /**
     * 三级
     * 按照价格，画幅大小，时代，场景搜索
     * @param condition_list  价格，尺寸，时代，场景的集合
     * @param sort            排序方式
     */
    private void accordingToSelectConditionQuery(List<String> condition_list, String sort) {
        // Searches by four conditions read by index: 0 price, 1 size, 2 year, 3 scene. A null
        // entry is sent as the fixed text 全部 rather than left out. For ["a", null, "b", null] the
        // request has price=a, size=全部, year=b, scene=全部.
        RequestParams params=new RequestParams("https://api.example/app228.php/Goods/search");

        if (condition_list.get(0)==null){
            params.addBodyParameter("price","全部");
        }else {
            params.addBodyParameter("price",condition_list.get(0));
        }
        if (condition_list.get(1)==null){
            params.addBodyParameter("size","全部");
        }else {
            params.addBodyParameter("size",condition_list.get(1));
        }
        if (condition_list.get(2)==null){
            params.addBodyParameter("year","全部");
        }else {
            params.addBodyParameter("year",condition_list.get(2));
        }
        if (condition_list.get(3)==null){
            params.addBodyParameter("scene","全部");
        }else {
            params.addBodyParameter("scene",condition_list.get(3));
        }

        params.addBodyParameter("sort",sort);
        // Condition and sort values are attached with addBodyParameter although the request is
        // sent with HttpUtils.get.
        HttpUtils.get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson=new Gson();
                MallBean mallBean = gson.fromJson(result, MallBean.class);
                if (mallBean.getFlag()!=null && mallBean.getFlag().equals("200")){
                    selectConditionQuery_list = mallBean.getResponse().getList();

                    final StaggeredGridLayoutManager selectCondition = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
                    mall_recyclerview.setLayoutManager(selectCondition);

                    selectCondition.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
                    mall_recyclerview.clearOnScrollListeners();
                    mall_recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            super.onScrollStateChanged(recyclerView, newState);
                            selectCondition.invalidateSpanAssignments();
                        }
                    });
                    CommonAdapter<MallBean.Response.Mall> adapter = new CommonAdapter<MallBean.Response.Mall>(getActivity(),R.layout.mall_item_staggerdlayout,selectConditionQuery_list) {
                        @Override
                        public void convert(ViewHolder holder, MallBean.Response.Mall mall) {
                            ImageView img = holder.getConvertView().findViewById(R.id.mall_item_img);

                            ImageLoaderUtils.displayImage(getActivity(),mall.getPicture(),img,R.drawable.tuijian);

                            holder.setText(R.id.goods_name, mall.getName());
                            holder.setText(R.id.goods_artist,mall.getArtist());
                            holder.setText(R.id.goods_size, mall.getSize());
                            holder.setText(R.id.goods_price, mall.getPrice());

                        }
                    };
                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(ViewGroup parent, View view, Object item, int position) {
                            Intent intent = new Intent(getActivity(), GoodsDetailsNewActivity.class);
                            // The id comes from selectConditionQuery_list, the list behind this
                            // adapter.
                            intent.putExtra("id", selectConditionQuery_list.get(position).getId());
                            intent.putExtra("isQiangGou", false);
                            startActivity(intent);
                        }

                        @Override
                        public boolean onItemLongClick(ViewGroup parent, View view, Object item, int position) {
                            return false;
                        }
                    });
                    mall_recyclerview.setAdapter(adapter);

                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Only prints a marker to standard output; the grid is left unchanged.
                System.out.println("=========onError========");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    /**
     * Repeats the last query kind with a new sort key: latest_sort sends "add_time", price_asc
     * "price_asc", price_desc "price_desc", collection_num_sort "collections". For example, after
     * the menu reported tag "subject" with id 5, tapping price_asc calls
     * accordingToSubjectgoryQuery("5", "price_asc"). search_edit opens the search screen whatever
     * TAG holds.
     */
    @OnClick({R.id.latest_sort, R.id.price_asc, R.id.price_desc,R.id.collection_num_sort, R.id.search_edit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.latest_sort:
                // A "gategory" or "subject" tag with no id stored yet sends a null id.
                if (TAG.equals("gategory")){
                    accordingToGategoryQuery(goods_Id, "add_time");

                }else if (TAG.equals("subject")){
                    accordingToSubjectgoryQuery(goods_Id, "add_time");

                }else if (TAG.equals("selection")){
                    // Uses the stored condition list, which needs at least four entries, as in
                    // requestGoodsData.
                    accordingToSelectConditionQuery(condition_list,"add_time");
                }else if (TAG.equals("general")){
                    initData("add_time");
                }
                break;
            case R.id.price_asc:
                if (TAG.equals("gategory")){
                    accordingToGategoryQuery(goods_Id, "price_asc");

                }else if (TAG.equals("subject")){
                    accordingToSubjectgoryQuery(goods_Id, "price_asc");

                }else if (TAG.equals("selection")){
                    accordingToSelectConditionQuery(condition_list,"price_asc");
                }else if (TAG.equals("general")){
                    initData("price_asc");
                }

                break;
            case R.id.price_desc:
                if (TAG.equals("gategory")){
                    accordingToGategoryQuery(goods_Id, "price_desc");

                }else if (TAG.equals("subject")){
                    accordingToSubjectgoryQuery(goods_Id, "price_desc");

                }else if (TAG.equals("selection")){
                    accordingToSelectConditionQuery(condition_list,"price_desc");
                }else if (TAG.equals("general")){
                    initData("price_desc");
                }

                break;
            case R.id.collection_num_sort:
                if (TAG.equals("gategory")){
                    accordingToGategoryQuery(goods_Id, "collections");

                }else if (TAG.equals("subject")){
                    accordingToSubjectgoryQuery(goods_Id, "collections");

                }else if (TAG.equals("selection")){
                    accordingToSelectConditionQuery(condition_list,"collections");
                }else if (TAG.equals("general")){
                    initData("collections");
                }

                break;
            case R.id.search_edit:
                // Opens SearchActivity1 with no extras; the current grid and query state stay as
                // they are.
                startActivity(new Intent(getActivity(), SearchActivity1.class));
                break;
        }
    }


    @Override
    public void onDestroyView() {
        // Only calls the superclass; no other cleanup is done here.
        super.onDestroyView();
    }
}
