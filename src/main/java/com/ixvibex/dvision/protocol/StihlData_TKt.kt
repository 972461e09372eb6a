/*
 * Lets Kotlin code fill in a StihlData_T message: the element id, a name string and three boolean
 * flags for showing the name, showing the element and flashing it. The Dsl keeps no fields of its
 * own; each property and clear method forwards straight to the wrapped builder. A caller wraps a
 * builder with _create, sets the wanted fields, then calls _build. The three flags are separate
 * builder fields, and nothing here couples them, so setting one leaves the others as they were.
 */
package com.ixvibex.dvision.protocol

public object StihlData_TKt {
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
        private val _builder: com.ixvibex.dvision.protocol.DvisionProtocol.StihlData_T.Builder
    ) {
        public companion object {
            @kotlin.jvm.JvmSynthetic
            @kotlin.PublishedApi
            internal fun _create(builder: com.ixvibex.dvision.protocol.DvisionProtocol.StihlData_T.Builder): Dsl = Dsl(builder)
        }

        /**
         * The returned message is a snapshot of the builder, so setting properties afterwards does
         * not change it.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _build(): com.ixvibex.dvision.protocol.DvisionProtocol.StihlData_T = _builder.build()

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

        public var pcStihlName: kotlin.String
            @JvmName("getPcStihlName")
            get() = _builder.getPcStihlName()
            @JvmName("setPcStihlName")
            set(value) {
                // The Kotlin type is non-null, so a null name cannot reach the builder through
                // this setter.
                _builder.setPcStihlName(value)
            }
        public fun clearPcStihlName() {
            _builder.clearPcStihlName()
        }

        /**
         * true shows the name, false hides it.
         */
        public var showName: kotlin.Boolean
            @JvmName("getShowName")
            get() = _builder.getShowName()
            @JvmName("setShowName")
            set(value) {
                _builder.setShowName(value)
            }
        /**
         * Clearing returns the flag to false, the Boolean default, which the read then reports.
         */
        public fun clearShowName() {
            _builder.clearShowName()
        }

        /**
         * true shows the indicator, false hides it.
         */
        public var showElement: kotlin.Boolean
            @JvmName("getShowElement")
            get() = _builder.getShowElement()
            @JvmName("setShowElement")
            set(value) {
                _builder.setShowElement(value)
            }
        public fun clearShowElement() {
            _builder.clearShowElement()
        }

        /**
         * true flashes the element, false does not.
         */
        public var flashElement: kotlin.Boolean
            @JvmName("getFlashElement")
            get() = _builder.getFlashElement()
            @JvmName("setFlashElement")
            set(value) {
                _builder.setFlashElement(value)
            }
        /**
         * Clears only the flash flag and leaves showElement and showName as they are.
         */
        public fun clearFlashElement() {
            _builder.clearFlashElement()
        }
    }
}
