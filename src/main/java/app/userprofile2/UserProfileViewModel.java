/*
 * Holds the state behind the user profile screen. That state covers text fields for the numeric
 * inputs with derived error states, the selected options, a birth date, a unit formatter flow and
 * the profile object being edited. Each setter writes the edit to its text state and, once a
 * profile sits in profileLiveData, into that profile as well. The constructor, reloadProfile and
 * refreshUserProfile all launch the same ExitType coroutine on the view model scope. As an
 * OperationListener, it finishes the screen, schedules a shortcut refresh and refreshes
 * LoginHelper after deletion, and it passes logout on to its callback.
 */
package app.userprofile2;

import app.ui.SwitchingSuspendLambda;

import app.routing.DelegatingObserver;

import android.app.Application;
import android.os.Build;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.profile.queries.QueryMapper;

import app.userprofile.ProfileDefaults2;
import app.userprofile.UserProfile2;
import app.userprofile.BikeType;
import app.userprofile.Gender;

import app.preview.WayVisibility;

import androidx.work.OneTimeWorkRequest;
import androidx.work.NetworkType;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;

import androidx.work.WorkManager;
import api.ArrayListFactory;

import app.api.LogoutHandler;
import app.api.OperationListener;

import app.common.RouteUtils;
import app.common.UnitFormatter;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import app.state.ScopeDispatcher;

import text.StringUtils;
import kotlin.text.StringsKt;

import collections.ListUtils;
import collections.EmptyCollections;

import app.coroutines2.Coroutines;
import kotlinx.coroutines.Dispatchers;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import flow.ChannelFactory;
import kotlinx.coroutines.flow.MutableStateFlow;
import lc.w0_2;

import androidx.work.impl.utils.NetworkRequestCompat;

import app.persistence.UserPrefs;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineDispatcher;

import account.AccountSync;

import app.handlers.ActionHandler;

import util.MathUtils;

import shortcuts.LoginHelper;

import logging.AppLogger;

import app.route.OptionItem;

import kotlin.ranges.IntRange;

import kotlinx.coroutines.flow.Flow;

import org.mibevel.R;
import org.mibevel.lib.data.rest.workers.ShortcutWorker;
import org.mibevel.lib.ui.userprofile.UserProfileActivity;
import org.mibevel.lib.userprofile.UserProfileDatabase;

public final class UserProfileViewModel extends AndroidViewModel implements OperationListener {
   public boolean loaded;
   public final UserProfileActivity activity;
   public final IntRange weightRange;
   public final IntRange heightRange;
   public final IntRange ageRange;
   public final IntRange bodyFatRange;
   public final IntRange calorieRange;
   public final IntRange distanceRange;
   /**
    * profileState starts with the value returned by RouteUtils' getDatabase and is replaced by
    * setUnit with a new UnitFormatter. profileFlow wraps it, and isBmiValid reads a UnitFormatter
    * from it.
    */
   public final MutableStateFlow profileState;
   public final MutableStateFlow loadingState;
   public final UserProfileDatabase database;
   public final w0_2 profileFlow;
   public final w0_2 loadingFlow;
   /**
    * This is the profile every setter edits in place. While it is null, the setters update only
    * their text state.
    */
   public final MutableLiveData profileLiveData;
   public final Flow profileUpdates;
   public final MutableState ageText;
   public final State ageError;
   public final MutableState heightText;
   public final State heightError;
   public final MutableState weightText;
   public final State weightError;
   public final MutableState distanceText;
   public final State distanceError;
   public final MutableState bodyFatText;
   public final State bodyFatError;
   public final MutableState showDialog;
   public final MutableState busy;
   public final MutableState genderOptions;
   public final MutableState unitOption;
   public final MutableState energyOptions;
   public final MutableState activityOptions;
   public final MutableState visibilityOptions;
   public final MutableState birthDate;
   public final MutableLiveData bmiLiveData;

