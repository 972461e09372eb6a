/*
 * Flips one way-source filter on the host's view model and mirrors the new value into a Compose
 * MutableState, so the toggle control redraws. The view model's filter list is the source of
 * truth: each call reads the current selection from it, negates it, writes it back and then
 * publishes the same value to the state.
 */
package app.sorting;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class FilterToggleAction implements Function0 {
    public final int kind;
    public final FilteredWaysFragment host;
    public final MutableState state;

    public FilterToggleAction(FilteredWaysFragment host, MutableState state, int kind) {
        this.kind = kind;
        this.host = host;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Kind 0 toggles "routed all", kind 1 "recorded mine", and any other kind "recorded
        // others".
        switch (this.kind) {
            case 0:
                FilteredWaysFragment filteredWaysFragment = this.host;
                // The new value comes from the view model, not from the state, so a stale state
                // can't make a toggle go the wrong way.
                Boolean valueOf = Boolean.valueOf(!filteredWaysFragment.getViewModel().isRoutedAllSelected());
                filteredWaysFragment.getViewModel().setRoutedAll(valueOf.booleanValue());
                // If the view model's filter list is null, its setter changes nothing, but the
                // state still receives the negated value.
                this.state.setValue(valueOf);
                break;
            case 1:
                FilteredWaysFragment filteredWaysFragment2 = this.host;
                Boolean valueOf2 = Boolean.valueOf(!filteredWaysFragment2.getViewModel().isRecordedMineSelected());
                filteredWaysFragment2.getViewModel().setRecordedMine(valueOf2.booleanValue());
                this.state.setValue(valueOf2);
                break;
            default:
                FilteredWaysFragment filteredWaysFragment3 = this.host;
                Boolean valueOf3 = Boolean.valueOf(!filteredWaysFragment3.getViewModel().isRecordedOthersSelected());
                filteredWaysFragment3.getViewModel().setRecordedOthers(valueOf3.booleanValue());
                this.state.setValue(valueOf3);
                break;
        }
        return Unit.INSTANCE;
    }
}
