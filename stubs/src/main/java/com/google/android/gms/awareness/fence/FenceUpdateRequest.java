// Stand-in: Play services Awareness FenceUpdateRequest.
package com.google.android.gms.awareness.fence;

import android.app.PendingIntent;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FenceUpdateRequest {
    public final List<String> removed;
    public final Map<String, AwarenessFence> added;
    public final Map<String, PendingIntent> intents;

    FenceUpdateRequest(List<String> removed, Map<String, AwarenessFence> added, Map<String, PendingIntent> intents) {
        this.removed = removed;
        this.added = added;
        this.intents = intents;
    }

    public static final class Builder {
        private final List<String> removed = new ArrayList<>();
        private final Map<String, AwarenessFence> added = new LinkedHashMap<>();
        private final Map<String, PendingIntent> intents = new LinkedHashMap<>();

        public Builder removeFence(String key) { removed.add(key); return this; }

        public Builder addFence(String key, AwarenessFence fence, PendingIntent intent) {
            added.put(key, fence);
            intents.put(key, intent);
            return this;
        }

        public FenceUpdateRequest build() { return new FenceUpdateRequest(removed, added, intents); }
    }
}
