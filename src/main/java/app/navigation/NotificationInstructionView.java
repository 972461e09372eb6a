/*
 * Buffers navigation callbacks in fields and redraws a single notification from them only at set
 * moments, not on every callback. showPrimaryInstruction and the way name and visibility setters
 * only store state. clear, hide, reset and show rebuild the notification, and a distance update
 * rebuilds only after the way name has changed. The private updateNotification draws nothing until
 * a maneuver is stored, and it always asks for an announcement. updateBearings writes a separate
 * route-left message and announces only on its first call after clear.
 */
package app.navigation;

import android.app.Notification;
import android.view.View;

import org.mibevel.R;
import org.mibevel.lib.ui.recorder.RecorderActivity;

public final class NotificationInstructionView extends BaseTurnNotification {

	/**
	 * distance until the next instruction
	 */
	public int primaryDistance;
	/**
	 * the maneuver type of the next primary instruction
	 */
	public TurnType maneuver;
	/**
	 * the turn direction in a roundabout, if the next instruction is one
	 */
	public TurnDirection roundaboutTurn;

	/**
	 * a flag indicating an announcement for the next instruction is needed
	 */
	public boolean announceNext;
	/**
	 * the name of the next way
	 */
	public String wayName;
	/**
	 * a flag indicating the way name changed since the last notification update
	 */
	public boolean wayNameChanged;
	/**
	 * flag indicating if the primary instruction is visible to the user
	 */
	public boolean primaryVisible;

	public NotificationInstructionView(final RecorderActivity activity) {
		super(activity);
	}

	@Override
	public void clear() {
		updateNotification();
		// Set after the redraw, so only the next updateBearings call announces.
		announceNext = true;
	}

	@Override
	public void hide() {
		updateNotification();
	}

	@Override
	public void reset() {
		updateNotification();
	}

	@Override
	public void setInstructionViewOnClickListener(final View.OnClickListener listener) {
		// nothing
	}

	@Override
	public void setPrimaryInstructionDistance(final int meter) {
		// A distance on its own does not redraw; the next rebuild picks up the stored value.
		primaryDistance = meter;
		// Redraws once per way name change. After setPrimaryInstructionWayname("Main St"),
		// distance 120 redraws and clears the flag, while a following distance 100 is only stored.
		if (wayNameChanged) {
			wayNameChanged = false;
			updateNotification();
		}
	}

	@Override
	public void setPrimaryInstructionWayname(final String streetName) {
		wayName = streetName;
		wayNameChanged = true;
	}

	@Override
	public void setVisibilityPrimaryInstruction(final int visibility) {
		// Both visibility setters write the same flag, so the last call decides whether the
		// rebuilt long text shows the way name.
		primaryVisible = visibility == View.VISIBLE;
		// we will update later - i.e. after the distance was updated
	}

	@Override
	public void setVisibilityPrimaryInstructionWayname(final int visibility) {
		primaryVisible = visibility == View.VISIBLE;
		// we will update later - i.e. after the distance was updated
	}

	@Override
	public void setVisibilitySecondaryInstruction(final int visibility) {
		// nothing - we dont support the secondary instruction
	}

	@Override
	public void show() {
		updateNotification();
	}

	@Override
	public void showPrimaryInstruction(final TurnType maneuver, final TurnDirection directionTravel, final Integer nextNextRoadDirection) {
		assert maneuver != null;
		// Only stored; the icon and text for this maneuver are produced at the next rebuild.
		this.maneuver = maneuver;
		roundaboutTurn = directionTravel;
	}

	@Override
	public void showSecondaryInstruction(final TurnType maneuver, final int secondaryInstructionDistance, final TurnDirection directionTravel, final Integer nextNextRoadDirection) {
		assert maneuver != null;
		// nothing - we don't support the secondary instruction
	}

	@Override
	public void updateBearings(final float mapBearing, final float lineBearing, final float turnBearing) {
		final String text = context.getString(R.string.TBTRouteLeft);
		assert text != null;
		// Replaces the instruction with the route-left text, an icon chosen from the map bearing
		// and an empty long text.
		update(text, "", getDirectionStateIcon(mapBearing), announceNext);
		announceNext = false;
	}

