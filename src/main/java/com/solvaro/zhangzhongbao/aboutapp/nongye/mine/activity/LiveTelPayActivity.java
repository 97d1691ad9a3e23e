/*
 * Runs the mobile top-up screen: the user types or picks a phone number, the server returns the
 * number's area, and top-up amounts fetched from the server fill a three-column grid. Tapping an
 * amount saves the order and opens the payment screen. The text watcher keeps the entry spaced as
 * 3-4-4 digits. Once 11 digits are present it sets isCanClickTel and starts the area lookup. The
 * adapter reads isCanClickTel to tint the amounts, and the grid's click handler ignores taps while
 * it is false. A picked contact goes through getContacts, which formats the number and joins the
 * same path. A saved number whose success flag is set is filled in at start.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean.SpTelInmoney;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean.TelAddressResponse;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean.TelInMoneyResponse;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity.BillListActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity.PaymentActivity;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.app.CommonWebView;
import com.solvaro.zhangzhongbao.consts.Const;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.http.Url;
import com.solvaro.zhangzhongbao.utils.L;
import com.solvaro.zhangzhongbao.utils.ToastUtil;
import com.solvaro.zhangzhongbao.utils.ToolsUtil;
import com.solvaro.zhangzhongbao.views.NewLivePayItemManager;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 话费充值
 */
