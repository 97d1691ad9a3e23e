/*
 * Lists the income entries of one gallery order page by page, taking the order id from the intent
 * that started it. onCreate binds the views, reads order_id and asks for page 1. Pull-down reloads
 * page 1, and pull-up asks for the next page until the server's page count is reached. requestData
 * posts the page and the order id; on a "200" reply it replaces or extends the list and sets a
 * fresh adapter that labels each entry as weekly or quarterly. A failed later page is stepped back
 * in the page field, and any other flag shows the server's message.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.content.Context;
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
import com.solvaro.zhangzhongbao.bean.GallreyDateBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 画廊收益详情
 */
public class GalleryDateActivity extends BaseActy {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.ly_gallerydate)
    PullToRefreshScrollView ly_gallerydate;
    @BindView(R.id.recy_gallerydate)
    RecyclerView recy_gallerydate;
    @BindView(R.id.tv_gallerydate_null)
    TextView tv_gallerydate_null;

    private Context mContext;
    /**
     * Replaced by page 1's list. Later pages are appended to it.
     */
    private List<GallreyDateBean.ResponseBean.ListBean> list;
    /**
     * Read once in onCreate and sent with every request; it is null when the intent has no such
     * extra, as when this screen is opened from the gallery avatar.
     */
    private String order_id;
    /**
     * Page last asked for; pull-up increments it before comparing it with totalPages.
     */
    private int page;
    /**
     * Held as a double but filled from an int, and the int page is widened for the comparison,
     * e.g. page 3 against 3.0 passes. It is zero before the first reply, so an early pull-up ends
     * at the toast.
     */
    private double totalPages;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gallery_date);
        ButterKnife.bind(this);
        title.setText("详情");
        mContext = this;
        DisplayUtil.expandViewTouchDelegate(go_back, 100, 100, 100, 100);
        order_id = getIntent().getStringExtra("order_id");
        initView();
        page = 1;
        requestData(page);
    }

    private void initView() {
        ly_gallerydate.setMode(PullToRefreshBase.Mode.BOTH);
        ly_gallerydate.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(com.handmark.pulltorefresh.library.PullToRefreshBase<ScrollView> pullToRefreshBase) {
                page = 1;
                requestData(page);
            }

            @Override
            public void onPullUpToRefresh(com.handmark.pulltorefresh.library.PullToRefreshBase<ScrollView> pullToRefreshBase) {
                page++;
                // With totalPages 2 and page 2, the increment makes page 3, the check fails, and
                // only the toast and the refresh close run; no request is sent.
                if (page <= totalPages) {
                    requestData(page);
                } else {
                    // No request follows on this path to close the refresh indicator, so it is
                    // closed here.
                    ly_gallerydate.onRefreshComplete();
                    DToastUtil.toastS(GalleryDateActivity.this, "淘小艺没有更多的该类记录了");
                }
            }
        });
        // The list's own layout manager refuses vertical scrolling, so the list takes no scroll
        // gestures itself.
        recy_gallerydate.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;//禁止滑动
            }
        });
    }

    /**
     * final lets the callbacks read the page this request asked for and compare it with the field.
     */
    private void requestData(final int page) {
        startProgressDialog();
        RequestParams params = new RequestParams("https://api.example/app228.php/gallery/gallery_info");
        params.addBodyParameter("p", "" + page);
        params.addBodyParameter("size", "15");
        // Every page is requested for the same order.
        params.addBodyParameter("order_id", order_id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The indicator and dialog are closed before parsing, so they are already closed
                // if the reply cannot be parsed.
                ly_gallerydate.onRefreshComplete();
                stopProgressDialog();
                GallreyDateBean bean = new Gson().fromJson(result, GallreyDateBean.class);
                if (bean.getFlag().equals("200")) {
                    // The request's own page decides: page 1 swaps in the response's list, and
                    // later pages are appended to the list kept from earlier replies.
                    if (page == 1) {
                        list = bean.getResponse().getList();
                    } else {
                        list.addAll(bean.getResponse().getList());
                    }
                    // list starts null, and a reply without a list leaves it null; both cases show
                    // the empty-state text, as does an empty list.
                    if (list == null || list.size() == 0) {
                        tv_gallerydate_null.setVisibility(View.VISIBLE);
                        recy_gallerydate.setVisibility(View.GONE);
                    } else {
                        tv_gallerydate_null.setVisibility(View.GONE);
                        recy_gallerydate.setVisibility(View.VISIBLE);
                    }
                    // The page count is refreshed on each success, after the list is updated;
                    // parseInt throws on a value that is not a whole number.
                    totalPages = Integer.parseInt(bean.getResponse().getPage());
                    // A new adapter over the whole list replaces the old one on every reply.
                    CommonAdapter commonAdapter = new CommonAdapter<GallreyDateBean.ResponseBean.ListBean>(mContext, R.layout.louty_gallerydate_item, list) {
                        @Override
                        public void convert(ViewHolder viewHolder, GallreyDateBean.ResponseBean.ListBean listBean) {
                            // Type "1" shows 周 and type "2" shows 季, each with its own drawable
                            // passed to setTextColorRes; any other type leaves the label as it
                            // was.
                            if (listBean.getType().equals("1")) {
                                viewHolder.setText(R.id.tv_gallerdate_stute, "周");
                                viewHolder.setTextColorRes(R.id.tv_gallerdate_stute, mContext.getResources().getDrawable(R.drawable.zhou_yuan));
                            } else if (listBean.getType().equals("2")) {
                                viewHolder.setText(R.id.tv_gallerdate_stute, "季");
                                viewHolder.setTextColorRes(R.id.tv_gallerdate_stute, mContext.getResources().getDrawable(R.drawable.ji_yuan));
                            }
                            viewHolder.setText(R.id.tv_gallerdate_time, listBean.getAdd_time());
                            // The income gets a leading plus sign, e.g. "12.5" shows as "+12.5".
                            viewHolder.setText(R.id.tv_gallerdate_price, "+" + listBean.getIncome());
                        }
                    };
                    recy_gallerydate.setAdapter(commonAdapter);
                } else {
                    // Any flag but "200" shows the server's msg as a long toast and leaves the
                    // list unchanged.
                    DToastUtil.toastL(GalleryDateActivity.this, bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                stopProgressDialog();
                // A failed later page is stepped back only if the field still names it; e.g. when
                // page 4 fails with the field at 4, the field becomes 3 and the next pull-up asks
                // for 4 again. If a pull-down has reset the field in the meantime, it is left
                // alone.
                if (page > 1 && GalleryDateActivity.this.page == page) {
                    GalleryDateActivity.this.page = page - 1;
                }
                DToastUtil.toastS(GalleryDateActivity.this, "网络请求失败，请稍后重试");
            }

            // A cancellation only closes the dialog; the page field is not stepped back here.
            @Override
            public void onCancelled(CancelledException e) {
                stopProgressDialog();
            }

            @Override
            public void onFinished() {
                // This runs after every outcome, so the refresh indicator closes even after an
                // error or a cancellation, neither of which closes it itself.
                stopProgressDialog();
                ly_gallerydate.onRefreshComplete();
            }
        });
    }

    /**
     * Only the back button is bound here, and it closes the screen.
     */
    @OnClick(R.id.go_back)
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.go_back:
                finish();
                break;
        }
    }
}
