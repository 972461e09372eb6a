/*
 * Builds the typed date input of a date picker as composable functions. datePickerField derives
 * the locale's input pattern, three error strings and a DateValidator, builds the label and
 * trailing slots, and hands everything to datePickerInput. datePickerInput keeps the typed text in
 * saveable state, computes error text from it, wires a change handler, semantics and an optional
 * focus request into a text field, and launches a focus effect and an effect keyed on timeMillis.
 * Each registers a restart lambda holding its original arguments so it can be called again with
 * the same inputs.
 */
package app.ui;

import java.util.Arrays;
import java.util.Locale;

import kotlin.Unit;
import focus.FocusHandle;
import focus.FocusModifiers;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import input.FieldValue;
import lambdas.ComposableBlock;
import lambdas.ComposableBlocks;
import androidx.compose.foundation.layout.PaddingValues;
import layout.Paddings;
import layout.Sizes;
import material.InputOptions;

import androidx.compose.ui.Modifier;
import org.mibevel.R;
import pickers.CalendarSource;
import pickers.DateInputPattern;
import pickers.PickerViews;
import ranges.IntSpan;
import restoring.RestoreStep;
import runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;
import runtime.ComposeScopeImpl;
import java.lang.Object;
import runtime.RememberMarkers;
import runtime.RestartScope;
import androidx.compose.runtime.State;
import saveable.SaveableStates;
import savers.ValueSaver;
import saving.SaveStep;
import semantics.SemanticsModifiers;
import kotlin.text.StringsKt;

public abstract class DatePickerDefaults {

    public static final PaddingValues labelStyle = Paddings.of(24, 10, 24, 0, 8);

    /**
     * Base bottom padding of the input; datePickerInput lowers it when an error line is present.
     */
    public static final float labelSpacing = 16;

