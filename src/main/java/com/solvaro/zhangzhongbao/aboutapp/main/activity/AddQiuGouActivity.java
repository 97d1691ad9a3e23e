/*
 * Screen for submitting a purchase request, which may be prefilled from the launching intent with
 * gid, name and artist_name. When confirm is tapped, it posts the title, artist name, description
 * and gid. A blank title stops the submit with a toast; otherwise a progress dialog stays up until
 * the request finishes. The reply flag chooses between closing the screen, offering login, or
 * showing the server message. The phone row checks the CALL_PHONE permission first, and
 * onRequestPermissionsResult reopens the call dialog once that permission is granted under the
 * same request code.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.my.activity.LoginActivityPassTYB;
import com.solvaro.zhangzhongbao.app.BaseSecondLevelActy;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 添加求购页面
 */
public class AddQiuGouActivity extends BaseSecondLevelActy {

    /**
     * Holds the activity itself, used as the context for dialogs and intents inside the anonymous
     * callbacks.
     */
    private Context mContext;

    @BindView(R.id.edt_qiu_gou_title) EditText mEdtQiuGouTitle;
    @BindView(R.id.edt_artist_name) EditText mEdtArtistName;
    @BindView(R.id.edt_qiu_gou_des) EditText mEdtQiuGouDes;
    @BindView(R.id.btn_confirm) Button mBtnConfirm;
    @BindView(R.id.ll_ke_fu_phone) LinearLayout mLlKeFuPhone;
    @BindView(R.id.ll_ke_fu_qq) LinearLayout mLlKeFuQq;
    @BindView(R.id.tv_ke_fu_phone) TextView mTvKeFuPhone;

    /**
     * Read from the launching intent and sent with the request as it is. It stays null when the
     * extra is absent.
     */
    private String gid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_qiu_gou);
        mContext = this;
        // Binding must follow setContentView, because the annotated views are looked up in the
        // inflated layout. The text setup below needs them to be bound.
        ButterKnife.bind(this);
        setToolbarTitle("添加求购");
        mTvKeFuPhone.setText("2.  客服电话4000000000");
        Intent intent = getIntent();
        // A missing extra yields null, which the edit texts show as empty.
        if(intent != null){
            gid = intent.getStringExtra("gid");
            String qiugouTitle = intent.getStringExtra("name");
            String artistName = intent.getStringExtra("artist_name");
            mEdtQiuGouTitle.setText(qiugouTitle);
            mEdtArtistName.setText(artistName);
        }
    }

    /**
     * One handler serves three views, and each id in the annotation needs a case below.
     */
    @OnClick({R.id.btn_confirm, R.id.ll_ke_fu_phone, R.id.ll_ke_fu_qq})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm:
                addQiuGou();
                break;
            case R.id.ll_ke_fu_phone:
                // Without the permission, the call dialog is not shown on this tap. On API 23 and
                // up a request is made; on older versions the tap does nothing.
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // 111 must match the case in onRequestPermissionsResult, which opens the
                        // call dialog after a grant.
                        requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 111);
                    }
                    return;
                } else {
                    callKeFu();
                }
                break;
            case R.id.ll_ke_fu_qq:
                contactKeFuQQ();
                break;
        }
    }

    private void addQiuGou() {
        // 求购标题
        String qiuGouTitle = mEdtQiuGouTitle.getText().toString().trim();
        // Only the title is required; artist name and description may be sent as empty strings.
        if(TextUtils.isEmpty(qiuGouTitle)){
            DToastUtil.toastS(this, "请输入求购标题");
            return;
        }
        // The dialog appears only after the check passes, and onFinished closes it whether the
        // request succeeds, fails or is cancelled.
        startProgressDialog("正在加载...");
        // 艺术家名称
        String artistName = mEdtArtistName.getText().toString().trim();
        // 求购描述
        String qiuGouDescription = mEdtQiuGouDes.getText().toString().trim();
        RequestParams params = new RequestParams("https://api.example/app228.php/Member/wantbuyAdd");
        params.addBodyParameter("name", qiuGouTitle);
        params.addBodyParameter("artist_name", artistName);
        params.addBodyParameter("detail", qiuGouDescription);
        params.addBodyParameter("gid", gid);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                // The reply is parsed into Info. Flag 1 shows the message and closes the screen,
                // 401 asks before opening login, and any other flag shows the message and keeps
                // the input.
                Info info = new Gson().fromJson(result, Info.class);
                if(info.getFlag() == 1){
                    DToastUtil.toastS(AddQiuGouActivity.this, info.getMsg());
                    finish();
                }else if(info.getFlag() == 401){
                    new AlertDialog.Builder(mContext)
                            .setTitle("提示")
                            .setCancelable(true)//可以被取消
                            .setMessage(info.getMsg() + ",要重新登录吗?")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(mContext, LoginActivityPassTYB.class);
                                    intent.putExtra("fromother", true);
                                    // Login opens for a result with request code 1 and fromother
                                    // set, while this screen stays open with the form still
                                    // filled.
                                    startActivityForResult(intent, 1);
                                    dialog.dismiss();
                                }
                            })
                            .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                }else{
                    DToastUtil.toastS(AddQiuGouActivity.this, info.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On a network or server error the form keeps what was entered, and the progress
                // dialog is still closed in onFinished.
                DToastUtil.toastS(AddQiuGouActivity.this, "提交失败，请稍后重试");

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
     * 联系客服QQ
     */
    private void contactKeFuQQ() {
        new AlertDialog.Builder(mContext)
                .setTitle("提示")
                .setCancelable(true)//可以被取消
                .setMessage("要联系客服QQ:100000000吗?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    /**
     * 打电话
     */
    private void callKeFu() {
        // This is reached from the click handler or the permission result only after CALL_PHONE is
        // granted, since ACTION_CALL places the call directly and needs that permission. The
        // dialog is the user's only confirmation before dialing.
        new AlertDialog.Builder(mContext)
                .setTitle("提示")
                .setCancelable(true)//可以被取消
                .setMessage("要拨打客服电话:400-0000-000吗?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_CALL);				//指定动作
                        intent.setData(Uri.parse("tel:" + "400-0000-000"));	//指定拨打的电话
                        startActivity(intent);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 111:
                // An empty result array, as from an interrupted request, counts as denied and
                // shows nothing.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callKeFu();
                }
                break;
        }
        // Other request codes fall through to the base handler, which is also called after 111.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
