/*
 * Supplies the app's concrete screens, services and helpers to the shared ActivityFactory base.
 * Most methods return a fixed class object so callers can start that activity or use that
 * fragment, while a few build objects directly. Device scan screens are chosen by DeviceType, with
 * null for types that have none. The purchase manager and the recorder are created fresh on every
 * call, so the factory keeps no state between calls. The impulse bike scan getter throws instead
 * of returning a class.
 */
package org.mibevel.ui;

import android.app.Activity;
import android.content.Context;

import app.devices.DeviceType;

import org.mibevel.lib.service.recording.RecordingService;
import org.mibevel.lib.ui.InfoWebViewActivity;
import org.mibevel.lib.ui.MapSettingsActivity;
import org.mibevel.lib.ui.MoreActivity;
import org.mibevel.lib.ui.MoreAppInfoActivity;
import org.mibevel.lib.ui.PrivacyActivity;
import org.mibevel.lib.ui.PrivacySettingsActivity;
import org.mibevel.lib.ui.WebLoginActivity;
import org.mibevel.lib.ui.contest.ContestCategoryActivity;
import org.mibevel.lib.ui.contest.ContestCreateTeamActivity;
import org.mibevel.lib.ui.contest.ContestDetailsActivity;
import org.mibevel.lib.ui.contest.ContestNativeGlobalHeatmapActivity;
import org.mibevel.lib.ui.contest.ContestPersonalHeatmapActivity;
import org.mibevel.lib.ui.contest.ContestTeamHeatmapActivity;
import org.mibevel.lib.ui.contest.ContestTopLevelActivity;
import org.mibevel.lib.ui.contest.ContestWaysActivity;
import org.mibevel.lib.ui.contest.list.ContestListActivity;
import org.mibevel.lib.ui.contest.teams.ContestTeamActivity;
import org.mibevel.lib.ui.favorites.AddFavoriteActivity;
import org.mibevel.lib.ui.favorites.EditFavoriteActivity;
import org.mibevel.lib.ui.home.HomeActivity;
import org.mibevel.lib.ui.cyvonex.CyvoNexActivity;
import org.mibevel.lib.ui.settings.SettingsActivity;
import org.mibevel.lib.ui.smartbikesystem.externaldevices.CadenceSensorScanActivity;
import org.mibevel.lib.ui.smartbikesystem.externaldevices.CoachsmartDeviceScanActivity;
import org.mibevel.lib.ui.smartbikesystem.externaldevices.LoupDeviceScanActivity;
import org.mibevel.lib.ui.smartbikesystem.externaldevices.PulseSensorScanActivity;
import org.mibevel.lib.ui.smartbikesystem.externaldevices.TilsberkDvisionDeviceScanActivity;
import org.mibevel.lib.ui.userprofile.UserProfileActivity;
import org.mibevel.lib.ui.way.WayPlanningAndDetailsActivity;
import org.mibevel.lib.ui.waypoint.WaypointSelectContactActivity;
import org.mibevel.lib.ui.waypoint.WaypointSelectFavoriteActivity;
import org.mibevel.lib.ui.waypoint.WaypointSelectFromMapActivity;

import app.sorting.FilteredWaysFragment;

import app.recording2.RecordingReceiverBase;
import app.recording2.WayRecorder;

import app.purchase3.PurchaseList;

import app.ui.screens.ActivityFactory;

import app.flow2.PurchaseManager;

import app.zallebex.ui.BaseScanActivity;

public final class MibevelActivityFactory extends ActivityFactory {
	/**
	 * Copies the base class's stability value, the field the Compose compiler plugin reads when
	 * deciding whether instances count as stable.
	 */
	public static final int $stable = ActivityFactory.$stable;

	/**
	 * Each getter narrows its return type to the exact class it returns, which Java allows for
	 * overriding methods.
	 */
	@Override
	public Class<? extends AddFavoriteActivity> getAddFavoriteActivityClass() {
		return AddFavoriteActivity.class;
	}

	@Override
	public Class<? extends ContestCategoryActivity> getContestCategoryActivityClass() {
		return ContestCategoryActivity.class;
	}

	@Override
	public Class<? extends ContestDetailsActivity> getContestDetailsActivityClass() {
		return ContestDetailsActivity.class;
	}

	@Override
	public Class<? extends ContestListActivity> getContestListActivityClass() {
		return ContestListActivity.class;
	}

	@Override
	public Class<? extends ContestNativeGlobalHeatmapActivity> getContestNativeGlobalHeatmapActivityClass() {
		return ContestNativeGlobalHeatmapActivity.class;
	}

	@Override
	public Class<? extends ContestPersonalHeatmapActivity> getContestPersonalHeatmapActivityClass() {
		return ContestPersonalHeatmapActivity.class;
	}

	@Override
	public Class<? extends ContestTeamActivity> getContestTeamActivityClass() {
		return ContestTeamActivity.class;
	}

	@Override
	public Class<? extends ContestTeamHeatmapActivity> getContestTeamHeatmapActivityClass() {
		return ContestTeamHeatmapActivity.class;
	}

