// Stand-in: RecyclerView's DividerItemDecoration under its R8 name (vertical, drawable in field a); hands on to androidx.recyclerview.widget.DividerItemDecoration.
package androidx.recyclerview.widget

import android.content.Context
import android.graphics.drawable.Drawable

class y_2(context: Context) : DividerItemDecoration(context, VERTICAL) {
    var a: Drawable?
        get() = drawable
        set(value) { if (value != null) setDrawable(value) }
}
