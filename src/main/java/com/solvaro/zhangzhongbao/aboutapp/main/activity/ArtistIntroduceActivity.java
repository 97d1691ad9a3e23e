/*
 * Shows an artist's avatar, name and first picture, all passed in through intent extras. The id
 * extra is kept as text and parsed to an int whenever the details screen is opened. There are two
 * ways to open ArtistIntroduceDetailsActivity with that id: tapping the avatar, or scrolling the
 * custom scroll view to its bottom, reported through the IScrollChangedListener callbacks.
 * onResume scrolls back to the top, so coming back shows the page from its start.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.app.BaseActy;
import com.solvaro.zhangzhongbao.utils.DisplayUtil;
import com.solvaro.zhangzhongbao.views.AndroidBug54971Workaround;
import com.solvaro.zhangzhongbao.views.BottomScrollview;
import com.solvaro.zhangzhongbao.views.RoundImageView;
import com.solvaro.zhangzhongbao.views.imageloader.ImageLoaderUtils;

public class ArtistIntroduceActivity extends BaseActy implements BottomScrollview.IScrollChangedListener {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.artist_introduce_img)
    ImageView artist_introduce_img;
    @BindView(R.id.artist_icon)
    RoundImageView artist_icon;
    @BindView(R.id.artist_name)
    TextView artist_name;
    @BindView(R.id.go_back)
    ImageView go_back;
    @BindView(R.id.custome_scrollview)
    BottomScrollview custome_scrollview;

    /**
     * Artist id as received in the extras; it must be numeric text, since both navigation paths
     * call Integer.parseInt on it.
     */
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artist_introduce);
        AndroidBug54971Workaround.assistActivity(findViewById(R.id.content));
        ButterKnife.bind(this);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resets the scroll position on every resume, so returning from the details screen starts
        // the page from the top again.
        custome_scrollview.scrollTo(0, 0);
    }

    private void initView() {
        title.setText("艺术家介绍");
        DisplayUtil.expandViewTouchDelegate(go_back, 60, 60, 60, 60);

        //获取传递过来的信息
        Bundle extras = getIntent().getExtras();
        id = extras.getString("id");
        String head_pic = extras.getString("head_pic");
        String name = extras.getString("name");
        String pictures = extras.getString("pictures");

        ImageLoaderUtils.displayImage(ArtistIntroduceActivity.this,head_pic,artist_icon,R.drawable.icon_touxiang);
        artist_name.setText(name);

        // Stays empty when no pictures extra was given, and that empty url is passed to the image
        // loader as is.
        String url = "";
        if(pictures!=null){
            // pictures is a comma-separated list of which only the first entry is shown, e.g.
            // "a.jpg,b.jpg" gives "a.jpg"; text without a comma is used whole.
            String[] split = pictures.split(",");
            url = split[0];
        }

        //设置图片
        int screenWidth = DisplayUtil.getScreenWidth(ArtistIntroduceActivity.this);
        // Height is width/3*4 in integer math, so the division truncates before scaling, e.g. 1080
        // gives 360*4 = 1440 and 1081 also gives 1440.
        artist_introduce_img.setLayoutParams(new RelativeLayout.LayoutParams(screenWidth, screenWidth/3*4));
        ImageLoaderUtils.displayImage(ArtistIntroduceActivity.this,url,artist_introduce_img,R.drawable.tuijian_da);

        // Registering this activity makes onScrolledToBottom and onScrolledToTop fire for this
        // scroll view.
        custome_scrollview.setScrollViewListener(this);



    }

    @OnClick({R.id.go_back, R.id.artist_icon})
    public void onClick(View v) {
        Intent intent = null;
        Bundle b = new Bundle();
        switch (v.getId()) {
            case R.id.artist_icon:
                // 跳转艺术家详情
                intent = new Intent(ArtistIntroduceActivity.this, ArtistIntroduceDetailsActivity.class);
                // The id goes to the details screen as an int, not as the string it arrived as.
                b.putInt("id",Integer.parseInt(id));
                intent.putExtras(b);
                startActivity(intent);
                break;
            case R.id.go_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onScrolledToBottom() {
        // Reaching the bottom opens the same details screen, with the same int id, as tapping the
        // avatar.
        Intent intent = new Intent(ArtistIntroduceActivity.this, ArtistIntroduceDetailsActivity.class);
        Bundle b = new Bundle();
        b.putInt("id",Integer.parseInt(id));
        intent.putExtras(b);
        startActivity(intent);
    }

    @Override
    public void onScrolledToTop() {

    }
}
