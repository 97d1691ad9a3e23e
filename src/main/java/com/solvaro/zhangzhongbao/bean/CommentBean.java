package com.solvaro.zhangzhongbao.bean;

import java.util.List;

/**
 * The comments of a goods or an exhibition: flag "200" on success.
 */
public class CommentBean {

    private String flag;
    private String msg;
    private List<NewGoodDetailBean.NewGoodDetail.GoodComment> response;

    public String getFlag() { return flag; }
    public String getMsg() { return msg; }
    public List<NewGoodDetailBean.NewGoodDetail.GoodComment> getResponse() { return response; }
}
