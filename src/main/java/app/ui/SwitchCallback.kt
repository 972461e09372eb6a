/*
 * Implements one single-argument callback that picks its behaviour from an integer kind. It holds
 * two captured values and casts them, and the call argument, to whatever that kind expects. The
 * branches cover Compose semantics, drawing, placement and lazy lists, view and bottom-sheet
 * toggles, LiveData updates, Room-style SQLite insert and query code, and recomposer shutdown. The
 * secondary constructors and branch 14 only fill in kind and the two slots. A wrong pairing of
 * kind and captured values therefore shows up only as a ClassCastException when invoke runs.
 */
package app.ui

import android.view.View
import android.view.accessibility.AccessibilityManager
import androidx.compose.ui.platform.ComposeView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import androidx.compose.ui.platform.AbstractComposeView as BalloonComposeView
import stubs.balloon.BalloonKt
import io.swagger.client.model.GoalSetResponse
import java.util.Locale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.drawOutline
import androidx.collection.MutableScatterSet
import androidx.compose.runtime.ControlledComposition
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import java.util.concurrent.CancellationException
import org.mibevel.R
import org.mibevel.lib.databinding.ContestDetailsViewBinding
import org.mibevel.lib.databinding.DialogDeleteUserProfileBinding
import org.mibevel.lib.ui.contest.ContestDetailsActivity
import org.mibevel.lib.ui.contest.ContestWaysActivity
import org.mibevel.lib.ui.way.WayPlanningAndDetailsActivity
import org.mibevel.lib.ui.waypoint.WaypointSelectContactActivity
import org.mibevel.lib.ui.waypoint.WaypointSelectGoalActivity
import org.mibevel.lib.ui.waypoint.WaypointSelectLastActivity
import app.contest2.ContestItem
import app.contest2.ContestWayItem
import app.dialog.DisableWayClickListener
import app.dialog.DismissClickListener
import app.common.UnitFormatter
import app.bootstrap.PoiCategory
import app.bootstrap.CategoryFetcher as PoiCategoryDao
import app.routing.SheetLayoutListener
import app.userprofile.DeleteUserProfileDialogFragment as DeleteUserProfileDialog
import app.way.WayController
import app.waypoint.GoalItemContent
import app.waypoint.ItemContentType
import app.waypoint.WaypointItemContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.Recomposer
import androidx.compose.animation.core.Animatable
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.material3.SelectableDates
import androidx.compose.foundation.lazy.LazyListScope

/**
 * Single-argument callback whose behaviour is selected by [kind]; [first] and [second]
 * hold the values captured for that behaviour.
 */
class SwitchCallback(val kind: Int, val first: Any?, val second: Any?) : Function1<Any?, Any?> {

    /**
     * Builds a kind 13 callback; owner is not stored, and scale and scaledSize become first and
     * second.
     */
    constructor(owner: ScaleOwner, scale: Animatable<*, *>, scaledSize: MutableState<Any?>) : this(13, scale, scaledSize)

    /**
     * Builds a kind 6 callback, so invoking it passes text to callback and ignores the argument.
     */
    constructor(text: String?, callback: (String?) -> Any?) : this(6, text, callback)

    /**
     * Only menuState and controller are kept as first and second for kind 2; expanded and the
     * three labels are dropped.
     */
    constructor(
        expanded: Boolean,
        label: String?,
        expandedLabel: String?,
        collapsedLabel: String?,
        menuState: ExpandableMenuState,
        controller: androidx.compose.ui.platform.SoftwareKeyboardController
    ) : this(2, menuState, controller)

