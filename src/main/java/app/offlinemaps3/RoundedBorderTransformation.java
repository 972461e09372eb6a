/*
 * Crops a bitmap to its centered square and paints it as a circle or a rounded square, stroked
 * with a border of given width and color. transform fills the shape through a shader over the
 * source, strokes the outline on top, and recycles the source, so the input bitmap must not be
 * used afterwards. A negative radius selects the circle; otherwise radius is a fraction of the
 * square's side.
 */
package app.offlinemaps3;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import imaging.ImageTransformation;

public final class RoundedBorderTransformation extends ImageTransformation {
    public final float borderWidth;
    public final int borderColor;
    public final float radius;

    public RoundedBorderTransformation(int borderColor) {
        // Width 5 and radius -1, so this form always draws a circle.
        this(5f, -1, borderColor);
    }

    public RoundedBorderTransformation(float borderWidth, float radius, int borderColor) {
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
        this.radius = radius;
    }

    @Override
    public String key() {
        // Each of the three parameters appears in the string, so instances with different settings
        // yield different keys.
        return "roundedBorder" + "(radius=" + radius + ", borderWidth=" + borderWidth + ", borderColor=" + borderColor + ")";
    }

    @Override
    public Bitmap transform(Bitmap bitmap) {
        // Example: a 200x300 source gives size 200, x 0 and y 50.
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());

        int x = (bitmap.getWidth() - size) / 2;
        int y = (bitmap.getHeight() - size) / 2;
        // a negative radius draws a circle instead of a rounded rectangle
        boolean isCircle = (radius < 0);
        Bitmap output = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        if (x != 0 || y != 0) {
            // source isn't square, move viewport to center
            Matrix matrix = new Matrix();
            // Shifting the shader by -x and -y makes output pixel (0,0) sample source (x,y), which
            // centers the crop.
            matrix.setTranslate(-x, -y);
            shader.setLocalMatrix(matrix);
        }

        Paint paint = new Paint();
        paint.setShader(shader);
        paint.setAntiAlias(true);

        float r = size / 2f;
        float bw = this.borderWidth;
        if (isCircle) {
            canvas.drawCircle(r, r, r, paint);
        } else {
            // The shape is inset by half the stroke, since a stroke is centered on its path;
            // radius 0.1 on a 200-pixel square gives corners of 20.
            float hs = bw / 2;
            float r2 = radius * size;
            canvas.drawRoundRect(hs, hs, size - hs, size - hs, r2, r2, paint);
        }

        Paint border = new Paint();
        border.setColor(this.borderColor);
        border.setStyle(Paint.Style.STROKE);
        border.setAntiAlias(true);
        border.setStrokeWidth(bw);
        if (isCircle) {
            // With r 100 and width 5, the stroke is centered at 97.5 and spans 95 to 100, so it
            // stays inside the bitmap.
            canvas.drawCircle(r, r, r - bw / 2, border);
        } else {
            float hs = bw / 2;
            float r2 = radius * size;
            canvas.drawRoundRect(hs, hs, size - hs, size - hs, r2, r2, border);
        }

        bitmap.recycle();
        return output;
    }
}
