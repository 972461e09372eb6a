/*
 * Holds the filter and sort state for the filtered ways screen and exposes the paged way list
 * built from it. The filter options and sort key start from UserPrefs and live in LiveData. The
 * toggle setters change that list in place, and refresh() invalidates the current WaysPagingSource
 * so the pager builds a new one from the latest values. A WayListLoader is registered at
 * construction and unregistered in onCleared. Its upload callbacks clear saveResult and may
 * publish an error message to pagingState.
 */
package app.sorting;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.d1_2;

import app.cookie.WayListLoader;
import app.cookie.WayListView;

import app.mibevel.coroutine.SuspendTask;

import app.persistence.UserPrefs;

import app.route.SortOrder;
import app.route.WayFilterOption;

import app.userprofile.ProfileDefaults2;

import app.coroutines2.Coroutines;

import kotlin.Lazy;

import flow.ChannelFactory;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.paging.PagingData;

import app.coroutines5.DimensionUtils;

import app.logging.AppLogger;

import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class WayFilterViewModel extends AndroidViewModel implements WayListView {
    /**
     * Set from whether the profile is configured. It gates the upload action in WayListActions and
     * is passed inverted to each WaysPagingSource.
     */
    public final boolean hasOnlyRecorded;
    /**
     * Lazily builds the cached paging flow via initializer kind 0, so nothing is built until the
     * first getWays call.
     */
    public final Lazy eventSink;
    /**
     * Set to true when an upload starts and to false whenever the loader reports a result.
     */
    public final MutableLiveData saveResult;
    /**
     * Starts null and only ever holds an upload error message string.
     */
    public final MutableStateFlow pagingState;
    /**
     * Null until the pager asks for its first source.
     */
    public WaysPagingSource state;
    public final MutableLiveData filterOptions;
    public final MutableLiveData sortKey;
    public final WayListLoader loader;
    public final UserPrefs preferences;
    /**
     * Never set in this class, so sources receive null unless another caller posts a value.
     */
    public final MutableLiveData sortOrder;
    public final MutableLiveData<Integer> progressTitle = new MutableLiveData<>();
    public final MutableLiveData<Integer> message = new MutableLiveData<>();

    public WayFilterViewModel(Application application) {
        super(application);
        // preferences must be assigned first because sortKey and filterOptions below are seeded
        // from it.
        this.preferences = UserPrefs.Companion.get(application.getApplicationContext());
        Context applicationContext = application.getApplicationContext();
        this.hasOnlyRecorded = ProfileDefaults2.INSTANCE.isProfileConfigured(applicationContext);
        // The loader gets this view model as its callback target and the view model's scope for
        // its work.
        WayListLoader wayListLoader = new WayListLoader(Objects.requireNonNull(application.getApplicationContext()), this, d1_2.i(this));
        this.loader = wayListLoader;
        this.eventSink = kotlin.LazyKt.lazy(new WayFilterStateInitializer(this, 0));
        this.sortOrder = new MutableLiveData();
        MutableStateFlow MutableStateFlow = ChannelFactory.stateFlow(null);
        this.pagingState = MutableStateFlow;
        this.saveResult = new MutableLiveData(Boolean.FALSE);
        // Uses the same fallback as the paging factory, so both start from the saved sort or
        // DATE_LAST_CHANGE_DESC, and from "" if prefs return null.
        String string = this.preferences.prefs.getString("pref_way_sort", SortOrder.DATE_LAST_CHANGE_DESC.getValue());
        this.sortKey = new MutableLiveData(string == null ? "" : string);
        this.filterOptions = new MutableLiveData(this.preferences.getWayFilter());
        wayListLoader.register();
        // Starts a SuspendTask (variant 11) in the view model's scope as soon as the view model
        // exists.
        Coroutines.launch(d1_2.i(this), null, null, new SuspendTask(application, this, null, 11), 3);
    }

    /**
     * Returns false when the filter list is null, as do the other is...Selected checks.
     */
    public final boolean isRecordedOthersSelected() {
        ArrayList arrayList = (ArrayList) this.filterOptions.getValue();
        return arrayList != null && arrayList.contains(WayFilterOption.RECORDED_OTHERS.getValue());
    }

    public final boolean isRecordedMineSelected() {
        ArrayList arrayList = (ArrayList) this.filterOptions.getValue();
        return arrayList != null && arrayList.contains(WayFilterOption.RECORDED_MY.getValue());
    }

    @Override
    public final void onCleared() {
        super.onCleared();
        // Pairs with the register call in the constructor, so the loader stops calling back once
        // the view model is gone.
        this.loader.unregister();
    }

    @Override
    public final void onWayUpdated(long j, boolean z, String str) {
        AppLogger.logger.log(DimensionUtils.joinParts(" errorMsg=", str, new StringBuilder("pagingtest onServerWayStored success=").append(z).append(" serverId=").append(j)));
        // Only a failed upload with a non-blank message is published; success, or a null or blank
        // message, leaves pagingState unchanged.
        if (!z && str != null && !StringsKt.isBlank(str)) {
            // Publish the error message atomically.
            MutableStateFlow pagingState = this.pagingState;
            // The loop retries whenever another writer changes the value between getValue and
            // compareAndSet, so the message ends up stored.
            while (true) {
                Object value = pagingState.getValue();
                if (pagingState.compareAndSet(value, str)) {
                    break;
                }
            }
        }
        // postValue is used because this callback may run off the main thread.
        this.saveResult.postValue(Boolean.FALSE);
    }

    @Override
    public final void onQueryChanged(boolean z, ArrayList arrayList, String str, String str2, Integer num) {
    }

    @Override
    public final void onWaysLoaded(int i, List list) {
        // The loaded list is only null-checked; loaded pages arrive through the paging flow
        // instead.
        list.getClass();
    }

    public final boolean isRoutedAllSelected() {
        ArrayList arrayList = (ArrayList) this.filterOptions.getValue();
        return arrayList != null && arrayList.contains(WayFilterOption.ROUTED_ALL.getValue());
    }

    /**
     * The list is changed in place and then set again to notify observers. Adding is skipped when
     * the option is already there, so it never appears twice. A null list makes this a no-op.
     * These setters don't save to prefs; saving is done by FilterPersistCallback.
     */
    public final void setRecordedOthers(boolean z) {
        MutableLiveData options = this.filterOptions;
        ArrayList arrayList = (ArrayList) options.getValue();
        if (arrayList == null) {
            return;
        }
        if (z) {
            if (isRecordedOthersSelected()) {
                return;
            }
            arrayList.add(WayFilterOption.RECORDED_OTHERS.getValue());
            options.setValue(arrayList);
            return;
        }
        // remove drops only the first matching entry, which is enough because add never creates
        // duplicates.
        arrayList.remove(WayFilterOption.RECORDED_OTHERS.getValue());
        options.setValue(arrayList);
    }

    public final void setRecordedMine(boolean z) {
        MutableLiveData options = this.filterOptions;
        ArrayList arrayList = (ArrayList) options.getValue();
        if (arrayList == null) {
            return;
        }
        if (z) {
            if (isRecordedMineSelected()) {
                return;
            }
            arrayList.add(WayFilterOption.RECORDED_MY.getValue());
            options.setValue(arrayList);
            return;
        }
        arrayList.remove(WayFilterOption.RECORDED_MY.getValue());
        options.setValue(arrayList);
    }

    public final void setRoutedAll(boolean z) {
        MutableLiveData options = this.filterOptions;
        ArrayList arrayList = (ArrayList) options.getValue();
        if (arrayList == null) {
            return;
        }
        if (z) {
            if (isRoutedAllSelected()) {
                return;
            }
            arrayList.add(WayFilterOption.ROUTED_ALL.getValue());
            options.setValue(arrayList);
            return;
        }
        arrayList.remove(WayFilterOption.ROUTED_ALL.getValue());
        options.setValue(arrayList);
    }

    public final MutableLiveData getFilters() {
        return this.filterOptions;
    }

    @SuppressWarnings("unchecked")
    public final Flow<PagingData<Object>> getWays() {
        return (Flow<PagingData<Object>>) this.eventSink.getValue();
    }

    /**
     * Invalidating makes the pager ask its factory for a new source, which rereads sortKey and
     * filterOptions. Before the first source exists, this does nothing.
     */
    public final void refresh() {
        WaysPagingSource source = this.state;
        if (source != null) {
            source.invalidate();
        }
    }

    /**
     * Planned maps to "routed all", recorded to "recorded mine" and imported to "recorded others";
     * these methods only delegate to the toggles above.
     */
    public final boolean isPlannedFilterEnabled() {
        return isRoutedAllSelected();
    }

    public final void setPlannedFilterEnabled(boolean z) {
        setRoutedAll(z);
    }

    public final boolean isRecordedFilterEnabled() {
        return isRecordedMineSelected();
    }

    public final void setRecordedFilterEnabled(boolean z) {
        setRecordedMine(z);
    }

    public final boolean isImportedFilterEnabled() {
        return isRecordedOthersSelected();
    }

    public final void setImportedFilterEnabled(boolean z) {
        setRecordedOthers(z);
    }
}
