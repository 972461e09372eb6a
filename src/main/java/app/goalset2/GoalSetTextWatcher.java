/*
 * TextWatcher that writes edited text into the goal set held by the binding's view model: the
 * title for kind 0 and the description otherwise. It then sets that same object back on the view
 * model's goal set LiveData so its observers are notified. Only afterTextChanged has an effect;
 * the other two callbacks either return at once or call private methods with empty bodies.
 */
package app.goalset2;

import android.text.Editable;
import android.text.TextWatcher;

import io.swagger.client.model.GoalSetResponse;

import org.mibevel.lib.databinding.GoalsetEditViewBinding;

public final class GoalSetTextWatcher implements TextWatcher {
    // 0 edits the title, any other value the description
    public final int kind;
    public final GoalsetEditViewBinding binding;

    public GoalSetTextWatcher(GoalsetEditViewBinding goalsetEditViewBinding, int kind) {
        this.kind = kind;
        this.binding = goalsetEditViewBinding;
    }

    /**
     * Empty hooks that beforeTextChanged and onTextChanged route to; they keep no state.
     */
    private final void trackTextChange(CharSequence charSequence, int start, int count, int after) {
    }

    private final void trackTextCount(CharSequence charSequence, int start, int count, int after) {
    }

    private final void trackTextEnd(CharSequence charSequence, int start, int count, int after) {
    }

    private final void trackTextStart(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        androidx.lifecycle.MutableLiveData goalSetLiveData;
        androidx.lifecycle.LiveData goalSetLiveData2;
        GoalSetResponse goalSetResponse;
        switch (this.kind) {
            case 0:
                GoalsetViewModel viewModel = this.binding.getViewModel();
                // Each link is checked in turn. With no view model, no LiveData or no current goal
                // set, the edit is dropped.
                if (viewModel != null && (goalSetLiveData2 = viewModel.getGoalSetLiveData()) != null && (goalSetResponse = (GoalSetResponse) goalSetLiveData2.getValue()) != null) {
                    // A null Editable stores a null title, not an empty string.
                    goalSetResponse.setTitle(editable != null ? editable.toString() : null);
                    GoalsetEditViewBinding goalsetEditViewBinding = this.binding;
                    // The view model is read again before writing back. If it has become null in
                    // between, the goal set has already changed in place but no update is sent.
                    GoalsetViewModel viewModel2 = goalsetEditViewBinding.getViewModel();
                    if (viewModel2 != null && (goalSetLiveData = viewModel2.getGoalSetLiveData()) != null) {
                        // setValue notifies observers even though the same instance is set again.
                        // It must run on the main thread, where TextWatcher callbacks are
                        // delivered.
                        goalSetLiveData.setValue(goalSetResponse);
                        return;
                    }
                    return;
                }
                return;
            default:
                GoalsetViewModel viewModel3 = this.binding.getViewModel();
                if (viewModel3 != null && (goalSetLiveData2 = viewModel3.getGoalSetLiveData()) != null && (goalSetResponse = (GoalSetResponse) goalSetLiveData2.getValue()) != null) {
                    goalSetResponse.setDescription(editable != null ? editable.toString() : null);
                    GoalsetEditViewBinding goalsetEditViewBinding2 = this.binding;
                    GoalsetViewModel viewModel4 = goalsetEditViewBinding2.getViewModel();
                    if (viewModel4 != null && (goalSetLiveData = viewModel4.getGoalSetLiveData()) != null) {
                        goalSetLiveData.setValue(goalSetResponse);
                        return;
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        // Kind 0 ignores this callback, and other kinds call the empty trackTextChange.
        switch (this.kind) {
            case 0:
                return;
            default:
                trackTextChange(charSequence, start, count, after);
                return;
        }
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.kind) {
            case 0:
                // The before count goes into the parameter named count. Both target methods are
                // empty, so the order has no effect.
                trackTextCount(charSequence, start, before, count);
                return;
            default:
                trackTextStart(charSequence, start, before, count);
                return;
        }
    }
}
