/*
 * A suspend lambda acting on RecorderActivity in two modes: mode 0 calls applyScreenDim with true,
 * and any other mode dismisses the progress dialog. create builds a new instance with the same
 * activity and mode. invoke builds one through create and calls its invokeSuspend directly with
 * Unit, and neither branch ever suspends.
 */
package app.recorder;

import hb.y_2;

import ib.x_2;

import kotlinx.coroutines.CoroutineScope;

import org.mibevel.lib.ui.recorder.RecorderActivity;

import kotlin.jvm.functions.Function2;

public final class RecorderSuspendAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
    public final int mode;
    public final RecorderActivity activity;

    public RecorderSuspendAction(RecorderActivity activity, kotlin.coroutines.Continuation continuation, int mode) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, continuation);
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        // create keeps the behaviour: 0 stays 0, and every other mode becomes 1, which
        // invokeSuspend handles like any nonzero mode.
        switch (this.mode) {
            case 0:
                return new RecorderSuspendAction(this.activity, continuation, 0);
            default:
                return new RecorderSuspendAction(this.activity, continuation, 1);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int mode = this.mode;
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        kotlin.coroutines.Continuation completion = (kotlin.coroutines.Continuation) obj2;
        switch (mode) {
            case 0:
                RecorderSuspendAction action = (RecorderSuspendAction) create(coroutineScope, completion);
                kotlin.Unit unit = y_2.a;
                // The result of invokeSuspend is discarded and Unit is returned, since this branch
                // finishes without suspending.
                action.invokeSuspend(unit);
                return unit;
            default:
                RecorderSuspendAction action2 = (RecorderSuspendAction) create(coroutineScope, completion);
                kotlin.Unit unit2 = y_2.a;
                action2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int mode = this.mode;
        RecorderActivity activity = this.activity;
        switch (mode) {
            case 0:
                x_2.J(obj);
                RecorderActivity.applyScreenDim(activity, true);
                return y_2.a;
            default:
                // The incoming result is passed to x_2.J before the dialog is dismissed, as in the
                // mode 0 branch.
                x_2.J(obj);
                activity.dismissProgressDialog();
                return y_2.a;
        }
    }
}
