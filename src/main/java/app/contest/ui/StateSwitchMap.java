/*
 * Builds a lookup from SwipeToDismissBoxValue ordinal to case number: EndToStart maps to 1,
 * Settled maps to 2, and every other ordinal stays 0.
 */
package app.contest.ui;

import androidx.compose.material3.SwipeToDismissBoxValue;

public abstract class StateSwitchMap {
    // Maps enum ordinals to switch case labels
    public static final int[] $SwitchMap$a1$yc_2;

    static {
        int[] cases = new int[SwipeToDismissBoxValue.values().length];
        // If a constant is missing at run time, the NoSuchFieldError is caught and its slot keeps
        // the value 0.
        try {
            cases[SwipeToDismissBoxValue.EndToStart.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            cases[SwipeToDismissBoxValue.Settled.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$a1$yc_2 = cases;
    }
}
