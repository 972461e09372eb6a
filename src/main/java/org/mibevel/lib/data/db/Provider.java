/*
 * Serves a database of ways through Android content URIs, mapping each URI pattern to SQL on the
 * way table or on the staging tables way_point, way_speed, way_cadence and way_pulse. A recording
 * starts with an insert on "record", which creates a way row and resets geomSegments and
 * runningTotal. Samples are then inserted into the staging tables through "point", "speed",
 * "cadence" and "pulse". An update on "record/#" drains those tables into a new leg of the way,
 * extends its time geometry and height profile, and writes the row back. The two fields carry
 * state from one update call to the next on the same instance, and unknown URIs are reported to
 * Diagnostics and answered with 0 or null.
 */
package org.mibevel.lib.data.db;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import androidx.glance.appwidget.protobuf.d1_2;

import com.google.gson.Gson;

import app.common.RouteUtils;

import provider.ProviderContract;

import diagnostics.Diagnostics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.location.AltitudeLocationManager;

import logging.AppLogger;

import org.json.JSONArray;
import org.json.JSONObject;

import app.persistence.UserPrefs;

import app.profile.queries.RemoteViewsUtils;

import results.ResultUtils;

import app.route.RouteLeg;
import app.route.RoutePoint;
import route.TimedValue;
import app.route.Way2;

import app.ways.db.CadenceColumns;
import app.ways.db.PulseColumns;
import app.ways.db.SpeedColumns;
import app.ways.db.WayColumns;
import app.ways.db.WayPointColumns;
import app.ways.db.WaysDatabaseHelper;

/**
 * Saving and reading ways.
 */
public class Provider extends ContentProvider {
	/**
	 * Match codes returned by uriMatcher; only their distinctness matters to the switches below.
	 */
	private static final int		WAYS			= 90;
	private static final int		WAYS_BY_ID		= 100;
	private static final int		WAYS_BY_TITLE	= 200;
	private static final int		WAY_BY_ID		= 400;
	private static final int		WAY				= 300;
	private final static int		WAY_POINTS		= 500;
	private final static int		WAY_POINT		= 600;
	private final static int		WAY_POINT_QUICK = 700;
	private static final int		SPEED			= 710;
	private static final int		CADENCE			= 720;
	private static final int		PULSE			= 730;
	private static final int		LOGOUT			= 800;
	private static final int		ROUTING			= 1100;
	public final UriMatcher		uriMatcher;

	/**
	 * Assigned in onCreate and read in update to check the height smoothing preference.
	 */
	public UserPrefs	settings;

