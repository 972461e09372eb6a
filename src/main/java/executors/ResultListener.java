/*
 * Completion listener that wraps either a failure or a success callback and, when a task reports
 * completion, hands an f_2 runnable to its executor. The constructor used fixes the mode: 0 for
 * the failure callback, 1 for the success one. The task's lock is held only while its state is
 * read and is released before dispatch, so the callback never runs under that lock.
 */
package executors;

import androidx.recyclerview.widget.f_2;

import app.tasks.OnCompleteListener2;
import app.tasks.OnFailureListener2;
import app.tasks.OnSuccessListener2;

import java.util.concurrent.Executor;

public final class ResultListener implements OnCompleteListener2 {
    public final Executor executor;
    public final Object listener;
    public final Object lock;
    public final int mode;

    public ResultListener(DispatchExecutor executor, OnFailureListener2 listener) {
        this.mode = 0;
        this.lock = new Object();
        this.listener = listener;
        this.executor = executor;
    }

    public ResultListener(DispatchExecutor executor, OnSuccessListener2 listener) {
        this.mode = 1;
        this.lock = new Object();
        this.listener = listener;
        this.executor = executor;
    }

    /**
     * Dispatches the f_2 with code 2 unless the task is completed with a null exception. Both a
     * task that is not yet completed and one that holds an exception lead to dispatch.
     */
    private final void notifyIfDone(Task2 task) {
        boolean z = true;
        synchronized (task.lock) {
            if (!task.completed || task.exception != null) {
                z = false;
            }
        }
        if (!z) {
            this.executor.execute(new f_2(2, this, task));
        }
    }

    @Override
    public final void onComplete(Task2 task) {
        switch (this.mode) {
            case 0:
                notifyIfDone(task);
                return;
            default:
                {
                    boolean z = true;
                    synchronized (task.lock) {
                        if (!task.completed || task.exception != null) {
                            z = false;
                        }
                    }
                    // Only a completed task whose exception is null dispatches the f_2 with code
                    // 3. A task holding an exception is ignored here.
                    if (z) {
                        this.executor.execute(new f_2(3, this, task));
                    }
                    return;
                }
        }
    }
}
