/*
 * Packs three Compose content lambdas into one two-argument function, with kind choosing the
 * branch. Kind 0 builds an AppScaffold titled with the settings string. Its body is a kind 0
 * DialogLambda fed this object's payload, host, action and visibility state, so the choice between
 * dialog and screen happens there. Kind 1 emits a layout node whose modifier is built with a
 * remembered u1_2 lambda over the mutable state, then runs the content and the slot. Kind 2
 * forwards its five stored values to DateField.show.
 */
package app.contest

import app.ui.sa_2
import app.ui.u1_2
import app.ui.u3_2
import app.ui.z9
import app.resources.ComposeStrings
import app.ui.AppScaffold
import app.ui.DateField
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import org.mibevel.R
import androidx.compose.runtime.Composer

class RankingLambda : Function2<Any?, Any?, Any> {
    /**
     * As in DialogLambda, the fields are untyped and each branch casts them; for kind 0, payload,
     * host and action must be the dialog Ref, view model and click action that DialogLambda kind 0
     * expects.
     */
    private val kind: Int
    private val state: Any?
    private val target: Any?
    private val payload: Any?
    private val host: Any?
    private val action: Any?

    constructor(
        date: Long?,
        onDateChange: Function1<*, *>,
        label: String,
        modifier: androidx.compose.ui.Modifier,
        colors: sa_2,
        flags: Int,
    ) {
        // Always builds kind 2, storing the date in state and the callback in target so the kind 2
        // branch casts them back from those slots.
        kind = 2
        state = date
        target = onDateChange
        payload = label
        host = modifier
        action = colors
    }

    constructor(
        target: Any?,
        state: MutableState<Any?>,
        payload: Any?,
        host: Any?,
        action: Function0<*>,
        kind: Int,
    ) {
        this.kind = kind
        this.target = target
        this.state = state
        this.payload = payload
        this.host = host
        this.action = action
    }

    override fun invoke(
        composer: Any?,
        p1: Any?,
    ): Any {
        when (kind) {
            0 -> {
                val onClose = target as Function1<*, *>
                val visible = state as State<Any?>
                val p0 = f1.s_2.of(composer)
                val p1number = p1 as Int
                // The second argument to p0.O is false only when p1 and 3 equals 2, e.g. p1 = 2
                // gives false and p1 = 0 gives true.
                if (p0.O(p1number and 1, (p1number and 3) != 2)) {
                    val stringResource = ComposeStrings.get(p0, R.string.SettingsTitle)
                    val changed = p0.f(onClose)
                    var rememberedValue = p0.L()
                    // The u3_2 wrapper of onClose is rebuilt only when p0.f reports that onClose
                    // changed or L() returned f1.m_2.a.
                    if (changed || rememberedValue == f1.m_2.a) {
                        rememberedValue = u3_2(onClose, 3)
                        p0.j0(rememberedValue)
                    }
                    val composableLambda2 =
                        n1.e_2.d(
                            2058666991,
                            true,
                            z9(6, onClose, visible),
                            p0,
                        )
                    // visible is passed as the extra slot, so the same state feeds both z9's
                    // content and the choice between dialog and screen in DialogLambda.
                    val composableLambda3 =
                        n1.e_2.d(
                            1606863249,
                            true,
                            DialogLambda(payload, host, action, visible, 0),
                            p0,
                        )
                    AppScaffold.show(
                        stringResource,
                        null,
                        0L,
                        null,
                        rememberedValue as Function0<*>,
                        composableLambda2,
                        null,
                        null,
                        composableLambda3,
                        p0,
                        100859904,
                        0xce,
                    )
                } else {
                    p0.R()
                }
            }
            1 -> {
                val modifier = target as androidx.compose.ui.Modifier
                val mutableState = state as MutableState<Any?>
                val content = payload as n1.d_2
                val slot = host as t0.c_2
                val onClick = action as Function0<*>
                val p0 = f1.s_2.of(composer)
                val p1number = p1 as Int
                if (p0.O(p1number and 1, (p1number and 3) != 2)) {
                    var rememberedValue = p0.L()
                    // Unlike kind 0, this has no change check: the u1_2 lambda over mutableState
                    // is built only when L() returns f1.m_2.a, never because mutableState changed.
                    if (rememberedValue == f1.m_2.a) {
                        rememberedValue = u1_2(mutableState, 6)
                        p0.j0(rememberedValue)
                    }
                    val boxModifier = r2.z_2.n(modifier, rememberedValue as Function1<*, *>)
                    val measurePolicy = d0.o_2.d(u1.c_2.a, true)
                    val keyHash = p0.compositeKeyHashCode
                    val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = p0.l()
                    val materialized = u1.a_2.c(p0, boxModifier)
                    val factory = t2.g_2.b
                    // emits the layout node, creating it while inserting and reusing it otherwise
                    p0.c0()
                    if (p0.inserting) {
                        p0.k(factory)
                    } else {
                        p0.m0()
                    }
                    f1.t_2.D(p0, measurePolicy, t2.g_2.f)
                    f1.t_2.D(p0, localMap, t2.g_2.e)
                    f1.t_2.t(p0, compositeKeyHash, t2.g_2.g)
                    f1.t_2.z(p0, t2.g_2.h)
                    f1.t_2.D(p0, materialized, t2.g_2.d)
                    // content runs inside the node before slot.b receives onClick, and both come
                    // before p0.p(true).
                    content.invoke(p0, 0)
                    slot.b(onClick, p0, 6)
                    p0.p(true)
                } else {
                    p0.R()
                }
            }
            else -> {
                // This branch casts composer to Composer, not f1.s_2, and does not read p1.
                val p0 = composer as Composer
                DateField.show(
                    state as Long?,
                    target as Function1<*, *>,
                    payload as String,
                    host as androidx.compose.ui.Modifier,
                    action as sa_2,
                    p0,
                    f1.t_2.G(1),
                )
            }
        }
        // Every branch ends here, so invoke returns Unit whatever the kind is.
        return Unit
    }
}
