// Stand-in: data binding's CompoundButtonBindingAdapter under an invented name; its statics are the library's.
package s4;

public class CompoundButtonBindings extends androidx.databinding.adapters.CompoundButtonBindingAdapter {
}
