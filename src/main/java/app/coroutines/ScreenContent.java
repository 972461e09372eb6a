/*
 * Packs many small functions of two arguments into one Function2, picked by the selector fixed at
 * construction. Selectors 0 and 1 are composable bodies that take a Composer and change bits; they
 * draw the GlobalSearch text or a close icon described by GlobalDiscard. Every other selector is a
 * save function for a text-styling value: it takes a SaverScope and the value and returns a
 * simpler form built from lists, numbers, strings and nested savers' results. Nested values are
 * delegated to the savers in Savers and ExtraSavers. Some selectors return Boolean.FALSE for
 * particular sentinel values instead of a list.
 */
package app.coroutines;

import api.ArrayListFactory;
import app.color.ColorValue;
import app.color.ShadowValue;
import kotlin.jvm.functions.Function2;
import app.geometry.OffsetValue;
import androidx.compose.ui.graphics.painter.Painter;
import kotlin.Unit;
import app.log.ErrorHandler;
import app.profile.queries.RemoteViewsUtils;
import androidx.compose.runtime.saveable.SaverScope;
import androidx.compose.runtime.Composer;
import app.state.ComposerImpl;
import app.text.font.FontStyleValue;
import app.text.font.FontSynthesisValue;
import app.text.font.FontWeightValue;
import app.text.intl.LocaleListValue;
import app.text.intl.LocaleValue;
import app.text.style.BaselineShiftValue;
import app.text.style.GeometricTransform;
import app.text.style.HyphensValue;
import app.text.style.LineBreakValue;
import app.text.style.LineHeightAlignment;
import app.text.style.LineHeightMode;
import app.text.style.LineHeightStyleValue;
import app.text.style.LineHeightTrim;
import app.text.style.TextAlignValue;
import app.text.style.TextDecorationValue;
import app.text.style.TextDirectionValue;
import app.text.style.TextIndentValue;
import app.text.unit.TextUnitKind;
import app.text.unit.TextUnitValue;
import app.ui.IconComposables;
import app.ui.TextComposables;
import app.ui.compose.AnnotatedText;
import app.ui.compose.AnnotationRange;
import app.ui.compose.AnnotationType;
import app.ui.compose.ClickableLink;
import app.ui.compose.ExtraSavers;
import app.ui.compose.ParagraphStyleData;
import app.ui.compose.Savers;
import app.ui.compose.SpanStyleData;
import app.ui.compose.StateSaver;
import app.ui.compose.StringAnnotationData;
import app.ui.compose.TextRangeValue;
import app.ui.compose.UrlAnnotationData;
import app.ui.compose.UrlLink;
import app.ui.compose.VerbatimTts;
import java.util.ArrayList;
import java.util.List;
import org.mibevel.R;

public final class ScreenContent implements Function2 {
    public final int selector;

    public ScreenContent(int i) {
        this.selector = i;
    }

