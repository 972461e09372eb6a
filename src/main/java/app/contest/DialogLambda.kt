/*
 * Packs three Compose content lambdas into one three-argument function, with kind fixed at
 * construction choosing the branch. Kind 0 builds a node styled with the theme background and the
 * given padding. It then either shows ContestRankingWidgetScreen or, while the visibility state is
 * false, opens one dialog held in a shared Ref so later passes can find it or dismiss it. Kind 1
 * returns a modifier that carries a q3_2 draw block only when four checks pass. Kind 2 invokes a
 * label lambda and hands the text, scope, content and click action to y.b_2.a.f.
 */
package app.contest

import app.ui.q3_2
import app.ui.z1_2
import android.content.Context
import android.content.DialogInterface
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.dialog.Dialogs
import app.coroutines.DialogClickListener
import app.theme.AppTheme
import b2.f0_2
import b2.x0_2
import d0.b2_2
import androidx.compose.foundation.layout.PaddingValues
import app.ui.compose.n0_2
import androidx.compose.runtime.State
import kotlin.jvm.internal.Ref
import u2.k1_2
import u2.w1_2
import androidx.compose.ui.text.input.TextFieldValue

class DialogLambda : Function3<Any?, Any?, Any?, Any?> {
    /**
     * kind picks the branch in invoke; the other four fields are untyped and each branch casts
     * them, so holder is a dialog Ref for kind 0, a color for kind 1 and a label lambda for kind
     * 2.
     */
    private val kind: Int
    private val holder: Any?
    private val owner: Any?
    private val callback: Any?
    private val extra: Any?

    constructor(
        label: Function2<*, *, *>,
        owner: y.d_2,
        content: Function3<*, *, *, *>,
        onClick: Function0<*>,
    ) {
        // Always kind 2, with onClick stored in callback and content in extra, the slots the kind
        // 2 branch reads them back from.
        kind = 2
        holder = label
        this.owner = owner
        extra = content
        callback = onClick
    }

    constructor(
        holder: Any?,
        owner: Any?,
        callback: Any?,
        extra: Any?,
        kind: Int,
    ) {
        this.kind = kind
        this.holder = holder
        this.owner = owner
        this.callback = callback
        this.extra = extra
    }

