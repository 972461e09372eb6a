// App class written from its caller (ContestComposables' team member row): the theme's icon sizes in dp; only the
// small step is read, and its value (16) is a guess (see README).
package app.spacing;

public final class IconSizes {
    public final float small = 16f;
}
