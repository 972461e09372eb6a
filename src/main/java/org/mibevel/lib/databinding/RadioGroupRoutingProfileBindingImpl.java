/*
 * Keeps the visibility of six routing-profile radio buttons and of the root layout in step with
 * seven Boolean LiveData fields of a WayPlanningViewModel. Setting the view model or a LiveData
 * change only marks bits in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears those bits, re-reads just the affected LiveData, re-registers observers on them and
 * applies VISIBLE or GONE. A missing view model, LiveData or value counts as false and hides the
 * view. The slot numbers 0 to 6 passed to updateLiveDataRegistration, the cases in onFieldChange
 * and the bit each handler sets must stay matched.
 */
package org.mibevel.lib.databinding;

import app.routing.WayPlanningViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import org.mibevel.R;

public class RadioGroupRoutingProfileBindingImpl extends RadioGroupRoutingProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    // Bits 0-6: view model LiveData fields, bit 7: view model, bit 8: invalidate all.
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Only the radio group is found through this table, into slot 7. The constructor's casts
        // show the root in slot 0 and the six radio buttons in slots 1 to 6.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.routingProfileRadioGroup, 7);
    }

    public RadioGroupRoutingProfileBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 8 slots because the highest index used, the radio group's 7, must fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 3 belongs to this layout, the same id setViewModel passes to
        // notifyPropertyChanged. Other ids return false so the caller knows the value was not
        // taken. A non-null value of another type fails the cast with ClassCastException.
        if (3 != variableId) {
            return false;
        }
        setViewModel((WayPlanningViewModel) variable);
        return true;
    }

    private RadioGroupRoutingProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 7 gives one observer slot per watched LiveData. Slot indices do
        // not follow the parameter order: the radio group from slot 7 is the fourth view argument.
        // Check both when the layout changes.
        super(bindingComponent, root, 7, (RadioButton) bindings[1], (RadioButton) bindings[3], (RadioButton) bindings[4], (RadioGroup) bindings[7], (RadioButton) bindings[6], (RadioButton) bindings[5], (RadioButton) bindings[2]);
        // Each bound view's tag is reset to null once mapBindings has used it to find the view.
        // setRootTag then marks the root as belonging to this binding.
        this.dailyRoutingRadioButton.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        this.mtbRoutingRadioButton.setTag(null);
        this.racerRoutingRadioButton.setTag(null);
        this.shortestRoutingRadioButton.setTag(null);
        this.spedelecRoutingRadioButton.setTag(null);
        this.tourismRoutingRadioButton.setTag(null);
        setRootTag(root);
        // Sets bit 8, so the first executeBindings reads every LiveData and applies all seven
        // visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 256 replaces any pending bits. Every mask in executeBindings includes 256, so one
            // pass refreshes everything.
            this.mDirtyFlags = 256;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending until executeBindings zeroes the field: from a
            // LiveData change, a new view model or invalidateAll.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateLiveDataRegistration, and a
        // true return makes the base class request a rebind. Example: a change in the racer
        // LiveData (slot 0) sets bit value 1. The next pass then refreshes only
        // racerRoutingRadioButton.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelIsRacerRoutingProfileVisibleLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelIsTourismRoutingProfileVisibleLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelIsDailyRoutingProfileVisibleLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelIsSpedelecRoutingProfileVisibleLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelIsStartTargetRoutingProfileLayoutVisibleLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 5:
                return onChangeViewModelIsShortestRoutingProfileVisibleLiveData((MutableLiveData<Boolean>) object, fieldId);
            case 6:
                return onChangeViewModelIsMtbRoutingProfileVisibleLiveData((MutableLiveData<Boolean>) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelIsRacerRoutingProfileVisibleLiveData(MutableLiveData<Boolean> viewModelIsRacerRoutingProfileVisibleLiveData, int fieldId) {
        // LiveData changes arrive with fieldId 0. Any other id is ignored and returns false, so no
        // rebind follows.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // OR-ing keeps bits set by earlier changes, so several changes before the next pass
            // merge into one executeBindings.
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeViewModelIsTourismRoutingProfileVisibleLiveData(MutableLiveData<Boolean> viewModelIsTourismRoutingProfileVisibleLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeViewModelIsDailyRoutingProfileVisibleLiveData(MutableLiveData<Boolean> viewModelIsDailyRoutingProfileVisibleLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeViewModelIsSpedelecRoutingProfileVisibleLiveData(MutableLiveData<Boolean> viewModelIsSpedelecRoutingProfileVisibleLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeViewModelIsStartTargetRoutingProfileLayoutVisibleLiveData(MutableLiveData<Boolean> viewModelIsStartTargetRoutingProfileLayoutVisibleLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        return true;
    }

    private boolean onChangeViewModelIsShortestRoutingProfileVisibleLiveData(MutableLiveData<Boolean> viewModelIsShortestRoutingProfileVisibleLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32L;
        }
        return true;
    }

    private boolean onChangeViewModelIsMtbRoutingProfileVisibleLiveData(MutableLiveData<Boolean> viewModelIsMtbRoutingProfileVisibleLiveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64L;
        }
        return true;
    }

    public void setViewModel(@Nullable WayPlanningViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // 128 is part of every mask from 385 to 448. A new view model therefore re-reads all
            // seven LiveData and moves each observer slot onto the new model's fields.
            this.mDirtyFlags |= 128;
        }
        // Reports the change under variable id 3, the same id setVariable accepts.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags under the lock means a change that lands while views are
        // updated sets fresh bits and schedules another pass, rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        WayPlanningViewModel viewModel = this.mViewModel;
        // These defaults equal View.VISIBLE but are only applied when the matching block below has
        // computed a real value, since the same mask guards both.
        int viewModelIsRacerRoutingProfileVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsTourismRoutingProfileVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsDailyRoutingProfileVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsSpedelecRoutingProfileVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsStartTargetRoutingProfileLayoutVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsShortestRoutingProfileVisibleViewVISIBLEViewGONE = 0;
        int viewModelIsMtbRoutingProfileVisibleViewVISIBLEViewGONE = 0;
        // 511 covers bits 0 to 8. With none set, no LiveData is read and no view is touched.
        if ((511 & dirtyFlags) != 0) {
            // 385 = 256 + 128 + 1, meaning invalidateAll, a new view model or a racer change. Each
            // later mask swaps the 1 for its own LiveData bit: 386 tourism, 388 daily, 392
            // spedelec, 400 layout, 416 shortest, 448 mtb.
            if ((dirtyFlags & 385) != 0) {
                // A null view model yields a null LiveData here, and registering null drops slot
                // 0's observer. A null LiveData and a null value both end as false, so the button
                // becomes GONE.
                LiveData<Boolean> viewModelIsRacerRoutingProfileVisible = viewModel == null ? null : viewModel.mIsRacerRoutingProfileVisible;
                // Registering on every pass keeps slot 0 observing the current model's LiveData,
                // so its later changes come back through onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelIsRacerRoutingProfileVisible);
                boolean viewModelIsRacerRoutingProfileVisibleGetValue = viewModelIsRacerRoutingProfileVisible == null ? false : ViewDataBinding.safeUnbox(viewModelIsRacerRoutingProfileVisible.getValue());
                if ((dirtyFlags & 385) != 0) {
                    dirtyFlags |= viewModelIsRacerRoutingProfileVisibleGetValue ? 262144 : 131072;
                }
                viewModelIsRacerRoutingProfileVisibleViewVISIBLEViewGONE = viewModelIsRacerRoutingProfileVisibleGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 386) != 0) {
                LiveData<Boolean> viewModelIsTourismRoutingProfileVisible = viewModel == null ? null : viewModel.mIsTourismRoutingProfileVisible;
                updateLiveDataRegistration(1, viewModelIsTourismRoutingProfileVisible);
                boolean viewModelIsTourismRoutingProfileVisibleGetValue = viewModelIsTourismRoutingProfileVisible == null ? false : ViewDataBinding.safeUnbox(viewModelIsTourismRoutingProfileVisible.getValue());
                if ((dirtyFlags & 386) != 0) {
                    dirtyFlags |= viewModelIsTourismRoutingProfileVisibleGetValue ? 4194304 : 2097152;
                }
                viewModelIsTourismRoutingProfileVisibleViewVISIBLEViewGONE = viewModelIsTourismRoutingProfileVisibleGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 388) != 0) {
                LiveData<Boolean> viewModelIsDailyRoutingProfileVisible = viewModel == null ? null : viewModel.mIsDailyRoutingProfileVisible;
                updateLiveDataRegistration(2, viewModelIsDailyRoutingProfileVisible);
                boolean viewModelIsDailyRoutingProfileVisibleGetValue = viewModelIsDailyRoutingProfileVisible == null ? false : ViewDataBinding.safeUnbox(viewModelIsDailyRoutingProfileVisible.getValue());
                if ((dirtyFlags & 388) != 0) {
                    dirtyFlags |= viewModelIsDailyRoutingProfileVisibleGetValue ? 65536 : 32768;
                }
                viewModelIsDailyRoutingProfileVisibleViewVISIBLEViewGONE = viewModelIsDailyRoutingProfileVisibleGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 392) != 0) {
                LiveData<Boolean> viewModelIsSpedelecRoutingProfileVisible = viewModel == null ? null : viewModel.mIsSpedelecRoutingProfileVisible;
                updateLiveDataRegistration(3, viewModelIsSpedelecRoutingProfileVisible);
                boolean viewModelIsSpedelecRoutingProfileVisibleGetValue = viewModelIsSpedelecRoutingProfileVisible == null ? false : ViewDataBinding.safeUnbox(viewModelIsSpedelecRoutingProfileVisible.getValue());
                if ((dirtyFlags & 392) != 0) {
                    dirtyFlags |= viewModelIsSpedelecRoutingProfileVisibleGetValue ? 1024 : 512;
                }
                viewModelIsSpedelecRoutingProfileVisibleViewVISIBLEViewGONE = viewModelIsSpedelecRoutingProfileVisibleGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 400) != 0) {
                // This LiveData drives the root layout, so false hides the whole group rather than
                // one button.
                LiveData<Boolean> viewModelIsStartTargetRoutingProfileLayoutVisible = viewModel == null ? null : viewModel.mIsStartTargetRoutingProfileLayoutVisible;
                updateLiveDataRegistration(4, viewModelIsStartTargetRoutingProfileLayoutVisible);
                boolean viewModelIsStartTargetRoutingProfileLayoutVisibleGetValue = viewModelIsStartTargetRoutingProfileLayoutVisible == null ? false : ViewDataBinding.safeUnbox(viewModelIsStartTargetRoutingProfileLayoutVisible.getValue());
                if ((dirtyFlags & 400) != 0) {
                    dirtyFlags |= viewModelIsStartTargetRoutingProfileLayoutVisibleGetValue ? 4096 : 2048;
                }
                viewModelIsStartTargetRoutingProfileLayoutVisibleViewVISIBLEViewGONE = viewModelIsStartTargetRoutingProfileLayoutVisibleGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 416) != 0) {
                LiveData<Boolean> viewModelIsShortestRoutingProfileVisible = viewModel == null ? null : viewModel.mIsShortestRoutingProfileVisible;
                updateLiveDataRegistration(5, viewModelIsShortestRoutingProfileVisible);
                boolean viewModelIsShortestRoutingProfileVisibleGetValue = viewModelIsShortestRoutingProfileVisible == null ? false : ViewDataBinding.safeUnbox(viewModelIsShortestRoutingProfileVisible.getValue());
                if ((dirtyFlags & 416) != 0) {
                    dirtyFlags |= viewModelIsShortestRoutingProfileVisibleGetValue ? 16384 : 8192;
                }
                viewModelIsShortestRoutingProfileVisibleViewVISIBLEViewGONE = viewModelIsShortestRoutingProfileVisibleGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 448) != 0) {
                LiveData<Boolean> viewModelIsMtbRoutingProfileVisible = viewModel == null ? null : viewModel.mIsMtbRoutingProfileVisible;
                updateLiveDataRegistration(6, viewModelIsMtbRoutingProfileVisible);
                boolean viewModelIsMtbRoutingProfileVisibleGetValue = viewModelIsMtbRoutingProfileVisible == null ? false : ViewDataBinding.safeUnbox(viewModelIsMtbRoutingProfileVisible.getValue());
                if ((dirtyFlags & 448) != 0) {
                    dirtyFlags |= viewModelIsMtbRoutingProfileVisibleGetValue ? 1048576 : 524288;
                }
                viewModelIsMtbRoutingProfileVisibleViewVISIBLEViewGONE = viewModelIsMtbRoutingProfileVisibleGetValue ? View.VISIBLE : View.GONE;
            }
        }
        // Each visibility is applied under the same mask that computed it. Views whose inputs did
        // not change keep their current visibility.
        if ((dirtyFlags & 388) != 0) {
            this.dailyRoutingRadioButton.setVisibility(viewModelIsDailyRoutingProfileVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 400) != 0) {
            // The root's visibility comes from the start-target layout flag, bit value 16.
            this.mboundView0.setVisibility(viewModelIsStartTargetRoutingProfileLayoutVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 448) != 0) {
            this.mtbRoutingRadioButton.setVisibility(viewModelIsMtbRoutingProfileVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 385) != 0) {
            this.racerRoutingRadioButton.setVisibility(viewModelIsRacerRoutingProfileVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 416) != 0) {
            this.shortestRoutingRadioButton.setVisibility(viewModelIsShortestRoutingProfileVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 392) != 0) {
            this.spedelecRoutingRadioButton.setVisibility(viewModelIsSpedelecRoutingProfileVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 386) != 0) {
            this.tourismRoutingRadioButton.setVisibility(viewModelIsTourismRoutingProfileVisibleViewVISIBLEViewGONE);
        }
    }
}
