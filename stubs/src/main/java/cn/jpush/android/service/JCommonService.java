// Stand-in for the JPush SDK (not served; an outside push service): the service that the app extends
// and registers for the push connection. It binds nothing and carries no messages.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
