/*
 * Performs one action on a single MutableState, chosen by kind. Some kinds write a fixed value or
 * toggle a Boolean and return Unit. Others read the state and return its value, a wrapper around
 * it, or the result of calling it. The value's type differs per kind, so the state passed in must
 * hold whatever that kind casts to.
 */
package app.ui;

import java.util.List;

import org.mibevel.lib.ui.extras.ExtrasDetailsActivity;

public final class StateActionLambda implements kotlin.jvm.functions.Function0 {
    /**
     * Kind 0 toggles, 1 stores Unit, 2 swaps in a new ResetToken, 3 to 6 and 10 to 14 return a
     * value, and 15 stores 0L. Kind 7 stores true, while 8, 9 and every remaining kind store
     * false.
     */
    public final int kind;
    public final androidx.compose.runtime.MutableState $activated$delegate;

    public StateActionLambda(androidx.compose.runtime.MutableState $ob$delegate, int kind) {
        this.kind = kind;
        this.$activated$delegate = $ob$delegate;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object result = null;
        kotlin.Unit done = kotlin.Unit.INSTANCE;
        androidx.compose.runtime.MutableState state = this.$activated$delegate;
        switch (kind) {
            case 0:
                // A null or non-Boolean value fails the cast or unboxing here.
                state.setValue(!(Boolean) state.getValue());
                return done;
            case 1:
                state.setValue(done);
                return done;
            case 2:
                {
                    ((ResetToken) state.getValue()).getClass();
                    // A dead read of a library constant the tree does not hold.
                    float size = 0.0F;
                    // The current value must be a ResetToken. Every call stores a new, distinct
                    // instance, so the state changes even though no field of the token is read.
                    state.setValue(new ResetToken());
                    return done;
                }
            case 3:
                return (androidx.compose.ui.layout.LayoutCoordinates) state.getValue();
            case 4:
                return new wrappers.CallbackWrapper((kotlin.jvm.functions.Function1) state.getValue());
            case 5:
                return new adapters.CallbackAdapter((kotlin.jvm.functions.Function1) state.getValue());
            case 6:
                // The state holds a function; this calls it and returns its result as a provider.
                return (providers.ValueProvider) ((kotlin.jvm.functions.Function0) state.getValue()).invoke();
            case 7:
                {
                    int stable = ExtrasDetailsActivity.$stable;
                    state.setValue(Boolean.TRUE);
                    return done;
                }
            case 8:
                {
                    int stable = ExtrasDetailsActivity.$stable;
                    state.setValue(Boolean.FALSE);
                    return done;
                }
            case 9:
                {
                    int stable = ExtrasDetailsActivity.$stable;
                    state.setValue(Boolean.FALSE);
                    return done;
                }
            case 10:
                // A null state reference yields null instead of a list.
                return state != null ? (List) state.getValue() : result;
            case 11:
                {
                    Boolean value = (Boolean) state.getValue();
                    // Unboxing throws on a null value, so only a present Boolean is returned.
                    value.booleanValue();
                    return value;
                }
            case 12:
                {
                    androidx.compose.ui.layout.LayoutCoordinates value = (androidx.compose.ui.layout.LayoutCoordinates) state.getValue();
                    // A null value is reported through errors.Errors.illegalState with "Required
                    // value was null." instead of being returned as coordinates. Kinds 13 and 14
                    // repeat this same check.
                    if (value != null) {
                        result = value;
                    } else {
                        errors.Errors.illegalState("Required value was null.");
                        com.google.protobuf.b_2.w();
                    }
                    return result;
                }
            case 13:
                {
                    androidx.compose.ui.layout.LayoutCoordinates value = (androidx.compose.ui.layout.LayoutCoordinates) state.getValue();
                    if (value != null) {
                        result = value;
                    } else {
                        errors.Errors.illegalState("Required value was null.");
                        com.google.protobuf.b_2.w();
                    }
                    return result;
                }
            case 14:
                {
                    androidx.compose.ui.layout.LayoutCoordinates value = (androidx.compose.ui.layout.LayoutCoordinates) state.getValue();
                    if (value != null) {
                        result = value;
                    } else {
                        errors.Errors.illegalState("Required value was null.");
                        com.google.protobuf.b_2.w();
                    }
                    return result;
                }
            case 15:
                // Stores a boxed Long zero, so readers of this state must expect a Long.
                state.setValue(0L);
                return done;
            default:
                state.setValue(Boolean.FALSE);
                return done;
        }
    }
}