    public static final void datePickerField(Long timeMillis, Function1 selectableDates, CalendarSource locale, IntSpan colors, DateFormats typography, DateFilter shapes, PickerColors state, FocusHandle flags, Composer composer, int flagsInt) {
        ComposeScopeImpl scope;
        int flagsIntFinal;

        scope = ComposeScopeImpl.of(composer);
        scope.startRestartGroup(-432341251);
        // Each parameter adds one of two bits to the flag word, the higher when the composer
        // reports it changed and the lower when not; for timeMillis that is 4 or 2.
        int withTime = flagsInt | (scope.changed(timeMillis) ? 4 : 2);

        int withSelectable = withTime | (scope.changedInstance(selectableDates) ? 32 : 16);
        int withLocale = withSelectable | (scope.changedInstance(locale) ? 256 : 128);
        int withFormats = withLocale | (scope.changedInstance(colors) ? 2048 : 1024) | (scope.changed(typography) ? 16384 : 8192);
        flagsIntFinal = withFormats | (scope.changed(shapes) ? 131072 : 65536) | (scope.changed(state) ? 1048576 : 524288) | (scope.changed(flags) ? 8388608 : 4194304);
        // 4793490 is the sum of the eight unchanged bits (2 + 16 + 128 + ... + 4194304) and the
        // mask adds only bit value 1, so the test is false only when every parameter was reported
        // unchanged and the low bit is clear; then skipToEnd keeps the earlier output.
        if (scope.shouldRun(flagsIntFinal & 1, (flagsIntFinal & 4793491) != 4793490)) {
            boolean localeChanged = scope.changed(locale.locale);
            Object remembered = scope.rememberedValue();
            // The pattern is rebuilt only when locale.locale changed or nothing is remembered yet,
            // so recomposing with the same locale reuses it.
            if (localeChanged || remembered == RememberMarkers.EMPTY) {
                remembered = locale.formatFor(locale.locale);
                scope.updateRememberedValue(remembered);
            }
            DateInputPattern pattern = (DateInputPattern) remembered;
            String invalidDateString = PickerViews.string(scope, R.string.m3c_date_input_invalid_for_pattern);
            String invalidYearString = PickerViews.string(scope, R.string.m3c_date_input_invalid_year_range);
            String dateOutOfRangeString = PickerViews.string(scope, R.string.m3c_date_input_invalid_not_allowed);

            // 57344 covers typography's pair (8192 and 16384) plus the bit above, so the second
            // term is true when typography was reported changed; a new pattern also forces a new
            // validator.
            boolean validatorChanged = scope.changed(pattern) | (57344 & flagsIntFinal) == 16384;
            Object composedDateInput = scope.rememberedValue();
            if (validatorChanged || composedDateInput == RememberMarkers.EMPTY) {
                DateValidator validator = new DateValidator(
                        colors,
                        shapes,
                        pattern,
                        typography,
                        invalidDateString,
                        invalidYearString,
                        dateOutOfRangeString
                );
                scope.updateRememberedValue(composedDateInput = validator);
            }
            DateValidator composedInputState = (DateValidator) composedDateInput;
            // Locale.ROOT keeps upper-casing independent of the device locale; a pattern such as
            // yyyy/MM/dd becomes YYYY/MM/DD.
            String displayText = pattern.pattern.toUpperCase(Locale.ROOT);
            String inputLabel = PickerViews.string(scope, R.string.m3c_date_input_label);

            Modifier inputModifier = Paddings.padding(Sizes.fillWidth(Modifier.Companion, 1.0f), labelStyle);
            Locale currentLocale = locale.locale;
            // The label block and the block passed as trailingIcon both capture displayText, so
            // they show the same upper-cased pattern.
            ComposableBlock labelContent = ComposableBlocks.create(-752164549, true, new LabelText(1, inputLabel, displayText), scope);
            ComposableBlock trailingIcon = ComposableBlocks.create(-1179434278, true, new PatternPlaceholder(displayText, 0), scope);
            // Shifting left by 3 moves each bit pair one parameter slot, because datePickerInput
            // takes modifier first: timeMillis's 4/2 becomes 32/16 and selectableDates's 32/16
            // becomes 256/128. state and flags reach the second word via >> 18, so 1048576/524288
            // becomes 4/2 and 8388608 becomes 32.
            datePickerInput(inputModifier, timeMillis, selectableDates, locale, labelContent, trailingIcon, composedInputState, pattern, currentLocale, state, flags, scope, ((flagsIntFinal << 3) & 112) | 1794054 | ((flagsIntFinal << 3) & 896) | (flagsIntFinal << 3 & 7168), (flagsIntFinal >> 18) & 126);
        } else {
            scope.skipToEnd();
        }

        // A restart lambda is attached only when endRestartGroup returns a scope; it keeps the
        // caller's flagsInt rather than flagsIntFinal, so a restart asks the composer about every
        // argument again.
        RestartScope restartScope = scope.endRestartGroup();
        if (restartScope != null) {
            restartScope.onRestart = new DateFieldRestart(timeMillis, selectableDates, locale, colors, typography, shapes, state, flags, flagsInt);
        }
    }

