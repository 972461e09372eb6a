/*
 * Implements many three-argument callbacks in one class: the kind fixed at construction picks, in
 * invoke, which body runs against the captured target, and each branch casts target to the type it
 * needs, so a mismatched target fails with a ClassCastException there. Most bodies render screen
 * content: they take PaddingValues as p1, the composer as p2 and Int change flags as p3, run
 * composer.R() instead of their work when composer.O returns false, and keep lambdas and objects
 * across passes by reading composer.L() and storing new values with composer.j0. Kinds 0, 1 and 15
 * are measure blocks that measure one child and place it at the origin, kind 26 applies a text
 * selection, and kinds 12, 22 and 23 forward a throwable, unlock a mutex or release a semaphore.
 * Kind 14 builds a layout modifier whose measure block is a new kind 15 instance reading the state
 * that kind 14 keeps up to date, so those two kinds must change together.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
package app.ui
import androidx.compose.material3.Typography

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import java.util.Collections
import androidx.compose.ui.unit.constrainHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.layout.layout
import v0.*
import kotlinx.coroutines.launch
import org.mibevel.R
import org.mibevel.lib.databinding.ContestNativeHeatmapViewBinding
import org.mibevel.lib.ui.CouponCodeActivity
import org.mibevel.lib.ui.contest.ContestCreateTeamActivity
import org.mibevel.lib.ui.contest.ContestDetailsActivity
import org.mibevel.lib.ui.contest.ranking.ContestRankingOverviewActivity
import org.mibevel.lib.ui.extras.ExtrasDetailsActivity
import org.mibevel.lib.ui.extras.ExtrasOfflineMapsActivity
import org.mibevel.lib.ui.home.HomeActivity
import org.mibevel.lib.ui.offlinemaps.ChooseContinentActivity
import org.mibevel.lib.ui.offlinemaps.OfflineMapsActivity
import org.mibevel.lib.ui.offlinemaps.OfflineMapsDownloadActivity
import org.mibevel.lib.ui.settings.SettingsActivity
import org.mibevel.lib.ui.settings.SettingsInstructionsActivity
import org.mibevel.lib.ui.smartbikesystem.ZalleBexSystemActivity
import org.mibevel.lib.ui.waypoint.WaypointSearchActivity
import org.mibevel.lib.ui.waypoint.WaypointSelectLastActivity
import androidx.compose.runtime.State

/**
 * Three-argument lambda bodies (composable contents, measure blocks and callbacks),
 * selected by [kind] and working on the captured [target].
 */
