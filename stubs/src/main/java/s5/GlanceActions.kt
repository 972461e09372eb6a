// Stand-in: Glance's action modifier under its minified name: a click that runs the action (GlanceModifier.clickable).
package s5

import androidx.glance.GlanceModifier
import androidx.glance.action.Action
import androidx.glance.action.clickable

class b_2(action: Action) : GlanceModifier by GlanceModifier.clickable(action)
