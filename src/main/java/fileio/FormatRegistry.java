/*
 * Static map from a file extension to its FormatPattern, filled once when the class loads.
 * register replaces any earlier entry under the same extension.
 */
package fileio;

import java.util.HashMap;

public abstract class FormatRegistry {
    public static final HashMap<String, FormatPattern> patterns = new HashMap<>();

    static {
        FormatRegistry.register("gpx", new FormatPattern("<gpx"));
        FormatRegistry.register("kml", new FormatPattern("<kml"));
        FormatRegistry.register("tcx", new FormatPattern("<TrainingCenterDatabase"));
        // The kmz, ovl and fit strings carry regex escapes, so they only match as intended when
        // used as regular expressions, not as literal text.
        FormatRegistry.register("kmz", new FormatPattern("\\.kml"));
        // Matches text such as [Symbol 3] or [Symbol3]: one digit in brackets, with optional
        // whitespace before it.
        FormatRegistry.register("ovl", new FormatPattern("\\[Symbol\\s*[\\d]\\]"));
        FormatRegistry.register("fit", new FormatPattern("\\x2e\\x46\\x49\\x54"));
    }

    public static void register(String extension, FormatPattern pattern) {
        FormatRegistry.patterns.put(extension, pattern);
    }
}
