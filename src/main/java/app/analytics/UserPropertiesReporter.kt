/*
 * Gathers purchase state, profile data, settings, the POI layer count and the map type from
 * several app stores and sends each to Firebase Analytics as a user property string. Everything
 * runs top to bottom in one suspend call: the profile query and the layer lookup suspend, and
 * every other read is direct. Each property is set right after its value is computed. Booleans are
 * sent as "true"/"false" and counts as decimal strings.
 */
package app.analytics

import android.content.Context
import app.bootstrap.CategoryHolder
import app.bootstrap.CategoryMode
import app.bootstrap.MapCoroutineTask
import app.common.RouteUtils
import app.map.camera.MapType
import app.offlinemaps.download.PurchaseUnlocker
import app.persistence.UserPrefs
import app.userprofile.IntListTypeToken
import app.userprofile.ProfileDefaults2
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import com.google.gson.Gson
import androidx.room.util.performSuspending
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Collects information about the application state and sets it as Firebase user properties.
 *
 * This includes:
 *   - Purchases made
 *   - Settings made
 *   - Contest participation
 *   - POI layers selected
 *   - Map type selected
 */
suspend fun reportUserProperties(context: Context) {
    val preferences = UserPrefs.getInstance(context)

    // First we need to collect the data from various reporting APIs:
    val purchaseUnlocker = PurchaseUnlocker.LOOKUP.getInstance(context)

    val gson = Gson()
    val profileRepository = ProfileDefaults2.getDatabase(context).userProfileDao()
    // The query returns a nullable JSON string, which is parsed into a list of ints. Only the
    // list's length is used, so a null result or a null parse reports "0" participations.
    val profilesJsonString = performSuspending(profileRepository.database, true, false, app.profile.queries.QueryMapper(6)) as String?
    val profilesArray = gson.fromJson<List<Int>>(profilesJsonString, IntListTypeToken().type)
    val contestParticipation = (profilesArray?.size ?: 0).toString()

    // Now we can populate the Firebase analytics:
    val analytics = Firebase.analytics
    val userId = ProfileDefaults2.countProfiles(context)
    // Any negative count, such as -1, becomes a null user id; zero and higher are sent as their
    // decimal string.
    val userIdString = userId.takeIf { it > -1 }?.toString() // null when no user id is available
    analytics.setUserId(userIdString)
    analytics.setUserProperty("contest_participation", contestParticipation)

    // Create user properties for all purchased in-app products:
    val valueFormat = { featurePurchased: Boolean -> featurePurchased.toString() }

    // Offline maps use the boolean from refreshPurchases directly. Every other product counts as
    // unlocked only when its status is exactly 100, so any other status reports "false".
    analytics.setUserProperty("offlinemaps_unlocked",
        valueFormat(purchaseUnlocker.refreshPurchases()))
    analytics.setUserProperty("instructions_unlocked",
        valueFormat(purchaseUnlocker.tbtStatus == 100))
    analytics.setUserProperty("pois_unlocked",
        valueFormat(purchaseUnlocker.categoriesStatus == 100))
    analytics.setUserProperty("hide_ads_unlocked",
        valueFormat(purchaseUnlocker.getAdvertisingStatus(context) == 100))
    analytics.setUserProperty("tourism_unlocked",
        valueFormat(purchaseUnlocker.tourismProfileStatus == 100))
    analytics.setUserProperty("mtb_unlocked",
        valueFormat(purchaseUnlocker.mtbProfileStatus == 100))
    analytics.setUserProperty("racer_unlocked",
        valueFormat(purchaseUnlocker.racerProfileStatus == 100))
    analytics.setUserProperty("spedelec_unlocked",
        valueFormat(purchaseUnlocker.spedelecProfileStatus == 100))
    analytics.setUserProperty("fitness_devices_unlocked",
        valueFormat(purchaseUnlocker.getProductStatus("org.mibevel.inappbilling.bledevices.1") == 100))

    // Create user properties out of all user settings:

    val distanceUnitString = RouteUtils.getDatabase(context).let { if (it.isMetric) "metric" else "imperial" }
    analytics.setUserProperty("distance_unit", distanceUnitString)

    // Only stored values 0, 1 and 2 have names; any other value sends null for this property.
    val nightModeString = when (preferences.nightMode) {
        0 -> "auto"
        1 -> "off"
        2 -> "on"
        else -> null
    }

    analytics.setUserProperty("nightmode", nightModeString)

    // Further user settings:

    analytics.setUserProperty("offlinemaps_enabled", preferences.isOfflineMapsEnabled().toString())
    // These two settings are read from raw preference keys, so when a key was never written its
    // default is reported: false for smoothing and true for auto zoom.
    analytics.setUserProperty("smooth_elevation_data", preferences.prefs.getBoolean("pref_smooth_height_data_enabled", false).toString())
    analytics.setUserProperty("auto_zoom", preferences.prefs.getBoolean("pref_auto_zoom", true).toString())
    analytics.setUserProperty("reroute_enabled", preferences.isTbtAutoReroute().toString())

    // The amount of active POI layers:

    val activeLayers = CategoryHolder.getInstance(context).let { categories ->
        withContext(Dispatchers.Default, MapCoroutineTask(context, CategoryMode.ALL, categories, null, 0)) as List<*>
    }
    // Only the number of entries in the returned list is reported, not which layers they are.
    analytics.setUserProperty("active_poi_layers", activeLayers.size.toString())

    // The when is used as a value and has no else branch, so it must cover every MapType that
    // fromValue can return. A new map type needs a label here or this will not compile.
    analytics.setUserProperty("map_type", when (MapType.Companion.fromValue(preferences.maptype)) {
        MapType.MAP_TYPE_DEFAULT -> "default"
        MapType.MAP_TYPE_DEFAULT_BICYCLE -> "default_bicycle"
        MapType.MAP_TYPE_ALTERNATIVE -> "alternative"
        MapType.MAP_TYPE_ALTERNATIVE_BICYCLE -> "alternative_bicycle"
        MapType.MAP_TYPE_3D -> "3d"
        MapType.MAP_TYPE_3D_BICYCLE -> "3d_bicycle"
    })

    analytics.setUserProperty("auto_recording", preferences.isAutoRecording().toString())
}
