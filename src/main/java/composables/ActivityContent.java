// App lambda group no file holds (compiler-generated), written from its callers: the scaffold content of the offline
// maps screens, handed the scaffold's inner padding. Kind 19 (ChooseContinentContent) is the continent list
// (ChooseContinentActivity.ContinentContent) inside that padding; kind 21 (OfflineMapsDownloadContent) is the download
// map (OfflineMapsDownloadActivity.MapContent). What kind 20 (OfflineMapsContent, the offline maps settings) draws is
// not in the tree: it draws nothing.
package composables;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import org.mibevel.lib.ui.offlinemaps.ChooseContinentActivity;
import org.mibevel.lib.ui.offlinemaps.OfflineMapsDownloadActivity;

public final class ActivityContent implements Function3<Object, Object, Object, Object> {
    public final int kind;
    public final Object activity;

    /** [activity] is the screen of the kind: ChooseContinentActivity, OfflineMapsActivity or OfflineMapsDownloadActivity. */
    public ActivityContent(Object activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        PaddingValues paddingValues = (PaddingValues) padding;
        Composer c = (Composer) composer;
        switch (kind) {
            case 19:
                ((ChooseContinentActivity) activity).ContinentContent(PaddingKt.padding(Modifier.Companion, paddingValues), c, 0);
                break;
            case 21:
                // The modifier is left to its default (bit 1 of the default mask).
                ((OfflineMapsDownloadActivity) activity).MapContent(paddingValues, null, c, 0, 2);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
