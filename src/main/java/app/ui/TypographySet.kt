/*
 * Bundles the fifteen Material 3 default text styles into one value type, with a matching
 * emphasized field for each, plus field-by-field equals, hashCode and toString. Every style comes
 * from a single Typography() instance, created once when the file's top-level values are
 * initialized. Each emphasized field refers to the same TextStyle as its base role. Since the
 * class has no constructor parameters, every TypographySet holds identical references, so any two
 * instances are equal and share a hash code.
 */
package app.ui

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/**
 * Typography configuration for the application.
 *
 * Holds the default and emphasized text styles of all type roles:
 * - Display: Large, Medium, Small
 * - Headline: Large, Medium, Small
 * - Title: Large, Medium, Small
 * - Body: Large, Medium, Small
 * - Label: Large, Medium, Small
 */
private val TypographyTokens = Typography()

/**
 * Overrides equals, hashCode and toString field by field, as a data class would, but has no
 * constructor parameters and no copy.
 */
class TypographySet {
    // The base roles take the shared defaults one to one: display, headline, title, body and
    // label, with three sizes each.
    val displayLarge: TextStyle = TypographyTokens.displayLarge
    val displayMedium: TextStyle = TypographyTokens.displayMedium
    val displaySmall: TextStyle = TypographyTokens.displaySmall
    val headlineLarge: TextStyle = TypographyTokens.headlineLarge
    val headlineMedium: TextStyle = TypographyTokens.headlineMedium
    val headlineSmall: TextStyle = TypographyTokens.headlineSmall
    val titleLarge: TextStyle = TypographyTokens.titleLarge
    val titleMedium: TextStyle = TypographyTokens.titleMedium
    val titleSmall: TextStyle = TypographyTokens.titleSmall
    val bodyLarge: TextStyle = TypographyTokens.bodyLarge
    val bodyMedium: TextStyle = TypographyTokens.bodyMedium
    val bodySmall: TextStyle = TypographyTokens.bodySmall
    val labelLarge: TextStyle = TypographyTokens.labelLarge
    val labelMedium: TextStyle = TypographyTokens.labelMedium
    val labelSmall: TextStyle = TypographyTokens.labelSmall

    // Emphasized versions
    val displayLargeEmphasized: TextStyle = displayLarge
    // Each emphasized field reuses the base style declared above it. The base fields must stay
    // first, because property initializers run in declaration order.
    val displayMediumEmphasized: TextStyle = displayMedium
    val displaySmallEmphasized: TextStyle = displaySmall
    val headlineLargeEmphasized: TextStyle = headlineLarge
    val headlineMediumEmphasized: TextStyle = headlineMedium
    val headlineSmallEmphasized: TextStyle = headlineSmall
    val titleLargeEmphasized: TextStyle = titleLarge
    val titleMediumEmphasized: TextStyle = titleMedium
    val titleSmallEmphasized: TextStyle = titleSmall
    val bodyLargeEmphasized: TextStyle = bodyLarge
    val bodyMediumEmphasized: TextStyle = bodyMedium
    val bodySmallEmphasized: TextStyle = bodySmall
    val labelLargeEmphasized: TextStyle = labelLarge
    val labelMediumEmphasized: TextStyle = labelMedium
    val labelSmallEmphasized: TextStyle = labelSmall

