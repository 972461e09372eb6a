/*
 * Holds the state of MapHelper.createContestRankingItem across suspensions. label gives the resume
 * point, while rankingType, locationComponent, request and savedInt carry values between steps. On
 * resume, invokeSuspend saves the incoming value in result, sets the sign bit of label without
 * touching its low bits, and calls the static createContestRankingItem with owner, two nulls and
 * this object.
 */
package app.data;

import app.contest2.ContestItem;

import app.favorite.MapHelper;

import io.swagger.client.model.ContestRankingType;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.maplibre.android.location.s_2;

public final class RankingLoadContinuation extends ContinuationImpl {
    public ContestRankingType rankingType;
    public s_2 locationComponent;
    public ContestItem request;
    public int savedInt;
    public int label;
    public final MapHelper owner;
    public Object result;

    public RankingLoadContinuation(MapHelper mapHelper, ContinuationImpl completion) {
        super(completion);
        this.owner = mapHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return MapHelper.createContestRankingItem(this.owner, null, null, this);
    }
}
