/*
 * Lets Kotlin code set the single ucProgress integer of a Progress_T message. The property
 * forwards to the wrapped builder, and _build yields the immutable message.
 */
package com.ixvibex.dvision.protocol

object Progress_TKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.ixvibex.dvision.protocol.DvisionProtocol.Progress_T.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.ixvibex.dvision.protocol.DvisionProtocol.Progress_T.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.ixvibex.dvision.protocol.DvisionProtocol.Progress_T = _builder.build()

    var ucProgress: kotlin.Int
      @JvmName("getUcProgress")
      get() = _builder.getUcProgress()
      @JvmName("setUcProgress")
      set(value) {
        _builder.setUcProgress(value)
      }
    /**
     * Resets ucProgress so it reads back as 0; building right after gives a message holding that
     * default.
     */
    fun clearUcProgress() {
      _builder.clearUcProgress()
    }
  }
}
