/*
 * Shows the user's sign-in calendar for the current month. After binding views, init writes the
 * month header, sets up a seven-column grid and posts a request. Its success callback fills the
 * day and points counters and passes the returned days to parseNetDate. parseNetDate pads those
 * days with blank leading cells and any trailing days the response lacks, then creates the adapter
 * or refreshes it. CalendarAdapter colours each cell by its status string, and a SignListManager
 * is built over the second list.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.sign.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.sign.bean.SignCalendarList;
import com.solvaro.zhangzhongbao.aboutapp.nongye.sign.manager.SignListManager;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.utils.TimeUtils;
import com.solvaro.zhangzhongbao.utils.ToastUtil;
import com.solvaro.zhangzhongbao.views.GridItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class SignCalenderActivity extends BaseActy  {
    @BindView(R.id.tv_calendar_date)
    TextView tv_calendar_date;

    @BindView(R.id.tv_common_title)
    TextView tv_common_title;

    @BindView(R.id.rv_calendar_date_list)
    RecyclerView rv_calendar_date_list;

    @BindView(R.id.rcy_list)
    RecyclerView rcy_list;

    @BindView(R.id.tv_sign_day)
    TextView tv_sign_day;
    @BindView(R.id.tv_sign_score)
    TextView tv_sign_score;

    /**
     * Set in onCreate before init, which needs it for the grid layout manager and the spacing in
     * pixels.
     */
    private Context mContext;

    /**
     * Header pattern; the SimpleDateFormat built from it uses the device's default locale.
     */
    private String displayFormat = "yyyy 年 MM 月";
    /**
     * Captured once when the activity is created. Both the header and the grid come from it, and
     * parseNetDate works on a clone so this value never moves.
     */
    private Calendar curCalendar = Calendar.getInstance(TimeZone.getDefault(), Locale.CHINA);
    private static final int MAX_CELL_COUNT = 42;// 日历显示格子的最大数量
    /**
     * Used as the grid's column count, one column per weekday.
     */
    private static final int CALENDAR_ROW = 7;


    /**
     * ButterKnife routes only the back button here, so the switch has one case.
     */
    @OnClick({R.id.iv_common_back})
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
        }

    }

    /**  获取到的网络数据 */
    List<SignCalendarList.ResponseBean.DataBean> calendarNetList = new ArrayList<>();
    /**
     * Null until the first successful response; later responses reuse it through setNewData.
     */
    private CalendarAdapter calendarAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar_sign);
        // Binding must come before init, which writes to the bound views.
        ButterKnife.bind(this);
        setImmersePaddingTop();

        mContext = SignCalenderActivity.this;
        init();
        // Built with this activity and the lower list; no reference to the manager is kept here.
        new  SignListManager(this, rcy_list);
    }

    private void init() {

        tv_common_title.setText("我的签到");

        SimpleDateFormat sdf = new SimpleDateFormat(displayFormat);
        tv_calendar_date.setText(sdf.format(curCalendar.getTime()));

        //7天
        rv_calendar_date_list.setLayoutManager(new GridLayoutManager(mContext, CALENDAR_ROW));
        rv_calendar_date_list.addItemDecoration(new GridItemDecoration(DisplayUtil.dip2px(mContext, 8)));

        // The grid stays empty until this request succeeds.
        giftCalendarList();
    }
    private void parseNetDate() {

        List<SignCalendarList.ResponseBean.DataBean> dayList = new ArrayList<>();
        Calendar displayCal = (Calendar) curCalendar.clone();
        // The clone is moved to the 1st to learn the weekday the month starts on. DAY_OF_WEEK
        // counts Sunday as 1, so the grid starts on Sunday: a month starting on Wednesday (4) gets
        // 3 blank cells, one starting on Sunday gets none.
        displayCal.set(Calendar.DAY_OF_MONTH, 1);

        // 本月第一天之前的空白天数
        int blankDays = displayCal.get(Calendar.DAY_OF_WEEK) - 1;
        displayCal.add(Calendar.DATE, -blankDays);

        //前置空白
        for (int i = 0; i < blankDays; i++) {
            // Blank cells have an empty day and status "0", so they draw in the plain white style
            // with no number.
            dayList.add(new SignCalendarList.ResponseBean.DataBean("", "0"));
        }
        // Server days follow the blanks in the order received. The fill below continues from the
        // last entry's day, so entries are expected in ascending order.
        dayList.addAll(calendarNetList);

        //本月没过完 则补充剩余的日期
        if (TimeUtils.getCurrentMonthLastDay() >  calendarNetList.size()){
            // Example: a month of 31 days and 20 entries whose last day is "20" gives remainDay
            // 11, adding days 21 to 31, each with status "0".
            int remainDay = TimeUtils.getCurrentMonthLastDay()  - calendarNetList.size();

            // Reads the last entry, so this branch needs at least one entry in the list.
            String urrDay = calendarNetList.get(calendarNetList.size() - 1 ).day;
            for (int i = 0; i < remainDay; i++) {
                String day = String.valueOf(Integer.valueOf(urrDay) + i + 1);//起始值叠加1天
                dayList.add(new SignCalendarList.ResponseBean.DataBean(day, "0"));
            }
        }

        // The first call creates and attaches the adapter; later calls only swap its data so the
        // grid keeps its layout and decoration.
        if (calendarAdapter == null) {
            calendarAdapter = new CalendarAdapter(dayList);
            rv_calendar_date_list.setAdapter(calendarAdapter);
        } else {
            calendarAdapter.setNewData(dayList);
        }
    }
    private void giftCalendarList() {

        // No parameters are added; the request goes out as is through HttpUtils.post.
        RequestParams params = new RequestParams("https://api.example/app228.php/sign/calendar");
        Callback.CommonCallback<String> callback = new Callback.CommonCallback<String>(){// 使用CommonCallback

            @Override
            public void onSuccess(String s) {
                Logger.json(s);

                SignCalendarList calendarList = new Gson().fromJson(s, SignCalendarList.class);
                // Two checks apply. flag must be "200" and response.status must be "1". A status
                // failure shows the response message as a toast, while a different flag leaves the
                // screen unchanged.
                if (calendarList.flag.equals("200")){
                    if (calendarList.response.status.equals("1")) {

                        // days and integral are inserted into the two format strings for the
                        // counters.
                        tv_sign_day.setText(String.format(getString(R.string.string_sign_day) ,calendarList.response.days));
                        tv_sign_score.setText(String.format(getString(R.string.string_get_sign) ,calendarList.response.integral));
                        //显示数据
                        calendarNetList = calendarList.response.data;
                        parseNetDate();


                    }else {
                        ToastUtil.toastShort(calendarList.response.message);
                    }
                }
            }
            @Override
            public void onError(Throwable throwable, boolean b) {

            }
            @Override
            public void onCancelled(Callback.CancelledException e) {

            }
            @Override
            public void onFinished() {

            }
        };
        HttpUtils.post(params,callback);

    }

    private class CalendarAdapter extends BaseQuickAdapter<SignCalendarList.ResponseBean.DataBean, BaseViewHolder> {

        public CalendarAdapter(List<SignCalendarList.ResponseBean.DataBean> datas) {
            super(R.layout.item_calendar_date, datas);
        }

        @Override
        protected void convert(BaseViewHolder helper, SignCalendarList.ResponseBean.DataBean item) {
            Context mContext = helper.itemView.getContext();

            TextView tv = helper.getView(R.id.tv_calendar_day);
            tv.setText(String.valueOf(item.day));
            // A switch on a String compares by equals. "0" is used for padding and filled-in days,
            // "1" takes the sign background and "2" the unsign background.
            switch (item.sta) {
                case "0":
                    tv.setTextColor(ContextCompat.getColor(mContext, R.color.black_light));
                    tv.setBackgroundResource(R.drawable.shape_calendar_white_bg);
                    break;
                case "1":
                    tv.setTextColor(ContextCompat.getColor(mContext, R.color.FF9F23));
                    tv.setBackgroundResource(R.drawable.shape_calendar_sign_bg);
                    break;
                case "2":
                    tv.setTextColor(ContextCompat.getColor(mContext, R.color.ticheng_textcolor));
                    tv.setBackgroundResource(R.drawable.shape_calendar_unsign_bg);
                    break;
            }
        }
    }
}
