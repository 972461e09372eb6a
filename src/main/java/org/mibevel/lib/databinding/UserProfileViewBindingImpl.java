/*
 * Binds a user profile screen to a UserProfileViewModel in both directions. executeBindings copies
 * LiveData values and UserProfile properties into text fields, dropdowns, error and hint slots,
 * checkboxes, an image and click handlers, and inverse listeners write user edits back into the
 * profile or the view model's MutableLiveData. Change notifications arrive through onFieldChange,
 * which sets bits in the shared mDirtyFlags mask; setViewModel and invalidateAll set their own
 * bits and request a rebind. executeBindings then snapshots and clears that mask under the
 * instance lock and updates only the views whose masks overlap the snapshot. Clicks go through
 * nine small listener classes that each forward to one view model method.
 */
package org.mibevel.lib.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import mh.AutoCompleteBindings;

import org.mibevel.lib.BR;
import org.mibevel.lib.R;
import org.mibevel.lib.ui.userprofile.UserProfileViewModel;
import org.mibevel.lib.userprofile.UserProfile;

import g.ContextColors;

/**
 * Besides the private view fields below, the base class receives the two checkboxes
 * (userProfileNewsletterCheckbox, userProfilePublicCheckbox) and the root LinearLayout from the
 * constructor, and holds mViewModel, which every listener and executeBindings read.
 */
public class UserProfileViewBindingImpl extends UserProfileViewBinding  {

