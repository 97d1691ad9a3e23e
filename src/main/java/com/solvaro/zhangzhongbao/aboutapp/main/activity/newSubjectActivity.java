/*
 * Shows a paged list of subject entries fetched from a remote endpoint inside a pull-to-refresh
 * scroll view that reacts to both pull directions. onCreate binds the views, registers the refresh
 * listener and calls lazyLoad, which requests page 1 once. Pulling down requests page 1 again, and
 * pulling up requests the next page while the server's page count allows it. loadSubjectData posts
 * the page number; on a "200" flag it replaces or extends subjectItemList, stores totalPages and
 * rebuilds the adapter. The listener and the error callback share the page field, and the error
 * callback rolls it back after a failed next-page request.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.discover.DiscoverDetailsActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.LoginActivityPassTYB;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.OnItemClickListener;
import com.solvaro.zhangzhongbao.bean.SubjectBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import es.dmoral.prefs.Prefs;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 专题
 */
public class newSubjectActivity extends BaseActy {
    TextView title;
    ImageView go_back;
    ImageView msg;
    MaxRecyclerView sysubject_recycler;
    PullToRefreshScrollView scroll_sysubjectview;

    private Context mContext;
    private boolean isLogin;
    private CommonAdapter adapter;
    /**
     * Together with isPrepared this gates lazyLoad: onCreate sets isPrepared before lazyLoad runs,
     * and mHasLoadedOnce stops a second initial load. onDestroy clears both.
     */
    private boolean mHasLoadedOnce = false;
    private boolean isPrepared = false;
    /**
     * Backs the adapter and the item click handler. A page-1 reply replaces this reference with
     * the reply's content list, and later pages append to it.
     */
    private List<SubjectBean.ResponseBean.ContentBean> subjectItemList = new ArrayList<>();
    /**
     * Page last requested; the pull listener and the error callback both read and change it.
     */
    private int page;
    private int totalPages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_subject);
        title = (TextView) findViewById(R.id.title);
        go_back = (ImageView) findViewById(R.id.go_back);
        msg = (ImageView) findViewById(R.id.msg);
        sysubject_recycler = (MaxRecyclerView) findViewById(R.id.sysubject_recycler);
        scroll_sysubjectview = (PullToRefreshScrollView) findViewById(R.id.scroll_sysubjectview);

        isPrepared = true;
        mContext = this;
        // Read again by the message button below, so a login made later is seen.
        isLogin = Prefs.with(mContext).readBoolean("isLogin");
        title.setText("专题");
        msg.setVisibility(View.VISIBLE);
        DisplayUtil.expandViewTouchDelegate(msg, 60, 60, 60, 60);
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);
        // BOTH turns on both the pull-down and the pull-up callbacks of the listener below.
        scroll_sysubjectview.setMode(PullToRefreshBase.Mode.BOTH);
        scroll_sysubjectview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Resetting to 1 makes loadSubjectData replace the list instead of appending to
                // it.
                page = 1;
                loadSubjectData(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // totalPages holds the page count from the last successful response. More is
                // fetched only while it exceeds the current page. For example, totalPages 3 and
                // page 3 sends no request and just stops the pull indicator.
                if (totalPages > page) {
                    page += 1;
                    loadSubjectData(page);
                } else {
                    scroll_sysubjectview.onRefreshComplete();
                }
            }
        });
        lazyLoad();
        onClickS();
    }

    public void onClickS() {
        go_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        msg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isLogin = Prefs.with(mContext).readBoolean("isLogin");
                if (isLogin) {
                    startActivity(new Intent(mContext, MessageActivity.class));
                } else {
                    Intent intent = new Intent(mContext, LoginActivityPassTYB.class);
                    intent.putExtra("fromother", true);
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Posts the page number as the body field p, with version 1, and handles the reply in the
     * callbacks below; pages is final so the error callback can compare it with the current page.
     */
    private void loadSubjectData(final int pages) {
        RequestParams params = new RequestParams("https://subject.example/app228.php/Find/projectList");
        params.addBodyParameter("p", pages + "");
        params.addBodyParameter("version", "1");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Stops the pull indicator before the flag check, so it also stops when the flag
                // is not 200.
                scroll_sysubjectview.onRefreshComplete();
                SubjectBean subjectBean = new Gson().fromJson(result, SubjectBean.class);
                // Only a trimmed flag of 200 changes state; any other flag leaves the list,
                // totalPages and adapter as they were.
                if (subjectBean.getFlag() != null && subjectBean.getFlag().trim().equals("200")) {
                    totalPages = subjectBean.getResponse().getPage();
                    // Example: with 10 items shown, a page-2 reply of 10 items grows the list to
                    // 20, while a page-1 reply replaces it with its own items.
                    if (pages == 1) {
                        subjectItemList = subjectBean.getResponse().getContent();
                    } else {
                        subjectItemList.addAll(subjectBean.getResponse().getContent());
                    }
                    // Each successful reply sets a fresh layout manager and a fresh adapter over
                    // the whole list, so all rows are bound again rather than only the new ones.
                    sysubject_recycler.setLayoutManager(new LinearLayoutManager(mContext));
                    sysubject_recycler.setHasFixedSize(true);
                    // The recycler sits inside the pull-to-refresh scroll view; with nested
                    // scrolling off, that outer view does the scrolling.
                    sysubject_recycler.setNestedScrollingEnabled(false);
                    adapter = new CommonAdapter<SubjectBean.ResponseBean.ContentBean>(mContext, R.layout.subject_item_layout, subjectItemList) {
                        @Override
                        public void convert(ViewHolder holder, SubjectBean.ResponseBean.ContentBean recommendData) {
                            ImageView subject_img = (ImageView) holder.getConvertView().findViewById(R.id.subject_img);
                            // Image width is the screen width and its height is half of that; for
                            // example, 1080 wide gives 540 high.
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DisplayUtil.getScreenWidth(mContext), DisplayUtil.getScreenWidth(mContext) / 2);
                            subject_img.setLayoutParams(params);
                            ImageLoaderUtils.displayImage(mContext, recommendData.getCover(), subject_img, R.drawable.tuijian_da);
                        }
                    };
                    sysubject_recycler.setAdapter(adapter);
                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(ViewGroup parent, View view, Object itemData, int position) {
                            // position indexes subjectItemList, the list this adapter was built
                            // with; four of its string fields go to the details screen under the
                            // keys details, title, content and picture.
                            Intent intent = new Intent(mContext, DiscoverDetailsActivity.class);
                            // 初始化要传递的值
                            Bundle bundle = new Bundle();
                            // 将要传递的值set到详情页面
                            bundle.putString("details", subjectItemList.get(position).getDetail_link());
                            bundle.putString("title", subjectItemList.get(position).getTitle());
                            bundle.putString("content", subjectItemList.get(position).getDescribe());
                            bundle.putString("picture", subjectItemList.get(position).getShare());
                            intent.putExtras(bundle);
                            // 跳转页面
                            startActivity(intent);
                        }

                        @Override
                        public boolean onItemLongClick(ViewGroup parent, View view, Object itemData, int position) {
                            // Returning false leaves the long press unconsumed.
                            return false;
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                scroll_sysubjectview.onRefreshComplete();
                // When a later page fails, page goes back by one so the next pull up asks for the
                // same page again; for example, a failed page 3 leaves page at 2. The page ==
                // pages check skips the rollback if page has changed since the request, such as
                // after a pull down reset it to 1.
                if (pages > 1 && page == pages) {
                    page = pages - 1;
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
     * Runs the first load at most once per instance, and only after onCreate has set isPrepared.
     */
    protected void lazyLoad() {
        if (!mHasLoadedOnce && isPrepared) {
            page = 1;
            loadSubjectData(page);
            mHasLoadedOnce = true;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHasLoadedOnce = false;
        isPrepared = false;
    }
}
