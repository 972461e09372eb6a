/*
 * Wraps a HudManager to drive a head-up device through nested protocol messages built as
 * updateMessage, then commandT, then the payload. The update calls encode a SW_UPDATE_T event and
 * send the bytes with sendAndAwait. The read calls use sendMessageWithResponse and turn one field
 * of the response into a model object. The Single variants expose these reads to RxJava callers.
 */
package com.ixvibex.dvision

import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import com.ixvibex.dvision.ble.HudManager
import com.ixvibex.dvision.model.DeviceBatteryState
import com.ixvibex.dvision.model.DeviceConfig
import com.ixvibex.dvision.protocol.DvisionProtocol
import com.ixvibex.dvision.protocol.cmdReadConfigT
import com.ixvibex.dvision.protocol.cmdSwUpdateT
import com.ixvibex.dvision.protocol.commandT
import com.ixvibex.dvision.protocol.updateMessage
import com.ixvibex.dvision.util.hexString
import kotlinx.coroutines.rx3.rxSingle

/**
 * The internal constructor means instances can only be created inside this module.
 */
class DeviceConnection internal constructor(
    private val manager: HudManager
) {

    val rssi = manager.rssi.asLiveData()

    // Scales the RSSI linearly so that -128 maps to 0 and 20 maps to 100
    val rssiPercent = rssi.map { (it + 128) * 100 / 148 }

    enum class State {
        DISCONNECTED, CONNECTING, CONNECTED, CONNECTION_LOST, DISCONNECTING, BONDED
    }

    /**
     * The three update calls share this builder and differ only in the event. The flag passed here
     * is false, while sendBlock passes true.
     */
    private suspend fun sendUpdateCommand(event: DvisionProtocol.SW_UPDATE_T) {
        val msg = updateMessage {
            tCommand = commandT {
                tCmdSwUpdate = cmdSwUpdateT { eSwUpdateEvent = event }
            }
        }
        val array = msg.toByteArray()
        DvisionLog.d("sendUpdateCommand: $msg, encoded: ${array.hexString}")
        manager.sendAndAwait(array, false)
    }

    internal suspend fun cancelUpdate() {
        DvisionLog.d("cancelUpdate")
        sendUpdateCommand(DvisionProtocol.SW_UPDATE_T.SW_UPDATE_CANCEL)
    }

    internal suspend fun initUpdate() {
        DvisionLog.d("initUpdate")
        sendUpdateCommand(DvisionProtocol.SW_UPDATE_T.SW_UPDATE_INIT)
    }

    internal suspend fun performUpdate() {
        DvisionLog.d("performUpdate")
        sendUpdateCommand(DvisionProtocol.SW_UPDATE_T.SW_UPDATE_UPGRADE)
    }

    suspend fun readBatteryState(): DeviceBatteryState {
        DvisionLog.d("readBatteryState")
        val msg = updateMessage {
            tCommand = commandT {
                tCmdReadConfig = cmdReadConfigT { bGetStatusData = true }
            }
        }
        // Only the status data of the response is read, matching the bGetStatusData request flag.
        val resp = manager.sendMessageWithResponse(msg)
        return DeviceBatteryState.toDeviceBatteryState(resp.tStatusDataReadOnly.eBattState)
            .also { DvisionLog.d("Device battery state: $it") }
    }

    /**
     * rxSingle runs the suspending read when the Single is subscribed, and emits either its result
     * or its exception.
     */
    fun readBatteryStateSingle() = rxSingle { readBatteryState() }

    suspend fun readConfig(): DeviceConfig {
        DvisionLog.d("readConfig")
        val msg = updateMessage {
            tCommand = commandT {
                tCmdReadConfig = cmdReadConfigT { bGetConfigDataReadOnly = true }
            }
        }
        val resp = manager.sendMessageWithResponse(msg)
        // The read-only config section of the response is wrapped whole into DeviceConfig.
        return DeviceConfig(resp.tConfigDataReadOnly)
            .also { DvisionLog.d("Device config: $it") }
    }

    fun readConfigSingle() = rxSingle { readConfig() }

    internal suspend fun sendBlock(block: ByteArray) {
        DvisionLog.v("Send block: ${block.hexString}")
        // The raw block bytes are sent without being wrapped in an updateMessage.
        manager.sendAndAwait(block, true)
    }
}
