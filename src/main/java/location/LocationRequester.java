/*
 * Contract for registering and querying location callbacks, saving a request, and asking for
 * updates delivered on a given looper.
 */
package location;

import android.os.Looper;

public interface LocationRequester {

    Object query(LocationCallback2 callback);

    void register(LocationCallback2 callback);

    void requestUpdates(Sample sample, Object locationRequest, Looper looper);

    void save(Object locationRequest);
}
