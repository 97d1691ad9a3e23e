/*
 * Runs a picture-captcha dialog. vertifyPic inflates the layout, shows an AlertDialog, loads the
 * captcha picture for the phone number and reloads it when the picture is tapped. Cancel dismisses
 * the dialog. Confirm passes the trimmed input together with the still-open dialog to INetSuccess,
 * so the receiver decides when to close it. Empty input only shows a toast.
 */
package com.solvaro.zhangzhongbao.http;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.utils.DToastUtil;

import org.xutils.image.ImageOptions;
import org.xutils.x;

/**
 * 图形验证码：弹框显示服务器给的验证码图片，用户输入后回调 INetSuccess，
 * 由调用方拿验证码去发短信，成功后关闭弹框。
 */
public class VertifyCodeNet {

    public interface INetSuccess {
        void vertifyCode(Dialog dialog, String code);
    }

    public void vertifyPic(Activity activity, INetSuccess iNetSuccess) {
        // Passes an empty phone, so the picture URL carries an empty username parameter.
        vertifyPic(activity, "", iNetSuccess);
    }

    /** phone：要发短信的手机号，验证码图片按它生成 */
    public void vertifyPic(Activity activity, String phone, INetSuccess iNetSuccess) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_yanzhengma, null);
        ImageView ivPic = view.findViewById(R.id.iv_yanzhengma);
        EditText etCode = view.findViewById(R.id.et_yanzhengma);
        Dialog dialog = new AlertDialog.Builder(activity).setView(view).show();
        loadPic(phone, ivPic);
        // Each tap rebuilds the URL with a new timestamp and fetches again.
        ivPic.setOnClickListener(v -> loadPic(phone, ivPic));
        view.findViewById(R.id.tv_yanzhengma_cancel).setOnClickListener(v -> dialog.dismiss());
        view.findViewById(R.id.tv_yanzhengma_confirm).setOnClickListener(v -> {
            // Trimmed so that input made only of spaces counts as empty.
            String code = etCode.getText().toString().trim();
            if (TextUtils.isEmpty(code)) {
                DToastUtil.toastS(activity, "请输入图形验证码");
                return;
            }
            iNetSuccess.vertifyCode(dialog, code);
        });
    }

    /** 每次加载都是一张新图（t 不同，不用缓存） */
    private void loadPic(String phone, ImageView ivPic) {
        String url = Url.URL_MAIN + Url.vertifyPic + "?username=" + phone + "&t=" + System.currentTimeMillis();
        x.image().bind(ivPic, url, new ImageOptions.Builder().setUseMemCache(false).build());
    }
}
