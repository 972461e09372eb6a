package com.ixvibex.dvision.protocol;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.jvm.functions.Function1;

public final class CmdNavigation_TKtKt {
    /**
     * Constructs a new instance of {@link DvisionProtocol.CmdNavigation_T}
     * @param block A lambda to configure a new instance
     */
    public static final DvisionProtocol.CmdNavigation_T cmdNavigationT(Function1 block) {
        CmdNavigation_TKt.Dsl.Companion companion = CmdNavigation_TKt.Dsl.Companion;
        // A fresh builder means every field the block does not assign keeps its protobuf default
        // in the result.
        DvisionProtocol.CmdNavigation_T.Builder builder = DvisionProtocol.CmdNavigation_T.newBuilder();
        CmdNavigation_TKt.Dsl _dsl = companion._create(builder);
        block.invoke(_dsl);
        return _dsl._build();
    }

    /**
     * Construct a new instance of {@link DvisionProtocol.CmdNavigation_T} using the existing instance
     * @param message Existing instance to copy
     * @param block A lambda to configure a new instance
     */
    public static final DvisionProtocol.CmdNavigation_T copy(DvisionProtocol.CmdNavigation_T message, Function1 block) {
        CmdNavigation_TKt.Dsl.Companion companion = CmdNavigation_TKt.Dsl.Companion;
        // The builder begins as a copy of message, so unassigned fields keep their old values. The
        // passed-in message is not changed.
        GeneratedMessageLite.Builder builder = message.toBuilder();
        CmdNavigation_TKt.Dsl _dsl = companion._create((DvisionProtocol.CmdNavigation_T.Builder)builder);
        block.invoke(_dsl);
        return _dsl._build();
    }
}
