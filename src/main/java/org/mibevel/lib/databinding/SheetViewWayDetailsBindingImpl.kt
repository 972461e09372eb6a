/*
 * Binds a way-details bottom sheet layout to a WaysViewModel. setViewModel stores the model and
 * requests a rebind, and executeBindings then reads the model's LiveData fields and plain
 * properties, keeps an observer registered on each of 13 LiveData slots, and pushes the derived
 * visibility, text, adapter and icon values into the views. When an observed LiveData changes,
 * onFieldChange sets that slot's bit in mDirtyFlags, so the next executeBindings recomputes and
 * reapplies only the values that depend on that bit. In the other direction, four inverse handlers
 * copy user edits of the title field and the three dropdown fields back into the view model's
 * LiveData. mDirtyFlags is shared between the change callbacks and the binding pass and is only
 * read or written while holding this binding's lock.
 */
package org.mibevel.lib.databinding

import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatAutoCompleteTextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.InverseBindingListener
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import api.ArrayListFactory

import listeners.InverseItemClickListener
import app.preview.BicycleType
import app.preview.TripPurpose
import app.routing.WaysViewModel

import androidx.databinding.adapters.TextViewBindingAdapter as BindingAdapters

import org.mibevel.R
import org.mibevel.lib.view.waychart.WayChartPagerView
import org.mibevel.lib.view.wayinfo.WayInfoPagerView

class SheetViewWayDetailsBindingImpl : SheetViewWayDetailsBinding {

    // Bits 0x1-0x1000 track the observed LiveData fields, 0x2000 the view model and 0x4000 a full rebind.
    private var mDirtyFlags = -1L

