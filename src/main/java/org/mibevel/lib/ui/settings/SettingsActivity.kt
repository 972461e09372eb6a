/*
 * Builds a Jetpack Compose settings screen whose rows either flip preferences through
 * SettingsViewModel or open other screens through a shared result launcher. onCreate prepares the
 * PurchaseUnlocker and, when the intent asks for it, a highlight of the automatic recording row.
 * Each onResume runs refreshState, which pushes unlocker statuses and statistics into the view
 * model and sets the Compose content again. Results from the launched screens, and successful
 * Listener callbacks, run refreshState again. When the activity is destroyed, settings are synced
 * in the background.
 */
package org.mibevel.lib.ui.settings

import android.os.Bundle
import android.util.TypedValue
import androidx.activity.addCallback
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.Animatable
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import app.auth.Listener
import app.ui.screens.ActivityFactory as SettingsDependency
import app.components.ListDivider
import app.components.ListItemWithStatus
import app.components.ListItemWithToggle
import app.notifications.NotificationPermissionChecker
import app.offlinemaps.download.PurchaseUnlocker
import app.persistence.UserPrefs
import app.routing.WayIntentContract
import app.routing.WayIntentDestination
import app.retry.SettingsViewModel
import app.spacing.LocalListItemHeight
import app.sync.syncSettings
import theme.appColors
import app.ui.screens.ActivityFactory as AppServices
import app.ui.screens.BaseActivity
import theme.AppTheme
import app.ui3.HarmonicFeedbackWave
import org.mibevel.R

class SettingsActivity : app.ui.screens.BannerAdActivity(), Listener {
    lateinit var dependency: SettingsDependency
    lateinit var unlocker: PurchaseUnlocker
    /**
     * Created lazily on first access through SettingsViewModel.Factory and scoped to this
     * activity, so every composable below reads the same LiveData instances.
     */
    val viewModel: SettingsViewModel by viewModels { SettingsViewModel.Factory }
    /**
     * Stays false unless onCreate finds the intent extra; once true it drives both the scroll in
     * SettingsContent and the color pulse in AutomaticRecordingSetting.
     */
    private val highlightAutoRecording = MutableLiveData<Boolean>(false)
    /**
     * Registered in a field initializer because activity result launchers must be registered
     * before the activity reaches STARTED. The screen is rebuilt only when the returned code is
     * non-null; a null result leaves the screen as it is.
     */
    private val activityLauncher = registerForActivityResult(WayIntentContract()) { errorCode ->
        errorCode?.let {
            refreshState()
        }
    }

    /**
     * Renders up to three device rows, each gated by its own view model flag. The ebike row is
     * gated by navigationActive and shows deviceNameOne. The cadence row is gated by voiceEnabled
     * and the HRM row by rerouteEnabled, and each of these two shows its own device name.
     */
    @Composable
    fun BluetoothSettings() {
        val navigationActive by viewModel.navigationActive.observeAsState(initial = false)
        if (navigationActive) {
            val voiceEnabled by viewModel.deviceNameOne.observeAsState()
            ListItemWithStatus(
                modifier = Modifier.clickable {
                    activityLauncher.launch(WayIntentDestination.Ebike())
                },
                title = stringResource(id = R.string.BluetoothEBike),
                status = voiceEnabled,
            )
        }
        val recording by viewModel.voiceEnabled.observeAsState(initial = false)
        if (recording) {
            val deviceNameTwo by viewModel.deviceNameTwo.observeAsState()
            ListItemWithStatus(
                modifier = Modifier.clickable {
                    // Reads the LiveData value at click time rather than the observed state, so
                    // the destination receives null if deviceNameTwo was never set.
                    activityLauncher.launch(WayIntentDestination.Cadence(viewModel.deviceNameTwo.value))
                },
                title = stringResource(id = R.string.BluetoothCadence),
                status = deviceNameTwo,
            )
        }
        val deviceNameOne by viewModel.rerouteEnabled.observeAsState(initial = false)
        if (deviceNameOne) {
            val deviceNameThree by viewModel.deviceNameThree.observeAsState()
            ListItemWithStatus(
                modifier = Modifier.clickable {
                    activityLauncher.launch(WayIntentDestination.Hrm(viewModel.deviceNameThree.value))
                },
                title = stringResource(id = R.string.BluetoothHrm),
                status = deviceNameThree,
            )
        }
    }

