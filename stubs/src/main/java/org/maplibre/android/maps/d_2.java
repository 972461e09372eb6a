// Stand-in: MapLibre Android AttributionDialogManager under its R8 name d_2 (d = the dialog shown); native renderer does not load here.
package org.maplibre.android.maps;

public class d_2 {
    /** the attribution dialog while shown */
    public android.app.Dialog d;
}
