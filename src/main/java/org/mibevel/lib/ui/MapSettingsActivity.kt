/*
 * Shows a map settings screen as a scrolling Compose list whose sections depend on boolean intent
 * extras: the recording extra adds navigation, sensor, night mode, zoom and reroute rows, and the
 * goals extra hides the overlay list. Most switches write straight to UserPrefs when toggled.
 * Point-of-interest selections go through CategorySettings and are read back into three state
 * flows by loadMapItems, which onResume and each reset or checkbox in the overlay list call.
 * onCreate records the starting map type and offline flag, and finish compares them, saves
 * category settings and hands the changes and night state back to the caller in the result intent.
 */
package org.mibevel.lib.ui

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.ContextThemeWrapper
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.devices.DeviceRepository
import app.devices.DeviceType
import app.bootstrap.CategoryLoader
import app.bootstrap.CategoryMode
import app.bootstrap.CategoryHolder as CategorySettings
import app.bootstrap.requiresPurchase
import app.bootstrap.isGroup
import app.bootstrap.getTitleRes
import app.bootstrap.icon
import app.bootstrap.createIntent
import app.bootstrap.type
import app.bootstrap.isChecked
import app.bootstrap.setChecked
import app.bootstrap.PoiCategory
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import components.CategoryGroupRow
import components.CheckboxRow
import components.ClickableRow
import components.MapTypeSelector
import components.SectionHeader
import components.SettingsDivider
import components.SwitchRow
import theme.appDimensions
import app.offline.download.DownloadState
import app.offline.download.OfflineDownloadManager
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.updateAndGet
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.AppLogger
import app.category.DataModuleImpl as CategoryItem
import app.category.DataModule
import app.category.NoOpDataModule as DividerItem
import app.category.PersonalCategory
import org.mibevel.R
import org.mibevel.lib.offlinemaps.model.OfflineTilesViewModel
import org.mibevel.lib.ui.extras.ExtrasDetailsActivity
import app.persistence.UserPrefs
import app.offlinemaps.download.PurchaseUnlocker
import app.ui.screens.BannerAdActivity
import app.ui.screens.ActivityFactory as FlavorConfig
import app.common.ThemeResolver
import transitions.ActivityTransitions

/**
 * Settings screen built on BannerAdActivity; all rows are composables of this class, so they reach
 * preferences and intents through the activity itself.
 */
class MapSettingsActivity : BannerAdActivity() {

    /**
     * True when any category is selected or either personal preference is set; it decides whether
     * the reset row is clickable.
     */
    private val showsPersonalFilter = MutableStateFlow<Boolean>(false)
    /**
     * Selected PoiCategory entries from CategoryMode.ALL; checkbox rows read their starting
     * checked state from this list.
     */
    private val mapItems = MutableStateFlow<List<PoiCategory>>(emptyList())
    /**
     * Row models from CategoryLoader.loadMapCategories, drawn in list order by MapOverlaysSection.
     */
    private val filteredMapItems = MutableStateFlow<List<DataModule>>(emptyList())
    /**
     * Taken in onCreate before any row can change it; finish compares it with the current
     * preference.
     */
    private var initialMapType: Int = 0
    private var initialOfflineMapsEnabled: Boolean = false

    /**
     * Set to true in onCreate whenever completedTileDownloads emits.
     */
    var hasPendingChange: Boolean = false

    /**
     * Returns the no-device string when the repository has no device of the given type; otherwise
     * it joins the names in collection order, so devices named "A" and "B" give "A, B".
     */
    suspend fun getConnectedDevicesSummary(mapSettingsActivity: MapSettingsActivity, bluetoothDeviceType: DeviceType): String {
        var bluetoothDevices = DeviceRepository.get(mapSettingsActivity).getDevices(bluetoothDeviceType)
        if (bluetoothDevices.isEmpty()) {
            return mapSettingsActivity.getString(R.string.BluetoothNoConnectedDevice)
        } else {
            var stringBuilder = StringBuilder()
            var bluetoothDeviceList = bluetoothDevices.toList()
            var size = bluetoothDeviceList.size
            var i = 0
            while (i < size) {
                var bluetoothDeviceInfo = bluetoothDeviceList.get(i)
                // The separator goes before every name except the first, so the result has no
                // leading or trailing comma.
                if (i > 0) {
                    stringBuilder.append(", ")
                }
                stringBuilder.append(bluetoothDeviceInfo.name)
                i++
            }
            return stringBuilder.toString()
        }
    }

