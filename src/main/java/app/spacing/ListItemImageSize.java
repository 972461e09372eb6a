/*
 * Fixed list item image sizes of 24, 40, 56 and 64, with current equal to medium.
 * LocalListItemImageSize creates one as its default, and AppThemeContent provides a new one.
 */
package app.spacing;

public final class ListItemImageSize {

    public final float extraSmall;
    public final float small;
    public final float medium;
    public final float large;
    public final float current;

    public ListItemImageSize() {
        this.extraSmall = 24;
        this.small = 40;
        this.medium = 56;
        this.large = 64;
        // current copies medium, so it is 56 in every instance.
        this.current = medium;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj instanceof ListItemImageSize other) {
            return q3.f_2.b(this.extraSmall, other.extraSmall) && q3.f_2.b(this.small, other.small) && q3.f_2.b(this.medium, other.medium) && q3.f_2.b(this.large, other.large) && q3.f_2.b(this.current, other.current);
        } else {
            return false;
        }
    }

    /**
     * Starts from extraSmall's float bits times 31, passes small, medium and large to o2.b_2.z
     * with the running value and 31, and adds current's bits last.
     */
    public int hashCode() {
        int result = Float.floatToIntBits(this.extraSmall) * 31;
        result = o2.b_2.z(this.small, result, 31);
        result = o2.b_2.z(this.medium, result, 31);
        result = o2.b_2.z(this.large, result, 31);
        return Float.floatToIntBits(this.current) + result;
    }

    public String toString() {
        String extraSmall2 = q3.f_2.c(this.extraSmall);
        String small2 = q3.f_2.c(this.small);
        String medium2 = q3.f_2.c(this.medium);
        String large2 = q3.f_2.c(this.large);
        String current2 = q3.f_2.c(this.current);
        StringBuilder builder = w0.g_2.l("ListItemImageSize(extraSmall=", extraSmall2, ", small=", small2, ", medium=");
        // current is printed under the label default=, not current=.
        com.google.protobuf.a_2.N(builder, medium2, ", large=", large2, ", default=");
        return o2.b_2.H(current2, ")", builder);
    }
}
