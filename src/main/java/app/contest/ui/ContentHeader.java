/*
 * Holds the arguments of one ContestComposables.SectionHeader call and makes that call again when
 * invoked, taking the Composer from the first argument.
 */
package app.contest.ui;

public final class ContentHeader implements kotlin.jvm.functions.Function2 {
    public final String $arg1;
    public final int $background;
    public final int $size;
    public final String $text;
    public final Integer $weight;
    public final androidx.compose.ui.Modifier $x;

    public ContentHeader(androidx.compose.ui.Modifier x, String text, String arg1, Integer weight, int size, int background) {
        this.$x = x;
        this.$text = text;
        this.$arg1 = arg1;
        this.$weight = weight;
        this.$size = size;
        this.$background = background;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // $size serves as the flag word here: its lowest bit is forced on before f1.t_2.G, so 6
        // becomes 7. $background is passed unchanged as the last argument.
        int changed = f1.t_2.G(this.$size | 1);
        ContestComposables.SectionHeader(this.$x, this.$text, this.$arg1, this.$weight, composer, changed, this.$background);
        return hb.y_2.a;
    }
}
