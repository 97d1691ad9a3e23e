/*
 * The constructor does all the work, so creating an instance immediately starts the check against
 * the member info endpoint, wrapped in the activity's progress dialog. The reply is decoded with
 * EntryptUtils and parsed into PersonInfoBean. A valid reply either calls IStatus.success or shows
 * the activity's message dialog. A rejected reply or a network error shows only a toast, and
 * iStatus is not called.
 */
package com.solvaro.zhangzhongbao.http;

import android.content.Intent;
import android.widget.Toast;

import com.google.gson.Gson;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.PersonInfoBean;
import com.solvaro.zhangzhongbao.utils.EntryptUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 实名认证检查：向服务器取用户信息，已实名（is_code 含 "1"）时以实名回调 IStatus.success，
 * 否则弹框提示，确定后去实名认证页。
 */
public class RealCertifyNet {
    /** 实名认证页（按类名启动） */
    private static final String CERTIFICATION_ACTIVITY = "com.solvaro.zhangzhongbao.aboutapp.nongye.mine.activity.MyCertificationActivity";
    private static final String DEFAULT_MSG = "您还未通过实名认证，去认证？";

    /** 实名认证通过后回调，name 为用户的实名 */
    public interface IStatus {
        void success(String name);
    }

    /** 提示框按钮回调 */
    public interface IDialog {
        void ok();

        void cancel();
    }

    public RealCertifyNet(BaseActy acty, IStatus iStatus) {
        // Delegates with type 0 and the default prompt text.
        this(acty, 0, iStatus);
    }

    public RealCertifyNet(BaseActy acty, int type, IStatus iStatus) {
        this(acty, type, DEFAULT_MSG, iStatus);
    }

    /** type：调用方的入口类别（0 充值，1 提现，2 其他），检查方式相同；msg：未实名时提示框的文字 */
    public RealCertifyNet(BaseActy acty, int type, String msg, IStatus iStatus) {
        // Opened before posting and closed in onFinished, so the dialog covers the whole request.
        acty.startProgressDialog();
        HttpUtils.post(new RequestParams(Url.URL_MAIN + "/Member/Info"), new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                PersonInfoBean bean = new Gson().fromJson(EntryptUtils.decodeServiceData(result), PersonInfoBean.class);
                // A null bean, a flag other than "200" or a null response all count as failure and
                // end without any callback.
                if (bean == null || !"200".equals(bean.getFlag()) || bean.getResponse() == null) {
                    Toast.makeText(acty, "获取实名信息失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    return;
                }
                String isCode = bean.getResponse().getIs_code();
                // contains rather than equals, so any is_code holding a 1, such as "1" or "11",
                // counts as certified.
                if (isCode != null && isCode.contains("1")) {
                    iStatus.success(bean.getResponse().getRealname());
                } else {
                    acty.showMsgDialog(msg, new IDialog() {
                        @Override
                        public void ok() {
                            // The target is started by class-name string, so renaming that
                            // activity breaks this only at runtime, with no compile error.
                            acty.startActivity(new Intent().setClassName(acty, CERTIFICATION_ACTIVITY));
                        }

                        @Override
                        public void cancel() {
                        }
                    });
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                Toast.makeText(acty, "获取实名信息失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
                acty.stopProgressDialog();
            }
        });
    }
}
