/*
 * Runs a withdrawal screen for either money or points, chosen by an intent extra that selects the
 * branch in onCreate. onCreate sets up the form for that type, shows a blocking hint dialog and
 * watches the amount field. The default-account request in initBankList runs from both onCreate
 * and onResume and stores its decoded bean in json. In money mode, getWithdrawType loads fee
 * parameters that calcCostFee uses to show the charge as the user types. Submitting checks the
 * amount, posts an encoded check with getWithdrawCheck and, on flag 1, opens a code-entry screen
 * for result; any result from it closes this screen.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.mine.NewwalletActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.bean.encode.WithDrawR;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity.GetAuthCodeActivity;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.GetWithdrawTypeResponse;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.bean.newBankbean;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.http.RealCertifyNet;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.utils.DoubleCalculate;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.utils.GlideUtils;
import com.solvaro.zhangzhongbao.utils.L;
import com.solvaro.zhangzhongbao.utils.ToolsUtil;
import com.solvaro.zhangzhongbao.views.AndroidBug54971Workaround;
import com.solvaro.zhangzhongbao.views.DialogHotDayHelper;
import com.solvaro.zhangzhongbao.views.EditInputFilter;

import es.dmoral.prefs.Prefs;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * Network callbacks and click handlers share their state through fields: json, id and phone come
 * from the account reply, and the fee strings come from the withdraw-type reply.
 */
