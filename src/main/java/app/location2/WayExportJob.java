package app.location2;

import android.content.Context;

import app.api.EnergyTask;

import hb.y_2;

import ib.x_2;

import app.coroutines2.z_2;

import lb.c_2;

import app.coroutines4.i;

import wb.p_2;

public final class WayExportJob extends i implements p_2 {

  public final Context context;
  public final double distance;
  public Object scope;

  public WayExportJob(Context context, double distance, c_2 continuation2) {
    super(2, continuation2);
    this.context = context;
    this.distance = distance;
  }

  @Override
  public final c_2 create(Object obj, c_2 completion) {
    // Each run works on a fresh copy that holds its own scope, so this instance's scope is never
    // reused.
    WayExportJob copy = new WayExportJob(context, distance, completion);
    copy.scope = obj;
    return copy;
  }

  @Override
  public final Object invoke(Object scope, Object continuation2) {
    return ((WayExportJob) create((z_2) scope, (c_2) continuation2)).invokeSuspend(y_2.a);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    z_2 scope = (z_2) this.scope;
    x_2.J(obj);
    // The result is the task's energy field as read right after execute() returns.
    EnergyTask task = new EnergyTask(context, scope, distance);
    task.execute();
    return task.energy;
  }
}
