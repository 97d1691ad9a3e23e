package com.solvaro.zhangzhongbao.wxapi;

import android.content.Context;

import com.solvaro.zhangzhongbao.app.BaseActy;

/**微信接口context回调*/
public interface IContext {
    /**获取当前的上下文*/
    Context getContext();
    /**第三方登录回调*/
    void loginBack(Context context, BaseActy.ILogin iLogin);
}
