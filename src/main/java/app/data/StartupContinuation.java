/*
 * Holds the progress of MapHelper.loadStatistics across suspensions: label is the resume point and
 * application is kept between steps. invokeSuspend saves the resumed value in result, sets the
 * sign bit of label and re-enters loadStatistics with null and this object.
 */
package app.data;

import android.app.Application;

import app.favorite.MapHelper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StartupContinuation extends ContinuationImpl {
    public Application application;
    public int label;
    public final MapHelper owner;
    public Object result;

    public StartupContinuation(MapHelper mapHelper, ContinuationImpl completion) {
        super(completion);
        this.owner = mapHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadStatistics(null, this);
    }
}
