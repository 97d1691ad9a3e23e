// Stand-in for the Huawei HMS scan kit (not served; a camera device service): scans nothing. No scan
// screen opens, so no result comes back to the caller.
package com.huawei.hms.hmsscankit;

import android.app.Activity;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class ScanUtil {
    public static final String RESULT = "SCAN_RESULT";

    public static void startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
    }
}
