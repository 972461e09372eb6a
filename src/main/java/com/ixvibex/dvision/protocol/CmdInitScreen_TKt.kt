/*
 * Fills a DvisionProtocol.CmdInitScreen_T, which holds a screen id and an ordered, repeatable list
 * of element ids. The tElements property hands out a read-only DslList view, and only the
 * extension functions on that view change the builder's list. The proxy type parameter binds those
 * extensions to this one field, and the JvmName tags keep their erased JVM signatures apart.
 */
package com.ixvibex.dvision.protocol

import com.google.protobuf.kotlin.ProtoDslMarker

public object CmdInitScreen_TKt {
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: DvisionProtocol.CmdInitScreen_T.Builder
  ) {
    public companion object {
      @PublishedApi
      internal fun _create(builder: DvisionProtocol.CmdInitScreen_T.Builder): Dsl = Dsl(builder)
    }

    @PublishedApi
    internal fun _build(): DvisionProtocol.CmdInitScreen_T = _builder.build()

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
    public class TElementsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()

     /**
      * This wraps the builder's current list for reading only, so changes must go through the
      * extension functions below, which call the builder.
      */
     public val tElements: com.google.protobuf.kotlin.DslList<DvisionProtocol.DISP_ELEMENT_ID_T, TElementsProxy>
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getTElementsList()
      )
    /**
     * @param value The tElements to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addTElements")
    public fun com.google.protobuf.kotlin.DslList<DvisionProtocol.DISP_ELEMENT_ID_T, TElementsProxy>.add(value: DvisionProtocol.DISP_ELEMENT_ID_T) {
      /**
       * Appends at the end, so call order becomes list order, and adding the same id twice keeps
       * both entries.
       */
      _builder.addTElements(value)
    }
    /**
     * @param value The tElements to add.
     */
    @kotlin.jvm.JvmSynthetic
    @Suppress("NOTHING_TO_INLINE")
    @JvmName("plusAssignTElements")
    public inline operator fun com.google.protobuf.kotlin.DslList<DvisionProtocol.DISP_ELEMENT_ID_T, TElementsProxy>.plusAssign(value: DvisionProtocol.DISP_ELEMENT_ID_T) {
      // This is the same as add, so tElements += a then tElements += b gives [a, b].
      this.add(value)
    }/**
     * @param values The tElements to add.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("addAllTElements")
    public fun com.google.protobuf.kotlin.DslList<DvisionProtocol.DISP_ELEMENT_ID_T, TElementsProxy>.addAll(values: Iterable<DvisionProtocol.DISP_ELEMENT_ID_T>) {
      // Appends each value in iteration order, and an empty iterable leaves the list unchanged.
      _builder.addAllTElements(values)
    }
    /**
     * @param values The tElements to add.
     */
    @kotlin.jvm.JvmSynthetic
    @Suppress("NOTHING_TO_INLINE")
    @JvmName("plusAssignAllTElements")
    public inline operator fun com.google.protobuf.kotlin.DslList<DvisionProtocol.DISP_ELEMENT_ID_T, TElementsProxy>.plusAssign(values: Iterable<DvisionProtocol.DISP_ELEMENT_ID_T>) {
      this.addAll(values)
    }
    /**
     * @param index The index to set the value at.
     * @param value The tElements to set.
     */
    @kotlin.jvm.JvmSynthetic
    @JvmName("setTElements")
    public operator fun com.google.protobuf.kotlin.DslList<DvisionProtocol.DISP_ELEMENT_ID_T, TElementsProxy>.set(index: kotlin.Int, value: DvisionProtocol.DISP_ELEMENT_ID_T) {
      // Replaces an entry that already exists. With [a, b], tElements[1] = c gives [a, c], while
      // index 2 is out of range.
      _builder.setTElements(index, value)
    }
    @kotlin.jvm.JvmSynthetic
    @JvmName("clearTElements")
    public fun com.google.protobuf.kotlin.DslList<DvisionProtocol.DISP_ELEMENT_ID_T, TElementsProxy>.clear() {
      // Empties the whole element list and leaves eScreen untouched.
      _builder.clearTElements()
    }

  }
}
