/*
 * Requests routes from the routing server registered for a profile and stores each parsed route
 * through the content resolver, keeping the new row ids in routeId. The two constructors fix mode.
 * Mode 0 carries a list of location strings and queries the server's routeUrl. Mode 1 carries one
 * location and queries its nearestUrl. prepare, buildUrl and onSuccess all branch on mode, so the
 * casts inside them only hold for the constructor that set it.
 */
package app.api;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import api.ArrayListFactory;

import app.common.RouteUtils;
import app.common.RouteUtils2;
import app.persistence.RoutingServerStore;
import app.route.ReminderSetting;
import app.route.Way2;

import kotlin.text.Charsets;

import util.ResultUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import http.HttpMethod;

import org.mibevel.R;

public final class RouteRequest extends RestCall {
    /**
     * Holds a List of location strings in mode 0 and the single routeLocation String in mode 1.
     * prepare and buildUrl cast it to List in mode 0, and onSuccess casts it to String in mode 1.
     */
    public final Object locations;
    // 0: several locations, 1: a single location
    public final int mode;
    public final String profile;
    public final int targetLength;
    public final String location;
    public Serializable routeId; // Long in mode 0, long[] in mode 1

    /**
     * Mode 0 constructor. Every argument except targetLength must be non-null, the request is a
     * GET, and the API key comes from RouteUtils2.uuid.
     */
    public RouteRequest(Context context, String profile, ArrayList locations, int targetLength, String location) {
        super(context);
        this.mode = 0;
        context.getClass();
        profile.getClass();
        locations.getClass();
        location.getClass();
        this.profile = profile;
        this.locations = locations;
        this.targetLength = targetLength;
        this.location = location;
        HttpMethod httpMethod = HttpMethod.GET;
        httpMethod.getClass();
        this.method = httpMethod;
        this.apiKey = RouteUtils2.uuid;
    }

    @Override
    public final void prepare() {
        switch (this.mode) {
            case 0:
                // Each location becomes its own loc header, in list order, after the targetLength
                // header.
                addHeader("targetLength", String.valueOf(this.targetLength));
                Iterator it = ((List) this.locations).iterator();
                while (it.hasNext()) {
                    addHeader("loc", (String) it.next());
                }
                return;
            default:
                addHeader("targetLength", String.valueOf(this.targetLength));
                addHeader("loc", this.location);
                return;
        }
    }

    @Override
    public final void buildUrl() {
        switch (this.mode) {
            case 0:
                ReminderSetting findServer = RoutingServerStore.getInstance(this.appContext).findServer(this.profile);
                // If no server is registered for the profile, urlBuilder is left null and no query
                // parameters are added.
                Uri.Builder buildUpon = findServer == null ? null : Uri.parse(findServer.routeUrl).buildUpon();
                this.urlBuilder = buildUpon;
                if (buildUpon != null) {
                    Iterator it = ((List) this.locations).iterator();
                    while (it.hasNext()) {
                        // loc repeats once per location. For example, locations a and b with
                        // targetLength 5000 give ?loc=a&loc=b&targetLength=5000.
                        buildUpon.appendQueryParameter("loc", (String) it.next());
                    }
                    buildUpon.appendQueryParameter("targetLength", String.valueOf(this.targetLength));
                    return;
                }
                return;
            default:
                ReminderSetting nearestServer = RoutingServerStore.getInstance(this.appContext).findServer(this.profile);
                // Mode 1 uses the same server lookup but that server's nearestUrl, with a single
                // loc and targetLength.
                Uri.Builder nearestBuilder = nearestServer == null ? null : Uri.parse(nearestServer.nearestUrl).buildUpon();
                this.urlBuilder = nearestBuilder;
                if (nearestBuilder != null) {
                    nearestBuilder.appendQueryParameter("loc", this.location);
                    nearestBuilder.appendQueryParameter("targetLength", String.valueOf(this.targetLength));
                    return;
                }
                return;
        }
    }

