/*
 * A one-argument callback whose kind picks what it does with the shared state. Kinds 0 and 1
 * ignore the argument and call onChange with the MutableState object itself. Any other kind takes
 * a Long, writes it into the state and then reports the same value to onChange.
 */
package app.contest.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateWriterLambda implements Function1<Object, Unit> {
    public final int kind;
    public final Function1 onChange;
    public final androidx.compose.runtime.MutableState state;

    public StateWriterLambda(Function1 onChange, androidx.compose.runtime.MutableState state, int kind) {
        this.kind = kind;
        this.onChange = onChange;
        this.state = state;
    }

    @Override
    public final Unit invoke(Object objectValue) {
        switch (kind) {
            case 0:
                {
                    // onChange receives the state holder, not its current value.
                    onChange.invoke(state);
                    break;
                }
            case 1:
                {
                    onChange.invoke(state);
                    break;
                }
            default:
                {
                    // A null argument leaves the state untouched and skips onChange; an argument
                    // that is not a Long throws ClassCastException.
                    Long number = (Long) objectValue;
                    if (number != null) {
                        long longValue = number.longValue();
                        state.setValue(Long.valueOf(longValue));
                        // The state is written first, so onChange already sees the new value
                        // stored; for an argument of 42, state holds 42 and then onChange gets 42.
                        onChange.invoke(Long.valueOf(longValue));
                    }
                    return Unit.INSTANCE;
                }
        }
        return Unit.INSTANCE;
    }
}
