/*
 * Wraps a DvisionProtocol.AlignMode_T builder so Kotlin code can set its one alignment field
 * inside a block, after which _build turns the builder into the finished immutable message.
 */
package com.ixvibex.dvision.protocol

import com.google.protobuf.kotlin.ProtoDslMarker

public object AlignMode_TKt {
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: DvisionProtocol.AlignMode_T.Builder
  ) {
    public companion object {
      @PublishedApi
      internal fun _create(builder: DvisionProtocol.AlignMode_T.Builder): Dsl = Dsl(builder)
    }

    @PublishedApi
    internal fun _build(): DvisionProtocol.AlignMode_T = _builder.build()

    public var eAlignment: DvisionProtocol.DISP_ALIGN_T
      @JvmName("getEAlignment")
      get() = _builder.getEAlignment()
      @JvmName("setEAlignment")
      set(value) {
        _builder.setEAlignment(value)
      }
    /**
     * Resets eAlignment on the builder to the field's default, so a message built afterwards
     * carries that default.
     */
    public fun clearEAlignment() {
      _builder.clearEAlignment()
    }
  }
}
