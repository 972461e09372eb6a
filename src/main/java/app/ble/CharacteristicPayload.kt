package app.ble

import java.util.UUID

/** One value to write to a characteristic of a service. */
class CharacteristicPayload(@JvmField val service: UUID, @JvmField val characteristic: UUID, @JvmField val value: ByteArray)