	@Override
	public Class<? extends ContestTopLevelActivity> getContestTopLevelActivityClass() {
		return ContestTopLevelActivity.class;
	}

	@Override
	public Class<? extends ContestWaysActivity> getContestWaysActivityClass() {
		return ContestWaysActivity.class;
	}

	@Override
	public Class<? extends ContestCreateTeamActivity> getCreateContestTeamActivityClass() {
		return ContestCreateTeamActivity.class;
	}

	/**
	 * Maps each listed cockpit or sensor type to its scan screen; for example PulseSensor yields
	 * PulseSensorScanActivity. Any other DeviceType gets null, so callers must check the result
	 * before starting an activity.
	 */
	@Override
	public Class<? extends BaseScanActivity> getDeviceScanActivityByDeviceType(DeviceType deviceType) {
		// Fails with NullPointerException on a null type before the switch is reached.
		deviceType.getClass();
		switch (deviceType) {
			case LoupCockpit:
				return LoupDeviceScanActivity.class;
			case CoachsmartCockpit:
				return CoachsmartDeviceScanActivity.class;
			case TilsberkDvisionCockpit:
				return TilsberkDvisionDeviceScanActivity.class;
			case PulseSensor:
				return PulseSensorScanActivity.class;
			case CadenceSensor:
				return CadenceSensorScanActivity.class;
			// Every DeviceType value not named above lands here.
			default:
				return null;
		}
	}

	@Override
	public Class<? extends EditFavoriteActivity> getEditFavoriteActivityClass() {
		return EditFavoriteActivity.class;
	}

	/**
	 * Returns a fragment class rather than an activity class.
	 */
	@Override
	public Class<? extends FilteredWaysFragment> getFilteredWaysFragmentClass() {
		return FilteredWaysFragment.class;
	}

	@Override
	public Class<? extends HomeActivity> getHomeActivityClass() {
		return HomeActivity.class;
	}

	public Class<? extends Activity> getImpulseBikeScanActivityClass() {
		throw new UnsupportedOperationException();
	}

	@Override
	public Class<? extends InfoWebViewActivity> getInfoWebViewActivityClass() {
		return InfoWebViewActivity.class;
	}

	@Override
	public Class<? extends MapSettingsActivity> getMapSettingsActivityClass() {
		return MapSettingsActivity.class;
	}

	@Override
	public Class<? extends MoreActivity> getMoreActivityClass() {
		return MoreActivity.class;
	}

	@Override
	public Class<? extends MoreAppInfoActivity> getMoreAppInfoActivityClass() {
		return MoreAppInfoActivity.class;
	}

	@Override
	public Class<? extends CyvoNexActivity> getCyvoNexActivityClass() {
		return CyvoNexActivity.class;
	}

	@Override
	public Class<? extends PrivacyActivity> getPrivacyActivityClass() {
		return PrivacyActivity.class;
	}

	@Override
	public Class<? extends PrivacySettingsActivity> getPrivacySettingsActivityClass() {
		return PrivacySettingsActivity.class;
	}

	/**
	 * Returns a new PurchaseList on every call, so a caller that needs one shared purchase state
	 * must keep the instance itself.
	 */
	@Override
	public PurchaseManager getPurchaseManager() {
		return new PurchaseList();
	}

	/**
	 * Builds a new WayRecorder bound to the given context on each call; a null context throws at
	 * the getClass() check.
	 */
	@Override
	public RecordingReceiverBase getRecorder(Context context) {
		context.getClass();
		return new WayRecorder(context);
	}

	@Override
	public Class<? extends RecordingService> getRecordingServiceClass() {
		return RecordingService.class;
	}

	@Override
	public Class<? extends SettingsActivity> getSettingsActivityClass() {
		return SettingsActivity.class;
	}

	@Override
	public Class<? extends UserProfileActivity> getUserProfileActivityClass() {
		return UserProfileActivity.class;
	}

	/**
	 * Declared with the wider Activity bound, unlike most getters here.
	 */
	@Override
	public Class<? extends Activity> getWayPlanningAndDetailsActivityClass() {
		return WayPlanningAndDetailsActivity.class;
	}

	@Override
	public Class<? extends WaypointSelectContactActivity> getWaypointSelectContactActivityClass() {
		return WaypointSelectContactActivity.class;
	}

	/**
	 * The bound is EditFavoriteActivity, so WaypointSelectFavoriteActivity must stay a subclass of
	 * it for this method to compile.
	 */
	@Override
	public Class<? extends EditFavoriteActivity> getWaypointSelectFavoriteActivityClass() {
		return WaypointSelectFavoriteActivity.class;
	}

	@Override
	public Class<? extends WaypointSelectFromMapActivity> getWaypointSelectFromMapActivityClass() {
		return WaypointSelectFromMapActivity.class;
	}

	/**
	 * Named without the Class suffix the other getters use, yet it likewise returns a class
	 * object.
	 */
	@Override
	public Class<? extends WebLoginActivity> getWebLoginActivity() {
		return WebLoginActivity.class;
	}
}
