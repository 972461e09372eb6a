// Stand-in: Play services Awareness FenceUpdateRequest.
package com.google.android.gms.awareness.fence;

import java.util.ArrayList;
import java.util.List;

public final class FenceUpdateRequest {
    public final List<String> removed;

    FenceUpdateRequest(List<String> removed) { this.removed = removed; }

    public static final class Builder {
        private final List<String> removed = new ArrayList<>();

        public Builder removeFence(String key) { removed.add(key); return this; }

        public FenceUpdateRequest build() { return new FenceUpdateRequest(removed); }
    }
}
