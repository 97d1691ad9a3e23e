package com.solvaro.zhangzhongbao.aboutapp.nongye.touzi.bean;

import com.solvaro.zhangzhongbao.bean.newOrderBean;

/**
 * A page of supply and demand orders (Order/index): the order list answer of newOrderBean
 * (response.page is the page count, response.content the orders).
 */
public class OrderListResponse extends newOrderBean {
}
