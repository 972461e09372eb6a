// Stand-in: Play services Wearable DataClient; keeps data items in memory.
package com.google.android.gms.wearable;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.LinkedHashMap;
import java.util.Map;

public class DataClient {
    /**
     * Kept per instance; Play services syncs items to paired devices.
     */
    public final Map<Uri, PutDataRequest> items = new LinkedHashMap<>();

    public Task<PutDataRequest> putDataItem(PutDataRequest request) {
        items.put(request.getUri(), request);
        return Tasks.forResult(request);
    }

    public Task<Integer> deleteDataItems(Uri uri) {
        return Tasks.forResult(items.remove(uri) != null ? 1 : 0);
    }
}
