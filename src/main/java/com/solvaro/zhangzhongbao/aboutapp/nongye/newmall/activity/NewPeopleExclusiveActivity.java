/*
 * Shows recommended items in a vertical list, loaded page by page from a remote list endpoint with
 * load-more only, because refresh is disabled. onResume loads page 1. onLoadMore fetches the next
 * page only when the last one returned at least 20 items; otherwise it shows an end-of-list toast.
 * The network callback replaces providerList on page 1 or appends to it, then pushes it into the
 * adapter. Errors step curPage back and show a failure toast. Item taps follow the same login and
 * token path as the group-buy screen and open the item URL in a web view.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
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
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.adapter.NewPeopleExclusiveAdapter;
import com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.bean.HomeBottomListBean;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.app.CommonWebView;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.http.GetOsxToken;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.StatusBarUtils;

import es.dmoral.prefs.Prefs;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class NewPeopleExclusiveActivity extends BaseActy implements View.OnClickListener, OnLoadMoreListener {

    @BindView(R.id.rv_bottom)
    RecyclerView rv_bottom;
    @BindView(R.id.sy_scroll)
    SmartRefreshLayout sy_scroll;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.iv_title)
    ImageView iv_title;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    private Context mContext;
    private NewPeopleExclusiveAdapter bottomAdapter;
    /**
     * Starts as an empty list so the adapter has data before any response; page 1 replaces it with
     * Gson's list.
     */
    List<HomeBottomListBean.DataBean> providerList = new ArrayList<>();
    /**
     * Item count of the last successful response; stays 0 until one arrives, which blocks
     * load-more.
     */
    int size;
    /**
     * The page most recently requested; reset in onResume, advanced in onLoadMore, stepped back on
     * a failed later page.
     */
    int curPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_people_exclusive);
        ButterKnife.bind(this);
        StatusBarUtils.setLightStatusBar(this, false, true);
        mContext = this;
        // Only load-more is wired here, so pull-to-refresh is switched off.
        sy_scroll.setEnableRefresh(false);
        sy_scroll.setOnLoadMoreListener(this);

        initView();
    }

    private void initView() {
        rv_bottom.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.VERTICAL,false));

        View empty = LayoutInflater.from(mContext).inflate(R.layout.adapter_list_empty_new, null);
        // The adapter is created with the initial list; later lists reach it through setNewData in
        // the response callback.
        bottomAdapter = new NewPeopleExclusiveAdapter(R.layout.item_newpeople_bottom, providerList);
        bottomAdapter.setEmptyView(empty);
        rv_bottom.setAdapter(bottomAdapter);
        bottomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //商品url
                String jump_url = providerList.get(position).getUrl();
                if(isLogin())
                {
                    // An empty stored token sends the URL to GetOsxToken instead of opening it
                    // directly.
                    if(Prefs.with(mContext).read("osxtoken").equals(""))
                    {
                        new GetOsxToken(mContext).synchronizationId(jump_url, true);
                    }
                    else
                    {
                        // Same URL building as the group-buy screen: token, token_time and the
                        // UTF-8 form of user are appended with "&".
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
        // Every return to the screen restarts paging from page 1.
        curPage = 1;
        initBottomRv(curPage);
    }

    private void initBottomRv(int page) {
        RequestParams params = new RequestParams("https://api.mall.example/ebapi/public_api/get_index_groom_list_nyb");
        params.addHeader("Platform-Token", Const.PLATFORMTOKEN);
        params.addBodyParameter("page",""+page);
        // The page size of 20 is fixed here and must match the threshold in onLoadMore.
        params.addBodyParameter("limit","20");
        params.addBodyParameter("type","6");

        HttpUtils.postOsx(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                HomeBottomListBean bean = new Gson().fromJson(result, HomeBottomListBean.class);
                // Other codes leave the list and size unchanged and show no toast.
                if (bean.getCode() == 200) {
                    // The captured page argument decides between replace and append, whatever
                    // curPage is now.
                    if(page == 1)
                    {
                        providerList = bean.getData();
                    }else {
                        providerList.addAll(bean.getData());
                    }
                    size = bean.getData().size();
                    bottomAdapter.setNewData(providerList);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // E.g. a failed page 2 while curPage is 2 resets it to 1, so the next load-more
                // requests page 2 again.
                if (page > 1 && curPage == page) {
                    curPage--;
                }
                // The failure toast appears for every error, page 1 included.
                DToastUtil.toastS(NewPeopleExclusiveActivity.this, "加载失败，请重试");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Runs after success or error, closing whichever indicator is active.
                sy_scroll.finishRefresh();
                sy_scroll.finishLoadMore();
            }
        });
    }

    @OnClick({R.id.rl_back})
    public void onClick(View v) {
        // rl_back is the only view bound to this handler.
        if(v.getId() == R.id.rl_back)
        {
            finish();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        curPage++;
        // A last page of 20 items triggers a request for curPage; 0 or 13 items show the
        // end-of-list toast instead.
        if(size>0&&size >= 20)
        {
            initBottomRv(curPage);
        }else {
            DToastUtil.toastS(NewPeopleExclusiveActivity.this,"已全部加载完毕");
        }

        // Closes the indicator at once; a started request closes it again in onFinished.
        sy_scroll.finishLoadMore();
    }
}
