/*
 * Converts between stored route data and Waypoint objects: coordinate strings for valid waypoints,
 * a display title, via points parsed from JSON, and a Waypoint built from a RoutePoint. A static
 * initializer derives the uuid constant when the class loads.
 */
package app.common;

import app.logging.AppLogger;
import app.route.RoutePoint;
import app.route.Way2;
import app.route.PositionType;
import app.route.Waypoint;
import app.security.CipherUtil;
import app.text.Strings;

import android.content.Context;
import android.util.Base64;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.text.Charsets;

import org.json.JSONArray;
import org.json.JSONException;
import org.mibevel.R;

public abstract class RouteUtils2
{
    public final static String uuid;

    /**
     * Keeps the input order and drops waypoints that lack valid coordinates or a coordinate
     * string. Every element must be a Waypoint, or the cast fails.
     */
    public static String[] toNameArray(AbstractList routePoints)
    {
        List<String> nameArray = new ArrayList<>();
        Iterator iterator = routePoints.iterator();
        while (true) {
            if (iterator.hasNext()) {
                Object obj = iterator.next();
                Waypoint waypoint = (Waypoint)obj;
                if (waypoint.hasValidCoordinates()) {
                    String name = waypoint.toCoordinateString();
                    if(name != null){
                        nameArray.add(name);
                    }
                }
                continue;
            }
            break;
        }
        String[] arrayOfNull = new String[0];
        return nameArray.toArray(arrayOfNull);
    }

    public static String buildRouteTitle(List waypoints, boolean isCircular, Context context)
    {
        String result = "";
        // An empty list gives an empty title. A round trip shows the localized round trip label
        // and the first name; otherwise the title joins the first and last names, so a one-element
        // list names the same waypoint twice.
        if (!waypoints.isEmpty()) {
            Waypoint first = (Waypoint) waypoints.get(0);
            if (isCircular) {
                result = Strings.join(context.getString(R.string.SelectDestinationRoundTrip), ": ", first.getNameString());
            } else {
                Waypoint last = (Waypoint) waypoints.get(waypoints.size() - 1);
                result = Strings.join(first.getNameString(), " - ", last.getNameString());
            }
        }
        return result;
    }

    public static ArrayList parseViaPoints(Way2 route){
        ArrayList list = new ArrayList();
        JSONArray viaJson, point;
        // An empty via string skips parsing and yields an empty list.
        if (0 < route.viaPoints.length()) {
            try {
                viaJson = new JSONArray(route.viaPoints);
                for (int i = 0, length = viaJson.length(); i < length; i++) {
                    point = new JSONArray(viaJson.getJSONArray(i).toString());
                    // Entries that are not exactly two numbers are skipped. For example,
                    // [[52.5,13.4],[1,2,3]] yields one waypoint at 52.5, 13.4.
                    if (point.length() == 2) {
                        double lat = point.getDouble(0);
                        double lng = point.getDouble(1);
                        // Double.MAX_VALUE is passed for both coordinates, and the setters then
                        // replace them with the parsed values; fromWaypoint does the same.
                        Waypoint wp = new Waypoint(PositionType.UNKNOWN, "", null, Double.MAX_VALUE, Double.MAX_VALUE, "", "");
                        wp.setLatitude(lat);
                        wp.setLongitude(lng);
                        list.add(wp);
                    }
                }
            } catch (JSONException e) {
                // On a parse error, the waypoints read before the error are kept and returned.
                AppLogger.logger.error(e, "cannot parse via points: %s", new Object[]{route.viaPoints});
            }
        }
        return list;
    }

    public static Waypoint fromWaypoint(RoutePoint wp)
    {
        Waypoint waypoint = new Waypoint(PositionType.UNKNOWN, "", null, Double.MAX_VALUE, Double.MAX_VALUE, "", "");
        waypoint.setLatitude(wp.latitude);
        waypoint.setLongitude(wp.longitude);
        return waypoint;
    }

    static
    {
        // uuid is the UTF-8 text produced by decrypting these bytes with CipherUtil under a key
        // derived from the fixed text, then Base64-decoding the result.
        byte[] encrypted = new byte[]{113, 116, -9, -50, -102, -34, 64, -116, -53, 50, -29, -41, 60, 82, -105, 59, -49, -54, 101, 7, 72, -108, -36, -37, -9, -8, -45, -30, -2, 122, 57, -117, -64, 117, 12, -55, 52, 61, 42, 60, -57, 61, 42, 17, -63, -55, 61, 63, 85, 79, -98, -61, 46, -57, -117, -85, -53, 37, 77, 27, 113, -123, 85, 21};
        byte[] decrypted = CipherUtil.decrypt(encrypted, CipherUtil.keyBytes("-0000-1000-8000-00805f9b34fb"));
        byte[] decoded = Base64.decode(decrypted, 0);
        uuid = new String(decoded, Charsets.UTF_8);
    }
}
