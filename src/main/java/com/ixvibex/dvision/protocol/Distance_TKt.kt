/*
 * Kotlin DSL around the Distance_T builder with three fields: ucViaId, the enum eDistUnit and the
 * Int uiDist. Each property reads and writes the builder directly, and _build returns a message
 * from its current contents. The fields are independent, so setting one does not change the
 * others.
 */
package com.ixvibex.dvision.protocol

public object Distance_TKt {
  /**
   * A type-safe DSL for com.ixvibex.dvision.protocol.Distance_T
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.ixvibex.dvision.protocol.DvisionProtocol.Distance_T.Builder
  ) {
    public companion object {
      public fun _create(builder: com.ixvibex.dvision.protocol.DvisionProtocol.Distance_T.Builder): Dsl = Dsl(builder)
    }

    public fun _build(): com.ixvibex.dvision.protocol.DvisionProtocol.Distance_T = _builder.build()

    public var ucViaId: kotlin.Int
      @JvmName("getUcViaId")
      get() = _builder.getUcViaId()
      @JvmName("setUcViaId")
      set(value) {
        // Stored as given with no checks, and it reads as 0 until set.
        _builder.setUcViaId(value)
      }
    public fun clearUcViaId() {
      _builder.clearUcViaId()
    }

    public var eDistUnit: com.ixvibex.dvision.protocol.DvisionProtocol.DIST_UNIT_T
      @JvmName("getEDistUnit")
      get() = _builder.getEDistUnit()
      @JvmName("setEDistUnit")
      set(value) {
        // Until this is set, eDistUnit reads as the enum's zero-numbered constant, no matter what
        // uiDist holds.
        _builder.setEDistUnit(value)
      }
    public fun clearEDistUnit() {
      _builder.clearEDistUnit()
    }

    public var uiDist: kotlin.Int
      @JvmName("getUiDist")
      get() = _builder.getUiDist()
      @JvmName("setUiDist")
      set(value) {
        // Stored unchanged, and nothing here converts it when eDistUnit changes.
        _builder.setUiDist(value)
      }
    public fun clearUiDist() {
      _builder.clearUiDist()
    }
  }
}
