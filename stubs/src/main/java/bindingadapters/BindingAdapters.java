// Stand-in: data binding's TextViewBindingAdapter under an invented name; its statics are the library's.
package bindingadapters;

public class BindingAdapters extends androidx.databinding.adapters.TextViewBindingAdapter {
}
