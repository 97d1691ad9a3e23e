/*
 * Shows a paged, vertical list of group-buy products that grows as the user scrolls to the bottom.
 * onResume reloads page 1 through initBottomRv, which posts page, limit and type to the server. On
 * a 200 code it replaces the list for page 1 or appends to it for later pages, then hands the list
 * to the adapter. onLoadMore advances curPage and asks for the next page only when the previous
 * response was a full page. Tapping an item opens its url in CommonWebView with the stored token
 * and user appended, or sends the user to log in first.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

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
import com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.adapter.GroupBookingAdapter;
import com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.bean.PinTuanBean;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.app.CommonWebView;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.http.GetOsxToken;
import com.solvaro.zhangzhongbao.http.HttpUtils;

import es.dmoral.prefs.Prefs;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

//每日拼团页面
public class DailyGroupActivity extends BaseActy implements OnLoadMoreListener, View.OnClickListener {
    @BindView(R.id.sy_scroll)
    SmartRefreshLayout sy_scroll;
    @BindView(R.id.rv_bottom)
    RecyclerView rv_bottom;

    private Context mContext;
    //商品信息
    private List<PinTuanBean.DataBean> pinTuanList;
    private GroupBookingAdapter adapter;
    /**
     * Page size sent to the server; onLoadMore compares it with size to decide whether another
     * page may exist.
     */
    int limit = 20;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_group);
        ButterKnife.bind(this);
        mContext = this;
        //去除刷新头，开启加载更多,设置回调
        sy_scroll.setEnableRefresh(false);
        sy_scroll.setOnLoadMoreListener(this);
        initView();
    }

    private void initView() {
        //商品列表
        rv_bottom.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        adapter = new GroupBookingAdapter(R.layout.item_pintuan_bottom_new, pinTuanList);
        //空布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_list_empty_new, null);
        adapter.setEmptyView(view);
        rv_bottom.setAdapter(adapter);
        //列表点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String url = pinTuanList.get(position).getUrl();
                if (isLogin()){    //登录后操作
                    if (Prefs.with(mContext).read("osxtoken").equals("")) {//为空重新获取token
                        new GetOsxToken(mContext).synchronizationId(url, true);
                    } else {  //用已经有的token
                        // The appended parts begin with '&', so each item url is expected to
                        // already carry a query string; the stored user goes through toUtf8 before
                        // being added.
                        String newUrl = url + "&token=" + Prefs.with(mContext).read("osxtoken") + "&token_time=" + Prefs.with(mContext).readInt("tokenTime") + "&user=" + toUtf8(Prefs.with(mContext).read("user"));
                        //加载url
                        CommonWebView.start(mContext, newUrl,"");
                    }
                }else{   //未登陆先登陆
                    skipBackLogin(mContext);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting to page 1 on every resume makes initBottomRv replace the list rather than
        // append to it, so returning to the screen shows a fresh first page.
        curPage=1;
        //拼团商品
        initBottomRv(curPage);
    }

    //拼团商品列表
    private void initBottomRv(int page) {
        RequestParams params=new RequestParams("https://api.shop.example/ebapi/pink_api/get_combination_list_nyb");
        params.addHeader("Platform-Token", Const.PLATFORMTOKEN);
        params.addBodyParameter("page", page+"");
        params.addBodyParameter("limit", limit+"");
        params.addBodyParameter("type", "1");
        HttpUtils.postOsx(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                //商品列表
                PinTuanBean bean = new Gson().fromJson(result, PinTuanBean.class);
                // Responses with any other code leave the list, size and adapter unchanged.
                if (bean.getCode() == 200) {
                    if (page==1){
                        pinTuanList = bean.getData();
                    }else{
                        pinTuanList.addAll(bean.getData());
                    }
                    // Records how many items this page held: 20 means the page was full and
                    // another may follow, while 12 means the last page was reached.
                    size = bean.getData().size();
                    adapter.setNewData(pinTuanList);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Rolls the counter back only for a failed later page that is still the current
                // one, so the next load-more retries that page. For example, a failed page 3 sets
                // curPage back to 2, and the next scroll asks for 3 again.
                if (page > 1 && curPage == page) {
                    curPage--;
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // Runs after success or failure, stopping both the refresh and load-more
                // indicators.
                sy_scroll.finishRefresh();
                sy_scroll.finishLoadMore();
            }
        });
    }
    int curPage;
    int size;
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        curPage++;
        // Only a full previous page (size equal to limit) triggers a request; a shorter one means
        // the last page was already loaded.
        if (limit==size){
            initBottomRv(curPage);
        }
        sy_scroll.finishLoadMore();
    }

    //点击事件
    @OnClick({R.id.rl_back})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back://返回键
                finish();
                break;
        }
    }
}
