// Stand-in: the minified lifecycle observer that restores recreated components; hands on to androidx.savedstate.Recreator.
package i7;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.savedstate.Recreator;
import androidx.savedstate.SavedStateRegistryOwner;

public final class a_2 implements LifecycleEventObserver {
    private final LifecycleEventObserver recreator;

    public a_2(SavedStateRegistryOwner owner, int kind) {
        recreator = new Recreator(owner);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        recreator.onStateChanged(source, event);
    }
}
