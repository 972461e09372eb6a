package com.ixvibex.dvision.protocol;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.jvm.functions.Function1;

public final class CmdSetPositions_TKtKt {
    /**
     * Constructs a new instance of {@link DvisionProtocol.CmdSetPositions_T}
     * @param block A lambda to configure a new instance
     */
    public static final DvisionProtocol.CmdSetPositions_T cmdSetPositionsT(Function1 block) {
        CmdSetPositions_TKt.Dsl.Companion companion = CmdSetPositions_TKt.Dsl.Companion;
        // Begins with an empty builder, so the result holds protobuf defaults for every field the
        // configuring block does not set.
        DvisionProtocol.CmdSetPositions_T.Builder builder = DvisionProtocol.CmdSetPositions_T.newBuilder();
        CmdSetPositions_TKt.Dsl _dsl = companion._create(builder);
        block.invoke(_dsl);
        return _dsl._build();
    }

    /**
     * Construct a new instance of {@link DvisionProtocol.CmdSetPositions_T} using the existing instance
     * @param message Existing instance to copy
     * @param block A lambda to configure a new instance
     */
    public static final DvisionProtocol.CmdSetPositions_T copy(DvisionProtocol.CmdSetPositions_T message, Function1 block) {
        CmdSetPositions_TKt.Dsl.Companion companion = CmdSetPositions_TKt.Dsl.Companion;
        // The builder is seeded with message's values, so fields the block does not set are kept
        // as they were. The immutable original is left unmodified.
        GeneratedMessageLite.Builder builder = message.toBuilder();
        CmdSetPositions_TKt.Dsl _dsl = companion._create((DvisionProtocol.CmdSetPositions_T.Builder)builder);
        block.invoke(_dsl);
        return _dsl._build();
    }
}
