/*
 * Gathers one Glance colour provider for each of twenty-nine colour roles, each pointing at the
 * app colour resource of the same name. The no-argument constructor is the only way to build one,
 * so every instance refers to the same resource ids. It is the default of AppTheme.LocalAppColors
 * and the type of the colours AppTheme provides. The constructor, equals, hashCode and toString
 * all walk the fields in one fixed order, from primary to scrim, so a field added to the class
 * must be added to all four.
 */
package app.spacing;

import androidx.glance.unit.ColorProvider;
import androidx.glance.unit.ResourceColorProvider;
import org.mibevel.R;

/**
 * All fields are final and public, so readers take colours straight from the fields and none can
 * be swapped after construction.
 */
public final class AppColorProviders {
    public final ColorProvider primary;
    public final ColorProvider onPrimary;
    public final ColorProvider primaryContainer;
    public final ColorProvider onPrimaryContainer;
    public final ColorProvider inversePrimary;
    public final ColorProvider secondary;
    public final ColorProvider onSecondary;
    public final ColorProvider secondaryContainer;
    public final ColorProvider onSecondaryContainer;
    public final ColorProvider tertiary;
    public final ColorProvider onTertiary;
    public final ColorProvider tertiaryContainer;
    public final ColorProvider onTertiaryContainer;
    public final ColorProvider background;
    public final ColorProvider onBackground;
    public final ColorProvider surface;
    public final ColorProvider onSurface;
    public final ColorProvider surfaceVariant;
    public final ColorProvider onSurfaceVariant;
    public final ColorProvider surfaceTint;
    public final ColorProvider inverseSurface;
    public final ColorProvider inverseOnSurface;
    public final ColorProvider error;
    public final ColorProvider onError;
    public final ColorProvider errorContainer;
    public final ColorProvider onErrorContainer;
    public final ColorProvider outline;
    public final ColorProvider outlineVariant;
    /**
     * Last field everywhere: it is assigned last, compared last in equals and added to the hash
     * without a further multiplication by 31.
     */
    public final ColorProvider scrim;

