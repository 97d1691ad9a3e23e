// Stand-in for the UnionPay payment plug-in (not served; a payment service): the plug-in and the
// UnionPay wallet are not on this device, so no payment starts and none is made.
package com.unionpay;

import android.app.Activity;
import android.content.Context;

public class UPPayAssistEx {

    public static void startPay(Activity activity, String spId, String sysProvider, String orderInfo, String mode) {
    }

    public static boolean checkWalletInstalled(Context context) {
        return false;
    }
}