    /**
     * Order matters: mapItems is filled first, showsPersonalFilter is derived from that result,
     * and the row models are loaded last. The category query runs on the IO dispatcher.
     */
    suspend fun loadMapItems(mapSettingsActivity: MapSettingsActivity) {
        var collection = mapSettingsActivity.mapItems.updateAndGet {
            var categorySettings = CategorySettings.get(mapSettingsActivity)
            withContext(Dispatchers.IO) {
                categorySettings.getSelectedCategories(mapSettingsActivity, CategoryMode.ALL).filterIsInstance<PoiCategory>()
            }
        }
        // The reset entry is only offered while something is selected
        mapSettingsActivity.showsPersonalFilter.update {
            // With nothing selected, the reset row still stays available if either personal
            // category preference is on; if both are off it becomes disabled.
            if (collection.isEmpty()) {
                var prefs = UserPrefs.get(mapSettingsActivity).prefs
                prefs.getBoolean("pref_personal_category_favorites", false) || prefs.getBoolean("pref_personal_category_goals", false)
            } else {
                true
            }
        }
        // Updated after mapItems, so a new row list re-keys the checkbox state in
        // MapOverlaysSection only after the selection it reads is already current.
        mapSettingsActivity.filteredMapItems.update { CategoryLoader.loadMapCategories(mapSettingsActivity) }
    }

    /**
     * Only the recording variant of the screen follows the user's stored night mode; every other
     * launch returns the fixed value 1.
     */
    override fun getLocalNightMode(): Int {
            if (getIntent().getBooleanExtra("intentMapSettingsForRecording", false)) {
                return UserPrefs.get(this).getNightMode()
            }
            return 1
        }

    @Composable fun AutoRerouteSection() {
        var prefs = UserPrefs.get(this)
        // Seeded from prefs once per composition; each toggle updates both the local state and the
        // stored preference.
        var checked by remember { mutableStateOf(prefs.isTbtAutoReroute()) }
        var title = stringResource(R.string.TBTAutoReroute)
        var desc = stringResource(R.string.TBTAutoRerouteDescription)
        SwitchRow(title = title, description = desc, onCheckedChange = { checked = it; prefs.setTbtAutoReroute(it) }, checked = checked)
    }

    @Composable fun AutomaticZoomSection() {
        var prefs = UserPrefs.get(this)
        // Defaults to true when the key has never been written.
        var checked by remember { mutableStateOf(prefs.prefs.getBoolean("pref_auto_zoom", true)) }
        var title = stringResource(R.string.SettingsAutomaticZoom)
        var desc = stringResource(R.string.SettingsAutomaticZoomDescription)
        SwitchRow(title = title, description = desc, onCheckedChange = { checked = it; prefs.prefs.edit().putBoolean("pref_auto_zoom", it).apply() }, checked = checked)
    }

    /**
     * The whole section is hidden when appStatus is 300, and the rows are only enabled when it is
     * 100. Each summary starts empty and is filled once by a LaunchedEffect that asks the device
     * repository.
     */
    @Composable fun HeartRateSection() {
        var state = PurchaseUnlocker.get(this).appStatus
        if (state != 300) {
            var summary by remember { mutableStateOf("") }
            LaunchedEffect(Unit) {
                summary = getConnectedDevicesSummary(this@MapSettingsActivity, DeviceType.PulseSensor)
            }
            var purchased = state == 100
            var title = stringResource(R.string.BluetoothHrm)
            ClickableRow(
                modifier = Modifier.clickable { openDeviceOrPremium(purchased, DeviceType.PulseSensor) },
                title = title,
                value = summary,
                enabled = purchased
            )
            // The cadence row is left out when the is_impulse_app resource is true.
            if (!getResources().getBoolean(R.bool.is_impulse_app)) {
                var cadenceSummary by remember { mutableStateOf("") }
                LaunchedEffect(Unit) {
                    cadenceSummary = getConnectedDevicesSummary(this@MapSettingsActivity, DeviceType.CadenceSensor)
                }
                // Uses the same appStatus check as the heart rate row.
                var cadencePurchased = state == 100
                var cadenceTitle = stringResource(R.string.BluetoothCadence)
                ClickableRow(
                    modifier = Modifier.clickable { openDeviceOrPremium(cadencePurchased, DeviceType.CadenceSensor) },
                    title = cadenceTitle,
                    value = cadenceSummary,
                    enabled = cadencePurchased
                )
            }
        }
    }

