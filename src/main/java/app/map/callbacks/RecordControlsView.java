/*
 * A horizontal row of three tinted icon buttons: pause, record and stop. createIconButton builds
 * each button. It tints the icon with the theme's iconColorOutline colour. It gives the button a
 * background shape tinted with iconColorBackground, taken from the record-controls theme overlay.
 * Both colours are looked up through ThemeResolver.contextRef after a context has been set on
 * ThemeIcons.
 */
package app.map.callbacks;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import app.common.ThemeIcons;
import app.common.ThemeResolver;

import app.coroutines5.DimensionUtils;

import java.lang.ref.Reference;

import androidx.core.content.ContextCompat;

import org.mibevel.R;

public final class RecordControlsView extends LinearLayout {
   public final ImageButton pauseButton;
   public final ImageButton recordButton;
   public final ImageButton stopButton;

   /**
    * Horizontal row. Record and stop start GONE, so only pause shows at first.
    */
   public RecordControlsView(ContextThemeWrapper context) {
      super(context, null);
      this.setOrientation(LinearLayout.HORIZONTAL);
      this.pauseButton = this.createIconButton(R.drawable.ic_pause);
      this.addView(this.pauseButton);
      ImageButton button = this.createIconButton(R.drawable.ic_record);
      ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      Context buttonContext = button.getContext();
      // Puts an 8 dp right margin on the record button only, rounded to the nearest pixel by
      // adding 0.5 before the int cast. For example, 8 dp at density 1.33 is 10.64 px; adding 0.5
      // gives 11.14, which casts to 11.
      params.setMargins(0, 0, (int)(DimensionUtils.applyDimension(buttonContext, TypedValue.COMPLEX_UNIT_DIP, 8) + 0.5), 0);
      button.setLayoutParams(params);
      button.setVisibility(View.GONE);
      this.recordButton = button;
      this.addView(this.recordButton);
      ImageButton stop = this.createIconButton(R.drawable.ic_stop);
      stop.setVisibility(View.GONE);
      this.stopButton = stop;
      this.addView(this.stopButton);
   }

   public final ImageButton createIconButton(int icon) {
      Context context = this.getContext();
      ImageButton button = new ImageButton(context);
      button.setImageResource(icon);
      Context iconColorContext = button.getContext();
      ThemeIcons themeHelper = ThemeIcons.INSTANCE;
      Context themeContext = button.getContext();
      // The context is set on ThemeIcons before ThemeResolver.contextRef is read below. The colour
      // comes from that reference's theme, not straight from button.getContext().
      themeHelper.setContext(themeContext);
      TypedValue iconColor = new TypedValue();
      Reference contextRef = ThemeResolver.contextRef;
      // If the reference, its context or the theme is null, nothing is resolved and
      // iconColor.resourceId keeps its default of 0.
      if (contextRef != null) {
         Context resolvedContext = (Context)contextRef.get();
         if (resolvedContext != null) {
            Resources.Theme theme = resolvedContext.getTheme();
            if (theme != null) {
               // With resolveRefs set to true, resourceId holds the colour resource that getColor
               // reads below.
               theme.resolveAttribute(R.attr.iconColorOutline, iconColor, true);
            }
         }
      }

      button.setColorFilter(ContextCompat.getColor(iconColorContext, iconColor.resourceId));
      Drawable backgroundDrawable = ContextCompat.getDrawable(button.getContext(), R.drawable.bg_record_button_shape);
      // When getDrawable returns null, the button keeps its default background but still gets the
      // alpha and padding below.
      if (backgroundDrawable != null) {
         Context backgroundColorContext = button.getContext();
         Context overlayBaseContext = button.getContext();
         Context backgroundThemeContext = button.getContext();
         themeHelper.setContext(backgroundThemeContext);
         // The background colour comes from a different theme: a ContextThemeWrapper that applies
         // the record-controls overlay to the button's context. It is set on ThemeIcons before
         // contextRef is read again.
         int overlayThemeId = ThemeResolver.getMapRecordControlsThemeOverlayId();
         themeHelper.setContext(new ContextThemeWrapper(overlayBaseContext, overlayThemeId));
         TypedValue backgroundColor = new TypedValue();
         Reference overlayRef = ThemeResolver.contextRef;
         if (overlayRef != null) {
            Context overlayContext = (Context)overlayRef.get();
            if (overlayContext != null) {
               Resources.Theme theme = overlayContext.getTheme();
               if (theme != null) {
                  theme.resolveAttribute(R.attr.iconColorBackground, backgroundColor, true);
               }
            }
         }

         // SRC_IN keeps the drawable's alpha shape and replaces its colours with the resolved one.
         backgroundDrawable.setColorFilter(ContextCompat.getColor(backgroundColorContext, backgroundColor.resourceId), PorterDuff.Mode.SRC_IN);
         button.setBackgroundDrawable(backgroundDrawable);
      }

      // Buttons are drawn at 85% opacity and padded by 2 raw pixels, not dp, on every side.
      button.setAlpha(0.85F);
      button.setPadding(2, 2, 2, 2);
      return button;
   }
}
