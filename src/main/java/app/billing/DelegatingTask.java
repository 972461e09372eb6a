package app.billing;

import androidx.concurrent.futures.k_2;
import androidx.concurrent.futures.l_2;

import com.android.billingclient.api.Purchase;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.common.util.concurrent.ListenableFuture;

import futures.CancelListener;
import futures.CompletionTask;
import futures.DirectExecutor;

import app.state.StateCheck;

import app.ui4.RefreshTimer;
import app.ui4.TokenHolder;

import kotlin.Unit;

import billingapi.BillingResult;

import app.billing2.BillingCoordinator;

import kotlin.jvm.functions.Function0;

import java.util.HashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

/** Task body shared by several callers; {@code kind} picks the Uploader step for {@link #execute()}. */
public final class DelegatingTask
    implements
    SynchronizationGuard.CriticalSection,
    l_2,
    StateCheck {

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
    // Kind 1 runs Uploader.e with an Iterable; every other kind runs Uploader.h with a HashMap, so
    // first and second must match the kind.
    switch (kind) {
      case 1:
        return Uploader.e((Uploader) first, (Iterable) second);
      default:
        return Uploader.h((Uploader) first, (HashMap) second);
    }
  }

  @Override
  public boolean refreshIfExpired() {
    TokenHolder holder = (TokenHolder) first;
    RefreshTimer timer = (RefreshTimer) second;
    // A holder that is already valid returns at once and the timer is left untouched.
    if (!holder.valid) {
      holder.refreshSource();
      timer.lastRefreshed = RefreshTimer.nextRefresh(holder.source, timer.lastRefreshed);
      // Expiry is checked against the new lastRefreshed plus timeout.
      holder.valid = !holder.isExpired(holder.expiry,
          timer.lastRefreshed + timer.timeout);
    }
    return holder.valid;
  }

  @Override
  public Object attachCompleter(k_2 completer) {
    Executor executor = (Executor) first;
    Function0 callback = (Function0) second;
    AtomicBoolean cancelled = new AtomicBoolean(false);
    ListenableFuture future = completer.c;
    // With no future, no cancel listener is attached, but the same flag still goes to the
    // CompletionTask.
    if (future != null) future.addListener(new CancelListener(cancelled, 1), DirectExecutor.INSTANCE);
    executor.execute(new CompletionTask(cancelled, completer, callback, 1));
    return Unit.INSTANCE;
  }

  public void notifyPurchase(BillingResult billingResult) {
    BillingCoordinator coordinator = (BillingCoordinator) first;
    Purchase purchase = (Purchase) second;
    boolean success = false;
    billingResult.getClass();
    // Only response code 0 counts as success; the listener, if set, is told either way.
    if (billingResult.responseCode == 0) {
      success = true;
    }
    PurchaseListener listener = (PurchaseListener) coordinator.holder;
    if (listener != null) {
      listener.onPurchase(purchase, success);
    }
  }
}
