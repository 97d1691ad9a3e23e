/*
 * Robolectric tests of screens that need no backend data: about us, questions, the agreements,
 * logistics, order search, feedback and the bank limits table. Each test builds a screen with
 * setup and reads either its title TextView or the last URL its WebView loaded, through the
 * WebView's shadow. Clicks are enabled before each test, and go_back is checked to finish the
 * screen.
 */
package com.solvaro.zhangzhongbao.aboutapp.my.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TableRow;
import android.widget.TextView;

import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.my.LogIn;
import com.solvaro.zhangzhongbao.http.Url;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Screens that show a page or a form and no data of the server. */
@RunWith(RobolectricTestRunner.class)
public class InfoScreensTest {

    /**
     * No user is logged in for these tests; only the click debounce is reset.
     */
    @Before
    public void clicks() throws Exception {
        LogIn.enableClicks();
    }

    /**
     * Every screen tested here must have a TextView with the id title.
     */
    static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.title)).getText().toString();
    }

    static String page(Activity activity) {
        // getLastLoadedUrl gives the URL of the WebView's last loadUrl, so pages are compared with
        // Url constants and nothing waits on page content.
        return shadowOf((WebView) activity.findViewById(R.id.web_view)).getLastLoadedUrl();
    }

    @Test
    public void aboutUsAndQuestionsShowTheirPages() {
        Activity about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("关于我们", title(about));
        assertEquals(Url.web_about_us, page(about));
        Activity questions = Robolectric.buildActivity(ChangJIanWenTiActivity.class).setup().get();
        // The questions page is URL_MAIN and INDEX_QUESTION joined with no separator added.
        assertEquals(Url.URL_MAIN + Url.INDEX_QUESTION, page(questions));
        questions.findViewById(R.id.go_back).performClick();
        assertTrue(questions.isFinishing());
    }

    @Test
    public void agreementPageFollowsTheExtra() {
        Activity user = Robolectric.buildActivity(YongHuXieYiActivity.class,
                new Intent().putExtra(YongHuXieYiActivity.userProtocol, YongHuXieYiActivity.IuserProtocol.userProtocol)).setup().get();
        assertEquals("用户协议", title(user));
        Activity privacy = Robolectric.buildActivity(YongHuXieYiActivity.class).setup().get();
        // Without the extra, the same activity shows the privacy title, so the extra alone chooses
        // between the two pages.
        assertEquals("隐私政策", title(privacy));
        Activity buyBack = Robolectric.buildActivity(HuiGouXieYiActivity.class).setup().get();
        // Only the end of the path is checked, so the host part of the URL can change without
        // breaking this.
        assertTrue(page(buyBack).endsWith("/Index/backbuyAgreement"));
    }

    @Test
    public void logisticsShowsTheLinkItIsGiven() {
        Activity activity = Robolectric.buildActivity(WuLiuActivity.class,
                new Intent().putExtra("logistics_link", "http://h5.mall.example/logistics?no=1")).setup().get();
        assertEquals("物流信息", title(activity));
        assertEquals("http://h5.mall.example/logistics?no=1", page(activity));
    }

    @Test
    public void orderSearchReturnsTheKeywords() {
        SearchDingDanActivity activity = Robolectric.buildActivity(SearchDingDanActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.et_search)).setText(" 白菜 ");
        activity.findViewById(R.id.tv_search).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("白菜", shadowOf(activity).getResultIntent().getStringExtra("keywords"));
    }

    @Test
    public void feedbackAndBankLimitsOpenAndClose() {
        Activity feedback = Robolectric.buildActivity(YiJianFanKuiActivity.class).setup().get();
        assertEquals("意见反馈", title(feedback));
        Activity limits = Robolectric.buildActivity(SupportBankListActivity.class).setup().get();
        assertEquals("银行限额表", title(limits));
        limits.findViewById(R.id.go_back).performClick();
        assertTrue(limits.isFinishing());
    }

    @Test
    public void bankLimitsListTheBanks() {
        Activity limits = Robolectric.buildActivity(SupportBankListActivity.class).setup().get();
        ArrayList<View> bank = new ArrayList<>();
        limits.getWindow().getDecorView().findViewsWithText(bank, "中国建设银行", View.FIND_VIEWS_WITH_TEXT);
        // The bank's name cell sits in a TableRow whose third child, at index 2, holds the limit
        // checked here.
        TableRow row = (TableRow) bank.get(0).getParent();
        assertEquals("10万元", ((TextView) row.getChildAt(2)).getText().toString());
    }
}
