/*
 * Runs two FileSource static calls on a background thread, passing the first params element as the
 * Context.
 */
package app.offline;

import android.content.Context;
import android.os.AsyncTask;

import org.maplibre.android.storage.FileSource;

public final class CacheInitTask extends AsyncTask {

    @Override
    public final Object doInBackground(final Object[] params) {
        final Object[] params1 = (Context[]) params;
        FileSource.e((Context)params1[0]);
        FileSource.d((Context)params1[0]);
        return null;
    }
}
