/*
 * A stateless singleton whose text form lists the placeholder image width, height, colour
 * attributes and format; PlaceholderUrlBuilder uses the same 500 by 500 size and png format as
 * literals.
 */
package app.offlinemaps3;

public final class PlaceholderImageConfig {
    public static final PlaceholderImageConfig instance = new PlaceholderImageConfig();

    @Override
    public final String toString() {
        return "Config(width=500, height=500, backgroundColorAttr=2130969273, foregroundColorAttr=2130969276, format=png)";
    }

    @Override
    public final boolean equals(Object obj) {
        // With no fields, equality depends on type alone, which agrees with the constant hashCode
        // below.
        return this == obj || (obj instanceof PlaceholderImageConfig);
    }

    @Override
    public final int hashCode() {
        return 1274376422;
    }
}
