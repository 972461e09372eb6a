/*
 * Callback that receives either a location result on success or the exception on failure.
 */
package location;

import result.LocationResult2;

public interface LocationCallback2 {

    void onFailure(Exception exception);

    void onSuccess2(LocationResult2 locationResult);
}