   public UserProfileViewModel(Application application, UserProfileActivity activity) {
      super(application);
      this.activity = activity;
      // These bounds are inclusive at both ends. For example, 80..240 accepts 80 and 240 and
      // rejects 79.
      this.weightRange = new IntRange(80, 240);
      this.heightRange = new IntRange(10, 180);
      this.ageRange = new IntRange(4, 100);
      this.bodyFatRange = new IntRange(2, 110);
      this.calorieRange = new IntRange(0, 1000);
      this.distanceRange = new IntRange(0, 500);
      this.profileState = ChannelFactory.mutableStateFlow(RouteUtils.Companion.getDatabase(application));
      Boolean initialFlag = Boolean.FALSE;
      this.loadingState = ChannelFactory.mutableStateFlow(initialFlag);
      this.database = ProfileDefaults2.INSTANCE.getDatabase(this.getApplication());
      this.profileFlow = new w0_2(this.profileState);
      this.loadingFlow = new w0_2(this.loadingState);
      this.profileLiveData = new MutableLiveData(null);
      // Built over the profile DAO's database and tied to the user_profile table, with rows mapped
      // by QueryMapper(3).
      this.profileUpdates = ArrayListFactory.createFlow(this.database.userProfileDao().database, false, new String[]{"user_profile"}, new QueryMapper(3));
      this.ageText = ScopeDispatcher.mutableStateOf("");
      // Each error is a derived state over this view model. The index 0 to 4 tells
      // ProfileValidationChecker which field to check.
      this.ageError = ScopeDispatcher.derivedStateOf(new ProfileValidationChecker(this, 0));
      this.heightText = ScopeDispatcher.mutableStateOf("");
      this.heightError = ScopeDispatcher.derivedStateOf(new ProfileValidationChecker(this, 1));
      this.weightText = ScopeDispatcher.mutableStateOf("");
      this.weightError = ScopeDispatcher.derivedStateOf(new ProfileValidationChecker(this, 2));
      this.distanceText = ScopeDispatcher.mutableStateOf("");
      this.distanceError = ScopeDispatcher.derivedStateOf(new ProfileValidationChecker(this, 3));
      this.bodyFatText = ScopeDispatcher.mutableStateOf("");
      this.bodyFatError = ScopeDispatcher.derivedStateOf(new ProfileValidationChecker(this, 4));
      this.showDialog = ScopeDispatcher.mutableStateOf(initialFlag);
      this.busy = ScopeDispatcher.mutableStateOf(initialFlag);
      // Each selection holds a single OptionItem, starting at the first entry of the matching
      // option list.
      this.genderOptions = ScopeDispatcher.mutableStateOf(ListUtils.first(this.getGenderOptions()));
      this.unitOption = ScopeDispatcher.mutableStateOf(ListUtils.first(this.getUnitOptions()));
      this.energyOptions = ScopeDispatcher.mutableStateOf(ListUtils.first(this.getEnergyOptions()));
      this.activityOptions = ScopeDispatcher.mutableStateOf(ListUtils.first(this.getActivityOptions()));
      this.visibilityOptions = ScopeDispatcher.mutableStateOf(ListUtils.first(this.getVisibilityOptions()));
      this.birthDate = ScopeDispatcher.mutableStateOf(null);

      // Mark as loading until the profile has been read
      Object currentLoading;
      // The loop retries if another writer changed the value between getValue and compareAndSet,
      // so no concurrent update is overwritten by a stale read.
      do {
         currentLoading = this.loadingState.getValue();
      } while (!this.loadingState.compareAndSet(currentLoading, Boolean.TRUE));

      // The view model scope is cancelled when the view model is cleared, which also cancels this
      // job.
      Coroutines.launch(ViewModelKt.getViewModelScope(this), null, null, new ExitType(this, null, 1), 3);
      MutableLiveData bmiData = new MutableLiveData(null);
      ActionHandler bmiHandler = new ActionHandler(this, 18);
      // observeForever needs no lifecycle owner, so every change to bmiData reaches the
      // ActionHandler through the DelegatingObserver.
      bmiData.observeForever(new DelegatingObserver(bmiHandler, 17));
      this.bmiLiveData = bmiData;
   }

