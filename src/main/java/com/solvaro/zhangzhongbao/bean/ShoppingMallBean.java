package com.solvaro.zhangzhongbao.bean;

/**
 * The points mall's middle four images (Integralshop/typeLists, list_type 1): the same category
 * list answer as TypeListsBean, each entry with its image and tagid.
 */
public class ShoppingMallBean extends TypeListsBean {
}
