// App lambda group written from its caller (ContestComposables): kind 0 is the confetti's end callback, which runs the
// action; kinds 4 and 5 are DualActionPanel's confirm and dismiss buttons (TextButtons labelled GlobalOk and
// GlobalCancel, guessed, that run the action); kinds 2, 3, 6 and 7 are the other dialogs' button contents, whose
// bodies (labels) the tree does not show, so they compose nothing (see README).
package app.contest.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import org.mibevel.R;

public final class ClickLambdas implements Function2<Object, Object, Unit> {
    private final Function0 action;
    private final int kind;

    public ClickLambdas(Function0 action, int kind, byte unused) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object first, Object second) {
        if (kind == 0) {
            action.invoke();
        } else if (kind == 4 || kind == 5) {
            Composer composer = (Composer) first;
            if ((((Number) second).intValue() & 3) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            int text = kind == 4 ? R.string.GlobalOk : R.string.GlobalCancel;
            Function3<Object, Object, Object, Unit> label = (scope, c, f) -> {
                app.ui.pd_2.b(androidx.compose.ui.res.StringResources_androidKt.stringResource(text, (Composer) c, 0), null,
                        0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 0x3fffe);
                return Unit.INSTANCE;
            };
            app.ui.z8_2.k(action, null, true, null, null, null, label, composer, 0, 0x7a);
        }
        return Unit.INSTANCE;
    }
}
