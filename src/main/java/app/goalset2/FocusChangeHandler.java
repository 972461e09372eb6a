/*
 * Focus listener for GoalSetEditFragment fields that passes every focus change to
 * hideKeyboardOnFocusLost; both variants run the same code.
 */
package app.goalset2;

import android.view.View;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
   public final int variant;
   public final GoalSetEditFragment owner;

   public FocusChangeHandler(GoalSetEditFragment owner, int variant) {
      this.variant = variant;
      this.owner = owner;
   }

   @Override
   public final void onFocusChange(View view, boolean hasFocus) {
      switch (this.variant) {
         case 0:
            // getClass throws NullPointerException for a null view before the fragment is reached.
            view.getClass();
            this.owner.hideKeyboardOnFocusLost(view, hasFocus);
            return;
         default:
            view.getClass();
            this.owner.hideKeyboardOnFocusLost(view, hasFocus);
            return;
      }
   }
}