	public Provider() {
		uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
		uriMatcher.addURI(ProviderContract.authority, "ways", WAYS);
		uriMatcher.addURI(ProviderContract.authority, "ways/#/*", WAYS_BY_TITLE);
		uriMatcher.addURI(ProviderContract.authority, "ways/#", WAYS_BY_ID);
		uriMatcher.addURI(ProviderContract.authority, "way/#", WAY_BY_ID);
		uriMatcher.addURI(ProviderContract.authority, "point", WAY_POINT_QUICK);
		uriMatcher.addURI(ProviderContract.authority, "way", WAY);
		uriMatcher.addURI(ProviderContract.authority, "logout", LOGOUT);
		uriMatcher.addURI(ProviderContract.authority, "record", WAY_POINTS);
		uriMatcher.addURI(ProviderContract.authority, "record/#", WAY_POINT);
		uriMatcher.addURI(ProviderContract.authority, "routingrequests", ROUTING);
		uriMatcher.addURI(ProviderContract.authority, "speed", SPEED);
		uriMatcher.addURI(ProviderContract.authority, "cadence", CADENCE);
		uriMatcher.addURI(ProviderContract.authority, "pulse", PULSE);
	}
	/**
	 * Removes rows according to the URI pattern, and returns how many rows SQLite reports as
	 * deleted.
	 */
	@Override
	public final int delete(final Uri uri, final String selection, final String[] selectionArgs) {

		final SQLiteDatabase db = WaysDatabaseHelper.getInstance(getContext()).getWritableDatabase();
		final int match = uriMatcher.match(uri);
		switch (match) {
			case WAYS:
			case WAYS_BY_ID:
				String where;
				String[] whereArgs;
				final StringBuilder sb = new StringBuilder();
				// When this yields null, the waySource condition is left out and the bound
				// arguments start at three instead of four.
				final Integer waySource = d1_2.I(uri);
				if (waySource != null) {
					sb.append("waySource = ? AND ");
					whereArgs = new String[] { String.valueOf(waySource), "1", "1", "0" };
				} else {
					whereArgs = new String[] { "1", "1", "0" };
				}
				// Deletes only way rows whose modified and locked flags are not 1 and whose
				// serverId is positive, except the ids listed in selection. Example: selection "5,
				// 7,,9" adds the arguments "5", "7" and "9" and the text "_id NOT IN(?,?,?)";
				// empty pieces are skipped, and a non-numeric piece makes Long.parseLong throw
				// NumberFormatException.
				sb.append("modified != ? AND locked != ? AND serverId > ?");
				sb.append(" AND _id NOT IN(");
				final List<String> args = new ArrayList<>(Arrays.asList(whereArgs));
				if (selection == null) {
					sb.append("NULL");
				} else {
					boolean first = true;
					for (final String part : selection.split(",")) {
						final String id = part.trim();
						if (id.isEmpty()) {
							continue;
						}
						args.add(String.valueOf(Long.parseLong(id)));
						if (!first) {
							sb.append(",");
						}
						sb.append("?");
						first = false;
					}
				}
				sb.append(")");
				whereArgs = args.toArray(new String[0]);
				where = sb.toString();
				return db.delete("way", where, whereArgs);
			// Both patterns remove the way row whose id is the last path segment.
			case WAY_BY_ID:
			case WAY_POINT:
				return deleteWay(ContentUris.parseId(uri));
			// Staging tables are emptied completely, whatever selection is passed.
			case WAY_POINT_QUICK:
				return db.delete("way_point", null, null);
			case SPEED:
				return db.delete("way_speed", null, null);
			case CADENCE:
				return db.delete("way_cadence", null, null);
			case PULSE:
				return db.delete("way_pulse", null, null);
			case LOGOUT:
				// Removes every way that has a server id and keeps rows that exist only locally.
				return db.delete("way", "serverId > 0", null);
			case ROUTING:
				where = "hidden = ? AND waySource = ?";
				whereArgs = new String[]{"1", "0"};
				try {
					db.beginTransaction();
					final int deleted = db.delete("way", where, whereArgs);
					db.setTransactionSuccessful();
					return deleted;
				} finally {
					db.endTransaction();
				}
			default:
				Diagnostics.report(uri, "Unknown uri: ");
				return 0;
		}
	}
	/**
	 * Deletes one way by _id in its own transaction and returns the count SQLite reports.
	 */
	public final int deleteWay(final long id) {

		final SQLiteDatabase db = WaysDatabaseHelper.getInstance(getContext()).getWritableDatabase();
		try {
			db.beginTransaction();
			final int deleted = db.delete("way", "_id = ?", new String[] { String.valueOf(id) });
			db.setTransactionSuccessful();
			return deleted;
		} finally {
			db.endTransaction();
		}
	}
	/**
	 * Gives the single-item type for the listed patterns; WAYS, WAY, WAY_POINTS, WAY_POINT, LOGOUT
	 * and ROUTING fall to the default branch and get null.
	 */
	@Override
	public final String getType(final Uri uri) {
		final int match = uriMatcher.match(uri);
		switch (match) {
			case WAY_BY_ID:
			case WAYS_BY_ID:
			case WAYS_BY_TITLE:
			case WAY_POINT_QUICK:
			case SPEED:
			case CADENCE:
			case PULSE:
				return "vnd.android.cursor.item/org.mibevel.ways";
			default:
				Diagnostics.report(uri, "Unknown uri: ");
				return null;
		}
	}
	@Override
	public final Uri insert(final Uri uri, final ContentValues values) {

		final SQLiteDatabase db = WaysDatabaseHelper.getInstance(getContext()).getWritableDatabase();
		final int match = uriMatcher.match(uri);
		final long id;
		switch (match) {
			case WAY:
				// getAsLong returns a Long, so unboxing throws NullPointerException when values
				// has no serverId.
				final long serverId = values.getAsLong("serverId");
				if (serverId > 0) {
					// A positive serverId triggers an upsert keyed on it; the indexes 0, 16 and 17
					// read below depend on the column order of WayColumns.PROJECTION.
					final Cursor existingWays = db.query("way", WayColumns.PROJECTION, "serverId = ?",
							new String[] { String.valueOf(values.getAsLong("serverId")) }, null, null, null, null);
					if (existingWays.moveToFirst()) {
						id = existingWays.getLong(0);
						final long deleted = existingWays.getLong(17);
						// A row flagged as deleted or hidden is left unchanged, and its URI is
						// returned with no change notification.
						if (deleted == 1) {
							if (!existingWays.isClosed()) {
								existingWays.close();
							}
							return ResultUtils.buildWayUri(id);
						}
						final long hidden = existingWays.getLong(16);
						if (hidden == 1) {
							if (!existingWays.isClosed()) {
								existingWays.close();
							}
							return ResultUtils.buildWayUri(id);
						}

						final long wayId = existingWays.getLong(0);

						final SQLiteDatabase updateDb = WaysDatabaseHelper.getInstance(getContext()).getWritableDatabase();
						try {
							updateDb.beginTransaction();
							updateDb.update("way", values, "_id = ?", new String[] { String.valueOf(wayId) });
							updateDb.setTransactionSuccessful();
						} finally {
							updateDb.endTransaction();
						}
						// Observers of the way URI are notified only when a Context is available.
						final Context ctx = getContext();
						if (ctx != null) {
							ctx.getContentResolver().notifyChange(ResultUtils.buildWayUri(id), null);
						}
						if (!existingWays.isClosed()) {
							existingWays.close();
						}
						return ResultUtils.buildWayUri(id);
					} else {
						if (!existingWays.isClosed()) {
							existingWays.close();
						}
						try {
							db.beginTransaction();
							id = db.insert("way", null, values);
							db.setTransactionSuccessful();
						} finally {
							db.endTransaction();
						}
						// db.insert returns -1 on failure, which leads to the null result.
						if (id > 0) {
							final Context ctx = getContext();
							if (ctx != null) {
								ctx.getContentResolver().notifyChange(ResultUtils.buildWayUri(id), null);
							}
							return ResultUtils.buildWayUri(id);
						}
						return null;
					}
				} else {
					try {
						db.beginTransaction();
						id = db.insert("way", null, values);
						db.setTransactionSuccessful();
					} finally {
						db.endTransaction();
					}
					if (id > 0) {
						Context ctx = getContext();
						if (ctx != null) {
							ctx.getContentResolver().notifyChange(ResultUtils.buildWayUri(id), null);
						}
						return ResultUtils.buildWayUri(id);
					}
					return null;
				}
			// Starts a recording: besides creating the way row, it clears the geometry state so
			// later WAY_POINT updates build the time geometry from the first leg.
			case WAY_POINTS:
				try {
					db.beginTransaction();
					id = db.insert("way", null, values);
					db.setTransactionSuccessful();
				} finally {
					db.endTransaction();
				}
				if (id > 0) {
					geomSegments = new ArrayList<>();
					runningTotal = 0;
					return RemoteViewsUtils.buildUriForId(id);
				}
				return null;
			// The staging inserts discard the new row id and return null in every case.
			case WAY_POINT_QUICK:
				try {
					db.beginTransaction();
					db.insert("way_point", null, values);
					db.setTransactionSuccessful();
				} finally {
					db.endTransaction();
				}
				return null;
			case SPEED:
				try {
					db.beginTransaction();
					db.insert("way_speed", null, values);
					db.setTransactionSuccessful();
				} finally {
					db.endTransaction();
				}
				return null;
			case CADENCE:
				try {
					db.beginTransaction();
					db.insert("way_cadence", null, values);
					db.setTransactionSuccessful();
				} finally {
					db.endTransaction();
				}
				return null;
			case PULSE:
				try {
					db.beginTransaction();
					db.insert("way_pulse", null, values);
					db.setTransactionSuccessful();
				} finally {
					db.endTransaction();
				}
				return null;
			default:
				Diagnostics.report(uri, "Unknown uri: ");
				return null;
		}
	}
	@Override
	public final boolean onCreate() {
		settings = UserPrefs.getInstance(getContext());
		return false;
	}
	/**
	 * Fills in the table and, for some patterns, the selection, then runs one query whose cursor
	 * watches the requested URI.
	 */
	@Override
	public final Cursor query(final Uri uri, final String[] projection,
	                    String selection, String[] selectionArgs, final String sortOrder) {

		final SQLiteDatabase db = WaysDatabaseHelper.getInstance(getContext()).getReadableDatabase();
		final String table;
		final int match = uriMatcher.match(uri);
		switch (match) {
			case WAYS:
			case WAYS_BY_ID:
			case WAYS_BY_TITLE:
				table = "way";
				if (selection == null) {
					// Only used when the caller gives no selection; a caller selection replaces
					// the waySource, deleted, hidden and title filters. Example: a title segment
					// O'Brien becomes LIKE '%O''Brien%'.
					selection = String.format(Locale.US, "waySource = %s AND deleted = 0 AND hidden = 0", d1_2.I(uri));
					final String title = uri.getPathSegments().size() == 3 ? uri.getPathSegments().get(2) : null;
					if (title != null) {
						// quotes are doubled so the title stays inside the SQL string literal
						selection += " AND title LIKE '%" + title.replace("'", "''") + "%'";
					}
				}
				break;
			case WAY_BY_ID:
				table = "way";
				// Any caller selection and arguments are replaced by the id taken from the URI.
				selection = "_id = ?";
				selectionArgs = new String[] { String.valueOf(ContentUris.parseId(uri)) };
				break;
			// Staging tables are queried with the caller's selection as given.
			case WAY_POINT_QUICK:
				table = "way_point";
				break;
			case SPEED:
				table = "way_speed";
				break;
			case CADENCE:
				table = "way_cadence";
				break;
			case PULSE:
				table = "way_pulse";
				break;
			case LOGOUT:
				table = "way";
				// Lists ways with a server id, modified equal to 1 and a positive feUserid,
				// ignoring the caller's selection but keeping its arguments.
				selection = "serverId > 0 AND modified = 1 AND feUserid > 0";
				break;
			default:
				Diagnostics.report(uri, "Unknown uri: ");
				return null;
		}

		final Cursor c = db.query(table, projection, selection, selectionArgs,
				null, null, sortOrder);
		final Context ctx = getContext();
		if (ctx != null) {
			c.setNotificationUri(ctx.getContentResolver(), uri);
		}
		return c;
	}
	/**
	 * geomSegments holds one encoded string of time deltas per leg; runningTotal is the timeOffset
	 * of the last point already encoded.
	 */
	public ArrayList geomSegments = new ArrayList();
	public int runningTotal = 0;
	@Override
	public final int update(final Uri uri, final ContentValues values, final String selection, final String[] selectionArgs) {

		final SQLiteDatabase db = WaysDatabaseHelper.getInstance(getContext()).getWritableDatabase();
		final int match = uriMatcher.match(uri);
		switch (match) {
			// Passes the caller's selection and arguments straight to SQLite.
			case WAYS:
				try {
					db.beginTransaction();
					final int updated = db.update("way", values, selection, selectionArgs);
					db.setTransactionSuccessful();
					return updated;
				} finally {
					db.endTransaction();
				}
			case WAY_BY_ID:
				try {
					db.beginTransaction();
					final int updated = db.update("way", values, "_id = ?", new String[] { String.valueOf(ContentUris.parseId(uri)) });
					db.setTransactionSuccessful();
					return updated;
				} finally {
					db.endTransaction();
				}
			// Finishes a leg of the way given by the URI id; with fewer than two staged points
			// nothing is read, written or deleted, and 0 is returned.
			case WAY_POINT:

				Cursor queryResult = db.query("way_point", WayPointColumns.PROJECTION, null, null,
						null, null, null);

				final RouteLeg legJ = new RouteLeg(null, null, null, null, 63);

				int updatedRows = 0;
				boolean moved = queryResult.moveToFirst();

				if (moved && queryResult.getCount() >=2) {
					do {
						RoutePoint routePoint = new RoutePoint(63, 0.0, 0.0);
						// Columns 1 to 5 of WayPointColumns.PROJECTION are read as latitude,
						// longitude, elevation, timeOffset and heightOffset.
						int elevation = queryResult.getInt(3);
						routePoint.elevation = elevation;

						double lat = queryResult.getDouble(1);
						routePoint.latitude = lat;
						double lng = queryResult.getDouble(2);
						routePoint.longitude = lng;

						int timeOffset = queryResult.getInt(4);
						routePoint.timeOffset = timeOffset;

						int heightOffset = queryResult.getInt(5);
						routePoint.heightOffset = heightOffset;

						legJ.points.add(routePoint);

					} while (queryResult.moveToNext());

					// Staged points are cleared once copied so the next leg starts empty; the
					// speed, cadence and pulse tables are cleared only when they held rows.
					db.delete("way_point", null, null);

					if (!queryResult.isClosed()) {
						queryResult.close();
					}

					queryResult = db.query("way_speed", SpeedColumns.PROJECTION, null, null, null, null, null);
					if (queryResult.moveToFirst()) {
						do {
							// Each sample pairs columns 1 and 2 of its staging table.
							legJ.speeds.add(new TimedValue(queryResult.getInt(1),
									queryResult.getInt(2)));
						} while (queryResult.moveToNext());

						db.delete("way_speed", null, null);
					}

					if (!queryResult.isClosed()) {
						queryResult.close();
					}

					queryResult = db.query("way_cadence", CadenceColumns.PROJECTION, null, null, null, null, null);
					if (queryResult.moveToFirst()) {
						do {
							legJ.cadences.add(new TimedValue(queryResult.getInt(1),
									queryResult.getInt(2)));
						} while (queryResult.moveToNext());

						db.delete("way_cadence", null, null);
					}

					if (!queryResult.isClosed()) {
						queryResult.close();
					}

					queryResult = db.query("way_pulse", PulseColumns.PROJECTION, null, null, null, null, null);
					if (queryResult.moveToFirst()) {
						do {
							legJ.pulses.add(new TimedValue(queryResult.getInt(1),
									queryResult.getInt(2)));
						} while (queryResult.moveToNext());

						db.delete("way_pulse", null, null);
					}

					if (!queryResult.isClosed()) {
						queryResult.close();
					}

					// Staging rows are already deleted at this point, so a missing way row drops
					// them and leaves updatedRows at 0.
					final Cursor wayc = db.query("way", WayColumns.PROJECTION, "_id = ?",
							new String[] { String.valueOf(ContentUris.parseId(uri)) }, null, null, null);

					if (wayc.moveToFirst()) {
						final Way2 lastWayStore = new Way2(0);
						// Way data is decoded, given the new leg and encoded again so the stored
						// blob contains every leg.
						lastWayStore.readFromCursor(wayc);

						lastWayStore.decodeWayData();

						lastWayStore.segments.add(legJ);
						lastWayStore.encodeWayData();

						final int legCount = lastWayStore.segments.size();

						final RouteLeg lastLeg = (RouteLeg) lastWayStore.segments.get(legCount-1);

						// A provider instance whose list is empty, while the way already has
						// earlier legs and stored geometry, reloads geomSegments from that JSON
						// and takes runningTotal from the last stored segment.
						if (geomSegments.isEmpty() && legCount > 1 && lastWayStore.timeOfGeom != null) {
							Gson gson = new Gson();
							final String[] geometry = gson.fromJson(new String(lastWayStore.timeOfGeom), String[].class);
							final ArrayList<String> geomSegmentsTmp = new ArrayList<String>(Arrays.asList(geometry));
							if (!geomSegmentsTmp.isEmpty()) {
								geomSegments.addAll(geomSegmentsTmp);
								String prevObject = geomSegmentsTmp.get(geomSegmentsTmp.size()-1);
								ArrayList<Integer> prevSegment = RouteUtils.Companion.decodeIntegerList(prevObject);
								if (!prevSegment.isEmpty()) {
									runningTotal = (Integer) v6.a_2.k(1, prevSegment);
								}
							}
						}

						final List<RoutePoint> legInput = lastLeg.points;
						List<Integer> newGeomSegment = new ArrayList<>();
						// The first entry is the absolute running total and the rest are deltas
						// between consecutive points. Example: runningTotal 100 and offsets 10,
						// 15, 22 give [100, 5, 7], and runningTotal becomes 112.
						newGeomSegment.add(runningTotal);

						final Context context = getContext();
						final AltitudeLocationManager manager;
						synchronized (AltitudeLocationManager.class) {
							manager = AltitudeLocationManager.locationFactory.getManager(context);
						}

						// Elevations are replaced by the way's reference start altitude plus each
						// point's heightOffset only when a pressure sensor, a best location and a
						// reference pressure other than Float.MIN_VALUE all exist.
						boolean pressureValid = manager.pressureSensor != null && manager.bestLocation != null
								&& manager.referencePressure != Float.MIN_VALUE;

						RoutePoint prev = null;
						for (RoutePoint point : legInput) {
							if (pressureValid) {
								point.elevation = lastWayStore.getReferenceAltitudeAtStart() + point.heightOffset;
							}

							if (prev != null) {
								final int delta = point.timeOffset - prev.timeOffset;
								newGeomSegment.add(delta);
								runningTotal += delta;
							}

							prev = point;
						}

						// The height profile is rebuilt unless the smoothing preference is on, and
						// it is off by default.
						if (!settings.prefs.getBoolean("pref_smooth_height_data_enabled", false)) {
							byte[] heightData = lastWayStore.heightProfile;
							// A first point whose heightOffset is not Integer.MIN_VALUE marks the
							// leg as pressure-based, which selects the smaller threshold.
							final boolean fromPressure = !lastLeg.points.isEmpty()
									&& ((RoutePoint) lastLeg.points.get(0)).heightOffset != Integer.MIN_VALUE;
							// minimum climb or descent that is counted, in meters
							final int threshold = fromPressure ? 2 : 15;
							try {
								final JSONObject heightJson = new JSONObject();
								JSONArray elevations;
								int min;
								int max;
								int up;
								int down;
								// An existing profile is extended: earlier elevations stay in the
								// array and the totals continue from their stored values.
								if (heightData != null) {
									final JSONObject existing = new JSONObject(new String(heightData, fc.a_2.a));
									elevations = existing.getJSONArray("ele");
									min = existing.getInt("min");
									max = existing.getInt("max");
									up = existing.getInt("up");
									down = existing.getInt("down");
								} else {
									elevations = new JSONArray();
									down = 0;
									min = 0;
									max = 0;
									up = 0;
								}
								RoutePoint previous = null;
								int lastCounted = 0;
								// Climbs and descents are counted only once the change from the
								// last counted elevation exceeds the threshold. Example with
								// threshold 15 and lastCounted 100: 110 is ignored, 120 adds 20 to
								// up, and a later 104 adds 16 to down; the baseline restarts at
								// the first point of each leg.
								for (final Object item : RouteUtils.Companion.downsamplePath(lastLeg).points) {
									final RoutePoint point = (RoutePoint) item;
									final JSONObject entry = new JSONObject();
									entry.put("ele", point.elevation);
									entry.put("lat", point.latitude);
									entry.put("lng", point.longitude);
									elevations.put(entry);
									final int elevation = point.elevation;
									if (previous == null) {
										if (heightData == null || elevation < min) {
											min = elevation;
										}
										if (heightData == null || elevation > max) {
											max = elevation;
										}
										lastCounted = elevation;
									} else {
										if (elevation > max) {
											max = elevation;
										}
										if (elevation < min) {
											min = elevation;
										}
										final int diff = elevation - lastCounted;
										if (diff > threshold) {
											up += diff;
											lastCounted = elevation;
										} else if (diff < threshold * -1) {
											down -= diff;
											lastCounted = elevation;
										}
									}
									previous = point;
								}
								heightJson.put("ele", elevations);
								heightJson.put("min", min);
								heightJson.put("max", max);
								heightJson.put("up", up);
								heightJson.put("down", down);
								heightJson.put("source", fromPressure ? "pressure" : "gps");
								heightData = heightJson.toString().getBytes(fc.a_2.a);
							} catch (Exception e) {
								AppLogger.LOG.e(e, "Cannot create height data from gps/barometer data");
							}
							lastWayStore.heightProfile = heightData;
						}

						// encodes the time offsets like a polyline
						final StringBuilder encoded = new StringBuilder();
						// Each value is doubled and inverted when negative, then written in 5-bit
						// groups, with 0x20 marking a continuation and 63 added to each character.
						// Examples: 5 becomes "I", 100 becomes "gE", and -3 becomes "D".
						for (final Number number : newGeomSegment) {
							int value = number.intValue() << 1;
							if (value < 0) {
								value = ~value;
							}
							for (; value >= 32; value >>= 5) {
								encoded.append((char) ((0x20 | value & 0x1f) + 63));
							}
							value += 63;
							encoded.append((char) value);
						}
						// The new leg's string is appended, and the whole list is written back as
						// JSON bytes in the platform default charset.
						geomSegments.add(encoded.toString());
						lastWayStore.timeOfGeom = new Gson().toJson(geomSegments).getBytes();

						if (lastWayStore.timeOfGeom.length > 0) {
							lastWayStore.addModifiedField("timeOfGeom");
						}

						// Series blobs and totals are replaced only for the keys present in
						// values.
						if (values.containsKey("pulseAndTime")) {
							byte blob[]= values.getAsByteArray("pulseAndTime");
							lastWayStore.setPulseAndTime(blob);
						}

						if (values.containsKey("cadenceAndTime")) {
							byte blob[]= values.getAsByteArray("cadenceAndTime");
							lastWayStore.setCadenceAndTime(blob);
						}

						if (values.containsKey("speedAndTime")) {
							byte blob[]= values.getAsByteArray("speedAndTime");
							lastWayStore.setSpeedAndTime(blob);
						}

						if (values.containsKey("km")) {
							final double km = values.getAsDouble("km");
							lastWayStore.distance = km;
						}

						if (values.containsKey("accuracy")) {
							final double accuracy = values.getAsDouble("accuracy");
							lastWayStore.accuracy = accuracy;
						}

						if (values.containsKey("duration")) {
							final long duration = values.getAsLong("duration");
							lastWayStore.duration = duration;
						}

						// The full way row is rewritten, and updatedRows is the count this update
						// reports.
						final ContentValues cv = lastWayStore.toContentValues();

						try {
							db.beginTransaction();

							updatedRows = db.update("way", cv, "_id = ?", new String[] { String.valueOf(ContentUris.parseId(uri)) });
							db.setTransactionSuccessful();
						} finally {
							db.endTransaction();
						}
					}

					if (!wayc.isClosed()) {
						wayc.close();
					}
				}

				// Also closes the point cursor on the branch with fewer than two points, where it
				// was never closed before.
				if (!queryResult.isClosed()) {
					queryResult.close();
				}

				return updatedRows;
			// Updates are supported only for WAYS, WAY_BY_ID and WAY_POINT.
			default:
				Diagnostics.report(uri, "Unknown uri: ");
				return 0;
		}
	}

}
