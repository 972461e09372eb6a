/*
 * Redraws a bitmap at the same size with rounded corners and recycles the source, so the input
 * must not be used after transform.
 */
package app.offlinemaps3;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import imaging.ImageTransformation;

public final class RoundedImageTransformation extends ImageTransformation {
    public RoundedImageTransformation() {
    }

    @Override
    public String key() {
        // The fixed key matches the fixed 0.1 ratio used below.
        return "roundedImage(radius=0.1)";
    }

    @Override
    public Bitmap transform(Bitmap bitmap) {
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);

        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);

        Paint paint = new Paint();
        paint.setShader(shader);
        paint.setAntiAlias(true);

        // The corner radius is 10% of the height, so a 400-pixel-tall image gets 40-pixel corners.
        float r = 0.1f * bitmap.getHeight();
        canvas.drawRoundRect(0, 0, bitmap.getWidth(), bitmap.getHeight(), r, r, paint);
        bitmap.recycle();
        return output;
    }
}
