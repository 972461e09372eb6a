/*
 * Captures every argument of one SlotContent.render call so it can be replayed later with only a
 * composer. invoke passes the stored slots, timings, insets and style through unchanged; only the
 * change mask is reworked before the call, and the second invoke argument is ignored.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Composable wrapper that forwards its captured slots to {@link SlotContent#render}. */
public final class ComposeSlotLambda implements Function2 {

   public final androidx.compose.ui.Modifier modifier;

   public final Function2 leadingSlot;

   public final Function2 titleSlot;

   public final Function2 actionSlot;

   public final Function2 trailingSlot;

   public final int flags;

   public final long duration;

   public final long delay;

   public final androidx.compose.foundation.layout.WindowInsets colors;

   public final n1.d_2 textStyle;

   /**
    * Change mask recorded when the wrapper was built; invoke never alters it, so every replay
    * starts from the same value.
    */
   public final int changedBits;

   /**
    * Mask of arguments left at their defaults, forwarded to render exactly as stored.
    */
   public final int defaultBits;

   public ComposeSlotLambda(
           androidx.compose.ui.Modifier modifier,
           Function2 leadingSlot,
           Function2 titleSlot,
           Function2 actionSlot,
           Function2 trailingSlot,
                   int flags,
                   long duration,
                   long delay,
           androidx.compose.foundation.layout.WindowInsets colors,
           n1.d_2 textStyle,
                   int changedBits,
                   int defaultBits
   ) {
      this.modifier = modifier;
      this.leadingSlot = leadingSlot;
      this.titleSlot = titleSlot;
      this.actionSlot = actionSlot;
      this.trailingSlot = trailingSlot;
      this.flags = flags;
      this.duration = duration;
      this.delay = delay;
      this.colors = colors;
      this.textStyle = textStyle;
      this.changedBits = changedBits;
      this.defaultBits = defaultBits;
   }

   @Override
   public final Object invoke(Object c, Object i) {
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) c;
      // The lowest bit of changedBits is forced on before the mask goes through f1.t_2.G, so for
      // changedBits = 6 the value handed over is 7.
      int changed = f1.t_2.G(this.changedBits | 1);
      SlotContent.render(this.modifier, this.leadingSlot, this.titleSlot, this.actionSlot, this.trailingSlot, this.flags, this.duration, this.delay, this.colors, this.textStyle, composer, changed, this.defaultBits);
      return Unit.INSTANCE;
   }

}
