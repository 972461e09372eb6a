/*
 * Lets Kotlin code fill in a TextSlot_T message: a display element id and a nested DescText_T. All
 * properties and methods act on the wrapped builder, and _build returns its current contents as
 * the message. Because tDesc is a message field, hasTDesc can tell whether it was set.
 */
package com.ixvibex.dvision.protocol

public object TextSlot_TKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: com.ixvibex.dvision.protocol.DvisionProtocol.TextSlot_T.Builder
    ) {
        public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.ixvibex.dvision.protocol.DvisionProtocol.TextSlot_T.Builder): Dsl = Dsl(builder)
        }

        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.ixvibex.dvision.protocol.DvisionProtocol.TextSlot_T = _builder.build()

        public var eElement: com.ixvibex.dvision.protocol.DvisionProtocol.DISP_ELEMENT_ID_T
            @JvmName("getEElement")
            get() = _builder.getEElement()
            @JvmName("setEElement")
            set(value) {
                _builder.setEElement(value)
            }
        public fun clearEElement() {
            _builder.clearEElement()
        }

        /**
         * Reading this while the field is unset returns the DescText_T default instance rather
         * than null, so check hasTDesc to tell an unset field from one set to an empty value.
         */
        public var tDesc: com.ixvibex.dvision.protocol.DvisionProtocol.DescText_T
            @JvmName("getTDesc")
            get() = _builder.getTDesc()
            @JvmName("setTDesc")
            set(value) {
                _builder.setTDesc(value)
            }
        /**
         * After clearing, hasTDesc returns false and the getter falls back to the default
         * instance.
         */
        public fun clearTDesc() {
            _builder.clearTDesc()
        }
        /**
         * @return Whether the tDesc field is set.
         */
        public fun hasTDesc(): kotlin.Boolean {
            return _builder.hasTDesc()
        }
    }
}
