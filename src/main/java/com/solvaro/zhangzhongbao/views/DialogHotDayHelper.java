/*
 * Fetches a notice for one notice type from the server and, if the server marks it as on, shows
 * the matching dialog with the returned title and text. The constructor starts the request; the
 * success callback parses the response with Gson and hands title and content to showDialog, which
 * picks a builder by infoType. Most builders go through initDialog, which creates and shows a
 * fresh Dialog in the shared hotDayDialog field and returns its root view for wiring. Close
 * buttons dismiss that dialog and most then call iHotDialog.success, while the sign hint uses its
 * own AlertDialog instead.
 */
package com.solvaro.zhangzhongbao.views;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.bean.PromptDialogReposne;
import com.solvaro.zhangzhongbao.aboutapp.nongye.sign.activity.SignContentActivity;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.utils.ToastUtil;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class DialogHotDayHelper {
    private BaseActy context;
    private Dialog hotDayDialog;
    /**
     * Sent as inform_type and then used as the switch key in showDialog, so it must be non-null,
     * since a switch on a null String throws NullPointerException.
     */
    private String infoType;
    IHotDialog iHotDialog;

    public DialogHotDayHelper(BaseActy context, String infoType, IHotDialog iHotDialog) {
        this.context = context;
        this.infoType = infoType;
        this.iHotDialog = iHotDialog;
        // The dialog, if any, appears only from the request's success callback, not from this
        // constructor.
        netPopupDialog();

    }

    /**
     * 访问网络获取内容
     */
    private void netPopupDialog() {
        RequestParams params = new RequestParams("https://api.example/app228.php/Inform/inform_pop");
        params.addBodyParameter("inform_type", infoType);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                PromptDialogReposne promptDialogReposne = new Gson().fromJson(result, PromptDialogReposne.class);
                // flag, and info.status when flag is "1", are read directly, so the response is
                // expected to contain them; only status "1" leads to a dialog.
                if (promptDialogReposne.flag.equals("1")) {
                    if (promptDialogReposne.info.status.equals("1")) {
                        // TextUtils.isEmpty is true for null as well as for "", so a missing
                        // inform_data reaches the dialog as "" rather than null.
                        if (TextUtils.isEmpty(promptDialogReposne.info.inform_data)) {
                            showDialog(promptDialogReposne.info.title, "");
                        } else {
                            showDialog(promptDialogReposne.info.title, promptDialogReposne.info.inform_data);
                        }
                    }

                } else {
                    ToastUtil.toastShort(promptDialogReposne.msg);
                }

            }

            // Error, cancellation and completion do nothing, so on failure no dialog is shown and
            // iHotDialog is not called.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }

    private void showDialog(String title, String content) {
        // Types 1 to 3 share one layout; type 5 and any value not listed show nothing and never
        // call iHotDialog.
        switch (infoType) {
            case IInformType.recharge:
            case IInformType.takeCashMoney:
            case IInformType.takeCashScore:
                showHotDayDialog(title, content);
                break;
            case IInformType.Home:
                showHomeHotDayDialog(title, content);
                break;
            case IInformType.zfb:
                break;
            case IInformType.sign:
                showHomeSignDialog(title, content);
                break;
            case IInformType.signHint:
                showSignHintDialog(content);
                break;
        }
    }

    private void showHotDayDialog(String title, String content) {
        LinearLayout v = (LinearLayout) initDialog(R.layout.dialog_recharge_and_withdraw, Gravity.CENTER, false);
        TextView tv_tip = (TextView) v.findViewById(R.id.tv_hint_msg);
        ZTButton btn_confirm = (ZTButton) v.findViewById(R.id.tv_confirm);
        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
        tv_tip.setText(content);
        tv_title.setText(title);
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses before notifying, so the callback runs with the dialog already closed.
                hotDayDialog.dismiss();
                iHotDialog.success();
            }
        });
    }

    private void showHomeHotDayDialog(String title, String content) {
        LinearLayout v = (LinearLayout) initDialog(R.layout.dialog_hotday_home, Gravity.CENTER, false);
        TextView tv_tip = (TextView) v.findViewById(R.id.tv_hint_msg);
        TextView tv_title = (TextView) v.findViewById(R.id.tv_title);
        ImageView iv_close = (ImageView) v.findViewById(R.id.iv_close);
        tv_tip.setText(content);
        tv_title.setText(title);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hotDayDialog.dismiss();
                iHotDialog.success();
            }
        });
    }

    /**
     * Replaces hotDayDialog with a new Dialog on each call and shows it before returning the
     * inflated root, so callers attach listeners to a dialog that is already visible. match_parent
     * picks the full screen width; otherwise the width is widthPixels * 3 / 4, multiplied first,
     * e.g. 1080 * 3 = 3240, then / 4 = 810.
     */
    public ViewGroup initDialog(int id, int gravity, boolean match_parent) {

        hotDayDialog = new Dialog(context, R.style.list_dialog_Style);
        hotDayDialog.getWindow().setGravity(gravity);
        ViewGroup v = (ViewGroup) LayoutInflater.from(context).inflate(
                id, null);
        if (match_parent) {
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                    context.getResources().getDisplayMetrics().widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
            hotDayDialog.setContentView(v, lp);
        } else {
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                    context.getResources().getDisplayMetrics().widthPixels * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT);
            hotDayDialog.setContentView(v, lp);
        }
        // Touches outside do not close it, so the layout's buttons are the intended way out.
        hotDayDialog.setCanceledOnTouchOutside(false);
        hotDayDialog.show();
        return v;
    }

    private void showHomeSignDialog(String title, String content) {
        // The layout root must be a ConstraintLayout for this cast to succeed.
        ConstraintLayout v = (ConstraintLayout) initDialog(R.layout.dialog_home_sign, Gravity.CENTER, true);
        ImageView iv_close = (ImageView) v.findViewById(R.id.iv_close_dialog);
        Button btn_sign = v.findViewById(R.id.btn_sign);
        btn_sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opening SignContentActivity skips iHotDialog.success; only the close icon
                // reports it.
                hotDayDialog.dismiss();
                context.startActivity(new Intent(context, SignContentActivity.class));
            }
        });
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                hotDayDialog.dismiss();
                iHotDialog.success();
            }
        });
    }

    private void showSignHintDialog(String content) {
        // Built as an AlertDialog that is not stored in hotDayDialog, with a fixed title text and
        // no iHotDialog callback.
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_hint, null);
        Button btn_confirm = view.findViewById(R.id.btn_yes);
        TextView tv_title = view.findViewById(R.id.tv_title);
        TextView tv_content = view.findViewById(R.id.tv_content);
        tv_title.setText("签到规则");
        tv_content.setText(content);
        btn_confirm.setBackgroundResource(R.drawable.bg_btn_corner_orange);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        AlertDialog dialog = builder
                .setView(view)
                .show();
        //调整dialog背景大小
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.gravity = Gravity.CENTER;//可设置dialog的位置
        layoutParams.width = DisplayUtil.getScreenWidth(context) * 3 / 4;//宽度为屏幕宽度的3/4
        layoutParams.height = DisplayUtil.getScreenHeight(context) * 1 / 4;//高度为屏幕高度的1/4
        // With a 1080 x 2340 screen the window becomes 1080 * 3 / 4 = 810 wide and 2340 * 1 / 4 =
        // 585 high.
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setGravity(Gravity.CENTER);
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Values are sent as inform_type and compared in the switch in showDialog. Interface fields
     * are implicitly static final and set from literals, which lets them serve as case labels.
     */
    public interface IInformType {
        String recharge = "1";//充值窗口开关
        String takeCashMoney = "2";//余额提现开关
        String takeCashScore = "3";//积分提现开关
        String Home = "4";//首页弹出窗开关
        String zfb = "5";
        String sign = "6";
        String signHint = "7";

    }

    /**
     * Called after the user closes the recharge, withdraw or home dialogs, or taps the sign
     * dialog's close icon.
     */
    public interface IHotDialog {
        void success();
    }
}
