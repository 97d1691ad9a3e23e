/*
 * Shows one tab of the user's orders as a paged, pull-to-refresh list and lets the user act on
 * each order. On every resume the fragment builds a new adapter over order_list, then calls
 * refreshNet, which turns the tab type into a server order_type and loads page 1. onRefresh and
 * onLoadMore send the same requestOrderData request, which replaces the list on page 1 and appends
 * to it on later pages. The adapter's row buttons start the cancel, pay, confirm-receipt,
 * logistics and detail flows. The cancel, pay and confirm requests reload page 1 when the server
 * reports success, and so does a RESULT_OK coming back for request code skipToPay or
 * skipToOrderDetail.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.integral.fragment;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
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
import com.google.gson.GsonBuilder;
import com.orhanobut.logger.Logger;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.bean.Integral0BuyPlaceR;
import com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.bean.NewIntegral0buyListResponse;
import com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.bean.StringResponse;
import com.solvaro.zhangzhongbao.aboutapp.nongye.home.bean.DiffidentityActAndFragTranBean;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity.IntegralOrderDetailActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity.LogisticsInfoActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity.MyOrderActivity;
import com.solvaro.zhangzhongbao.app.BaseFragment;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.utils.GlideUtils;
import com.solvaro.zhangzhongbao.utils.L;
import com.solvaro.zhangzhongbao.utils.NullStringToEmptyAdapterFactory;
import com.solvaro.zhangzhongbao.utils.PayFingerAndPwdHelper;
import com.solvaro.zhangzhongbao.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * Must be hosted by MyOrderActivity, because onCreateView casts getActivity() to that type and any
 * other host throws ClassCastException there.
 */
public class IntegralOrderListFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {
    private MyOrderActivity mContext;
    /**
     * Cancelable handle of the latest list request; each call to requestOrderData overwrites it.
     */
    Callback.Cancelable requestOrderData;
    /**
     * Read from the fragment arguments in onCreateView; refreshNet and initAdapter act only on the
     * four IPageType codes.
     */
    private int tabType;
    @BindView(R.id.rcy_home_list_integral)
    RecyclerView rcy_home_list_integral;

    @BindView(R.id.sy_scroll_integral)
    SmartRefreshLayout sy_scroll_integral;

    /**
     * Current 1-based page. onRefresh and refreshNet reset it to 1, and onLoadMore steps it
     * forward or rolls it back.
     */
    private int orderPage;

    /**
     * Upper bound for orderPage, parsed from the response's count field on each successful list
     * load.
     */
    private int orderSumPage;


    /**
     * order_type sent by refresh and load-more; refreshNet copies it from tabType.
     */
    private int curIntegralStatus;

    /**
     * Tab codes; refreshNet also sends them unchanged to the server as order_type.
     */
    public interface IPageType {
        int MyIntegralTypeAll = 1;
        int MyIntegralTypeWaitPay = 2;
        int MyIntegralTypeWaitGoods = 3;
        int MyIntegralTypeComplete = 4;
    }

    /**
     * Backing list for the adapter. A page-1 response replaces this reference and later pages
     * append to it.
     */
    private List<NewIntegral0buyListResponse.ResponseBean.ContentBean> order_list = new ArrayList<>();
    MyNewIntegralAdapter adapter;
    /**
     * Request code checked in onActivityResult; a RESULT_OK reply for it reloads page 1.
     */
    private static int skipToPay = 2;
    //订单详情代表
    private static int skipToOrderDetail = 500;

