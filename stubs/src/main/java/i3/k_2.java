// Stand-in: minified holder of FontWeight values; hands on to androidx.compose.ui.text.font.FontWeight.Companion.
package i3;

import androidx.compose.ui.text.font.FontWeight;

public final class k_2 {
    public static final FontWeight b = FontWeight.Companion.getLight();
    public static final FontWeight c = FontWeight.Companion.getNormal();
    public static final FontWeight d = FontWeight.Companion.getMedium();
    public static final FontWeight e = FontWeight.Companion.getSemiBold();
    public static final FontWeight f = FontWeight.Companion.getBold();
}
