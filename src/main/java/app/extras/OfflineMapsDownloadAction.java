package app.extras;

import org.mibevel.lib.ui.extras.ExtrasOfflineMapsActivity;

import androidx.core.app.ActivityOptionsCompat;

import app.routing.WayIntentContract;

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
                // Both go through the activity's result launcher (StartActivityForResult), with the intents of
                // WayIntentContract kinds 12 (details of the item) and 14 (the continent's regions).
                if (this.item.getContinent().isSingleRegionContinent()) {
                    this.activity.getMapsLauncher().launch(new WayIntentContract(12).a(this.activity, this.item), ActivityOptionsCompat.makeSceneTransitionAnimation(this.activity));
                } else {
                    String codeString = this.item.getContinent().getCodeString();
                    this.activity.getMapsLauncher().launch(new WayIntentContract(14).a(this.activity, codeString), ActivityOptionsCompat.makeSceneTransitionAnimation(this.activity));
                }
                return Unit.INSTANCE;
            default:
                // This branch skips the continent check and always opens the maps launcher for the
                // item.
                this.activity.getMapsLauncher().launch(new WayIntentContract(12).a(this.activity, this.item), ActivityOptionsCompat.makeSceneTransitionAnimation(this.activity));
                return Unit.INSTANCE;
        }
    }
}
