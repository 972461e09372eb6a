// Stand-in: Play services Wearable NodeClient: no watch is paired here unless a test's own call adds one to connected.
package com.google.android.gms.wearable;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;
import java.util.List;

public class NodeClient {
    public static final List<Node> connected = new java.util.concurrent.CopyOnWriteArrayList<>();

    public Task<List<Node>> getConnectedNodes() { return Tasks.forResult(new java.util.ArrayList<>(connected)); }
}
