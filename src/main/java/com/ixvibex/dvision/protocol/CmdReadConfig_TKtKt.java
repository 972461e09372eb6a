package com.ixvibex.dvision.protocol;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.jvm.functions.Function1;

public final class CmdReadConfig_TKtKt {
    /**
     * Constructs a new instance of {@link DvisionProtocol.CmdReadConfig_T}
     * @param block A lambda to configure a new instance
     */
    public static final DvisionProtocol.CmdReadConfig_T cmdReadConfigT(Function1 block) {
        CmdReadConfig_TKt.Dsl.Companion companion = CmdReadConfig_TKt.Dsl.Companion;
        // Starts from an empty builder, so fields the block leaves out take their protobuf
        // defaults in the built message.
        DvisionProtocol.CmdReadConfig_T.Builder builder = DvisionProtocol.CmdReadConfig_T.newBuilder();
        CmdReadConfig_TKt.Dsl _dsl = companion._create(builder);
        block.invoke(_dsl);
        return _dsl._build();
    }

    /**
     * Construct a new instance of {@link DvisionProtocol.CmdReadConfig_T} using the existing instance
     * @param message Existing instance to copy
     * @param block A lambda to configure a new instance
     */
    public static final DvisionProtocol.CmdReadConfig_T copy(DvisionProtocol.CmdReadConfig_T message, Function1 block) {
        CmdReadConfig_TKt.Dsl.Companion companion = CmdReadConfig_TKt.Dsl.Companion;
        // toBuilder gives a builder holding message's values. Fields the block leaves out keep
        // those values, and the original message remains unchanged.
        GeneratedMessageLite.Builder builder = message.toBuilder();
        CmdReadConfig_TKt.Dsl _dsl = companion._create((DvisionProtocol.CmdReadConfig_T.Builder)builder);
        block.invoke(_dsl);
        return _dsl._build();
    }
}
