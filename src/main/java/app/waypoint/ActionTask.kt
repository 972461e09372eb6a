/*
 * Runs one of nine actions when invoked, chosen by the integer type and applied to data1 and data2
 * after casting them to the classes that code expects. Being a () -> Unit, an instance can be
 * built now and passed wherever a no-argument function is accepted, then run later. Several
 * branches send a waypoint back to the calling screen by putting it on the activity's own intent,
 * setting RESULT_OK and finishing; others open another screen, update a fragment or delegate to
 * the activity. The type and both objects must match, because a wrong pairing fails at the first
 * cast with ClassCastException.
 */
package app.waypoint

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import app.bootstrap.PoiCategoryListItem
import app.coroutines.searchAddress
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.contact.Contact
import app.contest2.ContestScope
import app.goalset2.GoalSetDetailFragment
import app.offlinemaps.waypoints.SearchResultDoc
import app.route.PositionType
import app.route.Waypoint
import app.zallebex.ui.BaseScanActivity
import app.zallebex.ui.ScannedDevice2
import alerts.showWithPositiveButton
import app.ui.screens.CategoryListActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import io.swagger.client.model.ContestRankingType
import io.swagger.client.model.GoalResponse
import app.util.sparse.p_2
import app.util.sparse.t_2
import kotlinx.coroutines.launch
import org.mibevel.R
import org.mibevel.lib.offlinemaps.model.ContinentCode
import org.mibevel.lib.ui.contest.ranking.ContestRankingListActivity
import org.mibevel.lib.ui.contest.ranking.ContestRankingOverviewActivity
import org.mibevel.lib.ui.offlinemaps.ChooseContinentActivity
import org.mibevel.lib.ui.offlinemaps.OfflineMapsDownloadActivity
import org.mibevel.lib.ui.waypoint.WaypointSelectContactActivity
import org.mibevel.lib.ui.waypoint.WaypointSelectGoalActivity
import statistics.chart.GoalType
import java.io.IOException

/**
 * Runs one of several deferred actions, selected by [type], on the two captured objects
 */
