/*
 * Sends a recorded location string to a map-matching server and turns the first returned matching
 * into a new hidden Way2 saved in the content provider. prepare posts the matching parameters.
 * buildUrl picks the routing server from the shared RoutingServerStore and appends its path plus
 * "match", and onSuccess then parses the JSON reply. On success the rows at the routing-requests
 * URI are deleted before the new way is inserted and its row id kept. On a missing field succeeded
 * is false and nothing is written.
 */
package app.api;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import api.ArrayListFactory;

import app.common.RouteUtils2;

import app.persistence.RoutingServerStore;
import app.persistence.UserPrefs;

import app.route.ReminderSetting;
import app.route.UploadState;
import app.route.Way2;
import app.route.WaySource;

import logging.AppLogger;

import text.StringHelpers;
import kotlin.text.Charsets;

import kotlin.collections.CollectionsKt;
import util.ResultUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Iterator;
import java.util.Locale;

import org.mibevel.R;

public final class MapMatchingTask extends RestCall {

	public final String locs;
	public final double gpsPrecision;
	public final double matchingBeta;
	public final String routeName;
	public final int routingType;
	public final int[] viaPointIndices;
	public Way2 matchedRoute;
	/**
	 * Stays -1 unless the insert at the end of onSuccess ran.
	 */
	public long savedRouteId;

	public MapMatchingTask(Context context, String locs, double gpsPrecision, double matchingBeta, String routeName, int routingType,
			int[] viaPointIndices) {
		super(context);
		this.locs = locs;
		this.gpsPrecision = gpsPrecision;
		this.matchingBeta = matchingBeta;
		this.routeName = routeName;
		this.routingType = routingType;
		this.viaPointIndices = viaPointIndices;
		this.savedRouteId = -1L;
		apiKey = RouteUtils2.uuid;
	}

	@Override
	public final void prepare() {
		addPostParam("instructions", "true");
		addPostParam("annotations", "true");
		// Locale.US keeps a dot as the decimal separator whatever the device language, e.g. 12.34
		// is sent as "12.3".
		addPostParam("gps_precision", String.format(Locale.US, "%.1f", gpsPrecision));
		addPostParam("matching_beta", String.format(Locale.US, "%.1f", matchingBeta));
		addPostParam("locs", locs);
		// Via point indices without the first and the last point
		int length = viaPointIndices.length;
		// Example: indices {0, 7, 15, 20} send "7,15". With two or fewer entries the parameter is
		// not sent.
		if(length > 2) {
			StringBuilder sb = new StringBuilder();
			for(int i=1; i<length-1; i++) {
				if(i>1) {
					sb.append(",");
				}
				sb.append(viaPointIndices[i]);
			}
			if(!StringHelpers.isBlank(sb)) {
				addPostParam("via_point_indices", sb.toString());
			}
		}
	}

	@Override
	public final void buildUrl() throws MalformedURLException {
		// Use the URL of the first routing server whose flags have bit 1 set
		String routingServer = null;
		RoutingServerStore store = RoutingServerStore.getInstance(appContext);
		// Iteration holds the list's lock, the same lock ServerConfigTask takes when it clears the
		// list.
		synchronized(store.routingServers) {
			Iterator<ReminderSetting> iter = store.routingServers.iterator();
			while(iter.hasNext()) {
				ReminderSetting server = iter.next();
				if((server.flags & 1) == 1) {
					routingServer = server.serverUrl;
					break;
				}
			}
		}
		// If no server has bit 1 set, routingServer stays null and new URL throws
		// MalformedURLException out of buildUrl.
		URL server = new URL(routingServer);
		int port = server.getPort();
		if(port > 0) {
			urlBuilder = Uri.parse(server.getProtocol() + "://" + server.getHost() + ":" + server.getPort()).buildUpon();
		} else {
			urlBuilder = Uri.parse(server.getProtocol() + "://" + server.getHost()).buildUpon();
		}
		if(server.getPath().length() > 0) {
			// Removing only the leading slash keeps split from yielding an empty first segment.
			String path = server.getPath().replaceFirst("/", "");
			for(String dir : StringHelpers.split(path, new String[]{"/"}).toArray(new String[0])) {
				if(urlBuilder != null) {
					urlBuilder.appendPath(dir);
				}
			}
		}
		if(urlBuilder != null) {
			urlBuilder.appendPath("match");
		}
	}