public class LiveTelPayActivity extends BaseActy {
    @BindView(R.id.iv_common_back)
    ImageView iv_common_back;
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.rcy_list_top)
    RecyclerView rcy_list_top;
    @BindView(R.id.ll_empty_pay)
    LinearLayout ll_empty_pay;
    @BindView(R.id.et_input_number)
    EditText et_input_number;
    @BindView(R.id.tv_hint_phone_address)
    TextView tv_hint_phone_address;
    @BindView(R.id.cb_check_and_argee)
    CheckBox cb_check_and_argee;
    @BindView(R.id.rcy_list_bottom)
    RecyclerView rcy_list_bottom;
    /**
     * Request code that onActivityResult uses to send the contacts picker result to getContacts.
     */
    private final static int PICK_CONTACT = 1;
    private Context context;
    /**
     * Set together with isCanClickTel by the text watcher: true while the entry holds exactly 11
     * digits once spaces are removed.
     */
    private boolean isTel = false;
    /**
     * Label shown before the area in the hint. It is the picked contact's display name, a fixed
     * default label when a saved number is filled in, and empty until either happens.
     */
    private String phoneName = "";
    private String phoneNumber = "";
    /**
     * Area from the last successful lookup. It goes into the saved order when an amount is tapped,
     * so it can still belong to the previous number until the new lookup returns.
     */
    private String phoneAddress = "";
    /**
     * Backing list for the grid. getMobileList replaces it and hands the same list to the adapter,
     * so the position in a click indexes the list the adapter shows.
     */
    private List<TelInMoneyResponse.ResponseBean.ContentBean> telContentList = new ArrayList<>();
    private TopMoibleInmoneyAdapter topAdapter;
    /**
     * Gates amount taps and picks the amount tint in the adapter. Each change is followed by
     * notifyDataSetChanged so the tint redraws.
     */
    private boolean isCanClickTel = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tel_pay);
        context = this;
        ButterKnife.bind(this);

        tv_common_title.setTextColor(Color.WHITE);
        iv_common_back.setColorFilter(Color.WHITE);

        // Hands the bottom list to NewLivePayItemManager; the activity keeps no reference to the
        // manager.
        new NewLivePayItemManager(this,rcy_list_bottom,"3");
        // The watcher must be attached before the saved number is set below, so that setText runs
        // the 11-digit check and starts the area lookup.
        initEdit();

        rcy_list_top.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter shares telContentList, which stays empty until getMobileList succeeds.
        topAdapter = new TopMoibleInmoneyAdapter(telContentList);
        rcy_list_top.setAdapter(topAdapter);
        topAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Taps do nothing until a full number is present. When the agreement box is
                // unchecked, the user is told so and the tap stops.
                if(!isCanClickTel){
                    return;
                }
                if(!cb_check_and_argee.isChecked()){
                    ToastUtil.toastShort("您未勾选协议");
                    return;
                }
                TelInMoneyResponse.ResponseBean.ContentBean item = telContentList.get(position);
                // Saves the number without spaces (e.g. "123 4567 8901" becomes "12345678901"),
                // the current area, and the item's face price and selling price before the payment
                // screen opens.
                SpTelInmoney.putBean(false, et_input_number.getText().toString().trim().replace(" ", ""),
                        phoneAddress, item.price, item.real_price);
                Const.buyType = 16;
                startActivity(new Intent(context, PaymentActivity.class));
            }
        });
        SpTelInmoney bean = SpTelInmoney.getBean();
        // Fills in only when a saved bean exists, its number is non-empty and its success flag is
        // set. The hint first shows the saved area, then setText triggers a fresh lookup that
        // replaces it.
        if(bean != null && !TextUtils.isEmpty(bean.telNum) && bean.isPaySuccess){
            phoneName = "默认号码";
            tv_hint_phone_address.setText(String.format(getString(R.string.tel_address_info), phoneName, bean.telAddress));
            et_input_number.setText(bean.telNum);
        }
        // Amounts are fetched again on every creation of the screen.
        getMobileList();
    }

    private void initEdit() {
        et_input_number.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                int length = text.length();
                // Inserts or strips the separator at the 4th and 9th characters. Typing "1234"
                // becomes "123 4", and deleting "123 4" down to "123 " becomes "123". Each setText
                // re-enters this method with length 5, 3, 10 or 8, which matches neither branch,
                // so the recursion stops there. The cursor is moved to the end each time.
                if (length == 4) {
                    if (text.substring(3).equals(new String(" "))) {
                        text = text.substring(0, 3);
                        et_input_number.setText(text);
                        et_input_number.setSelection(text.length());
                    } else {
                        text = text.substring(0, 3) + " " + text.substring(3);
                        et_input_number.setText(text);
                        et_input_number.setSelection(text.length());
                    }
                } else if (length == 9) {
                    if (text.substring(8).equals(new String(" "))) {
                        text = text.substring(0, 8);
                        et_input_number.setText(text);
                        et_input_number.setSelection(text.length());
                    } else {
                        text = text.substring(0, 8) + " " + text.substring(8);
                        et_input_number.setText(text);
                        et_input_number.setSelection(text.length());
                    }
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
                // "123 4567 8901" is 13 characters but 11 digits once spaces are removed. Every
                // time the entry reaches 11 digits a new lookup starts, and any other length
                // closes the gate and greys the amounts.
                if (et_input_number.getText().toString().trim().replace(" ", "").length() == 11) {
                    isTel = true;
                    isCanClickTel = true;
                    String number = et_input_number.getText().toString()
                            .trim().replaceAll(" ", "");
                    getMobileAddress(number);
                    topAdapter.notifyDataSetChanged();
                } else {
                    isTel = false;
                    isCanClickTel = false;
                    topAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.iv_common_back, R.id.tv_pay_list, R.id.tv_help_center,
            R.id.iv_phone_acount, R.id.button_contract})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
            case R.id.tv_help_center://帮助中心
                // The dial runs only in the permission success callback, after CALL_PHONE is
                // granted.
                requestPermission(this, new IPermission() {
                    @Override
                    public void success() {ToolsUtil.callPhone(context, "4000000000");}
                }, Manifest.permission.CALL_PHONE);
                break;
            case R.id.tv_pay_list://缴费明细
                startActivity(new Intent(context, BillListActivity.class));
                break;
            case R.id.iv_phone_acount://获取联系人
                // Opens the system contact picker once READ_CONTACTS is granted. The chosen
                // contact comes back through onActivityResult with PICK_CONTACT.
                requestPermission(this, new IPermission() {
                    @Override
                    public void success() {
                        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                        startActivityForResult(intent, PICK_CONTACT);
                    }
                }, Manifest.permission.READ_CONTACTS);
                break;
            case R.id.button_contract://充值服务协议
                CommonWebView.start(context, Url.inmoney_pay_protocol, "充值服务协议");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case PICK_CONTACT:
                // getContacts returns at once when the intent or its data URI is null.
                getContacts(data);
                break;
            default:
                super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 获取话费面额
     */
    private void getMobileList() {
        RequestParams params = new RequestParams("https://api.example/app228.php/payment/mofeeset");
        startProgressDialog();
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // Only flag "200" with a non-empty content list replaces the grid data and hides
                // the empty view. Any other reply, and any error, leaves the empty view showing.
                // onFinished closes the progress dialog for every outcome.
                TelInMoneyResponse response = new Gson().fromJson(result, TelInMoneyResponse.class);
                if (response.flag.equals("200")) {
                    if (response.response.content != null
                            && !response.response.content.isEmpty()) {
                        telContentList = response.response.content;
                        topAdapter.setNewData(telContentList);
                        ll_empty_pay.setVisibility(View.GONE);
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
                stopProgressDialog();
            }
        });
    }

    /**
     * 获取号码归属地
     */
    private void getMobileAddress(String number) {
        // Posts the unspaced 11-digit number as "mobile". Each call opens its own progress dialog,
        // which onFinished closes.
        RequestParams params = new RequestParams("https://api.example/app228.php/payment/getphoneinfo");
        params.addBodyParameter("mobile", number);
        startProgressDialog();
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                TelAddressResponse response = new Gson().fromJson(result, TelAddressResponse.class);
                // On any other flag phoneAddress keeps its previous value and the hint is not
                // changed. On error phoneAddress is cleared.
                if (response.flag.equals("200")) {
                    phoneAddress = response.response.area;
                    // The hint pairs phoneName with the area. phoneName stays empty for a number
                    // typed by hand.
                    String text = String.format(getString(R.string.tel_address_info), phoneName, phoneAddress);
                    tv_hint_phone_address.setText(text);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                phoneAddress = "";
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

    private void getContacts(Intent data) {
        if (data == null) return;
        if (data.getData() == null) return;
        Uri uri = data.getData();
        ContentResolver cr = getContentResolver();
        // Reads the picked contact's row. Its first row gives the display name, the has-number
        // flag and the id used to query the phone rows.
        Cursor cursor = cr.query(uri, null, null, null, null);
        if (cursor.moveToFirst()) {
            phoneName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            // A HAS_PHONE_NUMBER of "1" leads to reading all phone rows of the contact. Each row
            // overwrites phoneNumber, so the last number listed wins.
            String hasNumber = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
            boolean rv = hasNumber.equalsIgnoreCase("1") ? true : false;
            String id = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            // Reset so that a contact without numbers leaves "", which fails every length test
            // below and shows the not-a-mobile-number message.
            phoneNumber = "";
            if (Boolean.parseBoolean(rv + "")) {
                Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                        ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = " + id, null, null);
                while (phones.moveToNext()) {
                    phoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                }
                phones.close();
            }
            cursor.close();
            // Three shapes are accepted: dashed, spaced or plain. "123-4567-8901" loses its dashes
            // and then needs 11 digits starting with "1". A spaced number is taken as is if it is
            // 13 characters and starts with "1". A plain number needs 11 digits starting with "1".
            // Any other shape shows a message and returns before the gate opens.
            if (phoneNumber.contains("-")) {
                phoneNumber = phoneNumber.replaceAll("-", "");
                if (phoneNumber.length() == 11 && phoneNumber.startsWith("1")) {
                    phoneNumber = phoneNumber.substring(0, 3) + " " + phoneNumber.substring(3, 7) + " " + phoneNumber.substring(7, 11);
                    et_input_number.setText(phoneNumber);
                } else {
                    ToastUtil.toastShort("您选择的不是手机号");
                    return;
                }
            } else if (phoneNumber.contains(" ")) {
                if (phoneNumber.length() == 13 && phoneNumber.startsWith("1")) {
                    et_input_number.setText(phoneNumber);
                } else {
                    ToastUtil.toastShort("您选择的不是手机号");
                    return;
                }
            } else {
                if (phoneNumber.length() == 11 && phoneNumber.startsWith("1")) {
                    phoneNumber = phoneNumber.substring(0, 3) + " " + phoneNumber.substring(3, 7) + " " + phoneNumber.substring(7, 11);
                    et_input_number.setText(phoneNumber);
                } else {
                    ToastUtil.toastShort("您选择的不是手机号");
                    return;
                }
            }
            L.e("选择的手机号：" + phoneNumber);
            isCanClickTel = true;
            topAdapter.notifyDataSetChanged();
            // The lookup gets digits only, e.g. "123 4567 8901" becomes "12345678901".
            getMobileAddress(phoneNumber.replaceAll(" ", ""));
        } else {
            cursor.close();
        }
    }

    /**
     * Binds one amount cell: face price, selling price through sell_tel_money_str, and the tag
     * icon. The green or grey tint follows isCanClickTel at bind time, which is why callers
     * refresh the whole adapter when the flag changes.
     */
    private class TopMoibleInmoneyAdapter extends BaseQuickAdapter<TelInMoneyResponse.ResponseBean.ContentBean,
            BaseViewHolder> {
        public TopMoibleInmoneyAdapter(List<TelInMoneyResponse.ResponseBean.ContentBean> list) {
            super(R.layout.item_phone_inmoney, list);
        }
        @Override
        protected void convert(BaseViewHolder helper, TelInMoneyResponse.ResponseBean.ContentBean item) {
            TextView tv_money = helper.getView(R.id.tv_money);
            TextView tv_unit = helper.getView(R.id.tv_unit);
            if(isCanClickTel){
                tv_money.setTextColor(ContextCompat.getColor(context, R.color._39b54a));
                tv_unit.setTextColor(ContextCompat.getColor(context, R.color._39b54a));
            } else{
                tv_money.setTextColor(ContextCompat.getColor(context, R.color.ticheng_textcolor));
                tv_unit.setTextColor(ContextCompat.getColor(context, R.color.ticheng_textcolor));
            }
            // A tag of "0" hides the icon; any other value shows it.
            helper.getView(R.id.iv_tag).setVisibility(item.tag.equals("0") ? View.GONE : View.VISIBLE);
            tv_money.setText(item.price);
            helper.setText(R.id.tv_sell_money, String.format(getString(R.string.sell_tel_money_str), item.real_price));
        }
    }
}
