// Stand-in: R8-merged kotlinx-coroutines statics (launch$default, runBlocking, scopes) plus an Android helper; hands on to kotlinx.coroutines.
package app.coroutines2;

import android.app.ActivityOptions;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;

public final class Coroutines {
    private Coroutines() {}

    public static Job launch(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        // kotlinx's launch$default fills in only the masked arguments; here a null context or
        // start is also replaced, where the real launch throws on null.
        if ((mask & 1) != 0 || context == null) context = EmptyCoroutineContext.INSTANCE;
        if ((mask & 2) != 0 || start == null) start = CoroutineStart.DEFAULT;
        return BuildersKt.launch(scope, context, start, block);
    }

    public static Job launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask) {
        return launch(scope, context, start, block, mask);
    }

    public static Job launchMain(Function2 block) {
        return launch(GlobalScope.INSTANCE, Dispatchers.getMain(), null, block, 2);
    }

    public static Object runBlocking(CoroutineContext context, Function2 block) {
        try {
            return BuildersKt.runBlocking(context, block);
        } catch (InterruptedException e) {
            // kotlinx's runBlocking passes InterruptedException to its caller; this stub instead
            // sets the interrupt flag again and throws IllegalStateException.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    public static Object runWith(CoroutineContext context, Function2 block) {
        return runBlocking(context, block);
    }

    public static CoroutineScope createScope() {
        return CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
    }

    /**
     * kotlinx's MainScope(): two of its three callers launch on a dispatcher of their own (the common
     * MainScope().launch(Dispatchers.IO) form); AutoRecordingService's recording job runs on it as the service's own
     * work does.
     */
    public static CoroutineScope newScope() {
        return CoroutineScopeKt.MainScope();
    }

    public static CoroutineScope appScope() {
        return GlobalScope.INSTANCE;
    }

    public static CoroutineScope dispatcher() {
        return GlobalScope.INSTANCE;
    }

    public static Job createJob() {
        return JobKt.Job(null);
    }

    public static void cancel(Job job) {
        job.cancel(null);
    }

    public static void cancel(CoroutineScope scope, java.util.concurrent.CancellationException cause) {
        CoroutineScopeKt.cancel(scope, cause);
    }

    public static ActivityOptions makeBasicActivityOptions() {
        return ActivityOptions.makeBasic();
    }
}
