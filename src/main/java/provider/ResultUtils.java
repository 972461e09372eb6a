// App's ways table contract that the way requests name (no file holds it), from its callers: the URI a way row is inserted
// under (the provider inserts ways only at "way"), and one way by its local id ("way/#": the provider reads "ways/#" as a way
// source, not an id).
package provider;

import android.content.ContentUris;
import android.net.Uri;

public final class ResultUtils {
    public static final Uri CONTENT_URI = Uri.withAppendedPath(ProviderContract.INSTANCE.getBaseUri(), "way");

    private ResultUtils() {}

    public static Uri withId(long id) { return ContentUris.withAppendedId(CONTENT_URI, id); }
}
