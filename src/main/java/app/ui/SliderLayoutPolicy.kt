/*
 * A MeasurePolicy whose `kind` chooses between two layouts; all four intrinsic measurements are
 * delegated to `o2.b_2` helpers. Kind 0 lays out a slider from one child tagged THUMB and one
 * tagged TRACK, both tags read through `r2.z_2.j`. The thumb is measured first, and the track then
 * gets the remaining space along the orientation taken from the ub slider state. The thumb is
 * offset along the track by the state's fraction `b()`, and the measured width and height are
 * written back to the state's `g` and `h` before the layout is returned. Other kinds size the
 * layout from `constraints` and place the children through `g0.l_2`.
 */
package app.ui

import app.ui.nb_2
import app.ui.sb_2
import app.ui.ub
import app.ui.za_2
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.roundToInt
import outlines.Outlines

class SliderLayoutPolicy(val source: Any?, val kind: Int) : androidx.compose.ui.layout.MeasurePolicy {
    /**
     * Each intrinsic measurement passes this policy to its `o2.b_2` helper.
     */
    override fun minIntrinsicWidth(scope: r2.r_2, measurables: List<*>, height: Int): Int =
        o2.b_2.m(this, scope, measurables, height)

    override fun maxIntrinsicWidth(scope: r2.r_2, measurables: List<*>, height: Int): Int =
        o2.b_2.f(this, scope, measurables, height)

    override fun minIntrinsicHeight(scope: r2.r_2, measurables: List<*>, width: Int): Int =
        o2.b_2.j(this, scope, measurables, width)

    override fun maxIntrinsicHeight(scope: r2.r_2, measurables: List<*>, width: Int): Int =
        o2.b_2.c(this, scope, measurables, width)

    override fun measure_3p2s80s(
        scope: androidx.compose.ui.layout.MeasureScope,
        measurables: List<*>,
        constraints: Long,
    ): r2.u0_2 {
        when (kind) {
            0 -> {
                val sliderState = source as ub
                val tickFractions = sliderState.f
                val orientation = sliderState.l
                val size = measurables.size
                // The first THUMB child is used; its search fails only after every child is
                // checked.
                for (i in 0 until size) {
                    val thumbMeasurable = measurables[i] as androidx.compose.ui.layout.Measurable
                    if (r2.z_2.j(thumbMeasurable) == za_2.THUMB) {
                        // The thumb is measured with the full constraints before the track,
                        // because its size is subtracted from the track's constraints.
                        val thumbPlaceable = thumbMeasurable.K(constraints)
                        val trackCount = measurables.size
                        for (j in 0 until trackCount) {
                            val trackMeasurable = measurables[j] as androidx.compose.ui.layout.Measurable
                            if (r2.z_2.j(trackMeasurable) == za_2.TRACK) {
                                val vertical = androidx.compose.foundation.gestures.Orientation.Vertical
                                // The track gets the space that the thumb leaves along the slider's axis.
                                val trackPlaceable = if (orientation == vertical) {
                                    trackMeasurable.K(q3.a_2.a(q3.b_2.j(0, -thumbPlaceable.b, 1, constraints), 0, 0, 0, 0, 14))
                                } else {
                                    trackMeasurable.K(q3.a_2.a(q3.b_2.j(-thumbPlaceable.a_4, 0, 2, constraints), 0, 0, 0, 0, 11))
                                }
                                // The thumb's y offset is held in an IntRef because it is passed
                                // to `nb_2`.
                                val thumbY = Ref.IntRef()
                                val fraction = sliderState.b()
                                if (fraction != (if (tickFractions.isEmpty()) null else tickFractions[0])) {
                                    fraction == tickFractions.lastOrNull()
                                }
                                trackPlaceable.Q(sb_2.f)
                                val width: Int
                                val height: Int
                                val trackX: Int
                                val trackY: Int
                                val thumbX: Int
                                if (orientation == vertical) {
                                    width = max(trackPlaceable.a_4, thumbPlaceable.a_4)
                                    val thumbHeight = thumbPlaceable.b
                                    val trackHeight = trackPlaceable.b
                                    // Vertical example: a 40×40 thumb and an 8×200 track give a
                                    // 40×240 layout, with trackX 16, trackY 20 and thumbX 0. At
                                    // fraction 0.25, thumbY is round(200×0.25) = 50.
                                    height = thumbHeight + trackHeight
                                    trackX = (width - trackPlaceable.a_4) / 2
                                    trackY = thumbHeight / 2
                                    thumbX = (width - thumbPlaceable.a_4) / 2
                                    thumbY.element = (trackHeight * fraction).roundToInt()
                                } else {
                                    // Horizontal example: a 40×40 thumb and a 300×8 track give a
                                    // 340×40 layout, with trackX 20, trackY 16 and thumbY 0. At
                                    // fraction 0.5, thumbX is round(300×0.5) = 150.
                                    width = thumbPlaceable.a_4 + trackPlaceable.a_4
                                    height = max(trackPlaceable.b, thumbPlaceable.b)
                                    trackX = thumbPlaceable.a_4 / 2
                                    trackY = (height - trackPlaceable.b) / 2
                                    thumbX = (trackPlaceable.a_4 * fraction).roundToInt()
                                    thumbY.element = (height - thumbPlaceable.b) / 2
                                }
                                // The measured width and height are stored in the slider state
                                // before the layout is returned.
                                sliderState.g.i(width)
                                sliderState.h.i(height)
                                val placement = nb_2(trackPlaceable, trackX, trackY, thumbPlaceable, thumbX, thumbY)
                                return scope.U(width, height, emptyMap<Any?, Any?>(), placement)
                            }
                        }
                        // This is reached when a THUMB child exists but no child is tagged TRACK.
                        throw Outlines.noSuchElement("Collection contains no element matching the predicate.")
                    }
                }
                // This is reached when no child is tagged THUMB.
                throw Outlines.noSuchElement("Collection contains no element matching the predicate.")
            }

            else -> {
                // Other kinds take their width and height from `q3.a_2.h` and `q3.a_2.g` applied
                // to the constraints.
                val width = q3.a_2.h(constraints)
                val height = q3.a_2.g(constraints)
                val placement = g0.l_2(20, measurables, this)
                return scope.U(width, height, emptyMap<Any?, Any?>(), placement)
            }
        }
    }
}
