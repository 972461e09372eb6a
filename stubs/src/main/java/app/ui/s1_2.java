// Stand-in: the initializer lambda of material3's rememberDatePickerState (selected date, displayed month, year range,
// selectable dates, locale) under its minified name; builds the state in picker mode.
package app.ui;

import androidx.compose.material3.SelectableDates;
import java.util.Locale;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntRange;

public final class s1_2 implements Function0<m4_2> {
    private final Long selected;
    private final Long displayedMonth;
    private final IntRange yearRange;
    private final SelectableDates selectableDates;
    private final Locale locale;

    public s1_2(Long selected, Long displayedMonth, IntRange yearRange, SelectableDates selectableDates, Locale locale) {
        this.selected = selected;
        this.displayedMonth = displayedMonth;
        this.yearRange = yearRange;
        this.selectableDates = selectableDates;
        this.locale = locale;
    }

    @Override
    public m4_2 invoke() {
        return new m4_2(selected, displayedMonth, yearRange, true, selectableDates, locale);
    }
}
