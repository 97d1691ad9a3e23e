/*
 * Lets the user withdraw part of a balance, which arrives as an intent extra, to a ZhiFuBao
 * account (type 0) or to a bank card (any other type). On creation it starts two independent
 * asynchronous requests. One loads the first bound account of the chosen kind into id and the name
 * and number views. The other loads the paycode flag and username. The click handler reads these
 * fields later. Confirming checks the typed amount against the balance and then goes through a
 * password screen or a set-password flow; only an OK result from the password screen reaches
 * takeCash. Account changes and refreshes after login also come back through onActivityResult,
 * keyed by request code.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.mine.MineBankCardActivity;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.BankCardListBean;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.bean.PersonInfo;
import com.solvaro.zhangzhongbao.bean.ZhiFuBao;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.views.AndroidBug54971Workaround;
import com.solvaro.zhangzhongbao.views.RoundImageView;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 提现的活动
 */
public class TakeCashActivity extends BaseActy {

    /**
     * Also a click target: tapping it goes through onClick to callKeFu, which asks for
     * confirmation before dialing.
     */
    @BindView(R.id.tv_ke_fu_phone)
    TextView mTvKeFuPhone;
    /**
     * Request code for the CALL_PHONE permission prompt; onRequestPermissionsResult matches it so
     * it can place the call once permission is granted.
     */
    private final int REQUEST_CODE = 0x1001;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_take_cash);
        AndroidBug54971Workaround.assistActivity(findViewById(R.id.content));
        // Must be set before any callback runs, because every dialog and intent below is built
        // from mContext.
        mContext = TakeCashActivity.this;
        // Binding has to happen before title, save, mEdtCashNum and the other bound views are
        // touched below, or they would still be null.
        ButterKnife.bind(this);
        title.setText("提现");
        save.setVisibility(View.VISIBLE);
        save.setText("提现记录");
        // Widens the back button's touch area by 60 on each side so it is easier to hit.
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);
        // Digits plus a decimal point, so the keyboard offers input like 12.50; the click handler
        // still parses the text itself and rejects anything invalid.
        mEdtCashNum.setInputType(EditorInfo.TYPE_CLASS_NUMBER | EditorInfo.TYPE_NUMBER_FLAG_DECIMAL);
         // Kept as text and parsed with Double.parseDouble on every confirm, so the caller must
         // pass a numeric string here.
         money = getIntent().getStringExtra("money");
        mTvYuE.setText("可用余额:  " + money);
        mTvKeFuPhone.setText("2. 客服电话4001234567");
         // A missing extra gives 0, which means the ZhiFuBao path.
         type = getIntent().getIntExtra("type", 0);
        if (type == 0) {//支付宝
            mIvPic.setImageResource(R.drawable.icon_zhifubao0);
            initZhiFuBaoList();
        } else {
            mIvPic.setImageResource(R.drawable.takecash_bank_icon);
            initBankList();
        }
        // Runs alongside the account list request; paycode and username stay null until this one
        // succeeds, and a null paycode makes confirm stop after its checks.
        getPaycode();

    }

    /**
     * Posts to the member info endpoint and decodes the body with EntryptUtils before Gson maps
     * it. Only flag "200" updates paycode (compared with "yes" or "no" in onClick) and username
     * (passed on to the set-password screen). Every other flag, including "401", leaves both
     * fields as they were.
     */
    private void getPaycode() {
        RequestParams params = new RequestParams("https://api.cashapp.example/app228.php/Member/Info");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                PersonInfo info = new Gson().fromJson(
                        EntryptUtils.decodeServiceData(result), PersonInfo.class);
                if (!info.getFlag().equals("401") && info.getFlag().equals("200")) {
                    PersonInfo.ResponseBean response = info.getResponse();
                    paycode = response.getPaycode();
                    username = response.getUsername();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A failure only shows a toast; paycode keeps whatever value it already had.
                DToastUtil.toastS(TakeCashActivity.this,"获取信息失败，请重试");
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
     * 初始化支付宝的列表
     */
    private void initZhiFuBaoList() {
        RequestParams params = new RequestParams("https://api.cashapp.example/app228.php/Member/aliaccountList");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String str) {
                Logger.json(str);
                // The response body is encoded, so it goes through decodeServiceData before Gson
                // can read it as JSON.
                ZhiFuBao bao = new Gson().fromJson(EntryptUtils.decodeServiceData(str), ZhiFuBao.class);
                // On "200" the first account in the list becomes the withdrawal target; its id is
                // the value takeCash later sends.
                if (bao.getFlag().equals("200")) {
                    List<ZhiFuBao.ResponseBean> response = bao.getResponse();
                    id = response.get(0).getId();
                    String realname = response.get(0).getRealname();
                    String account = response.get(0).getAccount();
                    mTvName.setText(realname);
                    mTvNumber.setText(account);
                } else if (bao.getFlag().equals("204")) {
                  // "204" means no account is bound; -1 makes confirm stop at its id check. Any
                  // other flag leaves id unchanged.
                  id=-1;
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // A network failure is treated the same as having no account.
                id = -1;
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
     * Same flow as initZhiFuBaoList, except that bank card ids arrive as strings and go through
     * Integer.parseInt, and every flag other than "200", including a missing one, sets id to -1.
     */
    private void initBankList() {
        RequestParams params = new RequestParams("https://api.cashapp.example/app228.php/member/bankaccountList");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String str) {
                Logger.json(str);
                BankCardListBean bean = new Gson().fromJson(EntryptUtils.decodeServiceData(str), BankCardListBean.class);
                // Flag is checked for null first so that a body without a flag falls into the -1
                // branch.
                if (bean.getFlag()!=null&&bean.getFlag().equals("200")) {
                    List<BankCardListBean.BankCard> response = bean.getResponse();
                    id = Integer.parseInt(response.get(0).getId());
                    String account = response.get(0).getAccount();
                    String account_name = response.get(0).getAccount_name();
                    mTvName.setText(account_name);
                    mTvNumber.setText(account);
                } else {
                    id = -1;
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                id = -1;
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    @OnClick({R.id.tv_change_zhang_hao, R.id.btn_confirm_take_cash, R.id.tv_ke_fu_phone,R.id.go_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_change_zhang_hao:
                // Request codes 100 and 200 tell onActivityResult which extra to read: "response"
                // for ZhiFuBao, "bank" for a card.
                if (type == 0) {
                    startActivityForResult(new Intent(mContext, ChooseZhiFuBaoActivity.class), 100);
                } else {
                    Intent intent = new Intent(mContext, MineBankCardActivity.class);
                    intent.putExtra("take_crash", "yes");
                    startActivityForResult(intent, 200);
                }
                break;

            case R.id.btn_confirm_take_cash:
                // A negative id means no account was loaded; the default of 0 passes this check
                // until a load sets -1.
                if (id< 0) {
                    DToastUtil.toastS(TakeCashActivity.this,"您还没有绑定支付宝账号");
                    return;
                }
                // This local shadows the balance field; the balance itself is read below as
                // this.money.
                String money = mEdtCashNum.getText().toString().trim();
                if (TextUtils.isEmpty(money)) {
                    DToastUtil.toastS(TakeCashActivity.this,"请输入提现金额");
                    return;
                }
                double amount;
                try {
                    // For example "12.5" parses, while "1.2.3" throws NumberFormatException and
                    // stops here with a toast.
                    amount = Double.parseDouble(money);
                } catch (NumberFormatException e) {
                    DToastUtil.toastS(TakeCashActivity.this,"请输入正确的提现金额");
                    return;
                }
                // With a balance of "100.00", an input of 150 is refused and exactly 100 goes
                // through.
                if (amount > Double.parseDouble(this.money)) {
                    DToastUtil.toastS(TakeCashActivity.this,"余额不足");
                    return;
                }
                // "yes" opens the password check under code 1000, and only its RESULT_OK calls
                // takeCash. "no" offers to set a password. Any other value, null included, does
                // nothing.
                if ("yes".equals(paycode)){
                    startActivityForResult(new Intent(mContext, VerifyPswActivity.class),1000);
                }else if ("no".equals(paycode)){
                    new AlertDialog.Builder(mContext).setTitle("提示").setCancelable(true).setMessage("提现必须设置支付密码!").
                            setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Opens under request code 1, so coming back reloads the
                                    // account and paycode whatever the result.
                                    Intent intent = new Intent(mContext, VerifyPhoneActivity.class);
                                    intent.putExtra("username",username);
                                    intent.putExtra("type", 3);
                                    startActivityForResult(intent,1);
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();

                }
                   break;
                 //点击客服电话
            case R.id.tv_ke_fu_phone:
                    callKeFu();
                  break;
            case R.id.go_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Reads the amount again and posts id, amount and account_type. This response is parsed
     * straight from JSON without decodeServiceData, and its flag is an int. 401 asks the user to
     * log in again, 1 closes the screen, 5 asks for a payment password, and any other flag is
     * ignored without a message.
     */
    private void takeCash() {
        String money = mEdtCashNum.getText().toString().trim();
        if (TextUtils.isEmpty(money)) {
            DToastUtil.toastS(TakeCashActivity.this,"请输入取现金额");
            return;
        }
        RequestParams params = new RequestParams("https://api.cashapp.example/app228.php/Member/withdraw");
        // Concatenating with "" turns the int id into the string the body parameter needs.
        params.addBodyParameter("id", id + "");
        params.addBodyParameter("amount", money);
        // account_type mirrors type: 0 sends "0", every other value sends "1".
        if (type == 0) {//  账户类型（0代表支付宝，1代表网银）
            params.addBodyParameter("account_type", "0");
        } else {
            params.addBodyParameter("account_type", "1");
        }
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Logger.json(s);
                Info info = new Gson().fromJson(s, Info.class);
                // The server's msg is shown together with a re-login question; login opens under
                // code 1, so returning triggers the refresh in onActivityResult.
                if (info.getFlag()==401) {
                    new AlertDialog.Builder(mContext).setTitle("提示").setCancelable(true).setMessage(info.getMsg() + ",要重新登录吗?").
                            setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(mContext, LoginActivityPassTYB.class);
                                    intent.putExtra("fromother", true);
                                    startActivityForResult(intent,1);
                                    dialog.dismiss();
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();

                } else if (info.getFlag()== 1) {
                    // Success closes the screen without setting a result.
                    finish();
                } else if (info.getFlag() == 5) {
                    new AlertDialog.Builder(mContext).setTitle("提示").setCancelable(true).setMessage("提现必须设置支付密码!").
                            setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Unlike the set-password path in onClick, this one passes no
                                    // type extra; it also uses request code 1, so returning
                                    // triggers a refresh.
                                    Intent intent = new Intent(mContext, VerifyPhoneActivity.class);
                                    intent.putExtra("username",username);
                                    startActivityForResult(intent,1);
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Logs the exception message, then tells the user to check the network.
                Logger.d("提现失败了?---->" + ex.getMessage());
                DToastUtil.toastS(TakeCashActivity.this,"提现失败，请检查网络后重试");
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
     * Asks for confirmation and then dials with ACTION_CALL, which places the call directly and
     * needs CALL_PHONE. Without that permission it asks for it under REQUEST_CODE, and the call is
     * retried in onRequestPermissionsResult.
     */
    private void callKeFu() {
        new AlertDialog.Builder(mContext).setTitle("提示").setCancelable(true).setMessage("确定要拨打客服电话:4001234567吗?").
                setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_CALL);
                        Uri data = Uri.parse("tel:4001234567");
                        intent.setData(data);
                        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                            startActivity(intent);
                        } else {
                            // 申请权限
                            ActivityCompat.requestPermissions(TakeCashActivity.this, new
                                    String[]{Manifest.permission.CALL_PHONE}, REQUEST_CODE);
                        }
                        dialog.dismiss();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    /**
     * Checks the permission again instead of reading grantResults and places the call once it is
     * granted; a denial does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {//处理返回的权限请求结果
            if (PermissionChecker.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) == PermissionChecker.PERMISSION_GRANTED) {
                DToastUtil.toastS(TakeCashActivity.this,"授权成功");
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:4001234567");
                intent.setData(data);
                startActivity(intent);
            }
        }

    }

    /**
     * Request code 1 refreshes the account and paycode whatever the result. Code 100 reads a
     * ZhiFuBao.ResponseBean from "response", code 200 reads a bank card from "bank" and parses its
     * string id, and code 1000 with RESULT_OK submits the withdrawal. The cases use separate ifs,
     * but each code matches only one of them.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (type == 0) {
                initZhiFuBaoList();
            } else {
                initBankList();
            }
            getPaycode();
        }
        if (requestCode == 100 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            ZhiFuBao.ResponseBean serializable = (ZhiFuBao.ResponseBean) bundle.getSerializable("response");
            id = serializable.getId();
            mTvName.setText(serializable.getRealname());
            mTvNumber.setText(serializable.getAccount());
        }
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            takeCash();
        }
        if (requestCode == 200 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            BankCardListBean.BankCard bank = (BankCardListBean.BankCard) bundle.getSerializable("bank");
            id = Integer.parseInt(bank.getId());
            mTvName.setText(bank.getAccount_name());
            mTvNumber.setText(bank.getAccount());
        }

    }

    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.iv_pic)
    RoundImageView mIvPic;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_number)
    TextView mTvNumber;
    @BindView(R.id.tv_change_zhang_hao)
    TextView mTvChangeZhangHao;
    @BindView(R.id.edt_cash_num)
    EditText mEdtCashNum;
    @BindView(R.id.tv_yu_e)
    TextView mTvYuE;
    @BindView(R.id.btn_confirm_take_cash)
    Button mBtnConfirmTakeCash;
    private Context mContext;
    /**
     * -1 means no account is available, which blocks confirm; any other value is sent to the
     * server as the account id.
     */
    private int id;//账户id
    /**
     * 0 means ZhiFuBao and any other value means bank card; it picks the list to load, the
     * change-account screen and account_type.
     */
    private int type;
    /**
     * Filled in by getPaycode; onClick compares it with "yes" and "no".
     */
    private String paycode;
    /**
     * The available balance as text, parsed on each confirm.
     */
    private String money;
    private String username;
    @BindView(R.id.save)
    TextView save;
}