    private int order_status_code;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_integral_list, container, false);
        mContext = (MyOrderActivity) getActivity();
        ButterKnife.bind(this, view);
        // Needs the arguments set by newInstance; a fragment created without them gets null from
        // getArguments() and throws here.
        tabType = getArguments().getInt(Const.tabTypeTAG);
        // Only the listeners are registered here; the first load happens in onResume.
        sy_scroll_integral.setOnRefreshListener(this);
        sy_scroll_integral.setOnLoadMoreListener(this);
        return view;
    }

    /**
     * Only tabType is taken from the bean and stored in the arguments under Const.tabTypeTAG.
     */
    public static IntegralOrderListFragment newInstance(DiffidentityActAndFragTranBean tranBean) {
        IntegralOrderListFragment fragment = new IntegralOrderListFragment();
        Bundle args = new Bundle();
        args.putInt(Const.tabTypeTAG, tranBean.tabType);
        fragment.setArguments(args);
        return fragment;
    }


    //获取传递过来的类型 重新拉取页面数据进行显示
    private void refreshNet() {
        switch (tabType) {
            case IPageType.MyIntegralTypeAll:
            case IPageType.MyIntegralTypeWaitPay:
            case IPageType.MyIntegralTypeWaitGoods:
            case IPageType.MyIntegralTypeComplete:
                // Example: tabType 3 sets curIntegralStatus to 3, resets orderPage, and requests
                // page 1 with order_type 3.
                int status = curIntegralStatus = tabType;
                orderPage = 1;
                requestOrderData(status, 1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void lazyLoad() {
        L.e("OrderListFragment lazyLoad");
    }

    /**
     * Posts page curpage with a fixed page size of 10 and the given order_type. On success it
     * updates order_list and pushes it to the adapter.
     */
    private void requestOrderData(int orderType, int curpage) {
        if (sy_scroll_integral != null) {
            //加载状态
            sy_scroll_integral.autoRefresh();
        }
        RequestParams params = new RequestParams("https://api.example/app228.php/shop/shop_order_list");
        params.addBodyParameter("p", curpage + "");
        params.addBodyParameter("size", "10");
        params.addBodyParameter("order_type", orderType + "");
        requestOrderData = HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(final String result) {
                stopProgressDialog();
                // Gson is built with the project's NullStringToEmptyAdapterFactory registered for
                // parsing the list response.
                Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory()).create();
                // The raw body is passed through EntryptUtils.decodeServiceData before it is
                // parsed as JSON.
                String decoded = EntryptUtils.decodeServiceData(result);
                L.e("我的new积分列表：" + decoded);
                NewIntegral0buyListResponse mJson = gson.fromJson(decoded, NewIntegral0buyListResponse.class);
                // Flag "200" updates the list and flag "9" is handed to skipBackLogin; any other
                // flag leaves the list unchanged.
                if (mJson.flag.equals("200")) {
                    // count must be numeric or Integer.parseInt throws NumberFormatException.
                    // Example: count "3" lets onLoadMore go up to page 3.
                    orderSumPage = Integer.parseInt(mJson.response.count);
                    if (curpage == 1) {
                        // Page 1 replaces the reference, so setNewData below is what points the
                        // adapter at the new list.
                        order_list = mJson.response.list;
                    } else {
                        // Later pages append to the current list, which is the same one already
                        // handed to the adapter.
                        order_list.addAll(mJson.response.list);
                    }
                    adapter.setNewData(order_list);
                } else if (mJson.flag.equals("9")) {
                    skipBackLogin(mContext);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                stopProgressDialog();
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
                stopProgressDialog();
            }

            @Override
            public void onFinished() {
                // The null check covers a callback that arrives after the bindings have been
                // cleared.
                if (sy_scroll_integral != null) {
                    //加载状态
                    sy_scroll_integral.finishRefresh();
                    sy_scroll_integral.finishLoadMore();
                }
            }
        });

    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: with orderPage 2 and orderSumPage 2, this gives 3, which is over the bound, so
        // the else branch steps back to 2 and shows no more data.
        orderPage++;
        if (orderPage <= orderSumPage) {
            // Load-more keeps the last status used by refreshNet, not tabType directly.
            requestOrderData(curIntegralStatus, orderPage);
        } else {
            orderPage--;
            sy_scroll_integral.finishRefresh();
            sy_scroll_integral.finishLoadMoreWithNoMoreData();
            DToastUtil.toastS(getActivity(), "没有更多数据");
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Pull-to-refresh always restarts from page 1 with the current status.
        int status = curIntegralStatus;
        orderPage = 1;
        requestOrderData(status, 1);
    }

    @Override
    public void onResume() {
        super.onResume();
        L.e("OrderListFragment onResume");
        // The adapter must exist before refreshNet, because the success callback calls
        // adapter.setNewData. A new adapter is built on every resume.
        initAdapter();
        refreshNet();
    }

    /**
     * 初始化列表适配器
     */
    private void initAdapter() {
        switch (tabType) {
            case IPageType.MyIntegralTypeAll:
            case IPageType.MyIntegralTypeWaitPay:
            case IPageType.MyIntegralTypeWaitGoods:
            case IPageType.MyIntegralTypeComplete:
                // Sets a shared static in Const that other code can read; every supported tab sets
                // it to 1.
                Const.buyType = 1;
                // Wraps the current order_list reference; later loads reach the adapter through
                // setNewData.
                adapter = new MyNewIntegralAdapter(order_list);
                break;
            default:
                break;
        }
        rcy_home_list_integral.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        // The empty view is shown by the adapter while the list has no items.
        View emptyView = LayoutInflater.from(mContext).inflate(R.layout.adapter_my_order_empty_view, null);
        adapter.setEmptyView(emptyView);
        rcy_home_list_integral.setAdapter(adapter);
    }

    /**
     * 确认收货
     */
    private void confirmGoodsDidalog(final String order_sn) {
        // Asks the user to confirm receipt of order_sn and calls confirmReceiverGood only when
        // they press the yes button.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_confirm_goods, null);
        Button btn_no_confirm, btn_yes_confirm;
        btn_no_confirm = (Button) view.findViewById(R.id.btn_no_confirm);
        btn_yes_confirm = (Button) view.findViewById(R.id.btn_yes_confirm);
        //去掉自带的背景阴影
        final Dialog dialog = new AlertDialog.Builder(mContext).setView(view).show();
        // The window attributes are read after show(), so the size set below applies to the dialog
        // that is already showing.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        // Example: on a 1080x1920 screen the dialog becomes 810 wide and 480 high.
        lp.width = DisplayUtil.getScreenWidth(mContext) * 3 / 4; // 宽度
        lp.height = DisplayUtil.getScreenHeight(mContext) * 1 / 4;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        btn_no_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        btn_yes_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request is sent before the dismiss; its result is shown as a toast and
                // reloads the list on success.
                confirmReceiverGood(order_sn);
                dialog.dismiss();
            }
        });
    }

    /**
     * Pays for an order. Integral0BuyPlaceR is built from the order id, the price, Const.payPWD,
     * Const.payType and the token, serialised to JSON, and sent encoded as the single "value"
     * parameter.
     */
    private void confirmPay(String order_id, String price) {
        RequestParams params = new RequestParams("https://api.example/app228.php/shop/shop_order_pay");
        Integral0BuyPlaceR integral0BuyPlaceR = new Integral0BuyPlaceR(order_id, price + "",
                Const.payPWD, Const.payType, getToken());
        String value = new Gson().toJson(integral0BuyPlaceR);
        try {
            // If encoding throws, the error is only printed and the request is still posted
            // without the "value" parameter.
            params.addParameter("value", EntryptUtils.encode(value));
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                // Unlike the list response, this body is parsed directly with no decode step. The
                // server message is toasted whatever the flag.
                StringResponse mJson = new Gson().fromJson(result, StringResponse.class);
                ToastUtil.toastShort(mJson.msg);
                // Only flag "200" counts as success here, which reloads page 1 for the current
                // tab.
                if (mJson.flag.equals("200")) {
                    refreshNet();
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onError(Throwable e, boolean arg1) {
                ToastUtil.toastShort("支付失败");
            }

            @Override
            public void onFinished() {
                stopProgressDialog();
                // These stop the refresh and load-more indicators that the list request may have
                // started.
                sy_scroll_integral.finishRefresh();
                sy_scroll_integral.finishLoadMore();
            }

        });
    }

    /**
     * 确认收货接口
     */
    public void confirmReceiverGood(String order_sn) {
        // Confirms receipt of order_sn. Here success is the numeric flag 1 from Info, not the
        // string "200" used by the list and pay requests.
        RequestParams params = new RequestParams("https://api.example/app228.php/shop/user_take_order");
        params.addBodyParameter("order_sn", order_sn);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Info mJson = new Gson().fromJson(result, Info.class);
                ToastUtil.toastShort(mJson.getMsg());
                if (mJson.getFlag() == 1) {
                    refreshNet();
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onError(Throwable e, boolean arg1) {
            }

            @Override
            public void onFinished() {
                stopProgressDialog();
                sy_scroll_integral.finishRefresh();
                sy_scroll_integral.finishLoadMore();
            }

        });
    }

    /**
     * Cancels order_sn. The server message is toasted only on failure, and a flag of 1 reloads the
     * list.
     */
    private void cancelOrder(String order_sn) {
        RequestParams params = new RequestParams("https://api.example/app228.php/shop/cancel_shop_order");
        params.addBodyParameter("order_sn", order_sn);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Info mJson = new Gson().fromJson(result, Info.class);
                if (mJson.getFlag() == 1) {
                    refreshNet();
                } else {
                    ToastUtil.toastShort(mJson.getMsg());
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onError(Throwable e, boolean arg1) {
            }

            @Override
            public void onFinished() {
                stopProgressDialog();
                sy_scroll_integral.finishRefresh();
                sy_scroll_integral.finishLoadMore();
            }

        });
    }

    /**
     * Shows the fingerprint-or-password prompt for info. Both callbacks call confirmPay with the
     * item's order_id and price, and the pwd argument is not passed on, because confirmPay reads
     * Const.payPWD.
     */
    private void setPwdAndPlaceOrder(NewIntegral0buyListResponse.ResponseBean.ContentBean info) {
        new PayFingerAndPwdHelper(mContext, new PayFingerAndPwdHelper.IPaySuccess() {
            @Override
            public void finger() {
                confirmPay(info.order_id, info.price);
            }

            @Override
            public void pwd(String pwd) {
                confirmPay(info.order_id, info.price);
            }
        });
    }

    /**
     * Reloads page 1 when either request code returns RESULT_OK; other results and codes change
     * nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == skipToPay) {
            if (resultCode == getActivity().RESULT_OK) {
                refreshNet();
            }
        }
        if (requestCode == skipToOrderDetail) {
            if (resultCode == getActivity().RESULT_OK) {
                refreshNet();
            }
        }
    }

    /**
     * Inner class, so its click handlers can call the fragment's request methods and
     * startActivityForResult directly.
     */
    public class MyNewIntegralAdapter extends BaseQuickAdapter<NewIntegral0buyListResponse.ResponseBean.ContentBean, BaseViewHolder> {
        //构造方法
        public MyNewIntegralAdapter(List<NewIntegral0buyListResponse.ResponseBean.ContentBean> mDatas) {
            super(R.layout.adapter_my_integral, mDatas);
        }

        @Override
        protected void convert(BaseViewHolder helper, final NewIntegral0buyListResponse.ResponseBean.ContentBean item) {
            Context context = helper.itemView.getContext();
            TextView tv_public_time = helper.getView(R.id.tv_public_time);
            TextView tv_right = helper.getView(R.id.tv_right);
            TextView tv_left = helper.getView(R.id.tv_left);
            TextView tv_other = helper.getView(R.id.tv_other);
            helper.setText(R.id.tv_order_id, "订单号：" + item.order_id);
            helper.setText(R.id.tv_amount, "数量：" + item.total_num);
            helper.setText(R.id.tv_price, item.price + "");
            GlideUtils.displayImage(context, item.image, (ImageView) helper.getView(R.id.iv_img_invest));
            helper.setText(R.id.tv_goods_name, item.title);
            final String status = item.status;
            // The row is started for result with skipToOrderDetail, so a RESULT_OK back from the
            // detail screen reloads the list.
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //订单详情
                    Intent intent = new Intent(mContext, IntegralOrderDetailActivity.class);
                    intent.putExtra("Id", item.order_id);
                    startActivityForResult(intent, skipToOrderDetail);
                }
            });
            // Status "1" is pending payment, "2" awaiting receipt and "3" completed. "4", an empty
            // status or any other value changes none of the status views or buttons.
            if (!TextUtils.isEmpty(status)) {
                switch (status) {
                    case "1":
                        tv_public_time.setText("待支付");
                        tv_public_time.setTextColor(ContextCompat.getColor(context, R.color._19A423));
                        tv_left.setVisibility(View.VISIBLE);
                        tv_right.setVisibility(View.VISIBLE);
                        tv_other.setVisibility(View.GONE);
                        helper.setText(R.id.tv_left, "取消订单");
                        helper.setText(R.id.tv_right, "确认支付");
                        // addOnClickListener registers the child with the adapter's item-child
                        // click handling; the direct setOnClickListener below is what starts the
                        // action.
                        helper.addOnClickListener(R.id.tv_left);
                        helper.addOnClickListener(R.id.tv_right);
                        tv_left.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancelling asks for confirmation first, and only the positive
                                // button calls cancelOrder with the order_id.
                                new AlertDialog.Builder(mContext).setTitle("提示").setCancelable(true).
                                        setMessage("您确定要取消此订单吗?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        cancelOrder(item.order_id);
                                    }
                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).show();
                            }
                        });
                        tv_right.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Payment goes through the fingerprint-or-password prompt before
                                // confirmPay is called.
                                setPwdAndPlaceOrder(item);
                            }
                        });
                        break;
                    case "2":
                        tv_public_time.setText("待收货");
                        tv_left.setVisibility(View.VISIBLE);
                        tv_right.setVisibility(View.VISIBLE);
                        tv_other.setVisibility(View.GONE);
                        tv_public_time.setTextColor(ContextCompat.getColor(context, R.color._19A423));
                        helper.setText(R.id.tv_left, "查看物流");
                        helper.setText(R.id.tv_right, "确认收货");
                        helper.addOnClickListener(R.id.tv_left);
                        helper.addOnClickListener(R.id.tv_right);
                        tv_left.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(mContext, LogisticsInfoActivity.class);
                                // Logistics is keyed by item.id rather than order_id, with typeTag
                                // "2".
                                intent.putExtra("OrderIdTag", item.id);
                                intent.putExtra("typeTag", "2");
                                startActivity(intent);
                            }
                        });
                        tv_right.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // delivery_status "0" only shows a toast; any other value opens
                                // the confirm-receipt dialog for the order_id.
                                if (item.delivery_status.equals("0")) {
                                    ToastUtil.toastShort("商家发货中");
                                } else {
                                    confirmGoodsDidalog(item.order_id);
                                }
                            }
                        });
                        break;
                    case "3":
                        tv_public_time.setText("已完成");
                        tv_public_time.setTextColor(ContextCompat.getColor(context, R.color.ticheng_textcolor));
                        tv_other.setText("查看详情");
                        tv_other.setVisibility(View.VISIBLE);
                        tv_left.setVisibility(View.GONE);
                        tv_right.setVisibility(View.GONE);
                        helper.addOnClickListener(R.id.tv_other);
                        tv_other.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Started without a result code, so coming back from this detail
                                // screen does not reload the list, unlike the row click.
                                startActivity(new Intent(mContext, IntegralOrderDetailActivity.class).putExtra("Id", item.order_id));
                            }
                        });
                        break;
                    case "4":
                        break;
                }
            }
        }
    }
}
