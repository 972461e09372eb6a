/*
 * Lets Kotlin code fill in a ResponseMessage that carries three nested message fields, of types
 * ConfigData_T, ConfigDataRead_T and StatusDataRead_T. Each property forwards to the wrapped
 * builder. Because nested message fields track whether they are present, each one has a has method
 * next to its clear method. _build turns the builder's current contents into an immutable
 * ResponseMessage.
 */
package com.ixvibex.dvision.protocol

object ResponseMessageKt {
  @com.google.protobuf.kotlin.ProtoDslMarker
  class Dsl private constructor(
    private val _builder: com.ixvibex.dvision.protocol.DvisionProtocol.ResponseMessage.Builder
  ) {
    companion object {
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.ixvibex.dvision.protocol.DvisionProtocol.ResponseMessage.Builder): Dsl = Dsl(builder)
    }

    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.ixvibex.dvision.protocol.DvisionProtocol.ResponseMessage = _builder.build()

    /**
     * Reading an unset tConfigData returns the type's default instance rather than null, so use
     * hasTConfigData to tell an absent field from an empty one.
     */
    var tConfigData: com.ixvibex.dvision.protocol.DvisionProtocol.ConfigData_T
      @JvmName("getTConfigData")
      get() = _builder.getTConfigData()
      @JvmName("setTConfigData")
      set(value) {
        _builder.setTConfigData(value)
      }
    fun clearTConfigData() {
      _builder.clearTConfigData()
    }
    /**
     * @return Whether the tConfigData field is set.
     */
    fun hasTConfigData(): kotlin.Boolean {
      return _builder.hasTConfigData()
    }

    var tConfigDataReadOnly: com.ixvibex.dvision.protocol.DvisionProtocol.ConfigDataRead_T
      @JvmName("getTConfigDataReadOnly")
      get() = _builder.getTConfigDataReadOnly()
      @JvmName("setTConfigDataReadOnly")
      set(value) {
        _builder.setTConfigDataReadOnly(value)
      }
    /**
     * Clearing drops the field, so hasTConfigDataReadOnly returns false afterwards; the other two
     * fields are left as they were.
     */
    fun clearTConfigDataReadOnly() {
      _builder.clearTConfigDataReadOnly()
    }
    /**
     * @return Whether the tConfigDataReadOnly field is set.
     */
    fun hasTConfigDataReadOnly(): kotlin.Boolean {
      return _builder.hasTConfigDataReadOnly()
    }

    var tStatusDataReadOnly: com.ixvibex.dvision.protocol.DvisionProtocol.StatusDataRead_T
      @JvmName("getTStatusDataReadOnly")
      get() = _builder.getTStatusDataReadOnly()
      @JvmName("setTStatusDataReadOnly")
      set(value) {
        _builder.setTStatusDataReadOnly(value)
      }
    fun clearTStatusDataReadOnly() {
      _builder.clearTStatusDataReadOnly()
    }
    /**
     * @return Whether the tStatusDataReadOnly field is set.
     */
    fun hasTStatusDataReadOnly(): kotlin.Boolean {
      return _builder.hasTStatusDataReadOnly()
    }
  }
}
