package app.mibevel.coroutine

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import app.contest3.TextFlagPair
import holders.ActivityJobHolder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.mibevel.lib.ui.offlinemaps.ChooseContinentActivity
import org.mibevel.lib.ui.offlinemaps.OfflineMapsActivity
import org.mibevel.lib.ui.recorder.RecorderActivity

/**
 * The recorder's coroutine blocks, by [stage]: 17 checks the connection once the map follows the
 * rider (a connection sets up rerouting), 18 starts the auto-dim timer when the screen is set up,
 * 14 lays out the loaded navigation way: its time offsets for the cockpit and its path on the map.
 */
class SuspendTask(val stage: Int, val receiver: Any?, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    /** Stage 9's form (TeamViewModel.searchTeams): the team [teamId] and the code the user typed for it. */
    constructor(context: Context, teamId: Int, code: String, completion: Continuation<*>?, stage: Int) :
        this(stage, arrayOf<Any?>(context, teamId, code), completion)

    /** Stage 13's form (OfflineMapsActions' download item): the offline maps screen and its wait dialog. */
    constructor(receiver: Any?, dialog: Any?, completion: Continuation<*>?, stage: Int) :
        this(stage, arrayOf<Any?>(receiver, dialog), completion)

    /**
     * The stage's answer. Stage 9 joins a team with its code and answers (server message, success); neither the
     * tree nor its REST client holds that call (ContestApi joins a team by id only), so it answers failed with no
     * message, which the team screen shows as "service not available".
     */
    suspend fun answer(scope: CoroutineScope): Any? = when (stage) {
        9 -> TextFlagPair("", false)
        else -> invoke(scope)
    }

    override suspend fun invoke(scope: CoroutineScope) {
        when (stage) {
            17 -> RecorderActivity.hasNetworkConnection(receiver as RecorderActivity)
            18 -> (receiver as RecorderActivity).startAutoDimTimer()
            13 -> {
                // Download: the wait dialog closes and the continent choice opens (the only way into
                // ChooseContinentActivity, which leads on to the download screen).
                val args = receiver as Array<*>
                val activity = args[0] as OfflineMapsActivity
                (args[1] as ProgressDialog).dismiss()
                activity.startActivity(Intent(activity, ChooseContinentActivity::class.java))
            }
            14 -> {
                val activity = (receiver as ActivityJobHolder).activityReference.get() ?: return
                val way = activity.wayData ?: return
                withContext(Dispatchers.IO) { way.decodeWayData() }
                activity.timestamps = ArrayList(way.segments.flatMap { it.points }.map { it.timeOffset })
                activity.requireMapView().showPath(way, zoomToPath = true, force = true)
            }
        }
    }
}
