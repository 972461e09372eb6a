/*
 * Keeps a SparseArrayCompat cache inside a ViewModel. When it is cleared, a cache with no entries
 * has its size reset, while a non-empty cache has its first value null-checked before
 * CleanupHooks.run is called.
 */
package app.viewmodel2;

import androidx.lifecycle.ViewModel;

import cleanup.CleanupHooks;

import androidx.collection.SparseArrayCompat;

public class CacheViewModel extends ViewModel {
    public final SparseArrayCompat cache = new SparseArrayCompat(0);
    public static final androidx.fragment.app.k1_2 pool = new androidx.fragment.app.k1_2(3);

    @Override
    public final void onCleared() {
        super.onCleared();
        SparseArrayCompat array = this.cache;
        int count = array.size;
        if (count <= 0) {
            Object[] values = array.values;
            int cleared = 0;
            for (int i = 0; i < count; i++) {
                values[i] = null;
                cleared++;
            }
            array.size = cleared;
            return;
        }
        // getClass throws NullPointerException on a null first value, so CleanupHooks.run is
        // reached only when it is non-null.
        array.valueAt(0).getClass();
        CleanupHooks.run();
    }
}
