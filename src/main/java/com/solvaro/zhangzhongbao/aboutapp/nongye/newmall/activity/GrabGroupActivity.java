/*
 * Shows group-buy items in a two-column grid, loaded page by page from a remote list endpoint,
 * with pull-to-refresh and load-more. onResume and onRefresh reset curPage to 1, and onLoadMore
 * advances it. initBottomRv posts the page request, and its callback replaces the list on page 1
 * or appends to it on later pages, then hands the list to the adapter. The size of the last page
 * decides whether load-more fetches again. Tapping an item opens its URL: when logged in with a
 * stored token, the URL goes to CommonWebView with token and user parameters; with an empty token
 * it goes to GetOsxToken; when logged out, skipBackLogin is called.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.adapter.HomeGrabGroupBottomAdapter;
import com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.bean.PinTuanBean;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.app.CommonWebView;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.http.GetOsxToken;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.StatusBarUtils;

import es.dmoral.prefs.Prefs;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class GrabGroupActivity extends BaseActy implements OnLoadMoreListener,View.OnClickListener, OnRefreshListener {

    @BindView(R.id.sy_scroll)
    SmartRefreshLayout sy_scroll;
    @BindView(R.id.rv_bottom)
    RecyclerView rv_bottom;
    private Context mContext;
    private HomeGrabGroupBottomAdapter adapter;
    /**
     * Null until the first successful page-1 response assigns Gson's list; later pages append to
     * that same list, and item clicks index into it.
     */
    private List<PinTuanBean.DataBean> pinTuanList;
    /**
     * The page most recently requested; reset to 1 on resume or refresh, and stepped back when a
     * later page fails.
     */
    int curPage;
    /**
     * Item count of the last successful response, compared with limit to decide whether another
     * page may exist.
     */
    int size;
    /**
     * Sent to the server as the page size and used as the full-page threshold in onLoadMore.
     */
    int limit = 20;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grap_group);
        // Binding must follow setContentView so sy_scroll and rv_bottom are non-null before they
        // are used below.
        ButterKnife.bind(this);
        StatusBarUtils.setLightStatusBar(this, false, true);
        mContext = this;
        sy_scroll.setEnableRefresh(true);
        sy_scroll.setOnLoadMoreListener(this);
        sy_scroll.setOnRefreshListener(this);

        initView();
    }
    private void initView() {

        rv_bottom.setLayoutManager(new GridLayoutManager(mContext, 2));
        adapter = new HomeGrabGroupBottomAdapter(R.layout.item_grab_buy_list_layout, pinTuanList);
        View empty = LayoutInflater.from(mContext).inflate(R.layout.adapter_list_empty_new, null);
        // Shown by the adapter while the list has no items, including before the first response
        // arrives.
        adapter.setEmptyView(empty);
        rv_bottom.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions line up with pinTuanList because that list is what setNewData gave the
                // adapter.
                String jump_url = pinTuanList.get(position).getUrl();
                if(isLogin())
                {
                    if(Prefs.with(mContext).read("osxtoken").equals(""))
                    {
                        new GetOsxToken(mContext).synchronizationId(jump_url, true);
                    }
                    else
                    {
                        // Parameters are joined with "&", so jump_url is expected to carry a query
                        // already; e.g. "…?id=5" with token "abc" and tokenTime 100 becomes
                        // "…?id=5&token=abc&token_time=100&user=" plus the UTF-8 form of the
                        // stored user.
                        final String fin_url = jump_url+"&token="+Prefs.with(mContext).read("osxtoken")+"&token_time="+Prefs.with(mContext).readInt("tokenTime")+"&user="+toUtf8(Prefs.with(mContext).read("user"));
                        CommonWebView.start(mContext, fin_url, "");
                    }
                }
                else {
                    skipBackLogin(mContext);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, including back from the web view, so the list always
        // restarts at page 1.
        curPage = 1;
        initBottomRv(curPage);
    }

    private void initBottomRv(int page) {
        RequestParams params = new RequestParams("https://api.mall.example/ebapi/pink_api/get_combination_list_nyb");
        params.addHeader("Platform-Token", Const.PLATFORMTOKEN);
        params.addBodyParameter("page",""+page);
        params.addBodyParameter("limit",""+limit);
        params.addBodyParameter("type","3");


        HttpUtils.postOsx(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                PinTuanBean bean = new Gson().fromJson(result, PinTuanBean.class);
                // Responses without code 200 leave the list and size untouched; onFinished still
                // stops the indicators.
                if (bean.getCode() == 200) {
                  // Uses the captured page argument, not curPage, so each response is placed
                  // according to the page it actually asked for.
                  if(page == 1)
                  {
                      pinTuanList = bean.getData();
                  }else {
                      pinTuanList.addAll(bean.getData());
                  }
                  size = bean.getData().size();
                    adapter.setNewData(pinTuanList);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Rolls back only if no newer request has moved curPage; e.g. page 3 fails while
                // curPage is 3, so curPage becomes 2 and the next load-more asks for 3 again.
                // Page-1 failures leave curPage at 1.
                if (page > 1 && curPage == page) {
                    curPage--;
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Called after both success and error, so whichever gesture started the request
                // has its indicator closed.
                sy_scroll.finishRefresh();
                sy_scroll.finishLoadMore();
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // With limit 20, a last page of 20 items leads to a fetch of curPage; a last page of 7
        // items leads to no request.
        curPage++;
        // only request the next page when the last one came back full
        if(size == limit)
        {
            initBottomRv(curPage);
        }

        // Closes the load-more indicator right away; onFinished closes it again once a started
        // request ends.
        sy_scroll.finishLoadMore();
    }


    @OnClick({R.id.rl_back})
    public void onClick(View v) {
        if(v.getId() == R.id.rl_back)
        {
            finish();
        }
    }


    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        curPage = 1;
        initBottomRv(curPage);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The adapter's countdown cleanup runs each time the screen stops, and onResume loads
        // fresh data when it returns.
        adapter.destroyCountDown();
    }
}
