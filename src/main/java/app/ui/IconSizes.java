/*
 * Holds ICON_SIZE, copied once from d1.l_2.b when the class loads.
 */
package app.ui;

import d1.l_2;

public abstract class IconSizes {
    public static final float ICON_SIZE;

    static {
        float f = l_2.b;
        ICON_SIZE = f;
    }
}
