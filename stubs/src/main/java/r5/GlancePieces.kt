// Stand-in: Glance pieces under their minified names: i.b LocalContext, m_2.a the empty GlanceModifier, a_2 a drawable
// resource image, e_2 / s_2 a tint colour filter and its parameters (read by z8.g_2.c, which hands on to Glance's Image).
package r5

import androidx.glance.GlanceModifier
import androidx.glance.LocalContext

object i {
    @JvmField val b = LocalContext
}

object m_2 {
    @JvmField val a: GlanceModifier = GlanceModifier
}

class a_2(@JvmField val resId: Int)

class s_2(@JvmField val color: e6.i)

class e_2(@JvmField val params: s_2)
