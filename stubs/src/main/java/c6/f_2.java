// Stand-in: R8-minified Glance GlanceStateDefinition (a = getLocation, b = getDataStore); hands both on to androidx.glance.state.GlanceStateDefinition.
package c6;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.glance.state.GlanceStateDefinition;
import java.io.File;
import kotlin.coroutines.Continuation;

public interface f_2 extends GlanceStateDefinition<Object> {
    File a(Context context, String name);

    Object b(Context context, String name);

    @Override
    default File getLocation(Context context, String fileKey) {
        return a(context, fileKey);
    }

    @Override
    default Object getDataStore(Context context, String fileKey, Continuation<? super DataStore<Object>> continuation) {
        // The continuation goes unused: b's value is returned at once, without suspending.
        return b(context, fileKey);
    }
}
