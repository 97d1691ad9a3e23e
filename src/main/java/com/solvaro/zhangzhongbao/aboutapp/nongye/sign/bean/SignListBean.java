/*
 * Holds one day's sign-in row: day number, score text and a signed flag.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.sign.bean;

public class SignListBean {
    public String day;//"1",
    public String score;//"0",
    public boolean isSign;//true签到了  false没签到

}
