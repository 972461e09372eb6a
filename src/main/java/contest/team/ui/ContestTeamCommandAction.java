/*
 * Maps a numeric mode, fixed at construction, to one no-argument action on the contest team
 * screen, so one class serves as many callbacks. Modes 0, 2, 3 and 4 clear the title or subtitle
 * text in the screen's view model and then set its refreshing state to false, while the default
 * mode sets that state to true. The other modes close the screen, start the team result launcher,
 * show a send-message text dialog, open the team messages dialog while rebuilding the selected
 * contest item, or start the create-team screen for a result. Every path returns Unit.INSTANCE, as
 * Function0 requires.
 */
package contest.team.ui;

import android.content.Context;
import android.content.Intent;

import app.contest2.ContestItem;
import app.contest2.ContestMemberItem;
import app.contest2.ContestTeamItem;
import app.mibevel.dispatch.Dispatcher;
import app.ui.screens.ActivityFactory;
import app.ui3.NotificationDialogHelper;
import contest.ui.TeamMessagesDialog;
import io.swagger.client.model.Contest;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlow;
import org.mibevel.R;
import org.mibevel.lib.ui.contest.teams.ContestTeamActivity;
import theme.AppTheme;

public final class ContestTeamCommandAction implements Function0 {
    /**
     * Chooses the branch taken in invoke: values 0 to 8 each have their own case, and any other
     * value falls to the default, which sets refreshing to true.
     */
    public final /* synthetic */ int mode;
    /**
     * Screen whose view model, launchers and context every branch uses; it is not null-checked
     * here, so callers must pass a live activity.
     */
    public final /* synthetic */ ContestTeamActivity activity;

    public /* synthetic */ ContestTeamCommandAction(ContestTeamActivity contestTeamActivity, int mode) {
        this.mode = mode;
        this.activity = contestTeamActivity;
    }

