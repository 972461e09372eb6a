// Stand-in: the app's text binding adapters; setText is data binding's TextViewBindingAdapter.setText.
package binding;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public class BindingAdapters extends androidx.databinding.adapters.TextViewBindingAdapter {
    public static void setStringOrHide(TextView view, String text) {
        setText(view, text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
