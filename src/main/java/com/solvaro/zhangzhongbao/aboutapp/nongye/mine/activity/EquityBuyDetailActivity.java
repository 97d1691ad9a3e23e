/*
 * Shows an order-confirmation screen for buying an equity card. The launcher passes the card's
 * name, amount, image URL and id, a chosen spec index and the spec list as Intent extras, and
 * onCreate reads them into fields and renders them. Every onResume refetches the address list, and
 * the response picks the current address, stored in both aid and curAddressInfo, which submission
 * reads. A bottom dialog lets the user pick a spec by writing selectEquitySpeicifi, the same field
 * that confirm and submit read. Submitting checks the protocol box and aid, stores the order
 * through SpEquityPay.putBean, sets Const.buyType and opens PaymentActivity for a result; a paid
 * or cancelled result closes this screen.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.ChooseAddressActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean.SpEquityPay;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity.PaymentActivity;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.app.CommonWebView;
import com.solvaro.zhangzhongbao.bean.AddressList;
import com.solvaro.zhangzhongbao.bean.EnquitySpecifiResponse;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.http.Url;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.utils.GlideUtils;
import com.solvaro.zhangzhongbao.utils.L;
import com.solvaro.zhangzhongbao.utils.ToastUtil;
import com.solvaro.zhangzhongbao.views.flowlayout.FlowLayout;
import com.solvaro.zhangzhongbao.views.flowlayout.TagAdapter;
import com.solvaro.zhangzhongbao.views.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/*购买权益卡*/
public class EquityBuyDetailActivity extends BaseActy {

    /**
     * This activity itself, set in onCreate and used for dialogs, inflation, image loading and
     * navigation.
     */
    private Context context;

    /**
     * Extra keys shared by start and onCreate; a key written in one must match the key read in the
     * other, or the value arrives as null or -1.
     */
    public static String cardNameTag = "cardNameTag";
    public static String cardAmountTag = "cardAmountTag";
    public static String cardImageUrlTag = "cardImageUrlTag";
    public static String cardIdTag = "cardIdTag";
    public static String selectEquitySpeicifiTag = "selectEquitySpeicifiTag";
    public static String specifiResponseDatasTag = "specifiResponseDatasTag";
    private String cardName, cardAmount, cardImageUrl, cardId;
    /**
     * Index into specifiResponseDatas. It is -1 when the extra is absent, which hides the spec
     * rows, and tag taps in the picker dialog overwrite it.
     */
    private int selectEquitySpeicifi;
    /**
     * Spec list from the Serializable extra; null when the launcher passed none.
     */
    ArrayList<EnquitySpecifiResponse.ResponseBean.DataBean> specifiResponseDatas;

    /**
     * Rebuilt each time the picker dialog opens.
     */
    private TagAdapter flowLayoutAdapter;
    /**
     * The dialog most recently built by initDialog; dismissDialog acts only on this one.
     */
    private Dialog mBottomDialog;

