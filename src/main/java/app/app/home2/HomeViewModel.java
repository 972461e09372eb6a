package app.home2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import banner.BannerState;

import app.profile.queries.QueryMapper;

import app.userprofile.ProfileDefaults2;

import api.u_2;

import lc.c1_2;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import lc.w0_2;

/**
 * Holds the home banner state, a count, a selection and the loading and refreshing flags.
 */
public final class HomeViewModel extends AndroidViewModel {
    public int counter;
    public final kotlinx.coroutines.flow.Flow userProfile;
    public final StateFlow mutableState;
    public final w0_2 state;
    public final StateFlow mutableCount;
    public final w0_2 count;
    public final StateFlow selection;
    public final StateFlow isLoading;
    public final StateFlow isRefreshing;
    public final MutableStateFlow<Boolean> showGpsDialog = StateFlowKt.MutableStateFlow(false);
    public final MutableStateFlow<Boolean> initializedState = StateFlowKt.MutableStateFlow(false);
    public final MutableStateFlow<String> errorMessage = StateFlowKt.MutableStateFlow(null);
    public final MutableStateFlow<Boolean> importRunning = StateFlowKt.MutableStateFlow(false);

    public HomeViewModel(Application application) {
        super(application);
        // userProfile is tied to the "user_profile" table of the app database.
        userProfile = u_2.u(ProfileDefaults2.INSTANCE.getDatabase(application).userProfileDao().database, false, new String[]{"user_profile"}, new QueryMapper(9));
        this.mutableState = c1_2.c(new BannerState(null, false));
        // state and count wrap the mutable holders; updates go through mutableState and
        // mutableCount.
        this.state = new w0_2(this.mutableState);
        mutableCount = c1_2.c(0);
        count = new w0_2(mutableCount);
        selection = c1_2.c(null);
        // isLoading and isRefreshing both start as false.
        Boolean initial = Boolean.FALSE;
        isLoading = c1_2.c(initial);
        isRefreshing = c1_2.c(initial);
    }
}
