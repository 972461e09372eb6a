/*
 * Gives ExtrasDetailsActivity four no-argument screen actions, picked by an int code fixed at
 * construction: finish the screen, open OfflineMapsActivity, set the view model's info dialog
 * state to null, or set its purchases flag to false. Each branch returns Unit.INSTANCE, as
 * Function0 requires.
 */
package app.extras;

import android.content.Intent;

import kotlin.Unit;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.jvm.functions.Function0;

import org.mibevel.lib.ui.extras.ExtrasDetailsActivity;
import org.mibevel.lib.ui.offlinemaps.OfflineMapsActivity;

public final class ExtrasActionHandler implements Function0 {
    /**
     * Selects the branch in invoke. Codes 0, 1 and 2 are matched explicitly, and any other value,
     * not only 3, resets the purchases flag.
     */
    public final int kind;
    public final ExtrasDetailsActivity activity;

    public ExtrasActionHandler(ExtrasDetailsActivity activity, int i) {
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.activity.finish();
                return Unit.INSTANCE;
            case 1:
                // The Intent carries the boolean extra OfflineMapsActivity.comingFromExtras set to
                // true.
                Intent putExtra = new Intent(this.activity, OfflineMapsActivity.class).putExtra("OfflineMapsActivity.comingFromExtras", true);
                this.activity.startActivity(putExtra);
                return Unit.INSTANCE;
            case 2:
                MutableStateFlow stateFlowRef = this.activity.getViewModel().getInfoDialog();
                // Retry until the state is cleared atomically.
                do {
                } while (!stateFlowRef.compareAndSet(stateFlowRef.getValue(), null));
                return Unit.INSTANCE;
            default:
                MutableStateFlow stateFlowRef2 = this.activity.getViewModel().getHasPurchases();
                // Retry until the flag is reset atomically.
                do {
                } while (!stateFlowRef2.compareAndSet(stateFlowRef2.getValue(), Boolean.FALSE));
                return Unit.INSTANCE;
        }
    }
}
