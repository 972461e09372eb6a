package app.goalset2;

import android.app.Application;

import app.persistence.UserPrefs;
import app.routing.DelegatingObserver;

public final class GoalSetBrowserViewModel extends androidx.lifecycle.a_2 {
    public TrackPagingSource goalSetPagingSource;
    public boolean isLoading;
    public final boolean creating;
    public final UserPrefs settings;
    public final hb.o_2 goalSets$delegate;
    public final hb.o_2 editState$delegate;
    public final androidx.lifecycle.p0_2 observedGoalSets;
    public final androidx.lifecycle.p0_2 loadingLiveData;
    public final NetworkStateObserver eventHandler;

    /**
     * creating is fixed for the lifetime of the instance. ViewFactory passes its enabled flag
     * here.
     */
    public GoalSetBrowserViewModel(Application application, boolean creating) {
        super(application);
        this.creating = creating;
        this.settings = UserPrefs.holder.get(getApplication());
        this.goalSets$delegate = new hb.o_2(new ViewModelSupplier(this, 0));
        this.editState$delegate = new hb.o_2(new ViewModelSupplier(this, 1));
        androidx.lifecycle.p0_2 goalSetsLiveData = new androidx.lifecycle.p0_2();
        NetworkStateObserver networkStateObserver = new NetworkStateObserver(this, 0);
        // Attached with observeForever, so NetworkStateObserver kind 0 receives every value
        // without a lifecycle owner.
        goalSetsLiveData.observeForever(new DelegatingObserver(networkStateObserver, 11));
        this.observedGoalSets = goalSetsLiveData;
        // Seeded from isLoading, which is still false at this point.
        this.loadingLiveData = new androidx.lifecycle.p0_2(Boolean.valueOf(this.isLoading));
        this.eventHandler = new NetworkStateObserver(this, 1);
    }

    public final androidx.lifecycle.p0_2 getGoalSets() {
        return (androidx.lifecycle.p0_2) this.goalSets$delegate.getValue();
    }
}
