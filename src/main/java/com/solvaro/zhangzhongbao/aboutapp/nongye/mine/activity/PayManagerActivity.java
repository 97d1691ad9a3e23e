/*
 * Shows a payment-settings screen whose only switch turns fingerprint payment on or off and keeps
 * that choice in shared preferences under the key isFingerPayOpen. onCreate reads the stored flag
 * into isFingerOpen and draws the switch icon from it. The click listener then changes the flag,
 * redraws through changeIVState and writes the flag back, in that order on every path. Turning the
 * switch off needs no check. Turning it on first requires fingerprint hardware and at least one
 * enrolled fingerprint, and only a success callback from PayFingerAndPwdHelper sets it.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.annotation.SuppressLint;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.PayFingerAndPwdHelper;
import com.solvaro.zhangzhongbao.utils.RomUtils;

import es.dmoral.prefs.Prefs;

/**
 * 支付管理
 */
public class PayManagerActivity extends BaseActy {

    @BindView(R.id.iv_finger_pay)
    ImageView iv_finger_pay;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;

    private Context context;
    public static int request_finger_setting = 2;
    /**
     * In-memory copy of the stored switch; the icon and the preference are both derived from it,
     * so any change must be followed by changeIVState and a write.
     */
    private boolean isFingerOpen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_manager);
        ButterKnife.bind(this);
        setImmersePaddingTop();

        tv_common_title.setText("支付管理");
        context = this;
        // Restores the switch saved by an earlier visit; it must be read before changeIVState
        // below, which draws the icon from this field.
        isFingerOpen = Prefs.with(this).readBoolean("isFingerPayOpen");

        changeIVState();

        iv_finger_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An enabled switch is turned off at once, without any fingerprint or password
                // check.
                if (isFingerOpen) {
                    isFingerOpen = false;
                    changeIVState();
                    Prefs.with(PayManagerActivity.this).writeBoolean("isFingerPayOpen", isFingerOpen);
                } else {
                    // ★指纹是否可以使用
                    FingerprintManagerCompat fingerprintManager = FingerprintManagerCompat.from(context);
                    // Without fingerprint hardware the switch stays off and nothing is saved.
                    if (!fingerprintManager.isHardwareDetected()) {
                        DToastUtil.toastS(PayManagerActivity.this, "此手机不支持指纹支付");
                        return;
                    }

                    // 未录入指纹时提示去录入
                    if (!fingerprintManager.hasEnrolledFingerprints()) {
                        // No fingerprint is enrolled, so a dialog that can be left only by its
                        // buttons offers to open system settings. The method returns right after
                        // showing it, so the switch stays off and must be tapped again after
                        // enrolling.
                        AlertDialog dialog = new AlertDialog.Builder(PayManagerActivity.this)
                                .setTitle(getString(R.string.biometricprompt_tip))
                                .setMessage(getString(R.string.biometricprompt_finger_add))
                                .setCancelable(false)
                                .setNegativeButton(getString(R.string.biometricprompt_finger_add_confirm),
                                        (dialog1, which) -> {
                                            // 跳转到录入指纹界面
                                            Intent intent;
                                            // Picks a settings screen by ROM: EMUI and MIUI get an
                                            // explicit settings component. Other systems get the
                                            // fingerprint enrollment action on API 28 (P) and
                                            // later, and older ones fall back to the general
                                            // settings page with a long toast telling the user
                                            // where to enroll.
                                            if (RomUtils.isEmui()) {
                                                ComponentName cm = new ComponentName("com.android.settings",
                                                        "com.android.settings.fingerprint.FingerprintSettingsActivity");
                                                intent = new Intent();
                                                intent.setAction(Intent.ACTION_VIEW);
                                                intent.setComponent(cm);
                                                startActivity(intent);
                                            } else if (RomUtils.isMiui()) {
                                                intent = new Intent();
                                                intent.setComponent(new ComponentName("com.android.settings",
                                                        "com.android.settings.NewFingerprintActivity"));
                                                intent.setAction("android.settings.FINGERPRINT_SETUP");
                                                startActivity(intent);
                                            } else {
                                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                                                    intent = new Intent(Settings.ACTION_FINGERPRINT_ENROLL);
                                                } else {
                                                    intent = new Intent(Settings.ACTION_SETTINGS);
                                                    DToastUtil.toastL(PayManagerActivity.this, "请到设置中，找到指纹录入，进行指纹录入操作");
                                                }
                                                startActivity(intent);
                                            }
                                        })
                                .setPositiveButton(getString(R.string.biometricprompt_cancel),
                                        (dialog12, which) -> dialog12.dismiss()).create();
                        dialog.show();
                        return;
                    }
                    // Both success paths, fingerprint or password, switch the flag on and save it;
                    // this listener leaves the flag off if neither callback fires.
                    new PayFingerAndPwdHelper(PayManagerActivity.this, new PayFingerAndPwdHelper.IPaySuccess() {
                        @Override
                        public void finger() {
                            isFingerOpen = true;
                            changeIVState();
                            Prefs.with(PayManagerActivity.this).writeBoolean("isFingerPayOpen", isFingerOpen);
                        }

                        @Override
                        public void pwd(String pwd) {
                            isFingerOpen = true;
                            changeIVState();
                            Prefs.with(PayManagerActivity.this).writeBoolean("isFingerPayOpen", isFingerOpen);
                        }
                    });
                }
            }
        });

    }

    /**
     * Only changes the icon from the current flag; callers write the preference themselves.
     */
    private void changeIVState() {
        iv_finger_pay.setImageResource(isFingerOpen ? R.drawable.open_voice : R.drawable.close_voice);
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_common_back
    })
    public void onClick(View view) {
        // Only the shared back button is routed here, and it closes the screen.
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }
}
