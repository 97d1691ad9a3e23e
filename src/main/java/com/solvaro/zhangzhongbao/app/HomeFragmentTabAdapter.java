package com.solvaro.zhangzhongbao.app;

/**
 * 首页底部标签的适配器。MainActivity 只声明了这个类型的字段，自己切换标签（showFragment），
 * 没有用到它的任何成员。
 */
public class HomeFragmentTabAdapter {
}
