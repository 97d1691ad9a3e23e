package com.solvaro.zhangzhongbao.views.finger.fingerprint;

/**
 * The outcomes of a fingerprint check started by FingerprintVerifyManager.
 */
public interface FingerprintCallback {

    /** The finger matched. */
    void onSucceeded();

    /** A finger was read but did not match; the check goes on. */
    void onFailed();

    /** The user chose to pay with the password instead. */
    void onUsepwd();

    /** The user closed the check. */
    void onCancel();

    /** The device has no fingerprint hardware. */
    void onHwUnavailable();

    /** The check ended with an error (too many attempts, sensor error). */
    void onError();

    /** The device has the hardware but no finger is enrolled. */
    void onNoneEnrolled();
}
