package app.waypoint;

import api.model.negotiation.BackendErrorType;

// Maps error types to the case numbers used by switch statements over them.
public abstract class ErrorTypeSwitchMap {
    public static final int[] $SwitchMap$api$model$negotiation$BackendErrorType;

    static {
        // The array has one slot per enum constant. Unlisted types stay 0 and reach a switch's
        // default branch. Each NoSuchFieldError catch leaves a missing constant at 0 instead of
        // failing class setup.
        int[] ordinals = new int[BackendErrorType.values().length];
        try {
            ordinals[BackendErrorType.NO_INTERNET_CONNECTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[BackendErrorType.SERVICE_NOT_AVAILABLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$api$model$negotiation$BackendErrorType = ordinals;
    }
}
