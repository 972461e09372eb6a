/*
 * Lets Kotlin code fill in a FilterMode_T message through properties. Each getter and setter
 * forwards straight to the wrapped builder, and _build takes the builder's current state and makes
 * an immutable FilterMode_T from it. Values set after _build change only the builder, not a
 * message already built.
 */
package com.ixvibex.dvision.protocol

object FilterMode_TKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.ixvibex.dvision.protocol.DvisionProtocol.FilterMode_T.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.ixvibex.dvision.protocol.DvisionProtocol.FilterMode_T.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.ixvibex.dvision.protocol.DvisionProtocol.FilterMode_T = _builder.build()

    var eFilter: com.ixvibex.dvision.protocol.DvisionProtocol.DISP_FILTER_T
      @JvmName("getEFilter")
      get() = _builder.getEFilter()
      @JvmName("setEFilter")
      set(value) {
        _builder.setEFilter(value)
      }
    fun clearEFilter() {
      _builder.clearEFilter()
    }

    var uiValue: kotlin.Int
      @JvmName("getUiValue")
      get() = _builder.getUiValue()
      @JvmName("setUiValue")
      set(value) {
        _builder.setUiValue(value)
      }
    /**
     * Clearing resets uiValue to the field default, so a read afterwards gives 0 rather than the
     * old value.
     */
    fun clearUiValue() {
      _builder.clearUiValue()
    }
  }
}
