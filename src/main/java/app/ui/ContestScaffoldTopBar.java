// ContestScaffold's top bar, written from its four arguments (no body in the tree): a material3 TopAppBar with the
// title as text, the navigation icon in an IconButton that calls onBack, and the actions (see README).
package app.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ContestScaffoldTopBar implements Function2<Object, Object, Unit> {
    private final Function3 actions;
    private final String title;
    private final Function0 onBack;
    private final Function2 navigationIcon;

    public ContestScaffoldTopBar(Function3 actions, String title, Function0 onBack, Function2 navigationIcon) {
        this.actions = actions;
        this.title = title;
        this.onBack = onBack;
        this.navigationIcon = navigationIcon;
    }

    @Override
    public Unit invoke(Object c, Object changed) {
        Composer composer = (Composer) c;
        if ((((Number) changed).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Function2<Object, Object, Unit> titleContent = (c2, f2) -> {
            pd_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c2, 0, 0, 0x3fffe);
            return Unit.INSTANCE;
        };
        Function2<Object, Object, Unit> navigationContent = (c2, f2) -> {
            if (onBack != null) {
                z8_2.e(onBack, null, true, null, null, navigationIcon, (Composer) c2, 0, 0);
            } else {
                navigationIcon.invoke(c2, 0);
            }
            return Unit.INSTANCE;
        };
        stubs.ui.MaterialBridge.topAppBar(titleContent, null, navigationContent, actions, 0.0F, null, null, composer, 0);
        return Unit.INSTANCE;
    }
}
