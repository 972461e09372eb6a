/*
 * Supplies objects for a GoalSetBrowserViewModel, picked by kind. Kind 0 builds the initial
 * goal-set LiveData and gives it a status much as NetworkStateObserver does. Kind 1 builds a
 * paging pipeline whose source factory is a kind 2 supplier. Kind 2 creates a TrackPagingSource
 * and stores it in goalSetPagingSource, where NetworkStateObserver kind 0 can invalidate it.
 */
package app.goalset2;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import org.mibevel.R;

import app.userprofile.ProfileDefaults2;

public final class ViewModelSupplier implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final GoalSetBrowserViewModel viewModel;
    public ViewModelSupplier(GoalSetBrowserViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                androidx.lifecycle.MutableLiveData tmpGoalSets = new androidx.lifecycle.MutableLiveData();
                GoalSetBrowserViewModel tmpThis = this.viewModel;
                Application application = tmpThis.getApplication();
                androidx.lifecycle.MutableLiveData tmpLoadingState = tmpThis.loadingLiveData;
                if (!ProfileDefaults2.INSTANCE.isProfileConfigured(application)) {
                    // setValue must run on the main thread under LiveData rules, unlike the
                    // postValue calls in NetworkStateObserver. An unconfigured profile stores an
                    // empty string and copies isLoading into loadingLiveData.
                    tmpGoalSets.setValue("");
                    tmpLoadingState.setValue(Boolean.valueOf(tmpThis.isLoading));
                }
                else {
                    Context context = tmpThis.getApplication();
                    context.getClass();
                    Object object = context.getSystemService("connectivity");
                    object.getClass();
                    ConnectivityManager connectivityManager = (ConnectivityManager)object;
                    Network network = connectivityManager.getActiveNetwork();
                    if (network != null) {
                        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
                        if (networkCapabilities != null && (networkCapabilities.hasCapability(12) && networkCapabilities.hasCapability(16))) {
                            // A network with both capabilities returns the LiveData with no value
                            // set and loadingLiveData left as it was.
                            return tmpGoalSets;
                        }
                    }
                    // Reached with no active network, null capabilities or a missing capability:
                    // loading is set to false and the connection message is stored.
                    tmpLoadingState.setValue(Boolean.FALSE);
                    tmpGoalSets.setValue(tmpThis.getApplication().getString(R.string.GlobalConnectionNotAvailableDlgMsg));
                }
                return tmpGoalSets;
            }
            case 1: {
                // The config is built from 0, 0 and 62. A kind 2 supplier is passed as the source
                // factory, and field f of the built object is returned.
                p6.f1_2 pagingConfig = new p6.f1_2(0, 0, 62);
                ViewModelSupplier sourceFactory = new ViewModelSupplier(this.viewModel, 2);
                return new p6.l0_2(new p6.e1_2(0, sourceFactory, null), null, pagingConfig).f;
            }
            default: {
                GoalSetBrowserViewModel tmpThis = this.viewModel;
                // observedGoalSets' current value is read once here and cast to String, so each
                // source keeps the value it had when it was created.
                TrackPagingSource pagingSource = new TrackPagingSource(tmpThis.getApplication(), tmpThis.creating, (String) tmpThis.observedGoalSets.getValue(), tmpThis.eventHandler);
                // Replacing the field on every call means only the newest source can be
                // invalidated by NetworkStateObserver.
                tmpThis.goalSetPagingSource = pagingSource;
                return pagingSource;
            }
        }
    }
}
