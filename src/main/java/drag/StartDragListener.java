// App interface the statistics editor names (no file holds it), from its callers: a row asks to be dragged.
package drag;

import androidx.recyclerview.widget.RecyclerView;

public interface StartDragListener {
    void requestDrag(RecyclerView.ViewHolder holder);
}
