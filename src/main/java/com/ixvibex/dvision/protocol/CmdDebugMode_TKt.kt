/*
 * Gives Kotlin code a property over the debug-mode enum of a DvisionProtocol.CmdDebugMode_T
 * builder, and _build then produces the immutable message.
 */
package com.ixvibex.dvision.protocol

import com.google.protobuf.kotlin.ProtoDslMarker

public object CmdDebugMode_TKt {
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: DvisionProtocol.CmdDebugMode_T.Builder
  ) {
    public companion object {
      @PublishedApi
      internal fun _create(builder: DvisionProtocol.CmdDebugMode_T.Builder): Dsl = Dsl(builder)
    }

    @PublishedApi
    internal fun _build(): DvisionProtocol.CmdDebugMode_T = _builder.build()

    public var eDbgMode: DvisionProtocol.DBG_MODE_T
      @JvmName("getEDbgMode")
      get() = _builder.getEDbgMode()
      @JvmName("setEDbgMode")
      set(value) {
        _builder.setEDbgMode(value)
      }
    /**
     * Restores the field's default on the builder, which undoes any earlier assignment to
     * eDbgMode.
     */
    public fun clearEDbgMode() {
      _builder.clearEDbgMode()
    }
  }
}
