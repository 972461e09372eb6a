/*
 * Exposes Locale.US as one shared constant for code that needs a fixed locale.
 */
package app.locale;

import java.util.Locale;

public abstract class LocaleConstants {
    public static final Locale US = Locale.US;
}
