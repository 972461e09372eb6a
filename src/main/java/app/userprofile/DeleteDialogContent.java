/*
 * Supplies the Compose content for the delete dialog's confirm switch from one Function2 class,
 * with the role chosen by index. The root instance nests a second instance, made with index 1,
 * inside AppTheme. The switch reads confirmChecked from the dialog, and its change callback is a
 * SwitchCallback built from the dialog and the binding.
 */
package app.userprofile;

import app.spacing.AppTheme;
import app.spacing.Spacing;
import app.spacing.SpacingKt;

import app.ui.RouteOverlay;
import app.ui.SwitchCallback;

import app.layout.SizeModifiers;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import app.state.ComposerEmpty;
import app.state.ComposerImpl;

import app.composable.ComposableLambdas;

import org.mibevel.lib.databinding.DialogDeleteUserProfileBinding;

public final class DeleteDialogContent implements Function2 {

    public final DialogDeleteUserProfileBinding binding;
    public final DeleteUserProfileDialogFragment dialog;
    public final int index;

    public DeleteDialogContent(DeleteUserProfileDialogFragment deleteUserProfileDialogFragment, DialogDeleteUserProfileBinding dialogDeleteUserProfileBinding, int index) {
        this.index = index;
        this.dialog = deleteUserProfileDialogFragment;
        this.binding = dialogDeleteUserProfileBinding;
    }

    // Index 0 wraps the content in the app theme, any other index draws the confirm switch.
    @Override
    public final Object invoke(Object o, Object o0) {
        int index = this.index;
        Composer n = (Composer) o;
        int changed = (Integer) o0;
        switch (index) {
            case 0:
                {
                    // execute is false only when the low two bits of changed equal 2. Together
                    // with bit 0, it lets shouldExecute decide whether this group may be skipped.
                    boolean execute = (changed & 3) != 2;
                    int i = changed & 1;
                    ComposerImpl composer = ComposerImpl.of(n);
                    if (composer.shouldExecute(i, execute)) {
                        // The nested content shares this dialog and binding and is wrapped through
                        // rememberComposableLambda.
                        AppTheme.AppThemeContent(null, ComposableLambdas.rememberComposableLambda(-2054641721, true, new DeleteDialogContent(this.dialog, this.binding, 1), composer), composer, 48);
                    } else {
                        // Skipping keeps the output this group produced last time.
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    boolean execute = (changed & 3) != 2;
                    int i = changed & 1;
                    ComposerImpl composer3 = ComposerImpl.of(n);
                    if (composer3.shouldExecute(i, execute)) {
                        DeleteUserProfileDialogFragment dialog = this.dialog;
                        // The switch is drawn with the negation of confirmChecked, so with the
                        // initial TRUE it starts unchecked.
                        boolean checked = !(Boolean) dialog.confirmChecked.getValue();
                        boolean dialogChanged = composer3.changed(dialog);
                        DialogDeleteUserProfileBinding binding = this.binding;
                        // The | operator, rather than ||, makes both changed calls run, so the
                        // composer records both values in order on every pass.
                        boolean anyChanged = dialogChanged | composer3.changed(binding);
                        Object remembered = composer3.rememberedValue();
                        // The callback is rebuilt only when the dialog or binding changed or when
                        // the slot is still empty on first composition. Otherwise the remembered
                        // one is reused.
                        if (anyChanged || remembered == ComposerEmpty.value) {
                            remembered = new SwitchCallback(19, dialog, binding);
                            composer3.updateRememberedValue(remembered);
                        }
                        Function1 onCheckedChange = (Function1) remembered;
                        // Reads the current Spacing; with no provider, the default from
                        // Spacing::new gives 4.
                        float small = ((Spacing) composer3.consume(SpacingKt.LocalSpacing)).small;
                        RouteOverlay.drawRouteOverlay(checked, onCheckedChange, SizeModifiers.padding(Modifier.Companion, small), false, null, composer3, 0, 120);
                    } else {
                        composer3.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
