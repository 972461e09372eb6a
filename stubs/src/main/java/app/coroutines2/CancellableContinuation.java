// Stand-in: kotlinx.coroutines CancellableContinuationImpl with the minified (resumeMode, delegate) constructor order; hands on to it.
package app.coroutines2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CancellableContinuationImpl;

public class CancellableContinuation<T> extends CancellableContinuationImpl<T> {
    public CancellableContinuation(int resumeMode, Continuation<? super T> delegate) {
        super(delegate, resumeMode);
    }
}
