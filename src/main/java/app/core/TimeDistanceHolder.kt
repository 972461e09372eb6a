package app.core

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuPresenter
import app.common.RouteUtils
import app.diagnostics.Diagnostics
import app.energy.TimeDistanceEntry
import app.input.NestedScrollCallback
import app.route.RouteLeg
import app.scroll.Collector
import app.text.BidiState
import app.ui.LoadingState
import app.unit.TimeOffset
import app.utils.AppLogger
import com.google.android.datatransport.Event
import com.google.android.datatransport.Transport
import com.google.android.gms.internal.play_billing.zzc
import com.google.android.gms.internal.play_billing.zzkh
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import java.util.ArrayList
import org.maplibre.android.geometry.LatLng

/**
 * Pairs a held object with a flag. Depending on the constructor used, the object is the
 * cumulative time-distance data of route legs, a text direction algorithm, a JSON string
 * writer, a billing event transport, a toolbar action bar or a scroll collector.
 */
class TimeDistanceHolder : MenuPresenter.Callback, NestedScrollCallback {
    @JvmField
    var holder: Any? = null

    @JvmField
    var enabled: Boolean = false

    /**
     * Returns a zero offset; nothing is consumed before a fling.
     */
    override suspend fun preFling(available: Long): TimeOffset {
        return TimeOffset(0L)
    }

    /**
     * Lets the held [Collector] fling with [available] unless it is already flinging,
     * and returns what is left of [available].
     *
     * @param available The offset left after the child's fling
     * @return TimeOffset containing the remaining offset, or zero when disabled
     */
    override suspend fun postFling(consumed: Long, available: Long): TimeOffset {
        // The fling result stays 0 when the collector is already flinging, so the returned value
        // is then TimeOffset.difference(available, 0).
        var remaining = 0L
        if (enabled) {
            val collector = holder as Collector
            if (!collector.isFlinging) {
                remaining = collector.fling(available).value
            }
            remaining = TimeOffset.difference(available, remaining)
        }
        return TimeOffset(remaining)
    }

    /**
     * Stores time-distance relationship data for geographical points along routes.
     * Processes route information and calculates cumulative time measurements.
     *
     * @param legs List of route legs containing geographical coordinate points
     * @param timeData Raw time data bytes containing timing information
     * @constructor Creates a holder with cumulative time mappings for route points
     */
    constructor(
        legs: List<RouteLeg>,
        timeData: ByteArray,
    ) {
        holder = ArrayList<TimeDistanceEntry>()
        enabled = true
        try {
            // The JSON is an array of strings, and each string is decoded by
            // RouteUtils.decodeIntegerList; a malformed array lands in the catch below before any
            // entry is added.
            val timeOffsets = Gson().fromJson(String(timeData), Array<String>::class.java).toMutableList()

            // Get cumulative time list
            val cumulativeTimes = ArrayList<Int>()
            timeOffsets.forEach { timeDelta ->
                cumulativeTimes.addAll(RouteUtils.decodeIntegerList(timeDelta))
            }
            // The first time is the base, so the first entry always has time 0. Example: times
            // [1000, 1300, 1750] give entry times 0, 300 and 750.
            val offsetTime = if (cumulativeTimes.isNotEmpty()) {
                cumulativeTimes[0]
            } else {
                0
            }

            // Calculate cumulative time for each polyline point
            var cumulateDistance = 0.0
            // This index is never reset between legs, so the time list is matched to points
            // counted across all legs.
            var iCummulator = 0
            legs.forEach { leg ->
                var lastPoint: LatLng? = null
                // The distance and the previous point restart for each leg, so the first point of
                // a leg sits at the distance where the previous leg ended, with no gap added
                // between legs. Example: a leg with segments 100 and 50 gives distances 0, 100 and
                // 150, and the next leg starts at 150.
                var curGeomDistance = 0.0

                // Iterate over polyline points
                leg.points.forEach {
                    val curPoint = LatLng(it.latitude, it.longitude)
                    if (iCummulator < cumulativeTimes.size) {
                        val previousPoint = lastPoint
                        if (previousPoint == null) {
                            (holder as ArrayList<TimeDistanceEntry>).add(
                                TimeDistanceEntry(cumulateDistance, cumulativeTimes[iCummulator] - offsetTime)
                            )
                        } else {
                            curGeomDistance += previousPoint.distanceTo(curPoint)
                            (holder as ArrayList<TimeDistanceEntry>).add(
                                TimeDistanceEntry(cumulateDistance + curGeomDistance, cumulativeTimes[iCummulator] - offsetTime)
                            )
                        }
                    } else {
                        // A point with no matching time gets no entry, so the list can be shorter
                        // than the number of points.
                        AppLogger.logger.warn("geom has more points than timeOfGeom!")
                    }
                    // The index still advances for skipped points, so every later point is skipped
                    // as well.
                    iCummulator++
                    lastPoint = curPoint
                }
                cumulateDistance += curGeomDistance
            }

        } catch (e: JsonSyntaxException) {
            AppLogger.logger.error(e, "cannot parse timeOfGeom JSON array")
            // On a parse error the list stays empty, so getLastTime returns 0.
            enabled = false
        }
    }

