// Stand-in: Compose ui-text's Savers of AnnotatedString and TextRange; hands on to the real androidx.compose.ui.text.SaversKt (Kotlin-internal, so reached from Java).
package text;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.SaversKt;
import androidx.compose.ui.text.TextRange;

public final class SaverAccess {
    public static Saver<AnnotatedString, Object> annotatedString() { return SaversKt.getAnnotatedStringSaver(); }

    public static Saver<TextRange, Object> textRange() { return SaversKt.getSaver(TextRange.Companion); }
}