    /**
     * Reports pending work while any dirty bit is set. The constructor's invalidateAll replaces
     * the initial -1, so a new binding reports true until its first executeBindings clears the
     * flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }
    /**
     * Assigns 0x4000 rather than OR-ing it in. Every recompute and apply mask in executeBindings
     * includes 0x4000, so a full rebind reruns all blocks and the individual slot bits would add
     * nothing. This is also the only path that reattaches the dropdown item-click listeners and
     * the title text watcher.
     */
    override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000L
        }
        requestRebind()
    }

    /**
     * Maps the inflated view tree into a 49-entry array: views carrying binding tags, plus the ids
     * listed in sViewsWithIds at indices 28-48. It then hands the array to the private
     * constructor.
     */
    constructor(bindingComponent: DataBindingComponent?
        , root: View
    ) : this(bindingComponent, root, ViewDataBinding.mapBindings(
            bindingComponent, root, 49, sIncludes, sViewsWithIds))

    /**
     * Casts entries of the mapped array into the superclass's typed view properties. The 13 passed
     * here is the number of observable slots, matching local field ids 0-12 handled in
     * onFieldChange.
     */
    private constructor(bindingComponent: DataBindingComponent?
        , root: View
        , bindings: Array<Any?>
    ): super(bindingComponent, root, 13
        
        , bindings[41] as LinearLayout?
        , bindings[48] as AppCompatButton?
        , bindings[45] as AppCompatButton?
        , bindings[29] as FrameLayout?
        , bindings[28] as View?
        , bindings[36] as LinearLayout?
        , bindings[23] as AppCompatAutoCompleteTextView?
        , bindings[22] as LinearLayout?
        , bindings[25] as AppCompatButton?
        , bindings[34] as AppCompatImageButton?
        , bindings[26] as AppCompatButton?
        , bindings[3] as LinearLayout?
        , bindings[35] as ConstraintLayout?
        , bindings[4] as RecyclerView?
        , bindings[6] as AppCompatButton?
        , bindings[5] as androidx.core.widget.NestedScrollView?
        , bindings[12] as AppCompatButton?
        , bindings[44] as AppCompatButton?
        , bindings[42] as AppCompatButton?
        , bindings[31] as AppCompatImageButton?
        , bindings[1] as LinearLayout?
        , bindings[32] as ConstraintLayout?
        , bindings[30] as AppCompatTextView?
        , bindings[33] as ComposeView?
        , bindings[2] as androidx.core.widget.NestedScrollView?
        , bindings[21] as AppCompatAutoCompleteTextView?
        , bindings[20] as LinearLayout?
        , bindings[19] as AppCompatAutoCompleteTextView?
        , bindings[18] as LinearLayout?
        , bindings[47] as AppCompatEditText?
        , bindings[10] as AppCompatEditText?
        , bindings[15] as ConstraintLayout?
        , bindings[38] as LinearLayout?
        , bindings[39] as TextView?
        , bindings[40] as TextView?
        , bindings[43] as WayChartPagerView?
        , bindings[37] as WayInfoPagerView?
        , bindings[9] as ComposeView?
        , bindings[46] as ImageView?
        )
    {
        // Keeps the bound views that have no named property. Each setTag(null) clears the binding
        // tag the layout placed on a bound view once that view has been captured.
        this.mboundView0 = bindings[0] as LinearLayout
        this.mboundView0!!.setTag(null)
        this.mboundView11 = bindings[11] as View
        this.mboundView11!!.setTag(null)
        this.mboundView13 = bindings[13] as View
        this.mboundView13!!.setTag(null)
        this.mboundView14 = bindings[14] as LinearLayout
        this.mboundView14!!.setTag(null)
        this.mboundView16 = bindings[16] as TextView
        this.mboundView16!!.setTag(null)
        this.mboundView17 = bindings[17] as LinearLayout
        this.mboundView17!!.setTag(null)
        this.mboundView24 = bindings[24] as LinearLayout
        this.mboundView24!!.setTag(null)
        this.mboundView27 = bindings[27] as LinearLayout
        this.mboundView27!!.setTag(null)
        this.mboundView7 = bindings[7] as AppCompatButton
        this.mboundView7!!.setTag(null)
        this.mboundView8 = bindings[8] as View
        this.mboundView8!!.setTag(null)
        this.wayDetailsBottomSheetPurposeOfTripTextView.setTag(null)
        this.wayDetailsBottomSheetPurposeOfTripView.setTag(null)
        this.wayDetailsBottomSheetRoadbookButton.setTag(null)
        this.wayDetailsBottomSheetRoadbookDisabledButton.setTag(null)
        this.wayDetailsBottomSheetRoadbookHeaderLayout.setTag(null)
        this.wayDetailsBottomSheetRoadbookListView.setTag(null)
        this.wayDetailsBottomSheetSaveButton.setTag(null)
        this.wayDetailsBottomSheetScrollView.setTag(null)
        this.wayDetailsBottomSheetSendToDeviceButton.setTag(null)
        this.wayDetailsBottomSheetSurfaceDetailsHeaderLayout.setTag(null)
        this.wayDetailsBottomSheetSurfaceSummaryView.setTag(null)
        this.wayDetailsBottomSheetTypeOfBicycleTextView.setTag(null)
        this.wayDetailsBottomSheetTypeOfBicycleView.setTag(null)
        this.wayDetailsBottomSheetVisibilityTextView.setTag(null)
        this.wayDetailsBottomSheetVisibilityView.setTag(null)
        this.wayDetailsBottomSheetWayTitle.setTag(null)
        this.wayDetailsBottomSheetWayType.setTag(null)
        this.wayInfoSurfaceChartView.setTag(null)
        // Tags the root with this binding. invalidateAll comes last so the first executeBindings
        // runs every block against fully assigned fields.
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Dispatches an observed LiveData change by slot number, the same number passed to
     * updateLiveDataRegistration: 0 isOnlineLive, 1 wayShares, 2 isReportingLive, 3 isSharingLive,
     * 4 isBookmarkedLive, 5 wayNotes, 6 isWayTypeLineVisible, 7 wayTypeIcon, 8 isWaySaved, 9
     * wayTypeTitle, 10 wayBookmarks, 11 wayFlags, 12 isOwnedLive. A true result makes the base
     * class schedule a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelRoadbookDisabledButtonVisible(`object` as MutableLiveData<*>?, fieldId)
            }
            1 -> {
                return onChangeViewModelPrivacyStringLiveData(`object` as MutableLiveData<*>?, fieldId)
            }
            2 -> {
                return onChangeViewModelIsSurfaceDataVisible(`object` as MutableLiveData<*>?, fieldId)
            }
            3 -> {
                return onChangeViewModelIsSurfaceDetailSheetVisible(`object` as MutableLiveData<*>?, fieldId)
            }
            4 -> {
                return onChangeViewModelIsRoadbookVisible(`object` as MutableLiveData<*>?, fieldId)
            }
            5 -> {
                return onChangeViewModelTitleLiveData(`object` as MutableLiveData<*>?, fieldId)
            }
            6 -> {
                return onChangeViewModelIsWayTypeLineVisible(`object` as LiveData<*>?, fieldId)
            }
            7 -> {
                return onChangeViewModelWayTypeIcon(`object` as LiveData<*>?, fieldId)
            }
            8 -> {
                return onChangeViewModelIsWaySaved(`object` as MutableLiveData<*>?, fieldId)
            }
            9 -> {
                return onChangeViewModelWayTypeTitle(`object` as LiveData<*>?, fieldId)
            }
            10 -> {
                return onChangeViewModelPurposeOfTripStringLiveData(`object` as MutableLiveData<*>?, fieldId)
            }
            11 -> {
                return onChangeViewModelTypeOfBicycleStringLiveData(`object` as MutableLiveData<*>?, fieldId)
            }
            12 -> {
                return onChangeViewModelRoadbookButtonVisible(`object` as MutableLiveData<*>?, fieldId)
            }
        }
        // Slot numbers outside 0-12 report no change, so no rebind is scheduled.
        return false
    }
    /**
     * All thirteen handlers follow one pattern. For field id 0, the whole-value change a LiveData
     * reports, the handler ORs the slot's bit into the flags under the lock and returns true; any
     * other field id is ignored. Slot n uses bit 1 shl n, so slot 0 uses 0x1 and slot 12 uses
     * 0x1000.
     */
    private fun onChangeViewModelRoadbookDisabledButtonVisible(liveData: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeViewModelPrivacyStringLiveData(liveData: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x2L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeViewModelIsSurfaceDataVisible(liveData: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x4L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeViewModelIsSurfaceDetailSheetVisible(liveData: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x8L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeViewModelIsRoadbookVisible(liveData: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x10L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeViewModelTitleLiveData(liveData: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x20L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeViewModelIsWayTypeLineVisible(liveData: LiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x40L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeViewModelWayTypeIcon(liveData: LiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x80L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeViewModelIsWaySaved(liveData: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x100L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeViewModelWayTypeTitle(liveData: LiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x200L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeViewModelPurposeOfTripStringLiveData(liveData: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x400L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeViewModelTypeOfBicycleStringLiveData(liveData: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x800L
                }
                return true
            }
        }
        return false
    }
    private fun onChangeViewModelRoadbookButtonVisible(liveData: MutableLiveData<*>?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1000L
                }
                return true
            }
        }
        return false
    }

    /**
     * Accepts only variable id 3, the same id setViewModel announces with notifyPropertyChanged.
     * Any other id returns false, telling the caller this layout has no such variable. A value
     * that is not a WaysViewModel fails the cast.
     */
    override fun setVariable(variableId: Int, variableValue: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
            3 -> {
                setViewModel(variableValue as WaysViewModel?)
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }

    /**
     * Stores the model before marking bit 0x2000, so the pass the rebind request schedules sees
     * the new model. Every recompute mask includes 0x2000, so swapping models re-registers every
     * LiveData slot against the new model's fields. A null model clears all slots and leaves the
     * defaults false, 0 and null.
     */
    override fun setViewModel(ViewModel: WaysViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2000L
        }
        notifyPropertyChanged(3)
        super.requestRebind()
    }

    /**
     * Runs in three phases. First it computes the values for each dirty group and re-registers
     * that group's LiveData; then it resolves the values that combine several slots; finally it
     * applies each group's values to its views under the same mask that computed them. A value
     * must not be applied under a different mask, because locals whose group did not rerun still
     * hold their defaults.
     */
    override fun executeBindings() {
        // Snapshots and clears the flags under the lock. A change arriving during the pass sets
        // fresh bits and triggers another pass instead of being lost.
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // Read once, so the whole pass works against one model even if setViewModel is called
        // meanwhile.
        val viewModel = mViewModel
        var visibilityAdapter: ArrayAdapter<*>? = null
        var purposeOfTripAdapter: ArrayAdapter<*>? = null
        var typeOfBicycleAdapter: ArrayAdapter<*>? = null
        var surfaceDetailSheetVisibleValue: Boolean? = null
        var wayDetailsOptionsVisible = false
        var wayTypeLineVisible = false
        var roadbookVisible = false
        var purposeOfTripValue: String? = null
        var roadbookDisabledButtonVisibility = 0
        var savedWayVisibility = 0
        var roadbookDisabledButtonVisibleValue: Boolean? = null
        var wayTypeLineVisibility = 0
        var roadbookButtonRowVisible = true
        var titleEditable = false
        var roadbookButtonVisible = false
        var wayTypeTitleRes = 0
        var roadbookButtonVisibility = 0
        var sendToDeviceVisibility = 0
        var tripDetailsVisibility = 0
        var optionRowVisibility = 0
        var visibilityOptionVisibility = 0
        var wayTypeIconRes = 0
        var titleValue: String? = null
        var privacyValue: String? = null
        var typeOfBicycleValue: String? = null
        var roadbookDisabledButtonVisibleData: LiveData<*>? = null
        var saveButtonVisibility = 0
        var roadbookDisabledButtonVisible = false
        var surfaceDetailSheetVisibleData: LiveData<*>? = null
        var surfaceDetailSheetVisible = false
        var surfaceDataVisibility = 0
        var roadbookVisibility = 0
        var surfaceDetailSheetVisibility = 0

        // 0x7fff covers the 13 slot bits plus 0x2000 and 0x4000. If none of them is set, the
        // compute phase is skipped, and so is every apply block below, since all of their masks
        // are made of these bits.
        if (dirtyFlags and 0x7fffL != 0L) {
            // The dropdown adapters and the plain properties (showsVisibilityOption,
            // showsOptionRow, showsTripDetails, isEditing) depend only on the model itself and are
            // not observed. They refresh only after setViewModel or invalidateAll; changing one of
            // those properties alone does not update the views.
            if (dirtyFlags and 0x6000L != 0L) {
                var visibilityOptionShown = false
                var optionRowShown = false
                var tripDetailsShown = false
                var titleLocked = false
                // With a null model the adapters stay null, so setAdapter(null) below clears the
                // dropdowns. The three shows flags stay false, making their views GONE, and
                // titleLocked stays false, so the title remains editable.
                if (viewModel != null) {
                    val context: Context = viewModel.context
                    // Dropdown entries are built in a fixed order: private, shared and public
                    // here, then the TripPurpose and BicycleType values in the order listed. The
                    // inverse handlers write back the chosen entry's text, not its position.
                    val privacyNames = arrayOf(
                        context.getString(R.string.WayDetailsDescriptionPrivate),
                        context.getString(R.string.WayDetailsDescriptionShared),
                        context.getString(R.string.WayDetailsDescriptionPublic)
                    )
                    // A new adapter is created on every pass through this block, so reapplying
                    // replaces the dropdown's previous adapter.
                    visibilityAdapter = ArrayAdapter(context, R.layout.list_item_autocomplete,
                        ArrayListFactory.fromArray(privacyNames))
                    val purposeContext: Context = viewModel.context
                    val purposeNames = arrayOf(
                        purposeContext.getString(TripPurpose.HOME_TO_SCHOOL.getDescriptionResId()),
                        purposeContext.getString(TripPurpose.HOME_TO_UNIVERSITY.getDescriptionResId()),
                        purposeContext.getString(TripPurpose.HOME_TO_WORK.getDescriptionResId()),
                        purposeContext.getString(TripPurpose.LEISURE.getDescriptionResId()),
                        purposeContext.getString(TripPurpose.OTHER.getDescriptionResId()),
                        purposeContext.getString(TripPurpose.NOT_AVAILABLE.getDescriptionResId())
                    )
                    purposeOfTripAdapter = ArrayAdapter(purposeContext, R.layout.list_item_autocomplete,
                        ArrayListFactory.fromArray(purposeNames))
                    visibilityOptionShown = viewModel.showsVisibilityOption()
                    optionRowShown = viewModel.showsOptionRow()
                    tripDetailsShown = viewModel.showsTripDetails()
                    val bicycleContext: Context = viewModel.context
                    val bicycleNames = arrayOf(
                        bicycleContext.getString(BicycleType.OWNED_BIKE.getDescriptionResId()),
                        bicycleContext.getString(BicycleType.OWNED_EBIKE.getDescriptionResId()),
                        bicycleContext.getString(BicycleType.SHARED_BIKE.getDescriptionResId()),
                        bicycleContext.getString(BicycleType.SHARED_EBIKE.getDescriptionResId()),
                        bicycleContext.getString(BicycleType.NOT_AVAILABLE.getDescriptionResId())
                    )
                    typeOfBicycleAdapter = ArrayAdapter(bicycleContext, R.layout.list_item_autocomplete,
                        ArrayListFactory.fromArray(bicycleNames))
                    // titleEditable below is the negation of isEditing. For example, isEditing
                    // true makes the title field neither clickable, long-clickable nor focusable.
                    titleLocked = viewModel.isEditing
                }
                dirtyFlags = dirtyFlags or (if (visibilityOptionShown) 70368744177664L else 35184372088832L)
                if (dirtyFlags and 0x6000L != 0L) {
                    dirtyFlags = dirtyFlags or (if (optionRowShown) 4398046511104L else 2199023255552L)
                }
                if (dirtyFlags and 0x6000L != 0L) {
                    dirtyFlags = dirtyFlags or (if (tripDetailsShown) 281474976710656L else 140737488355328L)
                }
                if (dirtyFlags and 0x6000L != 0L) {
                    dirtyFlags = dirtyFlags or 0x80000000L
                }
                // 0 and 8 are View.VISIBLE and View.GONE, the encoding used for every visibility
                // value in this pass.
                visibilityOptionVisibility = if (visibilityOptionShown) 0 else 8
                optionRowVisibility = if (optionRowShown) 0 else 8
                titleEditable = !titleLocked
                tripDetailsVisibility = if (tripDetailsShown) 0 else 8
                // Whenever this block runs, mboundView13 and the send-to-device button both
                // receive GONE.
                sendToDeviceVisibility = 8
            }
            // Each group mask combines the group's slot bits with 0x6000. The group therefore
            // reruns when its own LiveData fires, when the model changes or on a full rebind; for
            // example, 0x6001 is 0x4000 | 0x2000 | slot 0.
            if (dirtyFlags and 0x6001L != 0L) {
                // Registering the model's current isOnlineLive, or null, moves slot 0's observer
                // onto that object. The raw value is kept in roadbookDisabledButtonVisibleValue
                // for the fallback read further down.
                roadbookDisabledButtonVisibleData = viewModel?.isOnlineLive
                updateLiveDataRegistration(0, roadbookDisabledButtonVisibleData)
                roadbookDisabledButtonVisibleValue = roadbookDisabledButtonVisibleData?.value as Boolean?
                roadbookDisabledButtonVisible = ViewDataBinding.safeUnbox(roadbookDisabledButtonVisibleValue)
                dirtyFlags = dirtyFlags or (if (roadbookDisabledButtonVisible) 0x4000000000000L else 0x2000000000000L)
                roadbookDisabledButtonVisibility = if (roadbookDisabledButtonVisible) 0 else 8
            }
            // The visibility dropdown's text comes from wayShares and is written back to it by the
            // inverse handler, so this registration closes the two-way loop.
            if (dirtyFlags and 0x6002L != 0L) {
                val privacyStringLiveData: LiveData<*>? = viewModel?.wayShares
                updateLiveDataRegistration(1, privacyStringLiveData)
                privacyValue = privacyStringLiveData?.value as String?
            }
            // isReportingLive drives mboundView8 and the surface chart. A null LiveData or a null
            // value unboxes to false, which gives GONE.
            if (dirtyFlags and 0x6004L != 0L) {
                val surfaceDataVisibleData: LiveData<*>? = viewModel?.isReportingLive
                updateLiveDataRegistration(2, surfaceDataVisibleData)
                val surfaceDataVisible = ViewDataBinding.safeUnbox(surfaceDataVisibleData?.value as Boolean?)
                dirtyFlags = dirtyFlags or (if (surfaceDataVisible) 4194304L else 2097152L)
                surfaceDataVisibility = if (surfaceDataVisible) 0 else 8
            }
            // isSharingLive drives the surface details header and summary directly and also feeds
            // the scroll view decision below. Its raw value is kept for the fallback read.
            if (dirtyFlags and 0x6008L != 0L) {
                surfaceDetailSheetVisibleData = viewModel?.isSharingLive
                updateLiveDataRegistration(3, surfaceDetailSheetVisibleData)
                surfaceDetailSheetVisibleValue = surfaceDetailSheetVisibleData?.value as Boolean?
                surfaceDetailSheetVisible = ViewDataBinding.safeUnbox(surfaceDetailSheetVisibleValue)
                dirtyFlags = dirtyFlags or (if (surfaceDetailSheetVisible) 0x10000L else 0x8000L)
                surfaceDetailSheetVisibility = if (surfaceDetailSheetVisible) 0 else 8
            }
            // Recomputed on view model, line or saved-state changes. wayDetailsOptionsVisible reads
            // isWaySaved directly; its registration is the one in slot 8.
            if (dirtyFlags and 0x6140L != 0L) {
                var wayTypeLineVisibleData: LiveData<*>? = null
                if (viewModel != null) {
                    // True only for a saved way that shows at least one option group. For example,
                    // a saved way with only showsTripDetails true gives true, while an unsaved way
                    // gives false whatever the options are. This value feeds the way-type section
                    // decision further down.
                    wayDetailsOptionsVisible = viewModel.isWaySaved.value == true &&
                        (viewModel.showsVisibilityOption() || viewModel.showsOptionRow() || viewModel.showsTripDetails())
                    wayTypeLineVisibleData = viewModel.isWayTypeLineVisible
                }
                // Slot 6 is re-registered every time this block runs, with null when there is no
                // model, which drops any earlier observer.
                updateLiveDataRegistration(6, wayTypeLineVisibleData)
                dirtyFlags = dirtyFlags or (if (wayDetailsOptionsVisible) 17592186044416L else 8796093022208L)
                // wayTypeLineVisibility is fixed here from the raw LiveData value, before the
                // section logic further down may force wayTypeLineVisible to true. mboundView11
                // and the way-type view therefore use this raw value.
                wayTypeLineVisible = ViewDataBinding.safeUnbox(wayTypeLineVisibleData?.value as Boolean?)
                wayTypeLineVisibility = if (wayTypeLineVisible) 0 else 8
                if (dirtyFlags and 0x6040L != 0L) {
                    dirtyFlags = dirtyFlags or (if (wayTypeLineVisible) 1048576L else 524288L)
                }
            }
            // Reruns on slot 3 as well as slot 4, because the scroll view depends on both
            // isBookmarkedLive and isSharingLive.
            if (dirtyFlags and 0x6018L != 0L) {
                val roadbookVisibleData: LiveData<*>? = viewModel?.isBookmarkedLive
                updateLiveDataRegistration(4, roadbookVisibleData)
                roadbookVisible = ViewDataBinding.safeUnbox(roadbookVisibleData?.value as Boolean?)
                // roadbookVisibility is computed only when slot 4, the model or a full rebind is
                // dirty, matching the 0x6010 apply block. On a pass where only slot 3 changed it
                // keeps its default and is not applied.
                if (dirtyFlags and 0x6010L != 0L) {
                    dirtyFlags = dirtyFlags or (if (roadbookVisible) 268435456L else 134217728L)
                }
                if (dirtyFlags and 0x6018L != 0L) {
                    // A hidden roadbook sets 0x20000000, which makes the pass re-read
                    // isSharingLive below before deciding the scroll view.
                    dirtyFlags = dirtyFlags or (if (roadbookVisible) 0x40000000L else 0x20000000L)
                }
                if (dirtyFlags and 0x6010L != 0L) {
                    roadbookVisibility = if (roadbookVisible) 0 else 8
                }
            }
            if (dirtyFlags and 0x6020L != 0L) {
                val titleLiveData: LiveData<*>? = viewModel?.wayNotes
                updateLiveDataRegistration(5, titleLiveData)
                titleValue = titleLiveData?.value as String?
            }
            if (dirtyFlags and 0x6080L != 0L) {
                val wayTypeIconData: LiveData<*>? = viewModel?.wayTypeIcon
                updateLiveDataRegistration(7, wayTypeIconData)
                // wayTypeIcon holds a drawable resource id; a null value unboxes to 0, which means
                // no icon.
                wayTypeIconRes = ViewDataBinding.safeUnbox(wayTypeIconData?.value as Int?)
            }
            if (dirtyFlags and 0x6100L != 0L) {
                val waySavedData: LiveData<*>? = viewModel?.isWaySaved
                updateLiveDataRegistration(8, waySavedData)
                // A saved way shows the saved-way views and the title and hides the save button;
                // an unsaved way does the reverse. For example, a null isWaySaved unboxes to
                // false, so the save button is VISIBLE.
                val waySaved = ViewDataBinding.safeUnbox(waySavedData?.value as Boolean?)
                dirtyFlags = dirtyFlags or (if (waySaved) 1116691496960L else 558345748480L)
                savedWayVisibility = if (waySaved) 0 else 8
                saveButtonVisibility = if (waySaved) 8 else 0
            }
            if (dirtyFlags and 0x6200L != 0L) {
                val wayTypeTitleData: LiveData<*>? = viewModel?.wayTypeTitle
                updateLiveDataRegistration(9, wayTypeTitleData)
                // wayTypeTitle holds a string resource id, and a null value unboxes to 0.
                wayTypeTitleRes = ViewDataBinding.safeUnbox(wayTypeTitleData?.value as Int?)
            }
            if (dirtyFlags and 0x6400L != 0L) {
                // The trip-purpose dropdown's text is read from wayBookmarks and written back to
                // it by its inverse handler.
                val purposeOfTripStringLiveData: LiveData<*>? = viewModel?.wayBookmarks
                updateLiveDataRegistration(10, purposeOfTripStringLiveData)
                purposeOfTripValue = purposeOfTripStringLiveData?.value as String?
            }
            if (dirtyFlags and 0x6800L != 0L) {
                // The bicycle-type dropdown's text is read from wayFlags and written back to it by
                // its inverse handler.
                val typeOfBicycleStringLiveData: LiveData<*>? = viewModel?.wayFlags
                updateLiveDataRegistration(11, typeOfBicycleStringLiveData)
                typeOfBicycleValue = typeOfBicycleStringLiveData?.value as String?
            }
            // Reruns on slot 0 as well as slot 12, because the roadbook button row depends on both
            // isOwnedLive and isOnlineLive.
            if (dirtyFlags and 0x7001L != 0L) {
                val roadbookButtonVisibleData: LiveData<*>? = viewModel?.isOwnedLive
                updateLiveDataRegistration(12, roadbookButtonVisibleData)
                roadbookButtonVisible = ViewDataBinding.safeUnbox(roadbookButtonVisibleData?.value as Boolean?)
                if (dirtyFlags and 0x7000L != 0L) {
                    dirtyFlags = dirtyFlags or (if (roadbookButtonVisible) 16777216L else 8388608L)
                }
                if (dirtyFlags and 0x7001L != 0L) {
                    // When isOwnedLive is false, 0x2000000000 is set, so the pass reads
                    // isOnlineLive below to decide whether the row still shows through the
                    // disabled button.
                    dirtyFlags = dirtyFlags or (if (roadbookButtonVisible) 0x4000000000L else 0x2000000000L)
                }
                if (dirtyFlags and 0x7000L != 0L) {
                    roadbookButtonVisibility = if (roadbookButtonVisible) 0 else 8
                }
            }
        }
        // The disabled roadbook button state is only needed while the regular button is hidden
        if (dirtyFlags and 0x2000000000L != 0L) {
            // Re-reads slot 0 from the model. If the slot-0 block above did not run, for example
            // when only isOwnedLive changed, this is the only read of isOnlineLive in this pass.
            if (viewModel != null) {
                roadbookDisabledButtonVisibleData = viewModel.isOnlineLive
            }
            updateLiveDataRegistration(0, roadbookDisabledButtonVisibleData)
            // Falls back to the value kept earlier only when no LiveData object is present; a null
            // still unboxes to false.
            roadbookDisabledButtonVisible = ViewDataBinding.safeUnbox(
                if (roadbookDisabledButtonVisibleData != null) roadbookDisabledButtonVisibleData.value as Boolean?
                else roadbookDisabledButtonVisibleValue)
            if (dirtyFlags and 0x6001L != 0L) {
                dirtyFlags = dirtyFlags or (if (roadbookDisabledButtonVisible) 0x4000000000000L else 0x2000000000000L)
            }
        }
        // The surface detail sheet state is only needed while the roadbook is hidden
        if (dirtyFlags and 0x20000000L != 0L) {
            // Re-reads slot 3 from the model. When only isBookmarkedLive changed, this is the
            // first read of isSharingLive in this pass.
            if (viewModel != null) {
                surfaceDetailSheetVisibleData = viewModel.isSharingLive
            }
            updateLiveDataRegistration(3, surfaceDetailSheetVisibleData)
            surfaceDetailSheetVisible = ViewDataBinding.safeUnbox(
                if (surfaceDetailSheetVisibleData != null) surfaceDetailSheetVisibleData.value as Boolean?
                else surfaceDetailSheetVisibleValue)
            if (dirtyFlags and 0x6008L != 0L) {
                dirtyFlags = dirtyFlags or (if (surfaceDetailSheetVisible) 0x10000L else 0x8000L)
            }
        }
        var wayTypeSectionVisibility = 0
        // The way-type section mboundView14 is visible when either the line flag or the options
        // flag is true. For example, line false with options true forces wayTypeLineVisible to
        // true and gives VISIBLE, while wayTypeLineVisibility computed earlier stays GONE.
        if (dirtyFlags and 0x6140L != 0L) {
            if (wayDetailsOptionsVisible) {
                wayTypeLineVisible = true
            }
            dirtyFlags = dirtyFlags or (if (wayTypeLineVisible) 68719476736L else 34359738368L)
            wayTypeSectionVisibility = if (!wayTypeLineVisible) 8 else 0
        }
        var scrollViewVisibility = 0
        // The scroll view is GONE whenever the roadbook or the surface detail sheet is shown, and
        // VISIBLE only when neither is. For example, roadbook true with sharing false still gives
        // 8, because roadbookVisible forces the flag.
        if (dirtyFlags and 0x6018L != 0L) {
            if (roadbookVisible) {
                surfaceDetailSheetVisible = true
            }
            dirtyFlags = dirtyFlags or (if (surfaceDetailSheetVisible) 262144L else 131072L)
            scrollViewVisibility = if (surfaceDetailSheetVisible) 8 else 0
        }
        var roadbookButtonRowVisibility = 0
        // The roadbook button row shows when the owner's button is visible or, failing that, when
        // the disabled button is. For example, owned false and online true gives VISIBLE; both
        // false gives GONE.
        if (dirtyFlags and 0x7001L != 0L) {
            if (!roadbookButtonVisible) {
                roadbookButtonRowVisible = roadbookDisabledButtonVisible
            }
            dirtyFlags = dirtyFlags or (if (roadbookButtonRowVisible) 67108864L else 33554432L)
            roadbookButtonRowVisibility = if (roadbookButtonRowVisible) 0 else 8
        }
        // From here on, each apply block uses the same mask as the compute block that filled its
        // locals.
        if (dirtyFlags and 0x6140L != 0L) {
            mboundView11!!.setVisibility(wayTypeLineVisibility)
            mboundView14!!.setVisibility(wayTypeSectionVisibility)
            wayDetailsBottomSheetWayType.setVisibility(wayTypeLineVisibility)
        }
        if (dirtyFlags and 0x6000L != 0L) {
            mboundView13!!.setVisibility(sendToDeviceVisibility)
            mboundView17!!.setVisibility(optionRowVisibility)
            // The adapters set here are rebuilt on each model change or full rebind and may be
            // null. The safe calls do nothing when a view property is null.
            this.wayDetailsBottomSheetPurposeOfTripTextView?.setAdapter(purposeOfTripAdapter)
            wayDetailsBottomSheetPurposeOfTripView.setVisibility(tripDetailsVisibility)
            wayDetailsBottomSheetSendToDeviceButton.setVisibility(sendToDeviceVisibility)
            this.wayDetailsBottomSheetTypeOfBicycleTextView?.setAdapter(typeOfBicycleAdapter)
            wayDetailsBottomSheetTypeOfBicycleView.setVisibility(tripDetailsVisibility)
            this.wayDetailsBottomSheetVisibilityTextView?.setAdapter(visibilityAdapter)
            wayDetailsBottomSheetVisibilityView.setVisibility(visibilityOptionVisibility)
            // These four calls enable or lock interaction with the title field together, all
            // following titleEditable.
            wayDetailsBottomSheetWayTitle.setClickable(titleEditable)
            wayDetailsBottomSheetWayTitle.setLongClickable(titleEditable)
            wayDetailsBottomSheetWayTitle.setFocusable(titleEditable)
            wayDetailsBottomSheetWayTitle.setFocusableInTouchMode(titleEditable)
        }
        if (dirtyFlags and 0x6080L != 0L) {
            // Places the icon at intrinsic size in the end slot of the relative compound
            // drawables. A resource id of 0 removes it.
            this.mboundView16?.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, wayTypeIconRes, 0)
        }
        if (dirtyFlags and 0x6200L != 0L) {
            // No way type title yet (resource 0): the text stays empty.
            if (wayTypeTitleRes != 0) this.mboundView16!!.setText(wayTypeTitleRes)
        }
        if (dirtyFlags and 0x7001L != 0L) {
            // Applies the combined roadbook row visibility, resolved from both isOwnedLive and
            // isOnlineLive.
            mboundView24!!.setVisibility(roadbookButtonRowVisibility)
        }
        if (dirtyFlags and 0x6100L != 0L) {
            // All three saved-way views share one visibility, while the save button gets the
            // opposite one.
            mboundView27!!.setVisibility(savedWayVisibility)
            mboundView7!!.setVisibility(savedWayVisibility)
            wayDetailsBottomSheetSaveButton.setVisibility(saveButtonVisibility)
            wayDetailsBottomSheetWayTitle.setVisibility(savedWayVisibility)
        }
        if (dirtyFlags and 0x6004L != 0L) {
            // mboundView8 and the surface chart always show or hide together.
            mboundView8!!.setVisibility(surfaceDataVisibility)
            wayInfoSurfaceChartView.setVisibility(surfaceDataVisibility)
        }
        if (dirtyFlags and 0x6400L != 0L) {
            // setText with filter false puts the value into the field without running the dropdown
            // filter, so a model update does not trigger filtering of the suggestion list.
            this.wayDetailsBottomSheetPurposeOfTripTextView?.setText(purposeOfTripValue, false)
        }
        // These listeners are attached only under bit 0x4000, that is after invalidateAll, which
        // the constructor calls, and are not reattached on model changes. The handlers read
        // mViewModel when the event fires, so they follow later setViewModel calls.
        if (dirtyFlags and 0x4000L != 0L) {
            this.wayDetailsBottomSheetPurposeOfTripTextView?.setOnItemClickListener(
                InverseItemClickListener(wayDetailsBottomSheetPurposeOfTripTextViewautoCompleteTextAttrChanged))
            this.wayDetailsBottomSheetTypeOfBicycleTextView?.setOnItemClickListener(
                InverseItemClickListener(wayDetailsBottomSheetTypeOfBicycleTextViewautoCompleteTextAttrChanged))
            this.wayDetailsBottomSheetVisibilityTextView?.setOnItemClickListener(
                InverseItemClickListener(wayDetailsBottomSheetVisibilityTextViewautoCompleteTextAttrChanged))
            // The text watcher calls the title inverse handler on text changes, copying the
            // field's text into wayNotes.
            BindingAdapters.setTextWatcher(wayDetailsBottomSheetWayTitle, null, null, null, wayDetailsBottomSheetWayTitleandroidTextAttrChanged)
        }
        if (dirtyFlags and 0x7000L != 0L) {
            // The owner's roadbook button follows isOwnedLive alone, while the row around it uses
            // the combined value.
            wayDetailsBottomSheetRoadbookButton.setVisibility(roadbookButtonVisibility)
        }
        if (dirtyFlags and 0x6001L != 0L) {
            // The disabled roadbook button follows isOnlineLive alone.
            wayDetailsBottomSheetRoadbookDisabledButton.setVisibility(roadbookDisabledButtonVisibility)
        }
        if (dirtyFlags and 0x6010L != 0L) {
            // The roadbook header and list show or hide together, following isBookmarkedLive.
            wayDetailsBottomSheetRoadbookHeaderLayout.setVisibility(roadbookVisibility)
            wayDetailsBottomSheetRoadbookListView.setVisibility(roadbookVisibility)
        }
        if (dirtyFlags and 0x6018L != 0L) {
            // Applied whenever slot 3 or slot 4 changed, because the scroll view combines both.
            wayDetailsBottomSheetScrollView.setVisibility(scrollViewVisibility)
        }
        if (dirtyFlags and 0x6008L != 0L) {
            // The surface details header and summary follow isSharingLive directly.
            wayDetailsBottomSheetSurfaceDetailsHeaderLayout.setVisibility(surfaceDetailSheetVisibility)
            wayDetailsBottomSheetSurfaceSummaryView.setVisibility(surfaceDetailSheetVisibility)
        }
        if (dirtyFlags and 0x6800L != 0L) {
            this.wayDetailsBottomSheetTypeOfBicycleTextView?.setText(typeOfBicycleValue, false)
        }
        if (dirtyFlags and 0x6002L != 0L) {
            this.wayDetailsBottomSheetVisibilityTextView?.setText(privacyValue, false)
        }
        // The library's setText skips the update when the text is unchanged, so the wayNotes round
        // trip started by the watcher does not rewrite identical text.
        if (dirtyFlags and 0x6020L != 0L) {
            BindingAdapters.setText(wayDetailsBottomSheetWayTitle, titleValue)
        }
    }
    /**
     * sIncludes is null, meaning the layout has no included bindings. sViewsWithIds assigns
     * indices 28-48 to views found by id rather than by binding tag. These indices must match the
     * casts in the private constructor; for example, index 43 is cast to WayChartPagerView.
     */
    companion object {
        @JvmStatic private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmStatic private val sViewsWithIds: SparseIntArray?
        init {
            sViewsWithIds = SparseIntArray().apply {
                put(R.id.wayDetailsBottomSheetGrabberSpacing, 28)
                put(R.id.wayDetailsBottomSheetGrabber, 29)
                put(R.id.wayDetailsBottomSheetSurfaceDetailsTitle, 30)
                put(R.id.wayDetailsBottomSheetSurfaceDetailsCloseButton, 31)
                put(R.id.wayDetailsBottomSheetSurfaceDetailsListConstraintLayout, 32)
                put(R.id.wayDetailsBottomSheetSurfaceSummaryComposeView, 33)
                put(R.id.wayDetailsBottomSheetRoadbookCloseButton, 34)
                put(R.id.wayDetailsBottomSheetRoadbookListConstraintLayout, 35)
                put(R.id.wayDetailsBottomSheetMetaDataView, 36)
                put(R.id.wayDetailsWayinfoPagerView, 37)
                put(R.id.wayDetailsReachabilityLayout, 38)
                put(R.id.wayDetailsReachabilityTitle, 39)
                put(R.id.wayDetailsReachabilityValue, 40)
                put(R.id.wayDetailsBottomSheetButtonLayout, 41)
                put(R.id.wayDetailsBottomSheetStartButton, 42)
                put(R.id.wayDetailsWaychartPagerView, 43)
                put(R.id.wayDetailsBottomSheetShareButton, 44)
                put(R.id.wayDetailsBottomSheetExportButton, 45)
                put(R.id.wayTypeInfoButton, 46)
                put(R.id.wayDetailsBottomSheetWayDescription, 47)
                put(R.id.wayDetailsBottomSheetDeleteButton, 48)
            }
        }
    
    }
    // views
    private val mboundView0: LinearLayout?
    private val mboundView11: View?
    private val mboundView13: View?
    private val mboundView14: LinearLayout?
    private val mboundView16: TextView?
    private val mboundView17: LinearLayout?
    private val mboundView24: LinearLayout?
    private val mboundView27: LinearLayout?
    private val mboundView7: AppCompatButton?
    private val mboundView8: View?
    // Inverse Binding Event Handlers
    private val wayDetailsBottomSheetPurposeOfTripTextViewautoCompleteTextAttrChanged = object : InverseBindingListener {
        // Runs on user selection in the trip-purpose field. It reads the field's text, which is
        // null when the view or its text is null, and writes it into the current model's
        // wayBookmarks, doing nothing when there is no model or no LiveData. The write notifies
        // slot 10, which rebinds and sets the same text back without filtering.
        override fun onChange() {
            // Inverse of viewModel.wayBookmarks.getValue()
            //         is viewModel.wayBookmarks.setValue((java.lang.String) callbackArg_0)
            val textViewGetTextJavaLangString = wayDetailsBottomSheetPurposeOfTripTextView?.text?.toString()
            // localize variables for thread safety
            val viewModel = mViewModel
            if (viewModel != null) {
                val viewModelPurposeOfTripStringLiveData = viewModel.wayBookmarks
                if (viewModelPurposeOfTripStringLiveData != null) {
                    viewModelPurposeOfTripStringLiveData.setValue(textViewGetTextJavaLangString)
                }
            }
        }
    }
    private val wayDetailsBottomSheetTypeOfBicycleTextViewautoCompleteTextAttrChanged = object : InverseBindingListener {
        // Same flow for the bicycle-type field: its text goes into the current model's wayFlags,
        // and the resulting slot-11 change rebinds the field.
        override fun onChange() {
            // Inverse of viewModel.wayFlags.getValue()
            //         is viewModel.wayFlags.setValue((java.lang.String) callbackArg_0)
            val textViewGetTextJavaLangString = wayDetailsBottomSheetTypeOfBicycleTextView?.text?.toString()
            // localize variables for thread safety
            val viewModel = mViewModel
            if (viewModel != null) {
                val viewModelTypeOfBicycleStringLiveData = viewModel.wayFlags
                if (viewModelTypeOfBicycleStringLiveData != null) {
                    viewModelTypeOfBicycleStringLiveData.setValue(textViewGetTextJavaLangString)
                }
            }
        }
    }
    private val wayDetailsBottomSheetVisibilityTextViewautoCompleteTextAttrChanged = object : InverseBindingListener {
        // Same flow for the visibility field: its text goes into the current model's wayShares,
        // and the resulting slot-1 change rebinds the field.
        override fun onChange() {
            // Inverse of viewModel.wayShares.getValue()
            //         is viewModel.wayShares.setValue((java.lang.String) callbackArg_0)
            val textViewGetTextJavaLangString = wayDetailsBottomSheetVisibilityTextView?.text?.toString()
            // localize variables for thread safety
            val viewModel = mViewModel
            if (viewModel != null) {
                val viewModelPrivacyStringLiveData = viewModel.wayShares
                if (viewModelPrivacyStringLiveData != null) {
                    viewModelPrivacyStringLiveData.setValue(textViewGetTextJavaLangString)
                }
            }
        }
    }
            private val wayDetailsBottomSheetWayTitleandroidTextAttrChanged = object : InverseBindingListener {
            // Copies the title field's current text into the current model's wayNotes on each
            // change reported by the text watcher. The resulting slot-5 change rebinds the title
            // through the library setText, which leaves identical text alone.
            override fun onChange() {
            // Inverse of viewModel.wayNotes.getValue()
            //         is viewModel.wayNotes.setValue((java.lang.String) callbackArg_0)
            val textViewGetTextJavaLangString = (wayDetailsBottomSheetWayTitle as TextView).text.toString()
            // localize variables for thread safety
            val viewModel = mViewModel
            if (viewModel != null) {
            val viewModelTitle = viewModel.wayNotes
            if (viewModelTitle != null) {
            viewModelTitle.setValue(textViewGetTextJavaLangString)
            }
            }
            }
            }
}
