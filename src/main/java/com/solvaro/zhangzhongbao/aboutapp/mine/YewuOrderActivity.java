/*
 * Shows business orders in three tabs (all, paid, refunded) and lets the user narrow the tab on
 * screen to a date range. onCreate passes the "type" intent extra to each of the three fragments,
 * attaches the fragments to the pager and links the pager to the tab strip. The tab listener
 * records which tab is current. The calendar icon in the title bar toggles a filter panel whose
 * two date labels are filled by a day picker. The confirm button hands the chosen range to the
 * fragment matching the recorded tab, always asking for page 1.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.material.tabs.TabLayout;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.utils.TabLayoutUtils;
import com.solvaro.zhangzhongbao.views.CustomViewPager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class YewuOrderActivity extends BaseActy {

    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.msg)
    ImageView msg;

    @BindView(R.id.all_yworder_tab)
    TabLayout all_yworder_tab;
    @BindView(R.id.all_yworder_viewpager)
    CustomViewPager all_yworder_viewpager;


    /**
     * Pager pages, in the order that tabposition 0, 1 and 2 refer to in onClick; the labels in
     * title_list follow the same order.
     */
    private ArrayList<Fragment> fragment_list = new ArrayList<>();
    private List<String> title_list=new ArrayList<>();
    /**
     * True while the date filter panel is visible; every path that shows or hides the panel
     * updates it so the icon toggle stays in step.
     */
    private boolean isShow;
    private int page;
    private Context mContext;
    @BindView(R.id.ly_yewuorder_selecetime)
    LinearLayout ly_yewuorder_selecetime;
    @BindView(R.id.tv_yewuorder_starttime)
    TextView tv_yewuorder_starttime;
    @BindView(R.id.tv_yewuorder_endtime)
    TextView tv_yewuorder_endtime;

    private String starttime;
    private String endtime;
    /**
     * Index of the selected tab, changed only by onTabSelected; it starts at 0, matching the
     * pager's first page.
     */
    private int tabposition;
    private int type;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yewu_order);
        ButterKnife.bind(this);
        mContext=this;
        msg.setImageResource(R.drawable.quyu_riqis);
        msg.setVisibility(View.VISIBLE);
        title.setText("订单列表");

        // Defaults to 0 when the intent carries no "type" extra; the same value goes to all three
        // fragments below.
        type = getIntent().getIntExtra("type", 0);
        DisplayUtil.expandViewTouchDelegate(go_back,100,100,100,100);
        DisplayUtil.expandViewTouchDelegate(msg,60,60,60,60);
        isShow=false;
        page=1;
        fragment_list.add(ywAllOrderFragment.getInstance());
        fragment_list.add(ywPayOrderFragment.getInstance());
        fragment_list.add(ywFunceOrderFragment.getInstance());
        ywAllOrderFragment.getInstance().setType(type);
        ywPayOrderFragment.getInstance().setType(type);
        ywFunceOrderFragment.getInstance().setType(type);
        title_list.add("全部");
        title_list.add("已付款");
        title_list.add("已退");
        all_yworder_viewpager.setAdapter(
                new yewuVpAdapter(getSupportFragmentManager(),mContext, fragment_list, title_list));
        // With three pages, a limit of 2 keeps both other pages alive next to the current one, so
        // switching tabs does not destroy a fragment's view.
        all_yworder_viewpager.setOffscreenPageLimit(2);
        all_yworder_viewpager.setNoScroll(false);
        all_yworder_tab.setupWithViewPager(all_yworder_viewpager);

        // The indicator change is posted so it runs after onCreate returns, once the tab strip is
        // attached and laid out.
        all_yworder_tab.post(new Runnable() {
            @Override
            public void run() {
                TabLayoutUtils.setIndicator(all_yworder_tab,10,10);
            }
        });
        all_yworder_tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Switching tabs puts both date labels back to their placeholder text, so a range
                // picked on one tab is not carried over when confirming on another.
                tabposition=tab.getPosition();
                tv_yewuorder_starttime.setText("开始时间");
                tv_yewuorder_endtime.setText("结束时间");
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

        });

    }

    /**
     * One handler for every clickable view on the screen; the bindings route each click here and
     * the view id selects the action.
     */
    @OnClick({R.id.go_back, R.id.msg,R.id.v_yewuorder,R.id.tv_yewuorder_starttime,R.id.tv_yewuorder_endtime,
            R.id.tv_yewuorder_reset,R.id.tv_yewuorder_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.msg:
                if (isShow) {
                    ly_yewuorder_selecetime.setVisibility(View.GONE);
                    isShow=false;
                }else {
                    ly_yewuorder_selecetime.setVisibility(View.VISIBLE);
                    isShow=true;
                }
                break;
            // Tapping v_yewuorder only closes the panel without applying anything.
            case R.id.v_yewuorder:
                ly_yewuorder_selecetime.setVisibility(View.GONE);
                isShow=false;
                break;
            case R.id.tv_yewuorder_starttime:
                showTimeSelect(tv_yewuorder_starttime);
                break;
            case R.id.tv_yewuorder_endtime:
                showTimeSelect(tv_yewuorder_endtime);
                break;
            // Reset restores the placeholder labels; these exact strings are what the confirm
            // branch treats as "no date chosen".
            case R.id.tv_yewuorder_reset:
                tv_yewuorder_starttime.setText("开始时间");
                tv_yewuorder_endtime.setText("结束时间");
                break;
            case R.id.tv_yewuorder_ok:
                // A label still showing its placeholder means that end of the range was not
                // picked. If both are picked, the two yyyy-MM-dd strings are sent as they are. If
                // only one is picked, a toast is shown and the panel stays open. If neither is
                // picked, both become empty strings.
                starttime = tv_yewuorder_starttime.getText().toString().trim();
                endtime=tv_yewuorder_endtime.getText().toString().trim();

                if (!starttime.equals("开始时间") && endtime.equals("结束时间")) {
                    DToastUtil.toastS(this, "请选择正确的时间范围!");
                    return;
                }
                if (starttime.equals("开始时间") && !endtime.equals("结束时间")) {
                    DToastUtil.toastS(this, "请选择正确的时间范围!");
                    return;
                }
                if (starttime.equals("开始时间") && endtime.equals("结束时间")) {
                    starttime="";
                    endtime="";
                }
                // Only the fragment for the current tab reloads, from page 1; the other tabs keep
                // what they showed.
                if (tabposition == 0) {
                    ywAllOrderFragment.getInstance().requstClient(starttime,endtime,1);
                }else if (tabposition == 1) {
                    ywPayOrderFragment.getInstance().requstClient(starttime,endtime,1);
                }else if (tabposition == 2) {
                    ywFunceOrderFragment.getInstance().requstClient(starttime,endtime,1);
                }
                ly_yewuorder_selecetime.setVisibility(View.GONE);
                isShow=false;
                break;
        }
    }

    /**
     * Opens a picker showing only the year, month and day fields, preset to today. The picked day
     * is written into tv as yyyy-MM-dd, the form the confirm branch passes on.
     */
    private void showTimeSelect(final TextView tv) {
        TimePickerView pvTime = new TimePickerBuilder(YewuOrderActivity.this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat sdFormat = new SimpleDateFormat("yyyy-MM-dd");
                tv.setText(sdFormat.format(date));
            }

        })


                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
        pvTime.setDate(Calendar.getInstance());
        pvTime.show();
    }
}
