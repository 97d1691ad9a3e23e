/*
 * Shows a gallery summary: a header of totals from the server and a paged list of orders, each
 * with a nested list of its goods. onCreate binds the views and asks for page 1. Pull-down goes
 * back to page 1, and pull-up asks for the next page until the server's page count is reached.
 * requestData posts the page number; its callback fills the header, replaces or extends the shared
 * order list and sets a fresh adapter over it. The page field is shared between the refresh
 * listener and the request callbacks, which step it back when a later page fails; tapping a goods
 * row or the avatar opens GalleryDateActivity.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.CommonAdapter;
import com.solvaro.zhangzhongbao.bean.GalleryBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.views.CardiImageView;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * App画廊
 */
public class GalleryActivity extends BaseActy {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.ly_gallery)
    PullToRefreshScrollView ly_gallery;
    @BindView(R.id.recy_gallery)
    RecyclerView recy_gallery;
    @BindView(R.id.cardimage_dallery)
    CardiImageView cardimage_dallery;
    @BindView(R.id.tv_dallery_name)
    TextView tv_dallery_name;
    @BindView(R.id.tv_dallery_goodssum)
    TextView tv_dallery_goodssum;
    @BindView(R.id.tv_dallery_goodstotalprice)
    TextView tv_dallery_goodstotalprice;
    @BindView(R.id.tv_dallery_profittotal)
    TextView tv_dallery_profittotal;
    @BindView(R.id.tv_dallery_profitweek)
    TextView tv_dallery_profitweek;
    @BindView(R.id.tv_dallery_profitquarter)
    TextView tv_dallery_profitquarter;
    @BindView(R.id.tv_dallery_profityear)
    TextView tv_dallery_profityear;
    @BindView(R.id.tv_gallery_null)
    TextView tv_gallery_null;
    /**
     * Set to this activity in onCreate before initView, which needs it for the layout manager; the
     * adapters and image loads use it too.
     */
    private Context mContext;
    /**
     * Number of the page last asked for, starting at 1; pull-up increments it before checking it
     * against totalPages, and the request callbacks may step it back.
     */
    private int page;
    /**
     * Page count from the last successful reply; zero until then, so a pull-up before the first
     * reply makes page 2, fails the check and only shows the toast.
     */
    private int totalPages;
    /**
     * Orders shown by the outer list; a page-1 reply replaces this reference with the response's
     * list and later pages are appended to it, so the adapter gets every loaded page at once.
     */
    private List<GalleryBean.ResponseBean.ListBean> list = new ArrayList<>();
    /**
     * Overwritten with each order's goods whenever an order row is bound, so it holds the goods of
     * whichever row was bound last, not of any fixed order.
     */
    private List<GalleryBean.ResponseBean.ListBean.GoodsBean> goods = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery);
        ButterKnife.bind(this);
        title.setText("我的画廊");
        mContext = this;
        // Passes 100 for each side to widen the back button's touch area.
        DisplayUtil.expandViewTouchDelegate(go_back, 100, 100, 100, 100);
        initView();
        // Start at page 1; the pull-up handler counts on from this value.
        page = 1;
        requestData(page);
    }

    private void initView() {
        // BOTH lets one view fire pull-down (reload from page 1) and pull-up (next page).
        ly_gallery.setMode(PullToRefreshBase.Mode.BOTH);
        ly_gallery.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(com.handmark.pulltorefresh.library.PullToRefreshBase<ScrollView> pullToRefreshBase) {
                page = 1;
                requestData(page);
            }

            @Override
            public void onPullUpToRefresh(com.handmark.pulltorefresh.library.PullToRefreshBase<ScrollView> pullToRefreshBase) {
                // The increment comes first so the check tests the page about to be fetched; e.g.
                // with totalPages 3 and page 3, page becomes 4, the check fails and the toast is
                // shown.
                page++;
                if (page<=totalPages){
                    requestData(page);
                }
                else {
                    // No request runs on this path, so the refresh indicator has to be closed here
                    // or it would stay open.
                    ly_gallery.onRefreshComplete();
                    DToastUtil.toastS(GalleryActivity.this,"淘小艺没有更多的该类记录了");
                }
            }
        });
        // Vertical scrolling is turned off on the list's own layout manager, so the list takes no
        // scroll gestures itself.
        recy_gallery.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滑动
            }
        });
    }

    /**
     * The parameter shadows the field, so the callbacks can compare the page this request asked
     * for with the field's current value.
     */
    private void requestData(int page) {
        startProgressDialog();
        RequestParams params = new RequestParams("https://api.example/app228.php/gallery/gallery_list");
        // The page number goes as the string form field "p", with a fixed page size of 15.
        params.addBodyParameter("p", "" + page);
        params.addBodyParameter("size", "15");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The refresh indicator and dialog are closed before parsing, so they are already
                // closed if parsing throws.
                ly_gallery.onRefreshComplete();
                stopProgressDialog();
                GalleryBean galleryBean = new Gson().fromJson(result, GalleryBean.class);
                // Any flag but "200" leaves the header and lists as they were and shows no
                // message.
                if (galleryBean.getFlag().equals("200")) {
                    // The server's page count is re-read on every successful reply;
                    // Integer.parseInt throws if the value is not a whole number.
                    totalPages = Integer.parseInt(galleryBean.getResponse().getPage());
                    ImageLoaderUtils.displayImage(mContext, galleryBean.getResponse().getAvatar(), cardimage_dallery);
                    tv_dallery_name.setText(galleryBean.getResponse().getUsername());
                    tv_dallery_goodssum.setText(galleryBean.getResponse().getGoods_sum());
                    tv_dallery_goodstotalprice.setText(galleryBean.getResponse().getGoods_total_price());
                    tv_dallery_profittotal.setText(galleryBean.getResponse().getProfit_total());
                    tv_dallery_profitweek.setText(galleryBean.getResponse().getProfit_week());
                    tv_dallery_profitquarter.setText(galleryBean.getResponse().getProfit_quarter());
                    tv_dallery_profityear.setText(galleryBean.getResponse().getProfit_year());
                    // The request's page, not the field, decides between replacing and appending,
                    // so a reply for page 1 always resets the list.
                    if (page == 1) {
                        list = galleryBean.getResponse().getList();
                    } else {
                        list.addAll(galleryBean.getResponse().getList());
                    }
                    // Null covers a page-1 reply with no list; in that case, and when the list is
                    // empty, the empty-state text takes the list's place.
                    if (list == null || list.size() == 0) {
                        tv_gallery_null.setVisibility(View.VISIBLE);
                        recy_gallery.setVisibility(View.GONE);
                    } else {
                        tv_gallery_null.setVisibility(View.GONE);
                        recy_gallery.setVisibility(View.VISIBLE);
                    }
                    // A new adapter is built over the whole list on each reply, which rebinds
                    // every row rather than only the appended ones.
                    CommonAdapter commonAdapter = new CommonAdapter<GalleryBean.ResponseBean.ListBean>(mContext, R.layout.gallery_itemlayout, list) {
                        @Override
                        public void convert(ViewHolder viewHolder, GalleryBean.ResponseBean.ListBean listBean) {
                            viewHolder.setText(R.id.tv_galleryitem_order, listBean.getOrder_sn());
                            // Each order row holds its own RecyclerView of goods, which is given a
                            // non-scrolling manager and a fresh adapter every time the row is
                            // bound.
                            RecyclerView recy_galleryitem_goods = (RecyclerView) viewHolder.getView(R.id.recy_galleryitem_goods);
                            viewHolder.setText(R.id.tv_galleryitem_time, listBean.getAdd_time());
                            viewHolder.setText(R.id.tv_galleryitem_totalprice, listBean.getTotal_profit());
                            recy_galleryitem_goods.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
                                @Override
                                public boolean canScrollVertically() {
                                    return false;//禁止滑动
                                }
                            });
                            // This order's goods become the nested adapter's data; see the goods
                            // field.
                            goods = listBean.getGoods();
                            CommonAdapter commonAdapter1 = new CommonAdapter<GalleryBean.ResponseBean.ListBean.GoodsBean>(mContext, R.layout.layout_gallerygoods_item, goods) {
                                @Override
                                public void convert(ViewHolder viewHolder, GalleryBean.ResponseBean.ListBean.GoodsBean bean) {
                                    ImageLoaderUtils.displayImage(mContext, bean.getThumb(), (ImageView) viewHolder.getView(R.id.iv_gallerygoodsitem_pic));
                                    viewHolder.setText(R.id.iv_gallerygoodsitem_name, bean.getGoods_name());
                                    viewHolder.setText(R.id.iv_gallerygoodsitem_size, bean.getSize());
                                    // The price is shown with a yuan sign in front, e.g. price
                                    // "88" shows as "¥88".
                                    viewHolder.setText(R.id.iv_gallerygoodsitem_price, "¥" + bean.getPrice());
                                    viewHolder.setText(R.id.iv_gallerygoodsitem_artist, bean.getArtist_name());
                                    viewHolder.setText(R.id.iv_gallerygoodsitem_week, bean.getWeek());
                                    viewHolder.setText(R.id.iv_gallerygoodsitem_quarter, bean.getQuarter());
                                    viewHolder.setText(R.id.iv_gallerygoodsitem_year, bean.getYear());
                                    // Status "0" clears the label. "1" and "2" (refund or return
                                    // in progress) share one colour, and "3" and "4" (refunded or
                                    // returned) share another. Any other value leaves the label
                                    // and its colour as they were.
                                    if (bean.getstatus().equals("0")) {
                                        viewHolder.setText(R.id.tv_gallerygoodsitem_autes, "");
                                    } else if (bean.getstatus().equals("1")) {
                                        viewHolder.setText(R.id.tv_gallerygoodsitem_autes, "退款中");
                                        viewHolder.setTextColor(R.id.tv_gallerygoodsitem_autes, Color.parseColor("#FF8B5E"));
                                    } else if (bean.getstatus().equals("2")) {
                                        viewHolder.setText(R.id.tv_gallerygoodsitem_autes, "退货中");
                                        viewHolder.setTextColor(R.id.tv_gallerygoodsitem_autes, Color.parseColor("#FF8B5E"));
                                    } else if (bean.getstatus().equals("3")) {
                                        viewHolder.setText(R.id.tv_gallerygoodsitem_autes, "已退款");
                                        viewHolder.setTextColor(R.id.tv_gallerygoodsitem_autes, Color.parseColor("#F04D4D"));
                                    } else if (bean.getstatus().equals("4")) {
                                        viewHolder.setText(R.id.tv_gallerygoodsitem_autes, "已退货");
                                        viewHolder.setTextColor(R.id.tv_gallerygoodsitem_autes, Color.parseColor("#F04D4D"));
                                    }
                                    // listBean is the enclosing order, so every goods row of one
                                    // order opens the detail screen with that order's id.
                                    viewHolder.setOnClickListener(R.id.ly_gallerygoodsitem_goods, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            startActivity(new Intent(mContext, GalleryDateActivity.class)
                                                    .putExtra("order_id", listBean.getOrder_id()));
                                        }
                                    });
                                }
                            };
                            recy_galleryitem_goods.setAdapter(commonAdapter1);
                        }
                    };
                    recy_gallery.setAdapter(commonAdapter);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // The dialog is stopped and a failed later page is given back so the next
                // pull-up asks for it again. No message is shown on error.
                stopProgressDialog();
                // Only a later page is stepped back, and only if the field still names it; e.g.
                // with the field at 3, a failed request for page 3 sets it to 2. If a pull-down
                // has reset the field to 1 in the meantime, it is left alone.
                if (page > 1 && GalleryActivity.this.page == page) {
                    GalleryActivity.this.page--;
                }
            }

            @Override
            public void onCancelled(CancelledException e) {
                // A cancellation is handled like an error, stepping back a later page under the
                // same condition.
                stopProgressDialog();
                if (page > 1 && GalleryActivity.this.page == page) {
                    GalleryActivity.this.page--;
                }
            }

            @Override
            public void onFinished() {
                // This runs after success, error or cancellation alike, so the dialog and refresh
                // indicator close on every path, including paths that already closed them.
                stopProgressDialog();
                ly_gallery.onRefreshComplete();
            }
        });
    }

    /**
     * One handler serves the back button and the avatar, wired up through the binding class.
     */
    @OnClick({R.id.go_back, R.id.cardimage_dallery})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.cardimage_dallery:
                // The detail screen is opened without an order_id extra here, so it reads a null
                // order id.
                startActivity(new Intent(mContext, GalleryDateActivity.class));
                break;
        }
    }
}
