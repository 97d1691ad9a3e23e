/*
 * Shows business statistics for partner stores or shop-in-shops, as chosen by the "type" extra
 * ("3" or "4"), for the record given by the "id" extra. requstBusiness posts the current date
 * range, type, id, a page size of 10 and the page number. Its callback shows the totals and a list
 * of per-store rows, replacing the rows on page 1 and appending them on later pages. Pull-down
 * reloads page 1, and pull-up loads the next page while pages remain. The date panel, toggled by
 * the msg icon, sets data_start and date_end for the next request. The fields page, sum, the date
 * range and the row list are shared by the listeners and the callbacks.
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
import com.solvaro.zhangzhongbao.bean.NewYewuStaticBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 合作店、店中店统计
 */
public class NewHeZuoShopActivity extends BaseActy {

    /**
     * Endpoint for the statistics detail; every request posts the date range, page size, type, id
     * and page number to it.
     */
    private static final String URL_HEZUOLIST = "https://api.example/app228.php/Member/my_business_statistic_detail";


    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.msg)
    ImageView msg;
    @BindView(R.id.tv_hezuoshop_starttime)
    TextView tv_hezuoshop_starttime;
    @BindView(R.id.tv_hezuoshop_endtime)
    TextView tv_hezuoshop_endtime;
    @BindView(R.id.ly_hezuoshop_selecetime1)
    LinearLayout ly_hezuoshop_selecetime1;
    @BindView(R.id.tv_newhezuoshop_title)
    TextView tv_newhezuoshop_title;
    @BindView(R.id.rec_hezuoshop_khcount)
    TextView rec_hezuoshop_khcount;
    @BindView(R.id.rec_hezuoshop_khmoney)
    TextView rec_hezuoshop_khmoney;
    @BindView(R.id.rec_hezuoshop_list)
    RecyclerView rec_hezuoshop_list;
    @BindView(R.id.pullscr_newhezuoshop)
    PullToRefreshScrollView pullscr_newhezuoshop;

    private Context mContext;
    /**
     * Whether the date panel is showing; msg toggles it, and both the background view and OK hide
     * it.
     */
    private boolean isShow;
    /**
     * Record id and statistics type come from the launching intent; both are sent with every
     * request.
     */
    private String id;
    private String type;
    /**
     * Page of the most recent request, starting at 1; callbacks compare their own page with it to
     * ignore stale answers.
     */
    private int page;
    /**
     * Either two yyyy-MM-dd strings from the pickers or both empty. Pull-ups reuse them, so later
     * pages stay in the same range.
     */
    private String data_start,date_end;
    private CommonAdapter<NewYewuStaticBean.ResponseBean.ContentBean> sadapter;
    /**
     * On page 1 this becomes the response's own content list; later pages are appended to it.
     */
    private List<NewYewuStaticBean.ResponseBean.ContentBean> accountdetail_list;
    /**
     * Total page count reported by the server. It stays 0 until the first successful response, so
     * a pull-up before then only stops the indicator.
     */
    private double sum;
    private int totalPages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_he_zuo_shop);
        ButterKnife.bind(this);
        initview() ;
    }

    private void initview() {
        mContext = this ;
        id = getIntent().getStringExtra("id") ;
        type = getIntent().getStringExtra("type") ;
        // Any other type value leaves both titles as the layout sets them.
        if(type!=null&&type.equals("3")){
            title.setText("合作店统计") ;
            tv_newhezuoshop_title.setText("合作店") ;
        }else if(type!=null&&type.equals("4")){
            title.setText("店中店统计") ;
            tv_newhezuoshop_title.setText("店中店") ;
        }
        // The msg icon is shown as a date icon and opens the date panel.
        msg.setImageResource(R.drawable.quyu_riqis);
        msg.setVisibility(View.VISIBLE);
        DisplayUtil.expandViewTouchDelegate(go_back, 100, 100, 100, 100);
        DisplayUtil.expandViewTouchDelegate(msg, 60, 60, 60, 60);
        isShow = false;
        pullscr_newhezuoshop.setMode(PullToRefreshBase.Mode.BOTH);
        pullscr_newhezuoshop.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                page = 1;
                requstBusiness(data_start,date_end,page) ;
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // For example, with sum 3, pull-ups request pages 2 and 3; a third pull-up sends
                // nothing and only stops the indicator.
                if(page<sum){
                    page++;
                    requstBusiness(data_start,date_end,page) ;
                }else {
                    pullscr_newhezuoshop.onRefreshComplete() ;
                }
            }
        });

        // The first load uses an empty range and page 1.
        data_start = "";
        date_end = "";
        page=1;
        requstBusiness(data_start,date_end,page) ;
    }
    //网络请求-----业务统计明细
    private void requstBusiness(String data_start, String date_end, final int page) {
        RequestParams params=new RequestParams(URL_HEZUOLIST);
        params.addBodyParameter("date_start",data_start);
        params.addBodyParameter("date_end",date_end);
        params.addBodyParameter("size","10");
        params.addBodyParameter("type",type) ;
        params.addBodyParameter("id",id) ;
        params.addBodyParameter("p",page+"") ;
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The indicator is stopped before the stale check, so it stops even when this
                // result is dropped.
                pullscr_newhezuoshop.onRefreshComplete();
                // A page that is no longer the current one (OK or pull-down came since) is dropped.
                if (page != NewHeZuoShopActivity.this.page) {
                    return;
                }
                Logger.json(result) ;
                Gson gson=new Gson();
                NewYewuStaticBean bean = gson.fromJson(result,NewYewuStaticBean.class);
                if(bean.getFlag().equals("200")){
                    // The list refuses vertical scrolling, so scrolling is left to the enclosing
                    // pull-to-refresh scroll view.
                    rec_hezuoshop_list.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false){
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    // Page 1 replaces the rows, so a reload or a new date range starts over; later
                    // pages add to them.
                    if(page==1){
                        accountdetail_list = bean.getResponse().getContent();
                    } else {
                        accountdetail_list.addAll(bean.getResponse().getContent());
                    }
                    sum = bean.getResponse().getPage() ;
                    // The totals come from statistic_total and are shown as sent, whatever page
                    // this is.
                    rec_hezuoshop_khcount.setText(bean.getResponse().getStatistic_total().getClient_count()) ;
                    rec_hezuoshop_khmoney.setText(bean.getResponse().getStatistic_total().getClient_sales_amount());
                    // A new adapter over the whole accumulated list is built on every accepted
                    // page.
                    sadapter = new CommonAdapter<NewYewuStaticBean.ResponseBean.ContentBean>(mContext,R.layout.hezuoshop_static_list, accountdetail_list) {
                        @Override
                        public void convert(ViewHolder holder, NewYewuStaticBean.ResponseBean.ContentBean contentBean) {
                            // Each text field is blank when its value is empty, and a labelled
                            // field gets its prefix only when a value exists.
                            holder.setText(R.id.rec_shopstaic_itemname, TextUtils.isEmpty(contentBean.getUsername()) ? "" :  contentBean.getUsername());
                            holder.setText(R.id.rec_shopstaic_itemkhcount, TextUtils.isEmpty(contentBean.getClient_count() + "") ? "" :  contentBean.getClient_count() + "");
                            holder.setText(R.id.rec_shopstaic_itemkhmoney, TextUtils.isEmpty(contentBean.getClient_sales_amount() + "") ? "" :  contentBean.getClient_sales_amount() + "");
                            holder.setText(R.id.rec_shopstaic_itemtime, TextUtils.isEmpty(contentBean.getDate()) ? "" :  "开店时间：" + contentBean.getDate());
                            holder.setText(R.id.rec_shopstaic_itemyw, TextUtils.isEmpty(contentBean.getSale_name()) ? "" :  "业务员：" + contentBean.getSale_name());
                            holder.setText(R.id.rec_shopstaic_itemshop, TextUtils.isEmpty(contentBean.getStandard_sale_name()) ? "" : "标准店：" +  contentBean.getStandard_sale_name());
                            // The standard-store line is shown for partner stores (type 3) and
                            // hidden for shop-in-shops (type 4).
                            if(type.equals("3")){
                                holder.setVisible(R.id.rec_shopstaic_itemshop,true) ;
                            }else if(type.equals("4")){
                                holder.setVisible(R.id.rec_shopstaic_itemshop,false) ;
                            }
                        }
                    };
                    rec_hezuoshop_list.setAdapter(sadapter);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                DToastUtil.toastS(mContext, "网络请求失败");
                // Rolls page back so the next pull-up asks for the failed page again. For example,
                // if page 3 fails, page returns to 2 and the next pull-up requests 3. A failed
                // page 1 leaves page at 1, and a failure for a page that is no longer current
                // changes nothing.
                if (page > 1 && page == NewHeZuoShopActivity.this.page) {
                    NewHeZuoShopActivity.this.page--;
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // Runs after success, error and cancel, so the indicator also stops when the
                // request fails.
                pullscr_newhezuoshop.onRefreshComplete();
            }
        });
    }
    @OnClick({R.id.go_back, R.id.msg,R.id.v_hezuoshop,R.id.tv_hezuoshop_ok,R.id.tv_hezuoshop_reset, R.id.tv_hezuoshop_starttime, R.id.tv_hezuoshop_endtime})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.go_back:
                this.finish();
                break;
            case R.id.msg:
                // The msg icon toggles the date panel.
                if (isShow) {
                    ly_hezuoshop_selecetime1.setVisibility(View.GONE);
                    isShow = false;
                } else {
                    ly_hezuoshop_selecetime1.setVisibility(View.VISIBLE) ;
                    isShow = true ;
                }
                break;
            case R.id.v_hezuoshop:
                // Tapping this view hides the panel without changing the range.
                ly_hezuoshop_selecetime1.setVisibility(View.GONE);
                isShow = false ;
                break ;
            case R.id.tv_hezuoshop_ok: //确定
                String start = tv_hezuoshop_starttime.getText().toString().trim();
                String end = tv_hezuoshop_endtime.getText().toString().trim();
                // If only one date is picked, a toast is shown and no request is sent; for
                // example, a start date is picked while the end still shows its placeholder.
                if(!start.equals("开始时间")&&end.equals("结束时间")){
                    DToastUtil.toastS(this,"请选择正确的时间范围！");
                    return;
                }
                if(start.equals("开始时间")&&!end.equals("结束时间")){
                    DToastUtil.toastS(this,"请选择正确的时间范围！");
                    return;
                }
                // Both placeholders mean no range, so empty strings are sent.
                if(start.equals("开始时间")&&end.equals("结束时间")){
                    start="";
                    end="";
                }
                data_start = start;
                date_end = end;
                // Back to page 1, so the new range's first page replaces the list and older
                // answers are dropped.
                page = 1;
                requstBusiness(data_start,date_end,page);
                ly_hezuoshop_selecetime1.setVisibility(View.GONE);
                isShow = false ;
                break;
            // Reset only restores the placeholder labels. page keeps counting the pages shown, and a
            // new request is sent only when OK is pressed.
            case R.id.tv_hezuoshop_reset: //重置
                tv_hezuoshop_starttime.setText("开始时间");
                tv_hezuoshop_endtime.setText("结束时间");
                break;
            case R.id.tv_hezuoshop_starttime:
                showTimeSelect(tv_hezuoshop_starttime);
                break;
            case R.id.tv_hezuoshop_endtime:
                showTimeSelect(tv_hezuoshop_endtime);
                break;
        }
    }
    /**
     * Opens a year-month-day picker set to today and writes the chosen date into tv as yyyy-MM-dd;
     * the date takes effect only when OK is pressed.
     */
    private void showTimeSelect(final TextView tv) {
        TimePickerView pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                tv.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
            }
        }).setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日

                .build();
        Calendar calendar = Calendar.getInstance();
        pvTime.setDate(calendar);
        pvTime.show();
    }
}
