/*
 * Lets the user start a utility payment from a payment-type icon and title, a city, a chosen
 * payment unit and an account number, and hands validated values to LivePayDetailActivity. Values
 * can arrive prefilled through the start overloads; with no city passed, it asks for location
 * permission and uses a Baidu LocationClient to fill the city label. Tapping the city opens
 * CityPicker seeded from the last location fix. Tapping the unit row opens
 * LivePayAddressListActivity, and the chosen unit returns through onActivityResult.
 * mLocationClient and myListener are shared by startLocate, the listener, getLocalCity and
 * onDestroy.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.app.CommonWebView;
import com.solvaro.zhangzhongbao.http.Url;
import com.solvaro.zhangzhongbao.utils.ToastUtil;
import com.solvaro.zhangzhongbao.views.NewLivePayItemManager;
import com.zaaach.citypicker.CityPicker;
import com.zaaach.citypicker.adapter.OnPickListener;
import com.zaaach.citypicker.db.DBManager;
import com.zaaach.citypicker.model.City;
import com.zaaach.citypicker.model.LocatedCity;

import java.util.List;

public class LiveOtherPayActivity extends BaseActy {

    public static String payTypeTAG = "payType";
    public static String addressIdTAG = "addressIdTAG";
    public static String payIdTAG = "payIdTAG";
    public static String itemNameTAG = "itemNameTAG";
    /**
     * This field is static, so it is shared by every instance and holds whatever the most recent
     * onCreate read.
     */
    public static String payType;
    public static String cityTAG = "cityTAG";
    private Context context;
    @BindView(R.id.tv_pay_type)
    TextView tv_pay_type;
    @BindView(R.id.iv_pay_type)
    ImageView iv_pay_type;
    @BindView(R.id.tv_loc_city)
    TextView tv_loc_city;
    @BindView(R.id.tv_select_address)
    TextView tv_select_address;
    @BindView(R.id.et_input_id)
    EditText et_input_id;
    @BindView(R.id.iv_common_back)
    ImageView iv_common_back;
    @BindView(R.id.cb_check_and_argee)
    CheckBox cb_check_and_argee;
    @BindView(R.id.iv_checked_first)
    ImageView iv_checked_first;
    @BindView(R.id.iv_checked_second)
    ImageView iv_checked_second;
    /**
     * These two are always replaced together in startLocate and unregistered together in
     * onDestroy. getLocalCity reads the last fix from myListener.location.
     */
    public LocationClient mLocationClient;
    public MyLocationListener myListener;
    private String addressId;
    private String payId;
    private String addressName;
    private String city;

    /**
     * Short launch with only a pay type. The other extras are then null, so onCreate leaves the
     * labels as laid out and falls back to locating the city.
     */
    public static void start(Context context, String payType) {
        Intent starter = new Intent(context, LiveOtherPayActivity.class);
        starter.putExtra(payTypeTAG, payType);
        context.startActivity(starter);
    }

    /**
     * Launch with every value prefilled. The city is shown as is if it ends with 市; otherwise 市 is
     * appended, so "杭州" becomes "杭州市".
     */
    public static void start(Context context, String payType, String addressId, String payId, String itemName, String city) {
        Intent starter = new Intent(context, LiveOtherPayActivity.class);
        starter.putExtra(payTypeTAG, payType);
        starter.putExtra(addressIdTAG, addressId);
        starter.putExtra(payIdTAG, payId);
        starter.putExtra(itemNameTAG, itemName);
        starter.putExtra(cityTAG, city);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_other_pay);
        context = this;
        ButterKnife.bind(this);
        payType = getIntent().getStringExtra(payTypeTAG);
        payId = getIntent().getStringExtra(payIdTAG);
        addressId = getIntent().getStringExtra(addressIdTAG);
        city = getIntent().getStringExtra(cityTAG);
        addressName = getIntent().getStringExtra(itemNameTAG);
        // Each prefilled value touches its view only when non-empty, so the layout's default text
        // stays for omitted extras.
        if (!TextUtils.isEmpty(addressName)) {
            tv_select_address.setText(addressName);
        }
        if (!TextUtils.isEmpty(payId)) {
            et_input_id.setText(payId);
        }
        // A passed city skips locating entirely. Only an empty or missing city triggers the
        // permission request and the location lookup.
        if (!TextUtils.isEmpty(city)) {
            if (!city.endsWith("市")) {
                tv_loc_city.setText(city + "市");
            } else {
                tv_loc_city.setText(city);
            }
        } else {
            getLocation();
        }
        NewLivePayItemManager.loadImgAndTitle(payType, iv_pay_type, tv_pay_type);
        //户号输入框内容监听
        inputEditChange();
    }

    private void getLocation() {
        // requestPermission comes from BaseActy. Locating starts only from its success callback.
        requestPermission(this, new IPermission() {
            @Override
            public void success() {
                startLocate();
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private void startLocate() {
        // Any earlier client is unregistered and stopped before a new one is made. This matters
        // because getLocalCity can call getLocation repeatedly, and without it two clients could
        // both deliver fixes to the city label.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
        }
        mLocationClient = new LocationClient(getApplicationContext()); //声明LocationClient类
        myListener = new MyLocationListener();
        mLocationClient.registerLocationListener(myListener);    //注册监听函数
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Battery_Saving);//设置定位模式
        option.setCoorType("bd09ll");
        // The 5000 ms span asks for periodic fixes, but the listener stops the client after the
        // first fix it receives.
        option.setScanSpan(5000);
        // Address data must be requested, or getCity in the listener has no city to return.
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setLocationNotify(true);
        option.setIsNeedLocationDescribe(true);
        option.setIsNeedLocationPoiList(true);
        option.setIgnoreKillProcess(false);
        option.SetIgnoreCacheException(false);
        option.setEnableSimulateGps(false);
        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    /**
     * Keeps the latest fix in the public location field for getLocalCity. It shows that fix's city
     * name exactly as reported, without adding or removing 市. It then stops the client, so one fix
     * ends each locating session.
     */
    public class MyLocationListener implements BDLocationListener {
        public BDLocation location;
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            this.location = bdLocation;
            String city = location.getCity();
            tv_loc_city.setText(city);
            mLocationClient.stop();
        }
    }

    private void inputEditChange() {
        et_input_id.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The second check mark reflects only whether the trimmed account number is
                // non-empty: "  " shows unselected and "123" shows selected. The minimum length is
                // enforced only on submit.
                String idStr = et_input_id.getText().toString().trim();
                if (idStr.length() > 0) {
                    iv_checked_second.setBackgroundResource(R.mipmap.ic_green_selected);
                } else {
                    iv_checked_second.setBackgroundResource(R.mipmap.ic_green_unselect);
                }
            }
        });
    }

    /**
     * Turns the last location fix into a CityPicker LocatedCity. It strips 市 from the name,
     * searches the picker's DBManager, takes the first match, and also passes that match to the
     * picker through locateComplete. It returns null when there is no usable fix or no database
     * match. With no usable fix it additionally starts a fresh location request, whose result
     * arrives later through MyLocationListener.
     */
    private LocatedCity getLocalCity() {
        if (myListener!=null && myListener.location!= null && !TextUtils.isEmpty(myListener.location.getCity())) {
            String cityName = "";
            if (myListener.location.getCity().contains("市")) {
                // replaceAll drops every 市 in the name, so "广州市" is searched as "广州".
                cityName = myListener.location.getCity().replaceAll("市", "");
            } else {
                cityName = myListener.location.getCity();
            }

            List<City> cityList = new DBManager(this).searchCity(cityName);
            if (cityList!=null && cityList.size()>0) {
                City dbCity = cityList.get(0);
                LocatedCity lCity = new LocatedCity(dbCity.getName(), dbCity.getProvince(), dbCity.getCode());
                CityPicker.from(this).locateComplete(lCity, 132);
                return lCity;
            }
        } else {
            getLocation();
        }
        return null;
    }

    @OnClick({R.id.iv_common_back, R.id.rl_select_pay_address, R.id.btn_check_pay, R.id.tv_loc_city, R.id.button_contract})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
            case R.id.tv_loc_city:
                // getLocalCity runs while the picker is being built, so the picker opens with the
                // located city or with none. onLocate calls getLocalCity again, and any match
                // found is delivered through locateComplete.
                CityPicker.from(this)		//activity或者fragment
                        .enableAnimation(true)	//启用动画效果
                        .setLocatedCity(getLocalCity())
                        .setOnPickListener(new OnPickListener() {
                            @Override
                            public void onPick(int position, City data) {
                                // A picked city name replaces the label text as the picker
                                // supplies it.
                                tv_loc_city.setText(data.getName());
                            }

                            @Override
                            public void onLocate() {
                                //重新获取定位城市
                                getLocalCity();
                            }

                            @Override
                            public void onCancel() {

                            }
                        })
                        .show();
                break;
            case R.id.rl_select_pay_address:
                String cityStr = tv_loc_city.getText().toString().trim();
                String cityRecord;
                // The label still containing 选择城市 ("select city") means no city has been set, so
                // opening the unit list is blocked with a toast.
                if (cityStr.contains("选择城市")) {
                    ToastUtil.toastShort("请选择城市");
                    return;
                }
                // The unit list is queried by bare city name, so a label of "杭州市" is passed as
                // "杭州".
                if (cityStr.contains("市")) {
                    cityRecord = cityStr.replaceAll("市", "");
                } else {
                    cityRecord = cityStr;
                }
                LivePayAddressListActivity.start(this, cityRecord, payType);
                break;
            case R.id.btn_check_pay:
                // The checks run in order, and the first failure shows a toast and returns. They
                // require a unit chosen, a non-empty account number, an account number longer than
                // five characters, and the agreement ticked. For example, "12345" is rejected and
                // "123456" passes.
                String address = tv_select_address.getText().toString().trim();
                if (TextUtils.isEmpty(address)) {
                    ToastUtil.toastShort("请选择缴费单位");
                    return;
                }
                String userId = et_input_id.getText().toString().trim();
                if (TextUtils.isEmpty(userId)) {
                    ToastUtil.toastShort("请输入缴费户号");
                    return;
                }
                if (userId.length() <= 5) {
                    ToastUtil.toastShort("您输入的户号长度不够");
                    return;
                }
                if (!cb_check_and_argee.isChecked()) {
                    ToastUtil.toastShort("您未勾选协议");
                    return;
                }
                String loc_city = tv_loc_city.getText().toString().trim();
                // The city goes on with whatever suffix the label shows, unlike the unit-list
                // launch, which strips 市.
                LivePayDetailActivity.start(context, payType, loc_city, address, addressId, userId);
                break;
            case R.id.button_contract:
                CommonWebView.start(context, Url.life_pay_protocol, "生活缴费协议");
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply carrying LivePayAddressListActivity.request_code updates the
        // unit. Its name and id replace any prefilled ones, and the first check mark turns green.
        if (requestCode == LivePayAddressListActivity.request_code && resultCode == RESULT_OK) {
            addressName = data.getStringExtra(LivePayAddressListActivity.selectAddressNameTag);
            addressId = data.getStringExtra(LivePayAddressListActivity.selectAddressIdTag);
            tv_select_address.setText(addressName);
            iv_checked_first.setBackgroundResource(R.mipmap.ic_green_selected);
        }
    }

    @Override
    protected void onDestroy() {
        // Stops location updates so that the listener, an inner class holding this activity,
        // receives no further fixes once the activity is destroyed.
        if (mLocationClient != null) {
            mLocationClient.unRegisterLocationListener(myListener);
            mLocationClient.stop();
        }
        super.onDestroy();
    }
}
