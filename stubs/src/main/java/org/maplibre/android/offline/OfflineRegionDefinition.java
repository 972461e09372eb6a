// Stand-in: MapLibre Android OfflineRegionDefinition.
package org.maplibre.android.offline;

import android.os.Parcelable;

public interface OfflineRegionDefinition extends Parcelable {
    @Override
    default int describeContents() { return 0; }
}
