// Stand-in for the QQ connect SDK (not served; an outside sign-in service): the request codes of QQ's screens.
package com.tencent.connect.common;

public class Constants {
    public static final int REQUEST_LOGIN = 11101;
    public static final int REQUEST_APPBAR = 10102;
}
