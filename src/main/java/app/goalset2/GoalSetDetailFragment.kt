/*
 * Shows one goal set over a map. The goal set travels in the fragment arguments, and onCreate puts
 * it into an activity-scoped GoalSetViewModel. The view model's live data then feeds both the map
 * markers and the goalItems flow that the Compose sheet list collects. The Compose header writes
 * its measured heights into topInset, handleSpacing and extraOffset, and onGlobalLayout reads them
 * once, on the first layout with a nonzero height, to size the bottom sheet and pad the map's
 * buttons. Editing goes through reloadGoalSet, which may first check the goal-set limit, and
 * publish results come back through onResult as a snackbar or a dialog.
 */
package app.goalset2

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.compose.content
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui2.SnackbarUtils
import app.spacing.SpacingKt.LocalSpacing
import app.spacing.Spacing
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import app.offlinemaps.download.PurchaseUnlocker
import io.swagger.client.model.GoalResponse
import io.swagger.client.model.GoalSetResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlin.math.roundToInt
import statistics.chart.GoalType
import statistics.chart.GoalSetHelper
import statistics.chart.GoalTypeHelper
import statistics.chart.GoalsLimitCheck
import app.coroutines5.DimensionUtils
import org.maplibre.android.annotations.Marker
import org.maplibre.android.location.s_2
import org.mibevel.R
import org.mibevel.lib.databinding.GoalsetDetailViewBinding
import org.mibevel.lib.view.cyvonex.IgnorableBottomSheetBehaviour
import app.map.markers.LabelMarker
import app.ui.screens.ActivityFactory
import app.ui.screens.OfflineMapFragment
import app.contest.ui.AuthorGoalSetHeader
import app.contest.ui.DescriptionText
import app.contest.ui.GoalSetProgressHeader
import app.contest.ui.SheetBottomSpacer
import app.map.callbacks.MapActionListener

/**
 * Shows one GoalSet. The map view comes from parent class,
 * bottom sheet is set up here
 */
