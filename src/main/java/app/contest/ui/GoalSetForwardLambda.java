/*
 * Replays one of two composable calls with arguments captured at construction; the constructor
 * used fixes kind, and kind picks the call. The goal-set constructor sets kind 1 and keeps a
 * GoalSetResponse in payload, which leads to GoalSetCard. The two-action constructor sets kind 0
 * and keeps a second Function0 in payload, which leads to AutomaticRecordingPrompt with onClick
 * first. Both branches set bit 0 of the stored changed mask, convert it with updateChangedFlags
 * and pass defaults as given.
 */
package app.contest.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import io.swagger.client.model.GoalSetResponse;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class GoalSetForwardLambda implements Function2<Object, Object, Unit> {
    public final int kind;
    public final Modifier modifier;
    /**
     * The type depends on kind: a GoalSetResponse for kind 1 and a Function0 for kind 0. Each
     * branch casts it back, so this pairing set by the constructors must hold or the cast throws.
     */
    public final Object payload;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public GoalSetForwardLambda(Modifier modifier, GoalSetResponse goalSet, boolean enabled, Function0 onClick, int changed, int defaults) {
        this.kind = 1;
        this.modifier = modifier;
        this.payload = goalSet;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Unit invoke(Object objectValue, Object objectValue2) {
        // Any kind other than 0 takes the goal-set branch.
        switch (kind) {
            case 0:
                {
                    Function0 secondAction = (Function0) payload;
                    Composer composer = (Composer) objectValue;
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ContestComposablesKt.AutomaticRecordingPrompt(onClick, secondAction, modifier, enabled, composer, changedFlags, defaults);
                    break;
                }
            default:
                {
                    GoalSetResponse goalSet = (GoalSetResponse) payload;
                    Composer composer = (Composer) objectValue;
                    int changedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    ComposeLabelsKt.GoalSetCard(modifier, goalSet, enabled, onClick, composer, changedFlags, defaults);
                    break;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * The argument order differs from the other constructor: both actions come first, then the
     * modifier.
     */
    public GoalSetForwardLambda(Function0 onClick, Function0 secondAction, Modifier modifier, boolean enabled, int changed, int defaults) {
        this.kind = 0;
        this.onClick = onClick;
        this.payload = secondAction;
        this.modifier = modifier;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }
}
