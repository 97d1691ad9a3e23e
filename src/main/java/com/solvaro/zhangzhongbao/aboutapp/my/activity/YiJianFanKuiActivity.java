/*
 * Collects feedback text, a name, a phone number and an email, and posts them as trimmed body
 * parameters to the feedback endpoint built from Url constants. When a reply parses, the server's
 * message is toasted and the screen closes only if the flag is 1. Network errors leave the screen
 * open with an error toast. Fields are not checked locally, so empty values are sent as empty
 * strings.
 */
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

import com.google.gson.Gson;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.http.Url;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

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
        ButterKnife.bind(this);

        // Views are usable only from here on, after bind.
        title.setText("意见反馈");
        //修改go_back图标事件响应范围
        DisplayUtil.expandViewTouchDelegate(go_back,60,60,60,60);
    }

    private void feedback() {
        // The endpoint is the main base URL joined with the feedback path.
        RequestParams params = new RequestParams(Url.URL_MAIN + Url.MEMBER_FEEDBACK);
        // Each field is trimmed, so input made only of spaces goes out as an empty string.
        params.addBodyParameter("content", mEdtYiJian.getText().toString().trim());
        params.addBodyParameter("name", mEdtName.getText().toString().trim());
        params.addBodyParameter("phone", mEdtPhoneNumber.getText().toString().trim());
        params.addBodyParameter("email", mEdtYouXiang.getText().toString().trim());
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Info info = new Gson().fromJson(result, Info.class);
                // Shown before the flag is checked, so the user sees the server's text on both
                // success and rejection.
                DToastUtil.toastS(YiJianFanKuiActivity.this, info.getMsg());
                if (info.getFlag() == 1) {
                    finish();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The form contents stay in place, so the user can retry after reconnecting.
                DToastUtil.toastS(YiJianFanKuiActivity.this, "提交失败，请检查网络后重试");
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    @OnClick({R.id.go_back, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.btn_confirm://确认
                // Each accepted tap sends a new request; the binding's debouncing only drops taps
                // that arrive too close together.
                feedback();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
