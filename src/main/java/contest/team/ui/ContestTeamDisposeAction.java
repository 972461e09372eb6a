package contest.team.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import p6.x1_2;

/**
 * One-argument callback. Mode 0 calls b on categoryPagerSource, and any other mode calls it on
 * searchPagerSource; nothing happens while that field is null.
 */
public final class ContestTeamDisposeAction implements Function1 {
    public final /* synthetic */ int mode;
    public final /* synthetic */ TeamViewModel viewModel;

    public /* synthetic */ ContestTeamDisposeAction(TeamViewModel teamViewModel, int mode) {
        this.mode = mode;
        this.viewModel = teamViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                x1_2 pagingSource = this.viewModel.categoryPagerSource;
                if (pagingSource != null) {
                    pagingSource.b();
                }
                return Unit.INSTANCE;
            default:
                // A non-String argument throws ClassCastException here.
                String str = (String) obj;
                x1_2 pagingSource2 = this.viewModel.searchPagerSource;
                if (pagingSource2 != null) {
                    pagingSource2.b();
                }
                return Unit.INSTANCE;
        }
    }

}
