// Stand-in: Play services ProviderInstaller; the platform's security provider stays as it is.
package com.google.android.gms.security;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

public final class ProviderInstaller {
    public interface ProviderInstallListener {
        void onProviderInstalled();

        void onProviderInstallFailed(int errorCode, Intent recoveryIntent);
    }

    public static void installIfNeeded(Context context)
            throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
    }

    public static void installIfNeededAsync(Context context, ProviderInstallListener listener) {
        // The listener is called before this returns, unlike Play services, which reports later on
        // the UI thread.
        listener.onProviderInstalled();
    }
}
