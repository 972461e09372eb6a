// App class no file holds, under the merged-runnable name its caller uses (OfflineMapsStorageView's visibilityTask,
// kind 11, posted by OfflineMapsActivity on resume and removed on pause): refreshes the storage bars every second
// while the view is updating. Kind 6 (BillingCoordinator) tells the billing client's listener that a reconnection
// failed (owner = the coordinator whose holder is the j9.b_2 client).
package androidx.customview.widget;

import app.dialogs.OfflineMapsStorageView;

public final class g_2 implements Runnable {
    public final Object owner;
    public final int kind;

    public g_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 6) {
            j9.c_2 listener = androidx.recyclerview.widget.f_2.billingListener(owner);
            if (listener != null) listener.i();
        } else if (kind == 11) {
            OfflineMapsStorageView view = (OfflineMapsStorageView) owner;
            if (view.updating) {
                OfflineMapsStorageView.runUpdate(view);
                view.handler.postDelayed(this, 1000L);
            }
        }
    }
}
