/*
 * Shows and edits the signed-in user's profile as one scrolling Compose form backed by
 * UserProfileActivityViewModel. Each field displays a value read from the view model and sends
 * edits back through the matching on...Changed or on...Change call, and error states come from the
 * view model's validity flags. Taps that need the platform, such as choosing a picture, deleting
 * the account or logging out, only notify the view model; onCreate collects its actions flow and
 * opens the picker, dialogs or finish in response. Back navigation goes through handleBack, which
 * saves only when every checked field is valid and otherwise asks whether to discard.
 */
package org.mibevel.lib.ui.userprofile

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.activity.result.PickVisualMediaRequest
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.userprofile.DeleteUserProfileDialogFragment
import app.userprofile2.ProfileDialogClickListener
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.ui.screens.BaseActivity
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.fallback
import coil3.request.placeholder
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import androidx.compose.material3.SnackbarHostState as AppSnackbarHost
import form.BodyText
import form.FormFieldDate
import form.FormFieldDivider
import form.FormFieldDropdown
import form.FormFieldLabel
import form.FormFieldSwitch
import form.FormFieldText
import form.NameAvatar
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.mibevel.R
import profile.BirthdaySelectableDates
import profile.UserProfileActivityViewModel
import theme.AppTheme
import app.preview.WayVisibility

/**
 * The class is open, but onCreate and onBackPressed are final, so a subclass cannot replace the
 * setup or the save-on-back handling.
 */
open class UserProfileActivity : BaseActivity() {

