// Stand-in: Coil 3's Transformation under the app's name, with a plain key() and synchronous transform(Bitmap).
package imaging;

import android.graphics.Bitmap;
import coil3.size.Size;
import kotlin.coroutines.Continuation;

public abstract class ImageTransformation extends coil3.transform.Transformation {
    public abstract String key();

    public abstract Bitmap transform(Bitmap input);

    @Override
    public String getCacheKey() { return key(); }

    @Override
    public Object transform(Bitmap input, Size size, Continuation<? super Bitmap> completion) { return transform(input); }
}
