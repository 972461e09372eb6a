/*
 * Lets Kotlin code fill in a SlideMode_T message made of four enum fields. Two are of type
 * DISP_SLIDE_EN_T and two of type DISP_SLIDE_DIR_T, one of each for the in side and one for the
 * out side. Each property reads and writes the wrapped builder, and _build turns whatever is set
 * at that moment into an immutable SlideMode_T.
 */
package com.ixvibex.dvision.protocol

object SlideMode_TKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.ixvibex.dvision.protocol.DvisionProtocol.SlideMode_T.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.ixvibex.dvision.protocol.DvisionProtocol.SlideMode_T.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.ixvibex.dvision.protocol.DvisionProtocol.SlideMode_T = _builder.build()

    /**
     * Each of the four fields is stored separately, so setting the in fields leaves the out fields
     * at their current values.
     */
    var eSlideIn: com.ixvibex.dvision.protocol.DvisionProtocol.DISP_SLIDE_EN_T
      @JvmName("getESlideIn")
      get() = _builder.getESlideIn()
      @JvmName("setESlideIn")
      set(value) {
        _builder.setESlideIn(value)
      }
    fun clearESlideIn() {
      _builder.clearESlideIn()
    }

    var eSlideOut: com.ixvibex.dvision.protocol.DvisionProtocol.DISP_SLIDE_EN_T
      @JvmName("getESlideOut")
      get() = _builder.getESlideOut()
      @JvmName("setESlideOut")
      set(value) {
        _builder.setESlideOut(value)
      }
    fun clearESlideOut() {
      _builder.clearESlideOut()
    }

    var eSlideInDir: com.ixvibex.dvision.protocol.DvisionProtocol.DISP_SLIDE_DIR_T
      @JvmName("getESlideInDir")
      get() = _builder.getESlideInDir()
      @JvmName("setESlideInDir")
      set(value) {
        _builder.setESlideInDir(value)
      }
    fun clearESlideInDir() {
      _builder.clearESlideInDir()
    }

    var eSlideOutDir: com.ixvibex.dvision.protocol.DvisionProtocol.DISP_SLIDE_DIR_T
      @JvmName("getESlideOutDir")
      get() = _builder.getESlideOutDir()
      @JvmName("setESlideOutDir")
      set(value) {
        _builder.setESlideOutDir(value)
      }
    /**
     * Clearing resets only eSlideOutDir to its default; the other three fields keep their values.
     */
    fun clearESlideOutDir() {
      _builder.clearESlideOutDir()
    }
  }
}
