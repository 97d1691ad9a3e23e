/*
 * Shows an order-confirmation screen for one product and submits the order, in one of several
 * purchase modes picked by the static Const.buyType. onCreate reads that mode's product bean from
 * the intent extras, initView fills the price and quantity views from it, and getAddress loads the
 * first saved delivery address and keeps its id in aid. Submitting requires aid and hands off to
 * one of three submit methods. On success each one opens a payment screen with
 * request_balance_paid_code, whose result closes this screen. Const.buyType is read again at each
 * step, so the bean loaded in onCreate matches the submit path only if the value stays the same.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.product.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.BalancePaidActivity;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.ChooseAddressActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.bean.Sumbit0BuyR;
import com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.bean.SumbitOrder0BuyResponse;
import com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.bean._0BuyListResponse;
import com.solvaro.zhangzhongbao.aboutapp.nongye.bean.encode.SumbitOrderForSupplyR;
import com.solvaro.zhangzhongbao.aboutapp.nongye.integralmall.activity.IntegralPayActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.integralmall.bean.IntegralOrderByAndSearchResponse;
import com.solvaro.zhangzhongbao.aboutapp.nongye.integralmall.bean.IntegralPlaceOrderResponse;
import com.solvaro.zhangzhongbao.aboutapp.nongye.touzi.bean.InvestListResponse;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.AddressList;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.bean.MySupplyBean;
import com.solvaro.zhangzhongbao.bean.newOrderAddBean;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.utils.GlideUtils;
import com.solvaro.zhangzhongbao.utils.L;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * Helpers such as setImmersePaddingTop, startProgressDialog, stopProgressDialog, skipBackLogin and
 * getToken are called unqualified and are not defined here, so they come from the BaseActy
 * hierarchy.
 */
public class SumbitOrderActivity extends BaseActy {
    /*收货地址*/
    @BindView(R.id.tv_person_msg)
    TextView tv_person_msg;
    @BindView(R.id.tv_person_address)
    TextView tv_person_address;
    /*商品信息*/
    @BindView(R.id.iv_img_invest)
    ImageView iv_img_invest;
    @BindView(R.id.tv_goods_name)
    TextView tv_goods_name;
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    /*买家留言*/
    @BindView(R.id.et_leave_msg)
    EditText et_leave_msg;

    @BindView(R.id.tv_weight_unit)
    TextView tv_weight_unit;
    /*产品价格详情*/
    @BindView(R.id.tv_product_single_price)
    TextView tv_product_single_price;
    @BindView(R.id.tv_every_kg_price)
    TextView tv_every_kg_price;
    @BindView(R.id.tv_kg_amount)
    TextView tv_kg_amount;
    @BindView(R.id.tv_earnest_pay)
    TextView tv_earnest_pay;
    @BindView(R.id.tv_pay)
    TextView tv_pay;

    /*竞投对象*/
    InvestListResponse.ResponseBean.ListBean investBean;
    MySupplyBean.ResponseBean mySupplyBean;
    IntegralOrderByAndSearchResponse.ResponseBean.ItemsBean integralBean;

