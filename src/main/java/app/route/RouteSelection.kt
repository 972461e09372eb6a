/*
 * Keeps a chosen stretch of a multi-leg route as a start and end index into the legs' points,
 * counted end to end, together with the matching map points, labels, names and set times.
 * snapForward and snapBackward snap waypoints onto the route through the tracker's nearby search,
 * then hand the result to setStartPoint and setEndPoint. Those setters clamp the other end at the
 * nearest break of more than 50 m between legs, using findGapIndex and findGapStart. Reversing
 * flips the leg and point order in place and mirrors the stored indices with pointCount - 1 - i. A
 * Mutex serialises the setters and reversal; it is not reentrant, so reverseTrack itself takes no
 * lock.
 */
package app.route

import android.content.Context
import kotlinx.coroutines.CoroutineScope as ViewModelScope
import app.logging.AppLogger
import app.map.markers.MarkerDragController
import app.routing.RouteItem
import app.routing2.RTreeRouteTracker
import app.routing2.fetchNearby
import app.common.RouteUtils.Companion.getPointAtIndex
import app.common.RouteUtils.Companion.getSegmentIndexAt
import app.ui.Dispatcher
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import org.maplibre.android.geometry.LatLng
import org.mibevel.R

/**
 * Built from a Way2, taking its id, server id, name and legs; the constructor scope both runs the
 * per-leg point numbering and backs the tracker.
 */
