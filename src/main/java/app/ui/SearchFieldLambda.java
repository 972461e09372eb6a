/*
 * Stores every argument of one SearchState.render call and replays it on the captured searchState
 * when invoked with a composer. The query, icons, texts, booleans, interaction objects, colors,
 * FieldConfig and padding go through unchanged; only the two masks are reworked before the call.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable wrapper that forwards its captured arguments to {@link SearchState#render}. */
public final class SearchFieldLambda implements Function2 {

   /**
    * render is an instance method here, so each replay is directed at this captured SearchState.
    */
   public final SearchState searchState;

   public final String query;

   public final Function2 leadingIcon;

   public final boolean enabled;

   public final boolean expanded;

   public final j3.i0_2 interactionSource;

   public final androidx.compose.foundation.interaction.MutableInteractionSource shape;

   public final Function2 placeholder;

   public final Function2 trailingIcon;

   public final Function2 supportingText;

   public final androidx.compose.ui.graphics.Shape colors;

   public final FieldConfig fieldConfig;

   public final androidx.compose.foundation.layout.PaddingValues contentPadding;

   public final Function2 label;

   /**
    * Change mask from construction time; invoke never alters the field, so every replay starts
    * from the same value.
    */
   public final int changedBits;

   public final int defaultMask;

   public final int flags;

   public SearchFieldLambda(
           SearchState searchState,
           String query,
           Function2 leadingIcon,
           boolean enabled,
           boolean expanded,
           j3.i0_2 interactionSource,
           androidx.compose.foundation.interaction.MutableInteractionSource shape,
           Function2 placeholder,
           Function2 trailingIcon,
           Function2 supportingText,
           androidx.compose.ui.graphics.Shape colors,
           FieldConfig fieldConfig,
           androidx.compose.foundation.layout.PaddingValues contentPadding,
           Function2 label,
                   int changedBits,
                   int defaultMask,
                   int flags
   ) {
      this.searchState = searchState;
      this.query = query;
      this.leadingIcon = leadingIcon;
      this.enabled = enabled;
      this.expanded = expanded;
      this.interactionSource = interactionSource;
      this.shape = shape;
      this.placeholder = placeholder;
      this.trailingIcon = trailingIcon;
      this.supportingText = supportingText;
      this.colors = colors;
      this.fieldConfig = fieldConfig;
      this.contentPadding = contentPadding;
      this.label = label;
      this.changedBits = changedBits;
      this.defaultMask = defaultMask;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object c, Object i) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c;
      // changedBits gets its lowest bit forced on before f1.t_2.G, for example 4 becomes 5, while
      // defaultMask goes through f1.t_2.G as stored and flags skips both steps.
      int changed = f1.t_2.G(this.changedBits | 1);
      int defaults = f1.t_2.G(this.defaultMask);
      // The second invoke argument is not read.
      this.searchState.render(this.query, this.leadingIcon, this.enabled, this.expanded, this.interactionSource, this.shape, this.placeholder, this.trailingIcon, this.supportingText, this.colors, this.fieldConfig, this.contentPadding, this.label, composer, changed, defaults, this.flags);
      return Unit.INSTANCE;
   }

}
