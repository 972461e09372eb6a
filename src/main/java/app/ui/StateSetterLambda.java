/*
 * Wraps one MutableState as a one-argument callback whose behaviour is chosen by kind. Most kinds
 * write the argument, or a value derived from it, into the state. Other kinds read the state to
 * draw particles, to set an error semantics property, or to call a function stored in it. invoke
 * returns the unit value, except for kind 11, which returns whether the swipe value was handled,
 * and the default branch, which returns a float.
 */
package app.ui;

import androidx.compose.material3.SwipeToDismissBoxValue;

import nl.dionsegijn.konfetti.compose.DrawShapesKt;
import nl.dionsegijn.konfetti.core.Particle;

import java.util.List;

public final class StateSetterLambda implements kotlin.jvm.functions.Function1 {
   /**
    * Selects the branch in invoke. Any value outside 0 to 11 reaches the default branch.
    */
   public final int kind;
   /**
    * Read or written on every call. Each kind expects a different value type inside it.
    */
   public final androidx.compose.runtime.MutableState state;

   public StateSetterLambda(androidx.compose.runtime.MutableState state, int kind) {
      this.kind = kind;
      this.state = state;
   }

   @Override
   public final Object invoke(Object value) {
      kotlin.Unit unit = hb.y_2.a;
      androidx.compose.runtime.MutableState state = this.state;
      switch(this.kind) {
         case 0: {
            androidx.compose.ui.semantics.SemanticsPropertyReceiver receiver = (androidx.compose.ui.semantics.SemanticsPropertyReceiver)value;
            // The error property is set only when fc.j_2.B0 returns false for the current text.
            // The text is then read again from the state as a String.
            if (!fc.j_2.B0((CharSequence)state.getValue())) {
               String text = (String)state.getValue();
               kotlin.reflect.KProperty[] properties = semantics.SemanticsSetters.properties;
               receiver.set(androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getError(), text);
            }
            return unit;
         }
         case 1:
            // Kinds 1, 5, 6 and 7 all store the layout coordinates unchanged.
            state.setValue((androidx.compose.ui.layout.LayoutCoordinates)value);
            return unit;
         case 2: {
            androidx.compose.foundation.text.selection.Selection choice = (androidx.compose.foundation.text.selection.Selection)value;
            // When the handles are crossed, the end anchor is stored; otherwise the start anchor
            // is stored.
            state.setValue(choice.getHandlesCrossed() ? choice.getEnd() : choice.getStart());
            return unit;
         }
         case 3: {
            List list = (List)value;
            // A null state makes this kind do nothing instead of throwing.
            if (state != null) {
               state.setValue(list);
            }
            return unit;
         }
         case 4:
            ((kotlin.jvm.functions.Function1)state.getValue()).invoke((androidx.compose.ui.geometry.Offset)value);
            return unit;
         case 5:
            state.setValue((androidx.compose.ui.layout.LayoutCoordinates)value);
            return unit;
         case 6:
            state.setValue((androidx.compose.ui.layout.LayoutCoordinates)value);
            return unit;
         case 7:
            state.setValue((androidx.compose.ui.layout.LayoutCoordinates)value);
            return unit;
         case 8: {
            androidx.compose.ui.layout.LayoutCoordinates coordinates = (androidx.compose.ui.layout.LayoutCoordinates)value;
            // The packed size holds width in the high 32 bits and height in the low 32. For example,
            // 0x00000064000000C8 gives Size(100, 200).
            state.setValue(stubs.ui.UiBridge.intSize((int)(stubs.ui.UiBridge.layoutSize(coordinates) >> 32), (int)(stubs.ui.UiBridge.layoutSize(coordinates) & 0xffffffffL)));
            return unit;
         }
         case 9: {
            androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope)value;
            // Each particle gets its own transform. The size read before save is handed to
            // w0.g_2.p in the finally block, so that call runs even if drawing throws.
            for (Particle marker : (Iterable<Particle>)state.getValue()) {
               androidx.compose.ui.graphics.drawscope.DrawContext drawContext = drawScope.getDrawContext();
               long previousSize = stubs.ui.UiBridge.drawSize(drawContext);
               drawContext.getCanvas().save();
               try {
                  androidx.compose.ui.graphics.drawscope.DrawTransform transform = drawContext.getTransform();
                  float rotation = marker.getRotation();
                  float top = marker.getY();
                  float width = marker.getWidth();
                  float left = marker.getX();
                  // For x = 10, y = 20, width 8 and height 4, the centre is (14, 22) and the scale
                  // pivot below is (14, 20).
                  float centerX = width / 2 + left;
                  float centerY = marker.getHeight() / 2 + top;
                  // Rotate around the marker's centre, then scale horizontally around its top centre.
                  stubs.ui.UiBridge.rotate(transform, (long)Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                        rotation);
                  // Each pivot packs the raw bits of the x float in the high 32 bits and those of
                  // the y float in the low 32. The vertical scale is fixed at 1, so only width is
                  // scaled.
                  stubs.ui.UiBridge.scale(transform, marker.getScaleX(), 1.0F,
                        (long)Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL);
                  DrawShapesKt.draw(marker.getShape(), drawScope, marker, null);
               } finally {
                  w0.g_2.p(drawContext, previousSize);
               }
            }
            return unit;
         }
         case 10: {
            Boolean flag = (Boolean)value;
            state.setValue(flag);
            return unit;
         }
         case 11: {
            SwipeToDismissBoxValue swipeValue = (SwipeToDismissBoxValue)value;
            // Returns true for EndToStart and Settled, after setting the state to true or false.
            // Any other value, such as StartToEnd, returns false and leaves the state unchanged.
            boolean handled = true;
            switch(swipeValue) {
               case EndToStart:
                  state.setValue(Boolean.TRUE);
                  break;
               case Settled:
                  state.setValue(Boolean.FALSE);
                  break;
               default:
                  handled = false;
                  break;
            }
            return handled;
         }
         default:
            // Calls the stored function with the float and returns its Number result as a float.
            return ((Number)((kotlin.jvm.functions.Function1)state.getValue()).invoke((Float)value)).floatValue();
      }
   }
}
