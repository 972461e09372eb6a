// Stand-in: drawable loader the app reaches as ImageLoaderProvider.getImageLoader(context).getDrawable(id); hands on to AppCompatResources.
package images;

import android.content.Context;
import android.graphics.drawable.Drawable;
import androidx.appcompat.content.res.AppCompatResources;

public final class ImageLoaderProvider {
    private final Context context;

    private ImageLoaderProvider(Context context) { this.context = context; }

    public static ImageLoaderProvider getImageLoader(Context context) { return new ImageLoaderProvider(context); }

    public Drawable getDrawable(int resId) { return AppCompatResources.getDrawable(context, resId); }
}
