/*
 * Maps each ViaType ordinal to a case number: NEXT_VIA to 1, VIA to 2 and every other constant to
 * 0. The try block around each entry skips constants missing at run time.
 */
package app.common;

import app.via.ViaType;

public abstract class ViaTypeSwitchMap
{
    public static final int[] viaTypeMapping;

    static
    {
        int[] mapping = new int[ViaType.values().length];
        try
        {
            mapping[ViaType.NEXT_VIA.ordinal()] = 1;
        }
        catch (NoSuchFieldError e)
        {
        }
        try
        {
            mapping[ViaType.VIA.ordinal()] = 2;
        }
        catch (NoSuchFieldError e)
        {
        }
        viaTypeMapping = mapping;
    }

    public ViaTypeSwitchMap()
    {
    }
}