class ActionTask(val type: Int, val data1: Any, val data2: Any): () -> Unit {
    /**
     * Always yields type 3 with the arguments swapped: sink becomes data1 and connection becomes
     * data2, the order the type-3 branch casts them back in.
     */
    constructor(connection: p_2, sink: t_2) :
            this(3, sink, connection)
    override fun invoke() {
        // Codes 0 to 7 have their own branches; every other value, negative ones included, falls
        // to the else branch, which expects a BaseScanActivity and a ScannedDevice2.
        when (type) {
            0 -> {
                val activity = data1 as WaypointSelectContactActivity;   val contact = data2 as Contact

                // hide the keyboard
                activity.currentFocus?.let { v ->
                    val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    // Only runs when some view holds focus; with no focused view there is no
                    // window token, so the keyboard step is skipped.
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
                // The lookup runs in the activity's lifecycle scope, so it is cancelled if the
                // activity is destroyed before the address arrives.
                activity.lifecycleScope.launch {
                    // create the waypoint
                    val waypoint = Waypoint()
                    waypoint.type = PositionType.CONTACT
                    waypoint.setDescription(contact.name)

                    // store the contact (of the waypoint)
                    waypoint.lastContactQueryString = contact.name

                    // get the address to the given contact
                    val address = withContext(Dispatchers.IO) { searchAddress(activity, contact.address).waypoints.firstOrNull() as SearchResultDoc? }
                    // No address leaves the activity open with only a dialog and no result set, so
                    // the user can pick another contact.
                    if (address == null) {
                        // there exists no address for this contact -> show a little notice
                        MaterialAlertDialogBuilder(
                            activity,
                            androidx.appcompat.R.style.ThemeOverlay_AppCompat_Dialog_Alert
                        )
                            .setTitle(R.string.ERROR)
                            .setMessage(R.string.WaypointContactHasNoAddressError)
                            .setPositiveButton(R.string.GlobalOk, null)
                            .show()
                    } else {
                        // A null contact address is stored as an empty string rather than null.
                        waypoint.addressString = contact.address ?: ""
                        // use the stored coordinates of the address only if both of them are known
                        if (address.latitude != null && address.longitude != null) {
                            // If either coordinate is missing, both setters are skipped and the
                            // waypoint keeps whatever coordinates Waypoint() starts with.
                            waypoint.latitude = address.latitude.toDouble()
                            waypoint.longitude = address.longitude.toDouble()
                        }

                        val bundle = Bundle()
                        bundle.putString("content_type", "place")
                        bundle.putString("item_id", waypoint.index.toString())
                        bundle.putString("search_method", "from_contacts")
                        Firebase.analytics.logEvent("select_content", bundle)

                        // return the "final waypoint" to the caller...
                        activity.intent.putExtra("waypoint", waypoint)
                        // setResult must come before finish so the caller receives RESULT_OK and
                        // the intent carrying the waypoint.
                        activity.setResult(Activity.RESULT_OK, activity.intent)
                        activity.finish()
                    }
                }
            }
            1 -> {
                val activity = data1 as WaypointSelectGoalActivity;   val goal = data2 as GoalResponse
                // get the necessary data out of the given goal
                // make sure the given goal has the necessary needed coordinates
                if ((goal.latitude == null || goal.longitude == null)) {
                    // Both early returns exit silently, with no dialog and no result, so the
                    // screen simply stays open.
                    return;
                }

                val waypoint = activity.waypoint
                if (waypoint == null) {
                    return;
                }

                waypoint.setDescription(goal.name)
                waypoint.setLabel(goal.detailName)
                waypoint.latitude = goal.latitude!!.toDouble()
                waypoint.longitude = goal.longitude!!.toDouble()
                // Only a goal whose typeOfGoal equals the ContactLocation key is marked as a
                // contact; every other goal type, including null, becomes UNKNOWN.
                waypoint.type = (if (goal.typeOfGoal == GoalType.ContactLocation.getKey()) PositionType.CONTACT else PositionType.UNKNOWN)
                waypoint.isGoal = true

                val bundle = Bundle()
                bundle.putString("content_type", "place")
                bundle.putString("search_method", "via_goal")
                Firebase.analytics.logEvent("select_content", bundle)

                // return the "final waypoint" to the caller...
                activity.intent.putExtra("waypoint", waypoint)
                activity.setResult(Activity.RESULT_OK, activity.intent)
                activity.finish()
            }
            2 -> {
                val activity = data1 as ContestRankingOverviewActivity;   val selectedRankingType = data2 as ContestRankingType
                val contestScope = ContestScope.findTypeByCode(selectedRankingType.level)

                // The empty branch is deliberate: an unknown scope skips every check and goes
                // straight to the ranking list.
                if (contestScope == null) {
                    // cannot decide which ranking/which user, always allow
                } else if (contestScope
                        .isPerTopLevel || (contestScope === ContestScope.MEMBER_BY_TEAM) || (contestScope
                        === ContestScope.MEMBER_BY_MEMBER_CATEGORY)
                ) {
                    // team dependent list--> user must have team membership

                    val roster = activity.viewModel.repository.teamRoster
                    // Applies to per-top-level scopes, MEMBER_BY_TEAM and
                    // MEMBER_BY_MEMBER_CATEGORY alike; a missing roster and a roster without a
                    // valid role both end here with the same notice.
                    if (roster == null || !roster.hasValidRole()) {
                        val message = activity.getString(R.string.ContestsRankingNotAvailable)
                        MaterialAlertDialogBuilder(activity)
                            .setTitle(null)
                            .setMessage(message)
                            .showWithPositiveButton(activity.getString(R.string.GlobalOk))

                        return
                    }
                    // from here on we know that the user is a team member with a valid role
                    if (contestScope === ContestScope.MEMBER_BY_TEAM) {
                        val team = activity.viewModel.repository.teamRoster
                        // Only MEMBER_BY_TEAM needs a team id as well; for example a first team
                        // uid of 0 or null shows the team notice, while 1 or more continues.
                        val teamUid = team?.getFirstTeamUid()

                        // only proceed for a team in roster
                        if ((teamUid == null) || teamUid < 1) {
                            val message = activity.getString(R.string.ContestsTeamRankingNotAvailable)
                            MaterialAlertDialogBuilder(activity).setTitle(null).setMessage(message)
                                .showWithPositiveButton(activity.getString(R.string.GlobalOk))
                            return
                        }
                    }
                }
                // Finally proceed to show our results
                val intent = Intent(activity, ContestRankingListActivity::class.java)
                    .putExtra("keyContest", activity.viewModel.repository)
                    .putExtra("keyRankingType", selectedRankingType)
                activity.startActivity(intent)
            }
            3 -> {
                val sink = data1 as t_2;   val connection = data2 as p_2
                // These start as INTERNAL_ERROR, so if anything other than an IOException is
                // thrown, the finally block still passes INTERNAL_ERROR for both, with thrown left
                // null.
                var errorCode: okhttp3.internal.http2.ErrorCode = okhttp3.internal.http2.ErrorCode.INTERNAL_ERROR
                var code: okhttp3.internal.http2.ErrorCode = okhttp3.internal.http2.ErrorCode.INTERNAL_ERROR
                var thrown: IOException? = null
                try {

                    // The first call passes true and must return true, or an IOException is raised
                    // with the preface message; after that the loop calls with false until it
                    // returns false.
                    if (!sink.b(true, this)) {
                        throw IOException("Required SETTINGS preface not received")
                    }

                    while (sink.b(false, this)) {
                        // Keep reading frames.
                    }

                     // Reaching here means the loop ended without an exception, giving NO_ERROR
                     // for the first code and CANCEL for the second.
                     code = okhttp3.internal.http2.ErrorCode.NO_ERROR

                     errorCode = okhttp3.internal.http2.ErrorCode.CANCEL
                } catch (e: IOException) {
                    thrown = e

                    // Any IOException, including the preface one, sets both codes to
                    // PROTOCOL_ERROR and keeps the exception for the call in finally.
                    code = okhttp3.internal.http2.ErrorCode.PROTOCOL_ERROR
                    errorCode = okhttp3.internal.http2.ErrorCode.PROTOCOL_ERROR
                } finally {
                    // Runs on every exit path, so connection.b always receives the two codes and
                    // any caught IOException, and dd.b_2.c(sink) follows it even if that call
                    // throws.
                    connection.b(code, errorCode, thrown)
                    dd.b_2.c(sink)
                }
            }
            4 -> {
                val fragment = data1 as GoalSetDetailFragment;   val goal = data2 as GoalResponse
                // The goal is assigned before the sheet is collapsed, so the fragment already
                // holds the new goal when the state change happens.
                fragment.goal = goal
                // collapse the bottom sheet
                BottomSheetBehavior.from(fragment.dataBinding.goalSetDetailBottomSheet).state = BottomSheetBehavior.STATE_COLLAPSED
            }
            5 -> {
                val activity = data1 as ChooseContinentActivity;   val continent = data2 as ContinentCode
                // hand the selected continent code to the download screen
                val intent = Intent(activity, OfflineMapsDownloadActivity::class.java)
                // The download screen receives only the continent's codeString, under the key
                // keyContinentCode.
                intent.putExtra("keyContinentCode",
                    continent.codeString)

                activity.startActivity(intent)
            }
            6 -> {
                val activity = data1 as CategoryListActivity;   val data = data2 as SearchResultDoc
                activity.onSearchResultSelected(data)
            }
            7 -> {
                val activity = data1 as CategoryListActivity;   val data = data2 as PoiCategoryListItem
                activity.onCategorySelected(data)
            }
            else -> {
                val scanActivity = data1 as BaseScanActivity;   val device = data2 as ScannedDevice2
                // connectDevice runs in the activity's lifecycle scope, so the attempt is
                // cancelled if the activity is destroyed first.
                scanActivity.lifecycleScope.launch {
                    scanActivity.connectDevice(device)
                }
            }
        }
    }
}