	@Override
	public final void onSuccess() {
		String json = new String(responseBody, Charsets.UTF_8);
		JsonObject jRoot = JsonParser.parseString(json).getAsJsonObject();
		// The route is built with its defaults before the response is checked, so matchedRoute is
		// non-null even when matching fails.
		matchedRoute = new Way2(0);
		matchedRoute.setTitle(routeName);
		matchedRoute.setPrivateWay(routingType);
		// crdate is in seconds since the epoch, and tstamp starts equal to it.
		matchedRoute.crdate = System.currentTimeMillis() / 1000L;
		matchedRoute.tstamp = matchedRoute.crdate;
		matchedRoute.hidden = 1;
		matchedRoute.addModifiedField("geom");
		String routingProfile = UserPrefs.Companion.getInstance(appContext).preferences.getString("routing_profile", "daily");
		matchedRoute.setRoutingProfile(routingProfile != null ? routingProfile : "daily");
		matchedRoute.setRoundtrip(false);
		matchedRoute.wayType = UploadState.CALCULATED_MATCHED.getValue();
		matchedRoute.waySource = WaySource.BOOKMARKS.getValue();
		if(!jRoot.has("matchings")) {
			// Matching has failed
			succeeded = false;
			AppLogger.log.error("matchings field not found");
			message = appContext.getString(R.string.MatchingError);
			return;
		}
		JsonArray matchings = jRoot.getAsJsonArray("matchings");
		JsonElement jFirstMatching = (JsonElement) CollectionsKt.firstOrNull(matchings);
		if(jFirstMatching == null) {
			AppLogger.log.error("result is empty");
			message = appContext.getString(R.string.MatchingError);
			succeeded = false;
			return;
		}
		JsonObject jMatching = jFirstMatching.getAsJsonObject();
		String geometry = jMatching.get("geometry").getAsString();
		JsonArray geom_array = new JsonArray();
		// The single geometry string is stored wrapped in a one-element JSON array as UTF-8 bytes,
		// e.g. abc becomes ["abc"].
		geom_array.add(geometry);
		if(matchedRoute != null) {
			byte[] compressedGeometry = geom_array.toString().getBytes(Charsets.UTF_8);
			matchedRoute.geom = compressedGeometry;
		}
		JsonElement jRouteInstructions = jMatching.getAsJsonArray("instructions");
		if(jMatching.has("distance")) {
			if(matchedRoute != null) {
				matchedRoute.setRouteInstructions(jRouteInstructions.toString());
			}
			if(matchedRoute != null) {
				JsonObject jAnnotations = jMatching.getAsJsonObject("annotations");
				JsonElement jNodes;
				// A missing "annotations" object or "nodes" member leaves nodeIds as an empty
				// string.
				String nodeIds = jAnnotations != null && (jNodes = jAnnotations.get("nodes")) != null ? jNodes.toString() : null;
				if(nodeIds == null) { nodeIds = ""; }
				matchedRoute.nodeIds = nodeIds;
			}
			if(matchedRoute != null) {
				// The value is read as an int and then divided by 1000, e.g. 12345 gives 12.345.
				// Any fractional part of the server value is lost before the division.
				matchedRoute.distance = jMatching.get("distance").getAsInt()/1000.0D;
			}
			if(jMatching.has("via_indices") && jMatching.has("via_points")) {
				if(matchedRoute != null) {
					matchedRoute.setViaIndices(jMatching.get("via_indices").toString());
				}
				if(matchedRoute != null) {
					matchedRoute.setViaPoints(jMatching.get("via_points").toString());
				}
			} else {
				String errorMsg = "Matching failed: via_indices or via_points are missing.";
				AppLogger.log.error(errorMsg);
				succeeded = false;
				return;
			}
			// Reached only when distance, via_indices and via_points were all present. Every other
			// path has already returned with succeeded false.
			succeeded = true;
		} else {
			String errorMsg = "Matching failed: distance is missing.";
			AppLogger.log.error(errorMsg);
			succeeded = false;
			return;
		}
		// Remove the previously calculated routes before saving the new one
		this.appContext.getContentResolver().delete(ArrayListFactory.routingRequestsUri, null, null);
		// Save matched route in the database
		if(matchedRoute != null) {
			// insert returns the new row's URI, and parseId takes its last path segment as
			// savedRouteId.
			ContentValues values = matchedRoute.toContentValues();
			Uri uri = this.appContext.getContentResolver().insert(ResultUtils.WAYS_URI, values);
			savedRouteId = ContentUris.parseId(uri);
		}
	}

}
