/*
 * HomeActivity is the start screen that routes everything the app is opened with. onCreate first
 * takes a URI from the intent data or EXTRA_STREAM and passes it to handleIncoming, which imports
 * shared files, opens contest links, selects ways by uuid or starts route planning from coordinate
 * links. It then sets the Compose content, checks auto-recording permissions, dispatches the
 * intent action, and finally shows either the privacy sheet or the notification permission
 * request. The Composable functions build pieces of the home UI and route their clicks back into
 * this activity's methods. Import progress, errors and dialogs are reported by writing to
 * homeViewModel flows rather than by changing views directly.
 */
package org.mibevel.lib.ui.home

import app.common.RouteUtils
import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.pulltorefresh.PullToRefreshBox
import androidx.compose.material3.pulltorefresh.PullToRefreshDefaults
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.app.ActivityCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.ui.screens.ActivityFactory
import app.ui.screens.BannerAdActivity
import base.startRecording
import app.offlinemaps.download.PurchaseStore
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.error
import coil3.request.placeholder
import com.google.android.gms.awareness.Awareness
import com.google.android.gms.awareness.fence.FenceQueryRequest
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.common.io.Files
import app.contest.ui.ContestComposables.ContestRankingChart
import app.contest.ui.showInitialAvatar
import activity.BicycleFenceListener
import fileio.FormatRegistry
import fileio.GeodataImportCoroutine
import fileio.ImportResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.profile.queries.RemoteViewsUtils
import app.home2.CacheViewModel
import app.home2.HomeOverlayContent
import app.home2.HomeResultHandler
import app.home2.NewsViewModel
import app.home2.HomeScreenContent
import app.home2.HomeViewModel
import app.home2.WaySavedReceiver as WaySelectReceiver
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import logging.Logger
import org.mibevel.R
import org.mibevel.lib.data.rest.service.RestService
import org.mibevel.lib.data.way.WayDatabase
import org.mibevel.lib.ui.PermissionDisclosureActivity
import org.mibevel.lib.ui.WebLoginActivity
import org.mibevel.lib.ui.contest.list.ContestListActivity
import org.mibevel.lib.ui.cyvonex.CyvoNexActivity
import org.mibevel.lib.ui.extras.ExtrasDetailsActivity
import org.mibevel.lib.ui.extras.ExtrasOfflineMapsActivity
import org.mibevel.lib.ui.recorder.RecorderActivity
import app.dialogs.PrivacyDialog
import app.extras.OfflineMapsPurchaseViewModel
import app.persistence.ClickHandler as RecorderPrefs
import app.persistence.UserPrefs
import app.ui2.SnackbarHostManager
import storage.Preferences
import theme.LocalSpacing
import app.common.CoordinateParser
import app.common.PermissionUtils
import app.common.RouteUtils.Companion.showLoginRequiredDialog as showLoginRequired
import app.route.Waypoint
import wayplanning.WayDetailsMode
import app.routing.WayPlanningStarter
import app.routing.WayPlanningPage as WayPlanningStartingMode

class HomeActivity : BannerAdActivity() {


    /**
     * Shared state holder: this activity writes importRunning, errorMessage, initializedState and
     * showGpsDialog, and the Composables collect count and userProfile from it.
     */
    val homeViewModel: HomeViewModel by viewModels()
    /**
     * Built through CacheViewModel.Factory; its isRefreshing flow drives the pull-to-refresh box,
     * and refresh() runs on every pull and on every onResume.
     */
    private val dataViewModel: CacheViewModel by viewModels { CacheViewModel.Factory }
    val purchaseViewModel: OfflineMapsPurchaseViewModel by viewModels()

    /**
     * onResume hands this to SnackbarHostManager.showPendingMessage as it is, so it is passed as
     * null while it has not been assigned.
     */
    var importState: SnackbarHostState? = null
    var progressBar: android.widget.ProgressBar? = null
    /**
     * Falls back to 0 while no progress bar is attached.
     */
    fun progress(): Int = progressBar?.progress ?: 0

