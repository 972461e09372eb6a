// Stand-in: firebase-messaging's FirebaseMessagingService. A started MESSAGING_EVENT intent (what Firebase delivers to
// the service the manifest names) becomes a RemoteMessage handed to onMessageReceived off the main thread, as Firebase
// does; nothing else arrives here (no push delivery).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FirebaseMessagingService extends Service {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void onNewToken(String token) {}

    public void onMessageReceived(RemoteMessage message) {}

    public void onDeletedMessages() {}

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        executor.execute(() -> {
            if (intent != null && "com.google.firebase.MESSAGING_EVENT".equals(intent.getAction()) && intent.getExtras() != null) {
                onMessageReceived(new RemoteMessage(intent.getExtras()));
            }
            stopSelf(startId);
        });
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) { return null; }
}
