package com.ixvibex.dvision.model

import com.ixvibex.dvision.protocol.DvisionProtocol
import com.ixvibex.dvision.protocol.DvisionProtocol.NAV_LANE_REC_T
import com.ixvibex.dvision.protocol.DvisionProtocol.NAV_LANE_REC_T.NAV_LANE_REC_HIGHLY_RECOMMENDED
import com.ixvibex.dvision.protocol.DvisionProtocol.NAV_LANE_REC_T.NAV_LANE_REC_NOT_AVAILABLE
import com.ixvibex.dvision.protocol.DvisionProtocol.NAV_LANE_REC_T.NAV_LANE_REC_NOT_RECOMMENDED
import com.ixvibex.dvision.protocol.DvisionProtocol.NAV_LANE_REC_T.NAV_LANE_REC_RECOMMENDED
import com.ixvibex.dvision.protocol.laneT

/**
 * Lane information of the device.
 *
 * Provides information about direction(s) and recommendation of a lane.
 *
 * @property directions Directions of lane; multiple directions in case of mixed lane
 * @property recommendation Lane recommendation
 */
public data class LaneInfo(
    val directions: Set<Direction>,
    val recommendation: Recommendation
) {

    /**
     * Lane direction definition.
     *
     * Each direction is a single bit; a mixed lane combines them.
     */
    public enum class Direction(internal val value: Int) {
        /** No lane direction set */
        UNDEFINED(0),

        /** Straight ahead */
        STRAIGHT(1),

        /** Slightly right lane */
        SLIGHTLY_RIGHT(2),

        /** Right lane */
        RIGHT(4),

        /** Sharp right lane */
        SHARP_RIGHT(8),

        /** U Turn left lane */
        U_TURN_LEFT(16),

        /** Sharp left lane */
        SHARP_LEFT(32),

        /** Left lane */
        LEFT(64),

        /** Slightly left lane */
        SLIGHTLY_LEFT(128),

        /** Right merge lane */
        MERGE_RIGHT(256),

        /** Left merge lane */
        MERGE_LEFT(512),

        /** Merge lanes */
        MERGE_LANES(1024),

        /** U Turn right lane */
        U_TURN_RIGHT(2048),

        /** Second right lane */
        SECOND_RIGHT(4096),

        /** Second left lane */
        SECOND_LEFT(8192)
    }

    /**
     * Lane recommendation definition.
     */
    public enum class Recommendation(internal val state: NAV_LANE_REC_T) {
        /** Driving recommendation not available */
        NOT_AVAILABLE(NAV_LANE_REC_NOT_AVAILABLE),

        /** Not recommended driving lane */
        NOT_RECOMMENDED(NAV_LANE_REC_NOT_RECOMMENDED),

        /** Recommended driving lane */
        RECOMMENDED(NAV_LANE_REC_RECOMMENDED),

        /** Highly recommended driving lane */
        HIGHLY_RECOMMENDED(NAV_LANE_REC_HIGHLY_RECOMMENDED)
    }

    /**
     * Each Direction value is a distinct bit, so ORing them loses nothing; UNDEFINED is 0 and adds
     * no bit.
     */
    internal fun toLaneT(): DvisionProtocol.Lane_T =
        laneT {
            // An empty set gives 0, the same as UNDEFINED.
            // Example: STRAIGHT and RIGHT give 1 or 4 = 5.
            uiLaneDir =
                directions.map(Direction::value).fold(0) { combined, direction -> combined or direction }
            // The recommendation is sent as its protocol value.
            eLaneRec = recommendation.state
        }
}
