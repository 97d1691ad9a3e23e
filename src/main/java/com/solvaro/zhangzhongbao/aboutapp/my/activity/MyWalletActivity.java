/*
 * Shows the wallet screen: the balance, the number of ZhiFuBao accounts, and entries to the detail
 * lists, the account list and cash withdrawal. onCreate starts two independent posts. Info
 * supplies the balance and aliaccountList supplies the account count. Each reply is logged,
 * decoded with EntryptUtils and parsed with Gson. The balance string is kept in money and passed
 * to TakeCashActivity. onActivityResult repeats one or both requests when a child screen returns.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseSecondLevelActy;
import com.solvaro.zhangzhongbao.bean.PersonInfo;
import com.solvaro.zhangzhongbao.bean.ZhiFuBao;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 我的钱包活动
 */
public class MyWalletActivity extends BaseSecondLevelActy {

    @BindView(R.id.tv_money)
    TextView mTvMoney;
    @BindView(R.id.tv_shou_yi)
    TextView mTvShouYi;
    @BindView(R.id.tv_shou_ru)
    TextView mTvShouRu;
    @BindView(R.id.tv_zhi_chu)
    TextView mTvZhiChu;
    @BindView(R.id.image_view1)
    ImageView mImageView1;
    @BindView(R.id.rl_qian_bao_ming_xi)
    RelativeLayout mRlQianBaoMingXi;
    @BindView(R.id.tv_zhi_fu_bao_num)
    TextView mTvZhiFuBaoNum;
    @BindView(R.id.image_view2)
    ImageView mImageView2;
    @BindView(R.id.rl_zhi_fu_bao)
    RelativeLayout mRlZhiFuBao;
    @BindView(R.id.btn_take_cash)
    Button mBtnTakeCash;
    private Context mContext;
    /**
     * Raw balance from the last Info reply with flag "200"; it is null until then, and the
     * withdrawal tap sends "0.00" when it is empty.
     */
    private String money;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_wallet);
        mContext = this;//context
        ButterKnife.bind(this);

        setToolbarTitle("我的钱包");

        // Both requests run at the same time, and each one starts and stops the progress dialog
        // itself.
        initInfo();//余额
        initZhiFuBaoList();//支付宝数量
    }

    /**
     * 初始化支付宝列表
     */
    private void initZhiFuBaoList() {
        startProgressDialog("正在加载...");
        RequestParams params = new RequestParams("https://api.example/app228.php/Member/aliaccountList");

        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                // The body is logged before decoding and parsed only after decoding.
                result = EntryptUtils.decodeServiceData(result);
                ZhiFuBao zhiFuBao = new Gson().fromJson(result, ZhiFuBao.class);
                if (zhiFuBao.getFlag().equals("401")) {
                } else if (zhiFuBao.getFlag().equals("200")) {
                    // With flag "200" the count is the list size; for example, three accounts
                    // display "3个".
                    List response = zhiFuBao.getResponse();
                    mTvZhiFuBaoNum.setText(response.size() + "个");
                } else if (zhiFuBao.getFlag().equals("204")) {
                    // Flag "204" shows zero accounts.
                    mTvZhiFuBaoNum.setText("0个");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Logger.e(ex, "aliaccountList");
                Toast.makeText(mContext, "支付宝账户加载失败,请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // onFinished runs after success or error, so the dialog is stopped in both cases.
                stopProgressDialog();
            }
        });
    }

    /**
     * 初始化余额
     */
    private void initInfo() {
        startProgressDialog("正在加载...");
        RequestParams params = new RequestParams("https://api.example/app228.php/Member/Info");

        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                result = EntryptUtils.decodeServiceData(result);
                PersonInfo personInfo = new Gson().fromJson(result, PersonInfo.class);
                // Flag "401" offers a new login. Confirming opens LoginActivityPassTYB with
                // request code 1, so onActivityResult reloads both the balance and the count
                // afterwards.
                if (personInfo.getFlag().equals("401")) {
                    new AlertDialog.Builder(mContext)
                            .setTitle("提示")
                            .setCancelable(true)
                            .setMessage(personInfo.getMsg() + ",要重新登录吗?")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(mContext, LoginActivityPassTYB.class);
                                    intent.putExtra("fromother", true);
                                    startActivityForResult(intent, 1);
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                } else if (personInfo.getFlag().equals("200")) {
                    PersonInfo.ResponseBean response = personInfo.getResponse();
                    money = response.getMoney();
                    // For example, money "12.50" displays as "¥12.50".
                    String moneyText = "¥" + money;
                    mTvMoney.setText(moneyText);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Logger.e(ex, "Info");
                // A failed load keeps the previous money value, if there was one.
                Toast.makeText(mContext, "余额加载失败,请稍后重试", Toast.LENGTH_SHORT).show();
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
     * The four detail entries all open WalletDetailActivity and differ only in the "title" extra
     * (1 to 4).
     */
    @OnClick({R.id.tv_shou_yi, R.id.tv_shou_ru, R.id.tv_zhi_chu, R.id.rl_qian_bao_ming_xi, R.id.rl_zhi_fu_bao, R.id.btn_take_cash})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_shou_yi://收益
                Intent intent0 = new Intent(mContext, WalletDetailActivity.class);
                intent0.putExtra("title", 1);
                startActivity(intent0);
                break;
            case R.id.tv_shou_ru://收入
                Intent intent = new Intent(mContext, WalletDetailActivity.class);
                intent.putExtra("title", 2);
                startActivity(intent);
                break;
            case R.id.tv_zhi_chu://支出
                Intent intent1 = new Intent(mContext, WalletDetailActivity.class);
                intent1.putExtra("title", 3);
                startActivity(intent1);
                break;
            case R.id.rl_qian_bao_ming_xi://钱包明细
                Intent intent2 = new Intent(mContext, WalletDetailActivity.class);
                intent2.putExtra("title", 4);
                startActivity(intent2);
                break;
            case R.id.rl_zhi_fu_bao://支付宝
                // Request code 100 reloads only the account count, and only on RESULT_OK.
                startActivityForResult(new Intent(mContext, ZhiFuBaoListActivity.class), 100);
                break;
            case R.id.btn_take_cash://提现
                // Request code 1, so any return from withdrawal refreshes both the balance and the
                // count.
                startActivityForResult(new Intent(mContext, TakeCashActivity.class).putExtra("money", TextUtils.isEmpty(money) ? "0.00" : money), 1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 refreshes no matter what the result code is; both login and withdrawal use it.
        if (requestCode == 1) {
            initInfo();
            initZhiFuBaoList();
        }
        if (requestCode == 100 && resultCode == RESULT_OK) {
            initZhiFuBaoList();
        }
    }
}
