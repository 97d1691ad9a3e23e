// Stand-in for the Huawei HMS scan kit (not served; a camera device service): a scanned code. The
// stand-in scans nothing, so it never makes one.
package com.huawei.hms.ml.scan;

public class HmsScan {
    private String originalValue;

    public String getOriginalValue() {
        return originalValue;
    }
}
