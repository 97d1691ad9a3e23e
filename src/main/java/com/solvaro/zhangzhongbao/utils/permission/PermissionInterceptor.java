package com.solvaro.zhangzhongbao.utils.permission;

import com.hjq.permissions.IPermissionInterceptor;

/**
 * XXPermissions的全局权限拦截器（App.onCreate里设置）；应用的权限申请走 BaseActy.requestPermission，
 * 不经过XXPermissions，所以这里没有要拦截的
 */
public class PermissionInterceptor implements IPermissionInterceptor {
}
