/*
 * Stateless marker value: every instance equals every other, all share one constant hash code, and
 * toString gives the class name.
 */
package app.ui;

public final class PrimaryNotEditable {

    @Override
    public final boolean equals(final Object object) {
        if (!(object instanceof PrimaryNotEditable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1790663445;
    }

    @Override
    public final String toString() {
        return "PrimaryNotEditable";
    }
}
