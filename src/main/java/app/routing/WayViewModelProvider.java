package app.routing;

import app.ways.db.AsyncContentHandler;

import k6.c_2;

import kotlin.jvm.functions.Function0;

public final class WayViewModelProvider implements Function0 {
    public final WaysViewModel viewModel;
    public final int kind;

    public WayViewModelProvider(WaysViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                c_2 factory = WaysViewModel.VIEW_MODEL_FACTORY;
                // Every call builds a new paging source, replaces viewModel.filter with it, and
                // returns that same instance.
                return this.viewModel.filter = new InstructionPagingSource(this.viewModel);
            default:
                factory = WaysViewModel.VIEW_MODEL_FACTORY;
                // Each call creates a new handler on the application's content resolver, bound to
                // this view model.
                return new AsyncContentHandler(this.viewModel.getApplication().getContentResolver(), this.viewModel);
        }
    }
}
