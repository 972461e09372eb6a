/*
 * Maps each SaveResult ordinal to a 1-based switch case number, so SavedNew maps to 1 and
 * IncompleteFields to 5, and any ordinal never set stays 0. Each store sits in its own try, so a
 * constant missing at runtime only leaves its slot at 0.
 */
package app.favoritelocation.ui;

public abstract class SaveResultMapping {
    public static final int[] $SwitchMap$favoritelocation$SaveResult;

    static {
        int[] values = new int[SaveResult.values().length];
        try {
            values[SaveResult.SavedNew.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            values[SaveResult.Saved.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            values[SaveResult.AlreadyExists.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            values[SaveResult.Error.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            values[SaveResult.IncompleteFields.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$favoritelocation$SaveResult = values;
    }
}
