/*
 * Composable content of the reject button in PrivacyDialog, drawing the GlobalReject text through
 * renderGoalCard. The flag from the dialog picks the text color: onSurface when ad tracking is
 * unavailable, otherwise ColorUtils.unspecified.
 */
package app.dialogs;

import app.ui.ComposableHelpersKt;

import graphics.ColorUtils;

import api.ArrayListFactory;

import androidx.compose.runtime.Composer;
import app.state.ComposerImpl;

import kotlin.Unit;

import org.mibevel.R;

import theme.AppTheme;

import kotlin.jvm.functions.Function3;

public final class TrackingConsentContent
 implements Function3 {
    public final boolean adTrackingDisabled;

    public TrackingConsentContent(boolean z) {
        adTrackingDisabled = z;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The first argument, the enclosing scope, is unused; the second is the composer and the
        // third holds its changed flags.
        Composer composer = (Composer) obj2;
        int i = ((Integer) obj3).intValue();
        // z is false only when bits 0x11 equal 16; for example, flags 16 give false and allow
        // skipping, while flags 0 give true and force the body to run.
        boolean z = (i & 0x11) != 16;
        ComposerImpl impl = ComposerImpl.of(composer);
        if (impl.shouldExecute(i & 1, z)) {
            String string = ArrayListFactory.stringResource(impl, R.string.GlobalReject);
            long color;
            if (adTrackingDisabled) {
                // Each branch opens a replace group with its own key and closes it at once, which
                // keeps the slot layout distinct for the two colors.
                impl.startReplaceGroup(897645700);
                color = AppTheme.colors(impl).onSurface;
                impl.end(false);
            } else {
                impl.startReplaceGroup(897646374);
                impl.end(false);
                color = ColorUtils.unspecified;
            }
            ComposableHelpersKt.renderGoalCard(string, null, color, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, impl, 0, 24960, 241658);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
