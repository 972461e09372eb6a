/*
 * Lets Kotlin code set the single bGpsNotAvailable flag of a GpsState_T message. The property
 * forwards to the wrapped builder, and _build produces the immutable message from whatever the
 * builder holds at that moment.
 */
package com.ixvibex.dvision.protocol

object GpsState_TKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.ixvibex.dvision.protocol.DvisionProtocol.GpsState_T.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.ixvibex.dvision.protocol.DvisionProtocol.GpsState_T.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.ixvibex.dvision.protocol.DvisionProtocol.GpsState_T = _builder.build()

    var bGpsNotAvailable: kotlin.Boolean
      @JvmName("getBGpsNotAvailable")
      get() = _builder.getBGpsNotAvailable()
      @JvmName("setBGpsNotAvailable")
      set(value) {
        _builder.setBGpsNotAvailable(value)
      }
    /**
     * Clearing makes the flag read back as false.
     */
    fun clearBGpsNotAvailable() {
      _builder.clearBGpsNotAvailable()
    }
  }
}
