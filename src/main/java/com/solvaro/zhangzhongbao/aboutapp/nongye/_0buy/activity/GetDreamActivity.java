/*
 * Lets the user place a "圆梦计划" order by entering a product name, a price and a prepaid amount.
 * From these the screen works out how many days the plan lasts and shows the count, then submits
 * the form with a delivery address. On start it requests the yearly rate and the user's saved
 * addresses, and it can prefill the form from a list item passed in the intent. The text watchers,
 * the rate response, the address response and the address picker all write shared fields (rate,
 * aid, calcMonth, id). sumbitGetDream later reads these fields to build the encoded order request.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.ChooseAddressActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.bean.GetDreamListResponse;
import com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.bean.GetDreamOrderR;
import com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.bean.GetDreamRateResponse;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity.MyOrderActivity;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.AddressList;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.BigDecimalUtils;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.utils.L;
import com.solvaro.zhangzhongbao.utils.ToastUtil;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 圆梦计划
 */
public class GetDreamActivity extends BaseActy {

    @BindView(R.id.et_product_name)
    EditText et_product_name;

    @BindView(R.id.et_product_price)
    EditText et_product_price;

    @BindView(R.id.et_product_save_money)
    EditText et_product_save_money;

    @BindView(R.id.et_product_month)
    TextView et_product_month;

    @BindView(R.id.tv_select_address)
    TextView tv_select_address;

    @BindView(R.id.tv_common_title)
    TextView tv_common_title;

    /**
     * Request code matched in onActivityResult, so that only the address picker's result changes
     * the address.
     */
    private int request_address_code=100;

    /**
     * Item passed in by the caller under Const.productTranBean; it is null when the screen opens
     * without one, which leaves the form empty.
     */
    private GetDreamListResponse.ResponseBean.ListBean dreamOrderItem;
    private Context context;

    // ID
    private String id="";
    // 收货地址ID
    String aid;
    // 圆梦投资利率
    String rate;
    // 圆梦投资合同期限
    private String calcMonth;

