// Stand-in: MapLibre Android LocationEngineCallback under the app's name.
package locationengine;

public interface EngineCallback {
    void onSuccess(Object result);

    void onFailure(Exception exception);
}
