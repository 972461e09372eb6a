/*
 * Lets Kotlin code fill in a Position_T message holding a DISP_ELEMENT_ID_T value and two
 * integers, uiPosX and uiPosY. Each property forwards to the wrapped builder, and _build turns the
 * current builder state into an immutable Position_T. The three fields are independent, so any of
 * them can be set or cleared without touching the others.
 */
package com.ixvibex.dvision.protocol

object Position_TKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.ixvibex.dvision.protocol.DvisionProtocol.Position_T.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.ixvibex.dvision.protocol.DvisionProtocol.Position_T.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.ixvibex.dvision.protocol.DvisionProtocol.Position_T = _builder.build()

    var eElement: com.ixvibex.dvision.protocol.DvisionProtocol.DISP_ELEMENT_ID_T
      @JvmName("getEElement")
      get() = _builder.getEElement()
      @JvmName("setEElement")
      set(value) {
        _builder.setEElement(value)
      }
    fun clearEElement() {
      _builder.clearEElement()
    }

    var uiPosX: kotlin.Int
      @JvmName("getUiPosX")
      get() = _builder.getUiPosX()
      @JvmName("setUiPosX")
      set(value) {
        _builder.setUiPosX(value)
      }
    fun clearUiPosX() {
      _builder.clearUiPosX()
    }

    var uiPosY: kotlin.Int
      @JvmName("getUiPosY")
      get() = _builder.getUiPosY()
      @JvmName("setUiPosY")
      set(value) {
        _builder.setUiPosY(value)
      }
    /**
     * For example, with uiPosX = 10 and uiPosY = 20, clearing Y leaves X at 10 and Y reading 0.
     */
    fun clearUiPosY() {
      _builder.clearUiPosY()
    }
  }
}
