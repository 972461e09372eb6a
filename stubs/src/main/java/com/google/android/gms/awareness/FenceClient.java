// Stand-in: Play services Awareness FenceClient. No activity recognition runs here: it keeps the fences the app registers
// (with their pending intents) and answers queries from them; deliver() sends a registered fence's intent with the state
// a test hands it, as the service would when the activity changes.
package com.google.android.gms.awareness;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import com.google.android.gms.awareness.fence.FenceQueryRequest;
import com.google.android.gms.awareness.fence.FenceQueryResponse;
import com.google.android.gms.awareness.fence.FenceUpdateRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FenceClient {
    /** The registered fences by key. */
    public static final Map<String, PendingIntent> fences = new ConcurrentHashMap<>();

    public Task<FenceQueryResponse> queryFences(FenceQueryRequest request) {
        return Tasks.forResult(new FenceQueryResponse(fences.keySet()));
    }

    public Task<Void> updateFences(FenceUpdateRequest request) {
        for (String key : request.removed) {
            fences.remove(key);
        }
        fences.putAll(request.intents);
        return Tasks.forResult(null);
    }

    /** Sends the registered fence's intent with the state (FenceState.TRUE, FALSE or UNKNOWN); false if no such fence. */
    public static boolean deliver(Context context, String key, int state) throws PendingIntent.CanceledException {
        PendingIntent intent = fences.get(key);
        if (intent == null) {
            return false;
        }
        intent.send(context, 0, new Intent().putExtra("com.google.android.gms.awareness.fence.STATE", state));
        return true;
    }
}
