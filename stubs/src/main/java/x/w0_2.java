// Stand-in: minified Modifier.indication; hands on to androidx.compose.foundation.IndicationKt.
package x;

import androidx.compose.foundation.Indication;
import androidx.compose.foundation.IndicationKt;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.ui.Modifier;

public final class w0_2 {
    public static Modifier a(Modifier modifier, InteractionSource source, Indication indication) {
        return IndicationKt.indication(modifier, source, indication);
    }
}
