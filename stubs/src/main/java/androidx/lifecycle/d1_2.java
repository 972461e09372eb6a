// Stand-in: R8-merged lifecycle-ktx statics; g hands on to LifecycleOwnerKt.getLifecycleScope, i to ViewModelKt.getViewModelScope, h to SavedStateHandleSupport.getSavedStateHandlesVM.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class d1_2 {
    private d1_2() {}

    public static LifecycleCoroutineScope g(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }

    public static CoroutineScope i(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    public static ViewModel h(ViewModelStoreOwner owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }
}
