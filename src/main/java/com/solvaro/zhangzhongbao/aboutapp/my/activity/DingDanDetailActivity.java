/*
 * Shows one order's details, fetched by the order_id extra, and sets up three bottom buttons.
 * Their labels, visibility and actions depend on the order status, order type, user role and
 * several string flags from the server. onCreate starts two independent posts: one fills the whole
 * order view and stores the parsed order in a field that later click handlers read, the other
 * stores the member's paycode and username. Button actions post cancel or delete requests, run a
 * refund check that leads to RefundAccountActivity, or open other screens for a result.
 * onActivityResult reloads the order when those screens return, or closes this screen with
 * RESULT_OK.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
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
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.BalancePaidActivity;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.bean.DingDanDetail;
import com.solvaro.zhangzhongbao.bean.DingDanStatus;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.bean.OrdergoodsBean;
import com.solvaro.zhangzhongbao.bean.PersonInfo;
import com.solvaro.zhangzhongbao.bean.RefundomountBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.views.AndroidBug54971Workaround;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;
import com.zhy.autolayout.utils.AutoUtils;

import es.dmoral.prefs.Prefs;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class DingDanDetailActivity extends BaseActy {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.go_back)
    ImageView go_back;
    /**
     * Each case of the status switch in the detail load writes a label here; a status outside 1 to
     * 16 leaves whatever text was already there.
     */
    @BindView(R.id.tv_jiao_yi_status)
    TextView mTvJiaoYiStatus;//交易状态
    @BindView(R.id.tv_transport_status)
    TextView mTvTransportStatus;//物流信息
    @BindView(R.id.image)
    ImageView mImage;//收货地址图标
    @BindView(R.id.tv_address_name)
    TextView mTvAddressName;//收货人
    @BindView(R.id.tv_address_phone)
    TextView mTvAddressPhone;//收货人电话
    @BindView(R.id.tv_address)
    TextView mTvAddress;//收货人地址
    @BindView(R.id.tv_liu_yan)
    TextView mTvLiuYan;//留言
    /**
     * Gets a new layout manager and adapter on every successful detail load.
     */
    @BindView(R.id.recycler_ding_dan_detail_goods)
    RecyclerView mRecyclerDingDanDetailGoods;//订单的商品
    @BindView(R.id.ding_dan_money)
    TextView mDingDanMoney;//订单金额
    /**
     * Holds a discount figure for role "8" and the negated coupon amount for other roles, chosen
     * near the end of the detail load.
     */
    @BindView(R.id.tv_you_hui_money)
    TextView mTvYouHuiMoney;//优惠券减的钱
    @BindView(R.id.tv_total_money)
    TextView mTvTotalMoney;//实付款
    /**
     * Timeline rows: the order number first, then each timestamp that is non-zero.
     */
    @BindView(R.id.recycler_ding_dan_stauts)
    RecyclerView mRecyclerDingDanStauts;//订单状态
    @BindView(R.id.tv_btn1)
    TextView mTvBtn1;//按钮1
    @BindView(R.id.tv_btn2)
    TextView mTvBtn2;//按钮2
    @BindView(R.id.tv_btn3)
    TextView mTvBtn3;//按钮3

    /**
     * Caption beside mTvYouHuiMoney, switched between the 折扣 and 优惠券 texts by role.
     */
    @BindView(R.id.tv_dingdan_juan)
    TextView tv_dingdan_juan;
    /**
     * Shows ad_txt when it is non-blank; hidden otherwise.
     */
    @BindView(R.id.discount_txt)
    TextView discount_txt;
    /**
     * The whole coupon row, hidden when order_type_new is "3".
     */
    @BindView(R.id.ly_youhuijuan)
    LinearLayout ly_youhuijuan;
    /**
     * Container of the three buttons. Several branches hide it outright, which hides every button
     * whatever its own visibility.
     */
    @BindView(R.id.order_bottom_layout)
    LinearLayout order_bottom_layout;


    /**
     * Read once from the launching intent, and reused by every reload in onActivityResult. If the
     * extra is absent it stays null and no detail request is made.
     */
    private String order_id;//订单ID
    /**
     * Request code checked in onActivityResult: a RESULT_OK with it reloads the order.
     */
    public static final int HUI_GOU = 0x000002;//申请退款请求码
    /**
     * Request code used when launching RefundAccountActivity. An OK result from that screen closes
     * this one with RESULT_OK as well.
     */
    public static final  int TUI_KUAN=0x000258;
    private boolean isRefundomount;
    /**
     * username and paycode are filled asynchronously by getPaycode when the member request
     * succeeds, and are null until then.
     */
    private String username;
    private String paycode;
    //定义上下文
    private Context mContext;

    /**
     * The last successfully parsed order, null until the first detail load succeeds. Button
     * listeners and the logistics tap read this field when clicked, not when created, so a reload
     * changes the data they act on.
     */
    private DingDanDetail.ResponseBean response;


    /**
     * The layout, binding and order_id must all be in place before the requests go out, because
     * their callbacks write into the bound views and read order_id.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, which looks up the @BindView ids in
        // the inflated layout; in the reverse order the fields would stay null.
        setContentView(R.layout.activity_ding_dan_detail);
        // Applied to the content view before binding, using the root id from this layout.
        AndroidBug54971Workaround.assistActivity(findViewById(R.id.content));
        mContext = this;
        ButterKnife.bind(this);
        // Sets the static header once; nothing else in this activity rewrites it.
        title.setText("订单详情");
        // Passes 60 for each of the four sides of the back button to
        // DisplayUtil.expandViewTouchDelegate.
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);
        Intent in = getIntent();
        // Null when the caller sent no order_id extra.
        order_id = in.getStringExtra("order_id");
        isRefundomount=false;
        // Without an id the detail views keep their layout defaults, but the member request below
        // still runs.
        if (order_id != null) {
            initDingDanDetail(order_id);
        }
        // Runs in parallel with the detail request. The two callbacks write to different fields,
        // so their completion order does not matter.
        getPaycode();

    }

    /**
     * Posts with no body parameters and decodes the reply with EntryptUtils.decodeServiceData.
     * Only when flag equals the string "200" does it store paycode and username. Errors,
     * cancellation and any other flag leave both fields as they were.
     */
    private void getPaycode(){
        RequestParams params = new RequestParams("https://shop.example/app228.php/Member/Info");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String res) {
                // Logs the raw body before decodeServiceData runs on it.
                Logger.json(res);
                String data = EntryptUtils.decodeServiceData(res);
                // Gson maps the decoded text onto PersonInfo; only its flag and response parts are
                // read here.
                PersonInfo info = new Gson().fromJson(data,PersonInfo.class);
                if(info.getFlag().equals("200")){
                    PersonInfo.ResponseBean responseBeans=info.getResponse();
                    paycode=responseBeans.getPaycode();
                    username=responseBeans.getUsername();
                }
            }

            // Failures are ignored, so paycode and username can stay null for the life of the
            // screen.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 获取原价
     */
    private void getRefundmount(String id, DingDanDetail.ResponseBean res, int type) {
        // Asks the server whether order id may be refunded before moving on to
        // RefundAccountActivity. res supplies the goods and prices to pass along, and type picks
        // the mode: 1 sends the type extra "1", 2 sends "2", and any other value does nothing
        // after a successful check.
        RequestParams params = new RequestParams("https://shop.example/app228.php/order/refundAmount_check");
        // The check sends only the order id; the goods list comes from res on this side.
        params.addBodyParameter("order_id", id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Logger.json(s);
                // Unlike the order detail and member replies, this body goes to Gson without
                // EntryptUtils.decodeServiceData, and its success flag is the string "1" rather
                // than "200".
                RefundomountBean info = new Gson().fromJson(s, RefundomountBean.class);
                if (info.getFlag().equals("1")) {
                    // Both branches build the same goods list and the same extras; only the type
                    // extra differs.
                    if (type == 1) {//退款
                        //订单详情，商品退款
                        List<OrdergoodsBean> datas = new ArrayList<OrdergoodsBean>();
                        // Copies only goods whose status is "0" into new OrdergoodsBean objects,
                        // field by field, so the refund screen receives just those items. Example:
                        // with three goods whose statuses are "0", "1", "0", order_lists holds the
                        // first and the third.
                        for (int i = 0; i < res.getOrdergoods().size(); i++) {
                            if (res.getOrdergoods().get(i).getStatus().equals("0")) {
                                OrdergoodsBean bes = new OrdergoodsBean();
                                bes.setId(res.getOrdergoods().get(i).getId());
                                bes.setPicture(res.getOrdergoods().get(i).getPicture());
                                bes.setName(res.getOrdergoods().get(i).getName());
                                bes.setIs_enquiry(res.getOrdergoods().get(i).getIs_enquiry());
                                bes.setRate(res.getOrdergoods().get(i).getRate());
                                bes.setIs_discount(res.getOrdergoods().get(i).getIs_discount());
                                bes.setOld_price(res.getOrdergoods().get(i).getOld_price());
                                bes.setPrice(res.getOrdergoods().get(i).getPrice());
                                bes.setStatus(res.getOrdergoods().get(i).getStatus());
                                bes.setApply(res.getOrdergoods().get(i).getApply());
                                datas.add(bes);
                            }
                        }
                        // coupon_price and cost come straight from the order response, in the form
                        // the server sent them.
                        Intent in = new Intent(mContext, RefundAccountActivity.class);
                        //订单编号
                        in.putExtra("order_id", res.getOrder_id());
                        //优惠券
                        in.putExtra("coupon_price", res.getCoupon_price());
                        //原价
                        in.putExtra("cost", res.getCost());
                        // The cast selects the Serializable overload of putExtra; ArrayList itself
                        // implements Serializable and carries the copied beans with it.
                        in.putExtra("order_lists", (Serializable) datas);
                        //商品个数
                        in.putExtra("order_sum", res.getOrdergoods().size());
                        // order_sum, set just above, counts every goods entry rather than the
                        // filtered list. In the example above it is 3, while order_lists holds 2.
                        in.putExtra("type", "1");
                        // Launched for a result so that onActivityResult can close this screen
                        // when the refund screen reports RESULT_OK.
                        startActivityForResult(in,TUI_KUAN);
                    } else if (type == 2) {//退货退款
                        // Return-and-refund mode, with the same status "0" filter as the refund
                        // branch.
                        List<OrdergoodsBean> datas = new ArrayList<OrdergoodsBean>();
                        for (int i = 0; i < res.getOrdergoods().size(); i++) {
                            if (res.getOrdergoods().get(i).getStatus().equals("0")) {
                                OrdergoodsBean bes = new OrdergoodsBean();
                                bes.setId(res.getOrdergoods().get(i).getId());
                                bes.setPicture(res.getOrdergoods().get(i).getPicture());
                                bes.setName(res.getOrdergoods().get(i).getName());
                                bes.setIs_enquiry(res.getOrdergoods().get(i).getIs_enquiry());
                                bes.setRate(res.getOrdergoods().get(i).getRate());
                                bes.setIs_discount(res.getOrdergoods().get(i).getIs_discount());
                                bes.setOld_price(res.getOrdergoods().get(i).getOld_price());
                                bes.setPrice(res.getOrdergoods().get(i).getPrice());
                                bes.setStatus(res.getOrdergoods().get(i).getStatus());
                                bes.setApply(res.getOrdergoods().get(i).getApply());
                                datas.add(bes);
                            }
                        }
                        Intent in = new Intent(mContext, RefundAccountActivity.class);
                        //订单编号
                        in.putExtra("order_id", res.getOrder_id());
                        //优惠券
                        in.putExtra("coupon_price", res.getCoupon_price());
                        //原价
                        in.putExtra("cost", res.getCost());
                        in.putExtra("order_lists", (Serializable) datas);
                        //商品个数
                        in.putExtra("order_sum", res.getOrdergoods().size());
                        // The type extra "2" is the only difference from the refund branch.
                        in.putExtra("type", "2");
                        startActivityForResult(in,TUI_KUAN);
                    }
                } else {
                    // When the check is refused, the server's msg is shown and the order is
                    // reloaded, so the buttons follow whatever state the server now reports.
                    DToastUtil.toastL(DingDanDetailActivity.this, info.getMsg());
                    initDingDanDetail(id);
                }
            }

            // Network errors are ignored: the user sees nothing and stays on this screen.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * 初始化订单详情
     */
    private void initDingDanDetail(String mOrderId) {
        // Fetches order mOrderId and decodes the reply. On flag "200" it stores the order in
        // response and redraws everything: status label and buttons, logistics, address, message,
        // amounts, coupon row, goods list and timeline. Each call rebuilds all of it, so a reload
        // is just another call.
        RequestParams params = new RequestParams("https://shop.example/app228.php/Order/orderInfo");
        // The order id is the only body parameter.
        params.addBodyParameter("order_id", mOrderId);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String res) {
                Logger.json(res);
                // The detail reply goes through decodeServiceData before parsing, the same as the
                // member reply.
                String data = EntryptUtils.decodeServiceData(res);
                DingDanDetail dingDanDetail = new Gson().fromJson(data, DingDanDetail.class);
                // Any other flag only shows msg; the views keep whatever the last successful load
                // put there.
                if (dingDanDetail.getFlag().equals("200")) {
                    // Stored before the switch so that listeners created below read the newest
                    // order when clicked.
                    response = dingDanDetail.getResponse();
                    //status
                    switch (Integer.parseInt(response.getOrder_status())) {
                        // order_status is parsed as an int, and a non-numeric value throws
                        // NumberFormatException inside this callback. Status 1 is awaiting
                        // payment: button 1 is hidden, button 2 cancels after a confirm dialog,
                        // and button 3 goes to payment.
                        case 1:
                            mTvJiaoYiStatus.setText("待付款");
                            order_bottom_layout.setVisibility(View.VISIBLE);
                            mTvBtn1.setVisibility(View.GONE);
                            mTvBtn2.setVisibility(View.VISIBLE);
                            mTvBtn3.setVisibility(View.VISIBLE);
                            mTvBtn2.setText("取消订单");
                            mTvBtn3.setText("去付款");
                            // Cancel asks for confirmation first. Only the positive button posts
                            // cancelOrder, which closes the screen when it succeeds.
                            mTvBtn2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    new android.app.AlertDialog.Builder(mContext).setTitle("提示").setCancelable(true).setMessage("您确定要取消此订单吗?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            cancelOrder(response.getOrder_id());
                                        }
                                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            // The negative button just closes the dialog;
                                            // setCancelable(true) also lets a back press or
                                            // outside tap close it with no request.
                                            dialogInterface.dismiss();
                                        }
                                    }).show();
                                }
                            });
                            mTvBtn3.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    //跳转到付款
                                    Intent intent = new Intent(mContext, BalancePaidActivity.class);
                                    // The extra is named order_id but carries order_sn, not the
                                    // order id that the other requests send.
                                    intent.putExtra("order_id", response.getOrder_sn());
                                    // Request code 500: an OK result reloads the order so the paid
                                    // status shows.
                                    startActivityForResult(intent, 500);
                                }
                            });
                            break;
                        // Status 2: the label depends on order_type_new and no_delivery. For types
                        // "2" and "3", no_delivery "1" picks 寄存中; every other combination, and
                        // every other type, shows 待发货.
                        case 2://商品状态处于待发货
                            if (response.getOrder_type_new().equals("2")) {
                                if (response.getNo_delivery().equals("1")) {
                                    mTvJiaoYiStatus.setText("寄存中");
                                } else {
                                    mTvJiaoYiStatus.setText("待发货");
                                }
                            } else if (response.getOrder_type_new().equals("3")) {
                                if (response.getNo_delivery().equals("1")) {
                                    mTvJiaoYiStatus.setText("寄存中");
                                } else {
                                    mTvJiaoYiStatus.setText("待发货");
                                }
                            } else {
                                mTvJiaoYiStatus.setText("待发货");
                            }

                            // For role "8" the whole button bar is hidden here, whatever the
                            // per-type code below sets on the individual buttons.
                            if (Prefs.with(mContext).read("role").equals("8")) {

                                order_bottom_layout.setVisibility(View.GONE);
                            } else {

                                order_bottom_layout.setVisibility(View.VISIBLE);
                            }

                            // Type "3": button 2 shows only when stop is "1", and button 3 only
                            // when deliver_goods is "1". Both open SelectGoodsActivity for this
                            // order with type 2, differing only in butType 1 or 2. Nearly every
                            // later status repeats this block unchanged.
                            if (response.getOrder_type_new().equals("3")) {//永久包

                                mTvBtn1.setVisibility(View.GONE);//定做件寄存,3
                                if (response.getStop().equals("1")) {//停止件寄存
                                    mTvBtn2.setVisibility(View.VISIBLE);//永久收藏
                                } else {
                                    mTvBtn2.setVisibility(View.GONE);//永久收藏
                                }

                                if (response.getDeliver_goods().equals("1")) {//发货
                                    mTvBtn3.setVisibility(View.VISIBLE);  //申请发货
                                } else {
                                    mTvBtn3.setVisibility(View.GONE);  //申请发货
                                }
                                mTvBtn2.setText("永久收藏");
                                mTvBtn3.setText("申请发货");
                                mTvBtn2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Started without a result, so returning from
                                        // SelectGoodsActivity does not reload this order.
                                        startActivity(new Intent(mContext, SelectGoodsActivity.class)
                                                .putExtra("order_id", response.getOrder_id())
                                                .putExtra("type", 2)
                                                .putExtra("butType", 1));
                                    }
                                });
                                mTvBtn3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        startActivity(new Intent(mContext, SelectGoodsActivity.class)
                                                .putExtra("order_id", response.getOrder_id())
                                                .putExtra("type", 2)
                                                .putExtra("butType", 2));
                                    }
                                });

                            }  else if (response.getOrder_type_new().equals("1")) {//先定后货

                                // Type "1": only button 3, a refund request, can show.
                                mTvBtn1.setVisibility(View.GONE);
                                mTvBtn2.setVisibility(View.GONE);

                                // For role "8", all three buttons are hidden and break leaves the
                                // whole switch, not just this if. The code after the switch still
                                // fills logistics, address, amounts and lists.
                                if (Prefs.with(mContext).read("role").equals("8")) {

                                    mTvBtn3.setVisibility(View.GONE);

                                    mTvBtn1.setVisibility(View.GONE);
                                    mTvBtn2.setVisibility(View.GONE);

                                    break;
                                }

                                // backtime "1" shows the button and "0" hides it. Any other value
                                // leaves the visibility that an earlier load or the layout set.
                                if (response.getBacktime().equals("1")) {
                                    mTvBtn3.setVisibility(View.VISIBLE);
                                } else if (response.getBacktime().equals("0")) {
                                    mTvBtn3.setVisibility(View.GONE);
                                }

                                mTvBtn3.setText("申请退款");
                                // The refund goes through getRefundmount with type 1, which checks
                                // with the server first.
                                mTvBtn3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        //申请退款
                                        getRefundmount(response.getOrder_id(), response, 1);
                                    }
                                });

                            } else if (response.getOrder_type_new().equals("2")) {//现佛             order_type=2

                                // Type "2": button 2 is hidden, button 1 offers gifting when give
                                // is "1", and button 3 offers a refund depending on backtime.
                                mTvBtn2.setVisibility(View.GONE);

                                // Same early exit for role "8" as in type "1".
                                if (Prefs.with(mContext).read("role").equals("8")) {

                                    mTvBtn3.setVisibility(View.GONE);

                                    mTvBtn1.setVisibility(View.GONE);
                                    mTvBtn2.setVisibility(View.GONE);
                                    break;
                                }
                                // give "0" hides button 1; with any value other than "0" or "1",
                                // button 1 keeps its previous visibility.
                                if (response.getGive().equals("0")) {
                                    mTvBtn1.setVisibility(View.GONE);
                                } else if (response.getGive().equals("1")) {
                                    mTvBtn1.setVisibility(View.VISIBLE);
                                    mTvBtn1.setText("赠送");
                                    mTvBtn1.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // GiveActivity uses request code 0x00001, and
                                            // onActivityResult answers that code with a full
                                            // reload whatever the result code.
                                            Intent in = new Intent(mContext, GiveActivity.class);
                                            in.putExtra("order_id", response.getOrder_id());
                                            startActivityForResult(in, 0x00001);
                                        }
                                    });
                                }

                                if (response.getBacktime().equals("1")) {
                                    mTvBtn3.setVisibility(View.VISIBLE);
                                } else if (response.getBacktime().equals("0")) {
                                    mTvBtn3.setVisibility(View.GONE);
                                }
                                mTvBtn3.setText("申请退款");
                                mTvBtn3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        //申请退款
                                        getRefundmount(response.getOrder_id(), response, 1);
                                    }
                                });
                            }
                            // For status 2 with a type other than "1", "2" or "3", no button is
                            // set at all, so each keeps what the layout or an earlier load gave
                            // it.
                            break;
                        // Status 3, shipped: the per-type buttons match status 2, but there are no
                        // role checks, and each type branch sets the bar's visibility itself.
                        case 3://已发货
                            mTvJiaoYiStatus.setText("已发货");
                            if (response.getOrder_type_new().equals("1")) {//先定后货
                                mTvBtn1.setVisibility(View.GONE);
                                mTvBtn2.setVisibility(View.GONE);
                                if (response.getBacktime().equals("1")) {
                                    mTvBtn3.setVisibility(View.VISIBLE);
                                } else if (response.getBacktime().equals("0")) {
                                    mTvBtn3.setVisibility(View.GONE);
                                }
                                mTvBtn3.setText("申请退款");
                                mTvBtn3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        //申请退款
                                        getRefundmount(response.getOrder_id(), response, 1);
                                    }
                                });
                                // Type "1" always shows the bar here, even when backtime hides its
                                // only button.
                                order_bottom_layout.setVisibility(View.VISIBLE);
                            } else if (response.getOrder_type_new().equals("2")) {//现佛
                                mTvBtn2.setVisibility(View.GONE);
                                if (response.getBacktime().equals("1")) {
                                    mTvBtn3.setVisibility(View.VISIBLE);
                                } else if (response.getBacktime().equals("0")) {
                                    mTvBtn3.setVisibility(View.GONE);
                                }
                                mTvBtn3.setText("申请退款");
                                mTvBtn3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        //申请退款
                                        getRefundmount(response.getOrder_id(), response, 1);
                                    }
                                });
                                // For type "2", give decides the whole bar. give "0" hides it, so
                                // a refund button 3 that backtime made visible is hidden along
                                // with it.
                                if (response.getGive().equals("0")) {
                                    mTvBtn1.setVisibility(View.GONE);
                                    order_bottom_layout.setVisibility(View.GONE);
                                } else if (response.getGive().equals("1")) {
                                    mTvBtn1.setVisibility(View.VISIBLE);
                                    order_bottom_layout.setVisibility(View.VISIBLE);
                                    mTvBtn1.setText("赠送");
                                    mTvBtn1.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent in = new Intent(mContext, GiveActivity.class);
                                            in.putExtra("order_id", response.getOrder_id());
                                            startActivityForResult(in, 0x00001);
                                        }
                                    });
                                }
                            } else if (response.getOrder_type_new().equals("3")) {//永久包
                                // Same type "3" pair as in status 2, now followed by showing the
                                // bar.
                                mTvBtn1.setVisibility(View.GONE);//定做件寄存,3
                                if (response.getStop().equals("1")) {//停止件寄存
                                    mTvBtn2.setVisibility(View.VISIBLE);//永久收藏
                                } else {
                                    mTvBtn2.setVisibility(View.GONE);//永久收藏
                                }
                                mTvBtn2.setText("永久收藏");
                                if (response.getDeliver_goods().equals("1")) {//发货
                                    mTvBtn3.setVisibility(View.VISIBLE);//申请发货
                                } else {
                                    mTvBtn3.setVisibility(View.GONE);//申请发货
                                }
                                mTvBtn3.setText("申请发货");
                                mTvBtn2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(mContext, SelectGoodsActivity.class)
                                                .putExtra("order_id", response.getOrder_id())
                                                .putExtra("type", 2)
                                                .putExtra("butType", 1));
                                    }
                                });
                                mTvBtn3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(mContext, SelectGoodsActivity.class)
                                                .putExtra("order_id", response.getOrder_id())
                                                .putExtra("type", 2)
                                                .putExtra("butType", 2));
                                    }
                                });
                                order_bottom_layout.setVisibility(View.VISIBLE);
                            }
                            break;
                        // Status 4: button 1 starts hidden. Type "3" uses the SelectGoodsActivity
                        // pair; any other type offers gifting on button 1 and a return on button
                        // 2, unless the role is "8".
                        case 4://待评价
                            mTvJiaoYiStatus.setText("待评价");
                            mTvBtn1.setVisibility(View.GONE);
                            if (response.getOrder_type_new().equals("3")) {//永久包
                                mTvBtn1.setVisibility(View.GONE);//定做件寄存,3
                                if (response.getStop().equals("1")) {//停止件寄存
                                    mTvBtn2.setVisibility(View.VISIBLE);//永久收藏
                                } else {
                                    mTvBtn2.setVisibility(View.GONE);//永久收藏
                                }
                                if (response.getDeliver_goods().equals("1")) {//发货
                                    mTvBtn3.setVisibility(View.VISIBLE);//申请发货
                                } else {
                                    mTvBtn3.setVisibility(View.GONE);//申请发货
                                }
                                mTvBtn2.setText("永久收藏");
                                mTvBtn3.setText("申请发货");
                                mTvBtn2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(mContext, SelectGoodsActivity.class)
                                                .putExtra("order_id", response.getOrder_id())
                                                .putExtra("type", 2)
                                                .putExtra("butType", 1));
                                    }
                                });
                                mTvBtn3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(mContext, SelectGoodsActivity.class)
                                                .putExtra("order_id", response.getOrder_id())
                                                .putExtra("type", 2)
                                                .putExtra("butType", 2));
                                    }
                                });

                            } else {
                                // Role "8" only hides button 2 here. Button 1 stays hidden from
                                // above, and the check after this if sets button 3.
                                if (Prefs.with(mContext).read("role").equals("8")) {
                                    mTvBtn2.setVisibility(View.GONE);
                                } else {
                                    // Outside role "8", gifting on button 1 follows give exactly
                                    // as in the earlier statuses.
                                    if (response.getGive().equals("0")) {
                                        mTvBtn1.setVisibility(View.GONE);
                                    } else if (response.getGive().equals("1")) {
                                        mTvBtn1.setVisibility(View.VISIBLE);
                                        mTvBtn1.setText("赠送");
                                        mTvBtn1.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Intent in = new Intent(mContext, GiveActivity.class);
                                                in.putExtra("order_id", response.getOrder_id());
                                                startActivityForResult(in, 0x00001);
                                            }
                                        });
                                    }

                                    // backtime controls the return on button 2; its click calls
                                    // getRefundmount with type 2, the return-and-refund mode.
                                    if (response.getBacktime().equals("1")) {
                                        mTvBtn2.setVisibility(View.VISIBLE);
                                    } else if (response.getBacktime().equals("0")) {
                                        mTvBtn2.setVisibility(View.GONE);
                                    }
                                    mTvBtn2.setText("退货");
                                    mTvBtn2.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            //申请退货退款
                                            getRefundmount(response.getOrder_id(), response, 2);
                                        }
                                    });
                                }

                            }
                            // The review button replaces button 3 unless the order is type "3"
                            // with deliver_goods "1". Example: type "3" with deliver_goods "0"
                            // first hides the shipping button above, then this shows review; type
                            // "1" always gets review.
                            if (!response.getOrder_type_new().equals("3") || !response.getDeliver_goods().equals("1")) {
                                mTvBtn3.setVisibility(View.VISIBLE);
                                mTvBtn3.setText("去评价");
                                mTvBtn3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // CommentActivity also uses request code 0x00001, so
                                        // returning from it reloads the order.
                                        Intent intent = new Intent(mContext, CommentActivity.class);
                                        intent.putExtra("order_id", response.getOrder_id());
                                        startActivityForResult(intent, 0x00001);
                                    }
                                });
                            }
                            // Status 4 always ends with the bar shown, including for role "8".
                            order_bottom_layout.setVisibility(View.VISIBLE);
                            break;
                        // Status 5: type "3" uses the usual pair. Other types get the review
                        // viewer on button 1, gifting on button 2 when give is "1", and a return
                        // on button 3 controlled by backtime; role "8" hides button 3.
                        case 5://已完成
                            mTvJiaoYiStatus.setText("已完成");
                            if (response.getOrder_type_new().equals("3")) {//永久包
                                mTvBtn1.setVisibility(View.GONE);//定做件寄存,3
                                if (response.getStop().equals("1")) {//停止件寄存
                                    mTvBtn2.setVisibility(View.VISIBLE);//永久收藏
                                } else {
                                    mTvBtn2.setVisibility(View.GONE);//永久收藏
                                }
                                if (response.getDeliver_goods().equals("1")) {//发货
                                    mTvBtn3.setVisibility(View.VISIBLE);//申请发货
                                } else {
                                    mTvBtn3.setVisibility(View.GONE);//申请发货
                                }
                                mTvBtn2.setText("永久收藏");
                                mTvBtn3.setText("申请发货");
                                mTvBtn2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(mContext, SelectGoodsActivity.class)
                                                .putExtra("order_id", response.getOrder_id())
                                                .putExtra("type", 2)
                                                .putExtra("butType", 1));
                                    }
                                });
                                mTvBtn3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(mContext, SelectGoodsActivity.class)
                                                .putExtra("order_id", response.getOrder_id())
                                                .putExtra("type", 2)
                                                .putExtra("butType", 2));
                                    }
                                });
                            } else {
                                // Here button 1 opens the existing reviews, reusing
                                // CommentActivity and the reload request code.
                                mTvBtn1.setVisibility(View.VISIBLE);
                                mTvBtn2.setVisibility(View.GONE);
                                mTvBtn1.setText("查看评价");
                                mTvBtn1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        Intent intent = new Intent(mContext, CommentActivity.class);
                                        intent.putExtra("order_id", response.getOrder_id());
                                        startActivityForResult(intent, 0x00001);
                                    }
                                });
                                // Role "8" hides only button 3. Button 1, the review viewer, stays
                                // visible, and button 2 stays hidden from just above.
                                if (Prefs.with(mContext).read("role").equals("8")) {

                                    mTvBtn3.setVisibility(View.GONE);

                                } else {

                                    // In this status gifting sits on button 2 instead of button 1.
                                    if (response.getGive().equals("0")) {
                                        mTvBtn2.setVisibility(View.GONE);
                                    } else if (response.getGive().equals("1")) {
                                        mTvBtn2.setVisibility(View.VISIBLE);
                                        mTvBtn2.setText("赠送");
                                        mTvBtn2.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Intent in = new Intent(mContext, GiveActivity.class);
                                                in.putExtra("order_id", response.getOrder_id());
                                                startActivityForResult(in, 0x00001);
                                            }
                                        });
                                    }
                                    if (response.getBacktime().equals("1")) {
                                        mTvBtn3.setVisibility(View.VISIBLE);
                                    } else if (response.getBacktime().equals("0")) {
                                        mTvBtn3.setVisibility(View.GONE);
                                    }
                                    mTvBtn3.setText("退货");
                                    mTvBtn3.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            //申请退货退款
                                            getRefundmount(response.getOrder_id(), response, 2);
                                        }
                                    });
                                }
                            }
                            // Status 5 always ends with the bar shown.
                            order_bottom_layout.setVisibility(View.VISIBLE);
                            break;
                        // Status 6: type "3" uses the usual pair. Other types get a refund on
                        // button 3 controlled by backtime, while give decides button 1 and the
                        // whole bar, as in status 3.
                        case 6://退款中
                            mTvJiaoYiStatus.setText("退款中");
                            if (response.getOrder_type_new().equals("3")) {
                                mTvBtn1.setVisibility(View.GONE);
                                if (response.getStop().equals("1")) {//停止件寄存
                                    mTvBtn2.setVisibility(View.VISIBLE);//永久收藏
                                } else {
                                    mTvBtn2.setVisibility(View.GONE);//永久收藏
                                }
                                if (response.getDeliver_goods().equals("1")) {//发货
                                    mTvBtn3.setVisibility(View.VISIBLE);//申请发货
                                } else {
                                    mTvBtn3.setVisibility(View.GONE);//申请发货
                                }
                                mTvBtn2.setText("永久收藏");
                                mTvBtn3.setText("申请发货");
                                mTvBtn2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(mContext, SelectGoodsActivity.class)
                                                .putExtra("order_id", response.getOrder_id())
                                                .putExtra("type", 2)
                                                .putExtra("butType", 1));
                                    }
                                });
                                mTvBtn3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(mContext, SelectGoodsActivity.class)
                                                .putExtra("order_id", response.getOrder_id())
                                                .putExtra("type", 2)
                                                .putExtra("butType", 2));
                                    }
                                });
                                order_bottom_layout.setVisibility(View.VISIBLE);

                            } else {
                                // backtime controls the refund button, which again goes through
                                // the server check in getRefundmount.
                                if (response.getBacktime().equals("1")) {
                                    mTvBtn3.setVisibility(View.VISIBLE);
                                } else if (response.getBacktime().equals("0")) {
                                    mTvBtn3.setVisibility(View.GONE);
                                }
                                mTvBtn3.setText("申请退款");
                                mTvBtn3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        //申请退款
                                        getRefundmount(response.getOrder_id(), response, 1);
                                    }
                                });
                                // give "0" hides the bar, so a refund button made visible just
                                // above is hidden too.
                                if (response.getGive().equals("0")) {
                                    mTvBtn1.setVisibility(View.GONE);
                                    order_bottom_layout.setVisibility(View.GONE);
                                } else if (response.getGive().equals("1")) {
                                    mTvBtn1.setVisibility(View.VISIBLE);
                                    order_bottom_layout.setVisibility(View.VISIBLE);
                                    mTvBtn1.setText("赠送");
                                    mTvBtn1.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent in = new Intent(mContext, GiveActivity.class);
                                            in.putExtra("order_id", response.getOrder_id());
                                            startActivityForResult(in, 0x00001);
                                        }
                                    });
                                }
                                // Button 2 is always hidden for non-"3" types in this status.
                                mTvBtn2.setVisibility(View.GONE);
                            }
                            break;
                        // Status 7: for non-"3" types, button 2 always becomes a delete action
                        // behind a confirm dialog, button 1 is gifting depending on give, and
                        // button 3 is a refund depending on backtime. The bar is shown at the end
                        // for every type.
                        case 7://已退款
                            mTvJiaoYiStatus.setText("已退款");
                            if (response.getOrder_type_new().equals("3")) {
                                mTvBtn1.setVisibility(View.GONE);
                                if (response.getStop().equals("1")) {//停止件寄存
                                    mTvBtn2.setVisibility(View.VISIBLE);//永久收藏
                                } else {
                                    mTvBtn2.setVisibility(View.GONE);//永久收藏
                                }
                                if (response.getDeliver_goods().equals("1")) {//发货
                                    mTvBtn3.setVisibility(View.VISIBLE);//申请发货
                                } else {
                                    mTvBtn3.setVisibility(View.GONE);//申请发货
                                }
                                mTvBtn2.setText("永久收藏");
                                mTvBtn3.setText("申请发货");
                                mTvBtn2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(mContext, SelectGoodsActivity.class)
                                                .putExtra("order_id", response.getOrder_id())
                                                .putExtra("type", 2)
                                                .putExtra("butType", 1));
                                    }
                                });
                                mTvBtn3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(mContext, SelectGoodsActivity.class)
                                                .putExtra("order_id", response.getOrder_id())
                                                .putExtra("type", 2)
                                                .putExtra("butType", 2));
                                    }
                                });

                            } else {
                                if (response.getGive().equals("0")) {
                                    mTvBtn1.setVisibility(View.GONE);
                                } else if (response.getGive().equals("1")) {
                                    mTvBtn1.setVisibility(View.VISIBLE);
                                    mTvBtn1.setText("赠送");
                                    mTvBtn1.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent in = new Intent(mContext, GiveActivity.class);
                                            in.putExtra("order_id", response.getOrder_id());
                                            startActivityForResult(in, 0x00001);
                                        }
                                    });
                                }

                                mTvBtn2.setVisibility(View.VISIBLE);
                                mTvBtn2.setText("删除订单");
                                mTvBtn2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        new android.app.AlertDialog.Builder(mContext).setTitle("提示").setCancelable(true).setMessage("您确定要删除此订单吗?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                // deleteOrder closes the screen with RESULT_OK when
                                                // the server returns flag 1.
                                                deleteOrder(response.getOrder_id());
                                            }
                                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.dismiss();
                                            }
                                        }).show();
                                    }
                                });

                                // A refund stays on offer after refund, still controlled only by
                                // backtime.
                                if (response.getBacktime().equals("1")) {
                                    mTvBtn3.setVisibility(View.VISIBLE);
                                } else if (response.getBacktime().equals("0")) {
                                    mTvBtn3.setVisibility(View.GONE);
                                }
                                mTvBtn3.setText("申请退款");
                                mTvBtn3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        //申请退款
                                        getRefundmount(response.getOrder_id(), response, 1);
                                    }
                                });
                            }
                            order_bottom_layout.setVisibility(View.VISIBLE);

                            break;

                        // Status 8: like status 7, except that button 3 is always hidden for
                        // non-"3" types.
                        case 8://已取消
                            mTvJiaoYiStatus.setText("已取消");
                            if (response.getOrder_type_new().equals("3")) {
                                mTvBtn1.setVisibility(View.GONE);
                                if (response.getStop().equals("1")) {//停止件寄存
                                    mTvBtn2.setVisibility(View.VISIBLE);//永久收藏
                                } else {
                                    mTvBtn2.setVisibility(View.GONE);//永久收藏
                                }
                                if (response.getDeliver_goods().equals("1")) {//发货
                                    mTvBtn3.setVisibility(View.VISIBLE);//申请发货
                                } else {
                                    mTvBtn3.setVisibility(View.GONE);//申请发货
                                }
                                mTvBtn2.setText("永久收藏");
                                mTvBtn3.setText("申请发货");
                                mTvBtn2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(mContext, SelectGoodsActivity.class)
                                                .putExtra("order_id", response.getOrder_id())
                                                .putExtra("type", 2)
                                                .putExtra("butType", 1));
                                    }
                                });
                                mTvBtn3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(mContext, SelectGoodsActivity.class)
                                                .putExtra("order_id", response.getOrder_id())
                                                .putExtra("type", 2)
                                                .putExtra("butType", 2));
                                    }
                                });
                            } else {
                                if (response.getGive().equals("0")) {
                                    mTvBtn1.setVisibility(View.GONE);
                                } else if (response.getGive().equals("1")) {
                                    mTvBtn1.setVisibility(View.VISIBLE);
                                    mTvBtn1.setText("赠送");
                                    mTvBtn1.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent in = new Intent(mContext, GiveActivity.class);
                                            in.putExtra("order_id", response.getOrder_id());
                                            startActivityForResult(in, 0x00001);
                                        }
                                    });
                                }
                                // Delete on button 2 is always shown for non-"3" types; button 3
                                // is hidden.
                                mTvBtn2.setVisibility(View.VISIBLE);
                                mTvBtn3.setVisibility(View.GONE);
                                mTvBtn2.setText("删除订单");
                                mTvBtn2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        new android.app.AlertDialog.Builder(mContext).setTitle("提示").setCancelable(true).setMessage("您确定要删除此订单吗?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                deleteOrder(response.getOrder_id());
                                            }
                                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialogInterface, int i) {
                                                dialogInterface.dismiss();
                                            }
                                        }).show();
                                    }
                                });
                            }
                            // Status 8 always ends with the bar shown.
                            order_bottom_layout.setVisibility(View.VISIBLE);
                            break;

                        // Status 9: role "8" hides button 1 and leaves the switch, so buttons 2
                        // and 3 and the bar keep their previous visibility. Otherwise the layout
                        // depends on type: "3" uses the SelectGoodsActivity pair, "2" has gifting
                        // on button 1 and refund on button 2, and "1" has refund on button 1
                        // alone.
                        case 9:
                            mTvJiaoYiStatus.setText("已拒绝退款");
                            if (Prefs.with(mContext).read("role").equals("8")) {

                                mTvBtn1.setVisibility(View.GONE);
                                break;
                            }

                            if (response.getOrder_type_new().equals("3")) {
                                mTvBtn1.setVisibility(View.GONE);
                                if (response.getStop().equals("1")) {//停止件寄存
                                    mTvBtn2.setVisibility(View.VISIBLE);//永久收藏
                                } else {
                                    mTvBtn2.setVisibility(View.GONE);//永久收藏
                                }
                                if (response.getDeliver_goods().equals("1")) {//发货
                                    mTvBtn3.setVisibility(View.VISIBLE);//申请发货
                                } else {
                                    mTvBtn3.setVisibility(View.GONE);//申请发货
                                }
                                mTvBtn2.setText("永久收藏");
                                mTvBtn3.setText("申请发货");
                                mTvBtn2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(mContext, SelectGoodsActivity.class)
                                                .putExtra("order_id", response.getOrder_id())
                                                .putExtra("type", 2)
                                                .putExtra("butType", 1));
                                    }
                                });
                                mTvBtn3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(mContext, SelectGoodsActivity.class)
                                                .putExtra("order_id", response.getOrder_id())
                                                .putExtra("type", 2)
                                                .putExtra("butType", 2));
                                    }
                                });
                                order_bottom_layout.setVisibility(View.VISIBLE);
                            } else if (response.getOrder_type_new().equals("2")) {
                                if (response.getGive().equals("0")) {
                                    mTvBtn1.setVisibility(View.GONE);
                                } else if (response.getGive().equals("1")) {
                                    mTvBtn1.setVisibility(View.VISIBLE);
                                    mTvBtn1.setText("赠送");
                                    mTvBtn1.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent in = new Intent(mContext, GiveActivity.class);
                                            in.putExtra("order_id", response.getOrder_id());
                                            startActivityForResult(in, 0x00001);
                                        }
                                    });
                                }

                                // For type "2" the refund moves to button 2, still controlled by
                                // backtime.
                                if (response.getBacktime().equals("1")) {
                                    mTvBtn2.setVisibility(View.VISIBLE);
                                } else if (response.getBacktime().equals("0")) {
                                    mTvBtn2.setVisibility(View.GONE);
                                }
                                mTvBtn2.setText("申请退款");
                                mTvBtn2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        //申请退款
                                        getRefundmount(response.getOrder_id(), response, 1);
                                    }
                                });
                                // Button 3 is hidden for type "2"; this branch does not set the
                                // bar's visibility.
                                mTvBtn3.setVisibility(View.GONE);
                            } else if (response.getOrder_type_new().equals("1")) {

                                // Type "1" moves the refund action to button 1 and hides the other
                                // two buttons.
                                if (response.getBacktime().equals("1")) {
                                    mTvBtn1.setVisibility(View.VISIBLE);
                                } else if (response.getBacktime().equals("0")) {
                                    mTvBtn1.setVisibility(View.GONE);
                                }
                                mTvBtn1.setText("申请退款");
                                mTvBtn2.setVisibility(View.GONE);
                                mTvBtn3.setVisibility(View.GONE);
                                mTvBtn1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        //申请退款
                                        getRefundmount(response.getOrder_id(), response, 1);
                                    }
                                });
                            }
                            break;
                        // Status 10: type "3" uses the usual pair. Other types get a refund on
                        // button 2 controlled by backtime and gifting on button 1, with give
                        // deciding the bar; button 3 is hidden.
                        case 10:
                            mTvJiaoYiStatus.setText("退款申请中");
                            if (response.getOrder_type_new().equals("3")) {
                                mTvBtn1.setVisibility(View.GONE);
                                if (response.getStop().equals("1")) {//停止件寄存
                                    mTvBtn2.setVisibility(View.VISIBLE);//永久收藏
                                } else {
                                    mTvBtn2.setVisibility(View.GONE);//永久收藏
                                }
                                if (response.getDeliver_goods().equals("1")) {//发货
                                    mTvBtn3.setVisibility(View.VISIBLE);//申请发货
                                } else {
                                    mTvBtn3.setVisibility(View.GONE);//申请发货
                                }
                                mTvBtn2.setText("永久收藏");
                                mTvBtn3.setText("申请发货");
                                mTvBtn2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(mContext, SelectGoodsActivity.class)
                                                .putExtra("order_id", response.getOrder_id())
                                                .putExtra("type", 2)
                                                .putExtra("butType", 1));
                                    }
                                });
                                mTvBtn3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(mContext, SelectGoodsActivity.class)
                                                .putExtra("order_id", response.getOrder_id())
                                                .putExtra("type", 2)
                                                .putExtra("butType", 2));
                                    }
                                });
                                order_bottom_layout.setVisibility(View.VISIBLE);
                            } else {
                                if (response.getBacktime().equals("1")) {
                                    mTvBtn2.setVisibility(View.VISIBLE);
                                } else if (response.getBacktime().equals("0")) {
                                    mTvBtn2.setVisibility(View.GONE);
                                }
                                mTvBtn2.setText("申请退款");
                                mTvBtn2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        //申请退款
                                        getRefundmount(response.getOrder_id(), response, 1);
                                    }
                                });
                                // As in statuses 3 and 6, give "0" hides the bar together with any
                                // refund button shown above.
                                if (response.getGive().equals("0")) {
                                    mTvBtn1.setVisibility(View.GONE);
                                    order_bottom_layout.setVisibility(View.GONE);
                                } else if (response.getGive().equals("1")) {
                                    mTvBtn1.setVisibility(View.VISIBLE);
                                    order_bottom_layout.setVisibility(View.VISIBLE);
                                    mTvBtn1.setText("赠送");
                                    mTvBtn1.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent in = new Intent(mContext, GiveActivity.class);
                                            in.putExtra("order_id", response.getOrder_id());
                                            startActivityForResult(in, 0x00001);
                                        }
                                    });
                                }
                                mTvBtn3.setVisibility(View.GONE);
                            }
                            break;
                        // Status 11: same layout as status 10, but button 2 is a return that calls
                        // getRefundmount with type 2.
                        case 11:
                            mTvJiaoYiStatus.setText("退货中");
                            if (response.getOrder_type_new().equals("3")) {
                                mTvBtn1.setVisibility(View.GONE);
                                if (response.getStop().equals("1")) {//停止件寄存
                                    mTvBtn2.setVisibility(View.VISIBLE);//永久收藏
                                } else {
                                    mTvBtn2.setVisibility(View.GONE);//永久收藏
                                }
                                if (response.getDeliver_goods().equals("1")) {//发货
                                    mTvBtn3.setVisibility(View.VISIBLE);//申请发货
                                } else {
                                    mTvBtn3.setVisibility(View.GONE);//申请发货
                                }
                                mTvBtn2.setText("永久收藏");
                                mTvBtn3.setText("申请发货");
                                mTvBtn2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(mContext, SelectGoodsActivity.class)
                                                .putExtra("order_id", response.getOrder_id())
                                                .putExtra("type", 2)
                                                .putExtra("butType", 1));
                                    }
                                });
                                mTvBtn3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(mContext, SelectGoodsActivity.class)
                                                .putExtra("order_id", response.getOrder_id())
                                                .putExtra("type", 2)
                                                .putExtra("butType", 2));
                                    }
                                });
                                order_bottom_layout.setVisibility(View.VISIBLE);
                            } else {
                                // Here give is checked before backtime, but only give changes the
                                // bar, so the order does not matter.
                                if (response.getGive().equals("0")) {
                                    mTvBtn1.setVisibility(View.GONE);
                                    order_bottom_layout.setVisibility(View.GONE);
                                } else if (response.getGive().equals("1")) {
                                    mTvBtn1.setVisibility(View.VISIBLE);
                                    order_bottom_layout.setVisibility(View.VISIBLE);
                                    mTvBtn1.setText("赠送");
                                    mTvBtn1.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent in = new Intent(mContext, GiveActivity.class);
                                            in.putExtra("order_id", response.getOrder_id());
                                            startActivityForResult(in, 0x00001);
                                        }
                                    });
                                }
                                if (response.getBacktime().equals("1")) {
                                    mTvBtn2.setVisibility(View.VISIBLE);
                                } else if (response.getBacktime().equals("0")) {
                                    mTvBtn2.setVisibility(View.GONE);
                                }
                                mTvBtn2.setText("退货");
                                mTvBtn2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        //申请退货
                                        getRefundmount(response.getOrder_id(), response, 2);
                                    }
                                });
                                mTvBtn3.setVisibility(View.GONE);
                            }
                            break;
                        // Status 12: buttons 2 and 3 are hidden first, so the type branches only
                        // turn on what they use. Role "8" also hides button 1 and leaves the
                        // switch.
                        case 12:
                            mTvJiaoYiStatus.setText("已拒绝退货");
                            mTvBtn2.setVisibility(View.GONE);
                            mTvBtn3.setVisibility(View.GONE);
                            if (Prefs.with(mContext).read("role").equals("8")) {

                                mTvBtn1.setVisibility(View.GONE);
                                break;
                            }
                            if (response.getOrder_type_new().equals("3")) {
                                mTvBtn1.setVisibility(View.GONE);
                                if (response.getStop().equals("1")) {//停止件寄存
                                    mTvBtn2.setVisibility(View.VISIBLE);//永久收藏
                                } else {
                                    mTvBtn2.setVisibility(View.GONE);//永久收藏
                                }
                                if (response.getDeliver_goods().equals("1")) {//发货
                                    mTvBtn3.setVisibility(View.VISIBLE);//申请发货
                                } else {
                                    mTvBtn3.setVisibility(View.GONE);//申请发货
                                }
                                mTvBtn2.setText("永久收藏");
                                mTvBtn3.setText("申请发货");
                                mTvBtn2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(mContext, SelectGoodsActivity.class)
                                                .putExtra("order_id", response.getOrder_id())
                                                .putExtra("type", 2)
                                                .putExtra("butType", 1));
                                    }
                                });
                                mTvBtn3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(mContext, SelectGoodsActivity.class)
                                                .putExtra("order_id", response.getOrder_id())
                                                .putExtra("type", 2)
                                                .putExtra("butType", 2));
                                    }
                                });
                                order_bottom_layout.setVisibility(View.VISIBLE);
                            } else if (response.getOrder_type_new().equals("2")) {
                                // Here gifting sits on button 2 and the return request on button
                                // 1, the reverse of statuses 9 to 11.
                                if (response.getGive().equals("0")) {
                                    mTvBtn2.setVisibility(View.GONE);
                                } else if (response.getGive().equals("1")) {
                                    mTvBtn2.setVisibility(View.VISIBLE);
                                    mTvBtn2.setText("赠送");
                                    mTvBtn2.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent in = new Intent(mContext, GiveActivity.class);
                                            in.putExtra("order_id", response.getOrder_id());
                                            startActivityForResult(in, 0x00001);
                                        }
                                    });
                                }
                                if (response.getBacktime().equals("1")) {
                                    mTvBtn1.setVisibility(View.VISIBLE);
                                } else if (response.getBacktime().equals("0")) {
                                    mTvBtn1.setVisibility(View.GONE);
                                }
                                mTvBtn1.setText("申请退货");
                                mTvBtn1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        //申请退货
                                        getRefundmount(response.getOrder_id(), response, 2);
                                    }
                                });
                            } else if (response.getOrder_type_new().equals("1")) {
                                // Type "1" offers only the return request, on button 1.
                                if (response.getBacktime().equals("1")) {
                                    mTvBtn1.setVisibility(View.VISIBLE);
                                } else if (response.getBacktime().equals("0")) {
                                    mTvBtn1.setVisibility(View.GONE);
                                }
                                mTvBtn1.setText("申请退货");
                                mTvBtn1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        //申请退货
                                        getRefundmount(response.getOrder_id(), response, 2);
                                    }
                                });
                            }
                            break;

                        // Status 13: same layout as status 11, with the return on button 2 and
                        // give deciding the bar.
                        case 13:
                            mTvJiaoYiStatus.setText("退货申请中");
                            if (response.getOrder_type_new().equals("3")) {
                                mTvBtn1.setVisibility(View.GONE);
                                if (response.getStop().equals("1")) {//停止件寄存
                                    mTvBtn2.setVisibility(View.VISIBLE);//永久收藏
                                } else {
                                    mTvBtn2.setVisibility(View.GONE);//永久收藏
                                }
                                if (response.getDeliver_goods().equals("1")) {//发货
                                    mTvBtn3.setVisibility(View.VISIBLE);//申请发货
                                } else {
                                    mTvBtn3.setVisibility(View.GONE);//申请发货
                                }
                                mTvBtn2.setText("永久收藏");
                                mTvBtn3.setText("申请发货");
                                mTvBtn2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(mContext, SelectGoodsActivity.class)
                                                .putExtra("order_id", response.getOrder_id())
                                                .putExtra("type", 2)
                                                .putExtra("butType", 1));
                                    }
                                });
                                mTvBtn3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(mContext, SelectGoodsActivity.class)
                                                .putExtra("order_id", response.getOrder_id())
                                                .putExtra("type", 2)
                                                .putExtra("butType", 2));
                                    }
                                });
                                order_bottom_layout.setVisibility(View.VISIBLE);
                            } else {
                                if (response.getGive().equals("0")) {
                                    mTvBtn1.setVisibility(View.GONE);
                                    order_bottom_layout.setVisibility(View.GONE);
                                } else if (response.getGive().equals("1")) {
                                    mTvBtn1.setVisibility(View.VISIBLE);
                                    order_bottom_layout.setVisibility(View.VISIBLE);
                                    mTvBtn1.setText("赠送");
                                    mTvBtn1.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent in = new Intent(mContext, GiveActivity.class);
                                            in.putExtra("order_id", response.getOrder_id());
                                            startActivityForResult(in, 0x00001);
                                        }
                                    });
                                }
                                if (response.getBacktime().equals("1")) {
                                    mTvBtn2.setVisibility(View.VISIBLE);
                                } else if (response.getBacktime().equals("0")) {
                                    mTvBtn2.setVisibility(View.GONE);
                                }
                                mTvBtn2.setText("退货");
                                mTvBtn2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        //申请退货
                                        getRefundmount(response.getOrder_id(), response, 2);
                                    }
                                });
                                mTvBtn3.setVisibility(View.GONE);
                            }
                            break;

                        // Status 14: type "3" uses the usual pair without touching button 1. Other
                        // types get gifting on button 2 and a return on button 3. After the if,
                        // every type gets a delete action on button 1.
                        case 14:
                            mTvJiaoYiStatus.setText("已退货");
                            if (response.getOrder_type_new().equals("3")) {
                                if (response.getStop().equals("1")) {//停止件寄存
                                    mTvBtn2.setVisibility(View.VISIBLE);//永久收藏
                                } else {
                                    mTvBtn2.setVisibility(View.GONE);//永久收藏
                                }
                                if (response.getDeliver_goods().equals("1")) {//发货
                                    mTvBtn3.setVisibility(View.VISIBLE);//申请发货
                                } else {
                                    mTvBtn3.setVisibility(View.GONE);//申请发货
                                }
                                mTvBtn2.setText("永久收藏");
                                mTvBtn3.setText("申请发货");
                                mTvBtn2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(mContext, SelectGoodsActivity.class)
                                                .putExtra("order_id", response.getOrder_id())
                                                .putExtra("type", 2)
                                                .putExtra("butType", 1));
                                    }
                                });
                                mTvBtn3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(mContext, SelectGoodsActivity.class)
                                                .putExtra("order_id", response.getOrder_id())
                                                .putExtra("type", 2)
                                                .putExtra("butType", 2));
                                    }
                                });

                            } else {
                                if (response.getGive().equals("0")) {
                                    mTvBtn2.setVisibility(View.GONE);
                                    order_bottom_layout.setVisibility(View.GONE);
                                } else if (response.getGive().equals("1")) {
                                    mTvBtn2.setVisibility(View.VISIBLE);
                                    order_bottom_layout.setVisibility(View.VISIBLE);
                                    mTvBtn2.setText("赠送");
                                    mTvBtn2.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent in = new Intent(mContext, GiveActivity.class);
                                            in.putExtra("order_id", response.getOrder_id());
                                            startActivityForResult(in, 0x00001);
                                        }
                                    });
                                }
                                // In the non-"3" branch this backtime check also sets the bar,
                                // overriding the give check. Example: give "1" with backtime "0"
                                // ends with the bar hidden.
                                if (response.getBacktime().equals("1")) {
                                    mTvBtn3.setVisibility(View.VISIBLE);
                                    order_bottom_layout.setVisibility(View.VISIBLE);
                                } else if (response.getBacktime().equals("0")) {
                                    mTvBtn3.setVisibility(View.GONE);
                                    order_bottom_layout.setVisibility(View.GONE);
                                }
                                mTvBtn3.setText("退货");
                                mTvBtn3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        //申请退货
                                        getRefundmount(response.getOrder_id(), response, 2);
                                    }
                                });
                            }
                            // Applied after both branches, so type "3" orders also get delete on
                            // button 1, which their own branch leaves alone.
                            mTvBtn1.setVisibility(View.VISIBLE);
                            mTvBtn1.setText("删除订单");
                            mTvBtn1.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    new android.app.AlertDialog.Builder(mContext).setTitle("提示").setCancelable(true).setMessage("您确定要删除此订单吗?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            deleteOrder(response.getOrder_id());
                                        }
                                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int i) {
                                            dialogInterface.dismiss();
                                        }
                                    }).show();
                                }
                            });
                            break;

                        // Status 15: type "3" uses the usual pair. Other types get only gifting on
                        // button 1, with give deciding the bar.
                        case 15:
                            mTvJiaoYiStatus.setText("已完成");
                            if (response.getOrder_type_new().equals("3")) {
                                mTvBtn1.setVisibility(View.GONE);
                                if (response.getStop().equals("1")) {//停止件寄存
                                    mTvBtn2.setVisibility(View.VISIBLE);//永久收藏
                                } else {
                                    mTvBtn2.setVisibility(View.GONE);//永久收藏
                                }
                                if (response.getDeliver_goods().equals("1")) {//发货
                                    mTvBtn3.setVisibility(View.VISIBLE);//申请发货
                                } else {
                                    mTvBtn3.setVisibility(View.GONE);//申请发货
                                }
                                mTvBtn2.setText("永久收藏");
                                mTvBtn3.setText("申请发货");
                                mTvBtn2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(mContext, SelectGoodsActivity.class)
                                                .putExtra("order_id", response.getOrder_id())
                                                .putExtra("type", 2)
                                                .putExtra("butType", 1));
                                    }
                                });
                                mTvBtn3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(mContext, SelectGoodsActivity.class)
                                                .putExtra("order_id", response.getOrder_id())
                                                .putExtra("type", 2)
                                                .putExtra("butType", 2));
                                    }
                                });
                                order_bottom_layout.setVisibility(View.VISIBLE);
                            } else {
                                if (response.getGive().equals("0")) {
                                    mTvBtn1.setVisibility(View.GONE);
                                    order_bottom_layout.setVisibility(View.GONE);
                                } else if (response.getGive().equals("1")) {
                                    mTvBtn1.setVisibility(View.VISIBLE);
                                    order_bottom_layout.setVisibility(View.VISIBLE);
                                    mTvBtn1.setText("赠送");
                                    mTvBtn1.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent in = new Intent(mContext, GiveActivity.class);
                                            in.putExtra("order_id", response.getOrder_id());
                                            startActivityForResult(in, 0x00001);
                                        }
                                    });
                                }
                                mTvBtn2.setVisibility(View.GONE);
                                mTvBtn3.setVisibility(View.GONE);
                            }
                            break;

                        // Status 16: like status 15, except that non-"3" types end with the bar
                        // hidden whatever give says, so their gifting button never shows.
                        case 16:
                            mTvJiaoYiStatus.setText("已完成");
                            if (response.getOrder_type_new().equals("3")) {
                                mTvBtn1.setVisibility(View.GONE);
                                if (response.getStop().equals("1")) {//停止件寄存
                                    mTvBtn2.setVisibility(View.VISIBLE);//永久收藏
                                } else {
                                    mTvBtn2.setVisibility(View.GONE);//永久收藏
                                }
                                if (response.getDeliver_goods().equals("1")) {//发货
                                    mTvBtn3.setVisibility(View.VISIBLE);//申请发货
                                } else {
                                    mTvBtn3.setVisibility(View.GONE);//申请发货
                                }
                                mTvBtn2.setText("永久收藏");
                                mTvBtn3.setText("申请发货");
                                mTvBtn2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(mContext, SelectGoodsActivity.class)
                                                .putExtra("order_id", response.getOrder_id())
                                                .putExtra("type", 2)
                                                .putExtra("butType", 1));
                                    }
                                });
                                mTvBtn3.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        startActivity(new Intent(mContext, SelectGoodsActivity.class)
                                                .putExtra("order_id", response.getOrder_id())
                                                .putExtra("type", 2)
                                                .putExtra("butType", 2));
                                    }
                                });
                                order_bottom_layout.setVisibility(View.VISIBLE);
                            } else {
                                if (response.getGive().equals("0")) {
                                    mTvBtn1.setVisibility(View.GONE);
                                    order_bottom_layout.setVisibility(View.GONE);
                                } else if (response.getGive().equals("1")) {
                                    mTvBtn1.setVisibility(View.VISIBLE);
                                    order_bottom_layout.setVisibility(View.VISIBLE);
                                    mTvBtn1.setText("赠送");
                                    mTvBtn1.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            Intent in = new Intent(mContext, GiveActivity.class);
                                            in.putExtra("order_id", response.getOrder_id());
                                            startActivityForResult(in, 0x00001);
                                        }
                                    });
                                }
                                mTvBtn2.setVisibility(View.GONE);
                                mTvBtn3.setVisibility(View.GONE);
                                order_bottom_layout.setVisibility(View.GONE);
                            }
                            break;
                    }
                    //物流信息
                    if (response.getLogistics_link() != null && !response.getLogistics_link().trim().equals("") && response.getLogistics_content() != null && !response.getLogistics_content().trim().equals("")) {
                        // Both the link and the text must be non-null and non-blank after
                        // trimming. A link without text, or text without a link, hides the row.
                        mTvTransportStatus.setText(response.getLogistics_content());
                    } else {
                        mTvTransportStatus.setVisibility(View.GONE);
                    }
                    //收货地址信息
                    mTvAddressName.setText("收货人:" + response.getName());
                    mTvAddressPhone.setText(response.getPhone());
                    mTvAddress.setText(response.getAddress());
                    // An empty or null buyer_message shows a fixed placeholder sentence instead.
                    mTvLiuYan.setText(TextUtils.isEmpty(response.getBuyer_message()) ? "买家没有任何留言" : response.getBuyer_message());
                    //商品总价
                    mDingDanMoney.setText("¥" + response.getOld_total_price());
                    //实付款
                    mTvTotalMoney.setText("¥" + response.getTotal_price());

                    // Type "3" hides the whole coupon row, so the discount or coupon branch below
                    // applies only to other types.
                    if (response.getOrder_type_new().equals("3")) {
                        ly_youhuijuan.setVisibility(View.GONE);
                    } else {
                        ly_youhuijuan.setVisibility(View.VISIBLE);
                        //优惠券
                        if(Prefs.with(mContext).read("role").equals("8")){ //显示折扣
                            tv_dingdan_juan.setText("折扣");
                            // Prevents a division by zero in div. When old_total_price is 0,
                            // mTvYouHuiMoney keeps its earlier text; Double.valueOf throws on a
                            // non-numeric string.
                            if (Double.valueOf(response.getOld_total_price()) != 0) {
                                // The discount figure is the paid total over the original total,
                                // rounded to two places, times ten. Example: total 80 and old 100
                                // give div 0.8, times 10 is 8.0, shown as "8.0".
                                mTvYouHuiMoney.setText(div(Double.valueOf(response.getTotal_price()), Double.valueOf(response.getOld_total_price())) * 10 + "");
                            }
                        }else{
                            tv_dingdan_juan.setText("优惠券");
                            // A null coupon_price is shown as -¥0.00.
                            String coupon_price = "0.00";
                            if (response.getCoupon_price() != null) {
                                coupon_price = response.getCoupon_price();
                            }
                            mTvYouHuiMoney.setText("-¥" + coupon_price);
                        }
                    }

                    //广告
                    if (response.getAd_txt() != null && !response.getAd_txt().trim().equals("")) {
                        discount_txt.setVisibility(View.VISIBLE);
                        discount_txt.setText(response.getAd_txt());
                    } else {
                        discount_txt.setVisibility(View.GONE);
                    }

                    //订单商品信息
                    List<DingDanDetail.ResponseBean.OrdergoodsBean> allGoods = response.getOrdergoods();
                    // The goods list, its layout manager and its adapter are created again on
                    // every load, replacing the previous adapter instead of updating it.
                    if (mRecyclerDingDanDetailGoods != null) {
                        mRecyclerDingDanDetailGoods.setHasFixedSize(true);
                    }
                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                    mRecyclerDingDanDetailGoods.setLayoutManager(layoutManager);
                    CommonAdapter<DingDanDetail.ResponseBean.OrdergoodsBean> goodsAdapter =
                            new CommonAdapter<DingDanDetail.ResponseBean.OrdergoodsBean>(mContext, R.layout.item_ding_dan_detail_goods, allGoods) {

                                @Override
                                public void onBindViewHolder(ViewHolder holder, int position) {
                                    super.onBindViewHolder(holder, position);
                                    // Hands each item's root view to AutoUtils.auto after the base
                                    // binding, on every bind.
                                    AutoUtils.auto(holder.getConvertView());
                                }

                                @Override
                                public void convert(ViewHolder holder, DingDanDetail.ResponseBean.OrdergoodsBean listBean) {

                                    ImageView goods_pic = (ImageView) holder.getView(R.id.iv_goods_pic);
                                    // Shows the tuijian_xiao drawable as the placeholder for the
                                    // goods picture.
                                    ImageLoaderUtils.displayImage(mContext, listBean.getPicture(), goods_pic, R.drawable.tuijian_xiao);
                                    holder.setText(R.id.tv_goods_des, listBean.getName());
                                    TextView discount_price = (TextView) holder.getConvertView().findViewById(R.id.discount_price);
                                    // The struck-through original price and the discounted price
                                    // show only when is_discount is 1 and price parses to more
                                    // than 0; a non-numeric price makes parseDouble throw.
                                    // Example: is_discount 1 with price "0" takes the else branch
                                    // and shows old_price alone.
                                    if (listBean.getIs_discount() == 1 && Double.parseDouble(listBean.getPrice()) > 0) {
                                        discount_price.setVisibility(View.VISIBLE);
                                        discount_price.setText("¥ " + listBean.getOld_price());
                                        // ORs the strike flag into the existing paint flags so the
                                        // other flags stay. On a recycled view the flag remains
                                        // set, but the else branch hides that view.
                                        discount_price.getPaint().setFlags(discount_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                        holder.setText(R.id.tv_price, "¥ " + listBean.getPrice());
                                    } else {
                                        discount_price.setVisibility(View.GONE);
                                        // Shows old_price as received, without the ¥ prefix used
                                        // in the other branch.
                                        holder.setText(R.id.tv_price, listBean.getOld_price());
                                    }
                                    // Each goods row also shows its own status title from the
                                    // server.
                                    holder.setText(R.id.order_status, listBean.getGoods_status_title());
                                }
                            };
                    mRecyclerDingDanDetailGoods.setAdapter(goodsAdapter);
                    //订单状态  这里按时间来定
                    List<DingDanStatus> orderStatuses = new ArrayList<>();
                    // The list was just created, so clearing it changes nothing; the order number
                    // row always comes first.
                    orderStatuses.clear();

                    DingDanStatus dingDanStatus = new DingDanStatus();
                    dingDanStatus.setStatus("订单编号:  ");
                    // The order number row reuses the time field to carry order_sn.
                    dingDanStatus.setTime(response.getOrder_sn());
                    orderStatuses.add(dingDanStatus);

                    // Timestamps arrive as strings of seconds. Multiplying by 1000L widens the int
                    // to long first, so the product cannot overflow; example "1000" becomes
                    // 1000000 ms. A non-numeric string, or one above Integer.MAX_VALUE, throws
                    // NumberFormatException.
                    long addTime = Integer.parseInt(response.getAdd_time()) * 1000L;
                    long payTime = Integer.parseInt(response.getPay_time()) * 1000L;
                    long sendTime = Integer.parseInt(response.getSend_time()) * 1000L;
                    long refundTime = Integer.parseInt(response.getRefund_time()) * 1000L;
                    long finishTime = Integer.parseInt(response.getFinish_time()) * 1000L;

                    // A zero timestamp means the step has not happened, so its row is skipped.
                    // Rows follow the fixed order order, pay, ship, refund, finish and are not
                    // sorted by time.
                    if (addTime != 0L) {
                        DingDanStatus ddt = new DingDanStatus();
                        ddt.setStatus("下单时间:  ");
                        ddt.setTime(format(addTime));
                        orderStatuses.add(ddt);
                    }
                    if (payTime != 0L) {
                        DingDanStatus ddt = new DingDanStatus();
                        ddt.setStatus("付款时间:  ");
                        ddt.setTime(format(payTime));
                        orderStatuses.add(ddt);
                    }
                    if (sendTime != 0L) {
                        DingDanStatus ddt = new DingDanStatus();
                        ddt.setStatus("发货时间:  ");
                        ddt.setTime(format(sendTime));
                        orderStatuses.add(ddt);
                    }
                    if (refundTime != 0L) {
                        DingDanStatus ddt = new DingDanStatus();
                        ddt.setStatus("退款时间:  ");
                        ddt.setTime(format(refundTime));
                        orderStatuses.add(ddt);
                    }
                    if (finishTime != 0L) {
                        DingDanStatus ddt = new DingDanStatus();
                        ddt.setStatus("完成时间:  ");
                        ddt.setTime(format(finishTime));
                        orderStatuses.add(ddt);
                    }

                    if (mRecyclerDingDanStauts != null) {
                        mRecyclerDingDanStauts.setHasFixedSize(true);
                    }
                    // The layout manager reports that it cannot scroll vertically, so the timeline
                    // list never scrolls by itself.
                    mRecyclerDingDanStauts.setLayoutManager(new LinearLayoutManager(mContext) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    CommonAdapter<DingDanStatus> statusAdapter =
                            new CommonAdapter<DingDanStatus>(mContext, R.layout.item_ding_dan_status, orderStatuses) {

                                @Override
                                public void onBindViewHolder(ViewHolder holder, int position) {
                                    super.onBindViewHolder(holder, position);
                                    AutoUtils.auto(holder.getConvertView());
                                }

                                @Override
                                public void convert(ViewHolder holder, DingDanStatus listBean) {
                                    // Each timeline row shows a label and its value: the order
                                    // number, or a formatted time.
                                    holder.setText(R.id.tv_title, listBean.getStatus());
                                    holder.setText(R.id.tv_content, listBean.getTime());
                                }
                            };
                    mRecyclerDingDanStauts.setAdapter(statusAdapter);
                } else {
                    DToastUtil.toastS(DingDanDetailActivity.this, dingDanDetail.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Only this request tells the user about a network failure; the other posts ignore
                // onError.
                DToastUtil.toastS(DingDanDetailActivity.this, "网络异常，请稍后重试");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * Divides using BigDecimals built from Double.toString, so 0.1 stays 0.1 instead of its binary
     * expansion, then rounds to two decimals half-up. Example: div(2.0, 3.0) gives 0.67. A zero v2
     * throws ArithmeticException, so callers check first, as the discount code does.
     */
    public Double div(Double v1, Double v2) {
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return b1.divide(b2, 2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 取消订单
     */
    private void cancelOrder(String id) {
        // Posts the cancel for order id and parses the raw body as Info, whose flag is an int.
        // Flag 1 shows the message, sets RESULT_OK and closes the screen. Any flag other than 1
        // and 401 only shows the message, 401 gives no feedback, and network errors are silent.
        RequestParams params = new RequestParams("https://shop.example/app228.php/Order/cancelOrder");
        params.addBodyParameter("order_id", id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String res) {
                Logger.json(res);
                Info info = new Gson().fromJson(res, Info.class);
                if (info.getFlag() != 401) {
                    if (info.getFlag() == 1) {
                        DToastUtil.toastS(DingDanDetailActivity.this, info.getMsg());
                        // RESULT_OK must be set before finish so that the launching screen
                        // receives it.
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        DToastUtil.toastS(DingDanDetailActivity.this, info.getMsg());
                    }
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

            }
        });
    }

    /**
     * 删除订单
     */
    private void deleteOrder(String id) {
        // Same flow as cancelOrder, against the delete path. Flag 1 closes the screen so that the
        // launching screen receives RESULT_OK; other flags except 401 only show the message.
        RequestParams params = new RequestParams("https://shop.example/app228.php/Order/deleteOrder");
        params.addBodyParameter("order_id", id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String res) {
                Logger.json(res);
                Info info = new Gson().fromJson(res, Info.class);
                // Flag 401 skips both branches, so no message appears.
                if (info.getFlag() != 401) {
                    if (info.getFlag() == 1) {
                        DToastUtil.toastS(DingDanDetailActivity.this, info.getMsg());
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        DToastUtil.toastS(DingDanDetailActivity.this, info.getMsg());
                    }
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

            }
        });
    }

    //按钮点击事件
    @OnClick({R.id.go_back, R.id.tv_btn1, R.id.tv_btn2, R.id.tv_btn3, R.id.tv_transport_status})
    public void onClick(View view) {
        // ButterKnife routes these five ids here. A button whose listener was replaced by
        // setOnClickListener during the detail load no longer reaches this method, so the empty
        // button cases only run for a button that never got its own listener.
        switch (view.getId()) {
            case R.id.go_back://返回
                // Closes without setting a result, so the caller sees RESULT_CANCELED unless an
                // earlier step already set RESULT_OK.
                finish();
                break;
            case R.id.tv_btn1:
                break;
            case R.id.tv_btn2:
                break;
            case R.id.tv_btn3:
                break;
            case R.id.tv_transport_status://物流信息
                // Before the first successful load there is no order to read a link from, so the
                // tap does nothing.
                if (response == null) {
                    break;
                }
                Intent intent = new Intent(mContext, WuLiuActivity.class);
                intent.putExtra("logistics_link", response.getLogistics_link());
                startActivity(intent);
                break;
        }
    }

    /**
     * 确认收货
     */
    private void confirmReceive(String id) {
        // Same post, message and finish flow as cancelOrder, against the confirm-receive path,
        // with the int flag 1 as success and 401 silent.
        RequestParams params = new RequestParams("https://shop.example/app228.php/Order/confirmReceive");
        params.addBodyParameter("order_id", id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String res) {
                Logger.json(res);
                Info info = new Gson().fromJson(res, Info.class);
                if (info.getFlag() != 401) {
                    if (info.getFlag() == 1) {
                        DToastUtil.toastS(DingDanDetailActivity.this, info.getMsg());
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        DToastUtil.toastS(DingDanDetailActivity.this, info.getMsg());
                    }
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

            }
        });
    }

    /**
     * Request code 0x00001 comes from GiveActivity and CommentActivity. TUI_KUAN comes from the
     * refund screen, 500 from payment, and HUI_GOU is reloaded on OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // There is no resultCode check, so even a cancelled gift or review screen causes a new
        // order load and member request.
        if (requestCode == 0x00001) {
            initDingDanDetail(order_id);
            getPaycode();
        }

        if (requestCode == TUI_KUAN && resultCode == RESULT_OK) {
            // Passes the refund screen's success on to this screen's caller, then closes.
            setResult(RESULT_OK);
            finish();
        }
        // Payment success reloads only the order; paycode and username are not fetched again.
        if (requestCode == 500 && resultCode == RESULT_OK) {
            initDingDanDetail(order_id);
        }
        if (requestCode == HUI_GOU && resultCode == RESULT_OK) {
            initDingDanDetail(order_id);
        }
    }

    //格式化时间戳
    public static String format(long time) {
        // Formats epoch milliseconds in the device's default time zone as year-month-day and
        // 24-hour time. A new formatter per call means no SimpleDateFormat instance is shared
        // between threads.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // format(Object) accepts the long because it is boxed to a Number, which DateFormat treats
        // as milliseconds since the epoch.
        return sdf.format(time);
    }
}
