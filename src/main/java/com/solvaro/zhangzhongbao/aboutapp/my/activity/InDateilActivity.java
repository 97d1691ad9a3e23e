/*
 * Shows a paged list of recharge records with pull-to-refresh and load-more. onCreate fetches page
 * 1, onRefresh resets to page 1 and onLoadMore advances page, and all three go through
 * requestAcountDetailsListData. That method posts the page number, decodes and parses the reply,
 * then rebuilds the adapter over accountdetail_list. page and totalPages are shared between the UI
 * listeners and the network callbacks: each successful reply sets totalPages, and a failed later
 * page rolls page back. Whatever the outcome, onFinished stops both the refresh and load-more
 * indicators.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.bean.NewInDateilBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.utils.L;

import es.dmoral.prefs.Prefs;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class InDateilActivity extends BaseActy implements OnRefreshListener,OnLoadMoreListener{

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.scroll_intde_list)
    SmartRefreshLayout sy_scroll;
    @BindView(R.id.ly_intde_list)
    RecyclerView ly_intde_list;
    @BindView(R.id.ly_intde_null)
    LinearLayout ly_intde_null;
    @BindView(R.id.go_back)
    ImageView go_back;
    private Context mContext;

    /**
     * page is the last page requested and starts at 1. totalPages is the page count from the last
     * successful response and stays 0 until one arrives.
     */
    private int page = 1,totalPages;
    /**
     * Backing list for the adapter. A page-1 reply replaces it with the reply's own content list,
     * and later pages append to it.
     */
    private List<NewInDateilBean.ResponseBean.ContentBean> accountdetail_list = new ArrayList<>();
    private RecyclerView correct_recycler;
    /**
     * Recreated on every successful reply rather than reused across pages.
     */
    private CommonAdapter<NewInDateilBean.ResponseBean.ContentBean> sadapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_in_dateil);
        // Must run before title, sy_scroll and go_back are used below, because the generated
        // binding fills those fields.
        ButterKnife.bind(this);
        title.setText("交易记录");
        // Widens the back button's touch area by 100 on each side so it is easier to hit.
        DisplayUtil.expandViewTouchDelegate(go_back, 100, 100, 100, 100);
        mContext = this;
        sy_scroll.setOnRefreshListener(this);
        sy_scroll.setOnLoadMoreListener(this);

        // The first load uses page 1, the value page starts with.
        requestAcountDetailsListData(page);
    }

    /**
     * The page number is passed as the final pages so the callbacks can compare it with page,
     * which may have moved on by the time the reply arrives.
     */
    private void requestAcountDetailsListData(final int pages) {
        RequestParams params = new RequestParams("https://api.example/app228.php/Member/rechargeList");
        // Sends the page number as the string body parameter p.
        params.addBodyParameter("p",pages + "");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                // The body must be decoded before Gson can parse it into NewInDateilBean.
                result = EntryptUtils.decodeServiceData(result);
                L.e("充值记录："+result);
                NewInDateilBean newInDateilBean = gson.fromJson(result,NewInDateilBean.class);
                // Only flag "200" updates the list. A missing flag or any other value leaves the
                // list and totalPages unchanged and shows no message.
                if (newInDateilBean.getFlag() != null) {
                    if (newInDateilBean.getFlag().equals("200")) {
                        // For example, a refresh asks for page 1 and replaces the list, while
                        // load-more for page 2 or 3 appends to the existing records.
                        if (pages == 1) {
                            accountdetail_list = newInDateilBean.getResponse().getContent();
                        } else{
                            accountdetail_list.addAll(newInDateilBean.getResponse().getContent());
                        }
                        // Sets the bound that onLoadMore checks before it requests another page.
                        totalPages = newInDateilBean.getResponse().getPage();
                        if (accountdetail_list != null && accountdetail_list.size() > 0) {
                            ly_intde_null.setVisibility(View.GONE);
                            // Each success installs a new layout manager and adapter over the
                            // whole accumulated list instead of notifying the existing adapter.
                            ly_intde_list.setLayoutManager(new LinearLayoutManager(mContext));
                            sadapter = new CommonAdapter<NewInDateilBean.ResponseBean.ContentBean>(mContext, R.layout.account_item_layout, accountdetail_list) {
                                @Override
                                public void convert(ViewHolder holder, final NewInDateilBean.ResponseBean.ContentBean accountDetail) {
                                    // An empty title shows blank. A non-empty balance is prefixed
                                    // with a label, and an empty one shows blank.
                                    holder.setText(R.id.income_name, TextUtils.isEmpty(accountDetail.getTitle())? "" : accountDetail.getTitle());
                                    holder.setText(R.id.income_result,TextUtils.isEmpty(accountDetail.getBalance()) ? "" : "余额：" +accountDetail.getBalance());
                                    holder.setText(R.id.income_time, accountDetail.getTime());
                                    // Only records whose type is 5 show an amount; other types clear it.
                                    if (accountDetail.getTypes()==5){
                                        holder.setText(R.id.income_money, TextUtils.isEmpty(accountDetail.getIncome()) ? "" : "+¥ " + accountDetail.getIncome());
                                    } else {
                                        holder.setText(R.id.income_money, "");
                                    }
                                    holder.setOnClickListener(R.id.lin_walletdateitem, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Sets withDrawType to "1" before opening
                                            // WalletDateitemActivity, passing the record id as the
                                            // extra "id".
                                            Prefs.with(mContext).write("withDrawType", "1");
                                            startActivity(new Intent(mContext, WalletDateitemActivity.class).putExtra("id",accountDetail.getId()));
                                        }
                                    });
                                }
                            };
                            ly_intde_list.setAdapter(sadapter);
                        }else {
                            // With no records, the adapter is detached and the empty-state layout
                            // is shown instead.
                            ly_intde_list.setAdapter(null);
                            ly_intde_null.setVisibility(View.VISIBLE);
                        }

                    }
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Rolls back a failed later page so the next load-more retries it. For example, if
                // page 3 fails while page is still 3, page becomes 2 and the next call asks for 3
                // again. A failed page 1 changes nothing.
                if (pages > 1 && page == pages) {
                    page = pages - 1;
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // Runs after either success or error, so the indicator that started the request
                // always stops.
                sy_scroll.finishLoadMore();
                sy_scroll.finishRefresh();
            }
        });
    }


    @OnClick({R.id.go_back})
    public void onClick(View v) {
        switch (v.getId()) {

            // The back button is the only view bound to this handler.
            case R.id.go_back:
                InDateilActivity.this.finish();
                break;
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // page is incremented before the check. With totalPages = 3 and page = 3, the next call makes
        // page 4 and shows the toast. page keeps rising on each further call until a refresh
        // resets it to 1.
        page += 1;
        // While totalPages is still 0 because nothing has loaded, no further page is ever requested.
        if(page <= totalPages){
            requestAcountDetailsListData(page);
        }else {
            sy_scroll.finishLoadMore();
            sy_scroll.finishRefresh();
            DToastUtil.toastS(InDateilActivity.this,"没有更多数据");
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting to 1 makes the reply replace the list rather than append to it.
        page = 1;
        requestAcountDetailsListData(page);
    }
}