    /**
     * Views are bound and both requests started before the watchers are installed. The optional
     * prefill runs last, so prefilled values go through the same layout and day-calculation path
     * as typed ones.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_get_dream);
        setImmersePaddingTop();
        context = this;
        ButterKnife.bind(this);
        tv_common_title.setText("圆梦计划");

        // 获取圆梦利率
        calcRate();

        // 获取用户收货地址
        getAddress();

        dreamOrderItem = (GetDreamListResponse.ResponseBean.ListBean) getIntent().getSerializableExtra(Const.productTranBean);

        // 动态更改输入框的位置及占位符的位置
        et_product_price.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Non-empty text triggers a recalculation and is laid out at the end, left to
                // right. Empty text is laid out at the start, right to left, which is how the
                // hint's placement is switched.
                if (s != null && s.length() > 0) {
                    localCalcMonth();
                    et_product_price.setGravity(Gravity.END|Gravity.CENTER_VERTICAL);
                    et_product_price.setTextDirection(View.TEXT_DIRECTION_LTR);
                } else {
                    et_product_price.setGravity(Gravity.START|Gravity.CENTER_VERTICAL);
                    et_product_price.setTextDirection(View.TEXT_DIRECTION_RTL);
                }
            }
        });

        et_product_save_money.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s != null && s.length() > 0) {
                    localCalcMonth();
                    et_product_save_money.setGravity(Gravity.END|Gravity.CENTER_VERTICAL);
                    et_product_save_money.setTextDirection(View.TEXT_DIRECTION_LTR);
                } else {
                    et_product_save_money.setGravity(Gravity.START|Gravity.CENTER_VERTICAL);
                    et_product_save_money.setTextDirection(View.TEXT_DIRECTION_RTL);
                }
            }
        });

        // The initial layout matches the watchers' empty branch, because the setText calls below
        // only run when an item was passed.
        et_product_price.setGravity(Gravity.START|Gravity.CENTER_VERTICAL);
        et_product_price.setTextDirection(View.TEXT_DIRECTION_RTL);

        et_product_save_money.setGravity(Gravity.START|Gravity.CENTER_VERTICAL);
        et_product_save_money.setTextDirection(View.TEXT_DIRECTION_RTL);

        // Setting the price fires its watcher while the prepaid field is still empty, so nothing
        // is computed yet. Setting the prepaid amount fires a calculation, which calls calcRate
        // again if the rate has not arrived.
        if (dreamOrderItem != null) {
            et_product_name.setText(dreamOrderItem.title);
            et_product_price.setText(dreamOrderItem.price);
            et_product_save_money.setText(dreamOrderItem .order_money);
            et_product_month.setText(dreamOrderItem.month + "天");
            // Assigned after both setText calls, so the item's own day count replaces any value
            // the watchers just computed. It stays the submitted value until the user edits a
            // field.
            calcMonth = dreamOrderItem.month;
            // The item id is sent with the order; without an item it stays the empty string.
            id = dreamOrderItem.id;
        }
    }

    @OnClick({R.id.iv_common_back, R.id.btn_confirm, R.id.tv_select_address})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                this.finish();
                break;
            case R.id.btn_confirm:
                // 提交圆梦计划
                sumbitGetDream();
                break;
            case R.id.tv_select_address:
                // The picked address comes back through onActivityResult under this request code.
                startActivityForResult(new Intent(context, ChooseAddressActivity.class), request_address_code);
                break;
        }
    }

    /**
     * 计算圆梦计划投资天数
     * 计算规则：投资天数 = 产品价格 / (预存金额*圆梦计划利率/365)
     */
    private void localCalcMonth() {
        // Example: price 365, prepaid 3650 and rate 0.1 give a yearly income of 365 and a daily
        // income of 365/365 = 1.0. Then 365 / 1.0 = 365 days, which is passed through bigFormat
        // and shown with the "天" suffix.
        String productPrice = et_product_price.getText().toString();
        String productSaveMoney = et_product_save_money.getText().toString();
        if (!TextUtils.isEmpty(productPrice) && !TextUtils.isEmpty(productSaveMoney)) {
            // Until the rate response arrives, rate is null and no day count can be computed, so
            // another rate request is made instead. The count only refreshes on the next edit
            // after the rate is stored.
            if (!TextUtils.isEmpty(rate)) {
                try {
                    Double yearIncome = BigDecimalUtils.multiply(Double.valueOf(productSaveMoney), Double.valueOf(rate));
                    Double dayIncome = BigDecimalUtils.divide(yearIncome, 365.0);
                    // A zero daily income, from a prepaid amount of 0 or a rate of 0, would make
                    // the division meaningless, so the previous day count is left in place.
                    if (dayIncome != 0) {
                        calcMonth = String.valueOf(BigDecimalUtils.bigFormat(BigDecimalUtils.divide(Double.valueOf(productPrice), dayIncome)));
                        et_product_month.setText(calcMonth + "天");
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else {
                calcRate();
            }
        }
    }

    /**
     * 获取圆梦计划投资利率
     */
    private void calcRate() {
        // The progress dialog shown here is closed in onFinished, which runs after both success
        // and error.
        startProgressDialog();
        RequestParams params = new RequestParams("https://shop-api.example/app228.php/shop/dream_match");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                GetDreamRateResponse response = new Gson().fromJson(result, GetDreamRateResponse.class);
                // Only flag "200" stores the rate. Any other flag shows the server message and
                // leaves rate unset, so later edits keep calling this method.
                if (response.flag.equals("200")) {
                    rate= response.response.rate;
                } else {
                    ToastUtil.toastShort(response.msg);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.toastShort("获取利率失败，请检查网络");
            }


            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                stopProgressDialog();
            }
        });
    }

