/*
 * Runs a BLE link to a HUD device on top of Nordic's BleManager. It finds a main write/read
 * characteristic pair, a second pair chosen by the fw flag, and a battery characteristic, then
 * turns on notifications for both read characteristics. Each outgoing payload gets a 4-bit
 * transaction id and is split by Splitter, while checkResponse rebuilds incoming notifications per
 * id with Merger. A finished transaction either settles retry bookkeeping, resumes the single
 * awaited send, or returns a reply to a suspended caller. The id counter, the three maps and the
 * await continuation are shared between the senders and the notification callback, and
 * onServicesInvalidated clears them and fails every waiting caller.
 */
package com.ixvibex.dvision.ble

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import com.ixvibex.dvision.DvisionException
import com.ixvibex.dvision.DvisionLog
import com.ixvibex.dvision.protocol.DvisionProtocol
import com.ixvibex.dvision.protocol.DvisionProtocol.BLE_PB_ERR_T.BLE_PB_ERR_PACKET_COMPLETE
import com.ixvibex.dvision.protocol.DvisionProtocol.BLE_PB_ERR_T.BLE_PB_ERR_PACKET_DECODE
import com.ixvibex.dvision.util.BaseScope
import com.ixvibex.dvision.util.getHexString
import com.google.protobuf.InvalidProtocolBufferException
import no.nordicsemi.android.ble.BleManager
import no.nordicsemi.android.ble.ConnectRequest
import no.nordicsemi.android.ble.ktx.suspend
import java.util.UUID
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlin.time.Duration
import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

