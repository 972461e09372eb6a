// Stand-in: Play services Wearable MessageClient; keeps its listeners.
package com.google.android.gms.wearable;

import java.util.ArrayList;
import java.util.List;

public class MessageClient {
    public final List<OnMessageReceivedListener> listeners = new ArrayList<>();

    public interface OnMessageReceivedListener {
        void onMessageReceived(MessageEvent messageEvent);
    }

    public void addListener(OnMessageReceivedListener listener) { listeners.add(listener); }

    public void removeListener(OnMessageReceivedListener listener) { listeners.remove(listener); }

    /** No node is reachable here: every send fails. */
    public com.google.android.gms.tasks.Task<Integer> sendMessage(String nodeId, String path, byte[] data) {
        return com.google.android.gms.tasks.Tasks.forException(new IllegalStateException("No wearable node " + nodeId));
    }
}