    // The identity check comes first. Then all thirty fields are compared pairwise with TextStyle
    // equality, returning at the first mismatch.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any other type is unequal, including a plain Material Typography holding the same
        // styles.
        if (other !is TypographySet) return false
        if (displayLarge != other.displayLarge) return false
        if (displayMedium != other.displayMedium) return false
        if (displaySmall != other.displaySmall) return false
        if (headlineLarge != other.headlineLarge) return false
        if (headlineMedium != other.headlineMedium) return false
        if (headlineSmall != other.headlineSmall) return false
        if (titleLarge != other.titleLarge) return false
        if (titleMedium != other.titleMedium) return false
        if (titleSmall != other.titleSmall) return false
        if (bodyLarge != other.bodyLarge) return false
        if (bodyMedium != other.bodyMedium) return false
        if (bodySmall != other.bodySmall) return false
        if (labelLarge != other.labelLarge) return false
        if (labelMedium != other.labelMedium) return false
        if (labelSmall != other.labelSmall) return false
        // Emphasized fields mirror their base fields, so once all fifteen base checks pass, these
        // checks cannot differ between two TypographySet instances.
        if (displayLargeEmphasized != other.displayLargeEmphasized) return false
        if (displayMediumEmphasized != other.displayMediumEmphasized) return false
        if (displaySmallEmphasized != other.displaySmallEmphasized) return false
        if (headlineLargeEmphasized != other.headlineLargeEmphasized) return false
        if (headlineMediumEmphasized != other.headlineMediumEmphasized) return false
        if (headlineSmallEmphasized != other.headlineSmallEmphasized) return false
        if (titleLargeEmphasized != other.titleLargeEmphasized) return false
        if (titleMediumEmphasized != other.titleMediumEmphasized) return false
        if (titleSmallEmphasized != other.titleSmallEmphasized) return false
        if (bodyLargeEmphasized != other.bodyLargeEmphasized) return false
        if (bodyMediumEmphasized != other.bodyMediumEmphasized) return false
        if (bodySmallEmphasized != other.bodySmallEmphasized) return false
        if (labelLargeEmphasized != other.labelLargeEmphasized) return false
        if (labelMediumEmphasized != other.labelMediumEmphasized) return false
        if (labelSmallEmphasized != other.labelSmallEmphasized) return false
        // This is reached only when all thirty comparisons match.
        return true
    }

    // Folds the thirty style hashes in declaration order, multiplying by 31 each step and letting
    // Int overflow wrap. With just two fields a and b, the result would be 31 * a + b.
    override fun hashCode(): Int {
        // The hash starts from the first field's hash rather than a constant, so the order of the
        // lines below decides the value. Reordering them changes the hash but keeps it consistent
        // with equals.
        var result = displayLarge.hashCode()
        result = 31 * result + displayMedium.hashCode()
        result = 31 * result + displaySmall.hashCode()
        result = 31 * result + headlineLarge.hashCode()
        result = 31 * result + headlineMedium.hashCode()
        result = 31 * result + headlineSmall.hashCode()
        result = 31 * result + titleLarge.hashCode()
        result = 31 * result + titleMedium.hashCode()
        result = 31 * result + titleSmall.hashCode()
        result = 31 * result + bodyLarge.hashCode()
        result = 31 * result + bodyMedium.hashCode()
        result = 31 * result + bodySmall.hashCode()
        result = 31 * result + labelLarge.hashCode()
        result = 31 * result + labelMedium.hashCode()
        result = 31 * result + labelSmall.hashCode()
        // The emphasized hashes repeat the base hashes, because each field refers to the same
        // style.
        result = 31 * result + displayLargeEmphasized.hashCode()
        result = 31 * result + displayMediumEmphasized.hashCode()
        result = 31 * result + displaySmallEmphasized.hashCode()
        result = 31 * result + headlineLargeEmphasized.hashCode()
        result = 31 * result + headlineMediumEmphasized.hashCode()
        result = 31 * result + headlineSmallEmphasized.hashCode()
        result = 31 * result + titleLargeEmphasized.hashCode()
        result = 31 * result + titleMediumEmphasized.hashCode()
        result = 31 * result + titleSmallEmphasized.hashCode()
        result = 31 * result + bodyLargeEmphasized.hashCode()
        result = 31 * result + bodyMediumEmphasized.hashCode()
        result = 31 * result + bodySmallEmphasized.hashCode()
        result = 31 * result + labelLargeEmphasized.hashCode()
        result = 31 * result + labelMediumEmphasized.hashCode()
        result = 31 * result + labelSmallEmphasized.hashCode()
        // The result depends only on style values, so every instance yields the same number, which
        // fits the rule that all instances are equal.
        return result
    }

    // Lists all thirty fields in declaration order under the name Typography, using each
    // TextStyle's own string form. The string is built anew on every call.
    override fun toString(): String =
        "Typography(displayLarge=" + displayLarge + ", displayMedium=" + displayMedium +
            ",displaySmall=" + displaySmall + ", headlineLarge=" + headlineLarge +
            ", headlineMedium=" + headlineMedium + ", headlineSmall=" + headlineSmall +
            ", titleLarge=" + titleLarge + ", titleMedium=" + titleMedium +
            ", titleSmall=" + titleSmall + ", bodyLarge=" + bodyLarge +
            ", bodyMedium=" + bodyMedium + ", bodySmall=" + bodySmall +
            ", labelLarge=" + labelLarge + ", labelMedium=" + labelMedium +
            ", labelSmall=" + labelSmall + ", displayLargeEmphasized=" + displayLargeEmphasized +
            ", displayMediumEmphasized=" + displayMediumEmphasized +
            ", displaySmallEmphasized=" + displaySmallEmphasized +
            ", headlineLargeEmphasized=" + headlineLargeEmphasized +
            ", headlineMediumEmphasized=" + headlineMediumEmphasized +
            ", headlineSmallEmphasized=" + headlineSmallEmphasized +
            ", titleLargeEmphasized=" + titleLargeEmphasized +
            ", titleMediumEmphasized=" + titleMediumEmphasized +
            ", titleSmallEmphasized=" + titleSmallEmphasized +
            ", bodyLargeEmphasized=" + bodyLargeEmphasized +
            ", bodyMediumEmphasized=" + bodyMediumEmphasized +
            ", bodySmallEmphasized=" + bodySmallEmphasized +
            ", labelLargeEmphasized=" + labelLargeEmphasized +
            ", labelMediumEmphasized=" + labelMediumEmphasized +
            ", labelSmallEmphasized=" + labelSmallEmphasized + ")"
}
