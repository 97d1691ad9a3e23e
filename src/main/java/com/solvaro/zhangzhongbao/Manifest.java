/*
 * Exposes the app's custom push-message permission name as a string constant.
 */
package com.solvaro.zhangzhongbao;

public final class Manifest {
  public static final class permission {
    /**
     * 极光推送用户权限
     */
    public static final String JPUSH_MESSAGE = "com.solvaro.zhangzhongbao.permission.JPUSH_MESSAGE";
  }
}
