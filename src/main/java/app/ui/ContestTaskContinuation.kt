/*
 * Runs one of twelve suspend tasks chosen by caseIndex; each casts receiver to the type that task
 * needs and reads extra as a scroll target, id, string resource or message code. Loading tasks run
 * their network or binder work on Dispatchers.IO through withContext, then push the result into
 * the screen's state holders or update methods on the caller's dispatcher. The Bluetooth task
 * builds into the local notification variable and posts it, while codeText holds the dialog
 * message for a failed contest-details load. Instances hold no mutable state, so each invoke
 * depends only on the three constructor values.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import android.app.Notification
import android.content.Context

import androidx.compose.material3.SnackbarDuration
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.lifecycleScope
import androidx.room.util.performSuspending

import bluetooth.BluetoothNotifier
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar
import app.contest3.ContestEntriesLoader
import app.contest3.ContestCategoriesTask
import app.contest2.ContestCategoryType
import app.contest2.TopLevelContest
import app.contest3.ContestDataLoader
import app.contest2.ContestItem
import app.coroutines.ContestNavigationAction as ContestDetailsAction
import contestdetails.ContestDetailsTask
import app.contest.ContestWidgetViewModel as ContestListModel
import app.favoritelocation.ui.AddFavoriteViewModel as DetailsModel
import app.devices.DeviceType
import errors.ApiErrorCode
import app.ui3.NotificationDialogHelper as BluetoothNotifications
import app.common.DismissListener
import recording.RecordingTask
import androidx.compose.ui.platform.AndroidUiDispatcher
import app.persistence.UserPrefs as AppSettings
import app.ui2.SnackbarUtils as Snackbars

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.mibevel.R
import org.mibevel.lib.ui.contest.ContestCategoryActivity
import org.mibevel.lib.ui.contest.ContestDetailsActivity
import org.mibevel.lib.ui.contest.ContestTopLevelActivity
import org.mibevel.lib.ui.favorites.EditFavoriteActivity
import org.mibevel.lib.ui.recorder.RecorderActivity

/**
 * Suspend tasks of the contest, favorite, recorder and Bluetooth screens; [caseIndex] selects
 * the task, [receiver] and [extra] are its inputs.
 */
