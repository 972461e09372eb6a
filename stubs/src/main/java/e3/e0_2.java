// Stand-in: ui-text's SaversKt under its R8 name e0_2 (its savers are internal to Kotlin callers): i restores a SpanStyle, j TextLinkStyles; b keeps saved annotation ranges as they are until annotatedString restores them with AnnotatedStringSaver.
package e3;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SaversKt;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class e0_2 {
    public static final class RestoreFn {
        public final Function1<Object, Object> a;

        RestoreFn(Function1<Object, Object> restore) {
            this.a = restore;
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object restore(Saver saver, Object value) {
        return saver.restore(value);
    }

    public static final RestoreFn i = new RestoreFn(value -> restore(SaversKt.getSpanStyleSaver(), value));
    public static final RestoreFn b = new RestoreFn(value -> value);
    public static final RestoreFn j = new RestoreFn(value -> restore(SaversKt.getTextLinkStylesSaver(), value));

    public static AnnotatedString annotatedString(List<?> savedRanges, String text) {
        List<Object> saved = new ArrayList<>();
        saved.add(text);
        saved.add(savedRanges);
        return (AnnotatedString) restore(SaversKt.getAnnotatedStringSaver(), saved);
    }

    public static boolean isStringAnnotation(Object annotation) {
        return annotation instanceof androidx.compose.ui.text.StringAnnotation;
    }
}
