/*
 * Lets Kotlin code build a LaneInfo_T message whose one field, ptLanes, is a repeated list of
 * Lane_T entries. Reads of ptLanes wrap the builder's current list, and every change goes through
 * extension functions on that list type that call the builder's add, addAll, set and clear
 * methods. The PtLanesProxy type argument ties those extensions to this field alone, and _build
 * copies the collected lanes into an immutable message.
 */
package com.ixvibex.dvision.protocol

object LaneInfo_TKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.ixvibex.dvision.protocol.DvisionProtocol.LaneInfo_T.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.ixvibex.dvision.protocol.DvisionProtocol.LaneInfo_T.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.ixvibex.dvision.protocol.DvisionProtocol.LaneInfo_T = _builder.build()

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    class PtLanesProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
     /**
      * A fresh DslList wrapper is made on each read, so it always shows the builder's current
      * lanes; change it only through the extensions below.
      */
     val ptLanes: com.google.protobuf.kotlin.DslList<com.ixvibex.dvision.protocol.DvisionProtocol.Lane_T, PtLanesProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getPtLanesList()
      )
    /**
     * @param value The ptLanes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addPtLanes")
    fun com.google.protobuf.kotlin.DslList<com.ixvibex.dvision.protocol.DvisionProtocol.Lane_T, PtLanesProxy>.add(value: com.ixvibex.dvision.protocol.DvisionProtocol.Lane_T) {
      _builder.addPtLanes(value)
    }
    /**
     * @param value The ptLanes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignPtLanes")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<com.ixvibex.dvision.protocol.DvisionProtocol.Lane_T, PtLanesProxy>.plusAssign(value: com.ixvibex.dvision.protocol.DvisionProtocol.Lane_T) {
      // Lets callers write ptLanes += lane; for example, after ptLanes += a and then ptLanes +=
      // listOf(b, c), the list holds a, b, c in that order.
      add(value)
    }
    /**
     * @param values The ptLanes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAllPtLanes")
    fun com.google.protobuf.kotlin.DslList<com.ixvibex.dvision.protocol.DvisionProtocol.Lane_T, PtLanesProxy>.addAll(values: kotlin.collections.Iterable<com.ixvibex.dvision.protocol.DvisionProtocol.Lane_T>) {
      _builder.addAllPtLanes(values)
    }
    /**
     * @param values The ptLanes to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("plusAssignAllPtLanes")
    @Suppress("NOTHING_TO_INLINE")
    inline operator fun com.google.protobuf.kotlin.DslList<com.ixvibex.dvision.protocol.DvisionProtocol.Lane_T, PtLanesProxy>.plusAssign(values: kotlin.collections.Iterable<com.ixvibex.dvision.protocol.DvisionProtocol.Lane_T>) {
      addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The ptLanes to set.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setPtLanes")
    operator fun com.google.protobuf.kotlin.DslList<com.ixvibex.dvision.protocol.DvisionProtocol.Lane_T, PtLanesProxy>.set(index: kotlin.Int, value: com.ixvibex.dvision.protocol.DvisionProtocol.Lane_T) {
      // Replaces the lane at an existing index without changing the size; with lanes a, b, c,
      // ptLanes[1] = d gives a, d, c. The index must be within the current size.
      _builder.setPtLanes(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearPtLanes")
    fun com.google.protobuf.kotlin.DslList<com.ixvibex.dvision.protocol.DvisionProtocol.Lane_T, PtLanesProxy>.clear() {
      _builder.clearPtLanes()
    }

  }
}
