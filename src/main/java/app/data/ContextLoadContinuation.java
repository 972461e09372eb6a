/*
 * Keeps the progress of MapHelper.loadLastWayItem across suspensions. label records where to
 * resume, and request, context, way and savedInt carry values between steps. invokeSuspend stores
 * the resumed value in result, sets the sign bit of label while leaving its low bits unchanged,
 * and re-enters loadLastWayItem with null arguments and this object.
 */
package app.data;

import android.content.Context;

import app.favorite.MapHelper;

import app.route.Way2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.CoroutineScope;

public final class ContextLoadContinuation extends ContinuationImpl {
    public int label;
    public final MapHelper owner;
    public Context request;
    public CoroutineScope context;
    public Way2 way;
    public int savedInt;
    public Object result;

    public ContextLoadContinuation(MapHelper mapHelper, ContinuationImpl completion) {
        super(completion);
        this.owner = mapHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadLastWayItem(null, null, this);
    }
}
