/*
 * Wraps a TownName_T builder so Kotlin code can set its single town-name string as a property.
 * Reads, writes and clearing all go to the wrapped builder, and _build returns the message built
 * from it.
 */
package com.ixvibex.dvision.protocol

public object TownName_TKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: com.ixvibex.dvision.protocol.DvisionProtocol.TownName_T.Builder
    ) {
        public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.ixvibex.dvision.protocol.DvisionProtocol.TownName_T.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.ixvibex.dvision.protocol.DvisionProtocol.TownName_T = _builder.build()

        public var pcTownName: kotlin.String
            @JvmName("getPcTownName")
            get() = _builder.getPcTownName()
            @JvmName("setPcTownName")
            set(value) {
                _builder.setPcTownName(value)
            }
        /**
         * Resets the name to the string default in the builder.
         */
        public fun clearPcTownName() {
            _builder.clearPcTownName()
        }
    }
}
