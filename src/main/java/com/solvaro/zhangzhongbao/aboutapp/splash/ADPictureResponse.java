/*
 * A single String; both null and empty need checking before use.
 */
package com.solvaro.zhangzhongbao.aboutapp.splash;

/**
 * 启动页广告图接口的返回：response 是广告图片地址，为空时不显示广告。
 */
public class ADPictureResponse {
    private String response;

    public String getResponse() {
        return response;
    }
}
