/*
 * First step of setting a payment password. The user types the password into a SeparatedEditText
 * and presses next, which opens VerifyPayPswActivity for a result, passing the password and the
 * type extra received from the caller. When that screen returns RESULT_OK under request code
 * CLOSE, this screen returns RESULT_OK with its own launching intent and closes, so both screens
 * finish together.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.utils.SeparatedEditText;

/**
 * 设置支付页面
 */

public class SetPayPswActivity extends BaseActy {
    @BindView(R.id.et_hollow)
    SeparatedEditText et_hollow;
    @BindView(R.id.btn_next_move)
    Button mBtnNextMove;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.go_back)
    ImageView go_bck;
    private Context mContext;
    /**
     * Read from the launching intent's "type" extra, defaulting to 0, and only passed on to
     * VerifyPayPswActivity.
     */
    private int type;
    /**
     * Request code that onActivityResult matches to recognise the reply from VerifyPayPswActivity.
     */
    public static final int CLOSE=10;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pay_psw);
        mContext=this;
        ButterKnife.bind(this);
        title.setText("设置支付密码");
        DisplayUtil.expandViewTouchDelegate(go_bck, 60, 60, 60, 60);
        type = getIntent().getIntExtra("type", 0);
    }
    @OnClick({R.id.btn_next_move,R.id.go_back})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.btn_next_move://下一步

                // The typed text is trimmed and sent under the "passWord" key.
                String password = et_hollow.getText().toString().trim();
                Intent intent=new Intent(mContext,VerifyPayPswActivity.class);
                intent.putExtra("passWord",password);
                intent.putExtra("type",type);
                startActivityForResult(intent,CLOSE);
                break;
            case R.id.go_back:
                finish();
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result, such as a cancel, leaves this screen open so the user can enter the
        // password again.
        if (requestCode== CLOSE&&resultCode==RESULT_OK){
            setResult(RESULT_OK,getIntent());
            finish();
        }
    }
}
