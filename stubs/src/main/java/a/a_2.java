// Stand-in: R8-merged statics (colorResource, dataStoreFile, checkRadix); hands on to Compose, DataStore and kotlin.
package a;

import android.content.Context;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.datastore.DataStoreFile;
import java.io.File;

public final class a_2 {
    private a_2() {}

    public static long r(Composer composer, int id) {
        return ColorResources_androidKt.colorResource(id, composer, 0);
    }

    public static File t(Context context, String name) {
        return DataStoreFile.dataStoreFile(context, name);
    }

    public static int p(int radix) {
        return kotlin.text.CharsKt.checkRadix(radix);
    }
}
