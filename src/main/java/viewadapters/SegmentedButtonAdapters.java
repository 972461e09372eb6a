// The app's binding adapter for SegmentedButton, written from its callers: the selected state drives the button's state lists.
package viewadapters;

import android.view.View;

public final class SegmentedButtonAdapters {
    private SegmentedButtonAdapters() {}

    public static void setSegmentSelected(View button, boolean selected) {
        button.setSelected(selected);
    }
}
