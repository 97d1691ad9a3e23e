/*
 * Shows a salesperson's profile and two statistic blocks, one for clients and one for shops, all
 * filled from a single POST request. Two collapsible date-range panels let the user filter each
 * block, and the isTime flags keep at most one panel open. Confirming either panel stores its
 * range and re-requests with both stored ranges, so the other block keeps its filter. The last
 * successful response is kept for the shop-order click. Views must be bound before the first
 * request, because the callback writes straight into them.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.solvaro.zhangzhongbao.aboutapp.main.activity.MenShopActivity;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.BusinessBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class NewSalesmanActivity extends BaseActy {

    /**
     * These are true while the client panel (1) or the shop panel (2) is open. The toggle cases
     * never leave both true.
     */
    private boolean isTime1, isTime2;
    private Context mcontext;
    /**
     * These are the last confirmed ranges, sent unchanged as request parameters. An empty string
     * means that side of the range is unbounded.
     */
    private String starttime = "", endtime = "", starttime2 = "", endtime2 = "";
    /**
     * This is assigned only when a response has flag "200". It stays null until then and keeps the
     * previous value after a failed refresh.
     */
    private BusinessBean.ResponseBean respone;
    @BindView(R.id.iv_sales_iamg)
    ImageView iv_sales_iamg;//头像
    @BindView(R.id.tv_sales_username)
    TextView tv_sales_username;//名字
    @BindView(R.id.tv_sales_code)
    TextView tv_sales_code;//销售邀请码
    @BindView(R.id.tv_sales_rolename)
    TextView tv_sales_rolename;//销售员身份
    @BindView(R.id.ly_sales_ticheng)
    TextView ly_sales_ticheng;//提成合计
    @BindView(R.id.re_sales_kehu)
    RelativeLayout re_sales_kehu;//客户栏目
    @BindView(R.id.ly_sales_yihuotc1)
    LinearLayout ly_sales_yihuotc1;//一货商到数据
    @BindView(R.id.ly_sales_yihuotc2)
    LinearLayout ly_sales_yihuotc2;//一货商到数据
    @BindView(R.id.tv_sales_khtjtime)
    TextView tv_sales_khtjtime;//客户统计时间
    @BindView(R.id.tv_sales_khtjnum)
    TextView tv_sales_khtjnum;//客户统计新增人数
    @BindView(R.id.tv_sales_khtjorder)
    TextView tv_sales_khtjorder;//客户统计新增订单数
    @BindView(R.id.tv_sales_khtjmoney)
    TextView tv_sales_khtjmoney;//客户统计新增订单金额
    @BindView(R.id.tv_sales_khtjtc)
    TextView tv_sales_khtjtc;//客户统计提成
    @BindView(R.id.re_sales_mengdian)
    RelativeLayout re_sales_mengdian;//盟店栏目
    @BindView(R.id.tv_sales_mdtjtime)
    TextView tv_sales_mdtjtime;//盟店统计时间
    @BindView(R.id.tv_sales_mdnum)
    TextView tv_sales_mdnum;//盟店统计新增人数
    @BindView(R.id.tv_sales_mdorder)
    TextView tv_sales_mdorder;//盟店统计新增订单
    @BindView(R.id.tv_sales_mdmoney)
    TextView tv_sales_mdmoney;//盟店统计新增订单金额
    @BindView(R.id.tv_sales_mdtc)
    TextView tv_sales_mdtc;//盟店统计提成
    @BindView(R.id.ly_sales_selecetime1)
        //客户时间选择框
    LinearLayout ly_sales_selecetime1;
    @BindView(R.id.tv_sales_starttime)
    TextView tv_sales_starttime;//开始时间
    @BindView(R.id.tv_sales_endtime)
    TextView tv_sales_endtime;//结束时间
    @BindView(R.id.ly_sales_time1)
    LinearLayout ly_sales_time1;//客户时间选择
    @BindView(R.id.ly_sales_time2)
    LinearLayout ly_sales_time2;//盟店时间选择
    /**
     * Tapping this view closes the client panel without applying the picked dates.
     */
    @BindView(R.id.v_sales1)
    View v_sales1;
    @BindView(R.id.ly_sales_selecetime2)
    LinearLayout ly_sales_selecetime2;//盟店时间选择框
    @BindView(R.id.tv_sales_starttime2)
    TextView tv_sales_starttime2;//开始时间
    @BindView(R.id.tv_sales_endtime2)
    TextView tv_sales_endtime2;//结束时间
    @BindView(R.id.v_sales2)
    View v_sales2;
    
    @BindView(R.id.tv_sales_ok)
    TextView tv_sales_ok;
    @BindView(R.id.tv_sales_ok2)
    TextView tv_sales_ok2;
    @BindView(R.id.tv_sales_reset)
    TextView tv_sales_reset;
    @BindView(R.id.tv_sales_reset2)
    TextView tv_sales_reset2;
    @BindView(R.id.ly_sales_yaoqing)
    LinearLayout ly_sales_yaoqing;
    @BindView(R.id.tv_newsales_tj)
    TextView tv_newsales_tj;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_salesman);
        mcontext = this;
        // Binding happens before requstBusiness because the response callback writes into the
        // bound views.
        ButterKnife.bind(this);
        isTime1 = false;
        isTime2 = false;
        starttime = "";
        endtime = "";
        starttime2 = "";
        endtime2 = "";
        // The first load sends all four ranges empty, the same parameters a confirm with both
        // panels untouched produces.
        requstBusiness(starttime, endtime, starttime2, endtime2);
    }
    
    /**
     * Posts the client range and the shop range in one request and fills the screen from the
     * parsed reply. Only a flag of "200" updates anything. The error, cancel and finish callbacks
     * are empty, so a failed request leaves the previous values on screen.
     */
    private void requstBusiness(String st1, String et1, String st2, String et2) {
        RequestParams params = new RequestParams("https://api.example/app228.php/Member/my_business");
        params.addBodyParameter("client_date_start", st1);
        params.addBodyParameter("client_date_end", et1);
        params.addBodyParameter("shop_date_start", st2);
        params.addBodyParameter("shop_date_end", et2);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Logger.json(s);
                // The body is parsed whole into BusinessBean with Gson, then checked through its
                // flag.
                BusinessBean bBean = new Gson().fromJson(s, BusinessBean.class);
                if (bBean.getFlag().equals("200")) {
                    respone = bBean.getResponse();
                    tv_sales_username.setText(respone.getUsername());
                    tv_sales_rolename.setText(respone.getRole_name());
                    tv_sales_code.setText(respone.getInvite_code());
                    ImageLoaderUtils.displayImage(mcontext, respone.getAvatar(),
                            iv_sales_iamg);
                    ly_sales_ticheng.setText("提成合计：" + respone.getTicheng_total());
                    // The client block is shown for every role; only the shop block and the total
                    // depend on role_id.
                    re_sales_kehu.setVisibility(View.VISIBLE);
                    tv_sales_khtjtime.setText("客户统计：" + respone.getClient().getDate());
                    tv_sales_khtjnum.setText(respone.getClient().getClient_count());
                    tv_sales_khtjorder.setText(respone.getClient().getOrder_count());
                    tv_sales_khtjmoney.setText(respone.getClient().getOrder_total());
                    tv_sales_khtjtc.setText(respone.getClient().getTicheng());
                    // Role id 4 shows both yihuotc rows and every other role hides them. For
                    // example, role 5 gets the rows hidden, the shop block and total hidden, and
                    // the statistics button hidden.
                    if (respone.getRole_id() == 4) {
                        ly_sales_yihuotc1.setVisibility(View.VISIBLE);
                        ly_sales_yihuotc2.setVisibility(View.VISIBLE);
                    } else {
                        ly_sales_yihuotc1.setVisibility(View.GONE);
                        ly_sales_yihuotc2.setVisibility(View.GONE);
                    }
                    // Shop statistics are read only in the else branch, so for roles 4 and 5
                    // getShop is never touched.
                    if (respone.getRole_id() == 4 || respone.getRole_id() == 5) {
                        re_sales_mengdian.setVisibility(View.GONE);
                        ly_sales_ticheng.setVisibility(View.GONE);
                    } else {
                        re_sales_mengdian.setVisibility(View.VISIBLE);
                        ly_sales_ticheng.setVisibility(View.VISIBLE);
                        tv_sales_mdtjtime.setText("盟店统计：" + respone.getShop().getDate());
                        tv_sales_mdnum.setText(respone.getShop().getClient_count());
                        tv_sales_mdorder.setText(respone.getShop().getOrder_count());
                        tv_sales_mdmoney.setText(respone.getShop().getOrder_total());
                        tv_sales_mdtc.setText(respone.getShop().getTicheng());
                    }
                    // Only role id 1 sees the statistics entry.
                    if (respone.getRole_id() == 1) {
                        tv_newsales_tj.setVisibility(View.VISIBLE);
                    } else {
                        tv_newsales_tj.setVisibility(View.GONE);
                    }
                }
            }
            
            @Override
            public void onError(Throwable throwable, boolean b) {
            
            }
            
            @Override
            public void onCancelled(CancelledException e) {
            
            }
            
            @Override
            public void onFinished() {
            
            }
        });
    }
    
    /**
     * ButterKnife routes clicks on every listed id to this method, and the switch tells them
     * apart. An id missing from the list never reaches its case.
     */
    @OnClick({R.id.iv_ywback, R.id.ly_sales_khcount, R.id.ly_sales_khorder, R.id.ly_sales_mdcount,
            R.id.ly_sales_mdorder, R.id.ly_sales_time1, R.id.ly_sales_time2, R.id.tv_newsales_tj,
            R.id.tv_sales_starttime, R.id.tv_sales_endtime, R.id.v_sales1, R.id.tv_sales_ok,
            R.id.tv_sales_reset, R.id.tv_sales_reset2, R.id.tv_sales_ok2, R.id.v_sales2,
            R.id.tv_sales_starttime2, R.id.tv_sales_endtime2, R.id.ly_sales_yaoqing})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_ywback:
                this.finish();
                break;
            case R.id.ly_sales_khcount://客户统计
                startActivity(new Intent(this, newKeHuCountActivity.class));
                break;
            case R.id.ly_sales_khorder://客户订单
                startActivity(new Intent(this, YewuOrderActivity.class)
                        .putExtra("type", 0));
                break;
            case R.id.ly_sales_mdcount://盟店统计
                
                startActivity(new Intent(this, newShoplistActivity.class));
                
                break;
            case R.id.ly_sales_mdorder://盟店订单
                // This reads the stored response, so it relies on a successful load having
                // happened. Role id 3 opens the order list with type 3, and any other role opens
                // MenShopActivity.
                if (respone.getRole_id() == 3) {
                    startActivity(new Intent(this, YewuOrderActivity.class)
                            .putExtra("type", 3));
                } else {
                    startActivity(new Intent(this, MenShopActivity.class));
                }
                break;
            // Opening the client panel first closes the shop panel and clears isTime2, so the two
            // panels are never open together.
            case R.id.ly_sales_time1:
                if (isTime1) {
                    isTime1 = false;
                    ly_sales_selecetime1.setVisibility(View.GONE);

                } else {
                    if (isTime2) {
                        isTime2 = false;
                        ly_sales_selecetime2.setVisibility(View.GONE);
                    }
                    isTime1 = true;
                    ly_sales_selecetime1.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.ly_sales_time2:
                if (isTime2) {
                    isTime2 = false;
                    ly_sales_selecetime2.setVisibility(View.GONE);
                    
                } else {
                    if (isTime1) {
                        isTime1 = false;
                        ly_sales_selecetime1.setVisibility(View.GONE);
                    }
                    isTime2 = true;
                    ly_sales_selecetime2.setVisibility(View.VISIBLE);
                }
                break;
            // Closing here keeps whatever dates the labels show; they are applied only by the
            // matching ok.
            case R.id.v_sales1:
                isTime1 = false;
                ly_sales_selecetime1.setVisibility(View.GONE);
                break;
            // Picking a date only rewrites the label, and nothing is stored until tv_sales_ok.
            case R.id.tv_sales_starttime://开始时间
                
                showTimeSelect(tv_sales_starttime);
                
                break;
            case R.id.tv_sales_endtime://结束时间
                showTimeSelect(tv_sales_endtime);
                
                break;
            // The labels are accepted only when both still show their reset text or both hold
            // picked dates. For example, a picked start with the end still at its reset text
            // toasts and returns with no request. Both at reset text become empty strings, so the
            // request is unfiltered on the client side.
            case R.id.tv_sales_ok://客户时间填写完成
                String st1 = tv_sales_starttime.getText().toString().trim();
                String et1 = tv_sales_endtime.getText().toString().trim();
                if (!st1.equals("开始时间") && et1.equals("结束时间")) {
                    DToastUtil.toastS(this, "请选择正确的时间范围！");
                    return;
                }
                if (st1.equals("开始时间") && !et1.equals("结束时间")) {
                    DToastUtil.toastS(this, "请选择正确的时间范围！");
                    return;
                }
                if (st1.equals("开始时间") && et1.equals("结束时间")) {
                    st1 = "";
                    et1 = "";
                }
                // The shop range sent alongside is the last stored one, not what the shop panel
                // currently shows.
                starttime = st1;
                endtime = et1;
                requstBusiness(starttime, endtime, starttime2, endtime2);
                ly_sales_selecetime1.setVisibility(View.GONE);
                isTime1 = false;
                break;
            case R.id.tv_newsales_tj://统计
                startActivity(new Intent(this, StatisticsActivity.class));
                
                break;
            // Reset only restores the labels. The stored range and the displayed data stay as they
            // are until ok is pressed.
            case R.id.tv_sales_reset://客户重置
                tv_sales_starttime.setText("开始时间");
                tv_sales_endtime.setText("结束时间");
                break;
            case R.id.tv_sales_reset2://盟店重置
                tv_sales_starttime2.setText("开始时间");
                tv_sales_endtime2.setText("结束时间");
                break;
            // This mirrors the client confirm, using the shop labels and the shop fields
            // starttime2 and endtime2.
            case R.id.tv_sales_ok2:
                String st2 = tv_sales_starttime2.getText().toString().trim();
                String et2 = tv_sales_endtime2.getText().toString().trim();
                if (!st2.equals("开始时间") && et2.equals("结束时间")) {
                    DToastUtil.toastS(this, "请选择正确的时间范围！");
                    return;
                }
                if (st2.equals("开始时间") && !et2.equals("结束时间")) {
                    DToastUtil.toastS(this, "请选择正确的时间范围！");
                    return;
                }
                if (st2.equals("开始时间") && et2.equals("结束时间")) {
                    st2 = "";
                    et2 = "";
                }
                starttime2 = st2;
                endtime2 = et2;
                // The client range goes out from its stored fields, so an unconfirmed client panel
                // edit is not sent.
                requstBusiness(starttime, endtime, starttime2, endtime2);
                ly_sales_selecetime2.setVisibility(View.GONE);
                
                isTime2 = false;
                break;
            case R.id.v_sales2:
                
                ly_sales_selecetime2.setVisibility(View.GONE);
                isTime2 = false;
                
                break;
            case R.id.tv_sales_starttime2://开始时间
                showTimeSelect(tv_sales_starttime2);
                
                break;
            case R.id.tv_sales_endtime2://结束时间
                showTimeSelect(tv_sales_endtime2);
                
                break;
        }
    }
    
    /**
     * Builds a fresh date-only picker on each call, with year, month and day columns and no time
     * columns. The chosen date is written into tv as zero-padded year-month-day text. The ok
     * handlers read that text back, which is how a pick becomes a request parameter.
     */
    private void showTimeSelect(TextView tv) {
        TimePickerView pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tv.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
            }
        })
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
        
        // The picker always opens at the current date, not at the date already shown in tv.
        Calendar calendar = Calendar.getInstance();
        pickerView.setDate(calendar);
        pickerView.show();
    }
}