    @JvmField val newsViewModelLazy = viewModels<NewsViewModel>()

    // Extras details and offline maps screens; both report "org.mibevel.mibevel_extra_needs_update".
    val purchaseLauncher = registerForActivityResult(ExtrasContract(ExtrasDetailsActivity::class.java), HomeResultHandler(this, 1))
    /**
     * Uses the same contract as purchaseLauncher; only the target screen and the handler's second
     * argument (2 instead of 1) differ.
     */
    val offlineMapsLauncher = registerForActivityResult(ExtrasContract(ExtrasOfflineMapsActivity::class.java), HomeResultHandler(this, 2))

    /**
     * The input Parcelable, which may be null, goes under the purchase-item extra. parseResult
     * ignores the result code and returns the raw result Intent, possibly null, so
     * HomeResultHandler decides what a result means.
     */
    private class ExtrasContract(val screen: Class<*>) : ActivityResultContract<android.os.Parcelable?, Any?>() {
        override fun createIntent(context: Context, input: android.os.Parcelable?) =
            Intent(context, screen).putExtra("org.mibevel.mibevel_extra_purchase_item", input)
        override fun parseResult(resultCode: Int, intent: Intent?): Any? = intent
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Kept as a field because onStoragePermissionGranted reads it, possibly later, once the
     * storage permission requested by handleIncoming is granted.
     */
    private var incomingUri: Uri? = null

    /**
     * Assigned in onCreate; onResume reads its behavior state, so it relies on onCreate having run
     * first.
     */
    lateinit var privacyBottomSheetDialog: PrivacyDialog


    /**
     * The disclosure screen is launched only from the auto-recording branch of onCreate, and its
     * result is ignored.
     */
    private val permissionDisclosureLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }

    private val fileChooserLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { }

    private val loginLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { }

    /**
     * Runs directly from handleIncoming when the storage permission is already held, and as the
     * override once it is granted. It needs an active network that is both INTERNET-capable and
     * VALIDATED; otherwise it falls through to the connection dialog at the end.
     */
    override fun onStoragePermissionGranted() {
        val cm = applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val currentNetwork = cm.activeNetwork

        if (currentNetwork != null) {
            val caps = cm.getNetworkCapabilities(currentNetwork)
            if (caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            ) {
                // If the content cannot be copied into the cache, handling ends here without any
                // message.
                val f = RemoteViewsUtils.copyUriToCache(this, this.incomingUri) ?: return

                val fileExtension = Files.getFileExtension(f.name)
                // The adapter is looked up by the file's extension, for example "gpx" for
                // "track.gpx". An unknown extension goes through showError(-1), which maps to the
                // FileOpenError text.
                val adapter = FormatRegistry.patterns[fileExtension]
                if (adapter == null) {
                    showError(-1, "no ImportAdapter found")
                    return
                }
                // importRunning stays true for the whole import. On success it is cleared before
                // the way details open; on failure showImportError clears it.
                lifecycleScope.launch {
                    homeViewModel.importRunning.update { true }
                    // The import runs on the IO dispatcher, and the import object is invoked as a
                    // suspending block that yields an ImportResult.
                    val result = withContext(Dispatchers.IO, GeodataImportCoroutine(this@HomeActivity, f, null, 0) as suspend CoroutineScope.() -> ImportResult)
                    // A null format means the import failed; its size and path are passed on as
                    // the error code and log message.
                    val way = result.format ?: return@launch showImportError(result.size, result.path)
                    homeViewModel.importRunning.update { false }
                    // The imported way is identified by its local database id.
                    openWayDetails(way.localId)
                }
                return
            }
        }
        // Reached when there is no active network or the network lacks a validated internet
        // capability.
        MaterialAlertDialogBuilder(this@HomeActivity)
            .setMessage(getString(R.string.GlobalConnectionNotAvailableDlgMsg))
            .setNeutralButton(getString(R.string.GlobalOk)) { dialog, _ -> dialog.dismiss() }
            .show()
    }



