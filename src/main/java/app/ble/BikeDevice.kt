/*
 * Drives a Bluetooth bike unit over a custom GATT service using the melrero packet protocol, and
 * redeems a coupon code once the unit's serial number and manufacturer name are known. onConnected
 * requests the device information characteristics, enables custom notifications and starts a fresh
 * send loop. handleValue sends status bytes to retry or next-chunk logic, data bytes to
 * melrero.onReceive, and device info values to the fields that gate uploadDeviceInfo. The melrero
 * object is both the shared protocol state and the lock that onConnected and g() use for its send
 * thread.
 */
package app.ble

import android.bluetooth.BluetoothGattCharacteristic
import android.content.Context
import android.util.Base64
import androidx.appcompat.view.menu.d_2
import app.auth.Listener
import app.coroutines2.Coroutines
import app.guidance.SimpleNavigationDisplay
import app.listener.PlaybackListener
import app.mibevel.receipt.ReceiptVerifier
import app.offlinemaps.download.PurchaseUnlocker
import app.persistence.UserPrefs
import melrero.MelreroPacket
import melrero.MelreroProtocol
import melrero.SendLoopThread
import org.mibevel.lib.externaldevices.technical.melrero.MelreroException
import uj.AppLogger
import crypto.CipherUtil
import java.util.Locale

class BikeDevice(deviceId: String, navigationDisplay: SimpleNavigationDisplay, playbackListener: PlaybackListener) : BleDevice(deviceId, navigationDisplay), Listener {

  init {
    a_4 = playbackListener
  }

  @JvmField val melrero: MelreroProtocol = MelreroProtocol(this)

  /**
   * Created on the first redemption and reused after that.
   */
  private var uploader: ReceiptVerifier? = null

  /**
   * Both stay null until the device information read answers. uploadDeviceInfo does nothing while
   * either is null, and onConnected asks for them again on every call until both are set.
   */
  private var serialNumber: String? = null
  private var manufacturerName: String? = null

  /**
   * The packet is only queued on melrero. Marking it fragmented lets onWriteComplete drop it as
   * currentPacket once its write completes.
   */
  fun sendCommand(group: Int, command: Int) {
    val packet = MelreroPacket(group, command, false).apply { fragmented = true }
    melrero.enqueue(packet)
  }

  fun sendPayload(payload: String?) {
    if (payload != null) {
      melrero.enqueue(MelreroPacket(payload))
    }
  }

  /**
   * Called back by the ReceiptVerifier created in uploadDeviceInfo. A null or empty error logs
   * nothing.
   */
  override fun onResult(error: String?) {
    if (!error.isNullOrEmpty()) {
      AppLogger.logger.warn("Cannot redeem coupon code: $error")
    }
  }

  /**
   * Runs on every connect callback and after each device info read, so the call that finds
   * context, serial and manufacturer all set is the one that submits. The status check is the only
   * gate against another submission.
   */
  private fun uploadDeviceInfo() {
    val c = context
    val s = serialNumber
    val m = manufacturerName
    if (c != null && s != null && m != null) {
      val unlocker = PurchaseUnlocker.LOOKUP.getInstance(c)
      // One status other than 100 is enough: 100, 100, 100 and 0 still submits.
      if (unlocker.tbtStatus != 100 ||
        unlocker.appStatus != 100 ||
        unlocker.tourismProfileStatus != 100 ||
        unlocker.spedelecProfileStatus != 100) {
        // The sealed bytes are decrypted first, and the result is then Base64-decoded into the
        // code string.
        val secret = String(Base64.decode(CipherUtil.decrypt(sealedKey, CipherUtil.deriveKey("-0000-1000-8000-00805f9b34fb")), Base64.DEFAULT))
        if (uploader == null) {
          uploader = ReceiptVerifier(c, Coroutines.appScope(), this)
        }
        uploader?.submitCouponCode(secret, m, s)
      }
    }
  }

  override fun d(context: Context) {
    super.d(context)
    if (!isConnected) {
      d_2.p("impulse")
    }
  }

  /**
   * Notifications are turned off only while connected. The send loop is flagged to stop and
   * detached under the melrero lock, so the next onConnected starts from a null sendThread.
   */
  override fun g() {
    if (isConnected) {
      setNotifications(false, BleUuids.CUSTOM_CONFIG)
    }
    synchronized(melrero) {
      melrero.sendThread?.running = false
      melrero.sendThread = null
    }
    super.g()
  }

  override fun isAutoReconnect(): Boolean {
    return UserPrefs.getInstance(context).getFlag("pref_auto_reconnect_impulse")
  }

  /**
   * Device info is requested even when connected is false. uploadDeviceInfo runs last so that
   * values kept from an earlier connection are used right away.
   */
  override fun onConnected(connected: Boolean) {
    if (serialNumber == null || manufacturerName == null) {
      readCharacteristics(BleUuids.DEVICE_INFO_SERVICE, BleUuids.MANUFACTURER_NAME_CHAR, BleUuids.SERIAL_NUMBER_CHAR)
    }
    if (connected) {
      setNotifications(true, BleUuids.CUSTOM_CONFIG)
      // The lock on melrero is shared with g(), so stopping the old send loop and starting its
      // replacement cannot interleave with teardown.
      synchronized(melrero) {
        melrero.sendThread?.running = false
        // A new thread each time, because a started Java Thread cannot be started again.
        melrero.sendThread = SendLoopThread(melrero)
        melrero.sendThread?.start()
      }
    }
    super.onConnected(connected)
    uploadDeviceInfo()
  }