    @Override
    public final Object invoke(Object button, Object changedR) {
        int selector = this.selector;
        Unit unit = Unit.INSTANCE;
        int i1 = 0;
        switch (selector) {
            case 0: {
                Composer composer = (Composer) button;
                int changed = (Integer) changedR;
                // Skipping is allowed only when the low two bits equal 2. For example, changed 2
                // gives 2 & 3 = 2 and may skip, while changed 0 or 3 must draw.
                int shouldRun = (changed & 3) != 2 ? 1 : i1;
                int skipFlag = changed & 1;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                if (composerImpl.shouldExecute(skipFlag, shouldRun != 0)) {
                    TextComposables.text(ArrayListFactory.stringResource(composerImpl, R.string.GlobalSearch), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            null, composerImpl, 0, 0, 262142);
                } else {
                    // skipToGroupEnd keeps what the previous run emitted for this group, so a
                    // skipped call redraws nothing.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                Composer composer = (Composer) button;
                int changed = (Integer) changedR;
                int shouldRun = (changed & 3) != 2 ? 1 : i1;
                int skipFlag = changed & 1;
                ComposerImpl composerImpl = ComposerImpl.of(composer);
                // Same skip rule as selector 0; this body differs only in drawing an icon whose
                // content description is the GlobalDiscard string.
                if (composerImpl.shouldExecute(skipFlag, shouldRun != 0)) {
                    IconComposables.icon(RemoteViewsUtils.painterResource(composerImpl, R.drawable.ic_close), ArrayListFactory.stringResource(composerImpl, R.string.GlobalDiscard), null, 0L, composerImpl,
                            Painter.$stable, 12);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                SaverScope runner = (SaverScope) button;
                AnnotatedText annotatedText = (AnnotatedText) changedR;
                // An annotated text is saved as a two-entry list: the plain text, then its
                // annotation list passed through annotationRangeListSaver.
                return ArrayListFactory.arrayListOf(annotatedText.text, Savers.save(annotatedText.annotations, Savers.annotationRangeListSaver, runner));
            }
            case 3: {
                SaverScope runner = (SaverScope) button;
                // This case, like 6, 8, 12 to 16, 23 and 25 to 28, reduces a wrapper to a single
                // field, so the saved form is that field's value alone.
                return ((TextDecorationValue) changedR).mask;
            }
            case 4: {
                SaverScope runner = (SaverScope) button;
                GeometricTransform transform = (GeometricTransform) changedR;
                // A two-entry list of floats, with scaleX first and skewX second.
                return ArrayListFactory.arrayListOf(new Float[]{transform.scaleX, transform.skewX});
            }
            case 5: {
                SaverScope runner = (SaverScope) button;
                TextIndentValue indent = (TextIndentValue) changedR;
                long firstLine = indent.firstLine;
                // Both indent lengths go through textUnitSaver, giving [saved firstLine, saved
                // restLine]. Each raw packed long is wrapped in a TextUnitValue before saving.
                TextUnitValue dimension = new TextUnitValue(firstLine);
                StateSaver textUnitSaver = Savers.textUnitSaver;
                Object transform = Savers.save(dimension, textUnitSaver, runner);
                long restLine = indent.restLine;
                return ArrayListFactory.arrayListOf(transform, Savers.save(new TextUnitValue(restLine), textUnitSaver, runner));
            }
            case 6: {
                SaverScope runner = (SaverScope) button;
                return ((FontWeightValue) changedR).weight;
            }
            case 7: {
                SaverScope runner = (SaverScope) button;
                UrlLink target = (UrlLink) changedR;
                // A URL link becomes [url, saved styles], with the styles passed through
                // textLinkStylesSaver. Case 18 saves a clickable link the same way, with its tag
                // first.
                return ArrayListFactory.arrayListOf(target.url, Savers.save(target.styles, Savers.textLinkStylesSaver, runner));
            }
            case 8: {
                SaverScope runner = (SaverScope) button;
                return ((BaselineShiftValue) changedR).multiplier;
            }
            case 9: {
                SaverScope runner = (SaverScope) button;
                List ranges = (List) changedR;
                // Presizes the output to the input size and saves each range in order with
                // annotationRangeSaver, so an empty list yields an empty list. The counter i1
                // starts at 0 on every call.
                ArrayList destination = new ArrayList<>(ranges.size());
                int size = ranges.size();
                for (; i1 < size; i1++) {
                    destination.add(Savers.save((AnnotationRange) ranges.get(i1), Savers.annotationRangeSaver, runner));
                }
                return destination;
            }
            case 10: {
                SaverScope runner = (SaverScope) button;
                TextRangeValue state = (TextRangeValue) changedR;
                // Splits the packed long into its high and low 32-bit halves. For example,
                // packedValue (3L << 32) | 7 is saved as [3, 7].
                return ArrayListFactory.arrayListOf(new Integer[]{(int) (state.packedValue >> 32), (int) (0xffffffffL & state.packedValue)});
            }
            case 11: {
                SaverScope runner = (SaverScope) button;
                ShadowValue shadow = (ShadowValue) changedR;
                long color = shadow.color;
                // A shadow is saved as three entries: the color through colorSaver, the offset
                // through offsetSaver, and blurRadius as is.
                Object savedColor = Savers.save(new ColorValue(color), Savers.colorSaver, runner);
                long offset = shadow.offset;
                return ArrayListFactory.arrayListOf(savedColor, Savers.save(new OffsetValue(offset), Savers.offsetSaver, runner), shadow.blurRadius);
            }
            case 12: {
                SaverScope runner = (SaverScope) button;
                return ((TextAlignValue) changedR).value;
            }
            case 13: {
                SaverScope runner = (SaverScope) button;
                return ((TextDirectionValue) changedR).value;
            }
            case 14: {
                SaverScope runner = (SaverScope) button;
                return ((HyphensValue) changedR).value;
            }
            case 15: {
                SaverScope runner = (SaverScope) button;
                return ((FontStyleValue) changedR).value;
            }
            case 16: {
                SaverScope runner = (SaverScope) button;
                return ((FontSynthesisValue) changedR).value;
            }
            case 17: {
                SaverScope runner = (SaverScope) button;
                TextUnitValue unitValue = (TextUnitValue) changedR;
                long unspecified = TextUnitValue.UNSPECIFIED;
                Object steps;
                // A value equal to TextUnitValue.UNSPECIFIED is saved as Boolean.FALSE alone. Any
                // other value becomes [unpacked float value, its unit kind saved through
                // textUnitKindSaver].
                if (unitValue == null ? false : TextUnitValue.packedEquals(unitValue.packedValue, unspecified)) {
                    steps = Boolean.FALSE;
                } else {
                    Float value = TextUnitValue.unpackValue(unitValue.packedValue);
                    long unitType = TextUnitValue.unpackType(unitValue.packedValue);
                    steps = ArrayListFactory.arrayListOf(value, Savers.save(new TextUnitKind(unitType), Savers.textUnitKindSaver, runner));
                }
                return steps;
            }
            case 18: {
                SaverScope runner = (SaverScope) button;
                ClickableLink info = (ClickableLink) changedR;
                return ArrayListFactory.arrayListOf(info.tag, Savers.save(info.styles, Savers.textLinkStylesSaver, runner));
            }
            case 19: {
                SaverScope runner = (SaverScope) button;
                long packed = ((TextUnitKind) changedR).packedValue;
                // Only two packed kinds are recognized, mapping to 0 and 1 in the order checked;
                // any other kind is saved as Boolean.FALSE.
                return TextUnitKind.packedEquals(packed, 8589934592L) ? Integer.valueOf(0)
                        : TextUnitKind.packedEquals(packed, 4294967296L) ? Integer.valueOf(1) : Boolean.FALSE;
            }
            case 20: {
                SaverScope runner = (SaverScope) button;
                OffsetValue destination2 = (OffsetValue) changedR;
                // A value equal to the fixed packed constant is saved as Boolean.FALSE. Otherwise
                // the high and low 32 bits are each reinterpreted as float bits, giving [float of
                // high half, float of low half].
                return (destination2 == null ? false : OffsetValue.packedEquals(destination2.packedValue, 9205357640488583168L)) ? Boolean.FALSE
                        : ArrayListFactory.arrayListOf(new Float[]{Float.valueOf(Float.intBitsToFloat((int) (destination2.packedValue >> 32))),
                        Float.valueOf(Float.intBitsToFloat((int) (0xffffffffL & destination2.packedValue)))});
            }
            case 21: {
                SaverScope runner = (SaverScope) button;
                AnnotationRange range = (AnnotationRange) changedR;
                Object item = range.item;
                // The instanceof chain runs in a fixed order and the first match sets the kind. An
                // item of none of these types returns null after the call below.
                boolean isParagraph = item instanceof ParagraphStyleData;
                ArrayList list = null;
                AnnotationType structKind;
                if (isParagraph) {
                    structKind = AnnotationType.Paragraph;
                } else if (item instanceof SpanStyleData) {
                    structKind = AnnotationType.Span;
                } else if (item instanceof VerbatimTts) {
                    structKind = AnnotationType.VerbatimTts;
                } else if (item instanceof UrlAnnotationData) {
                    structKind = AnnotationType.Url;
                } else if (item instanceof UrlLink) {
                    structKind = AnnotationType.Link;
                } else if (item instanceof ClickableLink) {
                    structKind = AnnotationType.Clickable;
                } else {
                    if (!(item instanceof StringAnnotationData)) {
                        com.google.protobuf.b_2.c();
                        return list;
                    }
                    structKind = AnnotationType.String;
                }
                Object saved;
                // The kind chosen above always matches the item's runtime type, so each cast here
                // succeeds, and this code never reaches the default branch.
                switch (structKind) {
                    case Paragraph: {
                        item.getClass();
                        saved = Savers.save((ParagraphStyleData) item, Savers.paragraphStyleSaver, runner);
                        break;
                    }
                    case Span: {
                        item.getClass();
                        saved = Savers.save((SpanStyleData) item, Savers.spanStyleSaver, runner);
                        break;
                    }
                    case VerbatimTts: {
                        item.getClass();
                        saved = Savers.save((VerbatimTts) item, Savers.verbatimTtsSaver, runner);
                        break;
                    }
                    case Url: {
                        item.getClass();
                        saved = Savers.save((UrlAnnotationData) item, Savers.urlAnnotationSaver, runner);
                        break;
                    }
                    case Link: {
                        item.getClass();
                        saved = Savers.save((UrlLink) item, Savers.urlLinkSaver, runner);
                        break;
                    }
                    case Clickable: {
                        item.getClass();
                        saved = Savers.save((ClickableLink) item, Savers.clickableLinkSaver, runner);
                        break;
                    }
                    case String: {
                        item.getClass();
                        // A plain string annotation is stored as its value directly, with no
                        // nested saver.
                        saved = ((StringAnnotationData) item).value;
                        break;
                    }
                    default:
                        ErrorHandler.unreachable();
                        return list;
                }
                // Every range is saved as five entries in this fixed order: kind, saved item,
                // start, end, tag.
                list = ArrayListFactory.arrayListOf(structKind, saved, range.start, range.end, range.tag);
                return list;
            }
            case 22: {
                SaverScope runner = (SaverScope) button;
                List orphans = ((LocaleListValue) changedR).locales;
                // Each locale is saved with localeSaver into a presized list, keeping the original
                // list order; an empty locale list gives an empty list.
                ArrayList destination = new ArrayList<>(orphans.size());
                int depth = orphans.size();
                for (; i1 < depth; i1++) {
                    destination.add(Savers.save((LocaleValue) orphans.get(i1), Savers.localeSaver, runner));
                }
                return destination;
            }
            case 23: {
                SaverScope runner = (SaverScope) button;
                // A locale is saved as the string returned by toLanguageTag.
                return ((LocaleValue) changedR).locale.toLanguageTag();
            }
            case 24: {
                SaverScope runner = (SaverScope) button;
                LineHeightStyleValue lineHeightStyle = (LineHeightStyleValue) changedR;
                float alignment = lineHeightStyle.alignment;
                // Saved as three entries, alignment, trim and mode, each rewrapped in its value
                // type and sent through its own saver.
                Object savedAlignment = Savers.save(new LineHeightAlignment(alignment), Savers.lineHeightAlignmentSaver, runner);
                int trim = lineHeightStyle.trim;
                Object savedTrim = Savers.save(new LineHeightTrim(trim), Savers.lineHeightTrimSaver, runner);
                int mode = lineHeightStyle.mode;
                return ArrayListFactory.arrayListOf(savedAlignment, savedTrim, Savers.save(new LineHeightMode(mode), Savers.lineHeightModeSaver, runner));
            }
            case 25: {
                SaverScope runner = (SaverScope) button;
                return ((LineHeightAlignment) changedR).value;
            }
            case 26: {
                SaverScope runner = (SaverScope) button;
                return ((LineHeightTrim) changedR).value;
            }
            case 27: {
                SaverScope runner = (SaverScope) button;
                return ((LineHeightMode) changedR).value;
            }
            case 28: {
                SaverScope runner = (SaverScope) button;
                return ((VerbatimTts) changedR).verbatim;
            }
            default: {
                SaverScope runner = (SaverScope) button;
                // Selector 29, and any selector not listed above, saves a paragraph style as a
                // nine-entry list in this order: align, direction, line height, indent, platform
                // style, line-height style, line break, hyphens, text motion. Each entry goes
                // through its own saver.
                ParagraphStyleData editor = (ParagraphStyleData) changedR;
                int alignment = editor.textAlign;
                Object savedAlign = Savers.save(new TextAlignValue(alignment), Savers.textAlignSaver, runner);
                int direction = editor.textDirection;
                Object savedDirection = Savers.save(new TextDirectionValue(direction), Savers.textDirectionSaver, runner);
                long lineHeight = editor.lineHeight;
                Object savedLineHeight = Savers.save(new TextUnitValue(lineHeight), Savers.textUnitSaver, runner);
                TextIndentValue textIndent = editor.textIndent;
                TextIndentValue noIndent = TextIndentValue.NONE;
                Object savedIndent = Savers.save(textIndent, Savers.textIndentSaver, runner);
                Object savedPlatformStyle = Savers.save(editor.platformStyle, ExtraSavers.platformParagraphStyleSaver, runner);
                LineHeightStyleValue padding = editor.lineHeightStyle;
                LineHeightStyleValue defaultLineHeightStyle = LineHeightStyleValue.DEFAULT;
                Object savedLineHeightStyle = Savers.save(padding, Savers.lineHeightStyleSaver, runner);
                int lineBreak = editor.lineBreak;
                Object savedLineBreak = Savers.save(new LineBreakValue(lineBreak), ExtraSavers.lineBreakSaver, runner);
                int hyphens = editor.hyphens;
                return ArrayListFactory.arrayListOf(savedAlign, savedDirection, savedLineHeight, savedIndent, savedPlatformStyle, savedLineHeightStyle, savedLineBreak,
                        Savers.save(new HyphensValue(hyphens), Savers.hyphensSaver, runner),
                        Savers.save(editor.textMotion, ExtraSavers.textMotionSaver, runner));
            }
        }
    }
}
