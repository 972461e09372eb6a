/*
 * Abstract base for the navigation displays. It implements InstructionView and gives every
 * callback an empty body, so a subclass overrides only the events its device can show, and any
 * other event is silently dropped. The only abstract member is onPausedChanged, so every subclass
 * must decide what pausing does. Subclasses keep their device in display and cast it back to their
 * own device type wherever they use it.
 */
package app.guidance;

import android.content.Context;
import android.service.notification.StatusBarNotification;
import android.view.View;

import androidx.appcompat.view.menu.d_2;

import app.navigation.InstructionView;
import app.navigation.TurnDirection;
import app.navigation.TurnType;
import app.route.Angle;
import app.route.RoutePoint;
import app.route.Way2;
import p9.l_2;

import java.util.Calendar;
import java.util.List;

public abstract class BaseNavigationDisplay implements InstructionView {
    /**
     * Device object behind this display; BikeNavigationDisplay and SimpleNavigationDisplay assign
     * it in their constructors and narrow getDisplay to their own device class.
     */
    public d_2 display;
    /**
     * Stays null until a subclass assigns it; BikeNavigationDisplay checks it before touching
     * SensorHub.
     */
    public Context context;

    public d_2 getDisplay() {
        return this.display;
    }

    /**
     * The callbacks below do nothing by default, so events a subclass does not override never
     * reach its device.
     */
    public void setSecondaryDistance(int distance) {
    }

    public void onSpeedSample(Angle angle) {
    }

    public void onSteeringAngle(float angle) {
    }

    public void onRouteEvent(l_2 telemetry) {
    }

    public void onSensorEvent(Way2 way) {
    }

    public void onTextMessage(String text) {
    }

    @Override
    public void reset() {
    }

    @Override
    public void showSecondaryInstruction(TurnType turnType, int distance, TurnDirection turnDirection, Integer num) {
    }

    @Override
    public void updateView() {
    }

    @Override
    public void show() {
    }

    @Override
    public void hide() {
    }

    public void onRefresh() {
    }

    public void onListUpdate(List<Integer> list) {
    }

    public void onLocationUpdate(double speed, double distance, double averageSpeed, boolean flag, long timeMillis) {
    }

    public void onDistanceDelta(Integer start, Integer end) {
    }

    public void onStopped(double value, int code) {
    }

    public void onStart(boolean resume) {
    }

    /**
     * The one callback every subclass must implement.
     */
    public abstract void onPausedChanged(boolean paused);

    public void onReset() {
    }

    @Override
    public void clear() {
    }

    public void onShow() {
    }

    public void onHide() {
    }

    public void onAddressUpdate(String first, String second) {
    }

    public void onSignalUpdate(int value) {
    }

    public void onStatusUpdate(RoutePoint routePoint) {
    }

    public void onNotificationPosted(StatusBarNotification statusBarNotification) {
    }

    public void onEstimatedArrival(Calendar calendar) {
    }

    public void onLevelUpdate(int level) {
    }

    public void onCourseUpdate(int course) {
    }

    public void onOptionsUpdate(String[] options) {
    }

    public void onAlertsUpdate(String[] alerts) {
    }

    @Override
    public void setInstructionViewOnClickListener(View.OnClickListener onClickListener) {
    }

    @Override
    public void setPrimaryInstructionWayname(String wayname) {
    }

    @Override
    public void setVisibilityPrimaryInstruction(int visibility) {
    }

    @Override
    public void setVisibilityPrimaryInstructionWayname(int visibility) {
    }

    @Override
    public void setVisibilitySecondaryInstruction(int visibility) {
    }
}
