/*
 * One two-argument function type serves many small bodies, chosen by a fixed index. Cases 1, 2, 3,
 * 6, 11 and 20 turn text-style, paragraph, option, list or grid state into lists, passing nested
 * values through Savers.save with the given SaverScope. Cases 0, 4, 5 and 7 unwrap a held value.
 * Most of the remaining cases take a Composer and a changed-bits int and either emit an icon,
 * text, separator, background fill or column, or skip their group. Each case casts its arguments
 * without checking, so the caller must pass the types that case expects or get a
 * ClassCastException.
 */
package app.ui.compose;

import column.Arrangements;
import column.ColumnMeasurePolicy;
import column.ColumnPolicies;

import font.ColorValues;

import graphics.ColorUtils;
import graphics.Strings;

import grid.GridScope;
import grid.GridSpan;
import grid.GridState;

import intl.Locales;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.contest.ui.ComposeLabelsKt;

import layout.NodeFactory;
import layout.NodeSetters;
import layout.UiNode;

import list.ListState;

import androidx.compose.runtime.CompositionLocalMap;

import app.ui.IconComposables;
import app.ui.StateCacheHolder;
import material.TextComposables;

import modifier.Alignments;
import androidx.compose.ui.Modifier;
import modifier.ModifierFactory;
import modifier.Modifiers;

import org.mibevel.R;

import painting.ImagePainter;

import palette.AppColorLocal;
import app.spacing.AppColorProviders;

import app.profile.queries.RemoteViewsUtils;

import androidx.compose.runtime.Composer;
import runtime.NodeComposerImpl;
import app.state.ScopeDispatcher;

import app.billing2.BillingCoordinator;

import androidx.compose.runtime.saveable.SaverScope;

import style.IntOption;
import style.OptionPair;
import style.StyleValue;

import surface.Backgrounds;

import theme.AppTheme;

import unit.TextUnit;

import api.ArrayListFactory;

// The index selects which of the bundled lambdas this instance runs.
public final class ScreenContentLambda implements Function2 {
    /**
     * This is set once at construction and read on every invoke, so one instance always runs the
     * same case.
     */
    public final int index;

