/*
 * Shows one product page in a web view and lets the user open a bottom-sheet order popup, then
 * hands the chosen quantity and computed payment to SumbitOrderActivity. The static Const.buyType
 * chooses the path at each step: which serialized bean onCreate reads from the intent (1 and 2 use
 * supplyBean, 3 uses integralBean, 7 uses mySupplyBean), which popup the pay button opens, and
 * which phone number the call button dials. The popups, the soft-keyboard listener and the calc
 * methods share the fields et_count and tv_earnest_pay, so they always act on the views of the
 * most recently opened popup. When the order screen returns RESULT_OK, this screen finishes too.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.product.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.MainActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.bean._0BuyListResponse;
import com.solvaro.zhangzhongbao.aboutapp.nongye.integralmall.bean.IntegralOrderByAndSearchResponse;
import com.solvaro.zhangzhongbao.aboutapp.nongye.product.bean.H5ToShareBean;
import com.solvaro.zhangzhongbao.aboutapp.nongye.touzi.bean.InvestListResponse;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.app.CommonWebView;
import com.solvaro.zhangzhongbao.baseadapter.ViewHolder;
import com.solvaro.zhangzhongbao.baseadapter.recyclerview.support.Com1Adapter;
import com.solvaro.zhangzhongbao.bean.MySupplyBean;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.http.Url;
import com.solvaro.zhangzhongbao.utils.BigDecimalUtils;
import com.solvaro.zhangzhongbao.utils.BitmapUtil;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.GlideUtils;
import com.solvaro.zhangzhongbao.utils.L;
import com.solvaro.zhangzhongbao.utils.StringUtil;
import com.solvaro.zhangzhongbao.utils.ToolsUtil;
import com.solvaro.zhangzhongbao.views.ShareDialog;
import com.solvaro.zhangzhongbao.views.SoftKeyBroadManager;
import com.solvaro.zhangzhongbao.views.flowlayout.TagAdapter;
import com.solvaro.zhangzhongbao.views.webview.CommWebView;
import com.solvaro.zhangzhongbao.views.webview.WebViewCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Product detail screen. A popup must be opened through the tv_ready_pay click before the keyboard
 * listener or any calc method can run, because those read et_count and tv_earnest_pay, which only
 * a popup assigns.
 */
public class ProductDetailActivity extends BaseActy {