    /**
     * Both static tables stay null and are only handed to mapBindings by the public constructor,
     * so view lookup depends only on the layout's own binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    private OnClickListenerImpl6 mViewModelOnDateOfBirthClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelOnDeleteProfileClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mViewModelOnIsProfilePublicClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelOnIsSubscribedToNewsLetterClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl mViewModelOnLogoutButtonClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mViewModelOnProfileImageClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnSetAllWaysPrivateClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnSetAllWaysPublicClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelOnSetAllWaysSharedClickedAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView10);
            UserProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveData viewModelUserProfile = viewModel.getUserProfile();
                if (viewModelUserProfile != null) {
                    // The LiveData is raw here, so the value is cast to UserProfile; a LiveData
                    // holding another type would fail with ClassCastException at this point.
                    UserProfile viewModelUserProfileGetValue = (UserProfile) viewModelUserProfile.getValue();
                    if (viewModelUserProfileGetValue != null) {
                        viewModelUserProfileGetValue.setBodyWeight(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Same pattern as the body weight listener, for mboundView12: the text goes to the current
     * profile's setBodySize, and a null view model, LiveData or profile drops the edit.
     */
    private InverseBindingListener mboundView12androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView12);
            UserProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveData viewModelUserProfile = viewModel.getUserProfile();
                if (viewModelUserProfile != null) {
                    UserProfile viewModelUserProfileGetValue = (UserProfile) viewModelUserProfile.getValue();
                    if (viewModelUserProfileGetValue != null) {
                        viewModelUserProfileGetValue.setBodySize(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Unlike the profile-backed fields, this edit goes into a MutableLiveData of the view model.
     * MutableLiveData.setValue must run on the main thread, which holds because text watchers fire
     * there. The new value notifies the observer registered under local id 2, which sets bit 0x4
     * and rebinds mboundView14; TextViewBindingAdapter.setText skips unchanged text, so the round
     * trip does not loop.
     */
    private InverseBindingListener mboundView14androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView14);
            UserProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData viewModelUserAverageSpeedConvertedString = viewModel.getUserAverageSpeedConvertedString();
                if (viewModelUserAverageSpeedConvertedString != null) {
                    viewModelUserAverageSpeedConvertedString.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Dropdown text for the length unit is read with AutoCompleteBindings.getText and stored in
     * the view model's userLengthUnitString LiveData; with a null view model or LiveData nothing
     * is stored.
     */
    private InverseBindingListener mboundView17autoCompleteTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = AutoCompleteBindings.getText(mboundView17);
            UserProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData viewModelUserLengthUnitString = viewModel.getUserLengthUnitString();
                if (viewModelUserLengthUnitString != null) {
                    viewModelUserLengthUnitString.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Energy unit dropdown counterpart: mboundView18's text goes into getUserEnergyUnitString() of
     * the current view model, observed back under local id 10.
     */
    private InverseBindingListener mboundView18autoCompleteTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = AutoCompleteBindings.getText(mboundView18);
            UserProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData viewModelUserEnergyUnitString = viewModel.getUserEnergyUnitString();
                if (viewModelUserEnergyUnitString != null) {
                    viewModelUserEnergyUnitString.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Text of mboundView20 goes to the current profile's setCo2EmissionsPerKm; as with the other
     * profile fields, it is only stored when view model, LiveData and profile are all non-null.
     */
    private InverseBindingListener mboundView20androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView20);
            UserProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveData viewModelUserProfile = viewModel.getUserProfile();
                if (viewModelUserProfile != null) {
                    UserProfile viewModelUserProfileGetValue = (UserProfile) viewModelUserProfile.getValue();
                    if (viewModelUserProfileGetValue != null) {
                        viewModelUserProfileGetValue.setCo2EmissionsPerKm(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Text of mboundView22 goes to the current profile's setCarCostsPerKm under the same null
     * checks.
     */
    private InverseBindingListener mboundView22androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView22);
            UserProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveData viewModelUserProfile = viewModel.getUserProfile();
                if (viewModelUserProfile != null) {
                    UserProfile viewModelUserProfileGetValue = (UserProfile) viewModelUserProfile.getValue();
                    if (viewModelUserProfileGetValue != null) {
                        viewModelUserProfileGetValue.setCarCostsPerKm(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Bike type dropdown text is written to the view model's userBikeTypeString LiveData, which is
     * observed under local id 4, so the value comes back through bit 0x10.
     */
    private InverseBindingListener mboundView23autoCompleteTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = AutoCompleteBindings.getText(mboundView23);
            UserProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData viewModelUserBikeTypeString = viewModel.getUserBikeTypeString();
                if (viewModelUserBikeTypeString != null) {
                    viewModelUserBikeTypeString.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Way privacy dropdown text is written to userWayPrivacyString, observed under local id 15 and
     * bit 0x8000.
     */
    private InverseBindingListener mboundView26autoCompleteTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = AutoCompleteBindings.getText(mboundView26);
            UserProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData viewModelUserWayPrivacyString = viewModel.getUserWayPrivacyString();
                if (viewModelUserWayPrivacyString != null) {
                    viewModelUserWayPrivacyString.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Text of mboundView6 goes to the current profile's setMailAddress; if the profile then
     * reports BR.mailAddress, bit 0x80000 brings the value back into the same field.
     */
    private InverseBindingListener mboundView6androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView6);
            UserProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveData viewModelUserProfile = viewModel.getUserProfile();
                if (viewModelUserProfile != null) {
                    UserProfile viewModelUserProfileGetValue = (UserProfile) viewModelUserProfile.getValue();
                    if (viewModelUserProfileGetValue != null) {
                        viewModelUserProfileGetValue.setMailAddress(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Gender dropdown text is written to the view model's userGenderString LiveData, observed
     * under local id 6 and bit 0x40.
     */
    private InverseBindingListener mboundView7autoCompleteTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = AutoCompleteBindings.getText(mboundView7);
            UserProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData viewModelUserGenderString = viewModel.getUserGenderString();
                if (viewModelUserGenderString != null) {
                    viewModelUserGenderString.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Date of birth text is stored in userDateOfBirthString. The same view also carries the
     * onDateOfBirthClicked listener, so its text can arrive either from the user or from the view
     * model through the LiveData under local id 0.
     */
    private InverseBindingListener mboundView8androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView8);
            UserProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData viewModelUserDateOfBirthString = viewModel.getUserDateOfBirthString();
                if (viewModelUserDateOfBirthString != null) {
                    viewModelUserDateOfBirthString.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Checked state of the newsletter checkbox is written to the current profile with
     * setSubscribedToNewsletter. It is registered through
     * CompoundButtonBindingAdapter.setListeners only on a full invalidation, and a null view
     * model, LiveData or profile drops the change.
     */
    private InverseBindingListener userProfileNewsletterCheckboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = userProfileNewsletterCheckbox.isChecked();
            UserProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveData viewModelUserProfile = viewModel.getUserProfile();
                if (viewModelUserProfile != null) {
                    UserProfile viewModelUserProfileGetValue = (UserProfile) viewModelUserProfile.getValue();
                    if (viewModelUserProfileGetValue != null) {
                        viewModelUserProfileGetValue.setSubscribedToNewsletter(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Checked state of the public-profile checkbox goes to the current profile's setProfilePublic
     * under the same null checks.
     */
    private InverseBindingListener userProfilePublicCheckboxandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean callbackArg_0 = userProfilePublicCheckbox.isChecked();
            UserProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                LiveData viewModelUserProfile = viewModel.getUserProfile();
                if (viewModelUserProfile != null) {
                    UserProfile viewModelUserProfileGetValue = (UserProfile) viewModelUserProfile.getValue();
                    if (viewModelUserProfileGetValue != null) {
                        viewModelUserProfileGetValue.setProfilePublic(callbackArg_0);
                    }
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x8000 match local field ids 0 to 15 (bit = 1 << id, so id 8 is 0x100), 0x10000
     * marks a new view model, 0x20000 to 0x2000000 mark single UserProfile properties in the order
     * profileImageUrl, userName, mailAddress, bodyWeight, bodySize, subscribedToNewsletter,
     * co2EmissionsPerKm, carCostsPerKm, profilePublic, and 0x4000000 marks a full invalidation.
     * The initial -1L is overwritten by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @Nullable
    private final GroupDividerLineBinding mboundView0;
    /**
     * mboundView01 to mboundView08, like mboundView0 above, wrap the divider views found in
     * binding slots 32 to 40; each is null when its slot is empty, and none of them is touched by
     * executeBindings.
     */
    @Nullable
    private final GroupDividerLineBinding mboundView01;
    @Nullable
    private final GroupDividerLineBinding mboundView02;
    @Nullable
    private final GroupDividerLineBinding mboundView03;
    @Nullable
    private final GroupDividerLineBinding mboundView04;
    @Nullable
    private final GroupDividerLineBinding mboundView05;
    @Nullable
    private final GroupDividerLineBinding mboundView06;
    @Nullable
    private final GroupDividerLineBinding mboundView07;
    @Nullable
    private final GroupDividerLineBinding mboundView08;
    @NonNull
    private final RelativeLayout mboundView1;
    /**
     * Two-way body weight field: shown from the profile's getBodyWeight and written back by
     * mboundView10androidTextAttrChanged.
     */
    @NonNull
    private final TextInputEditText mboundView10;
    /**
     * Receives the view model's body size error (local id 3) through
     * AutoCompleteBindings.setError.
     */
    @NonNull
    private final TextInputLayout mboundView11;
    @NonNull
    private final TextInputEditText mboundView12;
    /**
     * Takes its hint from userAverageSpeedTitle (local id 7) and its error from
     * userAverageSpeedError (local id 12), each updated independently.
     */
    @NonNull
    private final TextInputLayout mboundView13;
    /**
     * Two-way average speed field backed by userAverageSpeedConvertedString rather than by a
     * profile property.
     */
    @NonNull
    private final TextInputEditText mboundView14;
    /**
     * Row that forwards clicks to onIsSubscribedToNewsLetterClicked.
     */
    @NonNull
    private final RelativeLayout mboundView15;
    /**
     * Length unit dropdown: adapter from getLengthUnitAdapter(), text from userLengthUnitString.
     */
    @NonNull
    private final AutoCompleteTextView mboundView17;
    /**
     * Energy unit dropdown: adapter from getEnergyUnitAdapter(), text from userEnergyUnitString.
     */
    @NonNull
    private final AutoCompleteTextView mboundView18;
    /**
     * Receives the CO2 emissions error from local id 5.
     */
    @NonNull
    private final TextInputLayout mboundView19;
    /**
     * Visibility follows whether the current profile has an image URL.
     */
    @NonNull
    private final ImageView mboundView2;
    /**
     * Two-way CO2 emissions field tied to the profile's co2EmissionsPerKm property.
     */
    @NonNull
    private final TextInputEditText mboundView20;
    /**
     * Receives the car costs error from local id 13.
     */
    @NonNull
    private final TextInputLayout mboundView21;
    /**
     * Two-way car costs field tied to the profile's carCostsPerKm property.
     */
    @NonNull
    private final TextInputEditText mboundView22;
    /**
     * Bike type dropdown: adapter from getBikeTypeAdapter(), text from userBikeTypeString.
     */
    @NonNull
    private final AutoCompleteTextView mboundView23;
    /**
     * Row that forwards clicks to onIsProfilePublicClicked.
     */
    @NonNull
    private final RelativeLayout mboundView24;
    /**
     * Way privacy dropdown: adapter from getWayPrivacyAdapter(), text from userWayPrivacyString.
     */
    @NonNull
    private final AutoCompleteTextView mboundView26;
    /**
     * mboundView27, mboundView28 and mboundView29 forward clicks to onSetAllWaysPublicClicked,
     * onSetAllWaysSharedClicked and onSetAllWaysPrivateClicked respectively.
     */
    @NonNull
    private final TextView mboundView27;
    @NonNull
    private final TextView mboundView28;
    @NonNull
    private final TextView mboundView29;
    /**
     * Shows the profile image loaded from the profile's URL, with a placeholder drawable.
     */
    @NonNull
    private final ImageView mboundView3;
    /**
     * Forwards clicks to onLogoutButtonClicked.
     */
    @NonNull
    private final Button mboundView30;
    /**
     * Forwards clicks to onDeleteProfileClicked.
     */
    @NonNull
    private final TextView mboundView31;
    /**
     * One-way display of the profile's user name; no inverse listener reads it.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Receives the mail address error from local id 9.
     */
    @NonNull
    private final TextInputLayout mboundView5;
    /**
     * Two-way mail address field tied to the profile's mailAddress property.
     */
    @NonNull
    private final TextInputEditText mboundView6;
    /**
     * Gender dropdown: adapter from getGenderAdapter(), text from userGenderString.
     */
    @NonNull
    private final AutoCompleteTextView mboundView7;
    /**
     * Date of birth field: text from userDateOfBirthString and clicks forwarded to
     * onDateOfBirthClicked.
     */
    @NonNull
    private final TextInputEditText mboundView8;
    /**
     * Receives the body weight error from local id 1.
     */
    @NonNull
    private final TextInputLayout mboundView9;

    /**
     * mapBindings walks the view tree under root and fills an array of 41 slots, indexes 0 to 40,
     * from the layout's binding tags; the private constructor then casts each slot to its view
     * type, so a layout whose tags no longer match these indexes fails with ClassCastException or
     * NullPointerException.
     */
    public UserProfileViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private UserProfileViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 16 passed to the base class is the number of local field ids used by onFieldChange
        // and the registrations in executeBindings (0 to 15); slots 16, 25 and 0 become the two
        // checkboxes and the root layout held by the base class.
        super(bindingComponent, root, 16
            , (CheckBox) bindings[16]
            , (CheckBox) bindings[25]
            , (LinearLayout) bindings[0]
            );
        // Divider slots are optional: a missing view leaves the matching field null instead of
        // throwing.
        Object divider = bindings[32];
        this.mboundView0 = divider != null ? GroupDividerLineBinding.bind((View) divider) : null;
        Object divider1 = bindings[33];
        this.mboundView01 = divider1 != null ? GroupDividerLineBinding.bind((View) divider1) : null;
        Object divider2 = bindings[34];
        this.mboundView02 = divider2 != null ? GroupDividerLineBinding.bind((View) divider2) : null;
        Object divider3 = bindings[35];
        this.mboundView03 = divider3 != null ? GroupDividerLineBinding.bind((View) divider3) : null;
        Object divider4 = bindings[36];
        this.mboundView04 = divider4 != null ? GroupDividerLineBinding.bind((View) divider4) : null;
        Object divider5 = bindings[37];
        this.mboundView05 = divider5 != null ? GroupDividerLineBinding.bind((View) divider5) : null;
        Object divider6 = bindings[38];
        this.mboundView06 = divider6 != null ? GroupDividerLineBinding.bind((View) divider6) : null;
        Object divider7 = bindings[39];
        this.mboundView07 = divider7 != null ? GroupDividerLineBinding.bind((View) divider7) : null;
        Object divider8 = bindings[40];
        this.mboundView08 = divider8 != null ? GroupDividerLineBinding.bind((View) divider8) : null;
        // Each bound view has its tag cleared after lookup, since the tag was only used by
        // mapBindings to find it; the non-null views below would throw here if their slot were
        // empty.
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (TextInputEditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (TextInputLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextInputEditText) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (TextInputLayout) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (TextInputEditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (AutoCompleteTextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (AutoCompleteTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextInputLayout) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextInputEditText) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextInputLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (TextInputEditText) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (AutoCompleteTextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (RelativeLayout) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView26 = (AutoCompleteTextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (Button) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (TextView) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextInputLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextInputEditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (AutoCompleteTextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextInputEditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextInputLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.userProfileNewsletterCheckbox.setTag(null);
        this.userProfilePublicCheckbox.setTag(null);
        this.userProfileRootLayout.setTag(null);
        // Associates this binding with the root view so it can be looked up from the view later.
        setRootTag(root);
        // Sets the full-invalidation bit so the first executeBindings fills every view and
        // attaches all text watchers and checkbox listeners.
        invalidateAll();
    }

    /**
     * Overwrites rather than ORs the mask, since 0x4000000 is part of every view-update mask in
     * executeBindings and so already implies every other bit. The lock is the same monitor that
     * every other writer of mDirtyFlags uses.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4000000L;
        }
        // Asks the base class to schedule executeBindings; called outside the lock so the
        // scheduling does not hold the monitor.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, including bits set by onFieldChange that
     * have not been bound yet.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; for any other id the variable is ignored and false is
     * returned, so callers can tell the layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((UserProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10000 appears in every read mask and every view-update mask in executeBindings except
     * the watcher block, so a new view model re-reads all LiveData, moves every observer
     * registration to the new model and refreshes every view. Passing null unregisters all
     * observers and resets fields to null text, unchecked boxes and null listeners.
     */
    @Override
    public void setViewModel(@Nullable UserProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        // Lets observers of this binding learn that its viewModel property changed before the
        // rebind runs.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The case numbers are the local field ids passed to updateLiveDataRegistration and
     * updateRegistration in executeBindings, so the two must stay in step. A true result tells the
     * base class the binding became dirty, which schedules a rebind; false leaves it untouched.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Unchecked casts: the object is whatever was registered under that id, so a view
                // model returning a LiveData of another value type would only fail later where its
                // value is cast.
                return onChangeViewModelUserDateOfBirthString(((MutableLiveData<String>) object), fieldId);
            case 1 :
                return onChangeViewModelUserBodyWeightError(((MutableLiveData<Integer>) object), fieldId);
            case 2 :
                return onChangeViewModelUserAverageSpeedConvertedString(((MutableLiveData<String>) object), fieldId);
            case 3 :
                return onChangeViewModelUserBodySizeError(((MutableLiveData<Integer>) object), fieldId);
            case 4 :
                return onChangeViewModelUserBikeTypeString(((MutableLiveData<String>) object), fieldId);
            case 5 :
                return onChangeViewModelUserCO2EmissionsPerKmError(((MutableLiveData<Integer>) object), fieldId);
            case 6 :
                return onChangeViewModelUserGenderString(((MutableLiveData<String>) object), fieldId);
            case 7 :
                return onChangeViewModelUserAverageSpeedTitle(((MutableLiveData<String>) object), fieldId);
            case 8 :
                return onChangeViewModelUserProfileGetValue(((UserProfile) object), fieldId);
            case 9 :
                return onChangeViewModelUserMailAddressError(((MutableLiveData<Integer>) object), fieldId);
            case 10 :
                return onChangeViewModelUserEnergyUnitString(((MutableLiveData<String>) object), fieldId);
            case 11 :
                return onChangeViewModelUserLengthUnitString(((MutableLiveData<String>) object), fieldId);
            case 12 :
                return onChangeViewModelUserAverageSpeedError(((MutableLiveData<Integer>) object), fieldId);
            case 13 :
                return onChangeViewModelUserCarCostsPerKmError(((MutableLiveData<Integer>) object), fieldId);
            case 14 :
                return onChangeViewModelUserProfile(((MutableLiveData<UserProfile>) object), fieldId);
            case 15 :
                return onChangeViewModelUserWayPrivacyString(((MutableLiveData<String>) object), fieldId);
        }
        // Ids outside 0 to 15 are not registered here, so they report no change.
        return false;
    }
    /**
     * LiveData observers always report BR._all, so only that id marks bit 0x1. Example: when
     * userDateOfBirthString changes, 0x1 is set; in executeBindings 0x1 & 0x4010001 is non-zero,
     * so the string is re-read and written into mboundView8, while no other view is touched.
     */
    private boolean onChangeViewModelUserDateOfBirthString(MutableLiveData<String> ViewModelUserDateOfBirthString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 leads to a fresh read of getUserBodyWeightError() and a new error on mboundView9.
     */
    private boolean onChangeViewModelUserBodyWeightError(MutableLiveData<Integer> ViewModelUserBodyWeightError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 refreshes mboundView14's text from the converted average speed string.
     */
    private boolean onChangeViewModelUserAverageSpeedConvertedString(MutableLiveData<String> ViewModelUserAverageSpeedConvertedString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes the body size error on mboundView11.
     */
    private boolean onChangeViewModelUserBodySizeError(MutableLiveData<Integer> ViewModelUserBodySizeError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes the bike type dropdown's text.
     */
    private boolean onChangeViewModelUserBikeTypeString(MutableLiveData<String> ViewModelUserBikeTypeString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 refreshes the CO2 emissions error on mboundView19.
     */
    private boolean onChangeViewModelUserCO2EmissionsPerKmError(MutableLiveData<Integer> ViewModelUserCO2EmissionsPerKmError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes the gender dropdown's text.
     */
    private boolean onChangeViewModelUserGenderString(MutableLiveData<String> ViewModelUserGenderString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 only changes mboundView13's hint, not its error.
     */
    private boolean onChangeViewModelUserAverageSpeedTitle(MutableLiveData<String> ViewModelUserAverageSpeedTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 refreshes the mail address error on mboundView5; 0x100 is skipped here because
     * local id 8 belongs to the profile object.
     */
    private boolean onChangeViewModelUserMailAddressError(MutableLiveData<Integer> ViewModelUserMailAddressError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 refreshes the energy unit dropdown's text.
     */
    private boolean onChangeViewModelUserEnergyUnitString(MutableLiveData<String> ViewModelUserEnergyUnitString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 refreshes the length unit dropdown's text.
     */
    private boolean onChangeViewModelUserLengthUnitString(MutableLiveData<String> ViewModelUserLengthUnitString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x1000 refreshes mboundView13's error independently of its hint.
     */
    private boolean onChangeViewModelUserAverageSpeedError(MutableLiveData<Integer> ViewModelUserAverageSpeedError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 refreshes the car costs error on mboundView21.
     */
    private boolean onChangeViewModelUserCarCostsPerKmError(MutableLiveData<Integer> ViewModelUserCarCostsPerKmError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new profile object in the LiveData reports BR._all and sets 0x4000, which is in every
     * profile mask and so refreshes every profile-backed view. A BR.profileImageUrl id sets only
     * 0x20000, which touches just the image and its visibility.
     */
    private boolean onChangeViewModelUserProfile(MutableLiveData<UserProfile> ViewModelUserProfile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.profileImageUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Property notifications from the registered UserProfile map to single bits, so one changed
     * property rebinds one view. Example: BR.bodySize sets 0x200000; in executeBindings 0x200000 &
     * 0x7ff4100 re-reads the profile, 0x200000 & 0x4214100 refreshes mboundView12, and 0x200000 &
     * 0x4114100 is zero, so the body weight field is left alone. BR._all sets 0x100, which is in
     * every profile mask.
     */
    private boolean onChangeViewModelUserProfileGetValue(UserProfile ViewModelUserProfileGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.profileImageUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == BR.userName) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == BR.mailAddress) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == BR.bodyWeight) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == BR.bodySize) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == BR.subscribedToNewsletter) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == BR.co2EmissionsPerKm) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == BR.carCostsPerKm) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == BR.profilePublic) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        // Property ids not listed above, such as any other UserProfile field, do not make the
        // binding dirty.
        return false;
    }
    private boolean onChangeViewModelUserWayPrivacyString(MutableLiveData<String> ViewModelUserWayPrivacyString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the pending work in two phases: first it reads every value whose mask overlaps the
     * dirty snapshot, re-registering observers as it goes, then it writes only the views whose
     * masks overlap. Values not read stay at their defaults, but those defaults are never written,
     * because a view is only written when the same mask that caused its read is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask together under the lock means a notification that
            // arrives during binding sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserProfileViewModel viewModel = mViewModel;
        // Defaults are what the views receive when the view model, a LiveData or the profile is
        // null: null text, errors and adapters, unchecked boxes, null listeners and visibility 0,
        // which is View.VISIBLE.
        String viewModelUserDateOfBirthString = null;
        Integer viewModelUserBodyWeightError = null;
        String viewModelUserAverageSpeedConvertedString = null;
        Integer viewModelUserBodySizeError = null;
        String viewModelUserBikeTypeString = null;
        Integer viewModelUserCO2EmissionsPerKmError = null;
        String viewModelUserGenderString = null;
        String viewModelUserAverageSpeedTitle = null;
        Integer viewModelUserMailAddressError = null;
        String viewModelUserEnergyUnitString = null;
        String viewModelUserLengthUnitString = null;
        Integer viewModelUserAverageSpeedError = null;
        Integer viewModelUserCarCostsPerKmError = null;
        String viewModelUserWayPrivacyString = null;
        boolean viewModelUserProfileSubscribedToNewsletter = false;
        boolean viewModelUserProfilePublic = false;
        String viewModelUserProfileMailAddress = null;
        String viewModelUserProfileCo2EmissionsPerKm = null;
        String viewModelUserProfileCarCostsPerKm = null;
        String viewModelUserProfileBodySize = null;
        String viewModelUserProfileBodyWeight = null;
        String viewModelUserProfileImageUrl = null;
        String viewModelUserProfileUserName = null;
        int profileImageVisibility = 0;
        ArrayAdapter viewModelBikeTypeAdapter = null;
        ArrayAdapter viewModelLengthUnitAdapter = null;
        ArrayAdapter viewModelWayPrivacyAdapter = null;
        ArrayAdapter viewModelEnergyUnitAdapter = null;
        ArrayAdapter viewModelGenderAdapter = null;
        OnClickListenerImpl viewModelOnLogoutButtonClicked = null;
        OnClickListenerImpl1 viewModelOnIsSubscribedToNewsLetterClicked = null;
        OnClickListenerImpl2 viewModelOnSetAllWaysPublicClicked = null;
        OnClickListenerImpl3 viewModelOnSetAllWaysPrivateClicked = null;
        OnClickListenerImpl4 viewModelOnSetAllWaysSharedClicked = null;
        OnClickListenerImpl5 viewModelOnDeleteProfileClicked = null;
        OnClickListenerImpl6 viewModelOnDateOfBirthClicked = null;
        OnClickListenerImpl7 viewModelOnProfileImageClicked = null;
        OnClickListenerImpl8 viewModelOnIsProfilePublicClicked = null;

        // 0x7ffffff covers bits 0 to 26, every flag this class sets, so this only skips the reads
        // when nothing is dirty.
        if ((dirtyFlags & 0x7ffffffL) != 0) {

            // Each LiveData read mask combines full invalidation, the view model bit and that
            // LiveData's own bit: 0x4010001 is 0x4000000 + 0x10000 + 0x1.
            if ((dirtyFlags & 0x4010001L) != 0) {
                LiveData userDateOfBirthStringData = null;
                if (viewModel != null) {
                    userDateOfBirthStringData = viewModel.getUserDateOfBirthString();
                }
                // Registration happens even when the LiveData is null, which drops the observer on
                // the previous LiveData under id 0; observation of LiveData also needs a lifecycle
                // owner set on the binding.
                updateLiveDataRegistration(0, userDateOfBirthStringData);
                if (userDateOfBirthStringData != null) {
                    viewModelUserDateOfBirthString = (String) userDateOfBirthStringData.getValue();
                }
            }
            // Adapters and click listeners depend only on the view model, so they are fetched only
            // on full invalidation or a new view model, and only when it is non-null; otherwise
            // they all stay null and the views lose their adapters and click handlers.
            if ((dirtyFlags & 0x4010000L) != 0 && viewModel != null) {
                viewModelBikeTypeAdapter = viewModel.getBikeTypeAdapter();
                // The listener object is created once and kept in its field, so later rebinds
                // reuse it and only replace the view model it forwards to.
                OnClickListenerImpl logoutListener = this.mViewModelOnLogoutButtonClickedAndroidViewViewOnClickListener;
                if (logoutListener == null) {
                    logoutListener = new OnClickListenerImpl();
                    this.mViewModelOnLogoutButtonClickedAndroidViewViewOnClickListener = logoutListener;
                }
                // setValue returns the listener itself for a non-null view model, which is
                // guaranteed by the enclosing check.
                viewModelOnLogoutButtonClicked = logoutListener.setValue(viewModel);
                viewModelLengthUnitAdapter = viewModel.getLengthUnitAdapter();
                OnClickListenerImpl1 newsletterListener = this.mViewModelOnIsSubscribedToNewsLetterClickedAndroidViewViewOnClickListener;
                if (newsletterListener == null) {
                    newsletterListener = new OnClickListenerImpl1();
                    this.mViewModelOnIsSubscribedToNewsLetterClickedAndroidViewViewOnClickListener = newsletterListener;
                }
                viewModelOnIsSubscribedToNewsLetterClicked = newsletterListener.setValue(viewModel);
                viewModelWayPrivacyAdapter = viewModel.getWayPrivacyAdapter();
                OnClickListenerImpl2 allWaysPublicListener = this.mViewModelOnSetAllWaysPublicClickedAndroidViewViewOnClickListener;
                if (allWaysPublicListener == null) {
                    allWaysPublicListener = new OnClickListenerImpl2();
                    this.mViewModelOnSetAllWaysPublicClickedAndroidViewViewOnClickListener = allWaysPublicListener;
                }
                viewModelOnSetAllWaysPublicClicked = allWaysPublicListener.setValue(viewModel);
                OnClickListenerImpl3 allWaysPrivateListener = this.mViewModelOnSetAllWaysPrivateClickedAndroidViewViewOnClickListener;
                if (allWaysPrivateListener == null) {
                    allWaysPrivateListener = new OnClickListenerImpl3();
                    this.mViewModelOnSetAllWaysPrivateClickedAndroidViewViewOnClickListener = allWaysPrivateListener;
                }
                viewModelOnSetAllWaysPrivateClicked = allWaysPrivateListener.setValue(viewModel);
                viewModelEnergyUnitAdapter = viewModel.getEnergyUnitAdapter();
                OnClickListenerImpl4 allWaysSharedListener = this.mViewModelOnSetAllWaysSharedClickedAndroidViewViewOnClickListener;
                if (allWaysSharedListener == null) {
                    allWaysSharedListener = new OnClickListenerImpl4();
                    this.mViewModelOnSetAllWaysSharedClickedAndroidViewViewOnClickListener = allWaysSharedListener;
                }
                viewModelOnSetAllWaysSharedClicked = allWaysSharedListener.setValue(viewModel);
                OnClickListenerImpl5 deleteProfileListener = this.mViewModelOnDeleteProfileClickedAndroidViewViewOnClickListener;
                if (deleteProfileListener == null) {
                    deleteProfileListener = new OnClickListenerImpl5();
                    this.mViewModelOnDeleteProfileClickedAndroidViewViewOnClickListener = deleteProfileListener;
                }
                viewModelOnDeleteProfileClicked = deleteProfileListener.setValue(viewModel);
                OnClickListenerImpl6 dateOfBirthListener = this.mViewModelOnDateOfBirthClickedAndroidViewViewOnClickListener;
                if (dateOfBirthListener == null) {
                    dateOfBirthListener = new OnClickListenerImpl6();
                    this.mViewModelOnDateOfBirthClickedAndroidViewViewOnClickListener = dateOfBirthListener;
                }
                viewModelOnDateOfBirthClicked = dateOfBirthListener.setValue(viewModel);
                viewModelGenderAdapter = viewModel.getGenderAdapter();
                OnClickListenerImpl7 profileImageListener = this.mViewModelOnProfileImageClickedAndroidViewViewOnClickListener;
                if (profileImageListener == null) {
                    profileImageListener = new OnClickListenerImpl7();
                    this.mViewModelOnProfileImageClickedAndroidViewViewOnClickListener = profileImageListener;
                }
                viewModelOnProfileImageClicked = profileImageListener.setValue(viewModel);
                OnClickListenerImpl8 profilePublicListener = this.mViewModelOnIsProfilePublicClickedAndroidViewViewOnClickListener;
                if (profilePublicListener == null) {
                    profilePublicListener = new OnClickListenerImpl8();
                    this.mViewModelOnIsProfilePublicClickedAndroidViewViewOnClickListener = profilePublicListener;
                }
                viewModelOnIsProfilePublicClicked = profilePublicListener.setValue(viewModel);
            }
            if ((dirtyFlags & 0x4010002L) != 0) {
                LiveData userBodyWeightErrorData = null;
                if (viewModel != null) {
                    userBodyWeightErrorData = viewModel.getUserBodyWeightError();
                }
                updateLiveDataRegistration(1, userBodyWeightErrorData);
                if (userBodyWeightErrorData != null) {
                    viewModelUserBodyWeightError = (Integer) userBodyWeightErrorData.getValue();
                }
            }
            if ((dirtyFlags & 0x4010004L) != 0) {
                LiveData userAverageSpeedConvertedStringData = null;
                if (viewModel != null) {
                    userAverageSpeedConvertedStringData = viewModel.getUserAverageSpeedConvertedString();
                }
                updateLiveDataRegistration(2, userAverageSpeedConvertedStringData);
                if (userAverageSpeedConvertedStringData != null) {
                    viewModelUserAverageSpeedConvertedString = (String) userAverageSpeedConvertedStringData.getValue();
                }
            }
            if ((dirtyFlags & 0x4010008L) != 0) {
                LiveData userBodySizeErrorData = null;
                if (viewModel != null) {
                    userBodySizeErrorData = viewModel.getUserBodySizeError();
                }
                updateLiveDataRegistration(3, userBodySizeErrorData);
                if (userBodySizeErrorData != null) {
                    viewModelUserBodySizeError = (Integer) userBodySizeErrorData.getValue();
                }
            }
            if ((dirtyFlags & 0x4010010L) != 0) {
                LiveData userBikeTypeStringData = null;
                if (viewModel != null) {
                    userBikeTypeStringData = viewModel.getUserBikeTypeString();
                }
                updateLiveDataRegistration(4, userBikeTypeStringData);
                if (userBikeTypeStringData != null) {
                    viewModelUserBikeTypeString = (String) userBikeTypeStringData.getValue();
                }
            }
            if ((dirtyFlags & 0x4010020L) != 0) {
                LiveData userCO2EmissionsPerKmErrorData = null;
                if (viewModel != null) {
                    userCO2EmissionsPerKmErrorData = viewModel.getUserCO2EmissionsPerKmError();
                }
                updateLiveDataRegistration(5, userCO2EmissionsPerKmErrorData);
                if (userCO2EmissionsPerKmErrorData != null) {
                    viewModelUserCO2EmissionsPerKmError = (Integer) userCO2EmissionsPerKmErrorData.getValue();
                }
            }
            if ((dirtyFlags & 0x4010040L) != 0) {
                LiveData userGenderStringData = null;
                if (viewModel != null) {
                    userGenderStringData = viewModel.getUserGenderString();
                }
                updateLiveDataRegistration(6, userGenderStringData);
                if (userGenderStringData != null) {
                    viewModelUserGenderString = (String) userGenderStringData.getValue();
                }
            }
            if ((dirtyFlags & 0x4010080L) != 0) {
                LiveData userAverageSpeedTitleData = null;
                if (viewModel != null) {
                    userAverageSpeedTitleData = viewModel.getUserAverageSpeedTitle();
                }
                updateLiveDataRegistration(7, userAverageSpeedTitleData);
                if (userAverageSpeedTitleData != null) {
                    viewModelUserAverageSpeedTitle = (String) userAverageSpeedTitleData.getValue();
                }
            }
            if ((dirtyFlags & 0x4010200L) != 0) {
                LiveData userMailAddressErrorData = null;
                if (viewModel != null) {
                    userMailAddressErrorData = viewModel.getUserMailAddressError();
                }
                updateLiveDataRegistration(9, userMailAddressErrorData);
                if (userMailAddressErrorData != null) {
                    viewModelUserMailAddressError = (Integer) userMailAddressErrorData.getValue();
                }
            }
            if ((dirtyFlags & 0x4010400L) != 0) {
                LiveData userEnergyUnitStringData = null;
                if (viewModel != null) {
                    userEnergyUnitStringData = viewModel.getUserEnergyUnitString();
                }
                updateLiveDataRegistration(10, userEnergyUnitStringData);
                if (userEnergyUnitStringData != null) {
                    viewModelUserEnergyUnitString = (String) userEnergyUnitStringData.getValue();
                }
            }
            if ((dirtyFlags & 0x4010800L) != 0) {
                LiveData userLengthUnitStringData = null;
                if (viewModel != null) {
                    userLengthUnitStringData = viewModel.getUserLengthUnitString();
                }
                updateLiveDataRegistration(11, userLengthUnitStringData);
                if (userLengthUnitStringData != null) {
                    viewModelUserLengthUnitString = (String) userLengthUnitStringData.getValue();
                }
            }
            if ((dirtyFlags & 0x4011000L) != 0) {
                LiveData userAverageSpeedErrorData = null;
                if (viewModel != null) {
                    userAverageSpeedErrorData = viewModel.getUserAverageSpeedError();
                }
                updateLiveDataRegistration(12, userAverageSpeedErrorData);
                if (userAverageSpeedErrorData != null) {
                    viewModelUserAverageSpeedError = (Integer) userAverageSpeedErrorData.getValue();
                }
            }
            if ((dirtyFlags & 0x4012000L) != 0) {
                LiveData userCarCostsPerKmErrorData = null;
                if (viewModel != null) {
                    userCarCostsPerKmErrorData = viewModel.getUserCarCostsPerKmError();
                }
                updateLiveDataRegistration(13, userCarCostsPerKmErrorData);
                if (userCarCostsPerKmErrorData != null) {
                    viewModelUserCarCostsPerKmError = (Integer) userCarCostsPerKmErrorData.getValue();
                }
            }
            // 0x7ff4100 joins the profile LiveData bit 0x4000, the profile object bit 0x100, the
            // view model bit, every single-property bit from 0x20000 to 0x2000000 and full
            // invalidation, so any profile-related change re-reads the current profile first.
            if ((dirtyFlags & 0x7ff4100L) != 0) {
                LiveData userProfileData = null;
                if (viewModel != null) {
                    userProfileData = viewModel.getUserProfile();
                }
                // Local id 14 observes the LiveData holding the profile, so replacing the profile
                // object reports BR._all through case 14.
                updateLiveDataRegistration(14, userProfileData);
                UserProfile viewModelUserProfileGetValue = null;
                if (userProfileData != null) {
                    viewModelUserProfileGetValue = (UserProfile) userProfileData.getValue();
                }
                // Local id 8 observes the profile object itself; registering a different or null
                // profile moves or drops the property observer, so edits to an old profile object
                // no longer reach this binding.
                updateRegistration(8, viewModelUserProfileGetValue);

                // Each property read uses its own mask of full invalidation, view model, profile
                // LiveData, profile object and that property's bit. safeUnbox turns a null
                // Boolean, or a null profile, into false.
                if ((dirtyFlags & 0x4414100L) != 0) {
                    viewModelUserProfileSubscribedToNewsletter = ViewDataBinding.safeUnbox(viewModelUserProfileGetValue != null ? viewModelUserProfileGetValue.getSubscribedToNewsletter() : null);
                }
                // 0x4094100 adds the mailAddress bit 0x80000 to the shared profile bits 0x4014100;
                // a null profile leaves the string null, which clears mboundView6.
                if ((dirtyFlags & 0x4094100L) != 0 && viewModelUserProfileGetValue != null) {
                    viewModelUserProfileMailAddress = viewModelUserProfileGetValue.getMailAddress();
                }
                if ((dirtyFlags & 0x4814100L) != 0 && viewModelUserProfileGetValue != null) {
                    viewModelUserProfileCo2EmissionsPerKm = viewModelUserProfileGetValue.getCo2EmissionsPerKm();
                }
                if ((dirtyFlags & 0x5014100L) != 0 && viewModelUserProfileGetValue != null) {
                    viewModelUserProfileCarCostsPerKm = viewModelUserProfileGetValue.getCarCostsPerKm();
                }
                if ((dirtyFlags & 0x4214100L) != 0 && viewModelUserProfileGetValue != null) {
                    viewModelUserProfileBodySize = viewModelUserProfileGetValue.getBodySize();
                }
                // A null profile or null URL both count as missing, so the image container is
                // hidden and loadImage receives a null URL.
                if ((dirtyFlags & 0x4034100L) != 0) {
                    if (viewModelUserProfileGetValue != null) {
                        viewModelUserProfileImageUrl = viewModelUserProfileGetValue.getProfileImageUrl();
                    }
                    boolean profileImageUrlMissing = viewModelUserProfileImageUrl == null;
                    if ((dirtyFlags & 0x4034100L) != 0) {
                        dirtyFlags |= profileImageUrlMissing ? 0x10000000L : 0x8000000L;
                    }
                    // mboundView2 is only shown when a profile image URL exists
                    profileImageVisibility = profileImageUrlMissing ? View.GONE : View.VISIBLE;
                }
                // 0x6014100 adds the profilePublic bit 0x2000000; a null value leaves the public
                // checkbox unchecked.
                if ((dirtyFlags & 0x6014100L) != 0) {
                    viewModelUserProfilePublic = ViewDataBinding.safeUnbox(viewModelUserProfileGetValue != null ? viewModelUserProfileGetValue.getProfilePublic() : null);
                }
                if ((dirtyFlags & 0x4114100L) != 0 && viewModelUserProfileGetValue != null) {
                    viewModelUserProfileBodyWeight = viewModelUserProfileGetValue.getBodyWeight();
                }
                // userName has no inverse listener, so this read only feeds the one-way display in
                // mboundView4.
                if ((dirtyFlags & 0x4054100L) != 0 && viewModelUserProfileGetValue != null) {
                    viewModelUserProfileUserName = viewModelUserProfileGetValue.getUserName();
                }
            }
            // Way privacy is read outside the profile block because it lives in the view model's
            // own LiveData under local id 15.
            if ((dirtyFlags & 0x4018000L) != 0) {
                LiveData userWayPrivacyStringData = null;
                if (viewModel != null) {
                    userWayPrivacyStringData = viewModel.getUserWayPrivacyString();
                }
                updateLiveDataRegistration(15, userWayPrivacyStringData);
                if (userWayPrivacyStringData != null) {
                    viewModelUserWayPrivacyString = (String) userWayPrivacyStringData.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x4010000L) != 0) {
            // Runs on full invalidation or a new view model. With a null view model every listener
            // and adapter here is null, so clicks on these views stop reaching any handler until a
            // model is set again.
            this.mboundView1.setOnClickListener(viewModelOnProfileImageClicked);
            this.mboundView15.setOnClickListener(viewModelOnIsSubscribedToNewsLetterClicked);
            AutoCompleteBindings.setAdapter(this.mboundView17, viewModelLengthUnitAdapter);
            AutoCompleteBindings.setAdapter(this.mboundView18, viewModelEnergyUnitAdapter);
            AutoCompleteBindings.setAdapter(this.mboundView23, viewModelBikeTypeAdapter);
            this.mboundView24.setOnClickListener(viewModelOnIsProfilePublicClicked);
            AutoCompleteBindings.setAdapter(this.mboundView26, viewModelWayPrivacyAdapter);
            this.mboundView27.setOnClickListener(viewModelOnSetAllWaysPublicClicked);
            this.mboundView28.setOnClickListener(viewModelOnSetAllWaysSharedClicked);
            this.mboundView29.setOnClickListener(viewModelOnSetAllWaysPrivateClicked);
            this.mboundView30.setOnClickListener(viewModelOnLogoutButtonClicked);
            this.mboundView31.setOnClickListener(viewModelOnDeleteProfileClicked);
            AutoCompleteBindings.setAdapter(this.mboundView7, viewModelGenderAdapter);
            this.mboundView8.setOnClickListener(viewModelOnDateOfBirthClicked);
        }
        // 0x4114100 joins the bodyWeight property bit to the shared profile bits;
        // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, which
        // keeps the cursor and avoids echoing the user's own edit back.
        if ((dirtyFlags & 0x4114100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView10, viewModelUserProfileBodyWeight);
        }
        // Watchers and checkbox listeners are attached only on full invalidation; setViewModel
        // does not set 0x4000000, so they stay in place across model swaps and always read
        // mViewModel when they fire.
        if ((dirtyFlags & 0x4000000L) != 0) {
            // Only the after-change listener argument is given; the null before, on and after
            // callbacks mean no other text hooks are installed, and setting a watcher again
            // replaces the one set earlier by this adapter.
            TextViewBindingAdapter.setTextWatcher(this.mboundView10, null, null, null, mboundView10androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView12, null, null, null, mboundView12androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView14, null, null, null, mboundView14androidTextAttrChanged);
            AutoCompleteBindings.setTextAttrChanged(this.mboundView17, mboundView17autoCompleteTextAttrChanged);
            AutoCompleteBindings.setTextAttrChanged(this.mboundView18, mboundView18autoCompleteTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView20, null, null, null, mboundView20androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView22, null, null, null, mboundView22androidTextAttrChanged);
            AutoCompleteBindings.setTextAttrChanged(this.mboundView23, mboundView23autoCompleteTextAttrChanged);
            AutoCompleteBindings.setTextAttrChanged(this.mboundView26, mboundView26autoCompleteTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView6, null, null, null, mboundView6androidTextAttrChanged);
            AutoCompleteBindings.setTextAttrChanged(this.mboundView7, mboundView7autoCompleteTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView8, null, null, null, mboundView8androidTextAttrChanged);
            // The null argument means no extra OnCheckedChangeListener; only the inverse listener
            // is notified, which writes the state into the profile.
            CompoundButtonBindingAdapter.setListeners(this.userProfileNewsletterCheckbox, null, userProfileNewsletterCheckboxandroidCheckedAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.userProfilePublicCheckbox, null, userProfilePublicCheckboxandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x4010008L) != 0) {
            // The error is passed as the raw Integer from the LiveData, which is null when the
            // view model or its LiveData is null.
            AutoCompleteBindings.setError(this.mboundView11, viewModelUserBodySizeError);
        }
        if ((dirtyFlags & 0x4214100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView12, viewModelUserProfileBodySize);
        }
        if ((dirtyFlags & 0x4010080L) != 0) {
            // Hint and error of mboundView13 come from separate LiveData, so either can change
            // without rewriting the other.
            this.mboundView13.setHint(viewModelUserAverageSpeedTitle);
        }
        if ((dirtyFlags & 0x4011000L) != 0) {
            AutoCompleteBindings.setError(this.mboundView13, viewModelUserAverageSpeedError);
        }
        if ((dirtyFlags & 0x4010004L) != 0) {
            // The converted speed text is written back only when bit 0x4 or a broader bit is set,
            // so edits echoed through the inverse listener meet the unchanged-text check.
            TextViewBindingAdapter.setText(this.mboundView14, viewModelUserAverageSpeedConvertedString);
        }
        if ((dirtyFlags & 0x4010800L) != 0) {
            AutoCompleteBindings.setText(this.mboundView17, viewModelUserLengthUnitString);
        }
        if ((dirtyFlags & 0x4010400L) != 0) {
            AutoCompleteBindings.setText(this.mboundView18, viewModelUserEnergyUnitString);
        }
        if ((dirtyFlags & 0x4010020L) != 0) {
            AutoCompleteBindings.setError(this.mboundView19, viewModelUserCO2EmissionsPerKmError);
        }
        if ((dirtyFlags & 0x4034100L) != 0) {
            // Uses the visibility computed with the image URL, so container and image are always
            // updated in the same pass.
            this.mboundView2.setVisibility(profileImageVisibility);
            // The placeholder drawable is resolved from the image view's context and passed to
            // loadImage together with the URL, which may be null.
            ImageView profileImageView = this.mboundView3;
            Context context = profileImageView.getContext();
            int placeholder = R.drawable.user_profile_image_placeholder;
            // Both drawable arguments use the same placeholder resource, so a missing URL and the
            // loading state look the same.
            AutoCompleteBindings.loadImage(profileImageView, viewModelUserProfileImageUrl, ContextColors.getDrawable(context, placeholder), ContextColors.getDrawable(this.mboundView3.getContext(), placeholder), Boolean.TRUE, null);
        }
        if ((dirtyFlags & 0x4814100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView20, viewModelUserProfileCo2EmissionsPerKm);
        }
        if ((dirtyFlags & 0x4012000L) != 0) {
            AutoCompleteBindings.setError(this.mboundView21, viewModelUserCarCostsPerKmError);
        }
        if ((dirtyFlags & 0x5014100L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView22, viewModelUserProfileCarCostsPerKm);
        }
        if ((dirtyFlags & 0x4010010L) != 0) {
            AutoCompleteBindings.setText(this.mboundView23, viewModelUserBikeTypeString);
        }
        if ((dirtyFlags & 0x4018000L) != 0) {
            AutoCompleteBindings.setText(this.mboundView26, viewModelUserWayPrivacyString);
        }
        if ((dirtyFlags & 0x4054100L) != 0) {
            // Username only changes on BR.userName, a new profile, a new view model or full
            // invalidation.
            TextViewBindingAdapter.setText(this.mboundView4, viewModelUserProfileUserName);
        }
        if ((dirtyFlags & 0x4010200L) != 0) {
            AutoCompleteBindings.setError(this.mboundView5, viewModelUserMailAddressError);
        }
        if ((dirtyFlags & 0x4094100L) != 0) {
            // The mail address field is both written here and read by
            // mboundView6androidTextAttrChanged, so a value from the profile flows back into
            // setMailAddress only if the text actually changes.
            TextViewBindingAdapter.setText(this.mboundView6, viewModelUserProfileMailAddress);
        }
        if ((dirtyFlags & 0x4010040L) != 0) {
            AutoCompleteBindings.setText(this.mboundView7, viewModelUserGenderString);
        }
        // Date of birth text comes from the view model LiveData, so a date picked through
        // onDateOfBirthClicked shows up once the view model sets that LiveData.
        if ((dirtyFlags & 0x4010001L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView8, viewModelUserDateOfBirthString);
        }
        if ((dirtyFlags & 0x4010002L) != 0) {
            AutoCompleteBindings.setError(this.mboundView9, viewModelUserBodyWeightError);
        }
        if ((dirtyFlags & 0x4414100L) != 0) {
            // CompoundButtonBindingAdapter.setChecked only toggles the box when its state differs,
            // so the inverse listener does not fire again for a value that came from the profile.
            CompoundButtonBindingAdapter.setChecked(this.userProfileNewsletterCheckbox, viewModelUserProfileSubscribedToNewsletter);
        }
        // Same guard for the public-profile checkbox, refreshed by the profilePublic bit 0x2000000
        // or the shared profile bits.
        if ((dirtyFlags & 0x6014100L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.userProfilePublicCheckbox, viewModelUserProfilePublic);
        }
    }

    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Forwarding target for logout clicks, set before the listener is attached to
         * mboundView30.
         */
        private UserProfileViewModel value;

        @Override
        public void onClick(View view) {
            // Calls the view model stored by the last setValue, passing the clicked view.
            value.onLogoutButtonClicked(view);
        }

        /**
         * Stores the view model and returns the listener, or null for a null view model so the
         * view gets no click handler at all.
         */
        public OnClickListenerImpl setValue(UserProfileViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Forwards clicks on the newsletter row mboundView15 to onIsSubscribedToNewsLetterClicked;
     * setValue returns null for a null view model.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private UserProfileViewModel value;

        @Override
        public void onClick(View view) {
            value.onIsSubscribedToNewsLetterClicked(view);
        }

        public OnClickListenerImpl1 setValue(UserProfileViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Forwards clicks on mboundView27 to onSetAllWaysPublicClicked.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private UserProfileViewModel value;

        @Override
        public void onClick(View view) {
            value.onSetAllWaysPublicClicked(view);
        }

        public OnClickListenerImpl2 setValue(UserProfileViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Forwards clicks on mboundView29 to onSetAllWaysPrivateClicked.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private UserProfileViewModel value;

        @Override
        public void onClick(View view) {
            value.onSetAllWaysPrivateClicked(view);
        }

        public OnClickListenerImpl3 setValue(UserProfileViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Forwards clicks on mboundView28 to onSetAllWaysSharedClicked.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private UserProfileViewModel value;

        @Override
        public void onClick(View view) {
            value.onSetAllWaysSharedClicked(view);
        }

        public OnClickListenerImpl4 setValue(UserProfileViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Forwards clicks on mboundView31 to onDeleteProfileClicked.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private UserProfileViewModel value;

        @Override
        public void onClick(View view) {
            value.onDeleteProfileClicked(view);
        }

        public OnClickListenerImpl5 setValue(UserProfileViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Forwards clicks on the date of birth field mboundView8 to onDateOfBirthClicked; the chosen
     * date returns through userDateOfBirthString.
     */
    public static class OnClickListenerImpl6 implements View.OnClickListener {
        private UserProfileViewModel value;

        @Override
        public void onClick(View view) {
            value.onDateOfBirthClicked(view);
        }

        public OnClickListenerImpl6 setValue(UserProfileViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Forwards clicks on the image container mboundView1 to onProfileImageClicked.
     */
    public static class OnClickListenerImpl7 implements View.OnClickListener {
        private UserProfileViewModel value;

        @Override
        public void onClick(View view) {
            value.onProfileImageClicked(view);
        }

        public OnClickListenerImpl7 setValue(UserProfileViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Forwards clicks on the public-profile row mboundView24 to onIsProfilePublicClicked.
     */
    public static class OnClickListenerImpl8 implements View.OnClickListener {
        private UserProfileViewModel value;

        @Override
        public void onClick(View view) {
            value.onIsProfilePublicClicked(view);
        }

        public OnClickListenerImpl8 setValue(UserProfileViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }
}
