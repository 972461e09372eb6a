/*
 * Lets Kotlin code fill in one Lane_T entry, the element type of LaneInfo_T's ptLanes list,
 * through the eLaneRec enum and uiLaneDir integer properties, which forward to the wrapped
 * builder. A Lane_T must be built with _build before it can be added to that list.
 */
package com.ixvibex.dvision.protocol

object Lane_TKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.ixvibex.dvision.protocol.DvisionProtocol.Lane_T.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.ixvibex.dvision.protocol.DvisionProtocol.Lane_T.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.ixvibex.dvision.protocol.DvisionProtocol.Lane_T = _builder.build()

    var eLaneRec: com.ixvibex.dvision.protocol.DvisionProtocol.NAV_LANE_REC_T
      @JvmName("getELaneRec")
      get() = _builder.getELaneRec()
      @JvmName("setELaneRec")
      set(value) {
        _builder.setELaneRec(value)
      }
    fun clearELaneRec() {
      _builder.clearELaneRec()
    }

    var uiLaneDir: kotlin.Int
      @JvmName("getUiLaneDir")
      get() = _builder.getUiLaneDir()
      @JvmName("setUiLaneDir")
      set(value) {
        _builder.setUiLaneDir(value)
      }
    /**
     * Clearing returns uiLaneDir to its default, so it reads back as 0.
     */
    fun clearUiLaneDir() {
      _builder.clearUiLaneDir()
    }
  }
}
