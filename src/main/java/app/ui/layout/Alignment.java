package app.ui.layout;

public final class Alignment {
    public static final Alignment CENTER = new Alignment(0);
    public static final Alignment START = new Alignment(1);
    public final int kind;

    public Alignment(int kind) {
        this.kind = kind;
    }

    // Centers the item within the space left after both paddings; any other kind starts at 0.
    public final int position(int i, int i2, int i3, int i4) {
        switch (this.kind) {
            case 0:
                // For example, i=100, i3=10, i4=10 and i2=20 give 80/2 - 10 = 30. Both halves use
                // integer division, and the result goes negative when the item is wider than the
                // space.
                return ((i - i3) - i4) / 2 - (i2 / 2);
            default:
                return 0;
        }
    }

    public final String toString() {
        switch (this.kind) {
            case 0:
                return "Center";
            default:
                return "Start";
        }
    }
}
