/*
 * Empty JCommonService subclass; all push-service behavior is inherited unchanged.
 */
package com.solvaro.zhangzhongbao.service;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
