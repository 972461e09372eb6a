package com.ixvibex.dvision.protocol

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * Show and hide targets are kept in two separate lists of the same element type. Nothing here
 * stops one element from appearing in both, or from repeating within a list.
 */
object CmdShowHide_TKt {
  /**
   * Kotlin DSL wrapper for showing and hiding display elements.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @ProtoDslMarker
  class Dsl private constructor(
    private val _builder: DvisionProtocol.CmdShowHide_T.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: DvisionProtocol.CmdShowHide_T.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): DvisionProtocol.CmdShowHide_T = _builder.build()

    /**
     * The screen ID where the elements are located.
     */
    var eScreen: DvisionProtocol.DISP_SCREEN_ID_T
      @JvmName("getEScreen")
      get() = _builder.eScreen
      @JvmName("setEScreen")
      set(value) {
        _builder.setEScreen(value)
      }
    /**
     * Clears the value of the 'e_screen' field
     */
    fun clearEScreen() {
      // Clearing resets the screen to the enum's default value, which reads the same as never set.
      _builder.clearEScreen()
    }

    /**
     * The list of elements that should be set to visible.
     */
    val tShowElements: com.google.protobuf.kotlin.DslList<DvisionProtocol.DISP_ELEMENT_ID_T, TShowElementsProxy>
      /**
       * Each read wraps the builder's current list in a new DslList typed with TShowElementsProxy.
       * That type makes the extension functions below pick this list and not tHideElements.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getTShowElementsList()
      )
    /**
     * The list of elements that should be set to visible.
     * @param value The tShowElements to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addTShowElements")
    fun com.google.protobuf.kotlin.DslList<DvisionProtocol.DISP_ELEMENT_ID_T, TShowElementsProxy>.add(value: DvisionProtocol.DISP_ELEMENT_ID_T) {
      // The JvmName keeps this apart from addTHideElements on the JVM. Both erase to DslList and
      // DISP_ELEMENT_ID_T and would otherwise clash.
      _builder.addTShowElements(value)
    }
    /**
     * The list of elements that should be set to visible.
     * @param value The tShowElements to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignTShowElements")
    inline operator fun com.google.protobuf.kotlin.DslList<DvisionProtocol.DISP_ELEMENT_ID_T, TShowElementsProxy>.plusAssign(value: DvisionProtocol.DISP_ELEMENT_ID_T) {
      add(value)
    }
    /**
     * The list of elements that should be set to visible.
     * @param values The tShowElements to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllTShowElements")
    fun com.google.protobuf.kotlin.DslList<DvisionProtocol.DISP_ELEMENT_ID_T, TShowElementsProxy>.addAll(values: kotlin.collections.Iterable<DvisionProtocol.DISP_ELEMENT_ID_T>) {
      _builder.addAllTShowElements(values)
    }
    /**
     * The list of elements that should be set to visible.
     * @param values The tShowElements to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllTShowElements")
    inline operator fun com.google.protobuf.kotlin.DslList<DvisionProtocol.DISP_ELEMENT_ID_T, TShowElementsProxy>.plusAssign(values: kotlin.collections.Iterable<DvisionProtocol.DISP_ELEMENT_ID_T>) {
      addAll(values)
    }
    /**
     * The list of elements that should be set to visible.
     * @param index The index to set the value at.
     * @param value The tShowElements to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setTShowElements")
    operator fun com.google.protobuf.kotlin.DslList<DvisionProtocol.DISP_ELEMENT_ID_T, TShowElementsProxy>.set(index: Int, value: DvisionProtocol.DISP_ELEMENT_ID_T) {
      // index must lie within the current list size; the entry is replaced and the list never
      // grows.
      _builder.setTShowElements(index, value)
    }
    /**
     * The list of elements that should be set to visible.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearTShowElements")
    fun com.google.protobuf.kotlin.DslList<DvisionProtocol.DISP_ELEMENT_ID_T, TShowElementsProxy>.clear() {
      // Empties only the show list; tHideElements is left as it is.
      _builder.clearTShowElements()
    }

    /**
     * The list of elements to be hidden.
     */
    val tHideElements: com.google.protobuf.kotlin.DslList<DvisionProtocol.DISP_ELEMENT_ID_T, THideElementsProxy>
      /**
       * Typed with THideElementsProxy so that add, set and clear reach the hide list.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getTHideElementsList()
      )
    /**
     * The list of elements to be hidden.
     * @param value The tHideElements to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addTHideElements")
    fun com.google.protobuf.kotlin.DslList<DvisionProtocol.DISP_ELEMENT_ID_T, THideElementsProxy>.add(value: DvisionProtocol.DISP_ELEMENT_ID_T) {
      _builder.addTHideElements(value)
    }
    /**
     * The list of elements to be hidden.
     * @param value The tHideElements to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignTHideElements")
    inline operator fun com.google.protobuf.kotlin.DslList<DvisionProtocol.DISP_ELEMENT_ID_T, THideElementsProxy>.plusAssign(value: DvisionProtocol.DISP_ELEMENT_ID_T) {
      add(value)
    }
    /**
     * The list of elements to be hidden.
     * @param values The tHideElements to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllTHideElements")
    fun com.google.protobuf.kotlin.DslList<DvisionProtocol.DISP_ELEMENT_ID_T, THideElementsProxy>.addAll(values: kotlin.collections.Iterable<DvisionProtocol.DISP_ELEMENT_ID_T>) {
      _builder.addAllTHideElements(values)
    }
    /**
     * The list of elements to be hidden.
     * @param values The tHideElements to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllTHideElements")
    inline operator fun com.google.protobuf.kotlin.DslList<DvisionProtocol.DISP_ELEMENT_ID_T, THideElementsProxy>.plusAssign(values: kotlin.collections.Iterable<DvisionProtocol.DISP_ELEMENT_ID_T>) {
      addAll(values)
    }
    /**
     * The list of elements to be hidden.
     * @param index The index to set the value at.
     * @param value The tHideElements to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setTHideElements")
    operator fun com.google.protobuf.kotlin.DslList<DvisionProtocol.DISP_ELEMENT_ID_T, THideElementsProxy>.set(index: Int, value: DvisionProtocol.DISP_ELEMENT_ID_T) {
      _builder.setTHideElements(index, value)
    }
    /**
     * The list of elements to be hidden.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearTHideElements")
    fun com.google.protobuf.kotlin.DslList<DvisionProtocol.DISP_ELEMENT_ID_T, THideElementsProxy>.clear() {
      // Empties only the hide list; tShowElements is left as it is.
      _builder.clearTHideElements()
    }

    /**
     * Never instantiated; these two types only tag the show and hide lists so each gets its own
     * extensions.
     */
    class TShowElementsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    class THideElementsProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
}
