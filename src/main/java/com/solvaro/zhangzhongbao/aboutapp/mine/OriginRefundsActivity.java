/*
 * Lists orders fetched from the server with the body parameter backbuy=ok, each row offering a
 * goods return, a review or the order detail. initoriginrefundsdata runs once from initview and
 * again on every pull-down. On a "200" reply it replaces allow_refunds_list, builds a new outer
 * adapter, and fills each row from its order status with a nested goods list. The position field
 * links the launches to onActivityResult: every request-code-2 launch sets it first, and a
 * RESULT_OK reply for that code removes the row at position.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.CommentActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.DingDanDetailActivity;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.OnItemClickListener;
import com.solvaro.zhangzhongbao.bean.Order;
import com.solvaro.zhangzhongbao.bean.OrderBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.CalendarUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.views.PullToRefreshRecyclerView;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;
import com.zhy.autolayout.utils.AutoUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * Extends BaseActy, whose startProgressDialog and stopProgressDialog bracket each load below.
 */
public class OriginRefundsActivity extends BaseActy {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.pull_to_recyclerview)
    PullToRefreshRecyclerView pull_to_recyclerview;
    @BindView(R.id.no_original_goods_layout)
    RelativeLayout no_original_goods_layout;
    /**
     * Stays null until the first successful load with a non-empty list, which is why the refresh
     * listener checks it before notifying; each such load replaces it with a new adapter.
     */
    private CommonAdapter allowRefundsAdapter;
    /**
     * Set to this activity in initview; the outer adapter and the image loader use it as their
     * context.
     */
    private Context mcontext;
    /**
     * Inner list taken from the pull-to-refresh wrapper; its layout manager and adapter are set
     * again on each successful non-empty load.
     */
    private RecyclerView mrecyclerview;
    /**
     * Index of the row whose detail or return screen was opened last, and onActivityResult
     * removes the row at this index.
     */
    private int position;
    /**
     * Starts empty, is cleared on each pull and is reassigned to the server's list on success;
     * indexOf and remove calls on it decide which row position refers to.
     */
    private List<Order> allow_refunds_list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_origin_refunds);
        // Binding must happen before initview, which reads title, go_back and the list views; the
        // generated binding also routes go_back clicks to onclick.
        ButterKnife.bind(this);
        initview();
    }

    /*
     * 初始化视图
     */
    private void initview() {
        title.setText("终身保退");
        // Passes 60 for each of the four sides to the helper, which widens the back button's touch
        // area.
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);
        mcontext = this;
        mrecyclerview = pull_to_recyclerview.getRefreshableView();
        // Only a pull down from the top starts a refresh; there is no load-more from the end.
        pull_to_recyclerview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        pull_to_recyclerview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            @Override
            public void onRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Empties the list and, once an adapter exists, redraws it before the reload, so
                // old rows are gone while the request runs.
                allow_refunds_list.clear();
                if (allowRefundsAdapter != null) {
                    allowRefundsAdapter.notifyDataSetChanged();
                }
                initoriginrefundsdata();
            }
        });
        // First load when the screen opens; later loads come only from the pull listener.
        initoriginrefundsdata();
    }

    /**
     * Shows a progress dialog, sends the request and, on a reply, shows either the list or the
     * empty layout. A flag other than "200" changes neither view. Success and error both end the
     * pull spinner.
     */
    private void initoriginrefundsdata() {
        startProgressDialog();
        RequestParams params = new RequestParams("https://shop.example/app228.php/Order/index");
        params.addBodyParameter("backbuy", "ok");
        HttpUtils.get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                stopProgressDialog();
                Logger.json(result);
                // The raw reply is logged first, then passed through decodeServiceData, and only
                // the decoded text is parsed into OrderBean.
                String decodeservicedata = EntryptUtils.decodeServiceData(result);
                OrderBean bens = new Gson().fromJson(decodeservicedata, OrderBean.class);
                // Only the flag "200" counts as success; the null check keeps equals from being
                // called on a missing flag.
                if (bens.getFlag() != null && bens.getFlag().equals("200")) {
                    // The field now points at the server's list object, which the new adapter
                    // below wraps, so later removals act on the list the adapter shows.
                    allow_refunds_list = bens.getResponse();
                    if (allow_refunds_list.size() > 0) {
                        pull_to_recyclerview.setVisibility(View.VISIBLE);
                        no_original_goods_layout.setVisibility(View.GONE);
                        // The layout manager, fixed size and disabled nested scrolling are set
                        // again on every successful load, along with a new adapter.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(mcontext);
                        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                        mrecyclerview.setLayoutManager(layoutManager);
                        mrecyclerview.setHasFixedSize(true);
                        mrecyclerview.setNestedScrollingEnabled(false);
                        // convert fills one order row: order number, computed total,
                        // status-dependent text and buttons, and a nested list of the order's
                        // goods.
                        allowRefundsAdapter = new CommonAdapter<Order>(mcontext, R.layout.item_ding_dan1, allow_refunds_list) {
                            @Override
                            public void convert(ViewHolder holder, Order order) {
                                holder.setText(R.id.tv_ding_dan_hao, "订单号:  " + order.getOrder_sn());
                                double allprice = 0;
                                // A good adds its price only when is_discount is "1" and price is
                                // above zero, else its old_price. E.g. goods {is_discount "1",
                                // price "80", old_price "100"} and {is_discount "0", price "0",
                                // old_price "50"} add 80 + 50 = 130.
                                for (int i = 0; i < order.getOrdergoods().size(); i++) {
                                    if (!order.getOrdergoods().get(i).getIs_discount().trim().equals("1") || Double.parseDouble(order.getOrdergoods().get(i).getPrice()) <= 0) {
                                        allprice += Double.parseDouble(order.getOrdergoods().get(i).getOld_price());
                                    } else {
                                        allprice += Double.parseDouble(order.getOrdergoods().get(i).getPrice());
                                    }
                                }
                                // The coupon is taken off the sum. With the example above and a
                                // coupon of "10", this shows "¥120.00", rounded to two
                                // decimals.
                                holder.setText(R.id.tv_zong_jia, "共计" + order.getOrdergoods().size() + "件商品" + "  合计:  ¥" + String.format(Locale.US, "%.2f", allprice - Double.parseDouble(order.getCoupon_price())));
                                // Only statuses 4, 5 and 12 set the finish time, status text and
                                // buttons; any other status sets none of them here.
                                switch (order.getOrder_status()) {
                                    // Status 4 hides the logistics view, shows a return button on
                                    // tv_cancel and a review button on tv_confirm.
                                    case 4: //待评价
                                        holder.setText(R.id.finish_time, CalendarUtil.getStrTime(String.valueOf(order.getFinish_time()), null));
                                        holder.setText(R.id.tv_ding_dan_hao, "订单号:  " + order.getOrder_sn());
                                        holder.setVisible(R.id.tv_cha_kan_wu_liu, false);
                                        holder.setText(R.id.tv_what_wait_for, "待评价");
                                        holder.setVisible(R.id.tv_cancel, true);
                                        holder.setText(R.id.tv_cancel, "退货");
                                        holder.setVisible(R.id.tv_confirm, true);
                                        holder.setText(R.id.tv_confirm, "去评价");
                                        holder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // The return screen opens only after the user
                                                // confirms in this dialog; the negative button just
                                                // dismisses it.
                                                new AlertDialog.Builder(mContext).setTitle("提示").setCancelable(true).setMessage("您确定要申请退货吗?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        List<Order.OrderGoods> orderGoods = new ArrayList<Order.OrderGoods>();
                                                        for (int i = 0; i < order.getOrdergoods().size(); i++) {
                                                            // Only goods whose status is "0" go to the return
                                                            // screen; if none match, an empty list is still
                                                            // sent.
                                                            if (order.getOrdergoods().get(i).getStatus().equals("0")) {
                                                                orderGoods.add(order.getOrdergoods().get(i));
                                                            }
                                                        }

                                                        Intent intent = new Intent(mContext, RefundsGoodsActivity.class);
                                                        intent.putExtra("order_id", order.getOrder_id());
                                                        intent.putExtra("coupon_price", order.getCoupon_price());
                                                        intent.putExtra("cost", order.getCost());
                                                        // The ArrayList is cast to Serializable for the
                                                        // extra, while order_sum carries the count of all
                                                        // the order's goods, not of the filtered list.
                                                        intent.putExtra("order_lists", (Serializable) orderGoods);
                                                        intent.putExtra("order_sum", order.getOrdergoods().size());
                                                        // On RESULT_OK for request code 2, onActivityResult
                                                        // removes the row at position, which is set to this
                                                        // order's index here.
                                                        OriginRefundsActivity.this.position = allow_refunds_list.indexOf(order);
                                                        startActivityForResult(intent, 2);
                                                    }
                                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                }).show();
                                            }
                                        });
                                        holder.setOnClickListener(R.id.tv_confirm, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                Intent intent = new Intent(mContext, CommentActivity.class);
                                                intent.putExtra("order_id", order.getOrder_id());
                                                // onActivityResult handles request code 1 in no way,
                                                // so the row stays in the list after a review.
                                                startActivityForResult(intent, 1);
                                            }
                                        });
                                        break;
                                    // Status 5 puts the return action on the tv_cha_kan_wu_liu
                                    // view, shown and relabelled, and hides both tv_cancel and
                                    // tv_confirm.
                                    case 5: //已完成
                                        holder.setText(R.id.finish_time, CalendarUtil.getStrTime(String.valueOf(order.getFinish_time()), null));
                                        holder.setText(R.id.tv_ding_dan_hao, "订单号:  " + order.getOrder_sn());
                                        holder.setVisible(R.id.tv_cha_kan_wu_liu, true);
                                        holder.setText(R.id.tv_cha_kan_wu_liu, "退货");
                                        holder.setOnClickListener(R.id.tv_cha_kan_wu_liu, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                new AlertDialog.Builder(mContext).setTitle("提示").setCancelable(true).setMessage("您确定要申请退货吗?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        List<Order.OrderGoods> orderGoods = new ArrayList<Order.OrderGoods>();
                                                        for (int i = 0; i < order.getOrdergoods().size(); i++) {
                                                            if (order.getOrdergoods().get(i).getStatus().equals("0")) {
                                                                orderGoods.add(order.getOrdergoods().get(i));
                                                            }
                                                        }

                                                        Intent intent = new Intent(mContext, RefundsGoodsActivity.class);
                                                        intent.putExtra("order_id", order.getOrder_id());
                                                        intent.putExtra("coupon_price", order.getCoupon_price());
                                                        intent.putExtra("cost", order.getCost());
                                                        intent.putExtra("order_lists", (Serializable) orderGoods);
                                                        OriginRefundsActivity.this.position = allow_refunds_list.indexOf(order);
                                                        startActivityForResult(intent, 2);
                                                    }
                                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                }).show();
                                            }
                                        });
                                        holder.setText(R.id.tv_what_wait_for, "已完成");
                                        holder.setVisible(R.id.tv_cancel, false);
                                        holder.setVisible(R.id.tv_confirm, false);
                                        break;
                                    // Status 12 shows only tv_confirm, labelled to apply for a
                                    // return; it opens the same confirm dialog and return screen
                                    // as status 4.
                                    case 12: //已拒绝退货
                                        holder.setText(R.id.finish_time, CalendarUtil.getStrTime(String.valueOf(order.getFinish_time()), null));
                                        holder.setText(R.id.tv_ding_dan_hao, "订单号:  " + order.getOrder_sn());
                                        holder.setVisible(R.id.tv_cha_kan_wu_liu, false);
                                        holder.setText(R.id.tv_what_wait_for, "已拒绝退货");
                                        holder.setVisible(R.id.tv_cancel, false);
                                        holder.setVisible(R.id.tv_confirm, true);
                                        holder.setText(R.id.tv_confirm, "申请退货");
                                        holder.setOnClickListener(R.id.tv_confirm, new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                new AlertDialog.Builder(mContext).setTitle("提示").setCancelable(true).setMessage("您确定要申请退货吗?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        List<Order.OrderGoods> orderGoods = new ArrayList<Order.OrderGoods>();
                                                        for (int i = 0; i < order.getOrdergoods().size(); i++) {
                                                            if (order.getOrdergoods().get(i).getStatus().equals("0")) {
                                                                orderGoods.add(order.getOrdergoods().get(i));
                                                            }
                                                        }

                                                        Intent intent = new Intent(mContext, RefundsGoodsActivity.class);
                                                        intent.putExtra("order_id", order.getOrder_id());
                                                        intent.putExtra("coupon_price", order.getCoupon_price());
                                                        intent.putExtra("cost", order.getCost());
                                                        intent.putExtra("order_lists", (Serializable) orderGoods);
                                                        intent.putExtra("order_sum", order.getOrdergoods().size());
                                                        OriginRefundsActivity.this.position = allow_refunds_list.indexOf(order);
                                                        startActivityForResult(intent, 2);
                                                    }
                                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                    }
                                                }).show();
                                            }
                                        });
                                        break;
                                }
                                // The order's goods go into a nested list inside the row; its
                                // layout manager and adapter are created anew on each bind.
                                List<Order.OrderGoods> goodlist = order.getOrdergoods();
                                RecyclerView recyclerview = holder.getView(R.id.recycler_ding_dan_goods);
                                // getView may return null, so the layout manager here and the
                                // adapter further down are set only when the nested view exists.
                                if (recyclerview != null) {
                                    recyclerview.setHasFixedSize(true);
                                    // Vertical scrolling is turned off so the nested goods list
                                    // does not scroll by itself inside the order row.
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(mContext) {
                                        @Override
                                        public boolean canScrollVertically() {
                                            return false;
                                        }
                                    };
                                    recyclerview.setLayoutManager(layoutManager);
                                }
                                CommonAdapter<Order.OrderGoods> goodsAdapter = new CommonAdapter<Order.OrderGoods>(mContext, R.layout.item_ding_dan_goods, goodlist) {
                                    @Override
                                    public void onBindViewHolder(ViewHolder holder, int position) {
                                        super.onBindViewHolder(holder, position);
                                        // Each goods row is passed to AutoUtils.auto after the
                                        // base bind, for the autolayout library's size scaling.
                                        AutoUtils.auto(holder.getConvertView());
                                    }

                                    @Override
                                    public void convert(ViewHolder holder, Order.OrderGoods goods) {
                                        ImageView goods_headImage = holder.getView(R.id.iv_goods_pic);//商品图片
                                        // The picture path is appended to a fixed base URL, with a
                                        // placeholder drawable while loading or on failure.
                                        ImageLoaderUtils.displayImage(mcontext, "https://images.example/" + goods.getPicture(), goods_headImage, R.drawable.tuijian_xiao);
                                        holder.setText(R.id.goods_name, goods.getName());//商品名
                                        holder.setText(R.id.artist, goods.getArtist_name());//商品作者
                                        holder.setText(R.id.goods_name, goods.getName());//商品名
                                        holder.setText(R.id.goods_size, goods.getSize());//商品作品尺寸
                                        TextView tv_old_price = (TextView) (holder.getConvertView().findViewById(R.id.discount_price));
                                        // Same discount rule as the total: when is_discount is "1"
                                        // and price is positive, old_price is shown struck through
                                        // and price as the price; otherwise the old-price view is
                                        // hidden and old_price is shown as the price.
                                        if (goods.getIs_discount().trim().equals("1") && Double.parseDouble(goods.getPrice()) > 0) {
                                            tv_old_price.setVisibility(View.VISIBLE);
                                            tv_old_price.setText("¥ " + goods.getOld_price());
                                            // ORs the strike-through flag into the existing paint
                                            // flags so the others stay set.
                                            tv_old_price.getPaint().setFlags(tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//设置原价中间加上横线
                                            holder.setText(R.id.tv_price, "¥ " + goods.getPrice());//商品价格
                                        } else {
                                            tv_old_price.setVisibility(View.GONE);
                                            holder.setText(R.id.tv_price, goods.getOld_price());//商品价格
                                        }
                                        // Hides the divider under the goods row that matches the
                                        // last element of the list.
                                        if (goodlist.indexOf(goods) == goodlist.size() - 1) {
                                            holder.setVisible(R.id.view_line, false);
                                        }
                                    }
                                };
                                // Tapping any goods row opens the order detail with request code 2
                                // and records this order's index in position.
                                goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
                                    @Override
                                    public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                                        Intent intent = new Intent(mContext, DingDanDetailActivity.class);
                                        intent.putExtra("order_id", order.getOrder_id());
                                        // OriginRefundsActivity.this is needed because the
                                        // parameter named position shadows the field and holds the
                                        // goods index, not the order's index.
                                        OriginRefundsActivity.this.position = allow_refunds_list.indexOf(order);
                                        startActivityForResult(intent, 2);
                                    }

                                    @Override
                                    public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                                        return false;
                                    }
                                });
                                if (recyclerview != null) {
                                    recyclerview.setAdapter(goodsAdapter);
                                }
                            }
                        };
                        // A tap on the order row itself opens the same detail screen, taking the
                        // row index straight from the adapter.
                        allowRefundsAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(ViewGroup parent, View view, Object o, int position) {
                                OriginRefundsActivity.this.position = position;
                                Intent intent = new Intent(mcontext, DingDanDetailActivity.class);
                                intent.putExtra("order_id", allow_refunds_list.get(position).getOrder_id());
                                startActivityForResult(intent, 2);
                            }

                            @Override
                            public boolean onItemLongClick(ViewGroup parent, View view, Object o, int position) {
                                return false;
                            }
                        });
                        mrecyclerview.setAdapter(allowRefundsAdapter);
                    } else {
                        // An empty server list hides the list and shows the empty layout instead.
                        pull_to_recyclerview.setVisibility(View.GONE);
                        no_original_goods_layout.setVisibility(View.VISIBLE);
                    }
                }
                // Reached on every success return, including a flag other than "200", so the pull
                // spinner always stops here.
                pull_to_recyclerview.onRefreshComplete();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                stopProgressDialog();
                pull_to_recyclerview.onRefreshComplete();
                Toast.makeText(mcontext, "网络请求失败", Toast.LENGTH_SHORT).show();
            }

            // Nothing to do here: onSuccess and onError already stop the dialog and the spinner.
            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2 && resultCode == Activity.RESULT_OK) {
            allow_refunds_list.remove(position);
            allowRefundsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The generated binding calls this from go_back's debounced click listener.
     */
    @OnClick(R.id.go_back)
    public void onclick() {
        //返回上层
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
