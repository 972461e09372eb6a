// Stand-in: Play services Wearable NodeClient (no nodes here).
package com.google.android.gms.wearable;

public class NodeClient {
}
