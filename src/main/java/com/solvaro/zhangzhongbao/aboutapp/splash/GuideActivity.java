/*
 * Runs a three-page image walkthrough and, until the user consents, a privacy dialog on top of it.
 * onCreate binds the views, builds the pages and then shows the dialog unless the PRIVACY_POLICY
 * preference already holds true. Tapping the last image opens LeadActivity. Agreeing stores
 * consent and starts the SDKs that need it; declining closes the activity. The indicator and
 * button stay hidden on every page.
 */
package com.solvaro.zhangzhongbao.aboutapp.splash;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solvaro.zhangzhongbao.App;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.other.AndroidWebviewShowActivity;
import com.solvaro.zhangzhongbao.app.BaseActy1;
import com.solvaro.zhangzhongbao.business.ThirdSdkInit;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;

import es.dmoral.prefs.Prefs;

import java.util.ArrayList;
import java.util.List;

import me.relex.circleindicator.CircleIndicator;

/**
 * 引导页
 * */
public class GuideActivity extends BaseActy1 {
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.indicator)
    CircleIndicator mIndicator;
    @BindView(R.id.splash_three_button)
    Button splash_three_button;

    private SplashPagerAdapter mAdapter;//适配
    private List<View> mView = new ArrayList<>();//资源
    private Context mContext;//上下文
    /**
     * Static, so it lasts for the process: it is true when the class loads and is only set to
     * false in onDestroy, never back to true in this class.
     */
    public static boolean isSplash = true; //判断此页是否处于前端显示状态

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stored before showPrivacyPolicyDialog, which reads preferences, measures the screen and
        // opens links through it.
        mContext = this;
        setContentView(R.layout.activity_guide);
        ButterKnife.bind(this);
        initView();
        // The dialog comes after initView, so the walkthrough pages are already in place beneath
        // it.
        showPrivacyPolicyDialog();
    }


    private void initView() {
        // Each page is a full-size ImageView stretched with FIT_XY; pages appear in list order
        // guide02, guide03, guide04.
        ImageView iv1 = new ImageView(this);
        iv1.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        iv1.setScaleType(ImageView.ScaleType.FIT_XY);
        iv1.setImageResource(R.drawable.guide02);
        mView.add(iv1);

        ImageView iv2 = new ImageView(this);
        iv2.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        iv2.setScaleType(ImageView.ScaleType.FIT_XY);
        iv2.setImageResource(R.drawable.guide03);
        mView.add(iv2);

        ImageView iv3 = new ImageView(this);
        iv3.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        iv3.setScaleType(ImageView.ScaleType.FIT_XY);
        iv3.setImageResource(R.drawable.guide04);

        // Only the third page reacts to taps; it starts LeadActivity without finishing this
        // activity.
        iv3.setOnClickListener(v -> {
            startActivity(new Intent(GuideActivity.this,LeadActivity.class));
        });

        mView.add(iv3);

        // 隐藏
        mIndicator.setVisibility(View.GONE);

        //资源适配器
        mAdapter = new SplashPagerAdapter(this, mView);
        //设置资源
        mViewPager.setAdapter(mAdapter);
        //监听
        mViewPager.addOnPageChangeListener(mPageChangeListener);

        // Linked only after the pager has its adapter.
        mIndicator.setViewPager(mViewPager);

    }

    //ViewPager.OnPageChangeListener为接口
    private final ViewPager.OnPageChangeListener mPageChangeListener = new ViewPager.OnPageChangeListener() {

        @Override
        public void onPageScrolled(int i, float v, int i1) {

        }

        @Override
        public void onPageSelected(int i) {
            // The last index is mView.size() - 1, which is 2 with three pages; both branches hide
            // the indicator and the button.
            if (i == mView.size() - 1) {
                // 隐藏
                mIndicator.setVisibility(View.GONE);
                splash_three_button.setVisibility(View.GONE);
            } else {
                // 隐藏
                mIndicator.setVisibility(View.GONE);
                splash_three_button.setVisibility(View.GONE);
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isSplash = false; //页面销毁时，将此全局变量设置为false
    }


    private void showPrivacyPolicyDialog2() {
    }




    /**
     * 展示隐私策略弹框
     */
    private void showPrivacyPolicyDialog() {
        Boolean privacy_policy = Prefs.with(mContext).readBoolean("PRIVACY_POLICY");
        // Once the key holds true, the method returns before building any view, so the dialog does
        // not appear again.
        if (privacy_policy) return;

        View view_dialog = LayoutInflater.from(this).inflate(R.layout.dialog_xieyi_yinsi_style, null);
        TextView tv_cancel=view_dialog.findViewById(R.id.tv_cancel);
        TextView tv_confirm= view_dialog.findViewById(R.id.tv_confirm);
        TextView tv_privacy_tips=view_dialog.findViewById(R.id.tv_privacy_tips);
        // show() runs before the window is sized, so getWindow() returns the live window and the
        // attributes below apply to the visible dialog.
        Dialog dialog = new AlertDialog.Builder(GuideActivity.this).setView(view_dialog).show();

        dialog.setCanceledOnTouchOutside(false); //设置点击外部不可消失
        dialog.setCancelable(false); /*点击返回键不可取消*/

        /*设置宽度*/
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.gravity = Gravity.CENTER;/*定位在中间*/
        int width = DisplayUtil.getScreenWidth(mContext);
        // Three quarters of the screen width; multiplying first keeps integer precision, e.g. 1080
        // px gives 1080 * 3 / 4 = 810 px.
        lp.width = width * 3 / 4;
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);/*透明显示*/


        /*隐私策略开始*/
        String privacy_tips = this.getResources().getString(R.string.privacy_tips);
        String privacy_tips_key1 = this.getResources().getString(R.string.privacy_tips_key1);
        String privacy_tips_key2 = this.getResources().getString(R.string.privacy_tips_key2);

        // Each key is matched at its first occurrence, and its span runs from index to index + key
        // length, e.g. a key at 10 with length 6 covers characters 10 to 15. indexOf returns -1
        // for a missing key, and setSpan then throws for the negative start.
        int index1 = privacy_tips.indexOf(privacy_tips_key1);
        int index2 = privacy_tips.indexOf(privacy_tips_key2);
        SpannableString spannableString = new SpannableString(privacy_tips);
         spannableString.setSpan(new ForegroundColorSpan(this.getResources().getColor(R.color._456df1)), index1, index1 + privacy_tips_key1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
         spannableString.setSpan(new ForegroundColorSpan(this.getResources().getColor(R.color._456df1)), index2, index2 + privacy_tips_key2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
         spannableString.setSpan(new AbsoluteSizeSpan(13, true), index1, index1 + privacy_tips_key1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE); //第二个参数boolean dip，如果为true，表示前面的字体大小单位为dip，否则为像素，同上。
         spannableString.setSpan(new AbsoluteSizeSpan(13, true), index2, index2 + privacy_tips_key2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE); //第二个参数boolean dip，如果为true，表示前面的字体大小单位为dip，否则为像素，同上。

        // Key1's link opens the web view with proto=register and key2's with proto=private, each
        // titled with its key text.
        spannableString.setSpan(new ClickableSpan() { //开启可点击状态
            @Override
            public void onClick(View widget) {
                AndroidWebviewShowActivity.start(mContext, "https://h5.farm.example/h5/proto?proto=register&", privacy_tips_key1);
            }

            @Override
            public void updateDrawState(TextPaint ds) { //去掉下划线
                ds.setUnderlineText(false);
            }
        }, index1, index1 + privacy_tips_key1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ClickableSpan() { //开启可点击状态
            @Override
            public void onClick(View widget) {
                AndroidWebviewShowActivity.start(mContext, "https://h5.farm.example/h5/proto?proto=private&", privacy_tips_key2);
            }

            @Override
            public void updateDrawState(TextPaint ds) { //去掉下划线
                ds.setUnderlineText(false);
            }
        }, index2, index2 + privacy_tips_key2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);


        tv_privacy_tips.setHighlightColor(Color.TRANSPARENT); //使点击部分背景色透明
        // Without LinkMovementMethod, taps never reach the ClickableSpans.
        tv_privacy_tips.setMovementMethod(LinkMovementMethod.getInstance()); //可点击
        tv_privacy_tips.setText(spannableString);


        tv_confirm.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 // Consent is saved first so later launches skip the dialog; then the SDKs gated
                 // on consent are started with the application context.
                 Prefs.with(mContext).writeBoolean("PRIVACY_POLICY",true); //true：代表已同意隐私政策
                 ThirdSdkInit.initNeedAgreePrivacy(App.APP_CONTEXT);
                 dialog.dismiss();
             }
         });


        tv_cancel.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v) {
                 // Declining leaves PRIVACY_POLICY unset and closes the guide, so the dialog shows
                 // again the next time this activity opens.
                 dialog.dismiss();
                 finish();
             }
         });

    }



}
