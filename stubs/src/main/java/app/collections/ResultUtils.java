// Stand-in: R8-merged statics (kotlin ResultKt.throwOnFailure, the app's ways content URI from provider.ProviderContract).
package app.collections;

import android.net.Uri;
import provider.ProviderContract;

public final class ResultUtils {
    public static final Uri waysUri = Uri.withAppendedPath(ProviderContract.INSTANCE.getBaseUri(), "ways");

    private ResultUtils() {}

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
