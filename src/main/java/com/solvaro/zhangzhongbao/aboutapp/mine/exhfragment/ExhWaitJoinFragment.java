/*
 * Shows a pull-to-refresh list of orders fetched with order_status "1", where tapping a row opens
 * ExhOrderDetailsActivity with that order's id. onCreateView inflates the layout, binds both views
 * through ButterKnife and calls initview, which sets up the list and the refresh listener and
 * makes the first initData call. onResume calls initData again. Each initData posts the request,
 * decodes and parses the reply, and on flag "200" swaps in the new response list and builds a
 * fresh adapter over it. onDestroyView releases the bindings at most once.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine.exhfragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.mine.ExhOrderDetailsActivity;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.OnItemClickListener;
import com.solvaro.zhangzhongbao.bean.ExhOrder;
import com.solvaro.zhangzhongbao.bean.ExhOrderBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;
import com.solvaro.zhangzhongbao.views.RecycleViewDivider;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class ExhWaitJoinFragment extends Fragment {


    /**
     * Set by ButterKnife in onCreateView and nulled by unbind in onDestroyView, so it is usable
     * only between those calls.
     */
    @BindView(R.id.all_exh_recycler)
    MaxRecyclerView all_exh_recycler;
    @BindView(R.id.refresh)
    PullToRefreshScrollView refresh;
    /**
     * Replaced, not extended, by each successful reply; the click handler reads whatever list is
     * current at tap time.
     */
    private List<ExhOrder> response = new ArrayList<>();
    /**
     * Null until the first successful load, which is why the refresh listener tests it before
     * notifying.
     */
    private CommonAdapter adapter;
    private Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exh_wait_join, container, false);
        // Binding has to happen before initview, which uses both bound views.
        unbinder = ButterKnife.bind(this, view);
        initview();
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first right after onCreateView, so the first display
        // sends the request twice: once from initview, once here. The later success installs the
        // adapter.
        initData();
    }

    private void initview() {
        all_exh_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        all_exh_recycler.setHasFixedSize(true);
        all_exh_recycler.setNestedScrollingEnabled(false);
        all_exh_recycler.addItemDecoration(new RecycleViewDivider(getActivity(), LinearLayoutManager.VERTICAL, 20, R.color.gary_bg));
        // Only pulling down from the top starts a refresh.
        refresh.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        refresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Empties the current list and notifies any existing adapter before reloading; a
                // new adapter is built when the reply arrives.
                response.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                initData();
            }
        });
        initData();
    }

    private void initData() {
        RequestParams params = new RequestParams("https://api.example/app228.php/Find/orderList");
        // Asks only for status "1", the code the adapter labels in its first case.
        params.addBodyParameter("order_status", "1");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                // The reply is passed through EntryptUtils.decodeServiceData before Gson maps it
                // onto ExhOrderBean.
                ExhOrderBean orderBean = new Gson().fromJson(EntryptUtils.decodeServiceData(result), ExhOrderBean.class);
                if (orderBean.getFlag().equals("200")) {
                    // Earlier entries are dropped here, because the list is swapped rather than
                    // extended.
                    response = orderBean.getResponse();
                    adapter = new CommonAdapter<ExhOrder>(getActivity(),R.layout.exh_order_item_layout,response) {
                        @Override
                        public void convert(ViewHolder holder, ExhOrder exhOrder) {
                            // Chooses the status label text and color by status code. Any code
                            // other than "1", "2" or "3" leaves the label untouched by this
                            // method.
                            switch (exhOrder.getOrder_status()){
                                case "1":
                                    holder.setText(R.id.order_status,"待参与");
                                    holder.setTextColor(R.id.order_status,getActivity().getResources().getColor(R.color.exh_wait_join));
                                    break;
                                case "2":
                                    holder.setText(R.id.order_status,"已完成");
                                    holder.setTextColor(R.id.order_status,getActivity().getResources().getColor(R.color.text_color_bule));
                                    break;
                                case "3":
                                    holder.setText(R.id.order_status,"已取消");
                                    holder.setTextColor(R.id.order_status,getActivity().getResources().getColor(R.color.price_color));
                                    break;
                            }
                            holder.setText(R.id.order_time,exhOrder.getAdd_time());
                            ImageView imageview = holder.getConvertView().findViewById(R.id.order_img);
                            ImageLoaderUtils.displayImage(getActivity(),exhOrder.getPicture(),imageview,R.drawable.tuijian);
                            holder.setText(R.id.title,exhOrder.getName());
                            // Location and ticket count are wrapped in fixed text; the other
                            // fields show the bean's values as they are.
                            holder.setText(R.id.location,"地点："+exhOrder.getAddress());
                            holder.setText(R.id.date,exhOrder.getDate());
                            holder.setText(R.id.time,exhOrder.getTime());
                            holder.setText(R.id.ticket_kinds,exhOrder.getTitle());
                            holder.setText(R.id.total_price_num,"共"+exhOrder.getTotal_count()+"张票");
                            holder.setText(R.id.total_price,exhOrder.getTotal_price());
                        }
                    };
                    // Each success installs a new adapter, so the list reflects the latest
                    // successful reply.
                    all_exh_recycler.setAdapter(adapter);
                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                            Intent intent = new Intent(getActivity(),ExhOrderDetailsActivity.class);
                            // position indexes the response field, the list this adapter was built
                            // on, and its order id reaches the detail screen under the "id" key.
                            intent.putExtra("id",response.get(position).getOrder_id());
                            startActivity(intent);
                        }

                        @Override
                        public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                            // Returning false leaves long presses unhandled.
                            return false;
                        }
                    });
                }
                // Runs even when the flag isn't "200". onError ends the pull indicator on a failure.
                refresh.onRefreshComplete();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Ends the pull indicator when the request fails, as onSuccess does after a reply.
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

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and the reset below make a repeated onDestroyView a no-op instead of
        // reaching unbind's "already cleared" exception.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
