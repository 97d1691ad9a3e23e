/*
 * Lets a signed-in user change the login password. Each of the three password fields has an eye
 * icon that toggles whether its text is shown, and the complete button validates the inputs and
 * posts them to the server. Validation runs in a fixed order: old password format, new password
 * format, repeat format, then equality, and it stops at the first failure with a toast. The
 * server's flag decides the outcome: 401 offers to open LoginActivity, 1 stores the new password
 * in Prefs and offers to log in again, and any other value shows the server message.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity.LoginActivity;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.utils.NumCheck;

import es.dmoral.prefs.Prefs;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class ResetLoginPsWActivity extends BaseActy {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.go_back)
    ImageView go_back;

    private Context mContext;
    @BindView(R.id.edt_old_psw)
    EditText mEdtOldPsw;
    @BindView(R.id.iv_eye1)
    ImageView mIvEye1;
    @BindView(R.id.edt_new_psw)
    EditText mEdtNewPsw;
    @BindView(R.id.iv_eye2)
    ImageView mIvEye2;
    @BindView(R.id.edt_new_psw_again)
    EditText mEdtNewPswAgain;
    @BindView(R.id.iv_eye3)
    ImageView mIvEye3;
    @BindView(R.id.btn_complete)
    Button mBtnComplete;
    /**
     * Records the last toggle made by updateEyeView across all three fields; true means hidden.
     */
    private boolean isPsw;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_login_psw);
        mContext = this;
        ButterKnife.bind(this);
        title.setText("修改密码");
        // Widens the back icon's tap target by 60 on each of the four sides through DisplayUtil.
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);
        //true代表密码当前处于隐藏状态
        isPsw = true;
    }

    @OnClick({R.id.go_back, R.id.iv_eye1, R.id.iv_eye2, R.id.iv_eye3, R.id.btn_complete})
    public void onClick(View view) {
        // Each eye icon toggles only its own field: iv_eye1 the old password, iv_eye2 the new one,
        // iv_eye3 the repeated one.
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.iv_eye1:
                updateEyeView(mEdtOldPsw, mIvEye1);
                break;
            case R.id.iv_eye2:
                updateEyeView(mEdtNewPsw, mIvEye2);
                break;
            case R.id.iv_eye3:
                updateEyeView(mEdtNewPswAgain, mIvEye3);
                break;
            case R.id.btn_complete:
                updatePw();
                break;
        }
    }

    private void updateEyeView(EditText editText, ImageView imageView) {
        // The state is read from the field itself, not from isPsw, so each field toggles
        // independently. Any transformation other than HideReturnsTransformationMethod, including
        // the initial password mask, counts as hidden and switches to shown.
        if (!(editText.getTransformationMethod() instanceof HideReturnsTransformationMethod)) {
            //原先是密码  设置了这种  显示密码文字
            editText.setTransformationMethod(HideReturnsTransformationMethod
                    .getInstance());
            // ic_pwd_eye marks the shown state and ic_pwd_close_eye the hidden one; the icon is
            // set as the view's background.
            imageView.setBackgroundResource(R.mipmap.ic_pwd_eye);
            isPsw = false;
        } else {
            editText.setTransformationMethod(PasswordTransformationMethod
                    .getInstance());
            imageView.setBackgroundResource(R.mipmap.ic_pwd_close_eye);
            isPsw = true;
        }
    }

    /**
     * 点击完成的操作 修改密码
     */
    private void updatePw() {
        //此页面是修改原有密码
        String old_password = mEdtOldPsw.getText().toString().trim();
        // final because the success callback writes this value to Prefs after the request returns.
        final String password = mEdtNewPsw.getText().toString().trim();
        String repassword = mEdtNewPswAgain.getText().toString().trim();
        // NumCheck.verifyPassword is applied to the trimmed text of all three fields. The old
        // password is only format-checked here; whether it is correct is left to the server.
        if (!NumCheck.verifyPassword(old_password)) {
            DToastUtil.toastS(ResetLoginPsWActivity.this, "旧密码输入错误");
            return;
        }
        if (!NumCheck.verifyPassword(password)) {
            DToastUtil.toastS(ResetLoginPsWActivity.this, "请输入6-20位字母、数字、符号组成的密码");
            return;
        }
        if (!NumCheck.verifyPassword(repassword)) {
            DToastUtil.toastS(ResetLoginPsWActivity.this, "重复输入的密码格式有误");
            return;
        }
        // Both strings were trimmed, so for example "abc123 " and "abc123" count as equal and pass
        // this check.
        if (!password.equals(repassword)) {
            DToastUtil.toastS(ResetLoginPsWActivity.this, "两次输入的密码不一致");
            return;
        }
        String url = "https://app.example/app228.php/Member/updatePw";
        RequestParams params = new RequestParams(url);
        // The new and repeated passwords are both sent, although they are already known to be
        // equal at this point.
        params.addBodyParameter("old_password", old_password);
        params.addBodyParameter("password", password);
        params.addBodyParameter("repassword", repassword);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Info user = new Gson().fromJson(result, Info.class);
                // A flag of 401 is handled apart from other failures. The dialog shows the server
                // message, and its confirm button opens LoginActivity for a result with request
                // code 1 while this screen stays open.
                if (user.getFlag() == 401) {
                    new AlertDialog.Builder(mContext)
                            .setTitle("提示")//标题
                            .setCancelable(true)
                            .setMessage(user.getMsg())//内容
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {//添加确定按钮
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent i = new Intent(mContext, LoginActivity.class);
                                    startActivityForResult(i, 1);
                                    dialog.dismiss();
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {//添加返回按钮
                        @Override
                        public void onClick(DialogInterface dialog, int which) {//响应事件
                            dialog.dismiss();
                        }
                    }).show();//在按键响应事件中显示此对话框
                } else if (user.getFlag() == 1) {
                    //修改密码成功
                    //密码修改成功 更新下本地密码的值
                    Prefs.with(mContext).write("password", password);
                    // By now Prefs already holds the new password under the key password, so the
                    // stored value is updated whichever button the user taps.
                    new AlertDialog.Builder(mContext)
                            .setTitle("提示")//标题
                            .setCancelable(true)
                            .setMessage(user.getMsg() + ",要重新登录吗?")//内容
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {//添加确定按钮
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    //修改完密码,重新回到登录页面登录
                                    Intent intent = new Intent(mContext, LoginActivity.class);
                                    startActivity(intent);
                                    // RESULT_OK is set before finish so it reaches whichever
                                    // activity started this one for a result; LoginActivity has
                                    // already been launched.
                                    setResult(RESULT_OK);
                                    //finish掉了,上一页面就会收到返回指令了嘛
                                    finish();
                                    dialog.dismiss();
                                }
                            }).setNegativeButton("取消", new DialogInterface.OnClickListener() {//添加返回按钮
                        @Override
                        public void onClick(DialogInterface dialog, int which) {//响应事件
                            // Cancel only closes the dialog; the user stays on this screen
                            // although the password has already changed on the server and in
                            // Prefs.
                            dialog.dismiss();
                        }
                    }).show();//在按键响应事件中显示此对话框
                } else {
                    // Any flag other than 1 or 401 shows the server's message as a toast and
                    // leaves Prefs unchanged.
                    DToastUtil.toastS(ResetLoginPsWActivity.this, user.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Request failures show a fixed toast; Prefs is left as it was.
                DToastUtil.toastS(ResetLoginPsWActivity.this, "修改密码失败,请稍后重试");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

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
