package com.ixvibex.dvision.protocol

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * OptIn is required because the DslList constructor used by the tTextSlot getter is restricted to
 * opted-in callers.
 */
object CmdSetTextSlots_TKt {
  /**
   * Kotlin DSL wrapper for building CmdSetTextSlots_T messages.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @ProtoDslMarker
  class Dsl private constructor(
    private val _builder: DvisionProtocol.CmdSetTextSlots_T.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: DvisionProtocol.CmdSetTextSlots_T.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): DvisionProtocol.CmdSetTextSlots_T = _builder.build()

    /**
     * The list of text slots to update.
     */
    val tTextSlot: com.google.protobuf.kotlin.DslList<DvisionProtocol.TextSlot_T, TTextSlotProxy>
      /**
       * Each read wraps the builder's current list. Change it only through the extension functions
       * below, which write to the builder.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getTTextSlotList()
      )
    /**
     * Adds a text slot.
     * @param value The tTextSlot to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addTTextSlot")
    fun com.google.protobuf.kotlin.DslList<DvisionProtocol.TextSlot_T, TTextSlotProxy>.add(value: DvisionProtocol.TextSlot_T) {
      _builder.addTTextSlot(value)
    }
    /**
     * Adds a text slot.
     * @param value The tTextSlot to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignTTextSlot")
    inline operator fun com.google.protobuf.kotlin.DslList<DvisionProtocol.TextSlot_T, TTextSlotProxy>.plusAssign(value: DvisionProtocol.TextSlot_T) {
      // Delegates to add, so += and add always behave the same.
      add(value)
    }
    /**
     * Adds all given text slots.
     * @param values The tTextSlot to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllTTextSlot")
    fun com.google.protobuf.kotlin.DslList<DvisionProtocol.TextSlot_T, TTextSlotProxy>.addAll(values: kotlin.collections.Iterable<DvisionProtocol.TextSlot_T>) {
      _builder.addAllTTextSlot(values)
    }
    /**
     * Adds all given text slots.
     * @param values The tTextSlot to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllTTextSlot")
    inline operator fun com.google.protobuf.kotlin.DslList<DvisionProtocol.TextSlot_T, TTextSlotProxy>.plusAssign(values: kotlin.collections.Iterable<DvisionProtocol.TextSlot_T>) {
      addAll(values)
    }
    /**
     * Replaces the text slot at the given index.
     * @param index The index to set the value at.
     * @param value The tTextSlot to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setTTextSlot")
    operator fun com.google.protobuf.kotlin.DslList<DvisionProtocol.TextSlot_T, TTextSlotProxy>.set(index: Int, value: DvisionProtocol.TextSlot_T) {
      // index must lie within the current list size; this replaces an entry and never grows the
      // list.
      _builder.setTTextSlot(index, value)
    }
    /**
     * Removes all text slots.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearTTextSlot")
    fun com.google.protobuf.kotlin.DslList<DvisionProtocol.TextSlot_T, TTextSlotProxy>.clear() {
      _builder.clearTTextSlot()
    }

    /**
     * Never instantiated; its only role is as a type tag, so the extension functions above apply
     * to this list alone.
     */
    class TTextSlotProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
