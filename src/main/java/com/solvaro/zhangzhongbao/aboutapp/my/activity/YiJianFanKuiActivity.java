package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;

/**
 * Feedback form with suggestion, name, phone and email fields.
 */
public class YiJianFanKuiActivity extends BaseActy{

    @BindView(R.id.title)
    TextView title;//标题
    @BindView(R.id.edt_yi_jian)//意见
            EditText mEdtYiJian;
    @BindView(R.id.edt_name)//姓名
            EditText mEdtName;
    @BindView(R.id.edt_phone_number)//联系电话
            EditText mEdtPhoneNumber;
    @BindView(R.id.edt_you_xiang)//邮箱
            EditText mEdtYouXiang;
    @BindView(R.id.btn_confirm)//确认提交
            Button mBtnConfirm;
    @BindView(R.id.go_back)
    ImageView go_back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yi_jian_fan_kui);
        // Must follow setContentView so the bound views exist.
        ButterKnife.bind(this);

        title.setText("意见反馈");
        //修改go_back图标事件响应范围
        DisplayUtil.expandViewTouchDelegate(go_back,60,60,60,60);
    }

    private void feedback() {


    }

    /**
     * Both ids come to this one handler, and the switch picks the action by id.
     */
    @OnClick({R.id.go_back, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.btn_confirm://确认
                feedback();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
