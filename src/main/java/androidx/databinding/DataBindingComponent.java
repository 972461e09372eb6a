// Generated-form: the component interface the data binding compiler writes for the app (no instance binding adapters).
package androidx.databinding;

public interface DataBindingComponent {
}