    /**
     * Maps the stored mode to its label: 0 is auto, 2 is on, and any other value shows off.
     */
    @Composable fun NightModeSection() {
        var nightMode = UserPrefs.get(this).getNightMode()
        var summaryRes: Int
        if (nightMode == 0) {
            summaryRes = (R.string.NightmodeAuto)
        } else if (nightMode == 2) {
            summaryRes = (R.string.NightmodeOn)
        } else {
            summaryRes = (R.string.NightmodeOff)
        }
        var title = stringResource(R.string.SettingsNightmode)
        ClickableRow(
            modifier = Modifier.clickable {
                // Parallel to labels, so the tapped index picks the stored value; for example,
                // tapping the second entry stores 2.
                var modes = intArrayOf(0, 2, 1)
                var labels = arrayOf(getString(R.string.NightmodeAuto), getString(R.string.NightmodeOn), getString(R.string.NightmodeOff))
                AlertDialog.Builder(this).setTitle(R.string.SettingsNightmode).setItems(labels) { _, which ->
                    UserPrefs.get(this).setNightMode(modes[which])
                    // The activity is recreated so that getLocalNightMode and the theme pick up
                    // the new mode.
                    recreate()
                }.show()
            },
            title = title,
            value = stringResource(summaryRes)
        )
    }

    @Composable fun OfflineMapsSection() {
        var prefs = UserPrefs.get(this)
        var checked by remember { mutableStateOf(prefs.isOfflineMapsEnabled()) }
        // Re-read from prefs on every recomposition, so the remembered value never keeps a state
        // the preference no longer has.
        checked = prefs.isOfflineMapsEnabled()
        var enabled by remember { mutableStateOf(true) }
        val downloadState by OfflineDownloadManager.get(this).state.observeAsState(DownloadState.INACTIVE)
        // Any download state other than INACTIVE counts as a running download.
        var downloading = downloadState != DownloadState.INACTIVE
        // Switching is only possible with the purchase and while no download runs
        enabled = PurchaseUnlocker.get(this).offlineMapsStatus == 100 && !downloading
        var messageRes: Int
        if (checked) {
            messageRes = (R.string.OfflineMapsSwitchEnabled)
        } else {
            messageRes = (R.string.OfflineMapsSwitchDisabled)
        }
        SwitchRow(
            title = stringResource(R.string.OfflineMaps),
            summary = stringResource(messageRes),
            enabled = enabled,
            onCheckedChange = { checked = it; prefs.setOfflineMapsEnabled(it) },
            checked = checked
        )
    }

