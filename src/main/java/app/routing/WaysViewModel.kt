package app.routing

import android.app.Application
import android.content.Context
import android.database.Cursor
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.analytics.RoutingAnalytics
import app.common.LongPairStore
import app.devices.SensorHub
import app.energy.RouteState
import app.energy.WayProperties
import app.energy.WayPropertiesListener
import app.net.ssl.ViewFinder
import app.offlinemaps.download.StoreFactory
import util.ResultUtils
import app.route.Way2
import app.route.WaySource
import app.userprofile.ProfileDefaults2
import app.ways.db.AsyncContentHandler
import app.ways.db.CursorCallbacks
import app.ways.db.WayColumns
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.firebase.analytics.logEvent
import com.google.gson.JsonArray
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.Flow
import androidx.lifecycle.LiveData
import androidx.lifecycle.asFlow
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.navigation.SimpleInstruction
import kotlinx.coroutines.launch

class WaysViewModel(application: Application) :
    AndroidViewModel(application), CursorCallbacks, WayPropertiesListener {

    var viewState: WayViewState? = null

    @JvmField var extras: JsonArray? = null

    var pending = false

    val context: Context
        get() = getApplication<Application>().applicationContext

    @JvmField val wayLiveData = MutableLiveData<Way2?>().apply { value = null }

    /**
     * Whether the shown way is a saved one, as its row shows in the way lists (a stored way, a recorded ride, a way after
     * its save); a calculated or imported route is stored hidden until it is saved. The details sheet shows a saved way's
     * title and options, and the save button otherwise.
     */
    @JvmField val isWaySaved = MutableLiveData(false)

    @JvmField val saveResult = MutableLiveData<Any?>().apply { value = null }

    val saveEvents = MutableSharedFlow<Any?>(replay = 0, extraBufferCapacity = 1)

    val saveEventFlow: SharedFlow<Any?> = saveEvents

    @JvmField val status = MutableLiveData<WayProperties?>()

    val errors = MutableLiveData<WayMode?>()

    /**
     * An empty permanent observer keeps this LiveData active for the whole life of the view model.
     */
    val wayNotes = MutableLiveData<Any?>().apply {
        observeForever(WayPlanningStateUpdater(this@WaysViewModel, 1)::invoke)
    }

    @JvmField val wayPhotos = MutableLiveData<Any?>().apply {
        observeForever(WayPlanningStateUpdater(this@WaysViewModel, 2)::invoke)
    }

    val wayShares = MutableLiveData<Any?>().apply {
        observeForever(WayPlanningStateUpdater(this@WaysViewModel, 3)::invoke)
    }

    val wayBookmarks = MutableLiveData<Any?>().apply {
        observeForever(WayPlanningStateUpdater(this@WaysViewModel, 4)::invoke)
    }

    val wayFlags = MutableLiveData<Any?>().apply {
        observeForever(WayPlanningStateUpdater(this@WaysViewModel, 5)::invoke)
    }
    val wayName = wayLiveData.map { it?.name }
    val wayAddress = wayLiveData.map { it?.formattedAddress }
    @JvmField val wayRepository = LongPairStore()
    val wayLoader: RouteState = RouteState(application.applicationContext, this)
    private val wayRequest = lazy { AsyncContentHandler(context.contentResolver, this) }

    // The way and its properties for the Java callers that read them by getter (WarningMarkerOverlay, ShareController).
    fun getWayLiveData(): MutableLiveData<Way2?> = wayLiveData
    fun getStatus(): MutableLiveData<WayProperties?> = status

    /** The way shown, under the name the details handlers read it by. */
    @JvmField val way: LiveData<Way2?> = wayLiveData
    val appContext: Context get() = context
    fun appContext(): Context = context

    /** The paging source of the shown way's instructions (WayViewModelProvider 0); a new way's instructions reload it. */
    @JvmField var filter: InstructionPagingSource? = null
    /** Set when a way's instructions arrive before any instruction list asked for them. */
    @JvmField var loading = false

    /** The shown way's turn instructions, page by page, for the details sheet's roadbook list (InstructionPagingAdapter). */
    val instructionPages: Flow<PagingData<SimpleInstruction>> =
        Pager(PagingConfig(20)) { WayViewModelProvider(this, 0).invoke() as androidx.paging.PagingSource<Int, SimpleInstruction> }.flow.cachedIn(viewModelScope)

    // no body in the tree: recording and playing back a way on this screen (their flags stay false).
    @JvmField val isRecording = MutableLiveData(false)
    @JvmField val isPlaying = MutableLiveData(false)

    /** The shown way's computed properties (distance, duration, heights, energy), as RouteState delivers them. */
    val wayProperties: LiveData<WayProperties?> get() = status

    /** The way the details sheet shows, as a flow (WayPanelCoroutine's collectDetailsState). */
    val detailsState: Flow<Way2?> get() = wayLiveData.asFlow()

    /**
     * Keeps the shown way: its row becomes visible in the way lists (a calculated route is stored hidden) and takes the
     * edited title, description and options; a way not stored yet is inserted.
     */
    fun saveWay() {
        val way = wayLiveData.value ?: return
        way.hidden = 0
        isWaySaved.value = true
        if (way.localId > 0) {
            wayRequest.value.updateValues(ResultUtils.wayUri(way.localId), way.toContentValues())
        } else {
            wayRequest.value.insertValues(ResultUtils.contentUri, way.toContentValues())
        }
    }

    init {
        SensorHub.getInstance(getApplication<Application>()).startSensorService(getApplication<Application>())
        wayLiveData.observeForever(WayPlanningStateUpdater(this, 0)::invoke)
        wayLiveData.observeForever { isWaySaved.value = it?.hidden == 0 }
    }

    /**
     * Computed once at construction, when errors has no value yet, so this always starts false.
     */
    val canEditLive = MutableLiveData<Boolean>().apply {
        value = errors.value == WayMode.OWN_OR_BOOKMARKED
    }
    @JvmField val isBookmarkedLive = MutableLiveData<Boolean>(false)

    val isOnlineLive = MutableLiveData<Boolean>().apply {
        // Store statuses 200 and 400 count as online, and any other status as offline. This is
        // read once and not refreshed.
        value = when (StoreFactory.getOfflineMapStore(context).offlineMapsStatus) {
            200, 400 -> true
            else -> false
        }
    }

    /**
     * Owned only when the store status is exactly 100.
     */
    val isOwnedLive = MutableLiveData<Boolean>(
        StoreFactory.getOfflineMapStore(context).offlineMapsStatus == 100
    )


    val isSavingLive = MutableLiveData<Boolean>(false)
    val isDeletingLive = MutableLiveData<Boolean>(false)
    @JvmField val isSharingLive = MutableLiveData<Boolean>(false)
    @JvmField val isReportingLive = MutableLiveData<Boolean>(false)
    @JvmField val errorMessage = MutableLiveData<app.common.WaySurfaceType?>(null)

    /**
     * Recomputes only when canEditLive emits. It ignores the emitted value and rereads canEdit().
     * The !! holds because isOwnedLive is given a value at construction.
     */
    val canShareLive = canEditLive.map {
        canEdit() && !isOwnedLive.value!!
    }

    val isEditing: Boolean
        get() = wayLiveData.value?.isPremium == true
                || wayLiveData.value?.hasOsmRelations == true

    /**
     * && binds tighter than ||, so a MY_WAYS way can be bookmarked even when it is premium or has
     * OSM relations. With no way loaded, this is false.
     */
    fun canBookmark() = wayLiveData.value?.let { way ->
        !way.hasOsmRelations && !way.isPremium || way.waySource == WaySource.MY_WAYS.code()
    } ?: false

    fun canEdit(): Boolean = wayLiveData.value?.let { way ->
        ProfileDefaults2.isProfileConfigured(context) && way.savedStatus == 0 && !isEditing
    } ?: false

    fun isEditable(): Boolean =
        wayLiveData.value?.let { way ->
            ViewFinder.isOnline(getApplication<Application>())
                    && way.waySource == WaySource.MY_WAYS.code()
        } ?: false


    fun hasNote(): Boolean =
        wayLiveData.value?.let { way -> canBookmark() || !way.description.isNullOrBlank() }
            ?: false

    // no body in the tree: the way details sheet binding (SheetViewWayDetailsBindingImpl) reads these; nothing in
    // the tree sets the way type line, icon or title or decides the option rows, so they stay empty / false.
    val isWayTypeLineVisible = MutableLiveData<Boolean>(false)
    val wayTypeIcon = MutableLiveData<Int>()
    val wayTypeTitle = MutableLiveData<Int>()
    fun showsVisibilityOption(): Boolean = false
    fun showsOptionRow(): Boolean = false
    fun showsTripDetails(): Boolean = false

    fun loadWay() {
        viewModelScope.launch(Dispatchers.IO) {
            requestWay(100, wayRepository.value)
        }
    }

    /**
     * The id is stored before anything else so that loadWay() later re-queries the same way. A
     * negative id clears the way without querying.
     */
    fun selectWay(id: Long) {
        wayRepository.value = id
        if (id < 0L) {
            wayLiveData.value = null
        } else {
            requestWay(
                token = 100, id = id
            )
        }
    }

    /**
     * Negative ids are ignored entirely: nothing is emitted and no query runs.
     */
    fun requestWay(token: Int, id: Long) {
        if (id > -1L) {
            viewModelScope.launch {
                saveEvents.emit(null)
            }
            // The handler is created lazily on the first real request.
            wayRequest.value.queryWithToken(token = token,
                uri = ResultUtils.wayUri(id),
                projection = WayColumns.PROJECTION)
        }
    }

    override fun onUriChanged(uri: Uri) {
        // Nothing to do here
    }

    override fun onReset2() {
        viewModelScope.launch { saveEvents.emit(null) }

        // Logged only when a way is loaded, since its source and type are needed.
        wayLiveData.value?.let { way ->
            Firebase.analytics.logEvent("delete") {
                param("content_type", "way")
                param("way_source", RoutingAnalytics.toSourceName(way.waySource))
                param("way_type", RoutingAnalytics.toStatusName(way.wayType))
            }
        }
    }

    override fun onReset() {
        viewModelScope.launch { saveEvents.emit(null) }
    }

    override fun onLoadStarted() {
        viewModelScope.launch {
            saveEvents.emit(null)
        }

        wayLiveData.value?.let { way ->
            Firebase.analytics.logEvent("save") {
                param("content_type", "way")
                param("way_source", RoutingAnalytics.toSourceName(way.waySource))
                param("way_type", RoutingAnalytics.toStatusName(way.wayType))
            }
        }

    }

    /**
     * Stops the sensor service started in init, tying it to this view model's lifetime.
     */
    override fun onCleared() {
        super.onCleared()
        SensorHub.getInstance(context).stopSensorService()
    }

    override fun onLoadFinished(id: Int, query: Any?, cursor: Cursor?) {
        // A null or empty cursor ends the load here. Token 200 also clears saveResult, and this
        // branch closes the cursor itself.
        if (cursor == null || !cursor.moveToFirst()) {
            viewModelScope.launch {
                saveEvents.emit(null)
            }
            if (id == 200) {
                saveResult.postValue(null)
            }
            if (cursor != null && !cursor.isClosed) {
                cursor.close()
            }
            return
        }
        // The row is parsed off the main thread, so postValue is needed instead of value.
        viewModelScope.launch(Dispatchers.IO) {
            cursor.use { wayLiveData.postValue(Way2.fromCursor(it)) }
        }

    }

    override fun setWay(way: Way2) {
        wayLiveData.value = way
    }

    override fun setStatus(properties: WayProperties){
        status.value = properties
    }

    companion object {
        @JvmField
        val VIEW_MODEL_FACTORY: ViewModelProvider.Factory = viewModelFactory {
            initializer {
                // Built from the global application instance rather than the factory's extras.
                WaysViewModel(app.AppController.instance)
            }
        }
    }
}
