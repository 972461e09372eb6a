/*
 * Builds the paging sources that TeamViewModel keeps, creating a new source on each call. Mode 0
 * creates a SearchPagingSource from the view model's page, page size and current title text and
 * stores it in categoryPagerSource. Any other mode creates a CategoryPagingSource from the
 * selected team's id, the subtitle text and that team's leader flag, and stores it in
 * searchPagerSource. Keeping the reference lets ContestTeamDisposeAction invalidate the current
 * source later.
 */
package contest.team.ui;

import android.app.Application;
import android.content.Context;

import app.contest2.ContestTeamItem;
import kotlin.jvm.functions.Function0;

public final class ContestTeamInitializer implements Function0 {
    public final /* synthetic */ int mode;
    public final /* synthetic */ Application application;
    public final /* synthetic */ TeamViewModel viewModel;

    public /* synthetic */ ContestTeamInitializer(Application application, TeamViewModel teamViewModel, int mode) {
        this.mode = mode;
        this.application = application;
        this.viewModel = teamViewModel;
    }

    @Override
    public final Object invoke() {
        Context applicationContext;
        switch (this.mode) {
            case 0:
                applicationContext = this.application.getApplicationContext();
                // Throws NullPointerException if the application has no context, before any source
                // is built.
                applicationContext.getClass();
                TeamViewModel teamViewModel = this.viewModel;
                // LiveData.getValue returns null if nothing was ever set, and that null is passed
                // on as is.
                String str = (String) teamViewModel.titleLiveData.getValue();
                // Assigning and returning in one expression keeps the stored reference the same
                // object the caller receives, which invalidation depends on.
                return teamViewModel.categoryPagerSource = new SearchPagingSource(applicationContext, teamViewModel.page, teamViewModel.pageSize, str);
            default:
                applicationContext = this.application.getApplicationContext();
                applicationContext.getClass();
                TeamViewModel teamViewModel2 = this.viewModel;
                ContestTeamItem contestTeamItem = (ContestTeamItem) teamViewModel2.searchFlow.a.getValue();
                // With no selected team, the id passed is -1 and the leader flag below is false.
                int teamUid = contestTeamItem != null ? contestTeamItem.getUid2() : -1;
                String str2 = (String) teamViewModel2.subtitleLiveData.getValue();
                ContestTeamItem contestTeamItem2 = (ContestTeamItem) teamViewModel2.searchFlow.a.getValue();
                boolean isTeamLeader = contestTeamItem2 != null && contestTeamItem2.isTeamLeader();
                return teamViewModel2.searchPagerSource = new CategoryPagingSource(applicationContext, teamUid, str2, isTeamLeader);
        }
    }
}
