/*
 * Shows the statistics screen: a heatmap web view, timespan buttons, summary text views and a
 * bottom sheet that is sized once the layout has been measured. The view model exists only under
 * one activity type. Its LiveData fills the text views and supplies the web view URL, while the
 * Month, Year and Complete buttons write its timespan, which reloads the heatmap. Year and
 * Complete first pass a purchase check. The web view gets a HeatmapWebViewClient in mode 0, which
 * reports page progress and errors back through this fragment's binding and view model. onResume
 * reloads the heatmap every time the fragment resumes.
 */
package app.statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.goalset2.CallbackLambda
import app.goalset2.GuidelineTouchListener
import app.logging.AppLogger
import app.offlinemaps.download.PurchaseUnlocker
import app.routing.DelegatingObserver
import app.ui.screens.ActivityFactory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.mibevel.R
import org.mibevel.lib.databinding.FragmentStatisticsBinding
import org.mibevel.lib.ui.cyvonex.CyvoNexActivity
import org.mibevel.lib.view.cyvonex.IgnorableBottomSheetBehaviour
import purchase.trigger.PurchaseTriggerDialog

/**
 * isTrafficView only picks the sheet's starting state: expanded instead of collapsed.
 */
class StatisticsFragment2(val isTrafficView: Boolean = false) : Fragment(), View.OnClickListener,
    ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * Set in onCreateView. HeatmapWebViewClient also reads it to toggle the progress bar and to
     * call invalidateAll.
     */
    var binding: FragmentStatisticsBinding? = null
    /**
     * HeatmapWebViewClient also writes error messages into this view model's
     * personalHeatmapMessage.
     */
    var viewModel: StatisticsViewModel? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Keep this fragment instance across configuration changes
        retainInstance = true
        // The view model is only created under CyvoNexActivity. Elsewhere it stays null, and
        // every viewModel?. call does nothing.
        activity?.let { activity ->
            when (activity) {
                is CyvoNexActivity -> {
                    viewModel =
                        ViewModelProvider(this, StatisticsViewModel.VIEW_MODEL_FACTORY)[StatisticsViewModel::class.java]
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is inflated without being attached, because the fragment manager adds the
        // returned root to the container.
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.fragment_statistics,
                container,
                false
            )
        binding?.lifecycleOwner = this
        // Together with the lifecycleOwner above, this lets layout expressions observe the view
        // model's LiveData while the view is active.
        binding?.viewModel = viewModel

        binding?.root?.let { view ->
            val viewTreeObserver = view.viewTreeObserver
            // The listener is registered so the sheet can be sized from measured heights.
            // onGlobalLayout removes it after the first pass with a non-zero height.
            viewTreeObserver?.addOnGlobalLayoutListener(this)
        }

        return binding?.root
    }

    override fun onGlobalLayout() {
        val full = view?.height ?: 0
        // Passes that happen before the root has a height are ignored and keep the listener
        // registered, so sizing waits for a real measurement.
        if (full > 0) {
            view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            // Any height the binding lacks counts as 0.
            binding?.statisticsBottomSheet?.let { bottomSheet ->
                val handle = binding?.statisticsBottomSheetHandle?.height ?: 0
                val segmentControl = binding?.statisticsSegmentedControlLayout?.height ?: 0
                val meta = binding?.statisticsMetaView?.height ?: 0
                // The peek height shows the handle and the segmented control, and the collapse
                // height adds the meta view. Example: handle 20, control 60 and meta 120 on a
                // 1000-pixel view give peek 80 and collapse height 200.
                val peek = handle + segmentControl
                val collapseHeight = peek + meta
                val expand = binding?.statisticsBottomPadding?.height ?: 0

                // The as? cast gives null when the sheet's behaviour is not
                // IgnorableBottomSheetBehaviour, and then none of the settings below are applied.
                val behavior = BottomSheetBehavior.from(bottomSheet) as? IgnorableBottomSheetBehaviour
                behavior?.let { b ->
                    b.isHideable = false
                    b.peekHeight = peek
                    // expandedOffset takes the bottom padding view's height, so the fully expanded
                    // sheet stops that far from the top.
                    b.expandedOffset = expand
                    b.state = if (isTrafficView) BottomSheetBehavior.STATE_EXPANDED else BottomSheetBehavior.STATE_COLLAPSED
                    b.addBottomSheetCallback(StatisticsBottomSheetCallback(this))
                    // The guard keeps the ratio strictly between 0 and 1, the range
                    // halfExpandedRatio accepts. In the example above the ratio is 200 / 1000 =
                    // 0.2. Turning off fit-to-contents enables that half-expanded state.
                    if (collapseHeight > 0 && full > collapseHeight) {
                        val ratio = collapseHeight / full.toFloat()
                        b.halfExpandedRatio = ratio
                        b.isFitToContents = false
                    }
                    bottomSheet.setOnTouchListener(GuidelineTouchListener(b, this, 1))
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Without a view model this does nothing.
        viewModel?.loadHeatmap()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // Any exception while setting up the web view is only logged, so the button and
            // observer setup below still runs.
            binding?.statisticsHeatmapWebView?.settings?.javaScriptEnabled = true
            binding?.statisticsHeatmapWebView?.setBackgroundColor(
                resources.getColor(R.color.heatmap_background, null)
            )
            // Mode 0 ties the client to this fragment, whose binding and viewModel the client then
            // reads and writes.
            binding?.statisticsHeatmapWebView?.webViewClient = HeatmapWebViewClient(this, 0)
        } catch (e: Exception) {
            AppLogger.error(e, "Cannot load heatmap")
        }
        binding?.run {
            statisticsTimespanMonthSegmentedButton.setOnClickListener(this@StatisticsFragment2)
            statisticsTimespanYearSegmentedButton.setOnClickListener(this@StatisticsFragment2)
            statisticsTimespanCompleteSegmentedButton.setOnClickListener(this@StatisticsFragment2)
            // The edit button opens the editor over this screen through showStatisticsFragment.
            statisticsEditButton.setOnClickListener {
                showStatisticsFragment()
            }
        }
        // Each observer is tied to viewLifecycleOwner, so it stops when the view is destroyed. A
        // null value shows "-" in its text view.
        viewModel?.let { vm ->
            vm.elevationData.observe(
                viewLifecycleOwner,
                DelegatingObserver({ elevation: Pair<Int, Int>? ->
                    binding?.statisticsElevationUpTextView?.text =
                        elevation?.first?.toString() ?: "-"
                    binding?.statisticsElevationDownTextView?.text =
                        elevation?.second?.toString() ?: "-"
                }, 6)
            )
            vm.durationData.observe(
                viewLifecycleOwner,
                DelegatingObserver({ duration: Long? ->
                    binding?.statisticsDurationTextView?.text =
                        duration?.toString() ?: "-"
                }, 6)
            )
            vm.distanceData.observe(
                viewLifecycleOwner,
                DelegatingObserver({ distance: Int? ->
                    binding?.statisticsDistanceTextView?.text =
                        distance?.toString() ?: "-"
                }, 6)
            )
            // Each non-null URL is loaded, which makes the client show the progress bar in
            // onPageStarted. A null URL leaves the page as it is.
            vm.heatmapUrl.observe(
                viewLifecycleOwner,
                DelegatingObserver({ url: String? ->
                    url?.let { binding?.statisticsHeatmapWebView?.loadUrl(it) }
                }, 6)
            )
            // the server's statistics of the chosen types fill their charts
            vm.entries.observe(viewLifecycleOwner, DelegatingObserver(CallbackLambda(1, this, vm) as (List<*>?) -> Unit, 6))
        }
    }

    /**
     * Month is always accepted. Year and Complete change the timespan only when
     * checkTrafficPurchase returns true, otherwise the selection stays as it was. Reading
     * timespanData creates the LiveData on first use.
     */
    override fun onClick(v: View?) {
        if (v == binding?.statisticsTimespanMonthSegmentedButton) {
            viewModel?.timespanData?.value = TimeSpan.Month
        } else if (v == binding?.statisticsTimespanYearSegmentedButton) {
            if (checkTrafficPurchase())
                viewModel?.timespanData?.value = TimeSpan.Year
        } else if (v == binding?.statisticsTimespanCompleteSegmentedButton) {
            if (checkTrafficPurchase())
                viewModel?.timespanData?.value = TimeSpan.Complete
        }
    }

    /* Force a purchase for corresponding view selections */
    fun checkTrafficPurchase(): Boolean {
        // Returns true only when there is a context and a purchase manager and the unlock status
        // equals 100. Without a context or a manager it returns false. With any other status it
        // offers the purchase dialog and returns false.
        context?.let { context ->
            ActivityFactory.getActivityFactory(context).purchaseManager?.run {
                if (PurchaseUnlocker.LOOKUP.getInstance(context).cyvoNexStatus != 100) {
                    ActivityFactory.getActivityFactory(context).purchaseManager!!
                    val dialog = PurchaseTriggerDialog(
                        context,
                        "org.mibevel.inappbilling.cyvonex.1",
                        R.string.PurchaseNameCyvoNex,
                        R.string.TriggerPurchaseMsgCyvoNex,
                        true
                    )
                    // These settings are applied before showIfAllowed, which runs on every refused
                    // selection.
                    dialog.minCount = 2
                    dialog.interval = 4
                    dialog.suppressed = true
                    dialog.onDismissed = null
                    dialog.showIfAllowed()
                    return false
                }
                return true
            }
        }
        return false
    }

    /**
     * The StatisticsFragment is added over the whole content area instead of replacing this one,
     * and the back stack entry lets Back remove it and return here.
     */
    fun showStatisticsFragment() {
        (activity as? CyvoNexActivity)?.dismissBalloons()
        val ft = activity?.supportFragmentManager?.beginTransaction()
        ft?.run {
            val statistics = StatisticsFragment()
            setReorderingAllowed(true)
            add(android.R.id.content, statistics)
            addToBackStack(null)
            commit()
        }
    }
}
