/*
 * Collects a registrant's name, phone, email and identity for an exhibition ticket and submits the
 * registration. The exhibition id, ticket id, number of people, total price and the ExhDetail bean
 * arrive as Intent extras and are read in initview. identity is set only by the radio group
 * listener. onClick checks that all four inputs are present before goToEnroll posts them. On flag
 * "1" it opens EnrolSuccseectivity with the same bean, on "401" it opens login, and otherwise it
 * toasts the server's msg.
 */
package com.solvaro.zhangzhongbao.aboutapp.discover.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.LoginActivityPassTYB;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.ExhDetail;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.views.AndroidBug54971Workaround;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class EnrolExhActivity extends BaseActy {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.total_price)
    TextView price;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.email)
    EditText email;
    /**
     * Stays null until a radio button is checked, and a null value blocks submission. identity_1
     * to identity_3 map to "1" to "3".
     */
    private String identity;

    @BindView(R.id.identity_group)
    RadioGroup identity_ragroup;
    private Context mcontext;
    private String id;
    private String ticket_id;
    private String total_price;
    private String enroller_num;
    /**
     * This bean is not read on this screen. It is only passed on to the success screen.
     */
    private ExhDetail exh_bean;//详情传过来的实体bean


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enrol_exh);
        AndroidBug54971Workaround.assistActivity(this.findViewById(R.id.content));
        ButterKnife.bind(this);
        initview();
    }

    /** 方法说明：初始化
     */
    private void initview() {
        title.setText("报名人信息");
        mcontext = this;
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);
        // If the Intent has no extras, getExtras() returns null and these reads throw a
        // NullPointerException.
        id = getIntent().getExtras().getString("exh_id");
        ticket_id = getIntent().getExtras().getString("ticket_id");
        total_price = getIntent().getExtras().getString("total_price");
        // Kept as the string received and sent unchanged as the "num" parameter.
        enroller_num = getIntent().getExtras().getString("enroller_num");
        exh_bean = (ExhDetail) getIntent().getExtras().getSerializable("exh_bean");
        // The cursor shows only while the field has focus. When focus is lost, the cursor is
        // hidden and focus is cleared. phone and email below work the same way.
        name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    name.requestFocus();
                    name.setCursorVisible(true);
                } else {
                    name.setCursorVisible(false);
                    name.clearFocus();
                }
            }
        });
        phone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    phone.requestFocus();
                    phone.setCursorVisible(true);
                } else {
                    phone.setCursorVisible(false);
                    phone.clearFocus();
                }
            }
        });
        email.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    email.requestFocus();
                    email.setCursorVisible(true);
                } else {
                    email.setCursorVisible(false);
                    email.clearFocus();
                }
            }
        });

        // Without the extra, the price view keeps the text from the layout.
        if (total_price != null) {
            price.setText(total_price);
        }
        identity_ragroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Any other id, such as -1 after the check is cleared, leaves identity at its
                // previous value.
                switch (checkedId) {
                    case R.id.identity_1:
                        identity = "1";
                        break;
                    case R.id.identity_2:
                        identity = "2";
                        break;
                    case R.id.identity_3:
                        identity = "3";
                        break;
                }
            }
        });
    }

    @OnClick({R.id.go_back, R.id.to_enroll})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            // All four inputs are required, but the text is not trimmed, so a name of "  " passes
            // the empty check.
            case R.id.to_enroll:
                //去报名
                if (name.getText().toString().equals("") || phone.getText().toString().equals("") || identity == null || email.getText().toString().equals("")) {

                    DToastUtil.toastS(EnrolExhActivity.this, "请补全必要的报名信息，如姓名、手机号、身份和邮箱");
                } else {

                    goToEnroll();
                }
                break;
        }
    }

    /**
     * 报名活动
     */
    private void goToEnroll() {
        // The dialog is stopped in both onSuccess and onError.
        startProgressDialog();
        RequestParams requestParams = new RequestParams("https://app.example/app228.php/Find/exhibitionEnrol");
        requestParams.addBodyParameter("exh_id", id);
        requestParams.addBodyParameter("ticket_id", ticket_id);
        // The number of people is passed through from the previous screen and is not checked here.
        requestParams.addBodyParameter("num", enroller_num);
        requestParams.addBodyParameter("name", name.getText().toString());
        requestParams.addBodyParameter("mobile", phone.getText().toString());
        requestParams.addBodyParameter("email", email.getText().toString());
        requestParams.addBodyParameter("identity", identity);
        HttpUtils.post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                stopProgressDialog();
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // A reply without a flag makes getString throw. The catch below then shows the
                    // generic failure toast.
                    if (jsonObject.getString("flag").equals("1")) {
                        Intent intent = new Intent(mcontext, EnrolSuccseectivity.class);
                        Bundle bundle = new Bundle();
                        // The detail bean is forwarded under the same "exh_bean" key. This screen
                        // is not finished, so going back returns to the filled form.
                        bundle.putSerializable("exh_bean", exh_bean);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else if (jsonObject.getString("flag").equals("401")) {
                        //未登录
                        Intent intent = new Intent(mcontext, LoginActivityPassTYB.class);
                        intent.putExtra("fromother", true);
                        startActivity(intent);
                    } else {
                        // If msg is missing, getString throws and the user sees the generic
                        // failure toast from the catch instead.
                        DToastUtil.toastS(EnrolExhActivity.this, jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    DToastUtil.toastS(EnrolExhActivity.this, "报名失败，请稍后重试");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                stopProgressDialog();
                DToastUtil.toastS(EnrolExhActivity.this, "报名失败，请稍后重试");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
