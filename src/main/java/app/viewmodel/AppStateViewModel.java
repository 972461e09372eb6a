/*
 * Holds state for the contest list screen: a paged contest flow, a loading flag, a title, saved
 * list positions and a search-query LiveData. The query LiveData is observed for the whole life of
 * the view model. load pushes a new query into it, and loadMore records the furthest offset the
 * list has reached.
 */
package app.viewmodel;

import app.routing.DelegatingObserver;
import app.ui.MultiLambda;
import app.ui.TaskRunner;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.d1_2;
import androidx.lifecycle.MutableLiveData;

import lc.c1_2;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.paging.PagingData;
import app.contest2.ContestItem;
import org.mibevel.R;

import p6.e1_2;
import p6.f1_2;
import p6.l0_2;
import p6.r_2;

public final class AppStateViewModel extends AndroidViewModel {

    public final Flow<PagingData<ContestItem>> contestList;

    public final MutableStateFlow<Boolean> loadingState;

    public final MutableStateFlow<String> title;

    /**
     * The four section indices start at -1 until assigned.
     */
    public int runningSectionIndex = -1;

    public int participatingSectionIndex = -1;

    public int upcomingSectionIndex = -1;

    public int finishedSectionIndex = -1;

    public final MutableLiveData liveData;

    public ContestPagingSource pagingSource;

    public int lastPosition;

    public int lastOffset;

    public int selectedPosition;

    public int selectedOffset;

    public AppStateViewModel(Application application) {
        super(application);
        this.lastPosition = -1;
        this.lastOffset = -1;
        this.selectedPosition = -1;
        this.selectedOffset = -1;
        // Paged data, cached in the view model's scope
        this.contestList = (Flow) r_2.a(new l0_2(new e1_2(0, new TaskRunner(11, application, this), null), 0, new f1_2(20, 40, 48)).f, d1_2.i(this));
        // The loading flag starts false, and the title starts as the Contests string.
        this.loadingState = c1_2.c(Boolean.FALSE);
        this.title = c1_2.c(application.getString(R.string.Contests));
        MutableLiveData liveData = new MutableLiveData();
        // observeForever is not tied to any lifecycle owner, so this observer fires on every
        // value. Like setValue in load, it must run on the main thread.
        liveData.observeForever(new DelegatingObserver(new MultiLambda(this, 18), 3));
        this.liveData = liveData;
    }

    /** A new search text: the observer on liveData reloads the list for it. */
    public final void load(String query) {
        liveData.setValue(query);
    }

    /** The list has reached offset; the paging source fetches the pages beyond it by itself. */
    public final void loadMore(int offset) {
        // Only the largest offset is kept. For example, with lastOffset 40, a call with 20 leaves
        // it at 40. From the initial -1, a call with 0 gives 0.
        lastOffset = Math.max(lastOffset, offset);
    }
}
