/*
 * Lets Kotlin code fill in a Time_T message with hour, minute and a time format. Each property and
 * clear method forwards to the wrapped builder, so the Dsl holds no copy of these values. A caller
 * wraps a builder with _create, assigns fields, then calls _build for the finished message.
 */
package com.ixvibex.dvision.protocol

public object Time_TKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: com.ixvibex.dvision.protocol.DvisionProtocol.Time_T.Builder
    ) {
        public companion object {
            @kotlin.PublishedApi
            internal fun _create(builder: com.ixvibex.dvision.protocol.DvisionProtocol.Time_T.Builder): Dsl = Dsl(builder)
        }

        @kotlin.PublishedApi
        internal fun _build(): com.ixvibex.dvision.protocol.DvisionProtocol.Time_T = _builder.build()

        /**
         * Hour and minute are plain Int values with no range check here, so a value such as 25 or
         * -1 is passed to the builder unchanged.
         */
        public var ucHour: kotlin.Int
            @JvmName("getUcHour")
            get() = _builder.getUcHour()
            @JvmName("setUcHour")
            set(value) {
                _builder.setUcHour(value)
            }
        /**
         * Resets the hour to the Int default of 0 in the builder.
         */
        public fun clearUcHour() {
            _builder.clearUcHour()
        }

        public var ucMinute: kotlin.Int
            @JvmName("getUcMinute")
            get() = _builder.getUcMinute()
            @JvmName("setUcMinute")
            set(value) {
                _builder.setUcMinute(value)
            }
        public fun clearUcMinute() {
            _builder.clearUcMinute()
        }

        /**
         * Time format.
         */
        public var eTimeFormat: com.ixvibex.dvision.protocol.DvisionProtocol.TIME_FORMAT_T
            @JvmName("getETimeFormat")
            get() = _builder.getETimeFormat()
            @JvmName("setETimeFormat")
            set(value) {
                _builder.setETimeFormat(value)
            }
        /**
         * After clearing, the format reads back as the enum's default value.
         */
        public fun clearETimeFormat() {
            _builder.clearETimeFormat()
        }
    }
}
