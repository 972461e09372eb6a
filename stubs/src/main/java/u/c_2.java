// Stand-in: the minified lambda u.c_2 (its instance f): Color.VectorConverter's Color-to-vector half, which does not
// depend on the colour space, handed on to androidx.compose.animation.ColorVectorConverterKt.getVectorConverter.
package u;

import androidx.compose.animation.ColorVectorConverterKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import kotlin.jvm.functions.Function1;

public final class c_2 implements Function1<Object, Object> {
    public static final c_2 f = new c_2();

    @Override
    public Object invoke(Object color) {
        return ColorVectorConverterKt.getVectorConverter(Color.Companion).invoke(ColorSpaces.INSTANCE.getSrgb())
                .getConvertToVector().invoke((Color) color);
    }
}
