/*
 * Builds and manages the map's on-screen controls: an optional turn-instruction panel at the top,
 * and a bottom container whose inner ConstraintLayout holds the report, warnings, center,
 * settings, zoom and recorder controls. The constructor flags fix which controls exist.
 * initializeLayout creates them on construction and again after a configuration change unless
 * retention was requested. Each button's click goes to a MapControlClickListener built with this
 * view and a fixed integer code. The mode, warnings visibility and retention fields live on this
 * object, so they survive a rebuild, while the warnings tint and instruction padding are reset.
 */
package app.map.callbacks

import android.content.res.Configuration
import android.graphics.BlendModeColorFilter
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.widget.ImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import app.common.ThemeResolver
import graphics.BlendModes
import org.mibevel.R
import org.mibevel.lib.view.FloatingActionButtonBehavior
import app.offlinemaps.download.PurchaseUnlocker
import app.dialogs.BalloonTooltips
import app.coroutines5.DimensionUtils

/**
 * Lets callers use the class under the name MapControlsLayout.
 */
typealias MapControlsLayout = NavMapControlsView

/**
 * Layout for map control buttons including the bottom buttons container.
 */
class NavMapControlsView(
    context: ContextThemeWrapper,
    private val showSettings: Boolean,
    private val showRecorder: Boolean,
    private val showCenterButton: Boolean,
    private val showZoomControls: Boolean,
    private val showInstructionView: Boolean,
) : ConstraintLayout(context) {

    /**
     * Container for turn-by-turn instructions.
     */
    var instructionView: InstructionView? = null
        /**
         * Assigned only in initializeLayout, so it stays null unless showInstructionView is set
         * and tbtStatus equals 100.
         */
        private set

    /**
     * View that shows recording controls.
     */
    var recorderView: RecordControlsView? = null

    /**
     * Button to center the map.
     */
    private var centerButton: ImageButton? = null

    /**
     * Button for user reports.
     */
    private var userReportButton: ImageButton? = null
    /**
     * Created on every build, unlike the optional controls; its visibility follows warningsVisible
     * and its colors follow setWarningsButtonTinting.
     */
    private var warningsButton: ImageButton? = null

    /**
     * View that holds the map control buttons.
     */
    var bottomButtonsLayout: CoordinatorLayout? = null
        /**
         * Points at the CoordinatorLayout made by the latest initializeLayout call; a rebuild
         * replaces it with a new instance.
         */
        private set

    /**
     * Initialized only when showZoomControls is true, which is why setVisibilityZoomControls
     * checks isInitialized before touching it.
     */
    private lateinit var zoomControls: ZoomButtonsLayout
    // the report button shows on the maps that show the settings button (it sits on it; both screens that hear its
    // click, MapActivity and OfflineMapFragment, open the map settings from there)
    var name = showSettings
        /**
         * Fixed to the constructor's showSettings value, since nothing in this class assigns it
         * afterwards.
         */
        private set
    /**
     * Kept outside the views so that a rebuild after a configuration change restores the warnings
     * button's visibility.
     */
    private var warningsVisible = false
    /**
     * False by default, so onConfigurationChanged throws away and rebuilds every child;
     * setRetainInstance(true) keeps the existing views instead.
     */
    private var restoreLayoutOnConfigurationChange = false

    /**
     * Only the value 1000 shows the center button; the field is not reset by initializeLayout, so
     * a mode set earlier still applies after a rebuild.
     */
    private var mapViewMode = 1000
    /**
     * Recreated on each build and used only as the warnings button background, whose color filter
     * setWarningsButtonTinting changes.
     */
    private lateinit var roundedBackground: GradientDrawable

    @JvmField
    val listeners = HashSet<MapActionListener>()

    init {
        // The constructor flags never change, so every later rebuild creates the same set of
        // controls.
        initializeLayout()
    }

    /**
     * Each control is added to inner first, then innerConstraintSet is cloned from inner,
     * connected and applied. The clone has to come after addView so that the new child and the
     * constraints applied earlier are carried forward. Calling this again without removeAllViews
     * would add a second copy of every child; onConfigurationChanged clears the children first.
     */
    fun initializeLayout() {
        // GradientDrawable takes cornerRadius in pixels, so the rounding does not scale with
        // screen density.
        roundedBackground = GradientDrawable().apply {
            cornerRadius = 12f
            @Suppress("DEPRECATION")
            setColor(resources.getColor(R.color.surface))
        }
        // The value is rounded to the nearest pixel. For example, if 75dp converts to 112.5 px,
        // adding 0.5 gives 113.
        val px75 = (DimensionUtils.applyDimension(context, TypedValue.COMPLEX_UNIT_DIP, 75f) + 0.5).toInt()
        val constraintSet = ConstraintSet().apply { clone(this@NavMapControlsView) }
        // The instruction panel appears only when this status equals 100 and the
        // showInstructionView flag is also set.
        val hasTbTFeature = PurchaseUnlocker.LOOKUP.getInstance(context).tbtStatus == 100
        if (showInstructionView && hasTbTFeature) {
            // Show instruction panel that spans the whole width of the layout
            val instructionView = InstructionView(context)
            instructionView.id = R.id.map_control_instruction_view
            // The 75dp top padding holds only until setPaddingTop replaces it. A rebuild creates a
            // new panel, so the padding goes back to 75dp.
            instructionView.setPadding(0, px75, 0, 0)
            addView(instructionView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            this.instructionView = instructionView
        }
        // Parent of every button. It sits inside the CoordinatorLayout, which fills this view.
        val inner = ConstraintLayout(context)
        val constraint = CoordinatorLayout(context, null)
        constraint.id = R.id.map_control_bottom_layout
        addView(constraint, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))

        // The clone is taken again after addView so that the set contains the new container before
        // its bottom is pinned to the parent's bottom.
        constraintSet.clone(this)
        constraintSet.connect(constraint.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        constraintSet.applyTo(this)

        val constraintLayoutParams = CoordinatorLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // inner gets the FloatingActionButtonBehavior and BOTTOM gravity, which place it along the
        // container's bottom edge.
        constraintLayoutParams.behavior = FloatingActionButtonBehavior()
        constraintLayoutParams.gravity = Gravity.BOTTOM
        constraint.addView(inner, constraintLayoutParams)
        bottomButtonsLayout = constraint
        // Reused for every control. Each clone(inner) reloads all constraints applied so far, so
        // later applyTo calls keep the earlier placements.
        val innerConstraintSet = ConstraintSet()
        val userReportButtonCur = createButton(R.drawable.ic_map_user_report).apply {
            id = R.id.map_control_user_report_button
        }
        // Raw pixels, not dp, so this padding does not scale with density.
        userReportButtonCur.setPadding(2, 2, 2, 2)
        userReportButtonCur.visibility = if (name) View.VISIBLE else View.GONE
        val userReportParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            val margin = (DimensionUtils.applyDimension(
                userReportButtonCur.context, TypedValue.COMPLEX_UNIT_DIP, 8f
            ) + 0.5).toInt()
            setMargins(margin, margin, margin, margin)
        }
        inner.addView(userReportButtonCur, userReportParams)
        innerConstraintSet.clone(inner)
        // The settings button is created later in this method. The constraint refers to its id and
        // takes effect once a child with that id is in inner.
        if (showSettings) {
            innerConstraintSet.connect(
                userReportButtonCur.id, ConstraintSet.BOTTOM,
                R.id.map_control_settings_button, ConstraintSet.TOP
            )
        }
        innerConstraintSet.connect(userReportButtonCur.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
        innerConstraintSet.applyTo(inner)
        // Code 0. The other codes are 1 to 3 for pause, record and stop, 4 for center, 5 for
        // warnings, 6 and 7 for zoom in and out, and 8 for settings.
        userReportButtonCur.setOnClickListener(
            MapControlClickListener
                (this, 0)
        )
        this.userReportButton = userReportButtonCur
        // Placed at the bottom of inner, immediately left of the settings button.
        if (showCenterButton) {
            val centerButton = createButton(R.drawable.ic_map_center).apply {
                id = R.id.map_control_center_button
                // TypedValue multiplies dp by the screen density. At a density of 1.5, 8dp gives
                // 12.0, and adding 0.5 then truncating yields 12 px of padding.
                val margin = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics) + 0.5).toInt()
                setPadding(margin, margin, margin, margin)
                setBackgroundResource(android.R.color.transparent)
                // Reads the stored mode, so a mode set before a rebuild still decides whether the
                // button is visible.
                visibility = if (mapViewMode == 1000) View.VISIBLE else View.GONE
            }
            inner.addView(centerButton, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

            innerConstraintSet.clone(inner)
            innerConstraintSet.connect(centerButton.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            innerConstraintSet.connect(centerButton.id, ConstraintSet.RIGHT, R.id.map_control_settings_button, ConstraintSet.LEFT)
            innerConstraintSet.applyTo(inner)
            centerButton.setOnClickListener(MapControlClickListener(this, 4))
            this.centerButton = centerButton
        }
        // The settings button anchors the bottom-right corner; the report and warnings buttons sit
        // above it and the center button to its left.
        if (showSettings) {
            val settingsButton = createButton(R.drawable.ic_map_settings).apply {
                id = R.id.map_control_settings_button
                setPadding(2, 2, 2, 2)
                visibility = View.VISIBLE
            }
            val settingsParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                val margin =
                    (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, settingsButton.context.resources.displayMetrics) + 0.5).toInt()
                setMargins(margin, margin, margin, margin)
            }
            inner.addView(settingsButton, settingsParams)

            innerConstraintSet.clone(inner)
            innerConstraintSet.connect(settingsButton.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            innerConstraintSet.connect(settingsButton.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
            innerConstraintSet.applyTo(inner)
            settingsButton.setOnClickListener(MapControlClickListener(this, 8))
        }
        if (showZoomControls) {
            ThemeResolver.init(context)
            val zoomControlsContext = ContextThemeWrapper(
                context,
                ThemeResolver.getMapControlsThemeOverlayId()
            )
            // Built with its own themed context taken from the map-controls overlay, and it also
            // receives this view.
            zoomControls = ZoomButtonsLayout(this, zoomControlsContext)
            zoomControls.visibility = View.VISIBLE
            zoomControls.id = R.id.map_control_zoom_controls
            val zoomControlsParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                val margin = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics) + 0.5).toInt()
                // No left margin, only top, right and bottom.
                setMargins(0, margin, margin, margin)
            }
            inner.addView(zoomControls, zoomControlsParams)

            innerConstraintSet.clone(inner)
            // userReportButton has already been assigned earlier in this method, so the zoom
            // controls are always stacked directly above the report button.
            userReportButton?.let {
                innerConstraintSet.connect(zoomControls.id, ConstraintSet.BOTTOM, it.id, ConstraintSet.TOP)
            }
            innerConstraintSet.connect(zoomControls.id, ConstraintSet.RIGHT, ConstraintSet.PARENT_ID, ConstraintSet.RIGHT)
            innerConstraintSet.applyTo(inner)
            zoomControls.zoomInButton.setOnClickListener(MapControlClickListener(this, 6))
            zoomControls.zoomOutButton.setOnClickListener(MapControlClickListener(this, 7))
        }
        // The recorder sits in the bottom-left corner, opposite the right-aligned buttons.
        if (showRecorder) {
            ThemeResolver.init(context)
            val recorderThemeContext = ContextThemeWrapper(context, ThemeResolver.getMapRecordControlsThemeOverlayId())
            val recorderView = RecordControlsView(recorderThemeContext).apply {
                id = R.id.map_control_recorder_layout
                setBackgroundResource(android.R.color.transparent)
                visibility = View.VISIBLE
                val margin = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, context.resources.displayMetrics) + 0.5).toInt()
                // No right padding, so the recorder's contents run up to its right edge.
                setPadding(margin, margin, 0, margin)
            }
            inner.addView(recorderView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))

            innerConstraintSet.clone(inner)
            innerConstraintSet.connect(recorderView.id, ConstraintSet.LEFT, ConstraintSet.PARENT_ID, ConstraintSet.LEFT)
            innerConstraintSet.connect(recorderView.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
            innerConstraintSet.applyTo(inner)
            recorderView.pauseButton.setOnClickListener(MapControlClickListener(this, 1))
            recorderView.recordButton.setOnClickListener(MapControlClickListener(this, 2))
            recorderView.stopButton.setOnClickListener(MapControlClickListener(this, 3))
            recorderView.setVisibility(if (showRecorder) View.VISIBLE else View.GONE)

            this.recorderView = recorderView
        }
        // Always created. It uses the rounded background and stays hidden unless warningsVisible
        // was set before this build.
        val warnButton = createButton(R.drawable.ic_warnings).apply {
            background = roundedBackground
            id = R.id.map_control_warnings_button
            // At a density of 1.5, 7dp gives 10.5, and adding 0.5 then truncating yields 11 px.
            val padding = (DimensionUtils.applyDimension(context, TypedValue.COMPLEX_UNIT_DIP, 7f) + 0.5).toInt()
            setPadding(padding, padding, padding, padding)
            visibility = if (warningsVisible) View.VISIBLE else View.GONE
        }
        val buttonParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            val margin = (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, warnButton.context.resources.displayMetrics) + 0.5).toInt()
            setMargins(margin, margin, margin, margin)
        }
        inner.addView(warnButton, buttonParams)

        innerConstraintSet.clone(inner)
        // Placed left of the report button and, when settings are shown, above the settings
        // button, so it lines up with the report button.
        innerConstraintSet.connect(warnButton.id, ConstraintSet.RIGHT, R.id.map_control_user_report_button, ConstraintSet.LEFT)
        if (showSettings) {
            innerConstraintSet.connect(warnButton.id, ConstraintSet.BOTTOM, R.id.map_control_settings_button, ConstraintSet.TOP)
        }
        innerConstraintSet.applyTo(inner)
        warnButton.setOnClickListener(MapControlClickListener(this, 5))
        this.warningsButton = warnButton
        // Every build starts untinted, so an activated state does not survive a rebuild.
        setWarningsButtonTinting(false)
    }

    /**
     * When recording, pause is hidden and record and stop are shown; otherwise only pause is
     * shown. The tooltip call still runs when no recorder exists.
     */
    fun setRecordingState(isRecording: Boolean) {
        recorderView?.let {
            it.pauseButton.visibility = if (isRecording) View.GONE else View.VISIBLE
            it.recordButton.visibility = if (isRecording) View.VISIBLE else View.GONE
            it.stopButton.visibility = if (isRecording) View.VISIBLE else View.GONE
        }
        if (!isRecording) {
            BalloonTooltips.hideAll()
        }
    }

    /**
     * Callers set the id, padding, visibility and click listener; this only supplies the themed
     * icon.
     */
    fun createButton(iconResId: Int): ImageButton {
        return ImageButton(context).apply {
            ThemeResolver.init(context)
            setImageDrawable(ThemeResolver.getDrawable(iconResId))
        }
    }

    /**
     * Swaps two colors: activated gives a primary background with a surface icon, and inactive
     * gives the reverse. Both API paths use SRC_ATOP. Nothing happens if the warnings button has
     * not been created yet.
     */
    fun setWarningsButtonTinting(activated: Boolean) {
        warningsButton?.apply {
            isActivated = activated
            if (activated) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    background.colorFilter = BlendModeColorFilter(
                        ContextCompat.getColor(context, R.color.primary),
                        android.graphics.BlendMode.SRC_ATOP
                    )
                } else {
                    @Suppress("DEPRECATION")
                    background.setColorFilter(
                        ContextCompat.getColor(context, R.color.primary),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
                setColorFilter(ContextCompat.getColor(context, R.color.surface))
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    background.colorFilter = BlendModeColorFilter(
                        ContextCompat.getColor(context, R.color.surface),
                        android.graphics.BlendMode.SRC_ATOP
                    )
                } else {
                    @Suppress("DEPRECATION")
                    background.setColorFilter(
                        ContextCompat.getColor(context, R.color.surface),
                        PorterDuff.Mode.SRC_ATOP
                    )
                }
                setColorFilter(ContextCompat.getColor(context, R.color.primary))
            }
        }
    }

    /**
     * The setter updates the center button before storing the value. The field persists across
     * rebuilds, and initializeLayout reads it again.
     */
    var mode: Int
        /**
         * Get the current mapView mode.
         *
         * @return current mapView mode
         */
        get() = mapViewMode
        set(mapViewMode) {
            // Uses the same test against 1000 as initializeLayout, so the live button and a
            // rebuilt one agree.
            centerButton?.visibility = if (mapViewMode == 1000) View.VISIBLE else View.GONE
            this.mapViewMode = mapViewMode
        }

    /**
     * Without retention, the children are removed before super and rebuilt after it from the
     * constructor flags. mapViewMode, warningsVisible and listeners are kept, while the tint and
     * instruction padding reset.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        // purge old layout on configuration change if layout should not be retained
        if (!restoreLayoutOnConfigurationChange) {
            removeAllViews()
        }
        super.onConfigurationChanged(newConfig)
        // re-initialize layout if layout should not be retained
        if (!restoreLayoutOnConfigurationChange) {
            initializeLayout()
        }
    }

    /**
     * Returns 0 when there is no instruction panel; otherwise it asks the panel for its way-text
     * height.
     */
    val instructionViewHeight: Int
        get() {
            val instructionView = instructionView ?: return 0
            return instructionView.getWayTextViewHeight()
        }

    /**
     * Locks on this object. It keeps the left padding, sets the top padding and zeroes the right
     * and bottom padding.
     */
    @Synchronized
    fun setPaddingTop(top: Int) {
        val instructionView = instructionView ?: return
        instructionView.setPadding(instructionView.paddingLeft, top, 0, 0)
    }

    /**
     * Passing true makes onConfigurationChanged keep the current views instead of rebuilding them.
     */
    fun setRetainInstance(retainInstance: Boolean) {
        restoreLayoutOnConfigurationChange = retainInstance
    }

    /**
     * Has no effect when the instruction panel was never created.
     */
    fun setVisibilityMibevelInstructionView(visibility: Int) {
        instructionView?.visibility = visibility
    }

    /**
     * Has no effect when zoom controls were not requested in the constructor.
     */
    fun setVisibilityZoomControls(visibility: Int) {
        if (::zoomControls.isInitialized) {
            zoomControls.visibility = visibility
        }
    }

    /**
     * Shows or hides the warnings button.
     *
     * @param visible whether the button should be visible
     */
    fun setWarningsButtonVisibility(visible: Boolean) {
        // The flag is stored so that a rebuild recreates the button with the same visibility.
        warningsVisible = visible
        warningsButton?.visibility = if (visible) View.VISIBLE else View.GONE
    }

}