    /**
     * Returns the flag.
     *
     * @return true if set, false otherwise
     */
    fun isEnabled() = enabled

    /**
     * Retrieves the time value of the last entry in the time-distance data.
     *
     * @return Long The time value for the last route position, or 0 if no data exists
     * @see TimeDistanceEntry
     */
    fun getLastTime(): Long {
        (holder as ArrayList<TimeDistanceEntry>).let { data ->
            if (data.size == 0) {
                AppLogger.logger.warn("mTimeDistanceData is empty!")
                return 0
            }
            // Entry times are relative to the first time, so this is the time from the first point
            // to the last.
            return data[data.size - 1].time
        }
    }

    /**
     * Reports the opened sub menu to the window callback of the held [LoadingState].
     * Always returns true to indicate the event was handled.
     */
    override fun onOpenSubMenu(menu: MenuBuilder): Boolean {
        with(holder as LoadingState) {
            mCallback.onMenuOpened(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu)
        }
        return true
    }

    /**
     * Checks whether the first strong directional character among the first [pos]
     * characters of [str] is right-to-left.
     *
     * When no direction algorithm is held, or no strong character is found, the flag
     * of this instance is returned instead.
     *
     * @param str The CharSequence to check
     * @param pos The number of leading characters to check
     * @return true if the text is right-to-left, false if it is left-to-right
     *
     * @see Character.getDirectionality
     * @see Diagnostics.invalidArgument
     */
    fun isRtlPrefix(str: CharSequence?, pos: Int): Boolean {
        // Rejects null text, a negative count or a count beyond the text length.
        if (str == null || pos < 0 || str.length - pos < 0) {
            Diagnostics.invalidArgument()
            return false
        }
        // With no direction algorithm, the default passed to the constructor is returned.
        if ((holder as BidiState?) == null) {
            return isEnabled()
        }
        // 0: right-to-left, 1: left-to-right, 2: no strong direction found yet
        var state = 2
        var index = 0
        // The loop stops at the first strong character. Digits, spaces and punctuation keep the
        // state at 2. Example: "12 ab" with pos 5 stops at 'a' and gives false, while pos 3 finds
        // nothing strong.
        while (index < pos && state == 2) {
            state = when (Character.getDirectionality(str[index])) {
                Character.DIRECTIONALITY_LEFT_TO_RIGHT,
                Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING,
                Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE -> 1
                Character.DIRECTIONALITY_RIGHT_TO_LEFT,
                Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC,
                Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING,
                Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE -> 0
                else -> 2
            }
            index++
        }
        // When no strong character is found within pos, the default flag decides.
        return when (state) {
            0 -> true
            1 -> false
            else -> isEnabled()
        }
    }

    /**
     * Clears the flag.
     */
    fun disable() {
        enabled = false
    }

    /**
     * Writes a byte value as its decimal text.
     *
     * @param b the byte value to write
     */
    fun writeByte(b: Byte) {
        (holder as RetryConfig).append(b.toString())
    }


    /**
     * Writes a single character.
     *
     * Ensures sufficient buffer capacity and appends the character
     * to the internal buffer.
     *
     * @param c the character to be written
     */
    fun writeChar(c: Char) {
        (holder as RetryConfig).let {
            // Room for one character is reserved before indexing, since the buffer may be too
            // short.
            it.ensureCapacity(it.position, 1)
            (it.buffer as CharArray)[it.position++] = c
        }
    }

    /**
     * Writes an integer value as its decimal text.
     *
     * @param i the integer value to write
     */
    fun writeInt(i: Int) {
        (holder as RetryConfig).append(i.toString())
    }

    /**
     * Writes a long integer value as its decimal text, without any type suffix.
     *
     * @param l the long value to write
     */
    fun writeLong(l: Long) {
        (holder as RetryConfig).append(l.toString())
    }

    /**
     * Writes a short integer value as its decimal text.
     *
     * @param s the short value to write
     */
    fun writeShort(s: Short) {
        (holder as RetryConfig).append((s).toString())
    }

