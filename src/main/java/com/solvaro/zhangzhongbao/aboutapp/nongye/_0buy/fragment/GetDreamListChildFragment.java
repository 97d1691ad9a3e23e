/*
 * Shows one tab of the user's orders as a paged list that pulls down to refresh and pulls up for
 * more. The tab type set through newInstance is both the tab's filter and the order_type sent to
 * the server. refreshNet and onRefresh restart at page 1 and onLoadMore asks for the next page,
 * while requestOrderData replaces or extends order_list and hands it to the adapter. onResume
 * builds a new adapter before each reload, so the adapter exists when a response arrives. Each
 * row's buttons depend on the order's status string and open cancel, pay, logistics, detail or
 * edit actions; a successful cancel or edit reloads page 1.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.activity.GetDreamActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.activity.GetDreamPayDetailActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.bean.GetDreamListResponse;
import com.solvaro.zhangzhongbao.aboutapp.nongye.home.bean.DiffidentityActAndFragTranBean;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity.LogisticsInfoActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity.MyOrderActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean.SpGetDreamPay;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity.PaymentActivity;
import com.solvaro.zhangzhongbao.app.BaseFragment;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.L;
import com.solvaro.zhangzhongbao.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 订单列表子页面
 */
public class GetDreamListChildFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.rcy_home_list_integral)
    RecyclerView rcy_home_list_integral;
    /**
     * Rows currently shown. A page 1 response replaces this with the server's list and later pages
     * are appended to it, so each adapter from initAdapter starts on whatever list this holds at
     * that moment.
     */
    private List<GetDreamListResponse.ResponseBean.ListBean> order_list = new ArrayList<>();
    MyGetDreamListAdapter adapter;
    @BindView(R.id.sy_scroll_integral)
    SmartRefreshLayout sy_scroll_integral;

    private int order_status_code;
    /**
     * Last page requested, starting at 1; onLoadMore raises it and rolls it back when it would
     * pass orderSumPage.
     */
    private int orderPage;
    /**
     * The response's count field, stored on each successful list response; onLoadMore uses it as
     * the highest page it will request.
     */
    private int orderSumPage;

    /**
     * Tab type read from the arguments; only the four IPageType values lead to a request or an
     * adapter.
     */
    private int tabType;
    /**
     * Filter sent as order_type. refreshNet copies it from tabType and every later request reuses
     * it.
     */
    private int curIntegralStatus;
    /**
     * Host activity, cast when the view is created. The host must be a MyOrderActivity, because
     * the rows call its showHintDialog, and the cast throws for any other host.
     */
    private MyOrderActivity mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_integral_list, parent, false);
        mContext = (MyOrderActivity) getActivity();
        ButterKnife.bind(this, view);

        // The fragment must be created through newInstance: without arguments getArguments returns
        // null and this read throws.
        tabType = getArguments().getInt(Const.tabTypeTAG);

        // Pull-down calls onRefresh and pull-up calls onLoadMore on this fragment.
        sy_scroll_integral.setOnRefreshListener(this);
        sy_scroll_integral.setOnLoadMoreListener(this);

        return view;
    }


    /**
     * Only the tab type is copied from the bean into the arguments bundle, and onCreateView reads
     * it back under the same key.
     */
    public static GetDreamListChildFragment newInstance(DiffidentityActAndFragTranBean bean) {
        GetDreamListChildFragment fragment = new GetDreamListChildFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(Const.tabTypeTAG, bean.tabType);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * BaseFragment's lazy-load hook; it restarts at page 1 just as onResume does.
     */
    @Override
    protected void lazyLoad() {
        L.e("OrderListFragment lazyLoad");
        refreshNet();
    }

    /**
     * Resets to page 1 and requests the current tab's list; it does nothing for tab types outside
     * IPageType's four values.
     */
    private void refreshNet() {
        if (tabType == IPageType.typeAll || tabType == IPageType.typeWaiting || tabType == IPageType.typeComplete || tabType == IPageType.typeRefuse) {
            // The tab type is sent unchanged as the filter, e.g. tab 3 posts order_type=3.
            curIntegralStatus = tabType;
            orderPage = 1;
            requestOrderData(curIntegralStatus, orderPage);
        }

    }

    /**
     * Tab values, each doubling as the order_type value posted to the list endpoint.
     */
    public interface IPageType {
        int typeAll = 1;
        int typeWaiting = 2;
        int typeComplete = 3;
        int typeRefuse = 4;
    }


    /**
     * Handle of the most recent list request; each call overwrites it.
     */
    Callback.Cancelable requestOrderData;

    /**
     * Posts the page number, a fixed page size of 10 and the status filter. On flag "200" it
     * stores the count, replaces order_list for page 1 or appends to it for later pages, and hands
     * the list to the adapter. Flag "9" sends the user to log in, and any other flag changes
     * nothing.
     */
    private void requestOrderData(int status, int page) {
        // The binding's unbind sets this field to null, hence the check here and in onFinished.
        if (sy_scroll_integral != null) {
            sy_scroll_integral.autoRefresh();
        }
        RequestParams params = new RequestParams("https://api.example/app228.php/shop/dream_plan_order_list");
        params.addBodyParameter("p", "" + page);
        params.addBodyParameter("size", "10");
        params.addBodyParameter("order_type", "" + status);

        requestOrderData = HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                stopProgressDialog();
                // Gson parses the body into GetDreamListResponse, whose flag is a string, unlike
                // the integer flag that cancelOrder reads.
                GetDreamListResponse getDreamListResponse = new Gson().fromJson(result, GetDreamListResponse.class);
                if (getDreamListResponse.flag.equals("200")) {
                    orderSumPage = getDreamListResponse.response.count;
                    // Example: page 1 with 10 rows replaces the list, then page 2 adds its rows
                    // after them, giving 20.
                    if (page == 1) {
                        order_list = getDreamListResponse.response.list;
                    } else {
                        order_list.addAll(getDreamListResponse.response.list);
                    }
                    // Both paths pass order_list, so the adapter redraws from the same list the
                    // fragment keeps.
                    adapter.setNewData(order_list);
                } else if (getDreamListResponse.flag.equals("9")) {
                    skipBackLogin(mContext);
                }
            }

            // Errors and cancellations only close the progress dialog; the list keeps its old
            // rows.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                stopProgressDialog();
            }

            @Override
            public void onCancelled(CancelledException cex) {
                stopProgressDialog();
            }

            // Runs after success, error or cancel and ends both the refresh and the load-more
            // indicators, whichever gesture started the request.
            @Override
            public void onFinished() {
                if (sy_scroll_integral != null) {
                    sy_scroll_integral.finishRefresh();
                    sy_scroll_integral.finishLoadMore();
                }
            }
        });
    }


    /**
     * Example: with orderPage 1 and orderSumPage 3, page 2 is requested; with orderPage 3 the
     * increment gives 4, which is over 3, so the else branch runs instead.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        orderPage++;
        if (orderPage <= orderSumPage) {
            requestOrderData(curIntegralStatus, orderPage);
        } else {
            // Undoes the increment so a later pull tries the same page again, then marks the
            // layout as having no more data and toasts that there is no more.
            orderPage--;
            sy_scroll_integral.finishRefresh();
            sy_scroll_integral.finishLoadMoreWithNoMoreData();
            DToastUtil.toastS(getActivity(), "没有更多数据");
        }
    }

    /**
     * Pull-down always restarts at page 1, so its response replaces the list instead of adding to
     * it.
     */
    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        orderPage = 1;
        requestOrderData(curIntegralStatus, orderPage);
    }


    @Override
    public void onResume() {
        super.onResume();
        L.e("OrderListFragment onResume");
        // initAdapter must run before refreshNet, because the response handler calls setNewData on
        // the adapter field.
        initAdapter();
        refreshNet();
    }

    /**
     * Builds a new adapter on the current order_list each time, gives it the empty-state layout
     * and attaches it with a vertical layout manager.
     */
    private void initAdapter() {
        if (tabType == IPageType.typeAll || tabType == IPageType.typeWaiting || tabType == IPageType.typeComplete || tabType == IPageType.typeRefuse) {
            // Sets the shared Const.buyType to 19, the same value the pay button sets before it
            // opens PaymentActivity.
            Const.buyType = 19;
            adapter = new MyGetDreamListAdapter(order_list);
        }
        rcy_home_list_integral.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // Inflated without a parent; the adapter shows it while it has no rows.
        View view = LayoutInflater.from(mContext).inflate(R.layout.adapter_my_order_empty_view, null);
        adapter.setEmptyView(view);
        rcy_home_list_integral.setAdapter(adapter);
    }

    /**
     * Binds one order per row from item_get_dream_list. convert picks the status label, its
     * colour, the right and left buttons and the row click from the item's status string.
     */
    private class MyGetDreamListAdapter extends BaseQuickAdapter<GetDreamListResponse.ResponseBean.ListBean, BaseViewHolder> {

        public MyGetDreamListAdapter(List<GetDreamListResponse.ResponseBean.ListBean> order_list) {
            super(R.layout.item_get_dream_list, order_list);
        }

        /**
         * Each branch sets only the views it needs; a status not listed here gets only the shared
         * resets below.
         */
        @Override
        protected void convert(BaseViewHolder helper, final GetDreamListResponse.ResponseBean.ListBean item) {
            Context context = helper.itemView.getContext();
            TextView tv_right = helper.getView(R.id.tv_right);
            TextView tv_left = helper.getView(R.id.tv_left);
            TextView tv_public_status = helper.getView(R.id.tv_public_status);
            TextView tv_limit = helper.getView(R.id.tv_limit);
            // Rows are reused, so these resets undo what a previous item's branch set: the limit
            // line is shown again, the left button is hidden and the row click is removed.
            tv_limit.setVisibility(View.VISIBLE);
            tv_left.setVisibility(View.GONE);
            helper.itemView.setOnClickListener(null);
            helper.setText(R.id.tv_order_id, "订单编号：" + item.order_id);
            helper.setText(R.id.tv_price, item.order_money + "");
            helper.setText(R.id.tv_goods_name,item.title);
            // Status is compared as a string; "1" and "4" share one branch, as do "5" and "6".
            switch (item.status) {
                //待审核
                case "0":
                    tv_public_status.setText("审核中");
                    // The limit line is the string resource formatted with the item's month value.
                    tv_limit.setText(String.format(getString(R.string.string_getdream_limit),item.month));
                    tv_public_status.setTextColor(ContextCompat.getColor(context, R.color.FF8702));
                    tv_right.setTextColor(ContextCompat.getColor(context, R.color.black));
                    tv_right.setBackgroundResource(R.drawable.shape_btn_black_border);
                    tv_right.setText("取消订单");
                    // Cancelling asks for confirmation first, and only the positive button calls
                    // cancelOrder, with the row's order_id.
                    tv_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            new AlertDialog.Builder(mContext)
                                    .setTitle("提示")
                                    .setCancelable(true)
                                    .setMessage("您确定要取消此订单吗?")
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            cancelOrder(item.order_id);
                                        }
                                    })
                                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .show();
                        }
                    });
                    break;
                //已审核，未支付
                case "1":
                case "4":
                    tv_public_status.setText("审核通过");
                    tv_limit.setText(String.format(getString(R.string.string_getdream_limit),item.month));
                    tv_public_status.setTextColor(ContextCompat.getColor(context, R.color.selColor1));
                    tv_right.setTextColor(ContextCompat.getColor(context, R.color.fe0000));
                    tv_right.setBackgroundResource(R.drawable.shape_btn_red_border);
                    tv_right.setText("确认支付");
                    tv_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Stores the order id and amount through SpGetDreamPay and sets
                            // Const.buyType, then opens PaymentActivity with no extras and no
                            // request code. The list is reloaded by onResume when the user comes
                            // back.
                            SpGetDreamPay.putBean(item.order_id,item.order_money);
                            Const.buyType = 19;
                            startActivity(new Intent(context, PaymentActivity.class));
                        }
                    });
                    break;
                case "2":
                    // For status 2 the right button only shows a hint through the host activity,
                    // while tapping the row opens the detail page by order_id.
                    tv_limit.setText("退款时间："+item.back_time);
                    tv_public_status.setText("审核通过");
                    tv_public_status.setTextColor(ContextCompat.getColor(context, R.color.selColor1));
                    tv_right.setTextColor(ContextCompat.getColor(context, R.color.black));
                    tv_right.setBackgroundResource(R.drawable.shape_btn_black_border);
                    tv_right.setText("查看物流");
                    tv_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                           GetDreamListChildFragment.this.mContext.showHintDialog("发货中...");
                        }
                    });

                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, GetDreamPayDetailActivity.class);
                            intent.putExtra("Id",item.order_id);
                            startActivity(intent);
                        }
                    });
                    break;
                //退款
                case "5":
                case "6":
                    tv_limit.setText("退款时间："+item.back_time);
                    // For 5 and 6 the refund-time text is set, but the line is then hidden.
                    tv_limit.setVisibility(View.GONE);
                    tv_public_status.setText("审核通过");
                    tv_public_status.setTextColor(ContextCompat.getColor(context, R.color.selColor1));
                    tv_right.setTextColor(ContextCompat.getColor(context, R.color.black));
                    tv_right.setBackgroundResource(R.drawable.shape_btn_black_border);
                    tv_right.setText("查看物流");
                    tv_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, LogisticsInfoActivity.class);
                            // Logistics is opened with the item's id, not its order_id, together
                            // with typeTag "3"; the row click below still passes order_id.
                            intent.putExtra("OrderIdTag",item.id);
                            intent.putExtra("typeTag", "3");
                            startActivity(intent);
                        }
                    });

                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, GetDreamPayDetailActivity.class);
                            intent.putExtra("Id",item.order_id);
                            startActivity(intent);
                        }
                    });
                    break;
                // Status 7 hides the limit line and offers the same logistics and detail actions
                // as 5 and 6, with a completed label.
                case "7":
                    tv_limit.setVisibility(View.GONE);
                    tv_public_status.setText("已完成");
                    tv_public_status.setTextColor(ContextCompat.getColor(context, R.color.selColor1));
                    tv_right.setTextColor(ContextCompat.getColor(context, R.color.black));
                    tv_right.setBackgroundResource(R.drawable.shape_btn_black_border);
                    tv_right.setText("查看物流");
                    tv_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, LogisticsInfoActivity.class);
                            intent.putExtra("OrderIdTag",item.id);
                            intent.putExtra("typeTag", "3");
                            startActivity(intent);
                        }
                    });
                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, GetDreamPayDetailActivity.class);
                            intent.putExtra("Id",item.order_id);
                            startActivity(intent);
                        }
                    });
                    break;
                //审核拒绝
                case "3":
                    tv_public_status.setText("审核拒绝");
                    tv_limit.setText(String.format(getString(R.string.string_getdream_limit),item.month));
                    tv_public_status.setTextColor(ContextCompat.getColor(context, R.color.FE523A));

                    tv_right.setTextColor(ContextCompat.getColor(context, R.color.black));
                    tv_right.setBackgroundResource(R.drawable.shape_btn_black_border);
                    tv_right.setText("查看原因");
                    tv_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Shows the server's reject_msg in the host activity's hint dialog.
                            GetDreamListChildFragment.this.mContext.showHintDialog(item.reject_msg);
                        }
                    });
                    break;
                //审核驳回
                case "9":
                    tv_public_status.setText("审核驳回");
                    tv_limit.setText(String.format(getString(R.string.string_getdream_limit),item.month));
                    tv_public_status.setTextColor(ContextCompat.getColor(context, R.color.FE523A));
                    // Status 9 is the only branch that shows the left button, which shows
                    // reject_msg, while the right button opens the edit page.
                    tv_left.setVisibility(View.VISIBLE);
                    tv_left.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GetDreamListChildFragment.this.mContext.showHintDialog(item.reject_msg);
                        }
                    });
                    tv_right.setText("修改订单");
                    tv_right.setTextColor(ContextCompat.getColor(context, R.color.fe0000));
                    tv_right.setBackgroundResource(R.drawable.shape_btn_red_border);
                    tv_right.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, GetDreamActivity.class);
                            Bundle bundle = new Bundle();
                            // The whole item is passed as a Serializable under
                            // Const.productTranBean, and onActivityResult handles the result under
                            // Const.request_finish_flag.
                            bundle.putSerializable(Const.productTranBean, item);
                            intent.putExtras(bundle);
                            startActivityForResult(intent, Const.request_finish_flag);
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Posts the cancel and, on flag 1, reloads the list from page 1; the server message is
     * shown as a toast either way.
     */
    private void cancelOrder(String order_sn) {
        RequestParams params = new RequestParams("https://api.example/app228.php/shop/cancel_dream_order");
        // The row's order_id is sent as order_sn.
        params.addBodyParameter("order_sn", order_sn);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Info info = new Gson().fromJson(result, Info.class);
                ToastUtil.toastShort(info.getMsg());
                // Info's flag is an integer, and only 1 triggers the reload.
                if (info.getFlag() == 1) {
                    orderPage = 1;
                    requestOrderData(curIntegralStatus, orderPage);
                }
            }

            // Errors and cancellations do nothing here; onFinished still runs after them.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Closes the progress dialog and ends both indicators after any outcome.
                stopProgressDialog();
                sy_scroll_integral.finishRefresh();
                sy_scroll_integral.finishLoadMore();
            }
        });
    }

    /**
     * Request codes checked in onActivityResult alongside Const.request_finish_flag.
     */
    private static int skipToPay = 2;
    private static int skipToOrderDetail = 500;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For codes 2 and 500 with RESULT_OK the list is requested again for the page number held
        // in orderPage, without resetting it to 1.
        if (requestCode == skipToPay) {
            if (resultCode == getActivity().RESULT_OK) {
                requestOrderData(curIntegralStatus, orderPage);
            }
        }
        if (requestCode == skipToOrderDetail) {
            if (resultCode == getActivity().RESULT_OK) {
                requestOrderData(curIntegralStatus, orderPage);
            }
        }
        if (requestCode == Const.request_finish_flag) {
            if (resultCode == Activity.RESULT_OK) {
                // Passes the edit page's success on as the host's own result, then reloads the
                // list from page 1.
                mContext.setResult(Activity.RESULT_OK);
                orderPage = 1;
                requestOrderData(curIntegralStatus, orderPage);
            }
        }
    }
}
