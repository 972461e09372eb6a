/*
 * Sends the list of lanes, each converted with toLaneT, as the lane info of the update message
 * when the list differs from the last one reported.
 */
package com.ixvibex.dvision.data.field

import com.ixvibex.dvision.data.Field
import com.ixvibex.dvision.model.LaneInfo
import com.ixvibex.dvision.protocol.DvisionProtocol
import com.ixvibex.dvision.protocol.LaneInfo_TKt
import com.ixvibex.dvision.protocol.UpdateMessageKt

internal class LaneInfoField : Field(Field.UpdateRate.CHANGE) {

    var infos = emptyList<LaneInfo>()

    private var oldInfos = infos


    override fun fillMessage(dsl: UpdateMessageKt.Dsl) {
        dsl.tLaneInfo = LaneInfo_TKt.Dsl._create(DvisionProtocol.LaneInfo_T.newBuilder()).apply {
            // An empty list produces a lane info message with no lanes.
            ptLanes += infos.map { it.toLaneT() }
        }._build()
    }

    /**
     * List inequality compares element by element, so a new list with equal elements does not
     * count as a change.
     */
    override fun isChanged() = (infos != oldInfos).also {
        if (it) {
            oldInfos = infos
        }
    }

    override fun reset() {
        infos = emptyList()

        resetChanges()
    }

    override fun resetChanges() {
        oldInfos = emptyList()
    }
}