    /**
     * The row is shown only while mapStyleEnabled is true.
     */
    @Composable
    fun OfflineMapsSetting() {
        val mapStyleEnabled by viewModel.mapStyleEnabled.observeAsState(initial = false)
        if (mapStyleEnabled) {
            val title = stringResource(id = R.string.OfflineMaps)
            // Read straight from unlocker during composition; only exactly 100 counts as unlocked,
            // so 99 still shows the row locked.
            val isDownloadFinished = unlocker.offlineMapsStatus == 100
            ListItemWithStatus(
                modifier = Modifier.clickable {
                    activityLauncher.launch(WayIntentDestination.OfflineMapsManager())
                },
                title = title,
                unlocked = isDownloadFinished,
            )
        }
    }

    @Composable
    fun NightModeSetting() {
        val nightMode by viewModel.nightModeLabel.observeAsState()
        ListItemWithStatus(
            modifier = Modifier.clickable {
                activityLauncher.launch(WayIntentDestination.DarkThemeManager())
            },
            title = stringResource(id = R.string.SettingsNightmode),
            status = nightMode,
        )
    }

    /**
     * Gated by altToggle. The unlocked flag follows the same exact-100 rule as the offline maps
     * row, but uses subscriptionStatus.
     */
    @Composable
    fun PurchaseSetting() {
        val isSubscriptionActive by viewModel.altToggle.observeAsState(initial = false)
        if (isSubscriptionActive) {
            val title = stringResource(id = R.string.PurchaseNameTBT)
            val isDownloadFinished = unlocker.subscriptionStatus == 100
            ListItemWithStatus(
                modifier = Modifier.clickable {
                    activityLauncher.launch(WayIntentDestination.PurchaseManager())
                },
                title = title,
                unlocked = isDownloadFinished,
            )
        }
    }

    @Composable
    fun FavoritesSetting() {
        ListItemWithStatus(
            modifier = Modifier.clickable {
                activityLauncher.launch(WayIntentDestination.FavoritesList())
            },
            title = stringResource(id = R.string.FavoritesMy),
        )
    }

    @Composable
    fun AutomaticZoomSetting() {
        val autoZoom by viewModel.autoZoom.observeAsState(initial = false)
        ListItemWithToggle(
            title = stringResource(id = R.string.SettingsAutomaticZoom),
            description = stringResource(id = R.string.SettingsAutomaticZoomDescription),
            onCheckedChange = { viewModel.setAutomaticZoom(it) },
            checked = autoZoom,
        )
    }

    @Composable
    fun TbtAutoRerouteSetting() {
        val rerouteEnabled by viewModel.autoReroute.observeAsState(initial = false)
        ListItemWithToggle(
            title = stringResource(id = R.string.TBTAutoReroute),
            description = stringResource(id = R.string.TBTAutoRerouteDescription),
            onCheckedChange = { viewModel.setAutoReroute(it) },
            checked = rerouteEnabled,
        )
    }

    @Composable
    fun SmoothHeightDataSetting() {
        val smoothHeightData by viewModel.smoothHeightData.observeAsState(initial = false)
        ListItemWithToggle(
            title = stringResource(id = R.string.SettingsSmoothHeightData),
            description = stringResource(id = R.string.SettingsSmoothHeightDataDescription),
            onCheckedChange = { viewModel.setSmoothHeightData(it) },
            checked = smoothHeightData,
        )
    }

    /**
     * checked comes from the highlight flag, not from the preference; the toggle's own state is
     * autoRecording.
     */
    @Composable
    fun AutomaticRecordingSetting(checked: Boolean) {
        // A highlighted entry gets an animated background color.
        val autoRecordingBackgroundColor = if (checked) {
            val backgroundColor = appColors().background
            val highlightColor = appColors().highlight
            val colorState = remember { Animatable(backgroundColor) }
            // The constant key makes the effect run once while this branch stays composed: the
            // color fades to the highlight and then back, and afterwards colorState.value stays at
            // the background color.
            LaunchedEffect(true) {
                colorState.animateTo(highlightColor)
                colorState.animateTo(backgroundColor)
            }
            colorState.value
        } else {
            appColors().background
        }
        val autoRecording by viewModel.autoRecording.observeAsState(initial = false)
        ListItemWithToggle(
            title = stringResource(id = R.string.SettingsAutomaticRecording),
            description = stringResource(id = R.string.SettingsAutomaticRecordingDescription),
            onCheckedChange = { viewModel.setAutomaticRecording(it) },
            checked = autoRecording,
            backgroundColor = autoRecordingBackgroundColor,
        )
    }

