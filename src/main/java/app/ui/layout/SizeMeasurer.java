/*
 * Declares measureSpan over a min/max pair and toPixels for a dp value.
 */
package app.ui.layout;

public interface SizeMeasurer {
    float measureSpan(float min, float max);

    float toPixels(float dp);
}
