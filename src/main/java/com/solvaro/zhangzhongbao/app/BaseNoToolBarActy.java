package com.solvaro.zhangzhongbao.app;

/**
 * 自带标题栏布局的页面的基类（基类不加标题栏），与 BaseActy 相同。
 */
public class BaseNoToolBarActy extends BaseActy {
}
