package app.common;

public final class LongPairStore {

    /**
     * All four values start at -1. getValue and setValue only touch the first two.
     */
    public long primaryValue = -1;

    public long secondaryValue = -1;

    public long tertiaryValue = -1;

    public long quaternaryValue = -1;

    // Selects which of the first two values is read and written
    public boolean useSecondary;

    public final long getValue() {
        if (this.useSecondary) {
            return this.secondaryValue;
        }
        return this.primaryValue;
    }

    /** The value in use, under the name the way screens read it by. */
    public final long getActiveValue() {
        return getValue();
    }

    public final void setValue(long value) {
        if (this.useSecondary) {
            this.secondaryValue = value;
        } else {
            this.primaryValue = value;
        }
    }
}
