/*
 * Looks up elevation either for one Location or for a sampled path, sending the inputs as query
 * parameters on a URL built from a configurable server. onSuccess writes the first elevation into
 * the Location. For a path it keeps the whole result object as UTF-8 JSON bytes and, when routeId
 * is positive, stores them in the way's heightProfile column. execute wraps performRequest so that
 * any Exception or OutOfMemoryError ends with succeeded false and the error message kept.
 */
package app.api;

import android.content.ContentValues;
import android.content.Context;
import android.location.Location;
import android.net.Uri;
import android.os.Build;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import http.NameValuePair;

import kotlin.text.Charsets;

import kotlin.collections.CollectionsKt;
import util.ResultUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Locale;

public final class ElevationTask extends RestCall {

	/**
	 * Is -1 in single-location mode, and only values above zero cause the height profile to be
	 * written to the provider.
	 */
	public final long routeId;
	public final Location location;
	public final String samplePath;
	public byte[] heightProfile;

	// Constructor for a single location
	public ElevationTask(Context context, Location location) {
		super(context);
		this.location = location;
		this.routeId = -1;
		this.samplePath = null;
	}

	// Constructor for path vector
	public ElevationTask(Context context, long routeId, String path) {
		super(context);
		this.routeId = routeId;
		this.samplePath = path;
		this.location = null;
	}

	@Override
	public final void prepare() {
		// Each constructor sets only one of location and samplePath. If location was passed as
		// null, neither is set and no parameter is added.
		if(location != null) {
			addHeader("loc", location.getLatitude()+","+location.getLongitude());
		} else if(samplePath != null) {
			addHeader("samples", "512");
			addHeader("path", samplePath);
		}
	}

	@Override
	public final void buildUrl() throws MalformedURLException {
		// The server comes from the system property "mibevel.elevation", with a built-in default
		// used when the property is absent.
		URL server = new URL(System.getProperty("mibevel.elevation", "https://ele.example"));
		// Only the protocol, host and an explicit port of the server URL are kept. The headers added in prepare
		// become query parameters, so prepare must run before buildUrl.
		urlBuilder = Uri.parse(server.getProtocol() + "://" + server.getHost() + (server.getPort() > 0 ? ":" + server.getPort() : "") + "/elesrv").buildUpon();
		for(NameValuePair pair : (Iterable<NameValuePair>) headers) {
			if(urlBuilder != null) {
				urlBuilder.appendQueryParameter(pair.name, pair.value);
			}
		}
	}

	@Override
	public final void onSuccess() {
		JsonObject jRoot = JsonParser.parseString(new String(responseBody, Charsets.UTF_8)).getAsJsonObject();
		String status = jRoot.get("status").getAsString().toLowerCase(Locale.getDefault());
		if(!status.equals("ok")) {
			succeeded = false;
			return;
		}
		succeeded = true;
		JsonObject result = jRoot.getAsJsonObject("result");
		if(location != null) {
			// Takes the "ele" member of the first entry in the result's "ele" array. An empty
			// array makes first throw.
			double altitude = ((JsonElement) CollectionsKt.first(result.getAsJsonArray("ele"))).getAsJsonObject().get("ele").getAsDouble();
			location.setAltitude(altitude);
			// If available, also set the accuracy
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				location.setVerticalAccuracyMeters(0);
			} else {
				location.setAccuracy(0);
			}
		} else {
			String elejson = result.toString();
			heightProfile = elejson.getBytes(Charsets.UTF_8);
			if(routeId > 0) {
				ContentValues values = new ContentValues();
				values.put("heightProfile", heightProfile);
				Uri uri = ResultUtils.wayUri(routeId);
				appContext.getContentResolver().update(uri, values, null, null);
			}
		}
	}

	@Override
	public final void execute() {
		try{
			performRequest();
		} catch(Exception e) {
			String msg = e.getMessage();
			if(msg != null)
				this.message = msg;
			this.succeeded = false;
		} catch(OutOfMemoryError e) {
			String msg = e.getMessage();
			if(msg != null)
				this.message = msg;
			this.succeeded = false;
		}
	}

}
