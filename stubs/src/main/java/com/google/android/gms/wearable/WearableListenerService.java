// Stand-in: Play services WearableListenerService.
package com.google.android.gms.wearable;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class WearableListenerService extends Service implements MessageClient.OnMessageReceivedListener {
    @Override
    public void onMessageReceived(MessageEvent messageEvent) {}

    /**
     * No binder here, unlike Play services.
     */
    @Override
    public IBinder onBind(Intent intent) { return null; }
}
