/*
 * Reads and writes user settings kept in the "userdata" SharedPreferences file, mostly as plain
 * booleans and ints with per-key defaults. Recent routes are stored as JSON-serialized Waypoint
 * objects in ten rotating slots, plus an index key that marks the newest slot. Statistics and the
 * way filter are stored as JSON lists and fall back to defaults when they are missing or
 * unreadable. Every write goes through one shared editor and is committed synchronously. The
 * companion caches a single instance for the whole process.
 */
package app.persistence

import android.content.Context
import android.content.SharedPreferences
import api.ArrayListFactory
import app.logging.AppLogger
import app.map.camera.MapType
import app.prefs.openPreferences
import app.route.WayFilterOption
import app.route.Waypoint
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import statistics.chart.Statistics

/**
 * User data preferences, stored in the "userdata" preferences file.
 */
class UserPrefs(c: Context) {

    /**
     * Every getter in this class reads from this object, so it sees values only after a setter has
     * committed them.
     */
    private val m_settings: SharedPreferences = c.openPreferences("userdata")
    /**
     * A single editor is created once and reused; puts staged on it, including through the public
     * editor field, stay pending until some method here calls commit.
     */
    private val m_settingsEditor: SharedPreferences.Editor = m_settings.edit()
    /**
     * The prefs and preferences fields are two names for the same object.
     */
    @JvmField val prefs: SharedPreferences = m_settings
    @JvmField val preferences: SharedPreferences = m_settings
    @JvmField val editor: SharedPreferences.Editor = m_settingsEditor

    fun isAutoRecording(): Boolean = m_settings.getBoolean("pref_auto_recording", false)

    /**
     * Walks the ring from newest to oldest: with last_waypoints_current_index at 3, the slots are
     * read in the order 3, 2, 1, 0, 9, 8 and so on down to 4.
     */
    val recentRoutes: ArrayList<Waypoint?>
        get() {
            val results = ArrayList<Waypoint?>()
            val base_ix = m_settings!!.getInt("last_waypoints_current_index", 0)
            var ix = 10

            while (ix > 0) {
                val k = (base_ix + ix) % 10
                val v = m_settings!!.getString("last_waypoints_v2_$k", "")
                ix--

                if (v.isNullOrEmpty()) continue

                val wp : Waypoint?
                try {
                    wp = GsonBuilder().create().fromJson(v, Waypoint::class.java)
                    if (wp == null) continue
                } catch (ex: Exception) {
                    continue
                }

                wp.isLastWaypoint = true
                results.add(wp)
            }

            return results
        }

    fun saveRecentRoute(wp: Waypoint) {
        // A waypoint whose coordinate string matches a stored one is not written again, so
        // re-saving it keeps its old slot and does not make it the newest.
        val found = this.findRecentRoute(wp)
        if (!found.first) {
            wp.isLastWaypoint = true
            // Recent routes are kept in a ring of 10 slots; the index points at the newest one
            val current = (m_settings!!.getInt("last_waypoints_current_index", 0) + 1) % 10
            m_settingsEditor!!.putInt("last_waypoints_current_index", current)

            val json = Gson().toJson(wp)
            m_settingsEditor!!.putString("last_waypoints_v2_$current", json)
            m_settingsEditor!!.commit()
        }
    }

    /**
     * Flag names that were never stored read as true.
     */
    fun getFlag(name: String): Boolean = m_settings!!.getBoolean(name, true)
    fun isOfflineMapsEnabled(): Boolean = m_settings!!.getBoolean("environmentOfflinemaps", false)
    val isOfflineMapsEnabled: Boolean @JvmName("offlineMapsEnabled") get() = isOfflineMapsEnabled()
    fun isEnabled(): Boolean = isOfflineMapsEnabled()
    fun setOfflineMapsEnabled(enabled: Boolean) = m_settingsEditor.putBoolean("environmentOfflinemaps", enabled).commit()
    fun isTbtVoiceEnabled(): Boolean = m_settings!!.getBoolean("tbt_enable_voice", true)
    fun isTbtAutoReroute(): Boolean = m_settings!!.getBoolean("tbt_auto_reroute", true)
    fun setTbtAutoReroute(enabled: Boolean) = m_settingsEditor.putBoolean("tbt_auto_reroute", enabled).commit()
    var voiceInstructions: Boolean
        get() = isTbtVoiceEnabled()
        set(enabled) { m_settingsEditor.putBoolean("tbt_enable_voice", enabled).commit() }
    /**
     * A missing token comes back as an empty string, never null.
     */
    fun getAccessToken(): String = m_settings.getString("access_token", null) ?: ""
    val accessToken: String @JvmName("accessToken") get() = getAccessToken()

    val statistics: ArrayList<Statistics>
        get() {
            var stats: ArrayList<Statistics>? = null

            // A missing or empty value, a parse failure (which is logged) or JSON that parses to
            // null all yield a new empty list.
            m_settings!!.getString("pref_statistics", null)?.let {
                if (it.isNotEmpty()) {
                    try {
                        val type = object : TypeToken<List<Statistics>>() {}.type
                        stats = GsonBuilder().create().fromJson(it, type)
                    } catch(ex: Exception) {
                        AppLogger.error(ex, "Error building ArrayList<Statistics> from JSON")
                    }
                }
            }

            return stats ?: ArrayList()
        }

