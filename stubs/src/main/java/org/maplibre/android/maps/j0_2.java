// Stand-in: MapLibre Android MapView.OnDidFinishLoadingStyleListener under its R8 name j0_2 (its one method under the
// name the code overrides); m0_2's map change receiver calls it after each style load.
package org.maplibre.android.maps;

public interface j0_2 {
    /** onDidFinishLoadingStyle */
    void onStyleLoaded();
}
