/*
 * Runs the account security screen, which has rows for resetting the login password and changing
 * the pay password, and an on/off switch for fingerprint payment. The switch state is read from
 * the `Prefs` key `isFingerPayOpen` in `onCreate` and mirrored in `isFingerOpen`. `changeIVState`
 * draws it, and it is written back to `Prefs` each time it changes. Turning the switch off takes
 * effect at once. Turning it on needs fingerprint hardware, at least one enrolled fingerprint and
 * a success callback from `PayFingerAndPwdHelper`. A successful login password reset, started for
 * result with `request_code`, also closes this screen.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.utils.PayFingerAndPwdHelper;
import com.solvaro.zhangzhongbao.utils.RomUtils;

import es.dmoral.prefs.Prefs;

/*
账号安全中心
 */
public class ZhangHaoSecureActivity extends BaseActy {
    /**
     * These views are filled in by `ButterKnife.bind` in `onCreate` through the generated binding
     * class, so they are null before that call and again after unbind.
     */
    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_login_psw)
    TextView mTvLoginPsw;
    @BindView(R.id.rl_login_psw)
    RelativeLayout mRlLoginPsw;
    @BindView(R.id.tv_pay_psw)
    TextView mTvPayPsw;
    @BindView(R.id.rl_pay_psw)
    RelativeLayout mRlPayPsw;
    @BindView(R.id.iv_finger_pay)
    ImageView iv_finger_pay;

    /**
     * Holds this activity, used as the context for `Prefs`, the fingerprint manager and the
     * intents started here.
     */
    private Context mContext;
    /**
     * Both come from the launching intent's extras and stay null if the caller did not set them;
     * `username` is forwarded to `VerifyPhoneActivity`.
     */
    private String paycode, username;
    /**
     * In-memory copy of the stored fingerprint-payment flag; every change is followed by
     * `changeIVState` and a `Prefs` write so icon, field and storage agree.
     */
    private boolean isFingerOpen;
    /**
     * Request code for `ResetLoginPsWActivity`, matched again in `onActivityResult`.
     */
    public static final int request_code = 99;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhang_hao_secure);
        mContext = this;
        // Binding must follow `setContentView`, because the binding looks views up under the decor
        // view and its required-view lookups fail if the layout is not yet set.
        ButterKnife.bind(this);
        title.setText("安全中心");
        // Enlarges the back arrow's touch area by 60 on each side, so a tap just outside the icon
        // still reaches `onClick`.
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);

        paycode = getIntent().getStringExtra("paycode");
        username = getIntent().getStringExtra("username");
        // Read before `changeIVState` so the first drawn icon already matches the saved state.
        isFingerOpen = Prefs.with(mContext).readBoolean("isFingerPayOpen");
        changeIVState();

        iv_finger_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Turning off needs no verification: field, icon and stored flag are updated
                // straight away.
                if (isFingerOpen) {
                    isFingerOpen = false;
                    changeIVState();
                    Prefs.with(mContext).writeBoolean("isFingerPayOpen", isFingerOpen);
                } else {
                    // Without fingerprint hardware the switch stays off and only a short toast is
                    // shown.
                    if (!FingerprintManagerCompat.from(mContext).isHardwareDetected()) {
                        DToastUtil.toastS(ZhangHaoSecureActivity.this, "此手机不支持指纹支付");
                        return;
                    }
                    if (!FingerprintManagerCompat.from(mContext).hasEnrolledFingerprints()) {
                        //没有录入指纹，则提示去设置页添加
                        AlertDialog alertDialog = new AlertDialog.Builder(ZhangHaoSecureActivity.this)
                                .setTitle(getString(R.string.biometricprompt_tip))
                                .setMessage(getString(R.string.biometricprompt_finger_add))
                                .setCancelable(false)
                                .setNegativeButton(getString(R.string.biometricprompt_finger_add_confirm), (dialog, which) -> {
                                    // The negative button opens fingerprint enrollment. EMUI and
                                    // MIUI get explicit settings activities, while other systems
                                    // get `ACTION_FINGERPRINT_ENROLL` on API 28 and above, or the
                                    // general settings page plus a long hint toast below that.
                                    if (RomUtils.isEmui()) {
                                        Intent intent = new Intent();
                                        ComponentName cn = new ComponentName("com.android.settings",
                                                "com.android.settings.fingerprint.FingerprintSettingsActivity");
                                        intent.setAction("android.intent.action.VIEW");
                                        intent.setComponent(cn);
                                        startActivity(intent);
                                    } else if (RomUtils.isMiui()) {
                                        Intent intent = new Intent();
                                        intent.setComponent(new ComponentName("com.android.settings",
                                                "com.android.settings.NewFingerprintActivity"));
                                        intent.setAction("android.settings.FINGERPRINT_SETUP");
                                        startActivity(intent);
                                    } else {
                                        Intent intent;
                                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                            intent = new Intent(Settings.ACTION_FINGERPRINT_ENROLL);
                                        } else {
                                            intent = new Intent(Settings.ACTION_SETTINGS);
                                            DToastUtil.toastL(ZhangHaoSecureActivity.this, "请到设置中，找到指纹录入，进行指纹录入操作");
                                        }
                                        startActivity(intent);
                                    }
                                })
                                .setPositiveButton(getString(R.string.biometricprompt_cancel), (dialog, which) -> {
                                    dialog.dismiss();
                                })
                                .create();
                        alertDialog.show();
                        // Returning keeps the switch off, so after enrolling the user must tap it
                        // again to go through verification.
                        return;
                    }
                    // The helper runs the verification. Either success path, fingerprint or pay
                    // password, turns the switch on the same way, and if neither callback fires
                    // the stored state stays off.
                    new PayFingerAndPwdHelper(ZhangHaoSecureActivity.this, new PayFingerAndPwdHelper.IPaySuccess() {
                        @Override
                        public void finger() {
                            isFingerOpen = true;
                            changeIVState();
                            Prefs.with(mContext).writeBoolean("isFingerPayOpen", isFingerOpen);
                        }

                        @Override
                        public void pwd(String payPassWord) {
                            isFingerOpen = true;
                            changeIVState();
                            //保存指纹开启状态到本地
                            Prefs.with(mContext).writeBoolean("isFingerPayOpen", isFingerOpen);
                        }
                    });
                }
            }
        });
    }

    /**
     * Dispatches on view id. Back closes the screen, the pay-password row opens
     * `VerifyPhoneActivity` with `username` and type 2, and the login-password row starts
     * `ResetLoginPsWActivity` for a result.
     */
    @OnClick({R.id.go_back, R.id.rl_login_psw, R.id.rl_pay_psw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.rl_pay_psw:
                Intent intent = new Intent(mContext, VerifyPhoneActivity.class);
                intent.putExtra("username", username);
                intent.putExtra("type", 2);
                startActivity(intent);
                break;
            case R.id.rl_login_psw:
                Intent intent1 = new Intent(mContext, ResetLoginPsWActivity.class);
                startActivityForResult(intent1, request_code);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // An `RESULT_OK` from the reset screen also finishes this one; any other result leaves it
        // open.
        if (requestCode == request_code) {//重置登录密码
            if (resultCode == RESULT_OK) {
                finish();
            }
        }

    }

    /**
     * Chooses the open or closed drawable from `isFingerOpen`; it must be called after each change
     * to that field.
     */
    private void changeIVState() {
        iv_finger_pay.setImageResource(isFingerOpen ? R.drawable.open_voice : R.drawable.close_voice);
    }
}
