/*
 * Shows a paged list of painting exhibitions in a pull-to-refresh RecyclerView. Each page is
 * fetched by POSTing its number to a remote endpoint and parsing the JSON reply with Gson.
 * onCreateView binds the views, configures the list through init and requests page 1. Pulling down
 * resets to page 1, while pulling up asks for the next page up to the page count the server last
 * reported. The listeners and the network callback share page, totalPages and exhibition_list, and
 * onDestroyView clears view references so late responses stop early.
 */
package com.solvaro.zhangzhongbao.aboutapp.discover;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.discover.bean.NewPaintListAdapter;
import com.solvaro.zhangzhongbao.aboutapp.mall.SpacesItemDecoration;
import com.solvaro.zhangzhongbao.app.BaseFragment;
import com.solvaro.zhangzhongbao.bean.NewExhibitionListBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.views.PullToRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class PaintingExhibitionFragment extends BaseFragment {

    @BindView(R.id.Pull_RecyclerView)
    PullToRefreshRecyclerView Pull_RecyclerView;
    /**
     * Inner RecyclerView taken from the pull-to-refresh wrapper; onDestroyView sets it back to
     * null.
     */
    private RecyclerView correct_recycler;
    private Unbinder unbinder;
    /**
     * isPrepared marks that the view exists and mHasLoadedOnce stops repeat loads in lazyLoad;
     * onDestroyView resets both.
     */
    private boolean mHasLoadedOnce = false;
    private boolean isPrepared = false;
    private List<NewExhibitionListBean.ResponseBean.ContentBean> exhibition_list = new ArrayList<>();
    /**
     * 1-based page number of the most recent request; onCreateView and pull-down reset it to 1.
     */
    private int page = 1;
    /**
     * Page count from the last successful response, 0 until one arrives; then any pull-up gives
     * page 2 > 0 and only ends the refresh.
     */
    private int totalPages;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_painting_exhibition, container, false);
        isPrepared = true;
        unbinder = ButterKnife.bind(this, view);
        init();
        page = 1;
        initData(page);
        return view;
    }

    /**
     * Loads the current page only once the view exists and no load has been recorded since the
     * view was last created.
     */
    @Override
    protected void lazyLoad() {
        if (!mHasLoadedOnce && isPrepared) {
            initData(page);
            mHasLoadedOnce = true;
        }
    }

    private void init(){
        correct_recycler = Pull_RecyclerView.getRefreshableView();
        correct_recycler.setHasFixedSize(true);
        correct_recycler.setNestedScrollingEnabled(false);
        SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(5);
        correct_recycler.addItemDecoration(spacesItemDecoration);
        // BOTH enables the pull-down and pull-up gestures, which reach the two callbacks of the
        // OnRefreshListener2 below.
        Pull_RecyclerView.setMode(PullToRefreshBase.Mode.BOTH);
        Pull_RecyclerView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                page = 1;
                initData(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // With totalPages 3 and page 3, page becomes 4 > 3, so no request is sent and only
                // the refresh indicator is stopped.
                page++;
                if (page <= totalPages) {
                    initData(page);
                } else {
                    Pull_RecyclerView.onRefreshComplete();
                }
            }
        });
    }

    /**
     * Sends p as a string body parameter together with version "1"; the response is handled
     * asynchronously in the callback.
     */
    private void initData(final int p){
        RequestParams paramsPainting = new RequestParams("https://api.example/app228.php/Find/exhibitionList");
        paramsPainting.addBodyParameter("p", p + "");
        paramsPainting.addBodyParameter("version", "1");
        HttpUtils.post(paramsPainting, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The view may be destroyed before the reply arrives; unbinding nulls this field,
                // so the callback returns without touching views.
                if (Pull_RecyclerView == null) {
                    return;
                }
                Gson gson = new Gson();
                NewExhibitionListBean newExhibitionListBean = gson.fromJson(result, NewExhibitionListBean.class);
                // Only the flag "200" counts as success; otherwise the list is left unchanged, but
                // the refresh indicator is still stopped below.
                if (newExhibitionListBean.getFlag() != null && newExhibitionListBean.getFlag().equals("200")) {
                    totalPages = newExhibitionListBean.getResponse().getPage();
                    correct_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                    // Page 1 replaces the list with the parsed one, so later pages addAll onto
                    // that object; for example pages 1 and 2 of ten items each give twenty rows.
                    if (p == 1) {
                        exhibition_list = newExhibitionListBean.getResponse().getContent();
                    } else {
                        exhibition_list.addAll(newExhibitionListBean.getResponse().getContent());
                    }
                    NewPaintListAdapter adapter = new NewPaintListAdapter(getActivity(), exhibition_list);
                    correct_recycler.setAdapter(adapter);
                }
                // Ends the refresh animation after every success callback, whether or not the flag
                // matched.
                Pull_RecyclerView.onRefreshComplete();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On failure the indicator is stopped only if the view is still bound.
                if (Pull_RecyclerView != null) {
                    Pull_RecyclerView.onRefreshComplete();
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting both flags lets lazyLoad fetch again after the view is recreated.
        mHasLoadedOnce = false;
        isPrepared = false;
        correct_recycler = null;
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
