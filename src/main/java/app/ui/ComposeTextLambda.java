/*
 * Captures the arguments of one TextContent.render call, including four packed long values, a
 * minimum width and an elevation, and replays that call when invoked with a composer. The mask
 * handed to render is always f1.t_2.G(7) rather than a stored value, so every replay uses the same
 * fixed flags.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable wrapper that forwards its captured arguments to {@link TextContent#render}. */
public final class ComposeTextLambda implements Function2 {

   public final n1.d_2 textStyle;

   public final androidx.compose.ui.Modifier modifier;

   public final Function2 leadingSlot;

   public final Function2 trailingSlot;

   public final androidx.compose.ui.graphics.Shape colors;

   public final long minWidth;

   public final float elevation;

   /**
    * The colors are kept as raw long values and reach render in the same order they were received.
    */
   public final long backgroundColor;

   public final long contentColor;

   public final long borderColor;

   public final long disabledColor;

   public ComposeTextLambda(n1.d_2 textStyle, androidx.compose.ui.Modifier modifier, Function2 leadingSlot, Function2 trailingSlot,
                             androidx.compose.ui.graphics.Shape colors, long minWidth, float elevation, long backgroundColor,
                             long contentColor, long borderColor, long disabledColor, int i) {
      this.textStyle = textStyle;
      this.modifier = modifier;
      this.leadingSlot = leadingSlot;
      this.trailingSlot = trailingSlot;
      this.colors = colors;
      this.minWidth = minWidth;
      this.elevation = elevation;
      this.backgroundColor = backgroundColor;
      this.contentColor = contentColor;
      this.borderColor = borderColor;
      this.disabledColor = disabledColor;
   }

   @Override
   public final Object invoke(Object c, Object i) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c;
      // The constant 7 sets the three lowest bits regardless of how this wrapper was constructed.
      int changed = f1.t_2.G(7);
      TextContent.render(this.textStyle, this.modifier, this.leadingSlot, this.trailingSlot, this.colors, this.minWidth, this.elevation, this.backgroundColor, this.contentColor, this.borderColor, this.disabledColor, composer, changed);
      return Unit.INSTANCE;
   }

}
