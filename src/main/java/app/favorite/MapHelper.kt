/*
 * Collects helpers for a route and map screen, plus a ThreeTen temporal query and a SQLite
 * open-helper factory, all in one class. As a TemporalQuery, the `queryType` fixed at construction
 * picks one conversion in `queryFrom`. The companion holds stateless helpers: a byte-level binary
 * search over a newline-separated rule table, a two-hour news cache in SharedPreferences, a
 * bounding-box R-tree search, mappings from turns and roundabout maneuvers to icons, emoji-aware
 * text deletion and a flat-earth distance. The instance methods build `RouteItemCompat` cards
 * (heatmap, last way, statistics), each with a `factor`. The instance methods also lazily create
 * the `FavoriteLocationDatabase` singleton under a lock.
 */
package app.favorite

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.text.Editable
import android.text.Selection
import android.util.Log
import com.github.davidmoten.rtree.RTree
import com.github.davidmoten.rtree.geometry.Geometries
import com.github.davidmoten.rtree.geometry.Point
import com.google.gson.Gson
import app.bootstrap.StartupTask
import app.callbacks.LoaderCancelHandler
import app.callbacks.WayLoadCallback
import app.common.RouteUtils
import app.contest2.ContestItem
import app.coroutines.RouteCoroutine
import app.data.ErrorIgnoringHandler
import app.data.NewsListTypeToken
import app.data.RouteParsingLambda
import app.energy.RouteState
import app.energy.SurfaceLoader
import app.coroutines2.asBlock
import androidx.compose.ui.graphics.asImageBitmap
import app.energy.WayProperties
import app.log.MultiRoleHolder
import app.navigation.Instruction
import app.navigation.ManeuverType
import app.navigation.Options
import app.navigation.TurnDirection
import app.navigation.TurnType
import app.offlinemaps3.WaySourceUpdater
import app.persistence.ClickHandler
import app.route.RouteItemCompat
import app.route.RouteItemType
import app.route.SortOrder
import app.route.Way2
import app.route.WayFilterOption
import app.routing2.GeoPoint
import app.statistics.TimeSpan
import app.statistics.StatisticsSummary as StatisticsItem
import app.statistics.loadStatistics
import app.persistence.UserPrefs
import androidx.core.graphics.drawable.toBitmap
import app.userprofile.ProfileDefaults2
import app.utils.AppLogger
import app.cookie.WayListLoader
import io.swagger.client.model.ContestRankingType
import io.swagger.client.model.ContestRankingTypeData
import org.maplibre.android.geometry.LatLng
import org.maplibre.android.location.s_2
import org.mibevel.R
import org.mibevel.lib.data.favoritelocation.FavoriteLocationDatabase
import org.threeten.bp.DateTimeException
import org.threeten.bp.DayOfWeek
import org.threeten.bp.Instant
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.Month
import org.threeten.bp.OffsetDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.chrono.Chronology
import org.threeten.bp.chrono.IsoChronology
import org.threeten.bp.temporal.TemporalAccessor
import org.threeten.bp.temporal.TemporalQueries
import org.threeten.bp.temporal.TemporalQuery
import org.threeten.bp.temporal.TemporalUnit
import androidx.compose.ui.text.intl.LocaleList
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import rx.Observable
import kotlin.jvm.internal.Ref
import java.lang.ref.WeakReference
import java.lang.reflect.Type
import java.util.ArrayList
import java.util.Locale
import kotlin.math.cos
import kotlin.math.sqrt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * `queryType` is fixed when the object is built, so each instance always answers the same kind of
 * query; use a separate instance per conversion.
 */
