/*
 * Continuation that stores the resumed result and re-enters BillingCoordinator.runInBackground
 * with itself as the continuation argument.
 */
package app.contest3;

import app.billing2.BillingCoordinator;
import app.coroutines4.ContinuationImpl;

public final class LeaderboardContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final BillingCoordinator source;

    public LeaderboardContinuation(BillingCoordinator billingCoordinator, ContinuationImpl completion) {
        super(completion);
        this.source = billingCoordinator;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label before re-entry; for example label 1 becomes 0x80000001.
        this.label |= 0x80000000;
        return this.source.runInBackground(null, 0, 0, 0, this);
    }
}
