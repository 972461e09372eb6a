/*
 * Converts ways between the API's Way model and the local Way2 record, in both directions, for
 * ApiCall subclasses that move ways. The geometry travels as a list of strings in the model and is
 * stored locally as the bytes of a JSON array. The text-valued track series are stored as bytes,
 * with null turned into an empty array or string. toRecord also marks some fields as modified on
 * the new record.
 */
package app.api;

import android.content.Context;

import app.route.UploadState;
import app.route.Way2;

import io.swagger.client.model.Way;

import java.util.ArrayList;
import java.util.List;

import logging.AppLogger;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Abstract way call.
 */
public abstract class WayCall extends ApiCall {

    public WayCall(final Context context) {
        super(context);
    }

    /**
     * Creates a new way record from the given {@link Way} instance.
     *
     * @param w way from the API
     * @return a new way
     */
    public static Way2 toRecord(final Way w) {
        // Starts from a fresh record, so the comparisons below test the API value against this
        // record's initial values.
        final Way2 way = new Way2(0);

        way.serverId = w.getServerId();
        way.feUserId = w.getFeUserid();
        way.tstamp = w.getTstamp();
        way.crdate = w.getCrdate();
        way.uuid = w.getUuid();
        way.setTitle(w.getTitle());
        way.setDescription(w.getDescription());
        way.setRouteInstructions(w.getRouteInstructions());
        way.setViaPoints(w.getViaPoints());
        way.setViaIndices(w.getViaIndices());
        way.setRoutingProfile(w.getRoutingProfile());
        // The roundtrip flag is derived from the way type: true only when the type equals
        // CALCULATED_ROUNDTRIP's value.
        way.setRoundtrip(w.getWayType() == UploadState.CALCULATED_ROUNDTRIP.getValue());
        way.setPrivateWay(w.getPrivateWay());
        way.waySource = w.getWaySource();
        way.wayType = w.getWayType();
        way.distance = w.getKm();
        way.accuracy = w.getAccuracy();

        // The field is copied and flagged as modified only when the API value differs from the
        // fresh record's value.
        if (way.typeOfBicycleUsed != w.getTypeOfBicycleUsed()) {
            way.addModifiedField("typeOfBicycleUsed");
            way.typeOfBicycleUsed = w.getTypeOfBicycleUsed();
        }

        if (way.purposeOfTrip != w.getPurposeOfTrip()) {
            way.addModifiedField("purposeOfTrip");
            way.purposeOfTrip = w.getPurposeOfTrip();
        }

        way.label = w.getDevice();
        way.note = w.getDeviceOrigin();
        // The boolean premium flag is stored as 1 or 0.
        way.premiumWayValue = w.isPremiumWay()
                ? 1
                : 0;
        way.warnings = w.getWarnings();
        way.surfaces = w.getSurfaces();
        // A null relation id leaves the record's initial value in place.
        if (w.getOsmRelationsId() != null) {
            way.osmRelationsId = w.getOsmRelationsId();
        }

        // A list ["a","b"] becomes the bytes of ["a","b"], and a null list becomes the bytes of
        // [].
        final List<String> geom = w.getGeom();
        final JSONArray array = new JSONArray();

        if (geom != null) {
            for (final String s : geom) {
                array.put(s);
            }
        }
        way.geom = array.toString().getBytes();

        final String heightProfile = w.getHeightProfile();
        way.heightProfile = (heightProfile != null ? heightProfile : "").getBytes();

        final String pulseAndTime = w.getPulseAndTime();
        way.setPulseAndTime((pulseAndTime != null ? pulseAndTime : "").getBytes());

        final String cad = w.getCadenceAndTime();
        way.setCadenceAndTime((cad != null ? cad : "").getBytes());

        final String timeOfGeom = w.getTimeOfGeom();
        way.timeOfGeom = (timeOfGeom != null ? timeOfGeom : "").getBytes();
        // timeOfGeom is flagged as modified only when the API supplied a non-empty string.
        if (way.timeOfGeom.length != 0) {
            way.addModifiedField("timeOfGeom");
        }

        final String speedAndTime = w.getSpeedAndTime();
        way.setSpeedAndTime((speedAndTime != null ? speedAndTime : "").getBytes());

        return way;
    }

    public static Way toWay(final Way2 w) {
        final Way t = new Way();
        // Long ids and timestamps are cast to int for the API model.
        t.setServerId((int) w.serverId);
        t.setFeUserid((int) w.feUserId);
        t.setCrdate((int) w.crdate);
        t.setTstamp((int) w.tstamp);
        t.setUuid(w.uuid);

        t.setTitle(w.title);
        t.setDescription(w.description);
        t.setRouteInstructions(w.routeInstructions);
        t.setViaPoints(w.viaPoints);
        t.setViaIndices(w.viaIndices);
        t.setRoutingProfile(w.routingProfile);
        t.setPrivateWay(w.privateWay);
        t.setWaySource(w.waySource);
        t.setWayType(w.wayType);
        t.setKm((float) w.distance);
        t.setAccuracy((float) w.accuracy);
        t.setTypeOfBicycleUsed(w.typeOfBicycleUsed);
        t.setPurposeOfTrip(w.purposeOfTrip);
        t.setDevice(w.label);
        t.setDeviceOrigin(w.note);
        t.setRoundtripValue(w.roundtripValue);

        t.setOsmRelationsId(w.osmRelationsId);
        t.setPremiumWay(w.isPremium());
        t.warnings(w.warnings);
        t.surfaces(w.surfaces);

        try {

            final byte[] geomBytes = w.geom;
            final String geomStr = geomBytes != null ? new String(geomBytes) : "";

            // A null geom yields "", and new JSONArray("") throws JSONException. The catch then
            // only logs, and the geometry is left unset on the model.
            final JSONArray geomJArray = new JSONArray(geomStr) ;

            final List<String> geomList = new ArrayList<>();

            for (int i = 0; i < geomJArray.length(); i++) {
                geomList.add(geomJArray.getString(i));
            }
            t.setGeom(geomList);
        } catch (JSONException e) {
            AppLogger.logger.logWarning("Could not parse JSON String.");
        }

        final byte[] heightProfileBytes = w.heightProfile;
        // Each byte series is decoded with the platform charset, the same charset toRecord uses to
        // encode it. Null becomes an empty string.
        t.setHeightProfile(heightProfileBytes != null ? new String(heightProfileBytes) : "");

        final byte[] pulseAndTimesBytes = w.pulseAndTime;
        t.setPulseAndTime(pulseAndTimesBytes != null ? new String(pulseAndTimesBytes) : "");

        final byte[] cadenceAndTimesBytes = w.cadenceAndTime;
        t.setCadenceAndTime(cadenceAndTimesBytes != null ? new String(cadenceAndTimesBytes) : "");

        final byte[] timesAndTimesBytes = w.timeOfGeom;
        t.setTimeOfGeom(timesAndTimesBytes != null ? new String(timesAndTimesBytes) : "");

        final byte[] speedAndTimesBytes = w.speedAndTime;
        t.setSpeedAndTime(speedAndTimesBytes != null ? new String(speedAndTimesBytes) : "");

        return t;
    }
}
