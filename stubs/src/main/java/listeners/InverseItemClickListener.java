// Stand-in: the item-click listener a data binding two-way adapter installs on an AutoCompleteTextView; hands each click on to the InverseBindingListener.
package listeners;

import android.view.View;
import android.widget.AdapterView;
import androidx.databinding.InverseBindingListener;

public final class InverseItemClickListener implements AdapterView.OnItemClickListener {
    private final InverseBindingListener listener;

    public InverseItemClickListener(InverseBindingListener listener) {
        this.listener = listener;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        listener.onChange();
    }
}
