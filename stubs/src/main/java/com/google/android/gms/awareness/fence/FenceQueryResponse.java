// Stand-in: Play services Awareness FenceQueryResponse (no fences here).
package com.google.android.gms.awareness.fence;

public class FenceQueryResponse {
    private final FenceStateMap fenceStateMap = new FenceStateMap();

    public FenceStateMap getFenceStateMap() { return fenceStateMap; }
}
