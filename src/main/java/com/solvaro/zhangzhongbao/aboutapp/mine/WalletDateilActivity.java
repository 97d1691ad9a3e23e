/*
 * Shows a paged list of account income and spend records in a pull-to-refresh scroll view, with a
 * filter panel that picks all, spend-only or income-only records. Every load goes through
 * requestAcountDetailsListData. It posts the filter and page number, decodes the reply with
 * EntryptUtils, then either replaces or extends accountdetail_list and rebuilds the RecyclerView
 * adapter over that list. The fields page, types and totalPages are shared by the pull handlers,
 * the filter clicks and the response callbacks. A filter change or a pull-down sets page back to
 * 1, and a pull-up moves it forward only while it stays within totalPages. Tapping a record opens
 * WalletDateitemActivity with that record's id.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.WalletDateitemActivity;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.bean.NewAccountBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class WalletDateilActivity extends BaseActy {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.save)
    TextView save;//筛选
    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.ly_walide_null)
    LinearLayout ly_walide_null;
    @BindView(R.id.ly_walide_list)
    PullToRefreshScrollView ly_walide_list;

    /**
     * Holds the records on screen. A page 1 response replaces it and later pages are appended to
     * it, and each adapter is built over this same list object.
     */
    private List<NewAccountBean.ResponseBean.ContentBean> accountdetail_list;//收支明细列表

    @BindView(R.id.ly_walide_screen)
    LinearLayout ly_walide_screen;//筛选条件
    @BindView(R.id.ly_walidescreen_all)
    LinearLayout ly_walidescreen_all;
    @BindView(R.id.tv_walidescreen_all)
    TextView tv_walidescreen_all;
    @BindView(R.id.iv_walidescreen_all)
    ImageView iv_walidescreen_all;
    @BindView(R.id.ly_walidescreen_out)
    LinearLayout ly_walidescreen_out;
    @BindView(R.id.tv_walidescreen_out)
    TextView tv_walidescreen_out;
    @BindView(R.id.iv_walidescreen_out)
    ImageView iv_walidescreen_out;
    @BindView(R.id.ly_walidescreen_in)
    LinearLayout ly_walidescreen_in;
    @BindView(R.id.tv_walidescreen_in)
    TextView tv_walidescreen_in;
    @BindView(R.id.iv_walidescreen_in)
    ImageView iv_walidescreen_in;

    @BindView(R.id.sy_walide_fl)
    RecyclerView sy_walide_fl;
    private RecyclerView correct_recycler;

    private CommonAdapter<NewAccountBean.ResponseBean.ContentBean> sadapter;

    private WalletDateilActivity mContext;
    /**
     * True while the filter panel ly_walide_screen is open. The save and view_wallet1 clicks read
     * it and flip it so the toggle knows which way to go.
     */
    private boolean isShow;//筛选条件默认关闭
    /**
     * totalPages holds the page count from the last successful response. It stays 0 until then, so a
     * pull-up before the first load only stops the spinner.
     */
    private int totalPages;
    /**
     * Page number of the most recent request, starting at 1. The error and cancel callbacks step
     * it back so that a failed pull-up can be tried again.
     */
    private int page;
    /**
     * Sent as the types body parameter: "2" for the spend option and "1" for the income option, as
     * set in onClick. The pull handlers reuse it, so paging keeps the chosen filter.
     */
    private String types = "";//收支类型 默认全部


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet_dateil);
        ButterKnife.bind(this);
        title.setText("收支明细");
        save.setVisibility(View.VISIBLE);
        save.setText("筛选");
        ly_walide_screen.setVisibility(View.GONE);
        isShow = false;
        // Widens the tap area of the back and filter buttons by the given amount on each side, so
        // the small views are easier to hit.
        DisplayUtil.expandViewTouchDelegate(go_back, 100, 100, 100, 100);
        DisplayUtil.expandViewTouchDelegate(save, 60, 60, 60, 60);

        mContext = this;
        types = "";
        page = 1;
        // BOTH turns on pull-down, which reloads page 1, and pull-up, which fetches the next page.
        ly_walide_list.setMode(PullToRefreshBase.Mode.BOTH);
        //滑动更新
        ly_walide_list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                //刷新数据
                page = 1;
                //请求收支明细数据
                requestAcountDetailsListData(types,page);

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                page = page + 1;
                // With totalPages = 3, a pull-up to page 3 still sends a request, but a pull-up to page 4
                // sends none.
                if (page <= totalPages) {
                    requestAcountDetailsListData(types,page);
                } else {
                    // Only the request callbacks stop the spinner, so without this call a pull-up
                    // past the last page would leave it spinning.
                    ly_walide_list.onRefreshComplete();
                }
            }
        });
        //初始化数据
        requestAcountDetailsListData(types,page);
    }

    //请求收支明细数据 类型 显示隐藏page数据累加
    private void requestAcountDetailsListData(String type, final int pages) {
        // Posts the current filter and page number. On a "200" flag it merges the returned records
        // into accountdetail_list and redraws the list. pages is final so the callbacks can
        // compare it with the current page field.
        RequestParams params = new RequestParams("https://api.wallet.example/app228.php/Member/moneyList");
        // A null or empty type adds no types parameter, and that is how the all filter is
        // requested.
        if (type != null && !type.equals("")){
            params.addBodyParameter("types",type);
        }
        params.addBodyParameter("version","1");
        // The page number is sent as text, so page 2 becomes "2".
        params.addBodyParameter("p",pages+"");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                ly_walide_list.onRefreshComplete();
                Gson gson=new Gson();
                // The body is decoded by EntryptUtils before Gson maps it to NewAccountBean. A
                // flag other than "200" leaves the list, the views and totalPages as they were.
                NewAccountBean accountBean=gson.fromJson(EntryptUtils.decodeServiceData(result),NewAccountBean.class);
                if (accountBean.getFlag()!=null&&accountBean.getFlag().equals("200")){

                    // totalPages is refreshed on each successful response, so the pull-up limit
                    // follows the latest filter.
                    totalPages=accountBean.getResponse().getPage();
                    // Page 1 swaps in the new list, so a filter change or a pull-down drops
                    // earlier pages. Any other page appends, so 10 records followed by 10 more
                    // gives 20.
                    if (pages==1){
                        accountdetail_list = accountBean.getResponse().getContent();
                    }else {
                        //上拉刷新 添加新的进list集合
                        accountdetail_list.addAll(accountBean.getResponse().getContent());
                    }
                    // Visibility follows the merged list, so an empty page 1 shows ly_walide_null
                    // in place of the scroll view.
                    if(accountdetail_list!=null && accountdetail_list.size()>0){
                        ly_walide_list.setVisibility(View.VISIBLE);
                        ly_walide_null.setVisibility(View.GONE);
                        // This layout manager refuses vertical scrolling, so the RecyclerView
                        // never scrolls vertically by itself and leaves vertical drags to the
                        // views around it.
                        sy_walide_fl.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
                            @Override
                            public boolean canScrollVertically() {
                                return false;
                            }
                        });
                        // A new adapter over accountdetail_list is set on every successful load
                        // and replaces the previous one, so appended pages appear through a full
                        // rebind.
                        sadapter = new CommonAdapter<NewAccountBean.ResponseBean.ContentBean>(mContext, R.layout.account_item_layout, accountdetail_list) {
                            @Override
                            public void convert(ViewHolder helper, final NewAccountBean.ResponseBean.ContentBean accountDetail) {

                                // An empty name shows blank text. A non-empty balance is shown
                                // after the 余额 label, and an empty balance drops the label too.
                                helper.setText(R.id.income_name, TextUtils.isEmpty(accountDetail.getName()) ? "" : accountDetail.getName());
                                helper.setText(R.id.income_result,TextUtils.isEmpty(accountDetail.getBalance())?"":"余额："+accountDetail.getBalance());//余额
                                helper.setText(R.id.income_time, accountDetail.getAdd_time());

                                // The sign follows whichever of spend and income is not "0.00".
                                // For example, spend "12.50" with income "0.00" shows "-¥ 12.50". Any other pair clears it.
                                if(!accountDetail.getSpend().equals("0.00")&&accountDetail.getIncome().equals("0.00")){
                                    helper.setText(R.id.income_money,TextUtils.isEmpty(accountDetail.getSpend()) ? "" : "-¥ " + accountDetail.getSpend());//支出
                                }else if(accountDetail.getSpend().equals("0.00")&&!accountDetail.getIncome().equals("0.00")){
                                    helper.setText(R.id.income_money, TextUtils.isEmpty(accountDetail.getIncome()) ? "" : "+¥ " +accountDetail.getIncome());//收入
                                }else{
                                    helper.setText(R.id.income_money, "");
                                }

                                // Tapping the row opens WalletDateitemActivity and passes the
                                // record id under the "id" extra.
                                helper.setOnClickListener(R.id.lin_walletdateitem, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(mContext, WalletDateitemActivity.class)
                                                .putExtra("id",accountDetail.getId()));
                                    }
                                });
                            }
                        };
                        //设置适配器
                        sy_walide_fl.setAdapter(sadapter);
                    }else {
                        //如果为空
                        ly_walide_list.setVisibility(View.GONE);
                        ly_walide_null.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // If this failed request was the latest pull-up, page drops back by one. For
                // example, when page 3 fails, page returns to 2 and the next pull-up asks for page
                // 3 again. Page 1 requests, and requests already overtaken by a newer page change,
                // leave page alone.
                if (pages > 1 && page == pages) page = pages - 1;

            }

            @Override
            public void onCancelled(CancelledException cex) {
                // A cancelled request rolls page back under the same rule as onError.
                if (pages > 1 && page == pages) page = pages - 1;

            }

            @Override
            public void onFinished() {
                // Stops the refresh spinner after every outcome, including errors and
                // cancellations, where onSuccess never runs.
                ly_walide_list.onRefreshComplete();
            }
        });

    }

    /**
     * Routes back, the filter toggle, the three filter options and view_wallet1 through one
     * switch. Each filter option marks itself, stores its type, reloads from page 1 and closes the
     * panel.
     */
    @OnClick({R.id.go_back, R.id.save, R.id.ly_walidescreen_all, R.id.ly_walidescreen_out, R.id.ly_walidescreen_in, R.id.view_wallet1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.save://筛选
                // Opening the panel hides the empty view. Closing it brings the empty view back
                // only while the list is hidden, so a loaded list is not covered.
                if (isShow) {
                    ly_walide_screen.setVisibility(View.GONE);
                    isShow = false;
                    if (ly_walide_list.getVisibility() != View.VISIBLE) {
                        ly_walide_null.setVisibility(View.VISIBLE);//空视图
                    }
                } else {
                    ly_walide_screen.setVisibility(View.VISIBLE);
                    isShow = true;
                    ly_walide_null.setVisibility(View.GONE);//空视图
                }
                break;
            case R.id.ly_walidescreen_all://全部
                // The chosen option gets the #3a3a3a text color and shows its icon, while the
                // other two get #b0afb0 and hide theirs. The out and in cases follow the same
                // pattern.
                tv_walidescreen_all.setTextColor(Color.parseColor("#3a3a3a"));
                tv_walidescreen_out.setTextColor(Color.parseColor("#b0afb0"));
                tv_walidescreen_in.setTextColor(Color.parseColor("#b0afb0"));
                iv_walidescreen_all.setVisibility(View.VISIBLE);
                iv_walidescreen_out.setVisibility(View.GONE);
                iv_walidescreen_in.setVisibility(View.GONE);
                //刷新数据 全部
                types = "";
                page=1;
                // The literal passed here matches the new types value, so later pull gestures keep
                // requesting the same filter.
                requestAcountDetailsListData("",page);
                ly_walide_screen.setVisibility(View.GONE);
                isShow = false;
                break;
            case R.id.ly_walidescreen_out://支出
                tv_walidescreen_all.setTextColor(Color.parseColor("#b0afb0"));
                tv_walidescreen_out.setTextColor(Color.parseColor("#3a3a3a"));
                tv_walidescreen_in.setTextColor(Color.parseColor("#b0afb0"));
                iv_walidescreen_all.setVisibility(View.GONE);
                iv_walidescreen_out.setVisibility(View.VISIBLE);
                iv_walidescreen_in.setVisibility(View.GONE);
                //刷新数据 支出
                types = "2";
                page=1;
                requestAcountDetailsListData("2",page);
                ly_walide_screen.setVisibility(View.GONE);
                isShow = false;
                break;
            case R.id.ly_walidescreen_in://收入
                tv_walidescreen_all.setTextColor(Color.parseColor("#b0afb0"));
                tv_walidescreen_out.setTextColor(Color.parseColor("#b0afb0"));
                tv_walidescreen_in.setTextColor(Color.parseColor("#3a3a3a"));
                iv_walidescreen_all.setVisibility(View.GONE);
                iv_walidescreen_out.setVisibility(View.GONE);
                iv_walidescreen_in.setVisibility(View.VISIBLE);
                //刷新数据 收入
                types = "1";
                page=1;
                requestAcountDetailsListData("1",page);
                ly_walide_screen.setVisibility(View.GONE);
                isShow = false;
                break;
            // view_wallet1 closes the filter panel the same way the save toggle does when the
            // panel is open.
            case R.id.view_wallet1:
                ly_walide_screen.setVisibility(View.GONE);
                isShow = false;
                if (ly_walide_list.getVisibility() != View.VISIBLE) {
                    ly_walide_null.setVisibility(View.VISIBLE);//空视图
                }
                break;
        }
    }
}
