/*
 * Resumption state for CategoryListActivity.loadCategories; each resume stores the result and
 * re-enters that function with this object.
 */
package app.ui.screens;

import java.util.List;

public final class ViewModelContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public boolean flag;
    public List items;
    public int label;
    public Object result;
    public final CategoryListActivity viewModel;

    public ViewModelContinuation(final CategoryListActivity viewModel, final kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Marks label's top bit as the resume flag. loadCategories receives null and false for its
        // other two arguments.
        label |= Integer.MIN_VALUE;
        return CategoryListActivity.loadCategories(viewModel, null, false, this);
    }
}
