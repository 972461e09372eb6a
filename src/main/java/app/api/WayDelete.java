package app.api;

import android.content.Context;

import app.coroutines2.Coroutines;
import app.coroutines5.ActivityCoroutine;
import app.userprofile.ProfileDefaults2;

import io.swagger.client.api.WayApi;

import provider.ResultUtils;

/**
 * Delete a way from both database and server.
 */
public final class WayDelete extends ApiCall {
    /** Our local id. */
    public final long localId;

    /** The way's server id. */
    public final long serverId;

    /**
     * Create and initialize an instance of this class.
     *
     * @param context the context.
     * @param serverId from the corresponding way
     * @param localId from the corresponding way
     */
    public WayDelete(final Context context, final long localId, final long serverId) {
        super(context);
        this.localId = localId;
        this.serverId = serverId;
    }

    @Override
    public final void call() {
        final WayApi wayApi = new WayApi();
        // The server delete needs a positive id and a configured profile. The id is narrowed to
        // int.
        if (serverId > 0) {
            if (ProfileDefaults2.INSTANCE.isProfileConfigured(context)) {
                wayApi.wayDeleteIdDelete((int) serverId);
            }
        }

        // The local row is deleted for any id of 0 or more.
        if (localId > -1) {
            context.getContentResolver().delete(ResultUtils.withId(localId), null, null);
            Coroutines.launchMain(new ActivityCoroutine(2, this, null));
        }
        // Reported as succeeded even when neither step ran.
        succeeded = true;
    }
}
