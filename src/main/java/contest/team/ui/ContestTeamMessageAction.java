/*
 * Takes a String and posts it to the team screen's view model: mode 0 posts it to titleLiveData,
 * and any other mode posts it to subtitleLiveData. The getClass() call makes a null argument throw
 * before anything is posted.
 */
package contest.team.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import org.mibevel.lib.ui.contest.teams.ContestTeamActivity;

public final class ContestTeamMessageAction implements Function1 {
    public final /* synthetic */ int mode;
    public final /* synthetic */ ContestTeamActivity activity;

    public /* synthetic */ ContestTeamMessageAction(ContestTeamActivity contestTeamActivity, int mode) {
        this.mode = mode;
        this.activity = contestTeamActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                String message = (String) obj;
                message.getClass();
                // ContestTeamInitializer reads this title when it builds the next
                // SearchPagingSource.
                this.activity.getViewModel().titleLiveData.postValue(message);
                break;
            default:
                String str = (String) obj;
                str.getClass();
                // ContestTeamInitializer reads this subtitle when it builds the next
                // CategoryPagingSource.
                this.activity.getViewModel().subtitleLiveData.postValue(str);
                break;
        }
        return Unit.INSTANCE;
    }

}
