/*
 * Wraps a StatusDataRead_T builder so Kotlin code can set or clear its single battery-state field
 * as a property. _create wraps the builder, the property reads and writes it directly, and _build
 * returns the message built from its current contents.
 */
package com.ixvibex.dvision.protocol

/// \brief Status data read from the display
object StatusDataRead_TKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    class Dsl private constructor(
        private val _builder: com.ixvibex.dvision.protocol.DvisionProtocol.StatusDataRead_T.Builder
    ) {
        companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.ixvibex.dvision.protocol.DvisionProtocol.StatusDataRead_T.Builder): Dsl = Dsl(builder)
        }

        /**
         * Fields never assigned keep the builder's defaults in the built message.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.ixvibex.dvision.protocol.DvisionProtocol.StatusDataRead_T = _builder.build()

        /**
         * Battery state.
         */
        var eBattState: com.ixvibex.dvision.protocol.DvisionProtocol.DISP_BAT_STATE_T
            @JvmName("getEBattState")
            get() = _builder.getEBattState()
            @JvmName("setEBattState")
            set(value) {
                _builder.setEBattState(value)
            }
        fun clearEBattState() {
            _builder.clearEBattState()
        }
    }
}
