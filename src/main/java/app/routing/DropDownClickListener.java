/*
 * Opens the dropdown list of one text view in the way details sheet binding when the listener's
 * view is clicked. The kind fixed at construction picks the view: 0 and 1 open the visibility
 * field, 2 and 3 the type of bicycle field, and 4 or any other value the purpose of trip field.
 */
package app.routing;

import android.view.View;

import org.mibevel.lib.databinding.SheetViewWayDetailsBinding;
import org.mibevel.lib.ui.way.WayPlanningAndDetailsActivity;

public final class DropDownClickListener implements View.OnClickListener {
    public final SheetViewWayDetailsBinding binding;
    /**
     * Only the field that opens depends on kind; no other state is read or changed on a click.
     */
    public final int kind;

    public DropDownClickListener(SheetViewWayDetailsBinding sheetViewWayDetailsBinding, int kind) {
        this.kind = kind;
        this.binding = sheetViewWayDetailsBinding;
    }

    @Override
    public final void onClick(View view) {
        SheetViewWayDetailsBinding sheetViewWayDetailsBinding = this.binding;
        switch (this.kind) {
            case 0:
                int defaultState = WayPlanningAndDetailsActivity.DEFAULT_STATE;
                sheetViewWayDetailsBinding.wayDetailsBottomSheetVisibilityTextView.showDropDown();
                return;
            case 1:
                int defaultState1 = WayPlanningAndDetailsActivity.DEFAULT_STATE;
                sheetViewWayDetailsBinding.wayDetailsBottomSheetVisibilityTextView.showDropDown();
                return;
            case 2:
                int defaultState2 = WayPlanningAndDetailsActivity.DEFAULT_STATE;
                sheetViewWayDetailsBinding.wayDetailsBottomSheetTypeOfBicycleTextView.showDropDown();
                return;
            case 3:
                int defaultState3 = WayPlanningAndDetailsActivity.DEFAULT_STATE;
                sheetViewWayDetailsBinding.wayDetailsBottomSheetTypeOfBicycleTextView.showDropDown();
                return;
            case 4:
                int defaultState4 = WayPlanningAndDetailsActivity.DEFAULT_STATE;
                sheetViewWayDetailsBinding.wayDetailsBottomSheetPurposeOfTripTextView.showDropDown();
                return;
            // Any kind not matched above, including negative values, also lands here and opens the
            // purpose of trip field.
            default:
                int defaultState5 = WayPlanningAndDetailsActivity.DEFAULT_STATE;
                sheetViewWayDetailsBinding.wayDetailsBottomSheetPurposeOfTripTextView.showDropDown();
                return;
        }
    }
}
