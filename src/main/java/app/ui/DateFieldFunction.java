/*
 * Holds the arguments of one DatePickerContent.render call and replays that call each time invoke
 * receives a Composer as its first argument; the second argument is ignored and Unit is returned.
 */
package app.ui;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import pickers.PickerModel;
import runtime.ComposeHelpers;
import androidx.compose.runtime.Composer;

public final class DateFieldFunction implements Function2 {
    public final PickerModel state;
    public final Function1 selectableDates;
    public final long timeMillis;
    public final Long selectedMillis;
    public final DateFormats colors;
    public final DateFilter typography;
    public final PickerColors shapes;
    public final Locale locale;

    public DateFieldFunction(PickerModel state, Function1 selectableDates, long timeMillis, Long selectedMillis, DateFormats colors, DateFilter typography, PickerColors shapes, Locale locale, int i) {
        this.state = state;
        this.selectableDates = selectableDates;
        this.timeMillis = timeMillis;
        this.selectedMillis = selectedMillis;
        this.colors = colors;
        this.typography = typography;
        this.shapes = shapes;
        this.locale = locale;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer scope = (Composer) first;
        // The flag word is a fixed constant rather than a stored value, so every replay passes the
        // same flags no matter how the instance was built.
        int changed = ComposeHelpers.updateChangedFlags(221185);
        DatePickerContent.render(this.state, this.selectableDates, this.timeMillis, this.selectedMillis, this.colors, this.typography, this.shapes, this.locale, scope, changed);
        return Unit.INSTANCE;
    }
}
