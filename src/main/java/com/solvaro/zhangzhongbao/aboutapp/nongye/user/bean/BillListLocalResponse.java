/*
 * Declares an empty bean class with no fields or behaviour.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.bean;

public class BillListLocalResponse {

}
