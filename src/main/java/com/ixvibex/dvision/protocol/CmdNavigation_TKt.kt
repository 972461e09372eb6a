/*
 * Exposes the navigation-event enum of a DvisionProtocol.CmdNavigation_T builder as a Kotlin
 * property, and _build returns the finished immutable message.
 */
package com.ixvibex.dvision.protocol

import com.google.protobuf.kotlin.ProtoDslMarker

public object CmdNavigation_TKt {
  @ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: DvisionProtocol.CmdNavigation_T.Builder
  ) {
    public companion object {
      @PublishedApi
      internal fun _create(builder: DvisionProtocol.CmdNavigation_T.Builder): Dsl = Dsl(builder)
    }

    @PublishedApi
    internal fun _build(): DvisionProtocol.CmdNavigation_T = _builder.build()

    public var eNavEvent: DvisionProtocol.NAV_EVT_T
      @JvmName("getENavEvent")
      get() = _builder.getENavEvent()
      @JvmName("setENavEvent")
      set(value) {
        _builder.setENavEvent(value)
      }
    public fun clearENavEvent() {
      _builder.clearENavEvent()
    }
  }
}
