/*
 * Finds the WayVisibility whose code equals rawValue by scanning the constants in order, returning
 * null for a null or unmatched code.
 */
package app.preview;

public final class WayVisibilityCompanion
{
    public static WayVisibility fromRawValue(Integer rawValue)
    {
        for (WayVisibility visibility : WayVisibility.values())
        {
            int currentRawValue = visibility.getRawValue();
            if (rawValue != null && currentRawValue == rawValue.intValue())
            {
                return visibility;
            }
        }

        return null;
    }
}
