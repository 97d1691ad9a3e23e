/*
 * Shows a regional statistics screen with four summary cards: salesman, standard store,
 * cooperation shop and shop-in-shop. All four cards are filled from one POST response that carries
 * an optional date range. onCreate loads the data with no dates. The calendar icon toggles a panel
 * where start and end dates are picked, and OK re-requests with them. The last parsed response is
 * kept in the json field, and the detail taps read it to pass an id and type to the detail
 * screens.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.NewStatisticsBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class StatisticsActivity extends BaseActy {


    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.msg)
    ImageView msg;
    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.ly_staist_selecetime1)
    LinearLayout ly_staist_selecetime1;
    /**
     * Set to this in onCreate and used only as the Intent context for the detail screens.
     */
    private Context mContext;
    @BindView(R.id.tv_staic_yewucount)
    TextView tv_staic_yewucount;//业务汇总 数量
    @BindView(R.id.tv_staic_yewuorder)
    TextView tv_staic_yewuorder;//业务汇总 订单数
    @BindView(R.id.tv_staic_yewumoney)
    TextView tv_staic_yewumoney;//业务汇总 总金额
    @BindView(R.id.tv_static_biaozhuncount)
    TextView tv_static_biaozhuncount;//标准订单
    @BindView(R.id.tv_static_biaozhunorder)
    TextView tv_static_biaozhunorder;
    @BindView(R.id.tv_static_biaozhunmoney)
    TextView tv_static_biaozhunmoney;

    @BindView(R.id.tv_hezuo_count)
    TextView tv_hezuo_count;//合作汇总
    @BindView(R.id.tv_hezuo_corder)
    TextView tv_hezuo_corder;
    @BindView(R.id.tv_hezuo_money)
    TextView tv_hezuo_money;
    @BindView(R.id.tv_dianzhong_count)
    TextView tv_dianzhong_count;
    @BindView(R.id.tv_dianzhong_corder)
    TextView tv_dianzhong_corder;

    @BindView(R.id.tv_dianzhong_money)
    TextView tv_dianzhong_money;

    @BindView(R.id.ly_statis_yewu)
    LinearLayout ly_statis_yewu;
    @BindView(R.id.ly_statis_biaozhun)
    LinearLayout ly_statis_biaozhun;
    @BindView(R.id.ly_statis_hezuo)
    LinearLayout ly_statis_hezuo;
    @BindView(R.id.ly_statis_dianzhong)
    LinearLayout ly_statis_dianzhong;
    @BindView(R.id.tv_staist_starttime)
    TextView tv_staist_starttime;
    @BindView(R.id.tv_staist_endtime)
    TextView tv_staist_endtime;
    @BindView(R.id.tv_staist_reset)
    TextView tv_staist_reset;
    @BindView(R.id.tv_staist_ok)
    TextView tv_staist_ok;
    @BindView(R.id.tv_static_datebiao)
    TextView tv_static_datebiao;
    @BindView(R.id.tv_static_datehezuo)
    TextView tv_static_datehezuo;
    @BindView(R.id.tv_static_datedianzhong)
    TextView tv_static_datedianzhong;
    @BindView(R.id.tv_static_dateyw)
    TextView tv_static_dateyw;


    /**
     * Tracks whether the date panel is visible, so the icon tap can toggle it; the blank-area tap
     * and OK reset it to false.
     */
    private boolean isShow;
    /**
     * The range sent with the request, with empty strings meaning both parameters go out empty. OK
     * overwrites these from the two labels before validating, so a rejected OK still leaves the
     * placeholder texts here.
     */
    private String data_start, date_end;
    /**
     * Null until the first response parses; after that it holds the latest parsed bean whatever
     * its flag was.
     */
    private NewStatisticsBean json;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_statistics);
        // Binding must run before any of the annotated views is touched below, or they are still
        // null.
        ButterKnife.bind(this);
        mContext = this;
        title.setText("区域统计");
        msg.setImageResource(R.drawable.quyu_riqis);
        msg.setVisibility(View.VISIBLE);
        // Enlarges the hit areas of the small back and calendar icons beyond their drawn bounds.
        DisplayUtil.expandViewTouchDelegate(go_back, 100, 100, 100, 100);
        DisplayUtil.expandViewTouchDelegate(msg, 60, 60, 60, 60);
        isShow = false;
        data_start = "";
        date_end = "";
        // The first load sends both dates as empty strings, the same request OK makes when neither
        // date has been picked.
        requstBusiness(data_start, date_end);

    }

    private void requstBusiness(String start, String end) {

        // date_start and date_end are posted as body parameters, either both empty or both in the
        // yyyy-MM-dd text the picker writes.
        RequestParams params = new RequestParams("https://api.example/app228.php/Member/my_business_statistic");
        params.addBodyParameter("date_start", start);
        params.addBodyParameter("date_end", end);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String json) {
                Logger.json(json);
                Gson gson = new Gson();
                // The field is replaced before the flag check, so a non-200 reply still becomes
                // what the detail taps read, even though the cards are not redrawn.
                StatisticsActivity.this.json = gson.fromJson(json, NewStatisticsBean.class);
                // Only flag "200" touches the cards; any other flag leaves the screen exactly as
                // it was, with no message.
                if (StatisticsActivity.this.json.getFlag().equals("200")) {
                    //1、业务
                    if (StatisticsActivity.this.json.getResponse().getSalesman() == null || StatisticsActivity.this.json.getResponse().getSalesman().getId() == 0){
                        //为空了--
                        ly_statis_yewu.setVisibility(View.GONE);
                    }else {
                        // A section is treated as absent when it is null or its id is 0, and its
                        // whole card is hidden; otherwise the card is shown again in case an
                        // earlier load hid it.
                        ly_statis_yewu.setVisibility(View.VISIBLE);
                        tv_staic_yewucount.setText(StatisticsActivity.this.json.getResponse().getSalesman().getCount());
                        tv_staic_yewuorder.setText(StatisticsActivity.this.json.getResponse().getSalesman().getOrder());
                        tv_staic_yewumoney.setText(StatisticsActivity.this.json.getResponse().getSalesman().getOrder_total_price());
                    }
                    //2、标准店铺
                    if (StatisticsActivity.this.json.getResponse().getStandard_store() == null || StatisticsActivity.this.json.getResponse().getStandard_store().getId() == 0){
                        //为空了--
                        ly_statis_biaozhun.setVisibility(View.GONE);
                    }else {
                        // Same null-or-id-0 rule as the salesman card, applied to the standard
                        // store section.
                        ly_statis_biaozhun.setVisibility(View.VISIBLE);
                        tv_static_biaozhuncount.setText(StatisticsActivity.this.json.getResponse().getStandard_store().getCount());
                        tv_static_biaozhunorder.setText(StatisticsActivity.this.json.getResponse().getStandard_store().getOrder());
                        tv_static_biaozhunmoney.setText(StatisticsActivity.this.json.getResponse().getStandard_store().getOrder_total_price());
                    }
                    //3、合作店铺
                    if (StatisticsActivity.this.json.getResponse().getCooperation_shop() == null || StatisticsActivity.this.json.getResponse().getCooperation_shop().getId() == 0){
                        //为空了--
                        ly_statis_hezuo.setVisibility(View.GONE);
                    }else {
                        // Same visibility rule, for the cooperation shop section.
                        ly_statis_hezuo.setVisibility(View.VISIBLE);
                        tv_hezuo_count.setText(StatisticsActivity.this.json.getResponse().getCooperation_shop().getCount());
                        tv_hezuo_corder.setText(StatisticsActivity.this.json.getResponse().getCooperation_shop().getOrder());
                        tv_hezuo_money.setText(StatisticsActivity.this.json.getResponse().getCooperation_shop().getOrder_total_price());
                    }
                    //4、店中店
                    if (StatisticsActivity.this.json.getResponse().getShop_in_shop() == null || StatisticsActivity.this.json.getResponse().getShop_in_shop().getId() == 0){
                        //为空了--
                        ly_statis_dianzhong.setVisibility(View.GONE);
                    }else {
                        // Same visibility rule, for the shop-in-shop section.
                        ly_statis_dianzhong.setVisibility(View.VISIBLE);
                        tv_dianzhong_count.setText(StatisticsActivity.this.json.getResponse().getShop_in_shop().getCount());
                        tv_dianzhong_corder.setText(StatisticsActivity.this.json.getResponse().getShop_in_shop().getOrder());
                        tv_dianzhong_money.setText(StatisticsActivity.this.json.getResponse().getShop_in_shop().getOrder_total_price());
                    }
                }
            }

            // Failures show a toast and cancellations are ignored; either way the cards keep
            // whatever the last successful load put there.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                DToastUtil.toastS(StatisticsActivity.this, "网络请求失败，统计数据未更新！");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * One handler serves every clickable view listed here and dispatches on the view id.
     */
    @OnClick({R.id.go_back, R.id.msg, R.id.tv_staist_starttime, R.id.tv_staist_endtime, R.id.tv_staist_ok, R.id.tv_staist_reset, R.id.v_staist,
            R.id.tv_static_datebiao,
            R.id.tv_static_datehezuo,R.id.tv_static_datedianzhong,R.id.tv_static_dateyw})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.msg:
                //日期选择
                if (isShow) {
                    ly_staist_selecetime1.setVisibility(View.GONE);
                    isShow = false;
                } else {
                    ly_staist_selecetime1.setVisibility(View.VISIBLE);
                    isShow = true;
                }
                break;
            // Tapping the area outside the panel closes it without applying the dates.
            case R.id.v_staist://点击空白区域消失
                ly_staist_selecetime1.setVisibility(View.GONE);
                isShow = false;
                break;
            case R.id.tv_staist_starttime://开始时间
                // The picker writes the chosen date straight into the label that was tapped, and
                // the label text is what OK later reads.
                showTimeSelect(tv_staist_starttime);
                break;
            case R.id.tv_staist_endtime://结束时间
                showTimeSelect(tv_staist_endtime);
                break;
            case R.id.tv_staist_reset://重置
                // Reset only restores the placeholder labels; no request is made and the cards
                // keep the current range until OK is pressed.
                tv_staist_starttime.setText("开始时间");
                tv_staist_endtime.setText("结束时间");
                break;
            case R.id.tv_staist_ok://确定
                data_start =  tv_staist_starttime.getText().toString().trim();
                date_end = tv_staist_endtime.getText().toString().trim();
                // The range must be all or nothing. If exactly one label still shows its
                // placeholder, a toast appears and the method returns with the panel still open.
                // If both show placeholders, the range becomes empty strings.
                if (data_start.equals("开始时间") && !date_end.equals("结束时间")){
                    DToastUtil.toastS(this,"请选择正确的时间范围！");
                    return;
                }else if (!data_start.equals("开始时间") && date_end.equals("结束时间")){
                    DToastUtil.toastS(this,"请选择正确的时间范围！");
                    return;
                }else if (data_start.equals("开始时间") && date_end.equals("结束时间")){
                    data_start = "";
                    date_end = "";
                }
                // If both dates are picked, they are sent as they read; nothing here checks that
                // the start comes before the end.
                requstBusiness(data_start, date_end);
                // The panel closes right away, before the response arrives, so a failed request
                // only shows the error toast.
                ly_staist_selecetime1.setVisibility(View.GONE);
                isShow = false;
                break;
            case R.id.tv_static_datebiao:
                // The detail taps do nothing until a response has parsed. NewYewuStatisActivity
                // gets an int type (2 here, 1 for the salesman), while NewHeZuoShopActivity gets a
                // String type ("3" or "4"), so each receiver must read the matching extra type.
                if (json != null && json.getResponse().getStandard_store() != null)
                    startActivity(new Intent(mContext,NewYewuStatisActivity.class).putExtra("type",2)
                            .putExtra("id",""+json.getResponse().getStandard_store().getId()));
                break;
            case R.id.tv_static_datehezuo:
                // Opens the cooperation shop detail with type "3" and the section's id as a
                // String.
                if (json != null && json.getResponse().getCooperation_shop() != null)
                    startActivity(new Intent(mContext,NewHeZuoShopActivity.class)
                    .putExtra("id",""+json.getResponse().getCooperation_shop().getId()).putExtra("type","3"));
                break;
            case R.id.tv_static_datedianzhong:
                // Reuses the cooperation detail screen for shop-in-shop, told apart only by type
                // "4".
                if (json != null && json.getResponse().getShop_in_shop() != null)
                    startActivity(new Intent(mContext,NewHeZuoShopActivity.class)
                            .putExtra("id",""+json.getResponse().getShop_in_shop().getId()).putExtra("type","4"));
                break;
            case R.id.tv_static_dateyw:
                // Opens the salesman detail on the same screen as the standard store, told apart
                // by int type 1.
                if (json != null && json.getResponse().getSalesman() != null)
                    startActivity(new Intent(mContext,NewYewuStatisActivity.class).putExtra("type",1)
                    .putExtra("id",""+json.getResponse().getSalesman().getId()));
                break;
        }
    }

    /**
     * Builds a new date picker on every call, bound to the given label, and shows it.
     */
    private void showTimeSelect(TextView tv) {
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // This yyyy-MM-dd text is exactly what OK sends as date_start or date_end.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                tv.setText(sdf.format(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
        pvTime.setDate(Calendar.getInstance());//注：根据需求来决定是否使用该方法（一般是精确到秒的情况），此项可以在弹出选择器的时候重新设置当前时间，避免在初始化之后由于时间已经设定，导致选中时间与当前时间不匹配的问题。
        pvTime.show();
    }
}
