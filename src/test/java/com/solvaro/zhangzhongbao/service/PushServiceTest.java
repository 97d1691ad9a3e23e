/*
 * Checks that PushService is declared to the package manager, since getServiceInfo throws
 * NameNotFoundException for an undeclared component. It also checks that the service can be
 * created under Robolectric.
 */
package com.solvaro.zhangzhongbao.service;

import static org.junit.Assert.assertNotNull;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushServiceTest {

    @Test
    public void isRegisteredAndStarts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertNotNull(app.getPackageManager().getServiceInfo(new ComponentName(app, PushService.class), 0));
        assertNotNull(Robolectric.buildService(PushService.class).create().get());
    }
}
