package app.contest;

import android.content.Context;

import java.io.File;

/**
 * Resolves contest ranking files under "contextRankingInfo/". a returns the file for a name
 * directly. b passes the JSON serializer and a mode-0 CacheFileSupplier, which resolves the same
 * path lazily, to e5.g_2.a.
 */
public final class ContestRankingFileStore implements c6.f_2 {
    public static final ContestRankingFileStore INSTANCE = new ContestRankingFileStore();

    @Override
    public final File a(Context context, String name) {
        return a.a_2.t(context, "contextRankingInfo/".concat(name));
    }

    @Override
    public final Object b(Context context, String name) {
        CacheFileSupplier cacheFileSupplier = new CacheFileSupplier(context, name, 0);
        return e5.g_2.a(ContestRankingFileSerializer.INSTANCE, null, cacheFileSupplier, 14);
    }
}
