/*
 * Holds a contest team screen's state: selectionState carries the loaded ContestItem, and
 * searchFlow derives the selected team from it. Two cached Pager flows obtain their paging sources
 * from ContestTeamInitializer. loadTeams, refreshPage and WorkerCoroutine.runWithLoading raise
 * loadingState around their IO work. Afterwards they invalidate the sources held in
 * categoryPagerSource and searchPagerSource, so the pages reload.
 */
package contest.team.ui

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.billing2.BillingCoordinator
import app.ui.SuspendDispatchLambda as RemoteContext
import app.contest2.ContestCategoryType
import app.contest2.ContestItem
import app.contest3.TextFlagPair
import app.mibevel.coroutine.SuspendTask
import app.routing.DelegatingObserver as RouteObserver
import kotlinx.coroutines.CoroutineScope
import androidx.paging.PagingSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import app.contest3.ContestDataLoader
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.maplibre.android.location.s_2

class TeamViewModel(application: Application) : AndroidViewModel(application) {

    /** The activity's contest uid and top level id are the team pages' page and pageSize (ContestTeamInitializer). */
    var contestUid: Int
        get() = page
        set(value) { page = value }
    /**
     * Like contestUid, team stores nothing; reading or writing it goes to pageSize.
     */
    var team: Int
        get() = pageSize
        set(value) { pageSize = value }
    @JvmField var page: Int = 0
    @JvmField var pageSize: Int = 0
    val selectionState = MutableStateFlow<ContestItem?>(null)
    val selectionFlow = selectionState.asStateFlow()
    val categoryState = MutableStateFlow<List<Any>>(emptyList())
    val categoryFlow = categoryState.asStateFlow()
    /**
     * Started eagerly with null, so it follows every selection from construction on and is null
     * whenever selectionState is null.
     */
    @JvmField val searchFlow = lc.w0_2(selectionState.map { it?.getSelectedTeam() }.stateIn(viewModelScope, SharingStarted.Eagerly, null))
    val searchState = MutableStateFlow<Any?>(null)
    val searchStateFlow = searchState.asStateFlow()
    /**
     * Pages of 20 with a prefetch distance of 40. cachedIn keeps loaded pages in viewModelScope
     * for new collectors. Pager calls the factory again after each invalidation.
     */
    val categoryPager: Flow<PagingData<Any>> =
        Pager(
            config = PagingConfig(pageSize = TeamViewModel.PAGE_SIZE, prefetchDistance = TeamViewModel.PREFETCH_DISTANCE, enablePlaceholders = true),
            initialKey = 0,
            pagingSourceFactory = ContestTeamInitializer(application, this, 0) as () -> PagingSource<Int, Any>,
        ).flow.cachedIn(viewModelScope)
    /**
     * Nullable, so invalidations do nothing until a source is stored here.
     */
    @JvmField var categoryPagerSource: SearchPagingSource? = null
    @JvmField var searchPagerSource: CategoryPagingSource? = null
    val searchPager: Flow<PagingData<Any>> =
        Pager(
            config = PagingConfig(pageSize = TeamViewModel.PAGE_SIZE, prefetchDistance = TeamViewModel.PREFETCH_DISTANCE, enablePlaceholders = true),
            initialKey = 0,
            pagingSourceFactory = ContestTeamInitializer(application, this, 1) as () -> PagingSource<Int, Any>,
        ).flow.cachedIn(viewModelScope)
    /**
     * Registered at construction, so the observer receives the initial empty string and every
     * later value.
     */
    @JvmField val titleLiveData: MutableLiveData<String?> = MutableLiveData<String?>("").also {
        it.observeForever(RouteObserver(ContestTeamDisposeAction(this, 0) as (String?) -> Unit, 4))
    }
    @JvmField val subtitleLiveData: MutableLiveData<String?> = MutableLiveData<String?>("").also {
        it.observeForever(RouteObserver(ContestTeamDisposeAction(this, 1) as (String?) -> Unit, 4))
    }
    val logoUrl = MutableStateFlow("")
    val events: Flow<Any?> get() = searchFlow
    val loadingState = MutableStateFlow(false)
    @JvmField val refreshingState = MutableStateFlow(false)
    val contextHolderX = s_2(application.applicationContext, 2)
    val contextHolder = s_2(application.applicationContext, 4)
    val categoryStore = BillingCoordinator(application.applicationContext, ContestCategoryType.TEAM_CATEGORY)

    init {
        viewModelScope.launch(block = RemoteContext(16, this, null) as suspend CoroutineScope.() -> Unit)
    }

    fun refreshPage(teamId: Int, mode: Int) {
        // Returns at once; RefreshCoroutine uses variant 3 and invalidates only searchPagerSource.
        viewModelScope.launch { RefreshCoroutine().refresh(this@TeamViewModel, teamId, mode, 3) }
    }

    /** Loads the contest's item into selectionState and reloads the team pages and the selected team's members. */
    suspend fun loadTeams() {
        loadingState.update { true }
        val context = contextHolder.b.get()
        // A failed load or a missing context sets the selection to null rather than keeping the
        // previous item.
        selectionState.update {
            if (context == null) null else withContext(Dispatchers.IO) {
                val loader = ContestDataLoader(context, contestUid, 1)
                loader.runWithRetry()
                if (loader.succeeded) loader.payload as ContestItem? else null
            }
        }
        // Invalidated only after the new selection is stored, so replacement sources are created
        // after it changes.
        categoryPagerSource?.invalidate()
        searchPagerSource?.invalidate()
        loadingState.update { false }
    }

    suspend fun searchTeams(page: Int, query: String): TextFlagPair {
        loadingState.update { true }
        val context = contextHolder.b.get()
        val result = when {
            // Without a context, the result is an empty text with a false flag; otherwise
            // SuspendTask variant 9 answers on IO.
            context == null -> TextFlagPair("", false)
            else -> withContext(Dispatchers.IO) { SuspendTask(context, page, query, null, 9).answer(this) } as TextFlagPair
        }
        loadingState.update { false }
        return result
    }

    companion object {
        private const val PAGE_SIZE: Int = 20
        /**
         * Loading ahead starts once the viewer comes within 40 items, two pages, of the loaded
         * end.
         */
        private const val PREFETCH_DISTANCE: Int = PAGE_SIZE * 2
    }
}
