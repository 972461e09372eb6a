/*
 * Handles clicks for a GoalSetEditFragment, with variant choosing the action: variant 0 pushes a
 * GoalSelectionFragment into the activity's content area through a fragment transaction, and any
 * other value shows a GoalSetLogoPickerFragment as a dialog. Both paths do nothing when the
 * fragment has no activity or the activity returns no fragment manager.
 */
package app.goalset2;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import app.statistics3.GoalSetLogoPickerFragment;

public final class ClickHandler implements View.OnClickListener {
   public final int variant;
   public final GoalSetEditFragment owner;

   public ClickHandler(GoalSetEditFragment owner, int variant) {
      this.variant = variant;
      this.owner = owner;
   }

   @Override
   public final void onClick(View view) {
      FragmentManager fragmentManager;
      FragmentActivity activity;
      // Only 0 selects the transaction path; every other value, negatives included, opens the logo
      // picker.
      switch (this.variant) {
         case 0:
            activity = this.owner.getActivity();
            if (activity != null) {
               fragmentManager = activity.getSupportFragmentManager();
               if (fragmentManager != null) {
                  androidx.fragment.app.a_2 transaction = new androidx.fragment.app.a_2(fragmentManager);
                  GoalSelectionFragment goalSelection = new GoalSelectionFragment();
                  transaction.g();
                  transaction.f(goalSelection, android.R.id.content);
                  transaction.d(null);
                  transaction.j();
               }
            }

            // Returning here keeps variant 0 from running the logo picker branch as well.
            return;
         default:
            activity = this.owner.getActivity();
            if (activity != null) {
               fragmentManager = activity.getSupportFragmentManager();
               if (fragmentManager != null) {
                  (new GoalSetLogoPickerFragment()).show(fragmentManager, null);
               }
            }
      }

   }
}
