// Stand-in: the R8-merged work lambda of WorkManager's executeAsync (kind 1: unless cancelled, runs the block and
// completes the completer with its value or its exception); hands on to the lambda in androidx.work.ListenableFutureKt
// (private, reached by reflection).
package futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.ListenableFutureKt;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.functions.Function0;

public final class CompletionTask implements Runnable {
    private final AtomicBoolean cancelled;
    private final CallbackToFutureAdapter.Completer<?> completer;
    private final Function0<?> block;
    private final int kind;

    public CompletionTask(AtomicBoolean cancelled, CallbackToFutureAdapter.Completer<?> completer, Function0<?> block, int kind) {
        this.cancelled = cancelled;
        this.completer = completer;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 1) throw new IllegalArgumentException("kind " + kind);
        try {
            Method lambda = ListenableFutureKt.class.getDeclaredMethod("executeAsync$lambda$4$lambda$3",
                    AtomicBoolean.class, CallbackToFutureAdapter.Completer.class, Function0.class);
            lambda.setAccessible(true);
            lambda.invoke(null, cancelled, completer, block);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
