// Stand-in: a Compose runtime holder of a pending-work counter (minified a4.f_2); the counter is a plain AtomicInteger. W/F: paging's SingleRunner holder (one job at a time: a new job cancels the running one).
package a4;

import java.util.concurrent.atomic.AtomicInteger;
import kotlinx.coroutines.Job;

public final class f_2 {
    public final AtomicInteger a = new AtomicInteger();
    private Job current;

    public synchronized Object W(Job job) {
        if (current != null && current != job) current.cancel(null);
        current = job;
        a.incrementAndGet();
        return Boolean.TRUE;
    }

    public synchronized void F(Job job) {
        if (current == job) current = null;
        a.decrementAndGet();
    }
}