public class NewTakeCashActivity extends BaseActy {

    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.ly_newtack_zhanghu)
    LinearLayout ly_newtack_zhanghu;
    @BindView(R.id.ly_newtack_zu)
    LinearLayout ly_newtack_zu;
    @BindView(R.id.ed_newtack_balance)
    EditText ed_newtack_balance;
    @BindView(R.id.tv_newtack_allout)
    TextView tv_newtack_allout;
    @BindView(R.id.iv_newtack_img)
    ImageView iv_newtack_img;

    @BindView(R.id.tv_withdraw_title)
    TextView tv_withdraw_title;
    @BindView(R.id.tv_withdraw_money)
    TextView tv_withdraw_money;
    @BindView(R.id.ll_cost_charge_fee)
    LinearLayout ll_cost_charge_fee;
    @BindView(R.id.tv_withdraw_charge)
    TextView tv_withdraw_charge;

    @BindView(R.id.tv_hint_immediately)
    TextView tv_hint_immediately;

    @BindView(R.id.tv_newtack_yue)
    TextView tv_newtack_yue;
    @BindView(R.id.tv_newtack_number)
    TextView tv_newtack_number;
    @BindView(R.id.tv_addlist)
    TextView tv_addlist;
    @BindView(R.id.tv_newtack_okout)
    TextView tv_newtack_okout;

    @BindView(R.id.ll_select_to_bill)
    LinearLayout ll_select_to_bill;
    @BindView(R.id.iv_check_immediately)
    ImageView iv_check_immediately;

    @BindView(R.id.rl_attent)
    RelativeLayout rl_attent;
    @BindView(R.id.tv_ablancepaid_xiaoyu)
    TextView tv_ablancepaid_xiaoyu;


    /**
     * Account id from the default-account reply, forwarded as the "id" extra to the code-entry
     * screen.
     */
    private String id;
    /**
     * Mobile number from the default-account reply, forwarded as the "phone" extra.
     */
    private String phone;

    /**
     * These five fee strings stay null until getWithdrawType succeeds, and calcCostFee parses
     * them. Before parsing, calcCostFee checks only dividing_line.
     */
    private String greater_than_extra;
    private String greater_than;
    private String less_than;
    private String dividing_line;
    private String withdrawal_deduction;


    /**
     * The "all out" click overwrites this with the account balance. skipToGetAuthPage reads the
     * field text into its own local of the same name instead.
     */
    private String balance;

    /**
     * Stays null until an account reply with flag "200" arrives. onClick uses that null to decide
     * whether to re-request instead of acting.
     */
    private newBankbean json;


    /**
     * Holds the instant-withdraw checkbox state. It starts true, so the box is drawn checked in
     * onCreate.
     */
    private boolean isFirstClick = true;
    private boolean isSecondClick = false;

    /**
     * Cap on a single amount, enforced twice: the text watcher rewrites larger input, and the
     * submit click rejects it.
     */
    private int takeCashLimit = 50000;


    private Context mContext;

    /**
     * Intent extra key for the withdrawal type. onCreate reads it, and skipToGetAuthPage passes it
     * on.
     */
    public static String take_cash_type_tag = "take_cash_type_tag";

    /**
     * Replaced in onCreate by the intent extra, so this default only matters before that
     * assignment.
     */
    String takeCashType = ITakeCashType.money;

    private String take_hint_text;

    /**
     * Points available for withdrawal, read from an intent extra only in score mode. It is shown
     * as the available amount and checked on submit.
     */
    private String canUseScore;

    private String informType;


    /**
     * The two values go to the server as mtype and inside WithDrawR, and the switch in onCreate
     * compares against them.
     */
    public interface ITakeCashType {
        String money = "1";
        String score = "2";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_take_cash);
        AndroidBug54971Workaround.assistActivity(findViewById(R.id.newtack));
        mContext = this;
        ButterKnife.bind(NewTakeCashActivity.this);

        // The switch below compares this value against both type constants, and isMoneyType
        // compares it again on every keystroke and click.
        takeCashType = getIntent().getStringExtra(take_cash_type_tag);
        // Stores the chosen type under the "withDrawType" preference key.
        Prefs.with(mContext).write("withDrawType", takeCashType);

        // The initial drawable follows isFirstClick, which starts true, so the box appears
        // checked.
        iv_check_immediately.setBackgroundResource(isFirstClick ? R.drawable.ic_btn_checked : R.drawable.ic_check_default_state);

        // Turns a leading "." into "0." and allows at most two decimal places
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                // The filter inspects the existing text, not the cursor position. With "12.3"
                // typing "4" is accepted, but once the text is "12.34" every further character is
                // rejected, including digits typed before the dot.
                if (dest.length() == 0 && source.equals(".")) {
                    return "0.";
                }
                String[] str = dest.toString().split("\\.");
                if (str.length > 1 && str[1].length() == 2) {
                    return "";
                }
                return null;
            }
        };

        // Only the score branch installs the decimal filter; the money branch fetches fee
        // parameters instead.
        switch (takeCashType) {
            case ITakeCashType.money:
                // Requested here so the fee parameters are usually present before the first
                // keystroke reaches calcCostFee.
                getWithdrawType();
                title.setText("提现");
                tv_hint_immediately.setVisibility(View.VISIBLE);

                // The charge row stays hidden until the watcher sees a valid amount.
                ll_cost_charge_fee.setVisibility(View.GONE);
                tv_withdraw_title.setText("提现金额");
                ed_newtack_balance.setHint("请输入金额");
                take_hint_text = "元";

                rl_attent.setVisibility(View.GONE);

                // The helper's success callback closes this screen. Money mode passes "2" and
                // score mode passes "3".
                new DialogHotDayHelper(NewTakeCashActivity.this, "2", new DialogHotDayHelper.IHotDialog() {
                    @Override
                    public void success() {
                        finish();
                    }
                });

                break;
            case ITakeCashType.score:
                title.setText("积分提现");
                tv_withdraw_title.setText("提现积分");
                // In money mode the visibility of this row is decided later by the is_show value
                // from getWithdrawType.
                ll_select_to_bill.setVisibility(View.GONE);
                canUseScore = getIntent().getStringExtra(NewwalletActivity.canWithDrawTag);
                ed_newtack_balance.setHint("满100积分可提现");
                take_hint_text = "积分";
                tv_newtack_allout.setVisibility(View.GONE);
                rl_attent.setVisibility(View.VISIBLE);

                EditInputFilter editInputFilter = new EditInputFilter(1000);
                // The filters run in array order, so the decimal filter sees each edit before
                // EditInputFilter does.
                ed_newtack_balance.setFilters(new InputFilter[]{filter, editInputFilter});

                new DialogHotDayHelper(NewTakeCashActivity.this, "3", new DialogHotDayHelper.IHotDialog() {
                    @Override
                    public void success() {
                        finish();
                    }
                });

                break;
        }

        // onResume also calls initBankList, so on first launch the account request is sent twice.
        initBankList();

        save.setVisibility(View.VISIBLE);
        save.setText("提现记录");


        // Enlarges the back button's touch area by 60 on each side.
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);
        ed_newtack_balance.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Shown on every creation. Its cancel button closes this screen.
        showTakeCashDialog();

        ed_newtack_balance.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


            }

            @Override
            public void afterTextChanged(Editable s) {
                // The guard keeps empty text and a leading "." away from parseDouble. For example,
                // "50" shows the under-100 note and "150" hides it.
                if (!s.toString().equals("") && !s.toString().startsWith(".")) {
                    if (Double.parseDouble(s.toString()) >= 100) {
                        tv_ablancepaid_xiaoyu.setVisibility(View.GONE);
                    } else {
                        tv_ablancepaid_xiaoyu.setVisibility(View.VISIBLE);
                    }

                    if (isMoneyType()) {
                        tv_hint_immediately.setVisibility(View.GONE);
                        ll_cost_charge_fee.setVisibility(View.VISIBLE);
                        tv_withdraw_money.setText(s.toString());
                        // If the fee parameters have not arrived yet, calcCostFee re-requests them
                        // and shows no charge for this keystroke.
                        calcCostFee(s.toString());

                        // With "60000" typed, the text is replaced by "50000" and a toast appears.
                        // The setText call re-enters this watcher, which then sees 50000, not
                        // above the cap, and stops.
                        if (Double.parseDouble(s.toString()) > takeCashLimit) {
                            ed_newtack_balance.setText(takeCashLimit + "");
                            DToastUtil.toastS(mContext, "提现金额最大为 " + takeCashLimit);
                        }
                    }
                } else {
                    tv_ablancepaid_xiaoyu.setVisibility(View.GONE);
                    if (isMoneyType()) {
                        tv_hint_immediately.setVisibility(View.VISIBLE);
                        ll_cost_charge_fee.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private boolean isMoneyType() {
        return takeCashType.equals(ITakeCashType.money);
    }

    private void calcCostFee(String withDrawMoney) {

        // Missing parameters trigger a fresh fetch instead of a calculation, so the charge updates
        // only on the next edit after the reply.
        if (TextUtils.isEmpty(dividing_line)) {
            getWithdrawType();
            return;
        }

        double money = Double.valueOf(withDrawMoney);
        double line = Double.valueOf(dividing_line);
        double less = Double.valueOf(less_than);
        double greater = Double.valueOf(greater_than);
        double greaterExtra = Double.valueOf(greater_than_extra);
        double deduction = Double.valueOf(withdrawal_deduction);

        if (money <= line) {
            if (less <= deduction) {
                tv_withdraw_charge.setText("0.00");
            } else {
                double sub = DoubleCalculate.sub(less, deduction);
                // String.valueOf prints the double as is, so 1.5 shows as "1.5", not "1.50".
                String subStr = String.valueOf(sub);
                tv_withdraw_charge.setText(subStr);
            }
        } else {
            double totalFee = DoubleCalculate.sum(DoubleCalculate.mul(money, greater), greaterExtra);
            if (totalFee < deduction) {
                tv_withdraw_charge.setText("0.00");
            } else {
                double money_result = DoubleCalculate.sub(totalFee, deduction);
                String money_str = String.valueOf(money_result);
                tv_withdraw_charge.setText(money_str);
            }
        }
    }

    private void initBankList() {

        String url = "https://api.example/app228.php/Member/defaultAccount";
        RequestParams params = new RequestParams(url);

        // Each request shows the progress dialog, and its onFinished callback dismisses it.
        startProgressDialog();
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onCancelled(CancelledException arg0) {
            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {
            }

            @Override
            public void onFinished() {
                stopProgressDialog();
            }

            @Override
            public void onSuccess(String result) {

                Logger.json(result);
                Gson gson = new Gson();
                // This reply is decoded with EntryptUtils before Gson parses it, unlike the
                // withdraw-type and check replies.
                String bankjson = EntryptUtils.decodeServiceData(result);
                // json is assigned only after the flag check passes, so a non-200 reply does not
                // count as loaded for the null guards in onClick.
                newBankbean bean = gson.fromJson(bankjson, newBankbean.class);

                if (bean.getFlag() != null && bean.getFlag().equals("200")) {
                    json = bean;

                    phone = json.getResponse().getMobile();

                    // The available line shows the account balance in money mode and the
                    // intent-supplied points in score mode.
                    if (isMoneyType()) {
                        tv_newtack_yue.setText(String.format(getString(R.string.can_use_balance), json.getResponse().getBalance()));
                    } else {
                        tv_newtack_yue.setText(String.format(getString(R.string.can_use_score), canUseScore));
                    }


                    // With no account, the add prompt replaces the account row, and id keeps
                    // whatever value it had.
                    if (json.getResponse().getAccount() == null || json.getResponse().getAccount().equals("")) {
                        tv_addlist.setVisibility(View.VISIBLE);
                        iv_newtack_img.setVisibility(View.GONE);
                        ly_newtack_zu.setVisibility(View.GONE);

                    } else {
                        tv_addlist.setVisibility(View.GONE);
                        iv_newtack_img.setVisibility(View.VISIBLE);
                        ly_newtack_zu.setVisibility(View.VISIBLE);

                        // Type "1" uses a bundled drawable and type "2" loads the reply's logo
                        // through Glide. Any other type leaves the image unchanged.
                        if (json.getResponse().getType() != null && json.getResponse().getType().equals("1")) {
                            iv_newtack_img.setImageResource(R.drawable.icon_zhifubao0);
                        } else if (json.getResponse().getType() != null && json.getResponse().getType().equals("2")) {
                            GlideUtils.displayImage(mContext, json.getResponse().getLogo(), iv_newtack_img);
                        }


                        tv_newtack_number.setText(json.getResponse().getAccount());
                        id = json.getResponse().getId();
                    }
                }

            }
        });
    }

    private void getWithdrawType() {
        String url = "https://api.example/app228.php/Member/get_withdraw_type";
        RequestParams params = new RequestParams(url);
        // Sends the withdrawal type as mtype, so the reply's fee parameters belong to that type.
        params.addBodyParameter("mtype", takeCashType);

        startProgressDialog();
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onCancelled(CancelledException arg0) {
            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {
            }

            @Override
            public void onFinished() {
                stopProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                Logger.json(result);

                Gson gson = new Gson();
                GetWithdrawTypeResponse baseInfo = gson.fromJson(result, GetWithdrawTypeResponse.class);

                if (baseInfo.getFlag() != null && baseInfo.getFlag().equals("200")) {
                    GetWithdrawTypeResponse.ResponseBean bean = baseInfo.getResponse();
                    if (bean == null) {
                        return;
                    }
                    // An is_show value of 1 shows the select-to-bill row; any other value hides
                    // it.
                    ll_select_to_bill.setVisibility(bean.getIs_show() == 1 ? View.VISIBLE : View.GONE);


                    // The values are kept as strings, and parsing waits until calcCostFee runs.
                    dividing_line = bean.getDividing_line();
                    less_than = bean.getLess_than();
                    greater_than = bean.getGreater_than();
                    greater_than_extra = bean.getGreater_than_extra();
                    withdrawal_deduction = bean.getWithdrawal_deduction();


                }

            }
        });
    }


    private void getWithdrawCheck() {

        String value = ed_newtack_balance.getText().toString().trim();
        String url = "https://api.example/app228.php/Member/withdrawCheck";
        RequestParams params = new RequestParams(url);

        try {
            Gson gson = new Gson();
            String token = getToken();
            // The amount, token, type and a constant "1" are serialized to JSON, encoded with
            // EntryptUtils and sent as the single "value" parameter.
            String r = gson.toJson(new WithDrawR(value, token, takeCashType, "1"));
            String enstr = EntryptUtils.encode(r);
            params.addParameter("value", enstr);
        } catch (Exception e) {
            e.printStackTrace();
        }

        startProgressDialog();
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onCancelled(CancelledException arg0) {
            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {
            }

            @Override
            public void onFinished() {
                stopProgressDialog();
            }

            @Override
            public void onSuccess(String result) {
                Logger.json(result);

                Gson gson = new Gson();
                Info baseInfo = gson.fromJson(result, Info.class);
                L.e("提现验证打印：" + baseInfo.toString());

                // Flag 1 leads to the code-entry screen. Flag 2 shows the message in a dialog
                // whose buttons do nothing extra. Every other flag only shows a toast.
                if (baseInfo.getFlag() == 1) {
                    DToastUtil.toastL(NewTakeCashActivity.this, baseInfo.getMsg());
                    skipToGetAuthPage();
                } else if (baseInfo.getFlag() == 2) {
                    DToastUtil.toastL(NewTakeCashActivity.this, baseInfo.getMsg());
                    showMsgDialog(baseInfo.getMsg(), new RealCertifyNet.IDialog() {
                        @Override
                        public void ok() {

                        }

                        @Override
                        public void cancel() {

                        }
                    });
                } else {
                    DToastUtil.toastL(NewTakeCashActivity.this, baseInfo.getMsg());
                }
            }
        });
    }

    private void skipToGetAuthPage() {
        // The amount is read from the field again when the reply arrives, so an edit made while
        // the check was pending is what gets forwarded.
        String balance = ed_newtack_balance.getText().toString().trim();
        Intent intent = new Intent(NewTakeCashActivity.this, GetAuthCodeActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("amount", balance);
        intent.putExtra("phone", phone);
        intent.putExtra(take_cash_type_tag, takeCashType);
        // The request code must match the one onActivityResult checks, so that this screen closes
        // once the code-entry screen returns.
        startActivityForResult(intent, Const.request_finish_flag);
    }

    @OnClick({R.id.go_back, R.id.save, R.id.tv_newtack_okout, R.id.tv_newtack_allout, R.id.ly_newtack_zhanghu, R.id.iv_check_immediately})
    public void onClick(View view) {
        // Until the account request has produced a bean, every bound click except the back
        // button only re-sends that request.
        if (json == null && view.getId() != R.id.go_back) {
            initBankList();
            return;
        }

        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.save:
                startActivity(new Intent(mContext, OutDateilActivity.class));
                break;
            case R.id.tv_newtack_okout: {
                if (json == null) {
                    initBankList();
                    return;
                }

                // An empty account id means no withdrawal account is bound, and submission stops
                // here.
                if (json != null && TextUtils.isEmpty(json.getResponse().getId())) {
                    DToastUtil.toastS(NewTakeCashActivity.this, "您还没有绑定提现账号");
                    return;
                }

                String balance = ed_newtack_balance.getText().toString().trim();
                if (TextUtils.isEmpty(balance)) {
                    DToastUtil.toastS(NewTakeCashActivity.this, "请输入提现金额");
                    return;
                }

                if (isMoneyType()) {
                    // Example: with a balance of "120.50", entering "200" stops here with the
                    // insufficient-balance toast.
                    if (Double.parseDouble(balance) > Double.parseDouble(json.getResponse().getBalance())) {
                        DToastUtil.toastS(NewTakeCashActivity.this, "余额不足");
                        return;
                    }
                } else {
                    if (Double.parseDouble(balance) > Double.parseDouble(canUseScore)) {
                        DToastUtil.toastS(NewTakeCashActivity.this, "积分不足");
                        return;
                    }
                }

                if (Double.parseDouble(balance) > takeCashLimit) {
                    DToastUtil.toastS(NewTakeCashActivity.this, "提现不得大于" + takeCashLimit);
                    return;
                }

                // The check is sent only when ToolsUtil.isFastClick returns true.
                if (ToolsUtil.isFastClick()) {
                    getWithdrawCheck();
                }

                break;
            }

            case R.id.tv_newtack_allout:

                if (isMoneyType()) {
                    if (json == null) {
                        initBankList();
                        return;
                    }

                    // Also stored in the balance field, which keeps the last value fetched this
                    // way.
                    balance = json.getResponse().getBalance();
                    if (TextUtils.isEmpty(balance) || balance.equals("0.00") || balance.equals("0")) {
                        DToastUtil.toastS(NewTakeCashActivity.this, "提现余额不足！");
                    } else {
                        // A balance above 100000 fills in "100000". The text watcher then replaces
                        // it with the 50000 cap and shows its toast.
                        if (Double.valueOf(balance) > 100000) {
                            ed_newtack_balance.setText("100000");
                        } else {
                            ed_newtack_balance.setText(json.getResponse().getBalance());
                        }
                    }
                } else {
                    // An empty value, "0.00" or "0" counts as nothing to withdraw; any other
                    // string is copied into the field.
                    if (TextUtils.isEmpty(canUseScore) || canUseScore.equals("0.00") || canUseScore.equals("0")) {
                        DToastUtil.toastS(NewTakeCashActivity.this, "提现积分不足！");
                    } else {
                        ed_newtack_balance.setText(canUseScore);
                    }
                }


                break;
            case R.id.ly_newtack_zhanghu:
                startActivity(new Intent(mContext, OutAccountActivity.class));
                break;

            case R.id.iv_check_immediately:

                // Saves the old state before initCheckState clears both flags and the drawable,
                // then stores the inverse. A checked box becomes unchecked, and isSecondClick
                // always ends false.
                boolean wasChecked = isFirstClick;
                initCheckState();
                isFirstClick = !wasChecked;
                view.setBackgroundResource(isFirstClick ? R.drawable.ic_btn_checked : R.drawable.ic_check_default_state);

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is not checked, so any return from the code-entry screen closes this
        // screen.
        if (requestCode == Const.request_finish_flag) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();


        // Re-fetching on every resume keeps the account row and balance in line with changes made
        // while this screen was in the background.
        initBankList();

    }


    /**
     * Resets the checkbox drawable and both click flags. The caller then applies the new state.
     */
    private void initCheckState() {
        iv_check_immediately.setBackgroundResource(R.drawable.ic_check_default_state);

        isFirstClick = false;
        isSecondClick = false;
    }


    private void showTakeCashDialog() {

        final View dialogView = LayoutInflater.from(NewTakeCashActivity.this).inflate(R.layout.dialog_take_cash_hint, null);

        TextView tv_cancel = (TextView) dialogView.findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) dialogView.findViewById(R.id.tv_confirm);
        TextView tv_privacy_tips = (TextView) dialogView.findViewById(R.id.tv_privacy_tips);

        final Dialog dialog = new AlertDialog.Builder(NewTakeCashActivity.this)
                .setView(dialogView).show();

        // The dialog cannot be dismissed by a back press or an outside tap, so one of its two
        // buttons must be used.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;
        // The dialog takes three quarters of the screen width; for example, 1080 pixels gives 810.
        lp.width = DisplayUtil.getScreenWidth(mContext) * 3 / 4;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);


        String head = getResources().getString(R.string.take_cash_hint);
        String first = getResources().getString(R.string.take_cash_hint_1);
        String second = getResources().getString(R.string.take_cash_hint_2);

        // Both hint strings must occur inside the head string, because their indexOf positions are
        // passed straight to setSpan.
        int startIndex = head.indexOf(first);
        int firstEndIndex = head.indexOf(second);

        // Highlight both hint parts in bold black
        SpannableString spannableString = new SpannableString(head);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.black));
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), startIndex, startIndex + first.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorSpan, startIndex, startIndex + first.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpanv2 = new ForegroundColorSpan(getResources().getColor(R.color.black));
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), firstEndIndex, firstEndIndex + second.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorSpanv2, firstEndIndex, firstEndIndex + second.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // A transparent highlight color means the styled text shows no selection tint when tapped.
        tv_privacy_tips.setHighlightColor(Color.TRANSPARENT);
        tv_privacy_tips.setText(spannableString);


        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Cancelling closes the whole withdrawal screen, not just the dialog.
                finish();
            }
        });
    }

}
