// Stand-in: Play services Awareness FenceClient; no fence is registered, queries answer empty.
package com.google.android.gms.awareness;

import com.google.android.gms.awareness.fence.FenceQueryRequest;
import com.google.android.gms.awareness.fence.FenceQueryResponse;
import com.google.android.gms.awareness.fence.FenceUpdateRequest;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FenceClient {
    public Task<FenceQueryResponse> queryFences(FenceQueryRequest request) { return Tasks.forResult(new FenceQueryResponse()); }

    public Task<Void> updateFences(FenceUpdateRequest request) { return Tasks.forResult(null); }
}
