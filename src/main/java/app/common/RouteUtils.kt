/*
 * Provides app-wide helpers for routes, storage and login. A RouteUtils instance creates the app
 * folders, builds the UnitFormatter and AppContextHolder singletons under its own lock, maps
 * display density to a map zoom step, and fetches a heatmap image through Coil using a
 * time-bucketed cache key. The companion functions hold no state of their own. They encode and
 * decode polylines over RouteLeg and RoutePoint, resolve flat point indices, thin out, merge and
 * bound legs, snap points onto segments, turn a routing JSON response into a Way2, probe storage
 * paths and show login prompts. Shared state lives in UnitFormatter.instance,
 * AppContextHolder.instance and contextRef, and a per-URL timestamp in HeatmapCacheStore.
 * createRouteFromJson must run off the main thread, and the decoders expect complete encoded
 * values.
 */
package app.common

import app.common.ThemeResolver as AppContextHolder
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Looper
import coil3.asDrawable
import app.map.camera.NavigationMapController
import app.cyvonex.CyvoNexClickListener
import app.net.ssl.HeatmapCacheStore
import app.persistence.UserPrefs
import app.route.RouteLeg
import app.route.RoutePoint
import app.route.UploadState
import app.route.Way2
import app.route.WaySource
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import kotlinx.coroutines.runBlocking
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.geometry.LatLngBounds
import org.mibevel.R
import java.io.File
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.LinkedList
import java.util.Locale
import java.util.Objects
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Instances hold no fields, so the secondary constructors act only through their side effects, and
 * DEFAULT is a plain instance from the no-argument constructor.
 */
class RouteUtils() {

    /**
     * Creates <path>/bikeapp/offline together with any missing parents, then adds a .nomedia
     * marker in bikeapp; the result of mkdirs is not checked.
     */
    constructor(path: String) : this() {
        val logger = uj.a_2.a
        logger.h("Using main path: %s", path)
        val appDir = File(path, "bikeapp")
        val offlineDir = File(appDir, "offline")
        if (!offlineDir.exists() || !offlineDir.isDirectory) {
            offlineDir.mkdirs()
        }
        // Keeps media scanners out of the app folder
        val noMediaFile = File(appDir, ".nomedia")
        // Only a regular file ends the constructor early; a directory with that name leads to a
        // createNewFile attempt, whose false result or exception is only logged.
        if (noMediaFile.exists() && noMediaFile.isFile) {
            return
        }
        try {
            logger.h("Added No-Media-File: %s", noMediaFile.createNewFile())
        } catch (e: Exception) {
            uj.a_2.a.m(e, "Could not add .nomedia file to path.")
        }
    }

    /**
     * Only checks that exactly five levels are given; the array is not stored, so the object
     * behaves like one from the no-argument constructor.
     */
    constructor(zoomLevels: DoubleArray) : this() {
        require(zoomLevels.size == 5) { "Size of zoom levels array needs to be 5" }
    }

    @Synchronized
    fun getOrCreateDatabase(context: Context, forceDownload: Boolean?): UnitFormatter {
        var database = UnitFormatter.instance
        if (database == null) {
            // The application context keeps the long-lived singleton from holding on to the
            // caller's activity.
            val applicationContext = context.applicationContext
            database = UnitFormatter(Objects.requireNonNull(applicationContext), forceDownload)
            UnitFormatter.instance = database
        }
        return database
    }

    @Synchronized
    fun resetDatabase(context: Context, forceDownloadAssets: Boolean?): UnitFormatter {
        val database = UnitFormatter.instance
        if (database != null) {
            try {
                // The old instance's receiver is removed first, otherwise it would keep getting
                // broadcasts after being replaced; unregisterReceiver throws
                // IllegalArgumentException for a receiver that is not registered, so a reset also
                // works then.
                context.unregisterReceiver(database.receiver)
            } catch (e: IllegalArgumentException) {
                // receiver was not registered
            }
        }
        UnitFormatter.instance = null
        // Both methods lock this object, and the lock is re-entrant, so calling
        // getOrCreateDatabase while holding it cannot deadlock.
        return getOrCreateDatabase(context, forceDownloadAssets)
    }

