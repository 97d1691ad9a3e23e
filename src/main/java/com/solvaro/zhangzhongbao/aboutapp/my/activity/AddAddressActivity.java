/*
 * Collects a name, phone, region and detailed address, checks them, and posts them as body
 * parameters to the address-add endpoint. Validation runs in field order and stops at the first
 * failure with a toast. The phone format is checked only after all four fields are non-empty. A
 * reply with flag 1 returns RESULT_OK to the caller and closes the screen, while any other flag
 * shows the server's message.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.http.Url;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.NumCheck;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 新增收货地址: the same form as EditAddressActivity, sent to Url.MEMBER_ADDRESS_ADD. Flag 1 returns
 * RESULT_OK and closes the screen.
 */
public class AddAddressActivity extends BaseActy {

    private EditText mEdtName;
    private EditText mEdtPhoneNumber;
    private EditText mEdtRegion;
    private EditText mEdtAddressDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_address);
        ((TextView) findViewById(R.id.title)).setText("新增地址");
        findViewById(R.id.go_back).setOnClickListener(v -> finish());
        mEdtName = findViewById(R.id.edt_name);
        mEdtPhoneNumber = findViewById(R.id.edt_phone_number);
        mEdtRegion = findViewById(R.id.edt_region);
        mEdtAddressDetail = findViewById(R.id.edt_address_detail);
        // Submission happens only through this button, and the form is read afresh on each tap.
        findViewById(R.id.tv_add_sure).setOnClickListener(v -> addAddress());
    }

    private void addAddress() {
        // Inputs are trimmed, so a field holding only spaces counts as empty.
        String name = mEdtName.getText().toString().trim();
        String phone = mEdtPhoneNumber.getText().toString().trim();
        String region = mEdtRegion.getText().toString().trim();
        String address = mEdtAddressDetail.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            DToastUtil.toastS(this, "请填写收货人姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            DToastUtil.toastS(this, "请填写收货人电话");
            return;
        }
        if (TextUtils.isEmpty(region)) {
            DToastUtil.toastS(this, "请填写所在地区");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            DToastUtil.toastS(this, "请填写详细地址");
            return;
        }
        // The format check comes last, so a blank phone gets the fill-in message while "12" gets
        // the wrong-number message.
        if (!NumCheck.isMobileNO(phone)) {
            DToastUtil.toastS(this, "手机号码有误!");
            return;
        }
        // The four values travel as form body parameters named name, phone, region and address.
        RequestParams params = new RequestParams(Url.URL_MAIN + Url.MEMBER_ADDRESS_ADD);
        params.addBodyParameter("name", name);
        params.addBodyParameter("phone", phone);
        params.addBodyParameter("region", region);
        params.addBodyParameter("address", address);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Info info = new Gson().fromJson(result, Info.class);
                // Only a flag of 1 counts as success, and the caller learns of it through
                // RESULT_OK with no data attached.
                if (info.getFlag() == 1) {
                    setResult(RESULT_OK);
                    finish();
                } else {
                    // On any other flag the screen stays open with the form intact and shows the
                    // server's msg.
                    DToastUtil.toastS(AddAddressActivity.this, info.getMsg());
                }
            }

            // Network errors are not reported to the user; the screen simply stays as it was.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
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
