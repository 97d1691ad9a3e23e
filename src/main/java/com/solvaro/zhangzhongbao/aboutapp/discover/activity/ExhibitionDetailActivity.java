/*
 * Shows the details of one exhibition, whose id arrives as the "id" intent extra. initdata posts
 * that id, Gson parses the reply, and only a "200" flag stores the payload in the response field
 * and fills the views through initDetails; pull-to-refresh repeats the same request. A Baidu
 * LocationClient started in onCreate keeps overwriting mLatitude/mLongtitude, which
 * startNavigation uses as the route start. The click handlers and dialogs read response, so they
 * need a load to have succeeded first. The ticket dialog and its ticketClick listeners share
 * tic_selected and ticketList to work out the quantity and total passed to EnrolExhActivity.
 */
package com.solvaro.zhangzhongbao.aboutapp.discover.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.utils.route.BaiduMapRoutePlan;
import com.baidu.mapapi.utils.route.RouteParaOption;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.discover.adapter.EnrollGridViewAdapter;
import com.solvaro.zhangzhongbao.aboutapp.discover.adapter.ExhCommentAdapter;
import com.solvaro.zhangzhongbao.aboutapp.discover.adapter.TicketRecyclerAdapter;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.LoginActivityPassTYB;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.OnItemClickListener;
import com.solvaro.zhangzhongbao.bean.ExhDetail;
import com.solvaro.zhangzhongbao.bean.ExhDetailBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.views.AndroidBug54971Workaround;
import com.solvaro.zhangzhongbao.views.CustomListview;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;
import com.solvaro.zhangzhongbao.views.MerchantWebView;
import com.solvaro.zhangzhongbao.views.NoScrollGridview;
import com.solvaro.zhangzhongbao.views.RecycleViewDivider;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import es.dmoral.prefs.Prefs;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class ExhibitionDetailActivity extends BaseActy {

    //所在地
    @BindView(R.id.location_city)
    TextView location_city;
    //时间
    @BindView(R.id.limit_date)
    TextView limit_date;
    /**
     * Shows the time string as received, with no label prefix, next to limit_date.
     */
    @BindView(R.id.limit_time)
    TextView limit_time;
    //已报名人数
    @BindView(R.id.enroll_personnum)
    TextView enroll_personnum;
    /**
     * Filled with the maximum enrolment count wrapped in the "(限…人报名）" text.
     */
    @BindView(R.id.enroll_max_personnum)
    TextView enroll_max_personnum;
    //已报多少人的数量
    @BindView(R.id.enroll_person_num)
    TextView enroll_person_num;
    /**
     * Filled with the raw pageview string from the response.
     */
    @BindView(R.id.pageview)
    TextView pageview;
    @BindView(R.id.pay)
    TextView pay;
    //web
    @BindView(R.id.web_view)
    MerchantWebView web_view;
    //自定义listview，可以在ScrollView中完全显示
    @BindView(R.id.exh_details_comment_list)
    CustomListview exh_details_comment_list;
    @BindView(R.id.comment_num_sum)
    TextView comment_num_sum;
    @BindView(R.id.no_comment_iv)
    ImageView no_comment_iv;
    @BindView(R.id.no_comment_tv)
    TextView no_comment_tv;
    @BindView(R.id.recommend_tv)
    TextView recommend_tv;
    @BindView(R.id.contact_layout)
    LinearLayout contact_layout;
    //大图
    @BindView(R.id.details_big_image)
    ImageView details_big_image;
    @BindView(R.id.no_enroller_img)
    ImageView no_enroller_img;
    @BindView(R.id.enroll_grid)
    NoScrollGridview enroll_grid;
    //想去
    @BindView(R.id.want_enrolling)
    TextView want_enrolling;
    @BindView(R.id.enroll_layout)
    LinearLayout enroll_layout;
    @BindView(R.id.enroll_num_rl)
    RelativeLayout enroll_num_rl;
    @BindView(R.id.price_layout)
    RelativeLayout price_layout;
    @BindView(R.id.coupon_layout)
    RelativeLayout coupon_layout;
    //推荐
    @BindView(R.id.exh_details_recommend)
    RecyclerView exh_details_recommend;
    /**
     * Built only when the response has recommendations; its item clicks index the same list given
     * to it.
     */
    private CommonAdapter recommend_adapter;
    /*******定位*************/
    public LocationClient mLocationClient = null;
    /**
     * Created once at construction so that the same instance is registered in startLocate and
     * unregistered in onDestroy.
     */
    public BDLocationListener myListener = new MyLocationListener();
    /**
     * Last reported fix; both stay 0 until the first callback arrives, and startNavigation uses
     * whatever they hold at click time.
     */
    private double mLatitude;
    private double mLongtitude;

    /**
     * Set at the start of initviews; every later dialog, adapter and intent uses it.
     */
    private Context mcontext;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.go_back)
    ImageView go_back;
    //标题
    @BindView(R.id.exh_title)
    TextView exh_title;
    //下拉刷新
    @BindView(R.id.refresh)
    PullToRefreshScrollView refresh;
    //发布时间
    @BindView(R.id.push_time)
    TextView push_time;

    /**
     * Recreated on each successful load and given at most the first three comments.
     */
    private ExhCommentAdapter exhCommentAdapter;

    /**
     * Replaced only when a reply carries flag "200", so a failed refresh keeps the previous
     * exhibition on screen.
     */
    private ExhDetail response;
    /**
     * Sent both to the detail request and to the coupon claim, and forwarded to the enroll and
     * enroller screens.
     */
    private String exh_id;
    private TicketRecyclerAdapter ticketAdapter;

    /**
     * Index into ticketList of the chosen ticket; it starts at 0 and is not reset when the ticket
     * dialog is reopened.
     */
    private int tic_selected = 0;
    /**
     * Replaced by response.getTicket() each time the ticket dialog opens.
     */
    List<ExhDetail.Ticket> ticketList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exhibition_detail);
        AndroidBug54971Workaround.assistActivity(findViewById(R.id.content));
        // Binding has to happen before initviews, which writes to title, go_back and refresh right
        // away.
        ButterKnife.bind(this);
        // Location starts before the first load, so fixes can arrive while the details are still
        // being fetched.
        startLocate();
        initviews();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void initviews() {
        mcontext = this;
        title.setText("画展详情");
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);
        // With no id, neither the first load nor a refresh sends a request, and the views keep
        // their layout defaults.
        exh_id = getIntent().getStringExtra("id");
        if( exh_id!= null){
            initdata();
        }

        //下拉刷新
        refresh.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // Each pull from the top re-runs the same detail request; the callbacks end the refresh
        // animation.
        refresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                if( exh_id!= null){
                    initdata();
                }
            }
        });
    }

    //开启定位
    private void startLocate() {
        // Fixes are delivered to myListener until onDestroy unregisters it and stops the client.
        mLocationClient = new LocationClient(getApplicationContext()); //声明LocationClient类
        mLocationClient.registerLocationListener(myListener);
        //声明LocationClient类实例并配置定位参数
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);
        option.setCoorType("bd09ll");
        //可选，默认gcj02，设置返回的定位结果坐标系
        option.setScanSpan(5000);
        //可选，默认0，即仅定位一次，设置发起定位请求的间隔需要大于等于1000ms才是有效的
        option.setIsNeedAddress(true);
        //可选，设置是否需要地址信息，默认不需要
        option.setOpenGps(true);
        //可选，默认false，设置是否使用gps
        option.setLocationNotify(true);
        //可选，默认false，设置是否当GPS有效时按照1S/1次频率输出GPS结果
        option.setIsNeedLocationDescribe(true);
        //可选，默认false，设置是否需要位置语义化结果，可以在BDLocation.getLocationDescribe里得到，结果类似于“在北京天安门附近”
        option.setIsNeedLocationPoiList(true);
        //可选，默认false，设置是否需要POI结果，可以在BDLocation.getPoiList里得到
        option.setIgnoreKillProcess(false);
        //可选，默认true，定位SDK内部是一个SERVICE，并放到了独立进程，设置是否在stop的时候杀死这个进程，默认杀死
        option.SetIgnoreCacheException(false);
        //可选，默认false，设置是否收集CRASH信息，默认收集
        option.setEnableSimulateGps(false);
        //可选，默认false，设置是否需要过滤GPS仿真结果，默认需要
        mLocationClient.setLocOption(option);
        // Because the scan span is 5000 ms, fixes keep coming every few seconds and overwrite the
        // stored coordinates.
        mLocationClient.start();
        //调用LocationClient的start()方法，便可发起定位请求
    }

    private void initdata() {
        // The dialog is stopped in both onSuccess and onError, so it closes whether or not the
        // post gets a reply.
        startProgressDialog();
        RequestParams params = new RequestParams("https://app.example/app228.php/Find/exhibitionInfo");
        params.addBodyParameter("id",exh_id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                stopProgressDialog();
                Gson gson = new Gson();
                ExhDetailBean bean = gson.fromJson(result, ExhDetailBean.class);
                // The flag is trimmed and compared as a string; any other value, or a missing
                // flag, leaves response and the views untouched.
                if (bean.getFlag()!= null && bean.getFlag().trim().equals("200")) {
                    response = bean.getResponse();
                    initDetails();
                }
                // Called on every reply, whatever the flag, so the pull-to-refresh header always
                // resets.
                refresh.onRefreshComplete();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                stopProgressDialog();
                // On a network error the previous response and views stay as they were.
                refresh.onRefreshComplete();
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
     * An is_enrol of "0" hides the "want to go" button and the enrolment, price and coupon rows,
     * and gives the contact bar the price colour; any other value shows them all.
     */
    private void initDetails() {
        if( response.getIs_enrol().trim().equals("0")){
            want_enrolling.setVisibility(View.GONE);
            contact_layout.setBackgroundColor(mcontext.getResources().getColor(R.color.price_color));
            enroll_num_rl.setVisibility(View.GONE);
            enroll_layout.setVisibility(View.GONE);
            price_layout.setVisibility(View.GONE);
            coupon_layout.setVisibility(View.GONE);
        }else {
            want_enrolling.setVisibility(View.VISIBLE);
            want_enrolling.setBackgroundColor(mcontext.getResources().getColor(R.color.price_color));
            contact_layout.setBackgroundColor(mcontext.getResources().getColor(R.color.contact_us_bg));
            enroll_layout.setVisibility(View.VISIBLE);
            enroll_num_rl.setVisibility(View.VISIBLE);
            price_layout.setVisibility(View.VISIBLE);
            coupon_layout.setVisibility(View.VISIBLE);
        }
        // The cover is given a 2:1 box sized from the screen width, e.g. 1080 px wide gives 1080 ×
        // 540.
        details_big_image.setLayoutParams(new RelativeLayout.LayoutParams
                (DisplayUtil.getScreenWidth(mcontext), DisplayUtil.getScreenWidth(mcontext) / 2));
        ImageLoaderUtils.displayImage(mcontext, response.getCover(), details_big_image, R.drawable.tuijian_da);
        exh_title.setText(response.getName());
        push_time.setText("发布时间："+ response.getRelease_time());
        pageview.setText(response.getPageview());
        location_city.setText("地点："+response.getAddress());
        limit_date.setText("时间："+response.getDate());
        limit_time.setText(response.getTime());
        enroll_personnum.setText("已报名"+response.getEnrol_num()+"人");
        enroll_max_personnum.setText("(限"+response.getMax_enrol_num()+"人报名）");
        enroll_person_num.setText("已报名"+response.getEnrol_num()+"人");
        // At most eight enrollers are shown: 12 enrollers give subList(0,8), 1 to 8 are all shown,
        // and 0 hides the grid and shows the placeholder image.
        if (response.getEnrols().size() > 0 && response.getEnrols().size() > 8){
            enroll_grid.setVisibility(View.VISIBLE);
            no_enroller_img.setVisibility(View.GONE);
            enroll_grid.setAdapter(new EnrollGridViewAdapter(mcontext, response.getEnrols().subList(0,8),response));
        }else if (response.getEnrols().size() > 0 && response.getEnrols().size()<= 8){
            enroll_grid.setVisibility(View.VISIBLE);
            no_enroller_img.setVisibility(View.GONE);
            enroll_grid.setAdapter(new EnrollGridViewAdapter(mcontext, response.getEnrols(), response));
        }else if (response.getEnrols().size() == 0){
            enroll_grid.setVisibility(View.GONE);
            no_enroller_img.setVisibility(View.VISIBLE);
        }
        // The introduction field is loaded as a URL into the web view, not as inline HTML.
        web_view.loadUrl(response.getIntroduction());
        // The count covers every comment while the list shows at most three, e.g. 5 comments show
        // "共5条" with 3 rows.
        comment_num_sum.setText("共"+response.getComment().size()+"条");
        if(response.getComment().size()>0){
            exh_details_comment_list.setVisibility(View.VISIBLE);
            no_comment_iv.setVisibility(View.GONE);
            no_comment_tv.setVisibility(View.GONE);
            if(response.getComment().size()>3){
                List<ExhDetail.ExhComment> comments = response.getComment().subList(0,3);
                exhCommentAdapter = new ExhCommentAdapter(mcontext, comments);
            }else {
                exhCommentAdapter = new ExhCommentAdapter(mcontext, response.getComment());
            }
            exh_details_comment_list.setAdapter(exhCommentAdapter);
        }else{
            exh_details_comment_list.setVisibility(View.GONE);
            no_comment_iv.setVisibility(View.VISIBLE);
            no_comment_tv.setVisibility(View.VISIBLE);
        }
        if(response.getRecommend().size() > 0){
            // Two columns, with nested scrolling off so the grid moves with the outer
            // pull-to-refresh scroll view.
            exh_details_recommend.setLayoutManager(new GridLayoutManager(mcontext,2));
            exh_details_recommend.setHasFixedSize(true);
            exh_details_recommend.setNestedScrollingEnabled(false);
            recommend_adapter = new CommonAdapter<ExhDetail.ExhRecommend>(mcontext,R.layout.exh_recommend_layout,response.getRecommend()) {
                @Override
                public void convert(ViewHolder holder, ExhDetail.ExhRecommend exhRecommend) {
                    ImageView imageView = holder.getConvertView().findViewById(R.id.exh_recommend_img);
                    ImageLoaderUtils.displayImage(mcontext,exhRecommend.getRecom_pic(),imageView,R.drawable.tuijian);
                    holder.setText(R.id.exh_recommend_name,exhRecommend.getName());
                }
            };
            exh_details_recommend.setAdapter(recommend_adapter);
            recommend_adapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                    // A recommendation opens another instance of this same activity, loaded with
                    // the recommended item's id.
                    Intent intent = new Intent(mcontext,ExhibitionDetailActivity.class);
                    intent.putExtra("id",response.getRecommend().get(position).getId());
                    startActivity(intent);
                }

                @Override
                public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                    return false;
                }
            });
        }else{
            recommend_tv.setVisibility(View.GONE);
            exh_details_recommend.setVisibility(View.GONE);
        }
    }

    /**
     * One handler serves all nine listed view ids and switches on the clicked id.
     */
    @OnClick({R.id.go_back,R.id.all_comment,R.id.want_enrolling,R.id.coupon_layout,R.id.contact_layout,R.id.rl_location,R.id.enroll_layout,R.id.no_enroller_img,R.id.price_layout})
    public void onClick(View view) {
        switch(view.getId()){
            case R.id.go_back:
                finish();
                break;
            case R.id.rl_location:
                //判断经纬度
                if((response.getLat() >0) && (response.getLng() > 0)){
                    startNavigation();
                }
                break;
            case R.id.contact_layout:
                showPhonedialog();
                break;
            case R.id.want_enrolling:
                // A stored isLogin of true leads to the ticket dialog unless has_enrol is "1";
                // otherwise the login screen opens with fromother set.
                if(Prefs.with(mcontext).readBoolean("isLogin")){
                    if(response.getHas_enrol() != null && response.getHas_enrol().trim().equals("1")){
                        DToastUtil.toastS(this,"您已报过名了");
                        return;
                    }
                    showPriceSelectDialog();
                }else{
                    Intent intent = new Intent(mcontext, LoginActivityPassTYB.class);
                    intent.putExtra("fromother",true);
                    startActivity(intent);
                }
                break;
            case R.id.all_comment:
                //查看全部评论
                Intent it = new Intent(mcontext,AllExhDetailCommentActivity.class);
                it.putExtra("id",response.getId());
                startActivity(it);
                break;
            // Opens the ticket dialog directly, with no login or has_enrol check, unlike
            // want_enrolling.
            case R.id.price_layout:
                showPriceSelectDialog();
                break;
            case R.id.enroll_layout:
                //查看全部报名
                Bundle bundle = new Bundle();
                Intent intent = new Intent(mcontext, AllEnrollerActivity.class);
                bundle.putString("exh_id",exh_id);
                bundle.putSerializable("ehx_enroll_list",(Serializable) response.getEnrols());
                bundle.putString("enroll_num",response.getEnrol_num());
                intent.putExtras(bundle);
                startActivity(intent);
                break;
            case R.id.no_enroller_img:
                //显示全部报名
                Bundle bundle1 = new Bundle();
                Intent intent1 = new Intent(mcontext, AllEnrollerActivity.class);
                bundle1.putString("exh_id",exh_id);
                bundle1.putSerializable("ehx_enroll_list",(Serializable) response.getEnrols());
                bundle1.putString("enroll_num",response.getEnrol_num());
                intent1.putExtras(bundle1);
                startActivity(intent1);
                break;
            case R.id.coupon_layout:
                //有优惠券时显示领券弹窗
                if(!response.getHas_coupon().equals("0")){
                    showCouponDialog();
                }
                break;
        }
    }

    //导航
    private void startNavigation(){
        // 构造导航起点参数对象
        LatLng startPoint = new LatLng(mLatitude, mLongtitude);
        // The end point is the exhibition's own coordinates; the start point is the latest
        // location fix.
        LatLng endPoint = new LatLng (response.getLat(), response.getLng());
        RouteParaOption paraOption = new RouteParaOption()
                .startPoint(startPoint)
                .endPoint(endPoint);
        // Exceptions thrown while opening the driving route are printed and ignored, so the screen
        // stays as it is.
        try {
            BaiduMapRoutePlan.openBaiduMapDrivingRoute(paraOption, ExhibitionDetailActivity.this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs after the attempt whether or not it succeeded.
        BaiduMapRoutePlan.finish(ExhibitionDetailActivity.this);
    }

    private class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // Every fix overwrites both fields; nothing else in the class writes them.
            mLatitude = location.getLatitude();
            mLongtitude = location.getLongitude();
        }
    }

    //客服
    private void showPhonedialog() {
        // Confirming calls callKeFu and then dismisses, cancelling only dismisses, and tapping
        // outside also closes the dialog.
        final Dialog dialog = new Dialog(mcontext, R.style.list_dialog_Style);
        View messageView = View.inflate(mcontext, R.layout.request_phone_layout, null);
        dialog.setContentView(messageView);
        dialog.setCanceledOnTouchOutside(true);
        TextView tv_ok = (TextView) messageView.findViewById(R.id.dialog_alert_ok_btn);
        TextView tv_cancel = (TextView) messageView.findViewById(R.id.dialog_alert_canncel_btn);
        tv_ok.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                callKeFu();
                dialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The dialog is 80% of the screen width, e.g. 1080 px gives 864.
        lp.width = (int) (DisplayUtil.getScreenWidth(mcontext) * 0.8);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    private void showCouponDialog(){
        final Dialog dialog = new Dialog(mcontext, R.style.list_dialog_Style);
        View messageView = View.inflate(mcontext, R.layout.exh_getcoupon_dialog, null);
        dialog.setContentView(messageView);
        dialog.setCanceledOnTouchOutside(true);
        RelativeLayout want_thiscoupon = (RelativeLayout) messageView.findViewById(R.id.want_thiscoupon);
        TextView cost = (TextView) messageView.findViewById(R.id.cost);
        TextView time_limit = (TextView) messageView.findViewById(R.id.time_limit);
        TextView worth = (TextView) messageView.findViewById(R.id.worth);
        ImageView get_coupon = (ImageView) messageView.findViewById(R.id.get_coupon);
        // The threshold, validity range and value all come from response.getCoupon(), so that
        // object must be present whenever has_coupon is not "0".
        cost.setText("满"+response.getCoupon().getCost()+"元可用");
        time_limit.setText(response.getCoupon().getStart_time()+"--"+response.getCoupon().getEnd_time());
        worth.setText(response.getCoupon().getWorth());
        // A get_coupon of "0" shows the not-yet-claimed image; any other value shows the claimed
        // image.
        if(response.getGet_coupon().equals("0")){
            get_coupon.setImageResource(R.drawable.exh_no_getcoupon);
        }else{
            get_coupon.setImageResource(R.drawable.exh_getcoupon);
        }
        want_thiscoupon.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The sheet closes at once, so the icon change made on success is applied to a
                // view that is already dismissed.
                iWantCoupon(get_coupon);
                dialog.dismiss();
            }
        });
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height =  WindowManager.LayoutParams.WRAP_CONTENT;
        // Docked at the bottom, full width and only as tall as its content.
        dialogWindow.setGravity(Gravity.BOTTOM);
        //将属性设置给窗体
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    //领取券
    public void iWantCoupon(final ImageView get_coupon) {
        // Claims the coupon for exh_id; the reply's flag decides what the user sees.
        RequestParams params = new RequestParams("https://app.example/app228.php/Find/getExhCoupon");
        params.addBodyParameter("exh_id", exh_id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    // Flag "1" marks the icon as claimed, reloads the details so has_coupon and
                    // get_coupon refresh, and shows the server message.
                    if (object.getString("flag").trim().equals("1")) {
                        get_coupon.setImageResource(R.drawable.exh_getcoupon);
                        initdata();
                        DToastUtil.toastS(ExhibitionDetailActivity.this, object.getString("msg"));
                    } else if(object.getString("flag").trim().equals("401")){
                        Intent intent = new Intent(mcontext, LoginActivityPassTYB.class);
                        intent.putExtra("fromother",true);
                        startActivity(intent);
                    }else{
                        DToastUtil.toastS(ExhibitionDetailActivity.this, object.getString("msg"));
                    }
                } catch (JSONException e) {
                    // A reply that isn't valid JSON, or has no flag or msg, is printed and
                    // otherwise ignored.
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    //选择票
    private void showPriceSelectDialog() {
        final Dialog dialog = new Dialog(mcontext, R.style.list_dialog_Style);
        View messageView = View.inflate(mcontext, R.layout.exh_enroll_dialog_layout, null);
        dialog.setContentView(messageView);
        dialog.setCanceledOnTouchOutside(true);
        TextView go_enrol = (TextView) messageView.findViewById(R.id.go_enrol);
        TextView reduce = (TextView) messageView.findViewById(R.id.reduce);
        TextView add = (TextView) messageView.findViewById(R.id.add);
        final TextView num = (TextView) messageView.findViewById(R.id.num);
        final TextView total_price = (TextView) messageView.findViewById(R.id.total_price);
        MaxRecyclerView ticket_kinds = (MaxRecyclerView)messageView.findViewById(R.id.ticket_kinds);
        // The list is read again from the latest response while tic_selected keeps its old value,
        // so the previous choice stays selected on reopening.
        ticketList = response.getTicket();
        // The total starts at one unit of the selected ticket's price, with a "¥ " prefix.
        total_price.setText("¥ "+ticketList.get(tic_selected).getPrice());
        ticket_kinds.setLayoutManager(new LinearLayoutManager(mcontext));
        ticket_kinds.setHasFixedSize(true);
        ticket_kinds.setNestedScrollingEnabled(false);
        ticketAdapter = new TicketRecyclerAdapter(mcontext,ticketList);
        ticket_kinds.setAdapter(ticketAdapter);
        // A 20-unit vertical divider in the gary_bg colour separates the ticket rows.
        RecycleViewDivider line = new RecycleViewDivider(mcontext, LinearLayoutManager.VERTICAL, 20, R.color.gary_bg);
        ticket_kinds.addItemDecoration(line);
        ticketAdapter.setmOnItemClickListener(new TicketRecyclerAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Choosing a ticket resets the quantity to 1 and the total to that ticket's unit
                // price, then updates the adapter's highlight.
                tic_selected = position;
                total_price.setText(ticketList.get(tic_selected).getPrice());
                num.setText("1");
                ticketAdapter.setSelectIndex(position);
                ticketAdapter.notifyDataSetChanged();
            }
        });
        // The type code passed in selects the action: 1 decreases, 2 increases and 3 submits.
        reduce.setOnClickListener(new ticketClick(num,1,total_price));
        add.setOnClickListener(new ticketClick(num,2,total_price));
        go_enrol.setOnClickListener(new ticketClick(num,3,total_price));
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height =  WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setGravity(Gravity.BOTTOM);
        //将属性设置给窗体
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    /**
     * Reads tic_selected and ticketList from the activity at click time, so choosing another
     * ticket changes the unit price that later presses use.
     */
    private class ticketClick implements View.OnClickListener{

        private TextView num;
        private int type;
        private TextView total_price;

        public ticketClick(TextView num,int type,TextView total_price){
            this.type = type;
            this.num = num;
            this.total_price = total_price;
        }

        @Override
        public void onClick(View view) {
            switch (type){
                case 1:  //减
                    String countstr = num.getText().toString();
                    // The count never goes below 1: "2" becomes "1" with total 1 × price, and at
                    // "1" a press does nothing.
                    if(Integer.parseInt(countstr) > 1){
                        int count = Integer.parseInt(countstr);
                        num.setText((count-1)+"");
                        Double dprice = Double.parseDouble(ticketList.get(tic_selected).getPrice());
                        // The total is the count times the price parsed as a double, e.g. 3 × "25"
                        // shows "75.0".
                        total_price.setText(Integer.parseInt(num.getText().toString())*dprice +"");
                    }
                    break;
                case 2:
                    // Adds one and recomputes the same way, e.g. 2 → 3 at 25.0 shows "75.0".
                    num.setText((Integer.parseInt(num.getText().toString())+1)+"");
                    Double dprice = Double.parseDouble(ticketList.get(tic_selected).getPrice());
                    total_price.setText(Integer.parseInt(num.getText().toString())*dprice +"");
                    break;
                case 3:
                    if(total_price != null){
                        // A count of "0" blocks submission; otherwise the ticket id, displayed
                        // total, count and whole response go to the enrolment screen.
                        if(!num.getText().toString().equals("0")){
                            Intent intent = new Intent(mcontext, EnrolExhActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("exh_id",exh_id);
                            bundle.putString("ticket_id",ticketList.get(tic_selected).getId());
                            bundle.putString("total_price",total_price.getText().toString());
                            bundle.putString("enroller_num",num.getText().toString());
                            bundle.putSerializable("exh_bean",response);
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 拨打电话（直接拨打）
     */
    private final int REQUEST_CODE = 4097;

    /**
     * Dials the fixed service number directly if CALL_PHONE is already granted; otherwise it
     * requests the permission with REQUEST_CODE, and onRequestPermissionsResult places the call.
     */
    private void callKeFu() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_CALL);
        Uri data = Uri.parse("tel:" +"4000000000");
        intent.setData(data);
        int permission = ActivityCompat.checkSelfPermission(mcontext, "android.permission.CALL_PHONE");
        if (permission == PackageManager.PERMISSION_GRANTED) {
            startActivity(intent);
        } else {
            //申请权限
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CODE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The grant is checked again here rather than read from grantResults.
        if (requestCode == REQUEST_CODE) {
            // When granted, it shows a toast and sends the same ACTION_CALL intent; when denied,
            // nothing happens.
            if (PermissionChecker.checkSelfPermission(mcontext, "android.permission.CALL_PHONE") == PackageManager.PERMISSION_GRANTED) {
                DToastUtil.toastS(this, "授权成功");
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_CALL);
                Uri data = Uri.parse("tel:" +"4000000000");
                intent.setData(data);
                startActivity(intent);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before stopping keeps fixes from reaching myListener after the activity is
        // gone; the null check covers a client that was never created.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
        }
        super.onDestroy();
    }
}
