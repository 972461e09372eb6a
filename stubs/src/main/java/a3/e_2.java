// Stand-in: the minified merged lambda a3.e_2 of androidx.compose.animation. Branch 19 (the only one the app's callers
// use) is Color.VectorConverter's vector-to-Color half for a colour space, handed on to
// androidx.compose.animation.ColorVectorConverterKt.getVectorConverter(Color.Companion).
package a3;

import androidx.compose.animation.ColorVectorConverterKt;
import androidx.compose.animation.core.AnimationVector4D;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.colorspace.ColorSpace;
import kotlin.jvm.functions.Function1;

public final class e_2 implements Function1<Object, Object> {
    private final Object captured;
    private final int kind;

    public e_2(Object captured, int kind) {
        this.captured = captured;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind != 19) throw new IllegalStateException("a3.e_2 branch " + kind + " is not served");
        return ColorVectorConverterKt.getVectorConverter(Color.Companion).invoke((ColorSpace) captured)
                .getConvertFromVector().invoke((AnimationVector4D) value);
    }
}
