/*
 * Replays a ContestInfoMessage call with the captured modifier, scanned device and enabled flag,
 * using a changed mask built from 1 alone.
 */
package app.contest.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import app.zallebex.ui.ScannedDevice;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ToggleForwardLambda implements Function2<Object, Object, Unit> {
    public final int kind;
    public final Modifier modifier;
    public final ScannedDevice device;
    public final boolean enabled;

    public ToggleForwardLambda(Modifier modifier, ScannedDevice device, boolean enabled, int changed, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.device = device;
        this.enabled = enabled;
    }

    @Override
    public final Unit invoke(Object objectValue, Object objectValue2) {
        Composer composer = (Composer) objectValue;
        // Kind 0 and every other kind run the same call with the same mask, so kind has no effect
        // on the output.
        switch (kind) {
            case 0:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    ComposeLabelsKt.ContestInfoMessage(modifier, device, enabled, composer, changedFlags);
                    break;
                }
            default:
                {
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                    ComposeLabelsKt.ContestInfoMessage(modifier, device, enabled, composer, changedFlags);
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
