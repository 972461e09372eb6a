/*
 * Wraps a protobuf Command_T builder in a Kotlin DSL, and the held builder is the only state,
 * since every member reads or writes it directly. A caller gets a Dsl from _create, assigns one of
 * the command sub-messages, and ends with _build, which returns the message built from the
 * builder's current contents. The twelve message properties form one oneof group, as tCmdCase and
 * clearTCmd show. Assigning any of them replaces whichever command was set before, so only the
 * last assignment reaches the built message.
 */
package com.ixvibex.dvision.protocol

public object Command_TKt {
  /**
   * A type-safe DSL for com.ixvibex.dvision.protocol.Command_T
   */
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.ixvibex.dvision.protocol.DvisionProtocol.Command_T.Builder
  ) {
    public companion object {
      /**
       * This is the only way to get a Dsl, because the constructor is private. The Dsl keeps this
       * exact builder, so edits made through either the Dsl or the builder change the same state.
       */
      public fun _create(builder: com.ixvibex.dvision.protocol.DvisionProtocol.Command_T.Builder): Dsl = Dsl(builder)
    }

    /**
     * Builds from whatever the builder holds at this moment and does not reset it. Assignments
     * made after this call go into the same builder, and a later _build would include them.
     */
    public fun _build(): com.ixvibex.dvision.protocol.DvisionProtocol.Command_T = _builder.build()

    /**
     * Reading returns the message's default instance when nothing is set or another oneof member
     * is set. Use hasTCmdInitScreen or tCmdCase to tell an unset field from an empty message that
     * was assigned.
     */
    public var tCmdInitScreen: com.ixvibex.dvision.protocol.DvisionProtocol.CmdInitScreen_T
      @JvmName("getTCmdInitScreen")
      get() = _builder.getTCmdInitScreen()
      @JvmName("setTCmdInitScreen")
      set(value) {
        // Assigning switches the oneof to this member. For example, with tCmdHeartBeat set, this
        // call makes tCmdCase report this field's case, hasTCmdHeartBeat return false, and
        // tCmdHeartBeat read back as its default.
        _builder.setTCmdInitScreen(value)
      }
    public fun clearTCmdInitScreen() {
      // Takes effect only when this field is the active oneof member. If another command is set,
      // that command stays untouched.
      _builder.clearTCmdInitScreen()
    }
    /**
     * @return Whether the tCmdInitScreen field is set.
     */
    public fun hasTCmdInitScreen(): kotlin.Boolean {
       // True only while this is the active oneof member, even when the assigned message has no
       // fields set.
       return _builder.hasTCmdInitScreen()
    }

    public var tCmdActivateScreen: com.ixvibex.dvision.protocol.DvisionProtocol.CmdActivateScreen_T
      @JvmName("getTCmdActivateScreen")
      get() = _builder.getTCmdActivateScreen()
      @JvmName("setTCmdActivateScreen")
      set(value) {
        _builder.setTCmdActivateScreen(value)
      }
    public fun clearTCmdActivateScreen() {
      _builder.clearTCmdActivateScreen()
    }
    /**
     * @return Whether the tCmdActivateScreen field is set.
     */
    public fun hasTCmdActivateScreen(): kotlin.Boolean {
       return _builder.hasTCmdActivateScreen()
    }

    public var tCmdShowHide: com.ixvibex.dvision.protocol.DvisionProtocol.CmdShowHide_T
      @JvmName("getTCmdShowHide")
      get() = _builder.getTCmdShowHide()
      @JvmName("setTCmdShowHide")
      set(value) {
        _builder.setTCmdShowHide(value)
      }
    public fun clearTCmdShowHide() {
      _builder.clearTCmdShowHide()
    }
    /**
     * @return Whether the tCmdShowHide field is set.
     */
    public fun hasTCmdShowHide(): kotlin.Boolean {
       return _builder.hasTCmdShowHide()
    }

    public var tCmdSetProperties: com.ixvibex.dvision.protocol.DvisionProtocol.CmdSetProperties_T
      @JvmName("getTCmdSetProperties")
      get() = _builder.getTCmdSetProperties()
      @JvmName("setTCmdSetProperties")
      set(value) {
        _builder.setTCmdSetProperties(value)
      }
    public fun clearTCmdSetProperties() {
      _builder.clearTCmdSetProperties()
    }
    /**
     * @return Whether the tCmdSetProperties field is set.
     */
    public fun hasTCmdSetProperties(): kotlin.Boolean {
       return _builder.hasTCmdSetProperties()
    }

    public var tCmdNavigation: com.ixvibex.dvision.protocol.DvisionProtocol.CmdNavigation_T
      @JvmName("getTCmdNavigation")
      get() = _builder.getTCmdNavigation()
      @JvmName("setTCmdNavigation")
      set(value) {
        _builder.setTCmdNavigation(value)
      }
    public fun clearTCmdNavigation() {
      _builder.clearTCmdNavigation()
    }
    /**
     * @return Whether the tCmdNavigation field is set.
     */
    public fun hasTCmdNavigation(): kotlin.Boolean {
       return _builder.hasTCmdNavigation()
    }

    public var tCmdHeartBeat: com.ixvibex.dvision.protocol.DvisionProtocol.CmdHeartBeat_T
      @JvmName("getTCmdHeartBeat")
      get() = _builder.getTCmdHeartBeat()
      @JvmName("setTCmdHeartBeat")
      set(value) {
        // Same oneof rule as the other members: this assignment discards any command set earlier
        // on the builder.
        _builder.setTCmdHeartBeat(value)
      }
    public fun clearTCmdHeartBeat() {
      _builder.clearTCmdHeartBeat()
    }
    /**
     * @return Whether the tCmdHeartBeat field is set.
     */
    public fun hasTCmdHeartBeat(): kotlin.Boolean {
       return _builder.hasTCmdHeartBeat()
    }

    public var tCmdDebugMode: com.ixvibex.dvision.protocol.DvisionProtocol.CmdDebugMode_T
      @JvmName("getTCmdDebugMode")
      get() = _builder.getTCmdDebugMode()
      @JvmName("setTCmdDebugMode")
      set(value) {
        _builder.setTCmdDebugMode(value)
      }
    public fun clearTCmdDebugMode() {
      _builder.clearTCmdDebugMode()
    }
    /**
     * @return Whether the tCmdDebugMode field is set.
     */
    public fun hasTCmdDebugMode(): kotlin.Boolean {
       return _builder.hasTCmdDebugMode()
    }

    public var tCmdSwUpdate: com.ixvibex.dvision.protocol.DvisionProtocol.CmdSwUpdate_T
      @JvmName("getTCmdSwUpdate")
      get() = _builder.getTCmdSwUpdate()
      @JvmName("setTCmdSwUpdate")
      set(value) {
        _builder.setTCmdSwUpdate(value)
      }
    public fun clearTCmdSwUpdate() {
      _builder.clearTCmdSwUpdate()
    }
    /**
     * @return Whether the tCmdSwUpdate field is set.
     */
    public fun hasTCmdSwUpdate(): kotlin.Boolean {
       return _builder.hasTCmdSwUpdate()
    }

    public var tCmdSetPositions: com.ixvibex.dvision.protocol.DvisionProtocol.CmdSetPositions_T
      @JvmName("getTCmdSetPositions")
      get() = _builder.getTCmdSetPositions()
      @JvmName("setTCmdSetPositions")
      set(value) {
        _builder.setTCmdSetPositions(value)
      }
    public fun clearTCmdSetPositions() {
      _builder.clearTCmdSetPositions()
    }
    /**
     * @return Whether the tCmdSetPositions field is set.
     */
    public fun hasTCmdSetPositions(): kotlin.Boolean {
       return _builder.hasTCmdSetPositions()
    }

    public var tCmdReadConfig: com.ixvibex.dvision.protocol.DvisionProtocol.CmdReadConfig_T
      @JvmName("getTCmdReadConfig")
      get() = _builder.getTCmdReadConfig()
      @JvmName("setTCmdReadConfig")
      set(value) {
        _builder.setTCmdReadConfig(value)
      }
    public fun clearTCmdReadConfig() {
      _builder.clearTCmdReadConfig()
    }
    /**
     * @return Whether the tCmdReadConfig field is set.
     */
    public fun hasTCmdReadConfig(): kotlin.Boolean {
       return _builder.hasTCmdReadConfig()
    }

    public var tCmdWriteConfig: com.ixvibex.dvision.protocol.DvisionProtocol.CmdWriteConfig_T
      @JvmName("getTCmdWriteConfig")
      get() = _builder.getTCmdWriteConfig()
      @JvmName("setTCmdWriteConfig")
      set(value) {
        _builder.setTCmdWriteConfig(value)
      }
    public fun clearTCmdWriteConfig() {
      _builder.clearTCmdWriteConfig()
    }
    /**
     * @return Whether the tCmdWriteConfig field is set.
     */
    public fun hasTCmdWriteConfig(): kotlin.Boolean {
       return _builder.hasTCmdWriteConfig()
    }

    /**
     * Holds a CmdSetTextSlots_T message under the tCmdCfgTextSlots name and behaves like every
     * other member of the oneof.
     */
    public var tCmdCfgTextSlots: com.ixvibex.dvision.protocol.DvisionProtocol.CmdSetTextSlots_T
      @JvmName("getTCmdCfgTextSlots")
      get() = _builder.getTCmdCfgTextSlots()
      @JvmName("setTCmdCfgTextSlots")
      set(value) {
        _builder.setTCmdCfgTextSlots(value)
      }
    public fun clearTCmdCfgTextSlots() {
      _builder.clearTCmdCfgTextSlots()
    }
    /**
     * @return Whether the tCmdCfgTextSlots field is set.
     */
    public fun hasTCmdCfgTextSlots(): kotlin.Boolean {
       return _builder.hasTCmdCfgTextSlots()
    }

    /**
     * Read-only report of which member is active. It gives the not-set case when no member was
     * ever assigned or after clearTCmd.
     */
    public val tCmdCase: com.ixvibex.dvision.protocol.DvisionProtocol.Command_T.TCmdCase
      @JvmName("getTCmdCase")
      get() = _builder.getTCmdCase()

    /**
     * Clears whichever member is active, whereas each per-field clear acts only on its own member.
     * Afterwards every has method returns false.
     */
    public fun clearTCmd() {
      _builder.clearTCmd()
    }
  }
}
