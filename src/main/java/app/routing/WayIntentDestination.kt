// App class written from its caller (SettingsActivity): the screens the settings list opens through WayIntentContract,
// each building the intent for its activity (the device screens get the connected device's name).
package app.routing

import android.content.Context
import android.content.Intent
import app.ui.screens.ActivityFactory

sealed class WayIntentDestination {
    abstract fun intent(context: Context): Intent

    protected fun screen(context: Context, className: String): Intent = Intent().setClassName(context, className)

    class Ebike : WayIntentDestination() {
        override fun intent(context: Context) = screen(context, "org.mibevel.lib.ui.externaldevices.SelectEBikeActivity")
    }

    class Cadence(val deviceName: Any?) : WayIntentDestination() {
        override fun intent(context: Context) = screen(context, "org.mibevel.lib.ui.smartbikesystem.externaldevices.CadenceSensorScanActivity")
            .putExtra("deviceName", deviceName?.toString())
    }

    class Hrm(val deviceName: Any?) : WayIntentDestination() {
        override fun intent(context: Context) = screen(context, "org.mibevel.lib.ui.smartbikesystem.externaldevices.PulseSensorScanActivity")
            .putExtra("deviceName", deviceName?.toString())
    }

    class OfflineMapsManager : WayIntentDestination() {
        override fun intent(context: Context) = screen(context, "org.mibevel.lib.ui.offlinemaps.OfflineMapsActivity")
    }

    class DarkThemeManager : WayIntentDestination() {
        override fun intent(context: Context) = Intent(context, ActivityFactory.getInstance(context).mapSettingsActivityClass)
    }

    class PurchaseManager : WayIntentDestination() {
        override fun intent(context: Context) = screen(context, "org.mibevel.lib.ui.extras.ExtrasActivity")
    }

    class FavoritesList : WayIntentDestination() {
        override fun intent(context: Context) = Intent(context, ActivityFactory.getInstance(context).waypointSelectFavoriteActivityClass)
    }
}
