// App class written from its caller (SettingsActivity): the screens the settings list opens through WayIntentContract,
// each building the intent for its activity (the device screens get the connected device's name).
package app.routing

import android.content.Context
import android.content.Intent
import app.ui.screens.ActivityFactory

sealed class WayIntentDestination {
    abstract fun intent(context: Context): Intent

    class Ebike : WayIntentDestination() {
        override fun intent(context: Context) = Intent(context, org.mibevel.lib.ui.externaldevices.SelectEBikeActivity::class.java)
    }

    class Cadence(val deviceName: Any?) : WayIntentDestination() {
        override fun intent(context: Context) = if (!devicesBought(context)) premiumOffer(context)
        else Intent(context, ActivityFactory.getInstance(context).getDeviceScanActivityByDeviceType(app.devices.DeviceType.CadenceSensor))
            .putExtra("deviceName", deviceName?.toString())
    }

    class Hrm(val deviceName: Any?) : WayIntentDestination() {
        override fun intent(context: Context) = if (!devicesBought(context)) premiumOffer(context)
        else Intent(context, ActivityFactory.getInstance(context).getDeviceScanActivityByDeviceType(app.devices.DeviceType.PulseSensor))
            .putExtra("deviceName", deviceName?.toString())
    }

    class OfflineMapsManager : WayIntentDestination() {
        override fun intent(context: Context) = Intent(context, org.mibevel.lib.ui.offlinemaps.OfflineMapsActivity::class.java)
    }

    class DarkThemeManager : WayIntentDestination() {
        override fun intent(context: Context) = Intent(context, ActivityFactory.getInstance(context).mapSettingsActivityClass)
    }

    /** The turn-by-turn row: its settings once bought, else the premium offer (as the other version's settings row 0). */
    class PurchaseManager : WayIntentDestination() {
        override fun intent(context: Context) = if (app.offlinemaps.download.PurchaseUnlocker.instance(context).tbtStatus == 100)
            Intent(context, org.mibevel.lib.ui.settings.SettingsInstructionsActivity::class.java)
        else premiumOffer(context)
    }

    class FavoritesList : WayIntentDestination() {
        override fun intent(context: Context) = Intent(context, ActivityFactory.getInstance(context).editFavoriteActivityClass)
    }

    /**
     * The cadence and heart-rate rows open their scans only with the Bluetooth-devices purchase (appStatus 100), else
     * the premium offer, as the other version's settings rows 4 and 5 (`app/retry/SettingsMenuAction`) and
     * `MapSettingsActivity.openDeviceOrPremium` do; that version's e-bike row opens its screen with no check.
     */
    protected fun devicesBought(context: Context) = app.offlinemaps.download.PurchaseUnlocker.instance(context).appStatus == 100

    protected fun premiumOffer(context: Context) = Intent(context, org.mibevel.lib.ui.extras.ExtrasDetailsActivity::class.java)
        .putExtra("org.mibevel.mibevel_extra_premium_subscription_item", true).putExtra("org.mibevel.mibevel_extra_shows_triggered_details", true)
}
