/*
 * Account management screen that shows the user's avatar, nickname, sex and an optional artist
 * row, and lets the user change them. Profile data comes from a serialized "info" extra when
 * present. Otherwise it is fetched from Member/Info, decoded with EntryptUtils and parsed with
 * Gson. The response field is shared: onCreate or the fetch fills it, and the account-security
 * click reads it. Avatar changes run through an action sheet, a permission check, a camera or
 * gallery activity and then onActivityResult into updateAvatar. Sex changes post through
 * updateSex. Nickname edits and re-login come back through request codes 1 and 10.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseSecondLevelActy;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.bean.PersonInfo;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;
import com.solvaro.zhangzhongbao.utils.ImageUtil;
import com.solvaro.zhangzhongbao.utils.PhotoUtils;
import com.solvaro.zhangzhongbao.views.RoundImageView;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 账号管理
 */

public class ZhangHaoGuanLiActivity extends BaseSecondLevelActy {
    private Context mContext;
    /**
     * Request codes for the gallery, camera and crop results. onActivityResult uses them to choose
     * how cropImageUri is set before updateAvatar.
     */
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    private static final int CODE_RESULT_REQUEST = 0xa2;
    /**
     * Permission request codes, matched in onRequestPermissionsResult to decide whether to open
     * the gallery or retry the camera.
     */
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0x03;
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 0x04;
    /**
     * file: Uri of the camera output file, set just before the camera is launched and copied into
     * cropImageUri when the camera returns.
     */
    private Uri imageUri;
    /**
     * The Uri that updateAvatar decodes. It comes from the gallery result or from imageUri after a
     * camera capture.
     */
    private Uri cropImageUri;
    private static final int output_X = 480;
    private static final int output_Y = 480;
    /**
     * Stays -1 until the avatar row is clicked, which sets it to 1. updateAvatar shows the new
     * bitmap only when it is 1.
     */
    private int TAKE_TYPE = -1;

