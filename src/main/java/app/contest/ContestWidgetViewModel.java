package app.contest;

import app.ui.SwitchingSuspendLambda;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.d1_2;

import app.coroutines2.n0_2;
import kotlinx.coroutines.Job;

import lc.c1_2;
import kotlinx.coroutines.flow.MutableStateFlow;
import lc.w0_2;

public final class ContestWidgetViewModel extends AndroidViewModel {
    public Job loadJob;
    /**
     * Each flow is exposed through a read-only wrapper. Ranking info and heatmap start at
     * ib.t_2.a, image and loading at null, and error at false.
     */
    public final MutableStateFlow rankingInfoFlow = c1_2.c(ib.t_2.a);
    public final w0_2 rankingInfoState = new w0_2(rankingInfoFlow);
    public final MutableStateFlow heatmapFlow = c1_2.c(ib.t_2.a);
    public final w0_2 heatmapState = new w0_2(heatmapFlow);
    public final MutableStateFlow imageFlow = c1_2.c(null);
    public final w0_2 imageState = new w0_2(imageFlow);
    public final MutableStateFlow loadingFlow = c1_2.c(null);
    public final w0_2 loadingState = new w0_2(loadingFlow);
    public final MutableStateFlow errorFlow = c1_2.c(Boolean.FALSE);
    public final w0_2 errorState = new w0_2(errorFlow);

    /**
     * The configure activity's names for the flows above: signed in is errorFlow (true loads the joined contests into
     * rankingInfoFlow, false clears them: ContestRankingCollector 0), the chosen contest imageFlow (its ranking types load
     * into heatmapFlow: ContestRankingCollector 1) and the chosen ranking type loadingFlow (WaypointSearchCallback 1).
     */
    public final MutableStateFlow<Boolean> loggedInFlow = errorFlow;
    public final kotlinx.coroutines.flow.StateFlow<Boolean> loggedInState = loggedInFlow;
    /** The ranking client, made once by initDataSource. */
    public org.maplibre.android.location.s_2 dataSource;
    public final MutableStateFlow<Object> contestState = imageFlow;
    public final MutableStateFlow<Object> rankingTypeState = loadingFlow;

    public final void initDataSource() {
        dataSource = new org.maplibre.android.location.s_2((android.content.Context) getApplication(), 3);
    }

    public ContestWidgetViewModel(Application application) {
        super(application);
        // Collection starts as soon as the model is created and is scoped to the model, so it ends
        // when the model is cleared.
        ic.d0_2.D(d1_2.i(this), null, null, new SwitchingSuspendLambda(12, this, null), 3);
    }

    public final void loadData() {
        kotlinx.coroutines.CoroutineScope viewModelScope = d1_2.i(this);
        kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = n0_2.a;
        // Each call replaces loadJob with the new job. The previous job is not cancelled here.
        this.loadJob = ic.d0_2.D(viewModelScope, qc.e_2.c, null, new ContestRankingUpdater(this, null, 2), 2);
    }
}
