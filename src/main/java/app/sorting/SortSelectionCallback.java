/*
 * Reacts to events from the way list screen by showing or hiding the save progress dialog and
 * reloading the list. Kind 0 takes a Boolean "saving" flag. Any other kind ignores its argument
 * and only refreshes.
 */
package app.sorting;

import kotlin.Unit;

import app.sync2.PagerState;

import org.mibevel.R;

import kotlin.jvm.functions.Function1;

public final class SortSelectionCallback implements Function1 {
    public final int kind;
    public final FilteredWaysFragment host;

    public SortSelectionCallback(FilteredWaysFragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // True means a save has started: show the dialog titled GlobalSave. False means it
                // has finished: dismiss the dialog and reload the list so the saved way appears.
                if (((Boolean) obj).booleanValue()) {
                    this.host.showProgressDialog(R.string.GlobalSave);
                } else {
                    FilteredWaysFragment filteredWaysFragment = this.host;
                    filteredWaysFragment.dismissProgressDialog();
                    PagerState pagerState = filteredWaysFragment.waysListState;
                    if (pagerState != null) {
                        pagerState.refresh();
                    }
                }
                return Unit.INSTANCE;
            default:
                // The refresh is skipped while waysListState is still null.
                PagerState pagerState2 = this.host.waysListState;
                if (pagerState2 != null) {
                    pagerState2.refresh();
                }
                return Unit.INSTANCE;
        }
    }
}
