/*
 * Wraps a DvisionProtocol.CmdReadConfig_T builder that holds three boolean flags. Each property
 * reads and writes the builder directly, and nothing here stops several flags from being true at
 * the same time.
 */
package com.ixvibex.dvision.protocol

import com.google.protobuf.kotlin.ProtoDslMarker

public object CmdReadConfig_TKt {
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: DvisionProtocol.CmdReadConfig_T.Builder
  ) {
    public companion object {
      @PublishedApi
      internal fun _create(builder: DvisionProtocol.CmdReadConfig_T.Builder): Dsl = Dsl(builder)
    }

    @PublishedApi
    internal fun _build(): DvisionProtocol.CmdReadConfig_T = _builder.build()

    /**
     * This flag is independent, so setting it never changes the two flags below.
     */
    public var bGetConfigData: kotlin.Boolean
      @JvmName("getBGetConfigData")
      get() = _builder.getBGetConfigData()
      @JvmName("setBGetConfigData")
      set(value) {
        _builder.setBGetConfigData(value)
      }
    public fun clearBGetConfigData() {
      _builder.clearBGetConfigData()
    }

    /**
     * Setting this flag leaves bGetConfigData as it was, and the two are never linked here.
     */
    public var bGetConfigDataReadOnly: kotlin.Boolean
      @JvmName("getBGetConfigDataReadOnly")
      get() = _builder.getBGetConfigDataReadOnly()
      @JvmName("setBGetConfigDataReadOnly")
      set(value) {
        _builder.setBGetConfigDataReadOnly(value)
      }
    public fun clearBGetConfigDataReadOnly() {
      _builder.clearBGetConfigDataReadOnly()
    }

    public var bGetStatusData: kotlin.Boolean
      @JvmName("getBGetStatusData")
      get() = _builder.getBGetStatusData()
      @JvmName("setBGetStatusData")
      set(value) {
        _builder.setBGetStatusData(value)
      }
    /**
     * Resets only this flag to its default, while the other two keep their values.
     */
    public fun clearBGetStatusData() {
      _builder.clearBGetStatusData()
    }
  }
}
