// Stand-in: minified WindowInsetsHolder (current(composer) with its systemBars and ime insets); hands on to androidx.compose.foundation.layout.WindowInsets.
package d0;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;

public final class c_2 {
    public final WindowInsets l;
    public final WindowInsets f;

    private c_2(WindowInsets systemBars, WindowInsets ime) {
        this.l = systemBars;
        this.f = ime;
    }

    /**
     * Builds a new holder on each call, unlike foundation-layout's WindowInsetsHolder.current,
     * which returns one holder kept per view. The two insets still come from the library's own
     * systemBars and ime getters.
     */
    public static c_2 f(Composer composer) {
        return new c_2(WindowInsets_androidKt.getSystemBars(WindowInsets.Companion, composer, 0),
                WindowInsets_androidKt.getIme(WindowInsets.Companion, composer, 0));
    }
}