    @Composable fun MapOverlaysSection() {
        var prefs = UserPrefs.get(this)
        // Categories that do not require a purchase stay enabled even when this is false.
        var poiPurchased = PurchaseUnlocker.get(this).categoriesStatus == 100
        SettingsDivider()
        SectionHeader(stringResource(R.string.MapOverlays), null)
        var context = LocalContext.current
        val selectedCategories by mapItems.collectAsStateWithLifecycle()
        var categorySettings = remember { CategorySettings.get(context) }
        val canReset by showsPersonalFilter.collectAsStateWithLifecycle()
        val items by filteredMapItems.collectAsStateWithLifecycle()
        var defaultText = stringResource(R.string.SelectPointsOfInterestResetSelection)
        var indent = appDimensions().itemIndent
        // Reset clears CategorySettings and both personal preferences, then reloads the flows.
        // When canReset is false the row gets a plain Modifier and does nothing on tap.
        var resetModifier = if (canReset) {
            Modifier.clickable {
                categorySettings.reset(context)
                prefs.prefs.edit()
                    .putBoolean("pref_personal_category_favorites", false)
                    .putBoolean("pref_personal_category_goals", false)
                    .apply()
                lifecycleScope.launch { loadMapItems(this@MapSettingsActivity) }
            }
        } else {
            Modifier
        }
        ClickableRow(modifier = resetModifier, title = defaultText, enabled = canReset, indent = indent)
        for (module in items) {
            when (module) {
                is DividerItem -> SettingsDivider()
                is CategoryItem -> {
                    // For example, without the purchase a category with requiresPurchase false is
                    // still enabled, while one with true is greyed out.
                    var enabled = poiPurchased || !module.category.requiresPurchase
                    var category = module.category
                    // Group rows open their own screen when enabled; locked groups send the user
                    // to ExtrasDetailsActivity instead.
                    if (category.isGroup) {
                        var title = stringResource(category.getTitleRes(context))
                        CategoryGroupRow(
                            title = title,
                            modifier = Modifier.clickable(role = Role.Button) {
                                if (enabled) {
                                    startActivity(category.createIntent(context))
                                } else {
                                    startActivity(Intent(context, ExtrasDetailsActivity::class.java))
                                }
                            },
                            icon = category.icon,
                            enabled = enabled
                        )
                    } else {
                        // Keyed on the row list, so each reload that emits a new list resets the
                        // box to the current selection.
                        var checked by remember(items) { mutableStateOf(selectedCategories.contains(category)) }
                        var title = stringResource(category.getTitleRes(context))
                        CheckboxRow(
                            title = title,
                            icon = category.icon,
                            enabled = enabled,
                            checked = checked,
                            onCheckedChange = { isChecked ->
                                checked = isChecked
                                lifecycleScope.launch {
                                    // Visibility is set before the reload in the same coroutine,
                                    // so loadMapItems already sees the change.
                                    CategorySettings.get(this@MapSettingsActivity).setVisible(category, isChecked)
                                    loadMapItems(this@MapSettingsActivity)
                                }
                            }
                        )
                    }
                }
                is PersonalCategory -> {
                    // Like the offline switch, the value is re-read from the module on every
                    // recomposition.
                    var checked by remember { mutableStateOf(module.isChecked()) }
                    var type = module.type
                    checked = module.isChecked()
                    var title = stringResource(type.getTitleRes())
                    var themedContext = LocalContext.current
                    ThemeResolver.init(LocalContext.current)
                    // The icon drawable is fetched after ThemeResolver is initialised with a
                    // context wrapped in the personal POI icon overlay theme.
                    ThemeResolver.init(ContextThemeWrapper(themedContext, ThemeResolver.getPersonalPoiIconThemeOverlayId()))
                    var painter = rememberDrawablePainter(ThemeResolver.getDrawable(type.getIconRes()))
                    CheckboxRow(
                        title = title,
                        painter = painter,
                        checked = checked,
                        onCheckedChange = { isChecked ->
                            checked = isChecked
                            module.setChecked(this, isChecked)
                            lifecycleScope.launch { loadMapItems(this@MapSettingsActivity) }
                        }
                    )
                }
                else -> AppLogger.warn("Unknown item: " + module)
            }
        }
    }

