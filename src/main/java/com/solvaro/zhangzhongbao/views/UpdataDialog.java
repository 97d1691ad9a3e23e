/*
 * Builds an update prompt in a Dialog five-sixths of the screen width that shows HTML content and
 * reports button taps to an UpdataListener. The OK button notifies the listener first. Where
 * installs are allowed, OK then hides itself and reveals a progress row, whose ProgressBar and
 * TextView are exposed through getters for other code to update. A type of 1 hides the cancel
 * button and blocks back-press cancelling.
 */
package com.solvaro.zhangzhongbao.views;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.utils.StringUtil;

/**
 * 更新弹窗
 *
 */

public class UpdataDialog {
    private Context mContext;
    private Dialog mDialog;
    private String title;
    private String content;
    private UpdataListener mListener;
    private DisplayMetrics dm;
    private LinearLayout ll_progress;
    private ProgressBar download_progress;//更新下载进度
    private TextView download_progress_text;//更新下载进度
    private int type = 0;//为1时不可取消

    public UpdataDialog(Context context, String title, String content, UpdataListener listener,int type) {
        this.mContext = context;
        this.title = title;
        this.content = content;
        this.mListener = listener;
        this.type = type;
        // Read once here and used only for the dialog width.
        dm = context.getResources().getDisplayMetrics();
        initDialog();
    }

    private void initDialog() {
        mDialog = new Dialog(mContext, R.style.list_dialog_Style);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        LinearLayout mLayout = (LinearLayout) inflater.inflate(R.layout.updatedialog_alert_layout, null);
        // Divides before multiplying: a 1080-pixel screen gives 1080 / 6 = 180, times 5 = 900
        // pixels.
        mDialog.setContentView(mLayout, new ViewGroup.LayoutParams((dm.widthPixels / 6) * 5, ViewGroup.LayoutParams.WRAP_CONTENT));
        mDialog.setCanceledOnTouchOutside(false);//点击外部不可取消
        // With type 1 only OK remains, and back-press and outside taps cannot close the dialog.
        // Any other value keeps cancel visible and back-press enabled, while outside taps stay
        // disabled.
        if(type == 1){
            mDialog.findViewById(R.id.dialog_alert_canncel_btn).setVisibility(View.GONE);
            mDialog.setCancelable(false);
        }else {
            mDialog.findViewById(R.id.dialog_alert_canncel_btn).setVisibility(View.VISIBLE);
            mDialog.setCancelable(true);
        }
        TextView tvContent = (TextView) mDialog.findViewById(R.id.dialog_alert_content_tv);
        download_progress = (ProgressBar) mDialog.findViewById(R.id.download_progress);
        download_progress_text = (TextView) mDialog.findViewById(R.id.download_progress_text);
        ll_progress = (LinearLayout)mDialog.findViewById(R.id.ll_progress);

        // content is rendered once here, so it must be final at construction; StringUtil.fromHtml
        // receives the raw string, so its markup is interpreted.
        tvContent.setText(StringUtil.fromHtml(content));

        final Button dialog_alert_ok_btn = (Button) mDialog.findViewById(R.id.dialog_alert_ok_btn);
        dialog_alert_ok_btn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Called on every tap before the permission check. On API 26+ without install
                // permission the button stays visible and clickable, so this can fire again.
                mListener.alertOk();

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // From API 26, installing an APK needs the app's install-unknown-apps grant.
                    // Without it the dialog is left unchanged.
                    boolean haveInstallPermission = mContext.getPackageManager().canRequestPackageInstalls();//判断是否具有安装权限
                    if (haveInstallPermission) {
                        //具有安装权限
                        dialog_alert_ok_btn.setText("正在下载...,通知栏查看下载");
                        // The button is hidden and the progress row shown in its place, so later
                        // updates through the getters are visible.
                        dialog_alert_ok_btn.setClickable(false);
                        dialog_alert_ok_btn.setVisibility(View.GONE);
                        ll_progress.setVisibility(View.VISIBLE);
                    }
                } else {
                    dialog_alert_ok_btn.setText("正在下载...,通知栏查看下载");
                    dialog_alert_ok_btn.setClickable(false);
                    dialog_alert_ok_btn.setVisibility(View.GONE);
                    ll_progress.setVisibility(View.VISIBLE);
                }
            }
        });

        mDialog.findViewById(R.id.dialog_alert_canncel_btn).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The listener is called before dismissal and has no null check, so a listener is
                // required.
                mListener.alertCanncel();
                mDialog.dismiss();
            }
        });
    }
    public ProgressBar getDownload_progress(){
        return download_progress;
    }
    public TextView getDownload_progress_text(){
        return download_progress_text;
    }
    public void show(){
        // Both show and dismissDialog check isShowing, so repeated calls do nothing extra.
        if(!mDialog.isShowing()){
            mDialog.show();
        }
    }
    public void dismissDialog(){
        if(mDialog.isShowing()){

            mDialog.dismiss();
        }
    }
    /**
     * alertOk fires on every OK tap, and alertCanncel only on the cancel button, not on back-press
     * or other dismissal.
     */
    public interface UpdataListener {
        public void alertOk();
        public void alertCanncel();
    }
}
