/*
 * Holds the state of the suspend function MapHelper.loadNews: label marks the resume point and
 * preferences survives between steps. invokeSuspend records the resumed value in result, sets the
 * sign bit of label and calls the static loadNews with owner, null and this object.
 */
package app.data;

import android.content.SharedPreferences;

import app.favorite.MapHelper;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PrefsLoadContinuation extends ContinuationImpl {
    public int label;
    public final MapHelper owner;
    public SharedPreferences preferences;
    public Object result;

    public PrefsLoadContinuation(MapHelper mapHelper, ContinuationImpl completion) {
        super(completion);
        this.owner = mapHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MapHelper.loadNews(this.owner, null, this);
    }
}
