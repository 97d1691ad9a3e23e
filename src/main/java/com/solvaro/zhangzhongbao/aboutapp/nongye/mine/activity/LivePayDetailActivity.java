/*
 * Shows a bill-payment detail screen for one payment type and account, takes an amount from the
 * user and hands off to PaymentActivity. The static start method packs five strings into the
 * intent under the static key fields, and onCreate reads them back into fields that later feed
 * both the saved payment record and the dialog. Tapping pay checks the amount, saves the record
 * through SpOtherPayInmoney and sets Const.buyType to 17. It then either opens a confirmation
 * dialog or goes directly to payment, depending on payType.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean.SpOtherPayInmoney;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity.PaymentActivity;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.utils.ToastUtil;
import com.solvaro.zhangzhongbao.views.MyInputFilter;
import com.solvaro.zhangzhongbao.views.NewLivePayItemManager;

public class LivePayDetailActivity extends BaseActy {

    @BindView(R.id.iv_pay_type)
    ImageView iv_pay_type;
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.tv_loc_city)
    TextView tv_loc_city;
    @BindView(R.id.tv_balance_money)
    TextView tv_balance_money;
    @BindView(R.id.tv_pay_address)
    TextView tv_pay_address;
    @BindView(R.id.tv_pay_id)
    TextView tv_pay_id;
    @BindView(R.id.tv_pay_name)
    TextView tv_pay_name;
    @BindView(R.id.et_input_money)
    EditText et_input_money;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.tv_pay_money_title)
    TextView tv_pay_money_title;

    @BindView(R.id.cl_top)
    ConstraintLayout cl_top;
    @BindView(R.id.tv_hu_title)
    TextView tv_hu_title;

    /**
     * Intent extra keys shared by start and onCreate; changing one side without the other leaves
     * the matching field null.
     */
    private static String payTypeTag = "payTypeTag";
    private static String cityTag = "cityTag";
    private static String payAddressTag = "payAddressTag";
    private static String payAddressIdTag = "payAddressIdTag";
    private static String payIdTag = "payIdTag";

    private Context context;
    private String payType;
    private String city;
    private String payAddress;
    private String payAddressId;
    private String payId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_pay_detail);
        ButterKnife.bind(this);
        setImmersePaddingTop();
        context = this;

        // All five values come only from the intent, so the screen expects to be opened through
        // start; a missing extra yields null here.
        payType = getIntent().getStringExtra(payTypeTag);
        city = getIntent().getStringExtra(cityTag);
        payAddress = getIntent().getStringExtra(payAddressTag);
        payAddressId = getIntent().getStringExtra(payAddressIdTag);
        payId = getIntent().getStringExtra(payIdTag);

        // NewLivePayItemManager fills the type icon and label from payType.
        NewLivePayItemManager.loadImgAndTitle(payType, iv_pay_type, tv_pay_type);
        tv_loc_city.setText(city);
        tv_pay_address.setText(payAddress);
        tv_pay_id.setText(payId);

        tv_common_title.setText("账单详情");
        et_input_money.setFilters(new InputFilter[]{new MyInputFilter(2)});

        // These are the same three payType values that get the confirmation dialog on payment; for
        // them the top section, the household title and the name view are hidden.
        switch (payType) {
            case "c2670":
            case "c2680":
            case "c2681":
                cl_top.setVisibility(View.GONE);
                tv_hu_title.setVisibility(View.GONE);
                tv_pay_name.setVisibility(View.GONE);
                break;
        }

    }

    @OnClick({R.id.iv_common_back, R.id.btn_immediately_pay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
            case R.id.btn_immediately_pay:
                // Trimmed so surrounding spaces do not count; an entry of only spaces becomes
                // empty and hits the check below.
                String s = et_input_money.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    ToastUtil.toastShort("您输入的价格不能为空");
                    return;
                }
                // Amounts under 10 are rejected: for "9.5" the field is rewritten to "10" and the
                // method returns, so the user must tap pay again to continue with 10.
                if (Double.parseDouble(s) < 10) {
                    et_input_money.setText("10");
                    ToastUtil.toastLong("最低充值金额为10元");
                    return;
                }
                // The record holds false, the address id, account id, displayed name, payType, the
                // raw amount string, city and address, in that order; skipPaymentPage writes it
                // again from the current fields before launching payment.
                SpOtherPayInmoney.putBean(false, payAddressId, payId, tv_pay_name.getText().toString().trim(), payType, s, city, payAddress);
                Const.buyType = 17;

                // Only these three types continue to the confirmation dialog. Any other type goes
                // straight to the payment page.
                switch (payType) {
                    case "c2670":
                    case "c2680":
                    case "c2681":
                        showConfirmDialog();
                        break;
                    default:
                        skipPaymentPage();
                        break;
                }
                break;
            default:
        }
    }

    // 支付
    private void skipPaymentPage() {
        // Rebuilds the record from the views at the moment of payment, so on the dialog path the
        // amount saved is whatever the field holds when confirm is tapped.
        SpOtherPayInmoney.putBean(false, payAddressId, payId, tv_pay_name.getText().toString().trim(), payType, et_input_money.getText().toString().trim(), city, payAddress);
        Const.buyType = 17;
        startActivity(new Intent(context, PaymentActivity.class));
    }

    /**
     * Entry point for opening this screen; each argument is stored under the key that onCreate
     * reads into the field of the same role.
     */
    public static void start(Context context, String payType, String loc_city, String payAddress, String payAddressId, String payId) {
        Intent intent = new Intent(context, LivePayDetailActivity.class);
        intent.putExtra(LivePayDetailActivity.payTypeTag, payType);
        intent.putExtra(LivePayDetailActivity.cityTag, loc_city);
        intent.putExtra(LivePayDetailActivity.payAddressTag, payAddress);
        intent.putExtra(LivePayDetailActivity.payAddressIdTag, payAddressId);
        intent.putExtra(LivePayDetailActivity.payIdTag, payId);
        context.startActivity(intent);
    }

    private void showConfirmDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_water_gas_pay, null);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_confirm = view.findViewById(R.id.tv_confirm);

        TextView tv_jiaofeidanwei = view.findViewById(R.id.tv_jiaofeidanwei);
        TextView tv_jiaofeihuhao = view.findViewById(R.id.tv_jiaofeihuhao);

        tv_jiaofeidanwei.setText(payAddress);
        tv_jiaofeihuhao.setText(payId);

        // show() both builds and displays the dialog, so its window exists for the layout changes
        // below.
        final Dialog alertDialog = new AlertDialog.Builder(this).
                setView(view).
                show();
        // With both flags off, back presses and outside taps do nothing; only cancel or confirm
        // closes the dialog.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);

        WindowManager.LayoutParams lp = alertDialog.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        // Multiplying before dividing keeps integer precision: a 1080-pixel screen gives 1080*3/4
        // = 810 pixels.
        lp.width = DisplayUtil.getScreenWidth(context) * 3 / 4; // 宽度为屏幕的 3/4
        alertDialog.getWindow().setAttributes(lp);
        alertDialog.getWindow().setGravity(Gravity.CENTER);// 设置生效
        // A transparent window background lets only the inflated layout's own shape show.
        alertDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // Confirm dismisses first and then starts payment, so the dialog is gone when the user
        // returns to this screen.
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
                skipPaymentPage();
            }
        });
    }

}
