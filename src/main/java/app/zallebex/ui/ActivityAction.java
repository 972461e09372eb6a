/*
 * A no-argument callback for a scan activity, whose behaviour is picked by a stored action code.
 */
package app.zallebex.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class ActivityAction implements Function0
{
    public final int action;
    public final BaseScanActivity activity;

    public ActivityAction(final BaseScanActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        // Code 0 closes the activity; any other code calls onScanFinished. Unit is returned
        // because the Kotlin function type requires a value.
        switch (action) {
            case 0:
                activity.finish();
                break;
            default:
                activity.onScanFinished();
                break;
        }
        return Unit.INSTANCE;
    }
}
