// Stand-in: Play services Wearable Node (no watch is paired here).
package com.google.android.gms.wearable;

public interface Node {
    String getId();
}
