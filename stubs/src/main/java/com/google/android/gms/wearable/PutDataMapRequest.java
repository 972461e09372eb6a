// Stand-in: Play services Wearable PutDataMapRequest.
package com.google.android.gms.wearable;

import android.net.Uri;

public class PutDataMapRequest {
    private final Uri uri;
    private final DataMap dataMap = new DataMap();

    private PutDataMapRequest(Uri uri) { this.uri = uri; }

    /**
     * Unlike Play services, accepts a path lacking its leading slash.
     */
    public static PutDataMapRequest create(String path) {
        return new PutDataMapRequest(new Uri.Builder().scheme("wear").path(path).build());
    }

    public DataMap getDataMap() { return dataMap; }

    public Uri getUri() { return uri; }

    public PutDataRequest asPutDataRequest() { return new PutDataRequest(uri, dataMap); }
}
