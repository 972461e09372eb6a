// Stand-in: firebase-messaging's RemoteMessage: the sender ("from") and the data of the message's extras (Firebase's
// own "google."/"gcm." keys left out).
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final String from;
    private final Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.from = bundle.getString("from");
        this.data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.equals("from") && !key.startsWith("google.") && !key.startsWith("gcm.")) {
                data.put(key, (String) value);
            }
        }
    }

    public String getFrom() { return from; }

    public Map<String, String> getData() { return data; }
}
