/*
 * Supplies four composable bodies for GoalSetDetailFragment, picked by kind. Kind 0 draws the
 * publish and edit actions, kind 1 lays out the map inside the given padding and records the
 * insets on the owner, kind 2 forwards to owner.MapContent, and any other kind draws the publish
 * button inside a balloon tooltip. Kind 0 creates the kind 3 instance as that tooltip's content.
 * In every branch p2 is the composer and p3 is an int bit set, and Unit is returned.
 */
package app.goalset2

import app.ui.LambdaDispatcher2 as z7_2
import app.ui.z8_2
import android.content.Context
import androidx.compose.ui.platform.LocalContext
import com.skydoves.balloon.compose.BalloonWindow
import d0.b2_2
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.ProvidableCompositionLocal
import org.mibevel.R
import app.persistence.UserPrefs as AppPreferences
import app.goalset2.GoalSetPublishAction as GoalSetDetailAction
import u2.k1_2
import app.contest.ui.BalloonTooltip
import app.contest.ui.BottomInsetBackground
import kotlin.math.roundToInt

class GoalSetComposables(
    val owner: GoalSetDetailFragment,
    val kind: Int
) : Function3<Any?, Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        when (kind) {
            0 -> {
                val changed = p3 as Int
                val composer = f1.s_2.of(p2)
                // The second argument is false only when bits 0x11 of changed equal exactly 16:
                // changed = 16 gives false, while 17 or 0 give true. When the check fails, the
                // branch calls composer.R() instead of drawing.
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    val owner = this.owner
                    val empty = f1.m_2.a
                    // The publish action appears for an own goal set that is already published, or
                    // for any goal set the view model reports as publishable.
                    if ((owner.viewModel.isOwnGoalSet() && owner.viewModel.isPublished()) ||
                        owner.viewModel.isPublishable()
                    ) {
                        composer.Y(363702953)
                        val ownerChanged = composer.h(owner)
                        var onClick = composer.L()
                        // A new GoalSetPublishAction(owner, 1) is made only when composer.h(owner)
                        // is true or composer.L() returns f1.m_2.a; otherwise the object from L is
                        // passed on unchanged.
                        if (ownerChanged || onClick === empty) {
                            onClick = GoalSetDetailAction(owner, 1)
                            composer.j0(onClick)
                        }
                        z8_2.e(
                            onClick as () -> Unit, null, false, null, null,
                            GoalsComposableSingletons.publishActionIcon, composer, 1572864, 62
                        )
                    } else {
                        composer.Y(354711651)
                    }
                    composer.p(false)
                    // The tooltip is added only while the goal set is publishable, and its content
                    // is this class with kind 3.
                    if (owner.viewModel.isPublishable()) {
                        composer.Y(364388797)
                        BalloonTooltip(
                            e8.u_2.Y(composer, R.string.TooltipGoalSetPublishButton), null,
                            n1.e_2.d(324636882, true, GoalSetComposables(owner, 3), composer), composer, 384
                        )
                    } else {
                        composer.Y(354711651)
                    }
                    composer.p(false)
                    // The first clause already requires isOwnGoalSet(), so the edit action shows
                    // exactly when isOwnGoalSet() is true, whatever isPublished() returns.
                    if ((owner.viewModel.isOwnGoalSet() && owner.viewModel.isPublished()) ||
                        owner.viewModel.isOwnGoalSet()
                    ) {
                        composer.Y(366004610)
                        val ownerChanged = composer.h(owner)
                        var onClick = composer.L()
                        if (ownerChanged || onClick === empty) {
                            // Code 2 is the handler attached to ContentLambdas.editIcon, while
                            // code 1 above goes with the publish icon.
                            onClick = GoalSetDetailAction(owner, 2)
                            composer.j0(onClick)
                        }
                        z8_2.e(
                            onClick as () -> Unit, null, false, null, null,
                            ContentLambdas.editIcon, composer, 1572864, 62
                        )
                    } else {
                        composer.Y(354711651)
                    }
                    composer.p(false)
                } else {
                    composer.R()
                }
            }

            1 -> {
                val padding = p1 as PaddingValues
                val composer = f1.s_2.of(p2)
                var changed = p3 as Int
                // When bits 6 are clear, they are filled from composer.f(padding): 4 when it
                // returns true, 2 otherwise. For example, changed = 0 with f true becomes 4, which
                // later makes (changed and 0xe) == 4 and forces a new update lambda.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(padding)) 4 else 2)
                }
                // Here the mask is 0x13, so changed = 18 skips to composer.R(), while 19 or 20
                // draws.
                if (composer.O(changed and 1, (changed and 0x13) != 18)) {
                    val layoutDirection = composer.j(k1_2.n) as androidx.compose.ui.unit.LayoutDirection
                    val startPadding = d0.d_2.j(padding, layoutDirection)
                    val density: ProvidableCompositionLocal<*> = k1_2.h
                    val owner = this.owner
                    // The start inset is turned from dp into whole pixels with the current
                    // density; for example, 16 dp at density 2.625 is 42.0 px, stored as 42.
                    owner.contentInsetStart = with(composer.j(density) as androidx.compose.ui.unit.Density) { androidx.compose.ui.unit.Dp(startPadding).toPx() }.roundToInt()
                    val bottomPadding = stubs.ui.bottomPadding(padding)
                    owner.contentInsetBottom = with(composer.j(density) as androidx.compose.ui.unit.Density) { androidx.compose.ui.unit.Dp(bottomPadding).toPx() }.roundToInt()

                    // Box layout node holding the map view and the bottom inset background
                    val measurePolicy = d0.o_2.d(u1.c_2.a, false)
                    val keyHash = composer.compositeKeyHashCode
                    // Folds the 64-bit key hash into an Int by XOR-ing its high 32 bits onto the
                    // low 32 before truncating.
                    val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composer.l()
                    val modifierEmpty = androidx.compose.ui.Modifier
                    val modifier = u1.a_2.c(composer, modifierEmpty)
                    val constructor = t2.g_2.b
                    composer.c0()
                    if (composer.inserting) {
                        composer.k(constructor)
                    } else {
                        composer.m0()
                    }
                    f1.t_2.D(composer, measurePolicy, t2.g_2.f)
                    f1.t_2.D(composer, localMap, t2.g_2.e)
                    f1.t_2.t(composer, compositeKeyHash, t2.g_2.g)
                    f1.t_2.z(composer, t2.g_2.h)
                    f1.t_2.D(composer, modifier, t2.g_2.d)

                    val ownerChanged = composer.h(owner)
                    var factory = composer.L()
                    val empty = f1.m_2.a
                    if (ownerChanged || factory === empty) {
                        // The factory is GoalSetDetailCallback kind 0, which returns
                        // owner.dataBinding.root, so the fragment's data-binding root view is what
                        // t3.h_2.a is given.
                        factory = GoalSetDetailCallback(owner, 0)
                        composer.j0(factory)
                    }
                    val mapModifier = d0.d_2.A(b2_2.d(modifierEmpty, 1.0f), 0.0f, stubs.ui.topPadding(padding), 0.0f, 0.0f, 13)
                    // The update lambda is built from the owner, the padding and the layout
                    // direction. It is rebuilt when the padding bits of changed equal 4, when
                    // composer.h(owner) is true, or when composer.d reports true for the
                    // direction's ordinal.
                    val updateChanged = ((changed and 0xe) == 4) or composer.h(owner) or
                            composer.d(layoutDirection.ordinal)
                    var update = composer.L()
                    if (updateChanged || update === empty) {
                        update = z7_2(owner, 14, padding, layoutDirection)
                        composer.j0(update)
                    }
                    t3.h_2.a(
                        factory as Function1<Any?, Any?>,
                        mapModifier,
                        update as Function1<Any?, Any?>,
                        composer, 0, 0
                    )
                    BottomInsetBackground(
                        0, vd.b_2.o(composer).p, composer,
                        d0.s_2.a(b2_2.f(modifierEmpty, stubs.ui.bottomPadding(padding)), u1.c_2.h)
                    )
                    composer.p(true)
                } else {
                    composer.R()
                }
            }

            2 -> {
                val composer = f1.s_2.of(p2)
                val changed = p3 as Int
                if (composer.O(changed and 1, (changed and 0x11) != 16)) {
                    // Kind 2 only forwards to owner.MapContent with a changed value of 0, after
                    // the same 0x11 check as kind 0.
                    owner.MapContent(composer, 0)
                } else {
                    composer.R()
                }
            }

            else -> {
                // Kind 3 is the tooltip content that kind 0 passes to BalloonTooltip. It receives
                // the BalloonWindow as p1 and fills bits 6 of changed from it, the same way kind 1
                // does for padding.
                val balloonWindow = p1 as BalloonWindow
                val composer = f1.s_2.of(p2)
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.f(balloonWindow)) 4 else 2)
                }
                if (composer.O(changed and 1, (changed and 0x13) != 18)) {
                    val owner = this.owner
                    val ownerChanged = composer.h(owner)
                    var onClick = composer.L()
                    val empty = f1.m_2.a
                    if (ownerChanged || onClick === empty) {
                        onClick = GoalSetDetailAction(owner, 3)
                        composer.j0(onClick)
                    }
                    z8_2.e(
                        onClick as () -> Unit, null, false, null, null,
                        GoalsComposableSingletons.tooltipPublishActionIcon, composer, 1572864, 62
                    )
                    val context = composer.j(LocalContext) as Context
                    val preferences = AppPreferences.getInstance(context)
                    // The publish tooltip is shown only until it has been seen once
                    if (preferences.prefs.getInt("pref_tooltip_goalset_publish", 0) < 1) {
                        // getInt falls back to 0, so a key that was never written takes this
                        // branch.
                        composer.Y(-1008179102)
                        // PublishTooltipEffect(preferences, balloonWindow, null) is rebuilt when
                        // composer.h(preferences) is true or the balloon bits of changed equal 4,
                        // and is then passed to f1.t_2.f.
                        val effectChanged = composer.h(preferences) or ((changed and 0xe) == 4)
                        var effect = composer.L()
                        if (effectChanged || effect === empty) {
                            effect = PublishTooltipEffect(preferences, balloonWindow, null)
                            composer.j0(effect)
                        }
                        f1.t_2.f(composer, null, effect as Function2<Any?, Any?, Any?>)
                        composer.p(false)
                    } else {
                        composer.Y(-1007787758)
                        composer.p(false)
                        // Once the stored count is 1 or more, the balloon is dismissed on every
                        // composition that reaches this branch.
                        balloonWindow.dismiss()
                    }
                } else {
                    composer.R()
                }
            }
        }
        return Unit
    }
}
