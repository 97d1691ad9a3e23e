/*
 * Shows a refreshable list of coupons fetched from the server and lets the user delete one by
 * long-pressing it. It uses a PullToRefreshScrollView for pull-down refresh. The first load starts
 * from initviews, and later loads start on refresh or after a deletion succeeds. Each successful
 * load builds a new adapter around the returned list. Rows hide their use button and do nothing on
 * a plain click. A long press opens a confirmation dialog whose confirm button posts the delete
 * request.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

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
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class ExpiredFragment extends Fragment {
    /**
     * mRefresh and coupon_recyclerview are assigned by ExpiredFragment_ViewBinding during
     * ButterKnife.bind and are null before that.
     */
    @BindView(R.id.refresh)
    PullToRefreshScrollView mRefresh;
    @BindView(R.id.coupon_recyclerview)
    MaxRecyclerView coupon_recyclerview  ;


    /**
     * Stays null until a load returns a non-empty list, hence the null check in the refresh
     * listener.
     */
    private CommonAdapter adapter ;
    /**
     * Starts as an empty list and is replaced by the server's list on each successful load; the
     * long-press handler indexes into the list assigned last.
     */
    private List<CouponBean.Coupon> coupon_list = new ArrayList<>();

    public ExpiredFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_expired, container, false);
        // Must run before initviews, which uses both bound views.
        ButterKnife.bind(this, view);
        initviews();
        return view  ;
    }

    private void initviews() {
        coupon_recyclerview.setHasFixedSize(true);
        coupon_recyclerview.setNestedScrollingEnabled(false);
        // Allows refreshing only by pulling from the top.
        mRefresh.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Clears the list the adapter wraps and notifies it, so the old rows disappear
                // while the request runs.
                coupon_list.clear();
                if(adapter!=null){
                    adapter.notifyDataSetChanged();
                }
                initCouponData();
            }
        });
        initCouponData();
    }

    /**
     * 初始化优惠券
     */
    private void initCouponData() {
        RequestParams params = new RequestParams("https://coupons.example/app228.php/Member/couponList");
        // Sends use_state "3" to the same list endpoint AvaliableFragment queries with "1".
        params.addBodyParameter("use_state", "3");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                CouponBean cb = new Gson().fromJson(result, CouponBean.class) ;
                // Only a flag of "200" updates the screen; any other flag leaves the current rows,
                // and onFinished still ends the refresh.
                if(cb.getFlag()!=null && cb.getFlag().equals("200")){
                    // A null response is replaced with an empty list, so the check below hides the
                    // list rather than throwing.
                    coupon_list = cb.getResponse() != null ? cb.getResponse() : new ArrayList<CouponBean.Coupon>() ;
                    if(coupon_list!=null&&coupon_list.size()>0){
                        coupon_recyclerview.setVisibility(View.VISIBLE);
                        // Every successful load installs a new layout manager and a new adapter.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        coupon_recyclerview.setLayoutManager(layoutManager);
                        adapter = new CommonAdapter<CouponBean.Coupon>(getActivity(),R.layout.coupon_item, coupon_list) {
                            @Override
                            public void convert(ViewHolder viewHolder, CouponBean.Coupon item) {
                                View convertView = viewHolder.getConvertView();
                                ImageView iv = (ImageView) convertView.findViewById(R.id.coupon_img);
                                // Every row uses the same coupon image, regardless of the item.
                                iv.setImageResource(R.drawable.outofdate_coupon);
                                viewHolder.setText(R.id.textView4,item.getTitle()!=null?item.getTitle():"");
                                // Puts the cost into the threshold text; for example, a cost of 50
                                // gives "满50元可用".
                                viewHolder.setText(R.id.textView2,"满"+item.getCost()+"元可用");
                                viewHolder.setText(R.id.coupon_money,item.getWorth());
                                viewHolder.setText(R.id.validperiod,item.getStart_time()+"--"+item.getEnd_time());
                                // Hides the row's use button, so these rows offer no action on a
                                // plain tap.
                                viewHolder.setVisible(R.id.go_use,false) ;
                            }
                        };
                        coupon_recyclerview.setAdapter(adapter);
                        adapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(ViewGroup parent, View view, Object o, int position) {

                            }

                            @Override
                            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                                // Finds the coupon id by position in the current list and opens
                                // the delete dialog; returning false leaves the long press
                                // unconsumed.
                                showDialog(coupon_list.get(position).getId());
                                return false;
                            }
                        });
                    }else {
                        coupon_recyclerview.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                DToastUtil.toastS(getActivity(),"加载失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // Called after success, error or cancellation alike, so the pull-to-refresh header
                // always closes.
                mRefresh.onRefreshComplete();
            }

        });
    }

    /**
     * 弹出dialog
     */
    private void showDialog(final String id) {
        // Builds a confirmation dialog from a custom layout and asks whether to delete this
        // coupon.
        final Dialog dialog = new Dialog(getActivity(), R.style.list_dialog_Style);
        View view0 = View.inflate(getActivity(),R.layout.delate_comment_layout,null) ;
        dialog.setContentView(view0);
        dialog.setCanceledOnTouchOutside(true);
        TextView title = (TextView) view0.findViewById(R.id.dialog_alert_title_tv11);
        title.setText("删除这个优惠券？");
        TextView confirm = (TextView) view0.findViewById(R.id.dialog_alert_ok_btn);
        TextView cancel = (TextView) view0.findViewById(R.id.dialog_alert_canncel_btn);

        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete runs asynchronously; the dialog closes immediately and the list
                // reloads only after a successful reply.
                delateCoupon(id);
                dialog.dismiss();
            }
        });

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Makes the dialog 80% of the screen width, truncated to an int; for example, a 720-pixel
        // screen gives 576.
        p.width = (int) (DisplayUtil.getScreenWidth(getActivity()) * 0.8);
        dialogWindow.setGravity(Gravity.CENTER);
        // The new width and centred gravity apply only once the attributes are set back on the
        // window.
        dialogWindow.setAttributes(p);
        dialog.show();
    }

    /**
     * 删除优惠券
     */
    private void delateCoupon(String id) {
        RequestParams params = new RequestParams("https://coupons.example/app228.php/member/deleteCoupon");
        params.addBodyParameter("id", id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                try {
                    JSONObject jsonOb = new JSONObject(result);
                    // Deletion success is flag "1"; if the flag or msg key is missing, a
                    // JSONException is thrown, caught and printed, with no message shown to the
                    // user.
                    if(jsonOb.getString("flag").equals("1")){
                        // Reloads the whole list so the removed coupon drops out.
                        initCouponData();
                    }else {
                        // Any other flag shows the server's msg as a toast.
                        DToastUtil.toastS(getActivity(),jsonOb.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                System.out.println("====onError======");
                // On failure the list stays unchanged and only a toast appears.
                DToastUtil.toastS(getActivity(),"删除失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {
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
