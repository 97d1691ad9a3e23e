/*
 * Collects a real-name verification: the user enters a name and an ID number, attaches three
 * photos taken with the camera or picked from the gallery, and submits everything in one post.
 * Tapping a photo area records its slot in TAKE_TYPE and opens an action sheet. When the camera or
 * gallery returns, onActivityResult reads the same slot to choose which preview to fill and which
 * of file1, file2 or file3 gets the image. An input filter restricts the ID field, and submission
 * checks the name, the ID format and that all three files are set before posting. A reply flag of
 * "1" returns RESULT_OK to the caller and closes the screen.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.baoyz.actionsheet.ActionSheet;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.consts.PathConst;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.GlideUtils;
import com.solvaro.zhangzhongbao.views.GetPhotoFromPhotoAlbum;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class MyCertificationActivity extends BaseActy {

    /**
     * Request codes that let onActivityResult tell a gallery pick apart from a camera capture.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    private static final int CODE_CAMERA_REQUEST = 0xA1;
    /**
     * Characters the ID field accepts: the ten digits plus x and X.
     */
    String[] IDCARD = new String[]{"1", "2", "3", "4", "5", "6", "7", "8", "9", "0", "x", "X"};
    @BindView(R.id.tv_common_title)
    TextView tv_common_title;
    @BindView(R.id.et_real_name)
    EditText et_real_name;
    @BindView(R.id.et_id_no)
    EditText et_id_no;

    @BindView(R.id.iv_certifi_1)
    ImageView iv_certifi_1;
    @BindView(R.id.iv_certifi_2)
    ImageView iv_certifi_2;
    @BindView(R.id.iv_certifi_3)
    ImageView iv_certifi_3;

    @BindView(R.id.ll_certifi_1)
    LinearLayout ll_certifi_1;
    @BindView(R.id.ll_certifi_2)
    LinearLayout ll_certifi_2;
    @BindView(R.id.ll_certifi_3)
    LinearLayout ll_certifi_3;

    private Context mContext;

    /**
     * The chosen image for each of the three photo slots; each stays null until an image arrives,
     * and commitInfomation refuses to post unless all three are set.
     */
    private File file1, file2, file3;

    File cameraSavePath;//拍照照片路径
    /**
     * Where the camera writes its photo; below Android 7.0, onActivityResult reads the file path
     * back from this URI.
     */
    private Uri uri;

    /**
     * Slot 1, 2 or 3, set by the last tap on a photo area; it stays -1 before any tap, and a
     * returned image then matches no slot and is not used.
     */
    private int TAKE_TYPE = -1;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_certification);
        ButterKnife.bind(this);
        setImmersePaddingTop();
        mContext = this;
        tv_common_title.setText("我的认证");
        initView();
    }

    private void initView() {
        List<String> idCardList = Arrays.asList(IDCARD);
        InputFilter idCardFilter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = 0; i < source.toString().length(); i++) {
                    // One character outside IDCARD rejects the entire insertion, so pasting "12a"
                    // inserts nothing at all.
                    if (!idCardList.contains(String.valueOf(source.charAt(i)))) {
                        return "";
                    }
                    // x or X is rejected while the field holds fewer than 17 characters, so it can
                    // only go in once 17 are present, for example as the 18th character.
                    if (et_id_no.getText().toString().length() < 17) {
                        if ("x".equals(String.valueOf(source.charAt(i))) || "X".equals(String.valueOf(source.charAt(i)))) {
                            return "";
                        }
                    }
                }
                return null;
            }
        };

        // Filters run in array order, so the 18-character cap is applied before the character
        // check.
        et_id_no.setFilters(new InputFilter[]{new InputFilter.LengthFilter(18), idCardFilter});
    }

    @OnClick({R.id.iv_common_back, R.id.rl_certifi_1, R.id.rl_certifi_2, R.id.rl_certifi_3, R.id.btn_sumbit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_common_back:
                finish();
                break;
            case R.id.btn_sumbit:
                String realName = et_real_name.getText().toString().trim();
                String idCardNo = et_id_no.getText().toString().trim();
                // The checks run in order: name present, ID present, ID format. The first that
                // fails shows its toast and nothing is submitted.
                if (!TextUtils.isEmpty(realName)) {
                    if (!TextUtils.isEmpty(idCardNo)) {
                        if (isIDCard(idCardNo)) {
                            commitInfomation(realName, idCardNo);
                        } else {
                            DToastUtil.toastS(MyCertificationActivity.this, "您输入的身份证号不正确");
                        }
                    } else {
                        DToastUtil.toastS(MyCertificationActivity.this, "没有输入身份证号");
                    }
                } else {
                    DToastUtil.toastS(MyCertificationActivity.this, "没有输入真实姓名");
                }
                break;
            // Each photo area sets its slot before opening the chooser, because the result
            // callback has only TAKE_TYPE to tell where the image belongs.
            case R.id.rl_certifi_1:
                TAKE_TYPE = 1;
                choiceCameraOrPhoto();
                break;
            case R.id.rl_certifi_2:
                TAKE_TYPE = 2;
                choiceCameraOrPhoto();
                break;
            case R.id.rl_certifi_3:
                TAKE_TYPE = 3;
                choiceCameraOrPhoto();
                break;
        }
    }

    public boolean isIDCard(String idCardNo) {
        boolean flag = false;
        if (idCardNo != null) {
            // Accepts 15 digits, 18 digits, or 17 digits followed by X, x, Y or y; a 17-digit
            // string ending in X passes, while 16 digits fail. Null returns false.
            flag = idCardNo.matches("(^\\d{15}$)|(^\\d{18}$)|(^\\d{17}(\\d|X|x|Y|y)$)");
        }
        return flag;
    }

    private void choiceCameraOrPhoto() {
        // The action sheet theme is applied to the activity before the sheet is built.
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
                        // Index 0 is the first listed button, "拍照", which opens the camera; index
                        // 1 opens the gallery. The cancel button does not reach this method.
                        switch (index) {
                            case 0:
                                camera();
                                break;
                            case 1:
                                album();

                                break;
                        }
                    }
                }).show();

    }

    private void camera() {
        requestPermission(MyCertificationActivity.this, new BaseActy.IPermission() {
            @Override
            public void success() {
                // 跳转到系统照相机
                Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                //创建存放照片的文件
                cameraSavePath = new File(PathConst.PATH_IMG_CACHE + "/_self" + TAKE_TYPE + ".jpg");

                // 判断版本是否在7.0以上
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    uri = FileProvider.getUriForFile(MyCertificationActivity.this, "com.solvaro.zhangzhongbao.fileprovider", cameraSavePath);
                    cameraIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    uri = Uri.fromFile(cameraSavePath);
                }
                // The camera writes its photo to this URI, so onActivityResult uses the saved path
                // rather than the result intent.
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);

                startActivityForResult(cameraIntent, CODE_CAMERA_REQUEST);
            }
        }, Manifest.permission.CAMERA);
    }

    private void album() {
        requestPermission(MyCertificationActivity.this, new BaseActy.IPermission() {
            @Override
            public void success() {
                Intent intent = new Intent();
                /* 开启Pictures画面Type设定为image */
                intent.setAction(Intent.ACTION_PICK);
                // Limits the picker to image MIME types.
                intent.setType("image/*");
                startActivityForResult(intent, REQUEST_CODE_SELECT);
            }
        }, Manifest.permission.READ_EXTERNAL_STORAGE);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);


        // Cancelled or failed results are ignored, and the slot keeps its earlier image and file.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_SELECT:

                    // The gallery returns a URI, which is turned into a file path so it can be
                    // shown and later uploaded as a File; a null path leaves the slot unchanged.
                    String imgPath = GetPhotoFromPhotoAlbum.getRealPathFromUri(MyCertificationActivity.this, data.getData());
                    if (imgPath == null) {
                        DToastUtil.toastS(MyCertificationActivity.this, "无法读取该图片");
                        break;
                    }
                    // The image goes to the slot recorded when its area was tapped, and that
                    // slot's placeholder layout is hidden once the preview is loaded.
                    if (TAKE_TYPE == 1) {
                        GlideUtils.LoaderImg(mContext, imgPath, iv_certifi_1);
                        ll_certifi_1.setVisibility(View.GONE);
                        file1 = new File(imgPath);
                    } else if (TAKE_TYPE == 2) {
                        GlideUtils.LoaderImg(mContext, imgPath, iv_certifi_2);
                        ll_certifi_2.setVisibility(View.GONE);
                        file2 = new File(imgPath);
                    } else if (TAKE_TYPE == 3) {
                        GlideUtils.LoaderImg(mContext, imgPath, iv_certifi_3);
                        ll_certifi_3.setVisibility(View.GONE);
                        file3 = new File(imgPath);
                    }

                    break;
                case CODE_CAMERA_REQUEST:
                    String path = "";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        path = String.valueOf(cameraSavePath);
                    } else {
                        path = uri.getEncodedPath();
                    }
                    Log.d("拍照返回图片路径:", path);
                    if (TAKE_TYPE == 1) {
                        GlideUtils.LoaderImg(mContext, path, iv_certifi_1);
                        file1 = new File(path);
                        ll_certifi_1.setVisibility(View.GONE);
                    } else if (TAKE_TYPE == 2) {
                        GlideUtils.LoaderImg(mContext, path, iv_certifi_2);
                        file2 = new File(path);
                        ll_certifi_2.setVisibility(View.GONE);
                    } else if (TAKE_TYPE == 3) {
                        GlideUtils.LoaderImg(mContext, path, iv_certifi_3);
                        file3 = new File(path);
                        ll_certifi_3.setVisibility(View.GONE);
                    }
                    break;
            }

        }
    }


    private void commitInfomation(String realName, String idCardNo) {
        startProgressDialog();
        RequestParams params = new RequestParams("https://api.example/app228.php/member/real");
        params.addBodyParameter("realname", realName);
        params.addBodyParameter("cartID", idCardNo);
        // The files are checked only after the text parameters are added, and the progress dialog
        // that was just started is closed again when any file is missing.
        if (file1 == null || file2 == null || file3 == null) {
            stopProgressDialog();
            DToastUtil.toastS(MyCertificationActivity.this, "您的身份信息没有提交完善");
            return;
        }
        params.addBodyParameter("picture1", file1);
        params.addBodyParameter("picture2", file2);
        params.addBodyParameter("picture3", file3);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                // The dialog is closed in both onSuccess and onError because onFinished here does
                // nothing.
                stopProgressDialog();
                Logger.json(result);
                JSONObject jb;
                try {
                    jb = new JSONObject(result);

                    // For this request "1" means success, and the caller gets RESULT_OK with the
                    // launching intent returned unchanged. Any other flag toasts the server's msg
                    // and keeps the screen open for another try.
                    if (jb.getString("flag").equals("1")) {
                        Intent intent = getIntent();

                        setResult(RESULT_OK, intent);
                        DToastUtil.toastS(MyCertificationActivity.this, "提交成功");
                        finish();
                    } else {
                        DToastUtil.toastS(MyCertificationActivity.this, jb.getString("msg"));
                    }
                } catch (JSONException e) {
                    // Reached when the reply is not JSON or lacks flag or msg; a generic failure
                    // toast is shown.
                    e.printStackTrace();
                    DToastUtil.toastS(MyCertificationActivity.this, "提交失败，请重试");
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                stopProgressDialog();
                System.out.println("====onError=====");
                DToastUtil.toastS(MyCertificationActivity.this, "提交失败，请检查网络后重试");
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