    /**
     * Returns the single AppContextHolder, creating it with double-checked locking on this object.
     * The weak context reference is replaced on every call, even when the holder already exists,
     * so the holder sees the latest caller's context without keeping it alive.
     */
    fun getContextHolder(context: Context): AppContextHolder {
        AppContextHolder.contextRef = WeakReference(context)
        val current = AppContextHolder.instance
        if (current == null) {
            synchronized(this) {
                var created = AppContextHolder.instance
                if (created == null) {
                    created = AppContextHolder()
                    AppContextHolder.instance = created
                }
                return created
            }
        }
        return current
    }

    /**
     * Picks one of the zoomSteps for the display density by trying the density bands in order; the
     * first isWithinWrappedRange match wins. Tolerance can widen bands until they overlap, so the
     * order decides. For example, density 3 with scale equal to zoomSteps[0] falls inside the
     * widened first band [-4, 6). zoomSteps needs at least five entries.
     */
    fun getZoomLevelForScale(displayDensity: Float, scale: Double): Double {
        val mapLevels = NavigationMapController.zoomSteps
        if (isWithinWrappedRange(
                displayDensity,
                mapLevels[0].toDouble(),
                -2f,
                4f,
                2.0,
                scale
            )
        ) {
            return mapLevels[0].toDouble()
        } else if (isWithinWrappedRange(
                displayDensity,
                mapLevels[1].toDouble(),
                4f,
                15f,
                2.0,
                scale
            )
        ) {
            return mapLevels[1].toDouble()
        } else if (isWithinWrappedRange(
                displayDensity,
                mapLevels[2].toDouble(),
                15f,
                25f,
                2.0,
                scale
            )
        ) {
            return mapLevels[2].toDouble()
        } else if (isWithinWrappedRange(
                displayDensity,
                mapLevels[3].toDouble(),
                25f,
                50f,
                2.0,
                scale
            )
        ) {
            return mapLevels[3].toDouble()
        } else if (isWithinWrappedRange(
                displayDensity,
                mapLevels[4].toDouble(),
                50f,
                500f,
                2.0,
                scale
            )
        ) {
            return mapLevels[4].toDouble()
        }
        // A density outside every band, such as 600, falls back to the last step.
        return mapLevels[4].toDouble()
    }

    /**
     * Loads the heatmap as a Drawable through Coil's singleton loader and returns null when the
     * request yields no image. Freshness is controlled through the cache key, not through HTTP
     * headers.
     */
    suspend fun fetchHeatmapImage(
        context: Context,
        timespanDays: Int,
        width: Int,
        height: Int,
        cacheExpiresTimeMin: Int
    ): Drawable? {
        // The base address can be overridden with a system property; otherwise the default is
        // used.
        val arcgisBaseUrl = System.getProperty("mibevel.heatmap", "https://heatmaps.bikeapp.example") + "/personalheatmap/static/"
        val colorScale = "&geomHexColor=009bac"

        val timestampFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.US)
        val timeStamp = timestampFormat.format(Calendar.getInstance().getTime())
        val apiAuth = "?api=" + ServerUrls.apiUrl
        val timeSpan = "&timespan=".plus(timespanDays)
        val widthParam = "&width=".plus(width)
        val heightParam = "&height=".plus(height)

        val sb = StringBuilder()
        sb.append("$arcgisBaseUrl")
            .append(apiAuth)
            .append(timeSpan)
            .append(colorScale)
            .append(widthParam)
            .append(heightParam)
        // The URL without dateTime and oauth is both the key in HeatmapCacheStore and the stem of
        // the cache key, so a new token or clock time never changes which cache entry is used.
        var targetImageSource = sb.toString();

        // The timestamp is URL-encoded because the ZZZZZ pattern yields an offset such as +01:00,
        // and an unencoded '+' in a query is read as a space.
        val imageUrl = StringBuilder(targetImageSource)
            .append("&dateTime=" + java.net.URLEncoder.encode(timeStamp, "UTF-8"))
            .append("&oauth=" + UserPrefs.getAccount(context).accessToken)
            .toString()

