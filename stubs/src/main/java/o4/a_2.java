// Stand-in: R8-minified ViewBindings; a hands on to androidx.viewbinding.ViewBindings.findChildViewById.
package o4;

import android.view.View;
import androidx.viewbinding.ViewBindings;

public final class a_2 {
    private a_2() {}

    public static <T extends View> T a(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
