/*
 * Keeps the visibility of five profile radio buttons in step with five Boolean LiveData fields of
 * a WayPlanningViewModel. A single long, mDirtyFlags, records what changed: bits 0x1 to 0x10 stand
 * for the racer, tourism, daily, spedelec and mtb LiveData, 0x20 for a new view model and 0x40 for
 * invalidateAll. setViewModel and the LiveData callbacks routed through onFieldChange set bits and
 * ask for a rebind. executeBindings takes and clears the bits under the lock, then re-reads and
 * re-observes each LiveData whose mask matched and sets its button VISIBLE or GONE.
 */
package org.mibevel.lib.databinding;

import app.routing.WayPlanningViewModel;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import org.mibevel.R;

public class RadioGroupRoundtripRoutingProfileBindingImpl extends RadioGroupRoundtripRoutingProfileBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the radio group is looked up by id, in slot 6; the constructor takes slots 1 to 5
        // as the buttons and slot 0 as the root.
        sViewsWithIds.put(R.id.roundtripRoutingProfileRadioGroup, 6);
    }

    private final LinearLayout rootLayout;
    /**
     * Starts with all bits set, so the binding is pending even before the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    private RadioGroupRoundtripRoutingProfileBindingImpl(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The local field count of 5 matches the LiveData slots 0 to 4 used in executeBindings.
        // The array is not in button order: daily is slot 1, tourism 2, mtb 3, racer 4, spedelec 5
        // and the group 6.
        super(
                bindingComponent,
                root,
                5,
                (RadioButton) bindings[1],
                (RadioButton) bindings[3],
                (RadioButton) bindings[4],
                (RadioGroup) bindings[6],
                (RadioButton) bindings[5],
                (RadioButton) bindings[2]
        );
        // Clears the tags of the root and of each bound button, while the radio group keeps its
        // own tag; setRootTag then links the root view to this binding.
        dailyRoundtripRoutingRadioButton.setTag(null);
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        mtbRoundtripRoutingRadioButton.setTag(null);
        racerRoundtripRoutingRadioButton.setTag(null);
        spedelecRoundtripRoutingRadioButton.setTag(null);
        tourismRoundtripRoutingRadioButton.setTag(null);
        setRootTag(root);
        // Makes the first pass compute every button, because 0x40 is part of all five masks.
        invalidateAll();
    }

    public RadioGroupRoundtripRoutingProfileBindingImpl(
            DataBindingComponent bindingComponent,
            View root
    ) {
        this(
                bindingComponent,
                root,
                ViewDataBinding.mapBindings(
                        bindingComponent,
                        root,
                        7,
                        sIncludes,
                        sViewsWithIds
                )
        );
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot, then clear under the lock: a LiveData change that arrives while this method
        // runs sets fresh bits and asks for another pass, so it is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WayPlanningViewModel viewModel = mViewModel;
        // The defaults are 0, which is View.VISIBLE, but a value is applied to its view only when
        // its mask matched and the value was recomputed.
        int dailyRoundtripRoutingRadioButtonVisibility = 0;
        int racerRoundtripRoutingRadioButtonVisibility = 0;
        int tourismRoundtripRoutingRadioButtonVisibility = 0;
        int mtbRoutingRadioButtonVisibility = 0;
        int spedelecRoutingRadioButtonVisibility = 0;
        boolean viewModelDailyRoutingProfileVisibleLiveDataGetValue = false;
        boolean viewModelTourismRoutingProfileVisibleLiveDataGetValue = false;
        boolean viewModelRacerRoutingProfileVisibleLiveDataGetValue = false;
        boolean viewModelMtbRoutingProfileVisibleLiveDataGetValue = false;
        boolean viewModelSpedelecRoutingProfileVisibleLiveDataGetValue = false;
        Boolean viewModelDailyRoutingProfileVisibleLiveDataBoolean = null;
        Boolean viewModelTourismRoutingProfileVisibleLiveDataBoolean = null;
        Boolean viewModelRacerRoutingProfileVisibleLiveDataBoolean = null;
        Boolean viewModelMtbRoutingProfileVisibleLiveDataBoolean = null;
        Boolean viewModelSpedelecRoutingProfileVisibleLiveDataBoolean = null;
        LiveData viewModelDailyRoutingProfileVisibleLiveData = null;
        LiveData viewModelTourismRoutingProfileVisibleLiveData = null;
        LiveData viewModelRacerRoutingProfileVisibleLiveData = null;
        LiveData viewModelMtbRoutingProfileVisibleLiveData = null;
        LiveData viewModelSpedelecRoutingProfileVisibleLiveData = null;

        // each profile button is shown only while its live data holds true
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is racer's own bit 0x1 plus the view-model bit 0x20 and the invalidateAll bit
            // 0x40. Example: only racer fires, so dirtyFlags is 0x1; 0x1 & 0x61 is nonzero but 0x1
            // & 0x62 is zero, so only the racer button is touched.
            if ((dirtyFlags & 0x61L) != 0) {
                // With a null view model the LiveData stays null, so slot 0 observes nothing and
                // the value unboxes to false.
                if (viewModel != null) {
                    viewModelRacerRoutingProfileVisibleLiveData = viewModel.racerModeEnabled;
                }
                // Registering slot 0 again drops the observer on any earlier model's LiveData and
                // observes the current one; its changes return through onFieldChange with
                // localFieldId 0.
                updateLiveDataRegistration(0, viewModelRacerRoutingProfileVisibleLiveData);

                if (viewModelRacerRoutingProfileVisibleLiveData != null) {
                    viewModelRacerRoutingProfileVisibleLiveDataBoolean = (Boolean) viewModelRacerRoutingProfileVisibleLiveData.getValue();
                }
                // safeUnbox turns a null value into false, so a LiveData that has never been set
                // hides the button.
                viewModelRacerRoutingProfileVisibleLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelRacerRoutingProfileVisibleLiveDataBoolean);
                if ((dirtyFlags & 0x61L) != 0) {
                    if (viewModelRacerRoutingProfileVisibleLiveDataGetValue) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }

                racerRoundtripRoutingRadioButtonVisibility = (viewModelRacerRoutingProfileVisibleLiveDataGetValue) ? View.VISIBLE : View.GONE;
            }
            // Tourism follows the same steps, with its bit 0x2 plus 0x20 and 0x40, in slot 1.
            if ((dirtyFlags & 0x62L) != 0) {
                    if (viewModel != null) {
                        viewModelTourismRoutingProfileVisibleLiveData = viewModel.tourismModeEnabled;
                    }
                    updateLiveDataRegistration(1, viewModelTourismRoutingProfileVisibleLiveData);

                    if (viewModelTourismRoutingProfileVisibleLiveData != null) {
                        viewModelTourismRoutingProfileVisibleLiveDataBoolean = (Boolean) viewModelTourismRoutingProfileVisibleLiveData.getValue();
                    }
                    viewModelTourismRoutingProfileVisibleLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelTourismRoutingProfileVisibleLiveDataBoolean);
                    if ((dirtyFlags & 0x62L) != 0) {
                        if (viewModelTourismRoutingProfileVisibleLiveDataGetValue) {
                            dirtyFlags |= 0x10000L;
                        } else {
                            dirtyFlags |= 0x8000L;
                        }
                    }

                    tourismRoundtripRoutingRadioButtonVisibility = (viewModelTourismRoutingProfileVisibleLiveDataGetValue) ? View.VISIBLE : View.GONE;
            }
            // Daily uses bit 0x4 and slot 2.
            if ((dirtyFlags & 0x64L) != 0) {
                    if (viewModel != null) {
                        viewModelDailyRoutingProfileVisibleLiveData = viewModel.dailyModeEnabled;
                    }
                    updateLiveDataRegistration(2, viewModelDailyRoutingProfileVisibleLiveData);

                    if (viewModelDailyRoutingProfileVisibleLiveData != null) {
                        viewModelDailyRoutingProfileVisibleLiveDataBoolean = (Boolean) viewModelDailyRoutingProfileVisibleLiveData.getValue();
                    }
                    viewModelDailyRoutingProfileVisibleLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelDailyRoutingProfileVisibleLiveDataBoolean);
                    if ((dirtyFlags & 0x64L) != 0) {
                        if (viewModelDailyRoutingProfileVisibleLiveDataGetValue) {
                            dirtyFlags |= 0x400L;
                        } else {
                            dirtyFlags |= 0x200L;
                        }
                    }

                    dailyRoundtripRoutingRadioButtonVisibility = (viewModelDailyRoutingProfileVisibleLiveDataGetValue) ? View.VISIBLE : View.GONE;
            }
            // Spedelec uses bit 0x8 and slot 3.
            if ((dirtyFlags & 0x68L) != 0) {
                    if (viewModel != null) {
                        viewModelSpedelecRoutingProfileVisibleLiveData = viewModel.sPedelecModeEnabled;
                    }
                    updateLiveDataRegistration(3, viewModelSpedelecRoutingProfileVisibleLiveData);

                    if (viewModelSpedelecRoutingProfileVisibleLiveData != null) {
                        viewModelSpedelecRoutingProfileVisibleLiveDataBoolean = (Boolean) viewModelSpedelecRoutingProfileVisibleLiveData.getValue();
                    }
                    viewModelSpedelecRoutingProfileVisibleLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelSpedelecRoutingProfileVisibleLiveDataBoolean);
                    if ((dirtyFlags & 0x68L) != 0) {
                        if (viewModelSpedelecRoutingProfileVisibleLiveDataGetValue) {
                            dirtyFlags |= 0x100L;
                        } else {
                            dirtyFlags |= 0x80L;
                        }
                    }

                    spedelecRoutingRadioButtonVisibility = (viewModelSpedelecRoutingProfileVisibleLiveDataGetValue) ? View.VISIBLE : View.GONE;
            }
            // Mtb uses bit 0x10 and slot 4.
            if ((dirtyFlags & 0x70L) != 0) {
                    if (viewModel != null) {
                        viewModelMtbRoutingProfileVisibleLiveData = viewModel.mtbModeEnabled;
                    }
                    updateLiveDataRegistration(4, viewModelMtbRoutingProfileVisibleLiveData);

                    if (viewModelMtbRoutingProfileVisibleLiveData != null) {
                        viewModelMtbRoutingProfileVisibleLiveDataBoolean = (Boolean) viewModelMtbRoutingProfileVisibleLiveData.getValue();
                    }
                    viewModelMtbRoutingProfileVisibleLiveDataGetValue = ViewDataBinding.safeUnbox(viewModelMtbRoutingProfileVisibleLiveDataBoolean);
                    if ((dirtyFlags & 0x70L) != 0) {
                        if (viewModelMtbRoutingProfileVisibleLiveDataGetValue) {
                            dirtyFlags |= 0x4000L;
                        } else {
                            dirtyFlags |= 0x2000L;
                        }
                    }

                    mtbRoutingRadioButtonVisibility = (viewModelMtbRoutingProfileVisibleLiveDataGetValue) ? View.VISIBLE : View.GONE;
            }
        }

        // Each view is updated only under the same mask that recomputed its value, so a button
        // whose mask did not match keeps its current visibility instead of getting the default.
        if ((dirtyFlags & 0x64L) != 0) {
            this.dailyRoundtripRoutingRadioButton.setVisibility(dailyRoundtripRoutingRadioButtonVisibility);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            this.mtbRoundtripRoutingRadioButton.setVisibility(mtbRoutingRadioButtonVisibility);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.racerRoundtripRoutingRadioButton.setVisibility(racerRoundtripRoutingRadioButtonVisibility);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            this.spedelecRoundtripRoutingRadioButton.setVisibility(spedelecRoutingRadioButtonVisibility);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            this.tourismRoundtripRoutingRadioButton.setVisibility(tourismRoundtripRoutingRadioButtonVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 64 is bit 0x40; writing it instead of adding to the pending bits is enough, because
            // 0x40 covers every mask.
            mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration. The object is cast to
        // MutableLiveData, so the view model's fields must be of that type at run time.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelIsRacerRoutingProfileVisibleLiveData((MutableLiveData) object, fieldId);
            }
            case 1: {
                return onChangeViewModelIsTourismRoutingProfileVisibleLiveData((MutableLiveData) object, fieldId);
            }
            case 2: {
                return onChangeViewModelIsDailyRoutingProfileVisibleLiveData((MutableLiveData) object, fieldId);
            }
            case 3: {
                return onChangeViewModelIsSpedelecRoutingProfileVisibleLiveData((MutableLiveData) object, fieldId);
            }
            case 4: {
                return onChangeViewModelIsMtbRoutingProfileVisibleLiveData((MutableLiveData) object, fieldId);
            }
            default:
                return false;
        }
    }

    private boolean onChangeViewModelIsRacerRoutingProfileVisibleLiveData(MutableLiveData ViewModelIsRacerRoutingProfileVisibleLiveData, int fieldId) {
        // Only fieldId 0 marks racer dirty with bit 0x1. Returning true makes the caller request a
        // rebind, and false ignores the event.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsTourismRoutingProfileVisibleLiveData(MutableLiveData ViewModelIsTourismRoutingProfileVisibleLiveData, int fieldId) {
        // Tourism, bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsDailyRoutingProfileVisibleLiveData(MutableLiveData ViewModelIsDailyRoutingProfileVisibleLiveData, int fieldId) {
        // Daily, bit 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsSpedelecRoutingProfileVisibleLiveData(MutableLiveData ViewModelIsSpedelecRoutingProfileVisibleLiveData, int fieldId) {
        // Spedelec, bit 0x8.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsMtbRoutingProfileVisibleLiveData(MutableLiveData ViewModelIsMtbRoutingProfileVisibleLiveData, int fieldId) {
        // Mtb, bit 0x10.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 3 is the view-model variable, the same id passed to notifyPropertyChanged in
        // setViewModel. Any other id returns false, so the caller can tell it is unknown.
        if (3 == variableId) {
            setViewModel((WayPlanningViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(WayPlanningViewModel ViewModel) {
        // The field is stored before the dirty bit and the rebind request so executeBindings reads
        // the new model. Null is accepted and hides all five buttons on the next pass.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        // Tells listeners on this binding that the view-model property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

}
