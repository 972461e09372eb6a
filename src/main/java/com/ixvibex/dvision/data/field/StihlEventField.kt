/*
 * Decides what the Stihl area of the display shows: at most one of an accident, a separation or a
 * barrier, in that priority, plus four status icons. isChanged compares the current values with
 * its old copies and says whether an update is due. fillMessage keeps its own record of what the
 * display shows, in event and the device flags. It sends one StihlData per call: a new event, a
 * clear of an event that has gone, or one icon change. Placeholder events and null flags stand for
 * an unknown display state, so real values differ from them.
 */
package com.ixvibex.dvision.data.field

import com.ixvibex.dvision.data.Field
import com.ixvibex.dvision.model.StihlEvent
import com.ixvibex.dvision.protocol.DvisionProtocol.DISP_ELEMENT_ID_T
import com.ixvibex.dvision.protocol.DvisionProtocol.StihlData_T
import com.ixvibex.dvision.protocol.StihlData_TKt
import com.ixvibex.dvision.protocol.UpdateMessageKt
import com.ixvibex.dvision.util.enumSetOf
import java.time.Instant

class StihlEventField() : Field(UpdateRate.CHANGE) {

    var accident: StihlEvent.Accident? = null
    var barrier: StihlEvent.Barrier? = null
    var separation: StihlEvent.Separation? = null
    /**
     * Time at which isChanged first saw the current good separation; null before that and after it
     * expires.
     */
    private var separationTime: Instant? = null

    var batteryLow = false
    var overheat = false
    var oilLow = false
    var chainBrake = false

    /**
     * Flag values last sent by fillMessage. Null means not sent yet, so either Boolean differs and
     * the icon is sent.
     */
    private var deviceBatteryLow: Boolean? = null
    private var deviceOverheat: Boolean? = null
    private var deviceOilLow: Boolean? = null
    private var deviceChainBrake: Boolean? = null

    /**
     * Builds a message that only shows or hides one element, with no flashing and no name.
     */
    private fun showData(element: DISP_ELEMENT_ID_T, show: Boolean): StihlData_T =
        StihlData_TKt.Dsl._create(StihlData_T.newBuilder()).apply {
            eElement = element
            showElement = show
            flashElement = false
            pcStihlName = ""
            showName = false
        }._build()

    /**
     * Hides the element of the event last shown. It is reached only from branches that matched
     * event's element, so event is non-null there.
     */
    private fun clearData(): StihlData_T =
        showData(
            element = event!!.element,
            show = false,
        )

    /**
     * Last values seen by isChanged. Because they start as placeholders rather than null, a null
     * event still counts as changed on the first check.
     */
    private var oldBarrier: StihlEvent.Barrier? = DUMMY_BARRIER
    private var oldSeparation: StihlEvent.Separation? = DUMMY_SEPARATION
    private var oldAccident: StihlEvent.Accident? = DUMMY_ACCIDENT
    private var oldBatteryLow: Boolean? = null
    private var oldOverheat: Boolean? = null
    private var oldOilLow: Boolean? = null
    private var oldChainBrake: Boolean? = null

    /**
     * The event that fillMessage last sent to the display. It is compared with the current events
     * to choose what to send next.
     */
    private var event: StihlEvent? = DUMMY_ACCIDENT

