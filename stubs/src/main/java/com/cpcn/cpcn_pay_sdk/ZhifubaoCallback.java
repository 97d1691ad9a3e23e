// Stand-in for the CPCN payment SDK (not served; a payment service): the answer of an Alipay payment.
package com.cpcn.cpcn_pay_sdk;

public interface ZhifubaoCallback {
    void onResult(PayResult payResult);
}
