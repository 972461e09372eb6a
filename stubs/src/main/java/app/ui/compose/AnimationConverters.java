// Stand-in: the library's save(value, saver, scope) and the two savers ScreenActionRenderer's saver lambda (kind 13)
// uses, under the names the code uses: colorConverter hands a packed colour to the library's Color saver,
// wayAttributeConverter saves a WayAttributeCompanion's float.
package app.ui.compose;

import androidx.compose.runtime.saveable.SaverScope;

public final class AnimationConverters {
    public static final StateSaver colorConverter = new StateSaver((scope, value) ->
            androidx.compose.ui.text.SaversKt.getSaver(androidx.compose.ui.graphics.Color.Companion).save((SaverScope) scope,
                    (androidx.compose.ui.graphics.Color) stubs.ui.UiBridge.boxColor((Long) value)));
    public static final StateSaver wayAttributeConverter = new StateSaver((scope, value) -> ((WayAttributeCompanion) value).value);

    private AnimationConverters() {
    }

    /** As the library's save(value, saver, scope): the saver's form of a non-null value, else false. */
    public static Object convert(Object value, StateSaver saver, SaverScope scope) {
        Object saved = value == null ? null : saver.save(scope, value);
        return saved != null ? saved : Boolean.FALSE;
    }
}
