/*
 * Wraps a DvisionProtocol.CmdHeartBeat_T builder so its single heartbeat enum can be set in a
 * Kotlin block, with reads and writes passing straight through to that builder.
 */
package com.ixvibex.dvision.protocol

import com.google.protobuf.kotlin.ProtoDslMarker

public object CmdHeartBeat_TKt {
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: DvisionProtocol.CmdHeartBeat_T.Builder
  ) {
    public companion object {
      @PublishedApi
      internal fun _create(builder: DvisionProtocol.CmdHeartBeat_T.Builder): Dsl = Dsl(builder)
    }

    /**
     * The builder stays usable after this call, but a message already built does not change when
     * the builder does.
     */
    @PublishedApi
    internal fun _build(): DvisionProtocol.CmdHeartBeat_T = _builder.build()

    public var eHeartBeat: DvisionProtocol.HEARTBEAT_T
      @JvmName("getEHeartBeat")
      get() = _builder.getEHeartBeat()
      @JvmName("setEHeartBeat")
      set(value) {
        _builder.setEHeartBeat(value)
      }
    public fun clearEHeartBeat() {
      _builder.clearEHeartBeat()
    }
  }
}
