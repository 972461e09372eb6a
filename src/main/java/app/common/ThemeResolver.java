/*
 * Gives static access to theme-dependent resources through one weakly held context, which init
 * must set first. It provides drawables and bitmaps drawn from them, resource ids of theme
 * attributes, and the night mode. The lookup helpers read the context from contextRef, so before
 * init, or once that context is collected, they return null, 0 or false instead of failing. Night
 * mode is stored in UserPrefs: applyNightMode hands it to an AppCompat delegate, and setNightMode
 * saves it and recreates the current activity.
 */
package app.common;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import java.lang.ref.WeakReference;

import app.persistence.UserPrefs;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.app.AppCompatDelegate;
import app.util.AppLogger;
import app.coroutines5.DimensionUtils;
import org.mibevel.R;

public final class ThemeResolver {

    @Nullable
    public static volatile ThemeResolver instance;
    /**
     * Held weakly, so keeping the context here does not keep an activity alive; each init replaces
     * it.
     */
    @Nullable
    public static WeakReference contextRef;
    public static final RouteUtils routeUtils = new RouteUtils();

    public static final ThemeResolver INSTANCE = new ThemeResolver();

    public ThemeResolver() {
    }

    /** The drawable shown while an image loads. */
    public static int placeholderRes;

    public static void setPlaceholder(int drawableRes) {
        placeholderRes = drawableRes;
    }

    /**
     * Must be called before any lookup; a later call replaces the context, so themes resolve
     * against the most recent one.
     */
    public static void init(Context context) {
        contextRef = new WeakReference(context);
    }

    /**
     * Size rects of 24 and 28 units; iconToBitmapSized reads only a rect's width and height, and
     * treats them as dp.
     */
    public static final Rect smallIconRect = new Rect(0, 0, 24, 24);
    public static final Rect largeIconRect = new Rect(0, 0, 28, 28);

    /**
     * Draws the drawable at its intrinsic size and returns null if the drawable cannot be loaded.
     * The drawable needs a positive intrinsic width and height, since createBitmap rejects sizes
     * of zero or less.
     */
    public static Bitmap iconToBitmap(int drawableRes) {
        Drawable iconDrawable = null;
        iconDrawable = getDrawable(drawableRes);
        return iconDrawable == null ? null : drawableToBitmap(iconDrawable, new Rect(0, 0, iconDrawable.getIntrinsicWidth(), iconDrawable.getIntrinsicHeight()));
    }

    /**
     * Returns null without a context. The rect's size is turned into pixels and rounded to the
     * nearest whole pixel by adding 0.5 before truncating: 28 dp at density 2.625 is 73.5, plus
     * 0.5 gives 74 pixels.
     */
    public static Bitmap iconToBitmapSized(int drawableRes, Rect sizeRect) {
        Context context = contextRef != null ? (Context) contextRef.get() : null;
        if (context != null) {
            Drawable drawable = getDrawable(drawableRes);
            // sizes are given in dp
            int width = (int)(DimensionUtils.toPixels((Context)context, 1, sizeRect.width()) + 0.5);
            int height = (int)(DimensionUtils.toPixels((Context)context, 1, sizeRect.height()) + 0.5);
            return drawableToBitmap(drawable, (Rect)(new Rect(0, 0, width, height)));
        }
        return null;
    }

    /**
     * Makes an ARGB_8888 bitmap of the rect's size and stretches the drawable over all of it; a
     * null drawable gives a transparent bitmap of that size.
     */
    public static Bitmap drawableToBitmap(Drawable drawable, Rect boundRect) {
        Bitmap b = Bitmap.createBitmap(((Rect)boundRect).width(), ((Rect)boundRect).height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(b);
        if (drawable != null) {
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        }

        if (drawable != null) {
            drawable.draw(canvas);
        }

        return b;
    }

    /**
     * AppCompatResources also loads vector drawables on older platform versions; this returns null
     * when there is no context.
     */
    public static Drawable getDrawable(int drawableRes) {
        Context context = (Context)(contextRef != null ? (Context)contextRef.get() : null);
        if (context != null) {
            return AppCompatResources.getDrawable(context, drawableRes);
        }
        return null;
    }

    /**
     * resolveAttribute follows references; resourceId stays 0 when the attribute is a literal
     * colour, does not resolve, or there is no context.
     */
    public static int getTextColorPrimaryId() {
        TypedValue typedValue = new TypedValue();
        Context context = (Context)(contextRef != null ? (Context)contextRef.get() : null);
        if (context != null) {
            Resources.Theme theme = context.getTheme();
            if (theme != null) {
                theme.resolveAttribute(android.R.attr.textColorPrimary, typedValue, true);
            }
        }

        return typedValue.resourceId;
    }

    /**
     * The colour resource of dividers in the current theme: colorControlHighlight, the theme's foreground at low alpha
     * (0 when the context is gone or the attribute does not resolve to a resource).
     */
    public static int getDividerColorRes() {
        TypedValue typedValue = new TypedValue();
        Context context = (Context)(contextRef != null ? (Context)contextRef.get() : null);
        if (context != null) {
            context.getTheme().resolveAttribute(android.R.attr.colorControlHighlight, typedValue, true);
        }
        return typedValue.resourceId;
    }

    public static boolean isNightMode() {
        Context context = (Context)(contextRef != null ? (Context)contextRef.get() : null);
        if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                Configuration configuration = resources.getConfiguration();
                // 48 masks the night bits of uiMode and 32 is the value for night, so this is true
                // only when the current configuration is in night mode.
                if (configuration != null && 32 == (configuration.uiMode & 48)) {
                    return true;
                }
            }
        }

