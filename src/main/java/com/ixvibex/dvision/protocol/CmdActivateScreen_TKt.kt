/*
 * Builds a DvisionProtocol.CmdActivateScreen_T in a Kotlin block by forwarding its single
 * screen-id field to the wrapped builder, then returns the immutable message from _build.
 */
package com.ixvibex.dvision.protocol

import com.google.protobuf.kotlin.ProtoDslMarker

public object CmdActivateScreen_TKt {
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: DvisionProtocol.CmdActivateScreen_T.Builder
  ) {
    public companion object {
      @PublishedApi
      internal fun _create(builder: DvisionProtocol.CmdActivateScreen_T.Builder): Dsl = Dsl(builder)
    }

    @PublishedApi
    internal fun _build(): DvisionProtocol.CmdActivateScreen_T = _builder.build()

    public var eScreen: DvisionProtocol.DISP_SCREEN_ID_T
      @JvmName("getEScreen")
      get() = _builder.getEScreen()
      @JvmName("setEScreen")
      set(value) {
        _builder.setEScreen(value)
      }
    public fun clearEScreen() {
      _builder.clearEScreen()
    }
  }
}
