/*
 * Kotlin DSL over the ConfigData_T builder: each property forwards to the builder, and _build
 * returns a message from its current contents. Unset fields read as defaults: zero for the two Int
 * fields, and the enum's zero-numbered constant for tBrightnessAutomatic.
 */
package com.ixvibex.dvision.protocol

public object ConfigData_TKt {
  /**
   * A type-safe DSL for com.ixvibex.dvision.protocol.ConfigData_T
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.ixvibex.dvision.protocol.DvisionProtocol.ConfigData_T.Builder
  ) {
    public companion object {
      public fun _create(builder: com.ixvibex.dvision.protocol.DvisionProtocol.ConfigData_T.Builder): Dsl = Dsl(builder)
    }

    public fun _build(): com.ixvibex.dvision.protocol.DvisionProtocol.ConfigData_T = _builder.build()

    public var tBrightnessAutomatic: com.ixvibex.dvision.protocol.DvisionProtocol.ENABLE_T
      @JvmName("getTBrightnessAutomatic")
      get() = _builder.getTBrightnessAutomatic()
      @JvmName("setTBrightnessAutomatic")
      set(value) {
        // Stores the chosen ENABLE_T constant in the builder. clearTBrightnessAutomatic returns it
        // to the zero-numbered constant.
        _builder.setTBrightnessAutomatic(value)
      }
    public fun clearTBrightnessAutomatic() {
      _builder.clearTBrightnessAutomatic()
    }

    public var ucBrightnessLevel: kotlin.Int
      @JvmName("getUcBrightnessLevel")
      get() = _builder.getUcBrightnessLevel()
      @JvmName("setUcBrightnessLevel")
      set(value) {
        // No range check happens here, so the level is stored as given. clearUcBrightnessLevel
        // sets it back to 0.
        _builder.setUcBrightnessLevel(value)
      }
    public fun clearUcBrightnessLevel() {
      _builder.clearUcBrightnessLevel()
    }

    public var uiSpeedVisualiseMax: kotlin.Int
      @JvmName("getUiSpeedVisualiseMax")
      get() = _builder.getUiSpeedVisualiseMax()
      @JvmName("setUiSpeedVisualiseMax")
      set(value) {
        // Any Int is passed through unchanged, and an unset value reads as 0.
        _builder.setUiSpeedVisualiseMax(value)
      }
    public fun clearUiSpeedVisualiseMax() {
      _builder.clearUiSpeedVisualiseMax()
    }
  }
}
