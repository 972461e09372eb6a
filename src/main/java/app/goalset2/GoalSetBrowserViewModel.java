/*
 * AndroidViewModel for the goal set browser. It holds the creating flag, the user preferences, and
 * two values kept in hb.o_2 wrappers around ViewModelSupplier kinds 0 and 1, which getGoalSets()
 * and getEditState() read. observedGoalSets is watched by a NetworkStateObserver kind 0 from
 * construction on. loadingLiveData starts from isLoading.
 */
package app.goalset2;

import android.app.Application;

import app.persistence.UserPrefs;
import app.routing.DelegatingObserver;

public final class GoalSetBrowserViewModel extends androidx.lifecycle.AndroidViewModel {
    public TrackPagingSource goalSetPagingSource;
    public boolean isLoading;
    public final boolean creating;
    public final UserPrefs settings;
    public final hb.o_2 goalSets$delegate;
    public final hb.o_2 editState$delegate;
    public final androidx.lifecycle.MutableLiveData observedGoalSets;
    public final androidx.lifecycle.MutableLiveData loadingLiveData;
    public final NetworkStateObserver eventHandler;

    public GoalSetBrowserViewModel(Application application, boolean creating) {
        super(application);
        this.creating = creating;
        // getApplication() can be used here because super(application) has already run.
        this.settings = UserPrefs.holder.get(getApplication());
        this.goalSets$delegate = new hb.o_2(new ViewModelSupplier(this, 0));
        this.editState$delegate = new hb.o_2(new ViewModelSupplier(this, 1));
        androidx.lifecycle.MutableLiveData goalSetsLiveData = new androidx.lifecycle.MutableLiveData();
        NetworkStateObserver networkStateObserver = new NetworkStateObserver(this, 0);
        // observeForever ties the observer to no lifecycle, so it stays registered until
        // removeObserver is called for it.
        goalSetsLiveData.observeForever(new DelegatingObserver(networkStateObserver, 11));
        this.observedGoalSets = goalSetsLiveData;
        // isLoading is not assigned before this line, so loadingLiveData starts at Boolean.FALSE.
        // No code in this class copies later isLoading changes into it.
        this.loadingLiveData = new androidx.lifecycle.MutableLiveData(Boolean.valueOf(this.isLoading));
        // A second NetworkStateObserver, kind 1, kept as eventHandler and not registered with any
        // LiveData in this class.
        this.eventHandler = new NetworkStateObserver(this, 1);
    }

    /** The paged goal sets (the pager's flow over TrackPagingSource). */
    @SuppressWarnings("unchecked")
    public final kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<io.swagger.client.model.GoalSetResponse>> getEditState() {
        // Unchecked cast. If the delegate's value is not a Flow of PagingData of GoalSetResponse,
        // callers fail only when they use the elements.
        return (kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<io.swagger.client.model.GoalSetResponse>>) this.editState$delegate.getValue();
    }

    public final androidx.lifecycle.MutableLiveData getGoalSets() {
        // Cast from the value of goalSets$delegate; a value of another type throws
        // ClassCastException here.
        return (androidx.lifecycle.MutableLiveData) this.goalSets$delegate.getValue();
    }

    // no body in the tree: nothing sets the goal hints or an error status; both stay empty, so the bindings hide them.
    public final androidx.lifecycle.MutableLiveData showGoalHints = new androidx.lifecycle.MutableLiveData();
    public final androidx.lifecycle.MutableLiveData errorStatusString = new androidx.lifecycle.MutableLiveData();

    public final androidx.lifecycle.MutableLiveData getErrorStatusString() {
        return this.errorStatusString;
    }
}
