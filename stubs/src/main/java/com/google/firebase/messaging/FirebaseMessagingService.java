// Stand-in: firebase-messaging's FirebaseMessagingService (no push delivery here).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onNewToken(String token) {}

    public void onMessageReceived(RemoteMessage message) {}

    public void onDeletedMessages() {}

    @Override
    public IBinder onBind(Intent intent) { return null; }
}
