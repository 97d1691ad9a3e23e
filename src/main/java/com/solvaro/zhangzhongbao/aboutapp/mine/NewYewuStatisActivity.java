/*
 * Shows paged sales statistics, either per salesperson (type 1) or per standard store (type 2),
 * chosen by the launching intent's "type" extra, with an "id" extra sent along. onCreate sets the
 * header for the type and fires the first request with no date range. Pull-down reloads page one,
 * pull-up fetches the next page while page is below sum, and the filter panel's OK button
 * re-queries with the chosen dates. requstBusiness posts the query; its callback parses the type's
 * bean, replaces or extends the list, fills the four totals and installs a fresh adapter. The
 * fields page, sum, requestSeq, data_start and date_end are shared by these handlers.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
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
import com.solvaro.zhangzhongbao.bean.NewYewuStBean;
import com.solvaro.zhangzhongbao.bean.NewYewuStaticBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class NewYewuStatisActivity extends BaseActy
{

	@BindView(R.id.title)
	TextView title;
	@BindView(R.id.msg)
	ImageView msg;
	@BindView(R.id.go_back)
	ImageView go_back;
	@BindView(R.id.pullscr_newywstaic)
	PullToRefreshScrollView pullscr_newywstaic;
	@BindView(R.id.rec_newywstaic_list)
	RecyclerView rec_newywstaic_list;
	private CommonAdapter<NewYewuStaticBean.ResponseBean.ContentBean> sadapter;//标准店的统计页面
	private CommonAdapter<NewYewuStBean.ResponseBean.ContentBean> sadapters;//业务统计页面
	private NewYewuStatisActivity mContext;
	@BindView(R.id.rec_newywstaic_khcount)
	TextView rec_newywstaic_khcount;
	@BindView(R.id.rec_newywstaic_khmoney)
	TextView rec_newywstaic_khmoney;
	@BindView(R.id.rec_newywstaic_shopcount)
	TextView rec_newywstaic_shopcount;
	@BindView(R.id.rec_newywstaic_shopmoney)
	TextView rec_newywstaic_shopmoney;
	@BindView(R.id.ly_statistic_selecetime)
	LinearLayout ly_statistic_selecetime;
	@BindView(R.id.tv_tatistic_starttime)
	TextView tv_tatistic_starttime;
	@BindView(R.id.tv_tatistic_endtime)
	TextView tv_tatistic_endtime;
	@BindView(R.id.tv_staic_yewutype)
	TextView tv_staic_yewutype;
	@BindView(R.id.tv_staic_shoptype)
	TextView tv_staic_shoptype;
	/**
	 * Tracks whether the date filter panel ly_statistic_selecetime is visible: msg toggles it, and
	 * v_tatistic_two and OK hide it.
	 */
	private boolean isShow;

	@BindView(R.id.ly_staicbzd_title)
	LinearLayout ly_staicbzd_title;
	@BindView(R.id.ly_staicywy_title)
	LinearLayout ly_staicywy_title;
	/**
	 * 1-based number of the last requested page, sent as "p". Pull-up raises it before requesting,
	 * and onError lowers it again when that request fails.
	 */
	private int page;
	/**
	 * Page count from the last parsed response. It starts at 0, so a pull-up before any response
	 * sees 1 < 0 as false and only ends the refresh.
	 */
	private int sum;
	/**
	 * Raised once per request. A callback applies its data only when its captured seq still equals
	 * this, so the answer to an older request is dropped: if request 4 is in flight and a
	 * pull-down starts request 5, the late response to 4 is ignored.
	 */
	private int requestSeq;
	private int type;
	private String id;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_new_yewu_statis);
		ButterKnife.bind(this);
		mContext = this;
		// Without the extra, type is 0 and neither branch runs; onSuccess then parses nothing, so
		// data only appears for types 1 and 2.
		type = getIntent().getIntExtra("type", 0);
		id = getIntent().getStringExtra("id");
		if(type==1){
			title.setText("业务员统计");
			ly_staicywy_title.setVisibility(View.VISIBLE);
			ly_staicbzd_title.setVisibility(View.GONE);
			msg.setImageResource(R.drawable.riqi);
		}else if(type==2){
			title.setText("标准店统计");
			ly_staicbzd_title.setVisibility(View.VISIBLE);
			ly_staicywy_title.setVisibility(View.GONE);
			msg.setImageResource(R.drawable.quyu_riqis);
		}

		// Shown for both types, as the button that toggles the date filter panel.
		msg.setVisibility(View.VISIBLE);

		// 增大点击区域
		DisplayUtil.expandViewTouchDelegate(
				go_back,
				100,
				100,
				100,
				100);

		// 增大点击区域
		DisplayUtil.expandViewTouchDelegate(
				msg,
				60,
				60,
				60,
				60);

		isShow = false;
		// BOTH enables pull-down (reload) and pull-up (next page) gestures.
		pullscr_newywstaic.setMode(PullToRefreshBase.Mode.BOTH);
		pullscr_newywstaic.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>()
		{
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView)
			{
				// Restarting at page one makes onSuccess replace the list rather than append to
				// it; the current date range is kept.
				page = 1;
				requstBusiness(data_start,date_end);
			}

			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView)
			{
				// With sum 3 and page 3 no request is sent, so the spinner has to be stopped here,
				// because no callback will stop it.
				if (page < sum)
				{
					page++;
					requstBusiness(data_start,date_end);
				} else
				{
					pullscr_newywstaic.onRefreshComplete();
				}
			}
		});
		// Vertical scrolling is disabled so the outer pull-to-refresh scroll view handles all
		// scrolling and its pull gestures.
		rec_newywstaic_list.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
		{
			@Override
			public boolean canScrollVertically()
			{
				return false;
			}
		});
		// Empty strings mean no date range, the same values OK stores when both placeholders are
		// kept.
		data_start = "";
		date_end = "";
		page = 1;
		requstBusiness("", "");
	}

	/**
	 * 接口：
	 * type	1业务员，2标准店
	 * p	当前页码
	 * size	每次请求数量
	 * date_start选择日期
	 * date_end选择日期
	 * id	用户id
	 */
	private void requstBusiness(String data_start, String date_end)
	{
        // Posts one page of the query, with size fixed at 10 rows. The parameters shadow the
        // fields of the same names; every caller but onCreate passes those fields.
        String url="https://api.example/app228.php/Member/my_business_statistic_detail";
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("date_start",data_start);
        params.addBodyParameter("date_end",date_end);
        params.addBodyParameter("size","10");
        params.addBodyParameter("type",type+"");
        params.addBodyParameter("id",id);
        params.addBodyParameter("p",page+"");
        // Captured per call, so each callback can compare it with the latest sequence number.
        final int seq = ++requestSeq;
        HttpUtils.post(params, new Callback.CommonCallback<String>()
        {
        	@Override
        	public void onSuccess(String result)
        	{
        		// The refresh is ended before the staleness check, so the spinner stops even when
        		// this response is dropped.
        		pullscr_newywstaic.onRefreshComplete();
        		if (seq != requestSeq)
        		{
        			return;
        		}
        		Logger.json(result);
        		Log.i("json", result);
        		Gson gson = new Gson();
        		if(type==1){
        			NewYewuStBean newYewuStBean = gson.fromJson(result, NewYewuStBean.class);
        			// The response's page value is the total page count that pull-up compares page
        			// against.
        			sum = newYewuStBean.getResponse().getPage();
        			// Page one takes the parsed content list itself; later pages append to it, so
        			// the shown list grows with each pull-up.
        			if (page == 1)
        			{
        				accountdetail_lists = newYewuStBean.getResponse().getContent();
        			} else
        			{
        				accountdetail_lists.addAll(newYewuStBean.getResponse().getContent());
        			}
        			// The totals are shown before and regardless of the flag check.
        			rec_newywstaic_khcount.setText(newYewuStBean.getResponse().getStatistic_total().getClient_count());
        			rec_newywstaic_khmoney.setText(newYewuStBean.getResponse().getStatistic_total().getClient_sales_amount());
        			rec_newywstaic_shopcount.setText(newYewuStBean.getResponse().getStatistic_total().getStandard_store_count());
        			rec_newywstaic_shopmoney.setText(newYewuStBean.getResponse().getStatistic_total().getStandard_sales_amount());
        			// Only flag "200" rebinds. A new adapter is built on every accepted page and
        			// binds the whole accumulated list again.
        			if (newYewuStBean.getFlag().equals("200"))
        			{
        				sadapters = new CommonAdapter<NewYewuStBean.ResponseBean.ContentBean>(mContext, R.layout.yewu_static_list, accountdetail_lists)
        				{
        					@Override
        					public void convert(ViewHolder holder, NewYewuStBean.ResponseBean.ContentBean item)
        					{
        						holder.setText(R.id.rec_newywstaic_itemname, TextUtils.isEmpty(item.getUsername()) ? "" : item.getUsername());
        						holder.setText(R.id.rec_newywstaic_itemkhcount, TextUtils.isEmpty(item.getClient_count() + "") ? "" : item.getClient_count() + "");
        						holder.setText(R.id.rec_newywstaic_itemkhmoney, TextUtils.isEmpty(item.getClient_sales_amount() + "") ? "" : item.getClient_sales_amount() + "");
        						holder.setText(R.id.rec_newywstaic_itemshopcount, TextUtils.isEmpty(item.getStandard_store_count()) ? "" : item.getStandard_store_count());
        						holder.setText(R.id.rec_newywstaic_itemshopmoney, TextUtils.isEmpty(item.getStandard_sales_amount() + "") ? "" :item.getStandard_sales_amount()+"");

        						// Own amount appears only in the salesperson row layout.
        						holder.setText(R.id.tv_self_amount, TextUtils.isEmpty(item.getSelf_amount()) ? "" : item.getSelf_amount());

        					}
        				};
        				rec_newywstaic_list.setAdapter(sadapters);
        			}
        		}else if(type==2){
        			// Same flow as type 1, using NewYewuStaticBean and the shop_static_list row
        			// layout.
        			NewYewuStaticBean newYewuStaticBean = gson.fromJson(result, NewYewuStaticBean.class);
        			sum = newYewuStaticBean.getResponse().getPage();
        			if (page == 1)
        			{
        				accountdetail_list = newYewuStaticBean.getResponse().getContent();
        			} else
        			{
        				accountdetail_list.addAll(newYewuStaticBean.getResponse().getContent());
        			}
        			rec_newywstaic_khcount.setText(newYewuStaticBean.getResponse().getStatistic_total().getClient_count());
        			rec_newywstaic_khmoney.setText(newYewuStaticBean.getResponse().getStatistic_total().getClient_sales_amount());
        			rec_newywstaic_shopcount.setText(newYewuStaticBean.getResponse().getStatistic_total().getStandard_store_count());
        			rec_newywstaic_shopmoney.setText(newYewuStaticBean.getResponse().getStatistic_total().getStandard_sales_amount());
        			if (newYewuStaticBean.getFlag().equals("200"))
        			{
        				sadapter = new CommonAdapter<NewYewuStaticBean.ResponseBean.ContentBean>(mContext, R.layout.shop_static_list, accountdetail_list)
        				{
        					@Override
        					public void convert(ViewHolder holder, NewYewuStaticBean.ResponseBean.ContentBean item)
        					{
        						holder.setText(R.id.rec_newywstaic_itemname, TextUtils.isEmpty(item.getUsername()) ? "" : item.getUsername());
        						holder.setText(R.id.rec_newywstaic_itemkhcount, TextUtils.isEmpty(item.getClient_count() + "") ? "" : item.getClient_count() + "");
        						holder.setText(R.id.rec_newywstaic_itemkhmoney, TextUtils.isEmpty(item.getClient_sales_amount() + "") ? "" : item.getClient_sales_amount() + "");
        						holder.setText(R.id.rec_newywstaic_itemshopcount, TextUtils.isEmpty(item.getStandard_store_count() + "") ? "" : item.getStandard_store_count() + "");
        						holder.setText(R.id.rec_newywstaic_itemshopmoney, TextUtils.isEmpty(item.getStandard_sales_amount() + "") ? "" : item.getStandard_sales_amount() + "");
        						// Opening date and salesperson name get their labels only when
        						// non-empty; otherwise the view is blank.
        						holder.setText(R.id.rec_newywstaic_itemtime, TextUtils.isEmpty(item.getDate()) ? "" : "开店时间：" + item.getDate());

        						holder.setText(R.id.rec_newywstaic_itemyw, TextUtils.isEmpty(item.getSale_name()) ? "" : "业务员：" + item.getSale_name());
        					}
        				};
        				rec_newywstaic_list.setAdapter(sadapter);

        			}
        		}

        	}
        	@Override
        	public void onError(Throwable ex, boolean isOnCallback)
        	{
        		pullscr_newywstaic.onRefreshComplete();
        		// Undoes a pull-up's increment: if page 3 fails, page returns to 2 so the next
        		// pull-up asks for 3 again. A failed pull-down at page 1 is left alone, as is any
        		// failure of a superseded request.
        		if (seq == requestSeq && page > 1)
        		{
        			page--;
        		}
        	}
        	// Cancel and finish do nothing; the refresh is ended only in onSuccess and onError.
        	@Override
        	public void onCancelled(CancelledException cex)
        	{
        	}
        	@Override
        	public void onFinished()
        	{
        	}

        });
	}

	@OnClick({R.id.msg, R.id.go_back,R.id.tv_tatistic_starttime, R.id.tv_tatistic_endtime, R.id.tv_tatistic_ok, R.id.tv_tatistic_reset, R.id.v_tatistic_two})
	public void onClick(View view)
	{
		switch (view.getId())
		{
			case R.id.go_back:
				finish();
				break;
			case R.id.msg:
				// Each tap flips the panel and isShow together, so the two stay in step.
				if (isShow)
				{
					ly_statistic_selecetime.setVisibility(View.GONE);
					isShow = false;
				} else
				{
					ly_statistic_selecetime.setVisibility(View.VISIBLE);
					isShow = true;
				}
				break;
			// Closes the panel without applying any dates.
			case R.id.v_tatistic_two:
				ly_statistic_selecetime.setVisibility(View.GONE);
				isShow = false;
				break;
			// Reset only restores the placeholder texts. page keeps counting the pages shown, and
			// data_start and date_end keep their values until the next OK.
			case R.id.tv_tatistic_reset:
				tv_tatistic_starttime.setText("开始时间");
				tv_tatistic_endtime.setText("结束时间");
				break;
			// The picker writes the chosen date into this view, and OK reads it back as text.
			case R.id.tv_tatistic_starttime:
				showTimeSelect(tv_tatistic_starttime);
				break;
			case R.id.tv_tatistic_endtime:
				showTimeSelect(tv_tatistic_endtime);
				break;
			case R.id.tv_tatistic_ok:
				String start = tv_tatistic_starttime.getText().toString().trim();
				String end = tv_tatistic_endtime.getText().toString().trim();
				// Exactly one bound chosen: a toast is shown and the method returns without a
				// request, leaving the panel open.
				if (!start.equals("开始时间") && end.equals("结束时间"))
				{
					DToastUtil.toastS(this, "请选择正确的时间范围！");
					return;
				}
				if (start.equals("开始时间") && !end.equals("结束时间"))
				{
					DToastUtil.toastS(this, "请选择正确的时间范围！");
					return;
				}
				// Neither bound chosen: empty strings request no range, clearing any earlier
				// filter.
				if (start.equals("开始时间") && end.equals("结束时间"))
				{
					start = "";
					end = "";
				}
				// Stored so that pull-down and pull-up keep querying the same range.
				data_start = start;
				date_end = end;

				// Back to page one so the new range replaces the list instead of extending it.
				page=1;
				requstBusiness(data_start, date_end);
				ly_statistic_selecetime.setVisibility(View.GONE);
				isShow = false;
				break;
			default:
				break;
		}
	}
	/**
	 * Current date range; empty means none. Only OK changes them.
	 */
	private String data_start, date_end;

	/**
	 * Opens a picker with year, month and day columns only (hour, minute and second off), starting
	 * on the current date. On select, it writes the date into tv as yyyy-MM-dd in the default
	 * locale.
	 */
	private void showTimeSelect(final TextView tv)
	{
		TimePickerView timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener()
		{
			@Override
			public void onTimeSelect(Date date, View v)
			{
				//显示选中的日期
				tv.setText(new SimpleDateFormat("yyyy-MM-dd").format(date));
			}
		})
				.setType(new boolean[]{true, true, true, false, false, false}).build();
		//设置当前日期选择的时间
		timePickerView.setDate(Calendar.getInstance());

		//显示
		timePickerView.show();

	}

	/**
	 * Backs the type 2 adapter. At page one it is replaced by the parsed content list, then
	 * appended to.
	 */
	private List<NewYewuStaticBean.ResponseBean.ContentBean> accountdetail_list = new ArrayList<>();//标准店统计
	/**
	 * Backs the type 1 adapter, filled the same way as accountdetail_list.
	 */
	private List<NewYewuStBean.ResponseBean.ContentBean> accountdetail_lists = new ArrayList<>();//业务统计
}
