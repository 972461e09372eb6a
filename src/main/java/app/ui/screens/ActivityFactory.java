/*
 * Gives shared code a way to find the app's concrete screen, service and purchase classes. Callers
 * use any of the static lookups, which all hand off to ActivityFactoryLocator. The locator creates
 * one subclass instance from the app's manifest meta-data and caches it in instance for every
 * later call. Subclasses supply the classes through the abstract getters, and callers build
 * Intents from them.
 */
package app.ui.screens;

import android.content.Context;

import app.devices.DeviceType;
import app.flow2.PurchaseManager;
import app.recording2.RecordingReceiverBase;

public abstract class ActivityFactory {

    public static final int $stable = 0;

    public static final ActivityFactoryLocator Companion = new ActivityFactoryLocator();

    private static final String METADATA_FLAG_ACTIVITY_FACTORY = "org.mibevel.lib.ui.AbstractActivityFactory";

    /**
     * Written once by ActivityFactoryLocator under its lock and read on every lookup. Being
     * volatile, the stored object is visible to other threads as soon as it is written.
     */
    static volatile ActivityFactory instance;

    /**
     * getActivityFactory, getInstance, get, from and create are interchangeable: each returns the
     * same cached instance.
     */
    public static ActivityFactory getActivityFactory(Context context) { return Companion.getActivityFactory(context); }
    public static ActivityFactory getInstance(Context context) { return Companion.getActivityFactory(context); }
    public static ActivityFactory get(Context context) { return Companion.getActivityFactory(context); }
    public static ActivityFactory from(Context context) { return Companion.getActivityFactory(context); }
    public static ActivityFactory create(Context context) { return Companion.getActivityFactory(context); }

    /**
     * The recording service's fully qualified class name serves as the start action string, so it
     * changes whenever the subclass returns a different service class.
     */
    public final String getStartRecordingAction() {
        return getRecordingServiceClass().getName();
    }


    /**
     * MapSettingsCategoryAction casts this result to PurchaseManagerImpl, so returning any other
     * implementation makes that path throw ClassCastException.
     */
    public abstract PurchaseManager getPurchaseManager();

    public abstract Class getMapSettingsActivityClass();

    public abstract Class getSettingsActivityClass();

    public abstract Class getUserProfileActivityClass();

    /**
     * Unlike the class getters, this builds a recorder tied to the given context.
     */
    public abstract RecordingReceiverBase getRecorder(Context context);

    public abstract Class getRecordingServiceClass();

    public abstract Class getWayPlanningAndDetailsActivityClass();

    public abstract Class getHomeActivityClass();

    /**
     * The subclass decides which scan screen belongs to each device type.
     */
    public abstract Class getDeviceScanActivityByDeviceType(DeviceType deviceType);

    public abstract Class getEditFavoriteActivityClass();

    public abstract Class getAddFavoriteActivityClass();

    public abstract Class getWaypointSelectFavoriteActivityClass();

    public abstract Class getWaypointSelectContactActivityClass();

    public abstract Class getWaypointSelectFromMapActivityClass();

    public abstract Class getFilteredWaysFragmentClass();

    public abstract Class getWebLoginActivity();

    public abstract Class getPrivacySettingsActivityClass();

    public abstract Class getPrivacyActivityClass();

    public abstract Class getInfoWebViewActivityClass();

    public abstract Class getMoreAppInfoActivityClass();

    public abstract Class getCyvoNexActivityClass();

    public abstract Class getMoreActivityClass();

    public abstract Class getContestTopLevelActivityClass();

    public abstract Class getContestCategoryActivityClass();

    public abstract Class getContestListActivityClass();

    public abstract Class getContestTeamHeatmapActivityClass();

    public abstract Class getContestTeamActivityClass();

    public abstract Class getCreateContestTeamActivityClass();

    public abstract Class getContestWaysActivityClass();

    public abstract Class getContestDetailsActivityClass();

    public abstract Class getContestPersonalHeatmapActivityClass();

    public abstract Class getContestNativeGlobalHeatmapActivityClass();
}
