// Stand-in: a library value saved by ScreenActionRenderer's merged saver lambda (kind 13: a colour and a position),
// under the name the code uses, holding only what the code reads. No caller in the tree builds one.
package app.graphics;

public final class ColorStop {
    public final long color;
    public final float position;

    public ColorStop(long color, float position) {
        this.color = color;
        this.position = position;
    }
}
