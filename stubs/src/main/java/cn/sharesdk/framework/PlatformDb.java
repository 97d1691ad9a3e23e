// Stand-in for ShareSDK (not served; an outside share and sign-in service): a platform's stored
// account, which is always empty here.
package cn.sharesdk.framework;

public class PlatformDb {

    public String getUserId() {
        return null;
    }
}
