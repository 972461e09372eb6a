// Stand-in: the save half of material3's date picker state saver under its minified name: selected date, displayed
// month, first and last year, picker mode.
package app.ui;

import androidx.compose.runtime.saveable.SaverScope;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntRange;

public final class l4_2 implements Function2<SaverScope, m4_2, List<Object>> {
    public l4_2(int kind) {
    }

    @Override
    public List<Object> invoke(SaverScope scope, m4_2 value) {
        IntRange range = value.state.getYearRange();
        return Arrays.asList(value.state.getSelectedDateMillis(), value.state.getDisplayedMonthMillis(), range.getFirst(),
                range.getLast(), stubs.ui.DatePickerBridge.isPickerMode(value.state));
    }
}
