/*
 * Packs one of three cleanup actions into a single DisposableEffectResult, picked by kind, and
 * runs it on dispose. Kind 0 runs a callback and hands a LifecycleCallback to key's lifecycle,
 * kind 1 stores or drops a map under key, and other kinds remove key from a snapshot list.
 */
package app.format;

import androidx.compose.runtime.DisposableEffectResult;

import java.util.Map;
import androidx.compose.runtime.snapshots.SnapshotStateList;

public final class DisposableAction implements DisposableEffectResult {
    public final int kind;
    public final Object owner;
    public final Object key;
    public final Object value;

    public DisposableAction(Object owner, int kind, Object key, Object value) {
        this.kind = kind;
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void dispose() {
        int kind = this.kind;
        Object key = this.key;
        Object value = this.value;
        Object owner = this.owner;
        switch (kind) {
            case 1:
                r1.c_2 innerStates = (r1.c_2) owner;
                s.i0_2 state = innerStates.b;
                // Identity check: acts only when state.k(key) returns this exact value object.
                if (state.k(key) == value) {
                    Map initState = innerStates.a;
                    Map init = ((r1.h_2) value).b();
                    // An empty map removes the key instead of storing an empty entry.
                    if (!init.isEmpty()) {
                        initState.put(key, init);
                    } else {
                        initState.remove(key);
                    }
                }
                break;
            // Though default comes before case 0, Java matches case labels first, so only kinds
            // other than 0 and 1 land here.
            default:
                SnapshotStateList holder = (SnapshotStateList) owner;
                holder.remove(key);
                ((u.s_2) value).c.k(key);
                break;
            case 0:
                ((kotlin.jvm.functions.Function0) owner).invoke();
                ((androidx.lifecycle.LifecycleOwner) key).getLifecycle().b((LifecycleCallback) value);
                break;
        }
    }
}
