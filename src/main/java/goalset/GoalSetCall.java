package goalset;

import android.content.Context;

import org.mibevel.R;

import app.api.ApiCall;

/**
 * The REST call for one goal set (its uid and its start and end timestamps), as SwitchingSuspendLambda's case 19 makes it.
 * no body in the tree: the REST client (io.swagger.client) has no goal-set endpoint, so the call fails through ApiCall's
 * error path (succeeded stays false, the general error text is recorded) rather than reach an invented one.
 */
public final class GoalSetCall extends ApiCall {
    public final int uid;
    public final int startTimestamp;
    public final int endTimestamp;

    public GoalSetCall(Context context, int uid, int startTimestamp, int endTimestamp) {
        super(context);
        this.uid = uid;
        this.startTimestamp = startTimestamp;
        this.endTimestamp = endTimestamp;
    }

    @Override
    public void call() {
        succeeded = false;
        errorMessage = context.getString(R.string.GlobalError);
    }
}
