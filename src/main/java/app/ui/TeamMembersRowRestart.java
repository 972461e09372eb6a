/*
 * When Compose recomposes a team members row, this calls ContestComposables.TeamMembersRow again
 * with the captured modifier and member item. The composer comes from the restart call itself, and
 * only kind 27 is handled.
 */
package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.contest.ui.ContestComposables;
import app.contest2.ContestMemberItem;
import app.state.ScopeDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The restart block of a contest row composable: calls the composable again with its arguments. */
public final class TeamMembersRowRestart implements Function2<Object, Object, Unit> {
    private final Modifier modifier;
    private final int changed;
    private final int kind;
    private final Object arg;

    public TeamMembersRowRestart(Modifier modifier, int changed, int kind, Object arg) {
        this.modifier = modifier;
        this.changed = changed;
        this.kind = kind;
        this.arg = arg;
    }

    @Override
    public final Unit invoke(Object composer, Object flags) {
        // Any other kind throws IllegalArgumentException at the first recomposition rather than
        // drawing the wrong row.
        if (kind != 27) {
            throw new IllegalArgumentException("TeamMembersRowRestart kind " + kind);
        }
        // The stored changed value with its lowest bit set goes through
        // ScopeDispatcher.changedFlags before it is passed on as the row's flags.
        ContestComposables.TeamMembersRow(modifier, (ContestMemberItem) arg, (Composer) composer, ScopeDispatcher.changedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
