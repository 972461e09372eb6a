/*
 * Hosts a swipeable cockpit made of a ViewPager and a page indicator. Each page shows two text
 * values (remaining, average, recorded, elevation, health, e-bike) or a date with a weather icon.
 * Setters store formatted text in fields and post a companion refresh function. The refresh
 * function writes to the labels only when its page is the selected one; onPageSelected looks up
 * firstLabel and secondLabel in the selected page's view and fills them from the stored fields.
 * Health and e-bike pages are added on demand, kept unique and sorted, when their first value
 * arrives.
 */
package org.mibevel.lib.view.cockpit

import android.content.Context
import android.graphics.BlendModeColorFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager.widget.ViewPager
import app.common.RouteUtils
import app.common.ThemeResolver
import app.common.UnitFormatter
import graphics.BlendModes
import app.guidance.CompositeGuidance
import logging.AppLogger
import org.mibevel.R
import org.mibevel.lib.view.MibevelIndicatorView
import app.cockpit.CockpitPageItem
import app.cockpit.CockpitPageType
import app.cockpit.CockpitPageType.AVERAGE_PAGE
import app.cockpit.CockpitPageType.EBIKE_REMAINING_PAGE
import app.cockpit.CockpitPageType.ELEVATION_PAGE
import app.cockpit.CockpitPageType.HEALTH_PAGE
import app.cockpit.CockpitPageType.RECORDED_PAGE
import app.cockpit.CockpitPageType.REMAINING_PAGE
import app.cockpit.CockpitPageType.WEATHER_PAGE
import app.cockpit.CockpitPagerAdapter
import app.route.RoutePoint
import app.devices.SensorHub
import app.coroutines5.DimensionUtils
import app.weather.WeatherCallback
import app.weather.WeatherForecastLoader
import java.util.Calendar
import java.util.Collections

/**
 * Cockpit View
 *
 */
