// Stand-in: Play services Awareness FenceQueryResponse (no fences here).
package com.google.android.gms.awareness.fence;

public class FenceQueryResponse {
}
