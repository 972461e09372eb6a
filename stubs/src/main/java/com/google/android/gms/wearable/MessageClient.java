// Stand-in: Play services Wearable MessageClient; keeps its listeners, and the messages sent to a connected node (NodeClient).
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

    /** What was sent to a connected node: its path and data, as text. */
    public static final List<String[]> sent = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** A send to a node that is not connected fails. */
    public com.google.android.gms.tasks.Task<Integer> sendMessage(String nodeId, String path, byte[] data) {
        for (Node node : NodeClient.connected) {
            if (node.getId().equals(nodeId)) {
                sent.add(new String[] {path, new String(data, java.nio.charset.StandardCharsets.UTF_8)});
                return com.google.android.gms.tasks.Tasks.forResult(sent.size());
            }
        }
        return com.google.android.gms.tasks.Tasks.forException(new IllegalStateException("No wearable node " + nodeId));
    }
}
