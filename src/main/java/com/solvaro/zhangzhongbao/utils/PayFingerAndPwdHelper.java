/*
 * Picks how a payment is authorised as soon as the helper is constructed, from two Prefs flags.
 * With no pay password set, it asks the user to set one through phone verification. With
 * fingerprint pay on, it starts a fingerprint prompt. Otherwise it shows a six-digit password
 * dialog. The fingerprint callback falls back to that dialog when the user asks for it or on
 * error. Either success writes Const.payType and Const.payPWD and then calls the matching
 * IPaySuccess method.
 */
package com.solvaro.zhangzhongbao.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.VerifyPhoneActivity;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.views.finger.fingerprint.FingerprintCallback;
import com.solvaro.zhangzhongbao.views.finger.fingerprint.FingerprintVerifyManager;

import es.dmoral.prefs.Prefs;

public class PayFingerAndPwdHelper {

    /**
     * Receives the outcome of either path; the callbacks call it without a null check, so it must
     * be non-null.
     */
    IPaySuccess iPaySuccess;
    private Activity activity;

    public PayFingerAndPwdHelper(Activity activity, IPaySuccess iPaySuccess) {
        this.activity = activity;
        this.iPaySuccess = iPaySuccess;
        // Both flags default to false, so a device with nothing stored goes straight to the
        // set-password dialog.
        boolean isFingerPayOpen = Prefs.with(activity).readBoolean("isFingerPayOpen", false);
        boolean isSetPayPwd = Prefs.with(activity).readBoolean("isSetPayPwd", false);
        if (!isSetPayPwd) {
            showSetPwdDialog();
        } else {
            if (isFingerPayOpen) {
                // Instance field initializers run before the constructor body, so
                // fingerprintCallback is already assigned here. The built manager is not kept;
                // results arrive only through that callback.
                new FingerprintVerifyManager
                        .Builder(activity)
                        .callback(fingerprintCallback)
                        .fingerprintColor(ContextCompat.getColor(this.activity, R.color.colorPrimary))
                        .usepwdVisible(true)
                        .build();
            } else {
                showPwdDialog();
            }
        }
    }

