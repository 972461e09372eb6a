/*
 * Uploads one stored way to the server when a user profile is configured. It reads the row and
 * gives it a random UUID if it has none. It then inserts the way remotely when serverId is zero or
 * less, and updates it otherwise. The returned server id, crdate and tstamp are written back with
 * the local flags reset, the row is updated and observers are notified. A missing value in the
 * response returns before succeeded is set, leaving the local row unchanged apart from a new UUID.
 */
package app.api;

import android.content.Context;
import android.database.Cursor;

import app.route.Way2;
import app.userprofile.ProfileDefaults2;
import app.ways.db.WayColumns;

import io.swagger.client.api.WayApi;
import io.swagger.client.model.WayPutResponse;

import text.StringHelpers;

import util.ResultUtils;

import java.util.UUID;

public final class WayUploadTask extends WayCall {

	public final long wayId;
	public long serverId;

	public WayUploadTask(Context context, long wayId) {
		super(context);
		this.wayId = wayId;
		this.serverId = -1;
	}

	@Override
	public final void call() {
		ProfileDefaults2 defaults = ProfileDefaults2.INSTANCE;
		final Context c = context;
		if(defaults.isProfileConfigured(c)) {
			Cursor cursor = c.getContentResolver().query(ResultUtils.wayUri(wayId), WayColumns.PROJECTION, null, null, null);
			Way2 way = null;
			if(cursor != null) {
				if(cursor.moveToFirst()) {
					way = new Way2(0);
					way.readFromCursor(cursor);
				}
				if(!cursor.isClosed()) {
					cursor.close();
				}
			}
			if(way != null) {
				// Create uuid if necessary
				if(StringHelpers.isBlank(way.uuid)) {
					String uuid = UUID.randomUUID().toString();
					way.uuid = uuid;
					c.getContentResolver().update(ResultUtils.wayUri(wayId), way.toContentValues(), null, null);
					c.getContentResolver().notifyChange(ResultUtils.wayUri(wayId), null);
				}

				// Create or Update entry
				WayPutResponse result;
				if(way.serverId <= 0) {
					way.label = "and";
					way.note = c.getApplicationContext().getPackageName();
					WayApi api = new WayApi();
					result = api.wayInsertPut(WayCall.toWay(way));
				} else {
					WayApi api = new WayApi();
					// The stored server id is narrowed to int for the update endpoint.
					result = api.wayUpdateIdPut((int) way.serverId, WayCall.toWay(way));
				}
				Integer serverId = result.getServerId();
				if(serverId == null) {
					return;
				}
				this.serverId = serverId;

				Integer crdate = result.getCrdate();
				if(crdate == null) {
					return;
				}
				way.crdate = crdate;

				Integer tstamp = result.getTstamp();
				if(tstamp == null) {
					return;
				}
				way.tstamp = tstamp;

				way.serverId = this.serverId;
				way.modified = 0;
				way.modifiedFields = "";
				way.hidden = 0;
				way.locked = 0;

				c.getContentResolver().update(ResultUtils.wayUri(wayId), way.toContentValues(), null, null);
				c.getContentResolver().notifyChange(ResultUtils.wayUri(wayId), null);

				succeeded = true;
			}
		}
	}
}
