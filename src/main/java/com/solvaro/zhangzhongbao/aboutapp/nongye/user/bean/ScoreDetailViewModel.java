/*
 * Holds one row of the points list. The type field picks the row layout and decides which other
 * fields the adapter reads.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.user.bean;

public class ScoreDetailViewModel {


    public interface Type {
        int top = 99;
        int centerYM = 1;
        int bottomYMD = 100;
    }

    public String topTotalScore;
    public String topLastScore;

    public int type;

    /**
     * Holds the month name on month rows and the entry time on day rows.
     */
    public String yearAndMonth;

    public String getScore;           //增加的积分
    public String speed;              //花费的积分
    public String hintMessage;

}
