/*
 * Brings a way identified by uuid into the local content provider and stores its new row id in
 * localId. Mode 0 memorizes the way on the server, tags it as a bookmark and always inserts it.
 * Every other mode fetches the way only when a profile is configured, and inserts it only if its
 * owner id equals ProfileDefaults2.countProfiles(context).
 */
package app.api;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;

import app.route.Way2;
import app.route.WaySource;
import app.userprofile.ProfileDefaults2;

import io.swagger.client.api.Way2Api;
import io.swagger.client.api.WayApi;
import io.swagger.client.model.WayResponse;

import provider.ResultUtils;

public final class WayFetch extends WayCall {

    public final String uuid;
    public final int mode;
    public long localId;

    /**
     * Imports or memorizes a way.
     *
     * @param uuid it is the job of the calling method to ensure a valid uuid.
     * @param mode if 0 = memorizing bookmark, otherwise importing way.
     */
    public WayFetch(final Context context, final String uuid, final int mode) {
        super(context);

        this.mode = mode;
        this.uuid = uuid;

        // In mode 1 localId keeps Java's default of 0 until an insert succeeds; every other mode
        // starts at -1.
        if (mode != 1) {
            this.localId = -1;
        }
    }

    @Override
    public final void call() {
        switch (mode) {
            case 0:
                final WayApi wayApi = new WayApi();

                // The fetched way is relabelled as a bookmark source before insertion, replacing
                // the server's source value.
                final Way2 w = toRecord(wayApi.wayMemorizeUuidPut(uuid, null));
                w.waySource = WaySource.BOOKMARKS.getValue();
                localId = ContentUris.parseId(context.getContentResolver()
                        .insert(ResultUtils.CONTENT_URI, w.toContentValues()));
                succeeded = true;
                break;
            case 1:
            default:
                // only try, if portal is configured!
                if (ProfileDefaults2.INSTANCE.isProfileConfigured(context)) {
                    final Way2Api way2Api = new Way2Api();
                    final WayResponse resp =
                            way2Api.findWayByUuidWithUser(uuid, 0, null, null);

                    if (resp != null) {
                        final Way2 w2 = toRecord(resp.getWay());
                        // check that the id matches!
                        if (w2.feUserId == ProfileDefaults2.INSTANCE.countProfiles(context)) {
                            final Uri uri = context.getContentResolver().insert(
                                    ResultUtils.CONTENT_URI, w2.toContentValues());
                            // A null insert result leaves succeeded false and localId unchanged.
                            if (uri != null) {
                                localId = ContentUris.parseId(uri);
                                succeeded = true;
                            }
                        }
                    }
                }
                break;
        }
    }
}
