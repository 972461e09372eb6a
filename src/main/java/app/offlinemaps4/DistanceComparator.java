/*
 * Orders OfflineMapsPurchaseItem values by name through RemoteViewsUtils.compareValues. Both
 * arguments must be OfflineMapsPurchaseItem, or the casts throw ClassCastException.
 */
package app.offlinemaps4;

import java.util.Comparator;

import app.purchase2.OfflineMapsPurchaseItem;
import app.profile.queries.RemoteViewsUtils;

public final class DistanceComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        int order;
        order = RemoteViewsUtils.compareValues(((OfflineMapsPurchaseItem) obj).getName(), ((OfflineMapsPurchaseItem) obj2).getName());
        return order;
    }
}
