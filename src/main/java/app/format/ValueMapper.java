/*
 * Computes an int from a rect, a long size, width and layout direction.
 */
package app.format;

public interface ValueMapper {
    int apply(androidx.compose.ui.unit.IntRect rect, long size, int width, androidx.compose.ui.unit.LayoutDirection direction);
}
