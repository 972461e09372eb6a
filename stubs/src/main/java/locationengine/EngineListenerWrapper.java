// Stand-in: MapLibre Android location-engine callback transport under the app's name: hands platform location updates to the callback.
package locationengine;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

public class EngineListenerWrapper implements LocationListener {
    public final EngineCallback callback;

    public EngineListenerWrapper(EngineCallback callback) { this.callback = callback; }

    @Override
    public void onLocationChanged(Location location) { callback.onSuccess(location); }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {}

    @Override
    public void onProviderEnabled(String provider) {}

    @Override
    public void onProviderDisabled(String provider) {}
}
