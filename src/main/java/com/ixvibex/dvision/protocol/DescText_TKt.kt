/*
 * Kotlin DSL around the DescText_T builder with one string field, pcDescription, which is
 * forwarded straight to the builder. _build returns a message from whatever the builder holds when
 * it is called.
 */
package com.ixvibex.dvision.protocol

public object DescText_TKt {
  /**
   * A type-safe DSL for com.ixvibex.dvision.protocol.DescText_T
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.ixvibex.dvision.protocol.DvisionProtocol.DescText_T.Builder
  ) {
    public companion object {
      public fun _create(builder: com.ixvibex.dvision.protocol.DvisionProtocol.DescText_T.Builder): Dsl = Dsl(builder)
    }

    public fun _build(): com.ixvibex.dvision.protocol.DvisionProtocol.DescText_T = _builder.build()

    public var pcDescription: kotlin.String
      @JvmName("getPcDescription")
      get() = _builder.getPcDescription()
      @JvmName("setPcDescription")
      set(value) {
        // Because the parameter is a non-null Kotlin String, a null can never reach the builder
        // through this setter.
        _builder.setPcDescription(value)
      }
    public fun clearPcDescription() {
      // Resets the field to its default; the builder stays usable afterwards.
      _builder.clearPcDescription()
    }
  }
}
