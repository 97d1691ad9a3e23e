package com.solvaro.zhangzhongbao;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Robolectric's hook (META-INF/services): each test's set-up begins by waiting for the earlier
 * test's requests to end, so that their answers come while the old application still stands and
 * are dropped with the main looper's messages. An answer that came later ran during the set-up,
 * before there was an application: the layout pass it caused on an old screen (its
 * AndroidBug54971Workaround asks the visible frame) failed in Robolectric's ShadowDisplay.
 */
public class RequestsEnd implements TestEnvironmentLifecyclePlugin {

    @Override
    public void onSetupApplicationState() {
        try {
            TestApp.awaitRequests();
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
