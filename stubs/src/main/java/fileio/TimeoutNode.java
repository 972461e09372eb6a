// Stand-in: okio 3.16's AsyncTimeout as the decompiled watchdog scheduler (location.c_2.a/e) reads it, under an invented
// name. The served okio (3.15) keeps its queue as a linked list; this form keeps it in a heap (app.core.RetryConfig, where
// R8 merged okio's PriorityQueue): the node's timeout, deadline, wake-up time, heap slot and state, and the shared
// queue, lock, condition, sentinel and idle timeouts. Extends okio's Timeout, whose deadline it reads.
package fileio;

import app.core.RetryConfig;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

public class TimeoutNode extends okio.Timeout {
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition condition = lock.newCondition();
    public static final long idleTimeoutMillis = TimeUnit.SECONDS.toMillis(60L);
    public static final long idleTimeoutNanos = TimeUnit.MILLISECONDS.toNanos(idleTimeoutMillis);
    public static final RetryConfig queue = new RetryConfig((byte) 0, -1);
    /** The watchdog's head marker; null while no watchdog runs. */
    public static TimeoutNode sentinel;

    static {
        queue.items = new TimeoutNode[8];
    }

    /** The timeout and whether a deadline is set, as enter() read them from the Timeout when it queued the node. */
    public long timeoutNanos;
    public boolean hasDeadline;
    /** When the node times out (System.nanoTime() scale), its heap slot (-1 = not queued) and its state (2 = timed out). */
    public long timeoutAt;
    public int index = -1;
    public int state;

    /** okio's heap order: the earlier wake-up time first, compared by difference so that nanoTime may wrap. */
    public final int compareTo(TimeoutNode other) {
        return Long.compare(timeoutAt - other.timeoutAt, 0L);
    }

    /** okio's hook, called on the watchdog thread when the node times out. */
    protected void timedOut() {}
}
