package com.solvaro.zhangzhongbao.app;

/**
 * 启动页、引导页等不用标题栏的页面的基类，与 BaseActy 相同。
 */
public class BaseActy1 extends BaseActy {
}