@Suppress("UNCHECKED_CAST")
class ScreenLambda(@JvmField val target: Any?, @JvmField val kind: Int) :
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds a kind 22 instance around the mutex, so invoking it runs onCancelled and unlocks that
     * mutex.
     */
    constructor(mutex: kotlinx.coroutines.sync.Mutex, waiter: kotlinx.coroutines.CancellableContinuation<*>?) : this(mutex, 22)

    /**
     * Kind 13, the home screen. Inside one full-width column it draws, in order, a header box with
     * the logo and profile button, u8_2.d while an import runs, the weighted content, the ad
     * section, the GPS dialog, the error card and a purchase-error effect.
     */
    private fun renderHome(p1: Any?, p2: Any?, p3: Any?): Any? {
        val activity = target as HomeActivity
        val padding = p1 as androidx.compose.foundation.layout.PaddingValues
        val composer = f1.s_2.of(p2)
        var flags = p3 as Int
        // When bits 2 and 4 (mask 6) are both clear, the padding's change state has not been
        // supplied, so it is filled in: 4 when composer.f(padding) returns true, otherwise 2. For
        // example, flags 16 becomes 20 or 18.
        if ((flags and 6) == 0) {
            flags = flags or if (composer.f(padding)) 4 else 2
        }
        // changed is false only when the flags masked with 0x13 equal exactly 18, meaning bits 16
        // and 2 are set and bit 1 is clear. Flags 18 give false, while 20 (padding bit 4) or 19
        // (bit 1) give true.
        val changed = (flags and 0x13) != 18
        if (composer.O(flags and 1, changed)) {
            val modifier = androidx.compose.ui.Modifier
            val fillWidth = d0.b2_2.d(modifier, 1.0f)
            val columnPolicy = d0.t_2.a(d0.h_2.c, u1.c_2.s, composer, 0)
            val keySource = composer.compositeKeyHashCode
            // Folds the 64-bit key into an Int by xoring its upper half into its lower half. For
            // 0x0000_0001_0000_0002 the result is 3.
            val compositeKey = (keySource xor (keySource ushr 32)).toInt()
            val localMap = composer.l()
            val materialized = u1.a_2.c(composer, fillWidth)
            val nodeFactory = t2.g_2.b
            composer.c0()
            // On an inserting pass a node is created from nodeFactory, otherwise composer.m0()
            // runs. In both cases the five setter calls that follow apply the measure policy,
            // locals, composite key, children and modifier in that fixed order.
            if (composer.inserting) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            val setMeasurePolicy = t2.g_2.f
            f1.t_2.D(composer, columnPolicy, setMeasurePolicy)
            val setLocals = t2.g_2.e
            f1.t_2.D(composer, localMap, setLocals)
            val setCompositeKey = t2.g_2.g
            f1.t_2.t(composer, compositeKey, setCompositeKey)
            val setChildren = t2.g_2.h
            f1.t_2.z(composer, setChildren)
            val setModifier = t2.g_2.d
            f1.t_2.D(composer, materialized, setModifier)
            // The logo click and the weighted content both use this one scrollState, so scrolling
            // to the top from the header moves the same content the user scrolls.
            val scrollState = x.o_2.o(composer)
            var rememberedScope = composer.L()
            val empty = f1.m_2.a
            // The coroutine scope is created only when the stored value is the empty marker, which
            // happens on the first pass, and the same scope is kept on later passes.
            if (rememberedScope === empty) {
                rememberedScope = f1.t_2.m(composer)
                composer.j0(rememberedScope)
            }
            val scope = rememberedScope as kotlinx.coroutines.CoroutineScope
            val scrollChanged = composer.h(scope) or composer.f(scrollState)
            var rememberedScrollUp = composer.L()
            // The scroll-to-top lambda is rebuilt when the scope or the scroll state differs from
            // the previous pass, so it always launches into the current scope and animates the
            // current state.
            if (scrollChanged || rememberedScrollUp === empty) {
                // Starts a coroutine that animates the scroll position back to 0. The lambda
                // returns Unit at once and does not wait for the animation to finish.
                rememberedScrollUp = { scope.launch { scrollState.animateScrollTo(0) }; Unit }
                composer.j0(rememberedScrollUp)
            }
            val scrollToTop = rememberedScrollUp as () -> Unit
            val headerModifier = d0.d_2.v(modifier, app.spacing.SpacingKt.calculateStartPadding(padding, composer))
            val logoSize: Float = 130f
            composer.Y(596207482)
            // The header box spans the full width, and d0.d_2.w applies the extraLarge value from
            // LocalSpacing to it.
            val headerBox = d0.d_2.w(d0.b2_2.e(headerModifier, 1.0f), (composer.j(app.spacing.SpacingKt.LocalSpacing) as app.spacing.Spacing).extraLarge)
            val boxPolicy = d0.o_2.d(u1.c_2.a, false)
            val boxKeySource = composer.compositeKeyHashCode
            val boxCompositeKey = (boxKeySource xor (boxKeySource ushr 32)).toInt()
            val boxLocalMap = composer.l()
            val boxMaterialized = u1.a_2.c(composer, headerBox)
            composer.c0()
            if (composer.inserting) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            f1.t_2.D(composer, boxPolicy, setMeasurePolicy)
            f1.t_2.D(composer, boxLocalMap, setLocals)
            w0.g_2.n(boxCompositeKey, composer, setCompositeKey, composer, setChildren)
            f1.t_2.D(composer, boxMaterialized, setModifier)
            val logo = c7.h0_2.F(composer, R.drawable.ic_logo_large)
            val appName = e8.u_2.Y(composer, R.string.AppName)
            val logoModifier = d0.b2_2.s(d0.s_2.a(modifier, u1.c_2.d), logoSize)
            // The interaction source is created once and kept, so the clickable logo uses the same
            // source on every pass.
            var rememberedSource = composer.L()
            if (rememberedSource === empty) {
                rememberedSource = androidx.compose.foundation.interaction.MutableInteractionSource()
                composer.j0(rememberedSource)
            }
            val interactionSource = rememberedSource as androidx.compose.foundation.interaction.MutableInteractionSource
            val scrollToTopChanged = composer.f(scrollToTop)
            var rememberedClick = composer.L()
            // The stored click follows scrollToTop and is replaced only when scrollToTop itself
            // changed, so an unchanged lambda keeps its instance across passes.
            if (scrollToTopChanged || rememberedClick === empty) {
                rememberedClick = scrollToTop
                composer.j0(rememberedClick)
            }
            // The logo receives the app name as its second argument and a clickable modifier built
            // from logoModifier, the interaction source and the stored click, so tapping it
            // scrolls the content back to the top.
            x.o_2.c(
                logo, appName,
                x.o_2.i(logoModifier, interactionSource, null, false, null, rememberedClick as () -> Unit, 28),
                null, null, 0.0f, null, composer, 0, 120,
            )
            // is_impulse_app is read from resources only when the stored value is the empty
            // marker, and the Boolean is then kept for later passes.
            var rememberedImpulse = composer.L()
            if (rememberedImpulse === empty) {
                rememberedImpulse = activity.resources.getBoolean(R.bool.is_impulse_app)
                composer.j0(rememberedImpulse)
            }
            val isImpulseApp = rememberedImpulse as Boolean
            val profileModifier = d0.s_2.a(u2.k0_2.G(modifier, "HomeActivityProfileButtonTestTag"), u1.c_2.f)
            val profileColor: Long
            // Impulse builds colour the profile button with field b of vd.b_2.o(composer) and
            // other builds with field f. Each branch opens its own group and closes it before the
            // call below.
            if (isImpulseApp) {
                composer.Y(1946680136)
                profileColor = vd.b_2.o(composer).b
                composer.p(false)
            } else {
                composer.Y(1946755528)
                profileColor = vd.b_2.o(composer).f
                composer.p(false)
            }
            // Draws the profile header in the header box, tagged HomeActivityProfileButtonTestTag
            // and coloured with the value chosen above.
            stubs.ui.call(composer, profileModifier, androidx.compose.ui.graphics.Color(profileColor.toULong())) { m, c -> activity.profileHeader(m, c) }
            composer.p(true)
            // While homeViewModel.importRunning holds true, u8_2.d is drawn at full width between
            // the header and the content. Otherwise only an empty group is opened.
            if (k9.a_2.m(activity.homeViewModel.importRunning, composer).value as Boolean) {
                composer.Y(1928749429)
                u8_2.d(d0.b2_2.e(modifier, 1.0f), 0L, 0L, 0, 0.0f, composer, 6, 30)
            } else {
                composer.Y(1904161128)
            }
            composer.p(false)
            composer.p(false)
            val contentPadding = app.spacing.SpacingKt.calculateEndPadding(padding, composer)
            // The weight passed below is the literal 1.0, so this guard never raises.
            if (!(1.0f > 0.0)) {
                e0.a_2.a("invalid weight; must be greater than zero")
            }
            // The content takes weight 1 in the column, fills the remaining height, and receives
            // the scrollState that the logo click resets.
            stubs.ui.call(composer, contentPadding, d0.v_2.b(androidx.compose.ui.Modifier, 1.0f, true), scrollState) { p, m, s -> activity.contentScreen(p, m, s) }
            if (e8.u_2.S(activity.adVisibility, false, composer, 48).value as Boolean) {
                composer.Y(86435862)
                app.contest.ui.ContestComposables.BannedAdSection(activity, null, composer, 0)
            } else {
                composer.Y(73796573)
            }
            composer.p(false)
            // The GPS dialog shows while showGpsDialog is true. Its dismiss lambda sets that flag
            // to false, which removes the dialog on the next pass, and the lambda is rebuilt only
            // when the activity instance changes.
            if (k9.a_2.m(activity.homeViewModel.showGpsDialog, composer).value as Boolean) {
                composer.Y(86764803)
                val activityChanged = composer.h(activity)
                var rememberedDismiss = composer.L()
                if (activityChanged || rememberedDismiss === empty) {
                    rememberedDismiss = { activity.homeViewModel.showGpsDialog.value = false }
                    composer.j0(rememberedDismiss)
                }
                app.contest.ui.ContestComposables.ActionBlock(rememberedDismiss as () -> Unit, null, composer, 0)
            } else {
                composer.Y(73796573)
            }
            composer.p(false)
            // A non-null errorMessage is shown in an ActionCard whose dismiss sets the message
            // back to null. A null message only opens an empty group.
            val message = k9.a_2.m(activity.homeViewModel.errorMessage, composer).value as String?
            if (message == null) {
                composer.Y(87155371)
            } else {
                composer.Y(87155372)
                val activityChanged = composer.h(activity)
                var rememberedDismiss = composer.L()
                if (activityChanged || rememberedDismiss === empty) {
                    rememberedDismiss = { activity.homeViewModel.errorMessage.value = null }
                    composer.j0(rememberedDismiss)
                }
                app.contest.ui.ContestComposables.ActionCard(message, rememberedDismiss as () -> Unit, null, composer, 0)
            }
            composer.p(false)
            // The purchase view model's error message keys an effect. kh.i(activity, message,
            // null, 1) is stored per activity and message and passed to f1.t_2.f with the message
            // as key, so a new message brings a new effect instance, and null skips the call.
            val effectKey = k9.a_2.m(activity.purchaseViewModel.`errorMessage$delegate`, composer).value as String?
            if (effectKey == null) {
                composer.Y(87590022)
                composer.p(false)
            } else {
                composer.Y(87590023)
                val keyChanged = composer.h(activity) or composer.f(effectKey)
                var rememberedEffect = composer.L()
                if (keyChanged || rememberedEffect === empty) {
                    rememberedEffect = kh.i(activity, effectKey, null, 1)
                    composer.j0(rememberedEffect)
                }
                f1.t_2.f(composer, effectKey, rememberedEffect as (Any?, Any?) -> Any?)
                composer.p(false)
            }
            composer.p(true)
        } else {
            composer.R()
        }
        // The same hb.y_2.a value is returned whether the body ran or was skipped.
        return hb.y_2.a
    }

    /**
     * Kind 16, a scrolled container holding one d1_2.b element for each string in target that is
     * non-null and for which fc.j_2.B0 returns false. p1 is not read.
     */
    private fun renderItems(p1: Any?, p2: Any?, p3: Any?): Any? {
        val items = target as List<*>
        val composer = f1.s_2.of(p2)
        val flags = p3 as Int
        // This variant has no padding argument, so it checks mask 0x11. changed is false only when
        // bit 16 is set and bit 1 is clear: flags 16 give false and 17 give true.
        val changed = (flags and 0x11) != 16
        if (composer.O(flags and 1, changed)) {
            val scrollState = x.o_2.o(composer)
            val modifier = androidx.compose.ui.Modifier
            val scrolled = x.o_2.p(modifier, scrollState, false)
            val spacing = app.spacing.SpacingKt.LocalSpacing
            // Padding uses the large and small values from LocalSpacing, passed to d0.d_2.x in
            // that order.
            val padded = d0.d_2.x(scrolled, (composer.j(spacing) as app.spacing.Spacing).large, (composer.j(spacing) as app.spacing.Spacing).small)
            val rowPolicy = d0.u1_2.a(d0.h_2.a, u1.c_2.j, composer, 0)
            val keySource = composer.compositeKeyHashCode
            val compositeKey = (keySource xor (keySource ushr 32)).toInt()
            val localMap = composer.l()
            val materialized = u1.a_2.c(composer, padded)
            val nodeFactory = t2.g_2.b
            composer.c0()
            if (composer.inserting) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            f1.t_2.D(composer, rowPolicy, t2.g_2.f)
            f1.t_2.D(composer, localMap, t2.g_2.e)
            f1.t_2.t(composer, compositeKey, t2.g_2.g)
            f1.t_2.z(composer, t2.g_2.h)
            f1.t_2.D(composer, materialized, t2.g_2.d)
            composer.Y(-1967956939)
            // Each iteration opens exactly one group and closes it with composer.p(false). Null
            // entries and strings that fc.j_2.B0 accepts get an empty group under a separate key,
            // so the group sequence stays aligned with the list.
            for (element in items) {
                val text = element as String?
                if (text != null && !fc.j_2.B0(text)) {
                    composer.Y(-1638611354)
                    // The click lambda lg.d0_2(8) does not depend on the element's text. It is
                    // created only when the stored value is the empty marker, and reused
                    // otherwise.
                    var rememberedClick = composer.L()
                    if (rememberedClick === f1.m_2.a) {
                        rememberedClick = lg.d0_2(8)
                        composer.j0(rememberedClick)
                    }
                    // The text becomes content through n1.e_2.d and oh.o_2(text, 0), and d0.d_2.y
                    // adds the small spacing from LocalSpacing to each element's modifier.
                    d1_2.b(
                        true, rememberedClick as () -> Unit,
                        n1.e_2.d(220901534, true, oh.o_2(text, 0), composer),
                        d0.d_2.y(modifier, (composer.j(app.spacing.SpacingKt.LocalSpacing) as app.spacing.Spacing).small, 0.0f, 2),
                        false, null, null, null, null, null, composer, 438, 4080,
                    )
                } else {
                    composer.Y(-1669370670)
                }
                composer.p(false)
            }
            composer.p(false)
            composer.p(true)
        } else {
            composer.R()
        }
        return hb.y_2.a
    }

    /**
     * Kind 18, a full-width, vertically scrolling column padded by p1. It passes
     * StatisticsEditBindingInflater and an update callback bound to the captured
     * StatisticsFragment to t3.h_2.c.
     */
    private fun renderPlaceholder(p1: Any?, p2: Any?, p3: Any?): Any? {
        val holder = target as app.statistics.StatisticsFragment
        val padding = p1 as androidx.compose.foundation.layout.PaddingValues
        val composer = f1.s_2.of(p2)
        var flags = p3 as Int
        if ((flags and 6) == 0) {
            flags = flags or if (composer.f(padding)) 4 else 2
        }
        val changed = (flags and 0x13) != 18
        if (composer.O(flags and 1, changed)) {
            val content = d0.d_2.v(x.o_2.p(d0.b2_2.d(androidx.compose.ui.Modifier, 1.0f), x.o_2.o(composer), true), padding)
            val columnPolicy = d0.t_2.a(d0.h_2.c, u1.c_2.s, composer, 0)
            val keySource = composer.compositeKeyHashCode
            val compositeKey = (keySource xor (keySource ushr 32)).toInt()
            val localMap = composer.l()
            val materialized = u1.a_2.c(composer, content)
            val nodeFactory = t2.g_2.b
            composer.c0()
            if (composer.inserting) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            f1.t_2.D(composer, columnPolicy, t2.g_2.f)
            f1.t_2.D(composer, localMap, t2.g_2.e)
            f1.t_2.t(composer, compositeKey, t2.g_2.g)
            f1.t_2.z(composer, t2.g_2.h)
            f1.t_2.D(composer, materialized, t2.g_2.d)
            var rememberedFactory = composer.L()
            val empty = f1.m_2.a
            // The inflater is one shared value, so it is stored on the first pass and kept after
            // that.
            if (rememberedFactory === empty) {
                rememberedFactory = app.statistics.StatisticsEditBindingInflater
                composer.j0(rememberedFactory)
            }
            val factory = rememberedFactory as Function3<Any?, Any?, Any?, Any?>
            val holderChanged = composer.h(holder)
            var rememberedUpdate = composer.L()
            // SwitchedLambda(holder, 17) is rebuilt when a different fragment instance is
            // captured, so the update always refers to the current fragment.
            if (holderChanged || rememberedUpdate === empty) {
                rememberedUpdate = app.ui4.SwitchedLambda(holder, 17)
                composer.j0(rememberedUpdate)
            }
            t3.h_2.c(factory, null, rememberedUpdate as (Any?) -> Unit, composer, 6, 2)
            composer.p(true)
        } else {
            composer.R()
        }
        return hb.y_2.a
    }

    /**
     * Kind 20, a column padded by p1 and tagged offlineMapsListTestTag. It holds SwitchContent
     * with weight 1 and vertical scroll, plus a t3.h_2.a element while offlineEnabled is true.
     */
    private fun renderOfflineMaps(p1: Any?, p2: Any?, p3: Any?): Any? {
        val activity = target as OfflineMapsActivity
        val padding = p1 as androidx.compose.foundation.layout.PaddingValues
        val composer = f1.s_2.of(p2)
        var flags = p3 as Int
        if ((flags and 6) == 0) {
            flags = flags or if (composer.f(padding)) 4 else 2
        }
        val changed = (flags and 0x13) != 18
        if (composer.O(flags and 1, changed)) {
            val content = u2.k0_2.G(d0.d_2.v(androidx.compose.ui.Modifier, padding), "offlineMapsListTestTag")
            val columnPolicy = d0.t_2.a(d0.h_2.c, u1.c_2.s, composer, 0)
            val keySource = composer.compositeKeyHashCode
            val compositeKey = (keySource xor (keySource ushr 32)).toInt()
            val localMap = composer.l()
            val materialized = u1.a_2.c(composer, content)
            val nodeFactory = t2.g_2.b
            composer.c0()
            if (composer.inserting) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            f1.t_2.D(composer, columnPolicy, t2.g_2.f)
            f1.t_2.D(composer, localMap, t2.g_2.e)
            f1.t_2.t(composer, compositeKey, t2.g_2.g)
            f1.t_2.z(composer, t2.g_2.h)
            f1.t_2.D(composer, materialized, t2.g_2.d)
            // offlineEnabled is read with false as its initial value. The same state supplies the
            // value given to SwitchContent and decides whether the element below is added.
            val loadingState = e8.u_2.S(activity.offlineEnabled, false, composer, 48)
            val isLoading = loadingState.value as Boolean
            if (!(1.0f > 0.0)) {
                e0.a_2.a("invalid weight; must be greater than zero")
            }
            activity.SwitchContent(0, composer, x.o_2.p(d0.v_2.b(androidx.compose.ui.Modifier, 1.0f, true), x.o_2.o(composer), true), isLoading)
            if (loadingState.value as Boolean) {
                composer.Y(-120692208)
                val activityChanged = composer.h(activity)
                var rememberedFactory = composer.L()
                val empty = f1.m_2.a
                // OfflineMapsStateHandler(activity, 1) is rebuilt when the activity instance
                // changes. OfflineMapsQueryFunction(16) below has no key, so it is built only
                // once.
                if (activityChanged || rememberedFactory === empty) {
                    rememberedFactory = app.offlinemaps2.OfflineMapsStateHandler(activity, 1)
                    composer.j0(rememberedFactory)
                }
                val factory = rememberedFactory as (Any?) -> Any?
                var rememberedUpdate = composer.L()
                if (rememberedUpdate === empty) {
                    rememberedUpdate = app.offlinemaps.OfflineMapsQueryFunction(16)
                    composer.j0(rememberedUpdate)
                }
                t3.h_2.a(factory, null, rememberedUpdate as (Any?) -> Unit, composer, 384, 2)
            } else {
                composer.Y(-124645638)
            }
            composer.p(false)
            composer.p(true)
        } else {
            composer.R()
        }
        return hb.y_2.a
    }

    /**
     * Kind 21, a column placed below the top inset. It holds a download info row while a download
     * is not INACTIVE, then a box with the map content, the legend view and, while the battery
     * prompt is visible, a button.
     */
    private fun renderOfflineMapsDownload(p1: Any?, p2: Any?, p3: Any?): Any? {
        val activity = target as OfflineMapsDownloadActivity
        val padding = p1 as androidx.compose.foundation.layout.PaddingValues
        val composer = f1.s_2.of(p2)
        var flags = p3 as Int
        if ((flags and 6) == 0) {
            flags = flags or if (composer.f(padding)) 4 else 2
        }
        val changed = (flags and 0x13) != 18
        if (composer.O(flags and 1, changed)) {
            // Only the top inset of p1 is applied to the column. The start and end insets go into
            // the info row and the legend, and the bottom inset goes into the button.
            val top = stubs.ui.topPadding(padding)
            val modifier = androidx.compose.ui.Modifier
            val topPadded = d0.d_2.A(modifier, 0.0f, top, 0.0f, 0.0f, 13)
            val columnPolicy = d0.t_2.a(d0.h_2.c, u1.c_2.s, composer, 0)
            val keySource = composer.compositeKeyHashCode
            val compositeKey = (keySource xor (keySource ushr 32)).toInt()
            val localMap = composer.l()
            val materialized = u1.a_2.c(composer, topPadded)
            val nodeFactory = t2.g_2.b
            composer.c0()
            if (composer.inserting) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            val setMeasurePolicy = t2.g_2.f
            f1.t_2.D(composer, columnPolicy, setMeasurePolicy)
            val setLocals = t2.g_2.e
            f1.t_2.D(composer, localMap, setLocals)
            val setCompositeKey = t2.g_2.g
            f1.t_2.t(composer, compositeKey, setCompositeKey)
            val setChildren = t2.g_2.h
            f1.t_2.z(composer, setChildren)
            val setModifier = t2.g_2.d
            f1.t_2.D(composer, materialized, setModifier)
            // downloadState is read with INACTIVE as its initial value, so the info row stays
            // absent until the view model reports another state.
            val downloadState = activity.downloadViewModel.downloadState
            val inactive = app.offline.download.DownloadState.INACTIVE
            val downloadStateValue = e8.u_2.S(downloadState, inactive, composer, 48)
            val layoutDirection = u2.k1_2.n
            // start and end are resolved for the current layout direction, so in a right-to-left
            // layout start takes the padding's right side.
            val start = d0.d_2.k(padding, composer.j(layoutDirection) as androidx.compose.ui.unit.LayoutDirection)
            val end = d0.d_2.j(padding, composer.j(layoutDirection) as androidx.compose.ui.unit.LayoutDirection)
            if ((downloadStateValue.value as app.offline.download.DownloadState?) != inactive) {
                composer.Y(510160599)
                // The row shows getDownloadText (initially empty), the string
                // OfflineMapsDownloadInfoAndroid and getProgress as a Float (initially 0),
                // together with the start and end insets.
                val downloadText = e8.u_2.S(activity.downloadViewModel.getDownloadText(), "", composer, 48)
                val progress = e8.u_2.S(activity.downloadViewModel.getProgress(), 0.0f, composer, 48)
                app.contest.ui.ContestComposables.LabelValueRow(
                    downloadText.value as String,
                    e8.u_2.Y(composer, R.string.OfflineMapsDownloadInfoAndroid),
                    (progress.value as Number).toFloat(), null, start, end, composer, 0,
                )
            } else {
                composer.Y(481719959)
            }
            composer.p(false)
            val topStart = u1.c_2.a
            val boxPolicy = d0.o_2.d(topStart, false)
            val boxKeySource = composer.compositeKeyHashCode
            val boxCompositeKey = (boxKeySource xor (boxKeySource ushr 32)).toInt()
            val boxLocalMap = composer.l()
            val boxMaterialized = u1.a_2.c(composer, modifier)
            composer.c0()
            if (composer.inserting) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            f1.t_2.D(composer, boxPolicy, setMeasurePolicy)
            f1.t_2.D(composer, boxLocalMap, setLocals)
            w0.g_2.n(boxCompositeKey, composer, setCompositeKey, composer, setChildren)
            f1.t_2.D(composer, boxMaterialized, setModifier)
            composer.j(layoutDirection)
            // The map content receives the padding from calculateEndPadding and a plain Modifier.
            stubs.ui.call(composer, app.spacing.SpacingKt.calculateEndPadding(padding, composer), androidx.compose.ui.Modifier) { p, m -> activity.MapContent(p, m) }
            var rememberedFactory = composer.L()
            val empty = f1.m_2.a
            if (rememberedFactory === empty) {
                rememberedFactory = app.offlinemaps2.LegendBindingInflater
                composer.j0(rememberedFactory)
            }
            val factory = rememberedFactory as Function3<Any?, Any?, Any?, Any?>
            // The legend gets medium spacing on every side, with the start and end insets added
            // horizontally. For medium 16 dp and start 24 dp, its start padding is 40 dp.
            val aligned = d0.b2_2.u(modifier, topStart, 2)
            val spacing = app.spacing.SpacingKt.LocalSpacing
            val mapModifier = d0.d_2.z(
                aligned,
                (composer.j(spacing) as app.spacing.Spacing).medium + start,
                (composer.j(spacing) as app.spacing.Spacing).medium,
                (composer.j(spacing) as app.spacing.Spacing).medium + end,
                (composer.j(spacing) as app.spacing.Spacing).medium,
            )
            var rememberedUpdate = composer.L()
            if (rememberedUpdate === empty) {
                rememberedUpdate = app.offlinemaps.OfflineMapsQueryFunction(17)
                composer.j0(rememberedUpdate)
            }
            t3.h_2.c(factory, mapModifier, rememberedUpdate as (Any?) -> Unit, composer, 390, 0)
            // The prompt button shows while batteryPromptVisible is true. Its enabled flag and
            // label come from isButtonEnabled and buttonText, and ClickListener(activity, 0) is
            // rebuilt when the activity changes.
            if (k9.a_2.m(activity.batteryPromptVisible, composer).value as Boolean) {
                composer.Y(126577957)
                val enabledState = k9.a_2.m(activity.isButtonEnabled, composer)
                val labelState = k9.a_2.m(activity.buttonText, composer)
                val enabled = enabledState.value as Boolean
                // Only the bottom is padded, by the bottom inset plus small spacing: for example,
                // 24 dp plus 8 dp gives 32 dp.
                val buttonModifier = d0.d_2.A(
                    d0.s_2.a(modifier, u1.c_2.h), 0.0f, 0.0f, 0.0f,
                    stubs.ui.bottomPadding(padding) + (composer.j(spacing) as app.spacing.Spacing).small, 7,
                )
                val activityChanged = composer.h(activity)
                var rememberedClick = composer.L()
                if (activityChanged || rememberedClick === empty) {
                    rememberedClick = app.offlinemaps2.ClickListener(activity, 0)
                    composer.j0(rememberedClick)
                }
                z8_2.b(
                    rememberedClick as () -> Unit, buttonModifier, enabled, null, null, null, null, null,
                    n1.e_2.d(-731086788, true, app.offlinemaps2.PermissionDisclosureContent(labelState as androidx.compose.runtime.MutableState<*>, 0), composer), composer, 805306368, 504,
                )
            } else {
                composer.Y(96345393)
            }
            composer.p(false)
            composer.p(true)
            composer.p(true)
        } else {
            composer.R()
        }
        return hb.y_2.a
    }

    /**
     * Kind 22, which unlocks the captured mutex with a null owner and ignores all three arguments.
     * A kotlinx Mutex throws IllegalStateException when unlocked while not locked, so this must
     * run at most once per successful lock.
     */
    private fun onCancelled(p1: Any?, p2: Any?, p3: Any?): Any? {
        val mutex = target as kotlinx.coroutines.sync.Mutex
        mutex.unlock(null)
        return hb.y_2.a
    }

    /**
     * Kind 24, a column holding SettingsContent with weight 1 and p1 as padding, followed by the
     * ad section while adVisibility is true.
     */
    private fun renderSettings(p1: Any?, p2: Any?, p3: Any?): Any? {
        val activity = target as SettingsActivity
        val padding = p1 as androidx.compose.foundation.layout.PaddingValues
        val composer = f1.s_2.of(p2)
        var flags = p3 as Int
        if ((flags and 6) == 0) {
            flags = flags or if (composer.f(padding)) 4 else 2
        }
        val changed = (flags and 0x13) != 18
        if (composer.O(flags and 1, changed)) {
            val columnPolicy = d0.t_2.a(d0.h_2.c, u1.c_2.s, composer, 0)
            val keySource = composer.compositeKeyHashCode
            val compositeKey = (keySource xor (keySource ushr 32)).toInt()
            val localMap = composer.l()
            val materialized = u1.a_2.c(composer, androidx.compose.ui.Modifier)
            val nodeFactory = t2.g_2.b
            composer.c0()
            if (composer.inserting) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            f1.t_2.D(composer, columnPolicy, t2.g_2.f)
            f1.t_2.D(composer, localMap, t2.g_2.e)
            f1.t_2.t(composer, compositeKey, t2.g_2.g)
            f1.t_2.z(composer, t2.g_2.h)
            f1.t_2.D(composer, materialized, t2.g_2.d)
            if (!(1.0f > 0.0)) {
                e0.a_2.a("invalid weight; must be greater than zero")
            }
            stubs.ui.call(composer, d0.v_2.b(androidx.compose.ui.Modifier, 1.0f, true), padding) { m, p -> activity.SettingsContent(m, p) }
            if (e8.u_2.S(activity.adVisibility, false, composer, 48).value as Boolean) {
                composer.Y(91413242)
                app.contest.ui.ContestComposables.BannedAdSection(activity, null, composer, 0)
            } else {
                composer.Y(80277701)
            }
            composer.p(false)
            composer.p(true)
        } else {
            composer.R()
        }
        return hb.y_2.a
    }

    /**
     * Kind 25, a vertically scrolling column padded by p1 and tagged
     * instructionSettingsListTestTag. It shows the voice instruction, notification and auto-dim
     * settings in that order.
     */
    private fun renderSettingsInstructions(p1: Any?, p2: Any?, p3: Any?): Any? {
        val activity = target as SettingsInstructionsActivity
        val padding = p1 as androidx.compose.foundation.layout.PaddingValues
        val composer = f1.s_2.of(p2)
        var flags = p3 as Int
        if ((flags and 6) == 0) {
            flags = flags or if (composer.f(padding)) 4 else 2
        }
        val changed = (flags and 0x13) != 18
        if (composer.O(flags and 1, changed)) {
            val content = u2.k0_2.G(
                d0.d_2.v(x.o_2.p(androidx.compose.ui.Modifier, x.o_2.o(composer), true), padding),
                "instructionSettingsListTestTag",
            )
            val columnPolicy = d0.t_2.a(d0.h_2.c, u1.c_2.s, composer, 0)
            val keySource = composer.compositeKeyHashCode
            val compositeKey = (keySource xor (keySource ushr 32)).toInt()
            val localMap = composer.l()
            val materialized = u1.a_2.c(composer, content)
            val nodeFactory = t2.g_2.b
            composer.c0()
            if (composer.inserting) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            f1.t_2.D(composer, columnPolicy, t2.g_2.f)
            f1.t_2.D(composer, localMap, t2.g_2.e)
            f1.t_2.t(composer, compositeKey, t2.g_2.g)
            f1.t_2.z(composer, t2.g_2.h)
            f1.t_2.D(composer, materialized, t2.g_2.d)
            stubs.ui.call(composer) { activity.VoiceInstructionsSettings() }
            stubs.ui.call(composer) { activity.NotificationsSetting() }
            stubs.ui.call(composer) { activity.AutoDimSetting() }
            composer.p(true)
        } else {
            composer.R()
        }
        return hb.y_2.a
    }

    /** Applies a new selection; offsets that are not original are mapped back first. */
    private fun onSelectionChanged(p1: Any?, p2: Any?, p3: Any?): Any? {
        val state = target as v0.g_2
        var start = p1 as Int
        var end = p2 as Int
        val isOriginalOffset = p3 as Boolean
        // Each offset is mapped on its own through state.j0.p, and original offsets are used as
        // given.
        if (!isOriginalOffset) {
            start = state.j0.p(start)
        }
        if (!isOriginalOffset) {
            end = state.j0.p(end)
        }
        var handled = false
        // Unless state.i0 is true, nothing changes and false is returned.
        if (state.i0) {
            val selection = state.X.b
            // The current selection is packed into a Long, with start in the upper 32 bits and end
            // in the lower 32. For (3 shl 32) or 7 it is 3..7, and a request for exactly 3..7
            // returns false without touching anything.
            if (start != (selection shr 32).toInt() || end != (selection and 0xffffffffL).toInt()) {
                // Both offsets must lie between 0 and the current text length. With a 5-character
                // text, 2..5 passes and 2..6 fails. Reversed ranges such as 5..2 pass too, because
                // min and max are checked.
                if (Math.min(start, end) >= 0 && Math.max(start, end) <= state.X.a.b.length) {
                    // A mapped range with start != end calls state.k0.h(true). An original or
                    // collapsed range calls t(false) and q(m0.i0_2.None) on that same object.
                    if (!isOriginalOffset && start != end) {
                        state.k0.h(true)
                    } else {
                        val manager = state.k0
                        manager.t(false)
                        manager.q(m0.i0_2.None)
                    }
                    // The new value keeps the current text state.X.a and changes only the range.
                    // It is passed to state.Y.v, and only this path returns true.
                    state.Y.v.invoke(androidx.compose.ui.text.input.TextFieldValue(state.X.a, androidx.compose.ui.text.TextRange(start, end)))
                    handled = true
                } else {
                    // An out-of-range request resets state.k0 the same way as a collapsed
                    // selection, but the method still returns false.
                    val manager = state.k0
                    manager.t(false)
                    manager.q(m0.i0_2.None)
                }
            }
        }
        return handled
    }

    /**
     * Kind 27, a column tagged zalleBexListTestTag holding DeviceTypeContent with weight 1 and p1
     * padding, followed by the ad section while adVisibility is true.
     */
    private fun renderZalleBexSystem(p1: Any?, p2: Any?, p3: Any?): Any? {
        val activity = target as ZalleBexSystemActivity
        val padding = p1 as androidx.compose.foundation.layout.PaddingValues
        val composer = f1.s_2.of(p2)
        var flags = p3 as Int
        if ((flags and 6) == 0) {
            flags = flags or if (composer.f(padding)) 4 else 2
        }
        val changed = (flags and 0x13) != 18
        if (composer.O(flags and 1, changed)) {
            val content = u2.k0_2.G(androidx.compose.ui.Modifier, "zalleBexListTestTag")
            val columnPolicy = d0.t_2.a(d0.h_2.c, u1.c_2.s, composer, 0)
            val keySource = composer.compositeKeyHashCode
            val compositeKey = (keySource xor (keySource ushr 32)).toInt()
            val localMap = composer.l()
            val materialized = u1.a_2.c(composer, content)
            val nodeFactory = t2.g_2.b
            composer.c0()
            if (composer.inserting) {
                composer.k(nodeFactory)
            } else {
                composer.m0()
            }
            f1.t_2.D(composer, columnPolicy, t2.g_2.f)
            f1.t_2.D(composer, localMap, t2.g_2.e)
            f1.t_2.t(composer, compositeKey, t2.g_2.g)
            f1.t_2.z(composer, t2.g_2.h)
            f1.t_2.D(composer, materialized, t2.g_2.d)
            if (!(1.0f > 0.0)) {
                e0.a_2.a("invalid weight; must be greater than zero")
            }
            // flags and 0xe keeps bits 2, 4 and 8, the padding's change bits. Flags 20 pass 4 on
            // and flags 18 pass 2.
            activity.DeviceTypeContent(flags and 0xe, androidx.compose.ui.Modifier.padding(padding), composer, d0.v_2.b(androidx.compose.ui.Modifier, 1.0f, true))
            if (e8.u_2.S(activity.adVisibility, false, composer, 48).value as Boolean) {
                composer.Y(1310722409)
                app.contest.ui.ContestComposables.BannedAdSection(activity, null, composer, 0)
            } else {
                composer.Y(1308462075)
            }
            composer.p(false)
            composer.p(true)
        } else {
            composer.R()
        }
        return hb.y_2.a
    }

    /** Renders the screen and, when a request is pending, handles it and resets the flag. */
    private fun consumeRequest(p1: Any?, p2: Any?, p3: Any?): Any? {
        val screen = target as app.ui.screens.CategoryListActivity
        val padding = p1 as androidx.compose.foundation.layout.PaddingValues
        val composer = f1.s_2.of(p2)
        var flags = p3 as Int
        if ((flags and 6) == 0) {
            flags = flags or if (composer.f(padding)) 4 else 2
        }
        val changed = (flags and 0x13) != 18
        if (composer.O(flags and 1, changed)) {
            // CategoriesContent renders on every pass that is not skipped. Only the load below
            // depends on resumedState.
            stubs.ui.call(composer) { screen.CategoriesContent(padding) }
            val requestFlag = screen.resumedState
            if (k9.a_2.m(requestFlag, composer).value as Boolean) {
                // The categories are loaded before the flag is reset.
                screen.loadCategory(screen.isVisibleState.value)
                // The loop rereads the value and retries compareAndSet until one attempt succeeds,
                // so the flag ends false even when another write lands between the read and the
                // set.
                do {
                    val current = requestFlag.value
                } while (!requestFlag.compareAndSet(current, false))
            }
        } else {
            composer.R()
        }
        return hb.y_2.a
    }

    /**
     * Dispatches on kind. Kinds 13, 16, 18, 20 to 22 and 24 to 28 delegate to the private methods
     * above, and the others are written inline. Any unlisted kind, such as 29 or -1, falls to the
     * coupon-code screen in else.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val emptyMap = ib.u_2.a
        val modifier = androidx.compose.ui.Modifier
        val empty = f1.m_2.a
        val unit = hb.y_2.a
        return when (kind) {
            0 -> {
                // Kind 0, a measure block that measures p2 with the incoming constraints, keeps
                // the child's size, and reports one alignment line, keyed by sb_2.f, at the offset
                // computed below.
                val indicator = target as ub
                val scope = p1 as androidx.compose.ui.layout.MeasureScope
                val placeable = (p2 as androidx.compose.ui.layout.Measurable).measure(p3 as androidx.compose.ui.unit.Constraints)
                // When q3.f_2.b(NaN, NaN) returns true, the offset is half the child's width when
                // indicator.l is Vertical and half its height otherwise. A 200×48 child gives 100
                // or 24.
                val alignmentOffset = if (q3.f_2.b(Float.NaN, Float.NaN)) {
                    if (indicator.l == androidx.compose.foundation.gestures.Orientation.Vertical) placeable.width / 2 else placeable.height / 2
                } else {
                    with(scope) { androidx.compose.ui.unit.Dp(Float.NaN).roundToPx() }
                }
                val width = placeable.width
                val height = placeable.height
                val alignmentLines = Collections.singletonMap(sb_2.f, alignmentOffset)
                // The child is placed at the origin, so this layout adds no offset of its own.
                scope.layout(width, height, alignmentLines) { placeable.place(0, 0) }
            }
            1 -> {
                // Kind 1. At each measure target supplies a Dp height, and the child is measured
                // with that height as its minimum.
                val heightProvider = target as () -> Any?
                val scope = p1 as androidx.compose.ui.layout.MeasureScope
                val measurable = p2 as androidx.compose.ui.layout.Measurable
                val constraints = p3 as androidx.compose.ui.unit.Constraints
                val height = (heightProvider.invoke() as androidx.compose.ui.unit.Dp).value
                // A NaN height counts as 0 px. Otherwise the pixel value is clamped to the
                // constraints' height range: 40 dp at density 2 gives 80 px, and that becomes 60
                // when maxHeight is 60.
                val constrainedHeight = constraints.constrainHeight(if (!height.isNaN()) with(scope) { androidx.compose.ui.unit.Dp(height).roundToPx() } else 0)
                // Only minHeight changes. Width bounds and maxHeight pass through, so the child
                // may still end up taller than the requested height.
                val placeable = measurable.measure(constraints.copy(minHeight = constrainedHeight))
                scope.layout(placeable.width, placeable.height) { placeable.place(0, 0) }
            }
            2 -> {
                // Kind 2, the top bar of WaypointSearchActivity. p1 and p3 are not read.
                val activity = target as WaypointSearchActivity
                val composer = f1.s_2.of(p2)
                val containerColor: Long
                // The container colour is field a of vd.b_2.o(composer) when oi.a_2.d0 returns
                // true for the current context, otherwise field n. The check runs again on every
                // call.
                if (oi.a_2.d0(composer.j(LocalContext) as Context)) {
                    composer.Y(613688762)
                    containerColor = vd.b_2.o(composer).a
                    composer.p(false)
                } else {
                    composer.Y(613786071)
                    containerColor = vd.b_2.o(composer).n
                    composer.p(false)
                }
                // The title and navigation icon come from WaypointSearchContent with selectors 2
                // and 3. Both are invoked with flags 0 inside TopAppBar.
                val title = n1.e_2.d(1881772072, true, app.waypoint.WaypointSearchContent(activity, 2, 0.toByte()), composer)
                val navigationIcon = n1.e_2.d(1181705702, true, app.waypoint.WaypointSearchContent(activity, 3, 0.toByte()), composer)
                stubs.ui.call(composer) {
                    val colors = androidx.compose.material3.TopAppBarDefaults.topAppBarColors(containerColor = androidx.compose.ui.graphics.Color(containerColor.toULong()))
                    androidx.compose.material3.TopAppBar(
                        title = { title(androidx.compose.runtime.currentComposer, 0) },
                        navigationIcon = { navigationIcon(androidx.compose.runtime.currentComposer, 0) },
                        colors = colors,
                    )
                }
                unit
            }
            3 -> {
                // Kind 3, a section title showing the captured string in colour n of
                // vd.b_2.o(composer). With no padding argument it uses the 0x11 mask.
                val label = target as String
                val composer = f1.s_2.of(p2)
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                if (composer.O(flags and 1, changed)) {
                    val color = vd.b_2.o(composer).n
                    stubs.ui.call(composer) { components.SectionTitle(label, androidx.compose.ui.Modifier, color) }
                } else {
                    composer.R()
                }
                unit
            }
            4 -> {
                // Kind 4, which passes the padding and its change bits (flags and 0xe) on to
                // LastWaypointContent.
                val activity = target as WaypointSelectLastActivity
                val padding = p1 as androidx.compose.foundation.layout.PaddingValues
                val composer = f1.s_2.of(p2)
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.f(padding)) 4 else 2
                }
                val changed = (flags and 0x13) != 18
                if (composer.O(flags and 1, changed)) {
                    activity.LastWaypointContent(padding, composer, flags and 0xe)
                } else {
                    composer.R()
                }
                unit
            }
            5 -> {
                // Kind 5, which renders ContestDetailsActivity.ComposeActions. p1 is not read.
                val activity = target as ContestDetailsActivity
                val composer = f1.s_2.of(p2)
                val flags = p3 as Int
                val changed = (flags and 0x11) != 16
                if (composer.O(flags and 1, changed)) {
                    stubs.ui.call(composer) { activity.ComposeActions() }
                } else {
                    composer.R()
                }
                unit
            }
            6 -> {
                // Kind 6, the create-team form: a padded, scrolling column over colour p of
                // vd.b_2.o(composer). In order it holds u8_2.d while loading, the name field, the
                // category picker, the create button and a description text.
                val activity = target as ContestCreateTeamActivity
                val padding = p1 as androidx.compose.foundation.layout.PaddingValues
                val composer = f1.s_2.of(p2)
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.f(padding)) 4 else 2
                }
                val changed = (flags and 0x13) != 18
                if (composer.O(flags and 1, changed)) {
                    val content = x.o_2.p(
                        x.o_2.f(d0.d_2.v(modifier, padding), vd.b_2.o(composer).p, b2.f0_2.b),
                        x.o_2.o(composer), true,
                    )
                    val columnPolicy = d0.t_2.a(d0.h_2.c, u1.c_2.s, composer, 0)
                    val keySource = composer.compositeKeyHashCode
                    val compositeKey = (keySource xor (keySource ushr 32)).toInt()
                    val localMap = composer.l()
                    val materialized = u1.a_2.c(composer, content)
                    val nodeFactory = t2.g_2.b
                    composer.c0()
                    if (composer.inserting) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    f1.t_2.D(composer, columnPolicy, t2.g_2.f)
                    f1.t_2.D(composer, localMap, t2.g_2.e)
                    f1.t_2.t(composer, compositeKey, t2.g_2.g)
                    f1.t_2.z(composer, t2.g_2.h)
                    f1.t_2.D(composer, materialized, t2.g_2.d)
                    // While viewModel.loadingState is true, u8_2.d is drawn first. The form below
                    // is drawn in both cases.
                    if (k9.a_2.m(activity.viewModel.loadingState, composer).value as Boolean) {
                        composer.Y(1220794543)
                        u8_2.d(null, 0L, 0L, 0, 0.0f, composer, 0, 31)
                    } else {
                        composer.Y(1217326976)
                    }
                    composer.p(false)
                    // The focus requester is created once and shared by the name field and the
                    // stored FocusRequestEffects, so both refer to the same requester.
                    var rememberedFocus = composer.L()
                    if (rememberedFocus === empty) {
                        rememberedFocus = androidx.compose.ui.focus.FocusRequester()
                        composer.j0(rememberedFocus)
                    }
                    val focusRequester = rememberedFocus as androidx.compose.ui.focus.FocusRequester
                    val nameModifier = d0.d_2.A(d0.b2_2.e(modifier, 1.0f), 0.0f, (composer.j(app.spacing.SpacingKt.LocalSpacing) as app.spacing.Spacing).extraLarge, 0.0f, 0.0f, 13)
                    // The name is read directly from titleState.value. Edits go to
                    // CreateTeamInputHandler(activity, 0), which is rebuilt when the activity
                    // instance changes.
                    val teamName = activity.viewModel.titleState.value as String
                    val teamLabel = e8.u_2.Y(composer, R.string.ContestsTeam)
                    val nameActivityChanged = composer.h(activity)
                    var rememberedNameChange = composer.L()
                    if (nameActivityChanged || rememberedNameChange === empty) {
                        rememberedNameChange = app.coroutines.CreateTeamInputHandler(activity, 0)
                        composer.j0(rememberedNameChange)
                    }
                    yg.z_2.A(
                        teamName, rememberedNameChange as (Any?) -> Unit, teamLabel, false, "", nameModifier,
                        null, null, focusRequester, composer, 100690944, 192,
                    )
                    var rememberedFocusEffect = composer.L()
                    if (rememberedFocusEffect === empty) {
                        rememberedFocusEffect = FocusRequestEffects(focusRequester, null, 1)
                        composer.j0(rememberedFocusEffect)
                    }
                    // FocusRequestEffects is stored once and keyed by the constant unit, so the
                    // key passed to f1.t_2.f is the same on every pass.
                    f1.t_2.f(composer, unit, rememberedFocusEffect as (Any?, Any?) -> Any?)
                    // The category picker appears only when optionsState is non-empty. It then
                    // lists them with selectionState as the current selection.
                    if (!(k9.a_2.m(activity.viewModel.optionsState, composer).value as List<*>).isEmpty()) {
                        composer.Y(1221881682)
                        val categoryLabel = e8.u_2.Y(composer, R.string.ContestsCategory)
                        val selectedCategory = activity.viewModel.selectionState.value as app.contest2.ContestCategoryItem?
                        val categories = activity.viewModel.optionsState.value as List<*>
                        val categoryActivityChanged = composer.h(activity)
                        var rememberedCategoryChange = composer.L()
                        if (categoryActivityChanged || rememberedCategoryChange === empty) {
                            // Category choices go to CreateTeamInputHandler with selector 1, the
                            // same class that handles the name field with selector 0.
                            rememberedCategoryChange = app.coroutines.CreateTeamInputHandler(activity, 1)
                            composer.j0(rememberedCategoryChange)
                        }
                        yg.z_2.x(
                            selectedCategory, categories, categoryLabel,
                            rememberedCategoryChange as (Any?) -> Unit, null, true, null, null, composer, 196608, 208,
                        )
                    } else {
                        composer.Y(1217326976)
                    }
                    composer.p(false)
                    // The button spans the width, with large top spacing and extraLarge spacing
                    // added through d0.d_2.y.
                    val buttonModifier = d0.d_2.y(
                        d0.d_2.A(d0.b2_2.e(modifier, 1.0f), 0.0f, (composer.j(app.spacing.SpacingKt.LocalSpacing) as app.spacing.Spacing).large, 0.0f, 0.0f, 13),
                        (composer.j(app.spacing.SpacingKt.LocalSpacing) as app.spacing.Spacing).extraLarge, 0.0f, 2,
                    )
                    val buttonActivityChanged = composer.h(activity)
                    var rememberedCreate = composer.L()
                    if (buttonActivityChanged || rememberedCreate === empty) {
                        // The create action CreateTeamSubmitAction(activity, 1) is rebuilt only
                        // when the activity instance changes.
                        rememberedCreate = app.coroutines.CreateTeamSubmitAction(activity, 1)
                        composer.j0(rememberedCreate)
                    }
                    z8_2.b(
                        rememberedCreate as () -> Unit, buttonModifier, false, null, null, null, null, null,
                        dh.q_2.e, composer, 805306368, 508,
                    )
                    val groupKey: Int
                    val descriptionRes: Int
                    // The description text depends on viewModel.hasResult, and each choice uses its own
                    // group key.
                    if (activity.viewModel.hasResult) {
                        groupKey = 1223095890
                        descriptionRes = R.string.ContestsCreateTeamDescription
                    } else {
                        groupKey = 1223211768
                        descriptionRes = R.string.ContestsCreateTeamDescriptionWithoutCaptainVerification
                    }
                    // The chosen group key and string resource are passed together to w0.g_2.h.
                    val description = w0.g_2.h(composer, groupKey, descriptionRes, composer, false)
                    val descriptionModifier = d0.d_2.A(
                        d0.d_2.x(d0.b2_2.e(modifier, 1.0f), (composer.j(app.spacing.SpacingKt.LocalSpacing) as app.spacing.Spacing).extraLarge, (composer.j(app.spacing.SpacingKt.LocalSpacing) as app.spacing.Spacing).medium),
                        0.0f, 0.0f, 0.0f, (composer.j(app.spacing.SpacingKt.LocalSpacing) as app.spacing.Spacing).large, 7,
                    )
                    // The description uses AppTheme.titleTextStyle applied to the Typography read
                    // from ke.a, coloured with field f of vd.b_2.o(composer).
                    val textStyle = app.spacing.AppTheme.titleTextStyle(composer.j(ke.a) as Typography)
                    pd_2.b(
                        description, descriptionModifier, vd.b_2.o(composer).f, 0L, null, 0L, null, 0L, 0, false,
                        0, 0, textStyle, composer, 0, 0, 131064,
                    )
                    composer.p(true)
                } else {
                    composer.R()
                }
                unit
            }
            7 -> {
                // Kind 7 shows binding.root below the top inset of p1. The factory returns that
                // same view on every call and is rebuilt only for a different binding. An Android
                // view can have only one parent, so the root must not already be attached
                // elsewhere.
                val binding = target as ContestNativeHeatmapViewBinding
                val padding = p1 as androidx.compose.foundation.layout.PaddingValues
                val composer = f1.s_2.of(p2)
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.f(padding)) 4 else 2
                }
                val changed = (flags and 0x13) != 18
                if (composer.O(flags and 1, changed)) {
                    val top = stubs.ui.topPadding(padding)
                    val topPadded = d0.d_2.A(androidx.compose.ui.Modifier, 0.0f, top, 0.0f, 0.0f, 13)
                    val bindingChanged = composer.h(binding)
                    var rememberedFactory = composer.L()
                    if (bindingChanged || rememberedFactory === empty) {
                        rememberedFactory = { _: Any? -> binding.root }
                        composer.j0(rememberedFactory)
                    }
                    t3.h_2.a(rememberedFactory as (Any?) -> Any?, topPadded, null, composer, 0, 4)
                } else {
                    composer.R()
                }
                unit
            }
            8 -> {
                // Kind 8, the ranking overview. It shows RankingList with p1 padding once
                // rankingsData holds a list, and u8_2.d on the padded full width while it is null.
                val activity = target as ContestRankingOverviewActivity
                val padding = p1 as androidx.compose.foundation.layout.PaddingValues
                val composer = f1.s_2.of(p2)
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.f(padding)) 4 else 2
                }
                val changed = (flags and 0x13) != 18
                if (composer.O(flags and 1, changed)) {
                    val rankings = e8.u_2.R(activity.viewModel.rankingsData, composer).value as List<*>?
                    val shown: Unit?
                    if (rankings == null) {
                        composer.Y(2104054889)
                        composer.p(false)
                        shown = null
                    } else {
                        composer.Y(2104054890)
                        stubs.ui.call(composer, rankings as List<Nothing>, padding) { r, p -> activity.RankingList(r, p) }
                        composer.p(false)
                        shown = unit
                    }
                    if (shown == null) {
                        composer.Y(2104258932)
                        u8_2.d(d0.d_2.v(d0.b2_2.e(modifier, 1.0f), padding), 0L, 0L, 0, 0.0f, composer, 0, 30)
                        composer.p(false)
                    } else {
                        composer.Y(1868987880)
                        composer.p(false)
                    }
                } else {
                    composer.R()
                }
                unit
            }
            9 -> {
                // Kind 9, Glance widget text for one contest entry. The ranking string is a bold
                // title of at most 2 lines, followed by the distance and next-placement strings,
                // each only when non-null.
                val entry = target as app.contest.Available
                val composer = f1.s_2.of(p2)
                val title = entry.rankingString
                // Titles use size 16 when the widget has the small size and 18 otherwise.
                // Subtitles always use 18.
                val titleSize = if ((composer.j(androidx.glance.LocalSize) as androidx.compose.ui.unit.DpSize) == app.contest.smallSize) {
                    c7.h0_2.B(16)
                } else {
                    c7.h0_2.B(18)
                }
                val typography = app.spacing.AppTheme.LocalAppColors
                // The title uses colour primary, the subtitle onSurface and the details
                // onBackground, all read from LocalAppColors.
                val titleFont = (composer.j(typography) as app.spacing.AppColorProviders).primary
                stubs.ui.call(composer) { androidx.glance.text.Text(title, style = androidx.glance.text.TextStyle(titleFont, stubs.ui.textUnit(titleSize), androidx.glance.text.FontWeight.Bold), maxLines = 2) }
                val subtitle = entry.distanceString
                if (subtitle == null) {
                    composer.Y(775005326)
                    composer.p(false)
                } else {
                    composer.Y(775005327)
                    val subtitleFont = (composer.j(typography) as app.spacing.AppColorProviders).onSurface
                    val subtitleSize = c7.h0_2.B(18)
                    stubs.ui.call(composer) { androidx.glance.text.Text(subtitle, style = androidx.glance.text.TextStyle(subtitleFont, stubs.ui.textUnit(subtitleSize))) }
                    composer.p(false)
                }
                val details = entry.nextPlacementString
                if (details == null) {
                    composer.Y(775168169)
                } else {
                    composer.Y(775168170)
                    val detailsFont = (composer.j(typography) as app.spacing.AppColorProviders).onBackground
                    // The details style sets only a colour, so their size and weight come from the
                    // TextStyle defaults.
                    stubs.ui.call(composer) { androidx.glance.text.Text(details, style = androidx.glance.text.TextStyle(detailsFont)) }
                }
                composer.p(false)
                unit
            }
            10 -> {
                // Kind 10, an extras detail screen that draws nothing until purchaseStateFlow
                // holds a StyleConfig. It then shows DetailsContent with p1, an optional confirm
                // panel, an error-message effect, and a confetti celebration while hasPurchases is
                // true.
                val activity = target as ExtrasDetailsActivity
                val padding = p1 as androidx.compose.foundation.layout.PaddingValues
                val composer = f1.s_2.of(p2)
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.f(padding)) 4 else 2
                }
                val changed = (flags and 0x13) != 18
                if (composer.O(flags and 1, changed)) {
                    val details = k9.a_2.m(activity.viewModel.purchaseStateFlow, composer).value as app.purchase2.StyleConfig?
                    if (details == null) {
                        composer.Y(-1232671278)
                    } else {
                        composer.Y(-1232671277)
                        stubs.ui.call(composer, padding, details) { p, d -> activity.DetailsContent(p, d) }
                        // infoDialog holds a Pair: first is the panel text and second goes to
                        // launchBillingFlow on confirm. Null hides the panel.
                        val dialogData = k9.a_2.k(activity.viewModel.infoDialog, null, composer).value as kotlin.Pair<*, *>?
                        if (dialogData == null) {
                            composer.Y(19355403)
                        } else {
                            composer.Y(19355404)
                            val dialogText = dialogData.first as String
                            // The confirm lambda captures activity, details and dialogData, so a
                            // change to any of the three rebuilds it.
                            val dialogChanged = composer.h(activity) or composer.h(details) or composer.f(dialogData)
                            var rememberedConfirm = composer.L()
                            if (dialogChanged || rememberedConfirm === empty) {
                                // The body of the tree's MultiTask 7: the pending dialog is cleared, then the purchase starts
                                // with the dialog's second value as the product it replaces.
                                rememberedConfirm = {
                                    activity.viewModel.infoDialog.value = null
                                    activity.viewModel.launchBillingFlow(activity, details, dialogData.second as String?, 2)
                                }
                                composer.j0(rememberedConfirm)
                            }
                            val onConfirm = rememberedConfirm as () -> Unit
                            val activityChanged = composer.h(activity)
                            var rememberedDismiss = composer.L()
                            if (activityChanged || rememberedDismiss === empty) {
                                // Dismiss goes to ExtrasActionHandler(activity, 2). The
                                // celebration below uses selector 3 of the same class.
                                rememberedDismiss = app.extras.ExtrasActionHandler(activity, 2)
                                composer.j0(rememberedDismiss)
                            }
                            app.contest.ui.ContestComposables.DualActionPanel(dialogText, onConfirm, rememberedDismiss as () -> Unit, null, composer, 0)
                        }
                        composer.p(false)
                        val linkState = k9.a_2.k(activity.viewModel.errorMessage, null, composer)
                        val link = linkState.value as String?
                        if (link != null && !fc.j_2.B0(link)) {
                            composer.Y(20070636)
                            val effectKey = linkState.value as String?
                            val linkChanged = composer.f(linkState) or composer.h(activity)
                            var rememberedEffect = composer.L()
                            if (linkChanged || rememberedEffect === empty) {
                                // dh.y_2 17 (dh.y_2 is an R8 merge that CoroutineTask also names, as its kind 6), written
                                // from this caller as kh.i is for the home screen: the message shows in the screen's
                                // snackbar, then it is cleared.
                                val effect: suspend (kotlinx.coroutines.CoroutineScope) -> Unit = {
                                    val text = linkState.value as String?
                                    if (text != null) {
                                        // The message is read again when the effect runs, and
                                        // errorMessage is cleared only after showSnackbar returns.
                                        activity.snackbarHost.showSnackbar(text)
                                        activity.viewModel.errorMessage.value = null
                                    }
                                }
                                rememberedEffect = effect
                                composer.j0(rememberedEffect)
                            }
                            f1.t_2.f(composer, effectKey, rememberedEffect as (Any?, Any?) -> Any?)
                        } else {
                            composer.Y(12676237)
                        }
                        composer.p(false)
                        // hasPurchases is read with false as its initial value, so the celebration
                        // appears only after the view model reports true.
                        if (k9.a_2.k(activity.viewModel.hasPurchases, false, composer).value as Boolean) {
                            composer.Y(20473016)
                            val activityChanged = composer.h(activity)
                            var rememberedDismiss = composer.L()
                            if (activityChanged || rememberedDismiss === empty) {
                                rememberedDismiss = app.extras.ExtrasActionHandler(activity, 3)
                                composer.j0(rememberedDismiss)
                            }
                            app.contest.ui.ContestComposables.ConfettiCelebration(rememberedDismiss as () -> Unit, composer, 0)
                        } else {
                            composer.Y(12676237)
                        }
                        composer.p(false)
                    }
                    composer.p(false)
                } else {
                    composer.R()
                }
                unit
            }
            11 -> {
                // Kind 11, an adaptive grid of offline-map packages. OfflineMapsListContent builds
                // its content from the package and purchase flows, the card width and a highlight
                // colour.
                val activity = target as ExtrasOfflineMapsActivity
                val padding = p1 as androidx.compose.foundation.layout.PaddingValues
                val composer = f1.s_2.of(p2)
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.f(padding)) 4 else 2
                }
                val changed = (flags and 0x13) != 18
                if (composer.O(flags and 1, changed)) {
                    val itemWidth = app.cards.CardsKt.ColumnWidth(activity, composer)
                    val mapsState = k9.a_2.m(activity.viewModel.packageItemsFlow, composer)
                    val selectionState = k9.a_2.m(activity.viewModel.purchasesFlow, composer)
                    val context = composer.j(LocalContext) as Context
                    // oi.a_2.d0(context) is evaluated once and kept here, unlike kind 2, which
                    // evaluates it on every call. It selects colour h or p of vd.b_2.o(composer).
                    var rememberedFlag = composer.L()
                    if (rememberedFlag === empty) {
                        rememberedFlag = oi.a_2.d0(context)
                        composer.j0(rememberedFlag)
                    }
                    val highlightColor: Long
                    if (rememberedFlag as Boolean) {
                        composer.Y(952666278)
                        highlightColor = vd.b_2.o(composer).h
                        composer.p(false)
                    } else {
                        composer.Y(952758193)
                        highlightColor = vd.b_2.o(composer).p
                        composer.p(false)
                    }
                    val spacing = app.spacing.SpacingKt.LocalSpacing
                    val gridModifier = d0.d_2.x(
                        modifier,
                        (composer.j(spacing) as app.spacing.Spacing).extraLarge,
                        (composer.j(spacing) as app.spacing.Spacing).large,
                    )
                    // Each cell is at least the card width plus small spacing on both sides. With
                    // small 8 and itemWidth 150 that is 166 dp, so GridCells.Adaptive fits 2
                    // columns in 360 dp and 4 in 700 dp.
                    val minCellSize = 2 * (composer.j(spacing) as app.spacing.Spacing).small + itemWidth
                    val cells = androidx.compose.foundation.lazy.grid.GridCells.Adaptive(androidx.compose.ui.unit.Dp(minCellSize))
                    // Every value captured by the grid content is part of the key, so the grid content is
                    // rebuilt when any of them changes.
                    val contentChanged = composer.f(selectionState) or composer.f(mapsState) or
                        composer.c(itemWidth) or composer.h(activity) or composer.e(highlightColor)
                    var rememberedContent = composer.L()
                    if (contentChanged || rememberedContent === empty) {
                        val gridContent = app.extras.OfflineMapsListContent(selectionState as androidx.compose.runtime.MutableState<*>, mapsState as androidx.compose.runtime.MutableState<*>, itemWidth, activity, highlightColor)
                        composer.j0(gridContent)
                        rememberedContent = gridContent
                    }
                    val gridContent = rememberedContent as androidx.compose.foundation.lazy.grid.LazyGridScope.() -> Unit
                    stubs.ui.call(composer) {
                        // p1 becomes the grid's contentPadding, so the insets pad the scrolling
                        // content instead of shrinking the grid itself.
                        androidx.compose.foundation.lazy.grid.LazyVerticalGrid(cells, gridModifier, contentPadding = padding, content = gridContent)
                    }
                } else {
                    composer.R()
                }
                unit
            }
            12 -> {
                // Kind 12 forwards p1, cast to Throwable? so null passes through, to the captured
                // h0.z0_2 callback. p2 and p3 are ignored.
                val callback = target as h0.z0_2
                callback.invoke(p1 as Throwable?)
                unit
            }
            13 -> renderHome(p1, p2, p3)
            14 -> {
                // Kind 14 returns a layout modifier that enforces a minimum size derived from the
                // captured text style. The size lives in an m0.o1 shared with the kind 15 block
                // created below.
                val style = target as androidx.compose.ui.text.TextStyle
                val composer = f1.s_2.of(p2)
                composer.Y(1582736677)
                val density = composer.j(u2.k1_2.h) as androidx.compose.ui.unit.Density
                val fontResolver = composer.j(u2.k1_2.k) as androidx.compose.ui.text.font.FontFamily.Resolver
                val layoutDirection = composer.j(u2.k1_2.n) as androidx.compose.ui.unit.LayoutDirection
                // The defaults are resolved again when the style or the layout direction changes.
                // The direction is compared by its ordinal.
                val styleChanged = composer.f(style) or composer.d(layoutDirection.ordinal)
                var rememberedStyle = composer.L()
                if (styleChanged || rememberedStyle === empty) {
                    rememberedStyle = androidx.compose.ui.text.resolveDefaults(style, layoutDirection)
                    composer.j0(rememberedStyle)
                }
                val resolvedStyle = rememberedStyle as androidx.compose.ui.text.TextStyle
                val resolverChanged = composer.f(fontResolver) or composer.f(resolvedStyle)
                var rememberedTypeface = composer.L()
                if (resolverChanged || rememberedTypeface === empty) {
                    val fontFamily = resolvedStyle.fontFamily
                    val styleWeight = resolvedStyle.fontWeight
                    // Before resolving, a missing weight falls back to i3.k_2.c, a missing font
                    // style to value 0, and a missing synthesis to FontSynthesis.All.
                    val fontWeight = if (styleWeight == null) i3.k_2.c else styleWeight
                    val fontStyle = resolvedStyle.fontStyle
                    val fontStyleValue = if (fontStyle != null) fontStyle.value else 0
                    val synthesis = resolvedStyle.fontSynthesis ?: androidx.compose.ui.text.font.FontSynthesis.All
                    // FontFamily.Resolver.resolve returns a State, so a typeface that finishes
                    // loading later changes typefaceState.value and is caught by the comparison
                    // below on a later pass.
                    rememberedTypeface = fontResolver.resolve(fontFamily, fontWeight, androidx.compose.ui.text.font.FontStyle(fontStyleValue), synthesis)
                    composer.j0(rememberedTypeface)
                }
                val typefaceState = rememberedTypeface as State<Any?>
                var rememberedCalculator = composer.L()
                // The calculator is created once. On that first pass d holds the unresolved style
                // while the check below compares with resolvedStyle, so f is computed again at
                // once whenever resolveDefaults changed the style.
                if (rememberedCalculator === empty) {
                    val typeface = typefaceState.value
                    val newCalculator = m0.o1()
                    rememberedCalculator = newCalculator
                    newCalculator.a = layoutDirection
                    newCalculator.b = density
                    newCalculator.c = fontResolver
                    newCalculator.d = style
                    newCalculator.e = typeface
                    newCalculator.f = m0.e1_2.b(style, density, fontResolver)
                    composer.j0(rememberedCalculator)
                }
                val calculator = rememberedCalculator as m0.o1
                val typeface = typefaceState.value
                // Recompute the minimum size whenever any of its inputs changed.
                if (layoutDirection != calculator.a || density != calculator.b || fontResolver != calculator.c ||
                    resolvedStyle != calculator.d || typeface != calculator.e
                ) {
                    calculator.a = layoutDirection
                    calculator.b = density
                    calculator.c = fontResolver
                    calculator.d = resolvedStyle
                    calculator.e = typeface
                    calculator.f = m0.e1_2.b(resolvedStyle, density, fontResolver)
                }
                // calculator is the same object on every pass, so the kind 15 block is built once
                // and reads calculator.f at each measure, picking up the values updated above.
                val calculatorChanged = composer.h(calculator)
                var rememberedMeasure = composer.L()
                if (calculatorChanged || rememberedMeasure === empty) {
                    rememberedMeasure = ScreenLambda(calculator, 15)
                    composer.j0(rememberedMeasure)
                }
                // The modifier's measure lambda forwards its scope, measurable and constraints to
                // the stored block as p1, p2 and p3.
                val result = modifier.layout { m, c -> (rememberedMeasure as Function3<Any?, Any?, Any?, Any?>).invoke(this, m, c) as androidx.compose.ui.layout.MeasureResult }
                composer.p(false)
                result
            }
            15 -> {
                // Kind 15 raises the child's minimum width and height to the packed size in
                // calculator.f, each clamped into the incoming range.
                val calculator = target as m0.o1
                val scope = p1 as androidx.compose.ui.layout.MeasureScope
                val measurable = p2 as androidx.compose.ui.layout.Measurable
                val constraints = p3 as androidx.compose.ui.unit.Constraints
                val minSize = calculator.f
                val minWidth = constraints.minWidth
                // f holds the width in its upper 32 bits and the height in its lower 32. For
                // 100×40 with constraints 0..80 wide and 0..200 high, the child gets minWidth 80
                // and minHeight 40, and the maximums stay unchanged.
                val placeable = measurable.measure(
                    constraints.copy(
                        minWidth = (minSize shr 32).toInt().coerceIn(minWidth, constraints.maxWidth),
                        minHeight = (minSize and 0xffffffffL).toInt().coerceIn(constraints.minHeight, constraints.maxHeight),
                    ),
                )
                scope.layout(placeable.width, placeable.height) { placeable.place(0, 0) }
            }
            16 -> renderItems(p1, p2, p3)
            17 -> {
                // Kind 17 passes GoalSelectionInflater, a modifier padded by p1 and
                // SwitchedLambda(owner, 12) to t3.h_2.c. The update is rebuilt when the fragment
                // instance changes.
                val owner = target as app.goalset2.GoalSelectionFragment
                val padding = p1 as androidx.compose.foundation.layout.PaddingValues
                val composer = f1.s_2.of(p2)
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.f(padding)) 4 else 2
                }
                val changed = (flags and 0x13) != 18
                if (composer.O(flags and 1, changed)) {
                    var rememberedFactory = composer.L()
                    if (rememberedFactory === empty) {
                        rememberedFactory = app.goalset2.GoalSelectionInflater
                        composer.j0(rememberedFactory)
                    }
                    val factory = rememberedFactory as Function3<Any?, Any?, Any?, Any?>
                    val paddedModifier = d0.d_2.v(modifier, padding)
                    val ownerChanged = composer.h(owner)
                    var rememberedUpdate = composer.L()
                    if (ownerChanged || rememberedUpdate === empty) {
                        rememberedUpdate = app.ui4.SwitchedLambda(owner, 12)
                        composer.j0(rememberedUpdate)
                    }
                    t3.h_2.c(factory, paddedModifier, rememberedUpdate as (Any?) -> Unit, composer, 6, 0)
                } else {
                    composer.R()
                }
                unit
            }
            18 -> renderPlaceholder(p1, p2, p3)
            19 -> {
                // Kind 19 passes the padding as a modifier, plus its change bits, to
                // ContinentContent.
                val activity = target as ChooseContinentActivity
                val padding = p1 as androidx.compose.foundation.layout.PaddingValues
                val composer = f1.s_2.of(p2)
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.f(padding)) 4 else 2
                }
                val changed = (flags and 0x13) != 18
                if (composer.O(flags and 1, changed)) {
                    activity.ContinentContent(androidx.compose.ui.Modifier.padding(padding), composer, flags and 0xe)
                } else {
                    composer.R()
                }
                unit
            }
            20 -> renderOfflineMaps(p1, p2, p3)
            21 -> renderOfflineMapsDownload(p1, p2, p3)
            22 -> onCancelled(p1, p2, p3)
            23 -> {
                // Kind 23 releases one permit of the captured semaphore. kotlinx Semaphore.release
                // throws IllegalStateException when more permits are released than acquired, so
                // this must pair with one acquire.
                val semaphore = target as kotlinx.coroutines.sync.Semaphore
                semaphore.release()
                unit
            }
            24 -> renderSettings(p1, p2, p3)
            25 -> renderSettingsInstructions(p1, p2, p3)
            26 -> onSelectionChanged(p1, p2, p3)
            27 -> renderZalleBexSystem(p1, p2, p3)
            28 -> consumeRequest(p1, p2, p3)
            else -> {
                // Any other kind: the coupon-code screen. It is a column showing a box with u8_2.a
                // while redeemInProgress is true, otherwise the coupon view from
                // CouponCodeBindingInflater, followed by the ad section while adVisibility is
                // true.
                val activity = target as CouponCodeActivity
                var padding = p1 as androidx.compose.foundation.layout.PaddingValues
                val composer = f1.s_2.of(p2)
                var flags = p3 as Int
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.f(padding)) 4 else 2
                }
                val changed = (flags and 0x13) != 18
                if (composer.O(flags and 1, changed)) {
                    val columnPolicy = d0.t_2.a(d0.h_2.c, u1.c_2.s, composer, 0)
                    val keySource = composer.compositeKeyHashCode
                    val compositeKey = (keySource xor (keySource ushr 32)).toInt()
                    val localMap = composer.l()
                    val materialized = u1.a_2.c(composer, modifier)
                    val nodeFactory = t2.g_2.b
                    composer.c0()
                    if (composer.inserting) {
                        composer.k(nodeFactory)
                    } else {
                        composer.m0()
                    }
                    val setMeasurePolicy = t2.g_2.f
                    f1.t_2.D(composer, columnPolicy, setMeasurePolicy)
                    val setLocals = t2.g_2.e
                    f1.t_2.D(composer, localMap, setLocals)
                    val setCompositeKey = t2.g_2.g
                    f1.t_2.t(composer, compositeKey, setCompositeKey)
                    val setChildren = t2.g_2.h
                    f1.t_2.z(composer, setChildren)
                    val setModifier = t2.g_2.d
                    f1.t_2.D(composer, materialized, setModifier)
                    // loadingState reads activity.adVisibility with false as its initial value. It
                    // decides both the padding of the coupon view and the trailing ad section.
                    val loadingState = e8.u_2.S(activity.adVisibility, false, composer, 48)
                    if (k9.a_2.m(activity.redeemInProgress, composer).value as Boolean) {
                        composer.Y(-840790694)
                        // During a redeem the box takes weight 1, full width and p1 padding,
                        // filling the space that the coupon view takes in the other branch.
                        val boxModifier = d0.d_2.v(d0.b2_2.d(d0.v_2.b(modifier, 1.0f, true), 1.0f), padding)
                        val boxPolicy = d0.o_2.d(u1.c_2.e, false)
                        val boxKeySource = composer.compositeKeyHashCode
                        val boxCompositeKey = (boxKeySource xor (boxKeySource ushr 32)).toInt()
                        val boxLocalMap = composer.l()
                        val boxMaterialized = u1.a_2.c(composer, boxModifier)
                        composer.c0()
                        if (composer.inserting) {
                            composer.k(nodeFactory)
                        } else {
                            composer.m0()
                        }
                        f1.t_2.D(composer, boxPolicy, setMeasurePolicy)
                        f1.t_2.D(composer, boxLocalMap, setLocals)
                        w0.g_2.n(boxCompositeKey, composer, setCompositeKey, composer, setChildren)
                        f1.t_2.D(composer, boxMaterialized, setModifier)
                        u8_2.a(null, 0L, 0.0f, 0L, 0, 0.0f, composer, 0, 63)
                        composer.p(true)
                        composer.p(false)
                    } else {
                        composer.Y(-840321385)
                        var rememberedFactory = composer.L()
                        if (rememberedFactory === empty) {
                            rememberedFactory = app.ui.screens.CouponCodeBindingInflater
                            composer.j0(rememberedFactory)
                        }
                        val factory = rememberedFactory as Function3<Any?, Any?, Any?, Any?>
                        // The coupon view takes weight 1, like the box in the redeem branch.
                        val weighted = d0.v_2.b(modifier, 1.0f, true)
                        // While loading, padding is replaced by app.spacing.SpacingKt.calculateStartPadding(padding, composer) before
                        // it is applied. Otherwise the given padding is used unchanged.
                        if (loadingState.value as Boolean) {
                            composer.Y(527091272)
                            padding = app.spacing.SpacingKt.calculateStartPadding(padding, composer)
                        } else {
                            composer.Y(527091911)
                        }
                        composer.p(false)
                        val paddedModifier = d0.d_2.v(weighted, padding)
                        val activityChanged = composer.h(activity)
                        var rememberedUpdate = composer.L()
                        if (activityChanged || rememberedUpdate === empty) {
                            // uc.c_2 6 (uc.c_2 is an R8 merge that DispatchThunk also names, as its kind 0), written
                            // from its callers: the four code fields become the activity's code group, whose
                            // fallbackUri holds them as CouponTextWatcher and CouponCodeActivity.onClick read them;
                            // each field is watched and the submit button's clicks go to the activity.
                            rememberedUpdate = update@{ p1: Any? ->
                                val binding = p1 as org.mibevel.lib.databinding.GroupCouponCodeBinding
                                // Set up once per binding (the button keeps the group as its tag), since the
                                // update runs again on later passes.
                                if (binding.groupCouponSubmitButton.tag != null) return@update
                                // The four fields are kept in order 1 to 4, and each
                                // CouponTextWatcher is built with that field's index in this list.
                                val fields = arrayListOf<android.widget.EditText>(
                                    binding.groupCouponCode1, binding.groupCouponCode2, binding.groupCouponCode3, binding.groupCouponCode4,
                                )
                                val group = app.map.markers.MediaSource(binding.groupCouponCodeLayout, null, fields)
                                activity.couponCodeGroup = group
                                fields.forEachIndexed { index, field -> field.addTextChangedListener(app.offlinemaps3.CouponTextWatcher(group, index, 1)) }
                                binding.groupCouponSubmitButton.setOnClickListener(activity)
                                // The tag is set only after the listeners are attached, so the
                                // check above skips only bindings that were fully set up.
                                binding.groupCouponSubmitButton.tag = group
                            }
                            composer.j0(rememberedUpdate)
                        }
                        t3.h_2.c(factory, paddedModifier, rememberedUpdate as (Any?) -> Unit, composer, 6, 0)
                        composer.p(false)
                    }
                    if (loadingState.value as Boolean) {
                        composer.Y(-839671749)
                        app.contest.ui.ContestComposables.BannedAdSection(activity, null, composer, 0)
                    } else {
                        composer.Y(-843732408)
                    }
                    composer.p(false)
                    composer.p(true)
                } else {
                    composer.R()
                }
                unit
            }
        }
    }
}
