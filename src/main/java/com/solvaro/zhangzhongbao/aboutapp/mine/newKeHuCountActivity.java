/*
 * Lists the business user's clients ten per page in a pull-to-refresh scroll view, with an
 * optional date-range filter. requstClient posts the range and page number. Its success callback
 * either replaces the list (page 1) or extends it (later pages), then rebuilds the adapter over
 * it. The pull listeners, the filter confirm button and the callbacks share page, totalPages,
 * data_start and date_end. Pull-down and confirm restart at page 1, pull-up moves to the next page
 * until totalPages, and a failed later page moves page back. The first request in onCreate uses
 * empty dates, giving an unfiltered list.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.bean.newClicentBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class newKeHuCountActivity extends BaseActy {

    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.msg)
    ImageView msg;

    @BindView(R.id.rec_kehulist)
    RecyclerView rec_kehulist;
    @BindView(R.id.pullscr_kehulist)
    PullToRefreshScrollView pullscr_kehulist;

    /**
     * Every client loaded so far; page 1 results replace it, later pages append to it, and the
     * adapter built in onSuccess shows it.
     */
    private List<newClicentBean.ResponseBean.ContentBean> accountdetail_list;
    private CommonAdapter<newClicentBean.ResponseBean.ContentBean> sadapter;

    /**
     * True while the filter panel is shown; each show and hide in onClick keeps it in step.
     */
    private boolean isShow;
    /**
     * Last page number requested; kept so a pull-up knows which page comes next and a failed
     * pull-up can step back.
     */
    private int page;
    private Context mContext;
    @BindView(R.id.ly_kehulist_selecetime)
    LinearLayout ly_kehulist_selecetime;

    /**
     * Range last confirmed, with empty strings meaning no filter; both pull directions reuse it so
     * paging stays inside the same range.
     */
    private String data_start;
    private String date_end;
    @BindView(R.id.tv_kehulist_starttime)
    TextView tv_kehulist_starttime;
    @BindView(R.id.tv_kehulist_endtime)
    TextView tv_kehulist_endtime;
    /**
     * Page count from the last successful response. It is 0 until the first response arrives, so a
     * pull-up before then takes page to 2, fails the check and only ends the refresh.
     */
    private int totalPages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_ke_hu_count);
        ButterKnife.bind(this);
        mContext = this;
        msg.setImageResource(R.drawable.quyu_riqis);
        msg.setVisibility(View.VISIBLE);
        title.setText("客户列表");
        DisplayUtil.expandViewTouchDelegate(go_back, 100, 100, 100, 100);
        DisplayUtil.expandViewTouchDelegate(msg, 60, 60, 60, 60);
        isShow = false;

        // BOTH allows pulling down to reload and pulling up to load more.
        pullscr_kehulist.setMode(PullToRefreshBase.Mode.BOTH);
        pullscr_kehulist.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Pull-down reloads from the first page with the current filter, and onSuccess
                // then replaces the list.
                page = 1;
                requstClient(data_start, date_end, page);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // page is incremented before the check. With totalPages 3, pull-ups request pages 2 and
                // 3, then the fourth pull-up only ends the refresh.
                page++;
                if (page <= totalPages) {
                    requstClient(data_start, date_end, page);
                } else {
                    pullscr_kehulist.onRefreshComplete();
                }
            }

        });

        // The first load is unfiltered: empty strings for both ends, page 1.
        page = 1;
        data_start = "";
        date_end = "";
        requstClient(data_start, date_end, page);

    }

    /**
     * Sends one page request. The page number is captured by the callbacks, so they can tell a
     * first-page result from a later one and know which page failed.
     */
    private void requstClient(final String dtime_start, final String dtime_end, final int pages) {
        RequestParams params = new RequestParams("https://app.example/app228.php/Member/my_business_client_list");
        params.addBodyParameter("date_start", dtime_start);
        params.addBodyParameter("date_end", dtime_end);
        // Ten clients per page; the pull-up check compares against the page count the server
        // returns for this size.
        params.addBodyParameter("size", "10");
        params.addBodyParameter("p", pages + "");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The refresh indicator is ended before parsing, so it stops whether or not the
                // flag is "200".
                pullscr_kehulist.onRefreshComplete();
                Logger.json(result);
                newClicentBean kehuBeen = new Gson().fromJson(result, newClicentBean.class);
                // The flag is compared as the string "200". Any other value leaves the list and
                // totalPages untouched.
                if (kehuBeen.getFlag().equals("200")) {
                    totalPages = kehuBeen.getResponse().getPage();
                    // Page 1 replaces the list, which drops the results of an earlier filter or
                    // refresh; later pages append to the list built from page 1.
                    if (pages == 1) {
                        accountdetail_list = kehuBeen.getResponse().getContent();
                    } else {
                        accountdetail_list.addAll(kehuBeen.getResponse().getContent());
                    }
                    // The RecyclerView's own vertical scrolling is turned off, so the list grows
                    // to full height and the surrounding pull-to-refresh scroll view does all
                    // scrolling and pull detection.
                    rec_kehulist.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    // A new adapter is made over the whole list after each successful page and set
                    // on the RecyclerView.
                    sadapter = new CommonAdapter<newClicentBean.ResponseBean.ContentBean>(mContext, R.layout.new_item_client, accountdetail_list) {
                        @Override
                        public void convert(ViewHolder holder, newClicentBean.ResponseBean.ContentBean contentBean) {
                            // Each empty field shows as blank text rather than a label with
                            // nothing after it; for example, an empty mobile number shows ""
                            // instead of the phone label.
                            holder.setText(R.id.tv_cilentitem_name,TextUtils.isEmpty(contentBean.getName()) ? "" : contentBean.getName());
                            holder.setText(R.id.tv_cilentitem_ordercount,TextUtils.isEmpty(contentBean.getOrder_count()) ? "" : "订单总数："+contentBean.getOrder_count());
                            holder.setText(R.id.tv_cilentitem_ordercmoney,TextUtils.isEmpty(contentBean.getOrder_total()) ? "" : "订单总额："+contentBean.getOrder_total());
                            holder.setText(R.id.tv_cilentitem_money,TextUtils.isEmpty(contentBean.getTicheng()) ? "" : "已获提成："+contentBean.getTicheng());
                            holder.setText(R.id.tv_cilentitem_phone,TextUtils.isEmpty(contentBean.getMobile()) ? "" : "手机号码："+contentBean.getMobile());
                            holder.setText(R.id.tv_cilentitem_date,!TextUtils.isEmpty(contentBean.getRegister_time()) ? "注册时间："+contentBean.getRegister_time() : "");

                        }
                    };
                    rec_kehulist.setAdapter(sadapter);


                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                pullscr_kehulist.onRefreshComplete();
                // If a later page fails, page moves back one so the next pull-up asks for that
                // page again: page 3 failing sets page to 2, and the next pull-up requests 3. The
                // page == pages test limits this to the case where no other request has changed
                // page in the meantime.
                if (pages > 1 && page == pages) {
                    page = pages - 1;
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }


    /**
     * One handler for every clickable view on the screen, chosen by view id.
     */
    @OnClick({R.id.go_back, R.id.msg, R.id.v_kehulist, R.id.tv_kehulist_starttime,
            R.id.tv_kehulist_endtime,R.id.tv_kehulist_reset,R.id.tv_kehulist_ok})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.msg:
                if (isShow) {
                    ly_kehulist_selecetime.setVisibility(View.GONE);
                    isShow = false;
                } else {
                    ly_kehulist_selecetime.setVisibility(View.VISIBLE);
                    isShow = true;
                }
                break;
            // Tapping v_kehulist only closes the panel without applying anything.
            case R.id.v_kehulist:
                ly_kehulist_selecetime.setVisibility(View.GONE);
                isShow = false;
                break;
            case R.id.tv_kehulist_starttime:
                showTimeSelect(tv_kehulist_starttime);
                break;
            case R.id.tv_kehulist_endtime:
                showTimeSelect(tv_kehulist_endtime);
                break;
            // Reset only restores the placeholder labels; nothing is requested until confirm.
            case R.id.tv_kehulist_reset:
                tv_kehulist_starttime.setText("开始时间");
                tv_kehulist_endtime.setText("结束时间");
                break;
            // The placeholder labels count as "not picked". If both dates are picked, that range
            // is sent. If exactly one is picked, a toast is shown and the panel stays open. If
            // neither is picked, the filter is cleared with empty strings.
            case R.id.tv_kehulist_ok:
                String start = tv_kehulist_starttime.getText().toString().trim();
                String end = tv_kehulist_endtime.getText().toString().trim();
                if (!start.equals("开始时间") && end.equals("结束时间")) {
                    DToastUtil.toastS(this, "请选择正确的时间范围！");
                    return;
                }
                if (start.equals("开始时间") && !end.equals("结束时间")) {
                    DToastUtil.toastS(this, "请选择正确的时间范围！");
                    return;
                }
                if (start.equals("开始时间") && end.equals("结束时间")) {
                    start="";
                    end="";
                }
                // Stored so later pull-downs and pull-ups keep using this range.
                data_start = start;
                date_end = end;
                // a new filter always starts again from the first page
                page = 1;
                requstClient(data_start, date_end, page);
                ly_kehulist_selecetime.setVisibility(View.GONE);
                isShow = false;
                break;
        }
    }

    /**
     * Shows a picker with only the year, month and day fields, preset to today. The chosen day is
     * written to tv as yyyy-MM-dd, the text the confirm branch sends.
     */
    private void showTimeSelect(final TextView tv) {
        TimePickerView pvTime = new TimePickerBuilder(newKeHuCountActivity.this, new OnTimeSelectListener() {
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
