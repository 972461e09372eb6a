// Stand-in: Play services Awareness AwarenessFence, a fence condition.
package com.google.android.gms.awareness.fence;

public class AwarenessFence {
    public final int[] activityTypes;

    AwarenessFence(int[] activityTypes) { this.activityTypes = activityTypes; }
}