    @Composable fun SettingsContent(paddingValues: PaddingValues) {
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(paddingValues)
                .testTag("mapSettingsListTestTag")
        ) {
            // Navigation, sensor, night mode, zoom and reroute rows appear only on the recording
            // variant of the screen.
            if (intent.getBooleanExtra("intentMapSettingsForRecording", false)) {
                NavigationSection()
                HeartRateSection()
                NightModeSection()
                AutomaticZoomSection()
                AutoRerouteSection()
            }
            OfflineMapsSection()
            SettingsDivider()
            SectionHeader(stringResource(R.string.RecorderSelectMapTypeTitle), null)
            MapTypeSection()
            // The goals extra hides the whole overlay section, including its reset row.
            if (!intent.getBooleanExtra("intentMapSettingsForCyvoNexGoals", false)) {
                MapOverlaysSection()
            }
        }
    }

    /**
     * Needs the navigation extra and a tbtStatus other than 300. Since it is only called inside
     * the recording block, it also needs the recording extra. Tapping only does something when the
     * purchase is missing.
     */
    @Composable fun NavigationSection() {
        var z = intent.getBooleanExtra("intentMapSettingsForNavigation", false)
        var state = PurchaseUnlocker.get(this).tbtStatus
        if (z && state != 300) {
            var purchased = state == 100
            var title = stringResource(R.string.PurchaseNameTBT)
            ClickableRow(
                modifier = Modifier.clickable {
                    if (!purchased) {
                        startActivity(Intent(this, ExtrasDetailsActivity::class.java))
                    }
                },
                title = title,
                enabled = purchased
            )
        }
    }

    @Composable fun MapTypeSection() {
        var prefs = UserPrefs.get(this)
        MapTypeSelector(null)
        var highlightBikePaths by remember { mutableStateOf(prefs.isHighlightBikePaths()) }
        // The legend target includes the device language code, so the linked page follows the
        // current locale.
        var legendUrl = "https://maps.example/" + Locale.getDefault().getLanguage() + "/tutorials/map-legend/?id=2660"
        var descPattern = getString(R.string.SelectMapStyleLegendDescription)
        // The localized pattern gets an HTML anchor as its argument, which SwitchRow receives as
        // htmlDescription.
        var summary = String.format(descPattern, "<a href='" + legendUrl + "'>" + getString(R.string.SelectMapStyleLegendDescriptionLink) + "</a>")
        SwitchRow(
            title = stringResource(R.string.SelectMapStyleHighlightBikePaths),
            htmlDescription = summary,
            onCheckedChange = { highlightBikePaths = it; prefs.setHighlightBikePaths(it) },
            checked = highlightBikePaths
        )
        var translatePlaceNames by remember { mutableStateOf(prefs.isTranslatePlaceNames()) }
        var title = stringResource(R.string.SettingsTranslatePlaceNames)
        var desc = stringResource(R.string.SettingsTranslatePlaceNamesDescription)
        SwitchRow(
            title = title,
            description = desc,
            onCheckedChange = { translatePlaceNames = it; prefs.setTranslatePlaceNames(it) },
            checked = translatePlaceNames
        )
    }

    /**
     * When purchased, opens the scan activity that FlavorConfig picks for the device type and
     * passes on the recording flag. Otherwise it opens ExtrasDetailsActivity with the premium and
     * triggered-details flags, using the shared transition, and logs view_promotion with an empty
     * bundle.
     */
    fun openDeviceOrPremium(purchased: Boolean, deviceType: DeviceType) {
        if (purchased) {
            var forRecording = getIntent().getBooleanExtra("intentMapSettingsForRecording", false)
            var intent = Intent(this, FlavorConfig.getInstance(this).getDeviceScanActivityByDeviceType(deviceType))
            intent.putExtra("intentMapSettingsForRecording", forRecording)
            startActivity(intent)
            return
        }
        var intent = Intent(this, ExtrasDetailsActivity::class.java)
        intent.putExtra("org.mibevel.mibevel_extra_premium_subscription_item", true)
        intent.putExtra("org.mibevel.mibevel_extra_shows_triggered_details", true)
        startActivity(intent, ActivityTransitions.options(this))
        var bundle = Bundle()
        Firebase.analytics.logEvent("view_promotion", bundle)
    }

    override fun finish() {
        // Runs in MainScope rather than lifecycleScope, so the save is not cancelled when the
        // activity is destroyed after finishing.
        MainScope().launch(Dispatchers.IO) {
            CategorySettings.get(this@MapSettingsActivity).save()
        }
        var userPrefs = UserPrefs.get(this)
        var mapType = userPrefs.getMapType()
        // Either a new map type or a changed offline flag adds the extra; its value is always the
        // current map type, even when only the offline flag changed.
        if (initialMapType != userPrefs.getMapType() || initialOfflineMapsEnabled != userPrefs.isOfflineMapsEnabled()) {
            getIntent().putExtra("mapSettingsMapTypeChanged", mapType)
        }
        var intent = getIntent()
        // ThemeResolver is set up for this activity before its night state is read.
        ThemeResolver.init(this)
        intent.putExtra("mapSettingsIsNight", ThemeResolver.isNightMode())
        // The result is always RESULT_OK and carries the launching intent together with the extras
        // added above.
        setResult(RESULT_OK, getIntent())
        super.finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (ViewModelProvider(this)[OfflineTilesViewModel::class.java]).completedTileDownloads
            .observe(this) { hasPendingChange = true }
        var userPrefs = UserPrefs.get(this)
        // Both snapshots are taken before setContent, so no row can change them first.
        initialMapType = userPrefs.getMapType()
        initialOfflineMapsEnabled = userPrefs.isOfflineMapsEnabled()
        setContent {
            Scaffold { padding ->
                SettingsContent(padding)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so selections made in a category group screen show up when the
        // user comes back.
        lifecycleScope.launch {
            loadMapItems(this@MapSettingsActivity)
        }
    }
}
