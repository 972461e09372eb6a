/*
 * Wraps a PoiCategory as a DataModule and exposes it through getCategory. Construction also
 * creates a coroutine scope on the main dispatcher.
 */
package app.category;

import app.bootstrap.PoiCategory;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class DataModuleImpl implements DataModule {
    public final PoiCategory provider;

    public final PoiCategory getCategory() {
        return provider;
    }

    public DataModuleImpl(PoiCategory provider) {
        this.provider = provider;
        CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
    }
}
