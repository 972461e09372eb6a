package app.contest;

import org.mibevel.lib.widgets.contest.ContestWidgetWorker;

/**
 * Holds the suspended state of ContestWidgetWorker.updateWidget: L$0 holds a t5.d_2 and label
 * holds the step. invokeSuspend stores the result, sets the sign bit of label and calls
 * updateWidget again with null arguments and this object.
 */
public final class ContestWidgetHeatmapContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public t5.d_2 L$0;
    public int label;
    public final ContestWidgetWorker this$0;
    public Object result;

    public ContestWidgetHeatmapContinuation(ContestWidgetWorker contestWidgetWorker, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = contestWidgetWorker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.updateWidget(null, null, this);
    }
}
