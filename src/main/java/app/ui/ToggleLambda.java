/*
 * A zero-argument callback that calls a stored one-argument callback with a fixed value chosen by
 * kind: z4_2(1) for kind 0, z4_2(0) for kind 1, false for kinds 2 and 3, and true for any other
 * kind.
 */
package app.ui;

import app.ui.z4_2;

public final class ToggleLambda implements kotlin.jvm.functions.Function0 {
   public final int kind;
   public final kotlin.jvm.functions.Function1 callback;

   public ToggleLambda(kotlin.jvm.functions.Function1 callback, int kind) {
      this.kind = kind;
      this.callback = callback;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
         case 0:
            this.callback.invoke(new z4_2(1));
            break;
         case 1:
            this.callback.invoke(new z4_2(0));
            break;
         case 2:
            this.callback.invoke(false);
            break;
         case 3:
            this.callback.invoke(false);
            break;
         default:
            this.callback.invoke(true);
      }

      return hb.y_2.a;
   }
}
