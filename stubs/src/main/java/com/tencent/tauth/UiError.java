// Stand-in for the QQ connect SDK (not served; an outside sign-in service): an error of a QQ request.
// The stand-in answers cancelled and never makes one.
package com.tencent.tauth;

public class UiError {
}
