/*
 * Composable content that emits one layout node wrapping `content`. The node's modifier chain
 * starts with a modifier built by `sc_2.d` from `modifier`, `layoutInput`, a color from
 * `sc_2.e(sizeKey, radius)`, `shape` and `elevation` scaled by the current Density. It then adds a
 * semantics modifier and a pointer input handler. The semantics lambda and the handler are each
 * stored once in the composer's slots and reused on later compositions. When `changed` allows
 * skipping, the composer skips the body.
 */
package app.ui

import app.ui.e0_2
import app.ui.s4_2
import app.ui.sc_2
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import outlines.Outlines

class PointerInputContentLambda(
    val modifier: androidx.compose.ui.Modifier,
    val layoutInput: androidx.compose.ui.graphics.Shape,
    val sizeKey: Long,
    val radius: Float,
    val shape: x.v_2,
    val elevation: Float,
    val content: n1.d_2,
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val changed = (p2 as Number).toInt()
        // This is false only when the low two bits equal 2. For example, `changed` 2 may skip,
        // while `changed` 0 runs.
        val shouldRun = (changed and 3) != 2
        val composer = f1.s_2.of(p1)
        val execute = composer.O(changed and 1, shouldRun)
        if (execute) {
            val color = sc_2.e(sizeKey, radius, composer)
            val density = composer.j(u2.k1_2.h) as androidx.compose.ui.unit.Density
            // The elevation is converted through the Density read from the composition locals at
            // `u2.k1_2.h`.
            val elevationPx = density.b0(elevation)
            val surfaceModifier = sc_2.d(modifier, layoutInput, color, shape, elevationPx)
            var semantics = composer.L()
            val empty = f1.m_2.a
            // On the first composition the slot holds the empty marker, so the `e0_2(10)` lambda
            // is created and stored; later compositions read back the same instance.
            if (semantics === empty) {
                semantics = e0_2(10)
                composer.j0(semantics)
            }
            @Suppress("UNCHECKED_CAST")
            val semanticsModifier = b3.q_2.a(surfaceModifier, false, semantics as (Any?) -> Unit)
            var handler = composer.L()
            // The same remember pattern keeps one `s4_2.c` handler across compositions.
            if (handler === empty) {
                handler = s4_2.c
                composer.j0(handler)
            }
            // The pointer input is keyed by Unit, which is a constant key.
            val inputModifier = o2.i0_2.a(semanticsModifier, Unit, handler as PointerInputEventHandler)
            val measurePolicy = d0.o_2.d(u1.c_2.a, true)
            val keyHash = f1.t_2.r(composer)
            val locals = composer.l()
            val materialized = u1.a_2.c(composer, inputModifier)
            val factory = t2.g_2.b
            composer.c0()
            // A new node is created with `factory` while inserting; otherwise the existing node is
            // reused.
            if (composer.inserting) {
                composer.k(factory)
            } else {
                composer.m0()
            }
            f1.t_2.D(composer, measurePolicy, t2.g_2.f)
            f1.t_2.D(composer, locals, t2.g_2.e)
            val setKeyHash = t2.g_2.g
            // The key hash is written only for a new node or when the stored hash differs.
            if (composer.inserting || composer.L() != keyHash) {
                Outlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            f1.t_2.D(composer, materialized, t2.g_2.d)
            // This emits `content` inside the node, and the `true` argument closes the node.
            com.google.protobuf.a_2.K(0, content, composer, true)
            return Unit
        }
        composer.R()
        return Unit
    }
}
