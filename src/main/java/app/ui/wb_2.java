// ModalPanel's confirm button (kind 8 of a merged lambda group; no body in the tree), written from its caller: a
// TextButton labelled GlobalOk that hands the picked date to onDateSelected, then calls onDismiss (see README).
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import org.mibevel.R;

public final class wb_2 implements Function2<Object, Object, Unit> {
    private final Function1 onDateSelected;
    private final m4_2 state;
    private final Function0 onDismiss;

    public wb_2(Function1 onDateSelected, int kind, m4_2 state, Function0 onDismiss) {
        this.onDateSelected = onDateSelected;
        this.state = state;
        this.onDismiss = onDismiss;
    }

    @Override
    public Unit invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Function0<Unit> onClick = () -> {
            onDateSelected.invoke(state.state.getSelectedDateMillis());
            onDismiss.invoke();
            return Unit.INSTANCE;
        };
        Function3<Object, Object, Object, Unit> label = (scope, c2, f2) -> {
            pd_2.b(androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.GlobalOk, (Composer) c2, 0), null,
                    0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c2, 0, 0, 0x3fffe);
            return Unit.INSTANCE;
        };
        z8_2.k(onClick, null, true, null, null, null, label, composer, 0, 0x7a);
        return Unit.INSTANCE;
    }
}
