/*
 * Kotlin DSL around the Duration_T builder with three Int fields, ucViaId, ucHour and ucMinute,
 * each read and written directly on the builder. _build returns a message from its current
 * contents, and unset fields read as 0.
 */
package com.ixvibex.dvision.protocol

public object Duration_TKt {
  /**
   * A type-safe DSL for com.ixvibex.dvision.protocol.Duration_T
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.ixvibex.dvision.protocol.DvisionProtocol.Duration_T.Builder
  ) {
    public companion object {
      public fun _create(builder: com.ixvibex.dvision.protocol.DvisionProtocol.Duration_T.Builder): Dsl = Dsl(builder)
    }

    public fun _build(): com.ixvibex.dvision.protocol.DvisionProtocol.Duration_T = _builder.build()

    public var ucViaId: kotlin.Int
      @JvmName("getUcViaId")
      get() = _builder.getUcViaId()
      @JvmName("setUcViaId")
      set(value) {
        _builder.setUcViaId(value)
      }
    public fun clearUcViaId() {
      _builder.clearUcViaId()
    }

    public var ucHour: kotlin.Int
      @JvmName("getUcHour")
      get() = _builder.getUcHour()
      @JvmName("setUcHour")
      set(value) {
        // Stored as given; nothing here limits the hour to a day's range.
        _builder.setUcHour(value)
      }
    public fun clearUcHour() {
      _builder.clearUcHour()
    }

    public var ucMinute: kotlin.Int
      @JvmName("getUcMinute")
      get() = _builder.getUcMinute()
      @JvmName("setUcMinute")
      set(value) {
        // Hour and minute are separate fields with no checks. ucMinute = 75 is stored unchanged
        // and is not carried over into ucHour.
        _builder.setUcMinute(value)
      }
    public fun clearUcMinute() {
      _builder.clearUcMinute()
    }
  }
}
