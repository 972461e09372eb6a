/*
 * Invalidates one of the view model's two paging sources: mode 0 targets categoryPagerSource, and
 * any other mode targets searchPagerSource and takes a String argument. Under the Paging library,
 * invalidating a source makes the pager request a new one, which ContestTeamInitializer builds and
 * stores. A null source means nothing has been built yet, and the call does nothing.
 */
package contest.team.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.paging.PagingSource;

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
                PagingSource pagingSource = this.viewModel.categoryPagerSource;
                // The field is only set once ContestTeamInitializer builds a source, so it can
                // still be null here.
                if (pagingSource != null) {
                    pagingSource.invalidate();
                }
                return Unit.INSTANCE;
            default:
                String str = (String) obj;
                PagingSource pagingSource2 = this.viewModel.searchPagerSource;
                if (pagingSource2 != null) {
                    pagingSource2.invalidate();
                }
                return Unit.INSTANCE;
        }
    }

}
