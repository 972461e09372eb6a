/*
 * Lets Kotlin code fill in a Pointer_T message through an ePointer value of type NAV_CMD_T and a
 * ucNumber integer. Both properties read and write the wrapped builder, and _build produces the
 * immutable Pointer_T from its current state.
 */
package com.ixvibex.dvision.protocol

object Pointer_TKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.ixvibex.dvision.protocol.DvisionProtocol.Pointer_T.Builder
  ) {
    companion object {
      @kotlin.PublishedApi
      internal fun _create(builder: com.ixvibex.dvision.protocol.DvisionProtocol.Pointer_T.Builder): Dsl = Dsl(builder)
    }

    @kotlin.PublishedApi
    internal fun _build(): com.ixvibex.dvision.protocol.DvisionProtocol.Pointer_T = _builder.build()

    var ePointer: com.ixvibex.dvision.protocol.DvisionProtocol.NAV_CMD_T
      @JvmName("getEPointer")
      get() = _builder.getEPointer()
      @JvmName("setEPointer")
      set(value) {
        _builder.setEPointer(value)
      }
    fun clearEPointer() {
      _builder.clearEPointer()
    }

    var ucNumber: kotlin.Int
      @JvmName("getUcNumber")
      get() = _builder.getUcNumber()
      @JvmName("setUcNumber")
      set(value) {
        _builder.setUcNumber(value)
      }
    /**
     * After clearing, ucNumber reads back as 0 and ePointer is left unchanged.
     */
    fun clearUcNumber() {
      _builder.clearUcNumber()
    }
  }
}
