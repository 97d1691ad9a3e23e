/*
 * Holds a reply whose response is a list of attribute entries, reusing the AttrBean type from
 * _0BuyListResponse.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.bean;

import java.util.List;

public class _0BuyFromH5ShareResponse {
    public String flag;
    public String msg;
    public List<_0BuyListResponse.ResponseBean.ListBean.AttrBean> response;
}