class MapHelper(@JvmField val queryType: Int) : TemporalQuery<Any?>, SupportSQLiteOpenHelper.Factory {
    /**
     * Cases 1 to 4 throw `DateTimeException` when the temporal cannot be converted. Cases 12 and
     * 23 to 28 and the fallback return null instead. The fallback covers every unlisted type and
     * builds a `LocalTime` from NANO_OF_DAY when that field is supported.
     */
    override fun queryFrom(temporal: TemporalAccessor): Any? = when (queryType) {
        1 -> if (temporal is DayOfWeek) {
            temporal
        } else {
            try {
                // DAY_OF_WEEK holds the ISO value 1 to 7 (Monday to Sunday), which `DayOfWeek.of`
                // turns into the enum. A failure is rethrown with the temporal and its runtime
                // class in the message.
                DayOfWeek.of(temporal.get(org.threeten.bp.temporal.ChronoField.DAY_OF_WEEK))
            } catch (ex: DateTimeException) {
                throw DateTimeException("Unable to obtain DayOfWeek from TemporalAccessor: $temporal, type ${temporal.javaClass.name}", ex)
            }
        }
        2 -> LocalDate.from(temporal)
        3 -> if (temporal is Month) {
            temporal
        } else {
            var accessor = temporal
            try {
                // For a non-ISO chronology, the temporal is first converted to an ISO `LocalDate`,
                // so MONTH_OF_YEAR is read as an ISO month rather than the other calendar's month
                // number.
                if (!IsoChronology.INSTANCE.equals(Chronology.from(accessor))) {
                    accessor = LocalDate.from(accessor)
                }
                Month.of(accessor.get(org.threeten.bp.temporal.ChronoField.MONTH_OF_YEAR))
            } catch (ex: DateTimeException) {
                // `accessor` may already be the converted `LocalDate` at this point, so the
                // message can name that instead of the original temporal.
                throw DateTimeException("Unable to obtain Month from TemporalAccessor: $accessor, type ${accessor.javaClass.name}", ex)
            }
        }
        // An offset is required: if `ZoneOffset.from` fails, the outer catch wraps the error. With
        // an offset present, a local date-time is tried first and an instant is the fallback.
        4 -> if (temporal is OffsetDateTime) temporal else try {
            val offset = ZoneOffset.from(temporal)
            try {
                OffsetDateTime.of(LocalDateTime.from(temporal), offset)
            } catch (ex: DateTimeException) {
                // If the first construction fails, this builds from Instant.from(temporal) with the
                // same offset.
                OffsetDateTime.ofInstant(Instant.from(temporal), offset)
            }
        } catch (ex: DateTimeException) {
            throw DateTimeException("Unable to obtain OffsetDateTime from TemporalAccessor: $temporal, type ${temporal.javaClass.name}", ex)
        }
        12 -> {
            // Region ids only, zone offsets are skipped
            val zone = temporal.query(TemporalQueries.zoneId())
            // A temporal with no zone at all also yields null here.
            if (zone == null || zone is ZoneOffset) null else zone
        }
        // These three cases ask the temporal to evaluate this same query object and cast whatever
        // it returns. The result depends entirely on the temporal's own `query` implementation.
        23 -> temporal.query(this) as ZoneId?
        24 -> temporal.query(this) as Chronology?
        25 -> temporal.query(this) as TemporalUnit?
        26 -> {
            // Prefers a zone id and falls back to the offset. The result is null only when the
            // temporal carries neither.
            val zone = temporal.query(TemporalQueries.zoneId())
            zone ?: temporal.query(TemporalQueries.offset())
        }
        // Example: OFFSET_SECONDS of 3600 gives +01:00. A temporal without that field gives null
        // rather than an exception.
        27 -> if (temporal.isSupported(org.threeten.bp.temporal.ChronoField.OFFSET_SECONDS)) ZoneOffset.ofTotalSeconds(temporal.get(org.threeten.bp.temporal.ChronoField.OFFSET_SECONDS)) else null
        // Example: EPOCH_DAY 0 gives 1970-01-01. Unsupported temporals give null.
        28 -> if (temporal.isSupported(org.threeten.bp.temporal.ChronoField.EPOCH_DAY)) LocalDate.ofEpochDay(temporal.getLong(org.threeten.bp.temporal.ChronoField.EPOCH_DAY)) else null
        else -> if (temporal.isSupported(org.threeten.bp.temporal.ChronoField.NANO_OF_DAY)) LocalTime.ofNanoOfDay(temporal.getLong(org.threeten.bp.temporal.ChronoField.NANO_OF_DAY)) else null
    }

