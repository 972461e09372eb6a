// Stand-in: material3 DatePickerDefaults under its minified name (b = YearRange, c = colors with a container colour);
// hands on to androidx.compose.material3 through stubs.ui.DatePickerBridge.
package app.ui;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.material3.DatePickerDefaults;
import androidx.compose.runtime.Composer;
import kotlin.ranges.IntRange;

public final class i2_2 {
    public static final IntRange b = DatePickerDefaults.INSTANCE.getYearRange();

    public static DatePickerColors c(long containerColor, Composer composer) {
        return stubs.ui.DatePickerBridge.datePickerColors(containerColor, composer, 0);
    }
}
