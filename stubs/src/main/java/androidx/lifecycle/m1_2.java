// Stand-in: R8-merged holder of ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY.
package androidx.lifecycle;

import android.app.Application;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class m1_2 {
    private m1_2() {}

    public static final CreationExtras.Key<Application> e = ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY;
}
