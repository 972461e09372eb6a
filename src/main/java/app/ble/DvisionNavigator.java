/*
 * Controls an external display through the dvision SDK DeviceManager. The constructor resolves the
 * target device, loads localized labels for the display's text slots and subscribes to the
 * manager's state. d connects once Bluetooth permissions are present, and g disconnects.
 * showNavigationScreen and showTrackingScreen each pick a screen and fill its slots with those
 * labels. The navigation command and the text are plain fields read and written through accessors.
 */
package app.ble;

import app.common.PermissionUtils;
import app.goalset.GoalSetHandler;
import app.routing.DelegatingObserver;

import android.content.Context;

import androidx.appcompat.view.menu.d_2;

import com.ixvibex.dvision.DeviceManager;
import com.ixvibex.dvision.DvisionDevice;
import com.ixvibex.dvision.model.NavigationCommand;
import com.ixvibex.dvision.model.Screen;
import com.ixvibex.dvision.model.TextSlot;

import org.mibevel.R;

import w0.CollectionUtils;

/**
 * Display device driven through the dvision SDK.
 */

public final class DvisionNavigator extends d_2 {

    /**
     * Used by d, g and both screen methods for every connection and display call.
     */
    public final DeviceManager deviceManager;

    /**
     * Holds the hash of the target device's address, or 0 when there is no target device or it has
     * no address.
     */
    public final int addressHash;
    public final String speedDescription;
    public final String averageSpeedDescription;
    public final String distanceDescription;
    public final String elevationDescription;
    public final String nextStreetDescription;
    public final String routeLeftText;

    /**
     * Starts as NavigationCommand.NONE and is replaced through setNavigationCommand.
     */
    public NavigationCommand navigationCommand;
    public String text;
    public final String address;


    public DvisionNavigator(final Context context) {
        super(0);
        this.deviceManager = new DeviceManager(context);
        final DvisionDevice device = this.deviceManager.getTargetDevice();
        // Both the device and its address are checked, so a missing target gives 0 instead of
        // throwing.
        this.addressHash = device != null && device.getAddress() != null ? device.getAddress().hashCode() : 0;
        this.speedDescription = context.getString(R.string.TilsberkDvisionTextSlotDescriptionSpeed);
        this.averageSpeedDescription = context.getString(R.string.TilsberkDvisionTextSlotDescriptionAverageSpeed);
        this.distanceDescription = context.getString(R.string.TilsberkDvisionTextSlotDescriptionDistance);
        this.elevationDescription = context.getString(R.string.TilsberkDvisionTextSlotDescriptionElevation);
        this.nextStreetDescription = context.getString(R.string.TilsberkDvisionTextSlotDescriptionNextStreet);
        // Wraps the localized label in angle brackets, so a label X becomes "< X >".
        this.routeLeftText = CollectionUtils.concat("< ", context.getString(R.string.TilsberkDvisionRouteLeft), " >");
        this.navigationCommand = NavigationCommand.NONE;
        this.text = "";
        final DvisionDevice targetDevice = this.deviceManager.getTargetDevice();
        // The target device is read a second time here, and address stays null when the manager
        // has no target.
        this.address = targetDevice != null ? targetDevice.getAddress() : null;

        // observeForever keeps this observer receiving state changes without any lifecycle owner,
        // for as long as it stays registered.
        deviceManager.getState().observeForever(new DelegatingObserver(
                new GoalSetHandler(9, context, this), 4));
    }

    @Override
    public final void d(final Context context) {
        // Without Bluetooth permissions the method returns before connecting or calling d_2.p.
        if (!PermissionUtils.hasBluetoothPermissions(context)) {
            return;
        }

        deviceManager.connect();
        d_2.p("tilsberk_dvision");
    }

    @Override
    public final void g() {
        deviceManager.disconnect();
    }

    /**
     * Sets the navigation screen first and then its two slots: slot 1 shows the next street and
     * slot 2 the speed, each labeled with a string loaded in the constructor.
     */
    public final void showNavigationScreen() {
        deviceManager.getDisplay().setScreen(Screen.CALIMOTO_NAVIGATION);
        deviceManager.getDisplay().setTextSlotNavigation1(new TextSlot(TextSlot.Type.NEXT_STREET, nextStreetDescription));
        deviceManager.getDisplay().setTextSlotNavigation2(new TextSlot(TextSlot.Type.SPEED, speedDescription));
    }

    /**
     * Follows the same pattern for the tracking screen, whose four slots show speed, average
     * speed, traveled distance and elevation in that order.
     */
    public final void showTrackingScreen() {
        deviceManager.getDisplay().setScreen(Screen.CALIMOTO_TRACKING);
        deviceManager.getDisplay().setTextSlotTracking1(new TextSlot(TextSlot.Type.SPEED, speedDescription));
        deviceManager.getDisplay().setTextSlotTracking2(new TextSlot(TextSlot.Type.AVERAGE_SPEED, averageSpeedDescription));
        deviceManager.getDisplay().setTextSlotTracking3(new TextSlot(TextSlot.Type.TRAVELED_DISTANCE, distanceDescription));
        deviceManager.getDisplay().setTextSlotTracking4(new TextSlot(TextSlot.Type.ELEVATION, elevationDescription));
    }

    public final DeviceManager getManager() {
        return deviceManager;
    }

    public final NavigationCommand getNavigationCommand() {
        return navigationCommand;
    }

    public final void setNavigationCommand(NavigationCommand navigationCommand) {
        this.navigationCommand = navigationCommand;
    }

    public final String getText() {
        return text;
    }

    public final void setText(String text) {
        this.text = text;
    }

    public final String getRouteLeftText() {
        return routeLeftText;
    }
}
