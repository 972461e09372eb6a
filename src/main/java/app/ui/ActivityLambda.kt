/*
 * Dispatches one shared callback on an integer tag to three unrelated UI jobs, and each job casts
 * the stored target and the single argument to the types it expects. Tag 0 fills accessibility
 * semantics from a progress state. Tag 1 reacts to a participation switch by showing a login,
 * leave or control-question dialog, or by joining. Any other tag sets up a bottom navigation bar
 * from the launching intent. The hidden flag means something different for each tag, and a
 * mismatched tag and target fails with a ClassCastException at the first cast.
 */
package app.ui

import account.LoginState
import android.view.View
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.stateDescription
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dialog.showInputDialog
import io.swagger.client.model.ContestControlQuestion
import kotlin.math.roundToInt
import login.showLoginDialog
import org.mibevel.R
import org.mibevel.lib.ui.contest.ContestDetailsActivity
import org.mibevel.lib.ui.cyvonex.CyvoNexActivity
import app.cyvonex.CyvoNexTab

/**
 * Shared one-argument lambda, selected by [`$tag`]:
 * - 0: semantics of a [ProgressState] (disabled unless [hidden] is set)
 * - 1: participation switch of a [ContestDetailsActivity]
 * - else: bottom navigation setup of a [CyvoNexActivity] (hidden when [hidden] is set)
 */
class ActivityLambda(val `$tag`: Int, val target: Any?, val hidden: Boolean) : (Any?) -> Any? {
    /**
     * Uses tag 2, which no branch names, so it runs the else branch for the bottom navigation
     * setup.
     */
    constructor(activity: CyvoNexActivity, hidden: Boolean) : this(2, activity, hidden)

