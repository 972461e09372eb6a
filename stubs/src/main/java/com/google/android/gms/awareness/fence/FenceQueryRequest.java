// Stand-in: Play services Awareness FenceQueryRequest.
package com.google.android.gms.awareness.fence;

public final class FenceQueryRequest {
    public final String[] keys;

    private FenceQueryRequest(String[] keys) { this.keys = keys; }

    public static FenceQueryRequest forFences(String... keys) { return new FenceQueryRequest(keys); }
}
