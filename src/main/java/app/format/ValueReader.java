/*
 * Computes an int from a rect, a long size and a width.
 */
package app.format;

public interface ValueReader {
    int read(androidx.compose.ui.unit.IntRect rect, long size, int width);
}