    override fun invoke(
        p0: Any?,
        p1: Any?,
        p2: Any?,
    ): Any? =
        when (kind) {
            0 -> {
                val dialogRef = holder as Ref.ObjectRef<androidx.appcompat.app.AlertDialog?>
                val viewModel = owner as ContestRankingWidgetViewModel
                val onDialogClick = callback as Function0<*>
                val visible = extra as State<Any?>
                val padding = p0 as PaddingValues
                val composer = f1.s_2.of(p1)
                var p1number = p2 as Int
                // When bits 1 and 2 of p2 are clear, one of them is set from composer.f(padding):
                // 4 if true, 2 if false; e.g. p2 = 0 becomes 4, while p2 = 18 gives 18 and 6 = 2
                // and stays 18.
                if ((p1number and 6) == 0) {
                    p1number = p1number or (if (composer.f(padding)) 4 else 2)
                }
                // The second argument to composer.O is false only when the masked bits equal 18:
                // p1number 4 gives 4 and 0x13 = 0, so true, and p1number 18 gives false.
                if (composer.O(p1number and 1, (p1number and 0x13) != 18)) {
                    val modifier =
                        d0.d_2.v(
                            x.o_2.f(b2_2.d(androidx.compose.ui.Modifier, 1.0f), AppTheme.colors(composer).background, f0_2.b),
                            padding,
                        )
                    val measurePolicy = d0.o_2.d(u1.c_2.a, false)
                    val keyHash = composer.compositeKeyHashCode
                    // Folds the 64-bit hash into an Int by xoring its high half into its low half;
                    // e.g. 0x1_0000_0002 gives 0x1_0000_0003, whose low 32 bits are 3.
                    val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
                    val localMap = composer.l()
                    val materialized = u1.a_2.c(composer, modifier)
                    val factory = t2.g_2.b
                    composer.c0()
                    if (composer.inserting) {
                        composer.k(factory)
                    } else {
                        composer.m0()
                    }
                    f1.t_2.D(composer, measurePolicy, t2.g_2.f)
                    f1.t_2.D(composer, localMap, t2.g_2.e)
                    f1.t_2.t(composer, compositeKeyHash, t2.g_2.g)
                    f1.t_2.z(composer, t2.g_2.h)
                    f1.t_2.D(composer, materialized, t2.g_2.d)
                    // visible.value must hold a Boolean; when it is true, any dialog still in
                    // dialogRef is dismissed before the screen is shown.
                    if (visible.value as Boolean) {
                        composer.Y(-1877997217)
                        dialogRef.element?.dismiss()
                        ContestRankingWidgetScreen.show(viewModel, composer, 0)
                        composer.p(false)
                    } else {
                        val dialog = dialogRef.element
                        if (dialog != null && dialog.isShowing) {
                            composer.Y(-1885481237)
                        } else {
                            // the dialog is only created when none is showing yet
                            composer.Y(-1877848231)
                            val context = composer.j(AndroidCompositionLocals_androidKt.b) as Context
                            val changed = composer.f(onDialogClick)
                            var listener = composer.L()
                            // The DialogClickListener is rebuilt and stored with j0 when
                            // composer.f reports that onDialogClick changed or L() returned
                            // f1.m_2.a; otherwise the value from L() is used as it is.
                            if (changed || listener == f1.m_2.a) {
                                listener = DialogClickListener(onDialogClick, 2)
                                composer.j0(listener)
                            }
                            // Storing the dialog in the shared Ref is what lets the isShowing
                            // check and the dismiss call above find it on later invocations.
                            dialogRef.element =
                                Dialogs.show(context, listener as DialogInterface.OnClickListener, null, 110)
                        }
                        composer.p(false)
                    }
                    composer.p(true)
                } else {
                    composer.R()
                }
                Unit
            }
            1 -> {
                val color = holder as x0_2
                val fieldState = owner as m0.t0_2
                val value = callback as TextFieldValue
                val offsetMapping = extra as j3.s_2
                val modifier = p0 as androidx.compose.ui.Modifier
                val composer = f1.s_2.of(p1)
                composer.Y(-84507373)
                val enabled = composer.j(k1_2.w) as Boolean
                val enabledChanged = composer.g(enabled)
                var rememberedState = composer.L()
                val empty = f1.m_2.a
                // The state object is rebuilt from the enabled flag read through k1_2.w when
                // composer.g reports a change or L() returned f1.m_2.a.
                if (enabledChanged || rememberedState == empty) {
                    rememberedState = v0.i(enabled)
                    composer.j0(rememberedState)
                }
                val state = rememberedState as v0.i
                val colorSet = color.a != 16L
                val result: androidx.compose.ui.Modifier
                // The draw modifier is built only when all four checks pass; otherwise androidx.compose.ui.Modifier is
                // returned and the incoming modifier is dropped.
                if ((composer.j(k1_2.t) as w1_2).c.value as Boolean &&
                    fieldState.b() &&
                    n0_2.c(value.b) &&
                    colorSet
                ) {
                    composer.Y(-707487962)
                    val text = value.a
                    val selection = value.b
                    val range = n0_2(selection)
                    val stateChanged = composer.h(state)
                    var effect = composer.L()
                    // The z1_2 effect depends only on state, so it is rebuilt only when state
                    // changes; it is then passed with text and range to f1.t_2.g.
                    if (stateChanged || effect == empty) {
                        effect = z1_2(28, state, null)
                        composer.j0(effect)
                    }
                    f1.t_2.g(text, range, effect as Function2<*, *, *>, composer)
                    // Non-short-circuit or makes all five checks run on every pass, even after one
                    // has reported a change; any change rebuilds the q3_2 draw block.
                    val changed =
                        composer.h(state) or
                            composer.h(offsetMapping) or
                            composer.f(value) or
                            composer.h(fieldState) or
                            composer.f(color)
                    var drawBlock = composer.L()
                    if (changed || drawBlock == empty) {
                        val block = q3_2(state, offsetMapping, value, fieldState, color, 1)
                        composer.j0(block)
                        drawBlock = block
                    }
                    result = y1.g_2.g(modifier, drawBlock as Function1<*, *>)
                    composer.p(false)
                } else {
                    composer.Y(-705473241)
                    composer.p(false)
                    result = androidx.compose.ui.Modifier
                }
                composer.p(false)
                result
            }
            else -> {
                val label = holder as Function2<Any?, Any?, Any?>
                val content = extra as Function3<*, *, *, *>
                val onClick = callback as Function0<*>
                val scope = p0 as y.c_2
                val composer = f1.s_2.of(p1)
                var p1number = p2 as Int
                if ((p1number and 6) == 0) {
                    p1number = p1number or (if (composer.f(scope)) 4 else 2)
                }
                if (composer.O(p1number and 1, (p1number and 0x13) != 18)) {
                    val labelText = label.invoke(composer, 0) as String
                    if (labelText.isBlank()) {
                        c0.b_2.c("Label must not be blank")
                    }
                    // Moves bits 1 to 3 of p1number to bits 10 to 12; e.g. 4 shl 9 is 0x800, which
                    // 0x1c00 keeps, while bits 0 and 4 land outside the mask.
                    y.b_2.a.f(labelText, true, scope, content, onClick, composer, (p1number shl 9) and 0x1c00)
                } else {
                    composer.R()
                }
                Unit
            }
        }
}
