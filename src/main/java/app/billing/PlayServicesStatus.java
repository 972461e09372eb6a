/*
 * Queries Google Play services availability once, at construction, keeping both the raw result
 * code and whether it equals SUCCESS.
 */
package app.billing;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;

public final class PlayServicesStatus {

  public final int playServicesResult;
  public final boolean playServicesAvailable;
  public boolean checked;

  public PlayServicesStatus(Context context) {
    // Fails fast with NullPointerException on a null context.
    context.getClass();
    playServicesResult =
        GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context);
    playServicesAvailable = playServicesResult == ConnectionResult.SUCCESS;
  }
}
