/*
 * Fetches a page of the user's ways through Way2Api, but only when a profile is configured. Each
 * returned way is inserted as a local record through the content resolver. call collects the new
 * row ids in insertedIds and, for the first page only, issues a delete that uses those ids.
 * succeeded is set only when the API returned a response.
 */
package app.api;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.glance.appwidget.protobuf.d1_2;

import app.userprofile.ProfileDefaults2;

import app.route.Way2;

import io.swagger.client.api.Way2Api;
import io.swagger.client.model.Way;
import io.swagger.client.model.WaysResponse;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import util.ResultUtils;

public final class UserWaysLoader extends WayCall {
    public final List ids;
    public final String filter;
    public final int offset;
    public final int limit;
    public final String sort;
    public final ArrayList insertedIds;

    /**
     * Only context is null-checked. A null ids list is later passed to the API as null rather than
     * as an empty string.
     */
    public UserWaysLoader(Context context, ArrayList ids, String filter, int offset, int limit, String sort) {
        super(context);
        context.getClass();
        this.ids = ids;
        this.filter = filter;
        this.offset = offset;
        this.limit = limit;
        this.sort = sort;
        this.insertedIds = new ArrayList();
    }

    @Override
    public final void call() {
        Context context = this.context;
        context.getClass();
        if (ProfileDefaults2.INSTANCE.isProfileConfigured(context)) {
            Way2Api api = new Way2Api();
            List list = this.ids;
            // ids are joined with commas, so [3, 7] is sent as "3,7". The page is chosen by offset
            // and limit.
            WaysResponse findUserWaysByFilter = api.findUserWaysByFilter(list != null ? TextUtils.join(",", list) : null, this.filter, this.offset, this.limit, this.sort, 0, null);
            if (findUserWaysByFilter != null) {
                Iterator<Way> it = findUserWaysByFilter.getWays().iterator();
                while (it.hasNext()) {
                    Way way = it.next();
                    Way2 record = WayCall.toRecord(way);
                    record.clearModifiedFields();
                    Uri insert = context.getContentResolver().insert(ResultUtils.contentUri, record.toContentValues());
                    if (insert != null) {
                        // Inserts that return a null URI are skipped, so insertedIds can be
                        // shorter than the page of ways.
                        this.insertedIds.add(ContentUris.parseId(insert));
                    }
                }
                if (this.offset == 0) {
                    // This delete runs only when offset is 0. Its selection argument is the
                    // comma-joined insertedIds, for example "12,13", which is empty if nothing was
                    // inserted.
                    context.getContentResolver().delete(d1_2.f.buildUpon().build(), TextUtils.join(",", this.insertedIds), null);
                }
                this.succeeded = true;
            }
        }
    }
}
