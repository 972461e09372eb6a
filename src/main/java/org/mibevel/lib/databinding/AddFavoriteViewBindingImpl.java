/*
 * Concrete binding for add_favorite_view that copies an AddFavoriteViewModel's state into the
 * views and writes edits made in the title EditText back into that state. setViewModel and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under the object's lock, reads the FavoriteLocation2 held in the model's
 * MutableStateFlow, and sets three texts and two visibilities. The reverse path is an
 * InverseBindingListener installed as the EditText's text watcher, which replaces the state value
 * by compare-and-set; the flow itself is not observed, so views refresh only when a dirty bit is
 * set.
 */
package org.mibevel.lib.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.favorite.FavoriteLocation2;

import app.favoritelocation.ui.AddFavoriteViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;

import text.StringUtils;

public class AddFavoriteViewBindingImpl extends AddFavoriteViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Gives selectFavoriteTitleLayout the fixed slot 8 in the nine-entry array that
        // mapBindings fills.
        sViewsWithIds.put(org.mibevel.R.id.selectFavoriteTitleLayout, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Null when slot 7 of the mapped bindings is empty; otherwise it wraps that view through
     * GroupDividerBinding.bind.
     */
    @Nullable
    private final org.mibevel.lib.databinding.GroupDividerBinding mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    // listeners
    private androidx.databinding.InverseBindingListener selectFavoriteTitleTextViewandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the EditText text changes; if mViewModel is null at that moment the text is
        // discarded.
        @Override
        public void onChange() {
            // Inverse of viewModel.state.favoriteName
            java.lang.String favoriteTitleTextViewAndroidTextTrim = selectFavoriteTitleTextView.getText().toString();
            // viewModel
            AddFavoriteViewModel viewModel = mViewModel;
            // viewModel.state.favoriteName

            if (viewModel != null) {
                // Each pass reads the current FavoriteLocation2 and builds a copy that swaps in
                // the EditText text while keeping every other field from that same snapshot; if
                // the flow's value no longer matches the snapshot, compareAndSet returns false and
                // the copy is rebuilt from the newer value, so a concurrent change to other fields
                // is kept.
                MutableStateFlow viewModelState = viewModel.getState();
                Object previousState;
                // retry until the new name is written over an unchanged state
                while (!viewModelState.compareAndSet(previousState = viewModelState.getValue(),
                        ((FavoriteLocation2) previousState).copy(((FavoriteLocation2) previousState).getId(), ((FavoriteLocation2) previousState).getUuid(), favoriteTitleTextViewAndroidTextTrim,
                                ((FavoriteLocation2) previousState).getName(), ((FavoriteLocation2) previousState).getAddress(), ((FavoriteLocation2) previousState).getLongitude(), ((FavoriteLocation2) previousState).getLatitude(), ((FavoriteLocation2) previousState).getSorting(), ((FavoriteLocation2) previousState).isSynced()))) {
                }
            }
        }
    };

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so a setViewModel racing with this call
            // leaves its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel
        AddFavoriteViewModel viewModel = mViewModel;
        // viewModel.state is complete when address and name are both filled in
        boolean viewModelStateIsComplete = false;
        // viewModel.state.favoriteName
        java.lang.String viewModelStateFavoriteName = null;
        // viewModel.state.address
        java.lang.String viewModelStateAddress = null;
        // viewModel.state.name
        java.lang.String viewModelStateName = null;
        int mboundView3Visibility = 0;
        int mboundView4Visibility = 0;

        // Bit 0x1 comes from setViewModel and 0x2 from invalidateAll; either one re-reads all
        // state. Example: after only setViewModel, 0x1 & 0x3 = 1, so texts and visibility are
        // refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.state.favoriteName
                viewModelStateFavoriteName = ((FavoriteLocation2) viewModel.getState().getValue()).getFavoriteName();
                // read viewModel.state.address
                viewModelStateAddress = ((FavoriteLocation2) viewModel.getState().getValue()).getAddress();
                MutableStateFlow viewModelState = viewModel.getState();
                // Example: address non-blank but name blank gives false, so view 3 is shown and
                // view 4 hidden; a blank address gives false without reading the name.
                viewModelStateIsComplete = !StringUtils.isBlank(((FavoriteLocation2) viewModelState.getValue()).getAddress())
                        && !StringUtils.isBlank(((FavoriteLocation2) viewModelState.getValue()).getName());
                // read viewModel.state.name
                viewModelStateName = ((FavoriteLocation2) viewModel.getState().getValue()).getName();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelStateIsComplete) {
                        // These bits go into the local copy only; mDirtyFlags is not touched.
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }
            // The two views are mutually exclusive: view 3 shows while state is incomplete or
            // there is no view model, view 4 once it is complete.
            mboundView3Visibility = viewModelStateIsComplete ? android.view.View.GONE : android.view.View.VISIBLE;
            mboundView4Visibility = viewModelStateIsComplete ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView3.setVisibility(mboundView3Visibility);
            this.mboundView4.setVisibility(mboundView4Visibility);
            // With a null view model all three strings stay null and are passed on as null.
            TextViewBindingAdapter.setText(this.selectFavoriteLocationSubtitle, viewModelStateAddress);
            TextViewBindingAdapter.setText(this.selectFavoriteLocationTitle, viewModelStateName);
            TextViewBindingAdapter.setText(this.selectFavoriteTitleTextView, viewModelStateFavoriteName);
        }
        // Only 0x2 installs the watcher, so a plain setViewModel (0x1) keeps the existing
        // listener; that listener reads mViewModel on every change and so follows the new model.
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.selectFavoriteTitleTextView, null, null, null, selectFavoriteTitleTextViewandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    public AddFavoriteViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // mapBindings fills nine slots from the view tree, using sViewsWithIds for the view known
        // only by its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AddFavoriteViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        // Slots feed the superclass out of index order (2, 6, 5, 8, 1) to match its parameter
        // order.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = bindings[7] != null ? org.mibevel.lib.databinding.GroupDividerBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.selectFavoriteLocationLayout.setTag(null);
        this.selectFavoriteLocationSubtitle.setTag(null);
        this.selectFavoriteLocationTitle.setTag(null);
        this.selectFavoriteTitleTextView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 so the first executeBindings fills the
        // views and installs the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; 0x2 alone still passes
                // every check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the viewModel variable; any other id returns false and changes nothing.
        if (3 == variableId) {
            setViewModel((AddFavoriteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddFavoriteViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // State changes are not observed, so this never triggers a rebind.
        return false;
    }
}
