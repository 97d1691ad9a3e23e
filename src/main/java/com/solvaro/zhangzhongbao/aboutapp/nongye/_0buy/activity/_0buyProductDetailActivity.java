/*
 * Shows a product passed in through the intent in a web view and lets the user buy one of its
 * specs, either normally or with zero-purchase points. Each resume fetches the points balance,
 * which enables or disables the points button and rebuilds a per-spec affordability list in the
 * same order as the spec names collected in onCreate. Either buy button opens a bottom dialog
 * where a tag list picks the spec, and the plus and minus buttons and the count field keep the
 * total within stock and, for points buys, within the balance. Confirm writes the count, total,
 * unit price and spec id into the product bean and sends it to the order screen. The page's script
 * can call back to close the screen or open a share dialog.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.bean._0BuyListResponse;
import com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.bean._0BuyScoreResponse;
import com.solvaro.zhangzhongbao.aboutapp.nongye.product.activity.SumbitOrderActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.product.bean.H5ToShareBean;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.http.Url;
import com.solvaro.zhangzhongbao.utils.BigDecimalUtils;
import com.solvaro.zhangzhongbao.utils.BitmapUtil;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.GlideUtils;
import com.solvaro.zhangzhongbao.utils.L;
import com.solvaro.zhangzhongbao.utils.StringUtil;
import com.solvaro.zhangzhongbao.utils.ToastUtil;
import com.solvaro.zhangzhongbao.views.ShareDialog;
import com.solvaro.zhangzhongbao.views.flowlayout.FlowLayout;
import com.solvaro.zhangzhongbao.views.flowlayout.TagAdapter;
import com.solvaro.zhangzhongbao.views.flowlayout.TagFlowLayout;
import com.solvaro.zhangzhongbao.views.webview.CommWebView;
import com.solvaro.zhangzhongbao.views.webview.WebViewCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 商品详情
 */