    /**
     * Creates a new framework factory on every call and hands it the configuration unchanged.
     * Nothing is cached between calls.
     */
    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        return FrameworkSQLiteOpenHelperFactory().create(configuration)
    }

    /**
     * Builds a one-entry Compose locale list from the JVM default locale via its BCP 47 tag, for
     * example "en-US".
     */
    fun c(): LocaleList {
        return LocaleList(listOf(androidx.compose.ui.text.intl.Locale(Locale.getDefault().toLanguageTag())))
    }

    /**
     * `Locale.forLanguageTag` does not throw on a malformed tag. It resolves to an undetermined
     * locale, so that case is only logged and the locale is still returned.
     */
    fun d(tag: String): Locale {
        val locale = Locale.forLanguageTag(tag)
        // For example, "en_US" resolves to "und" because the underscore is not a subtag delimiter.
        if (locale.toLanguageTag() == "und") {
            Log.e(
                "Locale",
                "The language tag $tag is not well-formed." +
                        " Locale is resolved to Undetermined. Note that underscore '_' is" +
                        " not a valid subtags delimiter and must be replaced with '-'."
            )
        }
        return locale
    }

    companion object {
        /**
         * Binary search over `domainLabels`, which must be sorted, newline-separated entries, each
         * ending in '\n'. Each probe finds the entry around the midpoint. It then compares that
         * entry byte by byte (unsigned) with `rules[labelIndexFrom..]` joined by '.'. It returns
         * the exactly matching entry, or null once the range `lo..hi` is empty.
         */
        @JvmStatic
        fun findSuffixRule(domainLabels: ByteArray, rules: Array<ByteArray>, labelIndexFrom: Int): String? {
            var lo: Int
            var hi: Int
            var start: Int
            var end: Int
            var suffixLength: Int
            var labelIndex: Int
            var labelByteIndex: Int
            var suffixByteIndex: Int
            var expectDot: Boolean
            var byte0: Int
            var byte1: Int
            var compareResult: Int

            lo = 0
            hi = domainLabels.size

            while (lo < hi) {
                start = (lo + hi) / 2

                // Go back to the beginning of the line holding the middle byte
                while (start > -1 && domainLabels[start].toInt() != '\n'.code) {
                    start--
                }
                start++

                end = 1
                // `end` is the entry length without its '\n'; for example, "co.uk\n" gives 5. It
                // starts at 1, so every entry is assumed to have at least one byte.
                while (domainLabels[start + end].toInt() != '\n'.code) {
                    end++
                }
                suffixLength = end

                labelByteIndex = 0
                suffixByteIndex = 0
                labelIndex = labelIndexFrom
                expectDot = false

                // The loop stops on the first differing byte, when the entry runs out, or when the
                // last rule label runs out. Between labels, a synthetic '.' is compared instead of
                // a rule byte.
                while (true) {
                    if (expectDot) {
                        expectDot = false
                        byte0 = '.'.code
                    } else {
                        byte0 = rules[labelIndex][labelByteIndex].toInt() and 0xff
                    }
                    byte1 = domainLabels[start + suffixByteIndex].toInt() and 0xff

                    compareResult = byte0 - byte1
                    if (compareResult != 0) break

                    suffixByteIndex++
                    labelByteIndex++

                    if (suffixByteIndex == suffixLength) break

                    // When a label is used up, `labelByteIndex` is set to -1 and `expectDot` is
                    // set. The dot comparison runs next, and its increment brings the index back
                    // to 0 for the next label's first byte.
                    if (rules[labelIndex].size == labelByteIndex) {
                        if (labelIndex == rules.size - 1) break
                        labelIndex++
                        labelByteIndex = -1
                        expectDot = true
                    }
                }

                // A negative difference means the rules sort before this entry, so the search
                // continues left of it. A positive difference moves right, past the entry's '\n'.
                if (compareResult < 0) {
                    hi = start - 1
                } else if (compareResult > 0) {
                    lo = start + end + 1
                } else {
                    // All compared bytes are equal, so the remaining lengths decide. Example with
                    // rules ["co","uk"] and entry "co": the entry ends after "co", leaving 0 entry
                    // bytes against 2 rule bytes, so the search moves right. Against "co.uk", both
                    // remainders are 0 and the entry matches.
                    val expectedMatchLength = suffixLength - suffixByteIndex
                    var rulePartLength = rules[labelIndex].size - labelByteIndex
                    for (i in labelIndex + 1 until rules.size) {
                        rulePartLength += rules[i].size
                    }

                    if (rulePartLength < expectedMatchLength) {
                        hi = start - 1
                    } else if (rulePartLength > expectedMatchLength) {
                        lo = start + end + 1
                    } else {
                        // Returns the entry's bytes decoded as UTF-8 by the Kotlin `String`
                        // constructor.
                        return String(domainLabels, start, suffixLength)
                    }
                }
            }
            return null
        }

        /**
         * Cache-first news loader. Within two hours (7,200,000 ms) of the last store, it returns
         * the cached JSON list, or an empty list when the cache is missing or unreadable.
         * Otherwise it fetches on IO, caches the result with a new timestamp and returns it, even
         * if caching fails.
         */
        @JvmStatic
        suspend fun loadNews(context: Context): List<Any?>? {
            val sharedPref =
                context.getSharedPreferences("newsCachePreferences", Context.MODE_PRIVATE)

            val lastUpdate = sharedPref.getLong("newsLastUpdate", 0)
            // A `lastUpdate` of 0 means nothing was stored yet. The check is inclusive, so a read
            // at exactly `lastUpdate` + 7,200,000 ms still uses the cache.
            if (lastUpdate > 0 &&
                System.currentTimeMillis() <= lastUpdate + 2 * 60 * 60 * 1000
            ) {
                try {
                    // cache is still valid and not too old
                    // read data from cache
                    val cached = sharedPref.getString("newsList", null)
                    val gson = Gson()
                    val type: Type = NewsListTypeToken().type
                    // Gson returns null for a null string, so a missing "newsList" gives an empty
                    // list here instead of triggering a fetch.
                    return gson.fromJson<List<Any?>>(cached, type)
                        ?: return emptyList()
                } catch (ex: Exception) {
                    AppLogger.logException(ex, "Cannot load news from cache")
                    return emptyList()
                }
            }

            // The fetch block runs on `Dispatchers.IO` and its result is cast to a nullable list.
            // A null result is cached as the JSON text null, which a later fresh read turns into
            // an empty list.
            val news = withContext(
                Dispatchers.IO,
                StartupTask(context, 2, null).asBlock<Any?>()
            ) as List<Any?>?

            try {
                // put data into cache
                val gson = Gson()
                val gsonStr = gson.toJson(news)

                val editor: SharedPreferences.Editor = sharedPref.edit()
                editor.putString("newsList", gsonStr)
                editor.putLong("newsLastUpdate", System.currentTimeMillis())
                // `apply` stores both keys together asynchronously. The timestamp is taken after
                // the fetch, so the two-hour window starts when the data arrived.
                editor.apply()
            } catch (ex: Exception) {
                AppLogger.logException(ex, "Cannot cache news")
            }

            return news
        }

        /**
         * Shared nullable holder for a `MapHelper`; it stays null until something assigns it.
         */
        @JvmField
        var instance: MapHelper? = null

        /**
         * Uses only the first contest whose `userFlag` is true. It returns null when there is no
         * such contest, or when either ranking list from the client is empty. Active contests get
         * factor 500, others 200.
         */
        @JvmStatic
        suspend fun createContestRankingItem(
            context: Context,
            contests: List<ContestItem>
        ): RouteItemCompat? {
            val contestWithRanking = contests.firstOrNull { it.userFlag == true } ?: return null
            // The added constant depends on the metric setting, so the same contest gets a
            // different id after a unit change. Example: hashCode 10 in metric gives 1241.
            val id = contestWithRanking.hashCode() +
                    if (RouteUtils.getDatabase(context).isMetric) 1231 else 1237
            val client = s_2(context, 3)

            val contestRankingType: ContestRankingType =
                client.d(contestWithRanking.contestId).firstOrNull() ?: return null
            val contestRankingTypeData: ContestRankingTypeData =
                client.e(contestWithRanking.contestId).firstOrNull() ?: return null
            return RouteItemCompat(
                id, RouteItemType.USER_CONTEST,
                factor = if (contestWithRanking.isActive()) 500 else 200,
                contest = contestWithRanking,
                rankingType = contestRankingType,
                rankingData = contestRankingTypeData
            )
        }

        /**
         * Builds an axis-aligned rectangle from four points at `distanceKm` north, east, south and
         * west of `location`. It then returns the tree's search over that rectangle, so corner
         * hits beyond the exact distance are included.
         */
        @JvmStatic
        fun searchNearbyPoints(
            tree: RTree<Any, Point>,
            location: Point
        ): Observable<*> {
            // Bounding box around the point, sized by the search distance
            val distanceKm =
                (if (Options.searchDistance > 40.0) 80.0 else Options.searchDistance + 40.0) / 1000.0 * 1.5
            // R-tree points store longitude as x and latitude as y, so the coordinates are swapped
            // into `GeoPoint`'s latitude-first order.
            val originPoint = GeoPoint(location.y().toDouble(), location.x().toDouble())
            val northPoint = originPoint.destination(distanceKm, 0.0)
            val eastPoint = originPoint.destination(distanceKm, 90.0)
            val southPoint = originPoint.destination(distanceKm, 180.0)
            val westPoint = originPoint.destination(distanceKm, 270.0)
            // Argument order is minX, minY, maxX, maxY, that is west longitude, south latitude,
            // east longitude, north latitude.
            val searchRectangle = Geometries.rectangle(
                westPoint.longitude, southPoint.latitude, eastPoint.longitude, northPoint.latitude
            )

            return tree.search(searchRectangle)
        }

        @JvmStatic
        fun getTurnIcon(turn: TurnType, instructionPosition: Int?): Int = when (turn) {
            TurnType.GO_STRAIGHT -> R.drawable.ic_dp_straight
            TurnType.TURN_RIGHT -> R.drawable.ic_dp_right
            TurnType.TURN_SLIGHT_RIGHT -> R.drawable.ic_dp_right_half
            TurnType.TURN_SHARP_RIGHT -> R.drawable.ic_dp_right_sharp
            TurnType.TURN_LEFT -> R.drawable.ic_dp_left
            TurnType.TURN_SLIGHT_LEFT -> R.drawable.ic_dp_left_half
            TurnType.TURN_SHARP_LEFT -> R.drawable.ic_dp_left_sharp
            TurnType.U_TURN -> R.drawable.ic_dp_u_turn
            TurnType.HEAD_ON, TurnType.START_AT_END_OF_STREET -> R.drawable.ic_dp_start
            TurnType.REACHED_YOUR_DESTINATION -> R.drawable.ic_dp_target
            TurnType.REACH_VIA_POINT -> getViaIcon(false, instructionPosition)
            else -> R.drawable.ic_dp_follow
        }

        @JvmStatic
        fun getRoundaboutIcon(instruction: Instruction, nextInstruction: Instruction?, instructionPosition: Int?): Int {
            // `&&` binds tighter than `||`, so ROUNDABOUT_TURN alone qualifies. ROUNDABOUT or
            // ROTARY qualifies only when the next instruction is an exit. Everything else falls
            // back to `getTurnIcon`.
            if (nextInstruction != null &&
                (instruction.maneuverType == ManeuverType.ROUNDABOUT_TURN
                        || (instruction.maneuverType == ManeuverType.ROUNDABOUT || instruction.maneuverType == ManeuverType.ROTARY)
                        && (nextInstruction.maneuverType == ManeuverType.EXIT_ROUNDABOUT || nextInstruction.maneuverType == ManeuverType.EXIT_ROTARY))
            ) {
                // A return of 0 means no drawable. It happens for EXIT and, through the return
                // after this block, for a null direction.
                getTurnDirection(instruction, nextInstruction)?.let {
                    when (it) {
                        //roundabout default
                        TurnDirection.EXIT -> {
                            return 0
                        }
                        //roundabout slight left
                        TurnDirection.LEFT_HALF -> {
                            return R.drawable.ic_dp_roundabout_left_half
                        }
                        //roundabout slight right
                        TurnDirection.RIGHT_HALF -> {
                            return R.drawable.ic_dp_roundabout_right_half
                        }
                        //roundabout sharp left
                        TurnDirection.LEFT_SHARP -> {
                            return R.drawable.ic_dp_roundabout_left_sharp
                        }
                        //roundabout sharp right
                        TurnDirection.RIGHT_SHARP -> {
                            return R.drawable.ic_dp_roundabout_right_sharp
                        }
                        //roundabout turn left
                        TurnDirection.LEFT -> {
                            return R.drawable.ic_dp_roundabout_left
                        }
                        //roundabout turn right
                        TurnDirection.RIGHT -> {
                            return R.drawable.ic_dp_roundabout_right
                        }
                        //roundabout u turn
                        TurnDirection.BACK -> {
                            return R.drawable.ic_dp_roundabout_u_turn
                        }
                        TurnDirection.STRAIGHT -> {
                            return R.drawable.ic_dp_roundabout_straight
                        }
                    }
                }
                return 0
            }
            return getTurnIcon(instruction.turn, instructionPosition)
        }

        /**
         * The checks run in order: exit maneuvers always give EXIT, and ROUNDABOUT_TURN maps its
         * turn type regardless of `nextInstruction`. Only then is a missing next instruction
         * treated as null. Bearing-based grouping applies only to ROTARY and ROUNDABOUT; every
         * other maneuver gives null.
         */
        @JvmStatic
        fun getTurnDirection(instruction: Instruction, nextInstruction: Instruction?): TurnDirection? {
            if (instruction.maneuverType == ManeuverType.EXIT_ROTARY || instruction.maneuverType == ManeuverType.EXIT_ROUNDABOUT) {
                //roundabout default
                return TurnDirection.EXIT
            }
            if (instruction.maneuverType == ManeuverType.ROUNDABOUT_TURN) {
                return when (instruction.turn) {
                    TurnType.TURN_SHARP_LEFT -> {
                        TurnDirection.LEFT_SHARP
                    }
                    TurnType.TURN_SLIGHT_LEFT -> {
                        TurnDirection.LEFT_HALF
                    }
                    TurnType.TURN_LEFT -> {
                        TurnDirection.LEFT
                    }
                    TurnType.TURN_SHARP_RIGHT -> {
                        TurnDirection.RIGHT_SHARP
                    }
                    TurnType.TURN_SLIGHT_RIGHT -> {
                        TurnDirection.RIGHT_HALF
                    }
                    TurnType.TURN_RIGHT -> {
                        TurnDirection.RIGHT
                    }
                    TurnType.GO_STRAIGHT -> {
                        TurnDirection.STRAIGHT
                    }
                    TurnType.U_TURN -> {
                        TurnDirection.BACK
                    }

                    else -> {
                        null
                    }
                }
            }
            if (nextInstruction == null) {
                //for last direction instruction
                return null
            }
            if (instruction.maneuverType == ManeuverType.ROTARY || instruction.maneuverType == ManeuverType.ROUNDABOUT) {
                // angle between entrance and exit, normalized to 0..360
                val angleOffset =
                    if (nextInstruction.bearingAfter - instruction.bearingBefore < 0) {
                        nextInstruction.bearingAfter - instruction.bearingBefore + 360
                    } else {
                        nextInstruction.bearingAfter - instruction.bearingBefore
                    }
                //roundabout angles grouped for icons
                return when {
                    angleOffset >= 22.5 && angleOffset < 67.5 -> {
                        TurnDirection.RIGHT_HALF
                    }
                    angleOffset >= 67.5 && angleOffset < 112.5 -> {
                        TurnDirection.RIGHT
                    }
                    angleOffset >= 112.5 && angleOffset < 157.5 -> {
                        TurnDirection.RIGHT_SHARP
                    }
                    angleOffset >= 157.5 && angleOffset < 202.5 -> {
                        TurnDirection.BACK
                    }
                    angleOffset >= 202.5 && angleOffset < 247.5 -> {
                        TurnDirection.LEFT_SHARP
                    }
                    angleOffset >= 247.5 && angleOffset < 292.5 -> {
                        TurnDirection.LEFT
                    }
                    angleOffset >= 292.5 && angleOffset < 337.5 -> {
                        TurnDirection.LEFT_HALF
                    }
                    else -> {
                        TurnDirection.STRAIGHT
                    }
                }
            }
            return null
        }

        /**
         * Positions 1 to 26 map to the lettered icons a to z. Null, 0, negative numbers and
         * anything above 26 get the generic via icon. `isDragged` picks the draggable variant in
         * every case.
         */
        @JvmStatic
        fun getViaIcon(isDragged: Boolean, instructionPosition: Int?) = when (instructionPosition) {
            1 -> if (isDragged) R.drawable.ic_dp_via_a_draggable else R.drawable.ic_dp_via_a
            2 -> if (isDragged) R.drawable.ic_dp_via_b_draggable else R.drawable.ic_dp_via_b
            3 -> if (isDragged) R.drawable.ic_dp_via_c_draggable else R.drawable.ic_dp_via_c
            4 -> if (isDragged) R.drawable.ic_dp_via_d_draggable else R.drawable.ic_dp_via_d
            5 -> if (isDragged) R.drawable.ic_dp_via_e_draggable else R.drawable.ic_dp_via_e
            6 -> if (isDragged) R.drawable.ic_dp_via_f_draggable else R.drawable.ic_dp_via_f
            7 -> if (isDragged) R.drawable.ic_dp_via_g_draggable else R.drawable.ic_dp_via_g
            8 -> if (isDragged) R.drawable.ic_dp_via_h_draggable else R.drawable.ic_dp_via_h
            9 -> if (isDragged) R.drawable.ic_dp_via_i_draggable else R.drawable.ic_dp_via_i
            10 -> if (isDragged) R.drawable.ic_dp_via_j_draggable else R.drawable.ic_dp_via_j
            11 -> if (isDragged) R.drawable.ic_dp_via_k_draggable else R.drawable.ic_dp_via_k
            12 -> if (isDragged) R.drawable.ic_dp_via_l_draggable else R.drawable.ic_dp_via_l
            13 -> if (isDragged) R.drawable.ic_dp_via_m_draggable else R.drawable.ic_dp_via_m
            14 -> if (isDragged) R.drawable.ic_dp_via_n_draggable else R.drawable.ic_dp_via_n
            15 -> if (isDragged) R.drawable.ic_dp_via_o_draggable else R.drawable.ic_dp_via_o
            16 -> if (isDragged) R.drawable.ic_dp_via_p_draggable else R.drawable.ic_dp_via_p
            17 -> if (isDragged) R.drawable.ic_dp_via_q_draggable else R.drawable.ic_dp_via_q
            18 -> if (isDragged) R.drawable.ic_dp_via_r_draggable else R.drawable.ic_dp_via_r
            19 -> if (isDragged) R.drawable.ic_dp_via_s_draggable else R.drawable.ic_dp_via_s
            20 -> if (isDragged) R.drawable.ic_dp_via_t_draggable else R.drawable.ic_dp_via_t
            21 -> if (isDragged) R.drawable.ic_dp_via_u_draggable else R.drawable.ic_dp_via_u
            22 -> if (isDragged) R.drawable.ic_dp_via_v_draggable else R.drawable.ic_dp_via_v
            23 -> if (isDragged) R.drawable.ic_dp_via_w_draggable else R.drawable.ic_dp_via_w
            24 -> if (isDragged) R.drawable.ic_dp_via_x_draggable else R.drawable.ic_dp_via_x
            25 -> if (isDragged) R.drawable.ic_dp_via_y_draggable else R.drawable.ic_dp_via_y
            26 -> if (isDragged) R.drawable.ic_dp_via_z_draggable else R.drawable.ic_dp_via_z
            else -> if (isDragged) R.drawable.ic_dp_via_draggable else R.drawable.ic_dp_via
        }

        /**
         * Works only with a collapsed cursor. It widens the deletion range to cover every
         * EmojiSpan it touches and deletes that range from `editable` inside a batch edit. It
         * returns false, leaving deletion to the caller's usual handling, on bad input, a
         * selection range, broken surrogates or no emoji span in range.
         */
        @JvmStatic
        fun deleteTextWithSpans(connection: android.view.inputmethod.InputConnection, editable: Editable?, beforeLength: Int, afterLength: Int, btn: Boolean): Boolean {
            if (editable == null || beforeLength < 0 || afterLength < 0) return false

            val selectionStart = Selection.getSelectionStart(editable)
            val selectionEnd = Selection.getSelectionEnd(editable)

            // A missing selection or a selected range is not handled here.
            if (selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd) return false

            var delStart: Int
            var delEnd: Int

            // Example of the backward walk: in "a😀" with the cursor at 3 and `beforeLength` 1,
            // index 2 is a low surrogate and index 1 its high partner. Together they count as one,
            // so `delStart` becomes 1 and the whole emoji is covered.
            if (btn) {
                // Step back by code points, a surrogate pair counts as one
                var lengthBefore = maxOf(beforeLength, 0)
                var currentIndex = selectionStart
                var delLength = editable.length
                delStart = -1
                if (currentIndex >= 0 && delLength >= currentIndex && lengthBefore >= 0) {
                    var isFirstSurrogate = false
                    while (true) {
                        if (lengthBefore == 0) {
                            delStart = currentIndex
                            break
                        }
                        --currentIndex
                        // Reaching the start of the text ends the walk at 0. If the walk stops on
                        // a lone low surrogate there, `delStart` stays -1.
                        if (currentIndex < 0) {
                            if (!isFirstSurrogate) delStart = 0
                            break
                        }
                        val currentCharacter = editable[currentIndex]
                        if (isFirstSurrogate) {
                            // A low surrogate not preceded by a high one, or a high surrogate met
                            // first, stops the walk with `delStart` still -1.
                            if (!Character.isHighSurrogate(currentCharacter)) break
                            isFirstSurrogate = false
                            --lengthBefore
                        } else if (!Character.isSurrogate(currentCharacter)) {
                            --lengthBefore
                        } else if (Character.isHighSurrogate(currentCharacter)) {
                            break
                        } else {
                            isFirstSurrogate = true
                        }
                    }
                }

                // Step forward by code points, a surrogate pair counts as one
                var lengthAfter = maxOf(afterLength, 0)
                currentIndex = selectionEnd
                delLength = editable.length
                delEnd = -1
                if (currentIndex >= 0 && delLength >= currentIndex && lengthAfter >= 0) {
                    var isFirstSurrogate = false
                    while (true) {
                        if (lengthAfter == 0) {
                            delEnd = currentIndex
                            break
                        }
                        if (currentIndex >= delLength) {
                            if (!isFirstSurrogate) delEnd = delLength
                            break
                        }
                        val currentCharacter = editable[currentIndex]
                        if (isFirstSurrogate) {
                            if (!Character.isLowSurrogate(currentCharacter)) break
                            isFirstSurrogate = false
                            --lengthAfter
                            ++currentIndex
                        } else if (!Character.isSurrogate(currentCharacter)) {
                            --lengthAfter
                            ++currentIndex
                        } else if (Character.isLowSurrogate(currentCharacter)) {
                            break
                        } else {
                            ++currentIndex
                            isFirstSurrogate = true
                        }
                    }
                }
                // Any broken surrogate pair in the walked range makes the method decline.
                if (delStart == -1 || delEnd == -1) return false
            } else {
                // Without `btn`, the lengths count UTF-16 chars and are clamped to the text. For
                // example, cursor 5 with `beforeLength` 10 gives a start of 0.
                delStart = maxOf(selectionStart - beforeLength, 0)
                delEnd = minOf(selectionEnd + afterLength, editable.length)
            }

            val spans = editable.getSpans(delStart, delEnd, androidx.emoji2.text.EmojiSpan::class.java)
            if (spans == null || spans.isEmpty()) return false

            // Example: a range of 4 to 5 inside an emoji span of 3 to 7 becomes 3 to 7, so the
            // emoji is never cut in half.
            for (span in spans) {
                val spanStart = editable.getSpanStart(span)
                val spanEnd = editable.getSpanEnd(span)
                delStart = minOf(spanStart, delStart)
                delEnd = maxOf(spanEnd, delEnd)
            }

            // The span bounds can lie outside the text, so the range is clamped again before
            // deleting.
            val safeDelStart = maxOf(delStart, 0)
            val safeDelEnd = minOf(delEnd, editable.length)

            // The edit goes straight to `editable`. The batch only groups it for the connection,
            // so the editor sees one update.
            connection.beginBatchEdit()
            editable.delete(safeDelStart, safeDelEnd)
            connection.endBatchEdit()

            return true
        }


        /**
         * Returns true for the start, generic via, lettered non-draggable via and target icons.
         * Draggable via variants return false.
         */
        @JvmStatic
        fun isViaIcon(icon: Int) =
            icon == R.drawable.ic_dp_start || icon == R.drawable.ic_dp_via || icon == R.drawable.ic_dp_via_a ||
                    icon == R.drawable.ic_dp_via_b || icon == R.drawable.ic_dp_via_c || icon == R.drawable.ic_dp_via_d ||
                    icon == R.drawable.ic_dp_via_e || icon == R.drawable.ic_dp_via_f || icon == R.drawable.ic_dp_via_g ||
                    icon == R.drawable.ic_dp_via_h || icon == R.drawable.ic_dp_via_i || icon == R.drawable.ic_dp_via_j ||
                    icon == R.drawable.ic_dp_via_k || icon == R.drawable.ic_dp_via_l || icon == R.drawable.ic_dp_via_m ||
                    icon == R.drawable.ic_dp_via_n || icon == R.drawable.ic_dp_via_o || icon == R.drawable.ic_dp_via_p ||
                    icon == R.drawable.ic_dp_via_q || icon == R.drawable.ic_dp_via_r || icon == R.drawable.ic_dp_via_s ||
                    icon == R.drawable.ic_dp_via_t || icon == R.drawable.ic_dp_via_u || icon == R.drawable.ic_dp_via_v ||
                    icon == R.drawable.ic_dp_via_w || icon == R.drawable.ic_dp_via_x || icon == R.drawable.ic_dp_via_y ||
                    icon == R.drawable.ic_dp_via_z || icon == R.drawable.ic_dp_target

        /**
         * Flat-earth approximation: 111.3 km per degree, with longitude differences scaled by the
         * cosine of the mean latitude. The constant converts degrees to radians. Example: points
         * one degree of latitude apart on the same meridian give about 111.3 km.
         */
        @JvmStatic
        fun distanceKm(location1: LatLng, location2: LatLng): Double {
            val midLatitude = (location2.latitude + location1.latitude) / 2
            val deltaX = (location1.longitude - location2.longitude) * (cos(midLatitude * 0.017453292519943295) * 111.3)
            val deltaY = (location1.latitude - location2.latitude) * 111.3f
            return sqrt(deltaX * deltaX + deltaY * deltaY)
        }
    }

    /**
     * `&&` binds before `||`. A non-null value that is not above zero (zero, negative or NaN), or
     * an unconfigured profile, yields a placeholder card with a random id and no image. A null
     * value with a configured profile goes on to fetch the image. A missing image yields null.
     */
    suspend fun createHeatmapItem(application: Application, value: Double?): RouteItemCompat? {
        if (value != null && !(value > 0.0) || !ProfileDefaults2.isProfileConfigured(application)) {
            return RouteItemCompat(
                kotlin.random.Random.nextInt(),
                RouteItemType.HEATMAP,
                factor = 300
            )
        }
        val time = TimeSpan.Month.getDays()
        val image = RouteUtils().fetchHeatmapImage(
            application,
            time,
            450,
            800,
            30
        )
        // The id comes from the image's hash, so each fetched image gives a new card id.
        image?.let { b ->
            return RouteItemCompat(
                b.hashCode(),
                RouteItemType.HEATMAP,
                factor = 300,
                image = androidx.compose.ui.graphics.painter.BitmapPainter(b.toBitmap().asImageBitmap()),
            )
        }
        return null
    }

    /**
     * Returns the existing singleton or builds the Room database "favorite-location-db" once and
     * stores it. The lock is this helper instance, so concurrent calls on the same helper cannot
     * build two.
     */
    @Synchronized
    fun getFavoriteLocationDatabase(context: Context): FavoriteLocationDatabase {
        FavoriteLocationDatabase.instance?.let { return it }
        // Otherwise initialize it and return the instance.
        val database = androidx.room.Room.databaseBuilder(
            context, FavoriteLocationDatabase::class.java,
            "favorite-location-db"
        ).build() as FavoriteLocationDatabase
        FavoriteLocationDatabase.instance = database
        return database
    }

    /**
     * Loads the newest way, online when the profile is configured and the active network has both
     * checked capabilities, and offline otherwise. It then fills surface points, render properties
     * and a preview bitmap before building the card. It returns null when no way is found.
     */
    suspend fun createLastWayItem(application: Application, scope: kotlinx.coroutines.CoroutineScope): RouteItemCompat? {
        val filterTypes = listOf(
            WayFilterOption.ROUTED_ALL.value,
            WayFilterOption.RECORDED_MY.value,
            WayFilterOption.RECORDED_OTHERS.value
        )
        val sortOrder = SortOrder.DATE_DESC.value

        var way: Way2? = null
        var loadedOnline = false

        if (ProfileDefaults2.isProfileConfigured(application)) {

            val connectivityManager =
                application.getSystemService("connectivity") as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            val networkCapabilities =
                activeNetwork?.let { connectivityManager.getNetworkCapabilities(it) }

            if (
                networkCapabilities != null &&
                networkCapabilities.hasCapability(12) &&
                networkCapabilities.hasCapability(16)
            ) {
                // The callback holds the continuation, and the loader is attached to it before
                // loading starts. The coroutine stays suspended until the callback resumes it, and
                // cancellation is routed through the callback.
                way = suspendCancellableCoroutine<Way2?> { continuation ->
                    val callback = WayLoadCallback(continuation, 7)
                    val loader = WayListLoader(application, callback, scope)
                    callback.loader = loader
                    loader.prepare()
                    loader.loadOnline(ArrayList(filterTypes), sortOrder)
                    continuation.invokeOnCancellation(LoaderCancelHandler(callback, 5))
                }
                // Set once the online path has run, even if it produced null, so the offline load
                // below is then skipped.
                loadedOnline = true
            }

        }

        if (!loadedOnline) {
            way = suspendCancellableCoroutine<Way2?> { continuation ->
                WayListLoader(application, WayLoadCallback(continuation, 7), scope).loadOffline(filterTypes, sortOrder)
                // On the offline path, cancellation is passed to a handler that ignores it.
                continuation.invokeOnCancellation(ErrorIgnoringHandler()::invoke)
            }
        }

        way?.let { w ->
            withContext(Dispatchers.Default) { SurfaceLoader.loadPoints(w) }
            val context = application
            val properties =
                suspendCancellableCoroutine<WayProperties> { continuation ->
                    val ref = Ref.ObjectRef<RouteState>()
                    ref.element = RouteState(
                        context,
                        MultiRoleHolder(19, ref, continuation)
                    )
                    ref.element.refresh(scope, w, w.parseRouteInstructions(), false, false)
                }
            // The properties are stored on the way before the preview bitmap is rendered from it.
            w.renderData = properties

            val bitmap = withContext(
                Dispatchers.Default
            ) { WaySourceUpdater(0, w, context).preview() }
            return RouteItemCompat(
                w.hashCode(),
                RouteItemType.LAST_WAY,
                if (w.tstamp < System.currentTimeMillis() / 1000 - 15724800L) 600 else 100,
                bitmap?.let { androidx.compose.ui.graphics.painter.BitmapPainter(it.asImageBitmap()) },
                way = w
            )
        }
        return null
    }

    /**
     * Returns a statistics card only when the profile is configured, a network with both checked
     * capabilities is active, and the loaded month statistics have a non-null distance. In every
     * other case it returns null.
     */
    suspend fun createStatisticsItem(application: Application): RouteItemCompat? {
        if (ProfileDefaults2.isProfileConfigured(application)) {

            val connectivityManager =
                application.getSystemService("connectivity") as ConnectivityManager
            val activeNetwork = connectivityManager.activeNetwork
            // With no active network, the method returns null before capabilities are queried.
            if (activeNetwork == null) return null
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(activeNetwork)
            if (
                networkCapabilities != null &&
                networkCapabilities.hasCapability(12) &&
                networkCapabilities.hasCapability(16)
            ) {
                val weakReference = WeakReference(application)
                val time = TimeSpan.Month.getDays()
                val statistics: StatisticsItem? =
                    weakReference.get()?.let {
                        // The statistic types come from the user preferences, with null types
                        // dropped. The result is kept only if its distance is present.
                        UserPrefs.getInstance(it).run { loadStatistics(
                            time,
                            this.statistics.mapNotNull { type -> type.type }
                        ) }.takeIf { s -> s.distance != null }
                    }
                if (statistics != null) {
                    // As with the contest card, the metric setting shifts the id, and factor 700
                    // ranks this card.
                    return RouteItemCompat(
                        statistics.hashCode() + if (RouteUtils.getDatabase(application).isMetric) 1231 else 1237,
                        RouteItemType.STATISTICS,
                        factor = 700,
                        statistics = statistics
                    )
                }
            }
        }

        return null
    }

}