class ContestTaskContinuation(
    val receiver: Any,
    val extra: Int,
    val caseIndex: Int
) : suspend (Any?) -> Unit {
    /**
     * Accepts a continuation and drops it, so callers that pass one get the same task as with the
     * three-argument constructor.
     */
    constructor(receiver: Any, extra: Int, completion: kotlin.coroutines.Continuation<*>?, caseIndex: Int) : this(receiver, extra, caseIndex)

    /**
     * The scope argument is never read. A receiver whose type does not match the selected case
     * throws ClassCastException at the cast.
     */
    override suspend fun invoke(scope: Any?) {
        var notification: Notification? = null
        var codeText = R.string.GlobalError
        // Fallback for a null category id, so a missing id fails the positive-id test below the
        // same way as zero.
        val notFound = -1
        when (caseIndex) {
            0 -> {
                val d1 = receiver as androidx.compose.foundation.lazy.LazyListState
                // The jump is skipped while a scroll is running and when the target is already
                // first visible, e.g. extra 5 with first visible item 5 does nothing.
                if (!d1.isScrollInProgress) {
                    val h1 = d1.firstVisibleItemIndex
                    val c1 = extra
                    if (h1 != c1) {
                        d1.requestScrollToItem(c1)
                    }
                }
            }
            1 -> {
                val d1 = receiver as ContestCategoryActivity
                val d2 = d1.contestUid
                val c1 = extra
                val b_ = ContestCategoriesTask(d2, ContestCategoryType.MEMBER_CATEGORY.rawValue, c1, d1, null)
                // The retrying load blocks, so it runs on IO; the state update after it is back on
                // the caller's dispatcher.
                withContext(Dispatchers.IO) { b_.runWithRetry() }
                // A failed task yields an empty list, so the screen never keeps an earlier
                // category list after a failure.
                ContestCategoryActivity.updateCategoryState(d1, if (b_.succeeded) b_.categories else emptyList<Any?>(), null)
            }
            2 -> {
                val d1 = receiver as ContestDetailsActivity
                d1.setLoading(true)
                // The screen's s_2 holds the context weakly (field b).
                val j = d1.imageLoader
                val c1 = extra
                // A cleared weak reference gives a null context, which skips the load and leads to
                // the error dialog below.
                val context = j.b.get() as Context?
                val r_ = if (context == null) {
                    null
                } else {
                    // The contest with the user's membership (ContestDataLoader action 1).
                    withContext(Dispatchers.IO) { ContestDataLoader(context, c1, 1).run { runWithRetry(); if (succeeded) payload as ContestItem? else null } }
                }
                // Only a loaded contest clears the loading state and fills contestData before the
                // content is set.
                if (r_ != null) {
                    d1.setLoading(false)
                    d1.contestData.setValue(r_)
                    val c_3 = d1.expandedFlagData
                    val participation = r_.member
                    // The participation is the contest's member item; a member of role -1 stands for no
                    // membership returned by the server, and counts as unconfirmed.
                    // False when there is no participation, not only when it is unconfirmed.
                    c_3.setValue(if (participation == null || participation.defaultRole == -1) false else true)
                    val c2 = r_.member
                    if (c2 != null) {
                        val categoryId = c2.member.getCategoryId()
                        // A null id becomes -1, so only ids above zero start the follow-up task;
                        // zero or null clears categoryData instead.
                        if ((categoryId ?: notFound) > 0) {
                            // Starts a further task with the activity and the membership in the
                            // activity's lifecycle scope, so it ends with the screen.
                            app.coroutines2.Coroutines.launch(d1.lifecycleScope, null, null, CoroutineTask(d1, c2, null, 14) as (Any?, Any?) -> Any?, 3)
                        } else {
                            d1.categoryData.setValue(null)
                        }
                    }
                    d1.setComposeContent()
                    // The flag is cleared before the launch, so auto-start runs once per time the
                    // flag is set.
                    if (d1.pendingAutoStart) {
                        d1.pendingAutoStart = false
                        val c3 = r_.member
                        // Auto-start is skipped only for a membership with role -1; a contest with
                        // no membership at all still starts.
                        if (c3 == null || c3.defaultRole != -1) {
                            d1.lifecycleScope.launch(AndroidUiDispatcher.Main as CoroutineContext, block = ContestDetailsTask(d1, null))
                            // The navigator sheet is shown only when auto recording is off in the
                            // user settings.
                            if (!AppSettings.getInstance(d1).isAutoRecording()) {
                                val p = d1.navigator
                                p.show()
                                p.getBehavior().setState(3)
                            }
                        }
                    }
                } else {
                    val a_1 = ApiErrorCode.CONTEST_NOT_FOUND
                    val a3 = a_1.code
                    val d2 = receiver as ContestDetailsActivity
                    // The dialog's dismiss listener runs this navigation action on the activity
                    // once the dialog closes, by OK or otherwise.
                    val c_ = ContestDetailsAction(d2, 10)
                    val builder = MaterialAlertDialogBuilder(d1)
                    if (a3 == a_1.code) {
                        codeText = R.string.MibevelException_5200_msg
                    } else if (a3 == ApiErrorCode.CONTEST_EMAIL_DOMAIN_NOT_ACCEPTED.code) {
                        codeText = R.string.MibevelException_5220_msg
                    } else if (a3 == ApiErrorCode.CONTEST_IS_FULL.code) {
                        codeText = R.string.MibevelException_5245_msg
                    }
                    // The message is the resource picked above, or the generic error when no code
                    // matches.
                    builder.setMessage(codeText).setPositiveButton(R.string.GlobalOk, null)
                        .setOnDismissListener(DismissListener(c_)).show()
                }
            }
            3 -> {
                val d1 = receiver as ContestTopLevelActivity
                val d2 = d1.contestUid
                val c1 = extra
                val o5 = ContestEntriesLoader(d2, c1, 1, d1, null)
                withContext(Dispatchers.IO) { o5.runWithRetry() }
                @Suppress("UNCHECKED_CAST")
                val o4 = if (o5.succeeded) o5.items as List<TopLevelContest?> else emptyList()
                ContestTopLevelActivity.updateContests(d1, o4, null)
            }
            4 -> {
                val d1 = receiver as ContestListModel
                // Waits for any running load so the ranking list is complete before the search; a
                // null job skips the wait.
                d1.loadJob?.join()
                val e1 = d1.contestState
                @Suppress("UNCHECKED_CAST")
                val fvalue = d1.rankingInfoFlow.value as List<app.contest2.ContestItem>
                val c1 = extra
                // No matching uid leaves the state null; with duplicate uids the first in list
                // order wins.
                e1.value = fvalue.firstOrNull { it.uid == c1 }
            }
            5 -> {
                // The receiver is foundation's LazyLayoutSemanticsModifierNode (h0.y0_2, private to the
                // library); its state is read by reflection, and a(index) is the state's scrollToItem.
                val y = receiver.javaClass.getDeclaredField("state").apply { isAccessible = true }
                    .get(receiver) as androidx.compose.foundation.lazy.layout.LazyLayoutSemanticState
                val c1 = extra
                // Moves to the item at index extra without animation.
                y.scrollToItem(c1)
            }
            6 -> {
                val d1 = receiver as androidx.compose.foundation.pager.PagerState
                // Jumps straight to page extra with no offset, so the page is aligned to its
                // start.
                d1.scrollToPage(extra, 0.0f)
            }
            7 -> {
                val d1 = receiver as EditFavoriteActivity
                // Without a favorite state the task returns and shows nothing; extra is a string
                // resource id.
                val h1 = d1.favoriteState ?: return
                val string = d1.getString(extra)
                h1.showSnackbar(string, duration = SnackbarDuration.Short)
            }
            8 -> {
                val d1 = receiver as DetailsModel
                val a3 = d1.repository
                val c1 = extra
                // Runs the query built from the id in extra against the repository's database.
                val d_ = performSuspending(a3.database, true, false, app.ui.DbQueryFunction(c1, 8)) as app.favorite.FavoriteLocation2?
                if (d_ != null) {
                    d1.state.update { d_ }
                }
            }
            9 -> {
                val d1 = receiver as BluetoothNotifier
                // A missing device, a null context or a stopped notifier each end in stop(), so no
                // notification is posted.
                val g_ = BluetoothNotifier.loadDevice(d1)
                if (g_ != null) {
                    val c1 = extra
                    val p = d1.context
                    if (p != null) {
                        if (!d1.isStopped) {
                            val f2 = g_.deviceType
                            // The stored device type is matched against each DeviceType's type
                            // value; an unknown value reaches the error branch.
                            val f_ = DeviceType.values().firstOrNull { it.type == f2 }
                            if (f_ != null) {
                                // extra is the message code: 100 connected, 200 status, 300
                                // disconnected, 400 failed; any other code leaves notification
                                // null.
                                when (c1) {
                                    100 -> notification = BluetoothNotifications.buildConnectedNotification(p, g_.name, f_, true)
                                    200 -> notification = BluetoothNotifications.buildConnectionStatusNotification(p, g_.name, f_, true)
                                    300 -> {
                                        val a3 = g_.name
                                        val p_ = BluetoothNotifications.buildConnectionLostBuilder(p, f_, true)
                                        p_.setContentTitle(p.getString(R.string.BluetoothNotificationDisconnectedTitle))
                                        val string = p.getString(R.string.BluetoothNotificationDisconnectedDescription)
                                        // The device name fills the placeholder in the localized
                                        // description.
                                        p_.setContentText(String.format(string, a3))
                                        notification = p_.build()
                                    }
                                    400 -> notification = BluetoothNotifications.buildConnectionFailedNotification(p, g_.name, f_, true)
                                }
                                if (notification != null) {
                                    // Posting under the notifier's fixed notificationId replaces
                                    // whatever notification that id showed before.
                                    NotificationManagerCompat.from(p).notify(d1.notificationId, notification)
                                } else {
                                    uj.a_2.a.c("Wrong message code!")
                                }
                            } else {
                                uj.a_2.a.c("Incorrect device type " + f2)
                            }
                        } else {
                            d1.stop()
                        }
                    } else {
                        d1.stop()
                    }
                } else {
                    d1.stop()
                }
            }
            10 -> {
                val d1 = receiver as RecorderActivity
                // The recording manager is the binder of the recording service (null until bound).
                val o0 = d1.recordingBinder
                if (o0 != null) {
                    val c1 = extra
                    // The recording task runs on IO with the bound binder; a true result resumes
                    // the recording UI and skips the error.
                    val o4 = withContext(Dispatchers.IO, RecordingTask(o0, c1, null))
                    if (o4) {
                        d1.resumeRecordingUi()
                        return
                    }
                }
                // A null binder or a false result falls through to the error snackbar, which is
                // shown only if the bottom buttons layout exists.
                val bottomButtonsLayout = d1.requireMapView().mapViewControl.bottomButtonsLayout
                if (bottomButtonsLayout != null) {
                    Snackbars.makeSnackbar(true, bottomButtonsLayout, R.string.GlobalError, Snackbar.LENGTH_SHORT).show()
                }
            }
            else -> {
                // Every other caseIndex, negative ones included, animates a ScrollState to the
                // pixel position in extra.
                val d1 = receiver as androidx.compose.foundation.ScrollState
                val c1 = extra
                val o5 = v.c_2.t(1000, 6, null)
                @Suppress("UNCHECKED_CAST")
                d1.animateScrollTo(c1, o5 as androidx.compose.animation.core.AnimationSpec<Float>)
            }
        }
    }
}
