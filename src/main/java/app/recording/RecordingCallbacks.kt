/*
 * Adapts PlaybackListener events to a target chosen by kind. onModeChanged casts to
 * BikeNavigationDisplay for 0, TurnGuidance for 1 and RecordingService for any other kind, while
 * the other handlers act only for kinds 0 or 2. Each kind must be paired with a target of the
 * matching type, or the cast throws on the first handled event. Display targets store pulse and
 * cadence and enable the matching BaseLoader sensor. The guidance target sends pulse to a
 * connected LoupDevice over BLE. The service rebroadcasts readings as local intents and maps
 * action names to recording commands.
 */
package app.recording

import android.content.Intent
import app.ble.BleUuids
import app.ble.CharacteristicPayload
import app.ble.LoupDevice
import app.core.TextLiteral
import app.guidance.BaseLoader
import app.guidance.BikeNavigationDisplay
import app.guidance.TurnGuidance
import app.listener.PlaybackListener
import org.mibevel.lib.service.recording.RecordingService

class RecordingCallbacks(
    private val target: Any,
    private val kind: Int
) : PlaybackListener {

    override fun onModeChanged(value: Int) {
        when (kind) {
            0 -> {
                (target as BikeNavigationDisplay).pulse = value
                val sensor = BaseLoader.PULSE
                // The sensor is enabled only if it is not already, so later readings just update
                // the field.
                if (!sensor.isEnabled()) {
                    sensor.enable()
                }
            }

            1 -> {
                val display = target as app.guidance.TurnGuidance
                val loup = display.display as LoupDevice
                if (loup.isConnected) {
                    val writer = loup.writer
                    // Holding the writer's lock keeps building and enqueueing the payload from
                    // interleaving with other code that locks the same writer.
                    synchronized(writer) {
                        // The value is sent big-endian in bytes 1 and 2
                        val payload = ByteArray(20)
                        // Byte 0 is fixed at 0x01 and bytes 3 to 19 stay zero. Only the low 16
                        // bits of value are sent, so 300 becomes 0x01 0x2C.
                        payload[0] = 0x01
                        payload[1] = ((value shr 8) and 0xFF).toByte()
                        payload[2] = (value and 0xFF).toByte()
                        val connection = writer.connection
                        connection.enqueueWrite(
                            CharacteristicPayload(
                                BleUuids.VENDOR_SERVICE,
                                BleUuids.VENDOR_CHARACTERISTIC,
                                payload
                            ),
                            true
                        )
                    }
                }
                // Runs whether or not the device was connected.
                if (!display.receiversRegistered) {
                    display.receiversRegistered = true
                }
            }

            else -> {
                val service = target as RecordingService
                // While the service is paused, readings are dropped, not queued; the same holds
                // for every broadcast below.
                if (!service.paused) {
                    val intent = Intent("RecordingIntentPulse").putExtra("pulse", value)
                    service.localBroadcastManager.sendBroadcast(intent)
                }
            }
        }
    }

    /**
     * Only kind 2 reacts, sending first, second and third as the trip, tour and system extras.
     */
    override fun onRangeSet(first: Int, second: Int, third: Int) {
        when (kind) {
            2 -> {
                val service = target as RecordingService
                if (!service.paused) {
                    val intent = Intent("RecordingIntentDistance")
                        .putExtra("trip", first)
                        .putExtra("tour", second)
                        .putExtra("system", third)
                    service.localBroadcastManager.sendBroadcast(intent)
                }
            }

            else -> {}
        }
    }

    /**
     * Rect events are accepted and ignored for every kind, as are scale, color, page and
     * visibility events below.
     */
    override fun onRectChanged(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {}

    override fun onOffsetChanged(first: Int, second: Int) {
        when (kind) {
            0 -> {
                // Prefers the second value when it is positive: (80, 90) gives 90, while (80, 0)
                // or (80, -1) gives 80.
                val cadence = if (second > 0) second else first
                (target as BikeNavigationDisplay).cadence = cadence
                val sensor = BaseLoader.CADENCE
                if (!sensor.isEnabled()) {
                    sensor.enable()
                }
            }

            2 -> {
                val service = target as RecordingService
                if (!service.paused) {
                    // Unlike kind 0, this branch sends both values unchanged as wheel and crank
                    // cadence.
                    val intent = Intent("RecordingIntentCadence")
                        .putExtra("wheelCadence", first)
                        .putExtra("crankCadence", second)
                    service.localBroadcastManager.sendBroadcast(intent)
                }
            }

            else -> {}
        }
    }

    /**
     * Only kind 2 reacts, forwarding value as the battery extra.
     */
    override fun onCountChanged(value: Int) {
        when (kind) {
            2 -> {
                val service = target as RecordingService
                if (!service.paused) {
                    val intent = Intent("RecordingIntentBattery").putExtra("battery", value)
                    service.localBroadcastManager.sendBroadcast(intent)
                }
            }

            else -> {}
        }
    }

    override fun onScaleChanged(value: Float) {}

    override fun onItemSelected(value: TextLiteral) {
        when (kind) {
            2 -> {
                val service = target as RecordingService
                // Save and delete both stop the recording and differ only in the first flag; any
                // other text is ignored.
                when (value.text) {
                    "actionSaveRecording" -> service.stopRecording(true, false, false)
                    "actionResumeRecording" -> service.resumeRecording()
                    "actionDeleteRecording" -> service.stopRecording(false, false, false)
                    "actionPauseRecording" -> service.pauseRecording()
                }
            }

            else -> {}
        }
    }

    override fun onColorChanged(x: Float, y: Float, z: Float) {}

    override fun onPageChanged(value: Int) {}

    override fun onVisibilityChanged(value: Int) {}

    /**
     * These four handlers are not listener overrides and do nothing with their arguments.
     */
    fun onIgnoredAction(value: TextLiteral) {}

    fun onIgnoredPulse(value: Int) {}

    fun onIgnoredPair(first: Int, second: Int) {}

    fun onIgnoredTriple(first: Int, second: Int, third: Int) {}
}
