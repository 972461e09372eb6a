package com.ixvibex.dvision.protocol

import com.google.protobuf.kotlin.ProtoDslMarker

/**
 * The Dsl below can only be made through _create, since its constructor is private. ProtoDslMarker
 * stops a nested DSL block from silently calling this outer builder's members.
 */
object CmdSetProperties_TKt {
  /**
   * Kotlin DSL wrapper for building CmdSetProperties_T messages, which set
   * display properties on a screen or one of its elements.
   */
  @ProtoDslMarker
  class Dsl private constructor(
    private val _builder: DvisionProtocol.CmdSetProperties_T.Builder
  ) {
    companion object {
      /**
       * JvmSynthetic hides this from Java callers. PublishedApi lets public inline builder
       * functions call it even though it is internal.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: DvisionProtocol.CmdSetProperties_T.Builder): Dsl = Dsl(builder)
    }

    /**
     * Each call builds a message from the builder's current state, so later changes to the Dsl do
     * not alter an earlier result.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): DvisionProtocol.CmdSetProperties_T = _builder.build()

    /**
     * The screen ID to apply the configuration to.
     */
    var eScreen: DvisionProtocol.DISP_SCREEN_ID_T
      /**
       * No has-check exists for the screen, so an unset screen reads back as the enum's default
       * value. It can't be told apart from one explicitly set to that value.
       */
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
      _builder.clearEScreen()
    }

    /**
     * The element ID within the screen to apply properties to.
     */
    var eElement: DvisionProtocol.DISP_ELEMENT_ID_T
      @JvmName("getEElement")
      get() = _builder.eElement
      @JvmName("setEElement")
      set(value) {
        _builder.setEElement(value)
      }
    /**
     * Clears the value of the 'e_element' field
     */
    fun clearEElement() {
      _builder.clearEElement()
    }

    /**
     * Alignment mode of the element.
     */
    var tAlignMode: DvisionProtocol.AlignMode_T
      /**
       * An unset field reads as the default mode; check hasTAlignMode to tell that apart from an
       * explicit choice.
       */
      @JvmName("getTAlignMode")
      get() = _builder.tAlignMode
      @JvmName("setTAlignMode")
      set(value) {
        _builder.setTAlignMode(value)
      }
    /**
     * Clears the value of the 't_align_mode' field
     */
    fun clearTAlignMode() {
      _builder.clearTAlignMode()
    }
    /**
     * Returns true if the field 't_align_mode' has been set.
     */
    val hasTAlignMode: Boolean
      /**
       * Without JvmName, Java would see this as getHasTAlignMode.
       */
      @JvmName("hasTAlignMode")
      get() = _builder.hasTAlignMode()

    /**
     * Filter mode of the element.
     */
    var tFilterMode: DvisionProtocol.FilterMode_T
      @JvmName("getTFilterMode")
      get() = _builder.tFilterMode
      @JvmName("setTFilterMode")
      set(value) {
        _builder.setTFilterMode(value)
      }
    /**
     * Clears the value of the 't_filter_mode' field
     */
    fun clearTFilterMode() {
      _builder.clearTFilterMode()
    }
    /**
     * Returns true if the field 't_filter_mode' has been set.
     */
    val hasTFilterMode: Boolean
      @JvmName("hasTFilterMode")
      get() = _builder.hasTFilterMode()

    /**
     * Flashing mode of the element.
     */
    var tFlashMode: DvisionProtocol.FlashMode_T
      @JvmName("getTFlashMode")
      get() = _builder.tFlashMode
      @JvmName("setTFlashMode")
      set(value) {
        _builder.setTFlashMode(value)
      }
    /**
     * Clears the value of the 't_flash_mode' field
     */
    fun clearTFlashMode() {
      _builder.clearTFlashMode()
    }
    /**
     * Returns true if the field 't_flash_mode' has been set.
     */
    val hasTFlashMode: Boolean
      @JvmName("hasTFlashMode")
      get() = _builder.hasTFlashMode()

    /**
     * Sliding mode of the element.
     */
    var tSlideMode: DvisionProtocol.SlideMode_T
      @JvmName("getTSlideMode")
      get() = _builder.tSlideMode
      @JvmName("setTSlideMode")
      set(value) {
        _builder.setTSlideMode(value)
      }
    /**
     * Clears the value of the 't_slide_mode' field
     */
    fun clearTSlideMode() {
      _builder.clearTSlideMode()
    }
    /**
     * Returns true if the field 't_slide_mode' has been set.
     */
    val hasTSlideMode: Boolean
      @JvmName("hasTSlideMode")
      get() = _builder.hasTSlideMode()
  }
}
