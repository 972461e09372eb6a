// Stand-in: Material's MaterialBackOrchestrator (newer than the Material 1.6 used here): whether the view listens for back
// callbacks, and with which priority.
package com.google.android.material.motion;

import android.view.View;

public class MaterialBackOrchestrator {
    public final View view;
    public boolean listening;
    public boolean priorityOverlay;

    public MaterialBackOrchestrator(View view) { this.view = view; }

    public void startListeningForBackCallbacks() { listening = true; priorityOverlay = false; }

    public void startListeningForBackCallbacksWithPriorityOverlay() { listening = true; priorityOverlay = true; }

    public void stopListeningForBackCallbacks() { listening = false; }
}