class GoalSetDetailFragment(): OfflineMapFragment(),
    ViewTreeObserver.OnGlobalLayoutListener, ResultCallback, app.coroutines5.ActivityCoroutine.Host {
    /** The goal set goes into the arguments, so the fragment manager can make the details anew when it restores them. */
    constructor(goalSet: GoalSetResponse) : this() {
        arguments = Bundle().apply { putSerializable("goalSet", goalSet) }
    }
    /**
     * Reads the arguments on every access. requireArguments throws when the fragment was made with
     * the no-argument constructor and never given arguments, and the cast throws if no goal set is
     * stored under that key.
     */
    val goalSet: GoalSetResponse get() = requireArguments().getSerializable("goalSet") as GoalSetResponse

    val animationDurationMs = 200
    /**
     * Height in pixels of the author or progress header, written by its onGloballyPositioned
     * callback; onGlobalLayout adds it to the sheet's peek height.
     */
    private var topInset = 0
    /**
     * Used as the sheet's end padding and, when positive, in the landscape end offset of the map
     * buttons.
     */
    private var endPadding = 0
    /**
     * The description's top spacing in pixels; set only when a non-blank description is laid out,
     * so otherwise it stays 0.
     */
    private var handleSpacing = 0
    /**
     * Measured height of the description text; onGlobalLayout adds it to the peek height to get
     * the height the half-expanded sheet aims for.
     */
    private var extraOffset = 0
    var isFirstLayout = true
    lateinit var dataBinding: GoalsetDetailViewBinding
    lateinit var viewModel: GoalSetViewModel
    @JvmField var goal: GoalResponse? = null
    var goalsFragment: GoalsFragment? = null
    var markers: ArrayList<Marker>? = null

    val textSizeSp = 13.0

    /**
     * Goals of the current goal set. The live data observer in onViewCreated fills it and
     * ComposeMapContent collects it; a null goal set gives an empty list.
     */
    val goalItems = MutableStateFlow<List<GoalResponse>>(emptyList())

    /** Height of the map area, as its layout last measured it. */
    var measuredHeight = 0

    /** The map's start and bottom insets in pixels, from the scaffold's padding. */
    var contentInsetStart = 0
    var contentInsetBottom = 0

    /**
     * Set by ComposeMapContent. runActivityCoroutine must not run before that composition, or the
     * lateinit access throws.
     */
    lateinit var listState: LazyListState

    /**
     * Replaced with the composition's scope each time ComposeMapContent runs.
     */
    lateinit var coroutineScope: CoroutineScope

    /**
     * Passed on as the view model's listener and as the listener of every edit fragment that
     * reloadGoalSet creates.
     */
    @JvmField var mapCallback: Refreshable? = null
    /** The goal markers' info window listener (StyleCallback 1): its confirm actions save the goal as visited or not. */
    val onStateChange: app.map.camera.MarkerActionListener = app.mibevel.dispatch.Dispatcher(this, 8)

    /**
     * Registered with the sheet behaviour in onGlobalLayout.
     */
    val sheetCallback = BottomSheetStateListener(this)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Assigned before super.onViewCreated, so the map view is already in place when the
        // parent's onViewCreated runs.
        mibevelMapView = dataBinding.goalSetDetailMapView
        super.onViewCreated(view, savedInstanceState)
        dataBinding.goalSetDetailMapView.onCreate(savedInstanceState)
        viewModel.listener = mapCallback
        viewModel.fragment = this
        val mComposeView = dataBinding.goalSetDetailComposeView
        mComposeView.setContent {
            ComposeMapContent()
        }
        // Each new goal set value refreshes both the list flow and the map markers.
        viewModel.goalSetLiveData.observe(viewLifecycleOwner) { goalSetItem ->
            goalItems.value = goalSetItem?.goals.orEmpty()
            // the goals' markers on the map (MapReadyAction 5) and the goal items
            if (goalSetItem != null) GoalSetDetailCallback(this, 3).invoke(goalSetItem)
        }
        // The sheet can be sized only after a layout pass; onGlobalLayout removes this listener
        // once the view has a height.
        view.viewTreeObserver.addOnGlobalLayoutListener(this)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dataBinding = DataBindingUtil.inflate(
            inflater, R.layout.goalset_detail_view, container, false)
        dataBinding.lifecycleOwner = viewLifecycleOwner
        // Relies on onCreate having set viewModel, which the fragment lifecycle runs before
        // onCreateView.
        dataBinding.viewModel = viewModel
        return content {
            // the detail's scaffold (TitleContentLambda 4): title, back, the publish and edit actions, the layout
            n1.d_2(-70524002, TitleContentLambda(this, 4), true).invoke(androidx.compose.runtime.currentComposer, 0)
        }
    }

    /**
     * Header of the goal set list: author or progress header and the description.
     */
    @Composable
    fun ComposeContent() {
        Column {
            // Until the live data holds a goal set, the header composes nothing and the height
            // fields keep their old values.
            val goalSet = viewModel.goalSetLiveData.observeAsState().value ?: return
            // Authors get the author header and everyone else the progress header; both write
            // their height into topInset.
            if (viewModel.isAuthor()) {
                AuthorGoalSetHeader(
                    Modifier.onGloballyPositioned { topInset = it.size.height },
                    goalSet.goals.size,
                    goalSet.authorUsername,
                    viewModel.authorLabel ?: ""
                )
            } else {
                val progress = viewModel.goalSetLiveData.value?.let { GoalSetHelper.computeProgress(it) }
                // Rounds the computed percentage, so 66.6 becomes 67; with no goal set or no
                // progress it shows 0.
                val progressPercent = progress?.progressPercentage?.roundToInt() ?: 0
                GoalSetProgressHeader(
                    Modifier.onGloballyPositioned { topInset = it.size.height },
                    goalSet.goals.size,
                    progressPercent.toFloat(),
                    viewModel.participantLabel,
                    viewModel.participantSubLabel
                )
            }
            // A null or blank description adds no text, so handleSpacing and extraOffset stay 0.
            goalSet.description?.let { description ->
                if (!description.isBlank()) {
                    val context = LocalContext.current
                    val spacing = (LocalSpacing.current as Spacing).defaultSpacing
                    // Converts the spacing from dp to pixels and adds 0.5 before truncating, which
                    // rounds to nearest: 6dp at density 2.75 is 16.5px, plus 0.5 gives 17.
                    val textTopSpace = (TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        spacing,
                        context.resources.displayMetrics
                    ) + 0.5).toInt()

                    DescriptionText(
                        Modifier.onGloballyPositioned {
                            handleSpacing = textTopSpace
                            extraOffset = it.size.height
                        },
                        description
                    )
                }
            }
            SheetBottomSpacer()
        }
    }

    /**
     * List shown in the bottom sheet; scrolls together with the sheet.
     */
    @Composable
    fun ComposeMapContent() {
        val goals by goalItems.collectAsStateWithLifecycle()
        val nestedScrollConnection = rememberNestedScrollInteropConnection()
        // Stored so that code outside the composition can launch in this composition's scope.
        coroutineScope = rememberCoroutineScope()
        val state = rememberLazyListState()
        listState = state
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .nestedScroll(nestedScrollConnection)
                .padding(bottom = 24.dp),
            state = state
        ) {
            // The header is the list's first item, so scrolling to item 0 shows it; the goal rows
            // follow it.
            item { ComposeContent() }
            items(goals) { }
        }
    }

    /** The sheet's list, for callers that hand on the composer themselves. */
    fun MapContent(composer: androidx.compose.runtime.Composer, changed: Int) = stubs.ui.call(composer) { ComposeMapContent() }

    // The collapsed sheet shows its list from the top.
    override suspend fun runActivityCoroutine(kind: Int) = listState.scrollToItem(0)

    override fun onTick() {
    }

    override fun onHide() {
    }

    override fun onReset() {
    }

    /**
     * Opens the map settings activity with the goals extra set, under request code 2230; does
     * nothing if the fragment has no context.
     */
    override fun onInit() {
        val context = context ?: return
        val options = ActivityFactory.get(context)
        val intent = Intent(
            activity,
                options.getMapSettingsActivityClass())
            .putExtra("intentMapSettingsForCyvoNexGoals", true)
        startActivityForResult(intent,
         2230
        )
    }

    override fun onQuit() {
    }

    override fun onJoin() {
    }

    override fun onDismiss() {
    }

    override fun onPause2() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isMapSetupEnabled = false
        // Keeps this instance across configuration changes.
        retainInstance = true
        // The view model is scoped to the hosting activity when there is one, so other fragments
        // of that activity share it; otherwise it is scoped to this fragment.
        val storeOwner: ViewModelStoreOwner = activity ?: this
        val extrasOwner: HasDefaultViewModelProviderFactory = activity ?: this
        viewModel = ViewModelProvider(
            storeOwner.viewModelStore,
            GoalSetViewModel.VIEW_MODEL_FACTORY,
            extrasOwner.defaultViewModelCreationExtras
        )[GoalSetViewModel::class.java]
        // Overwrites whatever goal set the shared view model held with this fragment's own
        // argument.
        viewModel.goalSetLiveData.setValue(goalSet)

    }
    /**
     * Opens [GoalSetEditFragment]; when [isGoalsEnabledByUser] is set, the goal set limit is checked first.
     */
    fun reloadGoalSet(isGoalsEnabledByUser: Boolean, sectionCheckChanged: Boolean) {
        // Returns without opening anything when the view model holds no goal set.
        var goalSet: GoalSetResponse? = viewModel.goalSetLiveData.value
        // Published goal sets open in EditingPublished mode and others in EditingPrivate; the mode
        // is passed as its ordinal.
        var fragment =
            GoalSetEditFragment(goalSet ?: return, (if (viewModel.isPublished()) EditMode.EditingPublished else EditMode.EditingPrivate).ordinal)
        fragment.listener = mapCallback
        // Without the limit check the editor opens at once and no progress bar is shown.
        if (!isGoalsEnabledByUser) {
            showDialogFragment(fragment)
            return
        }
        dataBinding.goalSetDetailLoadingProgressBar?.visibility = View.VISIBLE
        val context = context
        val callback = lifecycleScope
        // Runs after the check. It always hides the progress bar and opens the editor only when
        // another goal set is allowed.
        val onLimitChecked: (Boolean) -> Unit = { canAdd ->
            dataBinding.goalSetDetailLoadingProgressBar?.visibility = View.GONE
            if (canAdd) {
                showDialogFragment(fragment)
            }
        }
        // With no context the check cannot run, so the callback gets false, which hides the bar
        // without opening the editor.
        if (context == null) {
            onLimitChecked(false)
            return
        }
        // A purchase status of exactly 100 raises the limit from 2 goal sets to 20.
        var res = 100 == PurchaseUnlocker.getInstance(context).cyvoNexStatus
        val goalSetLoader = s_2(context, 7)
        // the allowed number of goal sets depends on the purchase status
        val maxGoalSets = if (res) {
            20
        } else {
            2
        }
        // The check runs in the fragment's lifecycle scope, so it is cancelled if the fragment is
        // destroyed before it finishes.
        callback.launch {
            GoalsLimitCheck(goalSetLoader, maxGoalSets, onLimitChecked, res, context).check()
        }
    }

    override fun onResult(successful: Boolean?, quitFragment: Boolean, err: Int?) {
        // Results that do not end the editing fragment show nothing.
        if (!quitFragment) {
            return
        }
        // Only an explicit true counts as success; false or null falls through to the error codes.
        if (successful == true) {
            val view = dataBinding.root
            SnackbarUtils.makeSnackbar(
                false,
                view,
                R.string.GoalsPublishSuccessful,
                Snackbar.LENGTH_SHORT
            ).show()
            return
        }
        val context = context ?: return
        // Error 5501 shows the limit-reached message and 5502 the identical-goal-set message; any
        // other code, or null, shows no dialog.
        val messageResource: Int? = when (err) {
            5501 -> R.string.GoalsPublishLimitReachedDlgMsg
            5502 -> R.string.GoalsPublishIdenticalErrorDlgMsg
            else -> null
        }
        if (messageResource != null) {
            val dialog = MaterialAlertDialogBuilder(context)
            dialog.setMessage(messageResource)
            dialog.setPositiveButton(R.string.GlobalOk, { _, _ -> })
            dialog.create()
            dialog.show()
        }
    }

    fun showDialogFragment(newContour: Fragment) {
        // With no hosting activity no transaction is made.
        val host = activity ?: return
        val supportFm = host.supportFragmentManager
        val ft = supportFm.beginTransaction()
        ft.setReorderingAllowed(true)

        // android.R.id.content: use 'windowContentOverlay' from theme for background
        ft.add(android.R.id.content, newContour)
        // The back stack entry is named after the fragment's class, so the back button removes the
        // fragment again.
        ft.addToBackStack(newContour.javaClass.name)
        ft.commit()
    }

    override fun onGlobalLayout() {
        val rootView = view
        val height = rootView?.height ?: 0
        // A height of 0 means the first real layout has not happened yet; the listener stays
        // registered and tries again on the next pass.
        if (height <= 0) {
            // view is not ready
            return
        }
        // Removed so the sheet is configured only once; later changes to the header heights do not
        // resize it.
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)

        val bottomSheet = dataBinding.goalSetDetailBottomSheet
        bottomSheet.setPaddingRelative(0, 0, endPadding, 0)
        val bottomSheetHandle = dataBinding.goalSetDetailBottomSheetHandle
        // The collapsed height covers the handle, the header and the description spacing: a 48px
        // handle, a 200px header and 16px of spacing give 264px.
        val peekHeight = bottomSheetHandle.height + topInset + handleSpacing
        // Adding a description height of, for example, 120px gives 384px, the height the
        // half-expanded state targets.
        val maxDesiredSheetHeight = extraOffset + peekHeight
        val context = dataBinding.root.context
        val offsetToParent =
            (DimensionUtils.dpToPx(context, TypedValue.COMPLEX_UNIT_DIP, 24) + 0.5).toInt()
        val sheetBehaviour = BottomSheetBehavior.from(bottomSheet)
        // If the sheet uses a different behaviour, the cast yields null and none of the sheet
        // setup below is done.
        val ignorableSheetBehaviour =
            sheetBehaviour as? IgnorableBottomSheetBehaviour

        if (ignorableSheetBehaviour != null) {
            ignorableSheetBehaviour.isHideable = false
            ignorableSheetBehaviour.peekHeight = peekHeight
            ignorableSheetBehaviour.state = BottomSheetBehavior.STATE_COLLAPSED
            ignorableSheetBehaviour.expandedOffset = offsetToParent
            ignorableSheetBehaviour.addBottomSheetCallback(sheetCallback)
            val sheetHeight = maxDesiredSheetHeight.toFloat()
            // Applies only when the content is shorter than the root view: 384px of 1600px gives a
            // half-expanded ratio of 0.24. Turning off fit-to-contents lets the sheet stop at that
            // ratio.
            if (sheetHeight > 0f && height > maxDesiredSheetHeight) {
                ignorableSheetBehaviour.halfExpandedRatio = sheetHeight / height
                ignorableSheetBehaviour.isFitToContents = false
            }
            val mapViewControl = dataBinding.goalSetDetailMapView.mapViewControl
            // The fragment also registers itself as a listener of the map view control.
            mapViewControl.listeners.add(this)
            // In landscape the map buttons are pushed in from the end by the start guideline's
            // left edge; in portrait they are lifted above the collapsed sheet.
            if (mapViewControl.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                val guidelineStart = dataBinding.goalSetDetailGuidelineStart

                var offset = guidelineStart?.left ?: 0
                if (endPadding > 0) {
                    // For example, a guideline at 600px with endPadding 40 and offsetToParent 48
                    // gives an end padding of 592px.
                    offset = offset + endPadding - offsetToParent
                }
                mapViewControl.bottomButtonsLayout?.setPaddingRelative(0, 0, offset, 0)
            } else {
                // peekHeight minus handleSpacing is the handle plus the header height, 248px in
                // the example above.
                mapViewControl.bottomButtonsLayout?.setPaddingRelative(
                    0, 0, 0, peekHeight - handleSpacing
                )
            }
            bottomSheet.setOnTouchListener(
                GuidelineTouchListener(ignorableSheetBehaviour, this)
            )

        }
    }

    companion object {
        /**
         * Selects the map marker of a location goal that is partly done. Other goal types, a
         * progress of 0, 1 or null, a missing marker list or no matching marker leave the map
         * unchanged.
         */
        @JvmStatic
        fun selectGoalMarker(owner: GoalSetDetailFragment, goal: GoalResponse) {
            val goalType = GoalTypeHelper.fromKey(goal.typeOfGoal)
            when (goalType) {
                GoalType.GenericLocation,
                GoalType.ContactLocation -> {
                    val progress = goal.progress ?: 0f
                    // only goals in progress get their marker selected
                    if (!(progress > 0f && progress < 1f)) return
                    var marker: Marker? = null
                    // The first LabelMarker whose label equals the goal's uid as text is used;
                    // with no marker list the method returns.
                    for (candidate in owner.markers ?: return) {
                        if (candidate is LabelMarker && candidate.label == goal.uid?.toString()) {
                            marker = candidate
                            break
                        }
                    }
                    if (marker != null) {
                        // The marker is selected once the map is ready, through getMapAsync.
                        owner.mibevelMapView.mapView.getMapAsync { map -> map.selectMarker(marker) }
                    }
                }
                else -> {
                }
            }
        }
    }
}