   /**
    * The text state is always updated, but the profile only changes once loaded. Blank input
    * stores 0, "72" stores 72, and non-numeric input such as "7x" keeps the previous weight.
    */
   // Stored in the bodySize column: its text is checked against weightRange, 80..240 (centimetres).
   public final void setWeightInput(String input) {
      this.weightText.setValue(input);
      UserProfile2 profile = (UserProfile2)this.profileLiveData.getValue();
      if (profile != null) {
         // Blank input needs its own branch, because the parse below writes only when it yields a
         // number.
         if (StringUtils.isBlank(input)) {
            profile.setBodySize(0);
         }

         // No range check is made here. For example, "500" is written as 500 even though it lies
         // outside 80..240.
         Integer value = StringUtils.toIntOrNull(input);
         if (value != null) {
            profile.setBodySize(value);
         }
      }

   }

   /**
    * Same rules as weight: blank gives 0, and unparsable text leaves height unchanged.
    */
   // Stored in the bodyWeight column: its text is checked against heightRange, 10..180 (kilograms).
   public final void setHeightInput(String input) {
      this.heightText.setValue(input);
      // The profile is read on each call, so edits made before it is loaded reach only heightText.
      UserProfile2 profile = (UserProfile2)this.profileLiveData.getValue();
      if (profile != null) {
         if (StringUtils.isBlank(input)) {
            profile.setBodyWeight(0);
         }

         Integer value = StringUtils.toIntOrNull(input);
         if (value != null) {
            profile.setBodyWeight(value);
         }
      }

   }

   /**
    * Body fat is typed as a whole percent and stored as a fraction: "18" becomes 0.18, blank
    * becomes 0.0, and unparsable text keeps the old value.
    */
   // Stored in the carCostsPerKm column (cents typed, euros kept; checked against 0..500).
   public final void setBodyFatInput(String input) {
      this.bodyFatText.setValue(input);
      UserProfile2 profile = (UserProfile2)this.profileLiveData.getValue();
      if (profile != null) {
         if (StringUtils.isBlank(input)) {
            profile.setCarCostsPerKm(0 / 100.0);
         }

         Integer bodyFatValue = StringUtils.toIntOrNull(input);
         if (bodyFatValue != null) {
            // Dividing by 100.0 keeps the arithmetic in double, so 5 becomes 0.05 rather than 0.
            profile.setCarCostsPerKm(bodyFatValue.intValue() / 100.0);
         }
      }

   }

   /**
    * The Long is divided by 1000 and truncated to int: 946684800123 gives 946684800, and null
    * passes through as null. A quotient above Integer.MAX_VALUE wraps when it is cast to int.
    */
   public final void setBirthDate(Long date) {
      this.birthDate.setValue(date);
      UserProfile2 profile = (UserProfile2)this.profileLiveData.getValue();
      if (profile != null) {
         profile.setDateOfBirth(date != null ? Integer.valueOf((int)(date.longValue() / 1000)) : null);
      }

   }

   /**
    * Unlike the other numeric fields, distance accepts decimals, so "12.5" is stored as 12.5.
    */
   // Stored in the co2EmissionsPerKm column (checked against 0..1000).
   public final void setDistanceInput(String input) {
      this.distanceText.setValue(input);
      UserProfile2 profile = (UserProfile2)this.profileLiveData.getValue();
      if (profile != null) {
         if (StringUtils.isBlank(input)) {
            profile.setCo2EmissionsPerKm(0.0);
         }

         Double value = StringsKt.toDoubleOrNull(input);
         if (value != null) {
            profile.setCo2EmissionsPerKm(value);
         }
      }

   }

