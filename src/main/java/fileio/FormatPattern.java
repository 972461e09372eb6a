/*
 * Immutable holder for one pattern string tied to a file format.
 */
package fileio;

public final class FormatPattern {
    public final String pattern;

    public FormatPattern(String pattern) {
        this.pattern = pattern;
    }
}
