package app.contest;

import org.mibevel.lib.widgets.contest.ContestWidgetWorker;

/**
 * Holds the suspended state of ContestWidgetWorker.doWork in three int slots, the worker and a
 * t5.d_2. On resume, invokeSuspend stores the result, sets the sign bit of label and re-enters
 * doWork with this object.
 */
public final class ContestWidgetLoadContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int I$0;
    public int I$1;
    public int I$2;
    public ContestWidgetWorker L$0;
    public t5.d_2 L$1;
    public int label;
    public final ContestWidgetWorker this$0;
    public Object result;

    public ContestWidgetLoadContinuation(ContestWidgetWorker contestWidgetWorker, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = contestWidgetWorker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.doWork(this);
    }
}
