/*
 * Keeps the goal-set edit form in step with a GoalsetViewModel. The two text fields show the goal
 * set's title and description, the image shows its category logo, and seven views are shown or
 * hidden by rules computed from the model. setViewModel stores the model, sets dirty bit 0x1,
 * notifies property 3 and requests a rebind. executeBindings then takes and clears the mask under
 * the lock. If bit 0x1 or 0x2 was set, it recomputes every value from the current goal-set
 * LiveData value and applies them all in one pass. The GroupDividerBinding sub-bindings are bound
 * once in the constructor and not touched afterward.
 */
package org.mibevel.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import app.goalset2.GoalsetViewModel;
import app.offlinemaps.download.PurchaseUnlocker;
import app.offlinemaps.waypoints.PoiSearch;
import binding.BindingAdapters;

import io.swagger.client.model.GoalResponse;
import io.swagger.client.model.GoalSetResponse;

import java.util.Collection;
import java.util.List;

import org.mibevel.R;

public class GoalsetEditViewBindingImpl extends GoalsetEditViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only six views are found by id, at slots 17 to 22. Slots 0 to 16 hold the root and the
        // other views mapBindings finds, giving 23 slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.editGoalSetTitleLayout, 17);
        sViewsWithIds.put(R.id.editGoalSetGoalsRecyclerView, 18);
        sViewsWithIds.put(R.id.editGoalSetTimespanComposeView, 19);
        sViewsWithIds.put(R.id.editGoalSetTimespanInfo, 20);
        sViewsWithIds.put(R.id.editGoalSetSearchTagsChipGroup, 21);
        sViewsWithIds.put(R.id.editGoalSetVisibilityComposeView, 22);
    }
    // views
    @Nullable
    private final GroupDividerBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @Nullable
    private final GroupDividerBinding mboundView02;
    @NonNull
    private final org.mibevel.lib.view.InformationFooterLinearLayout mboundView10;
    @Nullable
    private final GroupDividerBinding mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @Nullable
    private final GroupDividerBinding mboundView61;
    @Nullable
    private final GroupDividerBinding mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    @Nullable
    private final GroupDividerBinding mboundView91;

    public GoalsetEditViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private GoalsetEditViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, the add-goal
        // button comes from slot 5 and the title edit text from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.google.android.material.chip.ChipGroup) bindings[21]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.compose.ui.platform.ComposeView) bindings[19]
            , (org.mibevel.lib.view.InformationFooterLinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.EditText) bindings[2]
            , (androidx.compose.ui.platform.ComposeView) bindings[22]
            );
        this.editGoalSetAddGoalButton.setTag(null);
        this.editGoalSetDescriptionEditText.setTag(null);
        this.editGoalSetDescriptionLayout.setTag(null);
        this.editGoalSetGoalLogoImageView.setTag(null);
        this.editGoalSetSearchTagsEditText.setTag(null);
        this.editGoalSetTagsLayout.setTag(null);
        this.editGoalSetTitleTextView.setTag(null);
        // Each divider slot is wrapped in its own GroupDividerBinding when present. An empty slot
        // leaves the field null instead of failing on the cast.
        this.mboundView0 = bindings[11] != null ? org.mibevel.lib.databinding.GroupDividerBinding.bind((android.view.View) bindings[11]) : null;
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = bindings[13] != null ? org.mibevel.lib.databinding.GroupDividerBinding.bind((android.view.View) bindings[13]) : null;
        this.mboundView10 = (org.mibevel.lib.view.InformationFooterLinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = bindings[12] != null ? org.mibevel.lib.databinding.GroupDividerBinding.bind((android.view.View) bindings[12]) : null;
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = bindings[14] != null ? org.mibevel.lib.databinding.GroupDividerBinding.bind((android.view.View) bindings[14]) : null;
        this.mboundView7 = bindings[15] != null ? org.mibevel.lib.databinding.GroupDividerBinding.bind((android.view.View) bindings[15]) : null;
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.mboundView91 = bindings[16] != null ? org.mibevel.lib.databinding.GroupDividerBinding.bind((android.view.View) bindings[16]) : null;
        setRootTag(root);
        // Schedules the first full bind. Until executeBindings runs, the views keep the values the
        // layout gave them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit from the flag mapping below. executeBindings
                // treats it the same as a model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setViewModel((GoalsetViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable GoalsetViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the model as changed. The OR keeps an invalidate-all bit that is
            // already pending.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 3, the same id setVariable accepts, then schedules
        // executeBindings.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask in one locked step. A setViewModel call that lands during
            // this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GoalsetViewModel viewModel = mViewModel;
        String title = null;
        String description = null;
        int logoResource = 0;
        int addGoalButtonVisibility = 0;
        int tagsLayoutVisibility = 0;
        int infoFooterVisibility = 0;
        int searchTagsEditTextVisibility = 0;
        int mboundView6Visibility = 0;
        int mboundView9Visibility = 0;

        // Both bits lead to the same full recompute, since the model is the only tracked input.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean tagsLayoutShown;
            boolean goalAddable;
            boolean editable;
            boolean searchTagAddable;
            boolean withoutUid;
            boolean notSaved;
            if (viewModel != null) {
                boolean published = viewModel.isPublished();
                notSaved = true;
                // Operator precedence makes this (published and not loading) or saving. A save in
                // progress therefore shows the tags section even for an unpublished goal set.
                tagsLayoutShown = published && !viewModel.isLoadingFlag() || viewModel.isSaving();
                // the goal limit depends on the unlock level
                int maxGoalCount = PurchaseUnlocker.getInstance(viewModel.getApplication()).getAppStatus() == 100 ? 50 : 5;
                // With app status 100 the cap is 50, otherwise 5. For example, 5 goals against a
                // cap of 5 gives 5 < 5, which is false, so the add-goal button is hidden. While
                // loading, adding is never offered.
                if (!viewModel.isLoadingFlag()) {
                    GoalSetResponse goalSet = (GoalSetResponse) viewModel.getGoalSetLiveData().getValue();
                    List<GoalResponse> goals;
                    int goalCount;
                    // A missing goal set or goal list counts as zero goals, so the button shows
                    // whenever the model is not loading.
                    if (goalSet != null && (goals = goalSet.getGoals()) != null) {
                        goalCount = goals.size();
                    } else {
                        goalCount = 0;
                    }
                    goalAddable = goalCount < maxGoalCount;
                } else {
                    goalAddable = false;
                }
                editable = viewModel.canEdit();
                GoalSetResponse tagsGoalSet = (GoalSetResponse) viewModel.getGoalSetLiveData().getValue();
                Collection<?> searchTags;
                int searchTagCount;
                if (tagsGoalSet != null && (searchTags = tagsGoalSet.getSearchTags()) != null) {
                    searchTagCount = searchTags.size();
                } else {
                    searchTagCount = 0;
                }
                // Two tags give 2 < 3, so the tag input stays visible; a third tag hides it. A
                // null goal set or null tag collection counts as zero.
                searchTagAddable = searchTagCount < 3;
                GoalSetResponse titleGoalSet = (GoalSetResponse) viewModel.getGoalSetLiveData().getValue();
                // A null goal set or a null title becomes the empty string, so the text adapter
                // gets a non-null value. The description below follows the same rule.
                if (titleGoalSet == null || (title = titleGoalSet.getTitle()) == null) {
                    title = "";
                }
                GoalSetResponse descriptionGoalSet = (GoalSetResponse) viewModel.getGoalSetLiveData().getValue();
                if (descriptionGoalSet == null || (description = descriptionGoalSet.getDescription()) == null) {
                    description = "";
                }
                // withoutUid is false only when the goal set is published, not loading and has a
                // non-null uid. Unpublished or loading states always count as without uid.
                if (viewModel.isPublished() && !viewModel.isLoadingFlag()) {
                    LiveData<?> goalSetLiveData = viewModel.getGoalSetLiveData();
                    GoalSetResponse uidGoalSet;
                    Integer uid;
                    if (goalSetLiveData != null && (uidGoalSet = (GoalSetResponse) goalSetLiveData.getValue()) != null) {
                        uid = uidGoalSet.getUid();
                    } else {
                        uid = null;
                    }
                    withoutUid = uid == null;
                } else {
                    withoutUid = true;
                }
                GoalSetResponse logoGoalSet = (GoalSetResponse) viewModel.getGoalSetLiveData().getValue();
                String logo = null;
                if (logoGoalSet != null) {
                    logo = logoGoalSet.getLogo();
                }
                // Any lookup result of zero or below is replaced by the bike drawable.
                logoResource = PoiSearch.categoryIcon(0, logo);
                if (logoResource <= 0) {
                    logoResource = R.drawable.ic_poi_bike;
                }
                GoalSetResponse savedGoalSet = (GoalSetResponse) viewModel.getGoalSetLiveData().getValue();
                Integer savedUid;
                int uidValue;
                // notSaved starts true and turns false only for a uid above zero. A null uid
                // counts as 0, so a goal set with uid 0 or none shows the section bound to slot 9.
                if (savedGoalSet != null && (savedUid = savedGoalSet.getUid()) != null) {
                    uidValue = savedUid;
                } else {
                    uidValue = 0;
                }
                if (uidValue > 0) {
                    notSaved = false;
                }
            } else {
                // With no model every rule is false. The tags section, add button, tag input and
                // the slot 6 and slot 9 sections are hidden. The info footer is shown because
                // editable is false. Title and description stay null and the logo resource stays
                // 0.
                tagsLayoutShown = false;
                goalAddable = false;
                editable = false;
                searchTagAddable = false;
                withoutUid = false;
                notSaved = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (tagsLayoutShown) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (goalAddable) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (editable) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (searchTagAddable) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (withoutUid) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (notSaved) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // Each rule maps true to VISIBLE and false to GONE except the info footer, which is
            // inverted: it shows only when canEdit is false.
            tagsLayoutVisibility = tagsLayoutShown ? android.view.View.VISIBLE : android.view.View.GONE;
            addGoalButtonVisibility = goalAddable ? android.view.View.VISIBLE : android.view.View.GONE;
            infoFooterVisibility = editable ? android.view.View.GONE : android.view.View.VISIBLE;
            searchTagsEditTextVisibility = searchTagAddable ? android.view.View.VISIBLE : android.view.View.GONE;
            mboundView6Visibility = withoutUid ? android.view.View.VISIBLE : android.view.View.GONE;
            mboundView9Visibility = notSaved ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // All nine view updates run together, outside the lock, using values computed from a
            // single read of the mask. Title and description go through BindingAdapters.setText
            // instead of calling setText on the widgets.
            this.editGoalSetAddGoalButton.setVisibility(addGoalButtonVisibility);
            BindingAdapters.setText(this.editGoalSetDescriptionEditText, description);
            this.editGoalSetGoalLogoImageView.setImageResource(logoResource);
            this.editGoalSetSearchTagsEditText.setVisibility(searchTagsEditTextVisibility);
            this.editGoalSetTagsLayout.setVisibility(tagsLayoutVisibility);
            BindingAdapters.setText(this.editGoalSetTitleTextView, title);
            this.mboundView10.setVisibility(infoFooterVisibility);
            this.mboundView6.setVisibility(mboundView6Visibility);
            this.mboundView9.setVisibility(mboundView9Visibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
