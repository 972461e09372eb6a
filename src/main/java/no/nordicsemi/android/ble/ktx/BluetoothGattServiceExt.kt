package no.nordicsemi.android.ble.ktx

import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import java.util.UUID

/**
 * Returns the characteristic with the given UUID, or null if no such characteristic exists
 * or it does not support the given properties.
 *
 * @param uuid        The UUID of the characteristic.
 * @param properties  The properties that characteristic should support. e.g. READ, WRITE.
 * @param instanceId  The instance ID of the characteristic, or null for any ID.
 */
fun BluetoothGattService.getCharacteristic(
  uuid: UUID,
  properties: Int = 0,
  instanceId: Int? = null,
): BluetoothGattCharacteristic? {
  // The first characteristic with the given UUID and instance ID that has the requested properties
  // is taken.
  val characteristic = characteristics.firstOrNull {
    it.uuid == uuid && (instanceId == null || it.instanceId == instanceId) &&
      (it.properties and properties) == properties
  }
  // All requested bits must be set, so READ|WRITE fails on READ only; 0 always passes.
  return characteristic?.takeIf { (it.properties and properties) == properties }
}
