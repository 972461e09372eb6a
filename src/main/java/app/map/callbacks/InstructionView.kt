/*
 * Drives a turn-by-turn instruction panel by inflating a view binding and switching it between
 * three states: the next and next-next turn instructions, an off-route display with a rotated
 * arrow and a distance, and a target-reached status. Callers use it through the navigation
 * InstructionView interface. The show methods pick a turn or roundabout icon and load it as a
 * themed drawable, while the distance setters format values through one shared UnitFormatter. The
 * status text view is shared between modes: every primary visibility change hides it, so any mode
 * that needs it must make it visible afterwards.
 */
package app.map.callbacks

import android.content.Context
import android.graphics.Matrix
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import app.common.RouteUtils
import app.common.ThemeResolver
import app.common.UnitFormatter
import app.coroutines5.DimensionUtils
import app.favorite.MapHelper
import app.log.ErrorHandler
import app.navigation.RouteInstructionController
import app.navigation.TurnDirection
import app.navigation.TurnType
import androidx.appcompat.view.ContextThemeWrapper as ThemedContext
import org.mibevel.R
import org.mibevel.lib.databinding.InstructionViewBinding
import kotlin.math.PI

class InstructionView(context: Context) :
    RelativeLayout(context),
    app.navigation.InstructionView {
    /**
     * Holds the smallest positive Float, the same constant updateBearings compares against to
     * choose how the arrow angle is derived.
     */
    private val bearingOffset: Float = java.lang.Float.MIN_VALUE

    /**
     * Adding 0.5 before toInt rounds a non-negative result to the nearest pixel, e.g. 4.6 becomes
     * 5 and 4.4 becomes 4.
     */
    private val defaultIconPadding = (DimensionUtils.y(context, 1, 5) + 0.5).toInt()
    private val primaryIconPadding = (DimensionUtils.y(context, 1, 22) + 0.5).toInt()
    private val secondaryIconPadding = (DimensionUtils.y(context, 1, 12) + 0.5).toInt()

    private val distanceFormatter: UnitFormatter = RouteUtils.getDatabase(context)
    /**
     * Inflated without a parent, so the root only joins this layout through the addView call in
     * init.
     */
    private val binding: InstructionViewBinding = InstructionViewBinding.inflate(LayoutInflater.from(context))

    init {
        addView(binding.getRoot())

        // All instruction views start hidden
        binding.nextInstructionLayout.visibility = View.INVISIBLE
        binding.nextNextInstructionLayout.visibility = View.INVISIBLE
        binding.nextInstructionWaynameTextView.visibility = View.INVISIBLE
        binding.routeLeftLayout.visibility = View.INVISIBLE
    }

    private fun setDirectionArrowOnRouteLeft(angle: Float) {
        // The pivot is the centre of the drawable's own bounds, not of the view, because the image
        // matrix transforms drawable coordinates.
        val centerX: Int = binding.routeLeftImageView.drawable.bounds.width() / 2
        val centerY: Int = binding.routeLeftImageView.drawable.bounds.height() / 2
        val matrix: Matrix = Matrix()
        matrix.postRotate(angle, centerX.toFloat(), centerY.toFloat())
        // Android applies imageMatrix only when the scale type is MATRIX, so without this the
        // rotation would have no visible effect.
        binding.routeLeftImageView.scaleType = ImageView.ScaleType.MATRIX
        binding.routeLeftImageView.imageMatrix = matrix
    }

    override fun clear() {
        binding.routeLeftLayout.visibility = View.INVISIBLE

        // This also hides the status text, so clearing leaves only the primary instruction
        // showing.
        setVisibilityPrimaryInstruction(View.VISIBLE)
    }

    /**
     * Returns 0 until the view has been measured, and otherwise the size from the most recent
     * layout pass.
     */
    fun getWayTextViewHeight(): Int {
        return binding.nextInstructionWaynameTextView.measuredHeight
    }

    /**
     * The body is empty, so calling this changes no view state.
     */
    override fun hide() {
    }

    override fun reset() {
        setVisibilitySecondaryInstruction(View.INVISIBLE)
        setVisibilityPrimaryInstruction(View.INVISIBLE)

        binding.routeLeftLayout.setVisibility(View.GONE)
        // Set after the two visibility calls above, because setVisibilityPrimaryInstruction hides
        // the status text.
        binding.routeStatusTextView.setText(R.string.TBTTargetReached)
        binding.routeStatusTextView.setVisibility(View.VISIBLE)
    }

    /**
     * Only the instruction views get the listener; the route-left layout and the status text do
     * not.
     */
    override fun setInstructionViewOnClickListener(listener: OnClickListener) {
        binding.nextInstructionLayout.setOnClickListener(listener)
        binding.nextNextInstructionLayout.setOnClickListener(listener)
        binding.nextInstructionWaynameTextView.setOnClickListener(listener)
    }

    override fun setPrimaryInstructionDistance(distance: Int) {
        // The limit works out to min(threshold + 35, 70): a threshold of 20 gives 55, and a
        // threshold of 50 gives 70.
        var hardLimit = (RouteInstructionController.distanceThreshold.toDouble() + 35)

        if (RouteInstructionController.distanceThreshold.toDouble() > 35) {
            hardLimit = 70.0
        }

        // A distance at or under the limit shows the fixed "now" text instead of a formatted
        // number.
        if (distance <= hardLimit) {
            binding.nextInstructionDistanceTextView.setText(getResources().getString(R.string.TBTNow))
        } else {
            binding.nextInstructionDistanceTextView.setText(
                distanceFormatter.formatAdaptiveDistance(
                    distance.toDouble(),
                ),
            )
        }
    }

    override fun setPrimaryInstructionWayname(wayname: String) {
        binding.nextInstructionWaynameTextView.setText(wayname)
    }

    /**
     * Unlike the primary distance, this uses no "now" cutoff, so even 0 is formatted.
     */
    fun setSecondaryInstructionDistance(distance: Int) {
        binding.nextNextInstructionDistanceTextView.setText(
            distanceFormatter.formatAdaptiveDistance(
                distance.toDouble(),
            ),
        )
    }

    override fun setVisibilityPrimaryInstruction(visibility: Int) {
        binding.nextInstructionLayout.setVisibility(visibility)

        binding.nextInstructionWaynameTextView.setVisibility(visibility)

        // The status text is hidden whatever visibility is passed in.
        binding.routeStatusTextView.setVisibility(View.GONE)
    }

    override fun setVisibilityPrimaryInstructionWayname(visibility: Int) {
        binding.nextInstructionWaynameTextView.setVisibility(visibility)
    }

    /**
     * Despite the name, this acts on the next-instruction image and distance views, not on the
     * next-next layout.
     */
    fun setVisibilitySecondaryInstructionContent(visibility: Int) {
        binding.nextInstructionImageView.setVisibility(visibility)
        binding.nextInstructionDistanceTextView.setVisibility(visibility)
    }

    override fun setVisibilitySecondaryInstruction(visibility: Int) {
        binding.nextNextInstructionLayout.setVisibility(visibility)
    }

    override fun show() {
    }

    override fun showPrimaryInstruction(
        turn: TurnType,
        direction: TurnDirection?,
        step: Int?,
    ) {
        var resourceId: Int

        // A null or EXIT direction uses the plain turn icon. The step is shifted by one before
        // lookup, e.g. 0 becomes 1, and null is passed through unchanged.
        if (direction == null || direction == TurnDirection.EXIT) {
            resourceId = MapHelper.getTurnIcon(turn, if (step != null) step + 1 else null)
        } else {
            resourceId =
                when (direction) {
                    TurnDirection.LEFT_SHARP -> R.drawable.ic_dp_roundabout_left_sharp
                    TurnDirection.LEFT -> R.drawable.ic_dp_roundabout_left
                    TurnDirection.LEFT_HALF -> R.drawable.ic_dp_roundabout_left_half
                    TurnDirection.RIGHT_HALF -> R.drawable.ic_dp_roundabout_right_half
                    TurnDirection.RIGHT -> R.drawable.ic_dp_roundabout_right
                    TurnDirection.RIGHT_SHARP -> R.drawable.ic_dp_roundabout_right_sharp
                    TurnDirection.BACK -> R.drawable.ic_dp_roundabout_u_turn
                    TurnDirection.STRAIGHT -> R.drawable.ic_dp_roundabout_straight
                    TurnDirection.EXIT -> 0
                    else -> {
                        ErrorHandler.unexpectedBranch()
                        return
                    }
                }
        }

        val imageView = binding.nextInstructionImageView

        val context = imageView.context
        // ThemeResolver is initialised first with the view's context and then with a
        // ContextThemeWrapper using the cockpit instruction theme. getDrawable runs only after
        // both calls.
        ThemeResolver.init(imageView.context)
        ThemeResolver.init(
            ThemedContext(
                context,
                ThemeResolver.getCockpitInstructionThemeId(),
            ),
        )

        imageView.setImageDrawable(ThemeResolver.getDrawable(resourceId))

        // Via icons get a larger padding
        if (MapHelper.isViaIcon(resourceId)) {
            imageView.setPadding(primaryIconPadding, primaryIconPadding, primaryIconPadding, primaryIconPadding)
        } else {
            imageView.setPadding(defaultIconPadding, defaultIconPadding, defaultIconPadding, defaultIconPadding)
        }
    }

    /**
     * Mirrors showPrimaryInstruction but targets the next-next image, uses the secondary via
     * padding and also writes the distance text.
     */
    override fun showSecondaryInstruction(
        turn: TurnType,
        distance: Int,
        direction: TurnDirection?,
        step: Int?,
    ) {
        // The icon choice follows the same rules as showPrimaryInstruction: a plain turn icon for
        // null or EXIT with the step shifted by one, otherwise a roundabout drawable, and an early
        // return for unlisted directions.
        var resourceId: Int

        if (direction == null || direction == TurnDirection.EXIT) {
            resourceId = MapHelper.getTurnIcon(turn, if (step != null) step + 1 else null)
        } else {
            resourceId =
                when (direction) {
                    TurnDirection.LEFT_SHARP -> R.drawable.ic_dp_roundabout_left_sharp
                    TurnDirection.LEFT -> R.drawable.ic_dp_roundabout_left
                    TurnDirection.LEFT_HALF -> R.drawable.ic_dp_roundabout_left_half
                    TurnDirection.RIGHT_HALF -> R.drawable.ic_dp_roundabout_right_half
                    TurnDirection.RIGHT -> R.drawable.ic_dp_roundabout_right
                    TurnDirection.RIGHT_SHARP -> R.drawable.ic_dp_roundabout_right_sharp
                    TurnDirection.BACK -> R.drawable.ic_dp_roundabout_u_turn
                    TurnDirection.STRAIGHT -> R.drawable.ic_dp_roundabout_straight
                    TurnDirection.EXIT -> 0
                    else -> {
                        ErrorHandler.unexpectedBranch()
                        return
                    }
                }
        }

        val imageView = binding.nextNextInstructionImageView

        val context = imageView.context
        ThemeResolver.init(imageView.context)
        ThemeResolver.init(
            ThemedContext(
                context,
                ThemeResolver.getCockpitInstructionThemeId(),
            ),
        )

        imageView.setImageDrawable(ThemeResolver.getDrawable(resourceId))

        // Via icons get a larger padding
        if (MapHelper.isViaIcon(resourceId)) {
            imageView.setPadding(
                secondaryIconPadding,
                secondaryIconPadding,
                secondaryIconPadding,
                secondaryIconPadding,
            )
        } else {
            imageView.setPadding(defaultIconPadding, defaultIconPadding, defaultIconPadding, defaultIconPadding)
        }

        binding.nextNextInstructionDistanceTextView.setText(
            distanceFormatter.formatAdaptiveDistance(distance.toDouble()),
        )
    }

    /**
     * Switches the panel to the route-left state. Both bearings are taken in radians and converted
     * to degrees before rotating the arrow.
     */
    override fun updateBearings(
        bearingMap: Float,
        bearingRoute: Float,
        distance: Float,
    ) {
        setVisibilitySecondaryInstruction(View.INVISIBLE)
        setVisibilityPrimaryInstruction(View.INVISIBLE)

        binding.routeStatusTextView.setText(R.string.TBTRouteLeft)
        // Made visible after the instruction layouts are hidden, because the primary visibility
        // call sets this view to GONE.
        binding.routeStatusTextView.setVisibility(View.VISIBLE)

        // The Int bound is compared as a Float, about 2.147e9, so any larger distance hides the
        // route-left layout instead of showing it.
        if (distance < Int.MAX_VALUE) {
            binding.routeLeftLayout.visibility = View.VISIBLE
            binding.routeLeftDistanceTextView.setText(distanceFormatter.formatAdaptiveDistance(distance.toDouble()))

            // Radians to degrees, e.g. π/2 becomes 90.
            val bearingRouteInDegrees: Float = bearingRoute * 180 / PI.toFloat()

            // When the offset still equals the constant it was initialised with, the arrow follows
            // the map bearing alone, e.g. bearingMap = π gives a 180° rotation.
            if (bearingOffset == Float.MIN_VALUE) {
                setDirectionArrowOnRouteLeft(bearingMap * 180 / PI.toFloat())
            } else {
                // Kotlin's % keeps the sign of the dividend, so 400 becomes 40 but -30 stays -30.
                setDirectionArrowOnRouteLeft((bearingOffset + bearingRouteInDegrees) % 360)
            }
        } else {
            binding.routeLeftLayout.visibility = View.GONE
        }
    }

    /**
     * The body is empty, so views change only through the setter and show methods.
     */
    override fun updateView() {
    }
}