  override fun handleValue(characteristic: BluetoothGattCharacteristic) {
    if (characteristic.service.uuid == BleUuids.CUSTOM_SERVICE_UUID) {
      if (characteristic.uuid == BleUuids.CUSTOM_STATUS_CHAR) {
        // Only the first byte of the notification is read.
        val status = characteristic.value[0]
        melrero.resendTimer.cancel()
        // With no packet in flight, a status reply only cancels the resend timer.
        if (melrero.currentPacket != null) {
          try {
            // Upper nibble: status, lower nibble: sequence number.
            val state = status.toInt() ushr 4
            // The byte is signed, so 0x90 becomes -112 and ushr 4 gives a large positive value,
            // which is rejected. For 0x13 the state is 1 and the current packet is retried. For
            // 0x05 the state is 0, which is an acknowledgement of sequence 5.
            if (state < 0 || state > 1) {
              throw MelreroException("Invalid status.")
            }
            if (state == 1) {
              val seqNr = status.toInt() and 0xf
              if (seqNr < 0 || seqNr > 15) {
                throw MelreroException("Seq. Nr out of range.")
              }
              melrero.retryCurrent()
            }
            // This is computed from the same byte, so it always equals state, and this branch is
            // skipped after a retry.
            val ackState = status.toInt() ushr 4
            if (ackState < 0 || ackState > 1) {
              throw MelreroException("Invalid status.")
            }
            if (ackState == 0) {
              val ackSeqNr = status.toInt() and 0xf
              if (ackSeqNr < 0 || ackSeqNr > 15) {
                throw MelreroException("Seq. Nr out of range.")
              }
              val packet = melrero.currentPacket
              val lastSeqNr = status.toInt() and 0xf
              if (lastSeqNr < 0 || lastSeqNr > 15) {
                throw MelreroException("Seq. Nr out of range.")
              }
              // Asks for the chunk after the acknowledged one: ack 5 sends chunk 6, and ack 15
              // passes 16 as it is.
              melrero.sendChunk(packet, lastSeqNr + 1)
            }
          } catch (e: MelreroException) {
            // The packet stays current, but its resend timer has already been cancelled.
            AppLogger.logger.warn(e, "Could not read income melrero status.")
          }
        }
      } else if (characteristic.uuid == BleUuids.CUSTOM_DATA_CHAR) {
        val value = characteristic.value
        try {
          melrero.onReceive(value)
        } catch (e: Exception) {
          AppLogger.logger.warn(e, "Error while processing income data")
          // The raw bytes are dumped in two forms for diagnosis. sendStatus(1, 0) then sends back
          // state 1, the value that makes this side retry when it arrives.
          val stringBufferDec = StringBuffer("Dec: ")
          val stringBufferHex = StringBuffer("Hex: ")
          value.forEach {
            // The decimal dump shows signed values, so 0xFF prints as -1 in Dec and FF in Hex;
            // Locale.US keeps the hex formatting fixed.
            stringBufferDec.append("" + it + "  ")
            stringBufferHex.append(String.format(Locale.US, "%02X  ", it))
          }
          stringBufferDec.append("EOF")
          stringBufferHex.append("EOF")
          AppLogger.logger.debug("Read bytes")
          AppLogger.logger.debug(stringBufferDec.toString())
          AppLogger.logger.debug(stringBufferHex.toString())
          melrero.sendStatus(1, 0)
        }
      }
    }
    if (characteristic.service.uuid == BleUuids.DEVICE_INFO_SERVICE) {
      if (characteristic.uuid == BleUuids.SERIAL_NUMBER_CHAR) {
        // Kotlin's String(ByteArray) decodes as UTF-8. Each value is stored and then
        // uploadDeviceInfo is tried, so whichever of the two arrives second can pass its null
        // check.
        serialNumber = String(characteristic.value)
        AppLogger.logger.debug("BikeSerial: %s", serialNumber)
        uploadDeviceInfo()
      } else if (characteristic.uuid == BleUuids.MANUFACTURER_NAME_CHAR) {
        manufacturerName = String(characteristic.value)
        AppLogger.logger.debug("BikeManufacturer: %s", manufacturerName)
        uploadDeviceInfo()
      }
    }
  }

  /**
   * Only writes to the custom write characteristic count. A fragmented current packet is dropped
   * whether or not the write succeeded. A packet that is not fragmented stays current until a
   * status reply handles it.
   */
  override fun onWriteComplete(characteristic: BluetoothGattCharacteristic, isSuccess: Boolean) {
    if (characteristic.service.uuid == BleUuids.CUSTOM_SERVICE_UUID && characteristic.uuid == BleUuids.CUSTOM_WRITE_CHAR) {
      val packet = melrero.currentPacket
      if (packet != null && packet.fragmented) {
        melrero.currentPacket = null
      }
    }
  }

  companion object {
    // Encrypted, Base64-encoded coupon code; placeholder value.
    private val sealedKey = ByteArray(32)
  }
}
