// Stand-in: Play services Awareness FenceStateMap, the states a fence query answers with.
package com.google.android.gms.awareness.fence;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class FenceStateMap {
    final Map<String, FenceState> states = new HashMap<>();

    public Set<String> getFenceKeys() { return states.keySet(); }

    public FenceState getFenceState(String key) { return states.get(key); }
}