class RouteSelection(
        scope: ViewModelScope,
        r: Way2,
    ) : RouteItem {
        /**
         * Flat index across all legs, so with legs of 10 and 20 points the first point of the
         * second leg is 10; null until a point is set.
         */
        var startIndex: Int? = null
            private set
        var endIndex: Int? = null
            private set
        /**
         * Wall-clock millis of the last time the start was set, either directly or by clamping in
         * setEndPoint; swapped with endTime on reversal.
         */
        var startTime = 0L
            private set
        var startPoint: LatLng? = null
            private set
        var endPoint: LatLng? = null
            private set
        var endTime = 0L
            private set
        var startName: String? = null
        var endName: String? = null
        var startMarker: Job? = null
        var endMarker: Job? = null
        var segments: List<RouteLeg> = r.segments
            private set
        var startListener: MarkerDragController? = null
        var endListener: MarkerDragController? = null
        /**
         * Toggled only by reverseTrack; setStartPoint and setEndPoint read it to mirror incoming
         * indices.
         */
        var reversed = false
            private set
        override var index = 0

        val routeId = r.id
        val trackId = r.serverId
        /**
         * The first matching flag wins, so a premium route gets the premium icon even if it is
         * also recorded; 0 means no icon.
         */
        val iconRes =
            when {
                r.isPremium -> R.drawable.ic_way_premium
                r.hasOsmRelations -> R.drawable.ic_way_confirmed
                r.isCalculated -> R.drawable.ic_way_calculated
                r.isRecorded -> R.drawable.ic_way_recorded
                else -> 0
            }
        val router = RTreeRouteTracker(scope)
        var title = r.name
        /**
         * startPoint and endPoint are still null when these initialisers run, so both labels start
         * empty; nothing in this class rebuilds them from the points, and reverseTrack only swaps
         * them.
         */
        var endLabel =
            endPoint?.let { pt ->
                String.format(Locale.getDefault(), "%,.5f / %,.5f", pt.latitude, pt.longitude)
            } ?: ""
        var startLabel =
            startPoint?.let { pt ->
                String.format(Locale.getDefault(), "%,.5f / %,.5f", pt.latitude, pt.longitude)
            } ?: ""
        /**
         * Fixed at construction. Reversing keeps the total, so the pointCount - 1 - i index mirroring
         * stays consistent.
         */
        val pointCount = segments.sumOf { it.points.size }

        /**
         * True for any route with at least one leg, even if that leg has no points.
         */
        override fun isValid(): Boolean
            = segments.isNotEmpty()

        /**
         * Guards the selection state in setStartPoint, setEndPoint, swapIfReversed and
         * reverseTrackSafely; kotlinx Mutex is not reentrant, so code already holding it must call
         * reverseTrack directly rather than one of these.
         */
        val lock = Mutex()

        init {
            // Numbers points within each leg starting at 0, not across legs, and runs
            // asynchronously on the IO dispatcher, so callers cannot assume it has finished.
            scope.launch(Dispatchers.IO) {
                segments.forEach { it.points.forEachIndexed { i, p -> p.index = i } }
            }
        }

        /**
         * Returns the last point index before the first gap (> 50 m) between
         * consecutive segments, starting at the given segment.
         */
        fun findGapIndex(index: Int): Int =
            (
                if (index in segments.indices && index < segments.size - 1) {
                    (index..segments.size - 2)
                        .firstOrNull { i ->
                            segments[i].points.lastOrNull()?.let { last ->
                                val lastPoint = last.toLatLng()
                                segments[i + 1].points.firstOrNull()?.let { first ->
                                    lastPoint.distanceTo(first.toLatLng()) > 50.0
                                }
                            } ?: false
                        }
                } else {
                    // Also reached for the last leg, which has no following leg to compare; the
                    // result then falls back to pointCount - 1.
                    AppLogger.log("Invalid index ($index) or track list size (${segments.size})")
                    null
                }
            )?.let { gapIndex ->
                segments.withIndex().sumOf {
                    // Counts every point up to and including the leg before the gap, minus one for
                    // the last of them: legs of 10, 20 and 15 points with a gap after the second
                    // give 29 from findGapIndex(0).
                    if (it.index <= gapIndex) it.value.points.size else 0
                } - 1
            } ?: (pointCount - 1)

        /**
         * Returns the first point index after the first gap (> 50 m) between
         * consecutive segments, searching backwards from the given segment.
         */
        fun findGapStart(index: Int): Int =
            (
                if (index in 1 until segments.size) {
                    (index downTo 1)
                        .firstOrNull { i ->
                            segments[i].points.firstOrNull()?.let { first ->
                                val firstPoint = first.toLatLng()
                                segments[i - 1].points.lastOrNull()?.let { last ->
                                    firstPoint.distanceTo(last.toLatLng()) > 50.0
                                }
                            } ?: false
                        }
                } else {
                    AppLogger.log("Invalid index ($index) or track list size (${segments.size})")
                    null
                }
            )?.let { gapIndex ->
                segments.withIndex().sumOf {
                    // Counts points in the legs before the gap leg, giving the flat index of its
                    // first point: with legs of 10, 20 and 15 and a gap before the third,
                    // findGapStart(2) returns 30. Index 0 logs and yields 0.
                    if (it.index < gapIndex) it.value.points.size else 0
                }
            } ?: 0

        /**
         * Snaps a missing start or end point to the waypoints before and after
         * [index] in the given list.
         *
         * @return true if selection was updated
         */
        suspend fun advanceSelection(
            waypoints: List<*>,
            index: Int,
            result: Dispatcher,
        ): Boolean {
            var updated = false

            // Only the previous waypoint can supply a missing start, so index 0 never sets one.
            if (startPoint == null && index in 1 until waypoints.size) {
                (waypoints[index - 1] as? Waypoint)?.also {
                    if (!reversed) {
                        snapForward(
                            it,
                            endIndex?.let { i ->
                                var count = 0
                                // The running count finds the leg holding endIndex: with legs of
                                // 10 and 20, an endIndex of 15 passes 10 and then reaches 30,
                                // giving leg 1. An index beyond all legs gives -1, which
                                // findGapStart logs and answers with 0.
                                findGapStart(
                                    segments.indexOfFirst { leg ->
                                        count += leg.points.size
                                        i < count
                                    },
                                )
                            },
                            endIndex,
                        )
                        result.startIndex = startIndex
                    } else {
                        // While reversed, endIndex is stored mirrored, so both bounds are mirrored
                        // back into the current point order before searching.
                        snapForward(
                            it,
                            endIndex?.let { i -> pointCount - 1 - i },
                            endIndex?.let { i ->
                                var count = 0
                                pointCount - 1 -
                                    findGapStart(
                                        segments.indexOfFirst { leg ->
                                            count += leg.points.size
                                            i < count
                                        },
                                    )
                            },
                        )
                        // In reversed order the snapped start is the original end, so it goes to
                        // result.endIndex.
                        result.endIndex = startIndex
                    }
                    // Set as soon as the neighbour is a Waypoint, even when it has no coordinates
                    // and nothing was snapped.
                    updated = true
                }
            }
            // Only the next waypoint can supply a missing end, so the last index never sets one.
            if (endPoint == null && index in 0 until waypoints.size - 1) {
                (waypoints[index + 1] as? Waypoint)?.also {
                    if (!reversed) {
                        snapBackward(
                            it,
                            startIndex,
                            startIndex?.let { i ->
                                var count = 0
                                findGapIndex(
                                    segments.indexOfFirst { leg ->
                                        count += leg.points.size
                                        i < count
                                    },
                                )
                            },
                        )
                        result.endIndex = endIndex
                    } else {
                        snapBackward(
                            it,
                            startIndex?.let { i ->
                                var count = 0
                                pointCount - 1 -
                                    findGapIndex(
                                        segments.indexOfFirst { leg ->
                                            count += leg.points.size
                                            i < count
                                        },
                                    )
                            },
                            startIndex?.let { i -> pointCount - 1 - i },
                        )
                        // While reversed, the snapped end is the start in the original direction.
                        result.startIndex = endIndex
                    }
                    updated = true
                }
            }
            return updated
        }

        /**
         * Snaps the start point to the track point closest to the waypoint,
         * searching between startIndex and endIndex; falls back to the first
         * point of the track.
         */
        suspend fun snapForward(
            it: Waypoint,
            startIndex: Int?,
            endIndex: Int?,
        ) {
            // Without coordinates nothing is set. If the bounded search finds no matched point,
            // the start falls back to the very first point at index 0, ignoring the bounds; with
            // no legs or points nothing changes.
            it.toLatLng()?.let { pt ->
                router.fetchNearby(pt, maxDistance = 0.3, fromIndex = startIndex, toIndex = endIndex).let { id ->
                    id.matchedPointOnSegment?.also { snap ->
                        setStartPoint(id.pointIndex, snap)
                    } ?: segments.firstOrNull()?.points?.firstOrNull()?.toLatLng()?.also { backup ->
                        setStartPoint(0, backup)
                    }
                }
            }
        }

        /**
         * Snaps the end point to the track point closest to the waypoint,
         * searching between startIndex and endIndex; falls back to the last
         * point of the track.
         */
        suspend fun snapBackward(
            it: Waypoint,
            startIndex: Int?,
            endIndex: Int?,
        ) {
            // Mirrors snapForward: with no match, the end falls back to the last point at
            // pointCount - 1, and with no legs or points nothing changes.
            it.toLatLng()?.let { pt ->
                router.fetchNearby(pt, maxDistance = 0.3, fromIndex = startIndex, toIndex = endIndex).let { id ->
                    id.matchedPointOnSegment?.also { snap ->
                        setEndPoint(id.pointIndex, snap)
                    } ?: segments.lastOrNull()?.points?.lastOrNull()?.toLatLng()?.also { backup ->
                        setEndPoint(pointCount - 1, backup)
                    }
                }
            }
        }

        /**
         * Reverses the track back to its original direction if it is currently reversed.
         */
        suspend fun swapIfReversed() {
            // Takes the lock before reading reversed, so a concurrent reversal cannot flip it
            // between the check and reverseTrack.
            lock.withLock {
                if (reversed) {
                    reverseTrack()
                }
            }
        }

        /**
         * Reverses the track while holding the lock.
         */
        suspend fun reverseTrackSafely() {
            lock.withLock {
                reverseTrack()
            }
        }

        /**
         * Reverses the track direction, swapping start and end data.
         */
        fun reverseTrack() {
            // Takes no lock itself; a setStartPoint or setEndPoint running at the same time would
            // see half-swapped fields.
            reversed = !reversed

            val tmp: String = startLabel
            startLabel = endLabel
            endLabel = tmp

            val tmpName: String? = endName
            endName = startName
            startName = tmpName

            val pt: LatLng? = endPoint
            endPoint = startPoint
            startPoint = pt

            // Start and end swap roles and are mirrored. With pointCount 100, an endIndex of 90
            // becomes a startIndex of 9.
            val newStartIndex = endIndex?.let { pointCount - 1 - it }
            val newEndIndex = startIndex?.let { pointCount - 1 - it }
            startIndex = newStartIndex
            endIndex = newEndIndex

            val t = startTime
            startTime = endTime
            endTime = t

            // Each leg's point list is reversed in place, so the RouteLeg objects shared with the
            // Way2 change too, and the per-leg numbers set in init keep their old values.
            segments =
                segments
                    .asReversed()
                    .fold(ArrayList<RouteLeg>()) { r, it ->
                        r.add(it.apply { points.reverse() })
                        r
                    }
        }

        suspend fun setStartPoint(
            index: Int,
            pt: LatLng,
        ) {
            lock.withLock {
                // An out-of-range index only logs; nothing changes and no marker moves.
                if (index in 0 until pointCount) {
                    // While reversed, the index is stored mirrored as pointCount - 1 - index.
                    startIndex = if (reversed) pointCount - 1 - index else index
                    startPoint = pt
                    startTime = System.currentTimeMillis()
                    val end = endIndex
                    val start = startIndex
                    if (end != null && start != null) {
                        // Keeps the selection on one unbroken stretch: with legs of 10, 20 and 15
                        // and a gap after the second, a start of 5 lies in leg 0, gapEnd is 29,
                        // and an end of 35 is pulled back to 29 with its marker moved.
                        val gapEnd = findGapIndex(getSegmentIndexAt(start, segments))
                        if (end > gapEnd) {
                            endIndex = gapEnd
                            endPoint = getPointAtIndex(gapEnd, segments)?.toLatLng()
                            endTime = System.currentTimeMillis()
                            // Runs inside the lock on the caller's dispatcher, unlike
                            // updateMarkers, which switches to Main.
                            endPoint?.let { p -> endListener?.moveDragIcon(p) }
                        }
                    }
                } else {
                    AppLogger.log("Invalid index $index")
                }
            }
        }

        suspend fun setEndPoint(
            index: Int,
            pt: LatLng,
        ) {
            lock.withLock {
                if (index in 0 until pointCount) {
                    endIndex = if (reversed) pointCount - 1 - index else index
                    endPoint = pt
                    endTime = System.currentTimeMillis()
                    val start = startIndex
                    val end = endIndex
                    if (start != null && end != null) {
                        // Symmetric clamp: with the same legs, an end of 35 lies in leg 2 and
                        // gapStart is 30, so a start of 5 is pushed forward to 30.
                        val gapStart = findGapStart(getSegmentIndexAt(end, segments))
                        if (start < gapStart) {
                            startIndex = gapStart
                            startPoint = getPointAtIndex(gapStart, segments)?.toLatLng()
                            startTime = System.currentTimeMillis()
                            startPoint?.let { p -> startListener?.moveDragIcon(p) }
                        }
                    }
                } else {
                    AppLogger.log("Invalid index $index")
                }
            }
        }

        /**
         * Moves each drag icon to its stored point on the main thread, start first; a null point
         * or listener leaves that icon alone.
         */
        suspend fun updateMarkers(context: Context) {
            withContext(Dispatchers.Main) {
                startPoint?.let { pt -> startListener?.moveDragIcon(pt) }
            }
            withContext(Dispatchers.Main) {
                endPoint?.let { pt -> endListener?.moveDragIcon(pt) }
            }
        }
    }