public class _0buyProductDetailActivity extends BaseActy {

    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.btn_0buy_right)
    Button btn_0buy_right;
    @BindView(R.id.btn_0buy_left)
    Button btn_0buy_left;
    @BindView(R.id.webview)
    CommWebView webview;
    private String webUrl;
    private Context context;
    private Dialog mDialog;
    /**
     * Count field of the most recently opened buy dialog; it is reassigned on each showGetDream
     * and read again by skipToOrderPage.
     */
    EditText et_count;
    private TagAdapter flowLayoutAdapter0buy;
    /**
     * Product bean from the intent; its attr list supplies spec names, prices and stock, and the
     * chosen selection is written into it before it is passed on to the order screen.
     */
    _0BuyListResponse.ResponseBean.ListBean _0buyitemScore;
    private String selectTimeId = "";

    /**
     * -1 means not yet loaded; the points button refuses to open the dialog until a successful
     * fetch replaces it.
     */
    private double _0buyScore = -1d;//0购积分
    /**
     * Set by whichever button opened the dialog; it decides whether tag styling, the add limit and
     * confirm take the points balance into account.
     */
    private boolean isClick0Buy = false;//是否是点击0购按钮
    /**
     * Spec names in attr order, so a tag position is also an index into attr and isAttrClick.
     */
    private List<String> specifiList0Buy = new ArrayList<>();
    /**
     * Entry i is true when the balance covers the unit price of attr i; the list stays empty until
     * the first successful score fetch.
     */
    private List<Boolean> isAttrClick = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_0buy_product_detail);
        ButterKnife.bind(this);
        setImmersePaddingTop();
        context = this;

        tv_common_title.setText("商品详情");
        // The cast expects the caller to put a list bean under Const.productTranBean; the same key
        // carries the bean onward in skipToOrderPage.
        _0buyitemScore = (_0BuyListResponse.ResponseBean.ListBean) getIntent().getSerializableExtra(Const.productTranBean);

        // A null or empty attr list leaves the spec list empty, so the dialog shows no tags and no
        // price.
        if (_0buyitemScore.attr != null && !_0buyitemScore.attr.isEmpty()) {
            for (int i = 0; i < _0buyitemScore.attr.size(); i++) {
                _0BuyListResponse.ResponseBean.ListBean.AttrBean attrBean = _0buyitemScore.attr.get(i);
                specifiList0Buy.add(attrBean.suk);
            }
        }
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Refetching on every resume refreshes the balance after returning from another screen, so
        // the button state and isAttrClick match the current account.
        get0buyScore();
    }

    /**
     * 初始化dialog
     */
    private LinearLayout initDialog(int viewId) {
        mDialog = new Dialog(context, R.style.list_dialog_Style);
        mDialog.getWindow().setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
        LinearLayout v = (LinearLayout) LayoutInflater.from(context).inflate(viewId, null);
        // The width is the full screen width in pixels; the height wraps the content.
        mDialog.setContentView(v, new ViewGroup.LayoutParams(context.getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT));
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
        return v;
    }

    @OnClick({R.id.iv_common_back, R.id.btn_0buy_left, R.id.btn_0buy_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
            case R.id.btn_0buy_left:
                // Left button: a normal buy, marked with buyType 21 and run through loginBack.
                loginBack(context, () -> {
                    isClick0Buy = false;
                    Const.buyType = 21;
                    showGetDream();
                });
                break;
            case R.id.btn_0buy_right:
                loginBack(context, () -> {
                    // While the score is still -1, isAttrClick has not been filled, and the
                    // dialog's tag styling reads it, so the points path waits for the fetch.
                    if (_0buyScore < 0) {
                        ToastUtil.toastShort("积分信息获取中，请稍后再试");
                        return;
                    }
                    isClick0Buy = true;
                    Const.buyType = 20;
                    showGetDream();
                });
                break;
        }
    }

    private void initView() {
        webUrl = _0buyitemScore.page_url;
        L.e("productDetail url::" + webUrl);
        // Registers AndroidtoJs under the name "android" so the loaded page's script can call its
        // methods.
        webview.setCurWebUrl(webUrl).addJavascriptInterface(new AndroidtoJs(), "android").startCallback(new WebViewCallback() {
            @Override
            public void onStart() {
                startProgressDialog();
            }

            @Override
            public void onProgress(int progress) {
                // Past 80 percent the spinner is dismissed and the header switches to the page's
                // own title, replacing the fixed text set in onCreate; each later progress report
                // above 80 repeats this.
                if (progress > 80) {
                    stopProgressDialog();

                    tv_common_title.setText(webview.getWebTitle());
                }
            }

            @Override
            public void onError(int errorCode, String description, String failingUrl) {
                super.onError(errorCode, description, failingUrl);
                L.e(errorCode + " \t" + description + "\t" + failingUrl);
            }
        });
    }

    private void showGetDream() {
        LinearLayout inflate = initDialog(R.layout.popup_0buy);
        ImageView ivImg = inflate.findViewById(R.id.iv_img);
        TextView tv_goods_name = inflate.findViewById(R.id.tv_goods_name);
        TextView tv_price = inflate.findViewById(R.id.tv_price);
        et_count = inflate.findViewById(R.id.et_count);
        TagFlowLayout flowLayout = inflate.findViewById(R.id.flowlayout);
        Button btn_confirm = inflate.findViewById(R.id.btn_confirm);

        GlideUtils.displayImage(context, _0buyitemScore.image, ivImg);
        tv_goods_name.setText(_0buyitemScore.title);
        // Every dialog starts at a count of one, so the first price shown is a single unit price.
        et_count.setText("1");

        //设置Flowlayout
        flowLayout.setAdapter(flowLayoutAdapter0buy = new TagAdapter<String>(specifiList0Buy) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv;
                // In points mode, specs the balance cannot cover use the unselected layout; normal
                // buys style every tag alike.
                if (isClick0Buy) {
                    if (isAttrClick.get(position)) {
                        tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tv_equity_specifi_layout, flowLayout, false);
                    } else {
                        tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tv_unselect_taglayout, flowLayout, false);
                    }
                } else {
                    tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tv_equity_specifi_layout, flowLayout, false);
                }

                tv.setText(s);
                return tv;
            }

            @Override
            public void onSelected(int position, View view) {
                super.onSelected(position, view);
                L.e("onSelected--" + position);
            }

            @Override
            public void unSelected(int position, View view) {
                super.unSelected(position, view);
                L.e("unSelected--" + position);
            }
        });

        if (specifiList0Buy != null && !specifiList0Buy.isEmpty()) {
            if (isClick0Buy) {
                // Points mode preselects the first affordable spec. If none is affordable, tag 0
                // is still highlighted and its price shown, but selectEquitySpeicifi0buy stays -1,
                // so add, typing and confirm refuse with a toast.
                selectEquitySpeicifi0buy = getCanClick0BuyPos();
                if (selectEquitySpeicifi0buy == -1) {
                    tv_price.setText(_0buyitemScore.attr.get(0).price);
                    flowLayoutAdapter0buy.setSelectedList(0);
                } else {
                    tv_price.setText(_0buyitemScore.attr.get(selectEquitySpeicifi0buy).price);
                    flowLayoutAdapter0buy.setSelectedList(selectEquitySpeicifi0buy);
                }
            } else {
                selectEquitySpeicifi0buy = 0;
                tv_price.setText(_0buyitemScore.attr.get(selectEquitySpeicifi0buy).price);
                flowLayoutAdapter0buy.setSelectedList(selectEquitySpeicifi0buy);
            }

            flowLayout.setOnSelectListener((Set<Integer> selectPosSet) -> {
                for (Integer integer : selectPosSet) {
                    int pos = integer;
                    // In points mode an unaffordable tag is refused with a toast, and the current
                    // index is left unchanged.
                    if (isClick0Buy && !isAttrClick.get(pos)) {
                        ToastUtil.toastShort("余额不足，无法购买");
                        return;
                    }

                    String countText = et_count.getText().toString();
                    // An empty count counts as one, and the total is the unit price times the
                    // count; for example, count 3 at price "12.5" shows 37.5.
                    Integer amount = TextUtils.isEmpty(countText) ? 1 : Integer.valueOf(countText);
                    Double aDouble = BigDecimalUtils.multiply(amount, Double.valueOf(_0buyitemScore.attr.get(pos).price));
                    tv_price.setText(String.valueOf(aDouble));

                    selectEquitySpeicifi0buy = pos;
                    L.e("选中的条目--" + selectEquitySpeicifi0buy);
                }
            });
        }

        inflate.findViewById(R.id.tv_oper_reduce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = et_count.getText().toString();
                // The buttons never take the count below one; an empty field is refused as well.
                if (TextUtils.isEmpty(s) || s.equals("1")) {
                    DToastUtil.toastS(context, "不能再减了~");
                    return;
                }
                int count = Integer.valueOf(s);
                --count;
                et_count.setText(String.valueOf(count));
                // The total is recomputed from the new count and the currently selected spec's
                // unit price.
                Double d = BigDecimalUtils.multiply(count, Double.valueOf(_0buyitemScore.attr.get(selectEquitySpeicifi0buy).price));
                tv_price.setText(String.valueOf(d));
            }
        });

        inflate.findViewById(R.id.tv_oper_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = et_count.getText().toString();
                if (TextUtils.isEmpty(s)) {
                    // An empty field is treated as 0, so the next tap sets it to 1.
                    s = "0";
                }
                int count = Integer.valueOf(s);

                if (selectEquitySpeicifi0buy < 0) {
                    ToastUtil.toastShort("还没有选择商品");
                    return;
                }

                _0BuyListResponse.ResponseBean.ListBean.AttrBean attrBean = _0buyitemScore.attr.get(selectEquitySpeicifi0buy);
                // In points mode the total for one more unit is checked against the balance: with
                // a balance of 30 and a price of 12.5, going from 2 to 3 needs 37.5 and is
                // refused.
                double d = BigDecimalUtils.multiply(Double.valueOf(s) + 1, Double.valueOf(attrBean.price));
                if (isClick0Buy && _0buyScore < d) {
                    ToastUtil.toastShort("余额不足，最多能买这么多");
                    return;
                }

                // The count may reach stock but never pass it: with stock 5, a tap at 5 is
                // refused.
                if (count >= Double.valueOf(attrBean.stock)) {
                    ToastUtil.toastShort("不能再加了，库存不足~");
                    return;
                }
                et_count.setText(String.valueOf(++count));
                Double d2 = BigDecimalUtils.multiply(count, Double.valueOf(attrBean.price));
                tv_price.setText(String.valueOf(d2));
            }
        });

        // The watcher is added after the initial "1" is set, so it reacts only to later edits,
        // including the setText calls of the add and reduce buttons.
        et_count.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {

                if (selectEquitySpeicifi0buy < 0) {
                    ToastUtil.toastShort("还没有选择商品");
                    return;
                }

                if (s != null && s.length() > 0) {
                    String countStr = et_count.getText().toString();
                    _0BuyListResponse.ResponseBean.ListBean.AttrBean attrBean = _0buyitemScore.attr.get(selectEquitySpeicifi0buy);
                    // A typed count above stock is replaced with the stock value; that setText
                    // fires this watcher again, and the second pass leaves the field alone because
                    // the count then equals stock.
                    if (Double.valueOf(countStr) > Double.valueOf(attrBean.stock)) {
                        DToastUtil.toastS(context, "您选择的数量大于库存");
                        et_count.setText(attrBean.stock);
                    }
                }
            }
        });

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginBack(context, new ILogin() {
                    @Override
                    public void success() {
                        if (selectEquitySpeicifi0buy < 0) {
                            ToastUtil.toastShort("还没有选择商品");
                            return;
                        }

                        // buyType is written again here from isClick0Buy, and points mode
                        // re-checks that at least one spec is affordable before moving on.
                        if (isClick0Buy) {
                            Const.buyType = 20;

                            int getCanClickPos = getCanClick0BuyPos();
                            if (getCanClickPos >= 0) {
                                skipToOrderPage(tv_price);
                            } else {
                                ToastUtil.toastShort("您还未选择商品");
                            }
                        } else {
                            Const.buyType = 21;
                            skipToOrderPage(tv_price);
                        }
                    }
                });
            }
        });
    }

    /**
     * Fills in the chosen spec's count, displayed total, unit price and attr id on the bean, then
     * starts the order screen for a result with Const.request_finish_flag.
     */
    private void skipToOrderPage(TextView tv_price) {
        String count = et_count.getText().toString();
        if (TextUtils.isEmpty(count)) {
            ToastUtil.toastShort("请输入购买数量");
            return;
        }
        _0buyitemScore.selectProductCount = Integer.valueOf(count);
        // The total is the text tv_price shows right now, so it reflects the last recompute rather
        // than a fresh calculation.
        _0buyitemScore.selectAttrSumPrice = tv_price.getText().toString();

        _0buyitemScore.selectAttrSinglePrice = _0buyitemScore.attr.get(selectEquitySpeicifi0buy).price;
        _0buyitemScore.selectAttrId = _0buyitemScore.attr.get(selectEquitySpeicifi0buy).id;

        Intent intent = new Intent(context, SumbitOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(Const.productTranBean, _0buyitemScore);
        intent.putExtras(bundle);
        startActivityForResult(intent, Const.request_finish_flag);
    }

    /**
     * 获取可点击的0购选项
     */
    private int getCanClick0BuyPos() {
        // Returns the first index whose unit price the balance covers, or -1 if none does or the
        // list is not built yet; for example, a balance of 20 with prices 10 and 30 gives [true,
        // false] and returns 0.
        if (isAttrClick != null && !isAttrClick.isEmpty()) {
            for (int i = 0; i < isAttrClick.size(); i++) {
                if (isAttrClick.get(i)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * 获取不可点击的0购选项的pos,可能有多个
     */
    private ArrayList<Integer> getUnCanClick0BuyPos() {
        // Collects every index the balance does not cover; the same example gives [1].
        ArrayList<Integer> integers = new ArrayList<>();

        if (isAttrClick != null && !isAttrClick.isEmpty()) {
            for (int i = 0; i < isAttrClick.size(); i++) {
                if (!isAttrClick.get(i)) {
                    integers.add(i);
                }
            }
        }
        return integers;
    }

    /**
     * 获得0购积分
     */
    private void get0buyScore() {
        // Shows the spinner, posts to the points endpoint and parses the reply with Gson; both
        // onSuccess and onFinished dismiss the spinner.
        startProgressDialog();
        RequestParams rp = new RequestParams("https://shop.example/app228.php/shop/zero_buy_integral");
        HttpUtils.post(rp, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                stopProgressDialog();

                _0BuyScoreResponse _0buyScoreResponse = new Gson().fromJson(result, _0BuyScoreResponse.class);
                // Only flag "200" updates state; any other flag shows the server message and
                // leaves the balance and isAttrClick as they were.
                if (_0buyScoreResponse.flag.equals("200")) {

                    _0buyScore = Double.valueOf(_0buyScoreResponse.response.account);
                    // A zero balance greys out the points button and makes it unclickable; any
                    // other balance restores its normal look and clickability.
                    if (_0buyScore == 0) {
                        btn_0buy_right.setBackgroundResource(R.mipmap.ic_0buy_right_unclick);
                        btn_0buy_right.setTextColor(ContextCompat.getColor(context, R.color.under_line));
                        btn_0buy_right.setClickable(false);
                    } else {
                        btn_0buy_right.setBackgroundResource(R.mipmap.ic_0buy_right);
                        btn_0buy_right.setTextColor(ContextCompat.getColor(context, R.color.white));
                        btn_0buy_right.setClickable(true);
                    }

                    // one entry per attr position, rebuilt on every refresh
                    isAttrClick.clear();
                    if (_0buyitemScore.attr != null && !_0buyitemScore.attr.isEmpty()) {
                        for (int i = 0; i < _0buyitemScore.attr.size(); i++) {
                            _0BuyListResponse.ResponseBean.ListBean.AttrBean attrBean = _0buyitemScore.attr.get(i);
                            // A spec is affordable when the balance is at least its unit price for
                            // one unit; a balance of 15 against prices 15 and 16 marks only the
                            // first.
                            if (_0buyScore >= Double.valueOf(attrBean.price)) {
                                isAttrClick.add(true);
                            } else {
                                isAttrClick.add(false);
                            }
                        }
                    }
                } else {
                    ToastUtil.toastShort(_0buyScoreResponse.msg);
                }
            }

            // Errors and cancellations leave _0buyScore unchanged, so it stays -1 if no fetch has
            // succeeded, and the points button keeps refusing.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                stopProgressDialog();
            }
        });
    }

    /**
     * Index into attr of the chosen spec, -1 until a dialog sets it; it carries over between
     * dialogs and is read by the count controls, confirm and skipToOrderPage.
     */
    private int selectEquitySpeicifi0buy = -1;

    /**
     * Methods exposed to the page script as "android"; WebView delivers these calls on a
     * background thread, so both methods move their work to the UI thread.
     */
    public class AndroidtoJs {
        @JavascriptInterface
        public void goBackNative() {
            runOnUiThread(() -> onBackPressed());
        }

        @JavascriptInterface
        public void evokeShare(final String args) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    L.e("Product score args====" + args);

                    // The page passes the share data as a JSON string.
                    H5ToShareBean h5ToShareBean = new Gson().fromJson(args, H5ToShareBean.class);
                    if (h5ToShareBean != null) {
                        // Missing fields become empty strings, so the query built below never
                        // contains null.
                        String type = TextUtils.isEmpty(h5ToShareBean.getType()) ? "" : h5ToShareBean.getType();
                        String pageUrl = TextUtils.isEmpty(h5ToShareBean.getPageUrl()) ? "" : h5ToShareBean.getPageUrl();
                        String title = TextUtils.isEmpty(h5ToShareBean.getTitle()) ? "" : h5ToShareBean.getTitle();
                        String price = TextUtils.isEmpty(h5ToShareBean.getPrice()) ? "" : h5ToShareBean.getPrice();
                        String quantity = TextUtils.isEmpty(h5ToShareBean.getQuantity()) ? "" : h5ToShareBean.getQuantity();
                        String image = TextUtils.isEmpty(h5ToShareBean.getImage()) ? "" : h5ToShareBean.getImage();
                        String item_id = TextUtils.isEmpty(h5ToShareBean.getItem_id()) ? "" : h5ToShareBean.getItem_id();
                        String alias = TextUtils.isEmpty(h5ToShareBean.getAlias()) ? "" : h5ToShareBean.getAlias();
                        String transferImage = TextUtils.isEmpty(h5ToShareBean.getTransferImage()) ? "" : h5ToShareBean.getTransferImage();

                        // Each field goes through StringUtil.toUtf8 and is appended as a query
                        // parameter to Url.share_wechat_transfer; sub_title is left empty.
                        String sub_title = Url.share_wechat_transfer
                                + "?type=" + StringUtil.toUtf8(type)
                                + "&pageUrl=" + StringUtil.toUtf8(pageUrl)
                                + "&title=" + StringUtil.toUtf8(title)
                                + "&price=" + StringUtil.toUtf8(price)
                                + "&quantity=" + StringUtil.toUtf8(quantity)
                                + "&image=" + StringUtil.toUtf8(image)
                                + "&item_id=" + StringUtil.toUtf8(item_id)
                                + "&alias=" + StringUtil.toUtf8(alias)
                                + "&transferImage=" + StringUtil.toUtf8(transferImage)
                                + "&sub_title=";

                        // The dialog is built only once the image has been turned into a bitmap,
                        // and it is wrapped in runOnUiThread so it runs on the UI thread whichever
                        // thread delivers the bitmap; the title is passed unencoded.
                        BitmapUtil.url2Bitmap(context, h5ToShareBean.getImage(), (Bitmap bitmap) ->
                                _0buyProductDetailActivity.this.runOnUiThread(() -> {
                                    ShareDialog shareDialog = new ShareDialog(context);
                                    shareDialog.showDialog(sub_title, h5ToShareBean.getTitle(), "", bitmap);
                                }));
                    }
                }
            });
        }
    }
}
