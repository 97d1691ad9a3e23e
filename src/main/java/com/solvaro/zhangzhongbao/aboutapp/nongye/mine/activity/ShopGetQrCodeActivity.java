/*
 * Shows the merchant's payment QR code screen, whose center image depends on the channel status
 * fetched from the server on every onResume. Status "0" loads the QR image and reveals the save
 * button, while the other listed statuses show a status image and hide that button. The center
 * image opens a form page chosen by RoleUtils.isShop. The speaker icon flips a stored
 * voice-broadcast preference, and the save button writes the shown image to the gallery once
 * permission is granted.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean.ShopGetQrcodeResponse;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.app.CommonWebView;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.GlideUtils;
import com.solvaro.zhangzhongbao.utils.ImageUtil;
import com.solvaro.zhangzhongbao.utils.L;
import com.solvaro.zhangzhongbao.utils.RoleUtils;

import es.dmoral.prefs.Prefs;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class ShopGetQrCodeActivity extends BaseActy {

    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.iv_common_back)
    ImageView iv_common_back;
    @BindView(R.id.iv_center_qrcode)
    ImageView iv_center_qrcode;
    @BindView(R.id.iv_voice_broadcast)
    ImageView iv_voice_broadcast;
    @BindView(R.id.tv_save_qr_code)
    TextView tv_save_qr_code;
    private Context context;
    /**
     * Mirrors the stored "voiceBroadcost" preference; the icon, this flag and the stored value are
     * flipped together on each tap.
     */
    private boolean isVoiceShow;
    private Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_get_qrcode);
        context =this;
        ButterKnife.bind(this);
        tv_common_title.setTextColor(Color.WHITE);
        iv_common_back.setColorFilter(Color.WHITE);

        // The preference is read once here; later changes on this screen come from the speaker
        // icon click.
        if(Prefs.with(context).readBoolean("voiceBroadcost")){
            iv_voice_broadcast.setImageResource(R.drawable.open_voice);
            isVoiceShow = true;
        }else {
            iv_voice_broadcast.setImageResource(R.drawable.close_voice);
            isVoiceShow = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching on each resume refreshes the status after the user returns from the form page
        // opened by the QR image.
        getMerchantInfo();
    }

    @OnClick({R.id.iv_center_qrcode,R.id.iv_voice_broadcast ,R.id.iv_common_back,R.id.ll_collect_bill_list,R.id.tv_save_qr_code})
    public void onClick(View view){
        switch (view.getId()){

            case R.id.iv_center_qrcode:

                // Shop accounts and other roles get different form pages, both opened with the
                // login token appended as a query parameter; the log line prints only the base
                // address.
                if(RoleUtils.isShop()){
                    //商户 二维码打印url
                    String baseUrl = "https://app.example/h5/publicSignature";
                    String url = baseUrl+"?token="+getToken();
                    L.e("商户二维码打印url--"+baseUrl);
                    CommonPicH5X5Activity.start(context,url,"填写资料");

                }else {
                    //其他身份 二维码打印url
                    String baseUrl = "https://app.example/h5/applyPayCode";
                    String url = baseUrl+"?token="+getToken();
                    L.e("其他身份 二维码打印url--"+baseUrl);
                    CommonWebView.start(context,url,"申请资料");

                }

                break;
            case R.id.iv_voice_broadcast:
                // The image, flag and stored preference are updated together so they stay in
                // agreement.
                if(isVoiceShow){
                    iv_voice_broadcast.setImageResource(R.drawable.close_voice);
                    isVoiceShow = false;
                    Prefs.with(context).writeBoolean("voiceBroadcost",false);

                }else {
                    iv_voice_broadcast.setImageResource(R.drawable.open_voice);
                    isVoiceShow = true;
                    Prefs.with(context).writeBoolean("voiceBroadcost",true);

                }
                break;
            case R.id.iv_common_back:
                finish();
                break;

            case R.id.ll_collect_bill_list:
                Intent shopIntent = new Intent(context, ShopCollectBillListActivity.class);
                startActivity(shopIntent);
                break;

            case R.id.tv_save_qr_code:

                //判断权限后保存二维码图片

                requestPermission(ShopGetQrCodeActivity.this, new IPermission() {
                    @Override
                    public void success() {
                        // The cast needs the image now shown to be a BitmapDrawable; the save
                        // button is made visible only in the status "0" branch, after the QR image
                        // is requested.
                        bitmap = ((BitmapDrawable) iv_center_qrcode.getDrawable()).getBitmap();
                        ImageUtil.saveBitmapToGallery(context,bitmap);

                    }
                }, "android.permission.READ_MEDIA_IMAGES");

                break;

            default:
                break;
        }
    }

    private void getMerchantInfo() {
        startProgressDialog();
        // The request is sent with no body parameters.
        RequestParams params = new RequestParams("https://api.example/app228.php/Merchant/merchant_channel");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                ShopGetQrcodeResponse qrcodeResponse = new Gson().fromJson(result, ShopGetQrcodeResponse.class);
                // An empty status leaves the views as they were.
                if (qrcodeResponse.getFlag().equals("200")) {
                    if(!TextUtils.isEmpty(qrcodeResponse.getInfo().getStatus())){

                        // Statuses 0, 1 and 3 make the image non-clickable. Statuses 2, 4 and 100
                        // leave clickability as it was; because the bound click listener makes the
                        // view clickable, a tap there opens the form page unless an earlier
                        // response on this screen turned that off.
                        switch (qrcodeResponse.getInfo().getStatus())
                        {
                            case "0"://开通成功,显示二维码
                                GlideUtils.LoaderImg(context,qrcodeResponse.getInfo().getQrcode(),iv_center_qrcode);
                                tv_save_qr_code.setVisibility(View.VISIBLE);
                                iv_center_qrcode.setClickable(false);
                                break;
                            case "1"://使用被禁止，禁止点击
                                iv_center_qrcode.setBackgroundResource(R.mipmap.ic_shop_prohibitd_use);
                                tv_save_qr_code.setVisibility(View.GONE);
                                iv_center_qrcode.setClickable(false);

                                break;
                            case "2"://被拒绝
                                iv_center_qrcode.setBackgroundResource(R.mipmap.ic_shop_reject);
                                tv_save_qr_code.setVisibility(View.GONE);

                                break;

                            case "3"://审核中
                                iv_center_qrcode.setBackgroundResource(R.mipmap.ic_shop_be_reviewed);
                                tv_save_qr_code.setVisibility(View.GONE);
                                iv_center_qrcode.setClickable(false);

                                break;
                            case "4"://审核拒绝
                                iv_center_qrcode.setBackgroundResource(R.mipmap.ic_shop_refuse);
                                tv_save_qr_code.setVisibility(View.GONE);

                                break;

                            case "100"://未申请 ,上传信息进行申请
                                iv_center_qrcode.setBackgroundResource(R.mipmap.ic_upload_info);
                                tv_save_qr_code.setVisibility(View.GONE);
                                break;

                            default:
                                break;


                        }


                    }

                } else {
                    DToastUtil.toastS(ShopGetQrCodeActivity.this,qrcodeResponse.getMsg());

                }
            }

            // Errors are silent; onFinished still closes the progress dialog opened at the start
            // of getMerchantInfo.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                stopProgressDialog();

            }
        });
    }

}
