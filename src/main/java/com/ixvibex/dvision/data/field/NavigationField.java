/*
 * Holds a turn instruction and a roundabout exit count, and writes them into the pointer part of
 * an update message. Setters only store values. isChanged compares them with a snapshot of what it
 * last reported and refreshes that snapshot, while fillMessage writes whatever is current.
 */
package com.ixvibex.dvision.data.field;

import com.ixvibex.dvision.data.Field;
import com.ixvibex.dvision.model.NavigationCommand;
import com.ixvibex.dvision.protocol.DvisionProtocol;
import com.ixvibex.dvision.protocol.Pointer_TKt;
import com.ixvibex.dvision.protocol.UpdateMessageKt;
import com.ixvibex.dvision.util.EnumExtensionsKt;

public final class NavigationField extends Field {

    private NavigationCommand navigation = NavigationCommand.NONE;
    private int exit;

    /**
     * Snapshot of the values last reported as changed. Only isChanged advances it, and
     * resetChanges clears it.
     */
    private NavigationCommand oldNavigation = NavigationCommand.NONE;
    private int oldExit;

    public NavigationField() {
        super(UpdateRate.CHANGE);
    }

    @Override
    public void fillMessage(UpdateMessageKt.Dsl message) {
        DvisionProtocol.Pointer_T.Builder builder = DvisionProtocol.Pointer_T.newBuilder();
        Pointer_TKt.Dsl pointer = Pointer_TKt.Dsl.Companion._create(builder);
        pointer.setEPointer(navigation.getCommand$dvision_release());

        // The exit number is only sent for roundabout commands
        if (EnumExtensionsKt.enumSetOf(NavigationCommand.ROUNDABOUT, NavigationCommand.ROUNDABOUT_LEFT,
                NavigationCommand.ROUNDABOUT_RIGHT).contains(navigation)) {
            pointer.setUcNumber(exit);
        }
        message.setTPointer(pointer._build());
    }

    public final void setNavigation(NavigationCommand navigation) {
        this.navigation = navigation;
    }

    public final NavigationCommand getNavigation() {
        return navigation;
    }

    public final void setExit(int exit) {
        this.exit = exit;
    }

    public final int getExit() {
        return exit;
    }

    @Override
    public boolean isChanged() {
        // A true result uses up the change, so a second call with no setter in between returns
        // false.
        boolean result = navigation != oldNavigation || exit != oldExit;
        if (result) {
            oldNavigation = navigation;
            oldExit = exit;
        }
        return result;
    }

    @Override
    public void reset() {
        navigation = NavigationCommand.NONE;
        exit = 0;
        // Clearing the snapshot too leaves both sides at NONE and 0, so a freshly reset field
        // reports no change.
        resetChanges();
    }

    @Override
    public void resetChanges() {
        // If this runs on its own while the values differ from NONE and 0, the next isChanged
        // returns true and the values are sent again.
        oldNavigation = NavigationCommand.NONE;
        oldExit = 0;
    }
}
