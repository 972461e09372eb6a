package com.google.firebase.crashlytics.internal.metadata;

import android.os.Handler;

import app.goalset2.GoalRunnable;
import app.goalset2.GoalSetDetailFragment;
import io.swagger.client.model.GoalResponse;

import org.maplibre.android.geometry.LatLng;

/**
 * The app's merged runnable under its minified name, written from its caller (BottomSheetStateListener, kind 2, posted
 * 500 ms after the goal set sheet changes state): moves the detail map's camera to the pending goal, then posts
 * GoalRunnable on the same handler to select the goal.
 */
public final class a_2 implements Runnable {
    public final GoalSetDetailFragment fragment;
    public final LatLng target;
    public final Handler handler;
    public final GoalResponse goal;
    public final int kind;

    public a_2(GoalSetDetailFragment fragment, LatLng target, Handler handler, GoalResponse goal, int kind) {
        this.fragment = fragment;
        this.target = target;
        this.handler = handler;
        this.goal = goal;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Kind 2, the only one its caller builds.
        fragment.getMibevelMapView().setCameraTarget(target, true);
        handler.post(new GoalRunnable(fragment, goal, 0));
    }
}
