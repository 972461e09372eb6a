package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.contest.ui.ContestComposables;
import app.contest2.ContestMemberItem;
import app.state.ScopeDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of a contest row composable: calls the composable again with its arguments. */
public final class u2_2 implements Function2<Object, Object, Unit> {
    private final Modifier modifier;
    private final int changed;
    private final int kind;
    private final Object arg;

    public u2_2(Modifier modifier, int changed, int kind, Object arg) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Unit invoke(Object composer, Object flags) {
        if (kind != 27) {
            throw new IllegalArgumentException("u2_2 kind " + kind);
        }
        ContestComposables.TeamMembersRow(modifier, (ContestMemberItem) arg, (Composer) composer, ScopeDispatcher.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
