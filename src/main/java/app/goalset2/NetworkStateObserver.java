/*
 * Reacts to events for a GoalSetBrowserViewModel, with the reaction picked by kind. Kind 0
 * receives a String and invalidates the view model's current paging source, if there is one. Any
 * other kind receives a Boolean and posts a status into getGoalSets(). That status is null, an
 * empty string, or one of two localized messages, chosen from the profile setting and the active
 * network's capabilities.
 */
package app.goalset2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import org.mibevel.R;

import androidx.paging.PagingSource;

import app.userprofile.ProfileDefaults2;

public final class NetworkStateObserver implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final GoalSetBrowserViewModel viewModel;
    public NetworkStateObserver(GoalSetBrowserViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
    @Override
    public final Object invoke(Object p1) {
        switch (this.kind) {
            case 0: {
                // The string is cast but not read; any String event triggers the same
                // invalidation.
                String it = (String)p1;
                // ViewModelSupplier kind 2 stores each new source in this field, so the most
                // recently created source is the one invalidated.
                PagingSource repository = this.viewModel.goalSetPagingSource;
                // Before any source has been created the field is null and the event does nothing.
                if (repository != null) {
                    repository.invalidate();
                    return hb.y_2.a;
                }
                return hb.y_2.a;
            }
            default: {
                boolean bl = ((Boolean)p1).booleanValue();
                GoalSetBrowserViewModel tmpThis = this.viewModel;
                // True posts null and skips the profile and network checks entirely.
                if (bl) {
                    tmpThis.getGoalSets().postValue(null);
                    return hb.y_2.a;
                }
                // An unconfigured profile posts an empty string instead of a message.
                if (!ProfileDefaults2.INSTANCE.isProfileConfigured(tmpThis.getApplication())) {
                    tmpThis.getGoalSets().postValue("");
                    return hb.y_2.a;
                }
                Context context = tmpThis.getApplication();
                // getClass() throws NullPointerException if the application or the connectivity
                // service is null, before the cast below.
                context.getClass();
                Object object = context.getSystemService("connectivity");
                object.getClass();
                ConnectivityManager connectivityManager = (ConnectivityManager)object;
                Network network = connectivityManager.getActiveNetwork();
                if (network != null) {
                    NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                    // Both capability checks passing means the network looks usable, so the
                    // failure is reported as service unavailable. An active network with null
                    // capabilities or a missing capability falls to the connection message.
                    if (networkCapabilities != null && (networkCapabilities.hasCapability(12) && networkCapabilities.hasCapability(16))) {
                        tmpThis.getGoalSets().postValue(tmpThis.getApplication().getString(R.string.GlobalServiceNotAvailable));
                        return hb.y_2.a;
                    }
                    tmpThis.getGoalSets().postValue(tmpThis.getApplication().getString(R.string.GlobalConnectionNotAvailableDlgMsg));
                    return hb.y_2.a;
                }
                // No active network at all gives the same connection message as a network that
                // fails the checks.
                tmpThis.getGoalSets().postValue(tmpThis.getApplication().getString(R.string.GlobalConnectionNotAvailableDlgMsg));
                return hb.y_2.a;
            }
        }
    }
}
