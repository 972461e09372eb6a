/*
 * Wraps a Speed_T builder so Kotlin code can set the speed value and its unit as properties. Every
 * property and clear method reads or writes the wrapped builder directly, and _build turns the
 * builder's current contents into the message.
 */
package com.ixvibex.dvision.protocol

public object Speed_TKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: com.ixvibex.dvision.protocol.DvisionProtocol.Speed_T.Builder
    ) {
        public companion object {
            @kotlin.PublishedApi
            internal fun _create(builder: com.ixvibex.dvision.protocol.DvisionProtocol.Speed_T.Builder): Dsl = Dsl(builder)
        }

        @kotlin.PublishedApi
        internal fun _build(): com.ixvibex.dvision.protocol.DvisionProtocol.Speed_T = _builder.build()

        /**
         * Current speed of the vehicle.
         */
        public var uiSpeed: kotlin.Int
            @JvmName("getUiSpeed")
            get() = _builder.getUiSpeed()
            @JvmName("setUiSpeed")
            set(value) {
                // Passed to the builder as is, with no range check at this layer.
                _builder.setUiSpeed(value)
            }
        public fun clearUiSpeed() {
            _builder.clearUiSpeed()
        }

        public var eSpeedUnit: com.ixvibex.dvision.protocol.DvisionProtocol.SPEED_UNIT_T
            @JvmName("getESpeedUnit")
            get() = _builder.getESpeedUnit()
            @JvmName("setESpeedUnit")
            set(value) {
                _builder.setESpeedUnit(value)
            }
        /**
         * After clearing, the getter returns the enum's default value rather than the unit set
         * earlier.
         */
        public fun clearESpeedUnit() {
            _builder.clearESpeedUnit()
        }
    }
}
