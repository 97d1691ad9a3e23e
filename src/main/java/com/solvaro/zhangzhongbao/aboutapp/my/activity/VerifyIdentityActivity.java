/*
 * Collects the cardholder's identity details for a card number passed in the intent, checks that
 * card's bank, binds the card and then moves on to VerifyPayActivity. onCreate reads the card
 * number, account name and a set of payment extras, then calls getBankInfoV2. That call posts the
 * card number and, on flag 1, stores the result in bankInfoJson and shows the bank logo, name,
 * card type and last digits. The confirm tap checks the form and the agreement tick, and then
 * either repeats the lookup if bankInfoJson is still null or calls bindBankCard with the bank code
 * and card type from that lookup. A successful bind passes the payment extras on unchanged to
 * VerifyPayActivity.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean.AddBankResponse;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity.PaymentActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity.PaymentQrActivity;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.app.CommonWebView;
import com.solvaro.zhangzhongbao.bean.AgrementBean;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.CountDownTimerUtils4;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.utils.GlideUtils;
import com.solvaro.zhangzhongbao.utils.NumCheck;
import com.solvaro.zhangzhongbao.utils.ToolsUtil;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import java.util.Timer;

import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class VerifyIdentityActivity extends BaseActy {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.iv_verify_icon)
    ImageView iv_verify_icon;
    @BindView(R.id.tv_verify_bankname)
    TextView tv_verify_bankname;
    @BindView(R.id.ed_verify_name)
    EditText ed_verify_name;
    @BindView(R.id.ed_verify_bianhao)
    EditText ed_verify_bianhao;
    @BindView(R.id.ed_verify_phone)
    EditText ed_verify_phone;
    @BindView(R.id.iv_verify_xieyi)
    ImageView iv_verify_xieyi;
    private Context mContext;
    /**
     * Card number from the intent extra "account", sent as bank_card_no to both the lookup and the
     * bind.
     */
    private String account;
    private String account_name;
    /**
     * Agreement tick state; it starts false and is flipped by the icon tap, and binding is refused
     * while it is false.
     */
    private boolean isReadProtocol;
    /**
     * Null until a lookup returns flag 1; while it is null, a confirm tap repeats the lookup
     * instead of binding.
     */
    private AddBankResponse bankInfoJson;
    /**
     * The agreement link opens only when this is non-null and its card_bind link is not empty.
     */
    private AgrementBean agreement;
    @BindView(R.id.tv_verify_ok)
    TextView tv_verify_ok;
    @BindView(R.id.ly_verify_xieyi)
    LinearLayout ly_verify_xieyi;

    /**
     * Order number and amount from the intent, passed to VerifyPayActivity after a successful
     * bind.
     */
    private String order;
    private String money;
    /**
     * Stores the info string from a successful bind response.
     */
    private String info;
    @BindView(R.id.et_bank_open_account)
    EditText et_bank_open_account;
    @BindView(R.id.tv_verifys_limitD)
    TextView tv_verify_limitD;
    @BindView(R.id.tv_verifys_limitB)
    TextView tv_verify_limitB;

    private int count;
    private DisplayMetrics dm;
    private String bind_trans_id;
    private TextView time;
    CountDownTimerUtils4 mCountDownTimerUtils;


    private boolean isShow = false;

    private Timer timer;
    private Dialog mDialog;
    //支付成功状态
    private int paySuccessStatus;

    /**
     * These extras, like the H5 ones below, are read in onCreate and passed unchanged to
     * VerifyPayActivity.
     */
    private String mcc;//当前信用卡刷的mcc名称
    private String methodPayment;//支付方式
    private String qr_total_money;//实付总额
    private String qr_integral;//使用积分
    private String qr_money;//实付金额

    private String typeH5;//产品类型
    private String combinationIdH5;
    private String integralH5;//积分

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_identity);
        mContext = this;
        ButterKnife.bind(this);

        title.setText("添加银行卡");
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);
        //卡号
        account = getIntent().getStringExtra("account");
        account_name = getIntent().getStringExtra("account_name");

        order = getIntent().getStringExtra("order");//订单号
        money = getIntent().getStringExtra("money");//支付金额
        mcc = getIntent().getStringExtra(PaymentActivity.mccTag);//当前信用卡刷的mcc名称
        methodPayment = getIntent().getStringExtra(PaymentQrActivity.methodPaymentTag);//支付方式
        qr_total_money = getIntent().getStringExtra("qr_total_money");//实付总额
        qr_integral = getIntent().getStringExtra("qr_integral");//使用积分
        qr_money = getIntent().getStringExtra("qr_money");//实付金额
        // Defaults to 0 when the intent has no "successStatus" extra.
        paySuccessStatus = getIntent().getIntExtra("successStatus", 0);

        typeH5 = getIntent().getStringExtra("c_type");//套餐类型
        combinationIdH5 = getIntent().getStringExtra("combinationId");
        integralH5 = getIntent().getStringExtra("c_integral");

        //查询收银行卡信息
        getBankInfoV2(account);



    }


    @OnClick({R.id.go_back, R.id.iv_verify_xieyi, R.id.tv_verify_ok, R.id.tv_verify_xieyi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.tv_verify_xieyi://点击跳转到协议界面
                if (agreement != null) {
                    // An empty link is skipped, so the tap does nothing.
                    if (!agreement.getResponse().getCard_bind().equals("")) {
                        CommonWebView.start(mContext, agreement.getResponse().getCard_bind(), "支付协议");
                    }
                }
                break;
            case R.id.iv_verify_xieyi:
                isReadProtocol = !isReadProtocol;
                // The icon is swapped on each tap so that it matches the new flag.
                GlideUtils.LoaderImg(mContext, isReadProtocol ? R.drawable.xuanze : R.drawable.radio_no, iv_verify_xieyi);
                break;
            case R.id.tv_verify_ok:
                String namer = ed_verify_name.getText().toString().trim();
                String idCard = ed_verify_bianhao.getText().toString().trim();
                String phone = ed_verify_phone.getText().toString().trim();
                String addr = et_bank_open_account.getText().toString().trim();
                // Checks run in order: name, an 18-character ID number, mobile, branch, then the
                // payment agreement. The first failure shows a toast and stops.
                if (TextUtils.isEmpty(namer))
                    Toast.makeText(mContext, "姓名不能为空!", Toast.LENGTH_LONG).show();
                else if (TextUtils.isEmpty(idCard) || idCard.length() != 18)
                    Toast.makeText(mContext, "请输入正确的身份证号!", Toast.LENGTH_LONG).show();
                else if (!NumCheck.isMobileNO(phone))
                    Toast.makeText(mContext, "请填入正确的手机号!", Toast.LENGTH_LONG).show();
                else if (TextUtils.isEmpty(addr)) {
                    Toast.makeText(mContext, "开户行不能为空!", Toast.LENGTH_LONG).show();
                } else if (!isReadProtocol) {
                    Toast.makeText(mContext, "请先阅读并同意支付协议!", Toast.LENGTH_LONG).show();
                } else if (ToolsUtil.isFastClick()) {
                    if (bankInfoJson == null) {
                        // If the first lookup failed, this tap only retries it, and the user has
                        // to tap again once it succeeds.
                        getBankInfoV2(account);
                    } else {
                        // Card number and account name come from the intent, while the bank code
                        // and card type come from the lookup result.
                        bindBankCard(namer, idCard, phone, addr, account, account_name, bankInfoJson.getInfo().getBank_code(), bankInfoJson.getInfo().getCard_type());
                    }
                }
                break;
        }
    }

    /**
     * 新版查询收银行卡信息
     *
     * @param account
     */
    private void getBankInfoV2(String account) {
        RequestParams params = new RequestParams("https://api.example/app228.php/joinpay/bank_card_check");
        params.addBodyParameter("bank_card_no", account);
        // The progress dialog opened here is closed in onFinished, whatever the outcome.
        startProgressDialog();
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // The flag is read first with JSONObject, so a failure response is parsed only
                    // for its message. A missing or non-integer flag throws into the catch, which
                    // prints the stack trace and shows no toast.
                    int flag = jsonObject.getInt("flag");
                    if (flag == 1) {
                        Gson gson = new Gson();
                        bankInfoJson = gson.fromJson(result, AddBankResponse.class);
                        ImageLoaderUtils.displayImage(mContext, bankInfoJson.getInfo().getLogo(), iv_verify_icon);
                        // "DC" maps to 储蓄卡 and any other value to 信用卡; for example, a DC card
                        // whose last_num is 1234 shows as the bank name, then 储蓄卡(1234).
                        String cardType = bankInfoJson.getInfo().getCard_type().equals("DC") ? "储蓄卡" : "信用卡";
                        tv_verify_bankname.setText(bankInfoJson.getInfo().getBank_name() + " " + cardType + "(" + bankInfoJson.getInfo().getLast_num() + ")");
                    } else {
                        // Parses the response a second time just to show the server's msg.
                        DToastUtil.toastS(VerifyIdentityActivity.this, new Gson().fromJson(result, AddBankResponse.class).getMsg());
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }


            }

            @Override
            public void onFinished() {
                stopProgressDialog();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                DToastUtil.toastS(VerifyIdentityActivity.this, "查询银行卡信息失败,请重试");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }
        });
    }


    /**
     * 绑定银行卡
     *
     * @param namer
     * @param idCard
     * @param phone
     * @param account_name
     * @param account
     */
    private void bindBankCard(String namer, String idCard, String phone, String addr, String account, String account_name, String bank_code, String card_type) {
        // Posts the typed identity fields together with the card number, account name, bank code
        // and card type.
        RequestParams params = new RequestParams("https://api.example/app228.php/joinpay/bind_bank_card");
        params.addBodyParameter("payer_name", namer);
        params.addBodyParameter("id_no", idCard);
        params.addBodyParameter("mobile_no", phone);
        params.addBodyParameter("bank_address", addr);
        params.addBodyParameter("bank_card_no", account);
        params.addBodyParameter("account_name", account_name);
        params.addBodyParameter("bank_code", bank_code);
        params.addBodyParameter("card_type", card_type);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson = new Gson();
                Info info = gson.fromJson(result, Info.class);
                // On flag 1 the next screen opens, and this activity is not finished, so it stays
                // on the back stack.
                if (info.getFlag() == 1) {
                    VerifyIdentityActivity.this.info = info.getInfo();
                    startActivity(new Intent(mContext, VerifyPayActivity.class).putExtra("order", order).putExtra("money", money)
                            .putExtra("successStatus", paySuccessStatus)
                            .putExtra(PaymentActivity.mccTag, mcc)//当前信用卡刷的mcc名称
                            .putExtra(PaymentQrActivity.methodPaymentTag, methodPayment)//支付方式
                            .putExtra("qr_total_money", qr_total_money)//实付总额
                            .putExtra("qr_integral", qr_integral)//使用积分
                            .putExtra("qr_money", qr_money)//实付金额
                            .putExtra("c_type", typeH5)
                            .putExtra("combinationId", combinationIdH5)
                            .putExtra("c_integral", integralH5));
                } else {
                    // Any other flag shows the server's msg.
                    DToastUtil.toastS(VerifyIdentityActivity.this, info.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Shown only when the request itself fails, not when the server returns a non-1
                // flag.
                DToastUtil.toastS(VerifyIdentityActivity.this, "绑定银行卡失败,请重试");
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
