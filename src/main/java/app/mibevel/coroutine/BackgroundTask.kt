/*
 * Runs one of many unrelated suspend jobs through a single function object: an integer kind picks
 * the job, which reads its inputs from three untyped slots plus an integer label. Each call to
 * invoke copies the task, stores the call argument in the first slot for kinds that take it, and
 * dispatches on the kind in invokeSuspend. The larger jobs are handed to private helpers or to the
 * companion's ranking loader. The jobs range from flow and channel plumbing and a paging event
 * handler, through image loading and a mutex-guarded counter, to Android screens: saving and
 * sharing a way, offline tile selection, recorder drawing, marker titles, way updates and
 * tooltips. The internal-coroutines opt-in is needed because the channel-flow branch calls
 * produceImpl.
 */
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.mibevel.coroutine

import android.content.ContentValues
import android.content.Context
import android.graphics.Point
import android.util.Log
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAlign
import app.contest2.ContestItem
import app.contest3.ContestListLoader as ContestListRequest
import app.contest3.ContestLeaderboardTask as ContestRankingRequest
import counters.GuardedCounter
import coverage.TileCoverage
import android.app.ProgressDialog
import app.offline.download.DownloadState
import app.favorite.MapHelper as FeedRepository
import handlers.BackgroundCall
import app.coroutines.DialogCancelListener as CancelHandler
import io.swagger.client.model.ContestRankingType
import io.swagger.client.model.WayUpdate
import java.io.IOException
import java.io.Serializable
import app.format.SuspendTask as SaveWayTask
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.consumeAsFlow
import coil3.compose.asPainter
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import maplayers.MarkerTitleLoader
import app.map.markers.MarkerOptionsHashList as TileData
import app.map.markers.PoiManager as TileLayer
import maplayers.TileLoadTask
import markers.MarkerInfo
import offline.OfflineMapsRepository
import org.maplibre.android.annotations.Marker
import org.maplibre.android.geometry.LatLng
import org.mibevel.R
import org.mibevel.lib.data.way.WayDatabase
import org.mibevel.lib.offlinemaps.model.GridTileEntity
import org.mibevel.lib.ui.offlinemaps.OfflineMapsActivity
import org.mibevel.lib.ui.offlinemaps.OfflineMapsDownloadActivity
import org.mibevel.lib.ui.recorder.RecorderActivity
import org.mibevel.lib.utils.ui.MibevelSheetBehavior
import provider.ProviderContract as WayContract
import app.recorder.RecorderSuspendAction as RecorderUiTask
import app.route.HomeItem as FeedItem
import app.route.ItemType as FeedItemType
import app.route.Way2 as Way
import registration.RegistrationClient
import app.api.UserCall as WayUpdateRequest
import app.common.RouteUtils as UserSession
import snackbar.SnackbarFactory
import source.ItemSource
import tasks.DrawWayTask
import app.offlinemaps2.OfflineMapsClickListener as StorageChoiceListener
import tiles.TileMapCallback
import app.offlinemaps2.TileState
import tooltips.BalloonTracker
import app.preview.Dialogs
import share.ShareController as WaySaveHandler
import app.routing.SheetLayoutListener
import kotlinx.coroutines.channels.Channel
import coil3.request.SuccessResult
import coil3.request.ErrorResult
import coil3.compose.AsyncImagePainter
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.paging.LoadType
import androidx.paging.CombinedLoadStates

/**
 * The primary constructor is private, so every instance comes from the typed constructors below or
 * from create. The first slot is a var only so that create can overwrite it on the copy. The slot
 * values must have the types that the chosen kind's branch casts to, or that branch throws
 * ClassCastException when invoked.
 */
