/*
 * Loads the record passed in under the "myqiugou" extra into three text fields, lets the user
 * change them, and posts the new values back to the wantbuyEdit endpoint. Views must be bound in
 * onCreate before initData writes into them. confirmEdit keeps the record's original id and gid
 * from initData and adds the trimmed field text. The reply is parsed as Info, and its flag decides
 * among three outcomes: close the screen, offer to log in again, or show the server message. The
 * contact rows open confirmation dialogs, and the phone dialog can place a call.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseSecondLevelActy;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.bean.MyQiuGou;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class EditQiuGouActivity extends BaseSecondLevelActy {

    @BindView(R.id.edt_qiu_gou_title)
    EditText mEdtQiuGouTitle;
    @BindView(R.id.edt_artist_name)
    EditText mEdtArtistName;
    @BindView(R.id.edt_qiu_gou_des)
    EditText mEdtQiuGouDes;
    @BindView(R.id.btn_confirm)
    Button mBtnConfirm;
    @BindView(R.id.tv_ke_fu_phone)
    TextView mTvKeFuPhone;
    /**
     * Holds the activity so that dialogs and intents built inside anonymous listeners have a
     * Context.
     */
    private Context mContext;

    /**
     * Copied from the passed-in record in initData; id and gid are sent back as read, while name,
     * artist_name and detail are overwritten with the edited text in confirmEdit.
     */
    private String id;
    private String name;
    private String artist_name;
    private String detail;
    private String gid;
    private String link;
    private String update_time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_qiu_gou);
        mContext = this;
        // Binding has to come before the setText below and before initData, otherwise the
        // annotated fields are still null.
        ButterKnife.bind(this);
        setToolbarTitle("编辑求购");
        mTvKeFuPhone.setText("2.  客服电话4000000000");
        initData();

    }

    private void initData() {
        Bundle extras = getIntent().getExtras();
        // If the intent carries no extras, extras is null and this line throws
        // NullPointerException; if the key is missing, responseBean is null and the next line
        // throws.
        MyQiuGou.ResponseBean responseBean = (MyQiuGou.ResponseBean) extras.getSerializable("myqiugou");
        id = responseBean.getId();
        detail = responseBean.getDetail();
        gid = responseBean.getGid();
        link = responseBean.getLink();
        artist_name = responseBean.getArtist_name();
        name = responseBean.getName();
        update_time = responseBean.getUpdate_time();
        mEdtQiuGouTitle.setText(name);
        mEdtArtistName.setText(artist_name);
        mEdtQiuGouDes.setText(detail);
    }


    /**
     * The phone TextView and its surrounding row both lead to the same call dialog.
     */
    @OnClick({R.id.tv_ke_fu_phone, R.id.ll_ke_fu_phone, R.id.ll_ke_fu_qq, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ke_fu_phone:
                this.callKeFu();
                break;
            case R.id.ll_ke_fu_phone:
                this.callKeFu();
                break;
            case R.id.ll_ke_fu_qq:
                this.contactKeFuQQ();
                break;
            case R.id.btn_confirm:
                this.confirmEdit();
                break;
        }
    }

    /**
     * 联系客服的qq
     */
    private void contactKeFuQQ() {
        // Shows a cancelable dialog in which both buttons just dismiss it.
        new AlertDialog.Builder(mContext)
                .setTitle("提示")
                .setCancelable(true)
                .setMessage("要联系客服QQ:10000000吗?")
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
     * 联系客服电话
     */
    private void callKeFu() {
        new AlertDialog.Builder(mContext)
                .setTitle("提示")
                .setCancelable(true)
                .setMessage("要拨打客服电话:4000000000吗?")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // ACTION_CALL places the call directly instead of opening the dialer,
                        // which on Android needs the CALL_PHONE permission.
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_CALL);
                        intent.setData(Uri.parse("tel:" + "4000000000"));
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

    /**
     * 确定修改
     */
    private void confirmEdit() {
        // The title is trimmed first, so a title of only spaces counts as empty; that path shows a
        // toast and sends nothing.
        name = mEdtQiuGouTitle.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            DToastUtil.toastS(this, "请填写求购标题");
            return;
        }
        // The progress dialog opens only after validation passes, so the early return cannot leave
        // it showing; onFinished closes it.
        this.startProgressDialog("正在加载...");
        artist_name = mEdtArtistName.getText().toString().trim();
        detail = mEdtQiuGouDes.getText().toString().trim();
        RequestParams requestParams = new RequestParams("https://api.example/app228.php/Member/wantbuyEdit");
        // The server gets the original id and gid plus the three edited values; artist_name and
        // detail may be empty strings.
        requestParams.addBodyParameter("id", id);
        requestParams.addBodyParameter("name", name);
        requestParams.addBodyParameter("artist_name", artist_name);
        requestParams.addBodyParameter("detail", detail);
        requestParams.addBodyParameter("gid", gid);

        HttpUtils.post(requestParams, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Gson gson = new Gson();
                // A flag of 1 shows the message and finishes the screen, 401 asks whether to log
                // in again, and any other flag only shows the message so the user can retry.
                Info info = gson.fromJson(result, Info.class);
                if (info.getFlag() == 1) {
                    DToastUtil.toastS(EditQiuGouActivity.this, info.getMsg());
                    finish();
                } else if (info.getFlag() == 401) {
                    new AlertDialog.Builder(mContext)
                            .setTitle("提示")
                            .setCancelable(true)
                            .setMessage(info.getMsg() + ",要重新登录吗?")
                            .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Intent intent = new Intent(mContext, LoginActivityPassTYB.class);
                                    intent.putExtra("fromother",true);
                                    // Opens the login screen with fromother=true and request code
                                    // 1; the edit itself is not resent from here.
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
                } else {
                    DToastUtil.toastS(EditQiuGouActivity.this, info.getMsg());
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // On a network failure only a toast appears, and the screen stays open with the
                // edited text intact.
                DToastUtil.toastS(EditQiuGouActivity.this, "网络异常,保存失败,请稍后重试");
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Runs after either onSuccess or onError, so the dialog opened in confirmEdit is
                // closed on both paths.
                stopProgressDialog();
            }
        });

    }
}
