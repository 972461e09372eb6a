/*
 * Maps TurnType ordinals to the case numbers 1 (REACH_VIA_POINT) and 2 (REACHED_YOUR_DESTINATION);
 * every other entry stays 0. Each catch lets the table build even when a constant is missing at
 * run time.
 */
package app.guidance;

import app.navigation.TurnType;

public abstract class InstructionTypeMap {
    public static final int[] $SwitchMap$app$navigation$TurnType = new int[TurnType.values().length];

    static {
        try {
            $SwitchMap$app$navigation$TurnType[TurnType.REACH_VIA_POINT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$navigation$TurnType[TurnType.REACHED_YOUR_DESTINATION.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
    }
}
