package com.solvaro.zhangzhongbao.aboutapp.nongye.home.bean;

/**
 * A recommended supply of the home list; the list keeps its items, nothing reads them.
 */
public class RecommendSupply {
}
