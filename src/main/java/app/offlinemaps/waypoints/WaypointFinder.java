/*
 * Builds signed search-server request URLs and runs place searches. The constructor's mode sets
 * how the Context is held. Mode 1 keeps it directly, as searchWaypoints and buildSearchUrl cast it
 * to Context. Any other mode wraps it in a WeakReference, as findWaypoints$default casts it to
 * WeakReference, so an instance only works with the methods matching its mode. Forward search
 * checks connectivity, then runs a SuspendLambdaDispatcher through d0_2.H. Reverse lookup runs a
 * PoiSearchLambda the same way. Both return failures as WaypointFinderResult errors, while
 * buildMapUrl rethrows.
 */
package app.offlinemaps.waypoints;

import android.content.Context;
import android.location.Location;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.coroutines2.d0_2;

import java.io.InterruptedIOException;
import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.mibevel.R;

import http.NameValuePair;

import app.coroutines.SuspendLambdaDispatcher;

import urls.CursorUtil;

public final class WaypointFinder extends CursorUtil {
    /**
     * Typed Object because it holds either a Context or a WeakReference to one, depending on the
     * constructor mode.
     */
    public final Object context;

    public WaypointFinder(Context context, int i) {
        super();
        switch (i) {
            case 1:
                context.getClass();
                this.context = context;
                return;
            default:
                context.getClass();
                // With a weak reference the Context may be collected, and findWaypoints$default
                // then returns a result with no waypoints and no error.
                this.context = new WeakReference<>(context);
                return;
        }
    }

    /** The place search server: the -Dmibevel.search setting, as app.common.ApiServer reads -Dmibevel.server. */
    public static String searchHost() {
        return System.getProperty("mibevel.search", "https://api.search.example/solr");
    }

    /**
     * Joins terms with " OR ", so ["cafe", "bar"] gives "category:cafe OR category:bar" and an
     * empty list gives an empty string; terms are not escaped.
     */
    public static String buildCategoryQuery(List list) {
        StringBuilder sb = new StringBuilder();
        int i = 0;
        for (Object obj : list) {
            int i2 = i + 1;
            if (i < 0) {
                e8.u_2.a0();
                throw null;
            }
            String str = (String) obj;
            if (i > 0) {
                sb.append(" OR ");
            }
            sb.append("category:");
            sb.append(str);
            i = i2;
        }
        return sb.toString();
    }

    /**
     * The path segment is the collection only when exactly one is given, otherwise "default". For
     * example, ["x"] gives path x and "&collection=x", while ["x", "y"] gives path default and
     * "&collection=x,y".
     */
    public static String buildMapUrl(int i, int i2, int i3, ArrayList arrayList, ArrayList arrayList2) {
        String language;
        try {
            StringBuilder sb = new StringBuilder();
            sb.append(searchHost() + "/");
            if (arrayList2 == null || arrayList2.size() != 1) {
                sb.append("default");
            } else {
                sb.append((String) arrayList2.get(0));
            }
            sb.append("/map?wt=json");
            Locale locale = Locale.getDefault();
            // Falls back to "en" when no default locale language is available.
            if (locale == null || (language = locale.getLanguage()) == null) {
                language = "en";
            }
            sb.append("&language=".concat(language));
            sb.append(w0.g_2.k(new StringBuilder("&q=").append(i), ",", i2, ",", i3));
            if (arrayList2 != null && !arrayList2.isEmpty()) {
                StringBuilder sb2 = new StringBuilder("&collection=");
                int i4 = 0;
                for (Object obj : arrayList2) {
                    int i5 = i4 + 1;
                    if (i4 < 0) {
                        e8.u_2.a0();
                        throw null;
                    }
                    String str = (String) obj;
                    if (i4 > 0) {
                        sb2.append(",");
                    }
                    sb2.append(str);
                    i4 = i5;
                }
                String sb3 = sb2.toString();
                sb3.getClass();
                sb.append(sb3);
            }
            // A null category list omits fq, but an empty list still appends "&fq=" with an empty
            // value.
            if (arrayList != null) {
                sb.append("&fq=");
                sb.append(URLEncoder.encode(buildCategoryQuery(arrayList), "UTF-8"));
            }
            return CursorUtil.signUrl(sb.toString(), true, null);
        } catch (Throwable th) {
            // rethrow throws the original Throwable unchanged through an unchecked generic cast,
            // so UnsupportedEncodingException escapes without being declared.
            throw rethrow(th);
        }
    }

