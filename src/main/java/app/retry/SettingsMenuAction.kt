/*
 * Runs one settings menu entry for SettingsActivity, chosen by the action code fixed at
 * construction. For entries gated by the unlocker, status 100 opens the feature screen. Status 200
 * opens the premium extras details with a vertical push animation and logs a view_promotion
 * analytics event, and any other status does nothing. Other codes open the night mode dialog,
 * favorites, the bike system screen or an offline maps screen picked by unlock and download state.
 * Any unknown code finishes the activity; SettingsLambda passes 7 for its back action.
 */
package app.retry

import android.app.ActivityOptions
import android.content.Intent
import android.os.Bundle
import app.coroutines.DialogClickListener
import app.offline.download.DownloadController
import app.offline.download.DownloadState
import app.ui.screens.ActivityFactory
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import org.mibevel.R
import org.mibevel.lib.ui.extras.ExtrasDetailsActivity
import org.mibevel.lib.ui.extras.ExtrasOfflineMapsActivity
import org.mibevel.lib.ui.offlinemaps.OfflineMapsActivity
import org.mibevel.lib.ui.offlinemaps.OfflineMapsDownloadActivity
import org.mibevel.lib.ui.settings.SettingsActivity
import org.mibevel.lib.ui.settings.SettingsInstructionsActivity
import org.mibevel.lib.ui.smartbikesystem.ZalleBexSystemActivity
import org.mibevel.lib.ui.smartbikesystem.externaldevices.CadenceSensorScanActivity
import org.mibevel.lib.ui.smartbikesystem.externaldevices.PulseSensorScanActivity

class SettingsMenuAction(val activity: SettingsActivity, val action: Int) : () -> Unit {
    override fun invoke() {
        when (action) {
            0 -> {
                // Instructions are gated by tbtStatus, while cadence and pulse below use
                // appStatus.
                if (activity.unlocker.tbtStatus == 100) {
                    val intent = Intent(activity, SettingsInstructionsActivity::class.java)
                    activity.startActivity(intent)
                } else if (activity.unlocker.tbtStatus == 200) {
                    val intent = Intent(activity, ExtrasDetailsActivity::class.java)
                    // Every promotion launch in this class sets both extras flags to true.
                    intent.putExtra(
                        "org.mibevel.mibevel_extra_premium_subscription_item",
                        true
                    )
                    intent.putExtra(
                        "org.mibevel.mibevel_extra_shows_triggered_details",
                        true
                    )
                    val options = ActivityOptions.makeCustomAnimation(
                        activity, R.anim.push_activity_in_vertically,
                        R.anim.blank
                    )
                    activity.startActivity(intent, options.toBundle())
                    // The event is logged after the start request, with an empty bundle.
                    Firebase.analytics.logEvent("view_promotion", Bundle())
                }
            }
            1 -> {
                // Start Nightmode dialog
                val value = activity.viewModel.nightMode.value
                val nightMode = (value as Int?)
                nightMode?.let {
                    val ss = arrayOf<CharSequence>(activity.getString(R.string.NightmodeAuto), activity.getString(R.string.NightmodeOff), activity.getString(R.string.NightmodeOn))
                    // Clicks go to SettingsLambda code 1, which applies the chosen mode and
                    // dismisses the dialog.
                    val d = DialogClickListener(SettingsLambda(activity, 1), 9)
                    MaterialAlertDialogBuilder(activity).setTitle(R.string.SettingsNightmode).setSingleChoiceItems(ss, it, d).show()
                }
            }
            2 -> {
                // Favorite ...
                val intent = Intent(activity, ActivityFactory.get(activity).editFavoriteActivityClass)
                activity.startActivity(intent)
            }
            3 -> {
                val intent = Intent(activity, ZalleBexSystemActivity::class.java)
                activity.startActivity(intent)
            }
            4 -> {
                // Cadence sensor ...
                if (activity.unlocker.appStatus == 100) {
                    val intent = Intent(activity, CadenceSensorScanActivity::class.java)
                    activity.startActivity(intent)
                } else if (activity.unlocker.appStatus == 200) {
                    val intent = Intent(activity, ExtrasDetailsActivity::class.java)
                    intent.putExtra("org.mibevel.mibevel_extra_premium_subscription_item", true)
                    intent.putExtra("org.mibevel.mibevel_extra_shows_triggered_details", true)
                    val options = ActivityOptions.makeCustomAnimation(activity, R.anim.push_activity_in_vertically, R.anim.blank)
                    activity.startActivity(intent, options.toBundle())
                    Firebase.analytics.logEvent("view_promotion", Bundle())
                }
            }
            5 -> {
                // Pulse sensor ...
                if (activity.unlocker.appStatus == 100) {
                    val intent = Intent(activity, PulseSensorScanActivity::class.java)
                    activity.startActivity(intent)
                } else if (activity.unlocker.appStatus == 200) {
                    val intent = Intent(activity, ExtrasDetailsActivity::class.java)
                    intent.putExtra("org.mibevel.mibevel_extra_premium_subscription_item", true)
                    intent.putExtra("org.mibevel.mibevel_extra_shows_triggered_details", true)
                    val options = ActivityOptions.makeCustomAnimation(activity, R.anim.push_activity_in_vertically, R.anim.blank)
                    activity.startActivity(intent, options.toBundle())
                    Firebase.analytics.logEvent("view_promotion", Bundle())
                }
            }
            6 -> {
                // Offline maps: extras page, map list or running download
                if (activity.unlocker.offlineMapsStatus == 200) {
                    val intent = Intent(activity, ExtrasOfflineMapsActivity::class.java)
                    activity.startActivity(intent)
                } else if (DownloadController.getInstance(activity).state.value == DownloadState.INACTIVE) {
                    val intent = Intent(activity, OfflineMapsActivity::class.java)
                    activity.startActivity(intent)
                } else {
                    val intent = Intent(activity, OfflineMapsDownloadActivity::class.java)
                    activity.startActivity(intent)
                }
            }
            else -> {
                // Reached through code 7 from SettingsLambda's back handler and through any other
                // unknown code.
                activity.finish()
            }
        }
    }

}
