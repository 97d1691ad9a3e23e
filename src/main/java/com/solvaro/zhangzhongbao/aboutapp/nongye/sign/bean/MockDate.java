/*
 * Holds a Date with an int dateType tag, both filled by the constructor.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.sign.bean;

import java.util.Date;

public class MockDate {
    public Date date;
    public int dateType;
    
    public MockDate(Date date, int dateType) {
        this.date = date;
        this.dateType = dateType;
    }
}
