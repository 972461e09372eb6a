package com.ixvibex.dvision.protocol

import com.google.protobuf.kotlin.ProtoDslMarker

object CmdWriteConfig_TKt {
  /**
   * Kotlin DSL wrapper for building CmdWriteConfig_T messages.
   */
  @ProtoDslMarker
  class Dsl private constructor(
    private val _builder: DvisionProtocol.CmdWriteConfig_T.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: DvisionProtocol.CmdWriteConfig_T.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): DvisionProtocol.CmdWriteConfig_T = _builder.build()

    /**
     * The configuration data to write.
     */
    var tConfigData: DvisionProtocol.ConfigData_T
      /**
       * When unset this returns a default ConfigData_T instead of null; use hasTConfigData to tell
       * the two apart.
       */
      @JvmName("getTConfigData")
      get() = _builder.tConfigData
      @JvmName("setTConfigData")
      set(value) {
        // Replaces the whole config message; its fields are not merged with a previous value.
        _builder.setTConfigData(value)
      }
    /**
     * Clears the value of the 't_config_data' field
     */
    fun clearTConfigData() {
      _builder.clearTConfigData()
    }
    /**
     * Returns true if the field 't_config_data' has been set.
     */
    val hasTConfigData: Boolean
      @JvmName("hasTConfigData")
      get() = _builder.hasTConfigData()
  }
}
