package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Stand-in for the unserved JPush SDK's common service, which the app extends (jpush.PushService)
 * so that the SDK's connection runs in the app's process. There is no JPush connection here: the
 * service starts, binds to nothing and stops when asked.
 */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }
}
