/*
 * Pushes every navigation change straight to a BikeDevice. The primary turn code and its distance
 * go through sendCommand, the way name through sendPayload, and the secondary instruction as
 * MelreroPacket objects on the device's queue. The last values sent are kept in fields so one part
 * can change while the rest is resent unchanged, and so onShow can repeat them. A visibility of 0
 * counts as shown and any other value as hidden. onPausedChanged returns all fields to their start
 * values without sending anything.
 */
package app.guidance;

import android.content.Context;

import androidx.appcompat.view.menu.d_2;

import app.ble.BikeDevice;
import app.listener.PlaybackListener;
import app.navigation.TurnDirection;
import app.navigation.TurnType;
import app.util.ThreadUtils;
import melrero.MelreroPacket;

public final class SimpleNavigationDisplay extends BaseNavigationDisplay {
    /**
     * Last primary code sent; 18 marks the bearing mode set by updateBearings, which onShow skips.
     */
    public int turnCode = 0;
    public int primaryDistance = 0;
    public String primaryWayname = null;
    /**
     * Written by both primary visibility setters; 0 means shown.
     */
    public int primaryVisibility = 8;
    public int secondaryTurn = 0;
    public int secondaryDistance = 0;
    public int secondaryVisibility = 8;

    public SimpleNavigationDisplay(Context context, String deviceAddress, PlaybackListener playbackListener) {
        this.display = new BikeDevice(deviceAddress, this, playbackListener);
        this.context = context;
    }

    // Turn codes the device cannot show fall back to HEAD_ON.
    public static int mapTurnCode(TurnType turnType) {
        int value = turnType.getValue();
        // Codes 0 to 10, 14, 15, 18 and 255 pass through unchanged. For example, 12 is replaced by
        // HEAD_ON's value.
        if (value != 14 && value != 15 && value != 18 && value != 255) {
            switch (value) {
                case 0:
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                    break;
                default:
                    return TurnType.HEAD_ON.getValue();
            }
        }
        return turnType.getValue();
    }

    @Override
    public final void showPrimaryInstruction(TurnType turnType, TurnDirection turnDirection, Integer num) {
        int code = mapTurnCode(turnType);
        // Stored so that a later distance update resends the same code.
        this.turnCode = code;
        ((BikeDevice) this.display).sendCommand(code, this.primaryDistance);
    }

    @Override // app.guidance.BaseNavigationDisplay
    public final d_2 getDisplay() {
        return (BikeDevice) this.display;
    }

    @Override
    public final void updateBearings(float bearing, float heading, float distance) {
        // Code 18 is sent whatever the bearing arguments are, together with the last primary
        // distance.
        this.turnCode = 18;
        ((BikeDevice) this.display).sendCommand(18, this.primaryDistance);
    }

    @Override
    public final void setPrimaryInstructionDistance(int distance) {
        this.primaryDistance = distance;
        ((BikeDevice) this.display).sendCommand(this.turnCode, distance);
    }

    @Override // app.guidance.BaseNavigationDisplay
    public final void setPrimaryInstructionWayname(String wayname) {
        this.primaryWayname = wayname;
        ((BikeDevice) this.display).sendPayload(wayname);
    }

    @Override // app.guidance.BaseNavigationDisplay
    public final void setVisibilityPrimaryInstruction(int visibility) {
        this.primaryVisibility = visibility;
        // Hiding sends code 255 with the current distance. Showing sends nothing; the instruction
        // returns with the next turn or distance update.
        if (visibility != 0) {
            ((BikeDevice) this.display).sendCommand(255, this.primaryDistance);
        }
    }

    @Override // app.guidance.BaseNavigationDisplay
    public final void setVisibilityPrimaryInstructionWayname(int visibility) {
        // Shares primaryVisibility with the instruction setter, so onShow sees whichever of the
        // two was called last.
        this.primaryVisibility = visibility;
        if (visibility != 0) {
            ((BikeDevice) this.display).sendPayload("");
        }
    }

    @Override // app.guidance.BaseNavigationDisplay
    public final void setVisibilitySecondaryInstruction(int visibility) {
        this.secondaryVisibility = visibility;
        // Visible queues the stored secondary turn and distance; hidden queues code 255 with
        // distance 0.
        if (visibility == 0) {
            ((BikeDevice) this.display).melrero.enqueue(new MelreroPacket(this.secondaryTurn, this.secondaryDistance, true));
        } else {
            ((BikeDevice) this.display).melrero.enqueue(new MelreroPacket(255, 0, true));
        }
    }

    @Override // app.guidance.BaseNavigationDisplay
    public final void showSecondaryInstruction(TurnType turnType, int distance, TurnDirection turnDirection, Integer num) {
        this.secondaryTurn = mapTurnCode(turnType);
        this.secondaryDistance = distance;
        // Reapplies the current visibility, so a hidden secondary instruction sends 255 again
        // instead of the new turn.
        setVisibilitySecondaryInstruction(this.secondaryVisibility);
    }

    @Override // app.guidance.BaseNavigationDisplay
    public final void onPausedChanged(boolean paused) {
        // Any pause change returns every field to its start value.
        this.turnCode = 0;
        this.primaryDistance = 0;
        this.primaryWayname = null;
        this.primaryVisibility = 8;
        this.secondaryTurn = 0;
        this.secondaryDistance = 0;
        this.secondaryVisibility = 8;
    }

    @Override // app.guidance.BaseNavigationDisplay
    public final void onShow() {
        // Resends only when the primary instruction is shown, not in bearing mode, and the way
        // name is non-null and non-empty.
        if (this.primaryVisibility == 0 && this.turnCode != 18) {
            String str = this.primaryWayname;
            if (str != null && !"".equals(str)) {
                // Blocks the calling thread through ThreadUtils.pause(2000) before resending.
                ThreadUtils.pause(2000);
                ((BikeDevice) this.display).sendPayload(this.primaryWayname);
                if (this.secondaryVisibility == 0) {
                    setVisibilitySecondaryInstruction(0);
                }
            }
        }
    }
}
