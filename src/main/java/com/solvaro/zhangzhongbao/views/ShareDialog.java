/*
 * Builds a share sheet at the bottom of the screen that sends a link through WXshare. The
 * constructor creates, registers and sets a listener on one WXshare for this ShareDialog. Each
 * showDialog call builds and shows a new Dialog. Its two share rows call shareUrl with target 0 or
 * 1 and then dismiss the dialog, while the close row only dismisses it.
 */
package com.solvaro.zhangzhongbao.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.utils.L;
import com.solvaro.zhangzhongbao.utils.WXshare;

/**
 * 分享弹窗
 *
 */

public class ShareDialog {
    private WXshare wxShare;
    private Context mContext;
    public ShareDialog(Context context){
        this.mContext = context;
        wxShare = new WXshare(context);
        wxShare.register();//微信分享：注册微信
        // The callbacks do nothing beyond a call to L.e, so the caller of showDialog receives no
        // share result.
        wxShare.setListener(new WXshare.OnResponseListener() {
            @Override
            public void onSuccess() {
                L.e("onSuccess");
            }

            @Override
            public void onCancel() {
                L.e("onCancel");
            }
            @Override
            public void onFail(String s) {
                L.e(""+s);
            }
        });
    }
    public Dialog showDialog(String shareUrl,String title,String desc,Bitmap bitmap){
        // Gravity is set on the window before show so the sheet opens at the bottom. The content
        // width below is the full screen width in pixels.
        final Dialog mDialog = new Dialog(mContext, R.style.list_dialog_Style);
        mDialog.getWindow().setGravity(Gravity.BOTTOM);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        LinearLayout mLayout = (LinearLayout) inflater.inflate(R.layout.layout_share, null);
        mDialog.setContentView(mLayout,new ViewGroup.LayoutParams(mContext.getResources().getDisplayMetrics().widthPixels,ViewGroup.LayoutParams.WRAP_CONTENT));
        mDialog.setCanceledOnTouchOutside(true);
        // Shown before the listeners are attached; the lookups still work because they search the
        // already inflated mLayout.
        mDialog.show();

        final TextView tvWeiXin = (TextView)mLayout.findViewById(R.id.tv_wei_xin);
        final TextView tvFriend = (TextView)mLayout.findViewById(R.id.tv_friend);
        final TextView ivClose = (TextView)mLayout.findViewById(R.id.iv_close);


        //分享给朋友
        tvWeiXin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share values are captured from showDialog's effectively final parameters, so
                // each dialog shares the values it was opened with.
                wxShare.shareUrl(0,shareUrl,title,desc,bitmap);//微信分享，好友
                // isShowing keeps a second tap from dismissing a dialog that is already closed.
                if(mDialog != null && mDialog.isShowing()){
                    mDialog.dismiss();
                }
            }
        });
        //分享到朋友圈
        tvFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wxShare.shareUrl(1,shareUrl,title,desc,bitmap);//微信分享，朋友圈
                if(mDialog != null && mDialog.isShowing()){
                    mDialog.dismiss();
                }
            }
        });
        
        //分享取消
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mDialog != null && mDialog.isShowing()){
                    mDialog.dismiss();
                }
            }
        });

        // Returned already showing, so the caller can dismiss it or attach its own listeners.
        return mDialog;
    }

}
