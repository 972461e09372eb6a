/*
 * Acts as the composite's display, so d and g called on it are repeated on each child's display,
 * read live from the owner's children list. Before a BleDevice display gets d, its reconnecting
 * flag is cleared.
 */
package app.guidance;

import android.content.Context;

import androidx.appcompat.view.menu.d_2;

import app.ble.BleDevice;

public final class GroupDispatcher extends d_2 {

    public final CompositeGuidance owner;

    public GroupDispatcher(final CompositeGuidance owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public void d(Context context) {
        for (final BaseNavigationDisplay i : owner.children) {
            if (i.getDisplay() instanceof BleDevice) {
                ((BleDevice) i.getDisplay()).reconnecting = false;
            }
            i.getDisplay().d(context);
        }
    }

    @Override
    public void g() {
        for (final BaseNavigationDisplay i : owner.children) {
            i.getDisplay().g();
        }
    }
}