   /**
    * Parses the option key into an Integer for the profile's length unit and rebuilds the
    * formatter. Key "10" gives isMetric true, "20" gives false, and a non-numeric key gives null
    * for both the unit and isMetric.
    */
   public final void setUnit(OptionItem option) {
      this.unitOption.setValue(option);
      Integer unit = StringUtils.toIntOrNull(option.key);
      UserProfile2 profile = (UserProfile2)this.profileLiveData.getValue();
      if (profile != null) {
         profile.setLengthUnit(unit);
      }

      MutableStateFlow state;
      Object current;
      Application application;
      Boolean isMetric;
      // Uses the same compare-and-set retry as the constructor, building a new UnitFormatter on
      // every attempt.
      do {
         state = this.profileState;
         current = state.getValue();
         application = this.getApplication();
         isMetric = unit != null ? Boolean.valueOf(unit.intValue() == 10) : null;
      } while(!state.compareAndSet(current, new UnitFormatter(application, isMetric)));

   }

   @Override
   public final void onDeleteComplete() {
      // The screen is finished first. The work after that uses the application context, which
      // outlives the activity.
      UserProfileActivity currentActivity = this.activity;
      if (currentActivity != null) {
         currentActivity.finish();
      }

      Application ctx = this.getApplication();
      Object defaultNetworkRequest = NetworkRequestCompat.Companion;
      LinkedHashSet contentUriTriggers = new LinkedHashSet<>();
      NetworkType networkType = NetworkType.CONNECTED;
      NetworkRequestCompat networkRequest = new NetworkRequestCompat(null);
      Set triggers = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? ListUtils.toSet(contentUriTriggers) : EmptyCollections.SET;
      Constraints requestConstraints = new Constraints(networkRequest, networkType, false, false, false, false, -1L, -1L, triggers);
      // One-time shortcut refresh that runs once a network connection is available
      OneTimeWorkRequest.Builder workRequest = new OneTimeWorkRequest.Builder(ShortcutWorker.class);
      workRequest.setConstraints(requestConstraints);
      OneTimeWorkRequest shortcutWorkRequest = (OneTimeWorkRequest)workRequest.build();
      // With KEEP and a unique name, an already queued refresh stays in place and this request is
      // dropped.
      WorkManager.getInstance(ctx).enqueueUniqueWork("one_time_work_update_shortcuts", ExistingWorkPolicy.KEEP, shortcutWorkRequest);
      List loginItems = LoginHelper.items;
      LoginHelper.refresh(this.getApplication());
   }

   @Override
   public final void onLogoutComplete(int count, LogoutHandler callback) {
      // Only logs the count; logout goes ahead through the callback whatever the count is.
      AppLogger.log.debug("Found " + count + " synchronized but modified ways.");
      callback.logout();
   }

   /**
    * Each option's key is the enum's raw value as text, and its label is a localized string. The
    * first entry becomes the initial selection.
    */
   public final List getActivityOptions() {
      return ArrayListFactory.listOf(new OptionItem[]{
              new OptionItem(String.valueOf(BikeType.BIKE.getRawValue()), this.getApplication().getString(BikeType.BIKE.getTitle())),
              new OptionItem(String.valueOf(BikeType.EBIKE.getRawValue()), this.getApplication().getString(BikeType.EBIKE.getTitle())),
              new OptionItem(String.valueOf(BikeType.SPEDELEC.getRawValue()), this.getApplication().getString(BikeType.SPEDELEC.getTitle()))});
   }

   /**
    * Unlike the enum-based lists, these keys are fixed text.
    */
   public final List getEnergyOptions() {
      return ArrayListFactory.listOf(new OptionItem[]{
              new OptionItem("10", this.getApplication().getString(R.string.GlobalUnitKilocalories)),
              new OptionItem("20", this.getApplication().getString(R.string.GlobalUnitKiloJoule))});
   }

