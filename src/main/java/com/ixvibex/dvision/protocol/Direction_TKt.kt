/*
 * Kotlin DSL around the Direction_T builder with one Int field, ucDirection, which is read and
 * written directly on the builder. _build returns a message from the builder's current contents.
 */
package com.ixvibex.dvision.protocol

public object Direction_TKt {
  /**
   * A type-safe DSL for com.ixvibex.dvision.protocol.Direction_T
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.ixvibex.dvision.protocol.DvisionProtocol.Direction_T.Builder
  ) {
    public companion object {
      public fun _create(builder: com.ixvibex.dvision.protocol.DvisionProtocol.Direction_T.Builder): Dsl = Dsl(builder)
    }

    public fun _build(): com.ixvibex.dvision.protocol.DvisionProtocol.Direction_T = _builder.build()

    public var ucDirection: kotlin.Int
      @JvmName("getUcDirection")
      get() = _builder.getUcDirection()
      @JvmName("setUcDirection")
      set(value) {
        // Any Int is stored unchanged, with no range check, and it reads as 0 until it is set.
        _builder.setUcDirection(value)
      }
    public fun clearUcDirection() {
      // Brings ucDirection back to 0, the value it reads as before any assignment.
      _builder.clearUcDirection()
    }
  }
}
