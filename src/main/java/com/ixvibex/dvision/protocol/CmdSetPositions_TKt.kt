/*
 * Fills a DvisionProtocol.CmdSetPositions_T, which holds a screen id and an ordered list of
 * Position_T messages. The tPosition property gives a read-only DslList view, and the extension
 * functions scoped to TPositionProxy change the builder's repeated field. That proxy keeps these
 * extensions from applying to any other Position_T list, and the JvmName tags give each one a
 * distinct JVM name.
 */
package com.ixvibex.dvision.protocol

import com.google.protobuf.kotlin.ProtoDslMarker

public object CmdSetPositions_TKt {
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: DvisionProtocol.CmdSetPositions_T.Builder
  ) {
    public companion object {
      @PublishedApi
      internal fun _create(builder: DvisionProtocol.CmdSetPositions_T.Builder): Dsl = Dsl(builder)
    }

    @PublishedApi
    internal fun _build(): DvisionProtocol.CmdSetPositions_T = _builder.build()

    public var eScreen: DvisionProtocol.DISP_SCREEN_ID_T
      @JvmName("getEScreen")
      get() = _builder.getEScreen()
      @JvmName("setEScreen")
      set(value) {
        _builder.setEScreen(value)
      }
    public fun clearEScreen() {
      _builder.clearEScreen()
    }

    /**
     * An uninstantiable, behaviorless type to represent the field in
     * generics.
     */
    public class TPositionProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

     /**
      * This is a view for reading, such as its size or entries, and the builder changes only
      * through the extension functions below.
      */
     public val tPosition: com.google.protobuf.kotlin.DslList<DvisionProtocol.Position_T, TPositionProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getTPositionList()
      )
    /**
     * @param value The tPosition to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addTPosition")
    public fun com.google.protobuf.kotlin.DslList<DvisionProtocol.Position_T, TPositionProxy>.add(value: DvisionProtocol.Position_T) {
      /**
       * Adds the position as the last entry, and an equal position added again becomes a second
       * entry.
       */
      _builder.addTPosition(value)
    }
    /**
     * @param value The tPosition to add.
     */
    @kotlin.jvm.JvmSynthetic
    @Suppress("NOTHING_TO_INLINE")
    @JvmName("plusAssignTPosition")
    public inline operator fun com.google.protobuf.kotlin.DslList<DvisionProtocol.Position_T, TPositionProxy>.plusAssign(value: DvisionProtocol.Position_T) {
      // Forwards to add, so tPosition += p appends exactly one entry.
      this.add(value)
    }/**
     * @param values The tPosition to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAllTPosition")
    public fun com.google.protobuf.kotlin.DslList<DvisionProtocol.Position_T, TPositionProxy>.addAll(values: Iterable<DvisionProtocol.Position_T>) {
      // Adds every value from the iterable at the end, in iteration order, so adding [p, q] to [r]
      // gives [r, p, q].
      _builder.addAllTPosition(values)
    }
    /**
     * @param values The tPosition to add.
     */
    @kotlin.jvm.JvmSynthetic
    @Suppress("NOTHING_TO_INLINE")
    @JvmName("plusAssignAllTPosition")
    public inline operator fun com.google.protobuf.kotlin.DslList<DvisionProtocol.Position_T, TPositionProxy>.plusAssign(values: Iterable<DvisionProtocol.Position_T>) {
      this.addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The tPosition to set.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setTPosition")
    public operator fun com.google.protobuf.kotlin.DslList<DvisionProtocol.Position_T, TPositionProxy>.set(index: kotlin.Int, value: DvisionProtocol.Position_T) {
      // The index must already exist. For [r, p], index 0 replaces r, and index 2 is past the end.
      _builder.setTPosition(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearTPosition")
    public fun com.google.protobuf.kotlin.DslList<DvisionProtocol.Position_T, TPositionProxy>.clear() {
      // Removes every position and leaves eScreen as it was.
      _builder.clearTPosition()
    }

  }
}
