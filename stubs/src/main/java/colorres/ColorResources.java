// Stand-in: colorResource under an invented name (CardsKt), the colour packed as a long; hands on to the a.a_2 stand-in (androidx.compose.ui.res).
package colorres;

import androidx.compose.runtime.Composer;

public final class ColorResources {
    private ColorResources() {
    }

    public static long colorResource(Composer composer, int id) { return a.a_2.r(composer, id); }
}