    @Override
    public final void onSuccess() {
        switch (this.mode) {
            case 0:
                // Mode 0 expects a route object holding an integer status and a status_message.
                JsonObject asJsonObject = JsonParser.parseString(new String(this.responseBody, Charsets.UTF_8)).getAsJsonObject().getAsJsonObject("route");
                int asInt = asJsonObject.get("status").getAsInt();
                String asString = asJsonObject.get("status_message").getAsString();
                asString.getClass();
                this.message = asString;
                Context context = this.appContext;
                switch (asInt) {
                    // Only status 200 sets succeeded. Any status other than 200 or 207 keeps the
                    // server's status_message as the message and leaves succeeded untouched.
                    case 200:
                        this.succeeded = true;
                        Way2 createRouteFromJson = RouteUtils.createRouteFromJson(this.appContext, asJsonObject, this.targetLength, this.location, this.profile, false, true);
                        if (createRouteFromJson != null) {
                            // The inserted row's id, parsed from the returned content URI, is
                            // boxed into routeId. If createRouteFromJson returns null, routeId
                            // stays null.
                            long parsedId = ContentUris.parseId(context.getContentResolver().insert(ResultUtils.contentUri, createRouteFromJson.toContentValues()));
                            this.routeId = parsedId;
                        }
                        break;
                    case 207:
                        String string = context.getString(R.string.RoutingRequesNoRouteBetweenPointsDlgMsg);
                        string.getClass();
                        this.message = string;
                        break;
                }
                return;
            default:
                // Mode 1 expects a routes array in the response. routeId becomes a long[] of the
                // same length, so each slot lines up with its response index.
                JsonArray asJsonArray = JsonParser.parseString(new String(this.responseBody, Charsets.UTF_8)).getAsJsonObject().getAsJsonArray("routes");
                this.routeId = new long[asJsonArray.size()];
                Context ctx = this.appContext;
                if (asJsonArray.isJsonNull()) {
                    String emptyMessage = ctx.getString(R.string.RoutingRequesNoRouteBetweenPointsDlgMsg);
                    emptyMessage.getClass();
                    this.message = emptyMessage;
                }
                Iterator<JsonElement> it = asJsonArray.iterator();
                int index = 0;
                int failures = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int nextIndex = index + 1;
                    if (index < 0) {
                        ArrayListFactory.throwOverflow();
                        throw null;
                    }
                    JsonElement jsonElement = (JsonElement) next;
                    // Slots for entries whose status is not 200, or whose route cannot be built,
                    // keep 0. For example, statuses 200, 404, 200 give ids {id0, 0, id2}, one
                    // failure, and succeeded true.
                    if (jsonElement.getAsJsonObject().get("status").getAsInt() == 200) {
                        JsonObject routeObject = jsonElement.getAsJsonObject();
                        routeObject.getClass();
                        this.succeeded = true;
                        Object locationValue = this.locations;
                        String loc = (String) locationValue;
                        // In mode 1, locations holds routeLocation. It is passed to
                        // createRouteFromJson in the same position where mode 0 passes location.
                        Way2 route = RouteUtils.createRouteFromJson(this.appContext, routeObject, this.targetLength, loc, this.profile, false, true);
                        if (route != null) {
                            Uri insert = ctx.getContentResolver().insert(ResultUtils.contentUri, route.toContentValues());
                            long[] ids = (long[]) this.routeId;
                            if (ids != null) {
                                ids[index] = ContentUris.parseId(insert);
                            }
                        }
                    } else {
                        failures++;
                    }
                    index = nextIndex;
                }
                // An empty routes array also matches here, since 0 failures equals size 0, so it
                // too gets the no-route message.
                if (failures == asJsonArray.size()) {
                    String noRouteMessage = ctx.getString(R.string.RoutingRequesNoRouteBetweenPointsDlgMsg);
                    noRouteMessage.getClass();
                    this.message = noRouteMessage;
                }
        }
    }

    /**
     * Mode 1 constructor. location is what prepare and buildUrl send as loc, while routeLocation
     * is kept in locations for building each returned route.
     */
    public RouteRequest(Context context, String profile, String location, String routeLocation, int targetLength) {
        super(context);
        this.mode = 1;
        context.getClass();
        profile.getClass();
        location.getClass();
        routeLocation.getClass();
        this.profile = profile;
        this.location = location;
        this.targetLength = targetLength;
        this.locations = routeLocation;
        HttpMethod httpMethod = HttpMethod.GET;
        httpMethod.getClass();
        this.method = httpMethod;
        this.apiKey = RouteUtils2.uuid;
    }
}