    /**
     * Creates every provider into a local first and assigns the fields only afterwards, in the
     * same order, so all twenty-nine are set before the constructor returns. A colour resource
     * that does not exist leaves its R.color reference unresolved, so the build fails rather than
     * this code.
     */
    public AppColorProviders() {
        // A ResourceColorProvider keeps only the resource id, and the colour is looked up from
        // resources when the provider is resolved, so it follows whichever resource variant the
        // configuration selects at that time.
        var colorProvider = new ResourceColorProvider(R.color.primary);
        var colorProvider2 = new ResourceColorProvider(R.color.onPrimary);
        var colorProvider3 = new ResourceColorProvider(R.color.primaryContainer);
        var colorProvider4 = new ResourceColorProvider(R.color.onPrimaryContainer);
        var colorProvider5 = new ResourceColorProvider(R.color.inversePrimary);
        var colorProvider6 = new ResourceColorProvider(R.color.secondary);
        var colorProvider7 = new ResourceColorProvider(R.color.onSecondary);
        var colorProvider8 = new ResourceColorProvider(R.color.secondaryContainer);
        var colorProvider9 = new ResourceColorProvider(R.color.onSecondaryContainer);
        var colorProvider10 = new ResourceColorProvider(R.color.tertiary);
        var colorProvider11 = new ResourceColorProvider(R.color.onTertiary);
        var colorProvider12 = new ResourceColorProvider(R.color.tertiaryContainer);
        var colorProvider13 = new ResourceColorProvider(R.color.onTertiaryContainer);
        var colorProvider14 = new ResourceColorProvider(R.color.background);
        var colorProvider15 = new ResourceColorProvider(R.color.onBackground);
        var colorProvider16 = new ResourceColorProvider(R.color.surface);
        var colorProvider17 = new ResourceColorProvider(R.color.onSurface);
        var colorProvider18 = new ResourceColorProvider(R.color.surfaceVariant);
        var colorProvider19 = new ResourceColorProvider(R.color.onSurfaceVariant);
        var colorProvider20 = new ResourceColorProvider(R.color.surfaceTint);
        var colorProvider21 = new ResourceColorProvider(R.color.inverseSurface);
        var colorProvider22 = new ResourceColorProvider(R.color.inverseOnSurface);
        var colorProvider23 = new ResourceColorProvider(R.color.error);
        var colorProvider24 = new ResourceColorProvider(R.color.onError);
        var colorProvider25 = new ResourceColorProvider(R.color.errorContainer);
        var colorProvider26 = new ResourceColorProvider(R.color.onErrorContainer);
        var colorProvider27 = new ResourceColorProvider(R.color.outline);
        var colorProvider28 = new ResourceColorProvider(R.color.outlineVariant);
        var colorProvider29 = new ResourceColorProvider(R.color.scrim);
        // The assignments mirror the locals one for one: colorProvider2 goes to onPrimary and
        // colorProvider29 to scrim. Keeping the numbering aligned is what ties each field to its
        // resource.
        this.primary = colorProvider;
        this.onPrimary = colorProvider2;
        this.primaryContainer = colorProvider3;
        this.onPrimaryContainer = colorProvider4;
        this.inversePrimary = colorProvider5;
        this.secondary = colorProvider6;
        this.onSecondary = colorProvider7;
        this.secondaryContainer = colorProvider8;
        this.onSecondaryContainer = colorProvider9;
        this.tertiary = colorProvider10;
        this.onTertiary = colorProvider11;
        this.tertiaryContainer = colorProvider12;
        this.onTertiaryContainer = colorProvider13;
        this.background = colorProvider14;
        this.onBackground = colorProvider15;
        this.surface = colorProvider16;
        this.onSurface = colorProvider17;
        this.surfaceVariant = colorProvider18;
        this.onSurfaceVariant = colorProvider19;
        this.surfaceTint = colorProvider20;
        this.inverseSurface = colorProvider21;
        this.inverseOnSurface = colorProvider22;
        this.error = colorProvider23;
        this.onError = colorProvider24;
        this.errorContainer = colorProvider25;
        this.onErrorContainer = colorProvider26;
        this.outline = colorProvider27;
        this.outlineVariant = colorProvider28;
        this.scrim = colorProvider29;
    }

    /**
     * Two instances are equal when all twenty-nine providers are equal pair by pair, checked in
     * field order with && so the first mismatch ends the comparison. Because every instance is
     * built from the same resource ids, the outcome rests on how ResourceColorProvider itself
     * defines equals.
     */
    public boolean equals(Object other) {
        // The same reference returns true without touching any field.
        if (this == other) {
            return true;
        }
        // null and objects of other types fail the instanceof test and return false, so the cast
        // below cannot throw.
        if (!(other instanceof AppColorProviders)) {
            return false;
        }
        AppColorProviders that = (AppColorProviders) other;
        return this.primary.equals(that.primary) && this.onPrimary.equals(that.onPrimary) && this.primaryContainer.equals(that.primaryContainer) && this.onPrimaryContainer.equals(that.onPrimaryContainer) && this.inversePrimary.equals(that.inversePrimary) && this.secondary.equals(that.secondary) && this.onSecondary.equals(that.onSecondary) && this.secondaryContainer.equals(that.secondaryContainer) && this.onSecondaryContainer.equals(that.onSecondaryContainer) && this.tertiary.equals(that.tertiary) && this.onTertiary.equals(that.onTertiary) && this.tertiaryContainer.equals(that.tertiaryContainer) && this.onTertiaryContainer.equals(that.onTertiaryContainer) && this.background.equals(that.background) && this.onBackground.equals(that.onBackground) && this.surface.equals(that.surface) && this.onSurface.equals(that.onSurface) && this.surfaceVariant.equals(that.surfaceVariant) && this.onSurfaceVariant.equals(that.onSurfaceVariant) && this.surfaceTint.equals(that.surfaceTint) && this.inverseSurface.equals(that.inverseSurface) && this.inverseOnSurface.equals(that.inverseOnSurface) && this.error.equals(that.error) && this.onError.equals(that.onError) && this.errorContainer.equals(that.errorContainer) && this.onErrorContainer.equals(that.onErrorContainer) && this.outline.equals(that.outline) && this.outlineVariant.equals(that.outlineVariant) && this.scrim.equals(that.scrim);
    }