        return false;
    }

    /** Applies the saved night mode (0 follows the system, 1 off, 2 on) to the activity's delegate. */
    public static void applyNightMode(Activity activity) {
        // Saved values 1 and 2 equal AppCompat's MODE_NIGHT_NO and MODE_NIGHT_YES and pass through
        // unchanged; only 0 needs mapping. Activities not based on AppCompatActivity are left
        // alone.
        int mode = UserPrefs.holder.get(activity).getNightMode();
        if (activity instanceof AppCompatActivity) {
            ((AppCompatActivity) activity).getDelegate().setLocalNightMode(mode == 0 ? AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM : mode);
        }
    }

    /**
     * Saves the value with a synchronous commit, then recreates the context's activity and
     * reapplies day/night on its delegate. A context that is not an Activity, or not an
     * AppCompatActivity, raises ClassCastException, which is logged; for a plain Activity the
     * recreate has already happened by then.
     */
    public static void setNightMode(int nightModeValue) {
        UserPrefs userPrefs = UserPrefs.holder.get(contextRef != null ? (Context)contextRef.get() : null);
        SharedPreferences.Editor editor = userPrefs.editor;
        editor.putInt("pref_nightmode", nightModeValue);
        editor.commit();
        try {
            Context context = contextRef != null ? (Context)contextRef.get() : null;
            context.getClass();
            ((Activity)context).recreate();
            context = contextRef != null ? (Context)contextRef.get() : null;
            context.getClass();
            ((AppCompatDelegate)((AppCompatActivity)context).getDelegate()).applyDayNight();
        } catch (ClassCastException e) {
            AppLogger.log.warn(e, "Wrong class");
        }
    }

    /**
     * The same lookup for the map theme; 0 means the attribute is missing from the theme or the
     * context is gone.
     */
    public static int getMapThemeId() {
        TypedValue typedValue = new TypedValue();
        Context context = (Context)(contextRef != null ? (Context)contextRef.get() : null);
        if (context != null) {
            Resources.Theme theme = context.getTheme();
            if (theme != null) {
                theme.resolveAttribute(R.attr.mapTheme, typedValue, true);
            }
        }

        return typedValue.resourceId;
    }

    /**
     * This and the overlay getters below repeat the lookup, each for its own attribute; callers
     * must handle 0, which is never a valid resource id.
     */
    public static int getMapControlsThemeOverlayId() {
        TypedValue typedValue = new TypedValue();
        Context context = (Context)(contextRef != null ? (Context)contextRef.get() : null);
        if (context != null) {
            Resources.Theme theme = context.getTheme();
            if (theme != null) {
                theme.resolveAttribute(R.attr.mapControlsThemeOverlay, typedValue, true);
            }
        }

        return typedValue.resourceId;
    }

    public static int getMapRecordControlsThemeOverlayId() {
        TypedValue typedValue = new TypedValue();
        Context context = (Context)(contextRef != null ? (Context)contextRef.get() : null);
        if (context != null) {
            Resources.Theme theme = context.getTheme();
            if (theme != null) {
                theme.resolveAttribute(R.attr.mapRecordControlsThemeOverlay, typedValue, true);
            }
        }

        return typedValue.resourceId;
    }

    public static int getCockpitInstructionThemeId() {
        TypedValue typedValue = new TypedValue();
        Context context = (Context)(contextRef != null ? (Context)contextRef.get() : null);
        if (context != null) {
            Resources.Theme theme = context.getTheme();
            if (theme != null) {
                theme.resolveAttribute(R.attr.cockpitInstructionTheme, typedValue, true);
            }
        }

        return typedValue.resourceId;
    }

    public static int getPersonalPoiIconThemeOverlayId() {
        TypedValue typedValue = new TypedValue();
        Context context = (Context)(contextRef != null ? (Context)contextRef.get() : null);
        if (context != null) {
            Resources.Theme theme = context.getTheme();
            if (theme != null) {
                theme.resolveAttribute(R.attr.personalPoiIconThemeOverlay, typedValue, true);
            }
        }

        return typedValue.resourceId;
    }

    public static int getRoutingRequestListIconThemeOverlayId() {
        TypedValue typedValue = new TypedValue();
        Context context = (Context)(contextRef != null ? (Context)contextRef.get() : null);
        if (context != null) {
            Resources.Theme theme = context.getTheme();
            if (theme != null) {
                theme.resolveAttribute(R.attr.routingRequestListIconThemeOverlay, typedValue, true);
            }
        }

        return typedValue.resourceId;
    }
}
