// Stand-in for the Huawei HMS scan kit (not served; a camera device service): the options of a scan.
package com.huawei.hms.ml.scan;

public class HmsScanAnalyzerOptions {

    HmsScanAnalyzerOptions() {
    }

    public static class Creator {

        public Creator setHmsScanTypes(int type) {
            return this;
        }

        public Creator setViewType(int viewType) {
            return this;
        }

        public HmsScanAnalyzerOptions create() {
            return new HmsScanAnalyzerOptions();
        }
    }
}
