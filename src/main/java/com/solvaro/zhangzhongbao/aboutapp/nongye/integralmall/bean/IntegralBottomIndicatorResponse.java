package com.solvaro.zhangzhongbao.aboutapp.nongye.integralmall.bean;

import com.solvaro.zhangzhongbao.bean.TypeListsBean;

/**
 * The points mall's bottom tabs (Integralshop/typeLists, list_type 4): the category list answer of
 * TypeListsBean, one tab per entry (title, tagid).
 */
public class IntegralBottomIndicatorResponse extends TypeListsBean {
}