    @BindView(R.id.tv_flag_rmb)
    TextView tv_flag_rmb;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.iv_common_back)
    ImageView iv_common_back;

    /**
     * Id of the chosen delivery address: null until getAddress finds at least one address or the
     * user picks one, and the submit button refuses to proceed while it is null.
     */
    String aid;
    private Context context;
    _0BuyListResponse.ResponseBean.ListBean _0buyitemScore;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sumbit_order);
        ButterKnife.bind(this);
        context=this;
        setImmersePaddingTop();
        tv_common_title.setText("提交订单");
        // The launching intent must carry the product bean under Const.productTranBean for modes
        // 1, 3, 7, 20 and 21; without extras, getExtras returns null and the getSerializable calls
        // throw.
        Bundle extras = getIntent().getExtras();
        switch (Const.buyType){
            // Modes 20 and 21 share one bean type and one screen layout; they differ only in the
            // shop_type that sumbit0buy sends.
            case 20:
            case 21:
               _0buyitemScore = (_0BuyListResponse.ResponseBean.ListBean)extras.getSerializable(Const.productTranBean);
                break;
            case 3://积分竞投
                integralBean = (IntegralOrderByAndSearchResponse.ResponseBean.ItemsBean)extras.getSerializable(Const.productTranBean);
                break;
            case 1://竞投
                investBean = (InvestListResponse.ResponseBean.ListBean)extras.getSerializable(Const.productTranBean);
                break;
            case 7:
                mySupplyBean = (MySupplyBean.ResponseBean)extras.getSerializable(Const.productTranBean);
                break;
        }
        // getAddress is asynchronous, so the product views are filled first and aid may still be
        // null for a while after onCreate returns.
        initView();
        getAddress();
   }

    /*初始化界面*/
    private void initView() {
        // Points-based modes (20, 21 and 3) hide the RMB sign and weight unit and suffix amounts
        // with "积分"; cash modes (1 and 7) show yuan prices per weight unit. A buyType with no case
        // leaves every view as laid out.
        switch (Const.buyType){
            case 20:
            case 21:
                GlideUtils.displayImage(context, _0buyitemScore.image,iv_img_invest);
                tv_weight_unit.setVisibility(View.GONE);
                tv_goods_name.setText(_0buyitemScore.title);
                tv_amount.setText("数量： "+_0buyitemScore.selectProductCount);
                tv_flag_rmb.setVisibility(View.GONE);
                // The total is taken as stored in the bean (selectAttrSumPrice), not worked out
                // here from the single price and the count.
                tv_price.setText(_0buyitemScore.selectAttrSumPrice+" 积分");
                tv_every_kg_price.setText(""+_0buyitemScore.selectAttrSinglePrice);
                tv_kg_amount.setText(""+_0buyitemScore.selectProductCount);
                tv_pay.setText("总价");
                tv_earnest_pay.setText(_0buyitemScore.selectAttrSumPrice+" 积分");
                break;
            case 3://积分竞投
                GlideUtils.displayImage(context, integralBean.getImage(),iv_img_invest);
                tv_weight_unit.setVisibility(View.GONE);
                tv_goods_name.setText(integralBean.getTitle());
                tv_amount.setText("数量： "+integralBean.getProduct_select_count());
                tv_flag_rmb.setVisibility(View.GONE);
                // Mode 3 shows the earnest value as both the line price and the amount to pay,
                // while tv_every_kg_price shows the unit price.
                tv_price.setText(integralBean.getProduct_select_earnest()+" 积分");
                tv_every_kg_price.setText(""+integralBean.getPrice());
                tv_kg_amount.setText(""+integralBean.getProduct_select_count());
                tv_pay.setText("总价");
                tv_earnest_pay.setText(integralBean.getProduct_select_earnest()+" 积分");
                break;
            case 1://竞投
                GlideUtils.displayImage(context, investBean.getPicture(),iv_img_invest);
                tv_goods_name.setText(investBean.getName());
                tv_price.setText(""+investBean.getPrice());
                // Count and unit are joined with no space, so a count of 5 with unit "kg" shows
                // "数量：5kg".
                tv_amount.setText("数量："+investBean.getProduct_select_count()+investBean.getWeight_unit());
                tv_weight_unit.setText(investBean.getWeight_unit());

                tv_kg_amount.setText(investBean.getProduct_select_count()+investBean.getWeight_unit());
                tv_every_kg_price.setText(investBean.getPrice()+"元/"+investBean.getWeight_unit());

                // For cash modes the amount to pay is the earnest value, and the label beneath
                // reflects isDeposit: "支付定金" for a deposit, "全额支付" for full payment.
                tv_earnest_pay.setText("¥ "+investBean.getProduct_select_earnest());


                if (investBean.isDeposit()){
                    tv_pay.setText("支付定金");
                }else {
                    tv_pay.setText("全额支付");
                }
                break;
            case 7:
                GlideUtils.displayImage(context, mySupplyBean.getPicture(),iv_img_invest);
                tv_goods_name.setText(mySupplyBean.getSupplier_title());
                tv_price.setText(""+mySupplyBean.getSupplier_price());
                tv_amount.setText("数量："+mySupplyBean.getProduct_select_count()+mySupplyBean.getWeight_unit());
                tv_weight_unit.setText(mySupplyBean.getWeight_unit());

                tv_kg_amount.setText(mySupplyBean.getProduct_select_count()+mySupplyBean.getWeight_unit());
                tv_every_kg_price.setText(mySupplyBean.getSupplier_price()+"元/"+mySupplyBean.getWeight_unit());
                tv_earnest_pay.setText("¥ "+mySupplyBean.getProduct_select_earnest());

                if (mySupplyBean.isDeposit()){
                    tv_pay.setText("支付定金");
                }else {
                    tv_pay.setText("全额支付");
                }
                break;
        }
    }

    /**
     * Back and cancel both just close the screen without setting a result; the address row opens
     * the chooser with request_address_code.
     */
    @OnClick({R.id.iv_common_back,R.id.rl_edit_address,R.id.tv_cancel_order,R.id.tv_sumbit_order})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.iv_common_back:
            case R.id.tv_cancel_order:
                finish();
                break;
            case R.id.rl_edit_address:
                Intent intent = new Intent(context,ChooseAddressActivity.class);
                startActivityForResult(intent,request_address_code);
                break;
            case R.id.tv_sumbit_order://提交订单到后台
                // aid is the only precondition checked before submitting; the product bean is
                // assumed to be present.
                if (aid==null){
                    DToastUtil.toastS(this,"您还没有收货地址,请添加收货地址");
                    return;
                }
                // Modes 1 and 7 share sumbitOrderForSupply, which switches on buyType again to
                // choose the bean; any other mode does nothing on submit.
                switch (Const.buyType){
                    case 20:
                    case 21:
                        sumbit0buy();
                        break;
                    case 3:
                        sumbitOrderForIntegral();
                        break;
                    case 1:
                    case 7:
                        sumbitOrderForSupply();
                        break;
                }
                break;
        }
    }
    /**获取选择的地址返回后,刷新地址*/
    private int request_address_code = 100;
    private int request_balance_paid_code = 500;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode==request_address_code&&resultCode==RESULT_OK){
            // On RESULT_OK the chooser must return extras holding an AddressList.ResponseBean
            // under "bean"; the views and aid are then replaced with that address.
            AddressList.ResponseBean data1 = (AddressList.ResponseBean)data.getExtras().getSerializable("bean");
            L.printObject(data1);
            tv_person_msg.setText(data1.getName()+"  "+data1.getPhone());
            tv_person_address.setVisibility(View.VISIBLE);
            tv_person_address.setText(data1.getRegion()+data1.getAddress());
            /*地址id*/
            aid = data1.getId();
        }
        /*平台支付回调*/
        if (requestCode==request_balance_paid_code&&resultCode==RESULT_OK){
            // A paid order passes RESULT_OK back to whoever opened this screen, then closes.
            setResult(RESULT_OK);
            finish();
        }

        // A cancelled payment also closes this screen, leaving the default cancelled result; any
        // other result code keeps it open.
        if (requestCode==request_balance_paid_code&&resultCode==RESULT_CANCELED){
            finish();
        }
    }
    /****获取收货地址*/
    private void getAddress(){
        // Only the first page ("p" = "1") of addresses is requested.
        RequestParams requestParams = new RequestParams("https://mall.example/app228.php/Member/addressList");
        requestParams.addBodyParameter("p","1");
        HttpUtils.get(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson = new Gson();
                // Unlike the submit responses, which are parsed directly, this response is passed
                // through EntryptUtils.decodeServiceData before Gson parses it.
                AddressList addressList = gson.fromJson(EntryptUtils.decodeServiceData(result),AddressList.class);
                // The flag is compared as a string. "200" fills the address. "401" or "9" sends
                // the user to log in. Any other flag changes nothing, so aid stays as it was.
                if (addressList.getFlag().equals("200")){
                    List<AddressList.ResponseBean> response = addressList.getResponse();
                    // An empty or missing list leaves aid null and shows a prompt to add an
                    // address; submitting will then show the toast instead.
                    if (response==null||response.size()==0){
                        tv_person_msg.setText("请添加收货地址！");
                        tv_person_address.setVisibility(View.GONE);
                        return;
                    }
                    // The first address in the list is used as the default.
                    tv_person_msg.setText(response.get(0).getName()+"  "+response.get(0).getPhone());
                    tv_person_address.setText(response.get(0).getRegion()+response.get(0).getAddress());
                    /*地址id*/
                    aid = response.get(0).getId();
                }else {
                    if (addressList.getFlag().equals("401")||addressList.getFlag().equals("9")){
                        skipBackLogin(context);
                    }
                }
            }

            // Network errors are ignored: the address views keep their layout text and aid stays
            // null unless set earlier.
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
    /*----------------------------------------------------提交订单----------------------------------------------------------------------------------------*/
    private void sumbitOrderForIntegral(){
        // The dialog is stopped in every callback, including onFinished, so it is dismissed
        // whatever the outcome.
        startProgressDialog();
        // Unlike the other two submit paths, this request sends each field as its own plain
        // parameter instead of one encoded "value".
        RequestParams params = new RequestParams("https://mall.example/app228.php/Integralshop/integral_shop_add_order");
        IntegralOrderByAndSearchResponse.ResponseBean.ItemsBean bean = integralBean;
        params.addParameter("address_id",aid);
        params.addParameter("total_price" ,bean.getProduct_select_earnest());//竞投价
        params.addParameter("yz_goodid", bean.getItem_id());//商品id
        params.addParameter("yz_alias", bean.getSub_title());//副标题
        params.addParameter("yz_title", bean.getTitle());//产品标题
        params.addParameter("num", bean.getProduct_select_count());//数量
        params.addParameter("price",bean.getPrice());//单价
        params.addParameter("yz_goods_picture", bean.getImage());//图片

        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                stopProgressDialog();
                Logger.json(result);
                IntegralPlaceOrderResponse placeOrderResponse = new Gson().fromJson(result, IntegralPlaceOrderResponse.class);
                // There are two status levels: the outer string flag "200" means the call was
                // handled, and the inner integer flag 1 means the order was created. Otherwise the
                // inner message or the outer msg is shown.
                if (placeOrderResponse.getFlag().equals("200")){
                    if (placeOrderResponse.getResponse().getFlag()==1){
                        // The user's point balance, the order total and the order number are
                        // passed to IntegralPayActivity as strings.
                        Intent intent = new Intent(context, IntegralPayActivity.class);
                        intent.putExtra(IntegralPayActivity.allIntegralTag,""+placeOrderResponse.getResponse().getUser_integral());
                        intent.putExtra(IntegralPayActivity.moneyTag,""+placeOrderResponse.getResponse().getTotal_price());
                        intent.putExtra(IntegralPayActivity.orderSNTag,""+placeOrderResponse.getResponse().getOrder_sn());
                        startActivityForResult(intent,request_balance_paid_code);
                    }else {
                        DToastUtil.toastS(SumbitOrderActivity.this,placeOrderResponse.getResponse().getMessage());
                    }
                }else {
                    DToastUtil.toastS(SumbitOrderActivity.this,placeOrderResponse.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                stopProgressDialog();
            }

            @Override
            public void onCancelled(CancelledException cex) {
                stopProgressDialog();
            }

            @Override
            public void onFinished() {
                stopProgressDialog();
            }
        });

    }

    /**提交订单并支付*/
    private void sumbitOrderForSupply(){
        startProgressDialog();
        RequestParams params  = new RequestParams("https://mall.example/app228.php/Order/orderAddNew");
        switch (Const.buyType){
            case 1:
                // The buyer's note is trimmed, so a note of only spaces is sent as an empty
                // string.
                String s1= et_leave_msg.getText().toString().trim();
                // Address id, product id, selected count, earnest amount, note and token are
                // bundled with the literal values "3", "1" and "1".
                SumbitOrderForSupplyR sumbitOrderForSupplyR =
                        new SumbitOrderForSupplyR(aid,investBean.getId(),investBean.getProduct_select_count(),
                                investBean.getProduct_select_earnest(),s1,"3","1","1", getToken());
                // Rate terms are added only when the product has a goods_rate list. getSelectPos
                // must index into that list, or get throws IndexOutOfBoundsException.
                if (investBean.getGoods_rate()!=null&&!investBean.getGoods_rate().isEmpty()){
                    InvestListResponse.ResponseBean.ListBean.GoodsRateBean bean = investBean.getGoods_rate().get(investBean.getSelectPos());
                    sumbitOrderForSupplyR.rate_month = bean.getMonth();
                    sumbitOrderForSupplyR.rate_mguarantee = bean.getMguarantee();
                    sumbitOrderForSupplyR.rate_lrate = bean.getLrate();
                    sumbitOrderForSupplyR.rate_hrate = bean.getHrate();
                    sumbitOrderForSupplyR.descr = bean.getDescr();
                }
                /*对body中的value进行处理*/
                try {
                    Gson gson = new Gson();
                    params.addParameter("value",EntryptUtils.encode(gson.toJson(sumbitOrderForSupplyR)));
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case 7:
                String s= et_leave_msg.getText().toString().trim();
                try {
                    Gson gson = new Gson();
                    params.addParameter("value", EntryptUtils.encode(gson.toJson(new SumbitOrderForSupplyR(aid,mySupplyBean.getId(),mySupplyBean.getProduct_select_count(),
                        mySupplyBean.getProduct_select_earnest(),s,"3","1","1", getToken()))));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // onClick reaches this method only for modes 1 and 7, so this branch adds no body.
            default:
                break;
        }

        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                stopProgressDialog();
                Logger.json(result);
                Gson gson = new Gson();
                newOrderAddBean addBean = gson.fromJson(result, newOrderAddBean.class);

                // Status 1 opens BalancePaidActivity with the returned order_sn under the key
                // "order_id". Status 9 sends the user to log in. Any other status shows the
                // server's content text.
                if (addBean.getStatus()==1){
                    String order_sn = addBean.getOrder_sn();
                    /*支付*/
                    Intent intent = new Intent(context, BalancePaidActivity.class);
                    intent.putExtra("order_id",order_sn);
                    startActivityForResult(intent,request_balance_paid_code);

                }else {
                    if (addBean.getStatus()==9){
                        skipBackLogin(context);
                        return;
                    }
                    DToastUtil.toastS(SumbitOrderActivity.this,addBean.getContent());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                stopProgressDialog();
            }

            @Override
            public void onCancelled(CancelledException cex) {
                stopProgressDialog();
            }

            @Override
            public void onFinished() {
                stopProgressDialog();

            }
        });
    }
    /**
     * Posts the order id with order_type "1". A flag of 1 shows a success toast and closes the
     * screen; otherwise the server's msg is shown. Errors produce no feedback.
     */
    private void cancelOrder(String orderId){
        RequestParams requestParams = new RequestParams("https://mall.example/app228.php/Order/cancelOrder");
        requestParams.addParameter("order_id",orderId);
        requestParams.addParameter("order_type","1");
        HttpUtils.post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson = new Gson();
                Info info = gson.fromJson(result, Info.class);
                if (info.getFlag() == 1) {
                    DToastUtil.toastS(SumbitOrderActivity.this,"取消订单成功");
                    finish();
                }else {
                    DToastUtil.toastS(SumbitOrderActivity.this,info.getMsg());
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
    private void sumbit0buy() {
        // Maps the mode to the shop type sent to the server: 21 gives "1", 20 gives "2", and any
        // other value an empty string.
        String shop_type = Const.buyType==21?"1":Const.buyType==20?"2":"";

        String  selectAttrId = _0buyitemScore.selectAttrId;
        /*对body中的value进行处理*/
        RequestParams requestParams = new RequestParams("https://mall.example/app228.php/shop/create_shop_order");
        // Sum price and count are converted to strings by concatenation. For example, a count of 3
        // becomes "3", alongside the address id, single price, product id, chosen attribute id,
        // shop type and token.
        Sumbit0BuyR sumbit0BuyR = new Sumbit0BuyR(aid, ""+_0buyitemScore.selectAttrSumPrice,
                _0buyitemScore.selectAttrSinglePrice, _0buyitemScore.id, selectAttrId, ""+_0buyitemScore.selectProductCount, shop_type,getToken());

        try {
            Gson gson = new Gson();

            // As in sumbitOrderForSupply, the request is sent as one encoded JSON "value"; if
            // encoding fails, the post still goes out without it.
            requestParams.addParameter("value", EntryptUtils.encode(gson.toJson(sumbit0BuyR)));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // No progress dialog is shown for this request, and errors or cancellation give the user
        // no feedback.
        HttpUtils.post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {

                Logger.json(result);
                Gson gson = new Gson();
                SumbitOrder0BuyResponse info = gson.fromJson(result, SumbitOrder0BuyResponse.class);
                // A flag of "200" opens the same points payment screen as the integral path, with
                // balance, total and order number as strings; otherwise the server's msg is shown.
                if (info.flag.equals("200")){
                    SumbitOrder0BuyResponse.ResponseBean response = info.response;
                    Intent intent = new Intent(SumbitOrderActivity.this, IntegralPayActivity.class);
                    intent.putExtra(IntegralPayActivity.allIntegralTag,""+response.user_integral);
                    intent.putExtra(IntegralPayActivity.moneyTag,""+response.total_price);
                    intent.putExtra(IntegralPayActivity.orderSNTag,""+response.order_sn);
                    startActivityForResult(intent,request_balance_paid_code);

                }else {
                    DToastUtil.toastS(SumbitOrderActivity.this,info.msg);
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
}
