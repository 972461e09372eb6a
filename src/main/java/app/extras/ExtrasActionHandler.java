package app.extras;

import android.content.Intent;

import kotlin.Unit;

import kotlinx.coroutines.flow.StateFlow;

import kotlin.jvm.functions.Function0;

import org.mibevel.lib.ui.extras.ExtrasDetailsActivity;
import org.mibevel.lib.ui.offlinemaps.OfflineMapsActivity;

/**
 * Which action runs depends on kind. 0 finishes the activity, 1 opens offline maps, and 2 clears
 * the pending purchase. Any other value, including negatives, resets the dialog flag.
 */
public final class ExtrasActionHandler implements Function0 {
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
                int i = ExtrasDetailsActivity.STABILITY_FLAGS;
                this.activity.finish();
                return Unit.INSTANCE;
            case 1:
                int i2 = ExtrasDetailsActivity.STABILITY_FLAGS;
                // This extra tells OfflineMapsActivity that it was opened from the extras screen.
                Intent putExtra = new Intent(this.activity, OfflineMapsActivity.class).putExtra("OfflineMapsActivity.comingFromExtras", true);
                this.activity.startActivity(putExtra);
                return Unit.INSTANCE;
            case 2:
                int i3 = ExtrasDetailsActivity.STABILITY_FLAGS;
                // j compares against the value just read and only then writes. If another writer
                // got in between, it fails and the loop reads again.
                StateFlow stateFlowRef = this.activity.getViewModel().pendingPurchase;
                // Retry until the state is cleared atomically.
                do {
                } while (!stateFlowRef.j(stateFlowRef.getValue(), (Object) null));
                return Unit.INSTANCE;
            default:
                int i4 = ExtrasDetailsActivity.STABILITY_FLAGS;
                StateFlow stateFlowRef2 = this.activity.getViewModel().dialogVisible;
                // Retry until the flag is reset atomically.
                do {
                } while (!stateFlowRef2.j(stateFlowRef2.getValue(), Boolean.FALSE));
                return Unit.INSTANCE;
        }
    }
}
