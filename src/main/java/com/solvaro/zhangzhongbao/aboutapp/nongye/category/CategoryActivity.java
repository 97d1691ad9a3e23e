/*
 * Shows a two-pane category browser: a vertical list of top-level category titles on the left and
 * a three-column grid of subcategories under section headers on the right. onCreate picks one of
 * three category requests from the global Const.buyType. Each request clears the shared lists, and
 * on success its parser flattens the response into left, rightTitles, right and tPosition before
 * initLeft and initRight attach adapters and listeners. Tapping a left title scrolls the grid to
 * that section's header, and scrolling the grid moves and retitles the floating rightTitle and
 * highlights the matching left title. Grid taps and the search box go to different screens
 * depending on Const.buyType at the moment of the tap.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.category;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.SearchActivity1;
import com.solvaro.zhangzhongbao.aboutapp.nongye.category.adpter.ScrollLeftAdapter;
import com.solvaro.zhangzhongbao.aboutapp.nongye.category.adpter.ScrollRightAdapter;
import com.solvaro.zhangzhongbao.aboutapp.nongye.category.bean.ScrollBean;
import com.solvaro.zhangzhongbao.aboutapp.nongye.category.bean.ScrollBean.ScrollItemBean;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity.CommonPicH5X5Activity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.activity.NewSearchActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.activity.NewShopCategoryListActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.bean.GoodsCategoryBean;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.TypeListsBean;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.http.HttpUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class CategoryActivity extends BaseActy {

    @BindView(R.id.rec_left)
    RecyclerView recLeft;
    @BindView(R.id.rec_right)
    RecyclerView recRight;

    /**
     * Top-level category titles in response order; every category adds one entry even when it has
     * no subcategories, so an index here can differ from the index of the same title in
     * rightTitles.
     */
    private List<String> left = new ArrayList<>();
    /**
     * Titles of only those categories that have at least one subcategory, added together with
     * their header in right, so index k here pairs with tPosition.get(k).
     */
    private List<String> rightTitles = new ArrayList<>();

    /**
     * Flattened grid data: for each non-empty category, one header entry followed by its
     * subcategory cells and empty filler cells, padded so that each section fills whole rows of
     * three.
     */
    private List<ScrollBean> right = new ArrayList<>();
    /**
     * Adapter positions of the headers in right, rebuilt after parsing; e.g. category A with 5
     * subcategories and B with 2 give [hdrA, 5 cells, 1 filler, hdrB, 2 cells, 1 filler], so this
     * holds [0, 7].
     */
    private List<Integer> tPosition = new ArrayList<>();

    @BindView(R.id.right_title)
    TextView rightTitle;
    private GridLayoutManager rightManager;
    /**
     * Height of the floating title, read only in onScrollStateChanged, so it stays 0 until the
     * grid's scroll state first changes.
     */
    private int tHeight;
    /**
     * Adapter position of the first visible grid entry as last seen by the scroll listener; it
     * indexes right to choose the floating title's text.
     */
    private int first = 0;
    private ScrollLeftAdapter leftAdapter;
    private ScrollRightAdapter rightAdapter;
    private Context mContext;
    /**
     * Copy of Const.buyType taken in onCreate and written back in onResume.
     */
    private int buyType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_category);
        setImmersePaddingTop();
        ButterKnife.bind(this);
        mContext = this;
        buyType = Const.buyType;
        // Any value other than 1, 3, 6 or 12 starts no request, so both panes stay empty.
        switch (Const.buyType) {
            case 1:
            case 6:
                initAllCategory();
                break;
            case 3://积分商城分类
                getIntergalMallAllType();
                break;
            case 12://新版供求商城分类
                getNewShopMallAllType();
                break;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Const.buyType is a shared static that other screens can overwrite while this one is
        // hidden, and this screen's own mode-12 grid tap also writes it; restoring it here keeps
        // item clicks and the search box routed by this screen's mode.
        Const.buyType = buyType;
    }

    private void initRight() {
        // Three columns per row, matching the parsers' padding, which rounds every section up to a
        // multiple of three cells.
        rightManager = new GridLayoutManager(mContext, 3);
        if (rightAdapter == null) {
            rightAdapter = new ScrollRightAdapter(R.layout.scroll_right_item, R.layout.layout_right_title, null);
            recRight.setLayoutManager(rightManager);
            recRight.setAdapter(rightAdapter);

        } else {
            rightAdapter.notifyDataSetChanged();
        }
        rightAdapter.setNewData(right);
        rightAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped entry is looked up in right by adapter position, so the adapter and
                // the list must stay in step; filler cells carry an empty id, fail the id check
                // and open nothing.
                ScrollBean scrollBean = right.get(position);
                // Routes by the current global mode, not the captured buyType: 6 opens a web page
                // for publishing supply with the tapped id and the user token, 12 opens the
                // new-mall category list, and any other mode opens CategoryOrSearchActivity, the
                // last two passing the id under "Id".
                switch (Const.buyType) {
                    case 6:
                        if (scrollBean != null && scrollBean.t != null && !TextUtils.isEmpty(scrollBean.t.getId())) {//供需
                            String url = "https://h5.example/h5/addSupplyGoods?supplierType=" + scrollBean.t.getId() + "&pageType=add&token=" + getToken();
                            CommonPicH5X5Activity.start(mContext, url, "发布供应");
                        }
                        break;
                    case 12:
                        if (scrollBean != null && scrollBean.t != null && !TextUtils.isEmpty(scrollBean.t.getId())) {//供需
                            Const.buyType = 12;
                            Intent intent = new Intent(mContext, NewShopCategoryListActivity.class);
                            intent.putExtra("Id", scrollBean.t.getId());
                            startActivity(intent);
                        }

                        break;
                    default:
                        if (scrollBean != null && scrollBean.t != null && !TextUtils.isEmpty(scrollBean.t.getId())) {
                            Intent intent = new Intent(mContext, CategoryOrSearchActivity.class);
                            intent.putExtra("Id", scrollBean.t.getId());
                            startActivity(intent);
                        }
                        break;
                }


            }
        });
        // Shows the first section's title at once, before any scroll event; the empty check avoids
        // indexing right when the response produced no subcategories.
        if (!right.isEmpty() && right.get(first).isHeader) {
            rightTitle.setText(right.get(first).header);
        }
        recRight.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // While the entry at first is a header that is laid out, the floating title is
                // placed directly above that header's top edge, e.g. header top 100 with tHeight
                // 40 gives Y 60; once the header is closer to the top than tHeight, the title is
                // pinned at 0.
                if (right.get(first).isHeader) {
                    View view = rightManager.findViewByPosition(first);
                    if (view != null) {
                        if (view.getTop() >= tHeight) {
                            rightTitle.setY(view.getTop() - tHeight);
                        } else {
                            rightTitle.setY(0);
                        }
                    }
                }
                int visiblePosition = rightManager.findFirstVisibleItemPosition();

                // Acts only when the first visible position really changes; the >= 0 test skips
                // RecyclerView.NO_POSITION, returned when nothing is laid out. The title is then
                // reset to Y 0 and takes the header text, or for a cell the value of its
                // getType().
                if (first != visiblePosition && visiblePosition >= 0) {
                    first = visiblePosition;
                    rightTitle.setY(0);
                    if (right.get(first).isHeader) {
                        rightTitle.setText(right.get(first).header);
                    } else {
                        rightTitle.setText(right.get(first).t.getType());
                    }
                }

                // Highlights the left entry whose title equals the floating title text; if titles
                // repeat, selectItem is called for each match in order.
                for (int i = 0; i < left.size(); i++) {
                    if (left.get(i).equals(rightTitle.getText().toString())) {
                        leftAdapter.selectItem(i);
                    }
                }

                // When the final grid entry is fully visible, the last left entry is selected even
                // if its header never reached the top, since a short last section cannot scroll
                // that far.
                int lastP = rightManager.findLastCompletelyVisibleItemPosition();
                if (lastP == right.size() - 1) {
                    leftAdapter.selectItem(left.size() - 1);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Measured here rather than in onCreate, where the view has not been laid out yet
                // and would report 0.
                tHeight = rightTitle.getHeight();
            }
        });

    }

    private void initLeft() {

        // The adapter and vertical layout manager are created on the first call; later calls reuse
        // them.
        if (leftAdapter == null) {
            leftAdapter = new ScrollLeftAdapter(R.layout.scroll_left, null);
            recLeft.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            recLeft.setAdapter(leftAdapter);
        } else {
            leftAdapter.notifyDataSetChanged();
        }
        leftAdapter.setNewData(left);
        leftAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only taps on the child view with id item count.
                if (view.getId() == R.id.item) {
                    leftAdapter.selectItem(position);
                    // Maps the left title to its header: p indexes rightTitles and tPosition
                    // together. A category without subcategories has no header, so indexOf gives
                    // -1 and nothing scrolls; an offset of 0 puts the header at the grid's top
                    // edge.
                    int p = rightTitles.indexOf(left.get(position));
                    if (p >= 0 && p <= rightTitles.size() - 1) {
                        rightManager.scrollToPositionWithOffset(tPosition.get(p), 0);
                    }
                }
            }
        });

    }

    /**
     * Flattens the general or points-mall response: each category's title goes to left, and each
     * category with subcategories gets a header plus cells in right. The loaders clear left, right
     * and tPosition first, so positions computed here start from 0.
     */
    private void initData(List<TypeListsBean.ResponseBean.ContentBean> content) {
        //数据处理
        if (content != null && !content.isEmpty()) {
            for (int i = 0; i < content.size(); i++) {
                TypeListsBean.ResponseBean.ContentBean category = content.get(i);
                left.add(category.getTitle());
                if (category.getS_classify() != null && !category.getS_classify().isEmpty()) {
                    for (int j = 0; j < category.getS_classify().size(); j++) {
                        //内容
                        TypeListsBean.ResponseBean.ContentBean.SClassifyBean sClassifyBean = category.getS_classify().get(j);
                        // Modes 1 and 6 use each subcategory's getId() as the cell id, mode 3 uses
                        // getTagid(); in any other mode no cell is added for the subcategory,
                        // though the fillers below still are.
                        switch (Const.buyType) {
                            case 1:
                            case 6:
                                // The first subcategory follows its new header as kind 1. A later
                                // one is kind 2 when its index is a multiple of three and at most
                                // two entries follow it, which makes it the first cell of the
                                // final row; all others are kind 1. For 5 subcategories, j = 3
                                // gives 5 - 1 - 3 = 1 ≤ 2, so it is kind 2.
                                if (j == 0) {
                                    rightTitles.add(left.get(i));
                                    right.add(new ScrollBean(true, left.get(i)));
                                    right.add(new ScrollBean(new ScrollItemBean(sClassifyBean.getTitle(), left.get(i), sClassifyBean.getImage(), sClassifyBean.getId(), 1)));
                                } else if (j % 3 == 0 && category.getS_classify().size() - 1 - j <= 2) {
                                    right.add(new ScrollBean(new ScrollItemBean(sClassifyBean.getTitle(), left.get(i), sClassifyBean.getImage(), sClassifyBean.getId(), 2)));
                                } else {
                                    right.add(new ScrollBean(new ScrollItemBean(sClassifyBean.getTitle(), left.get(i), sClassifyBean.getImage(), sClassifyBean.getId(), 1)));

                                }
                                break;
                            case 3:
                                if (j == 0) {
                                    rightTitles.add(left.get(i));
                                    right.add(new ScrollBean(true, left.get(i)));
                                    right.add(new ScrollBean(new ScrollItemBean(sClassifyBean.getTitle(), left.get(i), sClassifyBean.getImage(), sClassifyBean.getTagid(), 1)));
                                } else if (j % 3 == 0 && category.getS_classify().size() - 1 - j <= 2) {
                                    right.add(new ScrollBean(new ScrollItemBean(sClassifyBean.getTitle(), left.get(i), sClassifyBean.getImage(), sClassifyBean.getTagid(), 2)));
                                } else {
                                    right.add(new ScrollBean(new ScrollItemBean(sClassifyBean.getTitle(), left.get(i), sClassifyBean.getImage(), sClassifyBean.getTagid(), 1)));

                                }
                                break;
                        }

                        // After the last subcategory, empty cells pad the section to a multiple of
                        // three: a remainder of 1 adds a kind 1 and a kind 3 filler, a remainder
                        // of 2 adds one kind 3 filler, and 0 adds none; e.g. 4 subcategories plus
                        // 2 fillers fill exactly two rows.
                        if (j == category.getS_classify().size() - 1) {
                            //特殊处理：补齐最后一行
                            if (category.getS_classify().size() % 3 == 1) {
                                right.add(new ScrollBean(new ScrollItemBean("", left.get(i), "", "", 1)));
                                right.add(new ScrollBean(new ScrollItemBean("", left.get(i), "", "", 3)));
                            } else if (category.getS_classify().size() % 3 == 2) {
                                right.add(new ScrollBean(new ScrollItemBean("", left.get(i), "", "", 3)));
                            }
                        }
                    }
                }
            }
        }
        // Header positions are collected only after the whole list is built, since each one
        // depends on the sizes of all earlier sections.
        for (int i = 0; i < right.size(); i++) {
            if (right.get(i).isHeader) tPosition.add(i);
        }

        // Left is set up first because the grid's scroll listener, attached in initRight, calls
        // leftAdapter.selectItem.
        initLeft();
        initRight();
    }


    @OnClick({R.id.iv_go_back, R.id.et_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_go_back:
                finish();
                break;
            case R.id.et_search:
                // Mode 12 uses the new-mall search screen with a hint extra; every other mode uses
                // SearchActivity1.
                if (Const.buyType != 12) {
                    Intent intent = new Intent(mContext, SearchActivity1.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mContext, NewSearchActivity.class);
                    intent.putExtra("searchHint", "搜索");
                    startActivity(intent);
                }
                break;
        }
    }

    /*获取所有分类***********************************************************************************/
    private void initAllCategory() {
        // Cleared before the request so that the positions initData builds start at 0.
        left.clear();
        right.clear();
        tPosition.clear();

        String url = "https://api.example/app228.php/index/typeLists";
        RequestParams requestParams = new RequestParams(url);
        // Sent as a string here, while the points-mall request sends an int.
        requestParams.addParameter("list_type", "2");
        HttpUtils.post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson = new Gson();
                TypeListsBean typeListsBean = gson.fromJson(result, TypeListsBean.class);
                // Only a flag of "200" reaches initData; any other flag leaves both panes unbuilt
                // and shows no message.
                if (typeListsBean.getFlag().equals("200")) {
                    List<TypeListsBean.ResponseBean.ContentBean> content = typeListsBean.getResponse().getContent();
                    initData(content);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Network or callback errors only show a short failure toast; the lists stay
                // empty.
                Toast.makeText(mContext, "分类加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
    /*获取所有分类***********************************************************************************/

    /*获取积分商城所有分类***********************************************************************************/
    private void getIntergalMallAllType() {

        left.clear();
        right.clear();
        tPosition.clear();

        String url = "https://api.example/app228.php/Integralshop/typeLists";
        RequestParams requestParams = new RequestParams(url);
        requestParams.addParameter("list_type", 3);
        HttpUtils.post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson = new Gson();
                TypeListsBean typeListsBean = gson.fromJson(result, TypeListsBean.class);
                if (typeListsBean.getFlag().equals("200")) {
                    List<TypeListsBean.ResponseBean.ContentBean> content = typeListsBean.getResponse().getContent();
                    initData(content);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Toast.makeText(mContext, "分类加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
    /*获取积分商城所有分类***********************************************************************************/

    //***********以下新版供求商城*******************************************************************************************************
    private void getNewShopMallAllType() {
        left.clear();
        right.clear();
        tPosition.clear();

        String url = "https://shop.example/ebapi/store_api/get_product_category_nyb";
        RequestParams params = new RequestParams(url);
        // This endpoint goes through postOsx, with the platform token sent as a request header
        // instead of a form parameter.
        params.addHeader("Platform-Token", Const.PLATFORMTOKEN);
        HttpUtils.postOsx(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson = new Gson();
                GoodsCategoryBean categoryBean = gson.fromJson(result, GoodsCategoryBean.class);
                // Success here is an integer code of 200, unlike the string flag checked by the
                // other two requests.
                if (categoryBean.getCode() == 200) {
                    List<GoodsCategoryBean.DataBean> categoryBeanList = categoryBean.getData();
                    initNewShopMall(categoryBeanList);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Toast.makeText(mContext, "分类加载失败", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // onFinished runs after success, error and cancellation alike, so the progress
                // dialog is dismissed in every case.
                stopProgressDialog();
            }
        });

    }

    /**
     * Same flattening as initData for the new-mall response, with no mode switch: every cell id is
     * the numeric getId() turned into a string by concatenation, and the same kind and filler
     * rules apply.
     */
    private void initNewShopMall(List<GoodsCategoryBean.DataBean> categoryBeanList) {
        //数据处理
        if (categoryBeanList != null && !categoryBeanList.isEmpty()) {
            for (int i = 0; i < categoryBeanList.size(); i++) {
                GoodsCategoryBean.DataBean category = categoryBeanList.get(i);
                left.add(category.getTitle());
                if (category.getS_classify() != null && !category.getS_classify().isEmpty()) {
                    for (int j = 0; j < category.getS_classify().size(); j++) {
                        //内容
                        GoodsCategoryBean.DataBean.SClassifyBean sClassifyBean = category.getS_classify().get(j);
                        if (j == 0) {
                            rightTitles.add(left.get(i));
                            right.add(new ScrollBean(true, left.get(i)));
                            right.add(new ScrollBean(new ScrollItemBean(sClassifyBean.getTitle(), left.get(i), sClassifyBean.getImage(), sClassifyBean.getId() + "", 1)));
                        } else if (j % 3 == 0 && category.getS_classify().size() - 1 - j <= 2) {
                            right.add(new ScrollBean(new ScrollItemBean(sClassifyBean.getTitle(), left.get(i), sClassifyBean.getImage(), sClassifyBean.getId() + "", 2)));
                        } else {
                            right.add(new ScrollBean(new ScrollItemBean(sClassifyBean.getTitle(), left.get(i), sClassifyBean.getImage(), sClassifyBean.getId() + "", 1)));
                        }
                        if (j == category.getS_classify().size() - 1) {
                            //特殊处理：补齐最后一行
                            if (category.getS_classify().size() % 3 == 1) {
                                right.add(new ScrollBean(new ScrollItemBean("", left.get(i), "", "", 1)));
                                right.add(new ScrollBean(new ScrollItemBean("", left.get(i), "", "", 3)));
                            } else if (category.getS_classify().size() % 3 == 2) {
                                right.add(new ScrollBean(new ScrollItemBean("", left.get(i), "", "", 3)));
                            }
                        }
                    }
                }
            }
        }

        for (int i = 0; i < right.size(); i++) {
            if (right.get(i).isHeader) tPosition.add(i);
        }
        initLeft();
        initRight();
    }
}
