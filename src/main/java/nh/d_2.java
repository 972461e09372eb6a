// ModalPanel's dialog content (kind 2 of a merged lambda group; no body in the tree), written from its caller: the
// material3 DatePicker over the panel's state, with the mode toggle as given (see README).
package nh;

import androidx.compose.runtime.Composer;
import app.ui.m4_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class d_2 implements Function3<Object, Object, Object, Unit> {
    private final m4_2 state;
    private final boolean showModeToggle;

    public d_2(int kind, m4_2 state, boolean showModeToggle) {
        this.state = state;
        this.showModeToggle = showModeToggle;
    }

    @Override
    public Unit invoke(Object scope, Object c, Object changed) {
        Composer composer = (Composer) c;
        if ((((Number) changed).intValue() & 0x11) == 0x10 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        stubs.ui.DatePickerBridge.datePicker(state.state, showModeToggle, composer, 0);
        return Unit.INSTANCE;
    }
}
