/*
 * Function1 factories chosen by kind that share one boolean. Kind 0 turns CreationExtras into a
 * GoalSetBrowserViewModel whose creating flag is that boolean. Kind 1 builds a horizontal
 * RadioGroup of map type buttons. Any other kind builds a TextView with clickable links, whose
 * secondary-colour alpha depends on the boolean.
 */
package app.goalset2;

import android.app.Application;
import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.lifecycle.m1_2;

import app.contest.ui.ComposeLabelsKt;
import app.log.ErrorHandler;
import app.map.camera.MapType;
import org.mibevel.lib.view.map.MibevelMapTypeRadioButton;

import org.mibevel.R;

public final class ViewFactory implements kotlin.jvm.functions.Function1 {
    // Selects which of the merged bodies invoke() runs
    public final int kind;
    public final boolean enabled;

    public ViewFactory(boolean enabled, int kind) {
        this.kind = kind;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                androidx.lifecycle.viewmodel.CreationExtras extras = (androidx.lifecycle.viewmodel.CreationExtras) argument;
                extras.getClass();
                // The Application is looked up under m1_2.e. If it is absent, the problem is
                // reported through ErrorHandler and null is returned instead of a view model.
                Object applicationValue = extras.get(m1_2.e);
                GoalSetBrowserViewModel goalSetBrowserViewModel = null;
                if (applicationValue != null) {
                    Application application = (Application) applicationValue;
                    goalSetBrowserViewModel = new GoalSetBrowserViewModel(application, this.enabled);
                } else {
                    ErrorHandler.report("Required value was null.");
                }
                return goalSetBrowserViewModel;
            case 1:
                Context context = (Context) argument;
                context.getClass();
                RadioGroup radioGroup = new RadioGroup(context);
                radioGroup.setOrientation(LinearLayout.HORIZONTAL);
                radioGroup.addView(mapTypeButton(context, MapType.MAP_TYPE_DEFAULT));
                // With enabled false the group holds three buttons: default, alternative and 3D.
                // With true the alternative button is left out, giving two.
                if (!this.enabled) {
                    radioGroup.addView(mapTypeButton(context, MapType.MAP_TYPE_ALTERNATIVE));
                }
                radioGroup.addView(mapTypeButton(context, MapType.MAP_TYPE_3D));
                return radioGroup;
            default:
                Context context2 = (Context) argument;
                context2.getClass();
                TextView textView = new TextView(context2);
                // Alpha 255 keeps the colour opaque when enabled; otherwise 96 of 255, about 38
                // percent, dims it.
                textView.setTextColor(androidx.core.graphics.ColorUtils.setAlphaComponent(j4.a_2.getColor(textView.getContext(), R.color.secondary), this.enabled ? 255 : 96));
                // LinkMovementMethod makes links in the text clickable.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
                return textView;
        }
    }

    /** A map type radio button showing the given type. */
    private static MibevelMapTypeRadioButton mapTypeButton(Context context, MapType type) {
        // mapType is set on the field after construction, which gets null for the attribute set.
        MibevelMapTypeRadioButton button = new MibevelMapTypeRadioButton(context, null);
        button.mapType = type;
        return button;
    }
}
