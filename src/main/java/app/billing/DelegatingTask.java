/*
 * Holds an int kind and two untyped objects, and implements several callback interfaces. Each
 * method casts first and second to the pair of types it needs. execute treats them as an Uploader
 * plus an argument and lets kind pick the helper. refreshIfExpired treats them as a token holder
 * and a timer, attachCompleter as an executor and a callback, and notifyPurchase as a coordinator
 * and a purchase. Only the method matching the constructor arguments can be called without a
 * ClassCastException.
 */
package app.billing;

import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.work.DirectExecutor;

import com.android.billingclient.api.Purchase;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.UploaderLambdas;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import futures.CancelListener;
import futures.CompletionTask;

import app.state.StateCheck;

import app.ui4.RefreshTimer;
import app.ui4.TokenHolder;

import kotlin.Unit;

import com.android.billingclient.api.BillingResult;

import app.billing2.BillingCoordinator;

import kotlin.jvm.functions.Function0;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/** Task body shared by several callers; {@code kind} picks the Uploader step for {@link #execute()}. */
public final class DelegatingTask
    implements
    SynchronizationGuard.CriticalSection,
    CallbackToFutureAdapter.Resolver,
    StateCheck {

  /**
   * Read only by execute: 1 selects the Iterable step, and any other value selects the HashMap
   * step.
   */
  public final int kind;
  public final Object first;
  public final Object second;

  public DelegatingTask(int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public Object execute() {
    switch (kind) {
      case 1:
        return UploaderLambdas.e((Uploader) first, (Iterable) second);
      default:
        return UploaderLambdas.h((Uploader) first, (HashMap) second);
    }
  }

  @Override
  public boolean refreshIfExpired() {
    TokenHolder holder = (TokenHolder) first;
    RefreshTimer timer = (RefreshTimer) second;
    // Refreshes only while the holder is invalid; once valid it returns true without touching the
    // timer again.
    if (!holder.valid) {
      holder.refreshSource();
      timer.lastRefreshed = RefreshTimer.nextRefresh(holder.source, timer.lastRefreshed);
      // Validity is judged against the newly computed lastRefreshed plus the timer's timeout.
      holder.valid = !holder.isExpired(holder.expiry,
          timer.lastRefreshed + timer.timeout);
    }
    return holder.valid;
  }

  @Override
  public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
    Executor executor = (Executor) first;
    Function0 callback = (Function0) second;
    // The flag is shared by the cancel listener and the task, so the task can see a cancellation
    // that happens after it was queued.
    AtomicBoolean cancelled = new AtomicBoolean(false);
    completer.addCancellationListener(new CancelListener(cancelled, 1), DirectExecutor.INSTANCE);
    executor.execute(new CompletionTask(cancelled, completer, callback, 1));
    return Unit.INSTANCE;
  }

  public void notifyPurchase(BillingResult billingResult) {
    BillingCoordinator coordinator = (BillingCoordinator) first;
    Purchase purchase = (Purchase) second;
    boolean success = false;
    // Throws NullPointerException on a null result before anything is reported.
    billingResult.getClass();
    // Response code 0 is the billing library's OK code, and it is the only case counted as
    // success.
    if (billingResult.getResponseCode() == 0) {
      success = true;
    }
    PurchaseListener listener = (PurchaseListener) coordinator.holder;
    // With no listener stored in the coordinator's holder, the result is dropped.
    if (listener != null) {
      listener.onPurchase(purchase, success);
    }
  }
}