class BackgroundTask private constructor(
    private val kind: Int,
    private val label: Int,
    private var first: Any?,
    private val second: Any?,
    private val third: Any?
) : suspend (Any?) -> Any? {

    /**
     * Maps index to label, context to first, serializable to second and serializable1 to third.
     * Kind 12 uses exactly this layout: a context, a ranking type, a contest id in the label and
     * an optional start rank.
     */
    constructor(
        context: Context,
        serializable: Serializable,
        index: Int,
        serializable1: Serializable,
        completion: Continuation<*>?,
        kind: Int
    ) : this(kind, index, context, serializable, serializable1)

    /**
     * Only the third slot is filled here; the first slot is set later from the invocation argument
     * for kinds that take one.
     */
    constructor(kind: Int, value: Any?, completion: Continuation<*>?) : this(kind, 0, null, null, value)

    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Int) :
        this(kind, 0, first, second, third)

    /**
     * Leaves the first slot null, so this suits kinds whose branch reads the first slot from the
     * invocation argument, or never reads it.
     */
    constructor(second: Any?, third: Any?, completion: Continuation<*>?, kind: Int) :
        this(kind, 0, null, second, third)

    /**
     * Always builds kind 9, with the channel in second and the block in third.
     */
    constructor(channel: Channel<Any?>, block: suspend (p6.c2_2) -> Any?, completion: Continuation<*>?) :
        this(9, 0, null, channel, block)

    /**
     * Always builds kind 3, with the upstream flow in second and the target in third; the
     * collector arrives later as the invocation argument.
     */
    constructor(flow: Flow<*>, completion: Continuation<*>?, target: p6.d_2) :
        this(3, 0, null, flow, target)

    /**
     * Always builds kind 1. The scope is supplied when the task is invoked, and the block is then
     * called with that scope and the collector.
     */
    constructor(
        block: suspend (CoroutineScope, FlowCollector<Any?>) -> Any?,
        collector: FlowCollector<*>,
        completion: Continuation<*>?
    ) : this(1, 0, null, collector, block)

    /**
     * Always builds kind 6. Unlike kind 1, the block goes into second and the collector into
     * third, and the branch reads them in that order.
     */
    constructor(block: suspend (app.format.DispatchingCollector, Any?) -> Any?, collector: app.format.DispatchingCollector, completion: Continuation<*>?) :
        this(6, 0, null, block, collector)

    // Copies this task for a new invocation; only the kinds that use the argument keep it.
    private fun create(value: Any?): BackgroundTask {
        // The copy keeps the original slot values, so the stored task itself is never changed by
        // an invocation and can be invoked again.
        val task = BackgroundTask(kind, label, first, second, third)
        when (kind) {
            // For the kinds listed, the branch reads its first slot as the invocation argument.
            // Every other kind ignores the argument and keeps the first slot it was built with.
            0, 1, 3, 4, 5, 6, 7, 9, 10, 11, 23, 25, 28 -> task.first = value
        }
        return task
    }

    /**
     * The copy runs a single branch of invokeSuspend and returns that branch's result, which is
     * Unit for most kinds.
     */
    override suspend fun invoke(p1: Any?): Any? = create(p1).invokeSuspend()

    @Suppress("UNCHECKED_CAST")
    private suspend fun invokeSuspend(): Any? {
        // Kinds 2, 12, 27 and 25 to 28 return values computed by their branch or helper. Any kind
        // not matched here, including numbers above 28, falls through to the balloon branch at the
        // end.
        when (kind) {
            0 -> {
                val scope = first as CoroutineScope
                val collector = second as FlowCollector<Any?>
                // produceImpl starts a producer in the given scope, and emitAll forwards every
                // element until that channel closes, so this call suspends for the whole stream.
                collector.emitAll((third as kotlinx.coroutines.flow.internal.ChannelFlow<Any?>).produceImpl(scope))
                return Unit
            }
            1 -> {
                val scope = first as CoroutineScope
                val block = third as suspend (CoroutineScope, FlowCollector<Any?>) -> Any?
                val collector = second as FlowCollector<Any?>
                // The block runs in the caller's coroutine, so its exceptions and cancellation
                // reach the caller directly.
                block(scope, collector)
                return Unit
            }
            2 -> {
                val repository = third as FeedRepository
                val items = ArrayList<FeedItem>()
                val context = second as Context
                val request = ContestListRequest(context, null, null, null, 14)
                // The list reference is taken before the request runs and is read only after
                // runWithRetry returns.
                val contests = request.contestList as ArrayList<ContestItem>
                request.runWithRetry()
                // When the request fails, the branch returns an empty list, not null.
                if (!request.succeeded) {
                    return items
                }
                // A contest is featured only if it has started, has not finished and its userFlag
                // is not true; a null userFlag still counts. For example, with flags null, false
                // and true, only the first two qualify.
                val featured = contests.toList().filter { contest ->
                    contest.isStarted() && !contest.isFinished() && contest.userFlag != true
                }
                val featuredItems = ArrayList<FeedItem>()
                // The first featured contest gets the value 400 and every later one 800. With
                // three featured contests the values are 400, 800, 800.
                featured.mapIndexed { index, contest ->
                    featuredItems.add(
                        FeedItem(
                            contest.hashCode(),
                            FeedItemType.FEATURED_CONTEST,
                            if (index == 0) 400 else 800,
                            contest = contest
                        )
                    )
                }
                items.addAll(featuredItems)
                // The ranking item is built from the full contest list, not only the featured
                // ones, and is appended after all featured items when it is not null.
                val contestItem = FeedRepository.createContestRankingItem(context, contests.toList())
                if (contestItem != null) {
                    items.add(contestItem)
                }
                return items
            }
            3 -> {
                val collector = first as FlowCollector<Any?>
                val flow = second as Flow<Any?>
                flow.collect(a1.z6_2(8, collector, third as p6.d_2))
                return Unit
            }
            4 -> {
                val owner = third as androidx.lifecycle.l1_2
                val collector = first as FlowCollector<Any?>
                // All values are loaded before the job on the owner is started, and emission
                // begins only after that start, in list order.
                val values = (owner.a as ItemSource).loadAll() as List<*>
                (owner.d as Job).start()
                for (value in values) {
                    collector.emit(value)
                }
                return Unit
            }
            5 -> {
                // The completion handler on the job is registered before the block runs, so it is
                // in place even if the block finishes or fails at once.
                val scope = first as p6.c2_2
                (second as Job).invokeOnCompletion(h0.z0_2(scope, 16))
                val block = third as suspend (p6.c2_2) -> Any?
                block(scope)
                return Unit
            }
            6 -> {
                val value = first
                // The invocation argument is passed to the block unchanged, together with the
                // collector held in third.
                val block = second as suspend (app.format.DispatchingCollector, Any?) -> Any?
                block(third as app.format.DispatchingCollector, value)
                return Unit
            }
            7 -> {
                val scope = first as CoroutineScope
                // A flow made by consumeAsFlow can be collected only once, because collecting it
                // consumes the channel.
                val flow = (second as Channel<Any?>).consumeAsFlow()
                flow.collect(app.format.DispatchingCollector(third as p6.x0_2, scope))
                return Unit
            }
            8 -> {
                val event = first as p6.g0_2
                val presenter = second as p6.b_2
                // Only an insert event of REFRESH type takes this path; it passes the event's
                // fields and a value from the third slot to a static helper on the presenter and
                // skips the hint logic below.
                if (event is p6.e0_2 && event.a == LoadType.REFRESH) {
                    p6.b_2.a(presenter, event.b, event.c, event.d, true, event.e, event.f, (third as p6.h1_2).c)
                } else if (event is p6.e0_2) {
                    // When the boolean state holds true, the coroutine yields once before the
                    // event is applied, letting other work run first.
                    if (presenter.j.value as Boolean) {
                        yield()
                    }
                    presenter.c(presenter.d.f(event))
                    presenter.e.O(event.e, event.f)
                    // This reads the combined load states that the call above has just updated; a
                    // null value at this point ends the branch with an error.
                    val loadStates = (presenter.e.c as lc.w0_2<*>).a.value as CombinedLoadStates?
                    val sourceStates = loadStates?.source
                        ?: error("PagingDataPresenter.combinedLoadStatesCollection.stateFlow should not hold null CombinedLoadStates after Insert event.")
                    val prependEnd = sourceStates.prepend.endOfPaginationReached
                    val appendEnd = sourceStates.append.endOfPaginationReached
                    // The hint is not re-sent when the insert went toward an end that is already
                    // reached. For example, an APPEND insert while append end is reached gives
                    // false, and so does a PREPEND insert while prepend end is reached.
                    val shouldResendHint =
                        !(event.a == LoadType.PREPEND && prependEnd || event.a == LoadType.APPEND && appendEnd)
                    // This is true when every inserted page has an empty list, and also when no
                    // pages were inserted at all.
                    val pagesEmpty = (event.b as List<p6.h2_2>).all { it.b.isEmpty() }
                    // Re-sends the last access hint when the inserted pages did not satisfy it.
                    if (!shouldResendHint) {
                        presenter.h = false
                    } else if (presenter.h || pagesEmpty) {
                        // The flag is cleared only for a non-empty insert whose stored index lies
                        // in the inclusive range from d.c to d.c plus d.b. For example, with c 20
                        // and b 10, an index of 25 clears it and an index of 31 re-sends the hint.
                        if (!pagesEmpty && presenter.i >= presenter.d.c &&
                            presenter.i <= presenter.d.c + presenter.d.b
                        ) {
                            presenter.h = false
                        } else {
                            // When b is null, nothing is re-sent and the flag stays as it was.
                            presenter.b?.t(presenter.d.a(presenter.i))
                        }
                    }
                } else if (event is p6.d0_2) {
                    if (presenter.j.value as Boolean) {
                        yield()
                    }
                    presenter.c(presenter.d.f(event))
                } else if (event is p6.f0_2) {
                    presenter.e.O(event.a, event.b)
                }
                // Listeners run only after insert and drop events, and only after the event has
                // been applied to the presenter.
                if (event is p6.e0_2 || event is p6.d0_2) {
                    for (listener in presenter.f as Iterable<() -> Any?>) {
                        listener()
                    }
                }
                return Unit
            }
            9 -> {
                val scope = first as CoroutineScope
                // The block receives the scope and channel wrapped together, not the raw scope.
                val producer = p6.c2_2(scope, second as Channel<Any?>)
                val block = third as suspend (p6.c2_2) -> Any?
                block(producer)
                return Unit
            }
            10 -> {
                val runner = (second as p6.u_2).b as a4.f_2
                // The Job is taken from the scope's context; a scope without a Job ends with an
                // error.
                val job = (first as CoroutineScope).coroutineContext[Job]
                    ?: error("Internal error. coroutineScope should've created a job.")
                // If the runner returns false for this job, the block is skipped, and so is the
                // matching call in finally.
                if (!(runner.W(job) as Boolean)) {
                    return Unit
                }
                try {
                    (third as suspend () -> Any?).invoke()
                } finally {
                    // Because this runs in finally, the runner is called with the job even when
                    // the block throws or is cancelled.
                    runner.F(job)
                }
                return Unit
            }
            11 -> {
                val request = third as d9.i
                val loader = second as p8.q_2
                val scope = first as CoroutineScope
                // The loader's image loader runs the request, and this branch returns its result.
                return loader.imageLoader().execute(request)
            }
            12 -> {
                val context = first as Context
                val rankingType = second as ContestRankingType
                // The label is passed as the contest id, and a null third slot makes the ranking
                // start at 0.
                return run(context, rankingType, label, third as Int?)
            }
            13 -> {
                val state = third as q8.b_2
                val painter = second as q8.h_2
                // With an interceptor set, the request built with the flag true goes to the
                // interceptor, and the state it returns is applied without running the loader
                // below.
                val interceptor = painter.p
                if (interceptor != null) {
                    val request = q8.h_2.a(painter, state.b, true)
                    val newState = interceptor.handle(state.a, request)
                    q8.h_2.b(painter, newState)
                    return Unit
                }
                val request = q8.h_2.a(painter, state.b, false)
                val result = state.a.execute(request)
                // Any result other than `SuccessResult` or `ErrorResult` throws. An `ErrorResult` with no image
                // yields a state with a null image.
                val newState: AsyncImagePainter.State = when (result) {
                    is SuccessResult -> AsyncImagePainter.State.Success(result.image.asPainter(result.request.context, painter.o), result)
                    is ErrorResult -> {
                        val image = result.image
                        AsyncImagePainter.State.Error(if (image != null) image.asPainter(result.request.context, painter.o) else null, result)
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                q8.h_2.b(painter, newState)
                return Unit
            }
            14 -> {
                val counter = third as GuardedCounter
                // Holding the mutex makes concurrent increments wait for each other, so no
                // increment is lost.
                counter.mutex.withLock {
                    counter.count++
                }
                return Unit
            }
            15 -> {
                val handler = third as WaySaveHandler
                val activity = second as FragmentActivity
                // The progress dialog is shown before the save switches to Dispatchers.IO, and it
                // is dismissed once the save returns.
                val progressDialog = ProgressDialog(activity)
                progressDialog.setOnCancelListener(CancelHandler(progressDialog, 4))
                progressDialog.show()
                // A server id below 1 is treated as a failed save. For example, 0 or -1 leads to
                // the error dialog, while 42 becomes the way's server id.
                val serverId = (withContext(Dispatchers.IO, SaveWayTask(11, handler, null)) as Number).toLong()
                progressDialog.dismiss()
                if (serverId < 1L) {
                    // The error dialog is shown only while the activity is neither destroyed nor
                    // finishing.
                    if (!activity.isDestroyed && !activity.isFinishing) {
                        val message = activity.getString(R.string.GlobalServiceNotAvailable)
                        Dialogs.showWithPositiveButton(
                            MaterialAlertDialogBuilder(activity).setTitle(null).setMessage(message),
                            activity.getString(R.string.GlobalOk)
                        )
                    }
                } else {
                    val way = handler.way
                    // The way is marked unmodified with an empty list of modified fields before it
                    // is placed into the view model.
                    way.serverId = serverId
                    way.modified = 0
                    way.modifiedFields = ""
                    val planningActivity = handler.coordinator.activity
                    val viewModel = planningActivity.viewModel
                    viewModel.way.value = way
                    viewModel.showDetails.value = true
                    val topSheet = planningActivity.binding.wayPlanningTopSheet
                    val layoutParams = topSheet?.layoutParams
                    // The top sheet must sit inside a CoordinatorLayout and use
                    // MibevelSheetBehavior; otherwise this branch throws after the way has already
                    // been updated.
                    if (layoutParams !is CoordinatorLayout.LayoutParams) {
                        throw IllegalArgumentException("The view is not a child of CoordinatorLayout")
                    }
                    val behavior = layoutParams.behavior
                    if (behavior !is MibevelSheetBehavior<*>) {
                        throw IllegalArgumentException("The view is not associated with MibevelSheetBehavior")
                    }
                    val state = behavior.state
                    // Only a sheet in a state other than 5 or 4 is moved to 4; a sheet already in
                    // 5 or 4 keeps its state.
                    if (state != 5 && state != 4) {
                        behavior.state = 4
                    }
                    // This listener is added to the details sheet before share is called, so it
                    // can react to the next layout of that sheet.
                    planningActivity.binding.wayDetailsBottomSheet.viewTreeObserver
                        .addOnGlobalLayoutListener(SheetLayoutListener(planningActivity, null, 4))
                    handler.share()
                }
                return Unit
            }
            16 -> {
                val state = second as MutableState<Any?>
                // The repository's load result replaces the state value whole, which recomposes
                // readers of that state.
                val repository = OfflineMapsRepository.getInstance(third as OfflineMapsActivity)
                state.value = repository.load()
                return Unit
            }
            17 -> {
                val activity = first as OfflineMapsActivity
                val builder = MaterialAlertDialogBuilder(activity)
                    .setTitle(R.string.OfflineMapsChooseMapsLocation)
                val locations = second as Array<CharSequence>
                // The label is the index of the preselected storage location in the list.
                val selected = label
                val paths = third as ArrayList<*>
                // The listener receives the activity and the paths list, so the chosen index can
                // be matched against the same order as the locations shown.
                builder.setSingleChoiceItems(locations, selected, StorageChoiceListener(0, activity, paths)).show()
                return Unit
            }
            18 -> {
                val position = second as LatLng
                val activity = third as OfflineMapsDownloadActivity
                val tilesToDelete = activity.tilesToDelete
                val selectedTiles = activity.selectedTiles
                val latitude = position.latitude
                val longitude = position.longitude
                // Web Mercator tile of a 512 x 512 grid (zoom 9) containing the tapped position.
                val latitudeRad = latitude * 3.141592653589793 / 180
                val tan = Math.tan(latitudeRad)
                val mercatorY = 1 - Math.log(1 / Math.cos(latitudeRad) + tan) / 3.141592653589793
                // At latitude 0 and longitude 0, latitudeRad is 0, mercatorY is 1 - log(1)/π = 1,
                // so y is floor(0.5 × 512) = 256 and x is floor(180/360 × 512) = 256, giving tile
                // (256, 256).
                val y = Math.floor(mercatorY / 2 * 512).toInt()
                val x = Math.floor((longitude + 180) / 360 * 512).toInt()
                val point = Point(x, y)
                val tile = GridTileEntity(point.x, point.y, 9)
                // A tap outside the continent's coverage only clears isHandlingClick;
                // isHandlingClick is cleared on every path through this branch.
                val available = TileCoverage.isAvailable(activity, tile, activity.continent) as Boolean
                if (!available) {
                    activity.isHandlingClick = false
                } else {
                    val downloadViewModel = activity.downloadViewModel
                    // While a download is in any state other than INACTIVE, the tile set cannot
                    // change; only a dialog is shown.
                    if (downloadViewModel.downloadState.value != DownloadState.INACTIVE) {
                        MaterialAlertDialogBuilder(activity).setMessage(R.string.OfflineMapsSelectionNotAvailable)
                            .setPositiveButton(R.string.GlobalOk, null).setCancelable(true).show()
                        activity.isHandlingClick = false
                    } else if (activity.downloadedMapIds.contains(tile.toDetailMapId())) {
                        if (tilesToDelete.contains(tile)) {
                            tilesToDelete.remove(tile)
                            OfflineMapsDownloadActivity.updateTileState(activity, tile, TileState.LOADED)
                        } else {
                            tilesToDelete.add(tile)
                            OfflineMapsDownloadActivity.updateTileState(activity, tile, TileState.MARKED_TO_DELETE)
                        }
                        activity.isHandlingClick = false
                    } else {
                        // remove returns true only when the tile was already selected, so a second
                        // tap deselects it; the callback gets 0 on deselect and 1 on select.
                        if (selectedTiles.remove(tile)) {
                            activity.mapViewBinding.mibevelMapView.mapView.a(TileMapCallback(activity, tile, 0))
                        } else {
                            // The hint is shown once per activity, on the first selection made
                            // while no tile is selected.
                            if (!activity.selectionHintShown && selectedTiles.isEmpty()) {
                                activity.selectionHintShown = true
                                MaterialAlertDialogBuilder(activity)
                                    .setMessage(R.string.OfflineMapsSelectTilesHint)
                                    .setPositiveButton(R.string.GlobalOk, null).setCancelable(true).show()
                            }
                            selectedTiles.add(tile)
                            activity.mapViewBinding.mibevelMapView.mapView.a(TileMapCallback(activity, tile, 1))
                        }
                        activity.isHandlingClick = false
                    }
                }
                return Unit
            }
            19 -> {
                val node = second as s0.j_2
                // Both X and Y are optional. Y runs in finally, so it still runs when X or the
                // call on the node throws.
                try {
                    node.X?.invoke()
                    (third as t0.e_2).a(node)
                } finally {
                    node.Y?.invoke()
                }
                return Unit
            }
            20 -> {
                (first as t5.m0_2).d()
                return Unit
            }
            21 -> {
                val map = third as org.maplibre.android.maps.z_2
                val marker = second as Marker
                // Nothing changes unless the loaded title is neither null nor blank and the marker
                // is visible.
                val title = MarkerTitleLoader.load(first as MarkerTitleLoader) as String?
                if (title != null && !title.isBlank() && marker.visible) {
                    // A marker found in this collection has its info window closed and is taken
                    // out before it gets its new title, then it is passed to map.s after its
                    // window is shown.
                    val markers = map.k.e
                    if (markers.contains(marker)) {
                        if (marker.visible) {
                            marker.closeInfoWindow()
                        }
                        markers.remove(marker)
                    }
                    marker.title = title
                    marker.showInfoWindow()
                    map.s(marker)
                }
                return Unit
            }
            22 -> {
                val layer = second as TileLayer
                val tile = third as GridTileEntity
                // The tile data is loaded off the main thread, and the layer is updated back on
                // the caller's dispatcher.
                val data = withContext(Dispatchers.IO, TileLoadTask(tile, layer, null))
                layer.cacheTile(data as TileData, tile, true)
                // pendingTiles is keyed by the tile's hashCode, so removal must use that same key.
                layer.pendingTiles.remove(tile.hashCode())
                return Unit
            }
            23 -> {
                val way = second as Way
                val activity = third as RecorderActivity
                val scope = first as CoroutineScope
                // The way data is decoded first because the segments read below depend on it.
                way.decodeWayData()
                if (!activity.isMapHidden) {
                    val mapView = activity.mibevelMapView
                    val points = way.segments.flatMap { it.points }
                    val controller = activity.viewModel.recordingController
                    // Drawing is marked active only when a recording controller exists and is not
                    // stopping; no controller gives false.
                    val active = controller != null && !controller.stopping
                    withContext(Dispatchers.IO, DrawWayTask(points, mapView, active, null))
                }
                // The recorder task is launched on Dispatchers.Main whether or not the map was
                // drawn. launch returns without waiting for it.
                scope.launch(Dispatchers.Main, block = RecorderUiTask(activity, null, 1) as suspend CoroutineScope.() -> Unit)
                return Unit
            }
            24 -> {
                val activity = first as RecorderActivity
                val editor = activity.wayPointEditor
                // With no editor, or when the IO call returns false, the branch skips the refresh
                // and shows an error snackbar instead, if the bottom button layout exists.
                if (editor != null) {
                    val position = (second as Marker).position
                    val info = third as MarkerInfo
                    val moved = withContext(Dispatchers.IO, BackgroundCall(editor, info, position, null, 2)) as Boolean
                    if (moved) {
                        activity.refreshWay()
                        return Unit
                    }
                }
                val bottomButtonsLayout = activity.mibevelMapView.mapViewControl.bottomButtonsLayout
                if (bottomButtonsLayout != null) {
                    SnackbarFactory.make(true, bottomButtonsLayout, R.string.GlobalError, -1).show()
                }
                return Unit
            }
            // Kinds 25 to 28 hand off to the private helpers below, which read the same three
            // slots.
            25 -> return collectSnapshotChanges()
            26 -> return consumeApplyRequests()
            27 -> return logOutAndUpdateWays()
            28 -> return sendRegistration()
            else -> {
                // The balloon appears only after a 300 ms delay, and it is added to
                // BalloonTracker.shownBalloons once it is shown.
                delay(300L)
                val balloon = first as Balloon
                val anchor = second as View
                balloon.showAlign(third as BalloonAlign, anchor)
                BalloonTracker.shownBalloons.add(balloon)
                return Unit
            }
        }
    }

    companion object {
        // Loads one ranking page; null when the request fails.
        @JvmStatic
        fun run(context: Context, rankingType: ContestRankingType, contestId: Int, rankingFrom: Int?): Any? {
            // A null rankingFrom starts the ranking at 0. The request runs with retries on the
            // calling thread.
            val request = ContestRankingRequest(contestId, rankingFrom ?: 0, context, rankingType, null, null, null)
            request.runWithRetry()
            // The results are returned only when the request succeeded, so null covers every
            // failure.
            return if (request.succeeded) request.results else null
        }
    }

    private suspend fun collectSnapshotChanges(): Any? {
        val state = second as androidx.compose.animation.core.Transition<*>
        val producer = first as ProduceStateScope<Any?>
        // The producer scope and the mutable state are handed to the collector. This call returns
        // only when the collected flow completes.
        f1.t_2.E(b6.f_2(state, 16)).collect(a1.g6_2(producer, 6, state, third as MutableState<Any?>))
        return Unit
    }

    // Sends apply notifications whenever the global snapshot holds pending changes.
    private suspend fun consumeApplyRequests(): Any? {
        (third as ReceiveChannel<*>).consumeEach {
            // The flag is cleared before the check, so a request arriving during the check raises
            // it again.
            // The modified set is read under the snapshot lock, and the apply runs after the lock
            // has been released.
            androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
        }
        // consumeEach returns once the channel is closed, and it cancels the channel if the loop
        // ends with an exception.
        return Unit
    }

    private suspend fun logOutAndUpdateWays(): Any? {
        val update = third as WayUpdate
        val context = second as Context
        // A context with no login returns false before any request is made.
        if (!UserSession.hasLogin(context)) {
            return false
        }
        val request = WayUpdateRequest(context, update, 2)
        request.runWithRetry()
        // When the request fails, the function returns false, and no local data is touched.
        if (!request.succeeded) {
            return request.succeeded
        }
        // The delete through this path runs before the way table is cleared and before the update
        // below.
        val logoutUri = WayContract.CONTENT_URI.buildUpon().appendPath("logout").build()
        context.contentResolver.delete(logoutUri, null, null)
        WayDatabase.getInstance(context).wayDao().clearAll()
        // privateWay must be non-null on a successful request, or this line throws after the local
        // data has already been deleted.
        val privateWay = update.privateWay!!.toInt()
        val values = ContentValues()
        values.put("privateWay", privateWay)
        // The timestamp is stored in whole seconds; for example, 12,345 ms becomes 12.
        values.put("tstamp", System.currentTimeMillis() / 1000L)
        val uri = WayContract.CONTENT_URI.buildUpon().appendPath("ways").build()
        // Only rows whose serverId is below 1 and whose privateWay differs from the new value get
        // the new privateWay and timestamp.
        context.contentResolver.update(
            uri,
            values,
            "serverId < 1 AND privateWay != ?",
            arrayOf(privateWay.toString())
        )
        return request.succeeded
    }

    private suspend fun sendRegistration(): Any? {
        val scope = first as CoroutineScope
        // The numeric result of the IO call is discarded; this helper always returns Unit when it
        // completes normally.
        try {
            val client = second as RegistrationClient
            val value = third as String
            (withContext(Dispatchers.IO, BackgroundCall(client, value, null, 9)) as Number).toInt()
        } catch (exception: IOException) {
            // Only IOException is caught and logged, with the scope's class name as the tag. Other
            // exceptions reach the caller.
            Log.w(scope.javaClass.name, "Cannot send registration request", exception)
        }
        return Unit
    }
}