    /**
     * The verification result returns to the host activity's onActivityResult with
     * Const.request_finish_flag; this helper neither handles it nor dismisses this dialog.
     */
    private void showSetPwdDialog() {
        //加载视图
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.layout_set_pwd_dialog, null);
        TextView tv_confirm = (TextView) dialogView.findViewById(R.id.tv_confirm);
        Dialog dialog = new AlertDialog.Builder(activity)
                .setView(dialogView)
                .show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        // Multiplying before dividing keeps integer precision: a 1080 px wide screen gives 1080 *
        // 3 / 4 = 810 px.
        params.width = DisplayUtil.getScreenWidth(activity) * 3 / 4;
        dialog.getWindow().setAttributes(params);

        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivityForResult(new Intent(activity, VerifyPhoneActivity.class), Const.request_finish_flag);
            }
        });
    }

    /**
     * Only onSucceeded reports a payment. onFailed, onCancel and onHwUnavailable just toast and
     * leave the caller waiting. onUsepwd and onError switch to the password dialog.
     */
    private FingerprintCallback fingerprintCallback = new FingerprintCallback() {
        @Override
        public void onSucceeded() {
            DToastUtil.toastS(activity, activity.getString(R.string.biometricprompt_verify_success));
            // "1" marks a fingerprint payment and "0" a password payment. Clearing payPWD stops a
            // password from an earlier payment staying in Const.
            Const.payType = "1";
            Const.payPWD = "";
            iPaySuccess.finger();
        }

        @Override
        public void onFailed() {
            DToastUtil.toastS(activity, activity.getString(R.string.biometricprompt_verify_failed));
        }

        @Override
        public void onUsepwd() {
            showPwdDialog();
        }

        @Override
        public void onCancel() {
            DToastUtil.toastS(activity, activity.getString(R.string.fingerprint_cancel));
        }

        @Override
        public void onHwUnavailable() {
            DToastUtil.toastS(activity, activity.getString(R.string.biometricprompt_finger_hw_unavailable));
        }

        @Override
        public void onError() {
            DToastUtil.toastL(activity, activity.getString(R.string.biometricprompt_finger_error));
            showPwdDialog();
        }

        @Override
        public void onNoneEnrolled() {
            // Cannot be cancelled by back or an outside touch. The negative button carries the
            // confirm label and opens fingerprint enrollment; the positive button only dismisses.
            new AlertDialog.Builder(activity)
                    .setTitle(activity.getString(R.string.biometricprompt_tip))
                    .setMessage(activity.getString(R.string.biometricprompt_finger_add))
                    .setCancelable(false)
                    .setNegativeButton(activity.getString(R.string.biometricprompt_finger_add_confirm),
                            (dialog, which) -> {
                                // EMUI and MIUI use explicit settings components; if that
                                // component is absent on a device, general settings open
                                // instead.
                                try {
                                if (RomUtils.isEmui()) {
                                    Intent intent = new Intent();
                                    ComponentName comp = new ComponentName("com.android.settings",
                                            "com.android.settings.fingerprint.FingerprintSettingsActivity");
                                    intent.setAction("android.intent.action.VIEW");
                                    intent.setComponent(comp);
                                    activity.startActivity(intent);
                                } else if (RomUtils.isMiui()) {
                                    Intent intent = new Intent();
                                    intent.setComponent(new ComponentName("com.android.settings",
                                            "com.android.settings.NewFingerprintActivity"));
                                    intent.setAction("android.settings.FINGERPRINT_SETUP");
                                    activity.startActivity(intent);
                                } else {
                                    Intent intent;
                                    // Settings.ACTION_FINGERPRINT_ENROLL exists from API 28. Older
                                    // versions open general settings with a toast telling the user
                                    // where to enroll.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                        intent = new Intent(Settings.ACTION_FINGERPRINT_ENROLL);
                                    } else {
                                        intent = new Intent(Settings.ACTION_SETTINGS);
                                        DToastUtil.toastL(activity, "请到设置中，找到指纹录入，进行指纹录入操作");
                                    }
                                    activity.startActivity(intent);
                                }
                                } catch (ActivityNotFoundException e) {
                                    activity.startActivity(new Intent(Settings.ACTION_SETTINGS));
                                }
                            })
                    .setPositiveButton(activity.getString(R.string.biometricprompt_cancel), (dialog, which) -> {
                        dialog.dismiss();
                    })
                    .create().show();
        }
    };

    /**
     * Can be reached from the constructor, onUsepwd and onError. Each call inflates and shows a
     * new dialog.
     */
    private void showPwdDialog() {
        //加载视图
        View dialogView = LayoutInflater.from(activity).inflate(R.layout.layout_input_pwd, null);
        SeparatedEditText et_hollow = (SeparatedEditText) dialogView.findViewById(R.id.et_hollow);
        et_hollow.setPassword(true);
        et_hollow.setShowCursor(true);
        TextView tv_forget_pwd = (TextView) dialogView.findViewById(R.id.tv_forget_pwd);
        Dialog dialog = new AlertDialog.Builder(activity)
                .setView(dialogView)
                .show();

        // Back or an outside touch closes the dialog without any callback, so the payment simply
        // does not proceed.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        et_hollow.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires as soon as the trimmed text reaches exactly six characters. Typing the
                // sixth digit of "123456" dismisses the dialog, stores the password and reports
                // it; five digits do nothing.
                if (s.toString().trim().length() == 6) {
                    String payPwd = s.toString().trim();
                    dialog.dismiss();
                    Const.payType = "0";
                    Const.payPWD = payPwd;
                    iPaySuccess.pwd(payPwd);
                }
            }
        });

        // Uses the same phone-verification route and request code as the set-password dialog.
        tv_forget_pwd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.startActivityForResult(new Intent(activity, VerifyPhoneActivity.class), Const.request_finish_flag);
            }
        });
    }

    /**
     * Const.payType and Const.payPWD are already set when either method runs. pwd gets the
     * six-character password; finger gets nothing.
     */
    public interface IPaySuccess {
        void pwd(String pwd);

        void finger();
    }

}
