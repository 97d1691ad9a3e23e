/*
 * Collects a user's real-name details and three identity photos, then posts them as one form. Sex
 * comes from an action sheet, the birthday from a date picker, and each photo from the camera or
 * the gallery after a permission check. TAKE_TYPE records which photo slot was tapped.
 * onActivityResult reads it to show the image in that slot's view and keep its file in file1,
 * file2 or file3. The slot, camera URI and camera path survive recreation through the saved-state
 * bundle.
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
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.view.CropImageView;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.consts.PathConst;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.utils.GlideImageLoader;
import com.solvaro.zhangzhongbao.views.AndroidBug54971Workaround;
import com.solvaro.zhangzhongbao.views.GetPhotoFromPhotoAlbum;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class CertificationActivity extends BaseActy {

    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.nation)
    EditText nation;
    @BindView(R.id.location)
    EditText location;
    @BindView(R.id.real_name)
    EditText real_name;
    @BindView(R.id.sex)
    EditText sex;
    @BindView(R.id.borth)
    EditText borth;
    @BindView(R.id.id_card)
    EditText id_card;
    @BindView(R.id.correct_side)
    ImageView correct_side;
    @BindView(R.id.opposite_side)
    ImageView opposite_side;
    @BindView(R.id.hand_correct_side)
    ImageView hand_correct_side;

    private Context mContext;
    /**
     * Photo slot being filled. It is -1 before any tap, then 1, 2 or 3, and it picks both the
     * camera file name and the view and file that receive a result.
     */
    private int TAKE_TYPE = -1;
    private static final int CODE_GALLERY_REQUEST = 0xa0;
    private static final int CODE_CAMERA_REQUEST = 0xa1;
    private static final int CODE_RESULT_REQUEST = 0xa2;
    private File cameraSavePath;//拍照照片路径
    private Uri uri;//照片URI
    private Uri imageUri;
    private Uri cropImageUri;
    private File file1, file2, file3;//证件照正面，反面，手持证件照
    private static final int CAMERA_PERMISSIONS_REQUEST_CODE = 0x03;
    private static final int STORAGE_PERMISSIONS_REQUEST_CODE = 0x04;
    public static final int REQUEST_CODE_SELECT = 100;
    /**
     * Items returned by the image grid. Each grid result clears and refills it, so its first entry
     * is the latest pick.
     */
    private ArrayList<ImageItem> selImageList = new ArrayList<>();
    private int maxImgCount = 1;               //允许选择图片最大数
    /**
     * Last list returned by the grid, which xiangCe passes back to the grid as EXTRAS_IMAGES.
     */
    private ArrayList<ImageItem> images = new ArrayList<>();


    private ArrayList<Bitmap> picture1_list = new ArrayList<>();
    private ArrayList<Bitmap> picture2_list = new ArrayList<>();
    private ArrayList<Bitmap> picture3_list = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Restores what onSaveInstanceState wrote, so a camera result that arrives after the
        // activity was recreated still finds its slot and save path.
        if (savedInstanceState != null) {
            TAKE_TYPE = savedInstanceState.getInt("take_type", -1);
            uri = savedInstanceState.getParcelable("camera_uri");
            String savePath = savedInstanceState.getString("camera_save_path");
            if (savePath != null) {
                cameraSavePath = new File(savePath);
            }
        }
        setContentView(R.layout.activity_certification);
        AndroidBug54971Workaround.assistActivity(findViewById(R.id.content));
        ButterKnife.bind(this);
        initview();
        initImagePicker();
    }

    private void initview() {
        title.setText("实名认证");
        // mContext must be set before any click, because both action sheets are built from it.
        mContext = this;
        // Widens the back button's touch target on all four sides through DisplayUtil.
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);
    }

    @OnClick({R.id.sex_layout, R.id.brith_layout, R.id.correct_side, R.id.opposite_side, R.id.hand_correct_side, R.id.go_back, R.id.commit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.sex_layout:
                getMySexy();
                break;
            case R.id.brith_layout:
                showTimeSelect();
                break;
            case R.id.correct_side:
                // The slot is set before the sheet opens, because the camera file name and the
                // later result both depend on it.
                TAKE_TYPE = 1;
                toastPhotoChoice();
                break;
            case R.id.opposite_side:
                TAKE_TYPE = 2;
                toastPhotoChoice();
                break;
            case R.id.hand_correct_side:
                TAKE_TYPE = 3;
                toastPhotoChoice();
                break;
            case R.id.go_back:
                finish();
                break;
            case R.id.commit:
                commitInfomation();
                break;
        }
    }


    private void getMySexy() {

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
                        // The index follows the order of the other-button titles, so 0 is the
                        // first title and 1 the second.
                        switch (index) {
                            case 0:
                                sex.setText("男");
                                break;
                            case 1:
                                sex.setText("女");
                                break;
                            default:
                                break;
                        }
                    }
                }).show();
    }


    /***
     * 拍照照片/相册选取照片统一布局
     */
    private void initImagePicker() {
        ImagePicker imagePicker = ImagePicker.getInstance();
        imagePicker.setImageLoader(new GlideImageLoader());   //设置图片加载器
        imagePicker.setShowCamera(false);                      //不显示拍照按钮
        imagePicker.setCrop(true);                            //允许裁剪（单选才有效）
        imagePicker.setSaveRectangle(false);                    //是否按矩形区域保存
        imagePicker.setMultiMode(false);
        imagePicker.setSelectLimit(1);                      //选中数量限制
        imagePicker.setStyle(CropImageView.Style.RECTANGLE);  //裁剪框的形状
        imagePicker.setFocusWidth(600);                      //裁剪框的宽度。单位像素（圆形自动取宽高最小值）
        imagePicker.setFocusHeight(600);                     //裁剪框的高度。单位像素（圆形自动取宽高最小值）
        imagePicker.setOutPutX(600);                        //保存文件的宽度。单位像素
        imagePicker.setOutPutY(600);                       //保存文件的高度。单位像素
    }



    /***
     * 生日时间选择
     */
    private void showTimeSelect() {
        TimePickerView pvTime;
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Writes the picked date as year-month-day; for example, 5 March 1990 becomes
                // 1990-03-05. commitInfomation later sends this text as birthday.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                borth.setText(format.format(date));
            }
        })
                //年月日时分秒 的显示与否，不设置则默认全部显示
                .setType(new boolean[]{true, true, true, false, false, false})
                .build();
        // The picker opens on today's date.
        Calendar selectedDate = Calendar.getInstance();
        //时间选择器
        pvTime.setDate(selectedDate);
        pvTime.show();
    }

    /***
     * 拍照或相册底部按钮弹框
     */
    private void toastPhotoChoice() {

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
                        // Index 0 leads to the camera and index 1 to the gallery. Each checks
                        // permissions first and may continue later from
                        // onRequestPermissionsResult.
                        switch (index) {
                            case 0://拍照
                                autoObtainCameraPermission();
                                break;
                            case 1://从相册中选取
                                autoObtainStoragePermission();
                                break;
                        }
                    }
                })
                .show();
    }



    /**
     * 动态获取拍照权限
     */
    private void autoObtainCameraPermission() {
        // The camera path needs both CAMERA and READ_EXTERNAL_STORAGE. If either is missing, both
        // are requested together and goCamera runs from the permission callback instead.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA);
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, CAMERA_PERMISSIONS_REQUEST_CODE);
        } else {
            // Even with permissions granted, the camera starts only when hasSdcard reports mounted
            // external storage.
            if (hasSdcard()) {// 有内存卡
                //既然权限全都有了就拍照
                goCamera();
            } else {
                DToastUtil.toastS(this, "设备没有SD卡！");
            }
        }
    }


    /***
     * 相册存取描述
     */
    private void xiangCe() {
        // Limits the grid to the slots left; for example, with maxImgCount 1 and an empty
        // selImageList the limit is 1 - 0 = 1.
        ImagePicker.getInstance().setSelectLimit(maxImgCount - selImageList.size());
        Intent intent = new Intent(this, ImageGridActivity.class);
        intent.putExtra(ImageGridActivity.EXTRAS_IMAGES, images);
        // A RESULT_CODE_ITEMS answer to this request is handled by the second branch of
        // onActivityResult, not the RESULT_OK one.
        startActivityForResult(intent, REQUEST_CODE_SELECT);
    }


    /**
     * 调用相机
     */
    private void goCamera() {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Each slot gets its own file in the image cache; for example, TAKE_TYPE 2 gives
        // _self2.jpg. Retaking a slot therefore writes to the same file as before.
        cameraSavePath = new File(PathConst.PATH_IMG_CACHE + "/_self" + TAKE_TYPE + ".jpg");
        // From Android N a file URI handed to another app is rejected, so the file is wrapped by
        // the app's FileProvider and read access is granted. Older versions use the plain file
        // URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(this, "com.solvaro.zhangzhongbao.fileprovider", cameraSavePath);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(cameraSavePath);
        }

        // The camera writes the picture to this URI, so onActivityResult takes the path from
        // cameraSavePath or uri rather than from the result intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(intent, CODE_CAMERA_REQUEST);
    }



    /**
     * 调用相册
     */
    private void goPhotoAlbum() {
        Intent intent = new Intent();
        // ACTION_PICK uses the same request code as the grid. A plain RESULT_OK answer goes to the
        // branch that turns data.getData() into a file path.
        intent.setAction(Intent.ACTION_PICK);
        // 如果限制上传到服务器的图片类型时可以直接写如：image/jpeg 、 image/png等的类型

        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_CODE_SELECT);
    }


    private void autoObtainStoragePermission() {
        // Browsing the gallery needs only READ_EXTERNAL_STORAGE.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, STORAGE_PERMISSIONS_REQUEST_CODE);
        } else {
            //既然权限有了就去读相册
            goPhotoAlbum();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case CAMERA_PERMISSIONS_REQUEST_CODE:
                //调用系统相机申请拍照权限回调
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (hasSdcard()) {
                        goCamera();
                    } else {
                        DToastUtil.toastS(this, "设备没有SD卡！");
                    }
                } else {
                    DToastUtil.toastS(this, "权限被拒绝");
                }
                break;
            case STORAGE_PERMISSIONS_REQUEST_CODE:
                //调用系统相册申请Sdcard权限回调
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    goPhotoAlbum();
                } else {
                    DToastUtil.toastS(this, "权限被拒绝");
                }
                break;
        }
    }


    /**
     * Returns true only for MEDIA_MOUNTED. Any other state, such as read-only mounting, counts as
     * no card.
     */
    public static boolean hasSdcard() {
        String state = Environment.getExternalStorageState();
        if (state.equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * 图片等返回逻辑
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String path;
        // RESULT_OK comes from the camera or from ACTION_PICK. The grid's RESULT_CODE_ITEMS is
        // handled in the else branch below.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case CODE_CAMERA_REQUEST:
                    // On N and later, uri is a content URI whose path is not a file path, so the
                    // saved File is used. Before N, uri is a file URI and its encoded path is the
                    // file's path.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        path = cameraSavePath + "";
                    } else {
                        path = uri.getEncodedPath();
                    }
                    Log.d("拍照返回图片路径:", path);
                    // A TAKE_TYPE outside 1 to 3, such as the initial -1, shows nothing and stores
                    // no file.
                    if (TAKE_TYPE == 1) {
                        ImageLoaderUtils.displayImage(mContext, path, correct_side);
                        file1 = new File(path);
                    } else if (TAKE_TYPE == 2) {
                        ImageLoaderUtils.displayImage(mContext, path, opposite_side);
                        file2 = new File(path);
                    } else if (TAKE_TYPE == 3) {
                        ImageLoaderUtils.displayImage(mContext, path, hand_correct_side);
                        file3 = new File(path);
                    }
                    break;
                case REQUEST_CODE_SELECT:
                    // Turns the picked content URI into a file path. A null path leaves the slot
                    // unchanged and shows a toast.
                    path = GetPhotoFromPhotoAlbum.getRealPathFromUri(this, data.getData());
                    if (path == null) {
                        DToastUtil.toastS(this, "无法读取该图片");
                        break;
                    }
                    if (TAKE_TYPE == 1) {
                        ImageLoaderUtils.displayImage(mContext, path, correct_side);
                        file1 = new File(path);
                    } else if (TAKE_TYPE == 2) {
                        ImageLoaderUtils.displayImage(mContext, path, opposite_side);
                        file2 = new File(path);
                    } else if (TAKE_TYPE == 3) {
                        ImageLoaderUtils.displayImage(mContext, path, hand_correct_side);
                        file3 = new File(path);
                    }
                    break;
                default:
                    break;
            }
        } else if (resultCode == ImagePicker.RESULT_CODE_ITEMS) {
            if (data != null && requestCode == REQUEST_CODE_SELECT) {
                // Keeps the returned list in images so the next grid launch receives it.
                images = (ArrayList<ImageItem>) data.getSerializableExtra(ImagePicker.EXTRA_RESULT_ITEMS);
                if (images != null) {
                    //如果已选图片不为空且记录数不为零则清空记录
                    if (selImageList != null && selImageList.size() != 0) {
                        selImageList.clear();
                    }
                    selImageList.addAll(images);
                    // 选择的图片路径集合
                    if (TAKE_TYPE == 1) {
                        ImageLoaderUtils.displayImage(mContext, selImageList.get(0).path, correct_side);
                        file1 = new File(selImageList.get(0).path);//证件照正面
                    } else if (TAKE_TYPE == 2) {
                        ImageLoaderUtils.displayImage(mContext, selImageList.get(0).path, opposite_side);
                        file2 = new File(selImageList.get(0).path);//证件照反面
                    } else if (TAKE_TYPE == 3) {
                        ImageLoaderUtils.displayImage(mContext, selImageList.get(0).path, hand_correct_side);
                        file3 = new File(selImageList.get(0).path);//手持证件照
                    }
                }
            }
        }
    }


    /**
     * 提交个人信息
     */
    private void commitInfomation() {
        startProgressDialog();
        String UPDATAPERSONALINFO = "https://api.shop.example/app228.php/member/real";
        RequestParams rp = new RequestParams(UPDATAPERSONALINFO);
        rp.addBodyParameter("realname", real_name.getText().toString().trim());
        // Sex is sent as 0 for 男 and 1 for 女. Any other text, including empty, leaves the sex
        // parameter out.
        if (sex.getText().toString().trim().equals("男")) {
            rp.addBodyParameter("sex", "0");
        } else if (sex.getText().toString().trim().equals("女")) {
            rp.addBodyParameter("sex", "1");
        }
        rp.addBodyParameter("birthday", borth.getText().toString().trim());
        // An empty nation or address is still sent, as an empty string, rather than left out.
        if (nation.getText().toString().trim().equals("")) {
            rp.addBodyParameter("nation", "");
        } else {
            rp.addBodyParameter("nation", nation.getText().toString().trim());
        }
        // The ID card number goes under the parameter name cartID, and its text is trimmed like
        // the other fields.
        rp.addBodyParameter("cartID", id_card.getText().toString().trim());
        if (location.getText().toString().trim().equals("")) {
            rp.addBodyParameter("address", "");
        } else {
            rp.addBodyParameter("address", location.getText().toString().trim());
        }

        // The photos go only as a set: unless all three slots hold a file, none is attached, and
        // the text fields are posted anyway.
        if (file1 != null && file2 != null && file3 != null) {
            rp.addBodyParameter("picture1", file1);
            rp.addBodyParameter("picture2", file2);
            rp.addBodyParameter("picture3", file3);
        }

        HttpUtils.post(rp, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                stopProgressDialog();
                Logger.json(result);
                try {
                    JSONObject object = new JSONObject(result);
                    // Flag "1" counts as success: the activity returns RESULT_OK with its
                    // launching intent and closes. Any other flag shows the server's msg and keeps
                    // the form open.
                    if (object.getString("flag").equals("1")) {
                        Intent intent = getIntent();
                        CertificationActivity.this.setResult(RESULT_OK, intent);
                        finish();
                    } else {
                        DToastUtil.toastS(CertificationActivity.this, object.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    DToastUtil.toastS(CertificationActivity.this, "提交失败");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The progress dialog opened by commitInfomation is closed on a network error too,
                // before the toast.
                stopProgressDialog();
                System.out.println("====onError=====");
                DToastUtil.toastS(CertificationActivity.this, "提交失败，请检查网络");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("take_type", TAKE_TYPE);
        outState.putParcelable("camera_uri", uri);
        // cameraSavePath stays null until goCamera runs, so the path is stored only once it
        // exists.
        if (cameraSavePath != null) {
            outState.putString("camera_save_path", cameraSavePath.getPath());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
