// Stand-in: the checked-change listener that CompoundButtonBindingAdapter.setListeners installs; hands each change on to the InverseBindingListener.
package bindingadapters;

import android.widget.CompoundButton;
import androidx.databinding.InverseBindingListener;

public final class InverseBindingCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final InverseBindingListener listener;

    public InverseBindingCheckedListener(InverseBindingListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        listener.onChange();
    }
}
