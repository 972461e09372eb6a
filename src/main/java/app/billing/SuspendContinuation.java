/*
 * Continuation for BillingCoordinator.fetchOpenPurchases: on resume it keeps the delivered result
 * and calls that method again, passing itself as the state.
 */
package app.billing;

import app.coroutines4.ContinuationImpl;

import app.billing2.BillingCoordinator;

import billingapi.PurchaseHistoryResult;

/** Continuation used by {@link BillingCoordinator#fetchOpenPurchases}. */
public final class SuspendContinuation extends ContinuationImpl {

  public PurchaseHistoryResult request;
  public Object result;
  public int label;
  public final BillingCoordinator owner;

  public SuspendContinuation(BillingCoordinator owner,
      ContinuationImpl completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // Setting the sign bit marks this continuation as resumed before fetchOpenPurchases runs again
    // with it.
    label |= Integer.MIN_VALUE;
    return owner.fetchOpenPurchases(this);
  }
}
