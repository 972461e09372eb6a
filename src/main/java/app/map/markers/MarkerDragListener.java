/*
 * Holds a back-reference to its MarkerDragController and a public dragging flag.
 */
package app.map.markers;

public final class MarkerDragListener {
    public final MarkerDragController owner;
    public boolean dragging;

    public MarkerDragListener( MarkerDragController owner ) {
        this.owner = owner;
    }
}
