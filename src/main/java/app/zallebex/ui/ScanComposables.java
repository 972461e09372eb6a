package app.zallebex.ui;

import androidx.compose.runtime.Composer;
import api.ArrayListFactory;
import app.composition.ComposableLambda;
import app.state.ComposerImpl;
import app.ui.TextComposables;
import kotlin.Unit;
import org.mibevel.R;

/**
 * Shared contents of the device scan screen, written from their caller (ScreenContent kind 8): actionLabel is the label
 * of the button shown while a device is busy, whose click ends the scan (ActivityAction 1, onScanFinished): "Cancel".
 */
public final class ScanComposables {
    public static final ComposableLambda actionLabel = new ComposableLambda("actionLabel".hashCode(), (kotlin.jvm.functions.Function3) (scope, composer, changed) -> {
        ComposerImpl composerImpl = ComposerImpl.of((Composer) composer);
        if (composerImpl.shouldExecute((Integer) changed & 1, ((Integer) changed & 17) != 16)) {
            TextComposables.text(ArrayListFactory.stringResource(composerImpl, R.string.GlobalCancel), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }, false);

    private ScanComposables() {
    }
}
