// Stand-in: MapLibre Android LocationEngineCallback<LocationEngineResult> under its R8 name a_2 (q = onSuccess).
package location;

public interface a_2 {
    void q(z7.g_2 result);

    void onFailure(Exception exception);
}
