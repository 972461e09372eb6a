// Stand-in: Glance layout pieces under their minified names: c_2 Alignment's values (d the image box's, f the centred
// progress and sign-in content's), u_2 / n_2 the width / height modifiers (b = then); hand on to androidx.glance.layout.
package z5

import androidx.glance.GlanceModifier
import androidx.glance.layout.Alignment
import androidx.glance.layout.height
import androidx.glance.layout.width

object c_2 {
    @JvmField val d = Alignment.TopStart
    @JvmField val f = Alignment.Center
}

class u_2(width: e6.c_2) : GlanceModifier by GlanceModifier.width(width.dp) {
    fun b(other: GlanceModifier): GlanceModifier = then(other)
}

class n_2(height: e6.c_2) : GlanceModifier by GlanceModifier.height(height.dp) {
    fun b(other: GlanceModifier): GlanceModifier = then(other)
}
