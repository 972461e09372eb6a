package app.ui;

import java.util.Map;

/**
 * Composable text helpers that share cacheLocal as the ambient text style; each of them reads it
 * when no style of its own is given.
 */
public abstract class ComposableHelpersKt {

    /**
     * Composition local for the ambient TextStyle. Its default comes from LocalDefaultFactory
     * built with 16.
     */
    public static final runtime.LocalKey cacheLocal = new runtime.LocalKey(new LocalDefaultFactory(16));

    /**
     * Merges textStyle into the ambient style and provides the result to content, so nested text
     * inherits it. Change bits use 3-bit slots: textStyle at bits 1–3 and content at bits 4–6.
     */
    public static final void renderPanel(text.TextStyle textStyle, composable.ComposableLambda content, androidx.compose.runtime.Composer composer, int changed) {
        app.state.ComposerImpl composer2 = app.state.ComposerImpl.of(composer);
        composer2.startRestartGroup(15327438);
        // textStyle is always compared. The caller's bits are then ORed in, so a caller-supplied
        // slot cannot be cleared here.
        int $dirty = (composer2.changed(textStyle) ? 4 : 2) | changed;
        // content is compared only when the caller left its slot empty.
        if ((changed & 0x30) == 0) {
            $dirty |= composer2.changedInstance(content) ? 32 : 16;
        }
        // The body is skipped only when bit 0 is clear and both slots read "same" (2 | 16 = 18,
        // with mask 0x13). Any other mix runs the body.
        if (composer2.shouldExecute($dirty & 1, ($dirty & 0x13) != 18)) {
            runtime.LocalKey localStyle = cacheLocal;
            // Provides the current style merged with the given one to the content.
            runtime.ComposeUtils.provideLocal(localStyle.provides(((text.TextStyle) composer2.consume(localStyle)).merge(textStyle)), content, composer2, $dirty & 0x70 | 8);
        } else {
            composer2.skipToGroupEnd();
        }
        // A returned scope gets a lambda that reruns this function with the original arguments and
        // caller bits.
        app.state.RecomposeScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.block = new StyleContentRestart(textStyle, changed, 2, content);
        }
    }

    /**
     * Draws a string through TextRenderer with a style built from the arguments over the ambient
     * style. Bits in changed2 mark parameters left at their defaults: 2 modifier, 4 background,
     * 0x40 shape, 0x400 brush, 0x1000 borderWidth, 0x4000 maxLines and 0x20000 textStyle.
     */
    public static final void renderGoalCard(String $this$toString, androidx.compose.ui.Modifier modifier, long background, long borderColor, font.FontWeight shape, long borderColor2, style.TextAlign brush, long contentColor, int borderWidth, boolean canExpand, int maxLines, int minLines, text.TextStyle textStyle, androidx.compose.runtime.Composer composer, int changed, int changed1, int changed2) {
        app.state.ComposerImpl composer2 = app.state.ComposerImpl.of(composer);
        composer2.startRestartGroup(1809465675);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = (composer2.changed($this$toString) ? 4 : 2) | changed;
        } else {
            $dirty = changed;
        }
        int modifierDefault = changed2 & 2;
        androidx.compose.ui.Modifier modifier2;
        if (modifierDefault != 0) {
            $dirty |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier2 = modifier;
            $dirty |= composer2.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int colorDefault = changed2 & 4;
        if (colorDefault != 0) {
            $dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            $dirty |= composer2.changedLong(background) ? 256 : 128;
        }
        // The slots of parameters that are never compared here get a fixed pattern, so only the
        // compared ones decide skipping.
        int $dirty2 = 0x36c00 | $dirty;
        int weightDefault = changed2 & 0x40;
        font.FontWeight shape2;
        if (weightDefault != 0) {
            $dirty2 = 0x1b6c00 | $dirty;
            shape2 = shape;
        } else if ((0x180000 & changed) == 0) {
            shape2 = shape;
            $dirty2 |= composer2.changed(shape) ? 1048576 : 524288;
        } else {
            shape2 = shape;
        }
        int $dirty3 = $dirty2 | 0x36c00000;
        int alignDefault = changed2 & 0x400;
        int $dirty4;
        style.TextAlign brush2;
        if (alignDefault != 0) {
            $dirty4 = changed1 | 6;
            brush2 = brush;
        } else {
            brush2 = brush;
            if ((changed1 & 6) == 0) {
                $dirty4 = changed1 | (composer2.changed(brush) ? 4 : 2);
            } else {
                $dirty4 = changed1;
            }
        }
        int $dirty5 = $dirty4 | 0x30;
        int overflowDefault = changed2 & 0x1000;
        if (overflowDefault != 0) {
            $dirty5 = $dirty4 | 0x1b0;
        } else if ((changed1 & 0x180) == 0) {
            $dirty5 |= composer2.changedInt(borderWidth) ? 256 : 128;
        }
        int $dirty6 = $dirty5 | 0xc00;
        int maxLinesDefault = changed2 & 0x4000;
        if (maxLinesDefault != 0) {
            $dirty6 = $dirty5 | 0x6c00;
        } else if ((changed1 & 0x6000) == 0) {
            $dirty6 |= composer2.changedInt(maxLines) ? 16384 : 8192;
        }
        int $dirty7 = $dirty6 | 0x1b0000;
        if ((changed1 & 0xc00000) == 0) {
            // A defaulted textStyle is not compared and is marked unchanged.
            $dirty7 |= (changed2 & 0x20000) == 0 && composer2.changed(textStyle) ? 8388608 : 4194304;
        }
        boolean softWrap = true;
        text.TextStyle textStyle2;
        // Every slot must have its middle bit set and bit 0 must be clear (0x12492492 = 306783378,
        // 0x492492 = 4793490) for the body to be skipped.
        if (composer2.shouldExecute($dirty3 & 1, ($dirty3 & 0x12492493) != 306783378 || ($dirty7 & 0x492493) != 4793490)) {
            composer2.startDefaults();
            // When bit 0 is set and defaults are still valid, the previous argument values are
            // kept. Only the textStyle slot is cleared (0xfe3fffff clears bits 22–24) when that
            // argument was defaulted.
            if ((changed & 1) != 0 && !composer2.defaultsInvalid()) {
                composer2.skipToGroupEnd();
                softWrap = canExpand;
                $dirty7 = (changed2 & 0x20000) != 0 ? $dirty7 & 0xfe3fffff : $dirty7;
                textStyle2 = textStyle;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = app.preview.EmptyModifier.INSTANCE;
                }
                if (colorDefault != 0) {
                    background = graphics.Color.UNSPECIFIED;
                }
                // On this path borderColor, borderColor2, contentColor and minLines are reset with
                // no default-bit check. softWrap stays true, so canExpand is ignored here.
                borderColor = unit.TextUnit.UNSPECIFIED;
                if (weightDefault != 0) {
                    shape2 = null;
                }
                if (alignDefault != 0) {
                    brush2 = null;
                }
                if (overflowDefault != 0) {
                    borderWidth = 1;
                }
                if (maxLinesDefault != 0) {
                    maxLines = Integer.MAX_VALUE;
                }
                if ((changed2 & 0x20000) != 0) {
                    // A defaulted textStyle is read from the ambient cacheLocal.
                    textStyle2 = (text.TextStyle) composer2.consume(cacheLocal);
                    $dirty7 &= 0xfe3fffff;
                    minLines = 1;
                    borderColor2 = borderColor;
                } else {
                    borderColor2 = borderColor;
                    minLines = 1;
                    textStyle2 = textStyle;
                }
                contentColor = borderColor2;
            }
            composer2.endDefaults();
            composer2.startReplaceGroup(-565217106);
            // An unspecified color falls back to the style's color, then to the ambient one.
            long labelColor;
            if (background != 16L) {
                labelColor = background;
            } else {
                // The fallback reads sit in their own nested group. This keeps the conditional
                // consume apart from the other branch's slots.
                composer2.startReplaceGroup(-565216333);
                labelColor = textStyle2.getColor();
                if (labelColor == 16L) {
                    labelColor = ((graphics.Color) composer2.consume(StateCacheHolder.defaultCache)).value;
                }
                composer2.end(false);
            }
            composer2.end(false);
            // A null brush is passed as 0. The trailing constant is copyWith's mask and is passed
            // through unchanged.
            text.TextStyle mergedStyle = text.TextStyle.copyWith(textStyle2, labelColor, borderColor, shape2, borderColor2, brush2 != null ? brush2.value : 0, contentColor, 16609104);
            // Slots are shifted onto the renderer's parameter positions. Text and modifier (0x7e)
            // keep their place.
            int shifted = $dirty7 << 6;
            basictext.TextRenderer.renderString($this$toString, modifier2, mergedStyle, borderWidth, softWrap, maxLines, minLines, null, null, composer2,
                    $dirty7 >> 9 & 0x1c00 | $dirty3 & 0x7e | shifted & 0xe000 | shifted & 0x70000 | shifted & 0x380000 | shifted & 0x1c00000
                    | $dirty3 << 18 & 0x70000000, 256);
        } else {
            composer2.skipToGroupEnd();
            textStyle2 = textStyle;
            softWrap = canExpand;
        }
        app.state.RecomposeScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // The restart captures the resolved values (modifier2, shape2, brush2, softWrap,
            // textStyle2) together with the caller's original masks.
            scope.block = new GoalCardRestart($this$toString, modifier2, background, borderColor, shape2, borderColor2, brush2, contentColor, borderWidth, softWrap, maxLines, minLines, textStyle2, changed, changed1, changed2);
        }
    }

    /**
     * Renders annotated text whose link annotations are restyled with the ambient link color and
     * an underline.
     */
    public static final void renderSection(text.AnnotatedText annotated, androidx.compose.ui.Modifier modifier, long color, long fontSize, long letterSpacing, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Map inlineContent, functions.Callback1 onTextLayout, text.TextStyle textStyle, androidx.compose.runtime.Composer composer, int changed) {
        app.state.ComposerImpl composer2 = app.state.ComposerImpl.of(composer);
        composer2.startRestartGroup(292247417);
        int $dirty;
        if ((changed & 6) == 0) {
            $dirty = changed | (composer2.changed(annotated) ? 4 : 2);
        } else {
            $dirty = changed;
        }
        // Every slot after modifier is filled with a fixed pattern. Only annotated and modifier
        // are compared.
        int $dirty2 = ((changed & 0x30) == 0 ? $dirty | (composer2.changed(modifier) ? 32 : 16) : $dirty) | 0x36db6d80;
        text.TextStyle textStyle2;
        Map inlineContent2;
        functions.Callback1 onTextLayout2;
        if (composer2.shouldExecute($dirty2 & 1, (0x12492493 & $dirty2) != 306783378)) {
            composer2.startDefaults();
            java.lang.Object empty = runtime.ComposerCompanion.EMPTY;
            if ((changed & 1) != 0 && !composer2.defaultsInvalid()) {
                composer2.skipToGroupEnd();
                inlineContent2 = inlineContent;
                onTextLayout2 = onTextLayout;
                textStyle2 = textStyle;
            } else {
                // On the default path the caller's color, sizes, overflow, softWrap and line
                // limits are all replaced. fontSize, letterSpacing and lineHeight all become
                // TextUnit.UNSPECIFIED.
                color = graphics.Color.UNSPECIFIED;
                fontSize = unit.TextUnit.UNSPECIFIED;
                // The default layout callback is remembered, so the same instance is passed on
                // every recomposition.
                Object callback = composer2.rememberedValue();
                if (callback == empty) {
                    callback = new EmptyCallbackLambda(12);
                    composer2.updateRememberedValue(callback);
                }
                onTextLayout2 = (functions.Callback1) callback;
                textStyle2 = (text.TextStyle) composer2.consume(cacheLocal);
                collections.EmptyMapping emptyMap = collections.EmptyMapping.INSTANCE;
                maxLines = Integer.MAX_VALUE;
                inlineContent2 = emptyMap;
                overflow = 1;
                softWrap = true;
                minLines = 1;
                letterSpacing = fontSize;
                lineHeight = letterSpacing;
            }
            composer2.endDefaults();
            composer2.startReplaceGroup(1676919644);
            long textColorProducer;
            if (color != 16L) {
                textColorProducer = color;
            } else {
                composer2.startReplaceGroup(1676920417);
                textColorProducer = textStyle2.getColor();
                if (textColorProducer == 16L) {
                    textColorProducer = ((graphics.Color) composer2.consume(StateCacheHolder.defaultCache)).value;
                }
                composer2.end(false);
            }
            composer2.end(false);
            long linkColor = ((TextColors) composer2.consume(TextColorsLocal.local)).linkColor;
            boolean colorChanged = composer2.changedLong(linkColor);
            Object linkStyles = composer2.rememberedValue();
            // Link styles are rebuilt only when the link color changes, or on first composition.
            if (colorChanged || linkStyles == empty) {
                linkStyles = new text.LinkStyles(new text.SpanStyle(linkColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, style.TextDecoration.UNDERLINE,
                        null, 61438), null, null, null);
                composer2.updateRememberedValue(linkStyles);
            }
            text.LinkStyles bulletStringStyle = (text.LinkStyles) linkStyles;
            // Annotated text's slot value 4 means its value changed.
            boolean textChanged = ($dirty2 & 0xe) == 4;
            // A non-short-circuit | makes changed() run on every pass. Skipping it would shift the
            // remembered slots that follow.
            boolean stylesChanged = composer2.changed(bulletStringStyle) | textChanged;
            Object styledText = composer2.rememberedValue();
            if (stylesChanged || styledText == empty) {
                // The restyled text is recomputed only when the styles or the text change.
                styledText = annotated.mapAnnotations(new LinkStyleLambda(bulletStringStyle, 6));
                composer2.updateRememberedValue(styledText);
            }
            basictext.TextRenderer.renderAnnotated((text.AnnotatedText) styledText, modifier, text.TextStyle.copyWith(textStyle2, textColorProducer, fontSize, null, letterSpacing, 0, lineHeight, 16609104), onTextLayout2, overflow, softWrap, maxLines, minLines, inlineContent2, composer2,
                    $dirty2 & 0x70 | 0x6db6c00, $dirty2 >> 9 & 0xe);
        } else {
            composer2.skipToGroupEnd();
            inlineContent2 = inlineContent;
            onTextLayout2 = onTextLayout;
            textStyle2 = textStyle;
        }
        app.state.RecomposeScope scope = composer2.endRestartGroup();
        if (scope != null) {
            scope.block = new SectionRestart(annotated, modifier, color, fontSize, letterSpacing, lineHeight, overflow, softWrap, maxLines, minLines, inlineContent2, onTextLayout2, textStyle2, changed);
        }
    }
}
