/*
 * Packs many unrelated callbacks into one two-argument function object, with an integer kind
 * choosing the branch. Most branches draw a piece of a Compose screen: search bars for several
 * activities, a goal picker column, images and headers. Other branches handle a Balloon touch, a
 * sort dialog choice, lazy grid and lazy layout measurement, or one step of slot cleanup. The two
 * values captured at construction are cast to the types each kind expects, and the two call-time
 * arguments usually carry the composer and an int of change bits. Composable branches read cached
 * values in a fixed order and compare them by identity with one shared sentinel. They rebuild and
 * store a value when the slot holds the sentinel or a watched object changed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package app.ui

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.view.MotionEvent
import android.view.View
import app.coroutines.ComposableLambdas as CachedLambdasKt
import app.coroutines.ContestScreenContent
import app.coroutines.ContestBaseActivity as ContestSearchHost
import contest.team.ui.ContestTeamScreens
import app.coroutines.ContestViewModelAction
import app.coroutines.ContestWaysAction
import app.coroutines.ContestWaysLambda
import app.coroutines.ContestWaysStringAction
import app.contest2.ContestItem
import app.extras.ExtrasSetTextAction
import app.goalset2.ContentLambdas
import app.goalset2.GoalsetAction
import app.goalset2.GoalSetComposable
import app.goalset2.GoalSetBrowserFragment
import app.images.ImageRenderer
import app.profile.queries.QueryMapper
import app.media.ImageBytesView
import app.cyvonex.CompositionKeys
import app.cyvonex.CyvoNexAction
import app.cyvonex.CyvoNexCallback
import app.cyvonex.CyvoNexContent
import app.home2.ConnectionConfig
import app.route.SortOrder
import app.zallebex.ui.BaseScanActivity
import app.sorting.FilteredWaysFragment
import app.spacing.Spacing
import app.spacing.SpacingKt
import app.utils.AppUtils
import app.viewmodel.ContestListCallback
import app.viewmodel.ContestListContent
import app.waypoint.ContactCallbackLambda
import app.waypoint.ContactContentLambda
import app.waypoint.ContactQueryLambda
import app.waypoint.ContactSelectLambda
import app.waypoint.WaypointSearchActions
import com.skydoves.balloon.Balloon
import kotlin.jvm.internal.Ref
import org.mibevel.lib.ui.contest.ContestWaysActivity
import org.mibevel.lib.ui.contest.list.ContestListActivity
import org.mibevel.lib.ui.contest.ranking.ContestRankingListActivity
import org.mibevel.lib.ui.contest.teams.ContestTeamActivity
import org.mibevel.lib.ui.cyvonex.CyvoNexActivity
import org.mibevel.lib.ui.waypoint.WaypointSearchActivity
import org.mibevel.lib.ui.waypoint.WaypointSelectContactActivity
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * Holds the branch selector and two captured values, all read-only, so each invoke call gets its
 * varying input only through p1 and p2. A value of the wrong type for its kind fails with an
 * exception at the matching cast. A null first or second fails at the !! in the kinds that use it.
 */
@Suppress("UNCHECKED_CAST")
class LambdaDispatcher(val kind: Int, val first: Any?, val second: Any?) : Function2<Any?, Any?, Any?> {

    /**
     * Alternate argument order: the Int in second position is accepted and dropped, so (first, 0,
     * 7, second) builds the same dispatcher as (7, first, second).
     */
    constructor(first: Any?, ignored: Int, kind: Int, second: Any?) : this(kind, first, second)

    // runtime's removeData: clears the slot, which must still hold the given data.
    private fun removeSlotData(slots: androidx.compose.runtime.composer.gapbuffer.SlotWriter, index: Int, data: Any?) {
        // clear returns the value the slot held before. The identity check below compares that
        // value with the object the caller found there, so an equal but distinct object still
        // counts as a mismatch.
        val result = slots.clear(index)
        if (data !== result) {
            // Reached when the slot held something other than data; the message names both values.
            androidx.compose.runtime.composeImmediateRuntimeError("Slot table is out of sync (expected $data, got $result)")
        }
    }

    // foundation's private DefaultTextContextMenuDropdown, by reflection.
    private fun defaultTextContextMenuDropdown(
        session: androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession,
        data: androidx.compose.foundation.text.contextmenu.data.TextContextMenuData,
        composer: androidx.compose.runtime.Composer,
        changed: Int,
    ) {
        // Looks the method up by name and exact parameter types, with the trailing Int matched as
        // the primitive int type, and repeats the lookup on every call. The composer goes through
        // app.state.ComposerImpl.unwrap first. The receiver is null because the target is a static
        // top-level function.
        Class.forName("androidx.compose.foundation.text.contextmenu.internal.DefaultTextContextMenuDropdownProvider_androidKt")
            .getDeclaredMethod(
                "DefaultTextContextMenuDropdown", androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession::class.java,
                androidx.compose.foundation.text.contextmenu.data.TextContextMenuData::class.java, androidx.compose.runtime.Composer::class.java,
                Int::class.javaPrimitiveType,
            )
            .apply { isAccessible = true }
            .invoke(null, session, data, app.state.ComposerImpl.unwrap(composer), changed)
    }

