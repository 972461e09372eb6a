package app.ui;

import java.util.Map;

/**
 * Composable text helpers that share cacheLocal as the ambient text style; each of them reads it
 * when no style of its own is given.
 */
public abstract class ComposableHelpersKt {

    /**
     * Composition local for the ambient TextStyle (Material's LocalTextStyle).
     */
    public static final androidx.compose.runtime.ProvidableCompositionLocal cacheLocal = androidx.compose.material3.TextKt.getLocalTextStyle();

    /**
     * Merges textStyle into the ambient style and provides the result to content, so nested text
     * inherits it. Change bits use 3-bit slots: textStyle at bits 1–3 and content at bits 4–6.
     */
    public static final void renderPanel(androidx.compose.ui.text.TextStyle textStyle, kotlin.jvm.functions.Function2 content, androidx.compose.runtime.Composer composer, int changed) {
        // Provides the current style merged with the given one to the content.
        stubs.ui.MaterialBridge.provideTextStyle(((androidx.compose.ui.text.TextStyle) composer.consume(cacheLocal)).merge(textStyle), content, composer, 0);
    }

    /**
     * Draws a string through Material's Text with a style built from the arguments over the ambient
     * style. Bits in changed2 mark parameters left at their defaults: 2 modifier, 4 background,
     * 0x40 shape, 0x400 brush, 0x1000 borderWidth, 0x4000 maxLines and 0x20000 textStyle.
     */
    public static final void renderGoalCard(String $this$toString, androidx.compose.ui.Modifier modifier, long background, long borderColor, androidx.compose.ui.text.font.FontWeight shape, long borderColor2, androidx.compose.ui.text.style.TextAlign brush, long contentColor, int borderWidth, boolean canExpand, int maxLines, int minLines, androidx.compose.ui.text.TextStyle textStyle, androidx.compose.runtime.Composer composer, int changed, int changed1, int changed2) {
        // Defaulted arguments take Text's defaults; sizes, spacing and line height stay unspecified, softWrap on and minLines 1, as before.
        stubs.ui.MaterialBridge.text($this$toString, (changed2 & 2) != 0 || modifier == null ? androidx.compose.ui.Modifier.Companion : modifier, (changed2 & 4) != 0 ? 16L : background, 0L,
                (changed2 & 0x40) != 0 ? null : shape, 0L, (changed2 & 0x400) != 0 ? 0 : stubs.ui.MaterialBridge.textAlignValue(brush), 0L, (changed2 & 0x1000) != 0 ? 1 : borderWidth, true,
                (changed2 & 0x4000) != 0 ? Integer.MAX_VALUE : maxLines, 1, (changed2 & 0x20000) != 0 ? null : textStyle, composer, 0, 0);
    }

    /**
     * Renders annotated text whose link annotations are restyled with the ambient link color and
     * an underline.
     */
    public static final void renderSection(androidx.compose.ui.text.AnnotatedString annotated, androidx.compose.ui.Modifier modifier, long color, long fontSize, long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent, kotlin.jvm.functions.Function1 onTextLayout, androidx.compose.ui.text.TextStyle textStyle, androidx.compose.runtime.Composer composer, int changed) {
        // Text styles link annotations with the theme's link color and an underline itself.
        stubs.ui.MaterialBridge.textAnnotated(annotated, modifier, color, fontSize, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent, onTextLayout, textStyle, composer, 0, 0);
    }
}
