/*
 * Each function creates a fresh builder of the matching DvisionProtocol message, wraps it in that
 * message's generated Dsl and runs the caller's block on it to set fields. It then builds the
 * finished message. Because the functions are inline, each block's code is placed at its call site
 * and no lambda object is allocated. Fields that a block leaves unset keep the protobuf defaults.
 */
package com.ixvibex.dvision.protocol

/** Builder functions of the protocol's Kotlin DSL (protoc-gen-kotlin form) that the callers use. */
inline fun updateMessage(block: UpdateMessageKt.Dsl.() -> Unit): DvisionProtocol.UpdateMessage =
    UpdateMessageKt.Dsl._create(DvisionProtocol.UpdateMessage.newBuilder()).apply { block() }._build()

inline fun commandT(block: Command_TKt.Dsl.() -> Unit): DvisionProtocol.Command_T =
    Command_TKt.Dsl._create(DvisionProtocol.Command_T.newBuilder()).apply { block() }._build()

/**
 * A nested message such as this one can be built with its own function inside an outer block, such
 * as commandT, and assigned to a field there.
 */
inline fun cmdNavigationT(block: CmdNavigation_TKt.Dsl.() -> Unit): DvisionProtocol.CmdNavigation_T =
    CmdNavigation_TKt.Dsl._create(DvisionProtocol.CmdNavigation_T.newBuilder()).apply { block() }._build()

inline fun cmdReadConfigT(block: CmdReadConfig_TKt.Dsl.() -> Unit): DvisionProtocol.CmdReadConfig_T =
    CmdReadConfig_TKt.Dsl._create(DvisionProtocol.CmdReadConfig_T.newBuilder()).apply { block() }._build()

inline fun cmdSwUpdateT(block: CmdSwUpdate_TKt.Dsl.() -> Unit): DvisionProtocol.CmdSwUpdate_T =
    CmdSwUpdate_TKt.Dsl._create(DvisionProtocol.CmdSwUpdate_T.newBuilder()).apply { block() }._build()

inline fun cmdSetTextSlotsT(block: CmdSetTextSlots_TKt.Dsl.() -> Unit): DvisionProtocol.CmdSetTextSlots_T =
    CmdSetTextSlots_TKt.Dsl._create(DvisionProtocol.CmdSetTextSlots_T.newBuilder()).apply { block() }._build()

inline fun durationT(block: Duration_TKt.Dsl.() -> Unit): DvisionProtocol.Duration_T =
    Duration_TKt.Dsl._create(DvisionProtocol.Duration_T.newBuilder()).apply { block() }._build()

/**
 * Every call starts from a new builder, so two messages built here never share state.
 */
inline fun laneT(block: Lane_TKt.Dsl.() -> Unit): DvisionProtocol.Lane_T =
    Lane_TKt.Dsl._create(DvisionProtocol.Lane_T.newBuilder()).apply { block() }._build()