   public final List getGenderOptions() {
      return ArrayListFactory.listOf(new OptionItem[]{
              new OptionItem(String.valueOf(Gender.MALE.getRawValue()), this.getApplication().getString(Gender.MALE.getTitle())),
              new OptionItem(String.valueOf(Gender.FEMALE.getRawValue()), this.getApplication().getString(Gender.FEMALE.getTitle())),
              new OptionItem(String.valueOf(Gender.DIVERSE.getRawValue()), this.getApplication().getString(Gender.DIVERSE.getTitle()))});
   }

   /**
    * setUnit treats key "10" as metric, so metric must stay keyed "10".
    */
   public final List getUnitOptions() {
      return ArrayListFactory.listOf(new OptionItem[]{
              new OptionItem("10", this.getApplication().getString(R.string.SettingsUnitsMetric)),
              new OptionItem("20", this.getApplication().getString(R.string.SettingsUnitsImperial))});
   }

   public final List getVisibilityOptions() {
      return ArrayListFactory.listOf(new OptionItem[]{
              new OptionItem(String.valueOf(WayVisibility.PUBLIC.getRawValue()), this.getApplication().getString(WayVisibility.PUBLIC.getDescriptionResId())),
              new OptionItem(String.valueOf(WayVisibility.SHARED.getRawValue()), this.getApplication().getString(WayVisibility.SHARED.getDescriptionResId())),
              new OptionItem(String.valueOf(WayVisibility.PRIVATE.getRawValue()), this.getApplication().getString(WayVisibility.PRIVATE.getDescriptionResId()))});
   }

   /**
    * Parses the text in bmiLiveData, treating null or non-numeric text as 0. It divides the number
    * by the formatter's speedFactor, rounds it and checks it against ageRange 4..100. For example,
    * "50" with a speedFactor of 2.0 gives 25, which passes, while "x" gives 0, which fails.
    */
   public final boolean isBmiValid() {
      // The cast assumes that profileFlow currently holds a UnitFormatter.
      UnitFormatter formatter = (UnitFormatter)this.profileFlow.a.getValue();
      String text = (String)this.bmiLiveData.getValue();
      Double parsed;
      double value;
      if (text != null && (parsed = StringsKt.toDoubleOrNull(text)) != null) {
         value = parsed;
      } else {
         value = 0.0;
      }

      double bmi = value / formatter.speedFactor;
      return this.ageRange.contains(MathUtils.roundToInt(bmi));
   }

   /** Reads the stored profile again, as the view model does when it starts. */
   public final void reloadProfile() {
      Coroutines.launch(ViewModelKt.getViewModelScope(this), null, null, new ExitType(this, null, 1), 3);
   }

   /**
    * Launches the same ExitType job as reloadProfile and the constructor.
    */
   public final void refreshUserProfile() {
      Coroutines.launch(ViewModelKt.getViewModelScope(this), null, null, new ExitType(this, null, 1), 3);
   }

   /** Tells the user that the server cannot be reached. */
   public final void showConnectionError() {
      android.widget.Toast.makeText(this.getApplication(), R.string.GlobalConnectionNotAvailableDlgMsg, android.widget.Toast.LENGTH_LONG).show();
   }

   /** Signs the account out (the logout handler reports back to this view model). */
   public final void signOut(android.content.Context context) {
      new LogoutHandler(context, this).logout();
   }

   /**
    * Does nothing when the stored access token equals "testAccessToken". Otherwise it launches a
    * SwitchingSuspendLambda on the IO dispatcher in a new scope rather than the view model scope,
    * so clearing the view model does not cancel it.
    */
   public final void logout() {
      Application ctx = this.getApplication();
      if (UserPrefs.holder.get(ctx).getAccessToken().equals("testAccessToken")) {
         return;
      }

      CoroutineScope scope = Coroutines.newScope();
      CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
      Coroutines.launch(scope, kotlinx.coroutines.Dispatchers.getIO(), null, new SwitchingSuspendLambda(ctx, this, null, 16), 2);
      // The AccountSync is constructed with -1 and false and is not kept.
      new AccountSync(ctx, -1L, false);
   }
}
