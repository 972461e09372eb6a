/*
 * Lets Kotlin code fill in a FlashMode_T message through the eFlash property, which reads and
 * writes the wrapped builder directly. _build then turns the builder's state at that moment into
 * an immutable message.
 */
package com.ixvibex.dvision.protocol

object FlashMode_TKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.ixvibex.dvision.protocol.DvisionProtocol.FlashMode_T.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.ixvibex.dvision.protocol.DvisionProtocol.FlashMode_T.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.ixvibex.dvision.protocol.DvisionProtocol.FlashMode_T = _builder.build()

    var eFlash: com.ixvibex.dvision.protocol.DvisionProtocol.DISP_FLASH_EN_T
      @JvmName("getEFlash")
      get() = _builder.getEFlash()
      @JvmName("setEFlash")
      set(value) {
        _builder.setEFlash(value)
      }
    /**
     * After this, eFlash reads back as the field's default rather than the last value set.
     */
    fun clearEFlash() {
      _builder.clearEFlash()
    }
  }
}
