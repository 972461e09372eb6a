/*
 * Creates Material Snackbars with themed styling. The view overload takes its color from the
 * theme's snackbarBackground attribute at 0.9 alpha. Its text uses textColorTertiary, centered,
 * with up to four lines. Tapping the bar dismisses it through ClickHandler kind 0. When requested,
 * a NoOpInsetsListener replaces the bar's own inset handling. The first overload loads its message
 * from a string resource and then delegates.
 */
package app.ui2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;

import app.common.ThemeResolver;

import java.lang.ref.Reference;

import androidx.core.content.ContextCompat;

import org.mibevel.R;

public abstract class SnackbarUtils {
    /**
     * The boolean comes first here and last in the overload it delegates to.
     */
    public static Snackbar makeSnackbar(boolean applyWorkaroundAfterQ, View view, int resourceID, int duration) {
        view.getClass();

        CharSequence message = view.getResources().getText(resourceID);
        message.getClass();

        return makeSnackbar(view, message, duration, applyWorkaroundAfterQ);

    }

    public static Snackbar makeSnackbar(final View view, CharSequence msg, int duration, boolean applyWorkaroundAfterQ) {

        view.getClass();
        msg.getClass();
        Snackbar snack = Snackbar.make(view, msg, duration);
        snack.getClass();
        Context activity = null;
        Context viewContext = view.getContext();
        // Unwraps ContextWrapper layers until an Activity is found. If none is found, the view's
        // own context is used.
        while (viewContext instanceof ContextWrapper) {
            if (viewContext instanceof Activity) {
                activity = (Activity) viewContext;
                break;
            }
            viewContext = ((ContextWrapper) viewContext).getBaseContext();
        }
        if (activity == null) activity = view.getContext();
        View view2 = snack.getView();
        if (applyWorkaroundAfterQ) {
            view2.setOnApplyWindowInsetsListener(new NoOpInsetsListener());
        }

        // colorValue is filled only if ThemeResolver's reference, its context and its theme are
        // all non-null.
        ThemeResolver.init(activity);
        TypedValue colorValue = new TypedValue();
        Reference<Context> contextRef = ThemeResolver.contextRef;
        if (contextRef != null) {
            Context context = contextRef.get();
            if (context != null) {
                Resources.Theme themeObj = context.getTheme();
                if (themeObj != null) {
                    themeObj.resolveAttribute(R.attr.snackbarBackground, colorValue, true);
                }
            }
        }

        // The attribute must resolve to a color resource, because its resourceId, not its data, is
        // passed to getColor.
        view2.setBackgroundColor(ContextCompat.getColor(activity, colorValue.resourceId));
        view2.setAlpha(0.9f);

        // Tapping anywhere on the bar dismisses the snackbar.
        view2.setOnClickListener(new ClickHandler(snack, 0));

        // The text is styled only if the Material text view is found in the snackbar's layout.
        TextView text = snack.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        if (text != null) {
            ThemeResolver.init(activity);
            TypedValue colorValue2 = new TypedValue();
            Reference<Context> contextRef2 = ThemeResolver.contextRef;
            if (contextRef2 != null) {
                Context context = contextRef2.get();
                if (context != null) {
                    Resources.Theme themeObj = context.getTheme();
                    if (themeObj != null) {
                        themeObj.resolveAttribute(android.R.attr.textColorTertiary, colorValue2, true);
                    }
                }
            }
            text.setTextColor(ContextCompat.getColor(activity, colorValue2.resourceId));
            // Longer messages are cut off after four lines.
            text.setMaxLines(4);
            text.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            text.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        return snack;
    }
}