class MibevelCockpitPagerView(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs),
    ViewPager.OnPageChangeListener,
    WeatherCallback {
    // initialize the viewpagers for the speedometer
    private val viewPager = if (attrs != null) ViewPager(context, attrs) else ViewPager(context)
    /**
     * Built with the same attributes as the pager when the view is inflated from XML.
     */
    private val pageIndicator = if (attrs != null) MibevelIndicatorView(context, attrs) else MibevelIndicatorView(context, null)
    val formatter: UnitFormatter? = RouteUtils.getDatabase(context)
    private val cockpitPagerAdapter = CockpitPagerAdapter(context)
    /**
     * Set only in onPageSelected, so it stays null until a page is selected, and every refresh
     * function skips its label update until then.
     */
    private var currentPage: CockpitPageType? = null
    /**
     * These labels point into whichever page was selected last, so writing to them changes only
     * the visible page. Other pages get their values from the stored text fields when they are
     * selected.
     */
    var firstLabel: TextView? = null
    var secondLabel: TextView? = null

    var lastRemaining = 0.0
    private var destinationTime: Calendar? = null
    private var destination: RoutePoint? = null
    private var secondImage: ImageView? = null
    private var remainingEnabled = false
    private var lifecycleOwner: LifecycleOwner? = null

    // pager data
    var averageFirstText: String?
    var recordedFirstText: String?
    var recordedSecondText: String?
    var averageSecondText: String?
    private var elevationFirstText: String
    private var elevationSecondText: String
    private var pulseText: String
    private var cadenceText: String
    var distancesText: String?
    private var batteryText: String
    private var remainingFirstText: String
    private var remainingSecondText: String?

    val isImpulseApp: Boolean = context.resources.getBoolean(R.bool.is_impulse_app)

    /** The recorder's names for the remaining page: arrival time, route data shown, formatter, distance text, tooltip anchor; elevation texts. */
    var arrivalTime: Calendar?
        get() = destinationTime
        set(value) { destinationTime = value }
    /**
     * Gates the remaining and weather pages. When false, they show hyphens and the weather icon is
     * hidden, whatever the stored texts hold.
     */
    var hasRouteData: Boolean
        get() = remainingEnabled
        set(value) { remainingEnabled = value }
    val distanceFormatter: UnitFormatter? get() = formatter
    /**
     * Assigning null stores a hyphen, so reading these properties never yields null.
     */
    var ascentText: String?
        get() = elevationFirstText
        set(value) { elevationFirstText = value ?: context.getString(R.string.hyphen) }
    var descentText: String?
        get() = elevationSecondText
        set(value) { elevationSecondText = value ?: context.getString(R.string.hyphen) }
    var remainingDistanceText: String?
        get() = remainingFirstText
        set(value) { remainingFirstText = value ?: context.getString(R.string.hyphen) }
    val tooltipAnchor: View get() = viewPager

    /**
     * Same as addPage, so a page type that is already present is ignored.
     */
    fun showPage(page: CockpitPageType) = addPage(page)
    /**
     * Gets the resource name of every weather icon that onResult displays.
     */
    private val resourceTracker: CompositeGuidance? = SensorHub.getInstance(context).sensorService

    init {
        // set the IDs on the pager elements
        viewPager.id = R.id.cockpit_pager
        pageIndicator.id = R.id.cockpit_page_indicator

        // 5 dp margin
        val margin = (DimensionUtils.applyDimension(context, 1, 5) + 0.5).toInt()
        val indicatorParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        indicatorParams.addRule(ALIGN_PARENT_BOTTOM)
        indicatorParams.addRule(CENTER_HORIZONTAL)
        indicatorParams.setMargins(0, margin, 0, margin)

        val viewPagerParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // Keeps the pager above the indicator, which is pinned to the bottom, so the two never
        // overlap.
        viewPagerParams.addRule(ABOVE, pageIndicator.id)

        // set colors for page indicator
        val routeUtils = ThemeResolver.routeUtils
        val checkedPaint = Paint()
        ThemeResolver.init(context)
        // Selected dots use the primary text colour; unselected dots use the theme's disable-only
        // primary text colour, resolved below.
        checkedPaint.color = ContextCompat.getColor(context, ThemeResolver.getTextColorPrimaryId())
        pageIndicator.setCheckedPaint(checkedPaint)

        val normalPaint = Paint()
        ThemeResolver.init(context)
        val v = TypedValue()
        (ThemeResolver.contextRef?.get() as Context?)?.theme?.resolveAttribute(android.R.attr.textColorPrimaryDisableOnly, v, true)
        normalPaint.color = ContextCompat.getColor(context, v.resourceId)

        normalPaint.style = Paint.Style.FILL_AND_STROKE
        pageIndicator.setNormalPaint(normalPaint)
        pageIndicator.layoutParams = indicatorParams
        viewPager.layoutParams = viewPagerParams

        addView(pageIndicator)
        addView(viewPager)

        // The adapter must be attached before setupWithViewPager so the indicator sees the current
        // page count.
        viewPager.adapter = cockpitPagerAdapter
        pageIndicator.setupWithViewPager(viewPager)
        viewPager.addOnPageChangeListener(this)

        // All values start as a hyphen so a page selected before any data arrives shows a
        // placeholder, not empty text.
        val unknownValue = context.getString(R.string.hyphen)
        recordedFirstText = unknownValue
        recordedSecondText = unknownValue
        averageSecondText = unknownValue
        averageFirstText = unknownValue
        elevationSecondText = unknownValue
        elevationFirstText = unknownValue
        pulseText = unknownValue
        cadenceText = unknownValue
        distancesText = unknownValue
        batteryText = unknownValue
        remainingFirstText = unknownValue
        remainingSecondText = unknownValue

        // Posted so that it runs after construction finishes; with no page selected yet it changes
        // nothing.
        post { refreshDistanceAndDuration(this) }
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        // Any failure here, such as a position outside the adapter's items or a page view missing
        // a label, is logged and the page change is otherwise ignored.
        try {
            val item = cockpitPagerAdapter.items[position] as CockpitPageItem
            val view = item.view

            // Both labels are looked up again on every selection, which points the refresh
            // functions at the newly shown page.
            firstLabel = view.findViewById(R.id.cockpit_first_label)
            secondLabel = view.findViewById(R.id.cockpit_second_label)

            currentPage = item.type

            when (currentPage) {
                REMAINING_PAGE -> {
                    // update the remaining page data
                    if (remainingEnabled) {
                        firstLabel?.text = remainingFirstText
                        secondLabel?.text = remainingSecondText
                    } else {
                        firstLabel?.text = context.getString(R.string.hyphen)
                        secondLabel?.text = context.getString(R.string.hyphen)
                    }
                }
                AVERAGE_PAGE -> {
                    // update the average page data
                    firstLabel?.text = averageFirstText
                    secondLabel?.text = averageSecondText
                }
                RECORDED_PAGE -> {
                    // update the recorded page data
                    firstLabel?.text = recordedFirstText
                    secondLabel?.text = recordedSecondText
                }
                ELEVATION_PAGE -> {
                    // update the elevation page data
                    firstLabel?.text = elevationFirstText
                    secondLabel?.text = elevationSecondText
                }
                WEATHER_PAGE -> {
                    // The icon view is saved here; onResult and refreshDestinationTime rely on it
                    // having been looked up.
                    secondImage = view.findViewById(R.id.cockpit_second_image)

                    if (remainingEnabled) {
                        val date = destinationTime?.time
                        if (date != null) {
                            // The formatter is only checked for null; the date itself is formatted
                            // by the static formatDateTime.
                            val dateString = if (formatter != null) {
                                UnitFormatter.formatDateTime(context, date)
                            } else {
                                null
                            }
                            firstLabel?.text = dateString
                        }

                        // A missing destination or arrival time leaves onPageSelected early, with
                        // the arrival label already set and no forecast request made.
                        val destinationPoint = destination ?: return
                        val destinationTime = destinationTime ?: return
                        // The forecast is delivered later through onResult with a drawable
                        // resource id.
                        WeatherForecastLoader.fetchForecast(context, destinationPoint, destinationTime, this)
                    } else {
                        firstLabel?.text = context.getString(R.string.hyphen)
                        secondImage?.visibility = View.GONE
                    }
                }
                HEALTH_PAGE -> {
                    // update the health page data
                    firstLabel?.text = pulseText
                    secondLabel?.text = cadenceText
                }
                EBIKE_REMAINING_PAGE -> {
                    firstLabel?.text = distancesText
                    secondLabel?.text = batteryText
                }
                null -> {
                }
            }
        } catch (e: Exception) {
            // e.g. IndexOutOfBoundsException, NullPointerException
            AppLogger.instance.error(e, "Error while changing speedometer page")
        }
    }

    fun addPage(pageType: CockpitPageType) {
        val adapter = cockpitPagerAdapter
        val pageItems = adapter.items
        // When types.add reports no change, the type is already shown and nothing else happens, so
        // repeated refresh calls never duplicate a page.
        val wasAdded = adapter.types.add(pageType)
        if (!wasAdded) {
            return
        }

        pageItems.add(CockpitPageItem(pageType))
        // Sorting uses CockpitPageItem's own ordering, so page order does not depend on which
        // value arrived first.
        Collections.sort(pageItems as MutableList<CockpitPageItem>)
        // Both the adapter and the indicator are notified so that page count and dots stay in
        // step.
        adapter.notifyDataSetChanged()
        pageIndicator.notifyDataChanged()
    }

    private fun setRemainingPageData(remaining: Double) {
        // A negative remaining value shows hyphens even when route data is available; for example,
        // -1.0 yields two hyphens.
        if (remainingEnabled && remaining >= 0.0) {
            firstLabel?.text = remainingFirstText
            secondLabel?.text = remainingSecondText
        } else {
            firstLabel?.text = context.getString(R.string.hyphen)
            secondLabel?.text = context.getString(R.string.hyphen)
        }
    }

    fun setCadence(cadence: Int) {
        // The text is stored first, so the value shows later on selection even if the health page
        // is not visible now.
        cadenceText = cadence.toString()
        post { refreshCadence(this) }
    }

    fun setCurrentPage(currentPage: Int) {
        // Posted so the pager has processed any pending adapter changes before the index is
        // applied.
        post {
            viewPager.currentItem = currentPage
        }
    }

    fun setDestination(destination: RoutePoint?) {
        this.destination = destination
    }

    fun setLifecycleOwner(viewLifecycleOwner: LifecycleOwner?) {
        lifecycleOwner = viewLifecycleOwner
    }

    fun setPulse(pulse: Int) {
        pulseText = pulse.toString()
        post { refreshPulse(this) }
    }

    fun setRemainingTime(remaining: Int, isAvailable: Boolean) {
        // Integer division: 6000 gives 100 and shows the maxTime string; 5999 gives 99 and is
        // passed to formatMinutesSeconds. If the formatter is null, the text becomes null.
        val remainingTime: String? = if (remaining / 60 >= 100) {
            context.getString(R.string.maxTime)
        } else {
            formatter?.formatMinutesSeconds(remaining, false)
        }
        remainingSecondText = remainingTime
        // The availability flag is also read by the weather page and by the remaining-distance
        // updates.
        remainingEnabled = isAvailable
        post { refreshTimeRemaining(this) }
    }

    /**
     * Stores the battery percentage text, or a hyphen for negative values, and posts a page refresh.
     */
    fun setBatteryPercentStatus(percent: Int) {
        // When the is_impulse_app resource flag is true, battery values are dropped and the e-bike
        // page is never added from here.
        if (isImpulseApp) {
            return
        }

        batteryText = if (percent < 0) context.getString(R.string.hyphen) else percent.toString()
        post { refreshBatteryPercentStatus(this) }
    }

    override fun onResult(resId: Int) {
        // Ids below 1 mean no icon, and the current image is left unchanged.
        if (resId < 1) {
            return
        }

        val image = ContextCompat.getDrawable(context, resId) ?: return

        // The resource name is passed on before tinting; the icon is not shown if the drawable
        // lookup above returned null.
        resourceTracker?.onTextMessage(resources.getResourceName(resId))

        ThemeResolver.init(context)
        val colorId = ThemeResolver.getTextColorPrimaryId()
        val color = ContextCompat.getColor(context, colorId)

        // Before Android Q the PorterDuff SRC_IN filter is used, and from Q on a
        // BlendModeColorFilter with the mode from BlendModes, so the icon matches the primary text
        // colour.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            image.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        } else {
            val blendMode = BlendModes.tintBlendMode()
            image.colorFilter = BlendModeColorFilter(color, blendMode)
        }

        secondImage?.setImageDrawable(image)
        val imageView = secondImage
        // The icon view may have been hidden by a refresh while route data was unavailable, so it
        // is made visible again once an icon arrives.
        if (imageView == null || imageView.visibility != View.VISIBLE) {
            secondImage?.visibility = View.VISIBLE
        }
    }

    companion object {
        @JvmStatic
        fun refreshElevations(view: MibevelCockpitPagerView) {
            val currentPage = view.currentPage
            // Elevation texts are only copied out while the elevation page is selected; otherwise
            // onPageSelected shows them later.
            if (currentPage != ELEVATION_PAGE) {
                return
            }

            view.firstLabel?.text = view.elevationFirstText
            view.secondLabel?.text = view.elevationSecondText
        }

        @JvmStatic
        fun updateRemainingDistance(view: MibevelCockpitPagerView, remaining: Double) = updateRemaining(view, remaining)

        @JvmStatic
        fun updateRemaining(view: MibevelCockpitPagerView, remaining: Double) {
            val currentPage = view.currentPage
            if (currentPage != REMAINING_PAGE) {
                return
            }

            view.setRemainingPageData(remaining)
        }

        @JvmStatic
        fun refreshBatteryPercentStatus(view: MibevelCockpitPagerView) {
            // The first battery value adds the e-bike page. The label is updated only if that page
            // is already selected.
            view.addPage(EBIKE_REMAINING_PAGE)

            val currentPage = view.currentPage
            if (currentPage != EBIKE_REMAINING_PAGE) {
                return
            }

            // Only the second label changes; refreshDistances writes the first.
            view.secondLabel?.text = view.batteryText
        }

        @JvmStatic
        fun refreshCadence(view: MibevelCockpitPagerView) {
            // Cadence and pulse share the health page, which is created by whichever value arrives
            // first.
            view.addPage(HEALTH_PAGE)

            val currentPage = view.currentPage
            if (currentPage != HEALTH_PAGE) {
                return
            }

            view.secondLabel?.text = view.cadenceText
        }

        @JvmStatic
        fun refreshDestinationTime(view: MibevelCockpitPagerView) {
            val currentPage = view.currentPage
            if (currentPage != WEATHER_PAGE) {
                return
            }

            // Mirrors the weather branch of onPageSelected, but a missing destination or arrival
            // time only skips the fetch instead of returning early.
            if (view.remainingEnabled) {
                val date = view.destinationTime?.time
                if (date != null) {
                    val dateString = if (view.formatter != null) {
                        UnitFormatter.formatDateTime(view.context, date)
                    } else {
                        null
                    }
                    view.firstLabel?.text = dateString
                }

                val secondImage = view.secondImage
                // The icon view is missing only if the weather page was never selected, and then
                // no forecast is requested.
                if (secondImage == null) {
                    return
                }

                val destination = view.destination
                val destinationTime = view.destinationTime
                if (destination != null && destinationTime != null) {
                    WeatherForecastLoader.fetchForecast(view.context, destination, destinationTime, view)
                }
            } else {
                view.secondImage?.visibility = View.GONE
                view.firstLabel?.text = view.context.getString(R.string.hyphen)
            }
        }

        @JvmStatic
        fun refreshDistanceAndDuration(view: MibevelCockpitPagerView) {
            val currentPage = view.currentPage
            // Covers two pages; on any other page, or with no page selected, nothing changes.
            if (currentPage != AVERAGE_PAGE) {
                if (currentPage == RECORDED_PAGE) {
                    // update the recorded page data
                    view.firstLabel?.text = view.recordedFirstText
                    view.secondLabel?.text = view.recordedSecondText
                }
            } else {
                // update the average page data
                view.firstLabel?.text = view.averageFirstText
                view.secondLabel?.text = view.averageSecondText
            }
        }

        @JvmStatic
        fun refreshDistances(view: MibevelCockpitPagerView) {
            // Shares the e-bike page with the battery refresh and writes only the first label.
            view.addPage(EBIKE_REMAINING_PAGE)

            val currentPage = view.currentPage
            if (currentPage != EBIKE_REMAINING_PAGE) {
                return
            }

            view.firstLabel?.text = view.distancesText
        }

        @JvmStatic
        fun refreshPulse(view: MibevelCockpitPagerView) {
            // Writes only the first label of the health page; the cadence refresh writes the
            // second.
            view.addPage(HEALTH_PAGE)

            val currentPage = view.currentPage
            if (currentPage != HEALTH_PAGE) {
                return
            }

            view.firstLabel?.text = view.pulseText
        }

        @JvmStatic
        fun refreshTimeRemaining(view: MibevelCockpitPagerView) {
            val currentPage = view.currentPage
            if (currentPage != REMAINING_PAGE) {
                return
            }

            // Only the time label is refreshed here; the distance label is refreshed through
            // updateRemaining.
            if (view.remainingEnabled) {
                view.secondLabel?.text = view.remainingSecondText
            } else {
                view.secondLabel?.text = view.context.getString(R.string.hyphen)
            }
        }
    }
}
