/*
 * Base for values sent to the HUD: each subclass declares an update rate, writes itself into an
 * update message, and tracks changes against a baseline that reset and resetChanges clear.
 */
package com.ixvibex.dvision.data;

import com.ixvibex.dvision.protocol.UpdateMessageKt;

public abstract class Field {
    private final UpdateRate rate;

    public enum UpdateRate {
        SECOND,
        MINUTE,
        CHANGE
    }

    public Field(UpdateRate rate) {
        this.rate = rate;
    }

    public final UpdateRate getRate() {
        return this.rate;
    }

    public abstract void fillMessage(UpdateMessageKt.Dsl message);

    public abstract boolean isChanged();

    public abstract void reset();

    public abstract void resetChanges();
}