    /**
     * Writes a string value, properly escaped as a JSON string.
     * Handles special character escaping and ensures the output is enclosed in quotes.
     *
     * @param str the string value to write
     */
    fun writeString(str: String) {
        (holder as RetryConfig).let { writer ->
            val len = str.length
            // This reserves room for the unescaped text and both quotes; the escape path below
            // reserves more as it goes.
            writer.ensureCapacity(writer.position, len + 2) // +2 for open and close quotes

            val buffer = writer.buffer as CharArray
            var index = writer.position

            // Write open quote
            buffer[index++] = '"'

            // Write string content
            str.toCharArray(buffer, index, 0, len)
            // Without escapes, the closing quote goes at end.
            val end = index + len

            // Process characters needing escapes
            for (i in index until end) {
                val c = buffer[i]
                // Characters past the end of the marker table never need escaping; a marker of 0
                // means the character is copied as is.
                val escape = (if (c.code < JsonEscapes.escapeMarkers.size) JsonEscapes.escapeMarkers[c.code].toInt() else 0)
                if (escape == 0) continue

                // Rewrite the rest of the string from here on, with escape sequences
                var out = i
                // Characters before this one are already copied in place, so rewriting starts at
                // its output slot, reading from the same offset in str.
                var from = i - index
                while (from < len) {
                    // Two slots cover either a simple escape or one copied character.
                    // ensureCapacity may replace the array, so from here on writer.buffer is read
                    // again instead of the local buffer.
                    writer.ensureCapacity(out, 2)
                    val ch: Char = str[from]

                    val escapeSequence = (if (ch.code < JsonEscapes.escapeMarkers.size) JsonEscapes.escapeMarkers[ch.code].toInt() else 0)
                    if (escapeSequence != 0) {
                        // Marker 1 selects a full string from escapeStrings; any other marker is
                        // the character written after the backslash.
                        if (escapeSequence == 1) {
                            // Write long escape sequence
                            val escaped = JsonEscapes.escapeStrings[ch.code]
                            writer.ensureCapacity(out, escaped.length)
                            escaped.toCharArray(writer.buffer as CharArray, out, 0, escaped.length)
                            out += escaped.length
                            writer.position = out
                        } else {
                            // Write simple escape
                            (writer.buffer as CharArray)[out] = '\\'
                            (writer.buffer as CharArray)[out + 1] = escapeSequence.toChar()
                            out += 2
                            writer.position = out
                        }

                        ++from
                        continue
                    }

                    // Copy non-special character
                    (writer.buffer as CharArray)[out] = ch
                    out++
                    ++from
                }

                // Write closing quote
                writer.ensureCapacity(out, 1)
                (writer.buffer as CharArray)[out] = '"'
                writer.position = out + 1
                return
            }

            // Write closing quote if no escapes found
            buffer[end] = '"'
            // The closing quote fits in the room reserved at the start.
            writer.position = end + 1
        }


    }

    /**
     * Does nothing.
     */
    fun flush() {
    }

    /**
     * Does nothing.
     */
    fun close() {
    }

    /**
     * Sends a billing event through the held transport; skipped while the flag is set.
     *
     * @param billingLogEntry the event to log.
     */
    fun logEvent(billingLogEntry: zzkh) {
        // For a billing transport the flag marks failed initialization, so logging is skipped
        // while it is set.
        if (enabled) {
            zzc.zzo("BillingLogger", "Skipping logging since initialization failed.")
            return
        }
        // Any error from send is logged and swallowed, so logging never throws to the caller.
        try {
            (holder as Transport<Any?>).send(Event.ofData<Any?>(billingLogEntry))
        } catch (e: Throwable) {
            zzc.zzo("BillingLogger", "logging failed.")
        }
    }


    /**
     * Dismisses the toolbar's popup menus and reports the closed panel to the window
     * callback of the held [LoadingState], guarding against re-entrant calls.
     *
     * @see android.view.Window.Callback.onPanelClosed
     */
    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        val state = holder as LoadingState
        // The flag guards against re-entry: dismissing the popup menus can call back into this
        // method, and nested calls return here.
        if (enabled) {
            return  // Ignore.
        }

        enabled = true
        state.mDecorView.toolbar.dismissPopupMenus()
        state.mCallback.onPanelClosed(AppCompatDelegate.FEATURE_SUPPORT_ACTION_BAR, menu)
        // The flag is cleared so the next close is handled.
        enabled = false
    }

    /**
     * Consumes nothing before a scroll.
     */
    override fun preScroll(source: Int, available: Long): Long {
        return 0
    }

    /**
     * Hands the [available] scroll to the held [Collector] unless it is busy.
     *
     * @param available The scroll left after the child has scrolled
     * @return The scroll consumed by the collector, or 0 if disabled or busy
     */
    override fun postScroll(source: Int, consumed: Long, available: Long): Long {
        // The scroll is passed on only when enabled and the scroll state is not busy; otherwise
        // nothing is consumed.
        if (enabled) {
            with(holder as Collector) {
                if (!scrollState.isBusy()) {
                    return toPacked(applyDirection(scrollState.dispatch(applyDirection(toAxis(available)))))
                }
            }
        }
        return 0
    }

    /**
     * A writer holder starts with the flag set.
     */
    constructor(writer: RetryConfig?) {
        holder = writer
        enabled = true
    }

    /**
     * Only the object is stored; the flag stays false.
     */
    constructor(value: Any?) {
        holder = value
    }

    constructor(text: String?, enabled: Boolean) {
        this.enabled = enabled
        holder = text
    }

    /**
     * defaultIsRtl is the answer isRtlPrefix gives when no strong character decides.
     */
    constructor(algorithm: BidiState?, defaultIsRtl: Boolean) : this(algorithm) {
        enabled = defaultIsRtl
    }

    constructor()
}