    override fun invoke(it: Any?): Any? {
        when (`$tag`) {
            0 -> {
                val state = target as ProgressState
                val receiver = it as SemanticsPropertyReceiver
                if (!hidden) {
                    receiver[SemanticsProperties.Disabled] = Unit
                }
                // Value rounded to two decimals
                receiver.stateDescription = ((state.progress.floatValue * 100).roundToInt() / 100.0f).toString()
                // The description is set first: progress 0.4567 gives 45.67, which rounds to 46
                // and becomes 0.46, shown as "0.46". The set-progress action is then bound, with
                // no label, to the same state through ProgressAction.
                receiver[SemanticsActions.SetProgress] = AccessibilityAction(null, ProgressAction(state, 1))
                return Unit
            }
            1 -> {
                val activity = target as ContestDetailsActivity
                val checked = it as Boolean
                // When hidden is set, the switch change is ignored entirely: nothing is shown and
                // the switch is not reset.
                if (!hidden) {
                    val contestDetails = activity.contestDetails
                    if (!LoginState.isLoggedIn(activity)) {
                        // When signed out, only turning the switch on prompts for login. Turning
                        // it off does nothing, and no contest call is made.
                        if (checked) {
                            showLoginDialog(activity)
                        }
                    } else {
                        val details = contestDetails.value
                        // If no details are loaded yet, a toggle from a signed-in user is dropped
                        // without any dialog.
                        if (details != null) {
                            val controlQuestion = details.controlQuestion
                            val membership = details.membership
                            var question = ""
                            if (membership != null && membership.isMember()) {
                                // Already a member: the switch means leaving
                                val progress = contestDetails.value?.membership?.memberProgress
                                // A progress that blocks leaving gets an error dialog with only an
                                // OK button. The switch is put back at once, not when the dialog
                                // closes.
                                if (progress != null && progress.blocksLeaving()) {
                                    val message = activity.getString(R.string.ContestsLeaveDialogError)
                                    MaterialAlertDialogBuilder(activity).setTitle(null).setMessage(message)
                                        .setNegativeButton(activity.getString(R.string.GlobalOk)) { _, _ -> }
                                        .show()
                                    activity.resetParticipationSwitch()
                                } else {
                                    val current = contestDetails.value
                                    if (current != null) {
                                        val leave = { activity.leaveContest(current) }
                                        // A role equal to 3 selects the captain wording; any other
                                        // role, or a null membership, selects the member wording.
                                        val messageRes = if (current.membership?.role == 3) {
                                            R.string.ContestsLeaveDialogForCaptain
                                        } else {
                                            R.string.ContestsLeaveDialogForMember
                                        }
                                        // Cancelling by back press or an outside tap, or pressing
                                        // the Cancel button, resets the switch; only OK calls
                                        // leaveContest with the snapshot read above.
                                        val cancel = { activity.resetParticipationSwitch() }
                                        MaterialAlertDialogBuilder(activity).setTitle("")
                                            .setMessage(activity.getString(messageRes, *arrayOf<Any>()))
                                            .setOnCancelListener { cancel() }
                                            .setNegativeButton(R.string.GlobalCancel) { _, _ -> cancel() }
                                            .setPositiveButton(R.string.GlobalOk) { _, _ -> leave() }
                                            .show()
                                    }
                                }
                            } else if (controlQuestion != null) {
                                // Joining needs an answer to the control question first
                                if (details.hasDefaultControlQuestion()) {
                                    // Default questions use the localized text. A custom question
                                    // whose text is null leaves question at its initial value.
                                    question = activity.getString(R.string.ContestsControlQuestionDefaultQuestion)
                                } else {
                                    val text = (controlQuestion.second as ContestControlQuestion).question
                                    if (text != null) {
                                        question = text
                                    }
                                }
                                // The dialog shows the question with an answer hint and an OK
                                // button; the activity is passed both as the context and as the
                                // last argument.
                                showInputDialog(
                                    activity,
                                    null,
                                    question,
                                    activity.getString(R.string.ContestsControlQuestionAnswerHint),
                                    R.string.GlobalOk,
                                    null,
                                    false,
                                    activity,
                                )
                            } else {
                                // With no membership and no control question, the user joins right
                                // away without any dialog.
                                activity.joinContest()
                            }
                        }
                    }
                }
                return Unit
            }
            else -> {
                val activity = target as CyvoNexActivity
                // The launching intent may ask for a tab; the request is consumed here
                val initialTab: CyvoNexTab? = if (activity.intent.getBooleanExtra("showGoalsFragmentInitially", false)) {
                    activity.intent.removeExtra("showGoalsFragmentInitially")
                    CyvoNexTab.GOALS
                } else if ("activities" == activity.intent.action) {
                    activity.intent.action = null
                    CyvoNexTab.STATISTICS
                } else if ("heatmap" == activity.intent.action) {
                    activity.intent.action = null
                    CyvoNexTab.HEATMAP
                } else {
                    null
                }
                // selectTab runs before the item listener is attached. The menu item is set
                // afterwards, so the listener is already in place when the selection changes.
                activity.selectTab(initialTab)
                activity.dataBinding.cyvoNexBottomNavigationView.setOnNavigationItemSelectedListener { item ->
                    activity.onBottomNavigationItemSelected(item)
                }
                // Statistics and heatmap both mark the same statistics menu item. With no
                // requested tab, the bar's selection is left as it is.
                if (initialTab == CyvoNexTab.GOALS) {
                    activity.dataBinding.cyvoNexBottomNavigationView.selectedItemId = R.id.action_goals
                } else if (initialTab == CyvoNexTab.STATISTICS || initialTab == CyvoNexTab.HEATMAP) {
                    activity.dataBinding.cyvoNexBottomNavigationView.selectedItemId = R.id.action_statistics
                }
                // When hidden is set, GONE collapses the bar so it takes no layout space.
                activity.dataBinding.cyvoNexBottomNavigationView.visibility = if (hidden) View.GONE else View.VISIBLE
                return Unit
            }
        }
    }
}