    override fun fillMessage(dsl: UpdateMessageKt.Dsl) {
        // Branch order sets priority: an accident hides separations and barriers, and those hide
        // the icons. Only the first matching branch fills the message.
        when {
            ((accident != null) && (event != accident)) -> {
                dsl.tStihlData = accident!!.toStihlData()
                event = accident
            }

            ((accident == null) && (event?.element == DISP_ELEMENT_ID_T.DISP_ELEMENT_STIHL_ACCIDENT)) -> {
                dsl.tStihlData = clearData()
                // Lower events were hidden by the accident, so their old copies return to
                // placeholders; isChanged then reports them again and a later call shows them.
                oldBarrier = DUMMY_BARRIER
                oldSeparation = DUMMY_SEPARATION
                // With the separation placeholder as event, any separation not equal to it is
                // shown on the next call.
                event = DUMMY_SEPARATION
            }

            ((separation != null) && (event != separation)) -> {
                dsl.tStihlData = separation!!.toStihlData()
                event = separation
            }

            ((separation == null) && (event?.element in SEPARATIONS)) -> {
                dsl.tStihlData = clearData()
                oldBarrier = DUMMY_BARRIER
                // Likewise, the barrier placeholder lets a barrier that is present be sent next.
                event = DUMMY_BARRIER
            }

            ((barrier != null) && (event != barrier)) -> {
                dsl.tStihlData = barrier!!.toStihlData()
                event = barrier
            }

            ((barrier == null) && (event?.element == DISP_ELEMENT_ID_T.DISP_ELEMENT_STIHL_BARRIER)) -> {
                dsl.tStihlData = clearData()
                // A null event matches no clear branch, so later calls move on to a barrier or the
                // icons.
                event = null
            }

            (batteryLow != deviceBatteryLow) -> {
                dsl.tStihlData =
                    showData(
                        element = DISP_ELEMENT_ID_T.DISP_ELEMENT_STIHL_LO_BAT_SAW_ICON,
                        show = batteryLow,
                    )
                deviceBatteryLow = batteryLow
            }

            (overheat != deviceOverheat) -> {
                dsl.tStihlData =
                    showData(
                        element = DISP_ELEMENT_ID_T.DISP_ELEMENT_STIHL_OVER_HEAT,
                        show = overheat,
                    )
                deviceOverheat = overheat
            }

            (oilLow != deviceOilLow) -> {
                dsl.tStihlData =
                    showData(
                        element = DISP_ELEMENT_ID_T.DISP_ELEMENT_STIHL_OIL_SENSE_ICON,
                        show = oilLow,
                    )
                deviceOilLow = oilLow
            }

            (chainBrake != deviceChainBrake) -> {
                dsl.tStihlData =
                    showData(
                        element = DISP_ELEMENT_ID_T.DISP_ELEMENT_STIHL_CHAIN_BRAKE_ICON,
                        show = chainBrake,
                    )
                deviceChainBrake = chainBrake
            }
        }
    }

    override fun isChanged(): Boolean {
        // A good separation is dropped once it has been shown for four seconds
        if (separation?.element == DISP_ELEMENT_ID_T.DISP_ELEMENT_STIHL_DIST_GOOD) {
            // The first check records the time. More than four seconds later, separation becomes
            // null and its old value goes back to the placeholder.
            separationTime = when {
                (separationTime == null) -> Instant.now()

                (separationTime!!.plusSeconds(4L) < Instant.now()) -> null.also {
                    separation = null
                    oldSeparation = DUMMY_SEPARATION
                }

                else -> separationTime
            }
        }
        when {
            (accident != oldAccident) -> {
                oldBarrier = DUMMY_BARRIER
                oldSeparation = DUMMY_SEPARATION
                oldAccident = accident
                return true
            }

            (accident != null) -> return false

            (separation != oldSeparation) -> {
                oldBarrier = DUMMY_BARRIER
                oldSeparation = separation
                return true
            }

            (separation != null) -> return false

            (barrier != oldBarrier) -> {
                oldBarrier = barrier
                return true
            }
        }

        // Reached only when no accident or separation is present. Each call reports at most one
        // changed icon.
        if (batteryLow != oldBatteryLow) {
            oldBatteryLow = batteryLow
            return true
        } else if (overheat != oldOverheat) {
            oldOverheat = overheat
            return true
        } else if (oilLow != oldOilLow) {
            oldOilLow = oilLow
            return true
        } else if (chainBrake != oldChainBrake) {
            oldChainBrake = chainBrake
            return true
        }

        return false
    }

    override fun reset() {
        barrier = null
        separation = null
        separationTime = null
        accident = null
        batteryLow = false
        overheat = false
        oilLow = false
        chainBrake = false
        resetChanges()
    }

    /**
     * Afterwards every old copy differs from null and from real values, and the device flags are
     * null, so the current state counts as changed and each icon is sent again.
     */
    override fun resetChanges() {
        oldBarrier = DUMMY_BARRIER
        oldSeparation = DUMMY_SEPARATION
        oldAccident = DUMMY_ACCIDENT
        oldBatteryLow = null
        oldOverheat = null
        oldOilLow = null
        oldChainBrake = null
        event = DUMMY_ACCIDENT
        deviceBatteryLow = null
        deviceOverheat = null
        deviceOilLow = null
        deviceChainBrake = null
    }

    companion object {
        /**
         * Placeholders for an unknown state. A null event differs from them, so comparisons
         * against them count as changes.
         */
        private val DUMMY_BARRIER = StihlEvent.Barrier("∂")
        private val DUMMY_SEPARATION = StihlEvent.Separation(StihlEvent.Separation.Type.CLOSE, "∂")
        private val DUMMY_ACCIDENT = StihlEvent.Accident("∂", false)

        private val SEPARATIONS = enumSetOf(
            DISP_ELEMENT_ID_T.DISP_ELEMENT_STIHL_DIST_SMALL,
            DISP_ELEMENT_ID_T.DISP_ELEMENT_STIHL_DIST_BIG,
            DISP_ELEMENT_ID_T.DISP_ELEMENT_STIHL_DIST_GOOD,
        )
    }
}
