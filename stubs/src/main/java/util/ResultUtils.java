// Stand-in: R8-merged app content URIs (the URI a way row is inserted under - the provider inserts ways only at "way" -, one way by id), built from provider.ProviderContract's base URI.
package util;

import android.content.ContentUris;
import android.net.Uri;
import provider.ProviderContract;

public final class ResultUtils {
    public static final Uri contentUri = Uri.withAppendedPath(ProviderContract.INSTANCE.getBaseUri(), "way");
    public static final Uri WAYS_URI = contentUri;

    private ResultUtils() {}

    public static Uri wayUri(long id) {
        return ContentUris.withAppendedId(Uri.withAppendedPath(ProviderContract.INSTANCE.getBaseUri(), "way"), id);
    }
}
