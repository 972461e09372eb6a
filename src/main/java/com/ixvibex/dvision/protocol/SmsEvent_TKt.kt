/*
 * Lets Kotlin code fill in an SmsEvent_T message holding a nested Contact_T, an SMS_STATE_T value
 * and a ucAutoHideTime integer. Each property forwards to the wrapped builder, and _build produces
 * the immutable message. Only tContact, being a message field, has a has method.
 */
package com.ixvibex.dvision.protocol

object SmsEvent_TKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.ixvibex.dvision.protocol.DvisionProtocol.SmsEvent_T.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.ixvibex.dvision.protocol.DvisionProtocol.SmsEvent_T.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.ixvibex.dvision.protocol.DvisionProtocol.SmsEvent_T = _builder.build()

    /**
     * An unset tContact reads back as the default Contact_T instance, not null; check hasTContact
     * to know whether one was set.
     */
    var tContact: com.ixvibex.dvision.protocol.DvisionProtocol.Contact_T
      @JvmName("getTContact")
      get() = _builder.getTContact()
      @JvmName("setTContact")
      set(value) {
        _builder.setTContact(value)
      }
    fun clearTContact() {
      _builder.clearTContact()
    }
    /**
     * @return Whether the tContact field is set.
     */
    fun hasTContact(): kotlin.Boolean {
      return _builder.hasTContact()
    }

    var eSmsState: com.ixvibex.dvision.protocol.DvisionProtocol.SMS_STATE_T
      @JvmName("getESmsState")
      get() = _builder.getESmsState()
      @JvmName("setESmsState")
      set(value) {
        _builder.setESmsState(value)
      }
    fun clearESmsState() {
      _builder.clearESmsState()
    }

    var ucAutoHideTime: kotlin.Int
      @JvmName("getUcAutoHideTime")
      get() = _builder.getUcAutoHideTime()
      @JvmName("setUcAutoHideTime")
      set(value) {
        _builder.setUcAutoHideTime(value)
      }
    /**
     * Resets ucAutoHideTime so it reads back as 0.
     */
    fun clearUcAutoHideTime() {
      _builder.clearUcAutoHideTime()
    }
  }
}
