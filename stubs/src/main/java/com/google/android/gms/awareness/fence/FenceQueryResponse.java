// Stand-in: Play services Awareness FenceQueryResponse: the registered fences asked for, each in an unknown state.
package com.google.android.gms.awareness.fence;

import java.util.Collection;

public class FenceQueryResponse {
    private final FenceStateMap fenceStateMap = new FenceStateMap();

    public FenceQueryResponse() {}

    public FenceQueryResponse(Collection<String> registered) {
        for (String key : registered) {
            fenceStateMap.states.put(key, new FenceState(FenceState.UNKNOWN));
        }
    }

    public FenceStateMap getFenceStateMap() { return fenceStateMap; }
}