    public static final void datePickerInput(Modifier modifier, Long timeMillis, Function1 selectableDates, CalendarSource locale, ComposableBlock labelContent,
                                             ComposableBlock trailingIcon, DateValidator composableInputState, DateInputPattern pattern, Locale currentLocale,
                                             PickerColors state, FocusHandle flags, Composer composer, int i, int j) {
        ComposeScopeImpl s = ComposeScopeImpl.of(composer);
        s.startRestartGroup(1456309913);
        // The composer is queried only for slots whose bit pair the caller left at zero; when i
        // already carries bits for a slot they are kept as given.
        int dirty = (i & 6) == 0 ? i | (s.changed(modifier) ? 4 : 2) : i;
        dirty |= (i & 48) == 0 ? (s.changed(timeMillis) ? 32 : 16) : 0;
        dirty |= (i & 384) == 0 ? (s.changedInstance(selectableDates) ? 256 : 128) : 0;
        dirty |= (i & 3072) == 0 ? (s.changedInstance(locale) ? 2048 : 1024) : 0;
        dirty |= (i & 24576) == 0 ? (s.changedInstance(labelContent) ? 16384 : 8192) : 0;
        dirty |= (i & 196608) == 0 ? (s.changedInstance(trailingIcon) ? 131072 : 65536) : 0;
        // This slot holds the constant 0 rather than an argument, which keeps the later arguments
        // at their bit positions.
        dirty |= (i & 1572864) == 0 ? (s.changedInt(0) ? 1048576 : 524288) : 0;
        dirty |= (i & 12582912) == 0 ? (s.changed(composableInputState) ? 8388608 : 4194304) : 0;
        dirty |= (i & 100663296) == 0 ? (s.changed(pattern) ? 67108864 : 33554432) : 0;
        dirty |= (i & 805306368) == 0 ? (s.changedInstance(currentLocale) ? 536870912 : 268435456) : 0;
        int dirty1 = (j & 6) == 0 ? j | (s.changed(state) ? 4 : 2) : j;
        dirty1 |= (j & 48) == 0 ? (s.changed(flags) ? 32 : 16) : 0;

        // 306783378 is the sum of the ten unchanged bits of the first word (2 + 16 + ... +
        // 268435456) and 18 the two of the second, so the body is skipped only when every slot was
        // reported unchanged.
        if (s.shouldRun(dirty & 1, (dirty & 306783379) != 306783378 || (dirty1 & 19) != 18)) {
            Object[] eventProperties = new Object[0];
            Object userEventProperties = s.rememberedValue();
            Object empty = RememberMarkers.EMPTY;
            // No key guards this slot, so the initial-text factory is created once and then
            // reused.
            if (userEventProperties == empty) {
                userEventProperties = new EmptyTextFactory(5);
                s.updateRememberedValue(userEventProperties);
            }
            Function0 initialText = (Function0) userEventProperties;
            Object[] inputs = Arrays.copyOf(eventProperties, 0);
            SaveStep saveStep = new SaveStep((byte) 0, 14);
            RestoreStep restoreStep = new RestoreStep(11);
            // The text goes through a saver built from saveStep and restoreStep; inputs is empty,
            // so no argument of this call acts as a key for it.
            State textState = (State) SaveableStates.remember(inputs, new ValueSaver(saveStep, restoreStep), initialText, s, 3456, 0);
            Object[] errorKeys = {(FieldValue) textState.getValue()};
            boolean textChanged = s.changed(textState);
            // Each Bits value isolates one slot's pair plus the bit above; comparing it with that
            // slot's changed bit (8388608 for composableInputState, 67108864 for pattern, 1048576
            // for the constant slot) tests whether the argument was reported changed.
            int validatorBits = dirty & 29360128;
            boolean keysChanged = validatorBits == 8388608 | textChanged | s.changedInstance(locale);
            int patternBits = 234881024 & dirty;
            boolean localeChanged = keysChanged | patternBits == 67108864 | s.changedInstance(currentLocale);
            int modeBits = dirty & 3670016;
            boolean errorFactoryStale = localeChanged | modeBits == 1048576;
            Object composedDateInput = s.rememberedValue();
            // The factory captures the validator, locale, pattern, current locale and text state,
            // so it is rebuilt whenever any of them changed.
            if (errorFactoryStale || composedDateInput == empty) {
                composedDateInput = new ErrorTextFactory(composableInputState, locale, pattern, currentLocale, textState);
                s.updateRememberedValue(composedDateInput);
            }
            // errorKeys holds the current field value, so the error text is computed again when
            // the typed value changes.
            State errorState = (State) SaveableStates.rememberComputed(errorKeys, (Function0) composedDateInput, s, 0);
            boolean errorBlank = StringsKt.isBlank((CharSequence) errorState.getValue());
            float bottomPadding = labelSpacing;
            // leave room for the supporting error text when there is one
            if (!errorBlank) {
                PaddingValues supportingPadding = FieldDefaults.supportingPadding();
                // Example: with a supporting padding of 4 on top and 0 below, bottomPadding
                // becomes 16 - 4 = 12.
                bottomPadding -= supportingPadding.bottom + supportingPadding.top;
            }
            FieldValue value = (FieldValue) textState.getValue();
            // 896 covers selectableDates's pair, so 256 means it changed; the handler is rebuilt
            // when it, the validator, pattern, text or error state, either locale or the constant
            // slot changed, since it captures them.
            boolean changeHandlerStale = validatorBits == 8388608
                    | ((dirty & 896) == 256 | (patternBits == 67108864 | s.changed(textState) | s.changed(errorState)) | s.changedInstance(locale) | s.changedInstance(currentLocale))
                    | modeBits == 1048576;
            Object composedDateStro = s.rememberedValue();
            if (changeHandlerStale || composedDateStro == empty) {
                composedDateStro = new DateTextChange(pattern, errorState, selectableDates, locale, currentLocale, composableInputState, textState);
                s.updateRememberedValue(composedDateStro);
            }
            Function1 onValueChange = (Function1) composedDateStro;
            Modifier padded = Paddings.paddingEdges(modifier, 0.0f, 0.0f, 0.0f, bottomPadding, 7);
            boolean errorChanged = s.changed(errorState);
            Object semanticsBlock = s.rememberedValue();
            if (errorChanged || semanticsBlock == empty) {
                semanticsBlock = new ErrorSemantics(errorState, 0);
                s.updateRememberedValue(semanticsBlock);
            }
            Modifier withSemantics = SemanticsModifiers.semantics(padded, false, (Function1) semanticsBlock);
            Modifier base = Modifier.Companion;
            // A focus request is added only when a FocusHandle is given; with null the plain
            // Modifier.Companion is appended. The error flag passed to the field repeats the blank
            // test on the current error text.
            FieldLayouts.textField(value, onValueChange, withSemantics.then(flags != null ? FocusModifiers.requestFocusWith(base, flags) : base), false, null,
                    labelContent,
                    trailingIcon,
                    ComposableBlocks.create(-357881838, true, new ErrorSupportingText(errorState, 0), s),
                    !StringsKt.isBlank((CharSequence) errorState.getValue()),
                    new DateMaskTransformation(pattern),
                    new InputOptions(7, 113),
                    null,
                    true,
                    0,
                    0,
                    null,
                    state.fieldColors,
                    s,
                    dirty << 6 & 33030144);

            // 32 is the changed bit of flags in the second word, so a changed FocusHandle forces a
            // new focus effect.
            int focusChanged = (dirty1 & 112) == 32 ? 1 : 0;
            Object focusEffect = s.rememberedValue();
            boolean noChange;
            if (focusChanged == 0 && focusEffect != empty) {
                noChange = false;
            } else {
                noChange = false;
                focusEffect = new FocusEffect(0, flags, null);
                s.updateRememberedValue(focusEffect);
            }
            Function2 focusBlock = (Function2) focusEffect;
            // Keyed on Unit, so this effect is not restarted by later key changes.
            ComposeHelpers.launchEffect(s, Unit.INSTANCE, focusBlock);
            // Rebuilt when timeMillis (changed bit 32), locale, pattern, current locale or text
            // state changed, because SelectionEffect captures each of them.
            boolean selectionStale = (dirty & 112) == 32 | s.changedInstance(locale) | (patternBits == 67108864 ? true : noChange) | s.changedInstance(currentLocale) | s.changed(textState);
            Object selectionEffect = s.rememberedValue();
            if (selectionStale || selectionEffect == empty) {
                SelectionEffect effect = new SelectionEffect(timeMillis, locale, pattern, currentLocale, textState, null);
                s.updateRememberedValue(effect);
                selectionEffect = effect;
            }
            // Unlike the focus effect, this one is keyed on timeMillis, so a new selected date
            // relaunches it.
            ComposeHelpers.launchEffect(s, timeMillis, (Function2) selectionEffect);
        } else {
            s.skipToEnd();
        }
        RestartScope restartScope = s.endRestartGroup();
        if (restartScope != null) {
            // Receives the caller's i and j rather than dirty and dirty1, so a restart recomputes
            // every change bit.
            restartScope.onRestart = new DateInputRestart(modifier, timeMillis, selectableDates, locale, labelContent, trailingIcon, composableInputState, pattern, currentLocale, state, flags, i, j);
        }
    }
}