    val maptype: Int
        get() = m_settings!!.getInt("pref_maptype", 0)
    fun getMapType(): Int = maptype
    val isHillshadingEnabled: Boolean get() = m_settings.getBoolean("pref_hillshading", false)
    fun getMapTypeOrdinal(): Int = maptype

    fun isHighlightBikePaths(): Boolean = isBikePathHighlight()
    fun setHighlightBikePaths(enabled: Boolean) = m_settingsEditor.putBoolean("pref_maptype_highlight_bikepaths", enabled).commit()

    /**
     * When nothing is stored, the default follows the map type. An ordinal pointing at one of the
     * three bicycle map types gives true, and any other or out-of-range ordinal gives false.
     */
    fun isBikePathHighlight(): Boolean {
            val mapType = MapType.entries.getOrNull(maptype)
            val hasBikelayerOverlay = when (mapType) {
                MapType.MAP_TYPE_3D_BICYCLE, MapType.MAP_TYPE_DEFAULT_BICYCLE, MapType.MAP_TYPE_ALTERNATIVE_BICYCLE -> true
                else -> false
            }

            return m_settings!!.getBoolean("pref_maptype_highlight_bikepaths", hasBikelayerOverlay)
        }

    /**
     * A named subclass carries the generic List<String> type, so Gson can build a list of strings.
     */
    private class StringListTypeToken : TypeToken<List<String>>()

    val wayFilter: ArrayList<String>
        get() {
            var types: ArrayList<String>? = null

            m_settings!!.getString("pref_way_filter", null)?.let {
                if (it.isNotEmpty()) {
                    try {
                        val type = StringListTypeToken().type
                        types = GsonBuilder().create().fromJson(it, type)
                    } catch(ex: Exception) {
                        AppLogger.error(ex, "Error building ArrayList<String> from JSON")
                    }
                }
            }

            /**
             * With no usable stored list, the filter defaults to all routed ways plus recorded
             * ways by the user and by others.
             */
            return types ?: ArrayListFactory.create(arrayOf(
                    WayFilterOption.ROUTED_ALL.label(),
                    WayFilterOption.RECORDED_MY.label(),
                    WayFilterOption.RECORDED_OTHERS.label()
            ))
        }

    val nightMode: Int
        @JvmName("nightMode") get() = m_settings!!.getInt("pref_nightmode", 0)
    fun getNightMode(): Int = nightMode

    fun setNightMode(mode: Int) = m_settingsEditor.putInt("pref_nightmode", mode).commit()

    /**
     * Scans slots 0 to 9 in slot order, not by recency, and returns the first slot whose waypoint
     * has the same coordinate string. Returns false and -1 when nothing matches; unreadable slots
     * are skipped.
     */
    fun findRecentRoute(wp: Waypoint): Pair<Boolean, Int> {
        for(ix in 0..9) {
            val key = "last_waypoints_v2_$ix"
            val value = m_settings!!.getString(key, "")

            if(value.isNullOrEmpty()) {
                continue
            }

            var wp2: Waypoint?
            try {
                wp2 = GsonBuilder().create().fromJson(value, Waypoint::class.java)
            } catch(ex: Exception) {
                continue
            }

            if(null != wp2 && wp2.toCoordinateString() == wp.toCoordinateString()) {
                return Pair(true, ix)
            }
        }

        return Pair(false, -1)
    }

    /** Whether the map shows the personal markers (favourites or goals). */
    fun isMarkersEnabled(): Boolean =
        m_settings!!.getBoolean("pref_personal_category_favorites", false) || m_settings!!.getBoolean("pref_personal_category_goals", false)

    fun isLocalizeLabels(): Boolean = m_settings!!.getBoolean("pref_map_localize_labels", true)
    fun isTranslatePlaceNames(): Boolean = isLocalizeLabels()
    fun isMapLabelLocalizationEnabled(): Boolean = isLocalizeLabels()
    fun setTranslatePlaceNames(enabled: Boolean) = m_settingsEditor.putBoolean("pref_map_localize_labels", enabled).commit()

    fun getWidgetContest(ix: Int): Int? {
        val key = "pref_widget_selected_contest_$ix"
        // Int.MAX_VALUE serves as the "not set" marker, so a stored Int.MAX_VALUE also reads as
        // null.
        val value = m_settings!!.getInt(key, Int.MAX_VALUE)
        if(value == Int.MAX_VALUE) {
            return null
        }
        return value
    }

    companion object {
        @JvmField
        var instance: UserPrefs? = null

        // Holder
        @JvmField val holder = this
        @JvmField val provider = this

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): UserPrefs {
            // Synchronized so concurrent first calls create only one instance. The context passed
            // on the first call is the one used, and later contexts are ignored.
            return instance ?: UserPrefs(context).also { instance = it }
        }
        /**
         * These aliases all return the same cached instance.
         */
        @JvmStatic operator fun get(context: Context) = getInstance(context)
        @JvmStatic fun k(context: Context) = getInstance(context)
        @JvmStatic fun getAccount(context: Context) = getInstance(context)
        @JvmStatic fun getPrefs(context: Context) = getInstance(context)
        fun instance(context: Context) = getInstance(context)
    }
}
