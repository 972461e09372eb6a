/*
 * Holds the suspended state of the worker's fetchShortcuts call: a retry count, a list of
 * shortcuts and the last result. Resuming stores the result, sets the sign bit of state and calls
 * fetchShortcuts again with this continuation.
 */
package app.data.sync;

import java.util.List;

import org.mibevel.lib.data.rest.workers.ShortcutWorker;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ShortcutSyncContinuation extends ContinuationImpl {
    public final ShortcutWorker this$0;
    public int state;
    public Object result;
    public int retries;
    public List shortcuts;

    public ShortcutSyncContinuation(ShortcutWorker shortcutWorker, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.this$0 = shortcutWorker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // flag the continuation as resumed
        this.state |= Integer.MIN_VALUE;
        return this.this$0.fetchShortcuts(this);
    }
}
