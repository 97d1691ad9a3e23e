/*
 * Shows a compound notice bar that inflates its layout into itself and rotates notice titles
 * through a ViewFlipper that slides titles in from the bottom and out at the top. bindNotices
 * replaces the flipper's children with one single-line TextView per notice. Each title's listener
 * opens QiuGouDetailActivity with that notice's link under the "link" key. The "more" text opens
 * QiuGouListActivity, and the customer-service icon opens a chooser dialog whose phone and QQ rows
 * each lead to a confirmation dialog. Both constructors run init, so mViewFlipper is set before
 * bindNotices can be called.
 */
package com.solvaro.zhangzhongbao.views;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.MainActivity;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.QiuGouDetailActivity;
import com.solvaro.zhangzhongbao.aboutapp.main.activity.QiuGouListActivity;
import com.solvaro.zhangzhongbao.bean.QiuGouNotice;

import java.util.List;

/**
 * 主界面公告显示组件
 *
 */

public class PublicNoticeView extends LinearLayout implements View.OnClickListener{
    /**
     * Context given to the constructor, used to inflate views, build dialogs and start activities.
     * callKeFu also casts it to MainActivity, so the phone row needs this view to be created with
     * a MainActivity.
     */
    private Context mContext;
    private View mScrollTitleView;
    private static final String TAG = "PUBLICNOTICEVIEW";
    private ViewFlipper mViewFlipper;
    public PublicNoticeView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }
    public PublicNoticeView(Context context , AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }
    private void init() {
        bindLinearLayout();
    }
    private void bindLinearLayout() {
        // Inflated with no parent, so the root's layout_ attributes from XML are ignored and the
        // MATCH_PARENT params below decide its size.
        mScrollTitleView = LayoutInflater.from(mContext).inflate(R.layout.fragment_main_gongao, null);
        LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        addView(mScrollTitleView, param);
        mViewFlipper = (ViewFlipper) mScrollTitleView.findViewById(R.id.id_scrollNoticeTitle);
        mViewFlipper.setInAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_in_bottom));
        mViewFlipper.setOutAnimation(AnimationUtils.loadAnimation(mContext, R.anim.slide_out_top));
        // Flipping starts before any notices are bound; with no children the flipper shows nothing
        // until bindNotices adds views.
        mViewFlipper.startFlipping();
        TextView tv_more = (TextView)mScrollTitleView.findViewById(R.id.tv_more);
        ImageView iv_kefu = (ImageView)mScrollTitleView.findViewById(R.id.iv_kefu);
        tv_more.setOnClickListener(this);
        iv_kefu.setOnClickListener(this);
    }
    public void bindNotices(List<QiuGouNotice.ResponseBean> notices) {
        // Clearing first makes each call replace the previous titles instead of appending to them.
        // An empty list leaves the flipper blank, and a null list throws at notices.size().
        mViewFlipper.removeAllViews();
        for (int i = 0; i < notices.size(); i++) {
            String title = notices.get(i).getName();
            TextView textView = new TextView(mContext);
            textView.setText(title);
            textView.setTextSize(16f);
            textView.setSingleLine(true);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextColor(getResources().getColor(R.color.gray_dark));
            textView.setEllipsize(TextUtils.TruncateAt.END);
            // Concatenating with an empty string turns whatever getLink returns into a String; a
            // null reference becomes the text "null" rather than a null extra.
            textView.setOnClickListener(new NoticeTitleOnClickListener(mContext, notices.get(i).getLink()+""));
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
            // Each title fills the whole flipper, so only one shows at a time and they cycle in
            // list order.
            mViewFlipper.addView(textView, lp);
        }
    }

    @Override
    public void onClick(View v) {
        // Only the two views registered in bindLinearLayout report here; any other id falls
        // through with no action.
        switch (v.getId()){
            case R.id.tv_more:
                mContext.startActivity(new Intent(mContext, QiuGouListActivity.class));
                break;
            case R.id.iv_kefu:
                contactKeFu();
                break;
        }

    }
    //联系客服
    private void contactKeFu() {
        // The chooser dialog is not kept in a field, so the phone and QQ rows open their dialogs
        // on top of it without dismissing it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.kefu,null);
        view.findViewById(R.id.ll_ke_fu_phone).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                callKeFu();
            }
        });
        view.findViewById(R.id.ll_ke_fu_qq).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                contactKeFuQQ();
            }
        });
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("请选择联系方式");
        builder.setView(view);
        builder.show();
    }
    private void contactKeFuQQ() {
        // Uses the framework android.app.AlertDialog, not the androidx one used for the chooser.
        new android.app.AlertDialog.Builder(mContext).setTitle("提示")
                .setCancelable(true)
                .setMessage("要联系客服QQ:100000000吗?")
                .setPositiveButton("确定",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("取消",new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).show();
    }
    //拨打客服电话
    private void callKeFu() {
        Context context = mContext;
        // Requires mContext to be a MainActivity, because the permission request below is issued
        // through that activity.
        MainActivity activity = (MainActivity)context;
        // Without CALL_PHONE the method only requests it and shows no dialog, so the user must tap
        // the phone row again after granting. The result goes to the activity's
        // onRequestPermissionsResult with request code 111.
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            // Activity.requestPermissions exists only from API 23. Below that, permissions are
            // granted at install, so the check above normally passes and this branch is not
            // reached.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity.requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 111);
            }
        } else {
            new android.app.AlertDialog.Builder(mContext).setTitle("提示")
                    .setCancelable(true)
                    .setMessage("确定要拨打客服电话:4000000000吗?")
                    .setPositiveButton("确定",new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent();
                            // ACTION_CALL places the call directly without the dialer's own
                            // confirmation, which is why the permission check and this
                            // confirmation dialog come first.
                            intent.setAction(Intent.ACTION_CALL);
                            intent.setData(Uri.parse("tel:4000000000"));
                            mContext.startActivity(intent);
                            dialog.dismiss();
                        }
                    })
                    .setNegativeButton("取消",new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
        }
    }

    /**
     * Non-static inner class so it can call the outer disPlayNoticeContent. titleid holds the link
     * string captured when the title view was built.
     */
    class NoticeTitleOnClickListener implements View.OnClickListener {
        private String titleid;
        private Context context;
        public NoticeTitleOnClickListener(Context context, String titleid) {
            this.context = context;
            this.titleid = titleid;
        }
        @Override
        public void onClick(View v) {
            disPlayNoticeContent(context,titleid);
        }
    }
    /**
     * Public, so other code can open the detail screen for a given link directly. The string goes
     * under the "link" key, and the activity is started from mContext.
     */
    public void disPlayNoticeContent(Context context, String content) {
        Intent intent = new Intent(mContext, QiuGouDetailActivity.class);
        intent.putExtra("link",content);
        mContext.startActivity(intent);
    }
}
