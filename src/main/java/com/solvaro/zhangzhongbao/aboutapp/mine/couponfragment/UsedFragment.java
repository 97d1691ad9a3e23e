/*
 * Shows a pull-to-refresh list of coupons fetched from the couponList endpoint with use_state 2,
 * and lets a long press delete one. Views are bound in onCreateView, then initviews wires the
 * refresh listener and starts the first load. On each reply whose flag is "200", initCouponData
 * replaces coupon_list and, if it has rows, builds a fresh adapter over it. A long press opens
 * showDialog, whose confirm button calls delateCoupon, and a delete the server answers with flag
 * "1" runs initCouponData again. coupon_list and adapter are shared by the refresh listener, the
 * load callback and the long-press handler.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine.couponfragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.OnItemClickListener;
import com.solvaro.zhangzhongbao.bean.CouponBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class UsedFragment extends Fragment{
    /**
     * Assigned by UsedFragment_ViewBinding during ButterKnife.bind and null until then, so nothing
     * that touches the views may run before onCreateView binds them.
     */
    @BindView(R.id.refresh)
    PullToRefreshScrollView mrefresh;
    @BindView(R.id.coupon_recyclerview)
    MaxRecyclerView coupon_recyclerview;
    /**
     * After a non-empty load this is the list the current adapter was built over, so a row
     * position indexes it directly. It is reassigned on every reply whose flag is "200" and
     * cleared in place on pull-to-refresh.
     */
    private List<CouponBean.Coupon> coupon_list = new ArrayList<CouponBean.Coupon>();
    /**
     * Stays null until a load returns at least one coupon, which is why the refresh listener
     * checks it before notifying.
     */
    private CommonAdapter adapter;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_used, container, false);
        // Binding must come before initviews, which dereferences the bound views.
        ButterKnife.bind(this,v);
        initviews();
        return v;
    }

    private void initviews() {
        coupon_recyclerview.setHasFixedSize(true);
        // The list sits inside the pull-to-refresh scroll view, so turning off nested scrolling
        // leaves all scrolling to the outer view.
        coupon_recyclerview.setNestedScrollingEnabled(false);
        // Only a downward pull from the top triggers a reload; there is no pull-up paging.
        mrefresh.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mrefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Emptying the list and notifying removes the old rows at once, while the reload
                // is still in flight; adapter is null if no earlier load produced rows.
                coupon_list.clear();
                if(adapter != null){
                    adapter.notifyDataSetChanged();
                }
                initCouponData();
            }
        });
        // First load when the view is created; later loads come from pull-to-refresh or a
        // successful delete.
        initCouponData();
    }

    private void initCouponData() {
        RequestParams params = new RequestParams("https://shop.example/app228.php/Member/couponList");
        // The request always carries use_state with the value 2.
        params.addBodyParameter("use_state", "2");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Logger.json(s);
                CouponBean couponBean = new Gson().fromJson(s,CouponBean.class);
                // Only flag "200" changes the screen; any other flag leaves the list and its
                // visibility as they were, and onFinished still stops the refresh indicator.
                if(couponBean.getFlag() != null && couponBean.getFlag().equals("200")){
                    // A missing response array becomes an empty list, so the size check below
                    // takes the GONE branch instead of failing on null.
                    coupon_list = couponBean.getResponse() != null ? couponBean.getResponse() : new ArrayList<CouponBean.Coupon>();
                    if(coupon_list != null && coupon_list.size() > 0){
                        coupon_recyclerview.setVisibility(View.VISIBLE);
                        // Each load with rows installs a new layout manager and a new adapter
                        // rather than updating the old ones.
                        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
                        manager.setOrientation(OrientationHelper.VERTICAL);//竖向
                        coupon_recyclerview.setLayoutManager(manager);
                        adapter = new CommonAdapter<CouponBean.Coupon>(getActivity(),
                                R.layout.coupon_item, coupon_list) {
                            @Override
                            public void convert(ViewHolder holder, CouponBean.Coupon coupon) {
                                // Every row gets the same used-coupon image, whatever the coupon's
                                // data.
                                ImageView imageView = (ImageView) holder.getConvertView().findViewById(R.id.coupon_img);
                                imageView.setImageResource(R.drawable.used_coupon_img);
                                holder.setText(R.id.textView4,coupon.getTitle() != null ?coupon.getTitle() : "");
                                // Builds the minimum-spend label from cost; for example, a cost of
                                // 100 yields "满100元可用".
                                holder.setText(R.id.textView2,"满"+coupon.getCost()+"元可用");
                                holder.setText(R.id.coupon_money,coupon.getWorth());
                                // Validity is shown as start and end joined by "--", so a start A
                                // and an end B give "A--B".
                                holder.setText(R.id.validperiod,
                                        coupon.getStart_time()+"--"+coupon.getEnd_time());
                                // The go-use button is hidden on every row.
                                holder.setVisible(R.id.go_use,false);
                            }
                        };
                        coupon_recyclerview.setAdapter(adapter);
                        adapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(ViewGroup parent, View view, Object o, int position) {

                            }

                            @Override
                            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                                // The position indexes coupon_list, the same list this adapter was
                                // created over.
                                showDialog(coupon_list.get(position).getId());
                                return false;
                            }
                        });
                    }else {
                        // An empty result hides the list; any adapter from an earlier load stays
                        // attached.
                        coupon_recyclerview.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // A failed load only shows a toast; coupon_list keeps whatever the refresh
                // listener left, which is empty after a pull.
                Toast.makeText(getActivity(), "加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {
                // xUtils calls onFinished after success, error and cancellation alike, so the pull
                // indicator is stopped in every case.
                mrefresh.onRefreshComplete();
            }
        });
    }

    /**
     * Builds and shows a confirmation dialog for deleting the coupon with this id. Confirm sends
     * the delete and closes the dialog; cancel, or a touch outside, only closes it.
     */
    private void showDialog(String id) {
        Dialog dialog = new Dialog(getActivity(), R.style.list_dialog_Style);
        View delate_view = View.inflate(getActivity(), R.layout.delate_comment_layout, null);
        dialog.setContentView(delate_view);
        dialog.setCanceledOnTouchOutside(true);
        TextView title = (TextView) delate_view.findViewById(R.id.dialog_alert_title_tv11);
        title.setText("删除这个优惠券？");
        TextView confirm = (TextView) delate_view.findViewById(R.id.dialog_alert_ok_btn);
        TextView canncel = (TextView) delate_view.findViewById(R.id.dialog_alert_canncel_btn);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The delete request is only started here; the dialog closes at once without
                // waiting for the server's reply.
                delateCoupon(id);
                dialog.dismiss();
            }
        });
        canncel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // The dialog width is 80% of the screen width, truncated to an int; a screen width of 1080
        // gives 864.
        lp.width = (int) (DisplayUtil.getScreenWidth(getActivity())*0.8);
        window.setGravity(Gravity.CENTER);
        // The changed width and gravity take effect only once written back with setAttributes,
        // which is done before show.
        window.setAttributes(lp);//将属性设置给窗体
        dialog.show();//显示对话框
    }
    /**
     * Posts the coupon id to deleteCoupon, and when the reply's flag is "1" reloads the whole list
     * through initCouponData so the deleted row disappears.
     */
    private void delateCoupon(String id) {
        RequestParams params = new RequestParams("https://shop.example/app228.php/member/deleteCoupon");
        params.addBodyParameter("id", id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Logger.json(s);
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // Both the JSONObject constructor and getString throw JSONException, on a body
                    // that is not JSON or one without a flag; the catch below logs it and leaves
                    // the list unchanged.
                    if(jsonObject.getString("flag").equals("1")){
                        initCouponData();
                    }
                }catch (JSONException e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                System.out.println("====onError======");
                // A failed delete only shows a toast; the list is not reloaded.
                Toast.makeText(getActivity(), "删除失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException e) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
