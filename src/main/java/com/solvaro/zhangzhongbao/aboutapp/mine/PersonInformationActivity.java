/*
 * Shows the signed-in user's profile, lets the user edit it, and sends the edits to the server.
 * initview fills the views once from a profile object passed in the launching intent. Sex, region
 * and email are edited on this screen and are sent only when Save is tapped. The avatar is
 * uploaded as soon as a photo is taken or picked. Nickname, account binding and certification open
 * other screens with request codes 1, 2 and 3, and onActivityResult refreshes the matching views
 * when those screens return. Logout and account cancellation both end in logout, which clears the
 * stored login values and closes the screen.
 */
package com.solvaro.zhangzhongbao.aboutapp.mine;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.AddressPicker;
import cn.sharesdk.framework.ShareSDK;

import com.baoyz.actionsheet.ActionSheet;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.view.CropImageView;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.AddressActivity;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.XiuGaiNiChengActivity;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.bean.PersonInfoBean;
import com.solvaro.zhangzhongbao.consts.PathConst;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.AssetsUtils;
import com.solvaro.zhangzhongbao.utils.BitmapUtil;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.utils.FileUtils;
import com.solvaro.zhangzhongbao.utils.GlideImageLoader;
import com.solvaro.zhangzhongbao.views.AndroidBug54971Workaround;
import com.solvaro.zhangzhongbao.views.RoundImageView;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import es.dmoral.prefs.Prefs;

import java.io.File;
import java.net.HttpCookie;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.http.cookie.DbCookieStore;

/**
 * 个人资料
 */
