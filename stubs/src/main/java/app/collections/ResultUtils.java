// Stand-in: R8-merged statics (kotlin ResultKt.throwOnFailure, the app's way insert URI from provider.ProviderContract, the path the provider inserts a way at).
package app.collections;

import android.net.Uri;
import provider.ProviderContract;

public final class ResultUtils {
    public static final Uri waysUri = Uri.withAppendedPath(ProviderContract.INSTANCE.getBaseUri(), "way");

    private ResultUtils() {}

    public static void throwOnFailure(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
    }
}