    /**
     * Returns the value produced by kinds 5, 13 and 17; every other kind runs for its side effects
     * and ends with Unit. Kinds such as 0, 2 and 12 take only a composer in p1 and ignore p2.
     * Kinds 5, 10, 13, 17, 20 and 24 give p1 and p2 other meanings.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Sentinel compared by identity with each value read back through L. A match makes the
        // branch build a fresh value and store it with j0, the same path taken when a watched key
        // changed.
        val empty = f1.m_2.a
        when (kind) {
            // Kinds 0 and 1 forward the captured pair and the composer to a method a on first; p2
            // is not read.
            0 -> { (first as a1.p4).a(second as a1.x_2, p1 as Composer, f1.t_2.G(1)) }
            1 -> { (first as a1.u4_2).a(second as a1.xa_2, p1 as Composer, f1.t_2.G(1)) }
            2 -> {
                val obj = first as WaypointSearchActivity
                val padding = second as androidx.compose.foundation.layout.PaddingValues
                // stubs.ui.call receives the composer and a block, here the activity's
                // WaypointSearchOptions with the captured padding.
                stubs.ui.call(p1 as Composer) { obj.WaypointSearchOptions(padding) }
            }
            3 -> {
                val obj = first as WaypointSearchActivity
                val query = second as State<Any?>
                val composer = f1.s_2.of(p1)
                val changed = p2 as Int
                // O receives bit 0 of changed and whether the low two bits differ from 2. changed
                // = 2 gives (0, false), changed = 1 gives (1, true) and changed = 0 gives (0,
                // true). When O returns false, the whole body is replaced by R.
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // A clear action is drawn only when the query text is non-empty; an empty
                    // string takes the else branch.
                    if ((query.value as String).length > 0) {
                        // The two branches pass different constants to Y and both then reach the
                        // single p(false) below, so each branch must keep exactly one Y.
                        composer.Y(-1965130803)
                        val activityChanged = composer.h(obj)
                        var onClick = composer.L()
                        // The click action is rebuilt when h reports the activity changed or the
                        // slot still holds the sentinel; otherwise the stored
                        // WaypointSearchActions instance is reused.
                        if (activityChanged || onClick === empty) {
                            onClick = WaypointSearchActions(obj, 8)
                            composer.j0(onClick)
                        }
                        a1.z8_2.e(onClick as Function0<Unit>, null, false, null, null, app.waypoint.ComposableSingletons.contentFour, composer, 1572864, 62)
                    } else {
                        composer.Y(-1984595021)
                    }
                    composer.p(false)
                } else {
                    composer.R()
                }
            }
            // Search bar for the contact picker. Four cached values are read in a fixed order:
            // back action, query callback, keyboard callback, then a value with no key. Adding,
            // removing or reordering a read shifts every later slot, so the later casts would meet
            // values stored by a different step.
            4 -> {
                val activity = first as WaypointSelectContactActivity
                val data = second as State<Any?>
                val r = f1.s_2.of(p1)
                val changed = p2 as Int
                if (r.O(changed and 1, (changed and 3) != 2)) {
                    val rememberWrapper = r.h(activity)
                    var next = r.L()
                    if (rememberWrapper || next === empty) {
                        next = ContactSelectLambda(activity, 1)
                        r.j0(next)
                    }
                    k9.a_2.a(false, next as Function0<Unit>, r, 0, 1)
                    // The soft keyboard controller is read through j with u2.k1_2.p and cast to a
                    // non-null type, so a null value fails at this cast.
                    val keyboardController = r.j(u2.k1_2.p) as androidx.compose.ui.platform.SoftwareKeyboardController
                    val searchField = a1.s9_2.a
                    // The state value is cast to a non-null String, so a null query throws here;
                    // kinds 21 and 22 map null to an empty string instead.
                    val dataValue = data.value as String
                    val rememberWrapper2 = r.h(activity)
                    var nextD = r.L()
                    if (rememberWrapper2 || nextD === empty) {
                        nextD = ContactQueryLambda(activity, 1)
                        r.j0(nextD)
                    }
                    val extractedD = nextD as Function1<String, Unit>
                    // This callback is keyed on the keyboard controller through f rather than on
                    // the activity through h, so it is rebuilt when the controller instance
                    // changes.
                    val rememberWrapper3 = r.f(keyboardController)
                    var nextF = r.L()
                    if (rememberWrapper3 || nextF === empty) {
                        nextF = ContactCallbackLambda(keyboardController, 0)
                        r.j0(nextF)
                    }
                    val extractedF = nextF as Function1<String, Unit>
                    var nextInner = r.L()
                    // No key is checked here: the value is built only when the slot holds the
                    // sentinel and is then reused on every later pass.
                    if (nextInner === empty) {
                        nextInner = a1.e0_2(26)
                        r.j0(nextInner)
                    }
                    // The trailing content is wrapped by n1.e_2.d with a fixed numeric key, and
                    // the two large int constants are passed through unchanged.
                    searchField.a(dataValue, extractedD, extractedF, true, nextInner as Function1<Boolean, Unit>, null, false, app.waypoint.ComposableSingletons.contentSeven, null, n1.e_2.d(-366926664, true, ContactContentLambda(activity, 0), r), null, r, 817916928, 3424)
                } else {
                    r.R()
                }
            }
            // The Balloon touch result is returned directly; p1 is the touched view and p2 the
            // MotionEvent.
            5 -> return com.skydoves.balloon.BalloonTouch.f(first as View, second as Balloon, p1 as View, p2 as MotionEvent)
            // Same layout as kind 4 for the contest search host, with a1.t2_2(host, 15) as the
            // query callback and QueryMapper(13) as the value with no key.
            6 -> {
                val host = first as ContestSearchHost
                val data = second as State<Any?>
                val r = f1.s_2.of(p1)
                val changed = p2 as Int
                if (r.O(changed and 1, (changed and 3) != 2)) {
                    val hostChanged = r.h(host)
                    var next = r.L()
                    if (hostChanged || next === empty) {
                        next = ContestViewModelAction(host, 1)
                        r.j0(next)
                    }
                    k9.a_2.a(false, next as Function0<Unit>, r, 0, 1)
                    val keyboardController = r.j(u2.k1_2.p) as androidx.compose.ui.platform.SoftwareKeyboardController
                    val searchField = a1.s9_2.a
                    val dataValue = data.value as String
                    val hostChanged2 = r.h(host)
                    var nextD = r.L()
                    if (hostChanged2 || nextD === empty) {
                        nextD = a1.t2_2(host, 15)
                        r.j0(nextD)
                    }
                    val extractedD = nextD as Function1<String, Unit>
                    val rememberWrapper4 = r.f(keyboardController)
                    var nextF = r.L()
                    if (rememberWrapper4 || nextF === empty) {
                        nextF = ContactCallbackLambda(keyboardController, 1)
                        r.j0(nextF)
                    }
                    val extractedF = nextF as Function1<String, Unit>
                    var nextInner = r.L()
                    if (nextInner === empty) {
                        nextInner = QueryMapper(13)
                        r.j0(nextInner)
                    }
                    searchField.a(dataValue, extractedD, extractedF, true, nextInner as Function1<Boolean, Unit>, null, false, CachedLambdasKt.lambdaFourth, null, n1.e_2.d(-1820366292, true, ContestScreenContent(host, 1), r), null, r, 817916928, 3424)
                } else {
                    r.R()
                }
            }
            // Same layout as kind 4 for the contest ways screen; the keyboard callback uses
            // variant 2 of ContactCallbackLambda and the trailing content comes from
            // ContestWaysLambda.
            7 -> {
                val activity = first as ContestWaysActivity
                val data = second as State<Any?>
                val r = f1.s_2.of(p1)
                val changed = p2 as Int
                if (r.O(changed and 1, (changed and 3) != 2)) {
                    val rememberWrapper = r.h(activity)
                    var next = r.L()
                    if (rememberWrapper || next === empty) {
                        next = ContestWaysAction(activity, 1)
                        r.j0(next)
                    }
                    k9.a_2.a(false, next as Function0<Unit>, r, 0, 1)
                    val keyboardController = r.j(u2.k1_2.p) as androidx.compose.ui.platform.SoftwareKeyboardController
                    val searchField = a1.s9_2.a
                    val dataValue = data.value as String
                    val rememberWrapper5 = r.h(activity)
                    var nextD = r.L()
                    if (rememberWrapper5 || nextD === empty) {
                        nextD = ContestWaysStringAction(activity, 0)
                        r.j0(nextD)
                    }
                    val extractedD = nextD as Function1<String, Unit>
                    val rememberWrapper6 = r.f(keyboardController)
                    var nextF = r.L()
                    if (rememberWrapper6 || nextF === empty) {
                        nextF = ContactCallbackLambda(keyboardController, 2)
                        r.j0(nextF)
                    }
                    val extractedF = nextF as Function1<String, Unit>
                    var nextInner = r.L()
                    if (nextInner === empty) {
                        nextInner = QueryMapper(15)
                        r.j0(nextInner)
                    }
                    searchField.a(dataValue, extractedD, extractedF, true, nextInner as Function1<Boolean, Unit>, null, false, CachedLambdasKt.lambdaEighth, null, n1.e_2.d(-245145380, true, ContestWaysLambda(activity, 1), r), null, r, 817916928, 3424)
                } else {
                    r.R()
                }
            }
            // Draws the list activity's SectionHeader with the captured title; p2 is not read.
            8 -> {
                val activity = first as ContestListActivity
                val title = second as String
                stubs.ui.call(p1 as Composer) { activity.SectionHeader(title) }
            }
            // Same layout as kind 4 for the contest list, with e3.y_2(26) as the value with no
            // key.
            9 -> {
                val activity = first as ContestListActivity
                val data = second as State<Any?>
                val r = f1.s_2.of(p1)
                val changed = p2 as Int
                if (r.O(changed and 1, (changed and 3) != 2)) {
                    val rememberWrapper = r.h(activity)
                    var next = r.L()
                    if (rememberWrapper || next === empty) {
                        next = ContestListCallback(activity, 2)
                        r.j0(next)
                    }
                    k9.a_2.a(false, next as Function0<Unit>, r, 0, 1)
                    val keyboardController = r.j(u2.k1_2.p) as androidx.compose.ui.platform.SoftwareKeyboardController
                    val searchField = a1.s9_2.a
                    val dataValue = data.value as String
                    val rememberWrapper7 = r.h(activity)
                    var nextD = r.L()
                    if (rememberWrapper7 || nextD === empty) {
                        nextD = a1.t2_2(activity, 17)
                        r.j0(nextD)
                    }
                    val extractedD = nextD as Function1<String, Unit>
                    val rememberWrapper8 = r.f(keyboardController)
                    var nextF = r.L()
                    if (rememberWrapper8 || nextF === empty) {
                        nextF = ContactCallbackLambda(keyboardController, 3)
                        r.j0(nextF)
                    }
                    val extractedF = nextF as Function1<String, Unit>
                    var nextInner = r.L()
                    if (nextInner === empty) {
                        nextInner = e3.y_2(26)
                        r.j0(nextInner)
                    }
                    val extractedInner = nextInner as Function1<Boolean, Unit>
                    // Unlike the other search bars, this trailing lambda is a new object on each
                    // pass, and it builds a fresh ContestListContent(activity, 2) each time it
                    // runs.
                    val trailingContent = n1.e_2.d(-1265865083, true, { c: Any?, _: Any? -> stubs.ui.call(c as androidx.compose.runtime.Composer) { ContestListContent(activity, 2)() } }, r)
                    searchField.a(dataValue, extractedD, extractedF, true, extractedInner, null, false, app.waypoint.ComposableSingletons.contentTen, null, trailingContent, null, r, 817916928, 3424)
                } else {
                    r.R()
                }
            }
            // One step over a slot while a group is deactivated: first is the RememberManager,
            // second the SlotWriter, p1 the slot index and p2 the data that slot holds.
            10 -> {
                // runtime's deactivateCurrentGroup step over one slot of the group.
                val scope = first as androidx.compose.runtime.composer.RememberManager
                val slots = second as androidx.compose.runtime.composer.gapbuffer.SlotWriter
                val index = p1 as Int
                // Node lifecycle callbacks are reported to the manager as deactivating but stay in
                // their slot.
                if (p2 is androidx.compose.runtime.ComposeNodeLifecycleCallback) {
                    scope.deactivating(p2)
                } else if (p2 !is androidx.compose.runtime.ReusableRememberObserverHolder) {
                    // Other remember holders are cleared from the slot before the manager is told
                    // they are forgotten. A slot that no longer holds p2 raises the out-of-sync
                    // error first.
                    if (p2 is androidx.compose.runtime.RememberObserverHolder) {
                        removeSlotData(slots, index, p2)
                        scope.forgetting(p2)
                    } else if (p2 is androidx.compose.runtime.RecomposeScopeImpl) {
                        removeSlotData(slots, index, p2)
                        p2.release()
                    }
                }
            }
            // Ranking list body, drawn only when the change bits let O pass.
            11 -> {
                val activity = first as ContestRankingListActivity
                val pagingItems = second as androidx.paging.compose.LazyPagingItems<*>
                val r = f1.s_2.of(p1)
                val changed = p2 as Int
                if (r.O(changed and 1, (changed and 3) != 2)) {
                    // noItems is true only when itemCount is 0 or below; with 1 item it is false.
                    val noItems = (pagingItems.itemCount >= 1).not()
                    stubs.ui.call(r) { activity.drawContent(noItems) }
                } else {
                    r.R()
                }
            }
            // Draws the captured bytes as an image; p2 is not read. Kind 15 does the same through
            // ImageBytesView, with 65 in place of 1.
            12 -> { (first as ImageRenderer).RenderImage(second as ByteArray, p1 as Composer, f1.t_2.G(1)) }
            // Computes grid column sizes and their x positions from the measured width. first
            // holds the GridCells, second the horizontal arrangement, p1 the Density and p2 the
            // Constraints.
            13 -> {
                val gridCells = first as androidx.compose.foundation.lazy.grid.GridCells
                val arrangement = second as androidx.compose.foundation.layout.Arrangement.Horizontal
                val density = p1 as androidx.compose.ui.unit.Density
                val measurementConstraints = p2 as androidx.compose.ui.unit.Constraints
                // An unbounded width is reported with the message below, and the code then carries
                // on with Int.MAX_VALUE as the width.
                if (measurementConstraints.maxWidth == Int.MAX_VALUE) {
                    c0.b_2.a("LazyVerticalGrid's width should be bound by parent.")
                }
                val width = measurementConstraints.maxWidth
                // The spacing is rounded to pixels first. With GridCells.Fixed(3), 10 dp spacing
                // at density 1 and a width of 1000, the usable 980 px split into [327, 327, 326],
                // because the 2 px remainder goes to the first cells.
                val items = with(gridCells) { density.calculateCrossAxisCellSizes(width, with(density) { arrangement.spacing.roundToPx() }) }.toIntArray()
                val listOfPositions = IntArray(items.size)
                // Positions are always laid out left to right. With Arrangement.spacedBy(10.dp) at
                // density 1, the sizes above give positions [0, 337, 674].
                with(arrangement) { density.arrange(width, items, androidx.compose.ui.unit.LayoutDirection.Ltr, listOfPositions) }
                // Sizes and positions are returned together, and the two arrays stay
                // index-aligned.
                return v0.k_2(items, listOfPositions)
            }
            // Team screen for the captured contest item; p2 is not read.
            14 -> { ContestTeamScreens.ContestTeamContent(first as ContestTeamActivity, second as ContestItem, p1 as Composer, f1.t_2.G(1)) }
            15 -> { (first as ImageBytesView).RenderBytes(second as ByteArray, p1 as Composer, f1.t_2.G(65)) }
            16 -> {
                // foundation's LazyLayoutItemContentFactory and its CachedItemContent (a private
                // class: its fields and the private SkippableItem are reached by reflection).
                val itemContentFactory = first as androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
                // second is the cached item entry and must not be null; its private index and key
                // fields are read by reflection on its runtime class.
                val group = second!!
                val composer = f1.s_2.of(p1)
                val changed = p2 as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    // The provider lambda is invoked on each pass to get the current item
                    // provider.
                    val itemProvider = itemContentFactory.itemProvider.invoke() as androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
                    val indexField = group.javaClass.getDeclaredField("index").apply { isAccessible = true }
                    var intValue = indexField.getInt(group)
                    val key = group.javaClass.getDeclaredField("key").apply { isAccessible = true }.get(group)
                    // The stored index is checked against the current items. With index 4 and
                    // itemCount 3, or when the key at index 4 no longer equals the stored key, the
                    // index is looked up again by key.
                    if (intValue >= itemProvider.itemCount || !itemProvider.getKey(intValue).equals(key)) {
                        // key must be non-null here; a null key throws at the !!.
                        intValue = itemProvider.getIndex(key!!)
                        // A found index is written back into the entry. A result of -1 leaves the
                        // old index in place and leads to the empty branch below.
                        if (intValue != -1) {
                            indexField.setInt(group, intValue)
                        }
                    }
                    if (intValue != -1) {
                        composer.Y(-1664741271)
                        val factoryKt = Class.forName("androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactoryKt")
                        // The private SkippableItem is called through its synthetic accessor. It
                        // gets the saveable state holder (also read through an accessor), the
                        // resolved index, the key and the unwrapped composer.
                        factoryKt.getMethod(
                            "access\$SkippableItem-JVlU9Rs", androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider::class.java,
                            Any::class.java, Int::class.javaPrimitiveType, Any::class.java, androidx.compose.runtime.Composer::class.java, Int::class.javaPrimitiveType,
                        ).invoke(
                            null, itemProvider,
                            itemContentFactory.javaClass.getMethod("access\$getSaveableStateHolder\$p", itemContentFactory.javaClass).invoke(null, itemContentFactory),
                            intValue, key, app.state.ComposerImpl.unwrap(composer), 0,
                        )
                    } else {
                        composer.Y(-1668376610)
                    }
                    composer.p(false)
                    // An action built by a1.t2_2(group, 28) is cached against the entry and handed
                    // with the key to f1.t_2.d; a new entry object rebuilds it.
                    val isChanged = composer.h(group)
                    var nextValue = composer.L()
                    if (isChanged || nextValue === empty) {
                        nextValue = a1.t2_2(group, 28)
                        composer.j0(nextValue)
                    }
                    f1.t_2.d(key, nextValue as Function1<Any?, Any?>, composer)
                } else {
                    composer.R()
                }
            }
            // Measures a lazy layout: the policy runs inside a scope built from the item content
            // factory and the subcompose scope, and its result is returned.
            17 -> {
                val itemContentFactory = first as androidx.compose.foundation.lazy.layout.LazyLayoutItemContentFactory
                val measurePolicy = second as androidx.compose.foundation.lazy.layout.LazyLayoutMeasurePolicy
                val measureScope = p1 as androidx.compose.ui.layout.SubcomposeMeasureScope
                val constraints = p2 as androidx.compose.ui.unit.Constraints
                return with(measurePolicy) {
                    androidx.compose.foundation.lazy.layout.LazyLayoutMeasureScopeImpl(itemContentFactory, measureScope).measure(constraints)
                }
            }
            // Invokes the captured content with the item scope and a change mask of zero.
            18 -> {
                val content = first as n1.d_2
                val itemScope = second
                val composer = f1.s_2.of(p1)
                val changed = p2 as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    content.invoke(itemScope, composer, 0)
                } else {
                    composer.R()
                }
            }
            // Draws a column with one row per goal string, each row holding a selection mark and
            // the text. Tapping the row or the mark runs an ExtrasSetTextAction built from that
            // string and selectedState.
            19 -> {
                val goalsStrings = first as List<String>
                val selectedState = second as MutableState<Any?>
                val composer = f1.s_2.of(p1)
                val changed = p2 as Int
                if (composer.O(changed and 1, (changed and 3) != 2)) {
                    val columnPolicy = d0.t_2.a(d0.h_2.c, u1.c_2.s, composer, 0)
                    val r1 = composer.compositeKeyHashCode
                    // The hash is folded to an Int by xoring its high half into the low half, so
                    // 0x1_0000_0002 becomes 2 xor 1 = 3.
                    val nextKey = (r1 xor (r1 ushr 32)).toInt()
                    val localMap = composer.l()
                    val modifier = androidx.compose.ui.Modifier
                    val materializedModifier = u1.a_2.c(composer, modifier)
                    val setValue = t2.g_2.b
                    // c0 and the p calls are kept nested: this c0 pairs with the last p(true),
                    // Y(214145873) with the p(false) after the loop, and each row's c0 with the
                    // p(true) at the end of that row.
                    composer.c0()
                    if (composer.inserting) {
                        composer.k(setValue)
                    } else {
                        composer.m0()
                    }
                    // Each D call pairs a value with a t2.g_2 target, and the order f, e, g, h, d
                    // is repeated for every row.
                    f1.t_2.D(composer, columnPolicy, t2.g_2.f)
                    f1.t_2.D(composer, localMap, t2.g_2.e)
                    f1.t_2.t(composer, nextKey, t2.g_2.g)
                    f1.t_2.z(composer, t2.g_2.h)
                    f1.t_2.D(composer, materializedModifier, t2.g_2.d)
                    composer.Y(214145873)
                    // An empty list draws the column with no rows.
                    for (goalString in goalsStrings) {
                        val rowModifier = d0.b2_2.e(modifier, 1.0F)
                        // Both row actions are keyed on the goal string through f. They are
                        // rebuilt when the string at that position changes, not when selectedState
                        // changes.
                        val rememberWrapper = composer.f(goalString)
                        var next6 = composer.L()
                        if (rememberWrapper || next6 === empty) {
                            next6 = ExtrasSetTextAction(goalString, selectedState, 0)
                            composer.j0(next6)
                        }
                        val clickableModifier = x.o_2.j(rowModifier, false, null, null, next6 as Function0<Unit>, 15)
                        val localSpacing = SpacingKt.LocalSpacing
                        val paddingModifier = d0.d_2.y(clickableModifier, 0.0F, (composer.j(localSpacing) as Spacing).small, 1)
                        val rowPolicy = d0.u1_2.a(d0.h_2.a, u1.c_2.o, composer, 48)
                        val n1Hash = composer.compositeKeyHashCode
                        val nextKeyInner = (n1Hash xor (n1Hash ushr 32)).toInt()
                        val localMapInner = composer.l()
                        val modifierInner = u1.a_2.c(composer, paddingModifier)
                        val setValueInner = t2.g_2.b
                        composer.c0()
                        if (composer.inserting) {
                            composer.k(setValueInner)
                        } else {
                            composer.m0()
                        }
                        f1.t_2.D(composer, rowPolicy, t2.g_2.f)
                        f1.t_2.D(composer, localMapInner, t2.g_2.e)
                        f1.t_2.t(composer, nextKeyInner, t2.g_2.g)
                        f1.t_2.z(composer, t2.g_2.h)
                        f1.t_2.D(composer, modifierInner, t2.g_2.d)
                        // A row is marked when its text equals the selected value; a null selected
                        // value fails at the String cast.
                        val isSelected = goalString == (selectedState.value as String)
                        val rememberWrapper2 = composer.f(goalString)
                        var next7 = composer.L()
                        if (rememberWrapper2 || next7 === empty) {
                            // Variant 1 of ExtrasSetTextAction serves the mark's own click,
                            // separate from variant 0 on the row.
                            next7 = ExtrasSetTextAction(goalString, selectedState, 1)
                            composer.j0(next7)
                        }
                        a1.x8_2.a(isSelected, next7 as Function0<Unit>, null, false, null, composer, 0)
                        val textStyle = (composer.j(ke.a) as androidx.compose.material3.Typography).titleMedium
                        val modifierOuter = d0.d_2.A(modifier, (composer.j(localSpacing) as Spacing).medium, 0.0F, 0.0F, 0.0F, 14)
                        pd_2.b(goalString, modifierOuter, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, composer, 0, 0, 131068)
                        composer.p(true)
                    }
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.R()
                }
            }
            // Turns a new absolute cursor position into a scroll delta, with state remembering the
            // position already consumed. With element 10 and cursor 25 the delta is 15. If the
            // call returns 12, element becomes 22, so a next cursor of 25 yields a delta of 3.
            20 -> {
                val state = first as Ref.FloatRef
                val scrollState = second as f0.r_2
                val cursor = p1 as Float
                val delta = cursor - state.element
                val consumed = scrollState.b.a(delta)
                state.element += consumed
            }
            // Same layout as kind 4 for the CyvoNex screen.
            21 -> {
                val activity = first as CyvoNexActivity
                val data = second as State<Any?>
                val r = f1.s_2.of(p1)
                val changed = p2 as Int
                if (r.O(changed and 1, (changed and 3) != 2)) {
                    val rememberWrapper = r.h(activity)
                    var next = r.L()
                    if (rememberWrapper || next === empty) {
                        next = CyvoNexAction(activity, 3)
                        r.j0(next)
                    }
                    k9.a_2.a(false, next as Function0<Unit>, r, 0, 1)
                    val keyboardController = r.j(u2.k1_2.p) as androidx.compose.ui.platform.SoftwareKeyboardController
                    val searchField = a1.s9_2.a
                    // A null query is shown as an empty string rather than failing the cast.
                    val emptyValue = data.value as String?
                    val dataValue = if (emptyValue == null) "" else emptyValue
                    val rememberWrapper9 = r.h(activity)
                    var nextD = r.L()
                    if (rememberWrapper9 || nextD === empty) {
                        nextD = CyvoNexCallback(activity, 5)
                        r.j0(nextD)
                    }
                    val extractedD = nextD as Function1<String, Unit>
                    val rememberWrapper10 = r.f(keyboardController)
                    var nextF = r.L()
                    if (rememberWrapper10 || nextF === empty) {
                        nextF = ContactCallbackLambda(keyboardController, 6)
                        r.j0(nextF)
                    }
                    val extractedF = nextF as Function1<String, Unit>
                    var nextInner = r.L()
                    if (nextInner === empty) {
                        nextInner = ConnectionConfig(23)
                        r.j0(nextInner)
                    }
                    val extractedInner = nextInner as Function1<Boolean, Unit>
                    val trailingContent = n1.e_2.d(-1314824636, true, CyvoNexContent(activity, 4), r)
                    searchField.a(dataValue, extractedD, extractedF, true, extractedInner, null, false, CompositionKeys.compositionKey26, null, trailingContent, null, r, 817916928, 3424)
                } else {
                    r.R()
                }
            }
            // Same layout as kind 21 for the goal set browser fragment, including the
            // null-to-empty query.
            22 -> {
                val fragment = first as GoalSetBrowserFragment
                val data = second as State<Any?>
                val r = f1.s_2.of(p1)
                val changed = p2 as Int
                if (r.O(changed and 1, (changed and 3) != 2)) {
                    val rememberWrapper = r.h(fragment)
                    var next = r.L()
                    if (rememberWrapper || next === empty) {
                        next = GoalsetAction(fragment, 2)
                        r.j0(next)
                    }
                    k9.a_2.a(false, next as Function0<Unit>, r, 0, 1)
                    val keyboardController = r.j(u2.k1_2.p) as androidx.compose.ui.platform.SoftwareKeyboardController
                    val searchField = a1.s9_2.a
                    val emptyValue = data.value as String?
                    val dataValue = if (emptyValue == null) "" else emptyValue
                    val rememberWrapper11 = r.h(fragment)
                    var nextD = r.L()
                    if (rememberWrapper11 || nextD === empty) {
                        // The query callback writes the typed text straight into the view model's
                        // observedGoalSets value.
                        nextD = { query: String -> fragment.viewModel.observedGoalSets.value = query }
                        r.j0(nextD)
                    }
                    val extractedD = nextD as Function1<String, Unit>
                    val rememberWrapper12 = r.f(keyboardController)
                    var nextF = r.L()
                    if (rememberWrapper12 || nextF === empty) {
                        nextF = ContactCallbackLambda(keyboardController, 7)
                        r.j0(nextF)
                    }
                    val extractedF = nextF as Function1<String, Unit>
                    var nextInner = r.L()
                    if (nextInner === empty) {
                        nextInner = f1.f1_2(11)
                        r.j0(nextInner)
                    }
                    searchField.a(dataValue, extractedD, extractedF, true, nextInner as Function1<Boolean, Unit>, null, false, ContentLambdas.searchTitle, null, n1.e_2.d(1009905041, true, GoalSetComposable(fragment, 2), r), null, r, 817916928, 3424)
                } else {
                    r.R()
                }
            }
            // Draws the fragment's scaffold with the captured padding; p2 is not read.
            23 -> { stubs.ui.call(p1 as Composer) { (first as GoalSetBrowserFragment).GoalSetScaffold(second as androidx.compose.foundation.layout.PaddingValues) } }
            // Sort choice from a dialog list: first is the option array, second the fragment, p1
            // the dialog and p2 the chosen index.
            24 -> {
                val options = first as Array<SortOrder>
                val fragment = second as FilteredWaysFragment
                val dialog = p1 as DialogInterface
                val which = p2 as Int
                // Only an in-range index changes the sort order. With 3 options, 2 picks
                // options[2].key, while the negative values DialogInterface uses for its buttons
                // leave the order unchanged.
                if (which >= 0 && which < options.size) {
                    fragment.viewModel.sortOrder.setValue(options[which].key)
                }
                // The dialog is dismissed on every path, whether or not the choice was valid.
                dialog.dismiss()
            }
            25 -> {
                // foundation's text context menu dropdown (its private composables are reached by
                // reflection).
                val session = first as androidx.compose.foundation.text.contextmenu.provider.TextContextMenuDataProvider
                val toolbarState = second as androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession
                val c3 = f1.s_2.of(p1)
                val changed = p2 as Int
                if (c3.O(changed and 1, (changed and 3) != 2)) {
                    // The derived state is keyed on the provider through f, so a new provider gets
                    // a new derivedStateOf over its data.
                    val rememberWrapper = c3.f(session)
                    var next = c3.L()
                    if (rememberWrapper || next === empty) {
                        next = androidx.compose.runtime.derivedStateOf(session::data)
                        c3.j0(next)
                    }
                    // Reading value during this pass records a read of the derived data.
                    defaultTextContextMenuDropdown(toolbarState, (next as State<Any?>).value as androidx.compose.foundation.text.contextmenu.data.TextContextMenuData, c3, 0)
                } else {
                    c3.R()
                }
            }
            // Direct form of the dropdown for a session and data already known; p2 is not read.
            26 -> { defaultTextContextMenuDropdown(first as androidx.compose.foundation.text.contextmenu.data.TextContextMenuSession, second as androidx.compose.foundation.text.contextmenu.data.TextContextMenuData, p1 as Composer, f1.t_2.G(1)) }
            27 -> {
                val helper = first!!
                // IconBox is looked up by name on the runtime class of first, made accessible, and
                // called with the drawable and the unwrapped composer. A null first fails at the
                // !!.
                helper.javaClass.getDeclaredMethod("IconBox", Drawable::class.java, androidx.compose.runtime.Composer::class.java, Int::class.javaPrimitiveType)
                    .apply { isAccessible = true }
                    .invoke(helper, second as Drawable, app.state.ComposerImpl.unwrap(p1 as Composer), f1.t_2.G(49))
            }
            // Draws the scan activity's auto-reconnect toggle with the captured modifier.
            28 -> { stubs.ui.call(p1 as Composer) { (first as BaseScanActivity).showAutoReconnectToggle(second as androidx.compose.ui.Modifier) } }
            else -> {
                // Any kind not listed above falls here and provides the default text context menu
                // dropdown around the captured content, using the captured modifier.
                val modifier = first as androidx.compose.ui.Modifier
                val content = second as n1.d_2
                stubs.ui.call(p1 as Composer) {
                    androidx.compose.foundation.text.contextmenu.internal.ProvideDefaultTextContextMenuDropdown(modifier, content as @androidx.compose.runtime.Composable () -> Unit)
                }
            }
        }
        // Reached by every branch that does not return early.
        return Unit
    }
}
