package app.ui

import app.ui.j1_2
import app.ui.s6_2
import app.ui.z8_2
import composables.SharedComposables
import outlines.Outlines

class ExpandableContentLambda(val expanded: Boolean) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val changed = (p2 as Number).toInt()
        // When the low two bits equal 2, O may skip the body, and R() is called instead.
        val shouldRun = (changed and 3) != 2
        val composer = f1.s_2.of(p1)
        if (composer.O(changed and 1, shouldRun)) {
            // When collapsed, both paddings are zero and the minimum size comes from a separate
            // constant.
            val startPadding = if (expanded) s6_2.a else 0f
            val endPadding = if (expanded) s6_2.c else 0f
            val minSize = if (expanded) s6_2.d else d1.o_2.b
            val modifier = d0.d_2.A(d0.b2_2.r(androidx.compose.ui.Modifier, minSize, 0.0f, 0.0f, 14), startPadding, 0.0f, endPadding, 0.0f, 10)
            val horizontalAlignment = u1.c_2.o
            val measurePolicy = d0.u1_2.a(if (expanded) d0.h_2.a else d0.h_2.e, horizontalAlignment, composer, 48)
            val keyHash = f1.t_2.r(composer)
            val locals = composer.l()
            val materialized = u1.a_2.c(composer, modifier)
            val factory = t2.g_2.b
            composer.c0()
            // When S is true, a new node is built from factory. Otherwise m0 is called for the
            // existing one.
            if (composer.inserting) {
                composer.k(factory)
            } else {
                composer.m0()
            }
            f1.t_2.D(composer, measurePolicy, t2.g_2.f)
            f1.t_2.D(composer, locals, t2.g_2.e)
            val setKeyHash = t2.g_2.g
            // The key hash is written only on insertion or when the stored value differs.
            if (composer.inserting || composer.L() != keyHash) {
                Outlines.updateCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            f1.t_2.D(composer, materialized, t2.g_2.d)
            SharedComposables.content.invoke(composer, 0)
            val fadeIn = u.r0_2.d(z8_2.n(d1.x_2.DefaultEffects, composer), 2)
            val expandSpec = z8_2.n(d1.x_2.FastSpatial, composer)
            val expandAlignment = u1.c_2.s
            u.y_2.d(
                expanded, null, fadeIn.a(u.r0_2.a(expandSpec, expandAlignment, 12)),
                u.r0_2.e(z8_2.n(d1.x_2.FastEffects, composer), 2).a(u.r0_2.f(z8_2.n(d1.x_2.DefaultSpatial, composer), expandAlignment, 12)),
                null, n1.e_2.d(-660008666, true, j1_2(4), composer), composer, 1572870, 18
            )
            // This must pair with c0 above.
            composer.p(true)
        } else {
            composer.R()
        }
        return Unit
    }
}