    /**
     * The JVM name differs from the Kotlin name. The click handler opens the contest list, and the
     * medium spacing is passed as a raw dp float.
     */
    @JvmName("BottomEndTile")
    @Composable
    fun contestsButton(modifier: Modifier) {

        val painterRes = painterResource(R.drawable.ic_groups)
        val contestTitle = stringResource(R.string.Contests)
        val spacing = LocalSpacing.current

        ContestRankingChart(
            contestTitle,
            painterRes,
            { startActivity(Intent(this, ContestListActivity::class.java)) },
            modifier,
            spacing.medium.value, 0, 0L, 0L, 0L, currentComposer, 0, 0x20
        )
    }


    /**
     * The same isRefreshing state feeds both the box and its indicator, so the spinner shows
     * exactly while dataViewModel reports a refresh. The test tag lets UI tests find the content
     * area.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun contentScreen(paddingValues: PaddingValues, modifier: Modifier, scrollState: ScrollState) {

        val pullToRefreshState = rememberPullToRefreshState()
        val isRefreshing = dataViewModel.isRefreshing.collectAsState()
        val modifier1 = modifier.fillMaxSize().testTag("HomeActivityContentTestTag")
        PullToRefreshBox(
            isRefreshing = isRefreshing.value,
            onRefresh = { dataViewModel.refresh() },
            modifier = modifier1,
            state = pullToRefreshState,
            indicator = {
                PullToRefreshDefaults.Indicator(
                    state = pullToRefreshState,
                    isRefreshing = isRefreshing.value,
                    modifier = Modifier.align(Alignment.TopCenter)
                )
            }
        ) {
            // HomeScreenContent is built from the scroll state and padding, then invoked directly
            // inside the box scope with the current composer.
            HomeScreenContent(scrollState, 0, paddingValues, this@HomeActivity).invoke(this, currentComposer, 0)
        }
    }

    @JvmName("BottomStartTile")
    @Composable
    fun cyvoNexButton(modifier: Modifier) {

        // The collected count is passed through as the Int argument, so the call recomposes
        // whenever the count changes.
        val count by homeViewModel.count.collectAsState()
        val painterResource = painterResource(R.drawable.ic_route)
        val title = stringResource(R.string.HomeCyvoNex)

        ContestRankingChart(
            title,
            painterResource,
            { startActivity(Intent(this, CyvoNexActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)) },
            modifier,
            0f, count as Int, 0L, 0L, 0L, currentComposer, 0, 0x10
        )
    }

    @JvmName("TopStartTile")
    @Composable
    fun calculateRouteButton(modifier: Modifier) {

        val painterRes = painterResource(R.drawable.ic_directions)
        val calculateRouteBtnText = stringResource(R.string.HomeCalculateRouteBtn)
        ContestRankingChart(
            calculateRouteBtnText,
            painterRes,
            { startActivity(Intent(this, ActivityFactory.get(this).wayPlanningAndDetailsActivityClass)) },
            modifier, 0f, 0, 0L, 0L, 0L, currentComposer, 0, 0x30
        )
    }

    @JvmName("TopEndTile")
    @Composable
    fun recordWayButton(modifier: Modifier) {

        val painterRes = painterResource(R.drawable.ic_radio_button_checked)
        val recordWayBtnText = stringResource(R.string.HomeRecordWayBtn)
        // A negative small spacing is passed, whereas the contests call passes the positive medium
        // spacing.
        val offset = -LocalSpacing.current.small
        ContestRankingChart(
            recordWayBtnText,
            painterRes,
            { checkGpsAndRecord() },
            modifier,
            offset.value, 0, 0L, 0L, 0L, currentComposer, 0, 0x20
        )
    }

    /**
     * Shows one of three avatar states. Without a profile it shows the tinted default icon. With a
     * non-blank avatar URL it loads the image, falling back to the default icon on load or error.
     * Otherwise it shows initials from the name, using an empty name when it is null. Only a
     * loaded profile gets the border, and clicking always calls openTrafficWithAction("traffic").
     */
    @Composable
    fun profileHeader(modifier: Modifier, switchBackgroundLight: Color) {

        val avatarModifier = modifier
            .size(48.dp)
            .clip(CircleShape)
            .clickable { openTrafficWithAction("traffic") }
        // Starting from null means the first composition shows the default icon until loadProfile
        // produces a profile.
        val f = homeViewModel.userProfile.collectAsState(initial = null).value

        if (f != null) {
            val avatar = f.avatar
            val borderModifier = avatarModifier.border(3.dp, switchBackgroundLight, CircleShape)
            if (avatar != null && !avatar.isBlank()) {
                val request = ImageRequest.Builder(LocalContext.current)
                    .data(avatar)
                    .placeholder(R.drawable.ic_avatar)
                    .error(R.drawable.ic_avatar)
                    .build()
                AsyncImage(
                    model = request,
                    contentDescription = f.name,
                    modifier = borderModifier,
                    contentScale = ContentScale.Crop
                )
            } else {
                showInitialAvatar(f.name ?: "", borderModifier)
            }
        } else {
            // no profile yet, show the default avatar icon
            Icon(painterResource(R.drawable.ic_avatar), null, avatarModifier, switchBackgroundLight)
        }
    }


