/*
 * Defers building a cache file path until invoke is called. Mode 0 resolves "contextRankingInfo/"
 * plus the file name through a.a_2.t, and any other mode resolves "heatmap/" plus the name;
 * ContestRankingFileStore uses mode 0.
 */
package app.contest;

import android.content.Context;

public final class CacheFileSupplier implements kotlin.jvm.functions.Function0 {
    public final int $r8$classId;
    public final Context context;
    public final String fileName;

    public CacheFileSupplier(Context context, String fileName, int classId) {
        this.$r8$classId = classId;
        this.context = context;
        this.fileName = fileName;
    }

    @Override
    public final Object invoke() {
        switch (this.$r8$classId) {
            case 0:
                return a.a_2.t(this.context, "contextRankingInfo/" + this.fileName);
            default:
                return a.a_2.t(this.context, "heatmap/" + this.fileName);
        }
    }
}
