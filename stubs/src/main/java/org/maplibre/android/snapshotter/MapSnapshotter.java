// Stand-in: MapLibre Android MapSnapshotter (native renderer does not load here): keeps its context, options and callbacks (d success, e error); start reports at once that no snapshot can be rendered.
package org.maplibre.android.snapshotter;

import android.content.Context;

public class MapSnapshotter {
    public interface SnapshotReadyCallback {
        void onSnapshotReady(MapSnapshot snapshot);
    }

    public interface ErrorHandler {
        void onError(String error);
    }

    public final Context a_4;
    public final ne.a_2 options;
    public SnapshotReadyCallback d;
    public ErrorHandler e;

    public MapSnapshotter(Context context, ne.a_2 options) {
        this.a_4 = context;
        this.options = options;
    }

    public void start(SnapshotReadyCallback callback, ErrorHandler errorHandler) {
        d = callback;
        e = errorHandler;
        ErrorHandler handler = e;
        d = null;
        e = null;
        if (handler != null) {
            handler.onError("The map renderer is not available");
        }
    }

    /**
     * MapLibre's createTextView (R8 name a): the snapshot's attribution as one measured line of text, at 10 sp times
     * the logo scale (shortText is the short form; the stand-in's attributions have one form).
     */
    public android.widget.TextView a(MapSnapshot snapshot, boolean shortText, float scale) {
        android.widget.TextView view = new android.widget.TextView(a_4);
        view.setLayoutParams(new android.view.ViewGroup.LayoutParams(-2, -2));
        view.setSingleLine(true);
        view.setTextSize(10 * scale);
        view.setText(android.text.Html.fromHtml(String.join(" ", snapshot.getAttributions()), 0));
        int unspecified = android.view.View.MeasureSpec.makeMeasureSpec(0, android.view.View.MeasureSpec.UNSPECIFIED);
        view.measure(unspecified, unspecified);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        return view;
    }

    public void cancel() {
        d = null;
        e = null;
    }
}
