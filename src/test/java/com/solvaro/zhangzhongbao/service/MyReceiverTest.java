/*
 * Sends the broadcast that JPush uses for a tapped notification and checks that the app answers by
 * starting MessageActivity in a new task.
 */
package com.solvaro.zhangzhongbao.service;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import cn.jpush.android.api.JPushInterface;

import com.solvaro.zhangzhongbao.aboutapp.main.activity.MessageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MyReceiverTest {

    /** A tapped push notification, broadcast as JPush delivers it to the manifest's receiver, opens the messages. */
    @Test
    public void anOpenedNotificationOpensTheMessages() {
        Application app = RuntimeEnvironment.getApplication();
        // The category is the app's package name, as on JPush's own broadcasts. The extra JSON
        // carries type "3" and an order id.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).addCategory(app.getPackageName())
                .putExtra(JPushInterface.EXTRA_NOTIFICATION_ID, 7)
                .putExtra(JPushInterface.EXTRA_TITLE, "订单已发货")
                .putExtra(JPushInterface.EXTRA_EXTRA, "{\"type\":\"3\",\"order_id\":\"1\"}"));
        // The broadcast is delivered on the main looper, so the looper is idled before the started
        // activity is read.
        ShadowLooper.idleMainLooper();

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), opened.getComponent().getClassName());
        // The start comes from a receiver's context, not an activity, so it must carry
        // FLAG_ACTIVITY_NEW_TASK. The mask tests that flag alone among any others set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
