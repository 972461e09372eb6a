// Stand-in: WorkManager's Data log tag under its minified name (read where the heatmap widget's work data is built,
// as R8 keeps the read that initializes Data); hands on to androidx.work.Logger.
package d8;

import androidx.work.Logger;

public final class i {
    public static final String a = Logger.tagWithPrefix("Data");

    private i() {}
}
