// Stand-in: kotlinx-coroutines' internal ThreadLocalElement (private fields in the library), holding only what the
// app's copy of the thread-state fold reads: the thread local and the value it installs.
package app.threadlocal;

import kotlinx.coroutines.ThreadContextElement;

public abstract class ThreadLocalElement<T> implements ThreadContextElement<T> {
    public ThreadLocal<T> threadLocal;
    public T value;
}
