/*
 * Kotlin DSL around the Contact_T builder with a single string field, pcName, which is read and
 * written directly on the builder. _build returns a message from the builder's current state.
 */
package com.ixvibex.dvision.protocol

public object Contact_TKt {
  /**
   * A type-safe DSL for com.ixvibex.dvision.protocol.Contact_T
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.ixvibex.dvision.protocol.DvisionProtocol.Contact_T.Builder
  ) {
    public companion object {
      public fun _create(builder: com.ixvibex.dvision.protocol.DvisionProtocol.Contact_T.Builder): Dsl = Dsl(builder)
    }

    public fun _build(): com.ixvibex.dvision.protocol.DvisionProtocol.Contact_T = _builder.build()

    public var pcName: kotlin.String
      @JvmName("getPcName")
      get() = _builder.getPcName()
      @JvmName("setPcName")
      set(value) {
        // The Kotlin String type keeps null out, so the builder always receives a non-null value.
        _builder.setPcName(value)
      }
    public fun clearPcName() {
      // Returns pcName to the field's default value instead of removing the field.
      _builder.clearPcName()
    }
  }
}
