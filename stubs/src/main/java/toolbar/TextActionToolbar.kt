// Stand-in: Compose's AndroidTextToolbar (internal) under an invented name: the view and its floating action mode.
package toolbar

import android.view.ActionMode
import android.view.View

class TextActionToolbar(@JvmField val view: View) {
    @JvmField var actionMode: ActionMode? = null
}
