/*
 * Runs the order-filling screen for a single goods item. onCreate reads the item details and
 * optional rate values from the launching Intent, then loads the first shipping address and fills
 * the price, coupon and delivery views. Depending on the stored role and the item type, the
 * payable amount comes from a server discount lookup, a coupon-count lookup, or the rounded item
 * price. Address, coupon and login screens report back through onActivityResult, which updates
 * aid, cid and selected and refreshes the labels. Submitting posts the order built from those
 * fields and passes the returned order number to a payment screen, whose OK or cancel result
 * closes this screen.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.LoginActivityPassTYB;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.AddressList;
import com.solvaro.zhangzhongbao.bean.CanUseYHQ;
import com.solvaro.zhangzhongbao.bean.HlgoodspriceBean;
import com.solvaro.zhangzhongbao.bean.NewGoodDetailBean;
import com.solvaro.zhangzhongbao.bean.newOrderAddBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.utils.DoubleCalculate;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.views.AndroidBug54971Workaround;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import es.dmoral.prefs.Prefs;

import java.text.DecimalFormat;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class FillinOrderActivity extends BaseActy {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_fillinorder_image)
    ImageView iv_fillinorder_image;//作品图片
    @BindView(R.id.tv_fillinorder_address)
    TextView tv_fillinorder_address;//收货地址
    @BindView(R.id.iv_fillinorder_fahuotrue)
    ImageView iv_fillinorder_fahuotrue;
    @BindView(R.id.iv_fillinorder_fahuofalse)
    ImageView iv_fillinorder_fahuofalse;
    @BindView(R.id.tv_fillinorder_name)
    TextView tv_fillinorder_name;//姓名
    @BindView(R.id.tv_fillinorder_title)
    TextView tv_fillinorder_title;//名字
    @BindView(R.id.tv_fillinorder_autho)
    TextView tv_fillinorder_autho;//作者
    @BindView(R.id.tv_fillinorder_size)
    TextView tv_fillinorder_size;//尺寸
    @BindView(R.id.tv_fillinorder_price)
    TextView tv_fillinorder_price;//市场价
    @BindView(R.id.tv_fillinorder_goodsprice)
    TextView tv_fillinorder_goodsprice;//商品价格
    @BindView(R.id.tv_fillinorder_type)
    TextView tv_fillinorder_type;//类型
    @BindView(R.id.tv_fillinorder_juan)
    TextView tv_fillinorder_juan;//优惠券
    @BindView(R.id.tv_fillinorder_youhui)
    TextView tv_fillinorder_youhui;//优惠券使用状态
    @BindView(R.id.ly_fillinorder_quan)
    LinearLayout ly_fillinorder_quan;//代金券布局
    @BindView(R.id.tv_filliinorder_shifumoney)
    TextView tv_filliinorder_shifumoney;//实付款金额
    @BindView(R.id.ed_fillinorder_liuyan)
    EditText ed_fillinorder_liuyan;
    @BindView(R.id.ly_fillinorder_juan)
    LinearLayout ly_fillinorder_juan;//优惠券布局

    @BindView(R.id.ly_fillinorder_fahuo)//是否需要发货
    LinearLayout ly_fillinorder_fahuo;
    @BindView(R.id.tv_fillinorder_youhuijuan)
    TextView tv_fillinorder_youhuijuan;//优惠价格
    @BindView(R.id.go_back)
    ImageView go_back;
    private Context mContext;

    /**
     * Id of the shipping address sent with the order. It is set from the first address returned by
     * getAddress or from the address picker, and while it is null the submit button only shows a
     * toast.
     */
    private String aid;
    /**
     * Set only from the coupon picker result, so it stays null until a coupon is chosen. It is
     * still passed to the order request either way.
     */
    private String cid;//优惠券ID
    private String cost;//优惠券满减门槛
    private String gid;
    /**
     * Taken from the item details in initGoodsData and sent unchanged with the order.
     */
    private String activity_id;
    /**
     * These rate values and descr are optional Intent extras; each one is added to the order
     * request only when it is non-null.
     */
    private String rate_month;
    private String rate_mguarantee;
    private String rate_lrate;
    private String rate_hrate;
    private String descr;
    /**
     * Holds the discount price when is_discount is "1" and the discount price is above zero,
     * otherwise the list price. It is the base for every payable label and for the coupon picker.
     */
    private float totalPrice;//商品实际价格
    /**
     * Item details from the "response" extra; initGoodsData and the coupon branch of
     * onActivityResult both read this one.
     */
    private NewGoodDetailBean.NewGoodDetail response;
    /**
     * Read from the "mResponse" extra and only tested: the item views are filled only when it is
     * absent.
     */
    private NewGoodDetailBean.NewGoodDetail mResponse;
    private float jieSuanTotal;//用优惠券后的实际支付的总价格
    /**
     * Defaults to true in onCreate and is forced to false for type "4" items. At submission, true
     * becomes no_delivery "0" and false becomes "1".
     */
    private boolean isSelect = false;//是否需要发货
    /**
     * -1 means no coupon. It is passed to the coupon picker as "position" and replaced by the
     * position the picker returns.
     */
    private int selected = -1;//判断是否选中优惠券
    /**
     * Recomputed from isSelect on each submission, so this initial value is never what gets sent.
     */
    private String no_delivery = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fillin_order);
        AndroidBug54971Workaround.assistActivity(findViewById(R.id.contents));
        mContext = this;
        ButterKnife.bind(this);
        title.setText("填写订单");
        // Enlarges the back button's touch area by 60 on each side, so taps just outside the icon
        // still go back.
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);
        // Delivery starts as wanted; initGoodsData resets this for type "4" items.
        isSelect = true;
        // The address request runs asynchronously and does not depend on the item data read below.
        getAddress();
        Intent intent = getIntent();
        rate_month = intent.getStringExtra("rate_month");
        rate_mguarantee = intent.getStringExtra("rate_mguarantee");
        rate_lrate = intent.getStringExtra("rate_lrate");
        rate_hrate = intent.getStringExtra("rate_hrate");
        descr = intent.getStringExtra("descr");
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            response = (NewGoodDetailBean.NewGoodDetail) bundle.getSerializable("response");
            mResponse = (NewGoodDetailBean.NewGoodDetail) bundle.getSerializable("mResponse");
            // The item views, price and coupon lookup are filled only when "response" is present
            // and "mResponse" is absent; otherwise those views keep their layout defaults.
            if (response != null && mResponse == null) {
                initGoodsData(response);
            }
        }
    }


    /**
     * 获取收货地址列表
     */
    private void getAddress() {
        // Requests page 1 of the member's addresses. Unlike the other requests here, the body is
        // passed through EntryptUtils.decodeServiceData before Gson parses it.
        RequestParams params1 = new RequestParams("https://api.shop.example/app228.php/Member/addressList");
        params1.addBodyParameter("p", "1");
        HttpUtils.get(params1, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson = new Gson();
                String real = EntryptUtils.decodeServiceData(result);
                AddressList bean = gson.fromJson(real, AddressList.class);
                String flag = bean.getFlag();
                // Flag "200" fills the receiver views from the first address and sets aid. Flag
                // "401" shows the login prompt. Any other flag leaves the views unchanged.
                if (flag.equals("200")) {
                    List<AddressList.ResponseBean> responseBeans = bean.getResponse();
                    if (responseBeans != null && responseBeans.size() != 0) {
                        tv_fillinorder_name.setText("收货人:" + responseBeans.get(0).getName() + "  " + responseBeans.get(0).getPhone());
                        tv_fillinorder_address.setText("收货地址:" + responseBeans.get(0).getRegion() + responseBeans.get(0).getAddress());
                        aid = responseBeans.get(0).getId();
                    } else {
                        // With an empty list aid stays null, so submission stays blocked until an
                        // address is picked.
                        tv_fillinorder_name.setText("请添加收货地址！");
                        tv_fillinorder_address.setVisibility(View.GONE);
                    }

                } else if (flag.equals("401")) {
                    showDialog();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                DToastUtil.toastS(FillinOrderActivity.this, "获取收货地址失败,请检查网络");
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
     * 登录提示
     */
    private void showDialog() {
        // Confirming opens the login screen with request code 1. When it returns, onActivityResult
        // reloads the address, the item views and the coupon count.
        AlertDialog alertDialog = new AlertDialog.Builder(mContext)
                .setTitle("提示")
                .setCancelable(true)
                .setMessage("未登录,要重新登录吗?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        Intent intent = new Intent(mContext, LoginActivityPassTYB.class);
                        intent.putExtra("fromother", true);
                        startActivityForResult(intent, 1);
                        dialogInterface.dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                })
                .create();
        if (alertDialog.isShowing()) {
            alertDialog.dismiss();
        }
        alertDialog.show();
    }


    /**
     * Shows the item, fixes totalPrice and then chooses one of several pricing paths, each of
     * which ends by setting the payable label.
     */
    private void initGoodsData(NewGoodDetailBean.NewGoodDetail detail) {
        if (detail.getPictures() != null && detail.getPictures().size() != 0) {
            // Only the first picture is shown; tuijian_xiao is the placeholder while it loads.
            ImageLoaderUtils.displayImage(mContext, detail.getPictures().get(0).getPicture(), iv_fillinorder_image, R.drawable.tuijian_xiao);
        }
        tv_fillinorder_title.setText(detail.getName());
        tv_fillinorder_autho.setText("艺术家：" + detail.getArtist_name());
        tv_fillinorder_size.setText(detail.getSize());
        tv_fillinorder_price.setText(detail.getPrice());
        // For example, is_discount "1" with discount price "880.00" gives totalPrice 880.0, while
        // a discount price of "0" falls back to the list price.
        if (detail.getIs_discount().trim().equals("1") && Double.parseDouble(detail.getDiscount_price()) > 0) {
            totalPrice = Float.parseFloat(detail.getDiscount_price());
        } else {
            totalPrice = Float.parseFloat(detail.getPrice());
        }
        // Shows the price rounded to cents by getTotalPrice and then formatted by DoubleCalculate.
        tv_fillinorder_goodsprice.setText("¥ " + DoubleCalculate.formatFloatNumber(getTotalPrice(totalPrice)).trim());
        activity_id = detail.getActivity_id();
        gid = detail.getId();//商品id

        // For role "8" the coupon row is relabelled as a discount and the payable amount comes
        // from the server. All other roles branch on the item type.
        if (Prefs.with(mContext).read("role").equals("8")) {
            tv_fillinorder_type.setVisibility(View.GONE);
            tv_fillinorder_juan.setText("优惠折扣");
            initPirce(totalPrice);
        } else {
            tv_fillinorder_type.setVisibility(View.VISIBLE);
            tv_fillinorder_juan.setText("优惠券");
            if (detail.getType() != null) {
                // Types "1" and "2" show the coupon row, hide the delivery choice, and fetch the
                // coupon count, which also sets the payable label.
                if (detail.getType().equals("1") || detail.getType().equals("2")) {
                    tv_fillinorder_type.setText("常规作品");
                    ly_fillinorder_quan.setVisibility(View.VISIBLE);
                    ly_fillinorder_fahuo.setVisibility(View.GONE);
                    getYouHuiQuan(totalPrice);
                } else if (detail.getType().equals("3")) {
                    tv_fillinorder_type.setText("灵活收藏作品");
                    ly_fillinorder_quan.setVisibility(View.GONE);
                    ly_fillinorder_fahuo.setVisibility(View.VISIBLE);
                    tv_filliinorder_shifumoney.setText("¥ " + DoubleCalculate.formatFloatNumber(getTotalPrice(totalPrice)).trim());
                } else if (detail.getType().equals("4")) {//4重点推荐
                    tv_fillinorder_type.setText("重点推荐作品");
                    ly_fillinorder_quan.setVisibility(View.GONE);
                    ly_fillinorder_juan.setVisibility(View.GONE);
                    ly_fillinorder_fahuo.setVisibility(View.GONE);
                    isSelect = false;
                    tv_filliinorder_shifumoney.setText("¥ " + DoubleCalculate.formatFloatNumber(getTotalPrice(totalPrice)).trim());

                }
            }
        }
    }


    /**
     * 获取优惠折扣
     */
    private void initPirce(float price) {
        // Posts the float price as text, so 880.0f is sent as "880.0". Unlike the address request,
        // the reply is parsed without decoding.
        RequestParams params = new RequestParams("https://api.shop.example/app228.php/Goods/getHlGoodsPrice");
        params.addBodyParameter("goods_price", price + "");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson = new Gson();
                HlgoodspriceBean bean = gson.fromJson(result, HlgoodspriceBean.class);
                String flag = bean.getFlag();
                // The rate is shown times ten with one decimal; for example, zkrate "0.85" gives
                // 8.5, shown as "8.5". The payable label uses the server's pay_price as returned,
                // not a local calculation.
                if (flag.equals("200")) {
                    DecimalFormat decimalFormat=new DecimalFormat("#.0");
                    Double doubleValue=Double.valueOf(bean.getResponse().getZkrate())*10;
                    tv_fillinorder_youhuijuan.setText(decimalFormat.format(doubleValue));
                    tv_filliinorder_shifumoney.setText("¥" + bean.getResponse().getPay_price());
                } else {
                    // Non-200 flags show the server message and leave the discount and payable
                    // labels unchanged.
                    DToastUtil.toastL(FillinOrderActivity.this, bean.getMsg());
                }

            }

            // Network errors are ignored here, so the discount and payable labels keep whatever
            // they showed before.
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
     * 返回两位小数
     */
    private double getTotalPrice(double price) {
        // Rounds to two decimals through whole cents. For example, 99.996 becomes 9999.6, which
        // rounds to 10000 and returns 100.0.
        return (double) Math.round(price * 100) / 100;
    }

    /**
     * 获取优惠券
     */
    private void getYouHuiQuan(final float price) {
        // The progress dialog is stopped on success, error and cancel. Only the number of coupons
        // returned is used here; picking a coupon happens in NewCouponActivity.
        startProgressDialog();
        RequestParams params = new RequestParams("https://api.shop.example/app228.php/Member/availableCoupon");
        params.addBodyParameter("cost", price + "");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                stopProgressDialog();
                Logger.json(result);
                Gson gson = new Gson();
                CanUseYHQ bean = gson.fromJson(result, CanUseYHQ.class);
                String flag = bean.getFlag();
                // A 200 flag with coupons shows their count. A 200 flag with an empty list, or a
                // 204 flag, shows zero. Each of these sets the payable label to the undiscounted
                // price, and other flags change nothing.
                if (flag.equals("200")) {
                    if (bean.getResponse() != null && bean.getResponse().size() != 0) {
                        tv_fillinorder_youhui.setText(bean.getResponse().size() + "张可用");
                        tv_filliinorder_shifumoney.setText("¥ " + DoubleCalculate.formatFloatNumber(getTotalPrice(price)));
                    } else {
                        tv_fillinorder_youhui.setText("0张可用");
                        tv_filliinorder_shifumoney.setText("¥ " + DoubleCalculate.formatFloatNumber(getTotalPrice(price)));
                    }
                } else if (flag.equals("204")) {
                    tv_fillinorder_youhui.setText("0张可用");
                    tv_filliinorder_shifumoney.setText("¥ " + DoubleCalculate.formatFloatNumber(getTotalPrice(price)));
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                stopProgressDialog();
                DToastUtil.toastS(FillinOrderActivity.this, "获取优惠券失败,请检查网络");
            }

            @Override
            public void onCancelled(CancelledException cex) {
                stopProgressDialog();
            }

            @Override
            public void onFinished() {
            }
        });
    }

    @OnClick({R.id.tv_filliniorder_ok, R.id.iv_address_choose, R.id.ly_fillinorder_quan, R.id.ly_fillinorder_fahuotrue, R.id.ly_fillinorder_fahuofalse,R.id.go_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_address_choose:
                Intent intent1 = new Intent(mContext, ChooseAddressActivity.class);
                // The chosen address comes back with request code 100.
                startActivityForResult(intent1, 100);
                break;
            case R.id.go_back:
                finish();
                break;
            case R.id.tv_filliniorder_ok:
                // An order needs an address id, so without one only a toast is shown.
                if (aid == null) {
                    DToastUtil.toastS(FillinOrderActivity.this, "您还没有收货地址,请添加收货地址");
                } else {
                    TiJiaoDingDan();
                }
                break;
            case R.id.ly_fillinorder_quan:
                // The picker receives the undiscounted totalPrice and the current selection, and
                // answers with request code 1000.
                Intent intent = new Intent(mContext, NewCouponActivity.class);
                intent.putExtra("totalPrice", totalPrice);
                intent.putExtra("position", selected);
                startActivityForResult(intent, 1000);
                break;
            // Tapping the fahuofalse row turns the fahuotrue image on and clears isSelect. The
            // fahuotrue row below does the reverse, so keep the two cases paired when changing
            // either.
            case R.id.ly_fillinorder_fahuofalse:
                iv_fillinorder_fahuotrue.setImageResource(R.drawable.select_orderon);
                iv_fillinorder_fahuofalse.setImageResource(R.drawable.select_orderoff);
                isSelect = false;
                break;
            case R.id.ly_fillinorder_fahuotrue:
                iv_fillinorder_fahuotrue.setImageResource(R.drawable.select_orderoff);
                iv_fillinorder_fahuofalse.setImageResource(R.drawable.select_orderon);
                isSelect = true;
                break;
        }
    }

    /**
     * 提交订单
     */
    private void TiJiaoDingDan() {
        startProgressDialog();
        // Always orders one unit with pay_type "3" and order_source "1", together with the
        // address, activity, goods, coupon id and trimmed buyer message.
        RequestParams params = new RequestParams("https://api.shop.example/app228.php/Order/orderAddNew");
        params.addBodyParameter("aid", aid);
        params.addBodyParameter("activity_id", activity_id);
        params.addBodyParameter("gid", gid);
        params.addBodyParameter("num", "1");
        params.addBodyParameter("cid", cid);
        params.addBodyParameter("buyer_message", ed_fillinorder_liuyan.getText().toString().trim());
        params.addBodyParameter("pay_type", "3");
        params.addBodyParameter("order_source", "1");

        // Maps the delivery choice to the flag the request sends: delivery wanted gives "0".
        if (isSelect) {
            no_delivery = "0";
        } else {
            no_delivery = "1";
        }
        params.addBodyParameter("no_delivery", no_delivery);
        // Rate values from the launching Intent are sent only when the Intent carried them.
        if (rate_month != null) {
            params.addBodyParameter("rate_month", rate_month);
        }
        if (rate_mguarantee != null) {
            params.addBodyParameter("rate_mguarantee", rate_mguarantee);
        }
        if (rate_lrate != null) {
            params.addBodyParameter("rate_lrate", rate_lrate);
        }
        if (rate_hrate != null) {
            params.addBodyParameter("rate_hrate", rate_hrate);
        }
        if (descr != null) {
            params.addBodyParameter("descr", descr);
        }
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String o) {
                stopProgressDialog();
                Logger.json(o);
                Gson gson = new Gson();
                newOrderAddBean bean = gson.fromJson(o, newOrderAddBean.class);
                // Status 1 opens the payment screen with order_sn under request code 500, whose
                // result closes this screen. Other statuses show the server's content text.
                if (bean.getStatus() == 1) {
                    String order_sn = bean.getOrder_sn();
                    Intent intent = new Intent(mContext, BalancePaidActivity.class);
                    intent.putExtra("order_id", order_sn);
                    startActivityForResult(intent, 500);
                } else {
                    DToastUtil.toastS(FillinOrderActivity.this, bean.getContent());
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
                // onFinished also stops the dialog, so it is closed on every path even when
                // success or error has already stopped it.
                stopProgressDialog();
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker returns the address as a serialized "bean". It replaces the receiver text,
        // shows the address line again if an empty list had hidden it, and updates aid.
        if (requestCode == 100 && resultCode == RESULT_OK) {
            Bundle extras = data.getExtras();
            AddressList.ResponseBean responseBean = (AddressList.ResponseBean) extras.getSerializable("bean");
            tv_fillinorder_name.setText("收货人:" + responseBean.getName() + "  " + responseBean.getPhone());
            tv_fillinorder_address.setText("收货地址:" + responseBean.getRegion() + responseBean.getAddress());
            tv_fillinorder_address.setVisibility(View.VISIBLE);
            aid = responseBean.getId();
        }
        // The coupon picker returns position, cid, cost (the threshold) and worth as strings.
        // Position -1 means no coupon is used.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            selected = data.getIntExtra("position", -1);
            cid = data.getStringExtra("cid");
            cost = data.getStringExtra("cost");
            String worth = data.getStringExtra("worth");
            if (selected == -1) {
                tv_fillinorder_youhui.setText("不使用优惠券");
                // Drops an earlier coupon's discount from the labels; role "8" shows a discount
                // rate there instead.
                if (response != null && !Prefs.with(mContext).read("role").equals("8")) {
                    tv_fillinorder_youhuijuan.setText("-¥0");
                    tv_filliinorder_shifumoney.setText("¥ " + DoubleCalculate.formatFloatNumber(getTotalPrice(totalPrice)));
                }
            } else {
                // Applies only to types "1" and "2". For example, totalPrice 880 with worth "50"
                // gives jieSuanTotal 830.0, and the label reads "省50元:满" followed by cost, then
                // "减50".
                if (response.getType().equals("1") || response.getType().equals("2")) {
                    tv_fillinorder_youhuijuan.setText("-¥" + worth);
                    tv_fillinorder_youhui.setText("省" + worth + "元:满" + cost + "减" + worth);
                    float result = Float.parseFloat(worth);
                    jieSuanTotal = totalPrice - result;
                    tv_filliinorder_shifumoney.setText("¥ " + DoubleCalculate.formatFloatNumber(getTotalPrice(jieSuanTotal)));
                }
            }
        }
        // Request code 1 is the login screen. Any result, even a cancel, reloads the address, the
        // item views and, for types "1" and "2", the coupon count.
        if (requestCode == 1) {
            getAddress();
            if (response != null) {
                initGoodsData(response);
            }
            if (response != null && response.getType().equals("1") || response != null && response.getType().equals("2")) {
                getYouHuiQuan(totalPrice);
            }
        }
        // The payment screen closes this one on OK or cancel; any other result code keeps it open.
        if (requestCode == 500 && resultCode == RESULT_OK) {
            finish();
        }
        if (requestCode == 500 && resultCode == RESULT_CANCELED) {
            finish();
        }
    }
}
