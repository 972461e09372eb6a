// Stand-in: Play services Awareness DetectedActivityFence.
package com.google.android.gms.awareness.fence;

public final class DetectedActivityFence {
    public static final int ON_BICYCLE = 1;

    private DetectedActivityFence() {}

    public static AwarenessFence during(int... activityTypes) { return new AwarenessFence(activityTypes); }
}