public class PersonInformationActivity extends BaseActy {
    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.certification_toright)
    ImageView certification_toright;
    @BindView(R.id.save)
    TextView save;
    @BindView(R.id.ll_certification)
    LinearLayout ll_certification;
    @BindView(R.id.certification_state)
    TextView certification_state;
    @BindView(R.id.iv_head_pics)
    RoundImageView iv_head_pic;
    @BindView(R.id.tv_sexy)
    TextView tv_sexy;
    @BindView(R.id.tv_place)
    TextView tv_place;
    @BindView(R.id.tv_ni_cheng)
    TextView tv_ni_cheng;
    /**
     * Set to this activity in initview, which runs from onCreate before any click can arrive, so
     * the click handlers, ActionSheet builders and intents can rely on it being non-null.
     */
    private Context mContext;
    /**
     * 请求相机
     */
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    /**
     * 相机权限
     */
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0x03;
    /**
     * 相机保存的路径
     **/
    private File cameraSavePath;
    /**
     * 相机返回的路径
     **/
    private Uri imageUri;
    /**
     * 输出裁剪的大小
     **/
    private static final int output_X = 480;
    private static final int output_Y = 480;
    /**
     * Holds the source image of the most recent gallery pick or camera capture; each
     * onActivityResult branch for those two cases replaces it before compressing.
     */
    private File file;
    /**
     * 请求存储
     */
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    /**
     * 裁剪之后的返回路径
     */
    private static final int CODE_RESULT_REQUEST = 0xa2;
    /**
     * 裁剪之后传递的uri
     */
    private Uri cropImageUri;
    /**
     * Profile snapshot taken from the launching intent. Only initview reads it; later server
     * refreshes write straight into the views and leave this object unchanged.
     */
    private PersonInfoBean.PersonInfomation personbean;
    @BindView(R.id.tv_real_name)
    TextView tv_real_name;
    @BindView(R.id.bind_account)
    TextView bind_account;
    @BindView(R.id.bind_img)
    ImageView bind_img;
    @BindView(R.id.bind_imgqq)
    ImageView bind_imgqq;
    @BindView(R.id.bind_accountqq)
    TextView bind_accountqq;
    @BindView(R.id.ll_bind_other)
    LinearLayout ll_bind_other;
    @BindView(R.id.ll_bind_otherqq)
    LinearLayout ll_bind_otherqq;
    /**
     * Editable email field; whatever it holds when Save is tapped is trimmed and sent as the
     * "email" parameter.
     */
    @BindView(R.id.mailbox_loaction)
    EditText mailbox_loaction;
    @BindView(R.id.switch_individualization)
    SwitchCompat switch_individualization;
    @BindView(R.id.tv_cancel_account)
    TextView tv_cancel_account;

    /**
     * Request code for the system gallery pick. It must differ from 1, 2, 3 and
     * CODE_CAMERA_REQUEST (0xa1, which is 161), because onActivityResult tells results apart by
     * request code alone.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Checked in onRequestPermissionsResult next to CAMERA_PERMISSIONS_REQUEST_CODE (0x03); a
     * grant for this code opens the gallery.
     */
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 0x04;
    //图片选择最多个数
    private int maxImgCount = 1;
    private ArrayList<ImageItem> selImageList = new ArrayList<>(); //当前选择的所有图片
    private int TAKE_TYPE = -1;
    private Bitmap bitmap = null;
    private ArrayList<ImageItem> images = new ArrayList<>();

    /**
     * setContentView has to run before the layout workaround and ButterKnife.bind, since both look
     * up views in the inflated layout. initview comes after binding because it writes into the
     * bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_information);
        AndroidBug54971Workaround.assistActivity(findViewById(R.id.content));
        ButterKnife.bind(this);
        ShareSDK.initSDK(this);
        // If initview finds no profile it calls finish and returns, but that return only leaves
        // initview, so initImagePicker and isOpenCancelAccount still run on this call.
        initview();
        initImagePicker();
        isOpenCancelAccount();
    }


    /**
     * Sets up the title bar, widens the touch areas of the back and save buttons, fills every
     * profile view from personbean, and attaches the listeners for the individualization switch
     * and the cancel-account text.
     */
    private void initview() {
        title.setText("个人资料");
        save.setVisibility(View.VISIBLE);
        save.setText("保存");
        DisplayUtil.expandViewTouchDelegate(go_back, 100, 100, 100, 100);
        DisplayUtil.expandViewTouchDelegate(save, 60, 60, 60, 60);
        mContext = this;
        // Camera output always goes to this one fixed cache file, so each new capture overwrites
        // the one before.
        cameraSavePath = new File(PathConst.PATH_IMG_CACHE + "/_headCamera.jpg");
        Bundle bundle = getIntent().getExtras();
        // The launching intent must carry an extras bundle with a serializable "personbean". If
        // the value is null the user is sent back to login and the screen closes before any view
        // is filled.
        personbean = (PersonInfoBean.PersonInfomation) bundle.getSerializable("personbean");
        if (personbean == null) {
            skipBackLogin(this);
            finish();
            return;
        }
        ImageLoaderUtils.displayImage(PersonInformationActivity.this, personbean.getAvatar(), iv_head_pic, R.mipmap.ic_unlogin_avatar);
        tv_ni_cheng.setText(personbean.getNickname());
        // The server codes sex as a string: "1" shows 男, and any other value, including null or
        // "2", shows 女. saveInfomation maps the label back, sending "1" for 男 and "2" for anything
        // else.
        if (personbean.getSex() != null && personbean.getSex().equals("1")) {
            tv_sexy.setText("男");
        } else {
            tv_sexy.setText("女");
        }
        //地址默认等于空
        tv_place.setText(TextUtils.isEmpty(personbean.getAddress()) ? "" : personbean.getAddress());
        mailbox_loaction.setText(TextUtils.isEmpty(personbean.getEmail()) ? "" : personbean.getEmail());
        tv_real_name.setText(TextUtils.isEmpty(personbean.getRealname()) ? "" : personbean.getRealname());
        // The certification row accepts taps only while the status text is "未认证" or "认证失败", so a
        // user who is already certified or under review cannot open it again. When the status is
        // empty, neither the text nor the clickable state is set here.
        if (!TextUtils.isEmpty(personbean.getIs_real())) {
            certification_state.setText(personbean.getIs_real());
            ll_certification.setClickable("未认证".equals(personbean.getIs_real()) || "认证失败".equals(personbean.getIs_real()));
        }

        // A single third_iden_type value drives both bind labels: "0" marks the first row (its
        // click sends bind_type "wx") as bound, and "1" marks the qq row as bound. So at most one
        // row shows 已绑定 at a time.
        if (personbean.getThird_iden_type() != null && personbean.getThird_iden_type().equals("0")) {

            bind_account.setText("已绑定");
        } else {
            bind_account.setText("未绑定");
        }
        if (personbean.getThird_iden_type() != null && personbean.getThird_iden_type().equals("1")) {

            bind_accountqq.setText("已绑定");
        } else {
            bind_accountqq.setText("未绑定");
        }

        // Toggling the switch sends no request; it only shows the progress dialog, and a Runnable
        // posted on the switch hides it 1000 ms later.
        switch_individualization.setOnCheckedChangeListener((buttonView, isChecked) -> {
            startProgressDialog();
            buttonView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    stopProgressDialog();
                }
            }, 1000);
        });
        // Asks for confirmation first; only the positive button calls cancelAccount, and the
        // negative button just closes the dialog.
        tv_cancel_account.setOnClickListener(view -> {

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("确认注销账号");
            builder.setMessage("注销后您的数据无法恢复");
            builder.setPositiveButton("确定", (dialog, which) -> {
                dialog.dismiss();
                cancelAccount();

            });
            builder.setNegativeButton("取消", (dialog, which) -> {
                dialog.dismiss();
            });
            builder.show();

        });

    }

    /**
     * Fetches the member info again after a bind screen returns OK and updates only the two bind
     * labels, using the same "0"/"1" rule as initview.
     */
    private void requestThirdIden() {
        RequestParams params = new RequestParams("https://api.example/app228.php/Member/Info");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                // The body is passed through EntryptUtils.decodeServiceData before Gson parses it.
                // The later success check treats only a string flag of "200" as success; any other
                // flag leaves the labels unchanged.
                PersonInfoBean personInfoBean = new Gson().fromJson(EntryptUtils.decodeServiceData(result), PersonInfoBean.class);
                if (personInfoBean.getFlag() != null && personInfoBean.getFlag().equals("200")) {
                    PersonInfoBean.PersonInfomation response = personInfoBean.getResponse();

                    if ("0".equals(response.getThird_iden_type())) {

                        bind_account.setText("已绑定");
                    } else {
                        bind_account.setText("未绑定");
                    }
                    if ("1".equals(response.getThird_iden_type())) {

                        bind_accountqq.setText("已绑定");
                    } else {
                        bind_accountqq.setText("未绑定");
                    }

                }
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onError(Throwable throwable, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException e) {

            }
        });

    }

    /**
     * One handler for every tappable row. Rows that open another screen use distinct request codes
     * (1 nickname, 2 binding, 3 certification) so onActivityResult can route the results.
     */
    @OnClick({R.id.go_back, R.id.ll_head_pic, R.id.ll_sexy, R.id.ll_location, R.id.btn_login_out, R.id.ll_bind_other, R.id.ll_bind_otherqq, R.id.ll_certification, R.id.ll_ni_cheng, R.id.save, R.id.tv_address_manage})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_head_pic:
                TAKE_TYPE = 1;
                getMyHeadPic();
                break;
            case R.id.ll_sexy:
                getMySexy();
                break;
            case R.id.go_back:
                finish();

                break;
            case R.id.ll_location:
                ArrayList<AddressPicker.Province> data = new ArrayList<>();
                String json = AssetsUtils.readText(this, "city.json");
                // The region list comes from the bundled city.json asset, parsed into
                // AddressPicker province objects, and the picker opens preselected on 北京 / 北京 /
                // 东城.
                data = new Gson().fromJson(json, new TypeToken<ArrayList<AddressPicker.Province>>() {
                }.getType());
                AddressPicker picker = new AddressPicker(this, data);
                picker.setSelectedItem("北京", "北京", "东城");
                picker.setOnAddressPickListener(new AddressPicker.OnAddressPickListener() {
                    @Override
                    public void onAddressPicked(String province, String city, String county) {


                        // The province is dropped and city and county are joined with no
                        // separator; picking 北京, 北京, 东城 shows "北京东城". The value is sent to the
                        // server only on Save.
                        tv_place.setText(city + county);
                    }
                });
                picker.show();
                break;
            case R.id.ll_certification:
                Intent intent = new Intent(mContext, CertificationActivity.class);
                // Request code 3: an OK result triggers refreshCertificationState.
                startActivityForResult(intent, 3);
                break;

            case R.id.ll_ni_cheng:
                String nickname = tv_ni_cheng.getText().toString().trim();
                // The current nickname goes out under the key "nickName", and on request code 1
                // with OK the new value is read back under "nicheng". Only the label changes;
                // saveInfomation does not send a nickname.
                startActivityForResult(new Intent(this, XiuGaiNiChengActivity.class).putExtra("nickName", nickname), 1);
                break;
            case R.id.save:
                saveInfomation();
                break;
            case R.id.ll_bind_other: {
                // Both bind rows open the same activity, told apart by the "bind_type" extra ("wx"
                // or "qq"), and both use request code 2, so either result refreshes both labels.
                Intent it5 = new Intent(mContext, BindAccountActivity.class);
                it5.putExtra("bind_type", "wx");
                startActivityForResult(it5, 2);
            }
            break;
            case R.id.ll_bind_otherqq: {
                Intent it5 = new Intent(mContext, BindAccountActivity.class);
                it5.putExtra("bind_type", "qq");
                startActivityForResult(it5, 2);
            }
            break;

            case R.id.btn_login_out:
                logout();
                break;
            case R.id.tv_address_manage:
                startActivity(new Intent(this, AddressActivity.class));
                break;
            default:
                break;
        }
    }

    /**
     * Offers camera or album in an action sheet that can only be closed with its cancel button,
     * since touching outside is disabled; each choice first goes through its permission request.
     */
    private void getMyHeadPic() {
        // The theme is set before the sheet is built so the ActionSheet reads its iOS7-style
        // attributes from this activity's theme.
        setTheme(R.style.ActionSheetStyleiOS7);

        ActionSheet.createBuilder(mContext, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("拍照", "从相册中选取")
                .setCancelableOnTouchOutside(false)
                .setListener(new ActionSheet.ActionSheetListener() {


                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancle) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {

                        // The index follows the order passed to setOtherButtonTitles: 0 is 拍照 and
                        // 1 is 从相册中选取.
                        switch (index) {
                            case 0://调起相机
                                autoObtainCameraPermission();

                                break;
                            case 1://调起相册
                                autoObtainStoragePermission();
                                break;
                            default:
                                break;
                        }
                    }
                }).show();
    }

    /**
     * Configures the process-wide ImagePicker singleton for single selection with a 600 by 600 px
     * rectangular crop and output. Any other screen using the same instance sees these settings.
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());
        imagePicker.setShowCamera(false);  //不显示拍照按钮
        imagePicker.setCrop(true);        //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(false); //是否按矩形区域保存
        //当前是多选（mine）还是 单选
        imagePicker.setMultiMode(false);
        imagePicker.setSelectLimit(1);    //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(600);   //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(600);  //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(600);//保存文件的宽度。单位像素
        imagePicker.setOutPutY(600);//保存文件的高度。单位像素

    }

    private Uri uri;

    /**
     * Starts the system camera with EXTRA_OUTPUT pointing at cameraSavePath, so the photo is
     * written to that file and not returned in the result intent; the result arrives under
     * CODE_CAMERA_REQUEST.
     */
    private void goCamera() {
        Intent openCameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, "com.solvaro.zhangzhongbao.fileprovider", cameraSavePath);
            openCameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(cameraSavePath);
        }
        // The uri field keeps this value so the pre-N camera result branch can recover the file
        // path from it.
        openCameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(openCameraIntent, CODE_CAMERA_REQUEST);
    }

    /**
     * 跳转相册
     */
    private void goPhotoAlbum() {
        Intent intent = new Intent();

        intent.setAction(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_SELECT);
    }


    /**
     * 自动拥有相机权限
     */
    private void autoObtainCameraPermission() {
        // Goes through the base class helper requestPermission; its success callback still checks
        // that external storage is mounted before opening the camera and shows a toast otherwise.
        requestPermission(PersonInformationActivity.this, new IPermission() {
            @Override
            public void success() {
                if (hasSdcard()) {

                    goCamera();
                } else {
                    DToastUtil.toastS(PersonInformationActivity.this, "设备没有SD卡！");
                }
            }
        }, Manifest.permission.CAMERA);


    }


    /**
     * Handles only the two request codes 0x03 (camera) and 0x04 (storage), and judges the grant by
     * the first result alone; an empty result array counts as denied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == CAMERA_PERMISSIONS_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (hasSdcard()) {

                    goCamera();
                } else {
                    DToastUtil.toastS(this, "设备没有SD卡！");
                }
            } else {
                DToastUtil.toastS(this, "权限被拒绝");
            }
        } else if (requestCode == STORAGE_PERMISSIONS_REQUEST_CODE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                goPhotoAlbum();
            } else {
                DToastUtil.toastS(this, "权限被拒绝");
            }
        }
    }

    /**
     * 自动获取sdk权限
     */
    private void autoObtainStoragePermission() {
        // Android 13 (TIRAMISU) and later split storage access into per-media permissions, so
        // image reading needs READ_MEDIA_IMAGES there and READ_EXTERNAL_STORAGE below it.
        String permissions[] = {Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE};

        requestPermission(PersonInformationActivity.this, new IPermission() {
            @Override
            public void success() {
                if (hasSdcard()) {
                    goPhotoAlbum();
                } else {
                    DToastUtil.toastS(PersonInformationActivity.this, "设备没有SD卡！");
                }
            }
        }, permissions);
    }

    /**
     * 判断sdcard是否被挂载
     */
    public static boolean hasSdcard() {
        // Returns true only for MEDIA_MOUNTED; a card mounted read-only, removed or still being
        // checked returns false.
        String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED);
    }


    /**
     * Uploads an already compressed avatar file and shows the server's message whatever the flag
     * is. Network errors and cancellation pass silently, and the preview that Glide has already
     * loaded stays in place.
     */
    private void updateAvatar(File file) {
        RequestParams params = new RequestParams("https://api.example/app228.php/Member/updateAvatar");
        // Passing a File as a body parameter makes xUtils send the request as a multipart upload.
        params.addBodyParameter("avatar", file);
        params.addBodyParameter("name", "qqqqq");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                // This response is parsed as plain JSON with a numeric flag, with no
                // decodeServiceData step, unlike the member info responses.
                Info info = new Gson().fromJson(result, Info.class);

                if (info.getFlag() == 1) {
                    DToastUtil.toastS(PersonInformationActivity.this, info.getMsg());
                } else {
                    DToastUtil.toastS(PersonInformationActivity.this, info.getMsg());
                }


            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onError(Throwable throwable, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    /**
     * 选择性别
     */
    private void getMySexy() {
        // Set before building the sheet for the same reason as in getMyHeadPic: the ActionSheet
        // takes its style from the current theme.
        setTheme(R.style.ActionSheetStyleiOS7);

        ActionSheet.createBuilder(this, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("男", "女")
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {


                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancle) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {

                        // Only the label changes here; the choice reaches the server as "sex" when
                        // Save is tapped.
                        switch (index) {
                            case 0://选择男
                                tv_sexy.setText("男");

                                break;
                            case 1://选择女
                                tv_sexy.setText("女");
                                break;
                            default:
                                break;
                        }
                    }
                }).show();
    }


    /**
     * Sends sex, address, email and real name from the current views. Address and email are
     * trimmed and the real name is sent as it stands.
     */
    private void saveInfomation() {
        RequestParams params = new RequestParams("https://api.example/app228.php/Member/updateUser");
        // getText returns a CharSequence; equals against the String "男" works because the text was
        // set from that same literal.
        if (tv_sexy.getText().equals("男")) {
            params.addBodyParameter("sex", "1");
        } else {
            params.addBodyParameter("sex", "2");
        }
        if (tv_place.getText().toString() != null) {
            params.addBodyParameter("address", tv_place.getText().toString().trim());
        } else {
            params.addBodyParameter("address", "");
        }

        if (mailbox_loaction.getText().toString() != null) {
            params.addBodyParameter("email", mailbox_loaction.getText().toString().trim());
        } else {
            params.addBodyParameter("email", "");
        }

        if (tv_real_name.getText().toString() != null) {
            params.addBodyParameter("realname", tv_real_name.getText().toString());
        } else {
            params.addBodyParameter("realname", "");
        }


        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);

                JSONObject json_mess = null;
                try {
                    json_mess = new JSONObject(result);

                    // A toast appears only when the string flag is "1"; a failing flag or a body
                    // that is not JSON shows nothing.
                    if (json_mess.getString("flag").equals("1")) {
                        DToastUtil.toastS(PersonInformationActivity.this, json_mess.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The screen closes after any successful HTTP response, whether or not the server
                // accepted the update or the JSON parsed.
                finish();

            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onError(Throwable throwable, boolean isOnCallback) {
                // A network failure keeps the screen open so the user's edits are not lost and
                // Save can be tapped again.
                DToastUtil.toastS(PersonInformationActivity.this, "保存失败，请检查网络");
            }

            @Override
            public void onFinished() {
            }

        });
    }


    private void reSettingPersonInfo() {
        RequestParams params = new RequestParams("https://api.example/app228.php/Member/Info");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {

            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                PersonInfoBean personInfoBean = new Gson().fromJson(EntryptUtils.decodeServiceData(result), PersonInfoBean.class);
                if (personInfoBean.getFlag() != null && personInfoBean.getFlag().equals("200")) {
                    PersonInfoBean.PersonInfomation response = personInfoBean.getResponse();

                    if (response.getSex() != null && response.getSex().equals("1")) {
                        tv_sexy.setText("男");
                    } else {
                        tv_sexy.setText("女");

                    }
                    tv_place.setText(TextUtils.isEmpty(response.getAddress()) ? "" : response.getAddress());

                    mailbox_loaction.setText(TextUtils.isEmpty(response.getEmail()) ? "" : response.getEmail());
                    tv_real_name.setText(TextUtils.isEmpty(response.getRealname()) ? "" : response.getRealname());

                }
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onError(Throwable throwable, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException e) {

            }
        });

    }

    /**
     * Routes results by request code in order: 1 nickname, 2 binding, 3 certification,
     * REQUEST_CODE_SELECT gallery, CODE_CAMERA_REQUEST camera. Every branch requires RESULT_OK,
     * and a cancelled picker or camera does nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1 && resultCode == RESULT_OK) {
            tv_ni_cheng.setText(data.getStringExtra("nicheng"));
        } else if (requestCode == 2 && resultCode == RESULT_OK) {
            requestThirdIden();
        } else if (requestCode == 3 && resultCode == RESULT_OK) {
            refreshCertificationState();
        } else if (data != null && requestCode == REQUEST_CODE_SELECT && resultCode == RESULT_OK) {
            // Only this branch checks data for null, because the gallery returns its choice in the
            // intent; the camera branch reads the file it asked the camera to write instead.
            try {
                Uri selectedImage = data.getData();
                // FileUtils.getPath turns the content URI into a file path. Any failure from there
                // through compression and upload is caught and only printed, so the avatar stays
                // unchanged.
                String picturePath = FileUtils.getPath(this, selectedImage);
                Glide.with(this).load(picturePath).into(iv_head_pic);
                file = new File(picturePath);
                // The picked image is compressed at 200 by 200 into a fixed cache file,
                // overwriting the previous one, and that compressed copy is what gets uploaded.
                File cropPic = BitmapUtil.bitmapCompress(file, PathConst.PATH_IMG_CACHE + "/headGalleryCompress.jpg", 200, 200);
                updateAvatar(cropPic);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == CODE_CAMERA_REQUEST && resultCode == RESULT_OK) {


            String picturePath;
            // On N and later the URI is a FileProvider content URI whose path is not a real file
            // path, so the known cameraSavePath is used; before N the file URI's path is the file
            // itself.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                picturePath = String.valueOf(cameraSavePath);

            } else {
                picturePath = uri.getEncodedPath();
            }

            Log.d("拍照返回图片路径:", picturePath);
            Glide.with(this).load(picturePath).into(iv_head_pic);
            file = new File(picturePath);
            // Camera shots go to their own fixed compressed file, separate from the gallery one,
            // then follow the same upload path.
            File cropPic = BitmapUtil.bitmapCompress(file, PathConst.PATH_IMG_CACHE + "/headCameraCompress.jpg", 200, 200);
            updateAvatar(cropPic);
        }
    }

    /**
     * Reloads the member info after the certification screen returns OK and updates only the
     * status text and whether the row can be tapped.
     */
    private void refreshCertificationState() {
        RequestParams params = new RequestParams("https://api.example/app228.php/Member/Info");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                String content = EntryptUtils.decodeServiceData(result);
                PersonInfoBean personInfoBean = new Gson().fromJson(EntryptUtils.decodeServiceData(result), PersonInfoBean.class);
                if (personInfoBean.getFlag() != null && personInfoBean.getFlag().equals("200")) {
                    PersonInfoBean.PersonInfomation response = personInfoBean.getResponse();


                    // The row becomes tappable again only for "未认证" or "认证失败"; any other status
                    // makes it untappable.
                    if (response.getIs_real() != null && response.getIs_real().equals("未认证")) {
                        certification_state.setText(response.getIs_real());
                        ll_certification.setClickable(true);
                    } else if (response.getIs_real() != null && response.getIs_real().equals("认证失败")) {
                        certification_state.setText(response.getIs_real());
                        ll_certification.setClickable(true);
                    } else {
                        // This branch also covers a null status, which sets empty text and
                        // disables the row.
                        certification_state.setText(response.getIs_real());
                        ll_certification.setClickable(false);
                    }

                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                System.out.println("========onError===========");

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
     * Asks the server to end the session. On a numeric flag of 1 it resets the stored login values
     * and closes the screen; any other flag shows the server message, and network failures show
     * nothing.
     */
    private void logout() {
        RequestParams params = new RequestParams("https://api.example/app228.php/Public/out");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Info info = new Gson().fromJson(result, Info.class);
                if (info.getFlag() == 1) {
                    // isLogin, token, tokenTime, user and osxtoken are reset to false, empty or 0.
                    Prefs.with(PersonInformationActivity.this).writeBoolean("isLogin", false);
                    Prefs.with(PersonInformationActivity.this).write("token", "");
                    Prefs.with(PersonInformationActivity.this).writeInt("tokenTime", 0);

                    Prefs.with(PersonInformationActivity.this).write("user", "");
                    Prefs.with(PersonInformationActivity.this).write("osxtoken", "");

                    // Scans the xUtils cookie store for a cookie named PHPSESSID and stores its
                    // value under "session_id"; if several match, the last one wins, and with none
                    // the stored value is left as it was.
                    List<HttpCookie> cookies = DbCookieStore.INSTANCE.getCookies();
                    for (int i = 0; i < cookies.size(); i++) {
                        HttpCookie item = cookies.get(i);
                        String cookieName = item.getName();
                        if ("PHPSESSID".equals(cookieName)) {
                            String cookieValue = item.getValue();
                            Prefs.with(PersonInformationActivity.this).write("session_id", cookieValue);
                            Logger.d("onSuccess: session_id saved");

                        }

                    }


                    // Runs only after the preferences are written, so any screen opened afterwards
                    // reads the logged-out state.
                    finish();
                } else {
                    DToastUtil.toastS(PersonInformationActivity.this, info.getMsg());
                }


            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onError(Throwable throwable, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    /**
     * Asks the server whether account cancellation is offered and shows the cancel-account text
     * unless info is "0". The progress dialog is closed in onFinished, which xUtils calls after
     * success, error or cancellation alike.
     */
    private void isOpenCancelAccount() {
        startProgressDialog();
        RequestParams params = new RequestParams("https://api.example/app228.php/public/is_password");
        params.addBodyParameter("type", "2");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Info info = new Gson().fromJson(result, Info.class);
                // The text is hidden only for exactly "0"; any other info value, including an
                // empty one, shows it.
                tv_cancel_account.setVisibility(info.getInfo().equals("0") ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onError(Throwable throwable, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {
                stopProgressDialog();
            }
        });

    }

    /**
     * Sends the cancellation request behind a progress dialog. Only a numeric flag of 1 counts as
     * success, and any other flag shows a failure toast.
     */
    private void cancelAccount() {
        startProgressDialog();
        RequestParams params = new RequestParams("https://api.example/app228.php/public/user_logout");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Info info = new Gson().fromJson(result, Info.class);
                if (info.getFlag() == 1) {
                    DToastUtil.toastS(PersonInformationActivity.this, "账号注销成功");
                    // Success chains into logout, which sends its own request and then clears the
                    // local login values and closes the screen; the dialog closed in onFinished
                    // below belongs only to this first request.
                    logout();
                } else {
                    DToastUtil.toastS(PersonInformationActivity.this, "账号注销失败");

                }


            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onError(Throwable throwable, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {
                stopProgressDialog();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
