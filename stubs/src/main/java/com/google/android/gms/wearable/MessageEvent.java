// Stand-in: Play services Wearable MessageEvent.
package com.google.android.gms.wearable;

public interface MessageEvent {
    String getPath();

    byte[] getData();
}