    /**
     * With GPS off, only the dialog flag is raised and no permission is requested. Recording
     * starts only when requestRequiredPermissions(703) returns true.
     */
    fun checkGpsAndRecord() {
        // record only if location provider enabled and permissions granted
        val manager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            if (requestRequiredPermissions(703)) {
                startRecording(this)
            }
        } else {
            homeViewModel.showGpsDialog.update { true }
        }
    }

    /**
     * The sign of the code picks the message: negative gives FileOpenError, zero gives no
     * connection, and positive gives service unavailable. For example, the unknown-extension path
     * calls showError(-1, ...) and shows FileOpenError. msg is only logged, and initializedState
     * is reset to false.
     */
    fun showError(errorCode: Int, msg: String) {

        Logger.error(msg)
        homeViewModel.initializedState.update { false }
        val message =
            when {
                (errorCode < 0) -> getString(R.string.FileOpenError)
                (errorCode == 0) -> getString(R.string.GlobalConnectionNotAvailableDlgMsg)
                else ->
                    getString(R.string.GlobalServiceNotAvailable)
            }
        homeViewModel.errorMessage.update { message }
    }

    // A failed import ends the running import before the error is shown.
    fun showImportError(errorCode: Int, msg: String) {
        homeViewModel.importRunning.update { false }
        // The code is passed through unchanged, so its sign chooses the message exactly as in
        // showError.
        showError(errorCode, msg)
    }

    /**
     * Opens the planning-and-details screen directly in DETAILS mode with EXTERNAL details mode,
     * and passes the way's local id under "_id".
     */
    fun openWayDetails(id: Long) {

        val intent = Intent(
            applicationContext,
            ActivityFactory.get(this@HomeActivity).wayPlanningAndDetailsActivityClass
        )
        intent.putExtra("_id", id)
        intent.putExtra("way_details_mode", WayDetailsMode.EXTERNAL)
        intent.putExtra("way_planning_details_starting_mode", WayPlanningStartingMode.DETAILS)
        startActivity(intent)
    }

    /**
     * "action" is set on the CyvoNex intent, e.g. "traffic" from the avatar click.
     */
    fun openTrafficWithAction(action: String) {
        // open my traffic only if logged in, otherwise open the login when online
        if (RouteUtils.hasLogin(this)) {
            // Logged-in users go straight to CyvoNex, with the given action set on the intent.
            startActivity(
                Intent(this, CyvoNexActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .setAction(action)
            )
        } else {
            val manager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val currentNetwork = manager.activeNetwork
            if (currentNetwork != null) { // Network is there
                val caps = manager.getNetworkCapabilities(currentNetwork)
                // Not logged in: the login opens only on a validated internet connection.
                // Otherwise the CyvoNex teaser is shown.
                if (caps?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
                    && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                ) {
                    startActivity(Intent(this, WebLoginActivity::class.java))
                    return
                }
            }
            // Covers both no active network and a network without a validated internet capability.
            lifecycleScope.launch { homeViewModel.showCyvoNexTeaser() }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen is installed before super.onCreate, as the splash screen library
        // requires.
        installSplashScreen()

        super.onCreate(savedInstanceState)

        val i = intent
        // Intent data takes priority over EXTRA_STREAM, so a shared stream is used only when there
        // is no data URI. The value is removed from the intent so later reads of this activity's
        // intent no longer see it.
        if (i != null) {
            if (i.data != null) {
                incomingUri = i.data
                i.data = null
            } else {

                val ex = i.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
                if (ex != null) {

                    incomingUri = ex
                    i.removeExtra(Intent.EXTRA_STREAM)
                }
            }
            // A failed file open shows FileOpenError and skips the login dialog, even if both
            // extras are set.
            if (i.getBooleanExtra("failed_file_open_intent", false)) {
                homeViewModel.errorMessage.update { getString(R.string.FileOpenError) }
            } else if ((i.getBooleanExtra("show_login_dialog_after_way_save", false)) && UserPrefs.getInstance(this).prefs.getBoolean(
                    "pref_dialog_show_log_in_dialog",
                    true
                )
            ) {
                val builder = MaterialAlertDialogBuilder(this)
                builder.setTitle(R.string.WaySaveLoginTitle)
                builder.setMessage(R.string.WaySaveLoginMsg)
                builder.setPositiveButton(R.string.SettingsLoginBtn) { _, _ ->
                    startActivity(Intent(this, WebLoginActivity::class.java))
                }
                builder.setNeutralButton(R.string.GlobalDontShowAgain) { _, _ ->
                    UserPrefs.getInstance(this).prefs.edit()
                        .putBoolean("pref_dialog_show_log_in_dialog", false)
                        .apply()
                }
                // Not now and cancel only close the dialog; they leave the preference untouched.
                builder.setNegativeButton(R.string.GlobalNotNow, null)
                builder.setCancelable(true)
                builder.setOnCancelListener { it.dismiss() }
                builder.show()
            }
        }
        // The incoming URI is handled before the content is set, using the value captured just
        // above.
        handleIncoming(this.incomingUri)
        setContent { HomeOverlayContent(this@HomeActivity, 0).invoke(currentComposer, 0) }


        // Created after setContent and kept in the field because the privacy-sheet logic at the
        // end of onCreate and onResume both use it.
        privacyBottomSheetDialog = PrivacyDialog(this)

        // watch the unseen ways
        WayDatabase.getInstance(application).wayDao().getWaysUnseenLiveData().observe(this) { unseenWays ->
            homeViewModel.onUnseenWaysChanged(unseenWays)
        }

        // Until this emits a profile, profileHeader shows the default avatar.
        lifecycleScope.launch { homeViewModel.loadProfile() }

        // Applies only when the impulse flag is false. With auto recording off, the teaser shows
        // unless it was cancelled before. With it on, the BICYCLE fence is queried only when all
        // three permissions are held. Otherwise the disclosure screen gets one flag per missing
        // permission; for example, fine location granted but background location missing gives
        // locMissing=false and bgLocMissing=true.
        if (!resources.getBoolean(R.bool.is_impulse_app)) {
            val userPrefs = UserPrefs.getInstance(this)
            if (!userPrefs.isAutoRecording()) {
                if (!userPrefs.prefs.getBoolean("pref_auto_recording_teser_cancelled", false)) {
                    lifecycleScope.launch { homeViewModel.showAutoRecordingTeaser() }
                }
            } else {
                val hasActivityRecognitionPermission =
                    PermissionUtils.hasPermission(this, PermissionUtils.ACTIVITY_RECOGNITION_PERMISSION)
                val hasFineLocationPermission =
                    PermissionUtils.hasPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                val hasBackgroundLocationPermission = PermissionUtils.hasBackgroundLocationPermission(this)

                if (hasActivityRecognitionPermission && hasFineLocationPermission && hasBackgroundLocationPermission) {
                    val fenceClient = Awareness.getFenceClient(this.applicationContext)
                    fenceClient.queryFences(FenceQueryRequest.forFences("BICYCLE"))
                        .addOnCompleteListener(BicycleFenceListener(this, false))
                } else {
                    val disclosureIntent = Intent(this, PermissionDisclosureActivity::class.java)
                        .putExtra("actRecMissing", !hasActivityRecognitionPermission)
                        .putExtra("locMissing", !hasFineLocationPermission)
                        .putExtra("bgLocMissing", !hasBackgroundLocationPermission)
                    permissionDisclosureLauncher.launch(disclosureIntent)
                }
            }
        }

        // While the recording service runs, the recorder screen opens and the intent action is not
        // dispatched at all.
        if (RecorderPrefs.getInstance(applicationContext).isServiceRecording()) {
            startActivity(Intent(this, RecorderActivity::class.java))
        } else {
            val action = intent.action
            if (action != null) {
                // Unknown actions do nothing. "heatmap" and "activities" both open CyvoNex with
                // action "heatmap", while "traffic" opens it without any action.
                when (action) {
                    "traffic" -> startActivity(
                        Intent(this, CyvoNexActivity::class.java)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    )
                    "record" -> checkGpsAndRecord()
                    "heatmap" -> startActivity(
                        Intent(this, CyvoNexActivity::class.java)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .setAction("heatmap")
                    )
                    "contest" -> {
                        // A missing contestId is forwarded as 0.
                        val contestId = intent.getIntExtra("contestId", 0)
                        startActivity(
                            Intent(
                                this,
                                ContestListActivity::class.java
                            ).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                .setAction(intent.action)
                                .putExtra("contestId", contestId)
                        )
                    }
                    "activities" -> startActivity(
                        Intent(this, CyvoNexActivity::class.java)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            .setAction("heatmap")
                    )
                    "planRoute" -> {
                        // Route planning from this action needs the same validated internet check
                        // used elsewhere; in every other case the same connection dialog is shown.
                        val cm =
                            applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

                        val currentNetwork = cm.activeNetwork
                        if (currentNetwork != null) { // Network is there
                            val caps = cm.getNetworkCapabilities(currentNetwork)
                            if (caps?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
                                && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                            ) {
                                lifecycleScope.launch { WayPlanningStarter.start(this@HomeActivity, true) }
                            } else {
                                MaterialAlertDialogBuilder(this)
                                    .setMessage(getString(R.string.GlobalConnectionNotAvailableDlgMsg))
                                    .setNeutralButton(
                                        this@HomeActivity.getString(R.string.GlobalOk)
                                    ) { dialog, _ -> dialog.dismiss() }
                                    .show()
                            }
                        } else { // Network is not there
                            MaterialAlertDialogBuilder(this)
                                .setMessage(this@HomeActivity.getString(R.string.GlobalConnectionNotAvailableDlgMsg))
                                .setNeutralButton(
                                    this@HomeActivity.getString(R.string.GlobalOk)
                                ) { dialog, _ -> dialog.dismiss() }
                                .show()
                        }

                    }
                }
            }
        }



        // Checked again so a running recording also suppresses both the privacy sheet and the
        // notification prompt.
        if (RecorderPrefs.getInstance(applicationContext).isServiceRecording()) {
            // the recorder screen has already been opened above
        } else if (Preferences.open(this, "analytics").getBoolean("pref_tracking_set_up", false)) {
            // Once tracking has been set up, only the notification permission is requested, and
            // only when it is not yet held.
            if (!PermissionUtils.hasPermission(this, Manifest.permission.POST_NOTIFICATIONS)) {
                ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 0)
            }
        } else {
            val dlg = privacyBottomSheetDialog
            dlg.show()
            // The sheet is expanded right after show. onResume checks this expanded state to
            // decide whether to dismiss it.
            dlg.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
    }

    // handles shared files, contest links, way links and route planning links
    private fun handleIncoming(incomingUri: Uri?) {
        // URIs whose string contains "startapp" are ignored completely.
        if (incomingUri == null) return
        if (incomingUri.toString().contains("startapp")) return

        // File and content URIs are always treated as imports. The import runs now only if the
        // permission request returns true; either way, handling ends here.
        if (incomingUri.scheme == "file" || incomingUri.scheme == "content") {
            if (requestRequiredPermissions(705)) {
                onStoragePermissionGranted()
            }
            return
        }

        val path = incomingUri.path
        // The whole path must match, for example "/de/mibevel/contest". A missing or non-integer
        // contestId opens nothing but still ends handling here.
        if (path != null && Regex("/.*/mibevel/contest").matches(path)) {
            // A non-integer value, such as "abc", becomes null, so no screen opens.
            val contestId = incomingUri.getQueryParameter("contestId")?.toIntOrNull()
            if (contestId != null) {
                val contestIntent = Intent(this, ActivityFactory.get(this).contestDetailsActivityClass)
                contestIntent.putExtra("keyContestUid", contestId)
                startActivity(contestIntent)
            }
            return
        }

        // A non-empty way uuid makes this a way link. A missing or empty one makes it a
        // route-planning link.
        val wayUuid = incomingUri.getQueryParameter("tx_mibevel_pi_way[uuid]")
        if (wayUuid.isNullOrEmpty()) {
            // brackets have to be encoded before the query parameters can be read
            val encoded = Regex("\\]").replace(Regex("\\[").replace(incomingUri.toString(), "%5B"), "%5D")
            val uri = Uri.parse(encoded)
            val destinations = ArrayList<String>()
            // The routing profile defaults to "daily" when rp is absent.
            val routingProfile = uri.getQueryParameter("rp") ?: "daily"
            val roundTrip = uri.getQueryParameter("r")
            val routeVariant = uri.getQueryParameter("rv")
            // Any r value other than "false" counts as a round trip, for example "1". The stricter
            // check below then decides whether such a link is parsed at all.
            val isRoundTrip = roundTrip != null && roundTrip != "false"
            var index = 0
            // Indices are read in order up to the first gap, so a link with d[0] and d[2] yields
            // only d[0].
            while (true) {
                val destination = uri.getQueryParameter("d[$index]") ?: break
                destinations.add(destination)
                index++
            }
            if (destinations.isNotEmpty()) {
                val waypoints = ArrayList<Waypoint>()
                // Waypoints are built only when r is absent, or when r is exactly "true" or
                // "false" and rv is present. Otherwise the list stays empty and the link counts as
                // invalid.
                if (roundTrip == null || (Regex("true|false").matches(roundTrip) && routeVariant != null)) {
                    for (destination in destinations) {
                        // A destination must split into exactly two parts, such as "48.1,11.5".
                        // Each break stops at the first bad destination but keeps the waypoints
                        // built before it.
                        val latLon = Regex(",").split(destination).toTypedArray()
                        if (latLon.size != 2) {
                            break
                        }
                        val latitude: Double
                        val longitude: Double
                        try {
                            latitude = latLon[0].toDouble()
                            longitude = latLon[1].toDouble()
                        } catch (e: Exception) {
                            Logger.error(e, "something went wrong parsing latlon values")
                            break
                        }
                        if (!CoordinateParser.isValidLatLng(latitude, longitude)) {
                            break
                        }
                        try {
                            val waypoint = Waypoint()
                            waypoint.latitude = latitude
                            waypoint.longitude = longitude
                            // The raw destination text, such as "48.1,11.5", becomes the waypoint
                            // label.
                            waypoint.setLabel(destination)
                            waypoints.add(waypoint)
                        } catch (e: Exception) {
                            Logger.error(e, "something went wrong generating waypoints")
                            break
                        }
                    }
                }
                // At least two valid waypoints are required; fewer fall through to the
                // invalid-link message.
                if (waypoints.size >= 2) {
                    if (routeVariant != null) {
                        // An rv that is not an integer, such as "x", becomes variant 0, the same
                        // as when rv is absent.
                        val variant = routeVariant.toIntOrNull() ?: 0
                        lifecycleScope.launch {
                            WayPlanningStarter.start(this@HomeActivity, routingProfile, waypoints, isRoundTrip, variant)
                        }
                        return
                    }
                    lifecycleScope.launch {
                        WayPlanningStarter.start(this@HomeActivity, routingProfile, waypoints, isRoundTrip, 0)
                    }
                    return
                }
            }
            // Reached when the link has no destinations or yields fewer than two valid waypoints.
            lifecycleScope.launch { homeViewModel.showInvalidLinkMessage() }
        } else if (RouteUtils.hasLogin(this)) {
            // The receiver is registered before the service starts, and the action extra matches
            // its filter, so the reply can reach it.
            val receiver = WaySelectReceiver(this, wayUuid)
            LocalBroadcastManager.getInstance(this).registerReceiver(receiver, IntentFilter("select_way_action"))
            val extras = Bundle()
            extras.putString("wayUuid", wayUuid)
            extras.putString("action", "select_way_action")
            val serviceIntent = Intent(this, RestService::class.java)
            // methodeId 2 together with the wayUuid and action extras tells RestService what to
            // do.
            serviceIntent.putExtra("methodeId", 2)
            serviceIntent.putExtras(extras)
            startService(serviceIntent)
        } else {
            // Way links require a login; without one, only the login-required dialog is shown.
            showLoginRequired(this)
        }
    }


    override fun onResume() {
        super.onResume()

        // These run on every resume; dataViewModel also refreshes each time the screen returns.
        homeViewModel.initOnFirstRun()
        purchaseViewModel.initOnFirstRun()
        dataViewModel.refresh()

        val playServicesStatus = PurchaseStore.getInstance(applicationContext).playServicesStatus
        val playSrvsResult = playServicesStatus.playServicesResult
        // The Play services dialog is shown only for a user-resolvable error, and checked is then
        // set so it is not shown again. For errors that are not resolvable, checked stays false
        // and the check repeats on each resume without showing anything.
        if (!playServicesStatus.playServicesAvailable && !playServicesStatus.checked) {
            val apiAvailability = GoogleApiAvailability.getInstance()
            if (apiAvailability.isUserResolvableError(playSrvsResult)) {
                val playSrvsDlg =
                    apiAvailability.getErrorDialog(this, playSrvsResult, 9000)
                playSrvsDlg?.show()
                playServicesStatus.checked = true
            }
        }

        // Messages left pending for the snackbar are shown here, against importState.
        SnackbarHostManager.getInstance().showPendingMessage(this, lifecycleScope, importState)

        // Closes the privacy sheet when tracking was set up while the sheet stayed expanded.
        if (privacyBottomSheetDialog.behavior.state == BottomSheetBehavior.STATE_EXPANDED
            && Preferences.open(this, "analytics").getBoolean("pref_tracking_set_up", false)
        ) {
            privacyBottomSheetDialog.dismiss()
        }

    }

    override fun onStart() {
        super.onStart()
        // Auto clean is updated each time the activity becomes visible, before onResume runs.
        homeViewModel.updateAutoClean()
    }

}
