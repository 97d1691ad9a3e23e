/*
 * Menu screen with two payment-password options. onCreate reads "username" and "type" from the
 * launching intent. Both values are forwarded unchanged, to VerifyOldPayPsWActivity for the change
 * option or to VerifyPhoneActivity for the forgotten-password option. go_back simply finishes the
 * screen.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;

public class PayPswListActivity extends BaseActy {
    private Context mContext;
    @BindView(R.id.rl_change_pay_psw)
    RelativeLayout mRlChangePayPsw;
    @BindView(R.id.rl_forget_pay_psw)
    RelativeLayout mRlForgetPayPsw;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.go_back)
    ImageView go_back;
    private String username;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_ps_w);
        mContext = this;
        ButterKnife.bind(this);
        title.setText("支付密码");
        // Widens the back button's tap area by 60 on each side.
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);
        // username is null if the caller did not supply it, and type falls back to 0.
        username = getIntent().getStringExtra("username");
        type = getIntent().getIntExtra("type", 0);
    }

    @OnClick({R.id.go_back, R.id.rl_change_pay_psw, R.id.rl_forget_pay_psw})
    public void onClick(View view) {
        Intent intent;
        // Each case is a view id wired in PayPswListActivity_ViewBinding; any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.rl_change_pay_psw:
                intent = new Intent(mContext, VerifyOldPayPsWActivity.class);
                intent.putExtra("username", username);
                intent.putExtra("type", type);
                startActivity(intent);
                break;
            case R.id.rl_forget_pay_psw:
                intent = new Intent(mContext, VerifyPhoneActivity.class);
                intent.putExtra("username", username);
                intent.putExtra("type", type);
                startActivity(intent);
                break;
        }
    }
}
