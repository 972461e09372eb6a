/*
 * Task that keeps a result, an exception and a completed flag behind one lock, and queues
 * completion listeners until it finishes. Each add method wraps the caller's callback in a
 * CompletionNotifier or ResultListener bound to the shared Tasks2 executor, then goes through
 * addListener and returns this, so calls can chain. After completed is set, notifyListeners drains
 * the queue once and leaves the list null.
 */
package executors;

import api.AppHelper;

import app.tasks.OnCompleteListener2;
import app.tasks.OnFailureListener2;
import app.tasks.OnSuccessListener2;
import app.tasks.TaskBase;
import app.tasks.Tasks2;

import java.util.ArrayList;

public final class Task2 extends TaskBase {
    public boolean completed;
    public Exception exception;
    public ArrayList listeners = new ArrayList();
    public final Object lock = new Object();
    public Object result;

    @Override
    public final Task2 addOnCompleteListener(AppHelper listener) {
        addListener(new CompletionNotifier(Tasks2.dispatchers.executor, listener));
        return this;
    }

    @Override
    public final Task2 addOnFailureListener(OnFailureListener2 listener) {
        addListener(new ResultListener(Tasks2.dispatchers.executor, listener));
        return this;
    }

    @Override
    public final Task2 addOnSuccessListener(OnSuccessListener2 listener) {
        addListener(new ResultListener(Tasks2.dispatchers.executor, listener));
        return this;
    }

    /**
     * The check and the enqueue share one lock hold, so a listener cannot be added between the
     * check and a concurrent drain and then be missed. A listener added after completion runs at
     * once on the caller's thread, outside the lock.
     */
    public final void addListener(OnCompleteListener2 listener) {
        boolean completed;
        synchronized (this.lock) {
            completed = isCompleted();
            if (!completed) {
                this.listeners.add(listener);
            }
        }
        if (completed) {
            listener.onComplete(this);
        }
    }

    /**
     * Listeners run in registration order while the lock is held, so addListener and the getters
     * block until the loop ends. A thrown exception stops the loop, and any later listeners are
     * not called; a checked exception is wrapped in a RuntimeException.
     */
    public final void notifyListeners() {
        synchronized (this.lock) {
            for (OnCompleteListener2 listener : (ArrayList<OnCompleteListener2>) this.listeners) {
                try {
                    listener.onComplete(this);
                } catch (RuntimeException e) {
                    throw e;
                } catch (Exception e2) {
                    throw new RuntimeException(e2);
                }
            }
            this.listeners = null;
        }
    }

    public final Exception getException() {
        synchronized (this.lock) {
            return this.exception;
        }
    }

    /**
     * Throws a RuntimeException wrapping the stored exception when one is set; otherwise returns
     * the result, which may be null.
     */
    public final Object getResult() {
        Object result;
        synchronized (this.lock) {
            Exception exception = this.exception;
            if (exception != null) {
                throw new RuntimeException(exception);
            }
            result = this.result;
        }
        return result;
    }

    public final boolean isCompleted() {
        synchronized (this.lock) {
            return this.completed;
        }
    }
}
