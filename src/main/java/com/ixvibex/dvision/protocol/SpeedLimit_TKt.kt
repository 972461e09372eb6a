/*
 * Lets Kotlin code fill in a SpeedLimit_T message through plain property assignments instead of
 * builder calls. Dsl holds only the builder passed to _create, and every getter, setter and clear
 * method forwards to that builder, so the Dsl keeps no state of its own. A caller wraps a builder
 * with _create, sets fields inside the block, then calls _build to get the finished message.
 * Changes made after _build reach the builder but not the message already returned.
 */
package com.ixvibex.dvision.protocol

public object SpeedLimit_TKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: com.ixvibex.dvision.protocol.DvisionProtocol.SpeedLimit_T.Builder
    ) {
        public companion object {
            /**
             * Internal but published, so public inline builder functions can call it from their
             * call sites; JvmSynthetic keeps it out of sight for Java callers.
             */
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.ixvibex.dvision.protocol.DvisionProtocol.SpeedLimit_T.Builder): Dsl = Dsl(builder)
        }

        /**
         * Builds from whatever the builder holds at this moment, including fields set through the
         * properties below and any left at their defaults.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.ixvibex.dvision.protocol.DvisionProtocol.SpeedLimit_T = _builder.build()

        /**
         * Warning speed in miles/km per hour.
         */
        public var ucSpeedLimit: kotlin.Int
            @JvmName("getUcSpeedLimit")
            get() = _builder.getUcSpeedLimit()
            @JvmName("setUcSpeedLimit")
            set(value) {
                // No range check happens here, so any Int the caller assigns reaches the builder
                // unchanged.
                _builder.setUcSpeedLimit(value)
            }
        /**
         * Resets the field to its default, so a later read returns the default rather than the
         * last value assigned.
         */
        public fun clearUcSpeedLimit() {
            _builder.clearUcSpeedLimit()
        }

        public var bSpeedOk: kotlin.Boolean
            @JvmName("getBSpeedOk")
            get() = _builder.getBSpeedOk()
            @JvmName("setBSpeedOk")
            set(value) {
                _builder.setBSpeedOk(value)
            }
        public fun clearBSpeedOk() {
            _builder.clearBSpeedOk()
        }

        /**
         * Speed limit unit.
         */
        public var eSpeedUnit: com.ixvibex.dvision.protocol.DvisionProtocol.SPEED_UNIT_T
            @JvmName("getESpeedUnit")
            get() = _builder.getESpeedUnit()
            @JvmName("setESpeedUnit")
            set(value) {
                _builder.setESpeedUnit(value)
            }
        public fun clearESpeedUnit() {
            _builder.clearESpeedUnit()
        }

        /**
         * Type of camera.
         */
        public var eCameraType: com.ixvibex.dvision.protocol.DvisionProtocol.CAMERA_T
            @JvmName("getECameraType")
            get() = _builder.getECameraType()
            @JvmName("setECameraType")
            set(value) {
                _builder.setECameraType(value)
            }
        public fun clearECameraType() {
            _builder.clearECameraType()
        }
    }
}
