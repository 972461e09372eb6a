package app.contest;

import app.contest2.ContestItem;

import io.swagger.client.model.ContestRankingType;

import java.io.ByteArrayOutputStream;

import org.mibevel.lib.widgets.contest.ContestWidgetWorker;

/**
 * Holds the suspended state of ContestWidgetWorker.buildWidgetData: two ints, a ranking client of
 * the type ContestWidgetViewModel.dataSource uses, the ContestItem, a ByteArrayOutputStream and
 * the ContestRankingType. invokeSuspend stores the result, sets the sign bit of label and calls
 * buildWidgetData(0, 0, this), so on resume both int arguments are always 0.
 */
public final class ContestWidgetRankingContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public int I$0;
    public int I$1;
    public org.maplibre.android.location.s_2 L$0;
    public ContestItem L$1;
    public ByteArrayOutputStream L$2;
    public ContestRankingType L$3;
    public int label;
    public final ContestWidgetWorker this$0;
    public Object result;

    public ContestWidgetRankingContinuation(ContestWidgetWorker contestWidgetWorker, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.this$0 = contestWidgetWorker;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.buildWidgetData(0, 0, this);
    }
}