	@Override
	public void updateView() {
		// nothing
	}

	private void updateNotification() {
		// Nothing is drawn until showPrimaryInstruction has supplied a maneuver, so earlier clear,
		// show or distance calls have no effect.
		if (maneuver == null) {
			return;
		}

		String shortMessage;
		String longMessage;
		int icon;
		// handle a roundabout instruction separately
		if (roundaboutTurn != null && roundaboutTurn != TurnDirection.EXIT) {
			switch (roundaboutTurn) {
			case LEFT_SHARP:
				icon = R.drawable.ic_stat_dp_roundabout_left_sharp;
				break;
			case LEFT:
				icon = R.drawable.ic_stat_dp_roundabout_left;
				break;
			case  LEFT_HALF:
				icon = R.drawable.ic_stat_dp_roundabout_left_half;
				break;
			case RIGHT_HALF:
				icon = R.drawable.ic_stat_dp_roundabout_right_half;
				break;
			case RIGHT:
				icon = R.drawable.ic_stat_dp_roundabout_right;
				break;
			case RIGHT_SHARP:
				icon = R.drawable.ic_stat_dp_roundabout_right_sharp;
				break;
			case BACK:
				icon = R.drawable.ic_stat_dp_roundabout_u_turn;
				break;
			default:
				icon = R.drawable.ic_stat_dp_roundabout_straight;
				break;
			}
			// Roundabout texts are fetched from channelHelper on each rebuild rather than cached,
			// and the long text stays empty.
			shortMessage = getDistanceText(primaryDistance).concat(channelHelper.getRoundaboutText(roundaboutTurn));
			longMessage = "";
		} else {
			final String maneuverText;

			if (roundaboutTurn == TurnDirection.EXIT) {
				assert roundaboutTurn != null;
				maneuverText = channelHelper.getRoundaboutText(roundaboutTurn);
			} else {
				maneuverText = channelHelper.getActionText(maneuver);
			}
			assert maneuverText != null;
			switch (maneuver) {
			case GO_STRAIGHT:
				icon = R.drawable.ic_stat_dp_straight;
				break;
			case HEAD_ON:
				icon = R.drawable.ic_stat_dp_start;
				break;
			case START_AT_END_OF_STREET:
				icon = R.drawable.ic_stat_dp_start;
				break;
			case U_TURN:
				icon = R.drawable.ic_stat_dp_u_turn;
				break;
			case TURN_LEFT:
				icon = R.drawable.ic_stat_dp_left;
				break;
			case TURN_RIGHT:
				icon = R.drawable.ic_stat_dp_right;
				break;
			case TURN_SHARP_LEFT:
				icon = R.drawable.ic_stat_dp_left_sharp;
				break;
			case TURN_SHARP_RIGHT:
				icon = R.drawable.ic_stat_dp_right_sharp;
				break;
			case TURN_SLIGHT_LEFT:
				icon = R.drawable.ic_stat_dp_left_half;
				break;
			case TURN_SLIGHT_RIGHT:
				icon = R.drawable.ic_stat_dp_right_half;
				break;
			case REACHED_YOUR_DESTINATION:
				icon = R.drawable.ic_stat_dp_target;
				break;
			case REACH_VIA_POINT:
				icon = R.drawable.ic_stat_dp_via_point;
				break;
			default:
				icon = R.drawable.ic_stat_dp_follow;
				break;
			}
			shortMessage = getDistanceText(primaryDistance).concat(maneuverText);
			// The way name appears only while the last visibility call was VISIBLE; otherwise the
			// long text is empty.
			longMessage = primaryVisible ? getOnRouteText(wayName) : "";
		}
		// Every rebuild asks for an announcement, including those triggered by hide and reset.
		final boolean announce = true;
		update(shortMessage, longMessage, icon, announce);
	}

	@Override
	public void updateNotification(final boolean phoneCall) {
		// Only a phone-call update does anything. It stamps the builder with the current time
		// before building the notification handed to the scheduler.
		if (phoneCall) {
			builder.setGroupAlertBehavior(2);
			builder.setWhen(System.currentTimeMillis());
			final Notification notification = builder.build();
			scheduler.c(7200000, notification);
		}
	}
}