    /**
     * Decoded in updateAvatar and kept in a field so the upload's success callback can display it.
     */
    private Bitmap bitmap = null;
    @BindView(R.id.iv_head_pic)
    RoundImageView mIvHeadPic;
    @BindView(R.id.ll_head_pic)
    LinearLayout mLlHeadPic;
    @BindView(R.id.tv_ni_cheng)
    TextView mTvNiCheng;
    @BindView(R.id.ll_ni_cheng)
    LinearLayout mLlNiCheng;
    @BindView(R.id.tv_sexy)
    TextView mTvSexy;
    @BindView(R.id.ll_sexy)
    LinearLayout mLlSexy;
    @BindView(R.id.tv_address_manage)
    TextView mTvAddressManage;
    @BindView(R.id.tv_zhang_hu_an_quan)
    TextView mTvZhangHuAnQuan;
    @BindView(R.id.tv_is_artist)
    TextView mTvIsArtist;
    @BindView(R.id.ll_is_artist)
    LinearLayout mLlIsArtist;
    /**
     * Profile data, filled either from the intent extra or by a successful fetch. It stays null
     * until one of them succeeds.
     */
    private PersonInfo.ResponseBean response;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zhang_hao_guan_li);
        mContext = this;
        ButterKnife.bind(this);
        setToolbarTitle("账号管理");
        Bundle extras = getIntent().getExtras();
        response = (PersonInfo.ResponseBean) extras.getSerializable("info");
        // The extra supplies the data directly. Without it, the screen fetches from the server.
        if (response != null) {
            initInfo();
        } else {
            initWebInfo();
        }
        }

    private void initWebInfo() {
        // The dialog opened here is closed in onFinished, which runs after both success and error.
        startProgressDialog("正在加载...");
        RequestParams params = new RequestParams("https://api.portal.example/app228.php/Member/Info");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                // This response is decoded by EntryptUtils before parsing. updateSex and
                // updateAvatar parse their raw results instead.
                String s = EntryptUtils.decodeServiceData(result);
                Gson gson = new Gson();
                PersonInfo personInfo = gson.fromJson(s, PersonInfo.class);
                // Flag "401" offers a re-login. Confirming starts the login screen with request
                // code 10, and onActivityResult fetches again for that code.
                if (personInfo.getFlag().equals("401")) {
                    new AlertDialog.Builder(mContext).setTitle("提示")

                            .setCancelable(true)
                            .setMessage(personInfo.getMsg() + ",要重新登录吗?")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(mContext, LoginActivityPassTYB.class);
                                    intent.putExtra("fromother", true);
                                    startActivityForResult(intent, 10);
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                } else {
                    // Only flag "200" fills the views. Any other flag besides "401" leaves them as
                    // they are.
                    if (personInfo.getFlag().equals("200")) {
                        PersonInfo.ResponseBean response = personInfo.getResponse();
                        // keep the loaded info for the account security page
                        ZhangHaoGuanLiActivity.this.response = response;
                        ImageLoaderUtils.displayImage(mContext, response.getAvatar(), mIvHeadPic, R.drawable.icon_touxiang);//设置图片
                        int sex = response.getSex();
                        mTvNiCheng.setText(response.getNickname());
                        // Sex 1 shows 男, and any other value, including 2 or 0, shows 女.
                        mTvSexy.setText(sex == 1 ? "男" : "女");
                        // Role 1 hides the artist row and role 2 shows it. Any other role leaves
                        // the layout's own visibility.
                        if (response.getRole() == 1) {
                            mLlIsArtist.setVisibility(View.GONE);
                        } else if (response.getRole() == 2) {
                            mLlIsArtist.setVisibility(View.VISIBLE);
                        }
                    }

                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                DToastUtil.toastS(ZhangHaoGuanLiActivity.this, "加载失败");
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

    /**
     * Fills the views from the extra-supplied response using the same mapping as the fetch path.
     */
    private void initInfo() {
        if (response != null) {
            ImageLoaderUtils.displayImage(mContext, response.getAvatar(), mIvHeadPic, R.drawable.icon_touxiang);//设置图片
        }
        int sex = response.getSex();
        mTvNiCheng.setText(response.getNickname());
        mTvSexy.setText(sex == 1 ? "男" : "女");
        if (response.getRole() == 1) {
            mLlIsArtist.setVisibility(View.GONE);
        } else if (response.getRole() == 2) {
            mLlIsArtist.setVisibility(View.VISIBLE);
        }
    }


    @OnClick({R.id.ll_head_pic, R.id.ll_ni_cheng, R.id.ll_sexy, R.id.tv_address_manage, R.id.tv_zhang_hu_an_quan, R.id.ll_is_artist})
    public void onClick(View view) {
        // Dispatches on the clicked view's id, which the ViewBinding class passes in.
        switch (view.getId()) {
            case R.id.ll_head_pic:
                TAKE_TYPE = 1;
                getMyHeadPic();
                break;
            case R.id.ll_ni_cheng:
                    String nickName = mTvNiCheng.getText().toString().trim();
                    // Request code 1. onActivityResult reads the edited name from the "nicheng"
                    // extra.
                    startActivityForResult(new Intent(mContext, XiuGaiNiChengActivity.class).putExtra("nickName", nickName), 1);

                break;
            case R.id.ll_sexy:
                getMySexy();
                break;
            case R.id.tv_address_manage:
                startActivity(new Intent(mContext, AddressActivity.class));
                break;
            case R.id.tv_zhang_hu_an_quan:
                // response is null if neither the extra nor a fetch has supplied it, and in that
                // case the click does nothing.
                if (response == null) {
                    break;
                }
                Intent intent = new Intent(mContext, ZhangHaoSecureActivity.class);
                intent.putExtra("paycode", response.getPaycode() );
                intent.putExtra("username",response.getUsername());
                startActivity(intent);
                break;
        }

    }

    private void getMySexy() {
        // The activity theme is switched to the iOS7 action-sheet style just before the sheet is
        // built.
        setTheme(R.style.ActionSheetStyleiOS7);
        ActionSheet.createBuilder(mContext, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("男", "女")
                .setCancelableOnTouchOutside(true)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        // Button index 0 sends sex 1 and index 1 sends sex 2. Cancel only reaches
                        // onDismiss, which does nothing.
                        switch (index) {
                            case 0://男
                                updateSex(1);
                                break;
                            case 1:
                                updateSex(2);
                                break;
                        }
                    }
                }).show();
    }

    /**
     * Posts the chosen sex as a string, for example 2 becomes "2", and updates the label only
     * after the server accepts it.
     */
    private void updateSex(final int sex) {
        startProgressDialog("正在修改...");
        RequestParams params = new RequestParams("https://api.portal.example/app228.php/Member/updateSex");
        params.addBodyParameter("sex", sex + "");
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson = new Gson();
                Info info = gson.fromJson(result, Info.class);
                // Here flag is compared as the integer 1, whereas the Member/Info response
                // compares the strings "200" and "401".
                if (info.getFlag() == 1) {
                    mTvSexy.setText(sex == 1?"男":"女");
                    DToastUtil.toastS(ZhangHaoGuanLiActivity.this, info.getMsg());
                } else {
                    DToastUtil.toastS(ZhangHaoGuanLiActivity.this, info.getMsg());
                }

            }

            // Errors show no message, but onFinished still closes the progress dialog.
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

    private void getMyHeadPic() {
        setTheme(R.style.ActionSheetStyleiOS7);
        ActionSheet.createBuilder(mContext, getSupportFragmentManager())
                .setCancelButtonTitle("取消")
                .setOtherButtonTitles("拍照", "从相册中选取")
                .setCancelableOnTouchOutside(false)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean isCancel) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int index) {
                        // Index 0 takes a photo and index 1 picks from the gallery. Each first
                        // checks its permission.
                        if (index == 0) {
                            autoObtainCameraPermission();
                        } else if (index == 1) {
                            autoObtainStoragePermission();
                        }

                    }
                }).show();
    }

    /**
     * 获取读取图片的权限
     */
    private void autoObtainStoragePermission() {
        // If permission is missing, the gallery is not opened here. It opens from
        // onRequestPermissionsResult once the user grants access.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSIONS_REQUEST_CODE);
        } else {
            PhotoUtils.openPic(this, CODE_GALLERY_REQUEST);
        }
    }

    /**
     * 获取拍照的权限，有了就拍照：相机经FileProvider写入缓存目录的文件，imageUri指向该文件
     */
    private void autoObtainCameraPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, CAMERA_PERMISSIONS_REQUEST_CODE);
        } else {
            // The file name is fixed, so each capture overwrites the previous one in the cache
            // directory.
            File picture = new File(getCacheDir(), "_headCamera.jpg");
            imageUri = Uri.fromFile(picture);
            // The camera app receives a content Uri from FileProvider, and the authority must
            // match the app's provider declaration. imageUri keeps the file: Uri of the same file
            // for reading it back.
            Uri output = FileProvider.getUriForFile(this, "com.solvaro.zhangzhongbao.fileprovider", picture);
            startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, output), CODE_CAMERA_REQUEST);
        }
    }

    /**
     * Check if the external storage of the device is available
     */
    public static boolean hasSdcard() {
        // Returns true only for MEDIA_MOUNTED, so a read-only mount or a missing card returns
        // false.
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK reaches the photo cases, so a cancelled camera or gallery leaves the
        // avatar unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_GALLERY_REQUEST:
                    cropImageUri = data.getData();
                    updateAvatar();
                    break;
                case CODE_CAMERA_REQUEST:
                    cropImageUri = imageUri;
                    updateAvatar();
                    break;
                // The crop result reuses whatever cropImageUri already holds.
                case CODE_RESULT_REQUEST:

                    updateAvatar();

                    break;

                default:
                    break;
            }
        }

        // Request code 1 is the nickname editor. It is checked separately from the switch, whose
        // photo codes are 0xa0 to 0xa2.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            String nicheng = data.getStringExtra("nicheng");
            mTvNiCheng.setText(nicheng);
        }
        // Request code 10 fetches again whatever the result code, so returning from login without
        // signing in still reloads.
        if (requestCode == 10) {
            initWebInfo();
        }



    }


    /**
     * Decodes cropImageUri into a bitmap, writes it to a file with ImageUtil and posts that as
     * "avatar" together with a constant "name" value.
     */
    private void updateAvatar() {
        bitmap = PhotoUtils.getBitmapFromUri(cropImageUri, mContext);
        RequestParams params = new RequestParams("https://api.portal.example/app228.php/Member/updateAvatar");
        String imageName = "qqqqq";
        params.addBodyParameter("avatar", ImageUtil.saveBitmapFile(bitmap));
        params.addBodyParameter("name", imageName);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson = new Gson();
                Info info = gson.fromJson(result, Info.class);
                if (info.getFlag() == 1) {
                    // The new bitmap appears only when the avatar row started the flow, which sets
                    // TAKE_TYPE to 1.
                    if (TAKE_TYPE == 1) {
                        mIvHeadPic.setImageBitmap(bitmap);
                    }
                    DToastUtil.toastS(ZhangHaoGuanLiActivity.this, info.getMsg());
                } else {
                    DToastUtil.toastS(ZhangHaoGuanLiActivity.this, info.getMsg());
                }

            }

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

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The length check is needed because grantResults can be empty when the permission request
        // is interrupted.
        if (requestCode == STORAGE_PERMISSIONS_REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            PhotoUtils.openPic(this, CODE_GALLERY_REQUEST);
        }
        if (requestCode == CAMERA_PERMISSIONS_REQUEST_CODE && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // After the grant, the method's check passes and the camera launches.
            autoObtainCameraPermission();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
