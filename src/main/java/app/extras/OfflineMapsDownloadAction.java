package app.extras;

import org.mibevel.lib.ui.extras.ExtrasOfflineMapsActivity;

import app.mibevel.dispatch.Dispatcher;

import app.purchase2.OfflineMapsPurchaseItem;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class OfflineMapsDownloadAction implements Function0 {
    public final int kind;
    public final ExtrasOfflineMapsActivity activity;
    public final OfflineMapsPurchaseItem item;

    public OfflineMapsDownloadAction(ExtrasOfflineMapsActivity extrasOfflineMapsActivity, OfflineMapsPurchaseItem offlineMapsPurchaseItem, int i) {
        this.kind = i;
        this.activity = extrasOfflineMapsActivity;
        this.item = offlineMapsPurchaseItem;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int i = ExtrasOfflineMapsActivity.$stable;
                // Continents with a single region open the maps launcher directly. All others open
                // the region picker, keyed by the continent's code string.
                if (this.item.continent.isSingleRegionContinent()) {
                    this.activity.mapsLauncher.a(this.item, Dispatcher.makeSceneTransitionAnimation(this.activity));
                } else {
                    String codeString = this.item.continent.getCodeString();
                    this.activity.regionLauncher.a(codeString, Dispatcher.makeSceneTransitionAnimation(this.activity));
                }
                return Unit.INSTANCE;
            default:
                // This branch skips the continent check and always opens the maps launcher for the
                // item.
                this.activity.mapsLauncher.a(this.item, Dispatcher.makeSceneTransitionAnimation(this.activity));
                return Unit.INSTANCE;
        }
    }
}
