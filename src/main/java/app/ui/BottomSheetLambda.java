/*
 * Renders a bottom sheet for one sheet value inside a composition and attaches two effects to it.
 * invoke first works out change flags for its argument, then either runs the body or calls R on
 * the composer and renders nothing. The body reuses one FocusRequester, passes the captured fields
 * plus a subtitle callback to BottomSheetContent.render, then hands a PollingLambda to f1.t_2.f
 * with Unit and a SwitchingSuspendLambda with the current expansion.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Renders the sheet content and keeps the sheet's side effects in sync with its expansion. */
public final class BottomSheetLambda implements Function3 {

   public final AnimationParams sheetState;

   public final androidx.compose.ui.Modifier modifier;

   public final androidx.compose.ui.graphics.Shape colors;

   public final ShapeSpec shape;

   public final float peekHeight;

   public final float maxHeight;

   public final Function2 content;

   public final n1.d_2 titleStyle;

   public final n1.d_2 subtitleStyle;

   public BottomSheetLambda(
           AnimationParams sheetState,
           androidx.compose.ui.Modifier modifier,
           androidx.compose.ui.graphics.Shape colors,
           ShapeSpec shape,
           float peekHeight,
           float maxHeight,
           Function2 content,
           n1.d_2 titleStyle,
           n1.d_2 subtitleStyle
   ) {
      this.sheetState = sheetState;
      this.modifier = modifier;
      this.colors = colors;
      this.shape = shape;
      this.peekHeight = peekHeight;
      this.maxHeight = maxHeight;
      this.content = content;
      this.titleStyle = titleStyle;
      this.subtitleStyle = subtitleStyle;
   }

   @Override
   public final Object invoke(Object applied, Object section, Object co) {
      b1.g1_2 bottomSheetValue = (b1.g1_2) applied;
      androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) section;
      int changed = ((Number) co).intValue();
      // When both bits of mask 6 are clear, the caller gave no change information for
      // bottomSheetValue, so it is compared here: bit 8 chooses between f and h, and the answer
      // sets 4 (changed) or 2 (same).
      if ((changed & 6) == 0) {
         changed |= ((changed & 8) == 0 ? (f1.s_2.of(composer)).f(bottomSheetValue) : (f1.s_2.of(composer)).h(bottomSheetValue)) ? 4 : 2;
      }
      // The masked bits must equal 18 for parametersChanged to be false; for example changed = 2
      // gives 2 & 0x13 = 2, so parametersChanged is true.
      boolean parametersChanged = (changed & 0x13) != 18;
      int forceFlag = changed & 1;
      f1.s_2 composerImpl = f1.s_2.of(composer);
      boolean execute = composerImpl.O(forceFlag, parametersChanged);
      Unit unit = Unit.INSTANCE;
      if (execute) {
         Object remembered = composerImpl.L();
         java.lang.Object empty = f1.m_2.a;
         if (remembered == empty) {
            // A FocusRequester is created only when the read-back value is the f1.m_2.a marker, so
            // later passes reuse it, and the same instance reaches both the subtitle callback and
            // the PollingLambda.
            remembered = new androidx.compose.ui.focus.FocusRequester();
            composerImpl.j0(remembered);
         }

         androidx.compose.ui.focus.FocusRequester polling = (androidx.compose.ui.focus.FocusRequester) remembered;
         n1.d_2 subtitleComposable = n1.e_2.d(-2142632188, true, new Callback(6, polling, this.subtitleStyle), composerImpl);
         androidx.compose.foundation.layout.WindowInsets contentColor = (androidx.compose.foundation.layout.WindowInsets) this.content.invoke(composerImpl, 0);
         // The flags for bottomSheetValue move up three bits and 0x180 is added; for changed = 4
         // this gives 0x20 | 0x180 = 0x1A0.
         BottomSheetContent.render(this.sheetState, bottomSheetValue, subtitleComposable, this.modifier, this.colors, this.shape, this.peekHeight, this.maxHeight, contentColor, this.titleStyle, composerImpl, changed << 3 & 0x70 | 0x180);
         Object pollingEffect = composerImpl.L();
         if (pollingEffect == empty) {
            pollingEffect = new PollingLambda(polling, null, 0);
            composerImpl.j0(pollingEffect);
         }

         f1.t_2.f(composerImpl, unit, (Function2) pollingEffect);
         androidx.compose.ui.platform.SoftwareKeyboardController insets = (androidx.compose.ui.platform.SoftwareKeyboardController) composerImpl.j(u2.k1_2.p);
         AnimationParams state = this.sheetState;
         // Only a progress of exactly 1.0 counts as Expanded; 0.999 still yields Collapsed.
         SheetExpansion expansion = ((Number) state.animationState.progress.getValue()).floatValue() == 1.0F ? SheetExpansion.Expanded : SheetExpansion.Collapsed;
         boolean keysChanged = composerImpl.f(state) | composerImpl.f(insets);
         Object expansionEffect = composerImpl.L();
         // The effect is rebuilt whenever state or insets differ from the last pass, so it never
         // keeps an older sheet state or keyboard controller.
         if (keysChanged || expansionEffect == empty) {
            expansionEffect = new SwitchingSuspendLambda(state, insets, null, 0);
            composerImpl.j0(expansionEffect);
         }

         f1.t_2.f(composerImpl, expansion, (Function2) expansionEffect);
         return unit;
      }

      composerImpl.R();
      return unit;
   }

}
