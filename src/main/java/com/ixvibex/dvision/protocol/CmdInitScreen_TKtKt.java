package com.ixvibex.dvision.protocol;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.jvm.functions.Function1;

public final class CmdInitScreen_TKtKt {
    /**
     * Constructs a new instance of {@link DvisionProtocol.CmdInitScreen_T}
     * @param block A lambda to configure a new instance
     */
    public static final DvisionProtocol.CmdInitScreen_T cmdInitScreenT(Function1 block) {
        CmdInitScreen_TKt.Dsl.Companion companion = CmdInitScreen_TKt.Dsl.Companion;
        // Starts empty, so the built message holds protobuf defaults for every field the block
        // does not assign.
        DvisionProtocol.CmdInitScreen_T.Builder builder = DvisionProtocol.CmdInitScreen_T.newBuilder();
        CmdInitScreen_TKt.Dsl _dsl = companion._create(builder);
        block.invoke(_dsl);
        return _dsl._build();
    }

    /**
     * Construct a new instance of {@link DvisionProtocol.CmdInitScreen_T} using the existing instance
     * @param message Existing instance to copy
     * @param block A lambda to configure a new instance
     */
    public static final DvisionProtocol.CmdInitScreen_T copy(DvisionProtocol.CmdInitScreen_T message, Function1 block) {
        CmdInitScreen_TKt.Dsl.Companion companion = CmdInitScreen_TKt.Dsl.Companion;
        // Seeding from message keeps all fields the block does not assign. The passed-in immutable
        // message is left exactly as it was.
        GeneratedMessageLite.Builder builder = message.toBuilder();
        CmdInitScreen_TKt.Dsl _dsl = companion._create((DvisionProtocol.CmdInitScreen_T.Builder)builder);
        block.invoke(_dsl);
        return _dsl._build();
    }
}