    @BindView(R.id.iv_common_back)
    ImageView iv_common_back;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.tv_ready_pay)
    TextView tv_ready_pay;
    @BindView(R.id.rl_bottom)
    RelativeLayout rl_bottom;
    @BindView(R.id.rl_activity_root_view)
    FrameLayout rl_activity_root_view;
    @BindView(R.id.webview)
    CommWebView webview;
    /**
     * Page address for the web view, built in onCreate from the product id; buyType 3 does not
     * assign it.
     */
    private String webUrl;
    public static String supplyStatusTag = "supplyStatusTag";
    /**
     * Quantity input of the popup opened last; each popup reassigns it, and the keyboard listener
     * reads it.
     */
    EditText et_count;

    /**
     * Payment total view of the popup opened last; calcIntegralPay always writes here rather than
     * taking the view as a parameter.
     */
    TextView tv_earnest_pay;

    private TagAdapter flowLayoutAdapter0buy;

    int productCount = 1;//产品选择数量,默认一份
    String id = "";
    private Context context;

    private Dialog mDialog;
    /**
     * Id of the term chosen in the invest popup's grid. It is empty until the user taps an item
     * and is kept across reopenings of the popup.
     */
    private String selectTimeId = "";
    @BindView(R.id.tv_callphone)
    TextView tv_callphone;
    private static String supplyStatus;

    private List<String> specifiList0Buy = new ArrayList<>();
    private int selectEquitySpeicifi0buy = -1;
    _0BuyListResponse.ResponseBean.ListBean _0buyitemScore;
    IntegralOrderByAndSearchResponse.ResponseBean.ItemsBean    integralBean;
    InvestListResponse.ResponseBean.ListBean                   supplyBean;
    MySupplyBean.ResponseBean                                  mySupplyBean;
    private String                                             intergalAlias;

    /**
     * Checks the typed quantity when the keyboard closes, because typing bypasses the minus and
     * plus buttons. For buyType 1 with supplier_min "10", a typed "4" shows a toast, resets the
     * box to "10" and then recomputes the total from "10".
     */
    final private SoftKeyBroadManager.SoftKeyboardStateListener softKeyboardStateListener = new SoftKeyBroadManager.SoftKeyboardStateListener() {
        @Override
        public void onSoftKeyboardOpened(int keyBoardHeight) {

        }

        @Override
        public void onSoftKeyboardClosed() {
            // A null et_count means no popup has been opened yet, so there is nothing to check.
            if (et_count != null) {
                String trim = et_count.getText().toString();
                // An emptied box is treated as 1 and written back, so the parse below always gets
                // a number.
                if (TextUtils.isEmpty(trim)) {
                    trim = "1";
                    et_count.setText(trim);
                }
                // Each case checks against its own bean's minimum and recalculates with the
                // matching method; buyType 2 does no check here because its invest popup has no
                // quantity box.
                switch (Const.buyType) {
                    case 1:
                        double money =Double.valueOf(trim);
                        // Compares as doubles, so "4" against "10" is a numeric comparison and not
                        // a string comparison.
                        if (money < Double.valueOf(supplyBean.getSupplier_min())) {
                            DToastUtil.toastS(ProductDetailActivity.this,"您输入的数量少于最少购买量");
                            et_count.setText(supplyBean.getSupplier_min());
                        }
                        calcEarnestPay(et_count, tv_earnest_pay);
                        break;
                    case 2:
                        break;
                    case 3:
                        // Points orders have a fixed minimum of one unit rather than a bean value.
                        double number = Double.valueOf(trim);
                        if (number < 1) {
                            DToastUtil.toastS(ProductDetailActivity.this,"您输入的数量少于最少购买量");
                            et_count.setText("1");
                        }
                        calcIntegralPay(et_count);
                        break;
                    case 7:
                        // Same rule as case 1, but reads the minimum and price fields of
                        // mySupplyBean.
                        double number7 = Double.valueOf(trim);
                        if (number7 < Double.valueOf(mySupplyBean.getSupplier_min())) {
                            DToastUtil.toastS(ProductDetailActivity.this,"您输入的数量少于最少购买量");
                            et_count.setText(mySupplyBean.getSupplier_min());
                        }
                        calcEarnestPayForMySupply(et_count, tv_earnest_pay);
                        break;
                }
            }
        }
    };




    /**
     * Sets up the page for the current buyType. The keyboard listener is registered before the
     * views are filled, and initView runs last because it needs webUrl.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_detail);
        ButterKnife.bind(this);
        setImmersePaddingTop();
        // Watches the root layout for the soft keyboard opening and closing, which drives
        // softKeyboardStateListener.
        SoftKeyBroadManager softKeyBroadManager = new SoftKeyBroadManager(rl_activity_root_view);
        softKeyBroadManager.addSoftKeyboardStateListener(softKeyboardStateListener);

        context = this;

        tv_common_title.setText("商品详情");

        L.e("Main是否存活：：" + MainActivity.isMainSurvive);


        // Reads the plain "Id" extra first; cases 1 and 2 overwrite it with the bean's own id, and
        // cases 3 and 7 leave it unchanged.
        Intent intent = getIntent();
        id = intent.getStringExtra("Id");
        switch (Const.buyType) {
            case 7:
                // The intent must carry a serialized bean under Const.productTranBean whose type
                // matches buyType, or the cast fails.
                mySupplyBean = (MySupplyBean.ResponseBean) intent.getSerializableExtra(Const.productTranBean);
                webUrl = "https://shop.example/h5/goodsdetail?id=" + mySupplyBean.getId() + "&orderType=1";
                if (mySupplyBean.isOnlinePay()) {
                    tv_ready_pay.setVisibility(View.VISIBLE);
                } else {
                    tv_ready_pay.setVisibility(View.GONE);
                }
                // The order of these checks matters. A status other than "1" hides the whole
                // bottom bar. With status "1", an online_pay of "1" hides the pay button even when
                // isOnlinePay set it visible above.
                if (mySupplyBean.getStatus().equals("1")) {
                    rl_bottom.setVisibility(View.VISIBLE);
                    if (mySupplyBean.getOnline_pay().equals("1")) {
                        tv_ready_pay.setVisibility(View.GONE);
                    }
                } else {
                    rl_bottom.setVisibility(View.GONE);
                }
                break;
            case 1:
                // The product id for the page address comes from the bean here, not from the
                // intent's "Id" extra.
                supplyBean = (InvestListResponse.ResponseBean.ListBean) intent.getSerializableExtra(Const.productTranBean);
                id = supplyBean.getId();
                webUrl = "https://shop.example/h5/goodsdetail?id=" + id + "&orderType=1";
                if (supplyBean.isOnlinePay()) {
                    tv_ready_pay.setVisibility(View.VISIBLE);
                } else {
                    tv_ready_pay.setVisibility(View.GONE);
                }
                break;
            case 2:
                // Invest products always keep the pay button as laid out, because no online-pay
                // check runs for this case.
                supplyBean = (InvestListResponse.ResponseBean.ListBean) intent.getSerializableExtra(Const.productTranBean);
                id = supplyBean.getId();
                webUrl = "https://shop.example/h5/goodsdetail?id=" + id + "&orderType=1";
                break;
            // Points products get only their bean; webUrl is not assigned in this case.
            case 3:
                integralBean = (IntegralOrderByAndSearchResponse.ResponseBean.ItemsBean) intent.getSerializableExtra(Const.productTranBean);
                break;
        }

        initView();
    }

    /**
     * Loads webUrl into the web view, exposes AndroidtoJs to page scripts under the name
     * "android", and ties the progress dialog to page loading.
     */
    private void initView() {
        L.e("productDetail url::" + webUrl);
        webview.setCurWebUrl(webUrl)
                .addJavascriptInterface(new AndroidtoJs(), "android")
                .startCallback(new WebViewCallback() {
                    @Override
                    public void onStart() {
                        startProgressDialog();
                    }

                    @Override
                    public void onProgress(int newProgress) {
                        // Past 80 percent the page counts as loaded: the spinner is removed and
                        // the title bar switches from the fixed text set in onCreate to the page's
                        // own title.
                        if (newProgress > 80) {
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

    /**
     * Closes any order popup that is still showing when the screen comes back, for example after
     * the order screen or the phone dialer returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }

    }

    /**
     * Makes sure the loading spinner does not outlive the visible screen if the page never reaches
     * 80 percent.
     */
    @Override
    protected void onStop() {
        super.onStop();
        stopProgressDialog();
    }

    /**
     * Points-exchange popup. It starts at quantity 1, lets the user step between 1 and the bean's
     * stock quantity, and sends integralBean to the order screen with the count and total filled
     * in.
     */
    private void showIntegralMallPop() {
        LinearLayout view = initDialog(R.layout.popup_product_detail_score);

        ImageView iv_img_invest = view.findViewById(R.id.iv_img_invest);
        TextView tv_address = view.findViewById(R.id.tv_address);
        TextView tv_goods_name = view.findViewById(R.id.tv_goods_name);
        TextView tv_single_score = view.findViewById(R.id.tv_single_score);
        // Assigning the fields here points the keyboard listener and calcIntegralPay at this
        // popup's views.
        et_count = view.findViewById(R.id.et_count);
        tv_earnest_pay = view.findViewById(R.id.tv_earnest_pay);
        CheckBox cb_protocol = view.findViewById(R.id.cb_protocol);
        TextView tv_earnest_pay = view.findViewById(R.id.tv_earnest_pay);
        TextView tv_sumbit_order = view.findViewById(R.id.tv_sumbit_order);

        GlideUtils.displayImage(context,integralBean.getImage(),iv_img_invest);
        tv_goods_name.setText(integralBean.getTitle());
        tv_single_score.setText(integralBean.getPrice() + "");
        tv_earnest_pay.setText(integralBean.getPrice() + "");
        // Starts at 1 and fills in the total right away, so the total is never blank. With a price
        // of 20 the total shows 20 times 1.
        et_count.setText("1");
        calcIntegralPay(et_count);

        TextView tv_entrust_sell_protocol = view.findViewById(R.id.tv_entrust_sell_protocol);
        tv_entrust_sell_protocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonWebView.start(context, "https://shop.example/h5/proto?proto=pointsExchange", "协议");
            }
        });


        // Minus button: an empty box counts as "1", and "1" is the floor, so it shows a toast
        // instead of going to 0.
        view.findViewById(R.id.tv_oper_reduce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String trim = et_count.getText().toString();
                if (TextUtils.isEmpty(trim)) {
                    trim = "1";
                }
                // A string comparison, so it matches only the exact text "1".
                if (trim.equals("1")) {
                    DToastUtil.toastS(ProductDetailActivity.this, "不能再减了~");
                } else {
                    int i = Integer.valueOf(trim);
                    trim = String.valueOf(i - 1);
                    et_count.setText(trim);
                    calcIntegralPay(et_count);
                }
            }
        });

        // Plus button: it is capped by the bean's stock quantity parsed as an int.
        view.findViewById(R.id.tv_oper_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String trim = et_count.getText().toString();
                if (TextUtils.isEmpty(trim)) {
                    trim = "1";
                }
                int i = Integer.valueOf(trim);
                int k =  Integer.valueOf(integralBean.getQuantity());

                // With stock 3 and the box at 3, the check stops here and shows a toast; at 2 it
                // moves to 3 and recomputes.
                if (i >= k) {
                    DToastUtil.toastS(ProductDetailActivity.this, "选择的数量大于库存，不能再加了");
                    return;
                }
                trim = String.valueOf(i + 1);
                et_count.setText(trim);
                calcIntegralPay(et_count);
            }
        });


        // Submit runs only after loginBack reports a logged-in user, then requires the protocol
        // checkbox before leaving for the order screen.
        tv_sumbit_order.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onClick(View v) {
                loginBack(context, new ILogin() {
                    @Override
                    public void success() {
                        hideSoftInput();
                        // Without the agreement box ticked the order is not sent; the popup stays
                        // open so the user can tick it.
                        if (!cb_protocol.isChecked()) {
                            DToastUtil.toastS(ProductDetailActivity.this, "您没有选中用户协议");
                            return;
                        }
                        Intent intent2OrderSubmit = new Intent(context, SumbitOrderActivity.class);
                        Bundle bd = new Bundle();
                        // The selected count and total are written onto integralBean itself, the
                        // same object that is then serialized into the bundle.
                        integralBean.setProduct_select_count(et_count.getText().toString());
                        // Recomputes before reading the total, so the total sent matches the final
                        // box value even if the keyboard was never closed.
                        calcIntegralPay(et_count);
                        integralBean.setProduct_select_earnest(tv_earnest_pay.getText().toString());
                        bd.putSerializable(Const.productTranBean, integralBean);

                        intent2OrderSubmit.putExtras(bd);
                        startActivityForResult(intent2OrderSubmit, Const.request_finish_flag);
                    }
                });

            }
        });
    }

    /**
     * Purchase popup for buyType 1. The quantity starts at supplier_min, the payable total is
     * price times count times the deposit factor, and supplyBean goes to the order screen with
     * count and total set.
     */
    private void showBuyPop() {
        LinearLayout view = initDialog(R.layout.popup_product_detail_buy);

        ImageView iv_img_invest = view.findViewById(R.id.iv_img_invest);
        TextView tv_address = view.findViewById(R.id.tv_address);
        TextView tv_goods_name = view.findViewById(R.id.tv_goods_name);
        TextView tv_every_kg_price = view.findViewById(R.id.tv_every_kg_price);
        et_count = view.findViewById(R.id.et_count);
        tv_earnest_pay = view.findViewById(R.id.tv_earnest_pay);
        CheckBox cb_protocol = view.findViewById(R.id.cb_protocol);
        TextView tv_user_protocal = view.findViewById(R.id.tv_user_protocal);
        TextView tv_sumbit_order = view.findViewById(R.id.tv_sumbit_order);
        TextView tv_pay_despoit_title = view.findViewById(R.id.tv_pay_despoit_title);

        GlideUtils.displayImage(context, supplyBean.getPicture(), iv_img_invest);
        tv_address.setText(supplyBean.getTime_label());
        tv_goods_name.setText(supplyBean.getName());
        tv_every_kg_price.setText(supplyBean.getPrice() + "元 / " + supplyBean.getWeight_unit());
        // Starting at the minimum means a user who taps submit at once already meets the minimum
        // check.
        et_count.setText(supplyBean.getSupplier_min());

        // Here tv_earnest_pay is the field just assigned above, so the total lands in this popup.
        calcEarnestPay(et_count, tv_earnest_pay);

        // The heading depends on isDeposit, choosing between the deposit text and the full-payment
        // text; the calculation below is the same in both cases.
        if (supplyBean.isDeposit()) {
            tv_pay_despoit_title.setText("支付定金");
        } else {
            tv_pay_despoit_title.setText("全额支付");
        }

        tv_user_protocal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonWebView.start(context, "https://shop.example/h5/proto?proto=register&", "用户协议");
            }
        });

        // Minus button: the floor is supplier_min, and an empty box is treated as that minimum.
        view.findViewById(R.id.tv_oper_reduce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String trim = et_count.getText().toString();
                if (TextUtils.isEmpty(trim)) {
                    trim = supplyBean.getSupplier_min();
                }
                // With supplier_min "5", a box showing "5" gets a toast and any other value drops
                // by one. This is a text match, not a numeric one.
                if (trim.equals(supplyBean.getSupplier_min())) {

                    DToastUtil.toastS(ProductDetailActivity.this, "不能再减了~");
                } else {
                    int i = Integer.valueOf(trim);
                    trim = String.valueOf(i - 1);
                    et_count.setText(trim);
                    calcEarnestPay(et_count, tv_earnest_pay);
                }
            }
        });

        // Plus button has no upper bound here, unlike the points popup; each tap adds one and
        // recomputes.
        view.findViewById(R.id.tv_oper_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String trim = et_count.getText().toString();
                if (TextUtils.isEmpty(trim)) {
                    trim = supplyBean.getSupplier_min();
                }
                int i = Integer.valueOf(trim);
                trim = String.valueOf(i + 1);
                et_count.setText(trim);
                calcEarnestPay(et_count, tv_earnest_pay);
            }
        });


        // Submit: login, then the agreement box, then the minimum, in that order; each failure
        // returns and leaves the popup open.
        tv_sumbit_order.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onClick(View v) {
                loginBack(context, new ILogin() {
                    @Override
                    public void success() {
                        hideSoftInput();
                        if (!cb_protocol.isChecked()) {
                            DToastUtil.toastS(ProductDetailActivity.this, "您没有选中用户协议");
                            return;
                        }
                        // An empty box counts as 0, which is always below the minimum, so it is
                        // reset to supplier_min and the user must submit again.
                        double money = TextUtils.isEmpty(et_count.getText()) ? 0 : Double.valueOf(et_count.getText().toString());
                        if (money < Double.valueOf(supplyBean.getSupplier_min())) {
                            DToastUtil.toastS(ProductDetailActivity.this,"您输入的数量少于最少购买量");
                            et_count.setText(supplyBean.getSupplier_min());
                            return;
                        }
                        Intent intent2OrderSubmit = new Intent(context, SumbitOrderActivity.class);
                        Bundle bd = new Bundle();
                        // supplyBean1 is another reference to supplyBean, not a copy, so the count
                        // and total stay on the activity's bean as well.
                        InvestListResponse.ResponseBean.ListBean supplyBean1 = supplyBean;
                        supplyBean1.setProduct_select_count(et_count.getText().toString());
                        // Recomputes so the total sent matches the count just stored, even if the
                        // keyboard-closed check never ran.
                        calcEarnestPay(et_count, tv_earnest_pay);
                        supplyBean1.setProduct_select_earnest(tv_earnest_pay.getText().toString());
                        bd.putSerializable(Const.productTranBean, supplyBean1);
                        intent2OrderSubmit.putExtras(bd);
                        startActivityForResult(intent2OrderSubmit, Const.request_finish_flag);
                    }
                });

            }
        });
    }

    /**
     * Same flow as the purchase popup but for buyType 7. It reuses the purchase layout and reads
     * title, price, minimum, deposit and phone from mySupplyBean's supplier fields.
     */
    private void showMySupply() {
        LinearLayout view = initDialog(R.layout.popup_product_detail_buy);

        ImageView iv_img_invest = view.findViewById(R.id.iv_img_invest);
        TextView tv_address = view.findViewById(R.id.tv_address);
        TextView tv_goods_name = view.findViewById(R.id.tv_goods_name);
        TextView tv_every_kg_price = view.findViewById(R.id.tv_every_kg_price);
        et_count = view.findViewById(R.id.et_count);
        tv_earnest_pay = view.findViewById(R.id.tv_earnest_pay);
        CheckBox cb_protocol = view.findViewById(R.id.cb_protocol);
        TextView tv_user_protocal = view.findViewById(R.id.tv_user_protocal);
        TextView tv_pay_despoit_title = view.findViewById(R.id.tv_pay_despoit_title);
        TextView tv_sumbit_order = view.findViewById(R.id.tv_sumbit_order);

        GlideUtils.displayImage(context, mySupplyBean.getPicture(), iv_img_invest);
        tv_goods_name.setText(mySupplyBean.getSupplier_title());
        tv_every_kg_price.setText(mySupplyBean.getSupplier_price() + "元 / " + mySupplyBean.getWeight_unit());
        // Opens at the supplier minimum; calcEarnestPayForMySupply then fills the total from
        // mySupplyBean's price and deposit.
        et_count.setText(mySupplyBean.getSupplier_min());
        calcEarnestPayForMySupply(et_count, tv_earnest_pay);

        if (mySupplyBean.isDeposit()) {
            tv_pay_despoit_title.setText("支付定金");
        } else {
            tv_pay_despoit_title.setText("全额支付");
        }

        tv_user_protocal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonWebView.start(context, "https://shop.example/h5/proto?proto=register&", "用户协议");
            }
        });

        view.findViewById(R.id.tv_oper_reduce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String trim = et_count.getText().toString();
                if (TextUtils.isEmpty(trim)) {
                    trim = mySupplyBean.getSupplier_min();
                }
                // A text match on supplier_min, as in the purchase popup: a box that equals the
                // minimum shows a toast, otherwise the value drops by one.
                if (trim.equals(mySupplyBean.getSupplier_min())) {

                    DToastUtil.toastS(ProductDetailActivity.this, "不能再减了~");
                } else {
                    int i = Integer.valueOf(trim);
                    trim = String.valueOf(i - 1);
                    et_count.setText(trim);
                    calcEarnestPayForMySupply(et_count, tv_earnest_pay);
                }
            }
        });

        view.findViewById(R.id.tv_oper_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String trim = et_count.getText().toString();
                if (TextUtils.isEmpty(trim)) {
                    trim = mySupplyBean.getSupplier_min();
                }
                int i = Integer.valueOf(trim);
                trim = String.valueOf(i + 1);
                et_count.setText(trim);
                calcEarnestPayForMySupply(et_count, tv_earnest_pay);
            }
        });


        tv_sumbit_order.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onClick(View v) {
                loginBack(context, new ILogin() {
                    @Override
                    public void success() {
                        hideSoftInput();
                        if (!cb_protocol.isChecked()) {
                            DToastUtil.toastS(ProductDetailActivity.this, "您没有选中用户协议");
                            return;
                        }
                        // Empty input is treated as 0 so it fails the minimum check below and the
                        // box is reset instead of submitted.
                        double money = TextUtils.isEmpty(et_count.getText()) ? 0 : Double.valueOf(et_count.getText().toString());
                        if (money < Double.valueOf(mySupplyBean.getSupplier_min())) {
                            DToastUtil.toastS(ProductDetailActivity.this,"您输入的数量少于最少购买量");
                            et_count.setText(mySupplyBean.getSupplier_min());
                            return;
                        }
                        Intent intent2OrderSubmit = new Intent(context, SumbitOrderActivity.class);
                        Bundle bd = new Bundle();
                        // Another reference to mySupplyBean, so the count and total written here
                        // also stay on the activity's bean.
                        MySupplyBean.ResponseBean supplyBean1 = mySupplyBean;
                        supplyBean1.setProduct_select_count(et_count.getText().toString());
                        calcEarnestPayForMySupply(et_count, tv_earnest_pay);
                        supplyBean1.setProduct_select_earnest(tv_earnest_pay.getText().toString());
                        bd.putSerializable(Const.productTranBean, supplyBean1);
                        intent2OrderSubmit.putExtras(bd);
                        startActivityForResult(intent2OrderSubmit, Const.request_finish_flag);
                    }
                });

            }
        });
    }
    /**
     * Points total: price times the count in the box, written to the tv_earnest_pay field whatever
     * view the caller has. With a price of "30" and a count of "2" the total is 60.0. The box must
     * hold a number, because both values go through Double.parseDouble.
     */
    private void calcIntegralPay(EditText et_count) {
        String trim1 = et_count.getText().toString();
        double money = BigDecimalUtils.multiply(Double.parseDouble(integralBean.getPrice()), Double.parseDouble(trim1));
        tv_earnest_pay.setText(String.valueOf(money));
    }

    /**
     * Purchase total: price times count, then times supplier_deposit, shown via String.valueOf.
     * With price 2.5, count 10 and deposit 0.3, 2.5×10 gives 25.0 and 25.0×0.3 gives 7.5. A
     * deposit of 1 therefore gives the full amount.
     */
    @SuppressLint("SetTextI18n")
    private void calcEarnestPay(EditText et_count, TextView tv_1) {
        String trim1 = et_count.getText().toString();
        Double v_1 = BigDecimalUtils.multiply(
                BigDecimalUtils.multiply(Double.parseDouble(supplyBean.getPrice()), Double.parseDouble(trim1)),
                Double.parseDouble(supplyBean.getSupplier_deposit()));
        tv_1.setText(String.valueOf(v_1));
    }

    /**
     * The same three-factor product as calcEarnestPay, but using mySupplyBean's supplier_price and
     * supplier_deposit. For example, 4 × 5 × 0.5 shows 10.0.
     */
    @SuppressLint("SetTextI18n")
    private void calcEarnestPayForMySupply(EditText et_count, TextView tv_1) {
        String trim1 = et_count.getText().toString();
        Double v_1 = BigDecimalUtils.multiply(
                BigDecimalUtils.multiply(Double.parseDouble(mySupplyBean.getSupplier_price()), Double.parseDouble(trim1)),
                Double.parseDouble(mySupplyBean.getSupplier_deposit()));
        tv_1.setText(String.valueOf(v_1));
    }

    /**
     * Invest popup for buyType 2. It has no quantity box; it shows the bean's fixed weight and
     * total price and asks the user to pick one term from the goods_rate list before submitting
     * supplyBean.
     */
    private void showInvestPop() {
        LinearLayout view = initDialog(R.layout.popup_product_detail_invest);

        ImageView iv_img_invest = view.findViewById(R.id.iv_img_invest);
        TextView tv_address = view.findViewById(R.id.tv_address);
        TextView tv_goods_name = view.findViewById(R.id.tv_goods_name);
        TextView tv_kg = view.findViewById(R.id.tv_kg);
        TextView tv_earnest_pay = view.findViewById(R.id.tv_earnest_pay);
        RecyclerView rcy_time_choice = view.findViewById(R.id.rcy_time_choice);
        CheckBox cb_protocol = view.findViewById(R.id.cb_protocol);
        TextView tv_user_protocal = view.findViewById(R.id.tv_user_protocal);

        GlideUtils.displayImage(context,supplyBean.getPicture(),iv_img_invest);
        tv_address.setText(supplyBean.getTime_label());
        tv_goods_name.setText(supplyBean.getName());
        tv_kg.setText(supplyBean.getWeight() + supplyBean.getWeight_unit());
        tv_earnest_pay.setText(supplyBean.getTotal_price() + "");

        tv_user_protocal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonWebView.start(context, "https://shop.example/h5/proto?proto=register&", "用户协议");
            }
        });
        TextView tv_entrust_sell_protocol = view.findViewById(R.id.tv_entrust_sell_protocol);
        tv_entrust_sell_protocol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonWebView.start(context, "https://shop.example/h5/proto?proto=purchase&", "协议");
            }
        });

        TextView tv_sumbit_order = view.findViewById(R.id.tv_sumbit_order);

        // Three-column grid with vertical scrolling turned off, so every term is laid out at full
        // height inside the popup.
        rcy_time_choice.setLayoutManager(new GridLayoutManager(context, 3, GridLayoutManager.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Binds each GoodsRateBean to a cell showing its description. The highlight comes only
        // from selectTimeId, so it survives redraws.
        rcy_time_choice.setAdapter(new Com1Adapter<InvestListResponse.ResponseBean.ListBean.GoodsRateBean>(
                context, R.layout.item_goodsxieyi_item, supplyBean.getGoods_rate()) {

            @Override
            public void convert(ViewHolder helper, InvestListResponse.ResponseBean.ListBean.GoodsRateBean item, int postion) {
                helper.setText(R.id.tv_goodsdeta_xieyi, item.getDescr());
                TextView tv_goodsdeta_xieyi = helper.getView(R.id.tv_goodsdeta_xieyi);
                // Compares the stored id with this item's id to choose the selected background and
                // green text, or the plain style.
                if (selectTimeId.equals(item.getId())) {
                    tv_goodsdeta_xieyi.setBackground(mContext.getResources().getDrawable(R.mipmap.ic_invest_month_selected));
                    helper.setTextColor(R.id.tv_goodsdeta_xieyi, mContext.getResources().getColor(R.color._24A32E));
                }else {
                    tv_goodsdeta_xieyi.setBackground(mContext.getResources().getDrawable(R.drawable.edittext_xieyi));
                    helper.setTextColor(R.id.tv_goodsdeta_xieyi, mContext.getResources().getColor(R.color.black_light));
                }

                // Tapping a term stores its id and its position on supplyBean, then redraws every
                // cell so the previous choice loses its highlight.
                helper.setOnClickListener(R.id.tv_goodsdeta_xieyi, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectTimeId = item.getId();
                        supplyBean.setSelectPos(postion);
                        notifyDataSetChanged();
                    }
                });
            }
        });

        // Submit requires login, the agreement box and a chosen term. The term's position already
        // sits on supplyBean, so the bean is sent unchanged.
        tv_sumbit_order.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("CheckResult")
            @Override
            public void onClick(View v) {
                loginBack(context, new ILogin() {
                    @Override
                    public void success() {

                        if (!cb_protocol.isChecked()) {
                            DToastUtil.toastS(ProductDetailActivity.this, "您没有选中用户协议");
                            return;
                        }
                        // An empty selectTimeId means no cell has been tapped since this activity
                        // started.
                        if (TextUtils.isEmpty(selectTimeId)) {

                            DToastUtil.toastS(ProductDetailActivity.this, "您没有选中委托期限");
                            return;
                        }
                        Intent intent2OrderSubmit = new Intent(context, SumbitOrderActivity.class);
                        Bundle bd = new Bundle();
                        bd.putSerializable(Const.productTranBean, supplyBean);
                        intent2OrderSubmit.putExtras(bd);
                        startActivityForResult(intent2OrderSubmit, Const.request_finish_flag);
                    }
                });

            }
        });
    }

    /**
     * Builds and shows a bottom-aligned popup as wide as the screen, stores it in mDialog so the
     * lifecycle methods can close it, and returns the inflated root for the caller to look up
     * views in.
     */
    private LinearLayout initDialog(int layoutId) {
        // A new Dialog is created on every call, and mDialog then refers to the newest one.
        mDialog = new android.app.Dialog(context, R.style.list_dialog_Style);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);

        // The layout's root view must be a LinearLayout, or this cast throws.
        LinearLayout view = (LinearLayout) LayoutInflater.from(context)
                .inflate(layoutId, null);

        // Width is the full display width in pixels and height wraps the content.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams
                (context.getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);

        mDialog.setContentView(view, layoutParams);

        mDialog.setCanceledOnTouchOutside(true);// 设置点击Dialog外部任意区域关闭Dialog
        mDialog.show();
        return view;
    }


    /**
     * Handles the title bar and bottom-bar buttons. Three of them, the supplier call, the pay
     * button and share, branch on Const.buyType.
     */
    @OnClick({R.id.iv_common_back, R.id.tv_ready_pay, R.id.tv_callphone, R.id.ll_customer_service, R.id.ll_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                onBackPressed();
                break;
            case R.id.ll_customer_service://客服电话
                requestPermission(this, new IPermission() {
                    @Override
                    public void success() {
                        ToolsUtil.callPhone(context, "4000000000");
                    }
                }, Manifest.permission.CALL_PHONE);
                break;
            case R.id.tv_callphone:
                // Chooses the supplier's number by buyType: 1 and 2 read supplyBean, 7 reads
                // mySupplyBean, and 3 assigns nothing, so phone stays null.
                String phone = null;
                switch (Const.buyType) {
                    case 1:
                        phone = supplyBean.getSupplier_phone();
                        break;
                    case 2:
                        phone = supplyBean.getSupplier_phone();
                        break;
                    case 3:
                        break;
                    case 7:
                        phone = mySupplyBean.getSupplier_phone();
                        break;
                }
                // The anonymous permission callback can only capture an effectively final local,
                // so the chosen number is copied here.
                String finalPhone = phone;
                requestPermission(this, new IPermission() {
                    @Override
                    public void success() {
                        ToolsUtil.callPhone(context, finalPhone);
                    }
                }, Manifest.permission.CALL_PHONE);
                break;
            // Opens the order popup that matches buyType; any value other than 1, 2, 3 or 7 opens
            // nothing.
            case R.id.tv_ready_pay:
                switch (Const.buyType) {
                    case 1:
                        showBuyPop();
                        break;
                    case 2:
                        showInvestPop();
                        break;
                    case 3:
                        showIntegralMallPop();
                        break;
                    case 7:
                        showMySupply();
                        break;
                }
                break;
        }
    }

    /**
     * Methods that page scripts call through the "android" object. WebView runs them off the main
     * thread, so each one posts its work with runOnUiThread.
     */
    public class AndroidtoJs {
        @JavascriptInterface
        public void goBackNative() {
            // Page-driven back goes through this activity's onBackPressed, which may start
            // MainActivity first.
            runOnUiThread(() -> onBackPressed());
        }

        /**
         * Receives share data as a JSON string from the page, builds a share link and shows
         * ShareDialog with the product image.
         */
        @JavascriptInterface
        public void evokeShare(final String args) {
            runOnUiThread(new Runnable() {//web调用分享
                @Override
                public void run() {
                    L.e("Product score args====" + args);
                    // The JSON fields are mapped onto H5ToShareBean by Gson; the getters below
                    // read the result.
                    H5ToShareBean shareBean = new Gson().fromJson(args, H5ToShareBean.class);
                    // Appends ten query parameters to Url.share_wechat_transfer in a fixed order.
                    // Each value goes through StringUtil.toUtf8 so its characters survive in the
                    // query string, and numeric fields such as quantity are converted to strings
                    // first.
                    String shareUrl = Url.share_wechat_transfer +
                            "?type=" + StringUtil.toUtf8(shareBean.getType())+
                            "&pageurl=" + StringUtil.toUtf8(shareBean.getPageUrl())+
                            "&title=" + StringUtil.toUtf8(shareBean.getTitle())+
                            "&price=" + StringUtil.toUtf8(shareBean.getPrice())+
                            "&quantity=" + StringUtil.toUtf8(String.valueOf(shareBean.getQuantity()))+
                            "&image=" + StringUtil.toUtf8(shareBean.getImage())+
                            "&item_id=" + StringUtil.toUtf8(String.valueOf(shareBean.getItem_id()))+
                            "&alias=" + StringUtil.toUtf8(shareBean.getAlias())+
                            "&transferImage=" + StringUtil.toUtf8(shareBean.getTransferImage())+
                            "&sub_title=" + StringUtil.toUtf8(shareBean.getSub_title());
                    // The image is fetched into a Bitmap first, and the dialog is shown only when
                    // sendBitmap delivers it.
                    BitmapUtil.url2Bitmap(context, shareBean.getImage(), new BitmapUtil.HandBitmap() {
                        @Override
                        public void sendBitmap(Bitmap bitmap) {
                            // Posted to the main thread because the bitmap callback may not run on
                            // it.
                            runOnUiThread(() -> {
                                new ShareDialog(context).showDialog(shareUrl, shareBean.getTitle(),"",bitmap);
                            });
                        }
                    });
                }
            });
        }
    }


    /**
     * Passes destruction on to the custom web view after the activity's own teardown; the null
     * check covers a view that was never bound.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (webview != null) {
            webview.onDestroy();
        }

    }

    /**
     * Closes the popup whenever the screen loses focus, such as when the order screen or dialer
     * opens.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    /**
     * Leaving this screen must not leave the app without its main screen.
     */
    @Override
    public void onBackPressed() {
        // If MainActivity is still running, just finishing returns the user to it.
        if (MainActivity.isMainSurvive) {
            finish();
        } else {
            // Otherwise, for example when this screen was started directly, the main screen is
            // started first and the default back handling then closes this one.
            Intent intenttomain = new Intent(this, MainActivity.class);
            startActivity(intenttomain);
            super.onBackPressed();
        }
    }

    /**
     * Closes this screen only when the order screen started with Const.request_finish_flag ends
     * with RESULT_OK; any other result keeps the user here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Const.request_finish_flag) {
            if (resultCode == RESULT_OK) {
                finish();
            }
        }
    }
}
