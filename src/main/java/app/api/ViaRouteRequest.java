/*
 * Asks the profile's routing server for a route through an ordered list of waypoints and stores
 * the result through the content resolver. prepare collects the options and waypoints as headers.
 * buildUrl rebuilds the server's viaRouteUrl and copies those headers into the query string, so it
 * depends on prepare having run. onSuccess may clear earlier routing requests, stores the main
 * route's row id in routeId and, for one flag combination, a second route's id in
 * secondaryRouteId.
 */
package app.api;

import android.content.ContentUris;
import android.content.Context;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import api.ArrayListFactory;

import app.common.RouteUtils;
import app.common.RouteUtils2;
import app.persistence.RoutingServerStore;
import app.route.ReminderSetting;
import app.route.Way2;

import kotlin.text.Charsets;
import text.StringUtils;

import util.ResultUtils;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Pattern;

import logging.AppLogger;

import format.Strings;

import http.HttpMethod;
import http.NameValuePair;

import org.mibevel.R;

public final class ViaRouteRequest extends RestCall {
    public final boolean alternatives;
    public final boolean annotations;
    public final int targetLength;
    public final boolean instructions;
    public final boolean keepExisting;
    public final boolean persist;
    public final String language;
    public final String profile;
    public final List waypoints;
    /**
     * Stays -1 until a main route is inserted. secondaryRouteId stays null unless a second route
     * is stored.
     */
    public long routeId;
    public Long secondaryRouteId;

    /**
     * profile, language and waypoints must be non-null. The request is a GET keyed with
     * RouteUtils2.uuid.
     */
    public ViaRouteRequest(Context context, String profile, String language, List waypoints, boolean persist, boolean keepExisting, boolean alternatives, boolean instructions, int targetLength, boolean annotations) {
        super(context);
        context.getClass();
        profile.getClass();
        language.getClass();
        waypoints.getClass();
        this.profile = profile;
        this.routeId = -1L;
        this.secondaryRouteId = null;
        this.language = language;
        this.waypoints = waypoints;
        this.persist = persist;
        this.keepExisting = keepExisting;
        this.alternatives = alternatives;
        this.instructions = instructions;
        this.targetLength = targetLength;
        this.annotations = annotations;
        HttpMethod httpMethod = HttpMethod.GET;
        httpMethod.getClass();
        this.method = httpMethod;
        this.apiKey = RouteUtils2.uuid;
    }

    @Override
    public final void prepare() {
        addHeader("instructions", String.valueOf(this.instructions));
        addHeader("alt", String.valueOf(this.alternatives));
        // waypoints must hold only Strings. Each becomes its own loc header, in list order,
        // between the alt and annotations headers.
        for (String waypoint : (List<String>) this.waypoints) {
            addHeader("loc", waypoint);
        }
        addHeader("annotations", String.valueOf(this.annotations));
    }

    @Override
    public final void buildUrl() throws MalformedURLException {
        ReminderSetting findServer = RoutingServerStore.getInstance(this.appContext).findServer(this.profile);
        // If no server matches the profile, new URL(null) throws MalformedURLException, which this
        // method declares.
        URL url = new URL(findServer == null ? null : findServer.viaRouteUrl);
        // getPort returns -1 when the URL names no port, so only an explicit port is kept. Any
        // query or fragment of viaRouteUrl is not carried over.
        this.urlBuilder = Uri.parse(url.getPort() > 0
                ? url.getProtocol() + "://" + url.getHost() + ":" + url.getPort()
                : url.getProtocol() + "://" + url.getHost()).buildUpon();
        String path = url.getPath();
        path.getClass();
        int length = path.length();
        int i = 0;
        if (length > 0) {
            String fullPath = url.getPath();
            fullPath.getClass();
            Pattern compile = Pattern.compile("/");
            compile.getClass();
            // Only the leading slash is stripped before splitting. For example, /osrm/v1 becomes
            // osrm/v1, whose segments are then appended one by one.
            String replaceFirst = compile.matcher(fullPath).replaceFirst("");
            replaceFirst.getClass();
            Collection split = StringUtils.split(replaceFirst, new String[]{"/"});
            String[] segments = (String[]) split.toArray(new String[0]);
            int segmentCount = segments.length;
            while (i < segmentCount) {
                Uri.Builder builder = this.urlBuilder;
                if (builder != null) {
                    builder.appendPath(segments[i]);
                }
                i++;
            }
        }
        Uri.Builder viaBuilder = this.urlBuilder;
        if (viaBuilder != null) {
            // viaroute follows the copied path segments, so a path of /osrm/v1 ends up as
            // /osrm/v1/viaroute.
            viaBuilder.appendPath("viaroute");
        }
        // Each header pair becomes a query parameter. In this class only prepare calls addHeader,
        // so prepare must run first for the options and waypoints to reach the server.
        Iterator it = this.headers.iterator();
        while (it.hasNext()) {
            NameValuePair nameValuePair = (NameValuePair) it.next();
            Uri.Builder queryBuilder = this.urlBuilder;
            if (queryBuilder != null) {
                queryBuilder.appendQueryParameter(nameValuePair.name, nameValuePair.value);
            }
        }
    }

    @Override
    public final void onHttpError() {
        // HTTP errors replace the message with a localized string, and succeeded is left
        // unchanged.
        String string = this.appContext.getString(R.string.RoutingRequestProfileUnavailableDlgMsg);
        string.getClass();
        this.message = string;
    }

    @Override
    public final void onSuccess() {
        JsonObject asJsonObject = JsonParser.parseString(new String(this.responseBody, Charsets.UTF_8)).getAsJsonObject();
        // status and status_message must both be present. status_message stays as the message
        // unless status is 207.
        int asInt = asJsonObject.get("status").getAsInt();
        String asString = asJsonObject.get("status_message").getAsString();
        asString.getClass();
        this.message = asString;
        Context context = this.appContext;
        switch (asInt) {
            case 200:
                this.succeeded = true;
                boolean keepExisting = this.keepExisting;
                if (!keepExisting) {
                    // Unless keepExisting is set, rows under routingRequestsUri are deleted with
                    // no selection before the new route is inserted.
                    context.getContentResolver().delete(ArrayListFactory.routingRequestsUri, null, null);
                }
                boolean persist = this.persist;
                // persist is forwarded to createRouteFromJson. routeId is updated only when a
                // route is actually built.
                Way2 createRouteFromJson = RouteUtils.createRouteFromJson(this.appContext, asJsonObject, this.targetLength, this.language, this.profile, false, persist);
                if (createRouteFromJson != null) {
                    this.routeId = ContentUris.parseId(context.getContentResolver().insert(ResultUtils.contentUri, createRouteFromJson.toContentValues()));
                }
                // A second route, built with the true flag and persist false, is stored only when
                // persist and keepExisting are both false.
                if (!this.persist && !keepExisting) {
                    Way2 secondaryRoute = RouteUtils.createRouteFromJson(this.appContext, asJsonObject, this.targetLength, this.language, this.profile, true, false);
                    if (secondaryRoute != null) {
                        this.secondaryRouteId = ContentUris.parseId(context.getContentResolver().insert(ResultUtils.contentUri, secondaryRoute.toContentValues()));
                    }
                }
                break;
            case 207:
                String string = context.getString(R.string.RoutingRequesNoRouteBetweenPointsDlgMsg);
                string.getClass();
                this.message = string;
                break;
            default:
                // Unknown statuses are only logged. succeeded stays unset and the server's
                // status_message is kept.
                AppLogger.INSTANCE.log(Strings.format(asInt, "Unknown route state: "));
                break;
        }
    }
}
