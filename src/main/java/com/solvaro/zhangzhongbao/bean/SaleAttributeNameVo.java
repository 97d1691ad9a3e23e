/*
 * Groups a name with a list of SaleAttributeVo values and a nameIsChecked flag; each value object
 * keeps its own checked flag separately.
 */
package com.solvaro.zhangzhongbao.bean;

import java.util.List;

/**
 * 筛选项：一组属性（名称和它的属性值）
 */
public class SaleAttributeNameVo {

    private String name;
    private List<SaleAttributeVo> saleVo;
    /**
     * Not derived from the values' checked flags; keeping it in step with them is left to callers.
     */
    private boolean nameIsChecked;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<SaleAttributeVo> getSaleVo() {
        return saleVo;
    }

    public void setSaleVo(List<SaleAttributeVo> saleVo) {
        this.saleVo = saleVo;
    }

    public boolean isNameIsChecked() {
        return nameIsChecked;
    }

    public void setNameIsChecked(boolean nameIsChecked) {
        this.nameIsChecked = nameIsChecked;
    }
}
