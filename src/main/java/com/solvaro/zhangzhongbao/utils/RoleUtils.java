/*
 * Reads the stored role name, and compares the stored role code with the strings "50" and "60".
 */
package com.solvaro.zhangzhongbao.utils;

import com.solvaro.zhangzhongbao.App;

import es.dmoral.prefs.Prefs;

public class RoleUtils {
    //获取角色名称
    public static String getRoleTitleName(){
        return Prefs.with(App.APP_CONTEXT).read("roleName");
    }

    //是否是商家
    public static boolean isShop() {
        return Prefs.with(App.APP_CONTEXT).read("role").equals("50");
    }

    //是否是农户
    public static boolean isFarmer() {
        return Prefs.with(App.APP_CONTEXT).read("role").equals("60");
    }
}
