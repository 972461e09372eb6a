// Stand-in: data binding's TextViewBindingAdapter under an invented name; its statics are the library's.
package s4;

public class TextBindings extends androidx.databinding.adapters.TextViewBindingAdapter {
}
