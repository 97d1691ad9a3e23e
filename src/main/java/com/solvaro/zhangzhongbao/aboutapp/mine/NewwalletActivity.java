/*
 * Shows a wallet screen with a money balance, a withdrawable score, a consumption score and an
 * item list, and sends the user to bank, top-up, bill and withdrawal screens. The withdrawable
 * score is first taken from the launching intent and then replaced by the account-info response,
 * so the value passed on to the score withdrawal screen depends on whether that response has
 * arrived. onCreate binds the views, sizes the text and starts the request; onClick routes each
 * tapped view, and both withdrawal routes open their screen only from the RealCertifyNet success
 * callback.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.ManagerBankActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.InMoneyActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.NewTakeCashActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity.BillListActivity;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.PersonInfoBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.http.RealCertifyNet;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.views.DialogHotDayHelper;
import com.solvaro.zhangzhongbao.views.NewLivePayItemManager;

import es.dmoral.prefs.Prefs;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class NewwalletActivity extends BaseActy {
    @BindView(R.id.iv_common_back)
    ImageView iv_walletback;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.tv_common_title_right)
    TextView tv_common_title_right;
    @BindView(R.id.tv_wallet_alance)
    TextView tv_wallet_alance;
    @BindView(R.id.tv_can_withdraw_score)
    TextView tv_can_withdraw_score;
    @BindView(R.id.tv_can_consum_score)
    TextView mTvConsumScore;

    @BindView(R.id.rcy_list)
    RecyclerView rcy_list;

    private Context context;
    private String money;
    private PersonInfoBean json;
    private PersonInfoBean.PersonInfomation response;
    /**
     * Holds the placeholder text until a successful account response overwrites it with the
     * server's value.
     */
    private String is_real = "加载中...";
    private String is_code;
    private Dialog mDialog;
    private String canWithDrawScore = "";
    private Dialog hotDayDialog;
    /**
     * Intent extra key used twice: to read the score this screen is started with, and to hand the
     * current score to NewTakeCashActivity.
     */
    public static String canWithDrawTag = "canWithDrawTag";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_newwallet);
        context = this;
        ButterKnife.bind(this);
        tv_common_title.setText("我的交易");
        tv_common_title_right.setText("账单");
        tv_common_title_right.setVisibility(View.GONE);
        setImmersePaddingTop();
        canWithDrawScore = getIntent().getStringExtra(canWithDrawTag);
        // A missing or empty extra shows as "0.00" until the request returns; for example, a
        // launch with no extra displays "0.00".
        if (TextUtils.isEmpty(canWithDrawScore)) {
            canWithDrawScore = "0.00";
        }
        tv_can_withdraw_score.setText(canWithDrawScore);
        // Each amount view shrinks from 26sp down to 10sp in 2sp steps so that long figures fit on
        // one line.
        fixSizeForTextView();


        //获取个人信息
        requstAccountData();
        // The helper is not kept; whatever it does starts from its constructor, and the success
        // callback is empty here.
        new DialogHotDayHelper(this, "1", new DialogHotDayHelper.IHotDialog() {
            @Override
            public void success() {

            }
        });
        // Like the dialog helper, the manager is not stored; it is given rcy_list and an empty
        // string.
        new NewLivePayItemManager(this, rcy_list, "");
    }

    private void fixSizeForTextView() {
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration
                (tv_wallet_alance, 10, 26, 2, TypedValue.COMPLEX_UNIT_SP);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration
                (tv_can_withdraw_score, 10, 26, 2, TypedValue.COMPLEX_UNIT_SP);
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration
                (mTvConsumScore, 10, 26, 2, TypedValue.COMPLEX_UNIT_SP);
    }

    @OnClick({R.id.tv_common_title_right, R.id.ly_wallet_account, R.id.ly_wallet_in, R.id.ly_wallet_out, R.id.ly_score_out,
            R.id.iv_common_back})
    public void onClick(View view) {
        boolean isreal = Prefs.with(this).readBoolean("isReal");
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
            case R.id.tv_common_title_right:
                startActivity(new Intent(this, BillListActivity.class));
                break;
            case R.id.ly_wallet_account:
                // The extra "type" = 1 is the only value this screen passes to the bank manager.
                startActivity(new Intent(this, ManagerBankActivity.class).putExtra("type", 1));
                break;
            case R.id.ly_wallet_in:
                startActivity(new Intent(this, InMoneyActivity.class));
                break;
            case R.id.ly_wallet_out:
                // Cash withdrawal opens only if the certification check calls success; the
                // take-cash type "1" marks a money withdrawal.
                new RealCertifyNet(this, new RealCertifyNet.IStatus() {
                    @Override
                    public void success(String name) {
                        Intent intent = new Intent(NewwalletActivity.this, NewTakeCashActivity.class);
                        intent.putExtra(NewTakeCashActivity.take_cash_type_tag, "1");
                        startActivity(intent);
                    }
                });
                break;
            case R.id.ly_score_out:
                new RealCertifyNet(this, new RealCertifyNet.IStatus() {
                    @Override
                    public void success(String name) {
                        Intent intent = new Intent(NewwalletActivity.this, NewTakeCashActivity.class);
                        // Sends the latest score: the response value if it has arrived, otherwise
                        // the intent value or "0.00"; type "2" marks a score withdrawal.
                        intent.putExtra(canWithDrawTag, canWithDrawScore);
                        intent.putExtra(NewTakeCashActivity.take_cash_type_tag, "2");
                        startActivity(intent);
                    }
                });
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //请求账户信息
    private void requstAccountData() {
        RequestParams params = new RequestParams("https://api.example/app228.php/Member/Info");
        // The reply is logged raw, decoded with EntryptUtils, and only then parsed by Gson into
        // PersonInfoBean.
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Logger.json(s);
                Gson gson = new Gson();
                String decodeServiceData = EntryptUtils.decodeServiceData(s);
                json = gson.fromJson(decodeServiceData, PersonInfoBean.class);
                String flag = json.getFlag();
                // Only flag "200" updates the fields and views; any other flag leaves the earlier
                // values shown.
                if (flag.equals("200")) {
                    Logger.d(gson.toJson(json));
                    response = json.getResponse();
                    money = response.getBalance();
                    is_real = response.getIs_real();
                    is_code = response.getIs_code();
                    String score = response.getConsumption_integral();
                    String canWithDraw = response.getWithdraw_integral();
                    // Empty scores show as "0.00"; the balance gets a "￥" prefix, so "12.50" shows
                    // as "￥12.50" and an empty balance as "￥0.00".
                    canWithDrawScore = TextUtils.isEmpty(canWithDraw) ? "0.00" : canWithDraw;
                    tv_can_withdraw_score.setText(canWithDrawScore);
                    mTvConsumScore.setText(TextUtils.isEmpty(score) ? "0.00" : score);
                    tv_wallet_alance.setText(TextUtils.isEmpty(money) ? "￥0.00" : "￥" + money);
                }

            }

            // Errors, cancellation and completion are not handled, so after a failure the screen
            // keeps the intent-derived score and the layout's balance text.
            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });

    }
}
