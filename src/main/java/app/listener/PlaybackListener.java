/*
 * Declares ten callbacks, none returning a value, through which an implementer receives integer,
 * float or TextLiteral values; the interface holds no state and requires no order of calls.
 */
package app.listener;

import app.core.TextLiteral;

public interface PlaybackListener {

    void onModeChanged(int seed);

    void onRangeSet(int min, int max, int firstVisibleItem);

    void onRectChanged(int left, int top, int right, int bottom, int width);

    void onOffsetChanged(int left, int top);

    void onCountChanged(int offset);

    void onScaleChanged(float value);

    void onItemSelected(TextLiteral node);

    void onColorChanged(float r, float g, float b);

    void onPageChanged(int y);

    void onVisibilityChanged(int state);

}
