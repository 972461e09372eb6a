/*
 * Resume frame for HeatmapWidgetWorker.loadHeatmap: invokeSuspend stores the result, sets the sign
 * bit of label and calls loadHeatmap again with this frame.
 */
package app.heatmap.widget;

import org.mibevel.lib.widgets.heatmap.HeatmapWidgetWorker;

public final class WorkerStartContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int label;
    public final HeatmapWidgetWorker worker;
    public Object result;

    public WorkerStartContinuation(HeatmapWidgetWorker worker, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }
    @Override public final Object invokeSuspend(Object result){ this.result = result;
        // The |= keeps the lower bits of label and only adds the sign bit.
        this.label |= Integer.MIN_VALUE;
        int stability = HeatmapWidgetWorker.stability;
        return worker.loadHeatmap(this); }
}
