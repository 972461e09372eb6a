package app.format;

import androidx.lifecycle.d0_2;
import androidx.lifecycle.v_2;

public final class LifecycleCallback implements androidx.lifecycle.b0_2 {
    public final int kind;
    public final Object target;

    /**
     * target must be the type that kind casts it to; a mismatch throws ClassCastException on the
     * first event.
     */
    public LifecycleCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void b(d0_2 owner, v_2 event) {
        int kind = this.kind;
        Object obj = this.target;
        // 0 forwards every event; 1 sets h true on ON_START and false on ON_STOP; other kinds
        // react only to ON_DESTROY.
        switch (kind) {
            case 0:
                ((kotlin.jvm.functions.Function1) obj).invoke(event);
                return;
            case 1:
                k7.a_2 majorMode = (k7.a_2) obj;
                if (event == v_2.ON_START) {
                    majorMode.h = true;
                    return;
                }
                if (event == v_2.ON_STOP) {
                    majorMode.h = false;
                    return;
                }
                return;
            default:
                break;
        }
        if (event != v_2.ON_DESTROY) {
            return;
        }
        ((u2.a_2) obj).disposeComposition();
    }
}
