package app.goalsetpublish;

import android.content.Context;

import app.api.ApiCall;
import io.swagger.client.api.GoalApi;
import io.swagger.client.model.GoalSetPutResponse;
import io.swagger.client.model.GoalSetResponse;

/**
 * The app's own save call of a goal set, written from its caller (GoalSetCoroutine kind 1: runWithRetry, then
 * succeeded and errorCode): the goal set goes to the server (GoalApi: inserted without a uid, else updated), published
 * when asked; the server's uid, crdate and tstamp come back into it.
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
        if (publish) {
            goalSet.setIsPublished(Boolean.TRUE);
        }
        GoalApi api = new GoalApi();
        Integer uid = goalSet.getUid();
        GoalSetPutResponse saved = uid == null || uid <= 0 ? api.goalSetInsertPut(goalSet) : api.goalSetUpdateIdPut(uid, goalSet);
        goalSet.setUid(saved.getServerId());
        goalSet.setCrdate(saved.getCrdate());
        goalSet.setTstamp(saved.getTstamp());
        succeeded = true;
    }
}