    /**
     * Assigned in onCreate before setContent; every composable, the action collector and
     * handleBack read it, so touching it before onCreate throws for an uninitialized lateinit.
     */
    lateinit var viewModel: UserProfileActivityViewModel
    lateinit var snackbarHost: AppSnackbarHost
    /**
     * Both launchers are created in field initializers, so they are registered during
     * construction, before the activity is started, as registerForActivityResult requires.
     */
    val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult()
    )
    { activityResult ->
    }

    /** The picture picker; ContextualCallback hands the picked picture to ProfileWork. */
    val pictureLauncher = registerForActivityResult(app.routing.WayIntentContract(8), app.session.ContextualCallback(this, 3))

    /**
     * Root of the form: a progress bar while loading is true, then the full form only once
     * profileData is non-null, so nothing editable appears until the profile has arrived.
     */
    @Composable
    fun ProfileSection() {
        val loading by viewModel.loading.collectAsState()
        // The bar sits above the form in the same column, so it can show together with already
        // loaded data.
        if (loading) LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
        val profileData by viewModel.profileData.collectAsState()

        profileData?.let {
            val avatarBorderColor = AppTheme.colors.avatarBorder
            val imagePath = it.imagePath
            // The whole header is clickable, text included, and it only asks the view model to
            // choose a picture; the picker itself is opened by the SELECT_PICTURE branch in
            // onCreate.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .defaultMinSize(minHeight = AppTheme.sizes.headerMinHeight)
                    .background(AppTheme.colors.sectionBackground, RectangleShape)
                    .clickable { viewModel.selectProfilePicture() }
                    .padding(
                        horizontal = AppTheme.spacing.horizontal,
                        vertical = AppTheme.spacing.headerVertical
                    ),
                verticalArrangement = Arrangement.Center
            ) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // One modifier for both branches gives the picture and the name avatar the
                    // same 64dp circle; clipping comes before the 3dp border, so the picture is
                    // cropped to the circle and the ring is drawn on top.
                    val avatarModifier = Modifier
                        .size(64.dp)
                        .clip(CircleShape)
                        .border(3.dp, avatarBorderColor, CircleShape)
                    // Null, empty and whitespace-only paths all go to the name avatar; for a real
                    // path, ic_avatar shows while the picture loads.
                    if (!imagePath.isNullOrBlank()) {
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(imagePath)
                                .placeholder(R.drawable.ic_avatar)
                                .fallback(R.drawable.ic_avatar)
                                .build(),
                            contentDescription = it.name,
                            modifier = avatarModifier,
                            contentScale = ContentScale.Crop
                        )
                    } else {
                        // shows the user's name when no picture is set
                        NameAvatar(it.name ?: "", avatarModifier)
                    }

                    // weight(1f) lets the caption take the width left beside the avatar, and
                    // maxLines = 1 keeps the header a single line.
                    BodyText(
                        stringResource(R.string.UserProfileChangeProfilePicture),
                        Modifier
                            .weight(1f)
                            .padding(start = AppTheme.spacing.horizontal),
                        maxLines = 1
                    )
                }
            }

            // The field shows the view model's value, so typed text appears only after
            // onMailAddressChanged updates mailAddress; the error state is the negated
            // mailAddressValid flag.
            FormFieldText(
                value = viewModel.mailAddress.value,
                onValueChange = { value -> viewModel.onMailAddressChanged(value) },
                label = stringResource(R.string.UserProfileMailAddressTitle),
                isError = !viewModel.mailAddressValid.value,
                errorMessage = stringResource(R.string.UserProfileMailAddressInvalidErrorMsg),
                keyboardType = KeyboardType.Email
            )

            // The sections render in this fixed order, and each one draws its own leading divider.
            PersonalDataSection()
            NotificationSection()
            UnitSection()
            MyCarSection()

            FormFieldDivider()
            FormFieldLabel(stringResource(R.string.UserProfileMyBikeTitle), null)
            // Bike type is chosen from the list the view model returns and is applied through
            // onBikeTypeChange.
            FormFieldDropdown(
                value = viewModel.bikeType.value,
                values = viewModel.getBikeTypes(),
                label = stringResource(R.string.UserProfileBikeTypeTitle),
                onSelect = { value -> viewModel.onBikeTypeChange(value) }
            )

            PrivacySection()
        }
    }

    /**
     * Groups the publish switch, the default visibility for ways, the three bulk visibility
     * buttons, and the delete and logout buttons.
     */
    @Composable
    fun PrivacySection() {
        FormFieldDivider()
        FormFieldLabel(stringResource(R.string.UserProfilePrivacyTitle), null)
        FormFieldSwitch(
            label = stringResource(R.string.UserProfilePublishProfileTitle),
            description = stringResource(R.string.UserProfilePublishProfileDescription),
            checked = viewModel.published.value,
            onCheckedChange = { value -> viewModel.onPublishedChanged(value) }
        )

        // Changes only the default visibility; the buttons below set a visibility through
        // confirmPublishAll instead.
        FormFieldDropdown(
            value = viewModel.publishWaysDefaultValue.value,
            values = viewModel.getPublishOptions(),
            label = stringResource(R.string.UserProfilePublishWaysTitleDefault),
            onSelect = { value -> viewModel.onPublishWaysDefaultValueChanged(value) },
            description = stringResource(R.string.UserProfilePublishWaysDescriptionDefault)
        )

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.sectionBackground, RectangleShape)
                .padding(horizontal = AppTheme.spacing.horizontal, vertical = AppTheme.spacing.vertical)
        ) {
            // Each button passes its visibility to confirmPublishAll, which asks first; the labels
            // are the enum constant names, not string resources.
            TextButton(onClick = { confirmPublishAll(WayVisibility.PRIVATE) }) {
                Text(WayVisibility.PRIVATE.name)
            }
            TextButton(onClick = { confirmPublishAll(WayVisibility.SHARED) }) {
                Text(WayVisibility.SHARED.name)
            }
            TextButton(onClick = { confirmPublishAll(WayVisibility.PUBLIC) }) {
                Text(WayVisibility.PUBLIC.name)
            }
        }

        FormFieldDivider()
        // Only notifies the view model; the confirmation dialog is opened by the DELETE_ACCOUNT
        // branch in onCreate.
        OutlinedButton(
            onClick = { viewModel.onDeleteAccountClick() },
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.sectionBackground, RectangleShape)
                .padding(horizontal = AppTheme.spacing.horizontal, vertical = AppTheme.spacing.vertical)
        ) {
            Text(stringResource(R.string.UserProfileDeleteAccount))
        }

        FormFieldDivider()
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(AppTheme.colors.sectionBackground, RectangleShape)
        ) {
            // Only notifies the view model; the OK/Cancel question is shown by the LOGOUT branch
            // in onCreate.
            TextButton(
                onClick = { viewModel.onLogoutClick() },
                modifier = Modifier.padding(
                    horizontal = AppTheme.spacing.horizontal,
                    vertical = AppTheme.spacing.vertical
                )
            ) {
                Text(stringResource(R.string.MenuLogout))
            }
        }
    }

    /**
     * Car CO2 emission and car costs use decimal keyboards, and both fields share the generic
     * error message when their validity flag is false.
     */
    @Composable
    fun MyCarSection() {
        FormFieldDivider()
        FormFieldLabel(stringResource(R.string.UserProfileMyCarTitle), null)
        FormFieldText(
            value = viewModel.carCO2.value,
            onValueChange = { value -> viewModel.onCarCO2Changed(value) },
            label = stringResource(R.string.UserProfileCO2EmissionTitle),
            isError = !viewModel.carCO2Valid.value,
            errorMessage = stringResource(R.string.UserProfileGenericErrorMsg),
            keyboardType = KeyboardType.Decimal
        )

        FormFieldText(
            value = viewModel.carCosts.value,
            onValueChange = { value -> viewModel.onCarCostsChanged(value) },
            label = stringResource(R.string.UserProfileCarCostsTitle),
            isError = !viewModel.carCostsValid.value,
            errorMessage = stringResource(R.string.UserProfileGenericErrorMsg),
            keyboardType = KeyboardType.Decimal,
            description = stringResource(R.string.UserProfileMyCarDescription)
        )
    }

    /**
     * Distance and energy units are picked from lists the view model supplies.
     */
    @Composable
    fun UnitSection() {
        FormFieldDivider()
        FormFieldLabel(stringResource(R.string.SettingsUnits), null)
        FormFieldDropdown(
            value = viewModel.distanceUnit.value,
            values = viewModel.getDistanceUnits(),
            label = stringResource(R.string.UserProfileDistanceUnitTitle),
            onSelect = { value -> viewModel.onDistanceUnitChange(value) }
        )
        FormFieldDropdown(
            value = viewModel.caloriesUnit.value,
            values = viewModel.getCaloriesUnits(),
            label = stringResource(R.string.UserProfileEnergyUnitTitle),
            onSelect = { value -> viewModel.onCaloriesUnitChange(value) }
        )
    }

    /**
     * The newsletter switch reflects the newsletter value and reports changes through
     * onNewsletterChange.
     */
    @Composable
    fun NotificationSection() {
        FormFieldDivider()
        FormFieldLabel(stringResource(R.string.UserProfileNotificationsTitle), null)
        FormFieldSwitch(
            label = stringResource(R.string.UserProfileSubscribeToNewsletterTitle),
            checked = viewModel.newsletter.value,
            onCheckedChange = { value -> viewModel.onNewsletterChange(value) }
        )
    }

    /**
     * Gender, birthday, body weight, body height and average speed; the birthday picker is limited
     * to the allowed age range.
     */
    @Composable
    fun PersonalDataSection() {
        FormFieldDivider()
        FormFieldLabel(stringResource(R.string.UserProfilePersonalTitle), null)
        FormFieldDropdown(
            value = viewModel.gender.value,
            values = viewModel.getGenders(),
            label = stringResource(R.string.UserProfileGenderTitle),
            onSelect = { value -> viewModel.onGenderChange(value) }
        )

        val birthday = viewModel.birthday.value
        val birthdayLabel = stringResource(R.string.UserProfileBirthdayTitle)
        // selectable birthdays lie between the maximum and the minimum age before today
        val ageRange = viewModel.ageRange
        val calendar = Calendar.getInstance()
        val now = calendar.timeInMillis
        calendar.timeInMillis = now
        // The youngest allowed user was born most recently, so minAge gives the latest birthday;
        // with minAge 16 it is today's date 16 years back.
        calendar.add(Calendar.YEAR, -ageRange.minAge)
        val latestBirthday = calendar.timeInMillis
        // Calendar.add changes the calendar in place, so it is reset to now first; without this,
        // maxAge 100 after minAge 16 would go back 116 years.
        calendar.timeInMillis = now
        calendar.add(Calendar.YEAR, -ageRange.maxAge)
        val earliestBirthday = calendar.timeInMillis
        // BirthdaySelectableDates gets both bounds in epoch milliseconds plus the view model, and
        // changes go to onBirthdayChange.
        FormFieldDate(
            birthday,
            { value -> viewModel.onBirthdayChange(value) },
            birthdayLabel,
            null,
            BirthdaySelectableDates(earliestBirthday, latestBirthday, viewModel)
        )

        FormFieldText(
            value = viewModel.weight.value,
            onValueChange = { value -> viewModel.onWeightChanged(value) },
            label = stringResource(R.string.UserProfileBodyWeightTitle),
            isError = !viewModel.weightValid.value,
            errorMessage = stringResource(R.string.UserProfileBodyWeightErrorMsg),
            keyboardType = KeyboardType.Decimal
        )

        FormFieldText(
            value = viewModel.height.value,
            onValueChange = { value -> viewModel.onHeightChanged(value) },
            label = stringResource(R.string.UserProfileBodySizeTitle),
            isError = !viewModel.heightValid.value,
            errorMessage = stringResource(R.string.UserProfileBodySizeErrorMsg),
            keyboardType = KeyboardType.Decimal
        )

        // averageSpeed is collected with an initial "", so the field is empty until the first
        // emission; the ?: "" below also covers null values.
        val averageSpeed by viewModel.averageSpeed.collectAsState("")
        val averageSpeedUnit by viewModel.speedUnit.collectAsState()
        // The label is the resource string formatted with the current speed unit, and validity
        // comes from calling isAverageSpeedValid on each recomposition.
        FormFieldText(
            value = averageSpeed ?: "",
            onValueChange = { value -> viewModel.onAverageSpeedChanged(value) },
            label = String.format(
                stringResource(R.string.UserProfileAverageSpeedTitle),
                averageSpeedUnit.unit
            ),
            isError = !viewModel.isAverageSpeedValid(),
            errorMessage = stringResource(R.string.UserProfileAverageSpeedErrorMsg),
            keyboardType = KeyboardType.Decimal,
            description = stringResource(R.string.UserProfileAverageSpeedDescription)
        )
    }

    /**
     * Order matters: the view model must exist before setContent, because the composables read it
     * at once, and before the collector starts.
     */
    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory builds the view model from the application; ViewModelProvider keeps the same
        // instance across configuration changes, so edits survive rotation.
        viewModel = ViewModelProvider(this, viewModelFactory {
            initializer { UserProfileActivityViewModel(application) }
        }).get(UserProfileActivityViewModel::class.java)
        setContent {
            // The form is taller than most screens, so the single column scrolls.
            Column(Modifier.verticalScroll(rememberScrollState())) {
                ProfileSection()
            }
        }
        // what the view model asks for: a picture, the delete dialog, the logout (confirmed), closing once signed out
        lifecycleScope.launch {
            // Runs in lifecycleScope, so collection lasts until the activity is destroyed and each
            // action is handled on the main thread.
            viewModel.actions.collect { action ->
                when (action) {
                    UserProfileActivityViewModel.Action.SELECT_PICTURE ->
                        pictureLauncher.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                    // The dialog fragment is handed the view model directly and shown under a
                    // fixed tag.
                    UserProfileActivityViewModel.Action.DELETE_ACCOUNT ->
                        DeleteUserProfileDialogFragment(viewModel).show(supportFragmentManager, "dialog_delete_user")
                    // Cancel has no listener and only dismisses; OK hands control to
                    // ProfileDialogClickListener.
                    UserProfileActivityViewModel.Action.LOGOUT -> MaterialAlertDialogBuilder(this@UserProfileActivity)
                        .setMessage(R.string.InfoViewLogoutDialogMsg).setNegativeButton(R.string.GlobalCancel, null)
                        .setPositiveButton(R.string.GlobalOk, ProfileDialogClickListener(this@UserProfileActivity, 1)).show()
                    // The view model ends the screen this way, for example once signed out.
                    UserProfileActivityViewModel.Action.CLOSE -> finish()
                }
            }
        }
    }

    /**
     * With no profile loaded there is nothing to save, so the screen simply closes; otherwise it
     * saves when valid or asks the user.
     */
    fun handleBack() {
        if (viewModel.profileData.value == null) finish()
        else {
            val model = viewModel
            // These are the same six flags the fields use for their error states, so a failing
            // check always matches a field marked in red.
            if (model.mailAddressValid.value && model.weightValid.value && model.heightValid.value &&
                model.isAverageSpeedValid() && model.carCO2Valid.value && model.carCostsValid.value
            ) {
                val saveModel = viewModel
                // The save runs on the IO dispatcher, and finish is reached only after saveProfile
                // returns, posted back to the UI thread because finish must not run on an IO
                // thread.
                saveModel.viewModelScope.launch(Dispatchers.IO) { saveModel.saveProfile(); runOnUiThread { finish() } }
            } else {
                // OK dismisses the dialog and leaves the user on the form to correct the marked
                // fields.
                MaterialAlertDialogBuilder(this)
                    .setMessage(R.string.UserProfileGenericErrorMsg)
                    .setNegativeButton(
                        R.string.GlobalDiscard
                    ) { di, _ ->
                        di.dismiss()
                        // Discard closes without saving, dropping the unsaved edits.
                        finish()
                    }
                    .setPositiveButton(R.string.GlobalOk, null)
                    .show()
            }
        }
    }

    /**
     * The when is an expression over every WayVisibility constant, so a new constant needs its own
     * confirmation message before this compiles.
     */
    fun confirmPublishAll(visibility: WayVisibility) {
        when (visibility) {
            WayVisibility.PRIVATE -> R.string.UserProfilePublishWaysSetAllPrivateConfirm
            WayVisibility.SHARED -> R.string.UserProfilePublishWaysSetAllSharedConfirm
            WayVisibility.PUBLIC -> R.string.UserProfilePublishWaysSetAllPublicConfirm
        }.let {
            // Only OK assigns publishDefaultValue; Abort just dismisses, so nothing changes
            // without confirmation.
            MaterialAlertDialogBuilder(this)
                .setMessage(it)
                .setPositiveButton(R.string.GlobalOk) { _, _ ->
                    viewModel.publishDefaultValue = visibility
                }
                .setNegativeButton(R.string.GlobalAbort, null)
                .show()
        }
    }

    /**
     * Back never leaves directly; handleBack decides whether to save, ask or finish.
     */
    final override fun onBackPressed() {
       handleBack()
    }
}
