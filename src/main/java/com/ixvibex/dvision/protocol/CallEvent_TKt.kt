/*
 * Fills a DvisionProtocol.CallEvent_T through its builder, where a nested contact message sits
 * beside two scalar fields. Each accessor forwards at once to the builder, so the Dsl keeps no
 * values of its own.
 */
package com.ixvibex.dvision.protocol

import com.google.protobuf.kotlin.ProtoDslMarker

public object CallEvent_TKt {
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: DvisionProtocol.CallEvent_T.Builder
  ) {
    public companion object {
      @PublishedApi
      internal fun _create(builder: DvisionProtocol.CallEvent_T.Builder): Dsl = Dsl(builder)
    }

    @PublishedApi
    internal fun _build(): DvisionProtocol.CallEvent_T = _builder.build()

    public var tContact: DvisionProtocol.Contact_T
      /**
       * When tContact has not been set, this returns the default Contact_T instance rather than
       * null, so call hasTContact to tell an absent contact from an empty one.
       */
      @JvmName("getTContact")
      get() = _builder.getTContact()
      @JvmName("setTContact")
      set(value) {
        _builder.setTContact(value)
      }
    public fun clearTContact() {
      _builder.clearTContact()
    }
    /**
     * @return Whether the tContact field is set.
     */
    public fun hasTContact(): kotlin.Boolean {
      return _builder.hasTContact()
    }

    public var eCallState: DvisionProtocol.CALL_STATE_T
      @JvmName("getECallState")
      get() = _builder.getECallState()
      @JvmName("setECallState")
      set(value) {
        _builder.setECallState(value)
      }
    public fun clearECallState() {
      _builder.clearECallState()
    }

    public var ucAutoHideTime: kotlin.Int
      @JvmName("getUcAutoHideTime")
      get() = _builder.getUcAutoHideTime()
      @JvmName("setUcAutoHideTime")
      set(value) {
        _builder.setUcAutoHideTime(value)
      }
    public fun clearUcAutoHideTime() {
      _builder.clearUcAutoHideTime()
    }
  }
}
