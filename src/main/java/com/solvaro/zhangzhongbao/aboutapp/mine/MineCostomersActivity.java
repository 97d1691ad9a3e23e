/*
 * Lists the member's clients, or franchisees when the joiner extra is 1, from the myClient
 * endpoint in a paged pull-to-refresh RecyclerView. initview reads joiner, sets the title and
 * starts the first load. initCustomerData sends page and, for joiner 1, also is_joiner. Each "200"
 * reply appends users to datas_list, creates the adapter on page 1 or updates it on later pages,
 * and then advances page. As a result, pull up asks for the next page and pull down restarts at 1.
 * Tapping a row in client mode opens that client's orders.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.OnItemClickListener;
import com.solvaro.zhangzhongbao.bean.MineCustomersListBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.views.PullToRefreshRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class MineCostomersActivity extends BaseActy {
    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.pull_to_recyclerview)
    PullToRefreshRecyclerView pull_to_recyclerview;
    private Context mcontext;
    private RecyclerView refreshableView;
    private CommonAdapter madapter;
    private List<MineCustomersListBean.Response.MineCustomersItem> datas_list = new ArrayList<>();
    /**
     * Last successful response body. Pull up only checks it for null.
     */
    MineCustomersListBean.Response response;
    /**
     * Next page to request, starting at 1. onSuccess increments it after every "200" reply.
     */
    private int page = 1;
    /**
     * Read from the intent extra with a default of 0. A value of 0 shows clients. A value of 1
     * shows franchisees, adds is_joiner to the request and adds the commission line to rows.
     */
    private int joiner;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_costomers);
        ButterKnife.bind(this);
        initview();
    }
    private void initview() {
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);
        mcontext = MineCostomersActivity.this;
        joiner = getIntent().getIntExtra("joiner",0);
        // Values other than 0 or 1 leave the title unset.
        if(joiner == 0){
            title.setText("我的客户");
        }else if(joiner == 1){
            title.setText("我的加盟商");
        }
        refreshableView = pull_to_recyclerview.getRefreshableView();
        pull_to_recyclerview.setMode(PullToRefreshBase.Mode.BOTH);
        pull_to_recyclerview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                page = 1;
                initCustomerData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // page is advanced after each successful load
                if (response != null) {
                    // The returned page is not stored, so the request uses the page field as
                    // raised by the last success.
                    response.getPage();
                }
                initCustomerData();
            }
        });
        initCustomerData();
    }

    private void initCustomerData() {
        startProgressDialog();
        RequestParams params = new RequestParams("https://shop.example/app228.php/member/myClient");
        if(joiner == 1){
            params.addBodyParameter("is_joiner",joiner+"");
        }
        params.addParameter("p",page);
        HttpUtils.get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                stopProgressDialog();
                Logger.json(result);
                MineCustomersListBean bean = new Gson().fromJson(result, MineCustomersListBean.class);
                // flag is null-checked and trimmed, so a reply of " 200 " counts as success.
                if (bean.getFlag() != null && bean.getFlag().trim().equals("200")) {
                     response = bean.getResponse();
                    refreshableView.setVisibility(View.VISIBLE);
                    // Holds the users of every page loaded so far. Item clicks index this list.
                    if (page == 1) datas_list.clear();
                    // datas_list becomes a new list before appending. Page 1 hands it to a new
                    // adapter, and later pages pass it through updateRes. For example, 10 users on
                    // page 1 give 10 rows and set page to 2, and 10 more on page 2 give 20 rows
                    // and set page to 3.
                    datas_list = new ArrayList<>(datas_list);
                    datas_list.addAll(response.getUsers());
                    if (page == 1) {
                        refreshableView.setLayoutManager(new LinearLayoutManager(mcontext));
                        refreshableView.setHasFixedSize(true);
                        refreshableView.setNestedScrollingEnabled(false);
                        madapter = new CommonAdapter<MineCustomersListBean.Response.MineCustomersItem>(mcontext, R.layout.mine_customers_item, datas_list) {
                            @Override
                            public void convert(ViewHolder holder, MineCustomersListBean.Response.MineCustomersItem t) {
                                // Empty fields get fallback labels so every row shows each
                                // caption.
                                holder.setText(R.id.real_name, TextUtils.isEmpty(t.getRealname()) ? "姓名：未实名用户" : "姓名:" + t.getRealname());
                                holder.setText(R.id.user_phone, !TextUtils.isEmpty(t.getUsername()) ? "手机号：" + t.getUsername() : "手机号：");
                                holder.setText(R.id.reg_time, !TextUtils.isEmpty(t.getReg_time()) ? "注册时间：" + t.getReg_time() : "注册时间：");
                                holder.setText(R.id.totol_money, TextUtils.isEmpty(t.getTotal_account()) ? "总金额：" : "总金额：¥" + t.getTotal_account());
                                holder.setText(R.id.order_num, TextUtils.isEmpty(t.getTotal_order()) ? "0单" : t.getTotal_order()+"单");
                                // The commission line appears only for franchisees.
                                if(joiner == 1){
                                    holder.setVisible(R.id.totol_com,true);
                                    holder.setText(R.id.totol_com, TextUtils.isEmpty(t.getTotal_com()) ? "提成：" : "提成：¥" + t.getTotal_com());
                                }else{
                                    holder.setVisible(R.id.totol_com,false);
                                }
                            }
                        };
                        refreshableView.setAdapter(madapter);
                    } else {
                        madapter.updateRes(datas_list);
                    }
                    // The listener is attached again after every load, on whichever adapter is
                    // current.
                    madapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(ViewGroup parent, View view, Object data, int position) {
                            //点击以后查看全部订单
                            if(joiner == 0){
                                // Only joiner 0 rows open the client's orders. The position
                                // indexes every loaded page.
                                Intent intent = new Intent(mcontext, ClientOrderActivity.class);
                                intent.putExtra("client_id", datas_list.get(position).getUser_id());
                                startActivity(intent);
                            }
                        }

                        @Override
                        public boolean onItemLongClick(ViewGroup parent, View view, Object data, int position) {
                            return false;
                        }
                    });
                    // Raised only on a "200" reply, so a failed or rejected load repeats the same
                    // page next time.
                    page++;
                } else {
                    // A non-200 reply hides the list and leaves page and the rows unchanged.
                    refreshableView.setVisibility(View.GONE);
                }
                pull_to_recyclerview.onRefreshComplete();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                stopProgressDialog();
                // Stops the refresh indicator on failure too, because onFinished does nothing.
                pull_to_recyclerview.onRefreshComplete();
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
    public void onClick() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
