/*
 * Builds an order-entry screen for one item handed over in the intent extras, either a flash-sale
 * item under "mResponse" or a regular item under "response". It fills the goods card and price
 * labels, then asks the server for the default shipping address and for how many coupons fit the
 * total. Clicks open address, coupon, invoice and goods-detail screens with
 * startActivityForResult. onActivityResult writes their answers into the shared fields aid, cid,
 * selected and jieSuanTotal and into the invoice label. Submitting posts those values with the
 * delivery choice and date, opens the payment screen, and closes this screen when payment returns.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.mine.InvoiceActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.LoginActivityPassTYB;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.AddressList;
import com.solvaro.zhangzhongbao.bean.CanUseYHQ;
import com.solvaro.zhangzhongbao.bean.NewGoodDetailBean;
import com.solvaro.zhangzhongbao.bean.newOrderAddBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.utils.DoubleCalculate;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.views.AndroidBug54971Workaround;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * @des 填写订单
 */
public class TianXieDingDanActivity1 extends BaseActy {
    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_goods_pic)
    ImageView mIvGoodsPic;
    @BindView(R.id.tv_goods_des)
    TextView mTvGoodsDes;
    @BindView(R.id.tv_price)
    TextView mTvPrice;
    /**
     * Shows the payable amount: the goods total at first, and the goods total minus the coupon
     * worth once a coupon is picked.
     */
    @BindView(R.id.tv_total_money)
    TextView mTvTotalMoney;
    /**
     * Filled by getYouHuiQuan with the number of coupons the server marks as usable.
     */
    @BindView(R.id.tv_you_hui_quan_num)
    TextView mTvYouHuiQuanNum;
    @BindView(R.id.tv_address_name)
    TextView mTvAddressName;
    @BindView(R.id.tv_address_phone)
    TextView mTvAddressPhone;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.edt_liu_yan)
    EditText mEdtLiuYan;
    @BindView(R.id.tv_goods_money)
    TextView mTvGoodsMoney;
    /**
     * Coupon deduction line; it starts at "-¥0.00" and is replaced with the coupon worth.
     */
    @BindView(R.id.tv_you_hui_money)
    TextView mTvYouHuiMoney;
    @BindView(R.id.tv_ti_jiao_ding_dan)
    TextView mTvTiJiaoDingDan;
    @BindView(R.id.ll_address_choose)
    LinearLayout mLlAddressChoose;
    @BindView(R.id.ll_you_hui_quan)
    LinearLayout mLlYouHuiQuan;
    @BindView(R.id.rl_goods)
    RelativeLayout mRlGoods;

    /**
     * 下面三个参数,是传递到提交订单页面的
     */
    private String aid,// 地址的ID
            gid,//活动商品id
            cid;// 优惠券的ID
    /**
     * Set only by initSpecialGoodsData, so it is still null when a regular item is submitted.
     */
    private String activity_id;
    /**
     * Pre-coupon goods price, parsed with Float.parseFloat and widened to double, so it carries
     * float precision: "19.9" becomes 19.899999618530273 here and only rounds back to 19.9 through
     * getTotalPrice.
     */
    private double totalPrice;
    private Context mContext;
    // 已优惠
    @BindView(R.id.tv_you_hui_money1)
    TextView mTvYouHuiMoney1;
    /**
     * Total after the coupon; it equals totalPrice after init and is recomputed on each coupon
     * result.
     */
    private double jieSuanTotal;
    /**
     * Regular-goods detail. Exactly one of response and mResponse being non-null decides which
     * init method runs and which id the goods card opens.
     */
    private NewGoodDetailBean.NewGoodDetail response;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tian_xie_ding_dan1);
        AndroidBug54971Workaround.assistActivity(findViewById(R.id.content));
        mContext = this;
        // Binding must come before the init methods below, because they write into bound views.
        ButterKnife.bind(this);
        title.setText("填写订单");
        //扩大触摸区域
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);
        // Runs asynchronously; aid stays null until its callback or the address picker sets it.
        getAddress();
        // Resets the delivery state: the dropdown is closed and isSelect 0 matches the "发货"
        // choice.
        isfahuo=false;
        isSelect=0;
        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            response = (NewGoodDetailBean.NewGoodDetail) bundle.getSerializable("response");
            mResponse = (NewGoodDetailBean.NewGoodDetail) bundle.getSerializable("mResponse");

            // If both extras are null or both are present, neither init runs, and prices, gid and
            // the coupon count stay unset.
            if(response==null && mResponse!=null){
                //抢购商品详情数据
                initSpecialGoodsData(mResponse);
            }else if(response!=null && mResponse==null){
                //商品详情数据
                initGoodsData(response);
            }
        }
    }

    /**
     * @param cost 商品总价
     * @Des 根据交易额 得到可用优惠券数量
     */
    private void getYouHuiQuan(double cost) {
        // The progress dialog is hidden in onSuccess and onError; a cancelled request leaves it
        // showing.
        startProgressDialog();
        org.xutils.http.RequestParams params = new RequestParams("https://shop.example/app228.php/Member/availableCoupon");
        // The rounded total is sent as text, e.g. 19.9 becomes "19.9".
        params.addBodyParameter("cost", cost + "");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                stopProgressDialog();
                Logger.json(result);
                Gson gson = new Gson();
                // Parsed straight from the body, unlike the address list, which is first passed
                // through EntryptUtils.decodeServiceData.
                CanUseYHQ canUseYHQ = gson.fromJson(result, CanUseYHQ.class);
                // With flag "200", only entries whose available is "1" are counted: three coupons
                // marked 1, 0, 1 give "2张可用". Flag "204" shows zero, and any other flag leaves the
                // label unchanged.
                if (canUseYHQ.getFlag().equals("200")) {
                    List<CanUseYHQ.ResponseBean> lists = canUseYHQ.getResponse();
                    int num = 0;
                    for (int i = 0; i < lists.size(); i++) {
                        if (lists.get(i).getAvailable().equals("1")) {
                            num++;
                        }
                    }
                    mTvYouHuiQuanNum.setText(num + "张可用");
                } else if (canUseYHQ.getFlag().equals("204")) {
                    mTvYouHuiQuanNum.setText("0张可用");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                stopProgressDialog();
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
     * Flash-sale detail; its activity id goes into the order, and it opens the detail screen with
     * isQiangGou true.
     */
    private NewGoodDetailBean.NewGoodDetail mResponse;

    /**
     * @des 获取默认宅收货地址  得到地址ID
     */
    private void getAddress() {
        // Only the first page ("p" = "1") is requested.
        RequestParams params = new RequestParams("https://shop.example/app228.php/Member/addressList");
        params.addBodyParameter("p", "1");
        HttpUtils.get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                String decodeServiceData = EntryptUtils.decodeServiceData(result);
                Gson gson = new Gson();
                AddressList addressList = gson.fromJson(decodeServiceData, AddressList.class);
                if (addressList.getFlag().equals("200")) {
                    List<AddressList.ResponseBean> responseBeans = addressList.getResponse();
                    if (responseBeans != null) {
                        // The first list entry is used as the default address, and its id becomes
                        // aid, which submitting requires.
                        mTvAddressName.setText("收货人:" + responseBeans.get(0).getName());
                        mTvAddressPhone.setText(responseBeans.get(0).getPhone());
                        mTvAddress.setText(responseBeans.get(0).getRegion() + responseBeans.get(0).getAddress());
                        aid = responseBeans.get(0).getId();
                    }
                } else if (addressList.getFlag().equals("401")) {
                    // token 过期,请重新登录
                    showDialog();// 显示对话框
                }
            }

            // This request shows no progress dialog, so there is nothing to hide on error.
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
     * Whether the ll_selectfahuo dropdown is open; ll_isfahuo toggles it, and either choice closes
     * it.
     */
    private boolean isfahuo;
    @BindView(R.id.ll_sendgoodstime)
    LinearLayout ll_sendgoodstime;
    @BindView(R.id.iv_fahuo)
    ImageView iv_fahuo;
    @BindView(R.id.iv_onfahuo)
    ImageView iv_onfahuo;
    @BindView(R.id.ll_selectfahuo)
    LinearLayout ll_selectfahuo;
    @BindView(R.id.tv_isfahuo)
    TextView tv_isfahuo;
    @BindView(R.id.tv_sendtime)
    TextView tv_sendtime;
    /**
     * Sent as no_delivery: 0 after choosing ly_fahuo ("发货"), 1 after ly_nofahuo ("仓储寄存").
     */
    private int isSelect;//发货状态
    @BindView(R.id.ll_isfahuo)
    LinearLayout ll_isfahuo;
    @BindView(R.id.tv_invoice)
    TextView tv_invoice;
    /**
     * One handler for all bound clicks; request codes 3, 100 and 1000 route the child screens'
     * answers back through onActivityResult.
     */
    @OnClick({R.id.ll_address_choose, R.id.ll_you_hui_quan, R.id.tv_ti_jiao_ding_dan, R.id.rl_goods, R.id.go_back,
            R.id.ll_isfahuo, R.id.ll_sendgoodstime, R.id.ll_jia_qian, R.id.ly_fahuo, R.id.ly_nofahuo, R.id.ll_invoice})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            // Shipping is chosen: the dropdown closes and the send-date row appears.
            case R.id.ly_fahuo:
                isSelect=0;
                ll_selectfahuo.setVisibility(View.GONE);
                isfahuo=false;
                tv_isfahuo.setText("发货");
                iv_fahuo.setImageResource(R.drawable.select_orderoff);
                iv_onfahuo.setImageResource(R.drawable.select_orderon);
                ll_sendgoodstime.setVisibility(View.VISIBLE);
                break;
            // Storage is chosen and the date row is hidden. Any date already picked stays in
            // tv_sendtime, and TiJiaoDingDan sends a non-empty date whatever isSelect is.
            case R.id.ly_nofahuo:
                isSelect=1;
                ll_selectfahuo.setVisibility(View.GONE);
                isfahuo=false;
                tv_isfahuo.setText("仓储寄存");
                iv_fahuo.setImageResource(R.drawable.select_orderon);
                iv_onfahuo.setImageResource(R.drawable.select_orderoff);
                ll_sendgoodstime.setVisibility(View.GONE);
                break;
            case R.id.ll_isfahuo:
                if(isfahuo){
                    ll_selectfahuo.setVisibility(View.GONE);
                    isfahuo=false;
                }else{
                    ll_selectfahuo.setVisibility(View.VISIBLE);
                    isfahuo=true;
                }
                break;
            case R.id.ll_sendgoodstime:
                showTimeSelect();
                break;
            case R.id.ll_invoice:
                startActivityForResult(new Intent(mContext, InvoiceActivity.class), 3);
                break;
            case R.id.ll_address_choose:
                Intent intent = new Intent(mContext, ChooseAddressActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.ll_you_hui_quan:
                Intent intent_couponActivity = new Intent(mContext, NewCouponActivity.class);
                // The total goes over as a float, and selected passes the last chosen coupon
                // position, -1 when none.
                intent_couponActivity.putExtra("totalPrice",(float)totalPrice);
                intent_couponActivity.putExtra("position", selected);
                startActivityForResult(intent_couponActivity, 1000);
                break;
            case R.id.tv_ti_jiao_ding_dan:
                // Blocks submitting until getAddress or the address picker has supplied an address
                // id.
                if(aid==null){
                    DToastUtil.toastS(this,"您还没有收货地址,请添加收货地址");
                    return;
                }
                TiJiaoDingDan();
                break;
            case R.id.rl_goods:
                Intent intentdetail = new Intent(mContext, GoodsDetailsNewActivity.class);
                // Uses the same branching as onCreate; if neither detail is set, the intent
                // carries no id.
                if(response==null && mResponse!=null){
                    intentdetail.putExtra("isQiangGou",true);
                    intentdetail.putExtra("id",mResponse.getActivity_id());
                }else if(response!=null && mResponse==null){
                    intentdetail.putExtra("isQiangGou",false);
                    intentdetail.putExtra("id",response.getId());
                }
                startActivity(intentdetail);
                break;
        }
    }

    private void showTimeSelect(){
        // The type array turns on only year, month and day, so no time of day can be picked.
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Formats the pick as a year-month-day string; submitting sends it unchanged as
                // rq_send_time.
                tv_sendtime.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})
                .build();
        // The picker opens on the current system time.
        pvTime.setDate(Calendar.getInstance());//系统时间
        pvTime.show();
    }

    /**
     * @des 提交订单
     */
    private void TiJiaoDingDan() {
        startProgressDialog();
        // The buyer message is trimmed before sending, so whitespace-only input is sent as an
        // empty string.
        String buyer_message = mEdtLiuYan.getText().toString().trim();
        RequestParams params = new RequestParams("https://shop.example/app228.php/Order/orderAddNew");
        params.addBodyParameter("aid", aid);
        params.addBodyParameter("activity_id", activity_id);
        params.addBodyParameter("gid", gid);//换成商品的id
        // Exactly one unit is ordered.
        params.addBodyParameter("num", "1");
        // Null unless a coupon came back from request 1000.
        params.addBodyParameter("cid", cid);
        params.addBodyParameter("pay_type ", "3");
        params.addBodyParameter("no_delivery", isSelect+"");
        params.addBodyParameter("buyer_message", buyer_message);
        //0不开发票  1开发
        if(tv_invoice.getText().toString().equals("不开发票")){
            params.addBodyParameter("is_invoice", "0");
        }else if(tv_invoice.getText().toString().equals("开发票")){
            params.addBodyParameter("is_invoice", "1");
        }
        // The send date is added only after the user has picked one.
        if(!tv_sendtime.getText().toString().equals("")){
            params.addBodyParameter("rq_send_time", tv_sendtime.getText().toString());
        }

        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                stopProgressDialog();
                Logger.json(result);
                Gson gson = new Gson();
                newOrderAddBean newOrderAddBean = gson.fromJson(result, newOrderAddBean.class);
                // Status 1 passes order_sn as "order_id" to the payment screen; onActivityResult
                // finishes this screen when it returns. Other statuses show the server's content
                // text.
                if (newOrderAddBean.getStatus() == 1) {
                    String order_sn = newOrderAddBean.getOrder_sn();
                    Intent intent = new Intent(mContext, BalancePaidActivity.class);
                    intent.putExtra("order_id", order_sn);
                    startActivityForResult(intent, 500);
                } else {
                    DToastUtil.toastS(TianXieDingDanActivity1.this, newOrderAddBean.getContent());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Hides the dialog and shows a retry toast; the order fields stay as they were, so
                // the user can submit again.
                stopProgressDialog();
                Logger.d(String.valueOf(ex.getMessage()));
                Log.i("jsona", String.valueOf(ex.getMessage()));
                DToastUtil.toastS(TianXieDingDanActivity1.this, "提交订单失败,请重试");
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
     * Rounds half up to two decimals: 19.899999618530273 × 100 = 1989.99996…, Math.round gives
     * 1990, and 1990 / 100.0 gives 19.9.
     */
    private double getTotalPrice(double a) {
        a = Math.round(a * 100) / 100.0;//四舍五入两位小数
        return a;
    }

    /**
     * Built fresh on every call; it offers a login screen or dismisses itself.
     */
    private void showDialog() {
        AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setTitle("提示")
                .setCancelable(true)
                .setMessage("未登录,要重新登录吗?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent ii = new Intent(mContext, LoginActivityPassTYB.class);
                        ii.putExtra("fromother", true);
                        // The login screen is started with request 1, and onActivityResult reloads
                        // the address and coupon count for any result code.
                        startActivityForResult(ii, 1);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
    }

    /**
     * @des 初始化抢购商品数据
     */
    private void initSpecialGoodsData(NewGoodDetailBean.NewGoodDetail response) {
        //填写订单显示商品信息
        if (response.getPictures() != null && response.getPictures().size() != 0) {
            // Only the first picture is shown, with a placeholder while it loads.
            ImageLoaderUtils.displayImage(mContext, response.getPictures().get(0).getPicture(), mIvGoodsPic, R.drawable.tuijian_xiao);
        }
        mTvGoodsDes.setText(response.getName());
        artist_name.setText(response.getArtist_name());
        goods_size.setText(response.getSize());

        // A discount applies only when is_discount is "1" and discount_price is above zero. The
        // original price is then struck through and the discount price becomes the main price.
        if (response.getIs_discount().trim().equals("1")
                && Double.parseDouble(response.getDiscount_price()) > 0) {
            discount_txt.setVisibility(View.VISIBLE);
            discount_txt.setText(response.getAd_txt());
            discount_price.setVisibility(View.VISIBLE);
            discount_price.setText("¥ " + response.getPrice());
            discount_price.getPaint().setFlags(discount_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中间横线
            mTvPrice.setText("¥ " + response.getDiscount_price());
        } else {
            discount_txt.setVisibility(View.GONE);
            discount_price.setVisibility(View.GONE);
            mTvPrice.setText("¥" + response.getPrice());
        }
        //活动id
        activity_id = response.getActivity_id();
        gid = response.getId();
        //多少优惠钱
        mTvYouHuiMoney.setText("-¥0.00");
        //商品总额
        if (response.getIs_discount().trim().equals("1")
                && Double.parseDouble(response.getDiscount_price()) > 0) {
            // Same condition as above. For price "100", discount "80" and is_discount "1",
            // totalPrice is 80.0 and both labels show the formatted getTotalPrice(80.0).
            totalPrice = Float.parseFloat(response.getDiscount_price());
        } else {
            totalPrice = Float.parseFloat(response.getPrice());
        }
        // Resets the post-coupon total, since no coupon has been chosen yet.
        jieSuanTotal = totalPrice;
        mTvTotalMoney.setText("¥" + DoubleCalculate.formatFloatNumber(getTotalPrice(totalPrice)));
        mTvGoodsMoney.setText("¥" + DoubleCalculate.formatFloatNumber(getTotalPrice(totalPrice)));
        mTvYouHuiMoney1.setText("-¥0.00");
        //优惠券
        getYouHuiQuan(getTotalPrice(totalPrice));
    }

    /**
     * @des 初始化商品接口
     */
    private void initGoodsData(NewGoodDetailBean.NewGoodDetail response) {
        //填写订单显示商品信息
        if (response.getPictures() != null && response.getPictures().size() != 0) {
            // Same display logic as initSpecialGoodsData; only the activity id step is left out.
            ImageLoaderUtils.displayImage(mContext, response.getPictures().get(0).getPicture(), mIvGoodsPic, R.drawable.tuijian_xiao);
        }
        mTvGoodsDes.setText(response.getName());
        artist_name.setText(response.getArtist_name());
        goods_size.setText(response.getSize());

        if (response.getIs_discount().trim().equals("1")
                && Double.parseDouble(response.getDiscount_price()) > 0) {
            discount_txt.setVisibility(View.VISIBLE);
            discount_txt.setText(response.getAd_txt());
            discount_price.setVisibility(View.VISIBLE);
            discount_price.setText("¥ " + response.getPrice());
            discount_price.getPaint().setFlags(discount_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中间横线
            mTvPrice.setText("¥ " + response.getDiscount_price());
        } else {
            discount_txt.setVisibility(View.GONE);
            discount_price.setVisibility(View.GONE);
            mTvPrice.setText("¥" + response.getPrice());
        }
        //商品id
        gid = response.getId();
        //多少优惠钱
        mTvYouHuiMoney.setText("-¥0.00");
        //商品总额
        if (response.getIs_discount().trim().equals("1")
                && Double.parseDouble(response.getDiscount_price()) > 0) {
            // For price "50" and no discount, totalPrice is 50.0 and the payable and goods labels
            // show the same amount.
            totalPrice = Float.parseFloat(response.getDiscount_price());
        } else {
            totalPrice = Float.parseFloat(response.getPrice());
        }
        jieSuanTotal = totalPrice;
        mTvTotalMoney.setText("¥" + DoubleCalculate.formatFloatNumber(getTotalPrice(totalPrice)));
        mTvGoodsMoney.setText("¥" + DoubleCalculate.formatFloatNumber(getTotalPrice(totalPrice)));
        mTvYouHuiMoney1.setText("-¥0.00");
        //优惠券
        getYouHuiQuan(getTotalPrice(totalPrice));
    }

    @BindView(R.id.goods_size)
    TextView goods_size;
    @BindView(R.id.artist_name)
    TextView artist_name;
    @BindView(R.id.discount_txt)
    TextView discount_txt;
    @BindView(R.id.discount_price)
    TextView discount_price;
    @BindView(R.id.ll_jia_qian)
    RelativeLayout mLlJiaQian;

    /**
     * Each request code is checked independently; codes 3, 100 and 1000 also require RESULT_OK
     * before reading data.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The login result is not checked: the address and coupon count are reloaded even if login
        // was cancelled.
        if (requestCode == 1) {
            getAddress();
            getYouHuiQuan(getTotalPrice(totalPrice));
        }
        if (requestCode == 100 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            //获取传递过来的　参数值
            AddressList.ResponseBean responseBeanX = (AddressList.ResponseBean) bundle.getSerializable("bean");
            mTvAddressName.setText("收货人:" + responseBeanX.getName());
            mTvAddressPhone.setText(responseBeanX.getPhone());
            mTvAddress.setText(responseBeanX.getRegion() + responseBeanX.getAddress());
            aid = responseBeanX.getId();// 地址ID
            Logger.d("收货地址id--->" + aid);
        }
        // For totalPrice 80.0 and worth "10", jieSuanTotal becomes 70.0 and only the payable label
        // changes. The goods label keeps 80 and the coupon count is not refetched.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            // 获取选中的优惠券的position
            selected = data.getIntExtra("position", -1);
            //获取选择的优惠券的cid
            cid = data.getStringExtra("cid");
            //优惠券的价值
            String worth = data.getStringExtra("worth");
            mTvYouHuiMoney.setText("-¥" + worth);
            // 已优惠
            float yiYouHui = Float.parseFloat(worth);
            mTvYouHuiMoney1.setText("-¥" + worth);
            // 计算优惠券以后的价钱
            jieSuanTotal = totalPrice - yiYouHui;
            //商品总额
            mTvTotalMoney.setText("¥" + DoubleCalculate.formatFloatNumber(getTotalPrice(jieSuanTotal)));
            Logger.d("cid----->" + cid);
        }
        // The payment screen returning with OK or cancel both close this screen.
        if (requestCode == 500 && resultCode == RESULT_OK) {
            finish();
        }
        if (requestCode == 500 && resultCode == RESULT_CANCELED) {
            finish();
        }
        // Reloads the address and coupon count in the same way as the login result.
        if (requestCode == 2000) {
            getAddress();
            getYouHuiQuan(getTotalPrice(totalPrice));
        }
        if (requestCode == 3 && resultCode == RESULT_OK) {
            // Maps the invoice screen's "no" or "yes" to the label text that TiJiaoDingDan turns
            // into is_invoice.
            if (data.getStringExtra("invoice").equals("no")) {
                tv_invoice.setText("不开发票");
            } else if (data.getStringExtra("invoice").equals("yes")) {
                tv_invoice.setText("开发票");
            }
        }
    }

    /**
     * Position of the chosen coupon in the coupon screen, -1 when none; it is sent back so that
     * screen can mark the current choice.
     */
    private int selected = -1;
}
