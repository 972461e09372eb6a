/*
 * Relays a click on any item of an AdapterView to a data binding inverse listener by calling its
 * onChange, whatever the clicked position or id.
 */
package app.offlinemaps3;

import android.view.View;
import android.widget.AdapterView;

public final class BindingItemClickListener implements AdapterView.OnItemClickListener {
    public final androidx.databinding.InverseBindingListener listener;

    public BindingItemClickListener(androidx.databinding.InverseBindingListener listener) {
        this.listener = listener;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        // Position and id are not passed on; onChange makes the binding framework read the bound
        // attribute back from the view.
        this.listener.onChange();
    }
}
