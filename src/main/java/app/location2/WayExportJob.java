/*
 * Runs one EnergyTask as a two-argument coroutine lambda. invoke() builds a fresh copy through
 * create(), which stores the coroutine scope in the scope field, and then runs invokeSuspend() on
 * that copy. The instance the caller holds therefore only carries context and distance.
 * invokeSuspend() reads the scope back, builds an EnergyTask from context, scope and distance, and
 * returns its energy field.
 */
package app.location2;

import android.content.Context;

import app.api.EnergyTask;

import hb.y_2;

import ib.x_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import app.coroutines4.SuspendLambda;

import kotlin.jvm.functions.Function2;

public final class WayExportJob extends SuspendLambda implements Function2<Object, Object, Object> {

  public final Context context;
  public final double distance;
  public Object scope;

  public WayExportJob(Context context, double distance, Continuation continuation2) {
    super(2, continuation2);
    this.context = context;
    this.distance = distance;
  }

  @Override
  public final Continuation create(Object obj, Continuation completion) {
    WayExportJob copy = new WayExportJob(context, distance, completion);
    copy.scope = obj;
    return copy;
  }

  @Override
  public final Object invoke(Object scope, Object continuation2) {
    return ((WayExportJob) create((CoroutineScope) scope, (Continuation) continuation2)).invokeSuspend(y_2.a);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    CoroutineScope scope = (CoroutineScope) this.scope;
    x_2.J(obj);
    // The result is the task's energy field as read right after runWithRetry() returns.
    EnergyTask task = new EnergyTask(context, scope, distance);
    task.runWithRetry();
    return task.energy;
  }
}
