package com.ixvibex.dvision.protocol;

import com.google.protobuf.GeneratedMessageLite;

import kotlin.jvm.functions.Function1;

public final class CmdActivateScreen_TKtKt {
    /**
     * Constructs a new instance of {@link DvisionProtocol.CmdActivateScreen_T}
     * @param block A lambda to configure a new instance
     */
    public static final DvisionProtocol.CmdActivateScreen_T cmdActivateScreenT(Function1 block) {
        CmdActivateScreen_TKt.Dsl.Companion companion = CmdActivateScreen_TKt.Dsl.Companion;
        // Builds from scratch: any field the block skips takes its protobuf default value.
        DvisionProtocol.CmdActivateScreen_T.Builder builder = DvisionProtocol.CmdActivateScreen_T.newBuilder();
        CmdActivateScreen_TKt.Dsl _dsl = companion._create(builder);
        block.invoke(_dsl);
        return _dsl._build();
    }

    /**
     * Construct a new instance of {@link DvisionProtocol.CmdActivateScreen_T} using the existing instance
     * @param message Existing instance to copy
     * @param block A lambda to configure a new instance
     */
    public static final DvisionProtocol.CmdActivateScreen_T copy(DvisionProtocol.CmdActivateScreen_T message, Function1 block) {
        CmdActivateScreen_TKt.Dsl.Companion companion = CmdActivateScreen_TKt.Dsl.Companion;
        // Copying through toBuilder keeps every field of message that the block leaves alone. The
        // protobuf message passed in is immutable and stays unchanged.
        GeneratedMessageLite.Builder builder = message.toBuilder();
        CmdActivateScreen_TKt.Dsl _dsl = companion._create((DvisionProtocol.CmdActivateScreen_T.Builder)builder);
        block.invoke(_dsl);
        return _dsl._build();
    }
}
