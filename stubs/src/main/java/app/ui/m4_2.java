// Stand-in: material3's date picker state under its minified name, holding what the code reads: d, the selectable
// dates as a mutable state (written on every composition), and the real DatePickerState, whose selectable dates
// read d.
package app.ui;

import androidx.compose.material3.DatePickerState;
import androidx.compose.material3.SelectableDates;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.Locale;
import kotlin.ranges.IntRange;

public final class m4_2 {
    public final MutableState d;
    public final DatePickerState state;

    public m4_2(Long selected, Long displayedMonth, IntRange yearRange, boolean pickerMode, SelectableDates selectableDates, Locale locale) {
        this.d = SnapshotStateKt.mutableStateOf(selectableDates, SnapshotStateKt.structuralEqualityPolicy());
        SelectableDates current = new SelectableDates() {
            @Override
            public boolean isSelectableDate(long utcTimeMillis) {
                return ((SelectableDates) d.getValue()).isSelectableDate(utcTimeMillis);
            }

            @Override
            public boolean isSelectableYear(int year) {
                return ((SelectableDates) d.getValue()).isSelectableYear(year);
            }
        };
        this.state = stubs.ui.DatePickerBridge.newDatePickerState(locale, selected, displayedMonth, yearRange, pickerMode, current);
    }
}