    @Override
    public final Object invoke() {
        ContestItem contestItem;
        Boolean isTeamCaptainJoinMemberConfirmation;
        Object value;
        switch (this.mode) {
            case 0:
                ContestTeamActivity titleActivity = this.activity;
                // postValue hands the update to the main thread, so observers see the cleared
                // title after this call returns, not during it.
                titleActivity.getViewModel().titleLiveData.postValue("");
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow = titleActivity.getViewModel().refreshingState;
                // Compare-and-set retry: read the current value, then swap in FALSE only if no
                // other writer changed it in between, so concurrent writers cannot be overwritten
                // by a stale read. The Boolean cast throws if the state ever holds something else.
                do {
                    value = mutableStateFlow.getValue();
                    ((Boolean) value).booleanValue();
                } while (!mutableStateFlow.compareAndSet(value, Boolean.FALSE));
                return Unit.INSTANCE;
            case 1:
                // Closes the team screen, then falls through to the shared return at the end.
                this.activity.finish();
                break;
            case 2:
                // Same clear-then-stop-refreshing sequence as mode 0, but for the subtitle; modes
                // 2 and 3 run the same steps, as do modes 0 and 4.
                ContestTeamActivity contestTeamActivity = this.activity;
                contestTeamActivity.getViewModel().subtitleLiveData.postValue("");
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow2 = contestTeamActivity.getViewModel().refreshingState;
                Object value2;
                do {
                    value2 = mutableStateFlow2.getValue();
                    ((Boolean) value2).booleanValue();
                } while (!mutableStateFlow2.compareAndSet(value2, Boolean.FALSE));
                return Unit.INSTANCE;
            case 3:
                ContestTeamActivity contestTeamActivity2 = this.activity;
                contestTeamActivity2.getViewModel().subtitleLiveData.postValue("");
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow3 = contestTeamActivity2.getViewModel().refreshingState;
                Object value3;
                do {
                    value3 = mutableStateFlow3.getValue();
                    ((Boolean) value3).booleanValue();
                } while (!mutableStateFlow3.compareAndSet(value3, Boolean.FALSE));
                return Unit.INSTANCE;
            case 4:
                ContestTeamActivity contestTeamActivity3 = this.activity;
                contestTeamActivity3.getViewModel().titleLiveData.postValue("");
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow4 = contestTeamActivity3.getViewModel().refreshingState;
                Object value4;
                do {
                    value4 = mutableStateFlow4.getValue();
                    ((Boolean) value4).booleanValue();
                } while (!mutableStateFlow4.compareAndSet(value4, Boolean.FALSE));
                return Unit.INSTANCE;
            case 5:
                // Starts the team result launcher with input from AppTheme.createLaunchInput() and
                // null for the launch options.
                this.activity.getTeamResultLauncher().launch(AppTheme.createLaunchInput(), null);
                break;
            case 6:
                Context context = this.activity;
                // Shows a text-field dialog whose title and hint come from string resources, with
                // GlobalSend as the button label, 512 and true as the sixth and seventh arguments,
                // and a Dispatcher built from this context and 3 passed last.
                NotificationDialogHelper.INSTANCE.showTextFieldDialog(context, context.getString(R.string.ContestsTeamMessagesSendMessage), null, context.getString(R.string.ContestsTeamMessagesSendMessageHint), R.string.GlobalSend, 512, true, new Dispatcher(context, 3));
                break;
            case 7:
                ContestTeamActivity contestTeamActivity4 = this.activity;
                // Reads the currently selected team; when none is selected, nothing is shown or
                // changed and the branch just returns.
                ContestTeamItem contestTeamItem = (ContestTeamItem) contestTeamActivity4.getViewModel().searchFlow.a.getValue();
                if (contestTeamItem != null) {
                    // The messages dialog is opened with the team's id before the selection is
                    // rewritten below.
                    new TeamMessagesDialog(contestTeamActivity4, contestTeamItem.getUid2()).show();
                    // Clear the unread message count of the current selection
                    kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow5 = contestTeamActivity4.getViewModel().getSelectionState();
                    Object value5;
                    // Retries until the swap succeeds: a null selection stays null; otherwise a
                    // new ContestItem copies the contest, user flag and team roster and puts 0 in
                    // its last field.
                    do {
                        value5 = mutableStateFlow5.getValue();
                        ContestItem contestItem2 = (ContestItem) value5;
                        contestItem = null;
                        if (contestItem2 != null) {
                            Integer num = 0;
                            Contest contest = contestItem2.getContest();
                            Boolean bool = contestItem2.getUserFlag();
                            ContestMemberItem contestMemberItem = contestItem2.teamRoster;
                            // Throws NullPointerException if the selected item holds no contest,
                            // before the copy is built.
                            contest.getClass();
                            contestItem = new ContestItem(contest, bool, contestMemberItem, num);
                        }
                    } while (!mutableStateFlow5.compareAndSet(value5, contestItem));
                }
                return Unit.INSTANCE;
            case 8:
                ContestTeamActivity contestTeamActivity5 = this.activity;
                contestTeamActivity5.getViewModel();
                // Uses the selection flow's current value; with no selected contest, no screen is
                // started.
                ContestItem contestItem3 = (ContestItem) contestTeamActivity5.getViewModel().getSelectionFlow().getValue();
                if (contestItem3 != null) {
                    // The target activity class is looked up from ActivityFactory rather than
                    // named here.
                    ActivityFactory instance = ActivityFactory.Companion.getInstance(contestTeamActivity5);
                    Intent intent = new Intent(contestTeamActivity5, instance.getCreateContestTeamActivityClass());
                    intent.putExtra("keyContestUid", contestItem3.getUid());
                    // This path always sends category id 0.
                    intent.putExtra("keyContestCategoryId", 0);
                    // A null confirmation flag from the contest is sent as false, so the extra is
                    // always a plain boolean.
                    isTeamCaptainJoinMemberConfirmation = contestItem3.getContest().isTeamCaptainJoinMemberConfirmation();
                    intent.putExtra("keyContestWithCaptainConfirmation",
                            isTeamCaptainJoinMemberConfirmation != null
                            ? isTeamCaptainJoinMemberConfirmation.booleanValue() : false);
                    // Request code 101 identifies this result when it comes back to the activity's
                    // result callback.
                    contestTeamActivity5.startActivityForResult(intent, 101);
                }
                return Unit.INSTANCE;
            default:
                // Any mode above 8 or below 0 lands here and marks the screen as refreshing.
                kotlinx.coroutines.flow.MutableStateFlow mutableStateFlow6 = this.activity.getViewModel().refreshingState;
                do {
                    value = mutableStateFlow6.getValue();
                    ((Boolean) value).booleanValue();
                } while (!mutableStateFlow6.compareAndSet(value, Boolean.TRUE));
                return Unit.INSTANCE;
        }
        // Reached only by the modes that break instead of returning: 1, 5 and 6.
        return Unit.INSTANCE;
    }

}
