/*
 * Exposes the battery-state enum of a DvisionProtocol.BattEvent_T builder as a Kotlin property,
 * with every read and write going straight to the wrapped builder, not to a copy.
 */
package com.ixvibex.dvision.protocol

import com.google.protobuf.kotlin.ProtoDslMarker

public object BattEvent_TKt {
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: DvisionProtocol.BattEvent_T.Builder
  ) {
    public companion object {
      @PublishedApi
      internal fun _create(builder: DvisionProtocol.BattEvent_T.Builder): Dsl = Dsl(builder)
    }

    /**
     * The message returned here stays fixed, and later writes to eBattState change only the
     * builder.
     */
    @PublishedApi
    internal fun _build(): DvisionProtocol.BattEvent_T = _builder.build()

    public var eBattState: DvisionProtocol.BATT_STATE_T
      @JvmName("getEBattState")
      get() = _builder.getEBattState()
      @JvmName("setEBattState")
      set(value) {
        _builder.setEBattState(value)
      }
    public fun clearEBattState() {
      _builder.clearEBattState()
    }
  }
}
