/*
 * Reacts to lifecycle events in one of three ways picked by kind: kind 0 hands every event to a
 * Function1, kind 1 sets target's field h true on ON_START and false on ON_STOP, and other kinds
 * dispose target's composition on ON_DESTROY.
 */
package app.format;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

public final class LifecycleCallback implements androidx.lifecycle.LifecycleEventObserver {
    public final int kind;
    public final Object target;

    public LifecycleCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        int kind = this.kind;
        Object obj = this.target;
        switch (kind) {
            case 0:
                ((kotlin.jvm.functions.Function1) obj).invoke(event);
                return;
            case 1:
                k7.a_2 majorMode = (k7.a_2) obj;
                if (event == Lifecycle.Event.ON_START) {
                    majorMode.h = true;
                    return;
                }
                if (event == Lifecycle.Event.ON_STOP) {
                    majorMode.h = false;
                    return;
                }
                return;
            default:
                break;
        }
        // Reached only for kinds other than 0 and 1, since both cases return.
        if (event != Lifecycle.Event.ON_DESTROY) {
            return;
        }
        ((u2.a_2) obj).disposeComposition();
    }
}
