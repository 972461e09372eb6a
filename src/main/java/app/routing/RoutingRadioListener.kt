/*
 * Reacts to a radio-group check by turning the checked button id into a profile key and looking up
 * the matching ReminderSetting through RoutingServerStore. If its purchase status allows it, the
 * setting goes into the activity's planning view model; otherwise the group is reverted and
 * purchase details are shown. A kind of 0 serves the roundtrip buttons and writes
 * roundtripRoutingProfile. Any other kind serves the regular buttons, including shortest, and
 * writes routingProfile. The regular branch also compares the pick with the routingProfile intent
 * extra, so the profile the activity was launched with is accepted even without a status of 100.
 */
package app.routing

import android.widget.RadioGroup
import org.mibevel.R
import org.mibevel.lib.ui.way.WayPlanningAndDetailsActivity
import app.persistence.RoutingServerStore
import app.route.ReminderPeriod
import app.route.ReminderSetting

class RoutingRadioListener(val activity: WayPlanningAndDetailsActivity, val group: RadioGroup, val kind: Int) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val group = this.group
        val activity = this.activity
        // The kind fixed at construction picks both the set of button ids to recognise and the
        // view-model field to write.
        when (kind) {
            0 -> {
                var setting: ReminderSetting?
                var profileName: String? = null
                // An id outside this chain leaves profileName null, which is still passed to
                // findServer; nothing changes unless that lookup returns a setting.
                if (checkedId == R.id.dailyRoundtripRoutingRadioButton) {
                    profileName = ReminderPeriod.DAILY.key
                } else {
                    if (checkedId == R.id.tourismRoundtripRoutingRadioButton) {
                        profileName = ReminderPeriod.TOURISM.key
                    } else {
                        if (checkedId == R.id.mtbRoundtripRoutingRadioButton) {
                            profileName = ReminderPeriod.MTB.key
                        } else {
                            if (checkedId == R.id.racerRoundtripRoutingRadioButton) {
                                profileName = ReminderPeriod.RACER.key
                            } else {
                                if (checkedId == R.id.spedelecRoundtripRoutingRadioButton) {
                                    profileName = ReminderPeriod.S_PEDELEC.key
                                }
                            }
                        }
                    }
                }
                setting = RoutingServerStore.getinstance(activity).findServer(profileName)
                if (setting != null) {
                    // 100 means the profile may be used
                    val result = setting.purchaseStatus(activity)
                    if (result == 100) {
                        // Assigning only on a real change avoids setting the same profile again
                        // when the current button is re-checked.
                        if (activity.planningViewModel.roundtripRoutingProfile.value != setting) {
                            val tmpRef = activity.planningViewModel.roundtripRoutingProfile
                            tmpRef.value = setting
                        }
                    } else {
                        // Puts the group back on the button the activity reports as current, which
                        // fires this listener again for that id, then shows why the chosen profile
                        // is unavailable.
                        group.check(activity.roundtripRoutingRadioButtonId)
                        activity.showProfilePurchaseDetails(setting, result)
                    }
                }
            }
            else -> {
                var setting: ReminderSetting?
                var profileName: String? = null
                if (checkedId == R.id.dailyRoutingRadioButton) {
                    profileName = ReminderPeriod.DAILY.key
                } else {
                    if (checkedId == R.id.tourismRoutingRadioButton) {
                        profileName = ReminderPeriod.TOURISM.key
                    } else {
                        if (checkedId == R.id.mtbRoutingRadioButton) {
                            profileName = ReminderPeriod.MTB.key
                        } else {
                            if (checkedId == R.id.racerRoutingRadioButton) {
                                profileName = ReminderPeriod.RACER.key
                            } else {
                                if (checkedId == R.id.spedelecRoutingRadioButton) {
                                    profileName = ReminderPeriod.S_PEDELEC.key
                                } else {
                                    if (checkedId == R.id.shortestRoutingRadioButton) {
                                        profileName = ReminderPeriod.SHORTEST.key
                                    }
                                }
                            }
                        }
                    }
                }
                setting = RoutingServerStore.getinstance(activity).findServer(profileName)
                if (setting != null) {
                    // getStringExtra yields null when the intent has no routingProfile extra.
                    val priorProfile = activity.intent.getStringExtra("routingProfile")
                    // Any pick that differs from the launch profile marks the change as user-made;
                    // this listener only ever sets the flag to true.
                    if (profileName != priorProfile) {
                        activity.planningViewModel.profileChangedByUser = true
                    }
                    val result = setting.purchaseStatus(activity)
                    // Example: launched with the MTB key, re-checking MTB stores the setting even
                    // when its status is not 100, while picking RACER with a status other than 100
                    // goes to the else branch.
                    if (result == 100 || profileName == priorProfile) {
                        var tmpRef = activity.planningViewModel.routingProfile
                        if (tmpRef.value != setting) {
                            tmpRef = activity.planningViewModel.routingProfile
                            tmpRef.value = setting
                        }
                        // The snackbar appears only when no user change has been recorded and the
                        // accepted launch profile still lacks a status of 100.
                        if (!activity.planningViewModel.profileChangedByUser && result != 100) {
                            activity.showSnackbarMessage(R.string.RoutingRequestProfileNotPurchased)
                        }
                    } else {
                        // Reverts to the activity's current regular routing button, which
                        // re-enters this listener for that id, then shows the purchase details.
                        group.check(activity.routingRadioButtonId)
                        activity.showProfilePurchaseDetails(setting, result)
                    }
                }
            }
        }
    }
}