    /**
     * Returns Unit for every side-effect branch; kinds 1, 3, 14, 20, 23, 26 and 27 return a built
     * object or query result instead.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        // Kinds 0 to 28 are matched explicitly; any other kind falls into the recomposer shutdown
        // branch at the end.
        when (kind) {
            0 -> {
                // Joins the two captured strings with a comma and space, so "Start" and "selected"
                // give "Start, selected"; a null part is written as the text null.
                val label = first as String?
                val suffix = second as String?
                (value as SemanticsPropertyReceiver).contentDescription = "$label, $suffix"
                return Unit
            }
            1 -> {
                val selectableDates = first as SelectableDates
                val locale = second as Locale
                val values = value as List<*>
                // Reads a positional list, so its layout must stay fixed: start millis, end
                // millis, first year, last year and display mode at indices 0 to 4.
                val startMillis = values[0] as Long?
                val endMillis = values[1] as Long?
                val yearRange = cc.d_2(values[2] as Int, values[3] as Int, 1)
                val displayMode = values[4] as Int
                return DateRangeState(startMillis, endMillis, yearRange, displayMode, selectableDates, locale)
            }
            // Marks the semantics node through b3.z_2.g with 6 and attaches an accessibility
            // action whose handler is an ExpandClickAction over the menu state and keyboard
            // controller.
            2 -> {
                val menuState = first as ExpandableMenuState
                val controller = second as androidx.compose.ui.platform.SoftwareKeyboardController
                val receiver = value as SemanticsPropertyReceiver
                b3.z_2.g(receiver, 6)
                val clickAction = ExpandClickAction(menuState, controller)
                // The action has a null label and is stored under the key b3.m_2.b.
                receiver[b3.m_2.b] = AccessibilityAction<() -> Boolean>(null, clickAction)
                return Unit
            }
            // Pairs the view and callback in a ViewListenerHolder and hands back a
            // ListenerDisposable tagged 0, which the caller keeps for later disposal.
            3 -> {
                val view = first as View
                val callback = second as Function0<*>
                val listenerHolder = ViewListenerHolder(view, callback)
                return ListenerDisposable(listenerHolder, 0)
            }
            // Draws the node's own content first, so the path is painted on top of it.
            4 -> {
                val path = first as androidx.compose.ui.graphics.Path
                val node = second as AnimatedIndicatorNode
                val drawScope = value as androidx.compose.ui.graphics.drawscope.ContentDrawScope
                // The path colour is read from the node's colour animation on every draw, so it
                // follows the animation frame by frame.
                drawScope.drawContent()
                val color = (node.colorAnimation.value as androidx.compose.ui.graphics.Color).value.toLong()
                drawScope.drawPath(path, androidx.compose.ui.graphics.SolidColor(androidx.compose.ui.graphics.Color(color.toULong())))
                return Unit
            }
            // Draws a ring from the colour state and, when the offset state is above zero, a
            // filled dot whose radius is that offset.
            5 -> {
                val color = first as State<Any?>
                val offset = second as State<Any?>
                val drawScope = value as androidx.compose.ui.graphics.drawscope.DrawScope
                // Converts dimensions from dp to pixels with the scope's density; the ring is
                // inset by half the stroke so the stroke stays inside the indicator bounds.
                val strokeWidth = IndicatorDimensions.strokeWidth * drawScope.density
                val colorValue = (color.value as androidx.compose.ui.graphics.Color).value.toLong()
                val size = IndicatorDimensions.size
                val half = 2f
                // With size 20 dp, a 2 dp stroke and density 2, the radius is 20 px, halfStroke is
                // 2 px and the ring is drawn at radius 18 px.
                val radius = size / half * drawScope.density
                val halfStroke = strokeWidth / half
                drawScope.drawCircle(androidx.compose.ui.graphics.Color(colorValue.toULong()), radius - halfStroke, style = androidx.compose.ui.graphics.drawscope.Stroke(strokeWidth))
                // The filled dot is skipped whenever q3.f_2.a reports the offset as not greater
                // than 0 dp.
                if (q3.f_2.a((offset.value as androidx.compose.ui.unit.Dp).value, 0f) > 0) {
                    drawScope.drawCircle(
                        color.value as androidx.compose.ui.graphics.Color,
                        (offset.value as androidx.compose.ui.unit.Dp).value * drawScope.density - halfStroke, style = androidx.compose.ui.graphics.drawscope.Fill
                    )
                }
                return Unit
            }
            6 -> {
                val callback = second as (String?) -> Any?
                val text = first as String?
                callback(text)
                return Unit
            }
            // Hands a SuspendBlock of mode 6, built from the controller and the incoming event, to
            // ic.d0_2.D along with the value derived from the activity by
            // androidx.lifecycle.d1_2.g.
            7 -> {
                val activity = first as WayPlanningAndDetailsActivity
                val controller = second as WayController
                val event = value as p6.h1_2
                ic.d0_2.D(androidx.lifecycle.d1_2.g(activity), null, null, SuspendBlock(controller, event, null, 6), 3)
                return Unit
            }
            // Turns nested scrolling of the list on or off to match the flag, then redraws the
            // bottom sheet.
            8 -> {
                val recyclerView = first as RecyclerView
                val activity = second as WayPlanningAndDetailsActivity
                val enabled = value as Boolean
                androidx.core.view.ViewCompat.setNestedScrollingEnabled(recyclerView, enabled)
                activity.binding.wayDetailsBottomSheet.invalidate()
                val viewTreeObserver = activity.binding.root.viewTreeObserver
                if (viewTreeObserver != null) {
                    // Once layout finishes, a SheetLayoutListener with variant 0 receives the same
                    // flag; nothing is registered if the root has no ViewTreeObserver.
                    viewTreeObserver.addOnGlobalLayoutListener(SheetLayoutListener(activity, enabled, 0))
                }
                return Unit
            }
            // Scrolling and the layout listener (variant 1) change only when the activity has a
            // bottom sheet behaviour; the LiveData repost always happens.
            9 -> {
                val activity = first as WayPlanningAndDetailsActivity
                val scrollView = second as NestedScrollView
                val enabled = value as Boolean
                // Re-emit the current value so observers refresh.
                activity.detailsViewModel.wayLiveData.postValue(activity.detailsViewModel.wayLiveData.value)
                // postValue queues the repost on the main thread, so observers see it after this
                // call returns.
                if (activity.bottomSheetBehavior != null) {
                    androidx.core.view.ViewCompat.setNestedScrollingEnabled(scrollView, enabled)
                    activity.binding.wayDetailsBottomSheet.invalidate()
                    val viewTreeObserver = activity.binding.root.viewTreeObserver
                    if (viewTreeObserver != null) {
                        viewTreeObserver.addOnGlobalLayoutListener(SheetLayoutListener(activity, enabled, 1))
                    }
                }
                return Unit
            }
            // Maps the argument through the captured function and sets the result with setValue,
            // which LiveData requires on the main thread.
            10 -> {
                (first as androidx.lifecycle.MutableLiveData<Any?>).setValue((second as (Any?) -> Any?)(value))
                return Unit
            }
            // Reacts only to ON_RESUME; every other lifecycle event leaves the accessibility
            // manager untouched.
            11 -> {
                val listener = first as AccessibilityManager.AccessibilityStateChangeListener
                val accessibilityManager = second as AccessibilityManager
                if ((value as androidx.lifecycle.Lifecycle.Event) == androidx.lifecycle.Lifecycle.Event.ON_RESUME) {
                    // The touch exploration listener is added only when the same object also
                    // implements that interface.
                    accessibilityManager.addAccessibilityStateChangeListener(listener)
                    (listener as? AccessibilityManager.TouchExplorationStateChangeListener)?.let { accessibilityManager.addTouchExplorationStateChangeListener(it) }
                }
                return Unit
            }
            // Passes the new focus state and the target into a SuspendBlock of mode 18, which goes
            // to ic.d0_2.D with the captured coroutine scope.
            12 -> {
                val scope = first as kotlinx.coroutines.CoroutineScope
                val target = second as EffectTarget
                val node = value as androidx.compose.ui.focus.FocusState
                ic.d0_2.D(scope, null, null, SuspendBlock(node, target, null, 18), 3)
                return Unit
            }
            // Multiplies the incoming size by the current scale, so 100 by 40 at scale 1.5 becomes
            // 150 by 60.
            13 -> {
                val scale = first as State<Any?>
                val scaledSize = second as MutableState<Any?>
                val size = value as androidx.compose.ui.geometry.Size
                val factor = (scale.value as Number).toFloat()
                val width = size.width * factor
                val height = size.height * factor
                // Store the scaled size only when it differs from the current one.
                if ((scaledSize.value as androidx.compose.ui.geometry.Size).width != width
                    || (scaledSize.value as androidx.compose.ui.geometry.Size).height != height
                ) {
                    scaledSize.value = androidx.compose.ui.geometry.Size(width, height)
                }
                return Unit
            }
            // The outline is built once per cache pass, from the cached size and layout direction,
            // and reused by every draw until the cache is rebuilt.
            14 -> {
                val shape = first as androidx.compose.ui.graphics.Shape
                val paint = second
                val cacheScope = value as androidx.compose.ui.draw.CacheDrawScope
                val outline = shape.createOutline(cacheScope.size, cacheScope.layoutDirection, cacheScope)
                val drawOutline = SwitchCallback(15, outline, paint)
                // Drawing is delegated to a kind 15 callback carrying the outline and paint, and
                // it runs behind the content.
                return cacheScope.onDrawBehind { drawOutline.invoke(this) }
            }
            // The outline is painted with whatever (paint as b2.z_2).a() returns.
            15 -> {
                val outline = first as androidx.compose.ui.graphics.Outline
                val paint = second
                (value as androidx.compose.ui.graphics.drawscope.DrawScope).drawOutline(outline, (paint as b2.z_2).a())
                return Unit
            }
            // Builds one lazy list entry per contact, with content type tag 1 and item content
            // mode 0.
            16 -> {
                val contacts = first as State<Any?>
                val activity = second as WaypointSelectContactActivity
                val scope = value as LazyListScope
                val items = contacts.value as List<*>
                val size = items.size
                // The list is read when this builder runs, so a later change to the contacts state
                // needs the builder to run again before the item count updates.
                val contentType = ItemContentType(items, 1)
                val itemContent = WaypointItemContent(items as List<Any>, 0, activity)
                // f0.p receives the item count, a null key function, the content type and the item
                // content wrapped by n1.d_2.
                f0.p(scope, size, null, contentType, n1.d_2(802480018, itemContent, true))
                return Unit
            }
            17 -> {
                val goalSet = first as State<Any?>
                val activity = second as WaypointSelectGoalActivity
                val scope = value as LazyListScope
                // A null response or null goals list becomes an empty list, which yields zero
                // items.
                val response = goalSet.value as GoalSetResponse?
                val goals: List<*> = response?.goals ?: emptyList<Any?>()
                val size = goals.size
                // Goal items use content type tag 2; unlike the contact and last-waypoint lists,
                // the goal state itself is also passed to the item content.
                val contentType = ItemContentType(goals, 2)
                val itemContent = GoalItemContent(goals, activity, goalSet, 0)
                f0.p(scope, size, null, contentType, n1.d_2(802480018, itemContent, true))
                return Unit
            }
            // Same pattern as the contact list, with content type tag 3 and item content mode 1
            // over the last waypoints.
            18 -> {
                val lastWaypoints = first as State<Any?>
                val activity = second as WaypointSelectLastActivity
                val scope = value as LazyListScope
                val items = lastWaypoints.value as List<*>
                val size = items.size
                val contentType = ItemContentType(items, 3)
                val itemContent = WaypointItemContent(items as List<Any>, 1, activity)
                f0.p(scope, size, null, contentType, n1.d_2(802480018, itemContent, true))
                return Unit
            }
            // Flips the dialog's confirmChecked state on each call.
            19 -> {
                val dialog = first as DeleteUserProfileDialog
                val binding = second as DialogDeleteUserProfileBinding
                val submitLocked = dialog.confirmChecked as androidx.compose.runtime.MutableState<Boolean>
                submitLocked.value = !submitLocked.value
                // The submit button is enabled exactly when the flipped value is false, so going
                // from false to true disables it.
                binding.dialogDeleteUserProfileSubmit.isEnabled = !submitLocked.value
                return Unit
            }
            // Delegates the disposable effect to BalloonKt.i with both compose views and the
            // effect scope.
            20 -> return BalloonKt.i(first as BalloonComposeView, second as ComposeView, value as DisposableEffectScope)
            // Places the child at the node's x and y, which are treated as dp and rounded to
            // pixels, so 8 at density 2 gives 16 px.
            21 -> {
                val node = first as d0.l1_2
                val placeable = second as androidx.compose.ui.layout.Placeable
                val scope = value as androidx.compose.ui.layout.Placeable.PlacementScope
                val rtlAware = node.z
                val x = node.x
                // placeRelative mirrors x in right-to-left layouts; place keeps x measured from
                // the left edge.
                if (rtlAware) {
                    with(scope) { placeable.placeRelative(x.dp.roundToPx(), node.y.dp.roundToPx()) }
                } else {
                    with(scope) { placeable.place(x.dp.roundToPx(), node.y.dp.roundToPx()) }
                }
                return Unit
            }
            // Same placement as kind 21, but the mirroring choice comes from the node's Y flag.
            22 -> {
                val node = first as d0.n1_2
                val placeable = second as androidx.compose.ui.layout.Placeable
                val scope = value as androidx.compose.ui.layout.Placeable.PlacementScope
                val rtlAware = node.Y
                val x = node.x
                if (rtlAware) {
                    with(scope) { placeable.placeRelative(x.dp.roundToPx(), node.y.dp.roundToPx()) }
                } else {
                    with(scope) { placeable.place(x.dp.roundToPx(), node.y.dp.roundToPx()) }
                }
                return Unit
            }
            // insetsHolder.u counts users of the view, so the insets listener, attach listener and
            // animation callback are wired only on the first call.
            23 -> {
                val insetsHolder = first as d0.n2_2
                val view = second as View
                val listener = insetsHolder.v
                // Register the insets listener only for the first user.
                if (insetsHolder.u == 0) {
                    androidx.core.view.ViewCompat.setOnApplyWindowInsetsListener(view, listener)
                    // Insets are requested at once only if the view is already attached; otherwise
                    // the attach listener registered next receives them later.
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    androidx.core.view.ViewCompat.setWindowInsetsAnimationCallback(view, listener)
                }
                // The count rises on every call, so a second call with u equal to 1 skips
                // registration and leaves u at 2; the returned d0.m2_2 keeps the holder and view.
                insetsHolder.u++
                return d0.m2_2(0, insetsHolder, view)
            }
            // Stores the binding on the activity before anything else, because every later step
            // reaches its views through activity.binding.
            24 -> {
                val activity = first as ContestDetailsActivity
                val contestItem = second as ContestItem
                val binding = value as ContestDetailsViewBinding
                activity.binding = binding
                val contestData = activity.contestData
                val current = contestData.value
                // No loaded contest gives null; a loaded contest with no header URL gives an empty
                // string, and both cases try the contest's fallback image URL next.
                var headerImageUrl: String? = if (current != null) {
                    current.contest.headerImageUrl ?: ""
                } else {
                    null
                }
                if (headerImageUrl.isNullOrEmpty()) {
                    headerImageUrl = contestData.value?.getImageUrlOrEmpty()
                }
                // The image is loaded and shown only for a non-empty URL; otherwise the image view
                // keeps its current visibility.
                if (!headerImageUrl.isNullOrEmpty()) {
                    val contestImage = activity.binding?.contestImage
                    if (contestImage != null) {
                        val imageLoader = coil3.SingletonImageLoader.get(contestImage.context)
                        val context = contestImage.context
                        val request = coil3.request.ImageRequest.Builder(context)
                        request.data(headerImageUrl)
                        request.target(f9.a_2(contestImage))
                        imageLoader.enqueue(request.build())
                    }
                    activity.binding?.contestImage?.visibility = View.VISIBLE
                }
                // The description shows the empty string when the contest has none, and null when
                // no contest is loaded.
                activity.binding?.contestDescription?.text = contestData.value?.let { it.contest.description ?: "" }
                val item = contestData.value
                // The timeframe is filled only for a loaded contest, with both dates formatted by
                // UnitFormatter and placed into the two slots of ContestsTimeframe.
                if (item != null) {
                    val start = UnitFormatter.getInstance(activity).formatDateString(item.startDate, false)
                    val end = UnitFormatter.getInstance(activity).formatDateString(item.endDate, false)
                    activity.binding?.contestTimeframe?.text =
                        String.format(activity.getString(R.string.ContestsTimeframe), start, end)
                }
                // An active contest refreshes ranking and buttons only once its data is loaded.
                if (contestItem.isActive()) {
                    if (contestData.value != null) {
                        activity.refreshRanking()
                        activity.refreshButtons()
                    }
                } else {
                    // An inactive contest refreshes buttons and ways even when no data is loaded.
                    activity.refreshButtons()
                    activity.refreshWays()
                }
                return Unit
            }
            // The toggle target is the opposite of the current selection state passed in.
            25 -> {
                val activity = first as ContestWaysActivity
                val way = second as ContestWayItem
                val selected = value as MutableState<Any?>
                val isSelected = selected.value as Boolean
                val newSelection = !isSelected
                val reselectionOfWays = activity.contest.contest.isReselectionOfWays()
                // A null reselection flag counts the same as false here.
                if (reselectionOfWays != true) {
                    // Without reselection, deselecting a way needs confirmation.
                    if (isSelected) {
                        MaterialAlertDialogBuilder(activity).setMessage(R.string.ContestsWaysDisableConfirm)
                            .setNegativeButton(R.string.GlobalAbort, DismissClickListener(0))
                            .setPositiveButton(
                                R.string.ContestsWaysDisableConfirmButtonOk,
                                DisableWayClickListener(activity, 0, way, selected)
                            ).show()
                    } else {
                        // Selecting a way, or any toggle when reselection is allowed, sends a
                        // WayToggleBlock of mode 1 with the way, its state and the new selection
                        // to ic.d0_2.D.
                        ic.d0_2.D(
                            androidx.lifecycle.d1_2.g(activity), null, null,
                            WayToggleBlock(1, activity, way, selected, null, newSelection), 3
                        )
                    }
                } else {
                    ic.d0_2.D(
                        androidx.lifecycle.d1_2.g(activity), null, null,
                        WayToggleBlock(1, activity, way, selected, null, newSelection), 3
                    )
                }
                return Unit
            }
            // Inserts one category and returns its new row id.
            26 -> {
                val dao = first as PoiCategoryDao
                val category = second as PoiCategory
                val connection = value as androidx.sqlite.SQLiteConnection
                val insertAdapter = dao.insertAdapter
                // nullif(?, 0) turns a bound id of 0 into NULL, so SQLite assigns a fresh rowid
                // instead of storing id 0.
                connection.prepare("INSERT OR ABORT INTO `poi_category` (`id`,`parent_id`,`section`,`name`,`trans_key`,`icon_name`,`is_paid_search`,`is_paid_overlay`,`bring_to_top`,`solr_core`,`distance_filter`,`has_children`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)").use { statement ->
                    insertAdapter.i(statement, category)
                    // use closes the statement even if binding or stepping throws; OR ABORT makes
                    // a constraint failure throw here.
                    statement.step()
                }
                // Row id of the inserted category, or -1 when no row was changed.
                val rowId = if (ud.b_2.D(connection) == 0) {
                    -1L
                } else {
                    connection.prepare("SELECT last_insert_rowid()").use { statement ->
                        statement.step()
                        statement.getLong(0)
                    }
                }
                return rowId
            }
            // Runs the caller's SQL with each id bound as text and maps every result row to a
            // PoiCategory.
            27 -> {
                val sql = first as String
                val ids = second as List<*>
                val connection = value as androidx.sqlite.SQLiteConnection
                val statement = connection.prepare(sql)
                // The statement is closed in finally, so a bind or read error still releases it
                // before the exception propagates.
                val categories: ArrayList<PoiCategory> = try {
                    val iterator = ids.iterator()
                    // SQLite parameters are numbered from 1, so ids "5" and "7" bind to parameters
                    // 1 and 2.
                    var index = 1
                    while (iterator.hasNext()) {
                        statement.bindText(index, iterator.next() as String)
                        index++
                    }
                    // Column positions come from vb.a_2.v by name, which keeps the mapping
                    // independent of the column order in the query.
                    val idIndex = vb.a_2.v(statement, "id")
                    val parentIdIndex = vb.a_2.v(statement, "parent_id")
                    val sectionIndex = vb.a_2.v(statement, "section")
                    val nameIndex = vb.a_2.v(statement, "name")
                    val transKeyIndex = vb.a_2.v(statement, "trans_key")
                    val iconNameIndex = vb.a_2.v(statement, "icon_name")
                    val paidSearchIndex = vb.a_2.v(statement, "is_paid_search")
                    val paidOverlayIndex = vb.a_2.v(statement, "is_paid_overlay")
                    val bringToTopIndex = vb.a_2.v(statement, "bring_to_top")
                    val solrCoreIndex = vb.a_2.v(statement, "solr_core")
                    val distanceFilterIndex = vb.a_2.v(statement, "distance_filter")
                    val hasChildrenIndex = vb.a_2.v(statement, "has_children")
                    val list = ArrayList<PoiCategory>()
                    // Each step advances one row; the loop ends when step returns false, and an
                    // empty result gives an empty list.
                    while (statement.step()) {
                        val id = statement.getLong(idIndex)
                        // parent_id and solr_core are the only columns checked for NULL; the
                        // others are read directly.
                        val parentId = if (statement.isNull(parentIdIndex)) null else statement.getLong(parentIdIndex)
                        val section = statement.getLong(sectionIndex).toInt()
                        val name = statement.getText(nameIndex)
                        val transKey = statement.getText(transKeyIndex)
                        val iconName = statement.getText(iconNameIndex)
                        // Flag columns hold integers, and any nonzero value reads as true, so 1
                        // maps to true and 0 to false.
                        val isPaidSearch = statement.getLong(paidSearchIndex).toInt() != 0
                        val isPaidOverlay = statement.getLong(paidOverlayIndex).toInt() != 0
                        val bringToTop = statement.getLong(bringToTopIndex).toInt() != 0
                        val solrCore = if (statement.isNull(solrCoreIndex)) null else statement.getText(solrCoreIndex)
                        val distanceFilter = statement.getLong(distanceFilterIndex).toInt() != 0
                        val hasChildren = statement.getLong(hasChildrenIndex).toInt() != 0
                        list.add(
                            PoiCategory(
                                id, parentId, section, name, transKey, iconName,
                                isPaidSearch, isPaidOverlay, bringToTop, solrCore, distanceFilter, hasChildren
                            )
                        )
                    }
                    list
                } finally {
                    statement.close()
                }
                return categories
            }
            // Records the write of the argument on the composition and, when a set is captured,
            // adds it there too; a null argument throws at value!!.
            28 -> {
                val composition = first as ControlledComposition
                val modifiedValues = second as MutableScatterSet<Any>?
                composition.recordWriteOf(value!!)
                modifiedValues?.add(value)
                return Unit
            }
            else -> {
                // Runs under the lock object recomposer.d, so the close cause and state change are
                // seen together.
                val recomposer = first as f1.c2_2
                val cause = second as Throwable?
                val completionCause = value as Throwable?
                synchronized(recomposer.d) {
                    // Both causes are passed to c7.h0_2.h only when both exist and the completion
                    // cause is not a cancellation.
                    if (cause != null && completionCause != null) {
                        if (completionCause !is CancellationException) {
                            c7.h0_2.h(cause, completionCause)
                        }
                    }
                    // The close cause is stored before the state is moved to ShutDown through
                    // recomposer.v.
                    recomposer.f = cause
                    recomposer.v.k(Recomposer.State.ShutDown)
                }
                return Unit
            }
        }
    }
}