    /**
     * 获取地址
     */
    private void getAddress() {
        RequestParams rp = new RequestParams("https://shop-api.example/app228.php/Member/addressList");
        // Asks for page 1 of the list; only its first entry is used.
        rp.addBodyParameter("p", String.valueOf(1));
        HttpUtils.get(rp, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                //解密地址数据
                String content = EntryptUtils.decodeServiceData(result);
                // The body is decoded with EntryptUtils.decodeServiceData before it is parsed.
                AddressList addressManage = new Gson().fromJson(content, AddressList.class);
                if (addressManage.getFlag().equals("200")) {
                    List<AddressList.ResponseBean> info = addressManage.getResponse();
                    // With no saved address, aid stays null and submission stops at the address
                    // check until one is picked.
                    if (info == null || info.size() == 0) {

                    } else {
                        tv_select_address.setText(info.get(0).getRegion() + info.get(0).getAddress());
                        aid = info.get(0).getId();
                    }
                } else if (addressManage.getFlag().equals("401") || addressManage.getFlag().equals("9")) {
                    // Flags "401" and "9" send the user back to login through skipBackLogin.
                    skipBackLogin(context);
                }
            }

            // Network errors are silent here; the user can still choose an address by tapping the
            // field.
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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelling the picker keeps the earlier address text and aid.
        if (requestCode == request_address_code && resultCode==RESULT_OK) {
            Bundle extras = data.getExtras();
            // The picker returns the address under the extra key "bean", and its id replaces the
            // aid taken from the first saved address.
            AddressList.ResponseBean bean = (AddressList.ResponseBean) extras.getSerializable("bean");
            L.printObject(bean);
            tv_select_address.setText(bean.getRegion() + bean.getAddress());
            aid = bean.getId();
        }
    }

    /**
     * 提交参数
     */
    private void sumbitGetDream() {
        String productName = et_product_name.getText().toString();
        String productPrice = et_product_price.getText().toString();
        String productSaveMoney = et_product_save_money.getText().toString();

        // Checks run in this order and stop at the first empty value with a toast; price and
        // prepaid amount are not checked for being numeric here.
        if (TextUtils.isEmpty(productName)) {
            ToastUtil.toastShort("您还未输入产品名称");
            return;
        } else if (TextUtils.isEmpty(productPrice)) {
            ToastUtil.toastShort("您还未输入产品价格");
            return;
        } else if (TextUtils.isEmpty(productSaveMoney)) {
            ToastUtil.toastShort("您还未输入预存金额");
            return;
        } else if (TextUtils.isEmpty(aid)) {
            ToastUtil.toastShort("您还未选择收货地址");
            return;
        }

        startProgressDialog();
        RequestParams rp = new RequestParams("https://shop-api.example/app228.php/shop/dream_sub");
        // calcMonth is whatever the item prefill or localCalcMonth last set; getToken is inherited
        // from BaseActy.
        GetDreamOrderR getDreamOrderR = new GetDreamOrderR(productName, productPrice + "", productSaveMoney, calcMonth, aid, id, getToken());
        String s = null;
        try {
            // The order is serialized to JSON, encoded with EntryptUtils.encode and sent as the
            // single "value" parameter.
            s = new Gson().toJson(getDreamOrderR);
            s = EntryptUtils.encode(s);
            rp.addParameter("value", s);
        } catch (Exception e) {
            e.printStackTrace();
        }
        HttpUtils.post(rp, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Info info = new Gson().fromJson(result, Info.class);
                // This endpoint reports success with the integer flag 1, unlike the "200" string
                // checked by the rate and address calls.
                if (info.getFlag() == 1) {
                    Intent intent = new Intent(context, MyOrderActivity.class);
                    // Opens the order list on its dream-plan page. setResult(RESULT_OK) tells a
                    // caller that started this screen for a result that an order was placed.
                    intent.putExtra(MyOrderActivity.integralListTag, MyOrderActivity.IpageNo.pageGetDream);
                    startActivity(intent);
                    setResult(RESULT_OK);
                    GetDreamActivity.this.finish();
                } else {
                    ToastUtil.toastShort(info.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtil.toastShort("提交失败，请检查网络");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                stopProgressDialog();
            }
        });
    }

}
