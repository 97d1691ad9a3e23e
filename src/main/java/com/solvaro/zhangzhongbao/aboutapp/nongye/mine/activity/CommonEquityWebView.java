/*
 * Shows an equity card page in a web view with one action button whose role depends on the page
 * type: buy or refund. onCreate reads the card data and page type from intent extras, loads the
 * web page, and requests the card's spec list, whose titles fill specifiList for a bottom-sheet
 * picker. In buy mode the button opens that picker, and its confirm button hands the selected spec
 * index and the spec data to EquityBuyDetailActivity. In refund mode the button asks for
 * confirmation and then posts a refund request for the card order id. Going back either finishes
 * the page or first starts MainActivity when it is not alive.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.MainActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean.EquityRefundResponse;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.EnquitySpecifiResponse;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.http.RealCertifyNet;
import com.solvaro.zhangzhongbao.utils.GlideUtils;
import com.solvaro.zhangzhongbao.utils.L;
import com.solvaro.zhangzhongbao.utils.ToastUtil;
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

public class CommonEquityWebView extends BaseActy {

    /**
     * Log tag for the url trace in onCreate.
     */
    private static String tag = CommonEquityWebView.class.getSimpleName();
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.rl_title)
    RelativeLayout rl_title;
    @BindView(R.id.iv_common_back)
    ImageView iv_common_back;
    @BindView(R.id.webview)
    CommWebView webview;
    @BindView(R.id.btn_argee_protocol)
    Button btn_argee_protocol;
    private Context context;
    private CommonEquityWebView commonWebView;
    /**
     * Set first by ARouter from the "title" extra, then replaced in onCreate by the titleTag
     * extra; when empty, the title bar is hidden and the web page's own title is used.
     */
    public String title;
    public static String titleTag = "titleTag";
    public static String urlTag = "curUrlTag";
    public static String pageTypeTag= "pageTypeTag";
    public static String cardUrlTag = "cardUrlTag";
    public static String cardNameTag = "cardNameTag";
    public static String cardAmountTag = "cardAmountTag";
    public static String cardIdTag = "cardIdTag";  // 权益卡主键id
    public static String cardOrderIdTag = "cardOrderIdTag";  // 权益卡订单id
    /**
     * Like title: ARouter fills it from the "url" extra, then onCreate overwrites it with the
     * urlTag extra before it is handed to the web view.
     */
    public String url;
    /**
     * Display text of each spec, in the same order as specifiResponseDatas, so one tag position
     * indexes both lists; filled only by a successful spec request.
     */
    List<String> specifiList = new ArrayList<>();
    /**
     * Null until a spec request succeeds; the buy button treats null as "specs must be requested
     * again".
     */
    List<EnquitySpecifiResponse.ResponseBean.DataBean> specifiResponseDatas;
    private Dialog mBottomDialog;
    /**
     * Index of the chosen spec tag, or -1 when nothing is selected; the confirm button will not
     * continue while it is negative.
     */
    int specifiSelectPos = -1;
    /**
     * Defaults to buy mode; onCreate replaces it from the pageTypeTag extra, which itself defaults
     * to buy.
     */
    int pageType = IPageType.quityBuy;
    public static int agreeProtocol = 55;
    /**
     * These card fields are static, so they hold the values read by the most recently created
     * instance and are shared by every instance of this page.
     */
    public static String cardUrl;
    public static String cardName;
    public static String cardAmount;
    public static String cardId;
    public static String cardOrderId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_common_webview);
        ButterKnife.bind(this);
        commonWebView = this;
        context = this;
        // Runs after ButterKnife and before the extras are read, so the url and title it sets from
        // the "url" and "title" extras are replaced just below.
        ARouter.getInstance().inject(this);

        setImmersePaddingTop();

        if (getIntent() != null) {
            title = getIntent().getStringExtra(titleTag);
            // A missing or empty title hides the whole title bar.
            rl_title.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
            tv_common_title.setText(title);
            url = getIntent().getStringExtra(urlTag);
            Log.e(tag, "CommonEquityWebView url::::::::" + url);
            pageType = getIntent().getIntExtra(pageTypeTag, IPageType.quityBuy);
            cardUrl = getIntent().getStringExtra(cardUrlTag);
            cardName = getIntent().getStringExtra(cardNameTag);
            cardAmount = getIntent().getStringExtra(cardAmountTag);
            cardOrderId = getIntent().getStringExtra(cardOrderIdTag);
            cardId = getIntent().getStringExtra(cardIdTag);
            // Requested in both modes; the refund starter puts no cardIdTag extra, so in that case
            // cardId is null here.
            requestSpecifiList(cardId);
            // Only page types 3 and 4 change the button; any other value leaves it as the layout
            // defines it.
            switch (pageType) {
                case IPageType.quityBuy:  // 购买
                    btn_argee_protocol.setText("立即购买");
                    btn_argee_protocol.setVisibility(View.VISIBLE);
                    break;
                case IPageType.quityRefund:  // 退款
                    btn_argee_protocol.setText("申请退款");
                    btn_argee_protocol.setBackgroundResource(R.drawable.btn_green_line_white_complete);
                    btn_argee_protocol.setTextColor(ContextCompat.getColor(context, R.color._24A32E));
                    btn_argee_protocol.setVisibility(View.VISIBLE);
                    break;
            }
        }

        // The callback ties the progress dialog to page loading: it is shown when loading starts
        // and hidden once progress passes 80.
        webview.setCurWebUrl(url)
                .startCallback(new WebViewCallback() {
                    @Override
                    public void onStart() {
                        startProgressDialog();
                        // With no title from the intent, the title text falls back to the web
                        // page's title as known when loading starts.
                        if (TextUtils.isEmpty(title)) {
                            tv_common_title.setText(webview.getWebTitle());
                        } else {
                            tv_common_title.setText(title);
                        }
                    }

                    @Override
                    public void onProgress(int newProgress) {
                        // Strictly above 80: progress 81 hides the dialog, 80 keeps it showing.
                        if (newProgress > 80) {
                            stopProgressDialog();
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
     * Buy-mode starter: passes the card picture url, name, amount and id that the spec request and
     * the purchase flow need; the button's role still comes from the pageType argument.
     */
    public static void start(Context context, String url, String title, int pageType, String cardUrl, String cardName, String cardAmount, String cardId) {
        Intent starter = new Intent(context, CommonEquityWebView.class);
        starter.putExtra(urlTag, url);
        starter.putExtra(titleTag, title);
        starter.putExtra(pageTypeTag, pageType);
        starter.putExtra(cardUrlTag, cardUrl);
        starter.putExtra(cardNameTag, cardName);
        starter.putExtra(cardAmountTag, cardAmount);
        starter.putExtra(cardIdTag, cardId);
        context.startActivity(starter);
    }
    /**
     * Refund-mode starter: passes only the order id and amount, so cardUrl, cardName and cardId
     * read as null in onCreate.
     */
    public static void start(Context context, String url, String title, int pageType,  String cardOrderId, String cardAmount) {
        Intent starter = new Intent(context, CommonEquityWebView.class);
        starter.putExtra(urlTag, url);
        starter.putExtra(titleTag, title);
        starter.putExtra(pageTypeTag, pageType);
        starter.putExtra(cardOrderIdTag, cardOrderId);
        starter.putExtra(cardAmountTag, cardAmount);
        context.startActivity(starter);
    }

    /**
     * Both views reach here through debounced listeners; what the protocol button does is chosen
     * by pageType.
     */
    @OnClick({R.id.iv_common_back, R.id.btn_argee_protocol})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                onBackPressed();
                break;
            case R.id.btn_argee_protocol:
                switch (pageType) {
                    case IPageType.quityBuy:
                        // Specs not loaded yet, because the request failed or is still running:
                        // request again and do nothing else on this click, so the user has to
                        // press once more.
                        if (specifiResponseDatas == null) {
                            requestSpecifiList(cardId);
                            return;
                        }
                        // A non-empty spec list opens the picker; an empty list opens the detail
                        // page directly, with specifiSelectPos as it stands, which is -1 if no tag
                        // was ever chosen.
                        if (specifiResponseDatas == null || !specifiResponseDatas.isEmpty()) {
                            showProductTypePop();
                            return;
                        } else {
                            EquityBuyDetailActivity.start(context, cardName, cardAmount, cardUrl, cardId, specifiSelectPos, specifiResponseDatas);
                        }
                        break;
                    case IPageType.quityRefund:
                        // The refund is sent only after the user confirms; cancel does nothing.
                        showMsgDialog("确认申请退款吗？", new RealCertifyNet.IDialog() {
                            @Override
                            public void ok() {
                                equityRefund();
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                        break;
                }
                break;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides the loading dialog when the page stops, so it is not left showing if progress
        // never passed 80.
        stopProgressDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the spec picker if it is still showing; webview is checked for null because the
        // binding's unbind sets it to null.
        dismissDialog();
        if (webview != null) {
            webview.onDestroy();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result for the finish request code, whatever resultCode is, leaves this page through
        // the same back logic.
        if (requestCode == Const.request_finish_flag) {
            onBackPressed();
        }
    }

    @Override
    public void onBackPressed() {
        // When MainActivity is not alive it is started first, so the user lands on it after this
        // page closes.
        if (MainActivity.isMainSurvive) {
            finish();
        } else {
            startActivity(new Intent(this, MainActivity.class));
            super.onBackPressed();
        }
    }

    // 权益卡退款申请
    private void equityRefund() {
        startProgressDialog();
        // Posts the order id; status "1" in the response opens the refund result page with the
        // amount and closes this page, and any other status shows the server's message.
        RequestParams params = new RequestParams("https://api.example/app228.php/card/backcard");
        params.addBodyParameter("orderid", cardOrderId);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                EquityRefundResponse refundResponse = new Gson().fromJson(result, EquityRefundResponse.class);
                if (refundResponse.response.status.equals("1")) {
                    EquityRefundActivity.start(context, cardAmount, false, "");
                    finish();
                } else {
                    ToastUtil.toastShort(refundResponse.response.message);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Logger.d(ex.getMessage());
                // Any request failure shows a check-your-network hint; onFinished hides the
                // progress dialog in both cases.
                ToastUtil.toastShort("退款失败，请检查网络后重试");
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


    // 加载popwindow type
    private void showProductTypePop() {
        // initDialog has already shown the dialog, so the views below are filled while it is on
        // screen.
        ConstraintLayout mBottomView = initDialog(R.layout.layout_pop_equity_type);
        ImageView iv_close = mBottomView.findViewById(R.id.iv_close);
        ImageView iv_product_icon = mBottomView.findViewById(R.id.iv_product_icon);
        TextView tv_holder_price = mBottomView.findViewById(R.id.tv_holder_price);
        TagFlowLayout flowLayout = mBottomView.findViewById(R.id.flowlayout);
        Button btn_confirm = mBottomView.findViewById(R.id.btn_confirm);
        GlideUtils.LoaderNormalImg(context, cardUrl, iv_product_icon);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog();
            }
        });
        tv_holder_price.setText(cardAmount);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm needs a selected tag; a negative index means none is selected.
                if (specifiSelectPos < 0) {
                    ToastUtil.toastShort("您没有选择条目");
                    return;
                }
                // The picker stays open after confirm; it closes through its close icon, a touch
                // outside it, or onDestroy.
                EquityBuyDetailActivity.start(context, cardName, cardAmount, cardUrl, cardId, specifiSelectPos, specifiResponseDatas);
            }
        });

        // Tags are built from specifiList, so tag position i matches entry i of
        // specifiResponseDatas.
        flowLayout.setAdapter(new TagAdapter<String>(specifiList) {
            @Override
            public View getView(FlowLayout parent, int position, String mingliItem) {
                TextView specifiView = (TextView) LayoutInflater.from(context).inflate(R.layout.tv_equity_specifi_layout, flowLayout, false);
                specifiView.setText(mingliItem);
                return specifiView;
            }
        });

        flowLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Resets first, so an empty selection gives -1; with several selected positions
                // the last one iterated wins, e.g. the set {2} gives 2.
                specifiSelectPos = -1;
                for (int i : selectPosSet) {
                    specifiSelectPos = i;
                    L.e("选中的条目--" + specifiSelectPos);
                }
            }
        });
    }

    /**
     * Builds a new bottom dialog on each call and keeps only the newest in mBottomDialog, so
     * dismissDialog can close only that one. The content is as wide as the screen in pixels and as
     * tall as its layout, and a touch outside cancels the dialog.
     */
    private ConstraintLayout initDialog(int useResId) {
        mBottomDialog = new Dialog(context, R.style.list_dialog_Style);
        mBottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        ConstraintLayout mBottomView = (ConstraintLayout) LayoutInflater.from(context).inflate(
                useResId, null);
        mBottomDialog.setContentView(mBottomView, new ViewGroup.LayoutParams(
                context.getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT));
        mBottomDialog.setCanceledOnTouchOutside(true);
        mBottomDialog.show();
        return mBottomView;
    }

    private void dismissDialog() {
        // Does nothing when no dialog was built or the current one is already hidden.
        if (mBottomDialog != null && mBottomDialog.isShowing()) {
            mBottomDialog.dismiss();
        }
    }

    private void requestSpecifiList(String cardId) {
        // The progress dialog stays up until onFinished, which runs after either success or error.
        startProgressDialog();
        RequestParams params = new RequestParams("https://api.example/app228.php/Card/specslist");
        params.addBodyParameter("cardid", cardId);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                EnquitySpecifiResponse specifiResponse = new Gson().fromJson(result, EnquitySpecifiResponse.class);
                // Status "1" means success: the data list replaces specifiResponseDatas, and each
                // spec text is appended to specifiList without clearing it first, so a second
                // success adds its titles after the earlier ones.
                if (specifiResponse.response.status.equals("1")) {
                    specifiResponseDatas = specifiResponse.response.data;
                    // 提取出标题条目
                    for (EnquitySpecifiResponse.ResponseBean.DataBean data : specifiResponseDatas) {
                        specifiList.add(data.specs);
                    }
                } else {
                    ToastUtil.toastShort(specifiResponse.response.message);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Failures are only logged and leave specifiResponseDatas unchanged, so while it
                // is still null the next buy click requests again.
                Logger.d(ex.getMessage());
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
     * Values for the pageTypeTag extra: 3 shows the buy button, 4 the refund button.
     */
    public interface IPageType {
        int quityBuy = 3;
        int quityRefund = 4;
    }
}
