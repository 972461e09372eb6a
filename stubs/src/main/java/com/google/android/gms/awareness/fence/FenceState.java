// Stand-in: Play services Awareness FenceState, read from the broadcast's extras.
package com.google.android.gms.awareness.fence;

import android.content.Intent;

public class FenceState {
    public static final int UNKNOWN = 0;
    public static final int FALSE = 1;
    public static final int TRUE = 2;
    private final int currentState;

    FenceState(int currentState) { this.currentState = currentState; }

    public static FenceState extract(Intent intent) {
        return new FenceState(intent.getIntExtra("com.google.android.gms.awareness.fence.STATE", UNKNOWN));
    }

    public int getCurrentState() { return currentState; }
}
