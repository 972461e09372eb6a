/*
 * Keeps the user profile screen's views and a UserProfileViewModel in step in both directions.
 * Changes from the view model's LiveData values and from the observed UserProfile object set bits
 * in one shared dirty-flag word. A scheduled executeBindings then takes and clears that word under
 * a lock and rereads and reapplies only the values whose bits are set. Edits the user makes come
 * back through inverse listeners, which write either into the current profile object or into the
 * view model's MutableLiveData. Nothing reaches the views until a view model is given through
 * setViewModel or setVariable.
 */
package org.mibevel.lib.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import org.mibevel.lib.BR;
import org.mibevel.lib.R;
import org.mibevel.lib.ui.userprofile.UserProfileViewModel;
import org.mibevel.lib.userprofile.UserProfile;

import z7.BindingAdapters;

/**
 * The suppression covers the casts in onFieldChange from Object to a typed MutableLiveData. Each
 * cast is correct only while the registration id used in executeBindings matches the switch case
 * that receives it, so ids, cases and flag bits must be changed together.
 */
@SuppressWarnings("unchecked")
public class ActivityUserProfileBindingImpl extends ActivityUserProfileBinding  {

    /**
     * Left null, so mapBindings gets no include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps two view ids to fixed slots in the 44-slot array that mapBindings fills: the toolbar
     * goes to 33 and the advertising layout to 34. The private constructor reads those views back
     * from exactly these indices, so the slot numbers here and there must agree.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 33);
        sViewsWithIds.put(R.id.advertising_layout, 34);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Bound only when slot 35 of the mapped array holds a view, so it may stay null. The same is
     * true of every GroupDividerLineBinding field, all of which come from slots 35 to 43.
     */
    @Nullable
    private final GroupDividerLineBinding mboundView1;
    /**
     * Holds slot 10. It receives the body weight error value through BindingAdapters.setError,
     * while the body weight text itself lives in mboundView111.
     */
    @NonNull
    private final TextInputLayout mboundView10;
    @Nullable
    private final GroupDividerLineBinding mboundView11;
    /**
     * Holds slot 39 rather than slot 110; field names ending in longer numbers do not match their
     * slot indices.
     */
    @Nullable
    private final GroupDividerLineBinding mboundView110;
    /**
     * Holds slot 11, not slot 111. Text typed here is written to the profile's body weight by
     * editText111TextListener.
     */
    @NonNull
    private final TextInputEditText mboundView111;
    @Nullable
    private final GroupDividerLineBinding mboundView112;
    @Nullable
    private final GroupDividerLineBinding mboundView113;
    @Nullable
    private final GroupDividerLineBinding mboundView114;
    @Nullable
    private final GroupDividerLineBinding mboundView115;
    @NonNull
    private final TextInputLayout mboundView12;
    /**
     * Holds slot 13, the body size text. Its error value goes to mboundView12.
     */
    @NonNull
    private final TextInputEditText mboundView13;
    @NonNull
    private final TextInputLayout mboundView14;
    /**
     * Holds slot 15. Its text comes from the view model's converted average speed string, not from
     * a profile field, and its hint and error are set on mboundView14.
     */
    @NonNull
    private final TextInputEditText mboundView15;
    @Nullable
    private final GroupDividerLineBinding mboundView16;
    /**
     * Holds slot 16. Clicking it calls the view model's onIsSubscribedToNewsLetterClicked, which
     * runs alongside the newsletter checkbox's own checked listener.
     */
    @NonNull
    private final RelativeLayout mboundView161;
    @Nullable
    private final GroupDividerLineBinding mboundView17;
    /**
     * Slots 18 and 19 are dropdown fields. Each one gets an adapter, a text value and a change
     * listener through BindingAdapters, not through the library's text adapters.
     */
    @NonNull
    private final AutoCompleteTextView mboundView18;
    @NonNull
    private final AutoCompleteTextView mboundView19;
    /**
     * Holds slot 2. Clicking it calls onProfileImageClicked.
     */
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final TextInputLayout mboundView20;
    @NonNull
    private final TextInputEditText mboundView21;
    @NonNull
    private final TextInputLayout mboundView22;
    @NonNull
    private final TextInputEditText mboundView23;
    @NonNull
    private final AutoCompleteTextView mboundView24;
    /**
     * Holds slot 25. Clicking it calls onIsProfilePublicClicked.
     */
    @NonNull
    private final RelativeLayout mboundView25;
    @NonNull
    private final AutoCompleteTextView mboundView27;
    @NonNull
    private final TextView mboundView28;
    @NonNull
    private final TextView mboundView29;
    /**
     * Holds slot 3. It is set to View.GONE when the profile has no image URL and to View.VISIBLE
     * otherwise.
     */
    @NonNull
    private final ImageView mboundView3;
    @NonNull
    private final TextView mboundView30;
    /**
     * Holds slot 31. Clicking it calls onLogoutButtonClicked.
     */
    @NonNull
    private final Button mboundView31;
    @NonNull
    private final TextView mboundView32;
    /**
     * Holds slot 4. It receives the profile image URL through BindingAdapters.loadImage.
     */
    @NonNull
    private final ImageView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextInputLayout mboundView6;
    @NonNull
    private final TextInputEditText mboundView7;
    @NonNull
    private final AutoCompleteTextView mboundView8;
    /**
     * Holds slot 9, the date of birth text. It has both a text watcher, which writes back to
     * userDateOfBirthString, and a click listener, which calls onDateOfBirthClicked.
     */
    @NonNull
    private final TextInputEditText mboundView9;
    // listeners
    private OnClickListenerImpl mViewModelOnLogoutButtonClickedAndroidViewViewOnClickListener;
    /**
     * The first pass that has a view model creates each of these cached click listeners, and later
     * passes reuse them. A pass with a new view model only re-points the listener through
     * setValue, so a view keeps the same listener object across view model swaps.
     */
    private OnClickListenerImpl1 mViewModelOnIsSubscribedToNewsLetterClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelOnSetAllWaysPublicClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelOnSetAllWaysPrivateClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mViewModelOnSetAllWaysSharedClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl5 mViewModelOnDeleteProfileClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl6 mViewModelOnDateOfBirthClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl7 mViewModelOnProfileImageClickedAndroidViewViewOnClickListener;
    private OnClickListenerImpl8 mViewModelOnIsProfilePublicClickedAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener editText111TextListener = new InverseBindingListener() {
        // When the body weight text changes, this reads the text and stores it in the current
        // UserProfile through setBodyWeight. It changes the object the LiveData already holds and
        // does not post a new LiveData value, so any LiveData observers outside this binding are
        // not notified.
        @Override
        public void onChange() {
            // Inverse of viewModel.userProfile.getValue().bodyWeight
            java.lang.String bodyWeightObject = TextViewBindingAdapter.getTextString(mboundView111);
            // viewModel
            UserProfileViewModel viewModel = mViewModel;
            // When there is no view model, no profile LiveData or no current profile, the edit is
            // dropped without error and stays only in the view.
            if (viewModel != null) {
                // viewModel.userProfile
                LiveData<UserProfile> viewModelUserProfile = viewModel.getUserProfile();
                if (viewModelUserProfile != null) {
                    // viewModel.userProfile.getValue()
                    UserProfile viewModelUserProfileGetValue = viewModelUserProfile.getValue();
                    // A null profile occurs, for example, before the LiveData has received any
                    // value. Text typed during that time is not saved anywhere.
                    if (viewModelUserProfileGetValue != null) {
                        viewModelUserProfileGetValue.setBodyWeight(bodyWeightObject);
                    }
                }
            }
        }
    };
    /**
     * Follows the body weight path, but reads mboundView13 and writes through setBodySize.
     */
    private InverseBindingListener editText13TextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userProfile.getValue().bodySize
            java.lang.String bodySizeObject = TextViewBindingAdapter.getTextString(mboundView13);
            // viewModel
            UserProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.userProfile
                LiveData<UserProfile> viewModelUserProfile = viewModel.getUserProfile();
                if (viewModelUserProfile != null) {
                    // viewModel.userProfile.getValue()
                    UserProfile viewModelUserProfileGetValue = viewModelUserProfile.getValue();
                    if (viewModelUserProfileGetValue != null) {
                        viewModelUserProfileGetValue.setBodySize(bodySizeObject);
                    }
                }
            }
        }
    };
    /**
     * Unlike the profile fields, the average speed text goes back as a new value of the view
     * model's MutableLiveData. That value reaches this binding's own observer under id 2, which
     * sets flag 2 and causes mboundView15 to be rebound with the same text.
     */
    private InverseBindingListener editText15TextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userAverageSpeedConvertedString
            java.lang.String averageSpeedObject = TextViewBindingAdapter.getTextString(mboundView15);
            // viewModel
            UserProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.userAverageSpeedConvertedString
                MutableLiveData<java.lang.String> viewModelUserAverageSpeedConvertedString = viewModel.getUserAverageSpeedConvertedString();
                if (viewModelUserAverageSpeedConvertedString != null) {
                    // setValue is a main-thread LiveData call, and text watchers run on that
                    // thread.
                    viewModelUserAverageSpeedConvertedString.setValue(averageSpeedObject);
                }
            }
        }
    };
    /**
     * Reads the dropdown's text through BindingAdapters.getText and posts it as the new length
     * unit string. BindingAdapters.setTextChangedListener attaches this listener to mboundView18
     * on a full pass.
     */
    private InverseBindingListener autoCompleteText18TextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userLengthUnitString
            java.lang.String lengthUnitObject = BindingAdapters.getText(mboundView18);
            // viewModel
            UserProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.userLengthUnitString
                MutableLiveData<java.lang.String> viewModelUserLengthUnitString = viewModel.getUserLengthUnitString();
                if (viewModelUserLengthUnitString != null) {
                    viewModelUserLengthUnitString.setValue(lengthUnitObject);
                }
            }
        }
    };
    /**
     * Same as the length unit listener, but it reads mboundView19 and posts to the energy unit
     * string.
     */
    private InverseBindingListener autoCompleteText19TextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userEnergyUnitString
            java.lang.String energyUnitObject = BindingAdapters.getText(mboundView19);
            // viewModel
            UserProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.userEnergyUnitString
                MutableLiveData<java.lang.String> viewModelUserEnergyUnitString = viewModel.getUserEnergyUnitString();
                if (viewModelUserEnergyUnitString != null) {
                    viewModelUserEnergyUnitString.setValue(energyUnitObject);
                }
            }
        }
    };
    /**
     * Copies the mboundView21 text into the current profile through setCo2EmissionsPerKm. The same
     * null checks apply, so an edit made without a profile is lost.
     */
    private InverseBindingListener editText21TextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userProfile.getValue().co2EmissionsPerKm
            java.lang.String co2EmissionsPerKmObject = TextViewBindingAdapter.getTextString(mboundView21);
            // viewModel
            UserProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.userProfile
                LiveData<UserProfile> viewModelUserProfile = viewModel.getUserProfile();
                if (viewModelUserProfile != null) {
                    // viewModel.userProfile.getValue()
                    UserProfile viewModelUserProfileGetValue = viewModelUserProfile.getValue();
                    if (viewModelUserProfileGetValue != null) {
                        viewModelUserProfileGetValue.setCo2EmissionsPerKm(co2EmissionsPerKmObject);
                    }
                }
            }
        }
    };
    /**
     * Copies the mboundView23 text into the current profile through setCarCostsPerKm.
     */
    private InverseBindingListener editText23TextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userProfile.getValue().carCostsPerKm
            java.lang.String carCostsPerKmObject = TextViewBindingAdapter.getTextString(mboundView23);
            // viewModel
            UserProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.userProfile
                LiveData<UserProfile> viewModelUserProfile = viewModel.getUserProfile();
                if (viewModelUserProfile != null) {
                    // viewModel.userProfile.getValue()
                    UserProfile viewModelUserProfileGetValue = viewModelUserProfile.getValue();
                    if (viewModelUserProfileGetValue != null) {
                        viewModelUserProfileGetValue.setCarCostsPerKm(carCostsPerKmObject);
                    }
                }
            }
        }
    };
    /**
     * Posts the text of dropdown mboundView24 to the view model's bike type string LiveData.
     */
    private InverseBindingListener autoCompleteText24TextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userBikeTypeString
            java.lang.String bikeTypeObject = BindingAdapters.getText(mboundView24);
            // viewModel
            UserProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.userBikeTypeString
                MutableLiveData<java.lang.String> viewModelUserBikeTypeString = viewModel.getUserBikeTypeString();
                if (viewModelUserBikeTypeString != null) {
                    viewModelUserBikeTypeString.setValue(bikeTypeObject);
                }
            }
        }
    };
    /**
     * Posts the text of dropdown mboundView27 to the view model's way privacy string LiveData.
     */
    private InverseBindingListener autoCompleteText27TextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userWayPrivacyString
            java.lang.String wayPrivacyObject = BindingAdapters.getText(mboundView27);
            // viewModel
            UserProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.userWayPrivacyString
                MutableLiveData<java.lang.String> viewModelUserWayPrivacyString = viewModel.getUserWayPrivacyString();
                if (viewModelUserWayPrivacyString != null) {
                    viewModelUserWayPrivacyString.setValue(wayPrivacyObject);
                }
            }
        }
    };
    /**
     * Copies the mboundView7 text into the current profile through setEmail. Any error state for
     * this field comes separately from userMailAddressError and is shown on mboundView6.
     */
    private InverseBindingListener editText7TextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userProfile.getValue().email
            java.lang.String emailObject = TextViewBindingAdapter.getTextString(mboundView7);
            // viewModel
            UserProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.userProfile
                LiveData<UserProfile> viewModelUserProfile = viewModel.getUserProfile();
                if (viewModelUserProfile != null) {
                    // viewModel.userProfile.getValue()
                    UserProfile viewModelUserProfileGetValue = viewModelUserProfile.getValue();
                    if (viewModelUserProfileGetValue != null) {
                        viewModelUserProfileGetValue.setEmail(emailObject);
                    }
                }
            }
        }
    };
    /**
     * Posts the text of dropdown mboundView8 to the view model's gender string LiveData.
     */
    private InverseBindingListener autoCompleteText8TextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userGenderString
            java.lang.String genderObject = BindingAdapters.getText(mboundView8);
            // viewModel
            UserProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.userGenderString
                MutableLiveData<java.lang.String> viewModelUserGenderString = viewModel.getUserGenderString();
                if (viewModelUserGenderString != null) {
                    viewModelUserGenderString.setValue(genderObject);
                }
            }
        }
    };
    /**
     * Posts the mboundView9 text to userDateOfBirthString. The field also has a click listener, so
     * its text can change by typing or through whatever the date click handler sets.
     */
    private InverseBindingListener editText9TextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userDateOfBirthString
            java.lang.String dateOfBirthObject = TextViewBindingAdapter.getTextString(mboundView9);
            // viewModel
            UserProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.userDateOfBirthString
                MutableLiveData<java.lang.String> viewModelUserDateOfBirthString = viewModel.getUserDateOfBirthString();
                if (viewModelUserDateOfBirthString != null) {
                    viewModelUserDateOfBirthString.setValue(dateOfBirthObject);
                }
            }
        }
    };
    /**
     * Runs when the newsletter checkbox changes its checked state, and copies isChecked into the
     * current profile through setIsSubscribedToNewsLetter. The value is stored as a boolean, while
     * the read side treats a null Boolean from the profile as false.
     */
    private InverseBindingListener userProfileNewsletterCheckboxCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userProfile.getValue().isSubscribedToNewsLetter
            boolean isSubscribedToNewsLetterObject = userProfileNewsletterCheckbox.isChecked();
            // viewModel
            UserProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.userProfile
                LiveData<UserProfile> viewModelUserProfile = viewModel.getUserProfile();
                if (viewModelUserProfile != null) {
                    // viewModel.userProfile.getValue()
                    UserProfile viewModelUserProfileGetValue = viewModelUserProfile.getValue();
                    if (viewModelUserProfileGetValue != null) {
                        viewModelUserProfileGetValue.setIsSubscribedToNewsLetter(isSubscribedToNewsLetterObject);
                    }
                }
            }
        }
    };
    /**
     * Same pattern for the public profile checkbox. It writes through setIsProfilePublic, with the
     * same null checks on view model, LiveData and profile.
     */
    private InverseBindingListener userProfilePublicCheckboxCheckedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userProfile.getValue().isProfilePublic
            boolean isProfilePublicObject = userProfilePublicCheckbox.isChecked();
            // viewModel
            UserProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                // viewModel.userProfile
                LiveData<UserProfile> viewModelUserProfile = viewModel.getUserProfile();
                if (viewModelUserProfile != null) {
                    // viewModel.userProfile.getValue()
                    UserProfile viewModelUserProfileGetValue = viewModelUserProfile.getValue();
                    if (viewModelUserProfileGetValue != null) {
                        viewModelUserProfileGetValue.setIsProfilePublic(isProfilePublicObject);
                    }
                }
            }
        }
    };
    // State
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree from root and fills 44 slots. Slots 33 and 34 come from the
     * id table and the rest from the layout. The filled array then goes to the private
     * constructor.
     */
    public ActivityUserProfileBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 16 to the superclass as the number of observable slots, which matches ids 0 to 15 in
     * executeBindings and onFieldChange. It also passes slots 17 and 26 as CheckBoxes and slot 1
     * as a LinearLayout. The toolbar and advertising bindings are created only when their slots
     * are not null.
     */
    private ActivityUserProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 16
            , bindings[34] != null ? org.mibevel.lib.databinding.AdvertisingLayoutBinding.bind((android.view.View) bindings[34]) : null
            , bindings[33] != null ? org.mibevel.lib.databinding.ToolbarBinding.bind((android.view.View) bindings[33]) : null
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.CheckBox) bindings[26]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each bound view has its tag cleared once it is stored. The root view gets its own tag
        // through setRootTag below.
        this.mboundView0.setTag(null);
        // An include slot that is null leaves its field null instead of failing. This lets the
        // layout leave a divider out without breaking the constructor.
        this.mboundView1 = bindings[35] != null ? org.mibevel.lib.databinding.GroupDividerLineBinding.bind((android.view.View) bindings[35]) : null;
        this.mboundView10 = (com.google.android.material.textfield.TextInputLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = bindings[36] != null ? org.mibevel.lib.databinding.GroupDividerLineBinding.bind((android.view.View) bindings[36]) : null;
        this.mboundView110 = bindings[39] != null ? org.mibevel.lib.databinding.GroupDividerLineBinding.bind((android.view.View) bindings[39]) : null;
        this.mboundView111 = (com.google.android.material.textfield.TextInputEditText) bindings[11];
        this.mboundView111.setTag(null);
        this.mboundView112 = bindings[40] != null ? org.mibevel.lib.databinding.GroupDividerLineBinding.bind((android.view.View) bindings[40]) : null;
        this.mboundView113 = bindings[41] != null ? org.mibevel.lib.databinding.GroupDividerLineBinding.bind((android.view.View) bindings[41]) : null;
        this.mboundView114 = bindings[42] != null ? org.mibevel.lib.databinding.GroupDividerLineBinding.bind((android.view.View) bindings[42]) : null;
        this.mboundView115 = bindings[43] != null ? org.mibevel.lib.databinding.GroupDividerLineBinding.bind((android.view.View) bindings[43]) : null;
        this.mboundView12 = (com.google.android.material.textfield.TextInputLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (com.google.android.material.textfield.TextInputEditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.google.android.material.textfield.TextInputLayout) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (com.google.android.material.textfield.TextInputEditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = bindings[37] != null ? org.mibevel.lib.databinding.GroupDividerLineBinding.bind((android.view.View) bindings[37]) : null;
        this.mboundView161 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView161.setTag(null);
        this.mboundView17 = bindings[38] != null ? org.mibevel.lib.databinding.GroupDividerLineBinding.bind((android.view.View) bindings[38]) : null;
        this.mboundView18 = (android.widget.AutoCompleteTextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.AutoCompleteTextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (com.google.android.material.textfield.TextInputLayout) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.google.android.material.textfield.TextInputEditText) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (com.google.android.material.textfield.TextInputLayout) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (com.google.android.material.textfield.TextInputEditText) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.AutoCompleteTextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.RelativeLayout) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (android.widget.AutoCompleteTextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView31 = (android.widget.Button) bindings[31];
        this.mboundView31.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.textfield.TextInputLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (com.google.android.material.textfield.TextInputEditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.AutoCompleteTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (com.google.android.material.textfield.TextInputEditText) bindings[9];
        this.mboundView9.setTag(null);
        this.userProfileNewsletterCheckbox.setTag(null);
        this.userProfilePublicCheckbox.setTag(null);
        this.userProfileRootLayout.setTag(null);
        // setRootTag attaches this binding to the root view so the binding can later be looked up
        // from that view.
        setRootTag(root);
        // Starts the first full pass. Without it the views would stay empty and no inverse
        // listeners would be attached until some field changed.
        invalidateAll();
    }

    /**
     * Sets only flag 26, but every mask tested in executeBindings includes 0x4000000. A pass after
     * this call therefore rereads and reapplies everything, and it is also the only path that
     * attaches the text watchers and checked listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning replaces any pending bits instead of OR-ing into them. No pending work
                // is lost, because flag 26 alone selects every section.
                mDirtyFlags = 0x4000000L;
        }
        // Only schedules a pass; no view changes happen inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads under the same lock the writers use, so a bit set just before is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.viewModel and returns false for any other id without changing anything. The
     * cast allows null through, but an object of another type throws ClassCastException.
     */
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

    public void setViewModel(@Nullable UserProfileViewModel ViewModel) {
        // The field is written before the flag is set. A pass that sees flag 16 is then sure to
        // read the new instance.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 16 (0x10000) is part of every section mask. The next pass therefore rereads
            // every LiveData, moves observers to the new view model's objects, and refreshes
            // adapters and click listeners. With null, every value is rebound as null or false and
            // null is passed for every click listener.
            mDirtyFlags |= 0x10000L;
        }
        // Tells anything observing this binding's own viewModel property about the swap, before
        // the rebind is requested.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Receives change events for the 16 observed slots. localFieldId is the id passed to
     * updateLiveDataRegistration or updateRegistration, and each case turns it into that slot's
     * own dirty bit. A true result reports that a rebind is needed. For example, a new value in
     * the gender LiveData arrives as id 6 and sets 0x40.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUserDateOfBirthString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserBodyWeightError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelUserAverageSpeedConvertedString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelUserBodySizeError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelUserBikeTypeString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelUserCO2EmissionsPerKmError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeViewModelUserGenderString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelUserAverageSpeedTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelUserProfileGetValue((org.mibevel.lib.userprofile.UserProfile) object, fieldId);
            case 9 :
                return onChangeViewModelUserMailAddressError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeViewModelUserEnergyUnitString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeViewModelUserLengthUnitString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeViewModelUserAverageSpeedError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 13 :
                return onChangeViewModelUserCarCostsPerKmError((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 14 :
                return onChangeViewModelUserProfile((androidx.lifecycle.MutableLiveData<org.mibevel.lib.userprofile.UserProfile>) object, fieldId);
            case 15 :
                return onChangeViewModelUserWayPrivacyString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // Ids outside 0 to 15 report no change.
        return false;
    }
    /**
     * Only a BR._all event sets flag 0 (0x1) and reports a change. Any other field id on this
     * LiveData is ignored.
     */
    private boolean onChangeViewModelUserDateOfBirthString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserDateOfBirthString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 1 (0x2) selects only the body weight error section and the setError call on
     * mboundView10. It does not touch the body weight text.
     */
    private boolean onChangeViewModelUserBodyWeightError(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelUserBodyWeightError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 2 (0x4) causes a reread of the converted speed string and new text for mboundView15.
     */
    private boolean onChangeViewModelUserAverageSpeedConvertedString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserAverageSpeedConvertedString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 3 (0x8) updates only the error on mboundView12.
     */
    private boolean onChangeViewModelUserBodySizeError(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelUserBodySizeError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 4 (0x10) updates only the text of dropdown mboundView24. Its adapter changes only with
     * the view model.
     */
    private boolean onChangeViewModelUserBikeTypeString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserBikeTypeString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 5 (0x20) updates only the error on mboundView20.
     */
    private boolean onChangeViewModelUserCO2EmissionsPerKmError(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelUserCO2EmissionsPerKmError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 6 (0x40) updates only the text of dropdown mboundView8.
     */
    private boolean onChangeViewModelUserGenderString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserGenderString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 7 (0x80) changes only the hint of mboundView14.
     */
    private boolean onChangeViewModelUserAverageSpeedTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserAverageSpeedTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles the observed UserProfile object. BR._all sets flag 8, which is in every profile
     * mask, so all profile fields are reread. A single property id sets only that property's bit.
     * For example, BR.bodySize sets 0x200000, which matches 0x7ff4100 and 0x4214100, so only the
     * body size is reread and applied to mboundView13.
     */
    private boolean onChangeViewModelUserProfileGetValue(org.mibevel.lib.userprofile.UserProfile ViewModelUserProfileGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.imageUrl) {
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
        else if (fieldId == BR.email) {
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
        else if (fieldId == BR.isSubscribedToNewsLetter) {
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
        else if (fieldId == BR.isProfilePublic) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 9 (0x200) updates only the error on mboundView6, the layout around the email field.
     */
    private boolean onChangeViewModelUserMailAddressError(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelUserMailAddressError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 10 (0x400) updates only the text of dropdown mboundView19.
     */
    private boolean onChangeViewModelUserEnergyUnitString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserEnergyUnitString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 11 (0x800) updates only the text of dropdown mboundView18.
     */
    private boolean onChangeViewModelUserLengthUnitString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserLengthUnitString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 12 (0x1000) updates only the error on mboundView14.
     */
    private boolean onChangeViewModelUserAverageSpeedError(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelUserAverageSpeedError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 13 (0x2000) updates only the error on mboundView22.
     */
    private boolean onChangeViewModelUserCarCostsPerKmError(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelUserCarCostsPerKmError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles the LiveData that holds the profile. BR._all sets flag 14, which is in every profile
     * mask. A new profile object therefore causes all of its fields to be reread and moves the id
     * 8 observer to that object.
     */
    private boolean onChangeViewModelUserProfile(androidx.lifecycle.MutableLiveData<org.mibevel.lib.userprofile.UserProfile> ViewModelUserProfile, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == BR.imageUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 15 (0x8000) updates only the text of dropdown mboundView27.
     */
    private boolean onChangeViewModelUserWayPrivacyString(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelUserWayPrivacyString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the dirty word inside the lock. A change reported while this pass runs
        // sets new bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null or false, and a skipped section leaves its local at that
        // default. Each view update below tests the same mask as the section that fills its value,
        // so a default is never applied by accident.
        java.lang.String viewModelUserDateOfBirthString = null;
        java.lang.Integer viewModelUserBodyWeightError = null;
        java.lang.String viewModelUserAverageSpeedConvertedString = null;
        java.lang.Integer viewModelUserBodySizeError = null;
        java.lang.String viewModelUserBikeTypeString = null;
        java.lang.Integer viewModelUserCO2EmissionsPerKmError = null;
        java.lang.String viewModelUserGenderString = null;
        java.lang.String viewModelUserAverageSpeedTitle = null;
        UserProfile viewModelUserProfileGetValue = null;
        java.lang.Integer viewModelUserMailAddressError = null;
        java.lang.String viewModelUserEnergyUnitString = null;
        java.lang.String viewModelUserLengthUnitString = null;
        java.lang.Integer viewModelUserAverageSpeedError = null;
        java.lang.Integer viewModelUserCarCostsPerKmError = null;
        java.lang.String viewModelUserWayPrivacyString = null;
        // mViewModel is read once, and this one instance is used for the whole pass.
        UserProfileViewModel viewModel = mViewModel;
        LiveData<java.lang.String> viewModelUserDateOfBirthStringLiveData = null;
        LiveData<java.lang.Integer> viewModelUserBodyWeightErrorLiveData = null;
        LiveData<java.lang.String> viewModelUserAverageSpeedConvertedStringLiveData = null;
        LiveData<java.lang.Integer> viewModelUserBodySizeErrorLiveData = null;
        LiveData<java.lang.String> viewModelUserBikeTypeStringLiveData = null;
        LiveData<java.lang.Integer> viewModelUserCO2EmissionsPerKmErrorLiveData = null;
        LiveData<java.lang.String> viewModelUserGenderStringLiveData = null;
        LiveData<java.lang.String> viewModelUserAverageSpeedTitleLiveData = null;
        LiveData<java.lang.Integer> viewModelUserMailAddressErrorLiveData = null;
        LiveData<java.lang.String> viewModelUserEnergyUnitStringLiveData = null;
        LiveData<java.lang.String> viewModelUserLengthUnitStringLiveData = null;
        LiveData<java.lang.Integer> viewModelUserAverageSpeedErrorLiveData = null;
        LiveData<java.lang.Integer> viewModelUserCarCostsPerKmErrorLiveData = null;
        LiveData<UserProfile> viewModelUserProfile = null;
        LiveData<java.lang.String> viewModelUserWayPrivacyStringLiveData = null;
        java.lang.Boolean userProfileGetIsSubscribedToNewsLetter = null;
        boolean userProfileIsSubscribedToNewsLetter = false;
        java.lang.Boolean userProfileGetIsProfilePublic = null;
        boolean userProfileIsProfilePublic = false;
        java.lang.String userProfileEmail = null;
        java.lang.String userProfileCo2EmissionsPerKm = null;
        java.lang.String userProfileCarCostsPerKm = null;
        java.lang.String userProfileBodySize = null;
        java.lang.String userProfileBodyWeight = null;
        java.lang.String userProfileUserName = null;
        java.lang.String userProfileImageUrl = null;
        boolean userProfileImageUrlJavaLangObjectNull = false;
        int userProfileImageUrlJavaLangObjectNullViewGONEViewVISIBLE = 0;
        ArrayAdapter viewModelBikeTypeAdapter = null;
        ArrayAdapter viewModelLengthUnitAdapter = null;
        ArrayAdapter viewModelWayPrivacyAdapter = null;
        ArrayAdapter viewModelEnergyUnitAdapter = null;
        ArrayAdapter viewModelGenderAdapter = null;
        OnClickListenerImpl viewModelOnLogoutButtonClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelOnIsSubscribedToNewsLetterClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelOnSetAllWaysPublicClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelOnSetAllWaysPrivateClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl4 viewModelOnSetAllWaysSharedClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl5 viewModelOnDeleteProfileClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl6 viewModelOnDateOfBirthClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl7 viewModelOnProfileImageClickedAndroidViewViewOnClickListener = null;
        OnClickListenerImpl8 viewModelOnIsProfilePublicClickedAndroidViewViewOnClickListener = null;

        // Skips all reading when none of flags 0 to 26 is set.
        if ((dirtyFlags & 0x7ffffffL) != 0) {


            // Mask 0x4010001 combines flag 0 (the date of birth LiveData), flag 16 (the view
            // model) and flag 26 (full invalidation). The same three-part mask repeats for each
            // LiveData below, with that LiveData's own bit.
            if ((dirtyFlags & 0x4010001L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userDateOfBirthString
                        viewModelUserDateOfBirthStringLiveData = viewModel.getUserDateOfBirthString();
                    }
                    // Registration runs even when the LiveData is null. This replaces any observer
                    // left under id 0 on a previous view model's LiveData, so that old source no
                    // longer sets flag 0.
                    updateLiveDataRegistration(0, viewModelUserDateOfBirthStringLiveData);


                    if (viewModelUserDateOfBirthStringLiveData != null) {
                        // read viewModel.userDateOfBirthString.getValue()
                        viewModelUserDateOfBirthString = viewModelUserDateOfBirthStringLiveData.getValue();
                    }
            }
            // Mask 0x4010000 means adapters and click listeners are reread only when the view
            // model itself changes or on a full pass, never because a LiveData value changed.
            if ((dirtyFlags & 0x4010000L) != 0) {

                    // With a null view model this block is skipped. Every adapter and listener
                    // local then stays null and is later passed as null to
                    // BindingAdapters.setAdapter and setOnClickListener.
                    if (viewModel != null) {
                        // read viewModel.bikeTypeAdapter
                        viewModelBikeTypeAdapter = viewModel.getBikeTypeAdapter();
                        // read viewModel::onLogoutButtonClicked
                        viewModelOnLogoutButtonClickedAndroidViewViewOnClickListener = (((mViewModelOnLogoutButtonClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnLogoutButtonClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnLogoutButtonClickedAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.lengthUnitAdapter
                        viewModelLengthUnitAdapter = viewModel.getLengthUnitAdapter();
                        // read viewModel::onIsSubscribedToNewsLetterClicked
                        viewModelOnIsSubscribedToNewsLetterClickedAndroidViewViewOnClickListener = (((mViewModelOnIsSubscribedToNewsLetterClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnIsSubscribedToNewsLetterClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelOnIsSubscribedToNewsLetterClickedAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.wayPrivacyAdapter
                        viewModelWayPrivacyAdapter = viewModel.getWayPrivacyAdapter();
                        // read viewModel::onSetAllWaysPublicClicked
                        viewModelOnSetAllWaysPublicClickedAndroidViewViewOnClickListener = (((mViewModelOnSetAllWaysPublicClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnSetAllWaysPublicClickedAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelOnSetAllWaysPublicClickedAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onSetAllWaysPrivateClicked
                        viewModelOnSetAllWaysPrivateClickedAndroidViewViewOnClickListener = (((mViewModelOnSetAllWaysPrivateClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnSetAllWaysPrivateClickedAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelOnSetAllWaysPrivateClickedAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.energyUnitAdapter
                        viewModelEnergyUnitAdapter = viewModel.getEnergyUnitAdapter();
                        // read viewModel::onSetAllWaysSharedClicked
                        viewModelOnSetAllWaysSharedClickedAndroidViewViewOnClickListener = (((mViewModelOnSetAllWaysSharedClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnSetAllWaysSharedClickedAndroidViewViewOnClickListener = new OnClickListenerImpl4()) : mViewModelOnSetAllWaysSharedClickedAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onDeleteProfileClicked
                        viewModelOnDeleteProfileClickedAndroidViewViewOnClickListener = (((mViewModelOnDeleteProfileClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnDeleteProfileClickedAndroidViewViewOnClickListener = new OnClickListenerImpl5()) : mViewModelOnDeleteProfileClickedAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onDateOfBirthClicked
                        viewModelOnDateOfBirthClickedAndroidViewViewOnClickListener = (((mViewModelOnDateOfBirthClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnDateOfBirthClickedAndroidViewViewOnClickListener = new OnClickListenerImpl6()) : mViewModelOnDateOfBirthClickedAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel.genderAdapter
                        viewModelGenderAdapter = viewModel.getGenderAdapter();
                        // read viewModel::onProfileImageClicked
                        viewModelOnProfileImageClickedAndroidViewViewOnClickListener = (((mViewModelOnProfileImageClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnProfileImageClickedAndroidViewViewOnClickListener = new OnClickListenerImpl7()) : mViewModelOnProfileImageClickedAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::onIsProfilePublicClicked
                        viewModelOnIsProfilePublicClickedAndroidViewViewOnClickListener = (((mViewModelOnIsProfilePublicClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnIsProfilePublicClickedAndroidViewViewOnClickListener = new OnClickListenerImpl8()) : mViewModelOnIsProfilePublicClickedAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // Flag 1 with the view model and full-pass bits; the result feeds setError on
            // mboundView10 further down.
            if ((dirtyFlags & 0x4010002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userBodyWeightError
                        viewModelUserBodyWeightErrorLiveData = viewModel.getUserBodyWeightError();
                    }
                    updateLiveDataRegistration(1, viewModelUserBodyWeightErrorLiveData);


                    if (viewModelUserBodyWeightErrorLiveData != null) {
                        // read viewModel.userBodyWeightError.getValue()
                        viewModelUserBodyWeightError = viewModelUserBodyWeightErrorLiveData.getValue();
                    }
            }
            // Rereads the converted average speed string, including after editText15TextListener
            // has posted a new value.
            if ((dirtyFlags & 0x4010004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userAverageSpeedConvertedString
                        viewModelUserAverageSpeedConvertedStringLiveData = viewModel.getUserAverageSpeedConvertedString();
                    }
                    updateLiveDataRegistration(2, viewModelUserAverageSpeedConvertedStringLiveData);


                    if (viewModelUserAverageSpeedConvertedStringLiveData != null) {
                        // read viewModel.userAverageSpeedConvertedString.getValue()
                        viewModelUserAverageSpeedConvertedString = viewModelUserAverageSpeedConvertedStringLiveData.getValue();
                    }
            }
            // Body size error under id 3; a null LiveData value is passed on to setError as null.
            if ((dirtyFlags & 0x4010008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userBodySizeError
                        viewModelUserBodySizeErrorLiveData = viewModel.getUserBodySizeError();
                    }
                    updateLiveDataRegistration(3, viewModelUserBodySizeErrorLiveData);


                    if (viewModelUserBodySizeErrorLiveData != null) {
                        // read viewModel.userBodySizeError.getValue()
                        viewModelUserBodySizeError = viewModelUserBodySizeErrorLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x4010010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userBikeTypeString
                        viewModelUserBikeTypeStringLiveData = viewModel.getUserBikeTypeString();
                    }
                    updateLiveDataRegistration(4, viewModelUserBikeTypeStringLiveData);


                    if (viewModelUserBikeTypeStringLiveData != null) {
                        // read viewModel.userBikeTypeString.getValue()
                        viewModelUserBikeTypeString = viewModelUserBikeTypeStringLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x4010020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userCO2EmissionsPerKmError
                        viewModelUserCO2EmissionsPerKmErrorLiveData = viewModel.getUserCO2EmissionsPerKmError();
                    }
                    updateLiveDataRegistration(5, viewModelUserCO2EmissionsPerKmErrorLiveData);


                    if (viewModelUserCO2EmissionsPerKmErrorLiveData != null) {
                        // read viewModel.userCO2EmissionsPerKmError.getValue()
                        viewModelUserCO2EmissionsPerKmError = viewModelUserCO2EmissionsPerKmErrorLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x4010040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userGenderString
                        viewModelUserGenderStringLiveData = viewModel.getUserGenderString();
                    }
                    updateLiveDataRegistration(6, viewModelUserGenderStringLiveData);


                    if (viewModelUserGenderStringLiveData != null) {
                        // read viewModel.userGenderString.getValue()
                        viewModelUserGenderString = viewModelUserGenderStringLiveData.getValue();
                    }
            }
            // The average speed title under id 7 later becomes the hint of mboundView14.
            if ((dirtyFlags & 0x4010080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userAverageSpeedTitle
                        viewModelUserAverageSpeedTitleLiveData = viewModel.getUserAverageSpeedTitle();
                    }
                    updateLiveDataRegistration(7, viewModelUserAverageSpeedTitleLiveData);


                    if (viewModelUserAverageSpeedTitleLiveData != null) {
                        // read viewModel.userAverageSpeedTitle.getValue()
                        viewModelUserAverageSpeedTitle = viewModelUserAverageSpeedTitleLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x4010200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userMailAddressError
                        viewModelUserMailAddressErrorLiveData = viewModel.getUserMailAddressError();
                    }
                    updateLiveDataRegistration(9, viewModelUserMailAddressErrorLiveData);


                    if (viewModelUserMailAddressErrorLiveData != null) {
                        // read viewModel.userMailAddressError.getValue()
                        viewModelUserMailAddressError = viewModelUserMailAddressErrorLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x4010400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userEnergyUnitString
                        viewModelUserEnergyUnitStringLiveData = viewModel.getUserEnergyUnitString();
                    }
                    updateLiveDataRegistration(10, viewModelUserEnergyUnitStringLiveData);


                    if (viewModelUserEnergyUnitStringLiveData != null) {
                        // read viewModel.userEnergyUnitString.getValue()
                        viewModelUserEnergyUnitString = viewModelUserEnergyUnitStringLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x4010800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userLengthUnitString
                        viewModelUserLengthUnitStringLiveData = viewModel.getUserLengthUnitString();
                    }
                    updateLiveDataRegistration(11, viewModelUserLengthUnitStringLiveData);


                    if (viewModelUserLengthUnitStringLiveData != null) {
                        // read viewModel.userLengthUnitString.getValue()
                        viewModelUserLengthUnitString = viewModelUserLengthUnitStringLiveData.getValue();
                    }
            }
            // Average speed error under id 12, applied to mboundView14, the same layout that takes
            // the title as its hint.
            if ((dirtyFlags & 0x4011000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userAverageSpeedError
                        viewModelUserAverageSpeedErrorLiveData = viewModel.getUserAverageSpeedError();
                    }
                    updateLiveDataRegistration(12, viewModelUserAverageSpeedErrorLiveData);


                    if (viewModelUserAverageSpeedErrorLiveData != null) {
                        // read viewModel.userAverageSpeedError.getValue()
                        viewModelUserAverageSpeedError = viewModelUserAverageSpeedErrorLiveData.getValue();
                    }
            }
            if ((dirtyFlags & 0x4012000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userCarCostsPerKmError
                        viewModelUserCarCostsPerKmErrorLiveData = viewModel.getUserCarCostsPerKmError();
                    }
                    updateLiveDataRegistration(13, viewModelUserCarCostsPerKmErrorLiveData);


                    if (viewModelUserCarCostsPerKmErrorLiveData != null) {
                        // read viewModel.userCarCostsPerKmError.getValue()
                        viewModelUserCarCostsPerKmError = viewModelUserCarCostsPerKmErrorLiveData.getValue();
                    }
            }
            // Mask 0x7ff4100 covers flags 8, 14 and 16 to 26. Any change to the view model, the
            // profile LiveData, the profile object or one of its properties therefore rereads the
            // LiveData and its current value.
            if ((dirtyFlags & 0x7ff4100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userProfile
                        viewModelUserProfile = viewModel.getUserProfile();
                    }
                    // Id 14 is the LiveData that holds the profile. Its events reach
                    // onChangeViewModelUserProfile.
                    updateLiveDataRegistration(14, viewModelUserProfile);


                    if (viewModelUserProfile != null) {
                        // read viewModel.userProfile.getValue()
                        viewModelUserProfileGetValue = viewModelUserProfile.getValue();
                    }
                    // Observes the current profile object under id 8, which is how property events
                    // such as BR.email reach onChangeViewModelUserProfileGetValue. Running this on
                    // every profile-related pass keeps the observer on whatever object the
                    // LiveData holds now.
                    updateRegistration(8, viewModelUserProfileGetValue);


                    // These narrower masks choose which profile getters run. If only the email
                    // changed (0x80000), this mask 0x4414100 does not include it and the
                    // newsletter read is skipped, while 0x4094100 below does include it.
                    if ((dirtyFlags & 0x4414100L) != 0) {

                                if (viewModelUserProfileGetValue != null) {
                                    // read viewModel.userProfile.getValue().isSubscribedToNewsLetter
                                    userProfileGetIsSubscribedToNewsLetter = viewModelUserProfileGetValue.getIsSubscribedToNewsLetter();
                                }
                                // safeUnbox turns a null Boolean, from a missing profile or an
                                // unset value, into false. The checkbox then ends up unchecked
                                // instead of the pass throwing on unboxing.
                                userProfileIsSubscribedToNewsLetter = ViewDataBinding.safeUnbox(userProfileGetIsSubscribedToNewsLetter);
                    }
                    if ((dirtyFlags & 0x4094100L) != 0) {

                                if (viewModelUserProfileGetValue != null) {
                                    // read viewModel.userProfile.getValue().email
                                    userProfileEmail = viewModelUserProfileGetValue.getEmail();
                                }
                    }
                    // Mask 0x4814100 includes flag 23, so a co2EmissionsPerKm event alone reaches
                    // this read.
                    if ((dirtyFlags & 0x4814100L) != 0) {

                                if (viewModelUserProfileGetValue != null) {
                                    // read viewModel.userProfile.getValue().co2EmissionsPerKm
                                    userProfileCo2EmissionsPerKm = viewModelUserProfileGetValue.getCo2EmissionsPerKm();
                                }
                    }
                    // Mask 0x5014100 includes flag 24 (0x1000000) for carCostsPerKm.
                    if ((dirtyFlags & 0x5014100L) != 0) {

                                if (viewModelUserProfileGetValue != null) {
                                    // read viewModel.userProfile.getValue().carCostsPerKm
                                    userProfileCarCostsPerKm = viewModelUserProfileGetValue.getCarCostsPerKm();
                                }
                    }
                    if ((dirtyFlags & 0x4214100L) != 0) {

                                if (viewModelUserProfileGetValue != null) {
                                    // read viewModel.userProfile.getValue().bodySize
                                    userProfileBodySize = viewModelUserProfileGetValue.getBodySize();
                                }
                    }
                    // Mask 0x4034100 includes flag 17. Besides the URL, this derives the
                    // visibility of mboundView3: a null URL, also from a missing profile, gives
                    // View.GONE, and any other value gives View.VISIBLE.
                    if ((dirtyFlags & 0x4034100L) != 0) {

                                if (viewModelUserProfileGetValue != null) {
                                    // read viewModel.userProfile.getValue().imageUrl
                                    userProfileImageUrl = viewModelUserProfileGetValue.getImageUrl();
                                }


                                // read viewModel.userProfile.getValue().imageUrl == null
                                userProfileImageUrlJavaLangObjectNull = (userProfileImageUrl) == (null);
                            if((dirtyFlags & 0x4034100L) != 0) {
                                if(userProfileImageUrlJavaLangObjectNull) {
                                        dirtyFlags |= 0x10000000L;
                                }
                                else {
                                        dirtyFlags |= 0x8000000L;
                                }
                            }


                                // read viewModel.userProfile.getValue().imageUrl == null ? View.GONE : View.VISIBLE
                                userProfileImageUrlJavaLangObjectNullViewGONEViewVISIBLE = ((userProfileImageUrlJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
                    if ((dirtyFlags & 0x6014100L) != 0) {

                                if (viewModelUserProfileGetValue != null) {
                                    // read viewModel.userProfile.getValue().isProfilePublic
                                    userProfileGetIsProfilePublic = viewModelUserProfileGetValue.getIsProfilePublic();
                                }
                                // As with the newsletter, a missing value is unboxed to false,
                                // which leaves the public checkbox unchecked.
                                userProfileIsProfilePublic = ViewDataBinding.safeUnbox(userProfileGetIsProfilePublic);
                    }
                    if ((dirtyFlags & 0x4114100L) != 0) {

                                if (viewModelUserProfileGetValue != null) {
                                    // read viewModel.userProfile.getValue().bodyWeight
                                    userProfileBodyWeight = viewModelUserProfileGetValue.getBodyWeight();
                                }
                    }
                    // Mask 0x4054100 includes flag 18. Only the userName getter runs, and its
                    // result goes to mboundView5.
                    if ((dirtyFlags & 0x4054100L) != 0) {

                                if (viewModelUserProfileGetValue != null) {
                                    // read viewModel.userProfile.getValue().userName
                                    userProfileUserName = viewModelUserProfileGetValue.getUserName();
                                }
                    }
            }
            // Way privacy under id 15 and flag 15. It is outside the profile block but uses the
            // same pattern as the other LiveData reads.
            if ((dirtyFlags & 0x4018000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userWayPrivacyString
                        viewModelUserWayPrivacyStringLiveData = viewModel.getUserWayPrivacyString();
                    }
                    updateLiveDataRegistration(15, viewModelUserWayPrivacyStringLiveData);


                    if (viewModelUserWayPrivacyStringLiveData != null) {
                        // read viewModel.userWayPrivacyString.getValue()
                        viewModelUserWayPrivacyString = viewModelUserWayPrivacyStringLiveData.getValue();
                    }
            }
        }
        // From here on results are applied to the views. Each update tests the same mask as the
        // read that produced its value, so a view is touched only when its input may have changed.
        if ((dirtyFlags & 0x4010002L) != 0) {

            BindingAdapters.setError(this.mboundView10, viewModelUserBodyWeightError);
        }
        // TextViewBindingAdapter.setText leaves the field alone when its content already matches.
        // A value that was just typed and written back therefore does not restart the text
        // watcher.
        if ((dirtyFlags & 0x4114100L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView111, userProfileBodyWeight);
        }
        // Runs only on a full pass (flag 26) and attaches all fourteen inverse listeners: seven
        // through TextViewBindingAdapter.setTextWatcher, five through
        // BindingAdapters.setTextChangedListener and two checked listeners. Setting only a view
        // model never reaches this block.
        if ((dirtyFlags & 0x4000000L) != 0) {


            TextViewBindingAdapter.setTextWatcher(this.mboundView111, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editText111TextListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView13, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editText13TextListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView15, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editText15TextListener);
            BindingAdapters.setTextChangedListener(this.mboundView18, autoCompleteText18TextListener);
            BindingAdapters.setTextChangedListener(this.mboundView19, autoCompleteText19TextListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView21, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editText21TextListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView23, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editText23TextListener);
            BindingAdapters.setTextChangedListener(this.mboundView24, autoCompleteText24TextListener);
            BindingAdapters.setTextChangedListener(this.mboundView27, autoCompleteText27TextListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editText7TextListener);
            BindingAdapters.setTextChangedListener(this.mboundView8, autoCompleteText8TextListener);
            TextViewBindingAdapter.setTextWatcher(this.mboundView9, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, editText9TextListener);
            // The null first argument means no separate OnCheckedChangeListener is set; only the
            // inverse listener reacts to checked changes.
            CompoundButtonBindingAdapter.setListeners(this.userProfileNewsletterCheckbox, (CompoundButton.OnCheckedChangeListener)null, userProfileNewsletterCheckboxCheckedListener);
            CompoundButtonBindingAdapter.setListeners(this.userProfilePublicCheckbox, (CompoundButton.OnCheckedChangeListener)null, userProfilePublicCheckboxCheckedListener);
        }
        if ((dirtyFlags & 0x4010008L) != 0) {

            BindingAdapters.setError(this.mboundView12, viewModelUserBodySizeError);
        }
        if ((dirtyFlags & 0x4214100L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView13, userProfileBodySize);
        }
        // The hint of mboundView14 comes from the title LiveData, so this label follows whatever
        // the view model posts there.
        if ((dirtyFlags & 0x4010080L) != 0) {

            this.mboundView14.setHint(viewModelUserAverageSpeedTitle);
        }
        if ((dirtyFlags & 0x4011000L) != 0) {

            BindingAdapters.setError(this.mboundView14, viewModelUserAverageSpeedError);
        }
        // mboundView15 shows the view model's converted string, and its edits go back into the
        // same LiveData through editText15TextListener.
        if ((dirtyFlags & 0x4010004L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView15, viewModelUserAverageSpeedConvertedString);
        }
        // Applies adapters and click listeners. Rows mboundView161 and mboundView25 get click
        // handlers next to the checked listeners already on the two checkboxes.
        if ((dirtyFlags & 0x4010000L) != 0) {

                this.mboundView161.setOnClickListener(viewModelOnIsSubscribedToNewsLetterClickedAndroidViewViewOnClickListener);
            // On a full pass each dropdown's adapter is set here, before its text is set further
            // down.
            BindingAdapters.setAdapter(this.mboundView18, viewModelLengthUnitAdapter);
            BindingAdapters.setAdapter(this.mboundView19, viewModelEnergyUnitAdapter);
                this.mboundView2.setOnClickListener(viewModelOnProfileImageClickedAndroidViewViewOnClickListener);
            BindingAdapters.setAdapter(this.mboundView24, viewModelBikeTypeAdapter);
                this.mboundView25.setOnClickListener(viewModelOnIsProfilePublicClickedAndroidViewViewOnClickListener);
            BindingAdapters.setAdapter(this.mboundView27, viewModelWayPrivacyAdapter);
                // mboundView28, mboundView29 and mboundView30 call the public, shared and private
                // set-all-ways handlers, in that order.
                this.mboundView28.setOnClickListener(viewModelOnSetAllWaysPublicClickedAndroidViewViewOnClickListener);
                this.mboundView29.setOnClickListener(viewModelOnSetAllWaysSharedClickedAndroidViewViewOnClickListener);
                this.mboundView30.setOnClickListener(viewModelOnSetAllWaysPrivateClickedAndroidViewViewOnClickListener);
                // mboundView31 calls onLogoutButtonClicked, and mboundView32 calls
                // onDeleteProfileClicked.
                this.mboundView31.setOnClickListener(viewModelOnLogoutButtonClickedAndroidViewViewOnClickListener);
                this.mboundView32.setOnClickListener(viewModelOnDeleteProfileClickedAndroidViewViewOnClickListener);
            BindingAdapters.setAdapter(this.mboundView8, viewModelGenderAdapter);
                // The date of birth field gets a click handler as well as the text watcher
                // attached on full passes.
                this.mboundView9.setOnClickListener(viewModelOnDateOfBirthClickedAndroidViewViewOnClickListener);
        }
        // Dropdown text goes through BindingAdapters.setText rather than
        // TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0x4010800L) != 0) {

            BindingAdapters.setText(this.mboundView18, viewModelUserLengthUnitString);
        }
        if ((dirtyFlags & 0x4010400L) != 0) {

            BindingAdapters.setText(this.mboundView19, viewModelUserEnergyUnitString);
        }
        if ((dirtyFlags & 0x4010020L) != 0) {

            BindingAdapters.setError(this.mboundView20, viewModelUserCO2EmissionsPerKmError);
        }
        if ((dirtyFlags & 0x4814100L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView21, userProfileCo2EmissionsPerKm);
        }
        if ((dirtyFlags & 0x4012000L) != 0) {

            BindingAdapters.setError(this.mboundView22, viewModelUserCarCostsPerKmError);
        }
        if ((dirtyFlags & 0x5014100L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView23, userProfileCarCostsPerKm);
        }
        if ((dirtyFlags & 0x4010010L) != 0) {

            BindingAdapters.setText(this.mboundView24, viewModelUserBikeTypeString);
        }
        if ((dirtyFlags & 0x4018000L) != 0) {

            BindingAdapters.setText(this.mboundView27, viewModelUserWayPrivacyString);
        }
        if ((dirtyFlags & 0x4034100L) != 0) {

            // Hides mboundView3 when the URL is null and shows it otherwise, using the value
            // worked out during the profile reads.
            this.mboundView3.setVisibility(userProfileImageUrlJavaLangObjectNullViewGONEViewVISIBLE);
            // Passes the URL, which may be null, to BindingAdapters.loadImage, with the same
            // placeholder drawable resolved twice from mboundView4's context and then true and
            // null.
            BindingAdapters.loadImage(this.mboundView4, userProfileImageUrl, AppCompatResources.getDrawable(this.mboundView4.getContext(), R.drawable.user_profile_image_placeholder), AppCompatResources.getDrawable(this.mboundView4.getContext(), R.drawable.user_profile_image_placeholder), true, null);
        }
        if ((dirtyFlags & 0x4054100L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, userProfileUserName);
        }
        if ((dirtyFlags & 0x4010200L) != 0) {

            BindingAdapters.setError(this.mboundView6, viewModelUserMailAddressError);
        }
        if ((dirtyFlags & 0x4094100L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, userProfileEmail);
        }
        if ((dirtyFlags & 0x4010040L) != 0) {

            BindingAdapters.setText(this.mboundView8, viewModelUserGenderString);
        }
        if ((dirtyFlags & 0x4010001L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, viewModelUserDateOfBirthString);
        }
        // CompoundButtonBindingAdapter.setChecked changes the checkbox only when its state
        // differs. Rebinding the same value therefore does not fire
        // userProfileNewsletterCheckboxCheckedListener.
        if ((dirtyFlags & 0x4414100L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.userProfileNewsletterCheckbox, userProfileIsSubscribedToNewsLetter);
        }
        if ((dirtyFlags & 0x6014100L) != 0) {

            // Same as the newsletter checkbox: the public checkbox changes only when its state
            // differs.
            CompoundButtonBindingAdapter.setChecked(this.userProfilePublicCheckbox, userProfileIsProfilePublic);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model the click is forwarded to. It is replaced on each pass that sees a new
         * view model.
         */
        private UserProfileViewModel value;
        /**
         * Returns null for a null view model, so the caller passes null to setOnClickListener and
         * the view has no click handler. Otherwise it returns this instance, which is reused on
         * later passes.
         */
        public OnClickListenerImpl setValue(UserProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to onLogoutButtonClicked; this listener is used only by
            // mboundView31.
            this.value.onLogoutButtonClicked(arg0); 
        }
    }
    /**
     * Same pattern, used by row mboundView161 and forwarding to onIsSubscribedToNewsLetterClicked.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private UserProfileViewModel value;
        public OnClickListenerImpl1 setValue(UserProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onIsSubscribedToNewsLetterClicked(arg0); 
        }
    }
    /**
     * Same pattern, used by mboundView28 and forwarding to onSetAllWaysPublicClicked.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private UserProfileViewModel value;
        public OnClickListenerImpl2 setValue(UserProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSetAllWaysPublicClicked(arg0); 
        }
    }
    /**
     * Same pattern, used by mboundView30 and forwarding to onSetAllWaysPrivateClicked.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private UserProfileViewModel value;
        public OnClickListenerImpl3 setValue(UserProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSetAllWaysPrivateClicked(arg0); 
        }
    }
    /**
     * Same pattern, used by mboundView29 and forwarding to onSetAllWaysSharedClicked.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private UserProfileViewModel value;
        public OnClickListenerImpl4 setValue(UserProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSetAllWaysSharedClicked(arg0); 
        }
    }
    /**
     * Same pattern, used by mboundView32 and forwarding to onDeleteProfileClicked.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private UserProfileViewModel value;
        public OnClickListenerImpl5 setValue(UserProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onDeleteProfileClicked(arg0); 
        }
    }
    /**
     * Same pattern, used by the date of birth field mboundView9 and forwarding to
     * onDateOfBirthClicked.
     */
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private UserProfileViewModel value;
        public OnClickListenerImpl6 setValue(UserProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onDateOfBirthClicked(arg0); 
        }
    }
    /**
     * Same pattern, used by mboundView2 and forwarding to onProfileImageClicked.
     */
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private UserProfileViewModel value;
        public OnClickListenerImpl7 setValue(UserProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onProfileImageClicked(arg0); 
        }
    }
    /**
     * Same pattern, used by row mboundView25 and forwarding to onIsProfilePublicClicked.
     */
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private UserProfileViewModel value;
        public OnClickListenerImpl8 setValue(UserProfileViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onIsProfilePublicClicked(arg0); 
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.userDateOfBirthString
        flag 1 (0x2L): viewModel.userBodyWeightError
        flag 2 (0x4L): viewModel.userAverageSpeedConvertedString
        flag 3 (0x8L): viewModel.userBodySizeError
        flag 4 (0x10L): viewModel.userBikeTypeString
        flag 5 (0x20L): viewModel.userCO2EmissionsPerKmError
        flag 6 (0x40L): viewModel.userGenderString
        flag 7 (0x80L): viewModel.userAverageSpeedTitle
        flag 8 (0x100L): viewModel.userProfile.getValue()
        flag 9 (0x200L): viewModel.userMailAddressError
        flag 10 (0x400L): viewModel.userEnergyUnitString
        flag 11 (0x800L): viewModel.userLengthUnitString
        flag 12 (0x1000L): viewModel.userAverageSpeedError
        flag 13 (0x2000L): viewModel.userCarCostsPerKmError
        flag 14 (0x4000L): viewModel.userProfile
        flag 15 (0x8000L): viewModel.userWayPrivacyString
        flag 16 (0x10000L): viewModel
        flag 17 (0x20000L): viewModel.userProfile.getValue().imageUrl
        flag 18 (0x40000L): viewModel.userProfile.getValue().userName
        flag 19 (0x80000L): viewModel.userProfile.getValue().email
        flag 20 (0x100000L): viewModel.userProfile.getValue().bodyWeight
        flag 21 (0x200000L): viewModel.userProfile.getValue().bodySize
        flag 22 (0x400000L): viewModel.userProfile.getValue().isSubscribedToNewsLetter
        flag 23 (0x800000L): viewModel.userProfile.getValue().co2EmissionsPerKm
        flag 24 (0x1000000L): viewModel.userProfile.getValue().carCostsPerKm
        flag 25 (0x2000000L): viewModel.userProfile.getValue().isProfilePublic
        flag 26 (0x4000000L): inverse binding listeners
        flag 27 (0x8000000L): viewModel.userProfile.getValue().imageUrl == null ? View.GONE : View.VISIBLE
        flag 28 (0x10000000L): viewModel.userProfile.getValue().imageUrl == null ? View.GONE : View.VISIBLE
    flag mapping end*/
}
