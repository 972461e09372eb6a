package app.action;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * App class R8 merged away, written from its one caller (ContentLambda kind 5, kind 2 here): the actions slot of a top app bar, one
 * icon button that runs the action and shows the trailing content.
 */
public final class ActionHolder implements Function3 {
    public final int kind;
    public final Function0 action;
    public final Function2 content;

    public ActionHolder(int kind, Function0 action, Function2 content) {
        this.kind = kind;
        this.action = action;
        this.content = content;
    }

    @Override
    public Object invoke(Object rowScope, Object composer, Object changed) {
        app.ui.z8_2.e(action, null, false, null, null, content, (Composer) composer, 0, 62);
        return Unit.INSTANCE;
    }
}
