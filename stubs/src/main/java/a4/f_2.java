// Stand-in: R8-merged a4.f_2: a Compose runtime holder of a pending-work counter (a plain AtomicInteger), and ui-text's resolved-typeface list node. W/F: paging's SingleRunner holder (one job at a time: a new job cancels the running one).
package a4;

import java.util.concurrent.atomic.AtomicInteger;
import kotlinx.coroutines.Job;

public final class f_2 {
    public final AtomicInteger a = new AtomicInteger();
    /** As ui-text's resolved-typeface list node: the result, the typeface it gave (c) and the next node. */
    public final Object b;
    public final Object c;
    public final Object d;

    public f_2() {
        this.b = null;
        this.c = null;
        this.d = null;
    }

    public f_2(Object result, Object next) {
        this.b = result;
        this.c = result instanceof i3.r_2 ? ((i3.r_2) result).a : ((androidx.compose.runtime.State) result).getValue();
        this.d = next;
    }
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
