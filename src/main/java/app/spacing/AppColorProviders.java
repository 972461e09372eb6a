package app.spacing;

import org.mibevel.R;

/**
 * One color provider per color role, each built from the color resource of the same name.
 */
public final class AppColorProviders {
    public final e6.a_2 primary;
    public final e6.a_2 onPrimary;
    public final e6.a_2 primaryContainer;
    public final e6.a_2 onPrimaryContainer;
    public final e6.a_2 inversePrimary;
    public final e6.a_2 secondary;
    public final e6.a_2 onSecondary;
    public final e6.a_2 secondaryContainer;
    public final e6.a_2 onSecondaryContainer;
    public final e6.a_2 tertiary;
    public final e6.a_2 onTertiary;
    public final e6.a_2 tertiaryContainer;
    public final e6.a_2 onTertiaryContainer;
    public final e6.a_2 background;
    public final e6.a_2 onBackground;
    public final e6.a_2 surface;
    public final e6.a_2 onSurface;
    public final e6.a_2 surfaceVariant;
    public final e6.a_2 onSurfaceVariant;
    public final e6.a_2 surfaceTint;
    public final e6.a_2 inverseSurface;
    public final e6.a_2 inverseOnSurface;
    public final e6.a_2 error;
    public final e6.a_2 onError;
    public final e6.a_2 errorContainer;
    public final e6.a_2 onErrorContainer;
    public final e6.a_2 outline;
    public final e6.a_2 outlineVariant;
    public final e6.a_2 scrim;

    public AppColorProviders() {
        // All 29 providers are created first, then assigned in declaration order; a new role needs
        // a resource, a field, an assignment and entries in equals, hashCode and toString.
        var colorProvider = new e6.j_2(R.color.primary);
        var colorProvider2 = new e6.j_2(R.color.onPrimary);
        var colorProvider3 = new e6.j_2(R.color.primaryContainer);
        var colorProvider4 = new e6.j_2(R.color.onPrimaryContainer);
        var colorProvider5 = new e6.j_2(R.color.inversePrimary);
        var colorProvider6 = new e6.j_2(R.color.secondary);
        var colorProvider7 = new e6.j_2(R.color.onSecondary);
        var colorProvider8 = new e6.j_2(R.color.secondaryContainer);
        var colorProvider9 = new e6.j_2(R.color.onSecondaryContainer);
        var colorProvider10 = new e6.j_2(R.color.tertiary);
        var colorProvider11 = new e6.j_2(R.color.onTertiary);
        var colorProvider12 = new e6.j_2(R.color.tertiaryContainer);
        var colorProvider13 = new e6.j_2(R.color.onTertiaryContainer);
        var colorProvider14 = new e6.j_2(R.color.background);
        var colorProvider15 = new e6.j_2(R.color.onBackground);
        var colorProvider16 = new e6.j_2(R.color.surface);
        var colorProvider17 = new e6.j_2(R.color.onSurface);
        var colorProvider18 = new e6.j_2(R.color.surfaceVariant);
        var colorProvider19 = new e6.j_2(R.color.onSurfaceVariant);
        var colorProvider20 = new e6.j_2(R.color.surfaceTint);
        var colorProvider21 = new e6.j_2(R.color.inverseSurface);
        var colorProvider22 = new e6.j_2(R.color.inverseOnSurface);
        var colorProvider23 = new e6.j_2(R.color.error);
        var colorProvider24 = new e6.j_2(R.color.onError);
        var colorProvider25 = new e6.j_2(R.color.errorContainer);
        var colorProvider26 = new e6.j_2(R.color.onErrorContainer);
        var colorProvider27 = new e6.j_2(R.color.outline);
        var colorProvider28 = new e6.j_2(R.color.outlineVariant);
        var colorProvider29 = new e6.j_2(R.color.scrim);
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
     * Equality covers all 29 providers; every field is set by the constructor, so none is null
     * here.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppColorProviders)) {
            return false;
        }
        AppColorProviders that = (AppColorProviders) other;
        // Fields are compared in declaration order and stop at the first mismatch.
        return this.primary.equals(that.primary) && this.onPrimary.equals(that.onPrimary) && this.primaryContainer.equals(that.primaryContainer) && this.onPrimaryContainer.equals(that.onPrimaryContainer) && this.inversePrimary.equals(that.inversePrimary) && this.secondary.equals(that.secondary) && this.onSecondary.equals(that.onSecondary) && this.secondaryContainer.equals(that.secondaryContainer) && this.onSecondaryContainer.equals(that.onSecondaryContainer) && this.tertiary.equals(that.tertiary) && this.onTertiary.equals(that.onTertiary) && this.tertiaryContainer.equals(that.tertiaryContainer) && this.onTertiaryContainer.equals(that.onTertiaryContainer) && this.background.equals(that.background) && this.onBackground.equals(that.onBackground) && this.surface.equals(that.surface) && this.onSurface.equals(that.onSurface) && this.surfaceVariant.equals(that.surfaceVariant) && this.onSurfaceVariant.equals(that.onSurfaceVariant) && this.surfaceTint.equals(that.surfaceTint) && this.inverseSurface.equals(that.inverseSurface) && this.inverseOnSurface.equals(that.inverseOnSurface) && this.error.equals(that.error) && this.onError.equals(that.onError) && this.errorContainer.equals(that.errorContainer) && this.onErrorContainer.equals(that.onErrorContainer) && this.outline.equals(that.outline) && this.outlineVariant.equals(that.outlineVariant) && this.scrim.equals(that.scrim);
    }

    /**
     * Must cover exactly the fields equals compares, so equal instances hash equally; primary
     * starts the chain multiplied by 31.
     */
    public int hashCode() {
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
        // scrim is added last without a further multiplication.
        return this.scrim.hashCode() + result;
    }

    /**
     * Lists every provider in declaration order; keep it in step with the fields.
     */
    public String toString() {
        return "AppColorProviders(primary=" + this.primary + ", onPrimary=" + this.onPrimary + ", primaryContainer=" + this.primaryContainer + ", onPrimaryContainer=" + this.onPrimaryContainer + ", inversePrimary=" + this.inversePrimary + ", secondary=" + this.secondary + ", onSecondary=" + this.onSecondary + ", secondaryContainer=" + this.secondaryContainer + ", onSecondaryContainer=" + this.onSecondaryContainer + ", tertiary=" + this.tertiary + ", onTertiary=" + this.onTertiary + ", tertiaryContainer=" + this.tertiaryContainer + ", onTertiaryContainer=" + this.onTertiaryContainer + ", background=" + this.background + ", onBackground=" + this.onBackground + ", surface=" + this.surface + ", onSurface=" + this.onSurface + ", surfaceVariant=" + this.surfaceVariant + ", onSurfaceVariant=" + this.onSurfaceVariant + ", surfaceTint=" + this.surfaceTint + ", inverseSurface=" + this.inverseSurface + ", inverseOnSurface=" + this.inverseOnSurface + ", error=" + this.error + ", onError=" + this.onError + ", errorContainer=" + this.errorContainer + ", onErrorContainer=" + this.onErrorContainer + ", outline=" + this.outline + ", outlineVariant=" + this.outlineVariant + ", scrim=" + this.scrim + ")";
    }
}
