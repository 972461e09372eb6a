// Stand-in: Compose ui-text's Savers (androidx.compose.ui.text.SaversKt) under the name the decompiled saver lambdas of
// app.coroutines.ScreenContent use. Each saver's save half is the ScreenContent selector that the tree shows for it; the
// others hand on to the library's own savers (colour, span style, link styles) or its body (URL annotation).
package app.ui.compose;

import androidx.compose.runtime.saveable.Saver;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.ui.text.SaversKt;
import app.coroutines.ScreenContent;

public final class Savers {
    public static final StateSaver annotationRangeListSaver = new StateSaver(new ScreenContent(9));
    public static final StateSaver annotationRangeSaver = new StateSaver(new ScreenContent(21));
    public static final StateSaver urlLinkSaver = new StateSaver(new ScreenContent(7));
    public static final StateSaver textRangeSaver = new StateSaver(new ScreenContent(10));
    public static final StateSaver textIndentSaver = new StateSaver(new ScreenContent(5));
    public static final StateSaver shadowSaver = new StateSaver(new ScreenContent(11));
    public static final StateSaver textAlignSaver = new StateSaver(new ScreenContent(12));
    public static final StateSaver textDirectionSaver = new StateSaver(new ScreenContent(13));
    public static final StateSaver hyphensSaver = new StateSaver(new ScreenContent(14));
    public static final StateSaver textUnitSaver = new StateSaver(new ScreenContent(17));
    public static final StateSaver clickableLinkSaver = new StateSaver(new ScreenContent(18));
    public static final StateSaver textUnitKindSaver = new StateSaver(new ScreenContent(19));
    public static final StateSaver offsetSaver = new StateSaver(new ScreenContent(20));
    public static final StateSaver localeSaver = new StateSaver(new ScreenContent(23));
    public static final StateSaver lineHeightStyleSaver = new StateSaver(new ScreenContent(24));
    public static final StateSaver lineHeightAlignmentSaver = new StateSaver(new ScreenContent(25));
    public static final StateSaver lineHeightTrimSaver = new StateSaver(new ScreenContent(26));
    public static final StateSaver lineHeightModeSaver = new StateSaver(new ScreenContent(27));
    public static final StateSaver verbatimTtsSaver = new StateSaver(new ScreenContent(28));
    public static final StateSaver paragraphStyleSaver = new StateSaver(new ScreenContent(29));
    /** The library's TextLinkStyles saver. */
    public static final StateSaver textLinkStylesSaver = of(SaversKt.getTextLinkStylesSaver());
    /** The library's SpanStyle saver, on the SpanStyle the stand-in wraps. */
    public static final StateSaver spanStyleSaver = new StateSaver((scope, value) ->
            SaversKt.getSpanStyleSaver().save((SaverScope) scope, ((SpanStyleData) value).style));
    /** The library's Color saver, on the packed colour boxed as a Color. */
    public static final StateSaver colorSaver = new StateSaver((scope, value) ->
            SaversKt.getSaver(androidx.compose.ui.graphics.Color.Companion).save((SaverScope) scope,
                    (androidx.compose.ui.graphics.Color) stubs.ui.UiBridge.boxColor(((app.color.ColorValue) value).value)));
    /** As the library's UrlAnnotation saver: the URL itself. */
    public static final StateSaver urlAnnotationSaver = new StateSaver((scope, value) -> SaversKt.save(((UrlAnnotationData) value).url));

    private Savers() {
    }

    /** A saver that hands on to one of the library's. */
    static StateSaver of(Saver saver) {
        return new StateSaver((scope, value) -> saver.save((SaverScope) scope, value));
    }

    /** As the library's save(value, saver, scope): the saver's form of a non-null value, else false. */
    public static Object save(Object value, StateSaver saver, SaverScope scope) {
        Object saved = value == null ? null : saver.save(scope, value);
        return saved != null ? saved : Boolean.FALSE;
    }
}
