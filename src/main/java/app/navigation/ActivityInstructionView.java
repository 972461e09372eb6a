/*
 * Turns navigation callbacks into text-and-icon updates through the inherited update method, and
 * builds each message as soon as its callback arrives. The distance, maneuver, roundabout and way
 * name texts are cached in fields. Whichever of setPrimaryInstructionDistance and
 * showPrimaryInstruction runs later combines its new text with what the other one stored last.
 * Secondary instructions, click listeners and show/hide do nothing here. The announceNext flag,
 * raised by clear, lets only the first updateBearings call after it ask for an announcement.
 */
package app.navigation;

import android.view.View;

import org.mibevel.R;
import org.mibevel.lib.ui.recorder.RecorderActivity;
import util.StringHelpers;

public final class ActivityInstructionView extends BaseTurnNotification {

	/**
	 * distance to next instruction as string
	 */
	public String primaryDistanceText;
	/**
	 * the next way to follow
	 */
	public String wayName;
	/**
	 * description of the next maneuver without any distance
	 */
	public String maneuverText;
	/**
	 * description of the roundabout if applicable, otherwise null
	 */
	public String roundaboutExitText;
	/**
	 * a flag indicating an announcement for the next instruction is needed
	 */
	public boolean announceNext;

	public ActivityInstructionView(final RecorderActivity activity) {
		super(activity);
	}

	@Override
	public void clear() {
		// Re-arms the announcement, so the next updateBearings call announces once and then drops
		// the flag.
		announceNext = true;
		setVisibilityPrimaryInstruction(View.VISIBLE);
	}

	@Override
	public void hide() {
		// nothing
	}

	@Override
	public void reset() {
		// nothing we will wait for the next instruction
	}

	@Override
	public void setInstructionViewOnClickListener(final View.OnClickListener listener) {
		// nothing
	}

	@Override
	public void setPrimaryInstructionDistance(final int distance) {
		// Stored so that showPrimaryInstruction can put the same distance text in front of the
		// maneuver it builds.
		primaryDistanceText = getDistanceText(distance);
		final String text;
		// The roundabout and maneuver texts come from the last showPrimaryInstruction call.
		// roundaboutExitText is non-null only when that call had a roundabout turn, EXIT included.
		if (roundaboutExitText != null) {
			// a roundabout: distance followed by the roundabout text
			text = primaryDistanceText.concat(roundaboutExitText);
		} else {
			// distance followed by the maneuver text
			text = StringHelpers.concat(primaryDistanceText, maneuverText);
		}
		// only announce if the instruction is near, at most 70 away
		final double tolerance = RouteInstructionController.distanceThreshold;
		final double nearThreshold;
		// The announce limit is the controller's threshold plus 35, capped at 70. A threshold of
		// 20 gives 55, so distance 50 refreshes; a threshold of 50 gives 70.
		if (tolerance > 35) {
			nearThreshold = 70.0;
		} else {
			nearThreshold = tolerance + 35;
		}
		final boolean refreshAnnouncement = distance <= nearThreshold;
		update(text, null, 0, refreshAnnouncement);
	}

	@Override
	public void setPrimaryInstructionWayname(final String streetName) {
		// Kept formatted so that setVisibilityPrimaryInstructionWayname and showPrimaryInstruction
		// can reuse it without formatting it again.
		wayName = getOnRouteText(streetName);
		update(null, wayName, 0, false);
	}

	@Override
	public void setVisibilityPrimaryInstruction(final int visibility) {
		// Only a hidden state produces output: the application name with the follow icon, without
		// an announcement. VISIBLE leaves the current content as it is.
		if (visibility != View.VISIBLE) {
			final String applicationName = context.getString(R.string.AppName);
			assert applicationName != null;
			update(applicationName, null, R.drawable.ic_stat_dp_follow, false);
		}
	}

	@Override
	public void setVisibilityPrimaryInstructionWayname(final int visibility) {
		// Hiding sends an empty long text rather than null; showing sends the cached way name
		// again.
		update(null, visibility == View.VISIBLE ? wayName : "", 0, false);
	}

	@Override
	public void setVisibilitySecondaryInstruction(final int visibility) {
		// nothing as we don't support secondary instruction
	}

	@Override
	public void show() {
		// nothing
	}

	@Override
	public void showPrimaryInstruction(final TurnType maneuver, final TurnDirection roundaboutTurn, final Integer nextNextRoadDirection) {
		assert maneuver != null;
		String shortMessage;
		String longMessage;
		int icon;
		// Both texts are cached before branching, so later distance updates rebuild the short text
		// from them. A null roundaboutTurn clears any stale roundabout text.
		maneuverText = channelHelper.getActionText(maneuver);
		if (roundaboutTurn != null) {
			roundaboutExitText = channelHelper.getRoundaboutText(roundaboutTurn);
		} else {
			roundaboutExitText = null;
		}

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
			// Any other roundabout direction gets the straight roundabout icon.
			default:
				icon = R.drawable.ic_stat_dp_roundabout_straight;
				break;
			}
			shortMessage = StringHelpers.concat(primaryDistanceText, roundaboutExitText);
			// Roundabout messages carry no way name in the long text.
			longMessage = "";
		} else {
			final String maneuverDescription;
			if (roundaboutTurn == TurnDirection.EXIT) {
				maneuverDescription = roundaboutExitText;
			} else {
				maneuverDescription = maneuverText;
			}
			switch (maneuver) {
			case GO_STRAIGHT:
				icon = R.drawable.ic_stat_dp_straight;
				break;
			case HEAD_ON:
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
			// Maneuvers not listed above fall back to the generic follow icon.
			default:
				icon = R.drawable.ic_stat_dp_follow;
				break;
			}
			shortMessage = StringHelpers.concat(primaryDistanceText, maneuverDescription);
			longMessage = wayName;
		}
		// A new instruction always asks for an announcement, unlike the distance path, which does
		// so only near the turn.
		update(shortMessage, longMessage, icon, true);
	}

	@Override
	public void showSecondaryInstruction(final TurnType maneuver, final int secondaryInstructionDistance, final TurnDirection roundaboutTurn, final Integer nextNextRoadDirection) {
		assert maneuver != null;
		// nothing - we dont support the secondary instruction
	}

	@Override
	public void updateBearings(final float mapBearing, final float lineBearing, final float turnBearing) {
		final String applicationName = context.getString(R.string.AppName);
		assert applicationName != null;
		final String text = context.getString(R.string.TBTRouteLeft);
		assert text != null;
		// Consumes the announcement flag, so repeated bearing updates after clear do not announce
		// again.
		update(applicationName, text, getDirectionStateIcon(mapBearing), announceNext);
		announceNext = false;
	}

	@Override
	public void updateView() {
		// nothing
	}
}
