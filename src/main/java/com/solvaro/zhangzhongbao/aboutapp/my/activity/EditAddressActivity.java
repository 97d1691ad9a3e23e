/*
 * Lets the user change or delete one address record whose values arrive as Intent extras, posting
 * either change to the server. onCreate fills the form from the extras and turns the header's save
 * text into a delete action; onClick sends each of four tapped views to going back, submitting,
 * picking a region or deleting. ConfirmChange checks the form locally before posting, and both
 * requests close the screen only when the response flag is 1. The id read in onCreate is what both
 * requests send as id.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.AddressPicker;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.AssetsUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.utils.NumCheck;

import java.util.ArrayList;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class EditAddressActivity extends BaseActy {

    @BindView(R.id.save)
    TextView save;
    /**
     * Set once in onCreate from the "id" extra and sent unchanged by both the edit and the delete
     * request; stays null if the Intent has no such extra.
     */
    private String id;
    @BindView(R.id.edt_address_detail)
    EditText mEdtAddressDetail;
    @BindView(R.id.tv_add_sure)
    Button mTvAddSure;
    @BindView(R.id.edt_name)
    EditText mEdtName;
    @BindView(R.id.edt_phone_number)
    EditText mEdtPhoneNumber;
    @BindView(R.id.tv_address)
    TextView mTvAddress;
    @BindView(R.id.rl_choose_city)
    RelativeLayout mRlChooseCity;

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.go_back)
    ImageView go_back;
    /**
     * Kept for the dialog and the login Intent built inside the network callback, where this
     * refers to the anonymous callback rather than the activity.
     */
    private Context mContext;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_address);
        mContext = this;
        // Binding has to follow setContentView, since the lookups search the view tree that call
        // creates; a missing required ID throws here.
        ButterKnife.bind(this);

        title.setText("编辑地址");
        DisplayUtil.expandViewTouchDelegate(go_back, 60,
                60, 60, 60);

        Intent intent = getIntent();
        // Any extra may be null; setText then shows empty text, which ConfirmChange later rejects
        // as a blank field.
        if(intent != null){
            id = intent.getStringExtra("id");
            String name = intent.getStringExtra("name");
            String phone = intent.getStringExtra("phone");
            String address = intent.getStringExtra("address");
            String region = intent.getStringExtra("region");
            mEdtName.setText(name);
            mEdtPhoneNumber.setText(phone);
            mTvAddress.setText(region);
            mEdtAddressDetail.setText(address);
        }

        // The header's save view is reused as the delete action: its click reaches the save case
        // in onClick, which calls deleteAddress without asking for confirmation.
        save.setTextColor(ContextCompat.getColor(this,R.color.ticheng_textcolor));
        save.setVisibility(View.VISIBLE);
        save.setText("删除");
    }
    @OnClick({R.id.go_back,R.id.tv_add_sure, R.id.rl_choose_city,R.id.save})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.go_back:
                finish();
                break;
            case R.id.tv_add_sure:
                ConfirmChange();
                break;
            case R.id.rl_choose_city:
                //  地址选择器演示
                ArrayList<AddressPicker.Province> data = new ArrayList<>();
                // The province list is read and parsed from the city.json asset on every tap, not
                // kept between taps.
                String json = AssetsUtils.readText(this, "city.json");
                data = new Gson().fromJson(json, new TypeToken<ArrayList<AddressPicker.Province>>() {}.getType());
                AddressPicker picker = new AddressPicker(this, data);
                // The picker always opens on this fixed selection, not on the region currently
                // shown in mTvAddress.
                picker.setSelectedItem("山东", "济南","市中");
                picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                    @Override
                    public void onAddressPicked(String province, String city, String county) {
                        // The three parts are joined with single spaces, so 山东, 济南, 市中 becomes "山东
                        // 济南 市中"; this text is what ConfirmChange later trims and sends as region.
                        mTvAddress.setText(province + " " + city + " " + county);
                    }
                });
                picker.show();
                break;
            case R.id.save:
                deleteAddress(id);
                break;
        }
    }
    /**
     * 确定修改
     */
    private void ConfirmChange() {
        // All four inputs are trimmed, so entries of only whitespace count as empty.
        String name = mEdtName.getText().toString().trim();
        String phone = mEdtPhoneNumber.getText().toString().trim();
        String region = mTvAddress.getText().toString().trim();
        String address = mEdtAddressDetail.getText().toString().trim();
        // Checks run in this order and stop at the first failure, so an empty phone gets the
        // fill-in message and NumCheck.isMobileNO only ever sees a non-empty number.
        if (TextUtils.isEmpty(name)) {
            DToastUtil.toastS(this, "请填写收货人姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            DToastUtil.toastS(this, "请填写收货人电话");
            return;
        }
        if (TextUtils.isEmpty(region)) {
            DToastUtil.toastS(this, "请选择收货地址");
            return;
        }

        if (TextUtils.isEmpty(address)) {
            DToastUtil.toastS(this, "请填写详细地址");
            return;
        }
        if (!NumCheck.isMobileNO(phone)) {
            DToastUtil.toastS(this, "手机号码有误!");
            return;
        }
        // The id from the extras selects the record the server updates; name, phone, address and
        // region go as the trimmed values checked above.
        String url = "https://mall.example/app228.php/Member/addressEdit";
        RequestParams params = new RequestParams(url);
        params.addBodyParameter("id", id);
        params.addBodyParameter("name", name);
        params.addBodyParameter("phone", phone);
        params.addBodyParameter("address", address);
        params.addBodyParameter("region", region);
        Logger.d("region--->"+region);
        Logger.d("address--->"+address);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Info info = new Gson().fromJson(result, Info.class);
                // Flag 401 offers a fresh login: confirming starts LoginActivityPassTYB with
                // fromother=true under request code 1 and keeps this screen open, while cancelling
                // only closes the dialog.
                if (info.getFlag() == 401) {
                    new AlertDialog.Builder(mContext).setTitle("提示").setCancelable(true).setMessage(info.getMsg() + ",要重新登录吗?")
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
                    }).show();
                } else if (info.getFlag() == 1) {
                    // Flag 1 closes the screen with no message; any other flag shows the server's
                    // msg and leaves the form as it is.
                    finish();
                } else {
                    DToastUtil.toastS(EditAddressActivity.this, info.getMsg());
                }
            }

            // A failed or cancelled request leaves the screen open with its input. A failed one
            // shows a toast; a cancelled one shows nothing.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                DToastUtil.toastS(EditAddressActivity.this, "修改失败，请检查网络");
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
     * 删除地址
     */
    private void deleteAddress(String addressId) {
        // Sends only the id; flag 1 closes the screen and shows the server's msg, any other flag
        // shows msg and stays open, and unlike ConfirmChange a 401 flag gets no login prompt.
        String urlRemark = "https://mall.example/app228.php/Member/addressDelete";
        RequestParams paramsRemark = new RequestParams(urlRemark);
        paramsRemark.addBodyParameter("id", addressId);
        HttpUtils.post(paramsRemark, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Info info = new Gson().fromJson(result, Info.class);
                if (info.getFlag() == 1) {
                    finish();
                    DToastUtil.toastS(EditAddressActivity.this, info.getMsg());
                } else {
                    DToastUtil.toastS(EditAddressActivity.this, info.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                DToastUtil.toastS(EditAddressActivity.this, "删除失败，请检查网络");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }
}