internal class HudManager(context: Context, private val device: BluetoothDevice) : BleManager(context),
    CoroutineScope {

    companion object {
        /**
         * failCount goes up once for each send made with count at zero or below. So a sendMessage
         * whose five attempts all fail adds one (5, 4, 3, 2, 1, then 0). Five such exhaustions
         * with no control ack in between call noResponseListener.
         */
        private const val FAIL_LIMIT = 5

        /**
         * ACK_TIMEOUT is used for each retried sendData. AWAIT_TIMEOUT applies to awaited sends on
         * the fw pair, and INIT_TIMEOUT to awaited sends on the main pair.
         */
        private val ACK_TIMEOUT = 400.milliseconds
        private val AWAIT_TIMEOUT = 1.seconds
        private val INIT_TIMEOUT = 5.seconds

        val SERVICE_UUID = UUID.fromString("93C3D190-B994-4E6C-A32E-C73D4A2ED762")
        val WRITE_CHARACTERISTIC_UUID = UUID.fromString("93C3D191-B994-4E6C-A32E-C73D4A2ED762")
        val READ_CHARACTERISTIC_UUID = UUID.fromString("93C3D192-B994-4E6C-A32E-C73D4A2ED762")
        val WRITE2_CHARACTERISTIC_UUID = UUID.fromString("93C3D193-B994-4E6C-A32E-C73D4A2ED762")
        val READ2_CHARACTERISTIC_UUID = UUID.fromString("93C3D194-B994-4E6C-A32E-C73D4A2ED762")

        val OTA_SERVICE_UUID = UUID.fromString("00000000-000E-11E1-9AB4-0002A5D5C51B")
        val OTA_CHARACTERISTIC_UUID = UUID.fromString("00000001-000E-11E1-AC36-0002A5D5C51B")
        val OTA_ERROR_CHARACTERISTIC_UUID = UUID.fromString("00000002-000E-11E1-AC36-0002A5D5C51B")

        private val BATTERY_SERVICE_UUID = UUID.fromString("0000180F-0000-1000-8000-00805f9b34fb")
        private val BATTERY_LEVEL_CHARACTERISTIC_UUID = UUID.fromString("00002A19-0000-1000-8000-00805f9b34fb")

        private val CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    }
    
    /**
     * Provides coroutineContext, so the launch in createTimeout runs in this scope.
     */
    private val baseScope: CoroutineScope = BaseScope()
    private var write: BluetoothGattCharacteristic? = null
    private var read: BluetoothGattCharacteristic? = null
    private var writeFW: BluetoothGattCharacteristic? = null
    private var readFW: BluetoothGattCharacteristic? = null
    private var battery: BluetoothGattCharacteristic? = null
    /**
     * Grows without bound, but only the low 4 bits are used, so ids stay in 0..15 even after an
     * Int overflow. A new send that lands on an id still held in a map replaces that entry.
     */
    private var transactionId: Int = 0
    private var failCount: Int = 0
    /**
     * Only one awaited send exists at a time. awaitTransaction is -1 when none is pending, and
     * sendMessage is skipped while awaitContinuation is set.
     */
    private var awaitContinuation: Continuation<Any?>? = null
    private var awaitTransaction: Int = -1
    /**
     * Maps an id to its unacknowledged payload, its timeout job and the attempts left. A count of
     * -1 marks an awaited send.
     */
    private val repeatTransactions = linkedMapOf<Int, Repeat>()
    /**
     * Maps an id to a sendMessageWithResponse caller waiting for a non-control reply.
     */
    private val responseTransactions = linkedMapOf<Int, Continuation<DvisionProtocol.ResponseMessage>>()
    /**
     * Holds partial multi-packet receptions until Merger reports them complete.
     */
    private val mergers = linkedMapOf<Int, Merger>()

    fun connect(): ConnectRequest = connect(device).timeout(5000)

    override val coroutineContext: CoroutineContext
        get() = baseScope.coroutineContext

    var noResponseListener: () -> Unit = {}

    /**
     * A cold flow: each collector reads RSSI right away and then every 5 seconds, and stops once
     * the link is down. A read error is logged and ends the flow without throwing.
     */
    val rssi: Flow<Int>
        get() = flow {
            try {
                if (!isConnected) return@flow
                var rssi = readRssi().suspend()
                while (true) {
                    DvisionLog.d("RSSI read: $rssi")
                    emit(rssi)
                    delay(5.seconds)
                    if (!isConnected) return@flow
                    rssi = readRssi().suspend()
                }
            } catch (e: Exception) {
                DvisionLog.e(e)
            }
        }

    /**
     * BleManager calls this after isRequiredServiceSupported returns true. Notifications from read
     * are handled with fw false and those from readFW with fw true, so resends go back out on the
     * matching write characteristic.
     */
    override fun initialize() {
        DvisionLog.d("initialize")
        read?.let {
            setNotificationCallback(it)
                .with { _, data -> checkResponse(data.value!!, false) }
            enableNotifications(it).enqueue()
        }
        readFW?.let {
            setNotificationCallback(it)
                .with { _, data -> checkResponse(data.value!!, true) }
            enableNotifications(it).enqueue()
        }
    }

    /**
     * count is the number of attempts left, including this one. -1 marks an awaited send that is
     * resent without a limit.
     */
    class Repeat(val data: ByteArray, val job: Job, val count: Int)

    /**
     * Succeeds only when the main write and read characteristics exist. The fw pair and battery
     * are optional and stay null if missing.
     */
    override fun isRequiredServiceSupported(gatt: BluetoothGatt): Boolean {
        gatt.getService(SERVICE_UUID)?.let {
            write = it.getCharacteristic(WRITE_CHARACTERISTIC_UUID)
            read = it.getCharacteristic(READ_CHARACTERISTIC_UUID)
            writeFW = it.getCharacteristic(WRITE2_CHARACTERISTIC_UUID)
            readFW = it.getCharacteristic(READ2_CHARACTERISTIC_UUID)
        }
        gatt.getService(BATTERY_SERVICE_UUID)?.let {
            battery = it.getCharacteristic(BATTERY_LEVEL_CHARACTERISTIC_UUID)
        }
        val result = write != null && read != null
        DvisionLog.d("isRequiredServiceSupported: $result")
        return result
    }

    /**
     * The merger is removed first and put back only on CONTINUE. So DONE, FAILED, any other
     * result, or a DvisionException thrown by parse all discard the partial state for that id.
     */
    fun checkResponse(data: ByteArray, fw: Boolean) {
        val transactionId = Merger.getTransactionID(data)
        DvisionLog.d("checkResponse transactionId: $transactionId, data: ${data.getHexString()}")
        val merger = mergers.remove(transactionId) ?: Merger()
        try {
            when (merger.parse(data)) {
                Merger.Result.DONE -> onTransactionDone(transactionId, merger.transaction, fw)
                Merger.Result.FAILED -> onTransactionFailed(transactionId, fw)
                Merger.Result.CONTINUE -> mergers[transactionId] = merger
                else -> Unit
            }
        } catch (e: DvisionException) {
            DvisionLog.e(e.message!!)
        }
    }

    /**
     * Control transactions are the device's acks to our writes. All other transactions carry a
     * reply meant for sendMessageWithResponse.
     */
    private fun onTransactionDone(transactionId: Int, transaction: Merger.Transaction, fw: Boolean) {
        DvisionLog.d("onTransactionDone: $transactionId")
        if (transaction.isControl) {
            val error = transaction.getError()
            DvisionLog.d("Transaction error: $error")
            // The pending timeout is cancelled so it cannot also fire onTransactionFailed and
            // resend a second time.
            val repeat = repeatTransactions.remove(transactionId)
            if (repeat != null && repeat.job.isActive) {
                repeat.job.cancel()
            }
            // An awaited send is resent under a new id and keeps its continuation. Other sends are
            // resent with one attempt fewer; a decode error forces count 0, so the payload goes
            // out once more with no retry and adds to failCount. Example: count 5 with another
            // error resends with count 4.
            if (error != BLE_PB_ERR_PACKET_COMPLETE) {
                DvisionLog.w("Control error: $error")
                if (repeat != null) {
                    DvisionLog.d("Repeat transaction: ${repeat.data.getHexString()}")
                    if (transactionId == awaitTransaction) {
                        awaitTransaction = -1
                        if (awaitContinuation != null) {
                            sendDataAndAwait(repeat.data, fw)
                        }
                    } else {
                        val count = if (error == BLE_PB_ERR_PACKET_DECODE) 0 else repeat.count - 1
                        sendData(repeat.data, count, fw)
                    }
                }
            }
            // Any ack, even one that reports an error, proves the device is answering, so the
            // failure streak resets.
            failCount = 0
            // After an error resend, awaitTransaction already holds the new id, so this check
            // fails and the caller stays suspended.
            if (transactionId == awaitTransaction) {
                awaitTransaction = -1
                val continuation = awaitContinuation
                awaitContinuation = null
                continuation?.resume(Unit)
            }
        } else {
            try {
                val message = transaction.getMessage()
                DvisionLog.d("Response message: $message")
                responseTransactions.remove(transactionId)?.resume(message)
            } catch (e: InvalidProtocolBufferException) {
                DvisionLog.e(e)
                responseTransactions.remove(transactionId)?.resumeWithException(DvisionException("Invalid response message"))
            }
        }
    }

    /**
     * Reached from a Merger FAILED result or an expired timeout. The resend rules match the error
     * path, but the count always drops by one, so a send with count 1 goes out once more with no
     * retry.
     */
    private fun onTransactionFailed(transactionId: Int, fw: Boolean) {
        DvisionLog.w("onTransactionFailed: $transactionId")
        repeatTransactions.remove(transactionId)?.let {
            if (it.job.isActive) it.job.cancel()
            DvisionLog.d("Repeat transaction: ${it.data.getHexString()}")
            if (transactionId == awaitTransaction) {
                awaitTransaction = -1
                if (awaitContinuation != null) {
                    sendDataAndAwait(it.data, fw)
                }
            } else {
                sendData(it.data, it.count - 1, fw)
            }
        }
        // A reply waiter on this id fails at once and is not retried.
        responseTransactions.remove(transactionId)?.resumeWithException(DvisionException("Invalid package"))
    }

    override fun onDeviceReady() {
        DvisionLog.d("onDeviceReady")
    }

    /**
     * With count above zero, an ack timeout and a Repeat entry are registered before writing.
     * Otherwise the payload goes out once with no tracking and counts toward FAIL_LIMIT. Splitter
     * receives the id and whether a Repeat entry was registered.
     */
    private fun sendData(data: ByteArray, count: Int, fw: Boolean) {
        // Transaction ids wrap around within 4 bits
        val transactionId = transactionId++ and 0x0f
        if (count > 0) {
            val job = createTimeout(ACK_TIMEOUT) { onTransactionFailed(transactionId, fw) }
            repeatTransactions[transactionId] = Repeat(data, job, count)
        } else {
            failCount++
            if (failCount >= FAIL_LIMIT) {
                DvisionLog.w("Failure limit reached")
                noResponseListener()
            }
        }
        DvisionLog.d("sendData transactionId: $transactionId")
        // If the fw pair was not found, characteristic is null and the write type falls back to
        // WRITE_TYPE_DEFAULT.
        val characteristic = if (fw) writeFW else write
        writeCharacteristic(
            characteristic, data,
            characteristic?.writeType ?: BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
        )
            .split(Splitter(transactionId, count > 0))
            .enqueue()
    }

    /**
     * Sets awaitTransaction before writing, so the ack can be matched to it. Each timeout resends
     * through onTransactionFailed under a fresh id for as long as awaitContinuation is set.
     */
    private fun sendDataAndAwait(data: ByteArray, fw: Boolean) {
        val transactionId = transactionId++ and 0x0f
        awaitTransaction = transactionId
        val timeout = if (fw) AWAIT_TIMEOUT else INIT_TIMEOUT
        val job = createTimeout(timeout) { onTransactionFailed(transactionId, fw) }
        repeatTransactions[transactionId] = Repeat(data, job, -1)
        DvisionLog.d("sendDataAndAwait transactionId: $transactionId")
        val characteristic = if (fw) writeFW else write
        writeCharacteristic(
            characteristic, data,
            characteristic?.writeType ?: BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT
        )
            .split(Splitter(transactionId, true))
            .enqueue()
    }

    /**
     * Suspends until a control ack without error arrives for the current awaited id, or until
     * onServicesInvalidated resumes it with an exception. Calls must not overlap, because a second
     * call overwrites the stored continuation.
     */
    suspend fun sendAndAwait(data: ByteArray, fw: Boolean) {
        suspendCoroutine<Any?> {
            awaitContinuation = it
            sendDataAndAwait(data, fw)
        }
    }

    /**
     * While an awaited send is pending, the message is dropped without notice. Otherwise it is
     * sent with up to five attempts.
     */
    fun sendMessage(message: DvisionProtocol.UpdateMessage) {
        if (awaitContinuation == null) {
            val encoded = message.toByteArray()
            DvisionLog.d("sendMessage: $message, encoded: ${encoded.getHexString()}")
            sendData(encoded, 5, false)
        }
    }

    /**
     * There is no timeout or retry here. The caller stays suspended until a reply with this id
     * arrives, onTransactionFailed runs for it or the connection is lost. The reply is always
     * expected on the main characteristic pair.
     */
    suspend fun sendMessageWithResponse(message: DvisionProtocol.UpdateMessage): DvisionProtocol.ResponseMessage = suspendCoroutine {
        val encoded = message.toByteArray()
        DvisionLog.d("sendMessageWithResponse: $message, encoded: ${encoded.getHexString()}")
        val transactionId = transactionId++ and 0x0f
        // The continuation is registered before the write so that a fast reply finds it. No Repeat
        // entry is created, so ack timeouts and resends do not apply.
        responseTransactions[transactionId] = it
        DvisionLog.d("sendMessageWithResponse transactionId: $transactionId")
        val char = write
        writeCharacteristic(char, encoded, char?.writeType ?: BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT)
            .split(Splitter(transactionId, false))
            .enqueue()
    }

    /**
     * Runs block after the delay unless the job is cancelled first. Cancellation is logged at
     * verbose level, and any exception from block is logged instead of propagating into the scope.
     */
    private fun createTimeout(delay: Duration, block: () -> Unit): Job {
        return launch {
            try {
                delay(delay)
                DvisionLog.w("Timeout reached: $delay")
                block()
            } catch (ignored: CancellationException) {
                DvisionLog.v("Timeout cancelled: $delay")
            } catch (e: Exception) {
                DvisionLog.e(e)
            }
        }
    }

    /**
     * Timeouts are cancelled before clearing, so none can fire a resend against the now null
     * characteristics. Each continuation is copied and its field cleared before it is resumed, so
     * code that runs on resume sees no pending state.
     */
    override fun onServicesInvalidated() {
        DvisionLog.d("onServicesInvalidated")
        write = null
        read = null
        writeFW = null
        readFW = null
        battery = null

        repeatTransactions.values.forEach {
            if (it.job.isActive) it.job.cancel()
        }
        repeatTransactions.clear()

        awaitTransaction = -1
        val continuation = awaitContinuation
        awaitContinuation = null
        continuation?.resumeWithException(DvisionException("Connection lost"))
        val responses = responseTransactions.values.toList()
        responseTransactions.clear()
        responses.forEach { it.resumeWithException(DvisionException("Connection lost")) }
    }
}
