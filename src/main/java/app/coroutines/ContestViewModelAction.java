/*
 * Maps an action code to a change on a ContestBaseActivity. Code 0 sets dialogShown to true, codes
 * 1 and 2 reset query to the empty string and set dialogShown to false, and 3 or any other code
 * finishes the activity. ContestComposableContentLambda collects dialogShown to choose between
 * renderScaffold and renderContent.
 */
package app.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ContestViewModelAction implements Function0<Unit> {
    public final int kind;
    public final ContestBaseActivity viewModel;

    public ContestViewModelAction(ContestBaseActivity viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                MutableStateFlow mutableStateFlow = viewModel.dialogShown;
                Object value;
                // The loop rereads the value and retries compareAndSet until no other write lands
                // between the read and the set. The getClass call makes a null value throw
                // NullPointerException.
                do {
                    value = mutableStateFlow.getValue();
                    ((Boolean) value).getClass();
                } while (!mutableStateFlow.compareAndSet(value, true));
                return unit;
            case 1:
                ContestBaseActivity contestBaseActivity = viewModel;
                // query is reset in two ways: postValue on the LiveData, which is delivered later
                // on the main thread, and setQuery directly.
                contestBaseActivity.query.postValue("");
                contestBaseActivity.setQuery("");
                MutableStateFlow mutableStateFlow2 = contestBaseActivity.dialogShown;
                do {
                    value = mutableStateFlow2.getValue();
                    ((Boolean) value).getClass();
                } while (!mutableStateFlow2.compareAndSet(value, false));
                return unit;
            case 2:
                ContestBaseActivity contestBaseActivity2 = viewModel;
                contestBaseActivity2.query.postValue("");
                contestBaseActivity2.setQuery("");
                MutableStateFlow mutableStateFlow3 = contestBaseActivity2.dialogShown;
                do {
                    value = mutableStateFlow3.getValue();
                    ((Boolean) value).getClass();
                } while (!mutableStateFlow3.compareAndSet(value, false));
                return unit;
            case 3:
                viewModel.finish();
                return unit;
            default:
                viewModel.finish();
                return unit;
        }
    }
}
