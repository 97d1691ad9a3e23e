/*
 * Shows the signed-in user's shopping cart as a list in a pull-to-refresh scroll view, with a
 * bottom bar for the selected total and a checkout, delete or move-to-favorites action. The cart
 * is loaded from the server by initShopCarList on every onResume, on pull-to-refresh and when a
 * detail, login or checkout screen returns. Row ticks, select-all, delete and move-to-favorites
 * each post to the server and only change the local rows after a success flag. The totals and the
 * selected count in mCount then come from the server reply. The fields mResponse, mAdapter, mCount
 * and isBatchModel are shared state that every callback reads and rewrites, and they all run on
 * the UI thread through the xUtils callbacks.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.CartFillinorderActivity;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.GalleryShoppingCartActivity;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.GoodsDetailsNewActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.LoginActivityPassTYB;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.bean.ShopCarChoose;
import com.solvaro.zhangzhongbao.bean.ShopCarIds;
import com.solvaro.zhangzhongbao.bean.ShopCarList;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.utils.DoubleCalculate;
import com.solvaro.zhangzhongbao.views.AndroidBug54971Workaround;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;
import com.zhy.autolayout.utils.AutoUtils;

import es.dmoral.prefs.Prefs;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 购物车
 */
public class ShopCarActivity extends BaseActy {
    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.save)
    TextView mSubtitle;
    @BindView(R.id.recycler_shop_car)
    RecyclerView mRecyclerShopCar;
    @BindView(R.id.bottom_bar)
    LinearLayout mBottomBar;
    @BindView(R.id.tv_cart_Allprice)
    TextView mTvCartAllprice;
    @BindView(R.id.tv_cart_total)
    TextView mTvCartTotal;
    @BindView(R.id.cart_rl_allprie_total)
    RelativeLayout mCartRlAllprieTotal;
    @BindView(R.id.tv_cart_buy_or_del)
    TextView mTvCartBuyOrDel;
    @BindView(R.id.tv_cart_move_favorite)
    TextView mTvCartMoveFavorite;
    @BindView(R.id.check_box)
    CheckBox mCheckBox;
    @BindView(R.id.refresh)
    PullToRefreshScrollView mrefresh;
    /**
     * Read by every callback that writes the bottom button, so its label stays "delete" while in
     * batch mode and "checkout" otherwise. The "save" title button flips it.
     */
    private boolean isBatchModel;//是否为批量模式
    private Context mContext;
    /**
     * Rows of the current cart and the list backing mAdapter. It is replaced on each successful
     * load and edited in place by selection, delete and favorite results, so the adapter must be
     * notified after each change.
     */
    private List<ShopCarList.ResponseBean> mResponse;
    /**
     * Rebuilt on every successful load, so it stays null until the first list arrives; callbacks
     * that may run earlier check it for null.
     */
    private CommonAdapter mAdapter;
    /**
     * It is first counted locally from the loaded rows, then overwritten by the server's
     * total_count after each selection change. The checkout, delete and favorite buttons refuse to
     * act while it is 0.
     */
    public int mCount;//选中总数

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_car);

        // Must run after setContentView so the content view exists; ButterKnife binding follows so
        // that all @BindView fields are set before initview uses them.
        AndroidBug54971Workaround.assistActivity(findViewById(R.id.content));
        ButterKnife.bind(this);
        initview();
    }

    private void initview() {
        title.setText("购物车");
        // Enlarges the tap area of the back arrow and the edit button beyond their drawn bounds by
        // the given margins on each side.
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 80, 80);
        DisplayUtil.expandViewTouchDelegate(mSubtitle, 60, 60, 60, 60);
        this.mSubtitle.setVisibility(View.VISIBLE);
        this.mSubtitle.setText("编辑");
        this.mContext = this;

        // Only pull-down is enabled. The list is not loaded here because onResume, which always
        // follows onCreate, calls initShopCarList.
        mrefresh.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        mrefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Empties the old rows and redraws before the request, so stale items disappear
                // while the new cart loads.
                if (mResponse != null) {
                    mResponse.clear();
                }
                if (mAdapter != null) {
                    mAdapter.notifyDataSetChanged();
                }
                initShopCarList();
            }
        });
    }

    /**
     * Fetches the whole cart and routes on the string flag. "401" asks the user to log in. "200"
     * rebuilds the list, adapter and totals. "204" empties the list and zeroes the totals. The
     * refresh spinner is stopped after any reply or error, so a pull gesture never stays stuck.
     */
    private void initShopCarList() {
        startProgressDialog();
        RequestParams params = new RequestParams("https://shop.example/app228.php/Shopcart/index");
        HttpUtils.get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                stopProgressDialog();
                Logger.json(result);
                ShopCarList shopCarList = new Gson().fromJson(result, ShopCarList.class);
                if (shopCarList.getFlag().equals("401")) {
                    showDialog();
                } else if (shopCarList.getFlag().equals("200")) {
                    mRecyclerShopCar.setVisibility(View.VISIBLE);
                    mBottomBar.setVisibility(View.VISIBLE);
                    mResponse = shopCarList.getResponse();
                    // The count and the price are recomputed from scratch, because the server
                    // marks each row selected (is_selected 1) or not.
                    mCount = 0;
                    double price = 0;
                    for (int i = 0; i < mResponse.size(); i++) {
                        if (mResponse.get(i).getIs_selected() == 1) {
                            // A discounted row counts at its discount price only when is_discount
                            // trims to "1" and the discount price is above 0; otherwise the plain
                            // price is used. Example: is_discount "1", discount_price "80.00",
                            // price "100" adds 80.0, while discount_price "0" would add 100.0.
                            double real_price = (mResponse.get(i).getIs_discount() != null && mResponse.get(i).getIs_discount().trim().equals("1") && Double.parseDouble(mResponse.get(i).getDiscount_price().trim()) > 0) ? Double.parseDouble(mResponse.get(i).getDiscount_price().trim()) : Double.parseDouble(mResponse.get(i).getPrice());
                            price += real_price;
                            mCount += 1;
                        }
                    }
                    // The sum is rounded to cents before formatting, so the float error from
                    // adding doubles does not reach the label.
                    mTvCartTotal.setText("¥" + DoubleCalculate.formatFloatNumber(getTotalPrice(price)));
                    // The label always says checkout here, even in batch mode; choose, chooseAll
                    // and getCartnum later write the mode-specific label.
                    mTvCartBuyOrDel.setText("结算" + "(" + mCount + ")");
                    if (mRecyclerShopCar != null) {
                        // Nested scrolling is turned off and vertical scrolling is refused by the
                        // layout manager below, so the RecyclerView lays out all rows and the
                        // outer pull-to-refresh scroll view does the scrolling.
                        mRecyclerShopCar.setHasFixedSize(true);
                        mRecyclerShopCar.setNestedScrollingEnabled(false);
                    }
                    // 给购物车列表添加布局管理器
                    mRecyclerShopCar.setLayoutManager(new GridLayoutManager(mContext,
                            1, GridLayoutManager.VERTICAL, false) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }
                    });
                    mAdapter = new CommonAdapter<ShopCarList.ResponseBean>(mContext, R.layout.item_shop_car_new, mResponse) {
                        @Override
                        public void onBindViewHolder(ViewHolder holder, int position) {
                            super.onBindViewHolder(holder, position);
                            // Rescales the row's views for the screen after binding, on every
                            // bind, because rows are recycled.
                            AutoUtils.auto(holder.getConvertView());
                        }

                        // Binds one cart row. The row's tick box, title, price and picture keep
                        // hold of the bean itself, so later clicks act on that exact item even
                        // after the list changes.
                        @Override
                        public void convert(ViewHolder holder, final ShopCarList.ResponseBean cartItem) {
                            ImageView iv_shop_pic = (ImageView) holder.getConvertView().findViewById(R.id.iv_shop_pic);
                            ImageLoaderUtils.displayImage(mContext, cartItem.getPicture(), iv_shop_pic, R.drawable.tuijian_xiao);
                            final TextView discount_price = (TextView) holder.getConvertView().findViewById(R.id.discount_price);

                            // Same discount rule as the total. When it holds, the original price
                            // is shown struck through beside the discount price; otherwise the
                            // discount views are hidden so a recycled row does not keep another
                            // item's discount.
                            if(cartItem.getIs_discount() != null && cartItem.getIs_discount().trim().equals("1") && Double.parseDouble(cartItem.getDiscount_price().trim()) > 0){
                                holder.setVisible(R.id.discount_txt, true);
                                holder.setText(R.id.discount_txt, cartItem.getAd_txt());
                                discount_price.setVisibility(View.VISIBLE);
                                discount_price.setText("¥ " + cartItem.getPrice());
                                // ORs the strike-through bit into the existing paint flags, so
                                // flags already set on the view are kept.
                                discount_price.getPaint().setFlags(discount_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                                holder.setText(R.id.tv_price, "¥ " + cartItem.getDiscount_price());
                            }else{
                                holder.setVisible(R.id.discount_txt, false);
                                discount_price.setVisibility(View.GONE);
                                holder.setText(R.id.tv_price, "¥ " + cartItem.getPrice());
                            }

                            holder.setText(R.id.type_description, cartItem.getType_description());
                            holder.setText(R.id.goods_name, cartItem.getName());
                            holder.setText(R.id.artist, cartItem.getArtist());
                            holder.setText(R.id.goods_size, cartItem.getSize());
                            // The checkbox state always comes from the model's is_selected, so
                            // rebinding a row brings a tapped checkbox back to the value the
                            // server last confirmed.
                            if(cartItem.getIs_selected() == 1){
                                holder.setChecked(R.id.check_box, true);
                            }else{
                                holder.setChecked(R.id.check_box, false);
                            }
                            // The checkbox and its label both send the item to choose, which asks
                            // the server to flip its selection.
                            holder.setOnClickListener(R.id.tv_check_box, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    choose(cartItem);
                                }
                            });
                            holder.setOnClickListener(R.id.check_box, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    choose(cartItem);
                                }
                            });
                            // Order type 1 opens the goods detail by goods id. Type 2 opens it by
                            // activity id with isQiangGou set. Any other type opens it with no id.
                            // Request code 1 makes onActivityResult reload the cart on return. The
                            // price and picture clicks below repeat this.
                            holder.setOnClickListener(R.id.goods_name, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mContext, GoodsDetailsNewActivity.class);
                                    if(cartItem.getOrder_types() == 1){
                                        intent.putExtra("id", cartItem.getGid());
                                    }else if(cartItem.getOrder_types() == 2){
                                        intent.putExtra("isQiangGou", true);
                                        intent.putExtra("id", cartItem.getActivity_id());
                                    }
                                    startActivityForResult(intent, 1);
                                }
                            });
                            holder.setOnClickListener(R.id.tv_price, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mContext, GoodsDetailsNewActivity.class);
                                    if(cartItem.getOrder_types() == 1){
                                        intent.putExtra("id", cartItem.getGid());
                                    }else if(cartItem.getOrder_types() == 2){
                                        intent.putExtra("isQiangGou", true);
                                        intent.putExtra("id", cartItem.getActivity_id());
                                    }
                                    startActivityForResult(intent, 1);
                                }
                            });
                            holder.setOnClickListener(R.id.iv_shop_pic, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(mContext, GoodsDetailsNewActivity.class);
                                    if(cartItem.getOrder_types() == 1){
                                        intent.putExtra("id", cartItem.getGid());
                                    }else if(cartItem.getOrder_types() == 2){
                                        intent.putExtra("isQiangGou", true);
                                        intent.putExtra("id", cartItem.getActivity_id());
                                    }
                                    startActivityForResult(intent, 1);
                                }
                            });
                        }
                    };
                    mRecyclerShopCar.setAdapter(mAdapter);
                } else if (shopCarList.getFlag().equals("204")) {
                    mRecyclerShopCar.setVisibility(View.VISIBLE);
                    mBottomBar.setVisibility(View.VISIBLE);
                    if (mResponse != null) {
                        mResponse.clear();
                    }
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                    mCount = 0;
                    mTvCartTotal.setText("¥" + DoubleCalculate.formatFloatNumber(getTotalPrice(0)));
                    mTvCartBuyOrDel.setText((isBatchModel ? "删除" : "结算") + "(" + mCount + ")");
                }

                // Ends the pull-to-refresh animation for every flag, including flags that match no
                // branch.
                mrefresh.onRefreshComplete();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                stopProgressDialog();
                mrefresh.onRefreshComplete();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * Offers to open the login screen with fromother set. Request code 1 makes the cart reload
     * when login returns.
     */
    private void showDialog() {
        //包装一个alertdialog.builder ,并造出内容,都有合适的值
        AlertDialog dialog = new AlertDialog.Builder(mContext)//得到alertdialog.builder
                .setTitle("提示")//设置标题
                .setCancelable(true)
                .setMessage("未登录,要重新登录吗?")//设置显示的内容
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(mContext, LoginActivityPassTYB.class);
                        intent.putExtra("fromother", true);
                        startActivityForResult(intent, 1);
                        dialog.dismiss();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).create();

        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
    }

    /**
     * Posts the row id to the server, which flips that row's selection and answers with the new
     * totals. Only after flag 1 is the local is_selected flipped between 1 and 2 and the row
     * redrawn. On a failure flag or network error the row is just redrawn, so its checkbox goes
     * back to the stored state.
     */
    private void choose(final ShopCarList.ResponseBean mResponseBean) {
        RequestParams params = new RequestParams("https://shop.example/app228.php/Shopcart/chose");
        params.addBodyParameter("id", mResponseBean.getId()+"");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                ShopCarChoose choose = new Gson().fromJson(result, ShopCarChoose.class);
                if (choose.getFlag() == 1) {
                    ShopCarChoose.ResponseBean response = choose.getResponse();

                    String total_price = response.getTotal_price();
                    // The server's count replaces the local one, so mCount agrees with what
                    // checkout and delete will act on.
                    mCount = response.getTotal_count();
                    if (isBatchModel) {
                        mTvCartTotal.setText("¥" + total_price);
                        mTvCartBuyOrDel.setText("删除" + "(" + mCount + ")");
                    } else {
                        mTvCartTotal.setText("¥" + total_price);
                        mTvCartBuyOrDel.setText("结算" + "(" + mCount + ")");
                    }
                    if (mResponseBean.getIs_selected() == 1) {
                        mResponseBean.setIs_selected(2);
                    } else {
                        mResponseBean.setIs_selected(1);
                    }
                    mAdapter.notifyItemChanged(mResponse.indexOf(mResponseBean));
                } else {
                    mRecyclerShopCar.setVisibility(View.VISIBLE);
                    mBottomBar.setVisibility(View.VISIBLE);
                    mAdapter.notifyItemChanged(mResponse.indexOf(mResponseBean));
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                mAdapter.notifyItemChanged(mResponse.indexOf(mResponseBean));
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
            }
        });
    }

    /**
     * One handler for the bottom bar and title buttons, routed by view id.
     */
    @OnClick({R.id.tv_cart_move_favorite, R.id.save, R.id.tv_cart_buy_or_del, R.id.check_box, R.id.go_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.check_box:
                // The click has already toggled the checkbox, so its new state picks the request:
                // 1 selects every row, 2 clears every row.
                boolean isChecked = mCheckBox.isChecked();
                chooseAll(isChecked ? 1 : 2);
                break;
            case R.id.save:
                // Flipping the mode swaps the title text between "edit" and "done", hides the
                // price block in favor of the move-to-favorites button, and relabels the main
                // button while keeping the current count.
                isBatchModel = !isBatchModel;
                if (isBatchModel) {
                    mSubtitle.setText("完成");
                    mTvCartBuyOrDel.setText("删除" + "(" + mCount + ")");
                    mCartRlAllprieTotal.setVisibility(View.GONE);
                    mTvCartMoveFavorite.setVisibility(View.VISIBLE);
                } else {
                    mSubtitle.setText("编辑");
                    mTvCartMoveFavorite.setVisibility(View.GONE);
                    mCartRlAllprieTotal.setVisibility(View.VISIBLE);
                    mTvCartBuyOrDel.setText("结算" + "(" + mCount + ")");
                }
                break;
            case R.id.tv_cart_buy_or_del:
                if (isBatchModel) {
                    if (mCount == 0) {
                        DToastUtil.toastS(this, "没有选中任何商品");
                        return;
                    }
                    doDelete();
                } else {
                    if (mCount == 0) {
                        DToastUtil.toastS(this, "没有选中任何商品");
                        return;
                    }
                    // The stored "role" preference picks the checkout screen. Value "8" opens
                    // GalleryShoppingCartActivity and any other value opens
                    // CartFillinorderActivity. Both use request code 100, so the cart and totals
                    // reload on return.
                    if (Prefs.with(mContext).read("role").equals("8")) {
                        startActivityForResult(new Intent(mContext, GalleryShoppingCartActivity.class), 100);
                    } else {
                        startActivityForResult(new Intent(mContext, CartFillinorderActivity.class), 100);
                    }
                }
                break;
            case R.id.go_back:
                finish();
                break;
            // Moving to favorites is offered only in batch mode, where this button is visible, and
            // needs at least one selected item.
            case R.id.tv_cart_move_favorite:
                if (mCount == 0) {
                    DToastUtil.toastS(this, "没有选中任何商品");
                    return;
                }
                handleStore();
                break;
        }
    }

    /**
     * 删除
     */
    private void doDelete() {
        // Climbs to the outermost parent activity so the dialog is built on the top-level window
        // when this screen is hosted inside another activity.
        Activity mContext = (Activity) this.mContext;
        while (mContext.getParent() != null) {
            mContext = mContext.getParent();
        }
        // Any exception from building or showing the dialog is swallowed, so the screen stays open
        // and nothing is deleted.
        try {
            new AlertDialog.Builder(mContext)
                    .setTitle("提示")
                    .setCancelable(true)
                    .setMessage("确定要删除这" + mCount + "件商品吗?")
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            deleteGoods();
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
        } catch (Exception e) {
        }
    }

    /**
     * Sends every selected row id as a JSON array under cart_ids with types "2". On flag 1 the
     * same beans are removed from the list and getCartnum refreshes the totals. The beans are kept
     * in the local datas list at request time, so the removal matches what was sent even if the
     * selection changes before the reply.
     */
    private void deleteGoods() {
        final List<ShopCarList.ResponseBean> datas = new ArrayList<>();
        datas.clear();
        if(shopCarIds != null){
            shopCarIds.clear();
        }
        // Example: with rows whose is_selected values are 1, 2 and 1, the first and third ids are
        // collected and those two beans are removed after success.
        for (int i = 0; i < mResponse.size(); i++) {
            if (mResponse.get(i).getIs_selected() == 1) {
                ShopCarIds ids = new ShopCarIds();
                ids.setId(mResponse.get(i).getId());
                shopCarIds.add(ids);
                datas.add(mResponse.get(i));
            }
        }
        String cart_ids = new Gson().toJson(shopCarIds);
        Logger.json(cart_ids);
        RequestParams params = new RequestParams("https://shop.example/app228.php/Shopcart/handle");
        params.addBodyParameter("cart_ids", cart_ids);
        params.addBodyParameter("types", "2");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Info info = new Gson().fromJson(result, Info.class);
                if (info.getFlag() == 1) {
                    mResponse.removeAll(datas);
                    mAdapter.notifyDataSetChanged();
                    getCartnum();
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

    /**
     * Id list shared by deleteGoods and handleStore. Each clears and refills it before
     * serializing, so one request's ids never carry into the next.
     */
    private List<ShopCarIds> shopCarIds = new ArrayList<>();
    /**
     * 移入收藏
     */
    private void handleStore() {
        final List<ShopCarList.ResponseBean> datas = new ArrayList<>();
        datas.clear();
        if(shopCarIds != null){
            shopCarIds.clear();
        }
        for (int i = 0; i < mResponse.size(); i++) {
            if (mResponse.get(i).getIs_selected() == 1) {
                ShopCarIds ids = new ShopCarIds();
                ids.setId(mResponse.get(i).getId());
                shopCarIds.add(ids);
                datas.add(mResponse.get(i));
            }
        }
        String cart_ids = new Gson().toJson(shopCarIds);
        Logger.json(cart_ids);
        RequestParams params = new RequestParams("https://shop.example/app228.php/Shopcart/handle");
        params.addBodyParameter("cart_ids", cart_ids);
        params.addBodyParameter("types", "1");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Info info = new Gson().fromJson(result, Info.class);
                if (info.getFlag() == 1) {
                    mResponse.removeAll(datas);
                    mAdapter.notifyDataSetChanged();
                    getCartnum();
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

    /**
     * Reads the server's current selected count and total price. Unlike the selection replies,
     * this one is accepted on flag 200. On success it rewrites the whole bottom bar and the title
     * button for the current mode, so the screen is consistent after rows were removed or a
     * checkout screen returned.
     */
    public void getCartnum() {
        RequestParams params = new RequestParams("https://shop.example/app228.php/Shopcart/getCartnum");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.d("getCartnum走了吗");
                Logger.json(result);
                ShopCarChoose choose = new Gson().fromJson(result, ShopCarChoose.class);
                if (choose.getFlag() == 200) {
                    ShopCarChoose.ResponseBean response = choose.getResponse();
                    mCount = response.getTotal_count();
                    String total_price = response.getTotal_price();
                    if (isBatchModel) {
                        mSubtitle.setText("完成");
                        mTvCartBuyOrDel.setText("删除" + "(" + mCount + ")");
                        mCartRlAllprieTotal.setVisibility(View.GONE);
                        mTvCartMoveFavorite.setVisibility(View.VISIBLE);
                        mTvCartTotal.setText("¥" + total_price);
                    } else {
                        mSubtitle.setText("编辑");
                        mTvCartMoveFavorite.setVisibility(View.GONE);
                        mCartRlAllprieTotal.setVisibility(View.VISIBLE);
                        mTvCartBuyOrDel.setText("结算" + "(" + mCount + ")");
                        mTvCartTotal.setText("¥" + total_price);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Logger.d("getCartnum失败了吗");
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
     * 全选
     *
     * @param types 1全选，2全选取消
     */
    private void chooseAll(int types) {
        // The server applies the change to the whole cart. On flag 1 every local row gets the same
        // is_selected value and the list is redrawn, so the row checkboxes match the select-all
        // box.
        RequestParams params = new RequestParams("https://shop.example/app228.php/Shopcart/choseAll");
        params.addBodyParameter("types", types + "");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                ShopCarChoose choose = new Gson().fromJson(result, ShopCarChoose.class);
                if (choose.getFlag() == 1) {
                    ShopCarChoose.ResponseBean response = choose.getResponse();
                    String total_price = response.getTotal_price();
                    mCount = response.getTotal_count();
                    if (isBatchModel) {
                        // The null check lets select-all be tapped before any cart has loaded;
                        // then only the totals and label change.
                        for (int i = 0; mResponse != null && i < mResponse.size(); i++) {
                            if (types == 1) {
                                mResponse.get(i).setIs_selected(1);
                            } else {
                                mResponse.get(i).setIs_selected(2);
                            }
                        }

                        mTvCartTotal.setText("¥" + total_price);
                        mTvCartBuyOrDel.setText("删除" + "(" + mCount + ")");
                    } else {
                        for (int i = 0; mResponse != null && i < mResponse.size(); i++) {
                            if (types == 1) {
                                mResponse.get(i).setIs_selected(1);
                            } else {
                                mResponse.get(i).setIs_selected(2);
                            }
                        }

                        mTvCartTotal.setText("¥" + total_price);
                        mTvCartBuyOrDel.setText("结算" + "(" + mCount + ")");
                    }
                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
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

    /**
     * Rounds to two decimals, half up, through Math.round. Example: 19.996 becomes 1999.6, rounds
     * to 2000 and returns 20.0.
     */
    private double getTotalPrice(double price) {
        return (Math.round(price * 100) / 100.0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1 comes back from the detail and login screens and reloads the list. Code 100 comes
        // back from checkout and also refreshes the totals through getCartnum.
        if (requestCode == 1) {
            initShopCarList();
        }
        if (requestCode == 100) {
            initShopCarList();
            getCartnum();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return to this screen, so the cart always reflects
        // server changes made elsewhere.
        initShopCarList();
    }
}
