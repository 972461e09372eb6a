/*
 * Supplies composable bodies for the extras details screen, chosen by kind: 0 calls the activity's
 * Content, 1 sets up a snackbar host state and a background colour and hands them with two nested
 * lambdas to j9_2.a, 2 calls Content directly, and any other kind passes the activity's snackbar
 * host state to z8_2.i. Kind 1 stores the host state on the activity and creates the kind 3
 * instance that later reads it, so kind 1 has to run first.
 */
package app.extras

import app.ui.ScreenLambda as db_2
import androidx.compose.material3.SnackbarHostState
import app.ui.j9_2
import app.ui.z8_2

import android.content.Context

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt

import org.mibevel.lib.ui.extras.ExtrasDetailsActivity

import theme.AppTheme

import app.preview.UiUtils
import androidx.compose.runtime.Composer

class ExtrasContentComposable : (Any?, Any?) -> Any? {
    val kind: Int
    val activity: ExtrasDetailsActivity

    /**
     * Always yields kind 2; the Int argument is discarded.
     */
    constructor(activity: ExtrasDetailsActivity, @Suppress("UNUSED_PARAMETER") ignoredKind: Int) {
        kind = 2
        this.activity = activity
    }

    /**
     * The Byte only tells this overload apart from the two-argument one.
     */
    constructor(activity: ExtrasDetailsActivity, kind: Int, @Suppress("UNUSED_PARAMETER") marker: Byte) {
        this.kind = kind
        this.activity = activity
    }

    override fun invoke(composer: Any?, changedFlags: Any?): Any? {
        when (kind) {
            0 -> {
                // For changedFlags 2, O gets 0 and false; for 3 it gets 1 and true; when O returns
                // false, R is called instead of the body.
                val changed = changedFlags as Int
                val impl = f1.s_2.of(composer)
                if (impl.O(changed and 1, (changed and 3) != 2)) {
                    activity.Content(impl, 0)
                } else {
                    impl.R()
                }
            }
            1 -> {
                val changed = changedFlags as Int
                val impl = f1.s_2.of(composer)
                if (impl.O(changed and 1, (changed and 3) != 2)) {
                    val empty = f1.m_2.a
                    var hostState = impl.L()
                    // When L yields the f1.m_2.a object, a new host state is made and passed to
                    // j0; otherwise the value from L is reused.
                    if (hostState === empty) {
                        hostState = SnackbarHostState()
                        impl.j0(hostState)
                    }
                    activity.snackbarHostState = hostState as SnackbarHostState
                    val context = impl.j(AndroidCompositionLocals_androidKt.b) as Context
                    var alternative = impl.L()
                    // The background choice follows the same pattern, computed from the context
                    // only in that case.
                    if (alternative === empty) {
                        alternative = UiUtils.useAlternativeBackground(context)
                        impl.j0(alternative)
                    }
                    val useAlternative = alternative as Boolean
                    val insets = d0.c_2.f(impl).l
                    val containerColor: Long
                    // Each branch brackets its colour lookup between Y with its own number and
                    // p(false).
                    if (useAlternative) {
                        impl.Y(486214996)
                        containerColor = AppTheme.colors(impl).alternativeBackground
                        impl.p(false)
                    } else {
                        impl.Y(486298975)
                        containerColor = AppTheme.colors(impl).background
                        impl.p(false)
                    }
                    j9_2.a(
                        null, null, null,
                        n1.e_2.d(7536345, true, ExtrasContentComposable(activity, 3, 0.toByte()), impl),
                        null, 0, containerColor, 0L, insets,
                        n1.e_2.d(-1594849488, true, db_2(activity, 10), impl),
                        impl, 805309440, 183
                    )
                } else {
                    impl.R()
                }
            }
            2 -> {
                // changedFlags is ignored here; the second argument comes from f1.t_2.G(1).
                activity.Content(composer as Composer, f1.t_2.G(1))
            }
            else -> {
                val changed = changedFlags as Int
                val impl = f1.s_2.of(composer)
                if (impl.O(changed and 1, (changed and 3) != 2)) {
                    z8_2.i(activity.snackbarHostState, null, null, impl, 0)
                } else {
                    impl.R()
                }
            }
        }
        return Unit
    }
}
