// Stand-in: MPAndroidChart TriangleShapeRenderer under the app's name (b = the triangle path).
package app.chart;

public class TriangleRenderer implements com.github.mikephil.charting.renderer.scatter.IShapeRenderer {
    public final int kind;
    public final boolean filled;
    public android.graphics.Path b;

    public TriangleRenderer(int kind, boolean filled) {
        this.kind = kind;
        this.filled = filled;
    }
}
