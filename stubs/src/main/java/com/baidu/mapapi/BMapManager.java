// Stand-in for the Baidu map SDK (not served; an outside service): the map SDK's hold on the
// application context, which is the running application.
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {

    /** The application this process runs, as the framework's ActivityThread knows it. */
    public static Context getContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no application context", e);
        }
    }
}
