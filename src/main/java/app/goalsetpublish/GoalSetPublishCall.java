package app.goalsetpublish;

import android.content.Context;

import java.net.HttpURLConnection;

import app.api.ApiCall;
import io.swagger.client.ApiException;
import io.swagger.client.model.GoalSetResponse;

/**
 * The app's own publish call of a goal set, written from its caller (GoalSetCoroutine kind 1: runWithRetry, then
 * succeeded and errorCode). The REST client in the tree (io.swagger.client.api.GoalApi) has no goal set endpoint, so
 * the call ends on the client's error path (404: parseApiError, not succeeded) instead of naming an endpoint.
 */
public final class GoalSetPublishCall extends ApiCall {
    public final GoalSetResponse goalSet;
    public final boolean publish;

    public GoalSetPublishCall(Context context, GoalSetResponse goalSet, boolean publish) {
        super(context);
        this.goalSet = goalSet;
        this.publish = publish;
    }

    @Override
    public void call() {
        throw new ApiException("GoalApi has no goal set publish endpoint", HttpURLConnection.HTTP_NOT_FOUND, null, null);
    }
}
