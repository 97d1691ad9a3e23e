/*
 * Shows the daily-offer screen: a horizontal strip of three featured products above a paged
 * vertical list, both filled from the same type-5 recommendation endpoint. onResume loads the
 * strip through initTopRv (page 1, limit 3) and page 1 of the list through initBottomRv (limit
 * 20). That first page drops its leading three items so the strip's products are not shown twice.
 * Later pages are appended when onLoadMore fires, with curPage and size tracking the current page
 * and the last page's item count. Tapping a product in either list opens its url in CommonWebView
 * with the stored token and user added, or asks the user to log in.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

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
import com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.adapter.GoodsTeHuiAdapter;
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

//每日特惠页面
public class GoodsTeHuiActivity extends BaseActy implements View.OnClickListener, OnLoadMoreListener {
    @BindView(R.id.sy_scroll)
    SmartRefreshLayout sy_scroll;
    @BindView(R.id.icon_back)
    ImageView icon_back;
    @BindView(R.id.iv_title)
    ImageView iv_title;
    @BindView(R.id.iv_bg_top)
    ImageView iv_bg_top;
    @BindView(R.id.iv_bg_middle)
    ImageView iv_bg_middle;
    @BindView(R.id.iv_bg_bottom)
    ImageView iv_bg_bottom;
    @BindView(R.id.iv_icon)
    ImageView iv_icon;
    @BindView(R.id.rv_top)
    RecyclerView rv_top;
    @BindView(R.id.rv_bottom)
    RecyclerView rv_bottom;

    private Context mContext;
    //商品信息
    List<HomeBottomListBean.DataBean> providerTopList = new ArrayList<>();
    private GoodsTeHuiAdapter adapter;
    //商品信息
    List<HomeBottomListBean.DataBean> providerList = new ArrayList<>();
    private NewPeopleExclusiveAdapter bottomAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_tehui);
        ButterKnife.bind(this);
        //状态栏字体颜色
        StatusBarUtils.setLightStatusBar(this, false, true);
        mContext = this;
        //去除刷新头，开启加载更多,设置回调
        sy_scroll.setEnableRefresh(false);
        // The listener and both adapters are set up here, before onResume sends the requests whose
        // callbacks write into them.
        sy_scroll.setOnLoadMoreListener(this);
        //顶部商品
        initSpecialTopGoods();
        //底部商品
        initSpecialGoods();
    }

    /**
     * Sets up the vertical list with an empty-state view; its items open through the same login
     * and token steps as the strip.
     */
    private void initSpecialGoods() {
        //推荐商品
        rv_bottom.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        bottomAdapter = new NewPeopleExclusiveAdapter(R.layout.item_newpeople_bottom, providerList);
        //空布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_list_empty_new, null);
        bottomAdapter.setEmptyView(view);
        rv_bottom.setAdapter(bottomAdapter);
        //列表点击事件
        bottomAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String url = providerList.get(position).getUrl();
                if (isLogin()){    //登录后操作
                    if (Prefs.with(mContext).read("osxtoken").equals("")) {//为空重新获取token
                        new GetOsxToken(mContext).synchronizationId(url, true);
                    } else {  //用已经有的token
                        // Parameters are appended with '&', so each product url is expected to
                        // already carry a query string; the stored user passes through toUtf8
                        // first.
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

    /**
     * Sets up the horizontal strip of featured products; it has no empty view, so it shows no
     * items until data arrives.
     */
    private void initSpecialTopGoods() {
        //商品列表
        rv_top.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        adapter = new GoodsTeHuiAdapter(R.layout.item_pintuan_top, providerTopList);
        rv_top.setAdapter(adapter);
        //列表点击事件
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                String url = providerTopList.get(position).getUrl();
                if (isLogin()){    //登录后操作
                    if (Prefs.with(mContext).read("osxtoken").equals("")) {//为空重新获取token
                        new GetOsxToken(mContext).synchronizationId(url, true);
                    } else {  //用已经有的token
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
        //每日特惠
        initTopRv();
        // Resetting to page 1 makes the list reload from scratch on every return to the screen,
        // replacing any earlier pages.
        curPage=1;
        initBottomRv(curPage);
    }

    //底部商品列表
    private void initBottomRv(int page) {
        RequestParams params=new RequestParams("https://api.shop.example/ebapi/public_api/get_index_groom_list_nyb");
        params.addHeader("Platform-Token", Const.PLATFORMTOKEN);
        params.addBodyParameter("page", page+"");
        // Fixed page size; onLoadMore checks the last page's count against the same 20.
        params.addBodyParameter("limit", "20");
        params.addBodyParameter("type", "5");
        HttpUtils.postOsx(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                //商品列表
                HomeBottomListBean bean = new Gson().fromJson(result, HomeBottomListBean.class);
                if (bean.getCode() == 200){
                    if (page==1){
                        providerList = bean.getData();
                        //去掉顶部已展示的前三个商品
                        for (int i = 0; i < 3 && !providerList.isEmpty(); i++) {
                            providerList.remove(0);
                        }
                    }else{
                        providerList.addAll(bean.getData());
                    }
                    // size feeds the stop check in onLoadMore.
                    size = bean.getData().size();
                    bottomAdapter.setNewData(providerList);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failed later page rolls curPage back when it is still the current one, so the
                // next load-more asks for that page again. For example, a failed page 4 leaves
                // curPage at 3.
                if (page > 1 && curPage == page) {
                    curPage--;
                }
                DToastUtil.toastS(GoodsTeHuiActivity.this, "加载失败，请稍后重试");
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // Stops both indicators whatever the outcome.
                sy_scroll.finishRefresh();
                sy_scroll.finishLoadMore();
            }
        });
    }

    //顶部商品
    private void initTopRv() {
        RequestParams params=new RequestParams("https://api.shop.example/ebapi/public_api/get_index_groom_list_nyb");
        params.addHeader("Platform-Token", Const.PLATFORMTOKEN);
        params.addBodyParameter("page", "1");
        params.addBodyParameter("limit", "3");
        params.addBodyParameter("type", "5");
        HttpUtils.postOsx(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                //商品列表
                HomeBottomListBean bean = new Gson().fromJson(result, HomeBottomListBean.class);
                if (bean.getCode() == 200){
                    // An empty result returns early, so the strip keeps whatever it showed before.
                    if (bean.getData().isEmpty() || bean.getData().size()==0)return;
                    providerTopList = bean.getData();
                    adapter.setNewData(providerTopList);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // Runs after success or failure, closing the progress dialog and the load-more
                // indicator.
                stopProgressDialog();
                sy_scroll.finishLoadMore();
            }
        });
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

    int curPage;
    int size;
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        curPage++;
        // A size of zero or less is always below 20, so only an empty last page, or no page loaded
        // yet, stops here. A short page such as 12 items still leads to another request.
        if(size<=0&&size<20){
            DToastUtil.toastS(GoodsTeHuiActivity.this,"已全部加载完毕");
            sy_scroll.finishLoadMore();
            return;
        }
        // Requests the next page and stops the indicator at once; initBottomRv's onFinished stops
        // it again when the response ends.
        initBottomRv(curPage);
        sy_scroll.finishLoadMore();
    }
}