    /**
     * Mixes the fields in the order equals compares them. primary's hash times 31 starts the
     * value, the twenty-seven fields from onPrimary to outlineVariant are each passed to v6.a_2.h
     * together with the running result and 31, and scrim's hash is added at the end.
     */
    public int hashCode() {
        // The product can leave the int range, but Java int arithmetic wraps around, so the result
        // is still a deterministic int.
        int result = this.primary.hashCode() * 31;
        result = v6.a_2.h(this.onPrimary, result, 31);
        result = v6.a_2.h(this.primaryContainer, result, 31);
        result = v6.a_2.h(this.onPrimaryContainer, result, 31);
        result = v6.a_2.h(this.inversePrimary, result, 31);
        result = v6.a_2.h(this.secondary, result, 31);
        result = v6.a_2.h(this.onSecondary, result, 31);
        result = v6.a_2.h(this.secondaryContainer, result, 31);
        result = v6.a_2.h(this.onSecondaryContainer, result, 31);
        result = v6.a_2.h(this.tertiary, result, 31);
        result = v6.a_2.h(this.onTertiary, result, 31);
        result = v6.a_2.h(this.tertiaryContainer, result, 31);
        result = v6.a_2.h(this.onTertiaryContainer, result, 31);
        result = v6.a_2.h(this.background, result, 31);
        result = v6.a_2.h(this.onBackground, result, 31);
        result = v6.a_2.h(this.surface, result, 31);
        result = v6.a_2.h(this.onSurface, result, 31);
        result = v6.a_2.h(this.surfaceVariant, result, 31);
        result = v6.a_2.h(this.onSurfaceVariant, result, 31);
        result = v6.a_2.h(this.surfaceTint, result, 31);
        result = v6.a_2.h(this.inverseSurface, result, 31);
        result = v6.a_2.h(this.inverseOnSurface, result, 31);
        result = v6.a_2.h(this.error, result, 31);
        result = v6.a_2.h(this.onError, result, 31);
        result = v6.a_2.h(this.errorContainer, result, 31);
        result = v6.a_2.h(this.onErrorContainer, result, 31);
        result = v6.a_2.h(this.outline, result, 31);
        result = v6.a_2.h(this.outlineVariant, result, 31);
        // scrim is added without a multiplication, so it changes the final value by exactly its
        // own hash code.
        return this.scrim.hashCode() + result;
    }

    /**
     * Produces AppColorProviders(primary=..., onPrimary=..., ..., scrim=...), with each value in
     * the provider's own toString form and in field order. The labels are plain text, so renaming
     * a field does not change them.
     */
    public String toString() {
        return "AppColorProviders(primary=" + this.primary + ", onPrimary=" + this.onPrimary + ", primaryContainer=" + this.primaryContainer + ", onPrimaryContainer=" + this.onPrimaryContainer + ", inversePrimary=" + this.inversePrimary + ", secondary=" + this.secondary + ", onSecondary=" + this.onSecondary + ", secondaryContainer=" + this.secondaryContainer + ", onSecondaryContainer=" + this.onSecondaryContainer + ", tertiary=" + this.tertiary + ", onTertiary=" + this.onTertiary + ", tertiaryContainer=" + this.tertiaryContainer + ", onTertiaryContainer=" + this.onTertiaryContainer + ", background=" + this.background + ", onBackground=" + this.onBackground + ", surface=" + this.surface + ", onSurface=" + this.onSurface + ", surfaceVariant=" + this.surfaceVariant + ", onSurfaceVariant=" + this.onSurfaceVariant + ", surfaceTint=" + this.surfaceTint + ", inverseSurface=" + this.inverseSurface + ", inverseOnSurface=" + this.inverseOnSurface + ", error=" + this.error + ", onError=" + this.onError + ", errorContainer=" + this.errorContainer + ", onErrorContainer=" + this.onErrorContainer + ", outline=" + this.outline + ", outlineVariant=" + this.outlineVariant + ", scrim=" + this.scrim + ")";
    }
}
