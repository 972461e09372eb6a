/*
 * Runs the More screen's menu actions, chosen by type. Types 0 and 1 first check for a validated
 * internet connection. Type 0 then opens the user profile screen, or else starts a snackbar task;
 * type 1 opens the web login screen, or else shows a connection dialog. Types 2 to 5 close the
 * screen, open settings, open the help page or open privacy, and any other type opens the app info
 * screen. Every screen class except web login comes from ActivityFactory, and each branch returns
 * hb.y_2.a.
 */
package app.ui.screens;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.lifecycle.d1_2;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.coroutines.DialogDismissListener;
import org.mibevel.R;
import org.mibevel.lib.ui.MoreActivity;
import org.mibevel.lib.ui.WebLoginActivity;

public final class MoreMenuAction implements kotlin.jvm.functions.Function0 {
    public final int type;
    public final MoreActivity activity;

    public MoreMenuAction(final MoreActivity activity, final int type) {
        this.type = type;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        final int type = this.type;
        final MoreActivity moreActivity = activity;
        switch (type) {
            case 0: {
                // Check the network state before starting the activity.
                final ConnectivityManager connManager = (ConnectivityManager) moreActivity.getSystemService(Context.CONNECTIVITY_SERVICE);

                // Determine and check the current network capabilities.
                final Network network = connManager.getActiveNetwork();
                if (network != null) {
                    final NetworkCapabilities networkCapabilities = connManager.getNetworkCapabilities(network);
                    // Both capabilities are required, so a network with INTERNET but without
                    // VALIDATED counts as offline. A null network or null capabilities also falls
                    // through to the offline handling below.
                    if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                        // We are ready to launch.
                        final Intent intent = new Intent(moreActivity, ActivityFactory.Companion.getActivityFactory(moreActivity).getUserProfileActivityClass());
                        moreActivity.startActivity(intent);
                        // Returning here skips the offline snackbar.
                        return hb.y_2.a;
                    }
                }

                // If we are still here it means we have no internet connection.
                ic.d0_2.D(d1_2.g(moreActivity), null, null, new MoreActivitySnackbarTask(moreActivity, null, 0), 3);

                return hb.y_2.a;
            }
            case 1: {
                // Determine the app's context for the network connection check.
                final Context context2 = moreActivity.getApplicationContext();

                // Check the network state before starting the activity.
                final ConnectivityManager connManager = (ConnectivityManager) context2.getSystemService(Context.CONNECTIVITY_SERVICE);

                // Determine and check the current network capabilities.
                final Network network = connManager.getActiveNetwork();
                if (network != null) {
                    final NetworkCapabilities networkCapabilities = connManager.getNetworkCapabilities(network);
                    if (networkCapabilities != null && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) && networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
                        // We are ready to launch.
                        final Intent intent = new Intent(moreActivity, WebLoginActivity.class);
                        moreActivity.startActivity(intent);
                        return hb.y_2.a;
                    }
                }

                // If we are still here it means we have no internet connection.
                new MaterialAlertDialogBuilder(moreActivity)
                .setMessage(moreActivity.getString(R.string.GlobalConnectionNotAvailableDlgMsg))
                .setNeutralButton(moreActivity.getString(R.string.GlobalOk), new DialogDismissListener(11))
                .show();
                return hb.y_2.a;
            }
            case 2: {
                // Finish the activity.
                moreActivity.finish();
                return hb.y_2.a;
            }
            case 3: {
                final Intent intent = new Intent(moreActivity, ActivityFactory.Companion.getActivityFactory(moreActivity).getSettingsActivityClass());
                moreActivity.startActivity(intent);
                return hb.y_2.a;
            }
            case 4: {
                InfoLinks.openHelpPage(moreActivity);
                return hb.y_2.a;
            }
            case 5: {
                final Intent intent = new Intent(moreActivity, ActivityFactory.Companion.getActivityFactory(moreActivity).getPrivacyActivityClass());
                moreActivity.startActivity(intent);
                return hb.y_2.a;
            }
            // Types 6 and above, as well as negative values, end up here.
            default: {
                final Intent intent = new Intent(moreActivity, ActivityFactory.Companion.getActivityFactory(moreActivity).getMoreAppInfoActivityClass());
                moreActivity.startActivity(intent);
                return hb.y_2.a;
            }
        }
    }
}
