/*
 * Resume frame for HeatmapWidgetWorker.updateWidgets: invokeSuspend stores the result, sets the
 * sign bit of label and calls updateWidgets again with this frame.
 */
package app.heatmap.widget;

import org.mibevel.lib.widgets.heatmap.HeatmapWidgetWorker;

public final class WorkerRunContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    /**
     * Public mutable slots where updateWidgets can keep ids, position, state and counts between
     * resumes.
     */
    public int[] ids;
    public int index;
    public int label;
    public HeatmapState state;
    public int[] widgetIds;
    public final HeatmapWidgetWorker worker;
    public Object result;
    public int count;
    public int total;

    public WorkerRunContinuation(HeatmapWidgetWorker worker,
            kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.worker = worker;
    }
    @Override public final Object invokeSuspend(Object result){ this.result = result;
        this.label |= Integer.MIN_VALUE; return worker.updateWidgets(this); }
}