        val cacheStore = HeatmapCacheStore(context, "heatmap_cache")
        val lastRequestTime = cacheStore.getLong(targetImageSource, 0)
        var cacheVersion: String
        val currentTime = System.currentTimeMillis()

        // Example with cacheExpiresTimeMin 30: the limit is 1,800,000 ms. If the stored time is 10
        // minutes old, it is reused in the key and Coil can serve its memory or disk copy. After
        // 30 minutes a new time is stored, and the new key forces a download. With nothing stored,
        // the default 0 makes the first call always store a time.
        if (currentTime - lastRequestTime > 60000L * cacheExpiresTimeMin) {
            val editor = cacheStore.prefs.edit()
            editor.putString(
                targetImageSource,
                HeatmapCacheStore.encodeValue(cacheStore, currentTime.toString())
            )
            editor.apply()
            cacheVersion = targetImageSource + "_v" + currentTime
        } else {
            cacheVersion = targetImageSource + "_v" + lastRequestTime
        }

        val requestBuilder = coil3.request.ImageRequest.Builder(context)
        requestBuilder.data(imageUrl)
        // These explicit keys replace Coil's default key, which comes from the data URL, and that
        // URL changes on every call because of dateTime.
        requestBuilder.memoryCacheKey(cacheVersion)
        requestBuilder.diskCacheKey(cacheVersion)
        requestBuilder.memoryCachePolicy(coil3.request.CachePolicy.ENABLED)
        requestBuilder.diskCachePolicy(coil3.request.CachePolicy.ENABLED)
        requestBuilder.size(width, height)
        val imageRequest = requestBuilder.build()
        val imageLoader = coil3.SingletonImageLoader.get(context)
        val response = imageLoader.execute(imageRequest)
        return response.image?.asDrawable(context.resources)
    }

    companion object {
        @JvmField
        var instance: RouteUtils? = null

        /**
         * A shared instance made without folder or size side effects.
         */
        @JvmField
        val DEFAULT = RouteUtils()

        // The sign-in screen opens; on return the one or the other callback runs, by whether a login is stored now.
        fun startOnboarding(activity: androidx.activity.ComponentActivity, onSuccess: () -> Unit, onAbort: () -> Unit) {
            // The result code and returned data are ignored; only the stored login decides which
            // callback runs.
            activity.activityResultRegistry.register("onboarding", androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) {
                if (hasLogin(activity)) onSuccess() else onAbort()
            }.launch(Intent(activity, app.ui.screens.ActivityFactory.getInstance(activity).webLoginActivity))
        }

        // Logged in means an access token is stored (ApiCall and AuthTokenTask store it in UserPrefs).
        fun hasLogin(context: Context) = UserPrefs.getInstance(context).getAccessToken().isNotEmpty()

        /**
         * Returns the app-specific external folders that pass a write probe, in the order
         * getExternalFilesDirs gives them. Null entries, which the platform returns for
         * unavailable volumes, are skipped. The list can be empty if internal storage also fails
         * the probe.
         */
        fun getWritableStoragePaths(context: Context): ArrayList<String?> {
            val ret = ArrayList<String?>()
            val externalFilesDirs = context.getExternalFilesDirs(null)
            for (file in externalFilesDirs) {
                if (file != null) {
                    if (tryWriteAccess(file.absolutePath)) {
                        ret.add(file.absolutePath)
                    }
                }
            }
            // If the chosen path cannot be used, use the internal storage space
            if (ret.isEmpty()) {
                val filesDir = context.filesDir
                if (filesDir != null) {
                    if (tryWriteAccess(filesDir.absolutePath)) {
                        ret.add(filesDir.absolutePath)
                    }
                }
            }
            return ret
        }

        // Creates and removes a temporary file to find out whether the path is writable
        fun tryWriteAccess(path: String): Boolean {
            // A file left over from an earlier probe is deleted first so that createNewFile can
            // succeed.
            val file = File(path, "writetest.tmp")
            try {
                if (file.exists() && !file.delete()) {
                    uj.a_2.a.l("Cannot delete file")
                }
                if (!file.createNewFile()) {
                    uj.a_2.a.l("Cannot create new file")
                }
                // The result is whether the file exists right after creation; the finally block
                // then deletes it in every case, even after an exception, and only logs a failed
                // delete.
                return file.exists()
            } catch (e: Exception) {
                uj.a_2.a.m(e, "Path is not writable")
                return false
            } finally {
                if (!file.delete()) {
                    uj.a_2.a.l("Cannot delete file")
                }
            }
        }

        /**
         * Cuts the app-specific suffix off a storage path:
         * "/storage/emulated/0/Android/data/<package>/files/bikeapp" becomes
         * "/storage/emulated/0". An address without that part comes back whole.
         */
        fun stripAppDataPath(context: Context, address: String): String {
            return address.split(("/Android/data/" + context.packageName + "/files").toRegex()).dropLastWhile { it.isEmpty() }
                .toTypedArray()[0]
        }

        /**
         * Throws away the current database and returns a fresh one through the provider's lock,
         * without a forced-download flag.
         */
        fun getFreshDatabase(context: Context): UnitFormatter {
            return UnitFormatter.provider.resetDatabase(context, null)
        }

        @JvmStatic
        fun getDatabase(context: Context): UnitFormatter {
            return UnitFormatter.provider.getOrCreateDatabase(context, null)
        }

        /**
         * Maps a flat index over all legs to a point. With legs of 3 and 4 points, index 5 passes
         * the first leg (total 3) and lands at 5 - 3 = 2 in the second. Index 7 or more gives
         * null; the index must not be negative.
         */
        fun getPointAtIndex(index: Int, path: List<RouteLeg>): RoutePoint? {
            var totalCount = 0
            for (leg in path) {
                val localTotalCount = totalCount + leg.points.size
                if (index < localTotalCount) {
                    return leg.points[index - totalCount]
                }
                totalCount = localTotalCount
            }
            return null
        }

        /**
         * Encodes one leg in the Encoded Polyline Algorithm Format at 1e5 precision. Each
         * coordinate is stored as a delta from the previous point (the first point from 0),
         * sign-folded and split into 5-bit chunks, lowest first. toInt truncates instead of
         * rounding, so a round trip through decodePolyline can shift a point by up to 1e-5
         * degrees.
         */
        fun encodePolyline(path: RouteLeg): String {
            var lastLat = 0
            var lastLng = 0
            val result = StringBuilder()
            for (point in path.points) {
                run {
                    var shifted: Int
                    val lat = (point.latitude * 1E5).toInt()
                    var diff = lat - lastLat
                    // Shifting left and inverting negatives puts the sign in the lowest bit: delta
                    // 1 becomes 2, and delta -1 becomes -2 and then 1.
                    shifted = diff shl 1
                    if (shifted < 0) {
                        shifted = shifted.inv()
                    }
                    // Every chunk except the last gets 0x20 as a continuation flag, and +63 moves
                    // it into printable ASCII. For delta 20, shifted is 40: (8 or 32) + 63 gives
                    // 'g', then 40 shr 5 = 1 gives '@', so the result is "g@".
                    while (shifted >= 0x20) {
                        result.append((((shifted and 0x1f) or 0x20) + 63).toChar())
                        shifted = shifted shr 5
                    }
                    result.append((shifted + 63).toChar())
                    lastLat = lat
                }
                // Longitude uses the same scheme and follows the latitude of the same point, so
                // the output alternates lat and lng.
                run {
                    var shifted: Int
                    val lng = (point.longitude * 1E5).toInt()
                    var diff = lng - lastLng
                    shifted = diff shl 1
                    if (shifted < 0) {
                        shifted = shifted.inv()
                    }
                    while (shifted >= 0x20) {
                        result.append((((shifted and 0x1f) or 0x20) + 63).toChar())
                        shifted = shifted shr 5
                    }
                    result.append((shifted + 63).toChar())
                    lastLng = lng
                }
            }
            return result.toString()
        }

        // Keeps only every n-th point so that long paths end up with at most about 512 points
        fun downsamplePath(path: RouteLeg): RouteLeg {
            // The new leg keeps start and end; only its point list is thinned.
            val newPath = RouteLeg()
            newPath.start = path.start
            newPath.end = path.end
            val points: List<RoutePoint> = path.points
            val filteredPoints: MutableList<RoutePoint> = LinkedList()
            if (points.size > 512) {
                // Example: 1,300 points give step 1300 / 512 + 1 = 3, keeping indices 0, 3, 6 and
                // so on, 434 points in all. Exactly 512 points are kept whole. The last point
                // stays only if its index is a multiple of step.
                val step = points.size / 512 + 1
                var i = 0
                for (point in points) {
                    if (i % step == 0) {
                        filteredPoints.add(point)
                    }
                    i++
                }
            } else {
                filteredPoints.addAll(points)
            }
            newPath.points = filteredPoints
            return newPath
        }

        /**
         * Unpacks the two LatLngs for projectPointOntoSegment, which snaps target onto the segment
         * from point0 to point1.
         */
        fun projectPoint(point0: LatLng, point1: LatLng, target: LatLng): LatLng {
            return projectPointOntoSegment(
                point0.latitude,
                point0.longitude,
                point1.latitude,
                point1.longitude,
                target
            )
        }

        /**
         * Snaps target onto the segment in flat latitude/longitude terms, with no spherical
         * correction, and clamps the result to the endpoints.
         */
        fun projectPointOntoSegment(
            point1Lat: Double,
            point1Lng: Double,
            point2Lat: Double,
            point2Lng: Double,
            target: LatLng
        ): LatLng {
            // With equal latitudes the segment runs along one latitude, so the target's longitude
            // is clamped to the segment's longitude range. For a segment from lng 10 to 12 and a
            // target at lng 13, the point at 12 comes back. Two identical endpoints return point1.
            if (point1Lat == point2Lat) {
                if (point1Lng > point2Lng) {
                    if (point1Lng < target.longitude) {
                        return LatLng(point1Lat, point1Lng)
                    } else if (point2Lng > target.longitude) {
                        return LatLng(point2Lat, point2Lng)
                    } else {
                        return LatLng(point2Lat, target.longitude)
                    }
                } else if (point2Lng > point1Lng) {
                    if (point1Lng > target.longitude) {
                        return LatLng(point1Lat, point1Lng)
                    } else if (point2Lng < target.longitude) {
                        return LatLng(point2Lat, point2Lng)
                    } else {
                        return LatLng(point2Lat, target.longitude)
                    }
                } else {
                    return LatLng(point1Lat, point1Lng)
                }
            } else {
                // Latitudes differ in this branch, so the slope division cannot divide by zero.
                val m =
                    (point2Lng - point1Lng) / (point2Lat - point1Lat) // slope of line in y=mx+b equation
                val b = target.latitude + (target.longitude - point1Lng) * m
                val m12 = m * m
                val r = (m12 * point1Lat + b) / (m12 + 1) // latitude ("x" of the intersecting point using the y=mx+b equation for the two lines)
                val s =
                    m * (r - point1Lat) + point1Lng // longitude ("y" of the intersecting point using the y=mx+b equation for the two lines)
                val q =
                    (r - point1Lat) / (point2Lat - point1Lat) // this is a ratio (between zero and one) that is for the projection of the point1-to-intersection line segment divided by the line segment connecting the lat-aligned points
                if (q < 0) { // "if ratio less than zero" which means the intersection point is outside of the segment (in the point1 direction)
                    return LatLng(point1Lat, point1Lng)
                } else if (q > 1) { // "if ratio is greater than one" which means the intersection point is outside of the segment (in the point2 direction)
                    return LatLng(point2Lat, point2Lng)
                } else { // else, if the ratio is between zero and one, the intersection point is within the segments
                    return LatLng(r, s)
                }
            }
        }

        /**
         * Walks the legs like getPointAtIndex but returns the leg's position. With legs of 3 and 4
         * points, index 5 gives 1, and any index past the last point gives -1.
         */
        fun getSegmentIndexAt(index: Int, path: List<RouteLeg>): Int {
            var totalCount = 0
            var currentSegmentIndex = 0
            for (leg in path) {
                val localTotalCount = totalCount + leg.points.size
                if (index < localTotalCount) {
                    return currentSegmentIndex
                }
                totalCount = localTotalCount
                currentSegmentIndex++
            }
            return -1
        }

        /**
         * Joins all legs' points in order into a new leg without start or end. A single leg comes
         * back as the same object, and an empty list gives an empty new leg.
         */
        fun mergeSegments(path: List<RouteLeg>): RouteLeg {
            if (path.size == 1) {
                return path.first()
            }
            val filteredPoints: MutableList<RoutePoint> = LinkedList()
            for (leg in path) {
                filteredPoints.addAll(leg.points)
            }
            val newPath = RouteLeg()
            newPath.points = filteredPoints
            return newPath
        }

        fun showLoginRequiredDialog(
            context: Context?,
            cancelListener: DialogInterface.OnClickListener? = null,
            loginListener: CyvoNexClickListener? = null,
        ): androidx.appcompat.app.AlertDialog? {
            // Without a context no dialog is shown and null is returned.
            if (context == null) {
                return null
            }

            val builder = MaterialAlertDialogBuilder(context)
            builder.setMessage(R.string.InfoViewLoginInOrderToSync)
            builder.setPositiveButton(
                R.string.SettingsLoginBtn,
                DialogInterface.OnClickListener { dialog, which ->
                    context.startActivity(Intent(context, org.mibevel.lib.ui.WebLoginActivity::class.java))
                    loginListener?.onClick(dialog, which)
                })
            // cancelListener gets both the Cancel button (which = BUTTON_NEGATIVE) and dismissal
            // by back or outside touch (which = 0).
            builder.setNegativeButton(R.string.GlobalCancel, cancelListener)
            builder.setCancelable(true)
            builder.setOnCancelListener { dialog ->
                cancelListener?.onClick(dialog, 0)
            }
            val dialog = builder.show()
            return dialog

        }

        // Bounding box around all points of the route; the flag adds 15 % padding on each side
        fun getRouteBounds(route: Way2?, enableLogging: Boolean): LatLngBounds {
            val segments = route?.segments
            // Without segments the result spans the whole world: north 90, east 180, south -90,
            // west -180.
            if (segments == null || segments.isEmpty()) return LatLngBounds.from(90.0, 180.0, -90.0, -180.0)
            // The start values are inverted so that the first point sets all four limits.
            var maxLat = -90.0
            var maxLong = -180.0
            var minLat = 90.0
            var minLong = 180.0
            for (routeLeg in segments) {
                // Any leg without points ends the calculation with world bounds, even if other
                // legs hold points.
                if (routeLeg.points.isEmpty()) return LatLngBounds.from(90.0, 180.0, -90.0, -180.0)
                for (point in routeLeg.points) {
                    val latitude = point.latitude
                    val longitude = point.longitude
                    if (latitude < minLat) minLat = latitude
                    if (latitude > maxLat) maxLat = latitude
                    if (longitude < minLong) minLong = longitude
                    if (longitude > maxLong) maxLong = longitude
                }
            }
            // Example: latitudes 48.0–48.2 and longitudes 11.0–11.6 give a larger span of 0.6 and
            // padding of 0.09, so the bounds are north 48.29, south 47.91, east 11.69 and west
            // 10.91.
            val padding = if (enableLogging) {
                (max(maxLat - minLat, maxLong - minLong) * 0.15)
            } else {
                0.0
            }
            // Only latitudes are clamped to ±90; padded longitudes can pass ±180.
            return LatLngBounds.from(
                min(maxLat + padding, 90.0),
                maxLong + padding,
                max(minLat - padding, -90.0),
                minLong - padding
            )
        }

        /**
         * Reverses encodePolyline. It reads latitude chunks until one is below 0x20, then
         * longitude chunks, adds each delta to running ints and scales them by 1e-5. For "g@" the
         * chunks 8 and 1 give 8 or (1 shl 5) = 40, which is even, so the delta is 20. The input
         * must end on a complete lat/lng pair.
         */
        fun decodePolyline(encodedPolyLyne: String): RouteLeg {
            val poly = RouteLeg()
            var index = 0
            val len = encodedPolyLyne.length
            var lat = 0
            var lng = 0

            while (index < len) {
                var shift: Int
                var result: Int
                var b: Int
                shift = 0
                result = 0
                do {
                    b = (encodedPolyLyne[index++] - 63).code
                    result = result or ((b and 0x1f) shl shift)
                    shift += 5
                } while (b >= 0x20)
                // An odd low bit marks a negative value: result 1 gives inv(0) = -1, and result 40
                // gives 20.
                val dlat = if (result and 1 != 0) (result shr 1).inv() else result shr 1
                lat += dlat
                shift = 0
                result = 0
                do {
                    b = (encodedPolyLyne[index++] - 63).code
                    result = result or ((b and 0x1f) shl shift)
                    shift += 5
                } while (b >= 0x20)
                val dlng = if (result and 1 != 0) (result shr 1).inv() else result shr 1
                lng += dlng

                // Every decoded point gets the same first argument, 60.
                val p = RoutePoint(
                    60,
                    lat.toDouble() * 1E-5,
                    lng.toDouble() * 1E-5,
                )
                poly.points.add(p)
            }
            return poly
        }

        /**
         * Decodes single values the same way, as a running sum: "AAA" gives 2 for each 'A', a
         * delta of +1, so the list is [1, 2, 3].
         */
        fun decodeIntegerList(encodedList: String): ArrayList<Int> {
            val p: ArrayList<Int> = arrayListOf()
            var index = 0
            val len = encodedList.length
            var num = 0
            var result: Int

            while (index < len) {
                /**
                 * Dies Passage bezieht sich auf Methoden aus [decodePolyline], da
                 * hier im Wesentlichen das Gleiche, bloß für einen einzelnen Wert
                 * anstatt Lat-Lng-Werte durchgeführt wird.
                 */
                var shift = 0
                result = 0
                do {
                    val b = (encodedList[index++] - 63).code
                    result = result or ((b and 0x1F) shl shift)
                    shift += 5
                } while (b >= 0x20)
                val dnum = if (result and 1 != 0) (result shr 1).inv() else result shr 1
                num += dnum
                p.add(num)
            }
            return p
        }

        /**
         * Gson returns null for empty input or a JSON null, which becomes an empty array;
         * malformed syntax also gives an empty array, and other exception types propagate.
         */
        fun parseIntArray(jsonString: String): IntArray {
            return try {
                Gson().fromJson(jsonString, IntArray::class.java) ?: intArrayOf()
            } catch (e: JsonSyntaxException) {
                intArrayOf()
            }
        }

        /**
         * Builds an unsaved Way2 from a routing response. It returns null when route_summary is
         * missing or, with calculateAllAlternatives, when no usable alternative is present.
         */
        @JvmStatic
        fun createRouteFromJson(
            context: Context,
            jsonRespsonse: JsonObject,
            roundtripValue: Int,
            nameFrom: String,
            selectedTravelType: String,
            calculateAllAlternatives: Boolean,
            isRoundtrip: Boolean
        ): Way2? {
            // runBlocking below blocks the calling thread while profile visibility is read, so
            // main-thread callers are turned away up front.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw IllegalArgumentException("Don't use this function in UI-Thread")
            }

            val summary = jsonRespsonse.get("route_summary")?.asJsonObject
                ?: return null

            var routePath = summary
            // The geometry is wrapped in a one-element array, so geom stores that array's JSON
            // text, such as ["<encoded>"].
            var routeGeometries = JsonArray().apply {
                jsonRespsonse.get("route_geometry")?.asString?.let { add(it) }
            }

            // Via points, indices, instructions and node ids are kept as JSON text via toString;
            // warnings and surfaces are read with asString, so they hold the raw string without
            // quotes.
            var viaPoints = jsonRespsonse["via_points"]?.toString() ?: ""
            var viaPointsIndices = jsonRespsonse["via_indices"]?.toString() ?: ""
            var turnInstructions = jsonRespsonse["route_instructions"]?.toString() ?: ""
            var warnings = jsonRespsonse["warnings"]?.asString ?: ""
            var surfaces = jsonRespsonse["surfaces"]?.asString ?: ""
            val annotations = jsonRespsonse.getAsJsonObject("annotations")
            var nodeIds = annotations?.get("nodes")?.toString() ?: ""

            // Alternative mode needs found_alternative to be true and every listed key present. It
            // swaps in the first alternative's summary, geometry, via indices, instructions and
            // node ids, while via points, warnings and surfaces stay from the main route.
            // alternative_annotations is optional and gives "" when missing.
            if (calculateAllAlternatives) {
                if (!jsonRespsonse.has("found_alternative") || !jsonRespsonse.get("found_alternative").asBoolean ||
                    !jsonRespsonse.has("alternative_summaries") || !jsonRespsonse.has("alternative_geometries") ||
                    !jsonRespsonse.has("alternative_indices") || !jsonRespsonse.has("alternative_instructions")
                ) {
                    return null
                }

                val alternativeSummaries = jsonRespsonse.getAsJsonArray("alternative_summaries")
                routePath = alternativeSummaries?.firstOrNull()?.asJsonObject ?: return null

                routeGeometries = JsonArray().apply {
                    add(jsonRespsonse.getAsJsonArray("alternative_geometries")?.firstOrNull()?.asString)
                }

                viaPointsIndices = jsonRespsonse.getAsJsonArray("alternative_indices")?.firstOrNull()?.toString() ?: ""
                turnInstructions = jsonRespsonse.getAsJsonArray("alternative_instructions")?.firstOrNull()?.toString() ?: ""
                nodeIds = jsonRespsonse.getAsJsonArray("alternative_annotations")?.firstOrNull()?.asJsonObject?.get("nodes")?.toString() ?: ""
            }

            val route = Way2().apply {
                var personalNewId = 0
                runBlocking { personalNewId = app.userprofile.ProfileDefaults2.getProfileVisibility(context) }
                setPrivateWay(personalNewId)
                this.roundtripValue = roundtripValue
                title = nameFrom
                // The timestamp is in seconds, and the creation time uses the same value.
                tstamp = System.currentTimeMillis() / 1_000
                crdate = tstamp
                hidden = 1
                waySource = WaySource.BOOKMARKS.value
                geom = routeGeometries.toString().toByteArray(Charsets.UTF_8)
                // Marks geom as changed right after it is set.
                addModifiedField("geom")
                routeInstructions = turnInstructions
                this.viaPoints = viaPoints
                viaIndices = viaPointsIndices
                routingProfile = selectedTravelType
                setRoundtrip(isRoundtrip)
                wayType = if(isRoundtrip) UploadState.CALCULATED_ROUNDTRIP.value else UploadState.CALCULATED_START_TARGET.value
                // total_distance is divided by 1,000: 12345 becomes 12.345.
                distance =
                    (routePath.get("total_distance").asInt
                            / 1_000.00)
                this.warnings = warnings
                this.surfaces = surfaces
                this.nodeIds = nodeIds
            }

            return route
        }

        // Narrows the range on the side the scale deviates to from the zoom level
        fun isWithinWrappedRange(
            displayDensity: Float,
            zoomLevel: Double,
            min: Float,
            max: Float,
            rangeSize: Double,
            scale: Double
        ): Boolean {
            // An exact zoom match widens the band by rangeSize on both sides: with min 4, max 15
            // and rangeSize 2, any density in [2, 17) passes.
            if (rangeSize != 0.0 && scale == zoomLevel) {
                if (displayDensity < max + rangeSize && displayDensity >= min - rangeSize) {
                    return true
                }
            }

            var topTolerance = rangeSize
            var bottomTolerance = rangeSize

            // More than one level apart, the band is plain [min, max), here [4, 15).
            if (abs(scale - zoomLevel) > 1) {
                topTolerance = 0.0
                bottomTolerance = 0.0
            } else if (abs(scale - zoomLevel) > .5) {
                if (scale - zoomLevel < 0) {
                    topTolerance = 0.0
                } else {
                    bottomTolerance = 0.0
                }
            }

            // Within 0.5 levels but not equal, both sides shrink, giving [6, 13); the lower bound
            // is inclusive and the upper exclusive.
            return displayDensity >= min + topTolerance && displayDensity < max - bottomTolerance
        }
    }
}
