/*
 * Lets the user edit their nickname. The current name arrives as the "nickName" intent extra and
 * fills the text box with the cursor at the end, and Save posts the trimmed new text to the
 * server. On a success flag the new name goes back to the caller under "nicheng" with RESULT_OK
 * and the screen closes; other flags only toast the server message. The activity is its own
 * TextWatcher and shows or hides the clear icon as the text fills or empties.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.Info;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class XiuGaiNiChengActivity extends BaseActy implements TextWatcher {
    @BindView(R.id.go_back)
    ImageView mIvBack;
    @BindView(R.id.save)
    TextView mTvSave;

    @BindView(R.id.edt_ni_cheng)
    EditText mEdtNiCheng;
    @BindView(R.id.iv_clear)
    ImageView mIvClear;
    @BindView(R.id.title)
    TextView title;

    private Context mContext;
    /**
     * The nickname as received, used as the baseline for the unchanged check.
     */
    private String niCheng;
    /**
     * Trimmed text captured by updateNickname and read again inside the async callback to return
     * to the caller.
     */
    private String nickname;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xiu_gai_ni_cheng);
        mContext = this;
        // Binding must come before initview, which touches every bound view.
        ButterKnife.bind(this);

        initview();

    }

    private void initview() {
        mEdtNiCheng.setFocusable(true);
        mEdtNiCheng.setFocusableInTouchMode(true);// 设置输入框可聚集
        mEdtNiCheng.requestFocus();// 让输入框一加载就获取焦点
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);//加载页面时弹出软键盘
        title.setText("修改昵称");
        //修改go_back图标事件响应范围
        DisplayUtil.expandViewTouchDelegate(mIvBack,60,60,60,60);
        mTvSave.setVisibility(View.VISIBLE);
        mTvSave.setText("保存");
        Intent intent = getIntent();
        // initview calls length on this value right after, so callers must supply the extra.
        niCheng = intent.getStringExtra("nickName");

        mEdtNiCheng.setText(niCheng);
        //设置editText光标在最后显示
        mEdtNiCheng.setSelection(niCheng.length());

        // Shown from the start because the box is prefilled; onTextChanged keeps it in sync
        // afterwards.
        mIvClear.setVisibility(View.VISIBLE);
        // The listener is added after setText, so the prefill does not trigger onTextChanged.
        mEdtNiCheng.addTextChangedListener(this);
    }

    @OnClick({R.id.go_back, R.id.save, R.id.iv_clear})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.save:
                updateNickname();//更新昵称
                break;
            case R.id.go_back:
                finish();
                break;
            case R.id.iv_clear:
                // Clearing the box fires onTextChanged, which hides this icon.
                mEdtNiCheng.setText("");
                break;
        }
    }

    private void updateNickname() {
        // Trimmed, so both "  Tom " and "Tom" compare equal to a stored "Tom".
        nickname = mEdtNiCheng.getText().toString().trim();

        //数据校验
        if (niCheng.equals(nickname)) {
            DToastUtil.toastS(this, "未作出修改");
            return;
        } else if (TextUtils.isEmpty(nickname)) {
            DToastUtil.toastS(this, "昵称不可为空");
            return;
        }

        RequestParams rp = new RequestParams("https://app.example/app228.php/Member/updateNickname");
        rp.addBodyParameter("nickname", nickname);
        HttpUtils.post(rp, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                Info info = new Gson().fromJson(result, Info.class);
                // Flag 401 shows nothing, 1 means saved, and any other value shows the server's
                // message.
                if (info.getFlag() != 401) {
                    if (info.getFlag() == 1) {
                        DToastUtil.toastS(XiuGaiNiChengActivity.this, info.getMsg());

                        // Reuses the launching intent as the result, so its extras travel back
                        // together with "nicheng".
                        Intent intent = getIntent();
                        intent.putExtra("nicheng", nickname);
                        setResult(RESULT_OK, intent);
                        //关闭当前页面
                        finish();
                    } else {
                        DToastUtil.toastS(XiuGaiNiChengActivity.this, info.getMsg());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Any request failure shows a generic save-failed toast, and the screen stays open
                // so the user can retry.
                DToastUtil.toastS(XiuGaiNiChengActivity.this, "保存失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Hides the clear icon only when the text is empty; typing or pasting shows it again.
        if (TextUtils.isEmpty(s) && count <= 0) {
            mIvClear.setVisibility(View.GONE);
        } else {
            mIvClear.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
