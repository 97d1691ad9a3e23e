/*
 * Binds flash-sale group-buy rows that show a rounded image, a title, a price, a live countdown to
 * each entry's end time, and a click action. Each bind stops the countdown tagged on the recycled
 * row view, starts a new one and also records it by adapter position, so destroyCountDown can stop
 * every recorded helper at once. A click checks the stored login flag and token. With a token, it
 * opens the URL plus token parameters in CommonWebView; without one, it calls GetOsxToken first.
 * Logged-out users go to LoginActivity.
 */
package com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lzy.imagepicker.util.Utils;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.bean.PinTuanBean;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity.LoginActivity;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.app.CommonWebView;
import com.solvaro.zhangzhongbao.http.GetOsxToken;
import com.solvaro.zhangzhongbao.utils.CountDownHelper;
import com.solvaro.zhangzhongbao.utils.GlideUtils;
import com.solvaro.zhangzhongbao.utils.L;

import es.dmoral.prefs.Prefs;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeGrabGroupBottomAdapter extends BaseQuickAdapter<PinTuanBean.DataBean, BaseViewHolder>{
    /**
     * Holds only the helper from the most recent bind. The map below is what destroyCountDown
     * walks.
     */
    private CountDownHelper mCountDownHelper;
    /**
     * The map is keyed by adapter position, so binding the same position again replaces its entry.
     */
    private Map<Integer, CountDownHelper> mCountDownHelpers = new HashMap<>();
    public HomeGrabGroupBottomAdapter(int layoutResId, List<PinTuanBean.DataBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final PinTuanBean.DataBean item) {
        Context context = helper.itemView.getContext();

        ImageView iv_img = helper.getView(R.id.iv_product_url);
        // The corner radius is converted from 7 dp to pixels for the current screen.
        GlideUtils.LoaderImgCorners(context,item.getImage(), iv_img, Utils.dp2px(context,7));

        helper.setText(R.id.tv_product_name,item.getTitle())
            .setText(R.id.tv_product_price,item.getPrice());

        /*
             倒计时
         */
        // 获取当前时间戳的毫秒数
        long curreentTimeMills = System.currentTimeMillis();
        // 商品的下架时间
        long endTime = Long.parseLong(item.getTime()) * 1000;
        // The item time is in seconds and is scaled to milliseconds; parseLong throws
        // NumberFormatException if it is not a plain number. An end of 1000 s with a clock of
        // 940000 ms leaves 60000 ms. An end time already past gives a negative value, which is
        // passed on unchanged.
        long remainMillis = endTime - curreentTimeMills;
        L.e("获取网络时间--"+ endTime  +"--获取本地时间--"+curreentTimeMills + "--剩余时间--"+remainMillis);
        // 创建倒计时辅助类
        Object previousHelper = helper.itemView.getTag(R.id.tv_count_down_time);
        // The row view's tag holds the helper from its previous bind. Destroying it first stops an
        // old timer from writing into a row that now shows another item.
        if (previousHelper instanceof CountDownHelper) {
            ((CountDownHelper) previousHelper).destory();
        }
        final CountDownHelper countDownHelper = new CountDownHelper(remainMillis);
        mCountDownHelper = countDownHelper;
        // Tagging the row view lets the next bind of this same view find and stop this helper.
        helper.itemView.setTag(R.id.tv_count_down_time, countDownHelper);
        mCountDownHelper.startCompute();
        // The helper is also recorded by position so that destroyCountDown can reach it without
        // the view.
        mCountDownHelpers.put(helper.getAdapterPosition(), mCountDownHelper);
        mCountDownHelper.setOnCountDownListener(new CountDownHelper.OnCountDownListener() {
            @Override
            public void countDown(String day, String hour, String minute, String second) {
                // The parts are joined as given. For example, 1, 02, 03 and 04 become "1天02:03:04
                // 抢购中".
                helper.setText(R.id.tv_count_down_time, day+"天"+hour+":"+minute +":"+second + " 抢购中");
            }

            @Override
            public void countDownFinish() {
                // 销毁
                countDownHelper.destory();
            }
        });
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = item.getUrl();
                // Only a stored true under "isLogin" leads to opening the URL. Otherwise
                // LoginActivity starts and the URL is not used.
                if(Prefs.with(context).readBoolean("isLogin")){
                    // An empty stored token hands the URL to GetOsxToken.synchronizationId instead
                    // of opening it. equals is called on the value read, so that read must not
                    // return null.
                    if(Prefs.with(mContext).read("osxtoken").equals("")){
                        new GetOsxToken(mContext).synchronizationId(url,true);
                    }else {
                        // Parameters are appended with "&", so the URL must already contain a
                        // query string. Only the user value is passed through BaseActy.toUtf8; the
                        // token and time are appended as read.
                        String url2 = url + "&token=" + Prefs.with(mContext).read("osxtoken") + "&token_time=" + Prefs.with(mContext).readInt("tokenTime") + "&user=" + BaseActy.toUtf8(Prefs.with(mContext).read("user"));
                        CommonWebView.start(mContext, url2, "");
                    }
                }else {
                    Intent intent  = new Intent(context, LoginActivity.class);
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * Destroys every helper recorded in the map and then empties it. A second call returns early
     * because the map is empty.
     */
    public void destroyCountDown() {
        if(mCountDownHelpers == null || mCountDownHelpers.isEmpty()){
            return;
        }
        for(Map.Entry<Integer, CountDownHelper> entry : mCountDownHelpers.entrySet()){
            CountDownHelper value = entry.getValue();
            if(value != null){
                value.destory();
            }
        }
        mCountDownHelpers.clear();
    }
}
