// BadgeIcon's badge content (no body in the tree), written from its caller: the count as text (see README).
package app.contest.ui;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class BadgeCountContent implements Function3<Object, Object, Object, Unit> {
    private final int count;

    public BadgeCountContent(int count) {
        this.count = count;
    }

    @Override
    public Unit invoke(Object scope, Object c, Object changed) {
        Composer composer = (Composer) c;
        if ((((Number) changed).intValue() & 0x11) == 0x10 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        app.ui.pd_2.b(String.valueOf(count), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x3fffe);
        return Unit.INSTANCE;
    }
}
