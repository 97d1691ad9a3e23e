/*
 * Shows one notice in full. onCreate reads the notice id from the intent, and initDate posts it to
 * the server. On a "200" flag, Html.fromHtml turns the HTML content into a Spanned and asks
 * NetworkImageGetter for each image. The getter returns an empty LevelListDrawable at once, and a
 * LoadImage task fills it in later. When a download finishes, the task scales the image to the
 * screen width less 100 and sets the TextView's text again so the layout picks up the new size.
 * Any other flag shows the server message as a toast.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.bean.NoticeDateBean;
import com.solvaro.zhangzhongbao.http.HttpUtils;
import com.solvaro.zhangzhongbao.utils.DToastUtil;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.MalformedURLException;
import java.net.URL;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * 公告详情
 */

public class NoticeDateActivity extends BaseActy {


    @BindView(R.id.title)
    TextView title;


    @BindView(R.id.tv_noticedate)
    TextView tv_noticedate;
    private Context mContext;
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_date);
        ButterKnife.bind(this);

        mContext = this;
        title.setText("公告详情");
        // Id of the notice to show. It is null if the starting intent carries no "id" extra, and
        // it is sent as it is.
        id = getIntent().getStringExtra("id");

        // Runs after the ButterKnife bind because the callback writes into tv_noticedate.
        initDate(id);

    }

    private void initDate(final String id) {

        RequestParams params = new RequestParams("https://app-server.example/app228.php/index/noticeInfo");
        params.addBodyParameter("id", id);
        HttpUtils.post(params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Logger.json(result);
                // Only the flag string decides success, so any flag other than "200" goes to the
                // toast branch.
                NoticeDateBean data = new Gson().fromJson(result, NoticeDateBean.class);
                if (data.getFlag().equals("200")) {
                    NetworkImageGetter imgGetter = new NetworkImageGetter();
                    Spanned spanned = Html.fromHtml(data.getResponse().getContent(), imgGetter, null);
                    // Clears the layout's gravity so the HTML text lays out from the top-left.
                    tv_noticedate.setGravity(Gravity.NO_GRAVITY);
                    // Images are still empty at this point, and each one appears when its
                    // LoadImage task completes.
                    tv_noticedate.setText(spanned);
                } else {
                    DToastUtil.toastS(NoticeDateActivity.this, data.getMsg());
                }
            }

            // Network failures are ignored, so the text view keeps whatever the layout gave it.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @OnClick(R.id.go_back)
    public void onClick(View view) {

        if (view.getId() == R.id.go_back) {
            finish();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returns true without adding items, so this activity adds no entries to the options menu.
        return true;
    }

    /**
     * 用于从网络上获取图片，如果为gif格式的话，会显示第一帧
     * Html.ImageGetter接口的实现类，需要实现它的抽象方法getDrawable
     * 该方法显示Html页面时，会调用到(显示几个图片调用几次)
     */
    private final class NetworkImageGetter implements Html.ImageGetter {
        @Override
        public Drawable getDrawable(String source) {
            // Each image source gets its own drawable and its own download task. The drawable
            // starts with no levels, so it shows nothing until onPostExecute fills it.
            LevelListDrawable mDrawable = new LevelListDrawable();
            LoadImage loadImage = new LoadImage();
            loadImage.execute(source, mDrawable);
            return mDrawable;
        }
    }

    /**
     * 线程加载 网络图片
     */
    private final class LoadImage extends AsyncTask<Object, Void, Bitmap> {
        /**
         * Set in doInBackground and read in onPostExecute. AsyncTask runs these two in order, so
         * the UI thread sees the assigned drawable.
         */
        private LevelListDrawable mDrawable;

        @Override
        protected Bitmap doInBackground(Object... params) {
            // The arguments come from getDrawable: index 0 is the image URL and index 1 is the
            // drawable to fill.
            String source = (String) params[0];
            mDrawable = (LevelListDrawable) params[1];
            InputStream is = null;
            try {
                // 下载图片
                is = new URL(source).openStream();
                // decodeStream returns null for data it cannot decode, and that null reaches
                // onPostExecute the same way a failed download does.
                return BitmapFactory.decodeStream(is);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Reached only after one of the caught exceptions, in which case the drawable stays
            // empty.
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            if (bitmap != null) {
                BitmapDrawable d = new BitmapDrawable(bitmap);
                // Level 1 holds the bitmap, and setLevel(1) below makes it the level that is
                // shown.
                mDrawable.addLevel(1, 1, d);
                // 显示宽度为屏幕宽度减去100，高度按比例进行缩放
                int w_screen = getWindowManager().getDefaultDisplay().getWidth() - 100;
                // Example: a screen width of 1080 gives w_screen 980. A bitmap 300 wide gives sca
                // of about 3.2667, which rounds to 3.26667 at five places. A bitmap 200 tall then
                // gets height (int) 653.334, which is 653. Images narrower than w_screen are
                // enlarged.
                float sca = (float) w_screen / bitmap.getWidth();
                BigDecimal decimal = new BigDecimal(sca);
                double mNumber = decimal
                        // 指定小数位精度
                        .setScale(5,
                                // 舍入模式 < 5 舍位 ，>=5 进位
                                RoundingMode.HALF_UP)
                        .doubleValue();
                int height = (int) (bitmap.getHeight() * mNumber);
                // 设置 drawable 的大小
                mDrawable.setBounds(0, 0, getWindowManager().getDefaultDisplay().getWidth() - 100, height);
                mDrawable.setLevel(1);
                // 刷新
                CharSequence t = tv_noticedate.getText();
                // Setting the same text again makes the TextView measure its spans anew, so the
                // filled drawable is drawn at its new bounds.
                tv_noticedate.setText(t);
            }
        }
    }
}
