// Stand-in: the R8-merged statics the app calls as compose.ComposeHelpers (Compose string resources,
// runtime-livedata's observeAsState); hands on to the same members of api.ArrayListFactory.
package compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.lifecycle.LiveData;

public final class ComposeHelpers {
    private ComposeHelpers() {}

    public static String stringResource(Composer composer, int id) {
        return api.ArrayListFactory.stringResource(composer, id);
    }

    public static <R, T extends R> State<R> observeAsState(LiveData<T> liveData, R initial, Composer composer, int changed) {
        return api.ArrayListFactory.observeAsState(liveData, initial, composer, changed);
    }
}
