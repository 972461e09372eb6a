/*
 * Fills a lazy grid for ExtrasOfflineMapsActivity from one of two state lists. While the regions
 * list is empty it shows the downloads list, using ProductItemContent variant 1 and
 * IndexedItemGetter code 5. Otherwise it shows the regions with variant 0 and code 6. In both
 * cases the item count is the list size, and each item goes through a d_2 built with the same key.
 */
package app.extras;

import app.waypoint.IndexedItemGetter;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.Unit;

import java.util.List;

import n1.d_2;

import kotlin.jvm.functions.Function1;

import org.mibevel.lib.ui.extras.ExtrasOfflineMapsActivity;

public final class OfflineMapsListContent implements Function1 {
    /**
     * Read on every invoke. Whether it is empty alone decides which list the grid shows.
     */
    public final State regionsState;
    public final State downloadsState;
    public final float spacing;
    public final ExtrasOfflineMapsActivity activity;
    /**
     * spacing and padding are passed unchanged into every ProductItemContent.
     */
    public final long padding;

    public OfflineMapsListContent(MutableState stateFlowRef, MutableState stateFlowRef2, float f, ExtrasOfflineMapsActivity extrasOfflineMapsActivity, long j) {
        this.regionsState = stateFlowRef;
        this.downloadsState = stateFlowRef2;
        this.spacing = f;
        this.activity = extrasOfflineMapsActivity;
        this.padding = j;
    }

    @Override
    public final Object invoke(Object obj) {
        androidx.compose.foundation.lazy.grid.LazyGridScope scope = (androidx.compose.foundation.lazy.grid.LazyGridScope) obj;
        int i = ExtrasOfflineMapsActivity.$stable;
        // For example, no regions and three downloads gives three grid items from downloads. A
        // single region switches the whole grid to regions, even when downloads is not empty.
        if (((List) this.regionsState.getValue()).isEmpty()) {
            List list = (List) this.downloadsState.getValue();
            IndexedItemGetter obj2 = new IndexedItemGetter(list, 5);
            long j = this.padding;
            ProductItemContent obj3 = new ProductItemContent(list, this.spacing, this.activity, j, 1);
            // The two nulls are LazyGridScope.items' key and span arguments. The IndexedItemGetter
            // fills the contentType slot.
            scope.items(list.size(), null, null, obj2, (kotlin.jvm.functions.Function4) new d_2(-1117249557, obj3, true));
        } else {
            List list2 = (List) this.regionsState.getValue();
            IndexedItemGetter obj4 = new IndexedItemGetter(list2, 6);
            long j2 = this.padding;
            ProductItemContent obj5 = new ProductItemContent(list2, this.spacing, this.activity, j2, 0);
            scope.items(list2.size(), null, null, obj4, (kotlin.jvm.functions.Function4) new d_2(-1117249557, obj5, true));
        }
        return Unit.INSTANCE;
    }
}
