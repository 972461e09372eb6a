/*
 * A continuation for collector's emit. When resumed, it keeps the result, sets the top bit of
 * label and calls emit again, passing a null value and itself.
 */
package app.home2;

public final class HomeCollectContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;
    public final e5.q_2 collector;

    public HomeCollectContinuation(e5.q_2 collector, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return collector.emit(null, this);
    }
}
