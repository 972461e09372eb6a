/*
 * Backs the goals personal category and keeps its on/off state in a boolean user preference that
 * defaults to false. Its data check first needs an active network that reports both the internet
 * and the validated capability, and only then asks for a page of location goals off the caller's
 * thread. The action intent opens CyvoNexActivity with a boolean extra set for its goals fragment.
 */
package app.category

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.annotation.StringRes
import app.bootstrap.CategoryType
import app.persistence.UserPrefs
import com.google.android.material.snackbar.Snackbar
import io.swagger.client.ApiException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger
import org.mibevel.R
import org.mibevel.lib.ui.cyvonex.CyvoNexActivity
import tracks.loadTrackPage

class GoalsCategory(context: Context) : PersonalCategory(context, CategoryType.GOALS_CATEGORY) {
    override var isEnabled: Boolean
        get() = UserPrefs.get(context).prefs.getBoolean("pref_personal_category_goals", false)
        set(value) {
            UserPrefs.get(context).editor.putBoolean("pref_personal_category_goals", value).commit()
        }

    @get:StringRes
    override val messageRes: Int = R.string.GoalsNoGoalsDialogMessage

    @get:StringRes
    override val actionRes: Int = R.string.GoalsNoGoalsDialogPlanNow

    override suspend fun hasData(activity: Activity?): Boolean {
        val mgr = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = mgr.activeNetwork
        val capabilities = if (network == null) null else mgr.getNetworkCapabilities(network)
        // Any missing piece fails the check: no active network, no capabilities for it, or a
        // network that has internet capability but has not been validated.
        if (network == null || capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)) {
            // The snackbar needs an activity window, so with a null activity the offline case
            // returns false without any message.
            activity?.let {
                Snackbar.make(
                    activity.window.decorView.rootView,
                    R.string.GlobalConnectionNotAvailableDlgMsg,
                    Snackbar.LENGTH_LONG
                ).show()
            }
            return false
        }
        try {
            // Runs on the IO dispatcher, so the request stays off the caller's thread. The location goals are the goal
            // sets kept on the device (no goal-set list call is in the REST client); true when there is none yet.
            return withContext(Dispatchers.IO) { loadTrackPage(true, context, null, 0, 1).isEmpty() }
        } catch (e: ApiException) {
            // A failed request is only logged and falls through to return false, the same result
            // as the offline path.
            AppLogger.e(e, "Cannot load location goals")
        }
        return false
    }

    public override fun createIntent() =
        Intent(context.applicationContext, CyvoNexActivity::class.java).apply {
            putExtra("showGoalsFragmentInitially", true)
        }
}
