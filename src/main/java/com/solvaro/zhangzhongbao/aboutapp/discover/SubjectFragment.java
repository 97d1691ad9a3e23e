/*
 * Shows a paged list of subject items inside a pull-to-refresh ScrollView. Each row is a
 * half-screen-high cover image with an optional line giving the item count and starting price, and
 * tapping a row opens DiscoverDetailsActivity. onCreateView binds the views, starts the first load
 * through lazyLoad, then registers the pull-down and pull-up listeners. loadSubjectData POSTs the
 * page number, parses the JSON with Gson, replaces or extends subjectItemList, and rebuilds the
 * adapter and its click listener. The listeners, the network callback and the click handler share
 * page, totalPages and subjectItemList.
 */
package com.solvaro.zhangzhongbao.aboutapp.discover;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseFragment;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.OnItemClickListener;
import com.solvaro.zhangzhongbao.bean.SubjectBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class SubjectFragment extends BaseFragment {

    @BindView(R.id.subject_recycler)
    MaxRecyclerView subject_recycler;
    @BindView(R.id.scroll_view)
    PullToRefreshScrollView scroll_view;
    private boolean mHasLoadedOnce = false;
    private boolean isPrepared = false;
    private List<SubjectBean.ResponseBean.ContentBean> subjectItemList = new ArrayList<>();
    /**
     * Defaults to 0; lazyLoad sets it to 1 before the first request.
     */
    private int page;
    private int totalPages;
    /**
     * Rebuilt on every successful load over the current subjectItemList.
     */
    private CommonAdapter adapter;
    private Unbinder unbinder;

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume and needs scroll_view bound, so onCreateView must already have run.
        scroll_view.setFocusableInTouchMode(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_subject, container, false);
        isPrepared = true;
        unbinder = ButterKnife.bind(this, view);
        // Runs after isPrepared is set and the views are bound, so the page-1 request starts here;
        // its response arrives asynchronously.
        lazyLoad();
        scroll_view.setMode(PullToRefreshBase.Mode.BOTH);
        scroll_view.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                page = 1;
                loadSubjectData(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // The check comes before the increment: with totalPages 3 and page 3, no request
                // is sent, the indicator stops and page stays 3.
                if (totalPages > page) {
                    page++;
                    loadSubjectData(page);
                } else {
                    scroll_view.onRefreshComplete();
                }
            }
        });
        return view;
    }

    private void loadSubjectData(final int pages) {
        RequestParams params = new RequestParams("https://api.example/app228.php/Find/projectList");
        params.addBodyParameter("p", pages + "");
        params.addBodyParameter("version", "1");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Returns if the view was destroyed and unbinding nulled this field before the
                // reply arrived.
                if (scroll_view == null) {
                    return;
                }
                // Stops the refresh indicator before parsing, so it stops even when the flag is
                // not "200".
                scroll_view.onRefreshComplete();
                Gson gson = new Gson();
                SubjectBean projectBean = gson.fromJson(result, SubjectBean.class);
                // The flag is trimmed, so surrounding whitespace around "200" is still accepted.
                if (projectBean.getFlag() != null && projectBean.getFlag().trim().equals("200")) {
                    totalPages = projectBean.getResponse().getPage();
                    // Page 1 replaces the list with the parsed one; later pages append to it, so
                    // pages 1 and 2 of ten items each give twenty rows.
                    if (pages == 1) {
                        subjectItemList = projectBean.getResponse().getContent();
                    } else {
                        subjectItemList.addAll(projectBean.getResponse().getContent());
                    }
                    subject_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
                    subject_recycler.setHasFixedSize(true);
                    subject_recycler.setNestedScrollingEnabled(false);
                    adapter = new CommonAdapter<SubjectBean.ResponseBean.ContentBean>(getActivity(), R.layout.subject_item_layout, subjectItemList) {

                        @Override
                        public void convert(ViewHolder holder, SubjectBean.ResponseBean.ContentBean contentBean) {
                            ImageView subject_img = (ImageView) holder.getConvertView().findViewById(R.id.subject_img);
                            // Width is the screen width and height half of it; a 1080-pixel-wide
                            // screen gives a 1080×540 image.
                            subject_img.setLayoutParams(new RelativeLayout.LayoutParams(DisplayUtil.getScreenWidth(getActivity()), DisplayUtil.getScreenWidth(getActivity()) / 2));
                            ImageLoaderUtils.displayImage(getActivity(), contentBean.getCover(), subject_img, R.drawable.tuijian_da);
                            // Only type "1" after trimming shows the summary; for example count 12
                            // and min_price 800 give "共12幅作品，¥ 800起 > ".
                            if (contentBean.getType() != null && contentBean.getType().trim().equals("1")) {
                                holder.setVisible(R.id.total_num_minprice, true);
                                holder.setText(R.id.total_num_minprice, "共" + contentBean.getCount() + "幅作品，\u00a5 " + contentBean.getMin_price() + "起 > ");
                            } else {
                                holder.setVisible(R.id.total_num_minprice, false);
                            }
                        }
                    };
                    subject_recycler.setAdapter(adapter);
                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                            // position indexes subjectItemList, which is the list the adapter was
                            // built over; the link, title, description and share image are passed
                            // under the keys details, title, content and picture.
                            Intent intent = new Intent(getActivity(), DiscoverDetailsActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("details", subjectItemList.get(position).getDetail_link());
                            bundle.putString("title", subjectItemList.get(position).getTitle());
                            bundle.putString("content", subjectItemList.get(position).getDescribe());
                            bundle.putString("picture", subjectItemList.get(position).getShare());
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }

                        @Override
                        public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                            // Returning false leaves the long click unconsumed.
                            return false;
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (scroll_view != null) {
                    scroll_view.onRefreshComplete();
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
        // Unbinding nulls the views, so pending callbacks return early.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        // Resetting the flags makes lazyLoad reload page 1 when the view is next created.
        mHasLoadedOnce = false;
        isPrepared = false;
    }

    @Override
    protected void lazyLoad() {
        // Loads at most once per view creation, always starting again from page 1.
        if (!mHasLoadedOnce && isPrepared) {
            page = 1;
            loadSubjectData(page);
            mHasLoadedOnce = true;
        }
    }
}