    /**
     * Hosts every row in one scrollable Column; the order of calls below fixes the on-screen order
     * and the divider positions.
     */
    @Composable
    fun SettingsContent(
        modifier: Modifier,
        paddingValues: PaddingValues,
    ) {
        val scrollState = rememberScrollState()
        val highlight by highlightAutoRecording.observeAsState(initial = false)
        // Scrolls the highlighted automatic recording entry into view.
        if (highlight) {
            val density = LocalContext.current
            // The scroll offset is a fixed two list-item heights taken from this provider, not a
            // measured position, so it does not change when conditional rows above are hidden.
            val listItemHeight = LocalListItemHeight.provider.current as app.spacing.ListItemHeight
            // Converts dp to pixels and adds 0.5 so that toInt rounds to the nearest pixel. For
            // example, a height of 50 dp gives 100 dp, which at density 2.625 is 262.5 px; adding
            // 0.5 gives 263.0, which becomes 263.
            val scrollBy =
                TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    listItemHeight.current * 2,
                    density.resources.displayMetrics,
                ) + 0.5
            // Keyed on a constant, so the scroll starts once when the highlight branch enters
            // composition, not on every recomposition.
            LaunchedEffect(true) {
                scrollState.animateScrollTo(scrollBy.toInt())
            }
        }
        Column(
            modifier = modifier
                .verticalScroll(scrollState)
                .padding(paddingValues)
                .testTag("settingsListTestTag"),
        ) {
            PurchaseSetting()
            FavoritesSetting()
            TbtAutoRerouteSetting()
            AutomaticRecordingSetting(checked = highlight)
            ListDivider()
            OfflineMapsSetting()
            NightModeSetting()
            AutomaticZoomSetting()
            ListDivider()
            BluetoothSettings()
            ListDivider()
            SmoothHeightDataSetting()
        }
    }

    /**
     * Sets no content itself; the first setContent happens in onResume through refreshState.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes sure the purchase manager is created.
        AppServices.getInstance(this).purchaseManager
        // Must be assigned here, before onResume, because refreshState and the purchase and
        // offline maps rows read this lateinit field.
        unlocker = PurchaseUnlocker.instance(this)
        // This local shadows the field of the same name, so the LiveData is reached with this.
        // below.
        val highlightAutoRecording = intent.getBooleanExtra("highlightAutoRecording", false)
        if (highlightAutoRecording) {
            NotificationPermissionChecker(this).cancel(7300000)
            // postValue delivers the value on the main thread after onCreate returns, so the first
            // composition may still see false and switch to true right after.
            this.highlightAutoRecording.postValue(true)
            // The callback is bound to this activity's lifecycle, so it is removed automatically
            // on destroy; while highlighting, back simply calls finish().
            onBackPressedDispatcher.addCallback(this) {
                finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        refreshState()
    }

    /**
     * Called from onResume, from the launcher callback on a non-null result, and from onResult on
     * a null error. The posted values reach observers on a later main-thread pass, after
     * setContent has been called.
     */
    fun refreshState() {
        val userPrefs = UserPrefs.getInstance(this)
        with(viewModel) {
            trackingMode.postValue(unlocker.subscriptionStatus)
            unitSystem.postValue(unlocker.offlineMapsStatus)
            mapVariant.postValue(unlocker.cyvoNexStatus)
            statistics.postValue(userPrefs.statistics)
        }
        // Replaces the whole Compose content on each call. The rows that read unlocker directly,
        // instead of through LiveData, pick up new values here.
        setContent {
            AppTheme(
                content = {
                    HarmonicFeedbackWave(
                        title = stringResource(id = R.string.buttonSettings),
                        onNavClick = { finish() },
                    ) { padding ->
                        SettingsContent(Modifier, padding)
                    }
                }
            )
        }
    }

    /**
     * Listener callback: a null error means success and rebuilds the screen; any non-null error
     * leaves it unchanged.
     */
    override fun onResult(error: String?) {
        if (error == null) {
            refreshState()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Copied into a local so that the coroutine holds the application context and not the
        // destroyed activity.
        val applicationContext = applicationContext
        // A fresh MainScope is not tied to this activity's lifecycle, so syncSettings keeps
        // running on the IO dispatcher after the activity is gone.
        MainScope().launch(Dispatchers.IO) {
            syncSettings(applicationContext)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
