/*
 * Lists exhibition orders filtered by order_status "3", the value the row binder labels "已取消", in
 * a pull-to-refresh list, and opens ExhOrderDetailsActivity for a tapped order. initview
 * configures the RecyclerView and the refresh listener and starts a load, and onResume starts
 * another, so a freshly created view sends two requests. Each successful reply is decoded with
 * EntryptUtils and parsed into ExhOrderBean. Its list becomes both response and the data of a
 * newly built adapter. The bindings made in onCreateView are released through unbinder in
 * onDestroyView.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine.exhfragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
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

public class ExhCanceledFragment extends Fragment{

    @BindView(R.id.all_exh_recycler) MaxRecyclerView all_exh_recycler;
    @BindView(R.id.refresh) PullToRefreshScrollView refresh;
    /**
     * Null until the first reply with flag "200", which is why the refresh listener checks it
     * before notifying.
     */
    private CommonAdapter adapter;
    /**
     * The same list the latest adapter was built over, so a click position indexes it directly.
     */
    private List<ExhOrder> response = new ArrayList<ExhOrder>();
    /**
     * Set in onCreateView, which runs before onDestroyView, where it is used.
     */
    private Unbinder unbinder;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_exh_canceled, container, false);
        unbinder = ButterKnife.bind(this,v);
        initview();
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from ExhOrderDetailsActivity fetches the list
        // again.
        initData();
    }

    private void initview() {
        all_exh_recycler.setLayoutManager(new LinearLayoutManager(getActivity()));//这里用线性显示 类似于listview
        all_exh_recycler.setHasFixedSize(true);
        // The list sits inside the pull-to-refresh scroll view, so turning off nested scrolling
        // leaves all scrolling to the outer view.
        all_exh_recycler.setNestedScrollingEnabled(false);
        all_exh_recycler.addItemDecoration(new RecycleViewDivider(
                getActivity(), LinearLayoutManager.VERTICAL,20,R.color.gary_bg));
        // Only a downward pull from the top triggers a reload; there is no pull-up paging.
        refresh.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        refresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // A successful reload replaces response with a new list, so this clear only
                // empties the list the current adapter holds, which is told of the change.
                response.clear();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                initData();
            }
        });
        // First load when the view is created; onResume issues the next one straight after.
        initData();
    }

    private void initData() {
        RequestParams params = new RequestParams("https://shop.example/app228.php/Find/orderList");
        // Filters orderList by order_status "3"; the row switch below renders that value as "已取消".
        params.addBodyParameter("order_status","3");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String s) {
                Logger.json(s);
                // The body is decoded with EntryptUtils.decodeServiceData before parsing; the
                // Logger call above logs the raw body.
                ExhOrderBean exhOrderBean = new Gson().fromJson(
                        EntryptUtils.decodeServiceData(s), ExhOrderBean.class);
                // Only flag "200" replaces the list; any other flag leaves the screen unchanged
                // but still ends the refresh below.
                if(exhOrderBean.getFlag().equals("200")){
                    response = exhOrderBean.getResponse();
                    adapter = new CommonAdapter<ExhOrder>(getActivity(),
                            R.layout.exh_order_item_layout, response) {
                        @Override
                        public void convert(ViewHolder holder, ExhOrder exhOrder) {
                            // The switch keeps all three status cases even though this list is
                            // filtered. A value outside "1" to "3" leaves a reused row's previous
                            // label and colour in place.
                            switch (exhOrder.getOrder_status()){
                                case "1":
                                    holder.setText(R.id.order_status,"待参与");
                                    holder.setTextColor(R.id.order_status,
                                            getActivity().getResources().getColor(R.color.exh_wait_join));
                                    break;
                                case "2":
                                    holder.setText(R.id.order_status,"已完成");
                                    holder.setTextColor(R.id.order_status,
                                            getActivity().getResources().getColor(R.color.text_color_bule));
                                    break;
                                case "3":
                                    holder.setText(R.id.order_status,"已取消");
                                    holder.setTextColor(R.id.order_status,
                                            getActivity().getResources().getColor(R.color.price_color));
                                    break;
                            }
                            holder.setText(R.id.order_time,exhOrder.getAdd_time());
                            ImageView imageView = (ImageView) holder.getConvertView().findViewById(R.id.order_img);
                            ImageLoaderUtils.displayImage(getActivity(),exhOrder.getPicture(),imageView, R.drawable.tuijian);
                            holder.setText(R.id.title,exhOrder.getName());
                            holder.setText(R.id.location,"地点："+exhOrder.getAddress());
                            holder.setText(R.id.date,exhOrder.getDate());
                            holder.setText(R.id.time,exhOrder.getTime());
                            holder.setText(R.id.ticket_kinds,exhOrder.getTitle());
                            holder.setText(R.id.total_price_num,"共"+exhOrder.getTotal_count()+"张票");
                            // Unlike the all-orders list, the price is shown as returned, with no
                            // currency prefix.
                            holder.setText(R.id.total_price,exhOrder.getTotal_price());
                        }
                    };
                    all_exh_recycler.setAdapter(adapter);
                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                            Intent intent = new Intent(getActivity(), ExhOrderDetailsActivity.class);
                            // The clicked row's order id goes to the details screen under the
                            // extra key "id".
                            intent.putExtra("id",response.get(position).getOrder_id());
                            startActivity(intent);
                        }

                        @Override
                        public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                            return false;
                        }
                    });
                }
                // Reached on every parsed reply whatever its flag, so the pull indicator always
                // stops after a success.
                refresh.onRefreshComplete();
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // An error only stops the indicator; the list stays as the refresh listener left
                // it.
                refresh.onRefreshComplete();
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
        // No null check is needed because onCreateView assigned unbinder before this view could be
        // destroyed.
        unbinder.unbind();
    }
}
