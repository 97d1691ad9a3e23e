/*
 * Drives the main screen's bottom bar under Robolectric. One test clicks every button in turn and
 * checks that only its fragment is visible, stored under its class name as tag, with its label
 * coloured. Two tests check that the message tab and the mine tab's coupons start the log-in when
 * logged out, then open after a pause and resume with a user. The last checks that the role badges
 * leave the balance on the screen.
 */
package com.solvaro.zhangzhongbao.aboutapp.main.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solvaro.zhangzhongbao.Backend;
import com.solvaro.zhangzhongbao.R;
import com.solvaro.zhangzhongbao.aboutapp.nongye.LogIn;
import com.solvaro.zhangzhongbao.aboutapp.nongye.Rows;
import com.solvaro.zhangzhongbao.aboutapp.nongye._0buy.fragment._0BuyFragment;
import com.solvaro.zhangzhongbao.aboutapp.nongye.home.fragment.HomeFragment;
import com.solvaro.zhangzhongbao.aboutapp.nongye.message.fragment.MessageBottomFragment;
import com.solvaro.zhangzhongbao.aboutapp.nongye.mine.fragment.MineFragment;
import com.solvaro.zhangzhongbao.aboutapp.nongye.newmall.fragment.HomeNewMallFragment;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity.GetCouponActivity;
import com.solvaro.zhangzhongbao.aboutapp.nongye.user.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Each bottom-bar button shows its tab (the others hidden) and colours its own label; the mine tab shows the user. */
    @Test
    public void eachBottomButtonShowsItsTab() throws Exception {
        LogIn.as("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // A freshly created main screen starts on the mall tab.
        assertTrue(main.getCurrentFragment() instanceof HomeNewMallFragment);

        // The three arrays run in parallel: button i shows tab i and colours label i; the last
        // entry returns to the starting tab, so the loop ends where the screen began.
        int[] buttons = {R.id.ll_gongxu, R.id.ll_integral_mall, R.id.ll_message, R.id.ll_wode, R.id.ll_shouye};
        int[] labels = {R.id.tv_tab_two, R.id.tv_tab_three, R.id.tv_tab_four, R.id.tv_tab_five, R.id.tv_tab_one};
        Class<?>[] tabs = {HomeFragment.class, _0BuyFragment.class, MessageBottomFragment.class, MineFragment.class, HomeNewMallFragment.class};
        for (int i = 0; i < buttons.length; i++) {
            Rows.click(main.findViewById(buttons[i]));
            Fragment shown = main.getCurrentFragment();
            assertSame(tabs[i], shown.getClass());
            // The shown fragment must be the one stored under its own class name as tag, which is
            // how the loop below finds every tab.
            assertSame(shown, main.getSupportFragmentManager().findFragmentByTag(tabs[i].getName()));
            for (Class<?> other : tabs) {
                Fragment tab = main.getSupportFragmentManager().findFragmentByTag(other.getName());
                // A tab never opened yet has no fragment, so null counts as hidden just like a
                // hidden fragment.
                assertTrue(other.getSimpleName(), tab == shown ? tab.isVisible() : tab == null || tab.isHidden());
            }
            // Index 1, the integral-mall button, has its own selected colour; every other label
            // uses colorPrimary.
            int selected = main.getResources().getColor(i == 1 ? R.color._19AA24 : R.color.colorPrimary);
            assertEquals(selected, ((TextView) main.findViewById(labels[i])).getCurrentTextColor());
            if (tabs[i] == MineFragment.class) {
                TextView name = shown.getView().findViewById(R.id.tv_login_name);
                // The user's name on the mine tab comes from the backend, so it is awaited.
                Backend.await(() -> "试用农户".equals(name.getText().toString()));
            }
        }
    }

    /** Logged out, the message tab asks for a log-in; back on the main screen logged in, the tab opens. */
    @Test
    public void theMessageTabOpensOnceLoggedIn() throws Exception {
        Backend.start();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Without a user, the message button starts the log-in and leaves the mall tab in place.
        Rows.click(main.findViewById(R.id.ll_message));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.getCurrentFragment() instanceof HomeNewMallFragment);

        LogIn.as("13800000001");
        // Pausing and resuming the same controller stands for coming back to the main screen;
        // after the resume the pending message tab is shown.
        controller.pause().resume();
        assertTrue(main.getCurrentFragment() instanceof MessageBottomFragment);
    }

    /** Logged out, the mine tab's coupons ask for a log-in; back on the main screen logged in, they open. */
    @Test
    public void theMineTabsCouponsOpenOnceLoggedIn() throws Exception {
        Backend.start();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        Rows.click(main.findViewById(R.id.ll_wode));
        // The coupon button lives in the mine fragment's view, not in the activity layout.
        Rows.click(main.getCurrentFragment().getView().findViewById(R.id.iv_get_coupon));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        LogIn.as("13800000001");
        controller.pause().resume();
        // The coupon screen is started by the resume, with no new click.
        assertEquals(GetCouponActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Once the user is known, the 我的 tab fills the role badges beside the name; the balance stays on the screen below them. */
    @Test
    public void theMineTabsBadgesLeaveTheBalanceOnTheScreen() throws Exception {
        LogIn.as("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Rows.click(main.findViewById(R.id.ll_wode));
        View mine = main.getCurrentFragment().getView();
        ImageView identity = mine.findViewById(R.id.iv_identity);
        ImageView equity = mine.findViewById(R.id.iv_equity_img);
        // Both badges are set from the loaded user, so their drawables are awaited; idling the
        // looper then lets layout run with them in place.
        Backend.await(() -> identity.getDrawable() != null && equity.getDrawable() != null);
        ShadowLooper.idleMainLooper();
        View money = mine.findViewById(R.id.tv_account_money);
        int[] at = new int[2];
        money.getLocationOnScreen(at);
        // The balance's bottom edge, its top plus its height, must not pass the display height.
        assertTrue(at[1] + money.getHeight() <= main.getResources().getDisplayMetrics().heightPixels);
    }
}
