/*
 * Background job that rebuilds launcher shortcuts in a fixed order and hands them over in one
 * batch. doWork reads a count from c_2.p and adds shortcuts while the count reaches each
 * threshold: record at 1, planRoute at 2, traffic at 3 and contest at 4. Traffic and contest are
 * added only when ViewFinder.isRestricted is false, and contest only for a configured profile.
 * Every exit goes through createResult, which passes the list built so far to c_2.a and empties
 * it.
 */
package org.mibevel.lib.data.rest.workers

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.core.graphics.drawable.IconCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.contest2.ContestItem
import app.net.ssl.ViewFinder
import app.ui.screens.ActivityFactory
import app.userprofile.ProfileDefaults2
import api.ArrayListFactory
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import androidx.work.ListenableWorker.Result
import k4.a_2
import k4.c_2
import androidx.room.util.performSuspending
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.mibevel.R
import org.mibevel.lib.ui.contest.list.ContestListActivity

class ShortcutWorker(private val context: Context, parameters: WorkerParameters) :
    CoroutineWorker(context, parameters) {

    /**
     * Accumulator filled by doWork and drained by createResult, which clears it after each
     * hand-off so a rerun on the same instance starts empty.
     */
    private val shortcuts: MutableList<a_2> = arrayListOf()

    override suspend fun doWork(): Result {
        val context = context
        // A false answer from c_2.C stops before any shortcut is built, so c_2.a receives an empty
        // list and the work reports failure.
        if (!c_2.C(context)) {
            return createResult(false)
        }
        // Thresholds are cumulative: with a value of 2, record and planRoute are built and the
        // traffic and contest blocks are skipped.
        val maxShortcutCountPerActivity = c_2.p(context)
        if (maxShortcutCountPerActivity >= 1) { // record
            val shortcut = a_2()
            shortcut.a = context
            shortcut.b_3 = "record"
            shortcut.d = context.resources.getString(R.string.HomeRecordWayBtn)
            shortcut.e = IconCompat.createWithResource(context, R.mipmap.ic_shortcut_record)
            shortcut.c = arrayOf(
                Intent(context, ActivityFactory.from(context).getHomeActivityClass())
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .setAction("record")
            )
            // Each shortcut is checked before it is added: an empty value in d or a null or empty
            // intent array throws instead of returning a result.
            if (TextUtils.isEmpty(shortcut.d)) {
                throw IllegalArgumentException("Shortcut must have a non-empty label")
            }
            val intents = shortcut.c
            if (intents == null || intents.isEmpty()) {
                throw IllegalArgumentException("Shortcut must have an intent")
            }
            shortcuts.add(shortcut)
        }
        if (maxShortcutCountPerActivity >= 2) { // planRoute
            val icon = IconCompat.createWithResource(context, R.mipmap.ic_shortcut_plan_route)
            val shortcut = a_2()
            shortcut.a = context
            shortcut.b_3 = "planRoute"
            shortcut.d = context.resources.getString(R.string.HomeCalculateRouteBtn)
            shortcut.e = icon
            shortcut.c = arrayOf(
                Intent(context, ActivityFactory.from(context).getHomeActivityClass())
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .setAction("planRoute")
            )
            if (TextUtils.isEmpty(shortcut.d)) {
                throw IllegalArgumentException("Shortcut must have a non-empty label")
            }
            val intents = shortcut.c
            if (intents == null || intents.isEmpty()) {
                throw IllegalArgumentException("Shortcut must have an intent")
            }
            shortcuts.add(shortcut)
        }
        // In a restricted context only record and planRoute are kept; traffic and contest are
        // never added.
        if (ViewFinder.isRestricted(context)) {
            return createResult(true)
        }

        // Opens the same home activity as the first two shortcuts and is told apart only by its
        // action string.
        if (maxShortcutCountPerActivity >= 3) { // stats
            val shortcut = a_2()
            shortcut.a = context
            shortcut.b_3 = "traffic"
            shortcut.d = context.resources.getString(R.string.HomeCyvoNex)
            shortcut.e = IconCompat.createWithResource(context, R.mipmap.ic_shortcut_tab_stats)
            shortcut.c = arrayOf(
                Intent(context, ActivityFactory.from(context).getHomeActivityClass())
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    .setAction("traffic")
            )
            if (TextUtils.isEmpty(shortcut.d)) {
                throw IllegalArgumentException("Shortcut must have a non-empty label")
            }
            val intents = shortcut.c
            if (intents == null || intents.isEmpty()) {
                throw IllegalArgumentException("Shortcut must have an intent")
            }
            shortcuts.add(shortcut)
        }
        // Without a configured profile no contest shortcut is built; c_2.j is called with a
        // one-element list holding the contest id, then the run finishes successfully.
        if (!ProfileDefaults2.isProfileConfigured(context)) {
            c_2.j(context, ArrayListFactory.of("contest"))
            return createResult(true)
        }
        if (maxShortcutCountPerActivity < 4) {
            return createResult(true)
        }
        // contests
        (performSuspending(ProfileDefaults2.getDatabase(context).userProfileDao().database, true, false, app.profile.queries.QueryMapper(6)) as String?)?.let { profiles ->
            val type = object : TypeToken<List<Int?>?>() {}.type
            // The stored string is parsed as a JSON list of contest uids; a null stored value
            // skips the block entirely, and a null or empty parsed list leaves it without adding a
            // shortcut.
            val profileList: List<Int?>? = Gson().fromJson(profiles, type)
            if (profileList == null || profileList.isEmpty()) {
                return@let
            }
            // Contest data is read on the IO dispatcher rather than on the thread running doWork.
            val contestsInfo: List<ContestItem> = withContext(Dispatchers.IO) {
                ContestItem.loadAll(context)
            }
            // A contest qualifies only if its uid is in the profile list, it has started and it
            // has not finished; for a list [3, 7] where 3 is running and 7 has ended, contests
            // holds just 3.
            val contests: List<ContestItem> = contestsInfo
                .filter { contestItem -> (profileList.contains(contestItem.uid)) && ((contestItem).isStarted()) && (!(contestItem).isFinished()) }
            // With exactly one match the label is its display name and the intent carries its uid
            // as contestId. With zero or several matches the generic Contests label is used and no
            // id is passed, so a shortcut is still added when nothing matched.
            val label: String = if (contests.size == 1) {
                contests[0].getDisplayName(context)
            } else {
                context.getString(R.string.Contests)
            }
            val intent: Intent = Intent(context, ContestListActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .setAction("contest")
            if (contests.size == 1) {
                intent.putExtra(
                    "contestId",
                    contests.first().uid
                )
            }
            val shortcut = a_2()
            shortcut.a = context
            shortcut.b_3 = "contest"
            shortcut.d = label
            shortcut.e = IconCompat.createWithResource(context, R.mipmap.ic_shortcut_contest)
            shortcut.c = arrayOf(intent)
            if (TextUtils.isEmpty(shortcut.d)) {
                throw IllegalArgumentException("Shortcut must have a non-empty label")
            }
            val intents = shortcut.c
            if (intents == null || intents.isEmpty()) {
                throw IllegalArgumentException("Shortcut must have an intent")
            }
            shortcuts.add(shortcut)
        }

        return createResult(true)
    }

    private fun createResult(success: Boolean): Result {
        val context = context
        // Runs on both success and failure paths, so shortcuts gathered before an early return are
        // still delivered.
        c_2.a(context, shortcuts)
        shortcuts.clear()
        return if (success) {
            Result.success()
        } else {
            Result.Failure()
        }
    }
}
