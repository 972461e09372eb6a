// Stand-in: MPAndroidChart's square/circle/cross/X/chevron IShapeRenderers under one app name (kind picks the shape).
package app.chart;

public class ShapeRenderer implements com.github.mikephil.charting.renderer.scatter.IShapeRenderer {
    public final int kind;

    public ShapeRenderer(int kind) {
        this.kind = kind;
    }
}
