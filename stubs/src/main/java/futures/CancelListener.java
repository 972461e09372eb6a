// Stand-in: the R8-merged cancellation lambda of WorkManager's executeAsync (kind 1: the future was cancelled, so the
// flag is set); hands on to the lambda in androidx.work.ListenableFutureKt (private, reached by reflection).
package futures;

import androidx.work.ListenableFutureKt;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;

public final class CancelListener implements Runnable {
    private final AtomicBoolean cancelled;
    private final int kind;

    public CancelListener(AtomicBoolean cancelled, int kind) {
        this.cancelled = cancelled;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) throw new IllegalArgumentException("kind " + kind);
        try {
            Method lambda = ListenableFutureKt.class.getDeclaredMethod("executeAsync$lambda$4$lambda$2", AtomicBoolean.class);
            lambda.setAccessible(true);
            lambda.invoke(null, cancelled);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