    /**
     * A row count below 1 becomes 10, so 0 requests 10 rows. A null or empty collection, or the
     * literal string "null", maps to default. Categories travel as a separate fq pair given to
     * signUrl rather than in the string.
     */
    public static String buildReverseQueryUrl(double d, double d2, List list, String str, int i, int i2, boolean z) {
        String language;
        if (i2 < 1) {
            i2 = 10;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(searchHost() + "/");
        if (str == null || str.length() == 0 || str.equals("null")) {
            sb.append("default");
        } else {
            sb.append(str);
        }
        sb.append("/reverse?wt=json");
        Locale locale = Locale.getDefault();
        if (locale == null || (language = locale.getLanguage()) == null) {
            language = "en";
        }
        sb.append("&qt=" + language + "&language=" + language + "&rows=" + i2 + "&onlyAddress=" + z);
        // The percent-encoded q and fq select all documents under a geofilt around the point d,d2
        // with distance i.
        sb.append("&q=*%3A*&fq=%7B!geofilt%7D&pt=" + d + "," + d2 + "&d=" + i);
        ArrayList arrayList = new ArrayList();
        if (list != null) {
            arrayList.add(new NameValuePair("fq", buildCategoryQuery(list)));
        }
        return CursorUtil.signUrl(sb.toString(), true, arrayList);
    }

    /** The address lookup under the name location2.ActionSuspendLambda 0 calls it by: the places near a point. */
    public static WaypointFinderResult reverseGeocode(WaypointFinder waypointFinder, double d, double d2, List list, String str, int i, int i2, int i3) {
        return findWaypoints$default(waypointFinder, d, d2, list, str, i, i2, i3);
    }

    /**
     * Bit 4 drops the categories and bit 8 the collection; onlyAddress is true only when bit 64 is
     * clear. For example, mask 68 gives no categories and onlyAddress false.
     */
    public static WaypointFinderResult findWaypoints$default(WaypointFinder waypointFinder, double d, double d2, List list, String str, int i, int i2, int i3) {
        // Bits of the mask select the default arguments.
        List list2;
        if ((i3 & 4) != 0) {
            list2 = null;
        } else {
            list2 = list;
        }
        String str2 = (i3 & 8) != 0 ? null : str;
        boolean z = (i3 & 64) == 0;
        try {
            String buildReverseQueryUrl = buildReverseQueryUrl(d, d2, list2, str2, i, i2, z);
            Context context = (Context) ((WeakReference) waypointFinder.context).get();
            // A collected Context gives no waypoints and no error rather than an exception.
            if (context == null) {
                return new WaypointFinderResult(null, null, 3);
            }
            PoiSearchLambda poiSearchLambda = new PoiSearchLambda(context, buildReverseQueryUrl, list2, null, 1);
            return (WaypointFinderResult) d0_2.H(lb.h_2.a, poiSearchLambda);
        } catch (Exception e) {
            // An interrupted request returns no waypoints and no error. Any other exception yields
            // SERVICE_NOT_AVAILABLE.
            if (e instanceof InterruptedIOException) {
                uj.a_2.a.b("Request interrupted");
                return new WaypointFinderResult(null, null, 3);
            }
            uj.a_2.a.m(e, "Cannot find waypoints");
            return new WaypointFinderResult(null, WaypointError.SERVICE_NOT_AVAILABLE, 1);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Needs the direct-Context mode; a null query throws before the try is entered.
     */
    public WaypointFinderResult searchWaypoints(String str, Location location) {
        str.getClass();
        try {
            Context context = (Context) this.context;
            context.getClass();
            Object systemService = context.getSystemService("connectivity");
            systemService.getClass();
            ConnectivityManager connectivityManager = (ConnectivityManager) systemService;
            Network activeNetwork = connectivityManager.getActiveNetwork();
            if (activeNetwork != null) {
                NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
                // NetworkCapabilities values 12 and 16 are INTERNET and VALIDATED, and both must
                // be present for the request to be attempted.
                if (networkCapabilities == null || !networkCapabilities.hasCapability(12) || !networkCapabilities.hasCapability(16)) {
                    return new WaypointFinderResult(null, WaypointError.NO_INTERNET_CONNECTION, 1);
                }
                return (WaypointFinderResult) d0_2.H(lb.h_2.a, new SuspendLambdaDispatcher(this, buildSearchUrl(str, location), null, 19));
            }
            // No active network is treated like an unusable one.
            return new WaypointFinderResult(null, WaypointError.NO_INTERNET_CONNECTION, 1);
        } catch (Exception e) {
            uj.a_2.a.m(e, "Cannot load waypoints");
            return new WaypointFinderResult(null, WaypointError.SERVICE_NOT_AVAILABLE, 1);
        }
    }

    /**
     * The query is URL-encoded. The language comes from the LanguageKey string resource rather
     * than the locale, pt is added only when a location is given, and signUrl gets false here.
     */
    public String buildSearchUrl(String str, Location location) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        sb.append(searchHost() + "/select?format=json&q=");
        sb.append(URLEncoder.encode(str, "UTF-8"));
        Object obj = this.context;
        String string = ((Context) obj).getString(R.string.LanguageKey);
        string.getClass();
        sb.append("&qt=" + string + "&language=" + string);
        if (location != null) {
            sb.append("&pt=" + location.getLatitude() + "," + location.getLongitude());
        }
        return CursorUtil.signUrl(sb.toString(), false, null);
    }
}
