/*
 * Wraps a CmdSwUpdate_T builder so its software update event can be set, read or cleared as a
 * Kotlin property; _create supplies the builder, every accessor forwards to it, and _build turns
 * the builder's current state into a message.
 */
package com.ixvibex.dvision.protocol

import com.google.protobuf.kotlin.ProtoDslMarker

object CmdSwUpdate_TKt {
  /**
   * Kotlin DSL wrapper for building CmdSwUpdate_T messages.
   */
  @ProtoDslMarker
  class Dsl private constructor(
    private val _builder: DvisionProtocol.CmdSwUpdate_T.Builder
  ) {
    /**
     * The constructor is private, so _create is the only way to obtain a Dsl.
     */
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: DvisionProtocol.CmdSwUpdate_T.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): DvisionProtocol.CmdSwUpdate_T = _builder.build()

    /**
     * The software update event.
     */
    var eSwUpdateEvent: DvisionProtocol.SW_UPDATE_T
      @JvmName("getESwUpdateEvent")
      get() = _builder.eSwUpdateEvent
      @JvmName("setESwUpdateEvent")
      set(value) {
        _builder.setESwUpdateEvent(value)
      }
    /**
     * Clears the value of the 'e_sw_update_event' field
     */
    fun clearESwUpdateEvent() {
      _builder.clearESwUpdateEvent()
    }
  }
}
