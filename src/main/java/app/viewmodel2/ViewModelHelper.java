/*
 * Builds a BaseLoader for a lifecycle owner and its ViewModelStore. The owner must also be a
 * ViewModelStoreOwner, or the cast throws ClassCastException.
 */
package app.viewmodel2;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

public abstract class ViewModelHelper {
    public static BaseLoader create(LifecycleOwner owner) {
        ViewModelStoreOwner viewHolder = (ViewModelStoreOwner) owner;
        ViewModelStore vms = viewHolder.getViewModelStore();
        return new BaseLoader(owner, vms);
    }
}
