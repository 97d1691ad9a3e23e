/*
 * Lets the user pick one coupon for an order and hands the choice back to the screen that opened
 * it through setResult. onCreate binds the views, reads the order total and any earlier chosen
 * position from the incoming intent, and posts the total to the server. The reply's available
 * coupons fill datas and the list. Tapping a coupon, the back arrow, the back key or the top-right
 * text each finish the screen, and each first writes its choice into the same intent that started
 * it. selectItem is an index into the filtered datas, so the position sent back means the same row
 * when it is passed in again.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.OnItemClickListener;
import com.solvaro.zhangzhongbao.bean.CanUseYHQ;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.views.AndroidBug54971Workaround;
import com.solvaro.zhangzhongbao.views.MaxRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class NewCouponActivity extends BaseActy {

    /**
     * Holds only coupons whose available flag is "1", in reply order. The adapter and every result
     * path index into this list, so it stays empty if the request fails.
     */
    private List<CanUseYHQ.ResponseBean> datas = new ArrayList<>();
    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.refresh)
    PullToRefreshScrollView mrefresh;
    @BindView(R.id.coupon_maxrecycler)
    MaxRecyclerView coupon_maxrecycler;
    @BindView(R.id.title)
    TextView title;

    /**
     * Raw type, created only in onSuccess, so it is null until the first successful reply.
     */
    private CommonAdapter adapter;
    /**
     * The intent that started this screen, reused as the result. Its incoming extras, such as
     * totalPrice and position, go back to the caller along with the new ones.
     */
    private Intent intent;
    /**
     * Index into datas of the chosen coupon, or -1 for none. It starts from the incoming
     * "position" extra and decides which row shows the tick.
     */
    private int selectItem;
    private Context mcontext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_coupon);
        // Runs after setContentView, because findViewById needs the inflated layout.
        AndroidBug54971Workaround.assistActivity(findViewById(R.id.content));
        // Binding must come before initview, which uses title, save, go_back and the recycler
        // through the bound fields.
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        title.setText("选择优惠券");
        mcontext = this;
        save.setVisibility(View.VISIBLE);
        // The top-right save view is reused as a no-coupon button, and its click is handled in
        // onClick.
        save.setText("不使用优惠券");
        save.setTextColor(mcontext.getResources().getColor(R.color.text_color_bule));
        save.setTextSize(13);
        // Widens the back arrow's tap area by 60 on every side without changing how it is drawn.
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);
        coupon_maxrecycler.setHasFixedSize(true);
        coupon_maxrecycler.setNestedScrollingEnabled(false);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        coupon_maxrecycler.setLayoutManager(manager);
        intent = getIntent();
        // A missing totalPrice falls back to 100.0. The value is later sent as text, so 59.5f goes
        // out as "59.5".
        float totalPrice = getIntent().getFloatExtra("totalPrice", 100.0f);
        // -1 when no earlier choice was passed, so no row is ticked.
        selectItem = getIntent().getIntExtra("position", -1);
        initYouHuiQuanData(totalPrice);

    }

    /**
     * Shows the progress dialog, posts the total as "cost" and builds the list from the reply.
     * onError only closes the dialog, leaving datas empty and no adapter set.
     */
    private void initYouHuiQuanData(float totalPrice) {
        startProgressDialog();
        RequestParams params = new RequestParams("https://api.shop.example/app228.php/Member/availableCoupon");
        params.addBodyParameter("cost", totalPrice + "");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                stopProgressDialog();
                Logger.json(result);
                CanUseYHQ data = new Gson().fromJson(result, CanUseYHQ.class);
                // Any flag other than "200" leaves the list empty, and the dialog is already
                // closed above.
                if (data.getFlag().equals("200")) {
                    List<CanUseYHQ.ResponseBean> response = data.getResponse();
                    // Keeps only entries with available "1". For example, three coupons flagged
                    // "1", "0", "1" give a datas of two, at indices 0 and 1.
                    for (int i = 0; i < response.size(); i++) {
                        if (response.get(i).getAvailable().equals("1")) {
                            datas.add(response.get(i));
                        }
                    }
                    adapter = new CommonAdapter<CanUseYHQ.ResponseBean>(mcontext, R.layout.item_choose_you_hui_quan, datas) {
                        @Override
                        public void convert(ViewHolder holder, CanUseYHQ.ResponseBean bean) {
                            // Every row in datas passed the filter above, so this check holds for
                            // each row that is bound.
                            if (bean.getAvailable().equals("1")) {
                                // The row whose adapter position equals selectItem gets the tick
                                // icon, and every other row gets the empty circle.
                                if (holder.getItemPosition() == selectItem) {
                                    holder.setImageResource(R.id.iv_selected, R.drawable.icon_xuanzhongduihao);
                                } else {
                                    holder.setImageResource(R.id.iv_selected, R.drawable.icon_weixuanyuanquan);
                                }
                                ((ImageView) holder.getConvertView().findViewById(R.id.coupon_img)).setImageResource(R.drawable.no_use_coupon_img);
                                holder.setText(R.id.textView4, bean.getTitle() != null ? bean.getTitle() : "");
                                // The threshold label is built around the coupon's cost. The
                                // go_use button is hidden because this list is only for choosing.
                                holder.setText(R.id.textView2, "满" + bean.getCost() + "元可用");
                                holder.setText(R.id.coupon_money, bean.getWorth());
                                holder.setText(R.id.validperiod, bean.getStart_time() + "--" + bean.getEnd_time());
                                holder.setVisible(R.id.go_use, false);
                            }
                        }
                    };
                    coupon_maxrecycler.setAdapter(adapter);
                    adapter.setOnItemClickListener(new OnItemClickListener() {
                        @Override
                        public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                            // A tap returns at once: the row's cid, worth and cost, plus its
                            // index, go back with RESULT_OK.
                            selectItem = position;
                            intent.putExtra("cid", datas.get(position).getCid());
                            intent.putExtra("worth", datas.get(position).getWorth());
                            intent.putExtra("cost", datas.get(position).getCost());
                            intent.putExtra("position", selectItem);
                            setResult(RESULT_OK, intent);
                            finish();
                            adapter.notifyDataSetChanged();
                        }

                        @Override
                        public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                            return false;
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                stopProgressDialog();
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
     * Clicks on both the back arrow and the save text are routed here by the binding class.
     */
    @OnClick({R.id.go_back, R.id.save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                // The earlier choice goes back only while it points inside datas. For example,
                // position 4 with only 2 coupons loaded skips setResult, and finish runs without
                // an OK result.
                if (selectItem != -1 && selectItem < datas.size()) {
                    intent.putExtra("cid", datas.get(selectItem).getCid());
                    intent.putExtra("worth", datas.get(selectItem).getWorth());
                    intent.putExtra("cost", datas.get(selectItem).getCost());
                    intent.putExtra("position", selectItem);
                    setResult(RESULT_OK, intent);
                }
                finish();
                break;
            case R.id.save:
                // No coupon clears cid, sets worth to "0" and position to -1, so a later launch
                // shows no tick. cost is not written here, so any cost extra already in the intent
                // goes back unchanged.
                intent.putExtra("cid", "");
                intent.putExtra("worth", "0");
                intent.putExtra("position", -1);
                setResult(RESULT_OK, intent);
                finish();

                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key repeats the back-arrow logic, so both exits give the same result.
        // Other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (selectItem != -1 && selectItem < datas.size()) {
                intent.putExtra("cid", datas.get(selectItem).getCid());
                intent.putExtra("worth", datas.get(selectItem).getWorth());
                intent.putExtra("cost", datas.get(selectItem).getCost());
                intent.putExtra("position", selectItem);
                setResult(RESULT_OK, intent);
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
