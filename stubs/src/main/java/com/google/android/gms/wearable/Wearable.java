// Stand-in: Play services Wearable API (no watch is paired here).
package com.google.android.gms.wearable;

import android.content.Context;

public final class Wearable {
    public static DataClient getDataClient(Context context) { return new DataClient(); }

    public static MessageClient getMessageClient(Context context) { return new MessageClient(); }

    public static NodeClient getNodeClient(Context context) { return new NodeClient(); }
}
