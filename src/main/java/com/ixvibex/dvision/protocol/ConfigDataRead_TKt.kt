/*
 * Kotlin DSL over the ConfigDataRead_T protobuf builder: each property reads and writes the held
 * builder directly, and _build produces a message from its current contents. All eight fields are
 * plain Int scalars with no has methods, so a field that was never set and one set to zero read
 * the same. Each clear method puts its field back to zero.
 */
package com.ixvibex.dvision.protocol

public object ConfigDataRead_TKt {
  /**
   * A type-safe DSL for com.ixvibex.dvision.protocol.ConfigDataRead_T
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.ixvibex.dvision.protocol.DvisionProtocol.ConfigDataRead_T.Builder
  ) {
    public companion object {
      /**
       * The only way to create a Dsl, since the constructor is private. The builder passed in is
       * shared, not copied.
       */
      public fun _create(builder: com.ixvibex.dvision.protocol.DvisionProtocol.ConfigDataRead_T.Builder): Dsl = Dsl(builder)
    }

    /**
     * Leaves the builder as it is, so the Dsl can keep being edited and built again.
     */
    public fun _build(): com.ixvibex.dvision.protocol.DvisionProtocol.ConfigDataRead_T = _builder.build()

    public var ucHwRevision: kotlin.Int
      @JvmName("getUcHwRevision")
      get() = _builder.getUcHwRevision()
      @JvmName("setUcHwRevision")
      set(value) {
        _builder.setUcHwRevision(value)
      }
    public fun clearUcHwRevision() {
      _builder.clearUcHwRevision()
    }

    public var ucSwFeatureRevision: kotlin.Int
      @JvmName("getUcSwFeatureRevision")
      get() = _builder.getUcSwFeatureRevision()
      @JvmName("setUcSwFeatureRevision")
      set(value) {
        _builder.setUcSwFeatureRevision(value)
      }
    public fun clearUcSwFeatureRevision() {
      _builder.clearUcSwFeatureRevision()
    }

    public var uiSwRevision: kotlin.Int
      @JvmName("getUiSwRevision")
      get() = _builder.getUiSwRevision()
      @JvmName("setUiSwRevision")
      set(value) {
        _builder.setUiSwRevision(value)
      }
    public fun clearUiSwRevision() {
      _builder.clearUiSwRevision()
    }

    /**
     * Day, month and year are three separate Int fields with no range checks. For example,
     * ucSwVersionDay = 32 is stored exactly as given.
     */
    public var ucSwVersionDay: kotlin.Int
      @JvmName("getUcSwVersionDay")
      get() = _builder.getUcSwVersionDay()
      @JvmName("setUcSwVersionDay")
      set(value) {
        _builder.setUcSwVersionDay(value)
      }
    public fun clearUcSwVersionDay() {
      _builder.clearUcSwVersionDay()
    }

    public var ucSwVersionMonth: kotlin.Int
      @JvmName("getUcSwVersionMonth")
      get() = _builder.getUcSwVersionMonth()
      @JvmName("setUcSwVersionMonth")
      set(value) {
        _builder.setUcSwVersionMonth(value)
      }
    public fun clearUcSwVersionMonth() {
      _builder.clearUcSwVersionMonth()
    }

    public var uiSwVersionYear: kotlin.Int
      @JvmName("getUiSwVersionYear")
      get() = _builder.getUiSwVersionYear()
      @JvmName("setUiSwVersionYear")
      set(value) {
        _builder.setUiSwVersionYear(value)
      }
    public fun clearUiSwVersionYear() {
      _builder.clearUiSwVersionYear()
    }

    /**
     * Like the other fields, any Int is forwarded unchanged to the builder.
     */
    public var ucBootloaderVersion: kotlin.Int
      @JvmName("getUcBootloaderVersion")
      get() = _builder.getUcBootloaderVersion()
      @JvmName("setUcBootloaderVersion")
      set(value) {
        _builder.setUcBootloaderVersion(value)
      }
    public fun clearUcBootloaderVersion() {
      _builder.clearUcBootloaderVersion()
    }

    /**
     * Kotlin Int is signed 32-bit, and the setter passes on any Int, negative ones included,
     * without checks.
     */
    public var ulSerialNumber: kotlin.Int
      @JvmName("getUlSerialNumber")
      get() = _builder.getUlSerialNumber()
      @JvmName("setUlSerialNumber")
      set(value) {
        _builder.setUlSerialNumber(value)
      }
    public fun clearUlSerialNumber() {
      _builder.clearUlSerialNumber()
    }
  }
}
