// Stand-in: the restore half of material3's date picker state saver under its minified name (kind 1, with the
// selectable dates and locale): reads back what app.ui.l4_2 saved.
package a1;

import androidx.compose.material3.SelectableDates;
import app.ui.m4_2;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public final class w1_2 implements Function1<List<Object>, m4_2> {
    private final SelectableDates selectableDates;
    private final Locale locale;

    public w1_2(int kind, SelectableDates selectableDates, Locale locale) {
        this.selectableDates = selectableDates;
        this.locale = locale;
    }

    @Override
    public m4_2 invoke(List<Object> saved) {
        return new m4_2((Long) saved.get(0), (Long) saved.get(1), new IntRange((Integer) saved.get(2), (Integer) saved.get(3)),
                (Boolean) saved.get(4), selectableDates, locale);
    }
}