    @BindView(R.id.iv_card_url)
    ImageView iv_card_url;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.tv_person_msg)
    TextView tv_person_msg;
    @BindView(R.id.tv_person_address)
    TextView tv_person_address;
    @BindView(R.id.et_leave_msg)
    EditText et_leave_msg;
    @BindView(R.id.tv_every_kg_price)
    TextView tv_every_kg_price;
    @BindView(R.id.tv_kg_amount)
    TextView tv_kg_amount;
    @BindView(R.id.tv_earnest_pay)
    TextView tv_earnest_pay;
    @BindView(R.id.tv_confirm_yuan)
    TextView tv_confirm_yuan;
    @BindView(R.id.cb_protocol)
    CheckBox cb_protocol;
    @BindView(R.id.tv_product_type)
    TextView tv_product_type;
    @BindView(R.id.tv_picker_product_type)
    TextView tv_picker_product_type;
    @BindView(R.id.tv_product_desc)
    TextView tv_product_desc;

    private int request_address_code = 100;//地址管理请求码
    private int request_balance_paid_code = 500;//余额付款请求码

    /**
     * Id of the current address. It stays null until a fetch or a picker result sets it, and
     * submission is refused while it is null.
     */
    String aid;
    private AddressList.ResponseBean curAddressInfo;
    /**
     * Last fetched address list; submission also needs it to be non-empty.
     */
    List<AddressList.ResponseBean> listResponse;
    /**
     * Spec labels in the same order as specifiResponseDatas, so a tag position in the picker is
     * also an index into that list; filled once in onCreate.
     */
    List<String> specifiList = new ArrayList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_equity_detail);
        // Binding must follow setContentView because it looks up views in the layout just
        // inflated.
        ButterKnife.bind(this);
        context = this;
        setImmersePaddingTop();

        tv_common_title.setText("确认订单");
        Intent intent = getIntent();
        cardName = intent.getStringExtra(cardNameTag);
        cardAmount = intent.getStringExtra(cardAmountTag);
        cardImageUrl = intent.getStringExtra(cardImageUrlTag);
        cardId = intent.getStringExtra(cardIdTag);
        selectEquitySpeicifi = intent.getIntExtra(selectEquitySpeicifiTag, -1);
        specifiResponseDatas = (ArrayList<EnquitySpecifiResponse.ResponseBean.DataBean>) intent.getSerializableExtra(specifiResponseDatasTag);
        L.e("打印集合-------------");
        L.printObject(specifiResponseDatas);

        // The card name and amount go straight to the labels; the amount is shown twice, as the
        // item amount and as the total.
        tv_every_kg_price.setText(cardName);
        tv_kg_amount.setText(cardAmount);
        tv_confirm_yuan.setText(cardAmount);
        GlideUtils.LoaderImg(context, cardImageUrl, iv_card_url);
        // Spec rows appear only when there is both a list and a non-negative index; for example,
        // index 1 with three specs shows the second entry's specs and dec.
        if (specifiResponseDatas != null && selectEquitySpeicifi >= 0) {
            tv_product_type.setVisibility(View.VISIBLE);
            tv_picker_product_type.setVisibility(View.VISIBLE);
            tv_product_desc.setVisibility(View.VISIBLE);
            EnquitySpecifiResponse.ResponseBean.DataBean selectedBean = specifiResponseDatas.get(selectEquitySpeicifi);
            tv_picker_product_type.setText(selectedBean.specs);
            tv_product_desc.setText(selectedBean.dec);
            for (EnquitySpecifiResponse.ResponseBean.DataBean specifiResponse : specifiResponseDatas) {
                specifiList.add(specifiResponse.specs);
            }
            tv_picker_product_type.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showProductTypePop();
                }
            });
        } else {
            tv_product_type.setVisibility(View.GONE);
            tv_picker_product_type.setVisibility(View.GONE);
            tv_product_desc.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Because this runs on every return to the screen, the address shown always comes from the
        // latest fetch, including right after the address picker returns.
        getAddress();     //进到让选择收获地址的页面,就请求一下收获地址
    }

    /**
     * Builds and shows a new bottom dialog for the given layout at full screen width and
     * wrap-content height, then returns the inflated root so the caller can find child views. The
     * layout's root must be a ConstraintLayout or the cast fails.
     */
    private ConstraintLayout initDialog(int layoutId) {
        mBottomDialog = new Dialog(context, R.style.list_dialog_Style);
        mBottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        ConstraintLayout layout = (ConstraintLayout) LayoutInflater.from(context).inflate(layoutId, null);
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(context.getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置宽高，宽为屏幕宽，高为自适应
        mBottomDialog.setContentView(layout, params);  //设置BottomDialog的布局及大小
        mBottomDialog.setCanceledOnTouchOutside(true); //设置点击Dialog外部时，取消Dialog进行其他的操作
        mBottomDialog.show();
        return layout;
    }

    private void dismissDialog() {
        if (mBottomDialog != null && mBottomDialog.isShowing()) {
            mBottomDialog.dismiss();
        }
    }

    /**
     * Builds the spec picker. Tapping a tag sets selectEquitySpeicifi at once, and confirm copies
     * that spec's specs and dec onto the page. Closing only dismisses the dialog, so a tap already
     * made still stands.
     */
    private void showProductTypePop() {
        ConstraintLayout layout = initDialog(R.layout.layout_pop_equity_type);
        ImageView iv_close = layout.findViewById(R.id.iv_close);
        ImageView iv_product_icon = layout.findViewById(R.id.iv_product_icon);
        TextView tv_holder_price = layout.findViewById(R.id.tv_holder_price);
        TagFlowLayout flowlayout = layout.findViewById(R.id.flowlayout);
        Button btn_confirm = layout.findViewById(R.id.btn_confirm);
        GlideUtils.LoaderNormalImg(context, cardImageUrl, iv_product_icon);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog();
            }
        });

        tv_holder_price.setText(cardAmount);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Catches the -1 index from a launch without a chosen spec.
                if (selectEquitySpeicifi < 0) {
                    ToastUtil.toastShort("您没有选择条目");
                    return;
                }
                // An index past the list end leaves the page labels unchanged but still closes the
                // dialog.
                if (selectEquitySpeicifi < specifiResponseDatas.size()) {
                    tv_picker_product_type.setText(specifiResponseDatas.get(selectEquitySpeicifi).specs);
                    tv_product_desc.setText(specifiResponseDatas.get(selectEquitySpeicifi).dec);
                }
                dismissDialog();
            }
        });
        flowlayout.setAdapter(flowLayoutAdapter = new TagAdapter<String>(specifiList) {
            @Override
            public View getView(FlowLayout parent, int position, String t) {
                // Inflated against flowlayout for its layout params but not attached, because the
                // adapter returns the view for the flow layout to add.
                TextView tv = (TextView) LayoutInflater.from(context).inflate(R.layout.tv_equity_specifi_layout, flowlayout, false);
                tv.setText(t);
                return tv;
            }
        });
        // Highlights the current choice when the dialog opens.
        flowLayoutAdapter.setSelectedList(new int[]{selectEquitySpeicifi});
        flowlayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
                // Each position in the set overwrites the index, so the last one iterated wins. An
                // empty set, from deselecting, leaves the previous index in place.
                for (Integer integer : selectPosSet) {
                    selectEquitySpeicifi = integer;
                    L.e("选中的条目--" + selectEquitySpeicifi);
                }
            }
        });
    }

    /**
     * Packs the arguments under the keys onCreate reads. The list is cast to Serializable, and
     * onCreate casts it back to ArrayList, so an ArrayList passes both casts.
     */
    public static void start(Context context, String cardName, String cardAmount, String cardImageUrl, String cardId, int selectEquitySpeicifi, List<EnquitySpecifiResponse.ResponseBean.DataBean> specifiResponseDatas) {
        Intent intent = new Intent(context, EquityBuyDetailActivity.class);
        intent.putExtra(EquityBuyDetailActivity.cardNameTag, cardName);
        intent.putExtra(EquityBuyDetailActivity.cardAmountTag, cardAmount);
        intent.putExtra(EquityBuyDetailActivity.cardImageUrlTag, cardImageUrl);
        intent.putExtra(EquityBuyDetailActivity.cardIdTag, cardId);
        intent.putExtra(EquityBuyDetailActivity.selectEquitySpeicifiTag, selectEquitySpeicifi);
        intent.putExtra(specifiResponseDatasTag, (Serializable) specifiResponseDatas);
        context.startActivity(intent);
    }

    @OnClick({R.id.iv_common_back, R.id.tv_sumbit_order, R.id.rl_edit_address, R.id.tv_user_protocal})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
            case R.id.rl_edit_address://收获地址
                Intent intent11 = new Intent(context, ChooseAddressActivity.class);
                startActivityForResult(intent11, request_address_code);
                break;
            case R.id.tv_sumbit_order:
                // Checks run in order: the protocol box first, then whether any address id is
                // known.
                if (!cb_protocol.isChecked()) {
                    DToastUtil.toastS(EquityBuyDetailActivity.this, "您没有选中用户协议");
                    return;
                }
                if (aid == null) {
                    DToastUtil.toastS(EquityBuyDetailActivity.this, "您还没有收货地址,请添加收货地址");
                    return;
                }
                sumbitOrderForEquity(); //提交权益卡购买
                break;
            case R.id.tv_user_protocal:
                CommonWebView.start(context, Url.equity_card_protocol, "权益卡购买协议书");
                break;
        }
    }

    //回调地址操作
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The address picker must return its choice as a Serializable "bean" extra. The label is
        // filled at once, and the refetch that follows replaces it with the matching list entry.
        if (requestCode == request_address_code && resultCode == RESULT_OK) {
            AddressList.ResponseBean bean = (AddressList.ResponseBean) data.getExtras().getSerializable("bean");
            L.printObject(bean);
            tv_person_msg.setText(bean.getName() + "  " + bean.getPhone());
            tv_person_address.setVisibility(View.VISIBLE);
            tv_person_address.setText(bean.getRegion() + bean.getAddress());
            aid = bean.getId();
            curAddressInfo = bean;
            // When the refetch returns, it keeps the list entry matching aid, or else takes the
            // first list entry.
            getAddress();    //进到让选择收获地址的页面,就请求一下收获地址
        }

        // A paid result is passed up to whoever started this screen before closing; a cancelled
        // payment closes without a result.
        if (requestCode == request_balance_paid_code && resultCode == RESULT_OK) {
            setResult(RESULT_OK);//付款成功，关闭此页面
            finish();
        }

        if (requestCode == request_balance_paid_code && resultCode == RESULT_CANCELED) {
            finish();
        }
    }

    //地址操作
    private void getAddress() {
        // Requests page 1 of the address list. The reply is decoded with
        // EntryptUtils.decodeServiceData before Gson parses it.
        RequestParams params = new RequestParams("https://shop.example/app228.php/Member/addressList");//收获地址
        params.addBodyParameter("p", "1");
        HttpUtils.get(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                AddressList addressList;
                Logger.json(result);
                addressList = new Gson().fromJson(EntryptUtils.decodeServiceData(result), AddressList.class);
                // Flag "200" means success, "401" or "9" sends the user back to login, and any
                // other flag is ignored silently.
                if (addressList.getFlag().equals("200")) {
                    listResponse = addressList.getResponse();
                    // For an empty list, aid and curAddressInfo keep their earlier values, but
                    // submission is still refused because listResponse is empty.
                    if (listResponse == null || listResponse.size() == 0) {
                        tv_person_msg.setText("请添加收货地址！");
                        tv_person_address.setVisibility(View.GONE);
                    } else {
                        // The entry matching aid, or else the first entry, becomes the current
                        // address. Both aid and curAddressInfo are taken from it, and submit reads
                        // curAddressInfo.
                        curAddressInfo = listResponse.get(0);
                        // For ids [A, B, C], an aid of B keeps B; an aid that is null or not in
                        // the list falls back to A.
                        for (AddressList.ResponseBean item : listResponse) {
                            if (aid != null && aid.equals(item.getId())) {
                                curAddressInfo = item;
                            }
                        }
                        tv_person_msg.setText(curAddressInfo.getName() + "  " + curAddressInfo.getPhone());
                        tv_person_address.setText(curAddressInfo.getRegion() + curAddressInfo.getAddress());
                        // Re-syncs aid, so a deleted address is replaced by the first entry's id.
                        aid = curAddressInfo.getId();
                    }
                } else if (addressList.getFlag().equals("401") || addressList.getFlag().equals("9")) {
                    skipBackLogin(context);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On failure the earlier address and aid stay in place.
                ToastUtil.toastShort("获取收货地址失败，请检查网络");
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }

    //提交权益卡购买
    private void sumbitOrderForEquity() {
        // Needs a known aid and a non-empty fetched list; the spec id stays empty when no spec
        // list or index was given.
        if (aid != null && listResponse != null && !listResponse.isEmpty()) {
            String productSpeciifiId = "";
            if (specifiResponseDatas != null && selectEquitySpeicifi >= 0) {
                productSpeciifiId = specifiResponseDatas.get(selectEquitySpeicifi).id;
            }
            // Arguments in order: card id, phone, region and address joined with a space, receiver
            // name, trimmed leave message, amount and spec id.
            SpEquityPay.putBean(cardId
                    , curAddressInfo.getPhone(), curAddressInfo.getRegion() + " " + curAddressInfo.getAddress()
                    , curAddressInfo.getName(), et_leave_msg.getText().toString().trim(), cardAmount, productSpeciifiId);
            // Const.buyType is static shared state set just before opening PaymentActivity; that
            // Intent carries no extras of its own.
            Const.buyType = 18;
            startActivityForResult(new Intent(context, PaymentActivity.class), request_balance_paid_code);
        } else {
            ToastUtil.toastShort("您还没有收货地址,请添加收货地址");
        }
    }
}
