/*
 * Wraps a StreetName_T builder so Kotlin code can set its single street-name string as a property.
 * The getter, setter and clear method all act on the wrapped builder, and _build returns the
 * message built from it.
 */
package com.ixvibex.dvision.protocol

public object StreetName_TKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: com.ixvibex.dvision.protocol.DvisionProtocol.StreetName_T.Builder
    ) {
        public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.ixvibex.dvision.protocol.DvisionProtocol.StreetName_T.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.ixvibex.dvision.protocol.DvisionProtocol.StreetName_T = _builder.build()

        public var pcStreetName: kotlin.String
            @JvmName("getPcStreetName")
            get() = _builder.getPcStreetName()
            @JvmName("setPcStreetName")
            set(value) {
                _builder.setPcStreetName(value)
            }
        /**
         * Resets the name to the string default, so the built message carries no street name.
         */
        public fun clearPcStreetName() {
            _builder.clearPcStreetName()
        }
    }
}
