/*
 * Lists notices ten per page and opens NoticeDateActivity for a tapped one. page holds the page
 * last asked for, and sum holds the total page count from the latest reply. initComment posts the
 * page size and page number. On success it replaces the list for page 1 or appends to it for later
 * pages, then sets a new adapter. The outer PullToRefreshScrollView drives paging: pulling down
 * reloads page 1, and pulling up asks for the next page only while page is below sum. The inner
 * RecyclerView does not scroll by itself, so the ScrollView scrolls the list.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.support.Com1Adapter;
import com.solvaro.zhangzhongbao.bean.NoticelistBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 公告列表
 */

public class NoticeListActivity extends BaseActy {
    private Context mContext;
    /**
     * Rows shown by the adapter. The list is replaced on page 1 and appended to for later pages,
     * and it becomes null if page 1 returns no content.
     */
    private List<NoticelistBean.ResponseBean.ContentBean> accountdetail_list = new ArrayList<>();
    private Com1Adapter<NoticelistBean.ResponseBean.ContentBean> sadapter;


    @BindView(R.id.title)
    TextView title;


    @BindView(R.id.recycler_notice)
    RecyclerView recycler_notice;

    @BindView(R.id.notice_refresh)
    PullToRefreshScrollView notice_refresh;


    /**
     * Total page count from the server. It stays zero until the first successful reply, so a
     * pull-up before then only stops the spinner.
     */
    private int sum;
    /**
     * Page last requested. onError lowers it again when a later page fails.
     */
    private int page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_list);
        ButterKnife.bind(this);

        mContext = this;
        title.setText("公告列表");

        initview();
        page = 1;
        initComment(page);
    }

    private void initview() {
        //设置线性管理器
        recycler_notice.setLayoutManager(new LinearLayoutManager(mContext) {
            @Override
            public boolean canScrollVertically() {
                // Turns off the list's own vertical scrolling so it does not compete with the
                // outer ScrollView.
                return false;
            }
        });
        //外层ScrollView设置上下拉刷新
        notice_refresh.setMode(PullToRefreshBase.Mode.BOTH);
        notice_refresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                page = 1;
                initComment(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Example: with sum 3, pulls from page 1 and page 2 load pages 2 and 3. At page 3
                // a pull-up only stops the spinner.
                if (page < sum) {
                    page++;
                    initComment(page);
                } else {
                    notice_refresh.onRefreshComplete();
                }
            }
        });
    }


    /**
     * 公告列表
     */
    private void initComment(final int page) {
        RequestParams params = new RequestParams("https://app-server.example/app228.php/index/noticeList");

        params.addBodyParameter("size", "10");
        // The page number is sent as text, and the page size is fixed at 10.
        params.addBodyParameter("p", "" + page);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                // Stops the spinner before parsing, so it stops even when the flag is not "200".
                notice_refresh.onRefreshComplete();//取消刷新
                NoticelistBean data = new Gson().fromJson(result, NoticelistBean.class);
                if (data.getFlag().equals("200")) {
                    // The total arrives as a string, and Integer.parseInt throws
                    // NumberFormatException if it is not a whole number.
                    sum = Integer.parseInt(data.getResponse().getPage()) ;    //总页面
                    List<NoticelistBean.ResponseBean.ContentBean> content = data.getResponse().getContent();
                    // If an earlier page 1 left the list null, the list is replaced instead of
                    // appended to, so a later page can still fill it.
                    if (page == 1 || accountdetail_list == null) {
                        accountdetail_list = content;
                    } else if (content != null) {
                        accountdetail_list.addAll(content);
                    }

                    // A new adapter is built for each non-empty result. With an empty result the
                    // previous adapter stays in place.
                    if (accountdetail_list != null && accountdetail_list.size() > 0) {
                        sadapter = new Com1Adapter<NoticelistBean.ResponseBean.ContentBean>(mContext, R.layout.notice_list_item, accountdetail_list) {
                            @Override
                            public void convert(ViewHolder holder,
                                                final NoticelistBean.ResponseBean.ContentBean accountDetail, final int postion) {

                                holder.setText(R.id.tv_noticeitem_title, accountDetail.getTitle());
                                holder.setText(R.id.tv_noticeitem_date, accountDetail.getDate());

                                holder.setOnClickListener(R.id.ly_noticeitem_item, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // postion is checked against the current list size, and
                                        // the id comes from the row's own bean.
                                        if (postion < accountdetail_list.size()) {
                                            startActivity(new Intent(mContext, NoticeDateActivity.class)
                                                    .putExtra("id", accountDetail.getId()));
                                        }
                                    }
                                });
                            }
                        };
                        recycler_notice.setAdapter(sadapter);
                    }

                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                notice_refresh.onRefreshComplete();//取消刷新
                if (page > 1) {
                    // The callback's page parameter shadows the field, so the field is set through
                    // NoticeListActivity.this. Example: if page 3 fails, the field goes back to 2
                    // and the next pull-up asks for page 3 again. A failed page 1 leaves page at
                    // 1.
                    NoticeListActivity.this.page = page - 1;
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


    @OnClick(R.id.go_back)
    public void onClick(View view) {

        if (view.getId() == R.id.go_back) {
            finish();
        }
    }
}
