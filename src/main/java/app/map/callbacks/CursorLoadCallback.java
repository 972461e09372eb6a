/*
 * Handles cursor-load events. For a non-null cursor it passes the cursor and the map view to a
 * MultiTaskContinuation, which goes to ic.d0_2.D with the stored scope; the other callbacks do
 * nothing beyond a null check.
 */
package app.map.callbacks;

import android.database.Cursor;
import android.net.Uri;

import app.ways.db.CursorCallbacks;
import app.recording2.MultiTaskContinuation;

import org.mibevel.lib.view.map.MibevelMapView;

public final class CursorLoadCallback implements CursorCallbacks {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final MibevelMapView mapView;

    public CursorLoadCallback(kotlinx.coroutines.CoroutineScope coroutineScope, MibevelMapView mibevelMapView) {
        this.scope = coroutineScope;
        this.mapView = mibevelMapView;
    }

    @Override
    public final void onLoadStarted() {
    }

    @Override
    public final void onLoadFinished(int token, Object cookie, Cursor cursor) {
        // A null cursor ends here, and no continuation is created.
        if (cursor != null) {
            ic.d0_2.D(this.scope, null, null, new MultiTaskContinuation(cursor, this.mapView, null, 22), 3);
        }
    }

    @Override
    public final void onReset2() {
    }

    @Override
    public final void onUriChanged(Uri uri) {
        // getClass() throws NullPointerException for a null uri; nothing else happens.
        uri.getClass();
    }
}