    public ScreenContentLambda(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int i = this.index;
        // The composable cases and case 12 return this shared Unit, because they work by side
        // effect.
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                // The first argument is ignored here; only the held value field of the fragment is
                // returned.
                return ((GoalSelectionFragment) second).value;
            }
            case 1: {
                SaverScope scope = (SaverScope) first;
                TextSpanStyle spanStyle = (TextSpanStyle) second;
                // Each span field is saved in a fixed slot order, and anything reading the list
                // back must use the same positions.
                long color = spanStyle.foreground.color();
                // The raw long color is wrapped in ColorUtils so the shared color saver can take
                // it, and the background at slot 11 goes through the same saver.
                ColorUtils colorValue = new ColorUtils(color);
                ValueSaver colorSaver = Savers.colorSaver;
                Object savedColor = Savers.save(colorValue, colorSaver, scope);

                long fontSize = spanStyle.fontSize;
                // The font size long is wrapped in TextUnit, and the same textUnitSaver is reused
                // for letter spacing further down.
                TextUnit fontSizeValue = new TextUnit(fontSize);
                ValueSaver textUnitSaver = Savers.textUnitSaver;
                Object savedFontSize = Savers.save(fontSizeValue, textUnitSaver, scope);

                ColorValues fontWeight = spanStyle.fontWeight;
                ColorValues defaultFontWeight = ColorValues.DEFAULT;
                Object savedFontWeight = Savers.save(fontWeight, Savers.fontWeightSaver, scope);
                Object savedFontStyle = Savers.save(spanStyle.fontStyle, Savers.fontStyleSaver, scope);
                Object savedFontSynthesis = Savers.save(spanStyle.fontSynthesis, Savers.fontSynthesisSaver, scope);
                // Font feature settings go into the list as the plain String, with no saver
                // applied.
                String fontFeatureSettings = spanStyle.fontFeatureSettings;
                long letterSpacing = spanStyle.letterSpacing;
                Object savedLetterSpacing = Savers.save(new TextUnit(letterSpacing), textUnitSaver, scope);
                Object savedBaselineShift = Savers.save(spanStyle.baselineShift, Savers.baselineShiftSaver, scope);
                Object savedGeometricTransform = Savers.save(spanStyle.textGeometricTransform, Savers.textGeometricTransformSaver, scope);
                Locales localeList = spanStyle.localeList;
                Locales defaultLocales = Locales.DEFAULT;
                Object savedLocaleList = Savers.save(localeList, Savers.localeListSaver, scope);
                long background = spanStyle.background;
                Object savedBackground = Savers.save(new ColorUtils(background), colorSaver, scope);
                Object savedDecoration = Savers.save(spanStyle.textDecoration, Savers.textDecorationSaver, scope);
                Strings shadow = spanStyle.shadow;
                Strings emptyShadow = Strings.EMPTY;
                // The list has 14 entries. Slot 5 always holds the constant -1 rather than a field
                // of spanStyle, so font feature settings land at index 6 and shadow at index 13.
                return ArrayListFactory.of(new Object[]{savedColor, savedFontSize, savedFontWeight, savedFontStyle, savedFontSynthesis, -1, fontFeatureSettings, savedLetterSpacing, savedBaselineShift, savedGeometricTransform, savedLocaleList, savedBackground, savedDecoration, Savers.save(shadow, Savers.shadowSaver, scope)});
            }
            case 2: {
                SaverScope scope = (SaverScope) first;
                LoadingState linkStyles = (LoadingState) second;
                // Each of the four link states is saved with the same span-style saver. They are
                // stored in the order style, focused, hovered, pressed, so a reader must use that
                // order too.
                TextSpanStyle style = linkStyles.style;
                BillingCoordinator spanStyleSaver = Savers.spanStyleSaver;
                return ArrayListFactory.of(new Object[]{Savers.save(style, spanStyleSaver, scope), Savers.save(linkStyles.focusedStyle, spanStyleSaver, scope), Savers.save(linkStyles.hoveredStyle, spanStyleSaver, scope), Savers.save(linkStyles.pressedStyle, spanStyleSaver, scope)});
            }
            case 3: {
                SaverScope scope = (SaverScope) first;
                PlatformParagraphStyle paragraphStyle = (PlatformParagraphStyle) second;
                // The flag is boxed and stored directly, so the result has two entries: the
                // Boolean, then the saved emoji match.
                Boolean includeFontPadding = paragraphStyle.includeFontPadding;
                BillingCoordinator baseSaver = Savers.baseSaver;
                int emojiSupportMatch = paragraphStyle.emojiSupportMatch;
                // The int code is wrapped in EmojiSupportMatch so that
                // EmptyState.emojiSupportMatchSaver can save it.
                return ArrayListFactory.of(new Object[]{includeFontPadding, Savers.save(new EmojiSupportMatch(emojiSupportMatch), EmptyState.emojiSupportMatchSaver, scope)});
            }
            case 4: {
                SaverScope scope = (SaverScope) first;
                // The scope is cast but not used; the result is just the wrapped int value.
                return ((EmojiSupportMatch) second).value;
            }
            case 5: {
                SaverScope scope = (SaverScope) first;
                // Like case 4, this only unwraps the value, and the scope goes unused.
                return ((StyleValue) second).value;
            }
            case 6: {
                SaverScope scope = (SaverScope) first;
                OptionPair optionPair = (OptionPair) second;
                int option = optionPair.option;
                // The option int is wrapped and saved through intOptionSaver, and the pair's value
                // is stored as is. This gives a two-entry list with the option first.
                return ArrayListFactory.of(new Object[]{Savers.save(new IntOption(option), EmptyState.intOptionSaver, scope), optionPair.value});
            }
            case 7: {
                SaverScope scope = (SaverScope) first;
                // This returns the int inside an IntOption, without using the scope.
                return ((IntOption) second).value;
            }
            case 8: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                // Runs only when the parameters changed or a run is forced.
                boolean needsUpdate = (changed & 3) != 2;
                int force = changed & 1;
                // The Composer is wrapped once here, and every later call in this case goes
                // through that wrapper.
                NodeComposerImpl impl = NodeComposerImpl.of(composer);
                if (impl.shouldRun(force, needsUpdate)) {
                    // A search icon, described by the GlobalSearch string and tinted with the
                    // theme's iconTint.
                    IconComposables.icon(RemoteViewsUtils.painterResource(impl, R.drawable.ic_search), ArrayListFactory.stringResource(impl, R.string.GlobalSearch), null, AppTheme.colors(impl).iconTint, impl, ImagePainter.$stable, 4);
                } else {
                    // When shouldRun returns false, nothing is emitted and the group is skipped.
                    impl.skipGroup();
                }
                return unit;
            }
            case 9: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean needsUpdate = (changed & 3) != 2;
                int force = changed & 1;
                NodeComposerImpl impl = NodeComposerImpl.of(composer);
                if (impl.shouldRun(force, needsUpdate)) {
                    // Only the GlobalSearch text is given; every other style argument is passed as
                    // 0, 0L, null or false.
                    TextComposables.text(ArrayListFactory.stringResource(impl, R.string.GlobalSearch), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                } else {
                    impl.skipGroup();
                }
                return unit;
            }
            case 10: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean needsUpdate = (changed & 3) != 2;
                int force = changed & 1;
                NodeComposerImpl impl = NodeComposerImpl.of(composer);
                if (impl.shouldRun(force, needsUpdate)) {
                    // A close icon described by GlobalDiscard; its tint argument is 0L, unlike the
                    // search icon's theme tint.
                    IconComposables.icon(RemoteViewsUtils.painterResource(impl, R.drawable.ic_close), ArrayListFactory.stringResource(impl, R.string.GlobalDiscard), null, 0L, impl, ImagePainter.$stable, 12);
                } else {
                    impl.skipGroup();
                }
                return unit;
            }
            case 11: {
                ListState listState = (ListState) second;
                // The first argument is not used. The result is a two-entry list: the first
                // visible item index, then its scroll offset.
                return ArrayListFactory.fromArray(new Integer[]{listState.firstVisibleItemIndex(), listState.firstVisibleItemScrollOffset()});
            }
            case 12: {
                Unit unitArgument = (Unit) second;
                ((UiNode) first).dirty = true;
                return unit;
            }
            case 13: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean needsUpdate = (changed & 3) != 2;
                int force = changed & 1;
                NodeComposerImpl impl = NodeComposerImpl.of(composer);
                if (impl.shouldRun(force, needsUpdate)) {
                    // This emits a separator with no modifier; the same body appears in cases 22
                    // and 28.
                    ComposeLabelsKt.separator(null, impl, 0, 1);
                } else {
                    impl.skipGroup();
                }
                return unit;
            }
            case 14: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean needsUpdate = (changed & 3) != 2;
                int force = changed & 1;
                NodeComposerImpl impl = NodeComposerImpl.of(composer);
                if (impl.shouldRun(force, needsUpdate)) {
                    // The description here is the literal "up" instead of a string resource, and
                    // the flags argument ORs 0x30 into the stable mask.
                    IconComposables.icon(RemoteViewsUtils.painterResource(impl, R.drawable.ic_chevron_up), "up", null, 0L, impl, ImagePainter.$stable | 0x30, 12);
                } else {
                    impl.skipGroup();
                }
                return unit;
            }
            case 15: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean needsUpdate = (changed & 3) != 2;
                int force = changed & 1;
                NodeComposerImpl impl = NodeComposerImpl.of(composer);
                if (impl.shouldRun(force, needsUpdate)) {
                    // The tint is read from the composition local StateCacheHolder.defaultCache
                    // and cast to ColorUtils to get its long value.
                    IconComposables.icon(RemoteViewsUtils.painterResource(impl, R.drawable.ic_save), ArrayListFactory.stringResource(impl, R.string.GlobalSave), null, ((ColorUtils) impl.current(StateCacheHolder.defaultCache)).value, impl, ImagePainter.$stable, 4);
                } else {
                    impl.skipGroup();
                }
                return unit;
            }
            case 16: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean needsUpdate = (changed & 3) != 2;
                int force = changed & 1;
                NodeComposerImpl impl = NodeComposerImpl.of(composer);
                if (impl.shouldRun(force, needsUpdate)) {
                    // This fills the background with the color taken from the AppColorLocal
                    // composition local; case 18 is identical.
                    Backgrounds.fill(null, ((AppColorProviders) impl.current(AppColorLocal.key)).value, impl, 0);
                } else {
                    impl.skipGroup();
                }
                return unit;
            }
            case 17: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean needsUpdate = (changed & 3) != 2;
                int force = changed & 1;
                NodeComposerImpl impl = NodeComposerImpl.of(composer);
                if (impl.shouldRun(force, needsUpdate)) {
                    // The ranking-unavailable message is looked up through AppTheme.stringResource
                    // with no format arguments and drawn in the theme body style.
                    RemoteViewsUtils.text(AppTheme.stringResource(R.string.ContestsRankingNotAvailable, new Object[0], impl), null, AppTheme.bodyStyle(impl), 0, impl, 0, 10);
                } else {
                    impl.skipGroup();
                }
                return unit;
            }
            case 18: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean needsUpdate = (changed & 3) != 2;
                int force = changed & 1;
                NodeComposerImpl impl = NodeComposerImpl.of(composer);
                if (impl.shouldRun(force, needsUpdate)) {
                    // This has the same body as case 16, with the background fill taken from
                    // AppColorLocal.
                    Backgrounds.fill(null, ((AppColorProviders) impl.current(AppColorLocal.key)).value, impl, 0);
                } else {
                    impl.skipGroup();
                }
                return unit;
            }
            case 19: {
                GridScope gridScope = (GridScope) first;
                ((Integer) second).intValue();
                // Every grid item spans exactly one cell, whatever its index.
                return new GridSpan(1);
            }
            case 20: {
                SaverScope scope = (SaverScope) first;
                GridState gridState = (GridState) second;
                // The two ints come from the grid's scroll-position holders, with the same layout
                // as case 11: first index, then offset.
                return ArrayListFactory.fromArray(new Integer[]{gridState.scrollPosition.firstVisibleIndex.getIntValue(), gridState.scrollPosition.scrollOffset.getIntValue()});
            }
            case 21: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean needsUpdate = (changed & 3) != 2;
                int force = changed & 1;
                NodeComposerImpl impl = NodeComposerImpl.of(composer);
                if (impl.shouldRun(force, needsUpdate)) {
                    // This repeats case 8: a search icon tinted with the theme iconTint.
                    IconComposables.icon(RemoteViewsUtils.painterResource(impl, R.drawable.ic_search), ArrayListFactory.stringResource(impl, R.string.GlobalSearch), null, AppTheme.colors(impl).iconTint, impl, ImagePainter.$stable, 4);
                } else {
                    impl.skipGroup();
                }
                return unit;
            }
            case 22: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean needsUpdate = (changed & 3) != 2;
                int force = changed & 1;
                NodeComposerImpl impl = NodeComposerImpl.of(composer);
                if (impl.shouldRun(force, needsUpdate)) {
                    // This repeats case 13: a separator with no modifier.
                    ComposeLabelsKt.separator(null, impl, 0, 1);
                } else {
                    impl.skipGroup();
                }
                return unit;
            }
            case 23: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean needsUpdate = (changed & 3) != 2;
                int force = changed & 1;
                NodeComposerImpl impl = NodeComposerImpl.of(composer);
                if (impl.shouldRun(force, needsUpdate)) {
                    // This repeats case 9: plain GlobalSearch text with default styling.
                    TextComposables.text(ArrayListFactory.stringResource(impl, R.string.GlobalSearch), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                } else {
                    impl.skipGroup();
                }
                return unit;
            }
            case 24: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean needsUpdate = (changed & 3) != 2;
                int force = changed & 1;
                NodeComposerImpl impl = NodeComposerImpl.of(composer);
                if (impl.shouldRun(force, needsUpdate)) {
                    // This repeats case 10: an untinted close icon described by GlobalDiscard.
                    IconComposables.icon(RemoteViewsUtils.painterResource(impl, R.drawable.ic_close), ArrayListFactory.stringResource(impl, R.string.GlobalDiscard), null, 0L, impl, ImagePainter.$stable, 12);
                } else {
                    impl.skipGroup();
                }
                return unit;
            }
            case 25: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean needsUpdate = (changed & 3) != 2;
                int force = changed & 1;
                NodeComposerImpl impl = NodeComposerImpl.of(composer);
                if (impl.shouldRun(force, needsUpdate)) {
                    // This is the create-team label as plain text, with every other style argument
                    // left at its default value.
                    TextComposables.text(ArrayListFactory.stringResource(impl, R.string.ContestsCreateTeam), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                } else {
                    impl.skipGroup();
                }
                return unit;
            }
            case 26: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean needsUpdate = (changed & 3) != 2;
                int force = changed & 1;
                NodeComposerImpl impl = NodeComposerImpl.of(composer);
                if (impl.shouldRun(force, needsUpdate)) {
                    // An add icon that reuses the create-team string as its description.
                    IconComposables.icon(RemoteViewsUtils.painterResource(impl, R.drawable.ic_add), ArrayListFactory.stringResource(impl, R.string.ContestsCreateTeam), null, 0L, impl, ImagePainter.$stable, 12);
                } else {
                    impl.skipGroup();
                }
                return unit;
            }
            case 27: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean needsUpdate = (changed & 3) != 2;
                int force = changed & 1;
                NodeComposerImpl impl = NodeComposerImpl.of(composer);
                if (impl.shouldRun(force, needsUpdate)) {
                    // Emits a column node holding the team chooser label.
                    ColumnMeasurePolicy measurePolicy = ColumnPolicies.measurePolicy(Arrangements.top, Alignments.start, impl, 0);
                    long keyHash = impl.getCompositeKeyHashCode();
                    // The 64-bit key hash is folded to an int by XORing its two halves. For
                    // example, 0x0000000100000002 gives 1 ^ 2 = 3.
                    int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
                    CompositionLocalMap localMap = impl.localValues();
                    Modifier composed = ModifierFactory.materialize(impl, Modifiers.EMPTY);
                    NodeFactory factory = NodeSetters.constructor;
                    // A node must be started before it is created or reused, and impl.end(true)
                    // below closes it.
                    impl.startNode();
                    // On first composition the node is built from the factory; on later passes the
                    // existing node is reused.
                    if (impl.getInserting()) {
                        impl.createNode(factory);
                    } else {
                        impl.reuseNode();
                    }
                    // The setters run after the node is created or reused, so they apply to that
                    // current node.
                    ScopeDispatcher.set(impl, measurePolicy, NodeSetters.setMeasurePolicy);
                    ScopeDispatcher.set(impl, localMap, NodeSetters.setLocals);
                    ScopeDispatcher.setInt(impl, compositeKeyHash, NodeSetters.setKeyHash);
                    ScopeDispatcher.run(impl, NodeSetters.initNode);
                    ScopeDispatcher.set(impl, composed, NodeSetters.setModifier);
                    // The label and then the gap are emitted while the node is open, so they
                    // become its children.
                    ComposeLabelsKt.label(null, ArrayListFactory.stringResource(impl, R.string.ContestsChooseTeam), null, 0L, impl, 0, 13);
                    ComposeLabelsKt.gap(0.0F, impl, 0, 1);
                    // This closes the node opened by startNode; the two calls must stay paired.
                    impl.end(true);
                } else {
                    impl.skipGroup();
                }
                return unit;
            }
            case 28: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean needsUpdate = (changed & 3) != 2;
                int force = changed & 1;
                NodeComposerImpl impl = NodeComposerImpl.of(composer);
                if (impl.shouldRun(force, needsUpdate)) {
                    // This is the separator again, matching cases 13 and 22.
                    ComposeLabelsKt.separator(null, impl, 0, 1);
                } else {
                    impl.skipGroup();
                }
                return unit;
            }
            default: {
                // Any index outside 0 to 28 lands here, and it renders the same GlobalSearch text
                // as cases 9 and 23.
                Composer composer = (Composer) first;
                int changed = (Integer) second;
                boolean needsUpdate = (changed & 3) != 2;
                int force = changed & 1;
                NodeComposerImpl impl = NodeComposerImpl.of(composer);
                if (impl.shouldRun(force, needsUpdate)) {
                    TextComposables.text(ArrayListFactory.stringResource(impl, R.string.GlobalSearch), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, impl, 0, 0, 262142);
                } else {
                    impl.skipGroup();
                }
                return unit;
            }
        }
    }
}
