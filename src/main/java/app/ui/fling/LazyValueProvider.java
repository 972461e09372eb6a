/*
 * Reads a value from source on each call, without caching it.
 */
package app.ui.fling;

import motion.k1_2;

public final class LazyValueProvider implements kotlin.jvm.functions.Function0 {
    public final int mode;
    public final k1_2 source;

    public LazyValueProvider(k1_2 source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // Mode 0 reads source.d's current value; other modes call source.f().
                return source.d.getValue();
            default:
                return source.f();
        }
    }
}
