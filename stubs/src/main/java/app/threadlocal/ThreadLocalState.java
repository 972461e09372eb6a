// Stand-in: kotlinx-coroutines' internal ThreadState (private fields in the library), holding only what the app's
// copy of its fold step reads: the context, the saved values, the elements and the next index.
package app.threadlocal;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ThreadContextElement;

public class ThreadLocalState {
    public CoroutineContext context;
    public Object[] values;
    public ThreadContextElement[] elements;
    public int index;

    public ThreadLocalState(CoroutineContext context, int size) {
        this.context = context;
        this.values = new Object[size];
        this.elements = new ThreadContextElement[size];
    }
}
