package app.ui;

import java.util.List;

import org.mibevel.lib.ui.extras.ExtrasDetailsActivity;

/**
 * One no-argument callback over a single state, with the action chosen by kind. Kinds 3–6 and
 * 10–14 return a value rather than UnitResult.
 */
public final class StateActionLambda implements functions.Callback0 {
    public final int kind;
    public final runtime.MutableValueState $activated$delegate;

    public StateActionLambda(runtime.MutableValueState $ob$delegate, int kind) {
        this.kind = kind;
        this.$activated$delegate = $ob$delegate;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object result = null;
        core.UnitResult done = core.UnitResult.INSTANCE;
        runtime.MutableValueState state = this.$activated$delegate;
        switch (kind) {
            case 0:
                // Toggles the value. The state must hold a Boolean, and null fails on unboxing.
                state.setValue(!(Boolean) state.getValue());
                return done;
            case 1:
                state.setValue(done);
                return done;
            // The current token must be non-null before it is replaced by a new ResetToken.
            case 2:
                {
                    ((ResetToken) state.getValue()).getClass();
                    float size = LayoutConstants.DEFAULT_SIZE;
                    state.setValue(new ResetToken());
                    return done;
                }
            case 3:
                // Returns the stored coordinates as they are, which may be null.
                return (measure.Coordinates) state.getValue();
            case 4:
                return new wrappers.CallbackWrapper((functions.Callback1) state.getValue());
            case 5:
                return new adapters.CallbackAdapter((functions.Callback1) state.getValue());
            case 6:
                return (providers.ValueProvider) ((functions.Callback0) state.getValue()).invoke();
            case 7:
                {
                    int stable = ExtrasDetailsActivity.stableFlags;
                    state.setValue(Boolean.TRUE);
                    return done;
                }
            case 8:
                {
                    int stable = ExtrasDetailsActivity.stableFlags;
                    state.setValue(Boolean.FALSE);
                    return done;
                }
            case 9:
                {
                    int stable = ExtrasDetailsActivity.stableFlags;
                    state.setValue(Boolean.FALSE);
                    return done;
                }
            case 10:
                // A null state yields null instead of failing.
                return state != null ? (List) state.getValue() : result;
            case 11:
                {
                    Boolean value = (Boolean) state.getValue();
                    value.booleanValue();
                    return value;
                }
            case 12:
                {
                    measure.Coordinates value = (measure.Coordinates) state.getValue();
                    // A null value is passed to illegalState with "Required value was null."; the
                    // result is then left null.
                    if (value != null) {
                        result = value;
                    } else {
                        errors.Failures.illegalState("Required value was null.");
                        com.google.protobuf.b_2.w();
                    }
                    return result;
                }
            case 13:
                {
                    measure.Coordinates value = (measure.Coordinates) state.getValue();
                    if (value != null) {
                        result = value;
                    } else {
                        errors.Failures.illegalState("Required value was null.");
                        com.google.protobuf.b_2.w();
                    }
                    return result;
                }
            case 14:
                {
                    measure.Coordinates value = (measure.Coordinates) state.getValue();
                    if (value != null) {
                        result = value;
                    } else {
                        errors.Failures.illegalState("Required value was null.");
                        com.google.protobuf.b_2.w();
                    }
                    return result;
                }
            case 15:
                // Resets the stored value to 0L.
                state.setValue(0L);
                return done;
            // Every kind above 15 clears the flag to false.
            default:
                state.setValue(Boolean.FALSE);
                return done;
        }
    }
}
