// Stand-in: Compose ui-text's Android savers (androidx.compose.ui.text.Savers_androidKt) under the name the decompiled saver
// lambdas of app.coroutines.ScreenContent use; each hands on to the library's own saver (the line break boxed as the
// library's LineBreak by reflection, since a value class's JVM boxing method can't be named from Java).
package app.ui.compose;

import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.Savers_androidKt;

public final class ExtraSavers {
    /** The library's PlatformParagraphStyle saver. */
    public static final StateSaver platformParagraphStyleSaver = Savers.of(Savers_androidKt.getSaver(androidx.compose.ui.text.PlatformParagraphStyle.Companion));
    /** The library's LineBreak saver, on the packed line break boxed as a LineBreak. */
    public static final StateSaver lineBreakSaver = new StateSaver((scope, value) -> {
        try {
            Object real = androidx.compose.ui.text.style.LineBreak.class.getMethod("box-impl", int.class)
                    .invoke(null, ((app.text.style.LineBreakValue) value).value);
            return Savers_androidKt.getSaver(androidx.compose.ui.text.style.LineBreak.Companion)
                    .save((SaverScope) scope, (androidx.compose.ui.text.style.LineBreak) real);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    });
    /** The library's TextMotion saver. */
    public static final StateSaver textMotionSaver = Savers.of(Savers_androidKt.getSaver(androidx.compose.ui.text.style.TextMotion.Companion));

    private ExtraSavers() {
    }
}
