// Stand-in: material3 DatePickerDialog under its minified name (onDismissRequest, confirmButton, modifier,
// dismissButton, shape, tonalElevation, colors, properties, content, composer, changed); nulls and 0 take the defaults.
package app.ui;

import androidx.compose.material3.DatePickerColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.window.DialogProperties;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class m2_2 {
    public static void a(Function0 onDismiss, Function2 confirmButton, Modifier modifier, Function2 dismissButton, Shape shape,
                         float tonalElevation, DatePickerColors colors, DialogProperties properties, Function3 content,
                         Composer composer, int changed) {
        stubs.ui.DatePickerBridge.datePickerDialog(onDismiss, confirmButton, modifier, dismissButton, shape, tonalElevation,
                colors, properties, content, composer, 0);
    }
}
