// Stand-in: ContextCompat under an invented name; its statics (getColor, getDrawable, ...) are androidx.core.content.ContextCompat's.
package app.compat;

public class ColorCompat extends androidx.core.content.ContextCompat {
    private ColorCompat() {}
}
