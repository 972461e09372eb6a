/*
 * View model behind the home screen. It exposes the user-profile query as a Flow, and a banner
 * state that hides itself through a main-thread Handler. It also exposes a badge count that adds
 * the counter field to the unseen-way count, plus several flags and an error message as state
 * flows. Profile refresh is handed to WorkManager as unique work. initOnFirstRun starts one
 * coroutine in the view-model scope, guarded by initializedState.
 */
package app.home2;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.ViewModelKt;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import androidx.lifecycle.AndroidViewModel;

import banner.BannerState;

import app.profile.queries.QueryMapper;

import app.userprofile.ProfileDefaults2;

import api.u_2;

import lc.c1_2;
import app.userprofile.UserProfile2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import org.mibevel.R;
import org.mibevel.lib.data.rest.workers.UpdateUserProfileWorker;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import lc.w0_2;

public final class HomeViewModel extends AndroidViewModel {
    /**
     * Nothing in this class assigns counter. It only feeds onUnseenWaysChanged.
     */
    public int counter;
    public final Flow<UserProfile2> userProfile;
    public final MutableStateFlow<BannerState> mutableState;
    /**
     * state and count are w0_2 wrappers around mutableState and mutableCount, built in the
     * constructor.
     */
    public final w0_2 state;
    public final MutableStateFlow<Integer> mutableCount;
    public final w0_2 count;
    public final StateFlow selection;
    public final StateFlow isLoading;
    public final StateFlow isRefreshing;
    public final MutableStateFlow<Boolean> showGpsDialog = StateFlowKt.MutableStateFlow(false);
    public final MutableStateFlow<Boolean> initializedState = StateFlowKt.MutableStateFlow(false);
    public final MutableStateFlow<String> errorMessage = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Boolean> importRunning = StateFlowKt.MutableStateFlow(false);
    /**
     * The handler is bound to the main looper, so hideBanner runs on the main thread whichever
     * thread called updateAutoClean.
     */
    private final Handler bannerHandler = new Handler(Looper.getMainLooper());
    private final Runnable hideBanner;

    public HomeViewModel(Application application) {
        super(application);
        // The DAO's database and the table name "user_profile" go to u_2.u with a QueryMapper of
        // kind 9. The result is cast unchecked to Flow<UserProfile2>.
        userProfile = (Flow<UserProfile2>) (Flow) u_2.u(ProfileDefaults2.INSTANCE.getDatabase(application).userProfileDao().database, false, new String[]{"user_profile"}, new QueryMapper(9));
        this.mutableState = c1_2.c(new BannerState(null, false));
        // Hiding writes a null message with visible false, the same value the state starts with.
        hideBanner = () -> mutableState.setValue(new BannerState(null, false));
        this.state = new w0_2(this.mutableState);
        mutableCount = c1_2.c(0);
        count = new w0_2(mutableCount);
        selection = c1_2.c(null);
        // isLoading and isRefreshing both start from Boolean.FALSE, and selection starts as null.
        Boolean initial = Boolean.FALSE;
        isLoading = c1_2.c(initial);
        isRefreshing = c1_2.c(initial);
    }

    private void showBanner(int message) {
        // Each show sets the resolved string with visible true, then restarts the hide timer.
        mutableState.setValue(new BannerState(getApplication().getString(message), true));
        updateAutoClean();
    }

    public final void showCyvoNexTeaser() {
        showBanner(R.string.InfoViewLoginInOrderToSync);
    }

    public final void showAutoRecordingTeaser() {
        showBanner(R.string.SettingsAutomaticRecordingQuestion);
    }

    public final void showInvalidLinkMessage() {
        errorMessage.setValue(getApplication().getString(R.string.error_invalid_waypoint));
    }

    /** A shown banner hides itself 5 seconds after the last call. */
    public final void updateAutoClean() {
        // Removing the pending hide first keeps at most one hide pending. A show at 0 s and
        // another at 3 s therefore hide at 8 s, not 5 s.
        bannerHandler.removeCallbacks(hideBanner);
        // An invisible state only cancels the pending hide, and nothing is posted.
        if (mutableState.getValue().visible) {
            bannerHandler.postDelayed(hideBanner, 5000L);
        }
    }

    /** The badge counts the unseen ways plus the count the server reported. */
    public final void onUnseenWaysChanged(Integer unseenWays) {
        // null counts as 0. With counter = 2, null gives 2 and 5 gives 7.
        mutableCount.setValue((unseenWays == null ? 0 : unseenWays) + counter);
    }

    public final void loadProfile() {
        // With KEEP, a call made while "update_user_profile" is still pending or running does not
        // enqueue a second worker.
        WorkManager.getInstance(getApplication()).enqueueUniqueWork("update_user_profile", ExistingWorkPolicy.KEEP, OneTimeWorkRequest.from(UpdateUserProfileWorker.class));
    }

    /** Loads the counts until it succeeds once; an error resets initializedState, so the next call loads again. */
    public final void initOnFirstRun() {
        if (initializedState.getValue()) {
            return;
        }
        // The flag is set before the launch, so calls that arrive while the load is running return
        // at once.
        initializedState.setValue(true);
        DatabaseInitCoroutine init = new DatabaseInitCoroutine(this);
        // The coroutine starts in the view-model scope with default start and delegates to
        // loadCounts on a DatabaseInitCoroutine bound to this view model.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> init.loadCounts(continuation));
    }

    @Override
    protected void onCleared() {
        // Drops any pending hide, so no hide runs once the view model is cleared.
        bannerHandler.removeCallbacks(hideBanner);
    }
}
