/*
 * Compose content for a scan screen, chosen by kind. Kind 0 wraps the app theme around a kind 1
 * instance built with the same label and activity. Kind 1 draws a scaffold that is given the
 * label, whose back action finishes the activity and whose body is the activity's screen content.
 * Both kinds skip their work when Compose reports that nothing changed.
 */
package app.zallebex.ui;

import app.spacing.AppTheme;

import androidx.compose.runtime.Composer;
import app.state.ComposerEmpty;
import app.state.ComposerImpl;

import app.contest.ui.ContestComposables;

import app.ui.screens.ScreenContent;

import kotlin.Unit;

import app.compose.ComposableLambda;
import app.compose.ComposableLambdas;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenLambda implements Function2
{
    /**
     * 0 selects the themed wrapper; any other value selects the scaffold.
     */
    public final int kind;
    public final String label;
    public final BaseScanActivity target;

    public ScreenLambda(final String label, final BaseScanActivity target, final int kind) {
        this.kind = kind;
        this.label = label;
        this.target = target;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
            {
                // Wraps the screen in the app theme
                final Composer composer = (Composer) composerArg;
                final int changed = (Integer) changedArg;
                // When the low two bits equal 2 the body may be skipped; shouldExecute also weighs
                // the force bit.
                final boolean execute = (changed & 3) != 2;
                final int force = changed & 1;
                final ComposerImpl impl = ComposerImpl.of(composer);
                if (impl.shouldExecute(force, execute)) {
                    // The inner lambda is remembered under a fixed key, so recomposition reuses it
                    // rather than rebuilding the scaffold content.
                    AppTheme.AppThemeContent(null, ComposableLambdas.rememberComposableLambda(-23773361, true, new ScreenLambda(label, target, 1), impl), impl, 48);
                } else {
                    // Skipping keeps the output from the previous composition.
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
            {
                // Screen scaffold with a back action that closes the activity
                final Composer composer = (Composer) composerArg;
                final int changed = (Integer) changedArg;
                final boolean execute = (changed & 3) != 2;
                final int force = changed & 1;
                final ComposerImpl impl = ComposerImpl.of(composer);
                if (impl.shouldExecute(force, execute)) {
                    final BaseScanActivity activity = target;
                    // The back callback is rebuilt only when the activity changed or nothing is
                    // remembered yet, so recompositions hand the scaffold the same object.
                    final boolean activityChanged = impl.changed(activity);
                    Object remembered = impl.rememberedValue();
                    if (activityChanged || remembered == ComposerEmpty.EMPTY) {
                        // Action code 0 makes the callback finish the activity.
                        remembered = new ActivityAction(activity, 0);
                        impl.updateRememberedValue(remembered);
                    }
                    final Function0 onBack = (Function0) remembered;
                    final ComposableLambda content = ComposableLambdas.rememberComposableLambda(-1071585266, true, new ScreenContent(activity, 8), impl);
                    ContestComposables.ContestScaffold(label, null, 0L, null, onBack, null, null, null, content, impl, 100663296, 238);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
