package com.ixvibex.dvision.protocol;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.jvm.functions.Function1;

public final class CmdDebugMode_TKtKt {
    /**
     * Constructs a new instance of {@link DvisionProtocol.CmdDebugMode_T}
     * @param block A lambda to configure a new instance
     */
    public static final DvisionProtocol.CmdDebugMode_T cmdDebugModeT(Function1 block) {
        CmdDebugMode_TKt.Dsl.Companion companion = CmdDebugMode_TKt.Dsl.Companion;
        // Starts from an empty builder, so any field the block does not set ends up with its
        // protobuf default.
        DvisionProtocol.CmdDebugMode_T.Builder builder = DvisionProtocol.CmdDebugMode_T.newBuilder();
        CmdDebugMode_TKt.Dsl _dsl = companion._create(builder);
        block.invoke(_dsl);
        return _dsl._build();
    }

    /**
     * Construct a new instance of {@link DvisionProtocol.CmdDebugMode_T} using the existing instance
     * @param message Existing instance to copy
     * @param block A lambda to configure a new instance
     */
    public static final DvisionProtocol.CmdDebugMode_T copy(DvisionProtocol.CmdDebugMode_T message, Function1 block) {
        CmdDebugMode_TKt.Dsl.Companion companion = CmdDebugMode_TKt.Dsl.Companion;
        // The builder starts with all of message's values. Only fields set by the block differ,
        // and message itself is not modified.
        GeneratedMessageLite.Builder builder = message.toBuilder();
        CmdDebugMode_TKt.Dsl _dsl = companion._create((DvisionProtocol.CmdDebugMode_T.Builder)builder);
        block.invoke(_dsl);
        return _dsl._build();
    }
}
