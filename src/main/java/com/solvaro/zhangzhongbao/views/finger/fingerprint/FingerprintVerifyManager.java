package com.solvaro.zhangzhongbao.views.finger.fingerprint;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.TextView;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.core.os.CancellationSignal;

import com.solvaro.zhangzhongbao.R;

/**
 * Checks the user's fingerprint. build() answers at once through the callback when the device
 * has no fingerprint hardware (onHwUnavailable) or no enrolled finger (onNoneEnrolled);
 * otherwise it shows a dialog and listens to the sensor: a match gives onSucceeded, a wrong
 * finger onFailed, a sensor error onError; the dialog's buttons give onCancel and, when
 * usepwdVisible, onUsepwd.
 */
public class FingerprintVerifyManager {

    private static final int FINGERPRINT_ERROR_CANCELED = 5;

    private final FingerprintCallback callback;
    private CancellationSignal cancellationSignal;
    private Dialog dialog;

    private FingerprintVerifyManager(Builder builder) {
        this.callback = builder.callback;
        FingerprintManagerCompat manager = FingerprintManagerCompat.from(builder.activity);
        if (!manager.isHardwareDetected()) {
            callback.onHwUnavailable();
        } else if (!manager.hasEnrolledFingerprints()) {
            callback.onNoneEnrolled();
        } else {
            authenticate(builder, manager);
        }
    }

    private void authenticate(Builder builder, FingerprintManagerCompat manager) {
        cancellationSignal = new CancellationSignal();
        TextView hint = new TextView(builder.activity);
        hint.setText(R.string.fingerprint_dialog_hint);
        hint.setTextColor(builder.fingerprintColor);
        hint.setGravity(Gravity.CENTER);
        int pad = Math.round(24 * builder.activity.getResources().getDisplayMetrics().density);
        hint.setPadding(pad, pad, pad, pad);
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(builder.activity)
                .setTitle(R.string.fingerprint_dialog_title)
                .setView(hint)
                .setCancelable(false)
                .setNegativeButton(android.R.string.cancel, (d, which) -> {
                    cancellationSignal.cancel();
                    callback.onCancel();
                });
        if (builder.usepwdVisible) {
            dialogBuilder.setPositiveButton(R.string.fingerprint_dialog_use_pwd, (d, which) -> {
                cancellationSignal.cancel();
                callback.onUsepwd();
            });
        }
        dialog = dialogBuilder.show();
        manager.authenticate(null, 0, cancellationSignal, new FingerprintManagerCompat.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
                dialog.dismiss();
                callback.onSucceeded();
            }

            @Override
            public void onAuthenticationFailed() {
                callback.onFailed();
            }

            @Override
            public void onAuthenticationError(int errMsgId, CharSequence errString) {
                // A cancel comes from the dialog's own buttons, which have answered already.
                if (errMsgId != FINGERPRINT_ERROR_CANCELED) {
                    dialog.dismiss();
                    callback.onError();
                }
            }
        }, null);
    }

    public static class Builder {
        private final Activity activity;
        private FingerprintCallback callback;
        private int fingerprintColor = 0xFF000000;
        private boolean usepwdVisible;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder callback(FingerprintCallback callback) {
            this.callback = callback;
            return this;
        }

        /** Colour of the dialog's prompt text. */
        public Builder fingerprintColor(int color) {
            this.fingerprintColor = color;
            return this;
        }

        /** Whether the dialog offers paying with the password instead. */
        public Builder usepwdVisible(boolean visible) {
            this.usepwdVisible = visible;
            return this;
        }

        public FingerprintVerifyManager build() {
            return new FingerprintVerifyManager(this);
        }
    }
}
