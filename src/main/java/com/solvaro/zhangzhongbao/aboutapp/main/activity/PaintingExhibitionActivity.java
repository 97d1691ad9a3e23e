/*
 * Shows a pageable list of painting exhibitions together with a message button. onCreate binds the
 * views, widens the tap areas of the back and message icons, and reads the login flag. It then
 * sets up pull-to-refresh in initView and loads page 1 through initData. initData posts the page
 * number. Page 1 builds a new layout manager and NewPaintListAdapter around the returned list, and
 * later pages append to that list and notify the adapter. page tracks the page last asked for and
 * totalPage the count from the latest reply, and onError steps page back so the next pull-up
 * retries.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.discover.bean.NewPaintListAdapter;
import com.solvaro.zhangzhongbao.aboutapp.mall.SpacesItemDecoration;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.LoginActivityPassTYB;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.NewExhibitionListBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.views.PullToRefreshRecyclerView;

import es.dmoral.prefs.Prefs;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 画展
 */
public class PaintingExhibitionActivity extends BaseActy {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.msg)
    ImageView msg;


    /**
     * Together with isPrepared, this lets lazyLoad run its page-1 load at most once between
     * onCreate and onDestroy.
     */
    private boolean mHasLoadedOnce = false;
    // 标志位，标志已经初始化完成
    private boolean isPrepared = false;
    private Context mContext;

    @BindView(R.id.scroll_sypaint)
    PullToRefreshRecyclerView scroll_sypaint;
    private int page = 1;

    private List<NewExhibitionListBean.ResponseBean.ContentBean> exhibition_list = new ArrayList<>();
    private RecyclerView correct_recycler;
    /**
     * Zero until the first successful reply.
     */
    private int totalPage;
    /**
     * Read in onCreate and again on each message click, so a login made after the screen opened is
     * seen.
     */
    private boolean isLogin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_painting_exhibition);
        ButterKnife.bind(this);

        isPrepared = true;
        title.setText("画展");
        msg.setVisibility(View.VISIBLE);
        // Enlarges the tap area around each icon by 60 on all four sides.
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);
        DisplayUtil.expandViewTouchDelegate(msg, 60, 60, 60, 60);

        mContext = this;
        isLogin = Prefs.with(this).readBoolean("isLogin");
        initView();
        page = 1;
        initData(1);
    }

    /**
     * 懒加载
     */
    private void lazyLoad() {
        // Loads only when the views are ready and no lazy load has run yet, and the flag then
        // blocks further lazy loads.
        if (!mHasLoadedOnce && isPrepared) {
            page = 1;
            initData(1);
            mHasLoadedOnce = true;
        }
    }

    private void initView() {
        /*
         * 初始化画展list
         */
        correct_recycler = scroll_sypaint.getRefreshableView();
        correct_recycler.setHasFixedSize(true);
        // Turns off nested scrolling for the inner list, and setHasFixedSize above lets it skip a
        // full relayout when items change.
        correct_recycler.setNestedScrollingEnabled(false);
        SpacesItemDecoration decoration = new SpacesItemDecoration(5);
        // 设置子条目之间的间隔
        correct_recycler.addItemDecoration(decoration);


        // 设置下拉刷新样式Mode
        scroll_sypaint.setMode(PullToRefreshBase.Mode.BOTH);
        scroll_sypaint.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                page = 1;
                initData(page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // page rises before the check. With totalPage 3, a pull from page 2 loads page 3,
                // while a pull from page 3 moves page to 4 and only stops the spinner.
                page++;
                if (page <= totalPage) {
                    initData(page);
                } else {
                    scroll_sypaint.onRefreshComplete();
                }
            }

        });
    }


    private void initData(final int pageid) {
        RequestParams params = new RequestParams("https://app-server.example/app228.php/Find/exhibitionList");
        // The page goes in through addParameter, while version is added as a body parameter.
        params.addParameter("p", pageid);
        params.addBodyParameter("version", "1");

        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                NewExhibitionListBean data = new Gson().fromJson(json, NewExhibitionListBean.class);
                // A null flag counts as failure here. On failure nothing changes except that the
                // spinner stops.
                if (data.getFlag() != null && data.getFlag().equals("200")) {
                    totalPage = data.getResponse().getPage();
                    // Page 1 replaces the list and also sets a new layout manager and adapter, so
                    // a pull-down starts from a fresh list.
                    if (pageid == 1) {
                        exhibition_list = data.getResponse().getContent();
                        correct_recycler.setLayoutManager(new LinearLayoutManager(mContext));
                        correct_recycler.setAdapter(new NewPaintListAdapter(mContext, exhibition_list));
                    } else {
                        // Appends to exhibition_list, the same list object passed to the adapter
                        // on page 1, then tells the adapter to redraw all rows.
                        exhibition_list.addAll(data.getResponse().getContent());
                        correct_recycler.getAdapter().notifyDataSetChanged();
                    }
                }
                // Runs on every success, whether or not the flag is "200".
                scroll_sypaint.onRefreshComplete();//取消刷新
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                if (pageid > 1) {
                    // Example: a failed page 4 sets page back to 3, so the next pull-up asks for
                    // page 4 again. A failed page 1 leaves page unchanged.
                    page = pageid - 1;
                }
                scroll_sypaint.onRefreshComplete();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    @OnClick({R.id.go_back, R.id.msg})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.msg:
                // Re-reads the stored login flag at click time.
                isLogin = Prefs.with(mContext).readBoolean("isLogin");
                if (isLogin) {
                    startActivity(new Intent(mContext, MessageActivity.class));
                } else {
                    Intent intent = new Intent(mContext, LoginActivityPassTYB.class);
                    // Marks the login screen as opened from another screen.
                    intent.putExtra("fromother", true);
                    startActivity(intent);
                }
                break;

            default:
                break;
        }
    }

    /**
     * 销毁时重置加载标志
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears both flags, so a later lazyLoad call would not load.
        mHasLoadedOnce = false;
        isPrepared = false;
    }

}
