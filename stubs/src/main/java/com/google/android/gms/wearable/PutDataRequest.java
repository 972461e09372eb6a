// Stand-in: Play services Wearable PutDataRequest.
package com.google.android.gms.wearable;

import android.net.Uri;

public class PutDataRequest {
    private final Uri uri;
    public final DataMap dataMap;
    public boolean urgent;

    PutDataRequest(Uri uri, DataMap dataMap) { this.uri = uri; this.dataMap = dataMap; }

    public Uri getUri() { return uri; }

    public PutDataRequest setUrgent() { urgent = true; return this; }
}
