// Stand-in: the cancel listener androidx.transition's FragmentTransitionSupport puts on a CancellationSignal (R8 name i): its runnable (b), completion runnable (c) and transition (d).
package androidx.transition;

public final class i {
    public final Object b;
    public final Object c;
    public final Object d;

    public i(Runnable runnable, Runnable completeRunnable, y_2 transition) {
        this.b = runnable;
        this.c = completeRunnable;
        this.d = transition;
    }
}
